package com.seldenor.viewmodel.viewProfile

import android.text.TextUtils
import androidx.collection.a_2
import androidx.lifecycle.k_2
import app.response.CommunicationInboxResponse
import app.response.SearchResponse2
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.search.SortActivity
import login.LoginCredentials
import paging.ListLimits
import params.ApiUrlBuilder
import retrofit2.Call
import state.SearchFilterState
import java.util.ArrayList
import java.util.Observable

/**
 * Observable view model that also acts as the network listener passed to every enqueue call in
 * this class.
 */
class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {

    private var page_type: Int = 0
    private var RetrofitApiCall: com.seldenor.model.api.entity.ApiInterface? = null
    private val RetrofitSearchNode: com.seldenor.model.api.entity.ApiInterface? = null

    private lateinit var matchapi: com.seldenor.view.matches.MatchesApiUtil

    /**
     * Starts the next page of profiles for the list type in viewPagerVideo.page_type, beginning at
     * index rvProfilesHorizontal. Each branch enqueues at most one call and tags it with a
     * RequestTypeNew value, which is how the response is told apart.
     */
    private fun fetchNextSetProfiles(rvProfilesHorizontal: Int, viewPagerVideo: ViewProfileViewModel) {
        // A start index of 0 means a fresh first page, so the stored timestamp is cleared before
        // any request is built.
        if (rvProfilesHorizontal == 0)
            AppState.getInstance().LLTIMESTAMP = 0
        // The shared start index is set before the branch is chosen, so every list type sees the
        // same value.
        ListLimits.startIndex = rvProfilesHorizontal
        if (viewPagerVideo.page_type == RequestTypeNew.PENDING_UNIFIED) {

            var list: String = ""

            if (ConstantsNew.PENDINGREADSTATUS.contains(23))
                list = list + "23~"
            if (ConstantsNew.PENDINGREADSTATUS.contains(24))
                list = list + "24"
            if (list == "")
                list = "23~24"
            // The first argument is the string appendMatriId builds with a '~' separator, followed
            // by the app version code. Every call in this method uses this same prefix.
            val requestPendingUnified: Call<CommunicationInboxResponse>? = viewPagerVideo.RetrofitApiCall?.appinboxui(
                StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1270, arrayOf("1", "16", ConstantsNew.PENDINGREADSTATUS.toString(), list, rvProfilesHorizontal.toString(), "1"))))
            // When RetrofitApiCall is unset, the safe call yields null and nothing is enqueued.
            // The other branches guard in the same way.
            if (requestPendingUnified != null)
                RetroConnectNew.INSTANCE.addToEnqueue(requestPendingUnified, viewPagerVideo, RequestTypeNew.PENDING_UNIFIED)
        }
        when {
            (viewPagerVideo.page_type == RequestTypeNew.WHO_VIEWED_MYPROFILE) || (viewPagerVideo.page_type == RequestTypeNew.DASHBOARD_WHO_VIEWED_MY_PROFILE) -> {

                val requestsWVP = viewPagerVideo.RetrofitApiCall?.appwhoviewedprofile(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("WHO_VIEWED_MYPROFILE", arrayOf(""))))
                if (requestsWVP != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(requestsWVP, viewPagerVideo, RequestTypeNew.WHO_VIEWED_MYPROFILE)
            }

            // Uses the same shortlist call as SHORTLISTED_PROFILES_NOTIFY but a different URL key
            // and response tag.
            viewPagerVideo.page_type == 1016 -> {

                // The start index goes into LoginCredentials rather than the params array, which
                // holds only empty strings for this key.
                LoginCredentials.shortlistStartIndex = rvProfilesHorizontal

                val viewShortList = viewPagerVideo.RetrofitApiCall?.viewshortlistids(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("ShortlistedProfileList", arrayOf("", ""))))
                if (viewShortList != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(viewShortList, viewPagerVideo, RequestTypeNew.SHORTLISTED_PROFILE_LIST)
            }

            // The notify key differs from the plain shortlist key, and its response is tagged
            // SHORTLISTED_PROFILES_NOTIFY.
            viewPagerVideo.page_type == RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY -> {

                LoginCredentials.shortlistStartIndex = rvProfilesHorizontal

                val viewShortList = viewPagerVideo.RetrofitApiCall?.viewshortlistids(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("ShortlistedProfileListNotify", arrayOf("", ""))))
                if (viewShortList != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(viewShortList, viewPagerVideo, RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY)
            }

            viewPagerVideo.page_type == RequestTypeNew.WHO_SHORTLIST_MYPROFILE -> {
                val viewShortList = viewPagerVideo.RetrofitApiCall?.whoshortlistedme(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("WhoShortistMe", arrayOf(""))))
                if (viewShortList != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(viewShortList, viewPagerVideo, RequestTypeNew.WHO_SHORTLIST_MYPROFILE)
            }

            viewPagerVideo.page_type == 1015 -> {
                val searchNow = viewPagerVideo.RetrofitApiCall?.appsearchresCity(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("SearchResultsCity", arrayOf(""))))

                if (searchNow != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(searchNow, viewPagerVideo, RequestTypeNew.SEARCH_IN_CITY)
            }

            viewPagerVideo.page_type == RequestTypeNew.DASHBOARD_ONLINE_MATCHES -> {
                // A null matching URL is sent as an empty string rather than omitted.
                var login_reg_date: String? = ""
                if (AppState.getInstance().Member_PP_Matching_Url != null)
                    login_reg_date = AppState.getInstance().Member_PP_Matching_Url

                var responseGetDashboardOnlineMembers: Call<SearchResponse2>? = null
                responseGetDashboardOnlineMembers = viewPagerVideo.RetrofitApiCall?.getDashboardOnlineMembers(
                        StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("DashboardOnlineMatches", arrayOf(login_reg_date, AppState.getInstance().ST_LIMIT.toString()))))
                if (responseGetDashboardOnlineMembers != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(responseGetDashboardOnlineMembers, viewPagerVideo, RequestTypeNew.DASHBOARD_ONLINE_MATCHES)
            }

            viewPagerVideo.page_type == RequestTypeNew.NODE_MUTUAL_MATCHES -> {
                val memberNodePPUrl = AppState.getInstance().memberNodePPUrl
                // Only the exact empty string skips this request. The branches below also trim and
                // check for null, so a blank-only URL is treated differently here.
                if (memberNodePPUrl != "") {
                    var responseGetMutualMatchesList: Call<SearchResponse2>? = null
                    // Node calls pass the member matri ID twice, then the URL map built from the
                    // node PP URL and ST_LIMIT.
                    responseGetMutualMatchesList = viewPagerVideo.RetrofitSearchNode?.getMutualMatchesList(
                            AppState.getInstance().getMemberMatriID(),
                            AppState.getInstance().getMemberMatriID(),
                            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("MUTUAL_MATCHES_NODE", arrayOf(memberNodePPUrl, AppState.getInstance().ST_LIMIT.toString()))))
                    if (responseGetMutualMatchesList != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(responseGetMutualMatchesList, viewPagerVideo, RequestTypeNew.NODE_MUTUAL_MATCHES)
                }
            }

            viewPagerVideo.page_type == RequestTypeNew.MLFM_MATCHES_NODE -> {
                val memberNodePPUrl = AppState.getInstance().memberNodePPUrl
                // Trimming every char up to ' ' removes spaces and control characters, so a
                // whitespace-only URL counts as empty and no request is made.
                if (memberNodePPUrl != null && memberNodePPUrl.trim { it <= ' ' } != "") {

                    var responseMLFMlist: Call<SearchResponse2>? = null
                    responseMLFMlist = viewPagerVideo.RetrofitSearchNode?.getMLFMList(
                            AppState.getInstance().getMemberMatriID(),
                            AppState.getInstance().getMemberMatriID(),
                            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("MLFM_MATCHES_NODE", arrayOf(memberNodePPUrl, AppState.getInstance().ST_LIMIT.toString()))))
                    if (responseMLFMlist != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(responseMLFMlist, viewPagerVideo, RequestTypeNew.MLFM_MATCHES_NODE)
                }
            }

            viewPagerVideo.page_type == RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE -> {
                val memberNodePPUrl = AppState.getInstance().memberNodePPUrl
                if (memberNodePPUrl != null && memberNodePPUrl.trim { it <= ' ' } != "") {

                    // At most the first six horoscope-matched IDs are sent
                    val matridids = AppState.getInstance().horomatchMatridIDs
                    // With nine stored IDs only the first six are joined, e.g. "a,b,c,d,e,f". An
                    // empty list still sends the request, with nothing after "^HOROSCOPEIDS=".
                    val matids = ArrayList<String>()
                    if (matridids.size < 6) matids.addAll(AppState.getInstance().horomatchMatridIDs)
                    else
                        matids.addAll(AppState.getInstance().horomatchMatridIDs.subList(0, 6))


                    var responseHoroMatchesList: Call<SearchResponse2>? = null
                    // The joined IDs are attached to the PP URL with a "^HOROSCOPEIDS=" marker, so
                    // they travel inside the same parameter.
                    val matridarray = TextUtils.join(",", matids)
                    val PPUrl = memberNodePPUrl + "^HOROSCOPEIDS=" + matridarray

                    responseHoroMatchesList = viewPagerVideo.RetrofitSearchNode?.getHoroMatchesList(
                            AppState.getInstance().getMemberMatriID(),
                            AppState.getInstance().getMemberMatriID(),
                            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrlForKey("DASHBOARD_HORO_BASIC_VIEW_NODE", arrayOf(PPUrl, AppState.getInstance().ST_LIMIT.toString()))))
                    if (responseHoroMatchesList != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(responseHoroMatchesList, viewPagerVideo, RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE)
                }
            }

            else -> {
                // Every node match list below shares this start index, and it is set before any of
                // them builds its params. matchapi is lateinit, so it must be assigned before this
                // path runs, or Kotlin throws UninitializedPropertyAccessException.
                viewPagerVideo.matchapi.setMStartIndex(rvProfilesHorizontal)
                when {
                    viewPagerVideo.page_type == RequestTypeNew.NODE_ALL_MATCHES -> {
                        // SortRefineActive slots used here are 0 for all matches, 1 for new
                        // matches and 4 for premium matches. The stored refine string is used only
                        // when the matching slot is true.
                        if (AppState.getInstance().SortRefineActive[0]) {
                            // The sort option is appended to the stored SortRefine_Matches field
                            // itself, not to a local copy.
                            AppState.getInstance().SortRefine_Matches = AppState.getInstance().SortRefine_Matches + "^OptionSelected=" + SortActivity.sortByArray[0]
                            val api: a_2<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_Matches)
                            api.put("BANNERFLAG", "0")

                            var response: Call<SearchResponse2>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getAllMatches(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_ALL_MATCHES)
                        } else {

                            val api: a_2<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                            api.put("BANNERFLAG", "0")

                            var response: Call<SearchResponse2>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getAllMatches(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_ALL_MATCHES)
                        }

                        // After an all-matches request is built, the yet-to-be-viewed notification
                        // flag is cleared and the matches-requested state is set.
                        AppState.getInstance().yetobeviewednotify = false
                        SearchFilterState.matchesRequested = true

                    }

                    (viewPagerVideo.page_type == RequestTypeNew.NODE_NEW_MATCHES) || (viewPagerVideo.page_type == 1386) -> {
                        // The mailer-push flag takes priority over any active sort or refine for
                        // new matches.
                        if (AppState.getInstance().isMailerPushForSTYPE) {
                            val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                            urlParams.put("BANNERFLAG", "0")
                            var response: Call<SearchResponse2>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getNewMatches(AppState.getInstance().getMemberMatriID(), urlParams)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_NEW_MATCHES)
                        } else {

                            if (AppState.getInstance().SortRefineActive[1]) {
                                val api: a_2<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_NewMatches)
                                api.put("BANNERFLAG", "0")
                                var response: Call<SearchResponse2>? = null
                                response = viewPagerVideo.RetrofitSearchNode?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), api)
                                if (response != null)
                                    RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_NEW_MATCHES)
                            } else {
                                val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                                urlParams.put("BANNERFLAG", "0")
                                var response: Call<SearchResponse2>? = null
                                response = viewPagerVideo.RetrofitSearchNode?.getNewMatches(AppState.getInstance().getMemberMatriID(), urlParams)
                                if (response != null)
                                    RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_NEW_MATCHES)
                            }
                        }

                        SearchFilterState.matchesRequested = true
                    }

                    (viewPagerVideo.page_type == RequestTypeNew.NODE_PREMIUM_MATCHES) || (viewPagerVideo.page_type == 1389) -> {
                        if (AppState.getInstance().SortRefineActive[4]) {
                            val api: a_2<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_Premium)
                            api.put("BANNERFLAG", "0")
                            var response: Call<SearchResponse2>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_PREMIUM_MATCHES)
                        } else {
                            val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                            urlParams.put("BANNERFLAG", "0")
                            var response: Call<SearchResponse2>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), urlParams)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_PREMIUM_MATCHES)
                        }

                        SearchFilterState.matchesRequested = true
                    }
                    viewPagerVideo.page_type == RequestTypeNew.SEARCH_PROFILES -> {
                        // A non-empty SortRefine_SearchNow wins over Member_Search_Url. When both
                        // are null or empty, no search request is enqueued.
                        if (AppState.getInstance().SortRefine_SearchNow != null && AppState.getInstance().SortRefine_SearchNow != "") {
                            val api: a_2<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_SearchNow)
                            api.put("BANNERFLAG", "0")
                            var response: Call<SearchResponse2>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getSearchNow(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.SEARCH_PROFILES)
                        } else if (AppState.getInstance().Member_Search_Url != null && AppState.getInstance().Member_Search_Url != "") {
                            val api: a_2<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().Member_Search_Url)
                            api.put("BANNERFLAG", "0")
                            var response: Call<SearchResponse2>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getSearchNow(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.SEARCH_PROFILES)
                        }
                    }

                    (viewPagerVideo.page_type == 1388) || (viewPagerVideo.page_type == RequestTypeNew.NODE_EXTENDED_MATCHES) -> {
                        val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                        urlParams.put("BANNERFLAG", "0")
                        var response: Call<SearchResponse2>? = null
                        response = viewPagerVideo.RetrofitSearchNode?.getExtendedMatchesProfile(AppState.getInstance().getMemberMatriID(), urlParams)
                        if (response != null)
                            RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_EXTENDED_MATCHES)
                    }
                    else -> {

                        // Any other page type falls back to the all-matches call with default
                        // params. This is the only node branch that does not set BANNERFLAG to
                        // "0".
                        val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")

                        var response: Call<SearchResponse2>? = null

                        response = viewPagerVideo.RetrofitSearchNode?.getAllMatches(AppState.getInstance().getMemberMatriID(), urlParams)

                        if (response != null)
                            RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_ALL_MATCHES)
                    }
                }
            }

        }
    }
}
