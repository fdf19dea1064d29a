/*
 * Builds query-parameter maps for many match, search and shortlist endpoints, enqueues each
 * Retrofit call through RetroConnectNew with an integer request type, and relays the outcome to
 * one registered listener. A caller sets that listener with setMatchesApiUtilCallback and then
 * calls callMatchesAPI. That method stores the paging start, the extra parameters and the type in
 * fields, then picks a builder by type. Most builders start from getMatchesDefaultParams and
 * overlay mDiffParams. Horo matches run as a loop: onReceiveResult queues fetched ids in
 * horoIdsList, and callHoroMatches sends them in batches or fetches more ids, bounded by
 * apiHitcount.
 */
package com.seldenor.view.matches

import android.os.Build
import android.text.TextUtils
import androidx.collection.ArrayMap
import app.response.ProfileSearchResponse
import app.response.SearchResultResponse
import com.seldenor.AppState
import com.seldenor.ObjectCaster
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.DashboardCache
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.notification.NotificationUtil
import com.seldenor.revamplogin.ResponseHelper
import com.seldenor.search.SortActivity
import com.seldenor.trustbadge.RetroCallRegistry
import RetrofitBase.ApiClient
import params.ApiUrlBuilder
import retrofit2.Call
import retrofit2.Response
import prefs.PreferenceStore
import login.LoginCredentials

/**
 * Is passed as the NetRequestListenerNew to every enqueue in this class, and its two overrides
 * hand results and errors on to mCallback. One instance keeps paging and horo state in fields
 * between calls, so reusing an instance carries that state into the next request.
 */
class MatchesApiUtil
    : NetRequestListenerNew {
    // Extra request keys supplied by the caller. callMatchesAPI always sets this map, but the
    // public builders can also be called directly, so each one checks isInitialized before
    // merging. Match builders merge it after getMatchesDefaultParams, so its keys win there.
    // Discover builders merge it before their fixed keys, so the fixed keys win there.
    lateinit var mDiffParams: Map<String, String>
    // Stored search URL that the search branches use when no changed URL is given. callMatchesAPI
    // refreshes it only from a non-empty Member_Search_Url; otherwise the value from an earlier
    // call stays.
    var searchResultUrl = ""
    // Client for the search-node endpoints. It is null when retrofitForSearchNode returns null,
    // and builders test the created call for null before enqueueing it.
    private var retroSearchNodeApiCall: ApiInterface? =
            RetroConnectNew.INSTANCE.retrofitForSearchNode()?.create(ApiInterface::class.java)
    // Separate client used only by the six viewed builders: all, new, premium, mutual, MLFM and
    // nearby.
    private var retroViewedSearchNodeApiCall: ApiInterface? =
            RetroConnectNew.INSTANCE.retrofitForViewedSearchNode()?.create(ApiInterface::class.java)
    // General client used by the in-app, online, shortlist, shortlisted-me, viewed-me and
    // recently-viewed requests.
    private var retroApiCall: ApiInterface? =
            RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    // Type from the last callMatchesAPI call. getMatchesDefaultParams reads it to decide whether
    // to zero the viewed flags, and several builders enqueue under it instead of a fixed type.
    var mApiRequestType = 0
    // Platform API level as a decimal string, so level 33 becomes "33". It is sent as DOS by every
    // builder that sets that key.
    private val deviceOS = Build.VERSION.SDK_INT.toString()
    // Receives every result and error. Both overrides dereference this lateinit field, so
    // setMatchesApiUtilCallback must run before any response is delivered, or the access throws.
    lateinit var mCallback: NetRequestListenerNew
    // Paging offset that most builders send as START or STLIMIT. callMatchesAPI writes it before
    // dispatch, because the builders read the field and not a parameter.
    var mStartIndex = 0
    var mEndIndex = 0
    // Queue of fetched ids, each stored as MatriId~PPER, waiting for callHoroMatches to send them
    // in batches. Only the batch sends remove entries.
    var horoIdsList = ArrayList<String>()
    // Offset for the next id-list request. Each successful id page advances it by
    // HOROSCOPE_PROFILE_LIMIT. Only a new instance or a direct write sets it back to 0.
    var horoIdStartIndex = 0
    // Number of id-list requests since the last reset. getHoroMatchesIds stops sending once this
    // reaches APIHITLIMIT. callHoroMatches(true) resets it only when fewer than three ids are
    // queued.
    var apiHitcount = 0

    // Sends at most one batch per call. With a limit of 6 and 14 queued ids, the first branch
    // sends ids 0 to 5 and leaves 8. A queue of 3 to 5 ids goes out whole and is cleared. With 0
    // to 2 ids queued, it fetches more ids instead; only the true path resets apiHitcount, so the
    // false path keeps the hit bound in force.
    private fun callHoroMatches(horoMatchesApiCall: Boolean) {
        // A zero or negative limit is replaced by 6 in shared AppState, so every later reader sees
        // 6 as well.
        if (AppState.getInstance().LISTVIEWLIMIT <= 0)
            AppState.getInstance().LISTVIEWLIMIT = 6
        if (horoIdsList.size >= AppState.getInstance().LISTVIEWLIMIT) {
            val horoIdsLists = ArrayList<String>()
            // Copies the batch because subList is a view backed by horoIdsList, and that list is
            // changed right after.
            horoIdsLists.addAll(horoIdsList.subList(0, AppState.getInstance().LISTVIEWLIMIT))
            getHoroMatches(horoIdsLists)
            // removeAll drops every entry equal to a sent id, so a duplicate of it queued later is
            // dropped too.
            horoIdsList.removeAll(horoIdsLists)
        } else if (horoIdsList.size > 2 && horoIdsList.size < AppState.getInstance().LISTVIEWLIMIT) {
            // Three up to one less than the limit are sent as one short batch, and the queue is
            // emptied. One or two ids stay queued until another page adds to them.
            getHoroMatches(horoIdsList)
            horoIdsList.clear()
        } else if (horoMatchesApiCall) {
            // The reset gives this horo request a full APIHITLIMIT budget of id fetches.
            apiHitcount = 0
            getHoroMatchesIds()
        } else {
            getHoroMatchesIds()
        }
    }

    // Builds its map by hand instead of from getMatchesDefaultParams. mDiffParams goes in first,
    // then the fixed keys, so a caller key such as ID, START or LIMIT is overwritten. TIMECREATED
    // comes from the RememberPassword store with a default of "0", not from AppState.
    private fun getDiscoverEducation() {
        val lastLogin: String?
        val requestParams = ArrayMap<String, String>()
        val sharedprefs = PreferenceStore("RememberPassword")
        lastLogin = sharedprefs.getString("TIMECREATED", "0") as String
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["TIMECREATED"] = lastLogin
        requestParams["START"] = mStartIndex.toString()
        requestParams["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        requestParams["BLOCKED"] = "1"
        requestParams["IGNORED"] = "1"
        requestParams["CONTACTED"] = "1"
        requestParams["VIEWED"] = "1"
        requestParams["SHORTLISTED"] = "1"
        requestParams["BANNERFLAG"] = "1"
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["REFINE"] = "1"
        requestParams["DOS"] = deviceOS
        // The member id goes both into the path and into the map as ID. The call is enqueued only
        // when the search-node client exists.
        val discoverEducationApiCall = retroSearchNodeApiCall?.getDiscoverEducationMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (discoverEducationApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(discoverEducationApiCall, this, RequestTypeNew.NODE_DISCOVER_EDUCATION)
        }

    }


    // Sends the same fixed key set as the other discover builders but takes nothing from
    // mDiffParams, so the request holds only those fixed keys.
    private fun getDiscoverFeatures() {
        val lastLogin: String?
        val requestParams = ArrayMap<String, String>()
        val sharedprefs = PreferenceStore("RememberPassword")
        lastLogin = sharedprefs.getString("TIMECREATED", "0") as String
        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["START"] = mStartIndex.toString()
        requestParams["TIMECREATED"] = lastLogin
        requestParams["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        requestParams["BLOCKED"] = "1"
        requestParams["IGNORED"] = "1"
        requestParams["CONTACTED"] = "1"
        requestParams["VIEWED"] = "1"
        requestParams["SHORTLISTED"] = "1"
        requestParams["BANNERFLAG"] = "1"
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["REFINE"] = "1"
        requestParams["DOS"] = deviceOS
        val discoverFeaturesApiCall = retroSearchNodeApiCall?.getDiscoverFeaturesMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (discoverFeaturesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(discoverFeaturesApiCall, this, RequestTypeNew.NODE_DISCOVER_FEATURE)
        }

    }

    // Same keys and merge order as getDiscoverEducation. Only the endpoint and the
    // NODE_DISCOVER_PROFESSION tag differ.
    private fun getDiscoverProfession() {
        val lastLogin: String?
        val requestParams = ArrayMap<String, String>()
        val sharedprefs = PreferenceStore("RememberPassword")
        lastLogin = sharedprefs.getString("TIMECREATED", "0") as String
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["START"] = mStartIndex.toString()
        requestParams["TIMECREATED"] = lastLogin
        requestParams["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        requestParams["BLOCKED"] = "1"
        requestParams["IGNORED"] = "1"
        requestParams["CONTACTED"] = "1"
        requestParams["VIEWED"] = "1"
        requestParams["SHORTLISTED"] = "1"
        requestParams["BANNERFLAG"] = "1"
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["REFINE"] = "1"
        requestParams["DOS"] = deviceOS
        val discoverProfessionApiCall = retroSearchNodeApiCall?.getDiscoverProfessionMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (discoverProfessionApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(discoverProfessionApiCall, this, RequestTypeNew.NODE_DISCOVER_PROFESSION)
        }
    }


    // Same keys and merge order as getDiscoverEducation. Only the endpoint and the
    // NODE_DISCOVER_STAR tag differ.
    private fun getDiscoverStar() {
        var lastLogin: String?
        val requestParams = ArrayMap<String, String>()
        val sharedprefs = PreferenceStore("RememberPassword")
        lastLogin = sharedprefs.getString("TIMECREATED", "0") as String
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["START"] = mStartIndex.toString()
        requestParams["TIMECREATED"] = lastLogin
        requestParams["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        requestParams["BLOCKED"] = "1"
        requestParams["IGNORED"] = "1"
        requestParams["CONTACTED"] = "1"
        requestParams["VIEWED"] = "1"
        requestParams["SHORTLISTED"] = "1"
        requestParams["BANNERFLAG"] = "1"
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["REFINE"] = "1"
        requestParams["DOS"] = deviceOS
        val discoverStarApiCall = retroSearchNodeApiCall?.getDiscoverStarMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (discoverStarApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(discoverStarApiCall, this, RequestTypeNew.NODE_DISCOVER_STAR)
        }
    }

    // Appends the batch to the member's node PP URL: a URL U with ids A~1 and B~2 becomes
    // U^HOROSCOPEIDS=A~1,B~2. It fills the DASHBOARD_HORO_BASIC_VIEW_NODE template with that
    // string and converts the built URL into the parameter map. Nothing is sent when the member
    // URL is null or blank.
    private fun getHoroMatches(ids: List<String>) {
        val memberPPUrl = AppState.getInstance().getMemberNodePPUrl()
        if (memberPPUrl != null) {
            // The trim predicate treats every character up to and including space as blank, so a
            // URL made only of spaces or control characters counts as empty.
            if (memberPPUrl.trim { it <= ' ' } != "") {
                val total = memberPPUrl + "^HOROSCOPEIDS=" + TextUtils.join(",", ids)
                var horomatchesApiCall: Call<ProfileSearchResponse>? = null
                if (retroSearchNodeApiCall != null) {
                    val paramList = Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DASHBOARD_HORO_BASIC_VIEW_NODE", arrayOf(total)))
                    horomatchesApiCall = retroSearchNodeApiCall?.getHoroMatchesList(AppState.getInstance().getMemberMatriID(), AppState.getInstance().getMemberMatriID(), paramList)
                }
                if (horomatchesApiCall != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(horomatchesApiCall, this, RequestTypeNew.NODE_HORO_MATCHES)
                }
                RetroCallRegistry.registerCall(RetroConnectNew, horomatchesApiCall, horomatchesApiCall!!)
            }
        }
    }

    // Requests one page of ids, filling the DASHBOARD_HORO_MATRIIDS_NODE template with the member
    // URL and horoIdStartIndex. The counter rises before the call is built. With APIHITLIMIT 3, a
    // fourth call without a reset sends nothing, no response comes back, and the loop in
    // onReceiveResult stops.
    private fun getHoroMatchesIds() {
        val memberPPUrl = AppState.getInstance().getMemberNodePPUrl()
        if (memberPPUrl != null) {
            if (memberPPUrl.trim { it <= ' ' } != "" && apiHitcount < AppState.getInstance().APIHITLIMIT) {
                apiHitcount++

                val horomatchesidsApiCall = retroSearchNodeApiCall?.getHoroMatridIdsList(AppState.getInstance().getMemberMatriID(), AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DASHBOARD_HORO_MATRIIDS_NODE", arrayOf(memberPPUrl, horoIdStartIndex.toString()))))
                if (horomatchesidsApiCall != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(horomatchesidsApiCall, this, RequestTypeNew.NODE_HORO_IDS_LIST)
                }
                RetroCallRegistry.registerCall(RetroConnectNew, horomatchesidsApiCall, horomatchesidsApiCall!!)
            }
        }
    }

    // Uses the general client and takes its version values from Constants instead of the literals
    // the other builders send. TIMECREATED comes from AppState. mDiffParams is merged first, so
    // the keys set below override it.
    private fun getInAppMatchesList() {

        val requestParams = ArrayMap<String, String>()

        if (this::mDiffParams.isInitialized) {
            requestParams.putAll(mDiffParams)
        }

        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSION"] = Constants.APPVERSION.toString()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        requestParams["FROMINAPP"] = "1"
        requestParams["DOS"] = deviceOS
        requestParams["TIMECREATED"] = AppState.getInstance().getProfileTimeCreated()
        requestParams["GENDER"] = "M"
        // GENDER is the opposite of the member's: F when the member gender is M in any case,
        // otherwise M, including for an empty gender.
        if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true)) {
            requestParams["GENDER"] = "F"
        }
        // The path argument is the member id joined to APPVERSIONCODE by a tilde, so id X and
        // version code C give X~C.
        val trustscoreAPICall = retroApiCall?.getInAppMatches(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, requestParams)
        if (trustscoreAPICall != null) {
            // Tagged with mApiRequestType, which is 1612 when this runs through callMatchesAPI.
            RetroConnectNew.INSTANCE.addToEnqueue(trustscoreAPICall, this, mApiRequestType)
        }
    }


    // Builds its own map with no paging keys and no mDiffParams. Its exclusion keys are
    // BLOCKEDFLAG and IGNOREDFLAG rather than the BLOCKED and IGNORED that the match builders
    // send.
    private fun getMatchOfDayMatch() {
        val requestParams = ArrayMap<String, String>()

        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        val sharedprefs = PreferenceStore("RememberPassword")
        requestParams["ENTRYTYPE"] = sharedprefs.getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["BLOCKEDFLAG"] = "1"
        requestParams["IGNOREDFLAG"] = "1"
        requestParams["VIEWED"] = "1"
        requestParams["DOS"] = deviceOS
        requestParams["TIMECREATED"] = AppState.getInstance().getProfileTimeCreated()
        // Member type P, in any case, sends R for both LOGINENTRY and LOGINTYPE; any other type,
        // including empty, sends F. The same rule repeats in the other hand-built maps.
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        val matchoftheDayAPICall = retroSearchNodeApiCall?.getMatchoftheDayAPI(AppState.getInstance().getMemberMatriID(), requestParams)
        if (matchoftheDayAPICall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(matchoftheDayAPICall, this, RequestTypeNew.NODE_MATCH_OF_THE_DAY)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, matchoftheDayAPICall, matchoftheDayAPICall!!)
    }

    // NEARBY is written after mDiffParams, so a caller cannot switch it off through the diff
    // params.
    private fun getNearbyMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        requestParams["NEARBY"] = "1"
        val nearbyMatchesApiCall = retroSearchNodeApiCall?.getNearbyMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (nearbyMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(nearbyMatchesApiCall, this, RequestTypeNew.NODE_NEARBY_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, nearbyMatchesApiCall, nearbyMatchesApiCall!!)
    }

    // Uses Member_PP_Matching_Url rather than the node PP URL, filling the OnlineMatches template
    // with it, mStartIndex and a page size of 20. A null or blank URL sends and registers nothing.
    // The call is tagged with mApiRequestType, which is 1387 through callMatchesAPI.
    private fun getOnlineMatches() {
        val onlienMembersPPurl = AppState.getInstance().Member_PP_Matching_Url
        if (null != onlienMembersPPurl && onlienMembersPPurl.trim() != "") {
            val onlineApiCall = retroApiCall?.getDashboardOnlineMembers(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("OnlineMatches", arrayOf(onlienMembersPPurl, mStartIndex.toString(), "20"))))
            if (null != onlineApiCall)
                RetroConnectNew.INSTANCE.addToEnqueue(onlineApiCall, this, mApiRequestType)

            RetroCallRegistry.registerCall(RetroConnectNew, onlineApiCall, onlineApiCall!!)
        }
    }

    // Passes an empty changed URL, so the defaults come from the member's own node PP URL. No diff
    // params are merged.
    private fun getRecentlyJointedMatches() {
        val resent = retroSearchNodeApiCall?.getRecentlyJoinedMatches(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(""))
        if (resent != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(resent, this, RequestTypeNew.NODE_RECENTLY_JOINED)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, resent, resent!!)
    }

    // Refreshes AppState.piinfo from ResponseHelper before sending it, so every such builder also
    // updates that shared value. Paging uses STLIMIT with RECCNT 20. The map is built by hand, not
    // from getMatchesDefaultParams.
    private fun getShortlistedMeMatches() {
        AppState.getInstance().piinfo = ResponseHelper.fetchChecked("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val requestParams = ArrayMap<String, String>()

        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["GENDER"] = AppState.getInstance().getMemberGender()
        requestParams["STLIMIT"] = mStartIndex.toString()
        requestParams["BANNERFLAG"] = "1"
        requestParams["RECCNT"] = "20"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["PIINFO"] = AppState.getInstance().piinfo
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TIMECREATED"] = AppState.getInstance().getProfileTimeCreated()
        requestParams["DOS"] = deviceOS
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        val shprofilesAPICall = retroApiCall?.getShortlistMeProfiles(AppState.getInstance().getMemberMatriID(), requestParams)
        if (shprofilesAPICall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(shprofilesAPICall, this, RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, shprofilesAPICall, shprofilesAPICall!!)
    }

    // Sends MID instead of ID and pages by STLIMIT with 20 records. Two one-shot markers below are
    // applied before LOGINENTRY and LOGINTYPE are chosen.
    private fun getViewedMeMatches() {
        AppState.getInstance().piinfo = ResponseHelper.fetchChecked("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val requestParams = ArrayMap<String, String>()

        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["PIINFO"] = AppState.getInstance().piinfo
        requestParams["RECCNT"] = "20"
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["STLIMIT"] = mStartIndex.toString()
        requestParams["APPVERSION"] = "10.4"
        requestParams["BANNERFLAG"] = "1"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["MID"] = AppState.getInstance().getMemberMatriID()
        requestParams["GENDER"] = AppState.getInstance().getMemberGender()
        requestParams["TIMECREATED"] = AppState.getInstance().getProfileTimeCreated()
        requestParams["DOS"] = deviceOS
        val landingIds = NotificationUtil.LANDING_IDS
        // When landing ids are present, the request asks for those ids and zeroes the CONTACTED,
        // VIEWED and SHORTLISTED flags. Clearing LANDING_IDS afterwards limits this to one
        // request.
        if (landingIds != null && !landingIds.equals("", ignoreCase = true)) {
            requestParams["FROMINAPP"] = "1"
            requestParams["INAPPIDS"] = NotificationUtil.LANDING_IDS
            requestParams["CONTACTED"] = "0"
            requestParams["VIEWED"] = "0"
            requestParams["SHORTLISTED"] = "0"
            NotificationUtil.LANDING_IDS = ""
        }
        // The notification flag is also one-shot: it is sent once as PUSHNOTIFICATION=1 and then
        // reset to false.
        if (Constants.fromWVMPnotification) {
            requestParams["PUSHNOTIFICATION"] = "1"
            Constants.fromWVMPnotification = false
        }
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        val vpAPICall = retroApiCall?.getViewedMyProfiles(AppState.getInstance().getMemberMatriID(), requestParams)
        if (vpAPICall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(vpAPICall, this, RequestTypeNew.NODE_VIEWED_ME_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, vpAPICall, vpAPICall!!)
    }

    // Works like getNearbyMatches but on the viewed client. Through callMatchesAPI,
    // mApiRequestType is NODE_VIEWED_NEARBY_MATCHES, so the default map zeroes the three flags
    // when ConstantsNew.isViewedMatchesApi returns true for that type.
    private fun getViewedNearbyMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        requestParams["NEARBY"] = "1"
        val nearbyMatchesApiCall = retroViewedSearchNodeApiCall?.getViewedNearbyMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (nearbyMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(nearbyMatchesApiCall, this, RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, nearbyMatchesApiCall, nearbyMatchesApiCall!!)
    }

    // Like the recently-joined request: member URL defaults, no diff params, and a fixed
    // NODE_YESTERDAY_VERIFIED tag.
    private fun getYesterdayVerifiedMatches() {
        val verifiedresent = retroSearchNodeApiCall?.getYesterdayMatches(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(""))
        if (verifiedresent != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(verifiedresent, this, RequestTypeNew.NODE_YESTERDAY_VERIFIED)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, verifiedresent, verifiedresent!!)
    }

    // Pages by STLIMIT with 20 records and enqueues under the literal 1301, the same code
    // callMatchesAPI matches to reach this method.
    private fun getrecently_viewed() {
        AppState.getInstance().piinfo = ResponseHelper.fetchChecked("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val requestParams = ArrayMap<String, String>()

        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["GENDER"] = AppState.getInstance().getMemberGender()
        requestParams["STLIMIT"] = mStartIndex.toString()
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["PIINFO"] = AppState.getInstance().piinfo
        requestParams["APPVERSION"] = "10.4"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["RECCNT"] = "20"
        requestParams["TIMECREATED"] = AppState.getInstance().getProfileTimeCreated()
        requestParams["DOS"] = deviceOS
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        val recentlyViewAPICall = retroApiCall?.getRecentlyViewAPI(AppState.getInstance().getMemberMatriID(), requestParams)
        if (recentlyViewAPICall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(recentlyViewAPICall, this, 1301)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, recentlyViewAPICall, recentlyViewAPICall!!)
    }


    // Pages from LoginCredentials.startLimit, not mStartIndex, and asks for 8 records through both
    // RECCNT and NOOFREC. The call is tagged 1016.
    private fun getshortlistmatches() {
        AppState.getInstance().piinfo = ResponseHelper.fetchChecked("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val requestParams = ArrayMap<String, String>()

        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["GENDER"] = AppState.getInstance().getMemberGender()
        requestParams["STLIMIT"] = LoginCredentials.startLimit.toString()
        requestParams["RECCNT"] = "8"
        requestParams["NOOFREC"] = "8"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["PIINFO"] = AppState.getInstance().piinfo
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        // LASTLOGIN goes out only when AppState.lastlogin is non-zero and
        // new_tag_clicked_dashboard is false. The same test guards LASTLOGIN everywhere it is sent
        // in this class.
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            requestParams["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        requestParams["TIMECREATED"] = AppState.getInstance().getProfileTimeCreated()
        requestParams["DOS"] = deviceOS
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        val viewshortlistids = retroApiCall?.viewshortlistids(AppState.getInstance().getMemberMatriID(), requestParams)
        if (null != viewshortlistids)
            RetroConnectNew.INSTANCE.addToEnqueue(viewshortlistids, this, 1016)
        RetroCallRegistry.registerCall(RetroConnectNew, viewshortlistids, viewshortlistids!!)
    }


    // Uses the same viewshortlistids endpoint as getshortlistmatches, but pages with START from
    // mStartIndex, asks for NOOFREC 20 and never sends LASTLOGIN. It is tagged 1526, so the two
    // requests stay distinguishable by type.
    private fun getshortlistmatches_dashboard() {
        AppState.getInstance().piinfo = ResponseHelper.fetchChecked("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        val requestParams = ArrayMap<String, String>()

        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["GENDER"] = AppState.getInstance().getMemberGender()
        requestParams["START"] = mStartIndex.toString()
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["PIINFO"] = AppState.getInstance().piinfo
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["NOOFREC"] = "20"
        requestParams["TIMECREATED"] = AppState.getInstance().getProfileTimeCreated()
        requestParams["DOS"] = deviceOS
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        val viewshortlistids = retroApiCall?.viewshortlistids(AppState.getInstance().getMemberMatriID(), requestParams)
        if (null != viewshortlistids)
            RetroConnectNew.INSTANCE.addToEnqueue(viewshortlistids, this, 1526)
        RetroCallRegistry.registerCall(RetroConnectNew, viewshortlistids, viewshortlistids!!)
    }


    // Copies the arguments into fields first, because every builder reads mStartIndex, mDiffParams
    // and mApiRequestType from the fields. One branch is then chosen by type. A type with no
    // branch sends nothing, so no callback fires. Each numeric literal matches the code its
    // builder enqueues under, either as a literal or through mApiRequestType.
    fun callMatchesAPI(mApiRequestType: Int, mStartIndex: Int, mEndIndex: Int, diffParams: ArrayMap<String, String>, changedPPUrl: String) {
        this.mStartIndex = mStartIndex
        this.mEndIndex = mEndIndex
        this.mDiffParams = diffParams
        this.mApiRequestType = mApiRequestType
        // A null or empty Member_Search_Url leaves searchResultUrl as an earlier call set it.
        if (null != AppState.getInstance().Member_Search_Url && AppState.getInstance().Member_Search_Url != "") {
            searchResultUrl = AppState.getInstance().Member_Search_Url
        }
        when {
            // Both types share getAllMatches, which enqueues under mApiRequestType, so each type
            // keeps its own tag.
            mApiRequestType == RequestTypeNew.NODE_ALL_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_BY_YOU_ALL_MATCHES ->
                getAllMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_NEW_MATCHES ->
                getNewMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_PREMIUM_MATCHES ->
                getPremiumMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_MUTUAL_MATCHES ->
                getMutualMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_MLFM_MATCHES ->
                getMLFMMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES ->
                getShortlistedMeMatches()
            mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES ->
                getViewedMeMatches()
            mApiRequestType == RequestTypeNew.NODE_NEARBY_MATCHES ->
                getNearbyMatches(changedPPUrl)
            // Horo requests go through the batching in callHoroMatches. Passing true resets the
            // id-fetch budget when fewer than three ids are queued.
            mApiRequestType == RequestTypeNew.NODE_HORO_MATCHES ->
                callHoroMatches(true)
            // Both types share getViewedAllMatches, which also tags its call with mApiRequestType.
            mApiRequestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_ALL_MATCHES -> getViewedAllMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_VIEWED_NEW_MATCHES -> getViewedNewMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES -> getViewedPremiumMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES -> getViewedMutualMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_VIEWED_MLFM_MATCHES -> getViewedMLFMMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES -> getViewedNearbyMatches(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_EXTENDED_MATCHES -> getExtendedMatches(changedPPUrl)
            mApiRequestType == 1386 -> getNewMatches_dash(changedPPUrl)
            mApiRequestType == 1389 -> getPremiumMatches_dash(changedPPUrl)
            mApiRequestType == 1388 -> getExtendMatchesDashboard(changedPPUrl)
            mApiRequestType == 1403 -> getAllMatches_dash(changedPPUrl)
            mApiRequestType == 1016 -> getshortlistmatches()
            mApiRequestType == 1526 -> getshortlistmatches_dashboard()
            mApiRequestType == 1301 -> getrecently_viewed()
            mApiRequestType == 1349 -> getDiscover_dash(changedPPUrl)
            mApiRequestType == RequestTypeNew.SEARCH_PROFILES -> {
                // An empty changed URL falls back to the stored search URL. If both are empty, the
                // empty changed URL is used. Mode 0 selects the search-now endpoint.
                if (changedPPUrl == "" && searchResultUrl != "")
                    getSearchResult(searchResultUrl, 0)
                else
                    getSearchResult(changedPPUrl, 0)
            }
            mApiRequestType == RequestTypeNew.NODE_PPMETER -> getPPMeterCount(changedPPUrl)
            mApiRequestType == RequestTypeNew.NODE_SAVE_SEARCH_RESULT -> {
                // Turns & into ^ in the stored field itself, so the URL splits on ^ later. The
                // change persists into later calls and happens even when changedPPUrl is used.
                // Mode 1 selects the saved-search endpoint.
                searchResultUrl = searchResultUrl.replace("&", "^")
                if (changedPPUrl == "") {
                    getSearchResult(searchResultUrl, 1)
                } else
                    getSearchResult(changedPPUrl, 1)
            }
            mApiRequestType == RequestTypeNew.NODE_MATCH_OF_THE_DAY -> getMatchOfDayMatch()
            mApiRequestType == RequestTypeNew.NODE_RECENTLY_JOINED -> getRecentlyJointedMatches()
            mApiRequestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED -> getYesterdayVerifiedMatches()
            mApiRequestType == RequestTypeNew.NODE_DISCOVER_LOCATION -> getDiscoverLocation()
            mApiRequestType == RequestTypeNew.NODE_DISCOVER_PROFESSION -> getDiscoverProfession()
            mApiRequestType == RequestTypeNew.NODE_DISCOVER_STAR -> getDiscoverStar()
            mApiRequestType == RequestTypeNew.NODE_DISCOVER_EDUCATION -> getDiscoverEducation()
            mApiRequestType == RequestTypeNew.NODE_DISCOVER_FEATURE -> getDiscoverFeatures()
            mApiRequestType == 1612 -> getInAppMatchesList()
            mApiRequestType == 1387 -> getOnlineMatches()
        }
    }

    // Defaults first, then mDiffParams, so caller keys override anything from
    // getMatchesDefaultParams, including START and LIMIT. The call is tagged with mApiRequestType.
    fun getAllMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val allMatchesApiCall = retroSearchNodeApiCall?.getAllMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (allMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatchesApiCall, this, mApiRequestType)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, allMatchesApiCall, allMatchesApiCall!!)
    }

    // Passes an empty URL, so it always builds from the member's node PP URL. It then sets
    // BANNERFLAG 0, LIMIT 3 and APIFOR DASHBOARD over the defaults, merges no diff params, and is
    // tagged 1403.
    fun getAllMatches_dash(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams("")
        requestParams["BANNERFLAG"] = "0"
        requestParams["APIFOR"] = "DASHBOARD"
        requestParams["LIMIT"] = "3"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            requestParams["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        val allMatchesApiCall = retroSearchNodeApiCall?.getAllMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (allMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(allMatchesApiCall, this, 1403)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, allMatchesApiCall, allMatchesApiCall!!)
    }

    // Public discover builder with the same keys and merge order as getDiscoverEducation, tagged
    // NODE_DISCOVER_LOCATION.
    fun getDiscoverLocation() {
        val lastLogin: String?
        val requestParams = ArrayMap<String, String>()
        val sharedprefs = PreferenceStore("RememberPassword")
        lastLogin = sharedprefs.getString("TIMECREATED", "0") as String
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["START"] = mStartIndex.toString()
        requestParams["TIMECREATED"] = lastLogin
        requestParams["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        requestParams["BLOCKED"] = "1"
        requestParams["IGNORED"] = "1"
        requestParams["BANNERFLAG"] = "1"
        requestParams["CONTACTED"] = "1"
        requestParams["VIEWED"] = "1"
        requestParams["SHORTLISTED"] = "1"
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["REFINE"] = "1"
        requestParams["DOS"] = deviceOS
        val locationDiscoverApiCall = retroSearchNodeApiCall?.getLocationDiscoverMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (locationDiscoverApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(locationDiscoverApiCall, this, RequestTypeNew.NODE_DISCOVER_LOCATION)
        }

    }

    // Starts from the defaults for the changed URL, then overrides BANNERFLAG, REFINE, PHOTO_OPT,
    // HOROSCOPE_OPT, LIMIT 8 and APIFOR DASHBOARD. Any value the PP URL gave for those keys is
    // replaced. The call is tagged 1349.
    fun getDiscover_dash(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        requestParams["BANNERFLAG"] = "0"
        requestParams["REFINE"] = "1"
        requestParams["PHOTO_OPT"] = ""
        requestParams["HOROSCOPE_OPT"] = ""
        requestParams["LIMIT"] = "8"
        requestParams["APIFOR"] = "DASHBOARD"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            requestParams["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        val discoverApiCall = retroSearchNodeApiCall?.getDiscover(AppState.getInstance().getMemberMatriID(), requestParams)
        if (discoverApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(discoverApiCall, this, 1349)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, discoverApiCall, discoverApiCall!!)
    }

    // Same endpoint as getExtendedMatches, with BANNERFLAG 0 and LIMIT 8 but no APIFOR key, tagged
    // 1388.
    fun getExtendMatchesDashboard(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        requestParams["BANNERFLAG"] = "0"
        requestParams["LIMIT"] = "8"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            requestParams["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        val extendedMatchesProfileApiCall = retroSearchNodeApiCall?.getExtendedMatchesProfile(AppState.getInstance().getMemberMatriID(), requestParams)
        if (extendedMatchesProfileApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(extendedMatchesProfileApiCall, this, 1388)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, extendedMatchesProfileApiCall, extendedMatchesProfileApiCall!!)
    }

    // Sends the defaults unchanged. mDiffParams is not merged here, nor in getMLFMMatches,
    // getMutualMatches or getPPMeterCount.
    fun getExtendedMatches(changedPPUrl: String) {
        val extendedMatchesProfileApiCall = retroSearchNodeApiCall?.getExtendedMatchesProfile(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(changedPPUrl))
        if (extendedMatchesProfileApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(extendedMatchesProfileApiCall, this, RequestTypeNew.NODE_EXTENDED_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, extendedMatchesProfileApiCall, extendedMatchesProfileApiCall!!)
    }

    // Sends the defaults for the changed URL under the fixed NODE_MLFM_MATCHES tag.
    fun getMLFMMatches(changedPPUrl: String) {
        val mlfmMatchesApiCall = retroSearchNodeApiCall?.getMLFMMatches(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(changedPPUrl))
        if (mlfmMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(mlfmMatchesApiCall, this, RequestTypeNew.NODE_MLFM_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, mlfmMatchesApiCall, mlfmMatchesApiCall!!)
    }

    // Builds the shared base map in three layers. First come key=value pairs parsed from the PP
    // URL. Next come fixed identity and paging keys, which overwrite parsed keys of the same name.
    // Last come flags that depend on AppState, stored preferences and mApiRequestType. The call
    // also writes PIINFO into AppState and may clear the PAID_MATCHES preference.
    fun getMatchesDefaultParams(changedPPUrl: String): ArrayMap<String, String> {
        val memberPPUrl = AppState.getInstance().getMemberNodePPUrl()
        var pUrl = changedPPUrl
        // An empty changed URL means the member's own node PP URL is parsed.
        if (pUrl == "") {
            pUrl = memberPPUrl
        }
        val requestParams = ArrayMap<String, String>()

        // AGE=21^CITY=^X=5 yields AGE=21 and X=5. CITY is skipped because its value is empty, and
        // a=b=c keeps only a=b.
        for (s in pUrl.split("^")) {
            val ppUrl = s.split("=")
            if (ppUrl[0] != "" && ppUrl[1] != "")
                requestParams[ppUrl[0]] = ppUrl[1]
        }
        AppState.getInstance().piinfo = ResponseHelper.fetchChecked("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String

        // SORT always takes the first entry of SortActivity.sortByArray here, while
        // getSearchResult uses the entry at index 3.
        requestParams["SORT"] = SortActivity.sortByArray[0].toString()

        requestParams["FREEMEMPROMOCHECK"] = AppState.getInstance().FREEMEMPROMOCHECK.toString()
        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["START"] = mStartIndex.toString()
        requestParams["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        requestParams["BLOCKED"] = "1"
        requestParams["IGNORED"] = "1"
        requestParams["BANNERFLAG"] = "1"
        requestParams["PIINFO"] = AppState.getInstance().piinfo
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        requestParams["DOS"] = deviceOS
        // Member type P, in any case, gives R for both login keys; every other type gives F.
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        // After this step VIEWED is 1: the URL either already carried VIEWED=1, or it is set here,
        // which also replaces a parsed VIEWED=0.
        if (!pUrl.contains("VIEWED" + "=1"))
            requestParams["VIEWED"] = "1"
        if (AppState.getInstance().getMemberStats() != null && DashboardCache.get("PARTNERPREFSET") != null)
            requestParams["PPSET"] = AppState.getInstance().getMemberStats()["PARTNERPREFSET"]
        // PPSET ends as 1 only when the cached PARTNERPREFSET equals Y ignoring case. A null cache
        // entry makes the null-safe equals return false, giving 0. This happens whatever the
        // member-stats step wrote before.
        if ((DashboardCache.get("PARTNERPREFSET") as String?).equals("Y", ignoreCase = true)) {
            requestParams["PPSET"] = "1"
        } else {
            requestParams["PPSET"] = "0"
        }
        // PAID_MATCHES acts as a one-shot flag. When it is 1, it is sent as PaidMatches=1 and the
        // stored value is reset to 0, so only this request carries it.
        val paidMatches: Int = ObjectCaster.fetchAndCast(0, PreferenceStore(), "PAID_MATCHES", "null cannot be cast to non-null type kotlin.Int") as Int
        if (paidMatches == 1) {
            requestParams["PaidMatches"] = paidMatches.toString()
            PreferenceStore().putInt("PAID_MATCHES", 0)
        }

        // STRICTPP carries the value fetched under the EXCLUDEOCCUPATIONIDS key.
        requestParams["STRICTPP"] = ResponseHelper.fetchChecked("EXCLUDEOCCUPATIONIDS", "", "null cannot be cast to non-null type kotlin.String") as String
        val tc = PreferenceStore("RememberPassword").getString("TIMECREATED", "0") as String
        requestParams["TIMECREATED"] = tc

        requestParams["APIVERSION"] = ConstantsNew.API_VERSION
        requestParams["LANG"] = ConstantsNew.API_LANGUAGE
        // For types that isViewedMatchesApi accepts, the three flags are forced to 0 last,
        // overriding the VIEWED=1 set above.
        if (ConstantsNew.isViewedMatchesApi(mApiRequestType)) {
            requestParams["CONTACTED"] = "0"
            requestParams["SHORTLISTED"] = "0"
            requestParams["VIEWED"] = "0"

        }
        // MATCHOFTHEDAY is always present, and it is empty when modMatriId is null.
        if (AppState.getInstance().modMatriId != null)
            requestParams["MATCHOFTHEDAY"] = AppState.getInstance().modMatriId
        else
            requestParams["MATCHOFTHEDAY"] = ""
        return requestParams
    }

    // Sends the defaults for the changed URL under the fixed NODE_MUTUAL_MATCHES tag.
    fun getMutualMatches(changedPPUrl: String) {
        val mutualMatchesApiCall = retroSearchNodeApiCall?.getMutualMatches(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(changedPPUrl))
        if (mutualMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(mutualMatchesApiCall, this, RequestTypeNew.NODE_MUTUAL_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, mutualMatchesApiCall, mutualMatchesApiCall!!)
    }

    // Defaults, then mDiffParams. Unlike getAllMatches, the tag is the fixed NODE_NEW_MATCHES
    // rather than mApiRequestType.
    fun getNewMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val newMatchesApiCall = retroSearchNodeApiCall?.getNewMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (newMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(newMatchesApiCall, this, RequestTypeNew.NODE_NEW_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, newMatchesApiCall, newMatchesApiCall!!)
    }

    // Dashboard variant of getNewMatches: BANNERFLAG 0, LIMIT 8 and APIFOR DASHBOARD over the
    // defaults, no diff params, tagged 1386.
    fun getNewMatches_dash(changedPPUrl: String) {

        val requestParams = getMatchesDefaultParams(changedPPUrl)
        requestParams["BANNERFLAG"] = "0"
        requestParams["LIMIT"] = "8"
        requestParams["APIFOR"] = "DASHBOARD"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            requestParams["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        val newMatchesApiCall = retroSearchNodeApiCall?.getNewMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (newMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(newMatchesApiCall, this, 1386)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, newMatchesApiCall, newMatchesApiCall!!)
    }

    // Sends the defaults for the changed URL under NODE_PPMETER.
    fun getPPMeterCount(changedPPUrl: String) {
        val ppMeterApiCall = retroSearchNodeApiCall?.getPPMeterCount(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(changedPPUrl))
        if (ppMeterApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(ppMeterApiCall, this, RequestTypeNew.NODE_PPMETER)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, ppMeterApiCall, ppMeterApiCall!!)
    }

    // Defaults, then mDiffParams, tagged NODE_PREMIUM_MATCHES.
    fun getPremiumMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val premiumMatchesApiCall = retroSearchNodeApiCall?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (premiumMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(premiumMatchesApiCall, this, RequestTypeNew.NODE_PREMIUM_MATCHES)

        }
        RetroCallRegistry.registerCall(RetroConnectNew, premiumMatchesApiCall, premiumMatchesApiCall!!)
    }

    // Dashboard variant of getPremiumMatches with LIMIT 3 instead of 8, no diff params, tagged
    // 1389.
    fun getPremiumMatches_dash(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        requestParams["BANNERFLAG"] = "0"
        requestParams["LIMIT"] = "3"
        requestParams["APIFOR"] = "DASHBOARD"
        if (AppState.getInstance().lastlogin != 0 && !AppState.getInstance().new_tag_clicked_dashboard) {
            requestParams["LASTLOGIN"] = AppState.getInstance().lastlogin.toString()
        }
        val premiumMatchesApiCall = retroSearchNodeApiCall?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (premiumMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(premiumMatchesApiCall, this, 1389)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, premiumMatchesApiCall, premiumMatchesApiCall!!)
    }

    // Layers keys so that later layers win: sort-refine URL pairs, then search URL pairs, then
    // mDiffParams, then the fixed identity keys. If the sort-refine URL has SORT=2, the SORT
    // appended to the search URL replaces it. Mode 0 goes to search-now under SEARCH_PROFILES; any
    // other mode goes to saved-search under NODE_SAVE_SEARCH_RESULT.
    fun getSearchResult(API_URL: String, mode: Int) {
        AppState.getInstance().piinfo = ResponseHelper.fetchChecked("PIINFO", "", "null cannot be cast to non-null type kotlin.String") as String
        var ppusUrl = API_URL
        // SORT and PIINFO are appended to the URL, so they parse like any other pair and
        // mDiffParams can still override them. A PIINFO with no value is skipped by the parse.
        ppusUrl = ppusUrl + "^SORT=" + SortActivity.sortByArray[3] + "^PIINFO=" + AppState.getInstance().piinfo

        val requestParams = ArrayMap<String, String>()
        val ppUrlStrings = ppusUrl.split("^")
        // The sort-refine URL is parsed first, so the search URL's own keys replace any keys the
        // two share.
        if (AppState.getInstance().getSortRefinePPUrl() != null && AppState.getInstance().getSortRefinePPUrl() != "") {
            val sortRefinePPUrl = AppState.getInstance().getSortRefinePPUrl()
            val searchSortRefinePPUrlStrings = sortRefinePPUrl.split("^")
            for (s in searchSortRefinePPUrlStrings) {
                val ppUrl = s.split("=")
                if (ppUrl[0] != "" && ppUrl[1] != "")
                    requestParams[ppUrl[0]] = ppUrl[1]
            }
        }
        for (s in ppUrlStrings) {
            val ppUrl = s.split("=")
            if (ppUrl[0] != "" && ppUrl[1] != "")
                requestParams[ppUrl[0]] = ppUrl[1]
        }
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        requestParams["ID"] = AppState.getInstance().getMemberMatriID()
        requestParams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        requestParams["ENTRYTYPE"] = PreferenceStore("RememberPassword").getString("User_Type", "") as String
        requestParams["APPVERSION"] = "10.4"
        requestParams["OUTPUTTYPE"] = "2"
        requestParams["APPTYPE"] = Constants.APPTYPE.toString()
        requestParams["APPVERSIONCODE"] = "317"
        requestParams["TOKENID"] = AppState.getInstance().getMemberTokenID()
        requestParams["START"] = mStartIndex.toString()
        requestParams["LIMIT"] = ConstantsNew.API_MATCHES_LIMIT
        requestParams["LOGINGEN"] = AppState.getInstance().getMemberGender()
        // Only BLOCKED is set in this method. Other exclusion keys reach the request only through
        // the URLs or mDiffParams.
        requestParams["BLOCKED"] = "1"
        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
            requestParams["LOGINENTRY"] = "R"
            requestParams["LOGINTYPE"] = "R"
        } else {
            requestParams["LOGINENTRY"] = "F"
            requestParams["LOGINTYPE"] = "F"
        }
        val tc = PreferenceStore("RememberPassword").getString("TIMECREATED", "0") as String
        requestParams["TIMECREATED"] = tc
        requestParams["DOS"] = deviceOS
        var searchProfilesApiCall: Call<ProfileSearchResponse>? = null
        // Mode selects both the endpoint and the tag. The response type tells the listener which
        // search ran.
        if (mode == 0) {
            searchProfilesApiCall = retroSearchNodeApiCall?.getSearchNow(AppState.getInstance().getMemberMatriID(), requestParams)
            if (searchProfilesApiCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(searchProfilesApiCall, this, RequestTypeNew.SEARCH_PROFILES)
            }
            RetroCallRegistry.registerCall(RetroConnectNew, searchProfilesApiCall, searchProfilesApiCall!!)
        } else {
            searchProfilesApiCall = retroSearchNodeApiCall?.getSavedSearchProfile(AppState.getInstance().getMemberMatriID(), requestParams)
            if (searchProfilesApiCall != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(searchProfilesApiCall, this, RequestTypeNew.NODE_SAVE_SEARCH_RESULT)
            }
            RetroCallRegistry.registerCall(RetroConnectNew, searchProfilesApiCall, searchProfilesApiCall!!)
        }


    }

    // Uses the viewed client and tags the call with mApiRequestType, so NODE_VIEWED_BY_YOU_MATCHES
    // and NODE_VIEWED_ALL_MATCHES each keep their own type.
    fun getViewedAllMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val viewedMatchesApiCall = retroViewedSearchNodeApiCall?.getAllViewedMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (viewedMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(viewedMatchesApiCall, this, mApiRequestType)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, viewedMatchesApiCall, viewedMatchesApiCall!!)
    }

    // Sends a fresh default map for the changed URL to the viewed client under
    // NODE_VIEWED_MLFM_MATCHES.
    fun getViewedMLFMMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val viewedMLFMSearchNodeApiCall = retroViewedSearchNodeApiCall?.getViewedMLFMMatches(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(changedPPUrl))
        if (viewedMLFMSearchNodeApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(viewedMLFMSearchNodeApiCall, this, RequestTypeNew.NODE_VIEWED_MLFM_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, viewedMLFMSearchNodeApiCall, viewedMLFMSearchNodeApiCall!!)
    }

    // Sends a fresh default map for the changed URL to the viewed client under
    // NODE_VIEWED_MUTUAL_MATCHES.
    fun getViewedMutualMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val viewedMutualMatchesApiCall = retroViewedSearchNodeApiCall?.getViewedMutualMatches(AppState.getInstance().getMemberMatriID(), getMatchesDefaultParams(changedPPUrl))
        if (viewedMutualMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(viewedMutualMatchesApiCall, this, RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, viewedMutualMatchesApiCall, viewedMutualMatchesApiCall!!)
    }

    // Defaults, then mDiffParams, sent on the viewed client under NODE_VIEWED_NEW_MATCHES.
    fun getViewedNewMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val viewedNewMatchesApiCall = retroViewedSearchNodeApiCall?.getViewedNewMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (viewedNewMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(viewedNewMatchesApiCall, this, RequestTypeNew.NODE_VIEWED_NEW_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, viewedNewMatchesApiCall, viewedNewMatchesApiCall!!)
    }

    // Defaults, then mDiffParams, sent on the viewed client under NODE_VIEWED_PREMIUM_MATCHES.
    fun getViewedPremiumMatches(changedPPUrl: String) {
        val requestParams = getMatchesDefaultParams(changedPPUrl)
        if (this::mDiffParams.isInitialized)
            requestParams.putAll(mDiffParams)
        val viewedPremiumMatchesApiCall = retroViewedSearchNodeApiCall?.getViewedPremiumMatches(AppState.getInstance().getMemberMatriID(), requestParams)
        if (viewedPremiumMatchesApiCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(viewedPremiumMatchesApiCall, this, RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES)
        }
        RetroCallRegistry.registerCall(RetroConnectNew, viewedPremiumMatchesApiCall, viewedPremiumMatchesApiCall!!)
    }

    // Errors pass straight through with the same type and URL, including errors on horo id pages.
    // No further id request follows such an error.
    override fun onReceiveError(requestType: Int, error: String, apiurl: String) {
        mCallback.onReceiveError(requestType, error, apiurl)
    }

    // Only NODE_HORO_IDS_LIST responses are inspected. Every other type, including
    // NODE_HORO_MATCHES batches, goes to mCallback unchanged.
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        var searchResponse: SearchResultResponse? = null

        if (requestType == RequestTypeNew.NODE_HORO_IDS_LIST) {
            // The body is parsed as SearchResultResponse. Success means RESPONSECODE 1 and ERRCODE
            // 0; anything else goes to the callback as received.
            searchResponse = ApiClient.getInstance().parseResponse(response, SearchResultResponse::class.java)
            if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                // Response is Right
                if (horoIdStartIndex == 0) {
                    mCallback.onReceiveResult(requestType, response, apiurl)
                }

                // Adding a zero page size would leave the offset unchanged, so 40 is written into
                // AppState as the default.
                if (AppState.getInstance().HOROSCOPE_PROFILE_LIMIT == 0)
                    AppState.getInstance().HOROSCOPE_PROFILE_LIMIT = 40
                if (searchResponse.RESULT.size > 0) {
                    // Got Result
                    for (list in searchResponse.RESULT) {
                        horoIdsList.add(list.MatriId + "~" + list.PPER)
                    }
                    horoIdStartIndex += AppState.getInstance().HOROSCOPE_PROFILE_LIMIT
                    callHoroMatches(true)
                } else {
                    // An empty page still advances the offset. callHoroMatches(false) then keeps
                    // apiHitcount, so empty pages count toward APIHITLIMIT, and with three or more
                    // ids still queued it sends a batch instead. Once the limit is reached, the
                    // empty response goes to the callback.
                    if (apiHitcount < AppState.getInstance().APIHITLIMIT) {
                        // continue the api call
                        horoIdStartIndex += AppState.getInstance().HOROSCOPE_PROFILE_LIMIT
                        callHoroMatches(false)
                    } else {
                        mCallback.onReceiveResult(requestType, response, apiurl)
                    }
                }


            } else {
                // Hard Error precessing the Horo matches
                mCallback.onReceiveResult(requestType, response, apiurl)
            }
        } else {
            // Other Api result will be sent
            mCallback.onReceiveResult(requestType, response, apiurl)
        }

    }

    // Sets the single listener for all later results and errors. It must run before any enqueued
    // response is delivered, and a later call redirects every response after it.
    fun setMatchesApiUtilCallback(callback: NetRequestListenerNew) {
        this.mCallback = callback
    }

}
