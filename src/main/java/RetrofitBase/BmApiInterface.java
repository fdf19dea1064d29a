/*
 * Declares the Retrofit service for the app's server calls; Retrofit generates its implementation.
 * Each method names one server script or route and the type the reply is parsed into. Nearly every
 * method is a form-encoded POST: its body is built from an ArrayMap of fields, and the member id
 * goes in the query, under SDBMATRID in most methods and under ID or SID in a few. Paths starting
 * with a slash resolve from the host root, paths without one resolve under the base URL's path,
 * and @Url methods take the whole target from the caller. Several scripts are declared more than
 * once with different reply types, so the method chosen decides only how the reply is read.
 */
package RetrofitBase;

import com.seldenor.revamplogin.ATRTParser;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import androidx.collection.ArrayMap;

import app.response.HobbiesTagsResponse;
import app.response.ContactInfoResponse;
import app.response.ResendPinResponse;
import app.response.AssistedResponse;
import app.response.FacebookProfileResponse;
import app.response.SearchResultsResponse;
import app.response.CallHistoryResponse;
import app.response.ActionResponse;
import app.response.AddOnDegreeResponse;
import app.response.TestimonialResponse;
import app.response.AstroEditOptionsResponse;
import app.response.MessageResponse;
import app.response.NetBankingResponse;
import app.response.BaseResponse;
import app.response.StatusResponse;
import app.response.BasicInfoResponse;
import app.response.BlockIgnoreListResponse;
import app.response.ResidingCityOptionsResponse;
import app.response.BuddyListResponse;
import app.response.BulkActionResponse;
import app.response.CallResponse;
import app.response.CasteResponse;
import app.response.CbsPromoResponse;
import app.response.MessageInboxResponse;
import app.response.CityListResponse;
import app.response.CommunicationCountResponse;
import app.response.CommunicationInboxResponse;
import app.response.CommunicationListResponse;
import app.response.CommunicationResponse;
import app.response.ContactFilterResponse;
import app.response.ContactResponse;
import app.response.ContactUsResponse;
import app.response.CountryCodeResponse;
import app.response.DashboardResponse;
import app.response.DescriptionResponse;
import app.response.DeviceInfoResponse;
import app.response.DiscoverProfilesResponse;
import app.response.DobDetailsResponse;
import app.response.LandlineResponse;
import app.response.DraftInfoResponse;
import app.response.DynamicOptionsResponse;
import app.response.EmptyResponse;
import app.response.EqualityQuestionsUpdateResponse;
import app.response.CallPatchingResponse;
import app.response.EventTriggerResponse;
import app.response.FamilyDescResponse;
import app.response.FamilyInfoResponse;
import app.response.FeedbackResponse;
import app.response.HoroMatriIdsResponse;
import app.response.HoroPercentageResponse;
import app.response.HoroscopeInfoResponse;
import app.response.HoroscopeMatchResponse;
import app.response.HoroscopeResponse;
import app.response.IpCountryResponse;
import app.response.LoginDetailsResponse;
import app.response.MasterDataResponse;
import app.response.MatriIdFlagResponse;
import app.response.MemberAlsoViewedResponse;
import app.response.MemberStatusResponse;
import app.response.MembershipDetailsResponse;
import app.response.SuccessErrorContentResponse;
import app.response.NotesResponse;
import app.response.MemberStatsResponse;
import app.response.PaymentErrorResponse;
import app.response.OutputMessageResponse;
import app.response.OwnProfileResponse;
import app.response.PackagesResponse;
import app.response.PartnerPrefLocationResponse;
import app.response.PartnerPrefProfileResponse;
import app.response.PartnerPreferenceResponse;
import app.response.PartnerPrefsResponse;
import app.response.PaymentRequest;
import app.response.PaymentSuccessResponse;
import app.response.PhoneNumberResponse;
import app.response.PhoneVerifyResponse;
import app.response.PhotoAccessResponse;
import app.response.PrivacySettingsResponse;
import app.response.ProfileContactResponse;
import app.response.ProfileDetailResponse;
import app.response.ProfileDetailsResponse;
import app.response.ProfileEducationResponse;
import app.response.ProfileHobbiesResponse;
import app.response.LocationResponse;
import app.response.ProfileSummaryResponse;
import app.response.QuestionnaireResponse;
import app.response.RatingBarResponse;
import app.response.RecordingResponse;
import app.response.DropdownOptionsResponse;
import app.response.ReligionInfoResponse;
import app.response.RewardsResponse;
import app.response.BankDetailsResponse;
import app.response.SavedSearchResponse;
import app.response.ScheduleResponse;
import app.response.SearchResponse;
import app.response.ProfileSearchResponse;
import app.response.SearchUrlBuilder;
import app.response.SessionResponse;
import app.response.ShortlistResponse;
import app.response.ShowRecurringResponse;
import app.response.SimilarProfileResponse;
import app.response.SiteBannerResponse;
import app.response.StateListResponse;
import app.response.StrictFilterResponse;
import app.response.SuccessStoriesResponse;
import app.response.SuggestedMatchesResponse;
import app.response.UploadImageResponse;
import app.response.VerificationBadgesResponse;
import app.response.VersionResponse;
import app.response.VideoCallStatusResponse;
import app.response.WeddingPartnersResponse;
import app.response.YetToViewResponse;

/**
 * Each method returns a Call that has not been sent; nothing goes over the network until the
 * caller runs execute() or enqueue(). A Call can run only once, so a retry needs clone(). The
 * interface keeps no state between calls, and no method depends on another having run first.
 */
public interface BmApiInterface {

    /**
     * This is the only method here that also sends TIMESTAMP. The long becomes its decimal text,
     * so a time of 12345 with id "A1" yields ?SDBMATRID=A1&TIMESTAMP=12345. If the matriId is
     * null, Retrofit leaves SDBMATRID out of the query instead of failing. A null key or null
     * value in prm makes Retrofit throw IllegalArgumentException while it builds the request.
     */
    @FormUrlEncoded
    @POST("/applogin/loginwithdet.php")
    Call<LoginDetailsResponse> getLoginAPI(@Query("SDBMATRID") String matriId, @Query("TIMESTAMP") long time, @FieldMap ArrayMap<String,String> prm);

    /**
     * The id travels under ID rather than SDBMATRID, as it also does in WeddingServicesList and
     * GetDashPromoscards. The argument named contact is what fills that ID parameter. The body
     * fields follow ArrayMap's own iteration order, which is set by key hashes and not by
     * insertion order. Field keys and values are URL-encoded, so a value of "a&b" is sent as
     * a%26b.
     */
    @FormUrlEncoded
    @POST("/applogin/doorsteppromotion.php")
    Call<CommunicationCountResponse> doorstep_verification(@Query("ID") String contact, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appregistration/appGetOrgInst.php")
    Call<SearchResponse> getOrgInst(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * No id goes in the query at all, so everything that identifies the user must be placed in
     * params. getATRT, getRating and verifyPayTMChecksum are built the same way, sending form
     * fields only.
     */
    @FormUrlEncoded
    @POST("/applogin/loginwithoutmid.php")
    Call<MatriIdFlagResponse> getMatriIdFlag(@FieldMap ArrayMap<String,String> params);

    /**
     * Reads the same LoginDetailsResponse as getLoginAPI but posts to a different script, so one
     * result handler can serve both login paths.
     */
    @FormUrlEncoded
    @POST("/applogin/fbloginapi.php")
    Call<LoginDetailsResponse> getFBLoginAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> params);

    @FormUrlEncoded
    @POST("/appregistration/appphoneverification.php")
    Call<StatusResponse> getphoneverifyAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);




    /**
     * Reads a plain StatusResponse, so the reply to a multi-accept carries no per-item results.
     */
    @FormUrlEncoded
    @POST("/apprequestinfo/appmultiplereqaccept.php")
    Call<StatusResponse> bulkRequestAcceptAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


   //-------------------------started edit profile--------------
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefsResponse> fetchppbasic(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * appeditprofile.php is declared by many methods here with the same path and the same
     * SDBMATRID query. Only the reply type differs between them, so whatever picks the section the
     * server returns must travel in prm. Sending one method's prm through another method makes the
     * reply parse into a class whose fields do not match.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<FamilyInfoResponse> fetchprofilefamily(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileEducationResponse> fetchprofileeducation(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ReligionInfoResponse> fetchprofilereligion(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * fetchppeducation and fetchpplocation read separate partner-preference types from the shared
     * edit-profile script, so each needs its own prm.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefProfileResponse> fetchppeducation(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefLocationResponse> fetchpplocation(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<DescriptionResponse> appfetchprofile_abtme(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * appfetchprofilebasic reads BasicInfoResponse, while fetchppbasic and appfetchppbasic read
     * PartnerPrefsResponse, even though all three post to the same script.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<BasicInfoResponse> appfetchprofilebasic(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileHobbiesResponse> appfetchprofilehobbies(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * Reads PartnerPreferenceResponse, a different class from the PartnerPrefsResponse that
     * fetchppbasic reads, even though the path is the same.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPreferenceResponse> appfetchprofile_desc(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<FamilyDescResponse> appfetchprofile_family(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/appmemberhome/appweddingpartnerslist.php")
    Call<WeddingPartnersResponse> appweddingpartnerslist(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * appcontactus1 posts to this same script but asks for Object. That leaves its reply untyped,
     * while this method parses the reply into ContactUsResponse.
     */
    @FormUrlEncoded
    @POST("/apppayment/appcontactus.php")
    Call<ContactUsResponse> appcontactus(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Shares its script with appviewprofilefromVP. This declaration keeps only the StatusResponse
     * view of the reply, so any profile fields the script returns go unread here.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    Call<StatusResponse> appviewprofile(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * The state list and the city list (apphoroloadcities) come from separate scripts with
     * separate reply types.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoroloadstates.php")
    Call<StateListResponse> apphoroloadstates(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/applogin/login.php")
    Call<LoginDetailsResponse> getPushMailerAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoroloadcities.php")
    Call<CityListResponse> apphoroloadcities(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Posts to genhorodet.php even though the method is named genhoroscopedet; the method name is
     * not part of the request.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/genhorodet.php")
    Call<DobDetailsResponse> genhoroscopedet(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/apphoroscope/apphorointermediate.php")
    Call<HoroscopeResponse> apphorotoviewhoro(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatch.php")
    Call<HoroPercentageResponse> apphoromatch(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * apphoromatchastrovision.php is declared twice. This method parses the reply as
     * AstroEditOptionsResponse, and appgenhoromatchastrovision parses it as
     * HoroscopeMatchResponse.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    Call<AstroEditOptionsResponse> apphoromatchastrovision(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * The reply is only a StatusResponse, so a caller gets back a status and no count.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoroviewcountupdate.php")
    Call<StatusResponse> apphoroviewcountupdate(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    Call<HoroscopeMatchResponse> appgenhoromatchastrovision(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/applogin/appforgotpassword.php")
    Call<LoginDetailsResponse> appforgotpassword(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/apphoroscope/appgeneratehoroscope.php")
    Call<StatusResponse> appgeneratehoroscope(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/applogin/appmtpopup.php")
    Call<StatusResponse> getmtpopupAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appmemberhome/memstats.php")
    Call<LoginDetailsResponse> getmemstatsAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appregistration/appcheckphoneverify.php")
    Call<OutputMessageResponse> getmissedcallverAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Posts to changepasswordreset.php and reads only BaseResponse, whatever the method name
     * suggests.
     */
    @FormUrlEncoded
    @POST("/applogin/changepasswordreset.php")
    Call<BaseResponse> OTPLoginRediskeyDelete(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appmemberhome/memtoken.php")
    Call<BaseResponse> getMemTokenAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appsearch/inapplanding.php")
    Call<ProfileSearchResponse> getinappbasiclist(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Posts to discoverapi.php and reads DiscoverProfilesResponse, a different type from the
     * ProfileSearchResponse most search lists here use.
     */
    @FormUrlEncoded
    @POST("/appmatchsummary/discoverapi.php")
    Call<DiscoverProfilesResponse> Discovermatches(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * GetDashPromoscards reads the same DashboardResponse from a different script and sends its id
     * under ID rather than SDBMATRID.
     */
    @FormUrlEncoded
    @POST("/appei/appspromos.php")
    Call<DashboardResponse> GetPromoscards(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * The path /app/custrating has no script extension. It is still rooted at the host because of
     * the leading slash.
     */
    @FormUrlEncoded
    @POST("/app/custrating")
    Call<BaseResponse> LtratingCapture(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * Posts to /app/apireachtrack and keeps only BaseResponse.
     */
    @FormUrlEncoded
    @POST("/app/apireachtrack")
    Call<BaseResponse> LtErrorCapture(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appcurltrack.php")
    Call<BaseResponse> Registrationtracking(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * sendDeviceDetail posts to saveregid.php and reads StatusResponse.
     */
    @FormUrlEncoded
    @POST("/apppushnotification/saveregid.php")
    Call<StatusResponse> sendDeviceDetail(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appcommon/getfeatureflagdetails.php")
    Call<ContactResponse> getFeatureFlagDetails(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * The three OTP scripts (resend-otp, otp-login-validation and otp-login) all parse
     * LoginDetailsResponse, the same type as the password login.
     */
    @FormUrlEncoded
    @POST("/applogin/resend-otp.php")
    Call<LoginDetailsResponse> loginresendotp(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/applogin/otp-login-validation.php")
    Call<LoginDetailsResponse> validateotp(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/applogin/otp-login.php")
    Call<LoginDetailsResponse> getloginmatriid(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/apphoroscope/viewhoroscope.php")
    Call<HoroscopeInfoResponse> editviewhoroscopecall(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Same script as appforgotpassword but read as StatusResponse.
     */
    @FormUrlEncoded
    @POST("/applogin/appforgotpassword.php")
    Call<StatusResponse> forgotpass(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * yettobeviewed and dayfirsteimatches post to different scripts but parse the same
     * YetToViewResponse.
     */
    @FormUrlEncoded
    @POST("/appdaily6/yettobeviewed.php")
    Call<YetToViewResponse> yettobeviewed(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/appsearch/dayfirstsuggestmatches.php")
    Call<YetToViewResponse> dayfirsteimatches(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * The two tracking posts, dailymatchtrack.php here and gmtrack.php in the next method, keep
     * only BaseResponse.
     */
    @FormUrlEncoded
    @POST("/appdaily6/dailymatchtrack.php")
    Call<BaseResponse> push_notification_track(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appdaily6/gmtrack.php")
    Call<BaseResponse> gamooga_open_track(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appassuredcontact/appviewphoneno.php")
    Call<ContactInfoResponse> appviewphoneno(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/applogin/resetpassword.php")
    Call<LoginDetailsResponse> appresetpassword(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * The reply type is ATRTParser from com.seldenor.revamplogin. It is the only reply type in
     * this interface that does not come from app.response.
     */
    @FormUrlEncoded
    @POST("/applogin/getatrt.php")
    Call<ATRTParser> getATRT(@FieldMap ArrayMap<String, String> params);

    /**
     * getRegistrationPartialAPI and getRegistrationfirstAPI have the same path, query names and
     * reply type. Retrofit writes the query in parameter order: CTYPE a, NOPT b, PG 1, APPTYPE 2
     * and SDBMATRID x give ?CTYPE=a&NOPT=b&PG=1&APPTYPE=2&SDBMATRID=x. A null String drops its
     * key, but APPTYPE is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp.php")
    Call<PhoneVerifyResponse> getRegistrationPartialAPI(@Query("CTYPE") String ctype, @Query("NOPT") String nopt, @Query("PG") String pg, @Query("APPTYPE") int apptype, @Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp.php")
    Call<PhoneVerifyResponse> getRegistrationfirstAPI(@Query("CTYPE") String ctype, @Query("NOPT") String nopt, @Query("PG") String pg, @Query("APPTYPE") int apptype, @Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appregistration/partreg.php")
    Call<ProfileDetailsResponse> getRegistrationCompletePushAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appregistration/resendpin.php")
    Call<ResendPinResponse> getResendpinAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * Posts to appregistrationfbapp2.php with only CTYPE and NOPT ahead of SDBMATRID, and reads
     * SessionResponse.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp2.php")
    Call<SessionResponse> getRegcompleteAPI(@Query("CTYPE") String ctype, @Query("NOPT") String nopt, @Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * comdelete1 and appdeleteignore post to different scripts but read the same
     * BulkActionResponse.
     */
    @FormUrlEncoded
    @POST("/appcom/comdelete.php")
    Call<BulkActionResponse> comdelete1(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/appcommon/appblock.php")
    Call<StatusResponse> appblock(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Reads CommunicationResponse. appeisendundofromVP posts to the same script and reads only
     * StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    Call<CommunicationResponse> appeisendundo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * appownprofile reads OwnProfileResponse, the same type the profile-view methods use.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appownprofile.php")
    Call<OwnProfileResponse> appownprofile(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * This PHP script and apppeoplealsoviewedNode's relative whoalsoviewed route both parse
     * MemberAlsoViewedResponse. A caller can switch between them without changing its result
     * handling.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appwhoviewedalsoviewed.php")
    Call<MemberAlsoViewedResponse> apppeoplealsoviewed(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    //calling the node someone viewed also viewd
    @FormUrlEncoded
    @POST("whoalsoviewed")
    Call<MemberAlsoViewedResponse> apppeoplealsoviewedNode(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * This method, appviewprofilefromVPNode and appviewprofilefromVPGraphQl all parse
     * OwnProfileResponse, so one handler fits any of them. appviewprofilefromVPGraphQl is the one
     * that sends the id under SID and posts to the host-rooted /view/v1.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    Call<OwnProfileResponse> appviewprofilefromVP(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    //calling the node for to view the profile
    @FormUrlEncoded
    @POST("viewprofile")
    Call<OwnProfileResponse> appviewprofilefromVPNode(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    //calling the grraphql for to view the profile
    @FormUrlEncoded
    @POST("/view/v1")
    Call<OwnProfileResponse> appviewprofilefromVPGraphQl(@Query("SID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * matriId fills {MatriId} in the path and is percent-encoded, so a value containing a slash
     * stays within one segment. A null path value makes Retrofit throw when it builds the request,
     * whereas a null ourMatriId just drops SDBMATRID. For example, "A1" and "B2" give
     * /search/horoscope-matches/A1?SDBMATRID=B2.
     */
    @FormUrlEncoded
    @POST("/search/horoscope-matches/{MatriId}")
    Call<ProfileSearchResponse> getHoroMatchesList(@Path("MatriId") String matriId, @Query("SDBMATRID") String ourMatriId, @FieldMap ArrayMap<String, String> params);

    /**
     * The path takes the other profile's id, and the query takes the caller's own id, in the same
     * way as getHoroMatchesList.
     */
    @FormUrlEncoded
    @POST("/search/mutual-matches/{MatriId}")
    Call<ProfileSearchResponse> getMutualMatchesList(@Path("MatriId") String matriId, @Query("SDBMATRID")String ourMatriId, @FieldMap ArrayMap<String, String> params);

    /**
     * Uses the same two-id layout as getHoroMatchesList, with one id in the path and one in the
     * query, and parses ProfileSearchResponse.
     */
    @FormUrlEncoded
    @POST("/search/member-looking-for-me/{MatriId}")
    Call<ProfileSearchResponse> getMLFMList(@Path("MatriId") String matriId, @Query("SDBMATRID")String ourMatriId, @FieldMap ArrayMap<String, String> params);

    /**
     * Mailbox search reads CommunicationInboxResponse, the same type that appinboxui and
     * appsentboxui return.
     */
    @FormUrlEncoded
    @POST("/appunified/mailboxsearch.php")
    Call<CommunicationInboxResponse> mailboxSearch(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Saved-search results are parsed as ProfileSearchResponse, so they can go through the same
     * list handling as the other search methods.
     */
    @FormUrlEncoded
    @POST("/appsearch/savesearchres.php")
    Call<ProfileSearchResponse> getSavedSearchResultAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * appwhoviewedprofile and getWhoViewedProfileAPI are identical in path, query and reply type,
     * so either one can be called.
     */
    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    Call<ProfileSearchResponse> appwhoviewedprofile(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appdashboardonlinemember.php")
    Call<ProfileSearchResponse> getDashboardOnlineMembers(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String, String> params);

    /**
     * Reads SearchUrlBuilder rather than a profile list.
     */
    @FormUrlEncoded
    @POST("/appsearch/appgetpartpref.php")
    Call<SearchUrlBuilder> getSearchPartnerPrefAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * appsearchres.php is also posted by getSearchResultInCityAPI, onboardeiprofiles and
     * appsearchresCity, all reading ProfileSearchResponse. Only prm varies.
     */
    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<ProfileSearchResponse> getSearchResultAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<ProfileSearchResponse> getSearchResultInCityAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * With Object as the reply type, no response class is applied. The caller gets whatever
     * generic value the configured converter produces and has to inspect it itself.
     * getSocialBadgeStatus and appcontactus1 are declared the same way.
     */
    @FormUrlEncoded
    @POST("/appsearch/appfacting.php")
    Call<Object> getSearchFactingValue(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * getWhoShortlistProfileAPI and whoshortlistedme match in path, query and reply type.
     */
    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    Call<ShortlistResponse> getWhoShortlistProfileAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * getDeviceInfo.php is also declared by getDeviceList, which parses DeviceInfoResponse. This
     * method keeps only BaseResponse.
     */
    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    Call<BaseResponse> upDateDeviceVoIpCall(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appinbox/markmsgstatus.php")
    Call<BaseResponse> inboxMarkAsRead(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * badgeReadStatus and inboxMarkAsRead post to different scripts but keep only BaseResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/badgecomstatus.php")
    Call<BaseResponse> badgeReadStatus(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);



    /**
     * getShortlistAPI and viewshortlistids are identical declarations of viewshortlistids.php.
     */
    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    Call<ShortlistResponse> getShortlistAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    Call<ShortlistResponse> viewshortlistids(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * markasviewed posts to appalreadyviewdcheck.php. getViewedProfileAPI posts to
     * appmarkasviewed.php, which is a different script even though both read StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appsearch/appalreadyviewdcheck.php")
    Call<StatusResponse> markasviewed(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * deleteshortlist and shortlist post to separate scripts, and both read only StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appshortlist/deleteshortlist.php")
    Call<StatusResponse> deleteshortlist(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appshortlist/shortlist.php")
    Call<StatusResponse> shortlist(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);




    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfosend.php")
    Call<StatusResponse> getSendInfoRequest(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/applogin/userstatusupdate.php")
    Call<StatusResponse> getStatusUpdateAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * Posts to appdynamicpopulatefb.php and reads DynamicOptionsResponse. getDynamicPopulateAPI
     * and getCurrency post to appdynamicpopulate.php and read MasterDataResponse.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulatefb.php")
    Call<DynamicOptionsResponse> getSubcasteGothraAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Reads VersionResponse from appgetarrayversion.php.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/appgetarrayversion.php")
    Call<VersionResponse> getArrayVersionAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * getAssistedPromo posts to this same script but reads TestimonialResponse.
     */
    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    Call<AssistedResponse> getAssistedAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * The assisted cancel and popup scripts both reply as StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedcancel.php")
    Call<StatusResponse> appsassistedcancel(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedpopup.php")
    Call<StatusResponse> appsassistedpopup(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Same script as appsavesearch_1. The reply is read as StatusResponse here and as
     * SavedSearchResponse there, so a caller must pick the method matching the fields it sends.
     */
    @FormUrlEncoded
    @POST("/appsearch/appsavesearch.php")
    Call<StatusResponse> appsavesearch(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appsavesearch.php")
    Call<SavedSearchResponse> appsavesearch_1(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Sends no id in the query; any id must be placed in prm.
     */
    @FormUrlEncoded
    @POST("/appei/starrating.php")
    Call<RatingBarResponse> getRating( @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    Call<TestimonialResponse> getAssistedPromo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    @FormUrlEncoded
    @POST("apppromos/getweddingserviceslist.php")
    Call<SiteBannerResponse> WeddingServicesList(@Query("ID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * onboardeisend posts to the same script and reads StatusResponse instead.
     */
    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    Call<CommunicationResponse> appeisend2(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Same DashboardResponse as GetPromoscards, but a different script and ID as the query key.
     */
    @FormUrlEncoded
    @POST("/appei/appspromosdashboard.php")
    Call<DashboardResponse> GetDashPromoscards(@Query("ID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/apppayment/apppaymentoptiontracking.php")
    Call<StatusResponse> paymenttrack(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Reads RecordingResponse from videocontent.php.
     */
    @FormUrlEncoded
    @POST("/appvideo/videocontent.php")
    Call<RecordingResponse> getVideoContent(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Same script as appeisendundo but reads only StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    Call<StatusResponse> appeisendundofromVP(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    //Node -view profile tracking
    @FormUrlEncoded
    @POST("viewedprofiletrack")
    Call<StatusResponse> appviewedprofileinsertNode(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * viewedtrack is a relative route, and the id is sent as SID. appviewedprofileinsert (PHP) and
     * appviewedprofileinsertNode cover the same tracking with SDBMATRID. All three read
     * StatusResponse.
     */
    @FormUrlEncoded
    @POST("viewedtrack")
    Call<StatusResponse> appviewedprofileinsertGraphQl(@Query("SID") String sid, @FieldMap ArrayMap<String,String> prm);

    /**
     * appinboxui.php is also declared by pendingBulkAcceptAPI and profilehighlight, and all three
     * parse CommunicationInboxResponse. Since path, query and type match, what tells the three
     * uses apart is what the caller puts in prm.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<CommunicationInboxResponse> appinboxui(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Reads ActionResponse, the same type the message reply, decline and request-info methods
     * return.
     */
    @FormUrlEncoded
    @POST("/apprequest/appbmrequestforaction.php")
    Call<ActionResponse> appPhotoPassApprove(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    Call<ProfileSearchResponse> getWhoViewedProfileAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appunified/viewcalldetails.php")
    Call<CallHistoryResponse> getCallHistory(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * getInterestAcceptAPI posts to appacceptpromo.php and reads ProfileSummaryResponse.
     * getInterestAcceptNewAPI posts to acceptedprofile.php and reads a ProfileSearchResponse list.
     */
    @FormUrlEncoded
    @POST("/appunified/appacceptpromo.php")
    Call<ProfileSummaryResponse> getInterestAcceptAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appmutualmatches.php")
    Call<ProfileSearchResponse> getMutualSuggestAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appsearch/matchoftheday.php")
    Call<ProfileSearchResponse> getMatchoftheDayAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appunified/acceptedprofile.php")
    Call<ProfileSearchResponse> getInterestAcceptNewAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * replymsg and declinemsg post to separate inbox scripts but read the same ActionResponse.
     */
    @FormUrlEncoded
    @POST("/appinbox/replymsg.php")
    Call<ActionResponse> replymsg(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * The path begins /assuredcontact/ rather than /appassuredcontact/, so this request goes to a
     * different folder from the other phone-number methods.
     */
    @FormUrlEncoded
    @POST("/assuredcontact/viewphonenoforfree.php")
    Call<PhoneNumberResponse> getViewPhoneFree(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appinbox/declinemsg.php")
    Call<ActionResponse> declinemsg(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    /**
     * Reads MemberStatusResponse from emailbounced.php.
     */
    @FormUrlEncoded
    @POST("/applogin/emailbounced.php")
    Call<MemberStatusResponse> emailbounced(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appinbox/appeipmdeclinereasons.php")
    Call<ActionResponse> appeipmdeclinereasons(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appmarkasviewed.php")
    Call<StatusResponse> getViewedProfileAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * unblock.php is declared five times: by this method, unblockEI, unblockfromChat,
     * unblockfromVP and unblockfromblocklistall. They read EventTriggerResponse,
     * CommunicationResponse or StatusResponse depending on the method, so the caller picks the
     * reply shape by picking the method.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<EventTriggerResponse> getUnBlockUsersAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * The reply is parsed into PaymentRequest.
     */
    @FormUrlEncoded
    @POST("/apppayment/appvbvpayment/mobpaytmpaymentredirect.php")
    Call<PaymentRequest> generatePayTMChecksum(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * Sends form fields only, with no id in the query, and reads StatusResponse.
     */
    @FormUrlEncoded
    @POST("/apppayment/mobpaytmupgradetopaid.php?")
    Call<StatusResponse> verifyPayTMChecksum(@FieldMap ArrayMap<String,String> prm);

    @GET
    Call<ResponseBody> getNotificationImage(@Url String imageUrl);

    /**
     * The target comes wholly from url, and the reply is requested as String. That works only if
     * the Retrofit instance has a converter able to produce String.
     */
    @FormUrlEncoded
    @POST
    Call<String> getRecallJsonAPI(@Url String url, @FieldMap ArrayMap<String, String> prm);

/**
 * interMediateApiCall reads CallResponse from intermediatecall.php.
 */
@FormUrlEncoded
@POST("/appunified/intermediatecall.php")
Call<CallResponse> interMediateApiCall(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);


    // Assured callback

    @FormUrlEncoded
    @POST("/appassuredcontact/voipcallpatchingapi.php")
    Call<CallPatchingResponse> callPatchingAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Identical in path, query and reply type to appinboxui and profilehighlight.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<CommunicationInboxResponse> pendingBulkAcceptAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * enlargephoto and enlargephotodisplay post to different scripts but read the same
     * ProfileDetailResponse.
     */
    @FormUrlEncoded
    @POST("/appphoto/enlargephoto.php")
    Call<ProfileDetailResponse> enlargephoto(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String,String> prm);
    @FormUrlEncoded
    @POST
    Call<StatusResponse> deletehoroscope(@Url String url, @FieldMap ArrayMap<String,String> prm);

    /**
     * Reads AddOnDegreeResponse from addondegree.php.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/addondegree.php")
    Call<AddOnDegreeResponse> addondegree(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String,String> prm);
    /**
     * addSocialBadge reads NotesResponse, the same type as saveNotesAPI.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/addsocialbadge.php")
    Call<NotesResponse> addSocialBadge(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String,String> prm);

    /**
     * socialbadgeinfo is a relative route resolved under the base URL's path. Its reply is
     * FacebookProfileResponse.
     */
    @FormUrlEncoded
    @POST("socialbadgeinfo")
    Call<FacebookProfileResponse> getSocialBadgeInfo(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String,String> prm);

    @FormUrlEncoded
    @POST("/appeditprofile/getsocialbadgeavailblestatus.php")
    Call<Object> getSocialBadgeStatus(@Query("SDBMATRID") String matriId,@FieldMap ArrayMap<String,String> prm);

    /**
     * appviewprofile/appviewprofilenotes has neither a leading slash nor a script extension. It is
     * appended to the base URL's path, and its reply is NotesResponse.
     */
    @FormUrlEncoded
    @POST("appviewprofile/appviewprofilenotes")
    Call<NotesResponse> saveNotesAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * sendmsg.php is declared twice. This method parses the reply as CommunicationResponse, and
     * sendmsgreply parses it as ActionResponse.
     */
    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    Call<CommunicationResponse> sendmsg(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);
    /**
     * Same script as sendmsg; the only difference is the reply type.
     */
    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    Call<ActionResponse> sendmsgreply(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    // comm history
    @FormUrlEncoded
    @POST("/apicommhistory/communicationhistory.php")
    Call<CommunicationListResponse> communicationhistory(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST
    Call<StatusResponse> photodelete(@Url String url, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    Call<StatusResponse> onboardeisend(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * draftinfoapi.php is declared four times. draftinfocount, draftinfosave and draftinfodelete
     * are identical and read DraftInfoResponse, so only prm can tell a count from a save or a
     * delete. draftinfoapi2 reads CommunicationResponse instead.
     */
    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftInfoResponse> draftinfocount(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftInfoResponse> draftinfosave(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftInfoResponse> draftinfodelete(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<CommunicationResponse> draftinfoapi2(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<ProfileSearchResponse> onboardeiprofiles(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * ignorelistall and viewblockids post to different scripts but return the same
     * BlockIgnoreListResponse.
     */
    @FormUrlEncoded
    @POST("/appshortlist/ignorelist.php")
    Call<BlockIgnoreListResponse> ignorelistall(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);
    @FormUrlEncoded
    @POST("/appshortlist/viewblockids.php")
    Call<BlockIgnoreListResponse> viewblockids(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * editcontactinfo posts to editcontactinfo.php. edit_contact_info and modifycontactdet post to
     * appmodifycontactdet.php, a separate script.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/editcontactinfo.php")
    Call<StatusResponse> editcontactinfo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String,String> prm);

    /**
     * getLogoutAPI reads StatusResponse from logout.php.
     */
    @FormUrlEncoded
    @POST("/applogin/logout.php")
    Call<StatusResponse> getLogoutAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getRelationshipManager and getrmdetails are identical declarations of getrmdetails.php.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    Call<ProfileContactResponse> getRelationshipManager(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appphoto/mainphoto.php")
    Call<StatusResponse> mainphoto(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * whatsappRMtrack reads only StatusResponse from rmcontacttrack.php.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/rmcontacttrack.php")
    Call<StatusResponse> whatsappRMtrack(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);


    /**
     * setphoneprivacy posts to this same script. Only prm decides whether the reply is the privacy
     * settings or a StatusResponse status.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/getphoneprivacy.php")
    Call<PrivacySettingsResponse> getphoneprivacy(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appassuredcontact/getphoneprivacy.php")
    Call<StatusResponse> setphoneprivacy(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);
    /**
     * unsubscribecall reads PrivacySettingsResponse, the same type getphoneprivacy returns.
     * unsubscribecallaction posts to a separate script that replies with a status.
     */
    @FormUrlEncoded
    @POST("/dontcall/unsubscribecall.php")
    Call<PrivacySettingsResponse> unsubscribecall(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);
    @FormUrlEncoded
    @POST("/dontcall/unsubscribecallaction.php")
    Call<StatusResponse> unsubscribecallaction(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getRewardDetail reads RewardsResponse from getrewardsdetails.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/getrewardsdetails.php")
    Call<RewardsResponse> getRewardDetail(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appviewprofile/appnotifyme.php")
    Call<StatusResponse> NotifyEnable(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * appbuddylistsphinx_sub and buddylistsphinx post to different scripts in /appchat/ but parse
     * the same BuddyListResponse.
     */
    @FormUrlEncoded
    @POST("/appchat/appbuddylistsphinx.php")
    Call<BuddyListResponse> appbuddylistsphinx_sub(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Reads MessageInboxResponse from appchathistui.php.
     */
    @FormUrlEncoded
    @POST("/appunified/appchathistui.php")
    Call<MessageInboxResponse> appchathistui_1(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/apppayment/appcontactus.php")
    Call<Object> appcontactus1(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appcommon/appdeleteignore.php")
    Call<BulkActionResponse> appdeleteignore(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * appfeedbackreport posts here as well but reads SuccessErrorContentResponse.
     */
    @FormUrlEncoded
    @POST("/appfeedback/appfeedback.php")
    Call<EmptyResponse> appfeedback(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appfeedback/appfeedback.php")
    Call<SuccessErrorContentResponse> appfeedbackreport(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Same path, query and reply type as fetchppbasic, so the two are interchangeable.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefsResponse> appfetchppbasic(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * apploadbranchcitylist reads ResidingCityOptionsResponse from appbranchcitylist.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/appbranchcitylist.php")
    Call<ResidingCityOptionsResponse> apploadbranchcitylist(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * apppmaccept reads CommunicationInboxResponse, the inbox list type, from apppmaccept.php.
     */
    @FormUrlEncoded
    @POST("/appinbox/apppmaccept.php")
    Call<CommunicationInboxResponse> apppmaccept(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appdynamicarray/apppromolead.php")
    Call<StatusResponse> apppromolead(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * apprequestinfoaccept and apprequestinfodecline post to separate scripts but share
     * ActionResponse.
     */
    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfoaccept.php")
    Call<ActionResponse> apprequestinfoaccept(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfodecline.php")
    Call<ActionResponse> apprequestinfodecline(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<ProfileSearchResponse> appsearchresCity(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * appsentboxui reads CommunicationInboxResponse, the same type as appinboxui.
     */
    @FormUrlEncoded
    @POST("/appunified/appsentboxui.php")
    Call<CommunicationInboxResponse> appsentboxui(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * This is the PHP form of the view-tracking call. appviewedprofileinsertNode and
     * appviewedprofileinsertGraphQl send the same StatusResponse-typed request to relative routes.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewedprofileinsert.php")
    Call<StatusResponse> appviewedprofileinsert(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Relative path, so it resolves under the base URL's path rather than the host root. It hits
     * the same "viewprofile" route as appviewprofilefromVPNode but reads the reply only as
     * StatusResponse.
     */
    @FormUrlEncoded
    @POST("viewprofile")
    Call<StatusResponse> appviewprofileNode(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * The PHP script here and the relative viewsimilarprofile route in appviewsimilarprofileNode
     * both parse SimilarProfileResponse.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewsimilarprofile.php")
    Call<SimilarProfileResponse> appviewsimilarprofile(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("viewsimilarprofile")
    Call<SimilarProfileResponse> appviewsimilarprofileNode(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * autorenewelMembership and autorenewelNri post to different scripts but both read
     * MessageResponse.
     */
    @FormUrlEncoded
    @POST("/apppayment/updateautorenewal.php")
    Call<MessageResponse> autorenewelMembership(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/apppayment/paiduserautorenewalon.php")
    Call<MessageResponse> autorenewelNri(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appchat/buddylistsphinx.php")
    Call<BuddyListResponse> buddylistsphinx(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Takes the whole path from the caller and reads ActionResponse, so any script replying in
     * that shape can be reached through it.
     */
    @FormUrlEncoded
    @POST
    Call<ActionResponse> commanRequestByViewCmmn(@Url String url, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appchat/deletechat.php")
    Call<StatusResponse> deletechat(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * editrequestcall posts to this same script but reads StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofileupdate.php")
    Call<SuccessErrorContentResponse> editProfileUpdate(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appassuredcontact/appmodifycontactdet.php")
    Call<StatusResponse> edit_contact_info(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofileupdate.php")
    Call<StatusResponse> editrequestcall(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * enableWhatsappnotification reads StatusResponse from appwhatsapp.php.
     */
    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsapp.php")
    Call<StatusResponse> enableWhatsappnotification(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appphoto/enlargephotodisplay.php")
    Call<ProfileDetailResponse> enlargephotodisplay(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * fetchprofilelocation is another appeditprofile.php declaration, this one reading
     * LocationResponse.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<LocationResponse> fetchprofilelocation(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getBasicViewDetailsAPI reads ProfileSummaryResponse, the same type as getInterestAcceptAPI.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appbasicdetails.php")
    Call<ProfileSummaryResponse> getBasicViewDetailsAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appdynamicarray/clustercaste.php")
    Call<CasteResponse> getCasteCluster(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/applogin/appcbsprofileactivation.php")
    Call<CbsPromoResponse> getCbsDisplayPromoAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getregisterfieldsdet.php is declared by getCityEducationAPI, getdiscovermatchesppinfo and
     * getregisterfieldsdet. All three are identical, so prm alone decides which options come back.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<DropdownOptionsResponse> getCityEducationAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getcountrycode.php is declared twice. This method reads CountryCodeResponse, and
     * getcountrycode reads ContactInfoResponse.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getcountrycode.php")
    Call<CountryCodeResponse> getCountryCallAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getCountryCodefromdb reads IpCountryResponse from newappgetcountryip.php.
     */
    @FormUrlEncoded
    @POST("/applogin/newappgetcountryip.php")
    Call<IpCountryResponse> getCountryCodefromdb(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getCurrency and getDynamicPopulateAPI are identical declarations of appdynamicpopulate.php.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulate.php")
    Call<MasterDataResponse> getCurrency(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    Call<DeviceInfoResponse> getDeviceList(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulate.php")
    Call<MasterDataResponse> getDynamicPopulateAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * equalityquestions.php is declared twice. getEqualityQuestions reads QuestionnaireResponse,
     * and updateEqualityQuestions reads EqualityQuestionsUpdateResponse.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/equalityquestions.php")
    Call<QuestionnaireResponse> getEqualityQuestions(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Uses the same path-plus-query layout as getHoroMatchesList, but under /horomatch/, and
     * parses HoroMatriIdsResponse.
     */
    @FormUrlEncoded
    @POST("/horomatch/horoscopeids/{MatriId}")
    Call<HoroMatriIdsResponse> getHoroMatridIDsList(@Path("MatriId") String matriId, @Query("SDBMATRID") String ourMatriId, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/appignore.php")
    Call<StatusResponse> getIgnoreProfileAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appsearch/apprecentlyviewed.php")
    Call<ProfileSearchResponse> getRecentlyViewAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/search/registration-intermediate/{matriId}")
    Call<ProfileSearchResponse> getRegistrationSuggestMatches(@Path("matriId") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getTrustBadgeStatus reads VerificationBadgesResponse from badgestatus.php.
     */
    @FormUrlEncoded
    @POST("/apptrustbadge/badgestatus.php")
    Call<VerificationBadgesResponse> getTrustBadgeStatus(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getaboutmeAPI reads HobbiesTagsResponse from aboutme.php.
     */
    @FormUrlEncoded
    @POST("/appregistration/aboutme.php")
    Call<HobbiesTagsResponse> getaboutmeAPI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/apppayment/mobpaymentbanklist.php")
    Call<NetBankingResponse> getbanklist(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getcountrycode reads ContactInfoResponse, while getCountryCallAPI reads CountryCodeResponse
     * from the same script.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getcountrycode.php")
    Call<ContactInfoResponse> getcountrycode(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<DropdownOptionsResponse> getdiscovermatchesppinfo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getnriaddonpayment and getnripaymentresponse are identical declarations under the /payments/
     * prefix, and both read PaymentErrorResponse.
     */
    @FormUrlEncoded
    @POST("/payments/apppayment/mobaddonnriupgradationtopaidnew.php")
    Call<PaymentErrorResponse> getnriaddonpayment(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/payments/apppayment/mobaddonnriupgradationtopaidnew.php")
    Call<PaymentErrorResponse> getnripaymentresponse(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getpaymentpackagesdet reads PackagesResponse from mobpaymentpackages.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/mobpaymentpackages.php")
    Call<PackagesResponse> getpaymentpackagesdet(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<DropdownOptionsResponse> getregisterfieldsdet(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    Call<ProfileContactResponse> getrmdetails(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * getrtgsneftlist reads BankDetailsResponse from show-rtgs-neft-list.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/show-rtgs-neft-list.php")
    Call<BankDetailsResponse> getrtgsneftlist(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * goappsuccespayment reads PaymentSuccessResponse from appsuccespayment.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/appsuccespayment.php")
    Call<PaymentSuccessResponse> goappsuccespayment(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * grantphotoaccess reads PhotoAccessResponse from photoaccess.php.
     */
    @FormUrlEncoded
    @POST("/appphoto/photoaccess.php")
    Call<PhotoAccessResponse> grantphotoaccess(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * insertCallStatus keeps only BaseResponse from webrtcbgcall.php.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/webrtcbgcall.php")
    Call<BaseResponse> insertCallStatus(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * managenotification.php is declared twice. This method reads MemberStatsResponse, and
     * managenotificationupdate reads only StatusResponse.
     */
    @FormUrlEncoded
    @POST("/apppushnotification/managenotification.php")
    Call<MemberStatsResponse> managenotification(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/apppushnotification/managenotification.php")
    Call<StatusResponse> managenotificationupdate(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * memberdashboard reads MembershipDetailsResponse from memberdashboard.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/memberdashboard.php")
    Call<MembershipDetailsResponse> memberdashboard(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Same script as edit_contact_info, but the reply is read as ProfileContactResponse.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/appmodifycontactdet.php")
    Call<ProfileContactResponse> modifycontactdet(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Identical to appinboxui apart from the method name.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<CommunicationInboxResponse> profilehighlight(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * recurringcheck reads ShowRecurringResponse from checkcardlist.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/checkcardlist.php")
    Call<ShowRecurringResponse> recurringcheck(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * appassuredcontact/redeemphonenoupdate.php has no leading slash, so it sits under the base
     * URL's path, unlike the host-rooted /appassuredcontact/ methods.
     */
    @FormUrlEncoded
    @POST("appassuredcontact/redeemphonenoupdate.php")
    Call<SuccessErrorContentResponse> redeemphonenoupdate(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * registerwhatsappNo reads LoginDetailsResponse from appwhatsappeditphone.php.
     */
    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsappeditphone.php")
    Call<LoginDetailsResponse> registerwhatsappNo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * removesavedsearch reads StatusResponse from removesavedsearch.php.
     */
    @FormUrlEncoded
    @POST("/appsearch/removesavedsearch.php")
    Call<StatusResponse> removesavedsearch(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * resendPinwhatsappNo reads StatusResponse from appwhatsappresendpin.php.
     */
    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsappresendpin.php")
    Call<StatusResponse> resendPinwhatsappNo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * retailbooking reads ScheduleResponse from retailappointment.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/retailappointment.php")
    Call<ScheduleResponse> retailbooking(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Same script as updatecontactfilterinfo; the reply is read as ContactFilterResponse here and
     * StatusResponse there.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    Call<ContactFilterResponse> selectcontactfilterinfo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * sendsms and sendsmsbeforesub post to separate scripts but both read ActionResponse.
     */
    @FormUrlEncoded
    @POST("/appsms/sendsms.php")
    Call<ActionResponse> sendsms(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appsms/sendsmsbeforesub.php")
    Call<ActionResponse> sendsmsbeforesub(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * smsalert reads StatusResponse from smsalert.php.
     */
    @FormUrlEncoded
    @POST("/appnotification/smsalert.php")
    Call<StatusResponse> smsalert(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * submitdoorstepdet reads LandlineResponse from doorstepsubmited.php.
     */
    @FormUrlEncoded
    @POST("/apppayment/doorstepsubmited.php")
    Call<LandlineResponse> submitdoorstepdet(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * successstory reads SuccessStoriesResponse from successstory.php.
     */
    @FormUrlEncoded
    @POST("/appsuccess/successstory.php")
    Call<SuccessStoriesResponse> successstory(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * suggestedmatches reads SearchResultsResponse, not the ProfileSearchResponse used by most
     * search lists here.
     */
    @FormUrlEncoded
    @POST("/appsearch/suggestedmatches.php")
    Call<SearchResultsResponse> suggestedmatches(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * unblock.php parsed as CommunicationResponse.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<CommunicationResponse> unblockEI(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * unblock.php parsed as StatusResponse.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<StatusResponse> unblockfromChat(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * unblock.php parsed as EventTriggerResponse; unblockfromblocklistall is identical to this
     * method.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<EventTriggerResponse> unblockfromVP(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<EventTriggerResponse> unblockfromblocklistall(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    @FormUrlEncoded
    @POST("/appviewprofile/equalityquestions.php")
    Call<EqualityQuestionsUpdateResponse> updateEqualityQuestions(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * updatecontactfilterinfo reads StatusResponse from the script that selectcontactfilterinfo
     * also posts to.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    Call<StatusResponse> updatecontactfilterinfo(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * updatestrictfilter reads StrictFilterResponse from strictppupdate.php.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/strictppupdate.php")
    Call<StrictFilterResponse> updatestrictfilter(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * A multipart POST to a caller-given URL. Each entry of params becomes its own part, named by
     * its key and carrying that RequestBody's content type. The file part is added exactly as the
     * caller built it, including its form name and file name.
     */
    @Multipart
    @POST
    Call<UploadImageResponse> uploadImageFile(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Each element of files becomes its own part, in array order, after the params entries. An
     * empty array sends the text parts only.
     */
    @Multipart
    @POST
    Call<UploadImageResponse> uploadImageFilesuccessStories(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part[] files);

    /**
     * verifyWhatsappOTP reads StatusResponse from appphoneverification.php.
     */
    @FormUrlEncoded
    @POST("/appwhatsapp/appphoneverification.php")
    Call<StatusResponse> verifyWhatsappOTP(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * videoStatus reads VideoCallStatusResponse from videochatstatus.php.
     */
    @FormUrlEncoded
    @POST("/appunified/videochatstatus.php")
    Call<VideoCallStatusResponse> videoStatus(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * viewmsg reads ActionResponse from viewmsg.php.
     */
    @FormUrlEncoded
    @POST("/appinbox/viewmsg.php")
    Call<ActionResponse> viewmsg(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);

    /**
     * Identical to getWhoShortlistProfileAPI in path, query and reply type.
     */
    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    Call<ShortlistResponse> whoshortlistedme(@Query("SDBMATRID") String matriId, @FieldMap ArrayMap<String, String> prm);
}
