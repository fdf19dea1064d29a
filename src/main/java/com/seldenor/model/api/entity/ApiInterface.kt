/*
 * Declares the server's HTTP endpoints so that Retrofit can generate an implementation from the
 * annotations. Each method sends a form-encoded POST whose body is the ArrayMap passed in, and
 * returns an unexecuted Call. Nothing is sent until the caller runs execute or enqueue. A Call
 * runs only once, so a retry needs clone. Most methods carry matri_id as the SDBMATRID query
 * parameter, while the /search/ routes put it in the URL path, and the converter on the Retrofit
 * instance parses the reply into the declared type.
 */
package com.seldenor.model.api.entity

import androidx.collection.ArrayMap
import app.response.ActionResponse
import app.response.BaseResponse
import app.response.StatusResponse
import app.response.BenefitsResponse
import app.response.BuddyListResponse
import app.response.BulkActionResponse
import app.response.CallResponse
import app.response.CaptchaResponse
import app.response.CasteResponse
import app.response.CommunicationInboxResponse
import app.response.CallHistoryResponse
import app.response.CommunicationResponse
import app.response.DeviceInfoResponse
import app.response.DiscoverListResponse
import app.response.DiscoverProfilesResponse
import app.response.DropdownOptionsResponse
import app.response.CallPatchingResponse
import app.response.HoroPercentageResponse
import app.response.HoroscopeMatchResponse
import app.response.MemberAlsoViewedResponse
import app.response.MembershipDetailsResponse
import app.response.MessageInboxResponse
import app.response.NotesResponse
import app.response.PhotoAccessResponse
import app.response.ProfileContactResponse
import app.response.ProfileDetailResponse
import app.response.PromoBannerResponse
import app.response.RatingBarResponse
import app.response.ProfileSearchResponse
import app.response.SearchResultResponse
import app.response.SearchUrlBuilder
import app.response.ShortlistResponse
import app.response.SimilarProfileResponse
import app.response.UnblockResponse
import app.response.VerificationBadgesResponse
import app.response.YetToViewResponse
import com.seldenor.contextual_promo.ParserContextualPromo
import com.seldenor.ui.discover.models.ResDiscoverModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths with a leading slash resolve against the host root of the base URL, while paths without
 * one, such as viewedtrack or apppayment/paymentpromotions.php, are appended to the base URL's own
 * path. With a base path of /api/, viewedtrack becomes /api/viewedtrack, but /view/v2 stays
 * /view/v2.
 */
interface ApiInterface {

    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    fun appInboxUI(@Query("SDBMATRID") matri_id: String,
                   @FieldMap fields: ArrayMap<String, String>?): Call<MailBoxParser>

    /**
     * The reply uses the same MailBoxParser model as appInboxUI, so the inbox and sent-box lists
     * share one response shape.
     */
    @FormUrlEncoded
    @POST("/appunified/appsentboxui.php")
    fun appSentboxUi(@Query("SDBMATRID") matri_id: String,
                   @FieldMap fields: ArrayMap<String, String>): Call<MailBoxParser>

    /**
     * apppmaccept further down posts to this same page but reads CommunicationInboxResponse. The
     * server can tell the two apart only by the fields sent.
     */
    @FormUrlEncoded
    @POST("/appinbox/apppmaccept.php")
    fun appPmAccept(@Query("SDBMATRID") matri_id: String,
                    @FieldMap fields: ArrayMap<String, String>): Call<MailBoxParser>

    /**
     * The path is the generic request-for-action page rather than a photo-specific one, and the
     * reply is read as ActionResponse.
     */
    @FormUrlEncoded
    @POST("/apprequest/appbmrequestforaction.php")
    fun appPhotoPassApprove(@Query("SDBMATRID") matri_id: String,
                            @FieldMap fields: ArrayMap<String, String>?): Call<ActionResponse>

    /**
     * This method sends no SDBMATRID query parameter, so any member identification has to travel
     * inside the field map.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/apprating.php")
    fun appRating(@FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    /**
     * The map parameter is non-null here, so Kotlin rules out a null map at compile time instead
     * of Retrofit failing at run time.
     */
    @FormUrlEncoded
    @POST("/appchat/appbuddylistsphinx.php")
    fun appbuddylistsphinx_sub(@Query("SDBMATRID") matri_id: String,
                               @FieldMap fields: ArrayMap<String, String>): Call<BuddyListResponse>

    /**
     * Despite the get prefix, this posts to the mark-as-viewed page and reads only a
     * StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appsearch/appmarkasviewed.php")
    fun getViewedProfileAPI(@Query("SDBMATRID") matri_id: String,
                                @FieldMap fields: ArrayMap<String, String>):Call<StatusResponse>

    /**
     * appsearchresCity posts to the same appsearchres.php. Both parse into ProfileSearchResponse, so the
     * fields alone tell the requests apart.
     */
    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    fun getSearchResultInCityAPI(@Query("SDBMATRID") matri_id: String, @FieldMap map: ArrayMap<String, String>): Call<ProfileSearchResponse>

    /**
     * The ID is sent as SID rather than SDBMATRID. Because matri_id is nullable, Retrofit leaves
     * the SID parameter out entirely when it is null instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("viewedtrack")
    fun appviewedprofileinsertGraphQl(@Query("SID") matri_id: String?,
                                     @FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>?

    @FormUrlEncoded
    @POST("viewedprofiletrack")
    fun appviewedprofileinsertNode(@Query("SDBMATRID") matri_id: String, @FieldMap fields: ArrayMap<String, String>): Call<StatusResponse>

    /**
     * This is the relative-path counterpart of appviewsimilarprofile and uses the same
     * SimilarProfileResponse model. With no leading slash, the path resolves under the base URL's
     * path instead of the host root.
     */
    @FormUrlEncoded
    @POST("viewsimilarprofile")
    fun appviewsimilarprofileNode(@Query("SDBMATRID") matri_id: String,
                               @FieldMap fields: ArrayMap<String, String>?): Call<SimilarProfileResponse>

    /**
     * This is the relative-path counterpart of apppeoplealsoviewed, reading the same
     * MemberAlsoViewedResponse from a path resolved under the base URL's path.
     */
    @FormUrlEncoded
    @POST("whoalsoviewed")
    fun apppeoplealsoviewedNode(@Query("SDBMATRID") matri_id: String,
                            @FieldMap fields: ArrayMap<String, String>?): Call<MemberAlsoViewedResponse>

    /**
     * The token reply is read only as BaseResponse, so any fields outside that model are dropped
     * by the converter.
     */
    @FormUrlEncoded
    @POST("/appmemberhome/memtoken.php")
    fun getMemTokenAPI(@Query("SDBMATRID") matri_id: String, @FieldMap fields: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * getDiscoverMatchesAppInfo and getregisterfieldsdet post to this same page. This method and
     * getregisterfieldsdet read the reply as DropdownOptionsResponse, while
     * getDiscoverMatchesAppInfo reads it as ResDiscoverModel.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    fun getCityEducationAPI(@Query("SDBMATRID") matri_id: String, @FieldMap fields: ArrayMap<String, String>?): Call<DropdownOptionsResponse>

    /**
     * The return type is nullable, although Retrofit's proxy hands back a Call object; the
     * nullable type only forces a null check on the caller's side.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    fun getDiscoverMatchesAppInfo(@Query("SDBMATRID") matri_id: String, @FieldMap fields: ArrayMap<String, String>) : Call<ResDiscoverModel>?

    @FormUrlEncoded
    @POST("/appdynamicarray/clustercaste.php")
    fun getCasteCluster(@Query("SDBMATRID") matri_id: String?, @FieldMap fields: ArrayMap<String, String>?): Call<CasteResponse>?

    @FormUrlEncoded
    @POST("/appcommon/appignore.php")
    fun getIgnoreProfileAPI(@Query("SDBMATRID") matri_id: String, @FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    /**
     * BlockResponse is written fully qualified because it is not among the imports.
     */
    @FormUrlEncoded
    @POST("/appcommon/appblock.php")
    fun appblock(@Query("SDBMATRID") matri_id: String,
                 @FieldMap fields: ArrayMap<String, String>?): Call<app.response.BlockResponse>

    /**
     * The reply is parsed as BulkActionResponse, the same model inboxDelete reads.
     */
    @FormUrlEncoded
    @POST("/appcommon/appdeleteignore.php")
    fun appdeleteignore(@Query("SDBMATRID") matri_id: String,
                 @FieldMap fields: ArrayMap<String, String>?): Call<BulkActionResponse>

    /**
     * Adding a shortlist entry and removing one (unShortlistProfile) use separate pages but share
     * the StatusResponse model.
     */
    @FormUrlEncoded
    @POST("/appshortlist/shortlist.php")
    fun shortlistProfile(@Query("SDBMATRID") matri_id: String,
                         @FieldMap fields: ArrayMap<String, String>): Call<StatusResponse>

    /**
     * This is the removal half of the shortlist pair and takes a non-null map just like
     * shortlistProfile.
     */
    @FormUrlEncoded
    @POST("/appshortlist/deleteshortlist.php")
    fun unShortlistProfile(@Query("SDBMATRID") matri_id: String,
                         @FieldMap fields: ArrayMap<String, String>): Call<StatusResponse>

    /**
     * This posts to the daily-profiles page and reads YetToViewResponse.
     */
    @FormUrlEncoded
    @POST("/appdaily6/yettobeviewed.php")
    fun yetTobeViewed(@Query("SDBMATRID") matri_id: String,
                         @FieldMap fields: ArrayMap<String, String>): Call<YetToViewResponse>

    /**
     * The query key here is MatriId, not SDBMATRID, so the server receives the ID under that name.
     */
    @FormUrlEncoded
    @POST("/appinbox/cbsintagratoinmailbox.php")
    fun cbsbanner(@Query("MatriId") matri_id: String,
                      @FieldMap fields: ArrayMap<String, String>): Call<PromoBannerResponse>

    /**
     * The online-members list is read into ProfileSearchResponse, the model shared by the search
     * calls.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appdashboardonlinemember.php")
    fun getDashboardOnlineMembers(@Query("SDBMATRID") matri_id: String,
                                  @FieldMap fields: ArrayMap<String, String>): Call<ProfileSearchResponse>

    /**
     * The recently viewed list also comes back as ProfileSearchResponse.
     */
    @FormUrlEncoded
    @POST("/appsearch/apprecentlyviewed.php")
    fun getRecentlyViewAPI(@Query("SDBMATRID") matri_id: String,
                               @FieldMap fields: ArrayMap<String, String>): Call<ProfileSearchResponse>

    /**
     * This is the absolute-path twin of apppeoplealsoviewedNode, with the same model but a
     * different page.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appwhoviewedalsoviewed.php")
    fun apppeoplealsoviewed(@Query("SDBMATRID") matri_id: String,
                            @FieldMap fields: ArrayMap<String, String>?): Call<MemberAlsoViewedResponse>

    /**
     * This is the absolute-path twin of appviewsimilarprofileNode, with the same model but a
     * different page.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewsimilarprofile.php")
    fun appviewsimilarprofile(@Query("SDBMATRID") matri_id: String,
                            @FieldMap fields: ArrayMap<String, String>?): Call<SimilarProfileResponse>

    /**
     * The view-profile page here is read only as StatusResponse, while appviewprofilefromVPGraphQl
     * reads /view/v2 as ViewprofileParserNew.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    fun appviewprofile(@Query("SDBMATRID") matri_id: String,
                              @FieldMap fields: ArrayMap<String, String>): Call<StatusResponse>

    /**
     * This method has no query parameter, so every identifier the server needs must be inside the
     * field map. Retrofit rejects a null map despite the nullable type.
     */
    @FormUrlEncoded
    @POST("/view/v2")
    fun appviewprofilefromVPGraphQl(
                              @FieldMap fields: ArrayMap<String, String>?): Call<ViewprofileParserNew>

    /**
     * The horoscope match reply is read as HoroPercentageResponse, unlike
     * appgenhoromatchastrovision below.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatch.php")
    fun apphoromatch(@Query("SDBMATRID") matri_id: String,
                       @FieldMap fields: ArrayMap<String, String>?): Call<HoroPercentageResponse>

    /**
     * This uses a separate horoscope page and reads HoroscopeMatchResponse.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    fun appgenhoromatchastrovision(@Query("SDBMATRID") matri_id: String,
                              @FieldMap fields: ArrayMap<String, String>): Call<HoroscopeMatchResponse>

    /**
     * The voice and video intermediate calls use different pages but both parse into CallResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/intermediatecall.php")
    fun interMediateApiCall(@Query("SDBMATRID") matri_id: String,
                              @FieldMap fields: ArrayMap<String, String>): Call<CallResponse>
    /**
     * This is the video counterpart of interMediateApiCall with the same CallResponse model.
     */
    @FormUrlEncoded
    @POST("/appunified/videointermediatecall.php")
    fun videoInterMediateApiCall(@Query("SDBMATRID") matri_id: String,
                                 @FieldMap fields: ArrayMap<String, String>): Call<CallResponse>

    /**
     * Although named alongside the intermediate calls, this posts to videochatui.php and parses
     * into BenefitsResponse rather than CallResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/videochatui.php")
    fun videoNotificationInterMediate(@Query("SDBMATRID") matri_id: String,
                    @FieldMap fields: ArrayMap<String, String>): Call<BenefitsResponse>

    /**
     * The partner-preference reply is parsed into SearchUrlBuilder rather than a profile list.
     */
    @FormUrlEncoded
    @POST("/appsearch/appgetpartpref.php")
    fun getSearchPartnerPrefAPI(@Query("SDBMATRID") matri_id: String,
                                @FieldMap fields: ArrayMap<String, String>): Call<SearchUrlBuilder>

    /**
     * Both the ID and the return are nullable. A null ID makes Retrofit omit SDBMATRID instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("/appsearch/inapplanding.php")
    fun getInAppMatches(@Query("SDBMATRID") matri_id: String?,
                        @FieldMap fields: ArrayMap<String, String>): Call<ProfileSearchResponse>?

    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    fun getDeviceList(@Query("SDBMATRID") matri_id: String?,
                     @FieldMap fields: ArrayMap<String, String>?): Call<DeviceInfoResponse>
    /**
     * This shares getDeviceInfo.php with getDeviceList. Only the fields sent and the expected
     * model, StatusResponse versus DeviceInfoResponse, differ.
     */
    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    fun upDateDeviceCall(@Query("SDBMATRID") matri_id: String?,
                         @FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    /**
     * The assisted popup and cancel calls (next method) differ only in page and share the
     * StatusResponse model.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedpopup.php")
    fun appsassistedpopup(@Query("SDBMATRID") matri_id: String,@FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    /**
     * This is the cancel half of the assisted pair, with the same nullable-map signature.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedcancel.php")
    fun appsassistedcancel(@Query("SDBMATRID") matri_id: String,@FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    /**
     * The reply is parsed as ProfileContactResponse.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    fun getrmdetails(@Query("SDBMATRID") matri_id: String,@FieldMap fields: ArrayMap<String, String>?): Call<ProfileContactResponse>

    /**
     * This posts to the same page as appInboxUI but reads CommunicationInboxResponse, so the same
     * server reply can be decoded two ways.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    fun appinboxui(@Query("SDBMATRID") matri_id: String,@FieldMap fields: ArrayMap<String, String>): Call<CommunicationInboxResponse>

    /**
     * The ID, map and return are all nullable. A null ID drops SDBMATRID from the query string.
     */
    @FormUrlEncoded
    @POST("/appunified/viewcalldetails.php")
    fun getCallHistory(@Query("SDBMATRID") matri_id: String?,@FieldMap fields: ArrayMap<String, String>?): Call<CallHistoryResponse>?

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfosend.php")
    fun getSendInfoRequest(@Query("SDBMATRID") matri_id: String,@FieldMap fields: ArrayMap<String, String>?): Call<CommunicationResponse>


    /**
     * This uses the SDBMMATRIID key and a relative path. saveNotesAPI posts to the same relative
     * path with SDBMATRID and reads NotesResponse instead of NotesParser.
     */
    @FormUrlEncoded
    @POST("appviewprofile/appviewprofilenotes")
    fun getNotes(
        @Query("SDBMMATRIID") matri_id: String, @FieldMap fields: ArrayMap<String, String>?): Call<NotesParser>

    /**
     * This shares the notes path with getNotes, but the ID goes out under the SDBMATRID key.
     */
    @FormUrlEncoded
    @POST("appviewprofile/appviewprofilenotes")
    fun saveNotesAPI(
        @Query("SDBMATRID") matri_id: String,
        @FieldMap fields: ArrayMap<String, String>): Call<NotesResponse>


    /**
     * This posts to the same page and model as appwhoviewedprofile further down.
     */
    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    fun getViewedMyProfiles(@Query("SDBMATRID") matri_id: String,@FieldMap fields: ArrayMap<String, String>): Call<ProfileSearchResponse>

    /**
     * The ID fills the {matriId} path segment. Retrofit URL-encodes it there and would reject a
     * null value, which the non-null type already excludes.
     */
    @FormUrlEncoded
    @POST("/search/extended-matches/{matriId}")
    fun getExtendedMatchesProfile(
            @Path("matriId") matri_id: String,
            @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * The ID is sent twice, in the path and as SDBMATRID. These are separate arguments, so the
     * caller decides whether they match. The reply is read as SearchResultResponse, not
     * ProfileSearchResponse.
     */
    @FormUrlEncoded
    @POST("/horomatch/horoscopeids/{MatriId}")
    fun getHoroMatridIdsList(
        @Path("MatriId") matriId: String,
        @Query("SDBMATRID") sdbMatriId: String,
        @FieldMap params: ArrayMap<String, String>
    ): Call<SearchResultResponse>

    /**
     * This takes the same path-plus-query pair as getHoroMatridIdsList but reads the list as
     * ProfileSearchResponse.
     */
    @FormUrlEncoded
    @POST("/search/horoscope-matches/{MatriId}")
    fun getHoroMatchesList(
        @Path("MatriId") matriId: String,
        @Query("SDBMATRID") sdbMatriId: String,
        @FieldMap params: ArrayMap<String, String>
    ): Call<ProfileSearchResponse>

    /**
     * Like the other /search/ routes, this puts the ID only in the path and reads
     * ProfileSearchResponse.
     */
    @FormUrlEncoded
    @POST("/search/search-now/{matriId}")
    fun getSearchNow(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is a new-matches list with the same path-only ID and ProfileSearchResponse reply.
     */
    @FormUrlEncoded
    @POST("/search/new-matches/{matriId}")
    fun getNewMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * Despite its name, this requests the recently-verified list, while getRecentlyJoinedMatches
     * requests the yesterday-verified list.
     */
    @FormUrlEncoded
    @POST("/search/recently-verified-matches/{matriId}")
    fun getYesterdayMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This posts to the yesterday-verified route even though its name speaks of recently joined
     * matches.
     */
    @FormUrlEncoded
    @POST("/search/yesterday-verified-matches/{matriId}")
    fun getRecentlyJoinedMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is the viewed variant of getNewMatches, on its own route.
     */
    @FormUrlEncoded
    @POST("/search/viewed-new-matches/{matriId}")
    fun getViewedNewMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is the nearby list, with the ID in the path only.
     */
    @FormUrlEncoded
    @POST("/search/near-you/{matriId}")
    fun getNearbyMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is the premium-members list; getViewedPremiumMatches is its viewed variant.
     */
    @FormUrlEncoded
    @POST("/search/premium-members/{matriId}")
    fun getPremiumMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is the viewed variant of getPremiumMatches.
     */
    @FormUrlEncoded
    @POST("/search/viewed-premium-members/{matriId}")
    fun getViewedPremiumMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * Despite the count in its name, the pp-meter reply is parsed into the full
     * ProfileSearchResponse.
     */
    @FormUrlEncoded
    @POST("/search/pp-meter/{matriId}")
    fun getPPMeterCount(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is the viewed variant of getNearbyMatches.
     */
    @FormUrlEncoded
    @POST("/search/viewed-near-you/{matriId}")
    fun getViewedNearbyMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is the viewed variant of the mutual-matches list.
     */
    @FormUrlEncoded
    @POST ("/search/viewed-mutual-matches/{matriId}")
    fun getViewedMutualMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * This is the viewed variant of the member-looking-for-me list.
     */
    @FormUrlEncoded
    @POST ("/search/viewed-member-looking-for-me/{matriId}")
    fun getViewedMLFMMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ):Call<ProfileSearchResponse>

    /**
     * This lists all viewed matches without a category in the route.
     */
    @FormUrlEncoded
    @POST("/search/viewed-matches/{matriId}")
    fun getAllViewedMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ): Call<ProfileSearchResponse>

    /**
     * The match-of-the-day reply is still read as a ProfileSearchResponse list.
     */
    @FormUrlEncoded
    @POST("/search/matchoftheday/{matriId}")
    fun getMatchoftheDayAPI(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ):Call<ProfileSearchResponse>

    /**
     * This runs a saved search by member ID.
     */
    @FormUrlEncoded
    @POST("/search/saved-search/{matriId}")
    fun getSavedSearchProfile(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ):Call<ProfileSearchResponse>

    /**
     * This is the general matches list with the ID in the path.
     */
    @FormUrlEncoded
    @POST("/search/matches/{matriId}")
    fun getAllMatches(
        @Path("matriId") matri_id: String, @FieldMap params: ArrayMap<String, String>?
    ):Call<ProfileSearchResponse>

    /**
     * This shares its route with getMutualMatches but also sends SDBMATRID and requires a non-null
     * map.
     */
    @FormUrlEncoded
    @POST ("/search/mutual-matches/{MatriId}")
    fun getMutualMatchesList(
        @Path("MatriId") matriId: String,
        @Query("SDBMATRID") sdbMatriId: String,
        @FieldMap params: ArrayMap<String, String>
    ):Call<ProfileSearchResponse>

    /**
     * This hits the same route as getMutualMatchesList without the SDBMATRID query, and its map is
     * nullable.
     */
    @FormUrlEncoded
    @POST ("/search/mutual-matches/{matriId}")
    fun getMutualMatches(
        @Path("matriId") matri_id: String,
        @FieldMap params: ArrayMap<String, String>?
    ):Call<ProfileSearchResponse>

    /**
     * This shares its route with getMLFMMatches but adds the SDBMATRID query parameter.
     */
    @FormUrlEncoded
    @POST ("/search/member-looking-for-me/{MatriId}")
    fun getMLFMList(
        @Path("MatriId") matriId: String,
        @Query("SDBMATRID") sdbMatriId: String,
        @FieldMap params: ArrayMap<String, String>
    ):Call<ProfileSearchResponse>

    /**
     * This hits the same route as getMLFMList with only the path ID.
     */
    @FormUrlEncoded
    @POST ("/search/member-looking-for-me/{matriId}")
    fun getMLFMMatches(
        @Path("matriId") matri_id: String,
        @FieldMap params: ArrayMap<String, String>?
    ):Call<ProfileSearchResponse>

    /**
     * This discover route and the next four share one shape, a path ID, a non-null map and a
     * nullable Call return, and differ only in the route.
     */
    @FormUrlEncoded
    @POST ("/search/discover-preferred-education/{matriId}")
    fun getDiscoverEducationMatches(
            @Path("matriId") matri_id: String,
            @FieldMap params: ArrayMap<String, String>
    ):Call<ProfileSearchResponse>?

    @FormUrlEncoded
    @POST ("/search/discover-preferred-profession/{matriId}")
    /**
     * This is the profession variant of the discover routes.
     */
    fun getDiscoverProfessionMatches(
            @Path("matriId") matri_id: String,
            @FieldMap params: ArrayMap<String, String>
    ):Call<ProfileSearchResponse>?

    @FormUrlEncoded
    @POST ("/search/discover-preferred-star/{matriId}")
    /**
     * This is the star variant of the discover routes.
     */
    fun getDiscoverStarMatches(
            @Path("matriId") matri_id: String,
            @FieldMap params: ArrayMap<String, String>
    ):Call<ProfileSearchResponse>?

    @FormUrlEncoded
    @POST ("/search/discover-preferred-location/{matriId}")
    /**
     * This is the location variant of the discover routes.
     */
    fun getLocationDiscoverMatches(
            @Path("matriId") matri_id: String,
            @FieldMap params: ArrayMap<String, String>
    ):Call<ProfileSearchResponse>?

    @FormUrlEncoded
    @POST ("/search/featured-profiles/{matriId}")
    /**
     * This is the featured-profiles variant of the discover routes.
     */
    fun getDiscoverFeaturesMatches(
            @Path("matriId") matri_id: String,
            @FieldMap params: ArrayMap<String, String>
    ):Call<ProfileSearchResponse>?

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    fun appsearchresCity(@Query("SDBMATRID") matri_id: String, @FieldMap map: ArrayMap<String, String>): Call<ProfileSearchResponse>

    @FormUrlEncoded
    @POST
    fun commanRequestByViewCmmn(
        @Url url: String,
        @FieldMap params: ArrayMap<String, String>
    ): Call<ActionResponse>


    /**
     * This posts to the call-patching page and reads CallPatchingResponse.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/voipcallpatchingapi.php")
    fun callPatchingAPI(@Query("SDBMATRID") matri_id: String,
                           @FieldMap fields: ArrayMap<String, String>): Call<CallPatchingResponse>

    /**
     * Despite the get prefix, this inserts an assisted-service request and reads StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    fun getAssistedAPI(@Query("SDBMATRID") matri_id: String,
                        @FieldMap fields: ArrayMap<String, String>): Call<StatusResponse>

    /**
     * The enlarged photo reply is parsed as ProfileDetailResponse.
     */
    @FormUrlEncoded
    @POST("/appphoto/enlargephoto.php")
    fun enlargephoto(@Query("SDBMATRID") matri_id: String,
                        @FieldMap fields: ArrayMap<String, String>): Call<ProfileDetailResponse>

    /**
     * appeisendundofromVP posts to the same appeisendundo.php but parses into StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    fun appeisendundo(@Query("SDBMATRID") matri_id: String,
                       @FieldMap fields: ArrayMap<String, String>?): Call<CommunicationResponse>
    /**
     * The ID goes out under SDBMMATRIID here, not SDBMATRID, and the reply parses into
     * StrictFilterParserNew.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/strictppupdate.php")
    fun updateStrictFilter(@Query("SDBMMATRIID") matri_id: String,
                              @FieldMap fields: ArrayMap<String, String>): Call<StrictFilterParserNew>

    /**
     * selectcontactfilterinfo posts to this same page. The fields decide whether the server
     * updates or selects, and the reply is StatusResponse here.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    fun updatecontactfilterinfo(@Query("SDBMATRID") matri_id: String,
                      @FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    /**
     * This shares its page with updatecontactfilterinfo but reads ContactFilterParserNew.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    fun selectcontactfilterinfo(@Query("SDBMATRID") matri_id: String,
                      @FieldMap fields: ArrayMap<String, String>?): Call<ContactFilterParserNew>

    /**
     * Deleting from the inbox returns BulkActionResponse, the same model appdeleteignore uses.
     */
    @FormUrlEncoded
    @POST("/appcom/comdelete.php")
    fun inboxDelete(@Query("SDBMATRID") matri_id: String,@FieldMap fields: ArrayMap<String, String>): Call<BulkActionResponse>


    /**
     * Sending a message reads CommunicationResponse, the model appeisend2 also uses.
     */
    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    fun sendmsg(@Query("SDBMATRID") matri_id: String,
                @FieldMap fields: ArrayMap<String, String>): Call<CommunicationResponse>

    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    fun appeisendundofromVP(@Query("SDBMATRID") matri_id: String,
                      @FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    /**
     * The chat history reply is parsed as MessageInboxResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/appchathistui.php")
    fun appchathistui(@Query("SDBMATRID") matri_id: String,
                       @FieldMap fields: ArrayMap<String, String>): Call<MessageInboxResponse>

    /**
     * This and the two who-shortlisted-me calls all read ShortlistResponse.
     */
    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    fun viewshortlistids(@Query("SDBMATRID") matri_id: String,
                         @FieldMap fields: ArrayMap<String, String>): Call<ShortlistResponse>

    /**
     * getShortlistMeProfiles posts to this same page with the same model, so the two are
     * interchangeable apart from the fields callers put in.
     */
    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    fun whoshortlistedme(@Query("SDBMATRID") matri_id: String,
                         @FieldMap fields: ArrayMap<String, String>): Call<ShortlistResponse>

    /**
     * This has the same page, query and model as whoshortlistedme.
     */
    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    fun getShortlistMeProfiles(@Query("SDBMATRID") matri_id: String,
                               @FieldMap fields: ArrayMap<String, String>): Call<ShortlistResponse>

    /**
     * This has the same page and model as getViewedMyProfiles.
     */
    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    fun appwhoviewedprofile(@Query("SDBMATRID") matri_id: String,
                                @FieldMap fields: ArrayMap<String, String>): Call<ProfileSearchResponse>

    /**
     * This discover call uses the legacy page and reads DiscoverProfilesResponse, while
     * getDiscover uses the /search/ route and DiscoverListResponse.
     */
    @FormUrlEncoded
    @POST("/appmatchsummary/discoverapi.php")
    fun Discovermatches(@Query("SDBMATRID") matri_id: String,
                        @FieldMap fields: ArrayMap<String, String>?): Call<DiscoverProfilesResponse>

    /**
     * The ID is in the path and the map is nullable, but Retrofit rejects a null map.
     */
    @FormUrlEncoded
    @POST("/search/discover-matches/{matriId}")
    fun getDiscover(
        @Path("matriId") matri_id: String,
        @FieldMap fields: ArrayMap<String, String>?
    ):Call<DiscoverListResponse>

    /**
     * Badge status comes from badgestatus.php as VerificationBadgesResponse. getTrustBadgeStatus
     * uses appbadgestatus.php and a different model.
     */
    @FormUrlEncoded
    @POST("/apptrustbadge/badgestatus.php")
    fun getBadgeStatus(
        @Query("SDBMATRID") matri_id: String,
        @FieldMap fields: ArrayMap<String, String>?
    ):Call<VerificationBadgesResponse>

    /**
     * The trust badge reply parses into TrustBadgeParserNew.
     */
    @FormUrlEncoded
    @POST("/apptrustbadge/appbadgestatus.php")
    fun getTrustBadgeStatus(
            @Query("SDBMATRID") matri_id: String,
            @FieldMap fields: ArrayMap<String, String>?
    ):Call<TrustBadgeParserNew>

    /**
     * This shares its page with appPmAccept but reads CommunicationInboxResponse.
     */
    @FormUrlEncoded
    @POST("/appinbox/apppmaccept.php")
    fun apppmaccept(
            @Query("SDBMATRID") matri_id: String,
            @FieldMap fields: ArrayMap<String, String>?
    ):Call<CommunicationInboxResponse>


    @FormUrlEncoded
    @POST
    fun getRecallJsonAPI(
            @Url url: String,
            @FieldMap fields: ArrayMap<String, String>
    ):Call<String>


    @FormUrlEncoded
    @POST
    fun updateTrustBadgeData(
        @Url url: String,
        @FieldMap fields: ArrayMap<String, String>
    ):Call<CaptchaResponse>


    /**
     * The error-capture data goes in the field map, with the ID under SDBMATRID. The reply is read
     * as BaseResponse.
     */
    @FormUrlEncoded
    @POST("/app/apireachtrack")
    fun LtErrorCapture(@Query("SDBMATRID") matriid: String, @FieldMap params: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * Rating capture shares the shape of LtErrorCapture and differs only in path.
     */
    @FormUrlEncoded
    @POST("/app/custrating")
    fun LtratingCapture(@Query("SDBMATRID") matriid: String, @FieldMap params: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * This sends no query parameter, so the field map alone must identify the member.
     */
    @FormUrlEncoded
    @POST("/appei/starrating.php")
    fun getRating(@FieldMap fields: ArrayMap<String, String>): Call<RatingBarResponse>

    /**
     * The ID, map and return are all nullable. A null ID omits SDBMATRID from the query.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofileupdate.php")
    fun editrequestcall(

            @Query("SDBMATRID") matri_id: String?,
            @FieldMap fields: ArrayMap<String, String>?
    ):Call<StatusResponse>?

    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    fun appeisend2(
            @Query("SDBMATRID") matri_id: String,
            @FieldMap fields: ArrayMap<String, String>
    ):Call<CommunicationResponse>


    /**
     * Marking messages as read reads only a BaseResponse.
     */
    @FormUrlEncoded
    @POST("/appinbox/markmsgstatus.php")
    fun inboxMarkAsRead(
        @Query("SDBMATRID") matri_id: String,
        @FieldMap fields: ArrayMap<String, String>?
    ):Call<BaseResponse>

    /**
     * The membership dashboard reply is parsed as MembershipDetailsResponse.
     */
    @FormUrlEncoded
    @POST("/apppayment/memberdashboard.php")
    fun memberdashboard(@Query("SDBMATRID") matri_id: String,
                        @FieldMap fields: ArrayMap<String, String>): Call<MembershipDetailsResponse>

    /**
     * The path has no leading slash, so it is appended to the base URL's path. A null ID drops
     * SDBMATRID.
     */
    @FormUrlEncoded
    @POST("apppayment/paymentpromotions.php")
    fun getPaidPromotions(@Query("SDBMATRID") matri_id: String?,
                          @FieldMap fields: ArrayMap<String, String>?): Call<ParserContextualPromo>?


    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    fun getregisterfieldsdet(@Query("SDBMATRID") matri_id: String,
                                            @FieldMap fields: ArrayMap<String, String>?): Call<DropdownOptionsResponse>

    /**
     * Payment option tracking reads StatusResponse.
     */
    @FormUrlEncoded
    @POST("/apppayment/apppaymentoptiontracking.php")
    fun paymenttrack(@Query("SDBMATRID") matri_id:String,
                     @FieldMap fields: ArrayMap<String,String>):Call<StatusResponse>

    /**
     * grantphotoaccess below posts to the same page with the same model but allows a null ID,
     * which omits SDBMATRID.
     */
    @FormUrlEncoded
    @POST("/appphoto/photoaccess.php")
    fun grantPhotoAccess(@Query("SDBMATRID") matri_id:String,
            @FieldMap fields: ArrayMap<String, String>): Call<PhotoAccessResponse>

    /**
     * This is the nullable twin of grantPhotoAccess, and its Call return type is also nullable.
     */
    @FormUrlEncoded
    @POST("/appphoto/photoaccess.php")
    fun grantphotoaccess(@Query("SDBMATRID") matri_id:String?,
                         @FieldMap fields: ArrayMap<String, String>?): Call<PhotoAccessResponse>?

    @FormUrlEncoded
    @POST("/appunified/badgecomstatus.php")
    fun badgeReadStatus(@Query("SDBMATRID") matri_id:String,
                        @FieldMap fields: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * unblockfromVP posts to the same unblock.php but parses the reply as UnblockResponse instead
     * of StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    fun unblockfromChat(@Query("SDBMATRID") matri_id:String,
                        @FieldMap fields: ArrayMap<String, String>?): Call<StatusResponse>

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    fun unblockfromVP(@Query("SDBMATRID") matri_id:String,
                      @FieldMap fields: ArrayMap<String, String>?): Call<UnblockResponse>

}
