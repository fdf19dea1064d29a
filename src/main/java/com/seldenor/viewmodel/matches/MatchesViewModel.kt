/*
 * Holds the state behind a paged list of match profiles and the member actions taken on its rows,
 * and publishes each outcome to java.util.Observable observers. Requests go out through
 * matchesApiUtil, or as Retrofit ApiInterface calls enqueued on RetroConnectNew under an integer
 * request code. Replies return to onReceiveResult or onReceiveError, which branch on that code,
 * parse the body, update mMatchesList and the counters, then call setChanged and notifyObservers
 * with a CommonResult. Callers set apiRequestType, startIndex and tempPosition before the matching
 * call. The match-of-the-day and viewed-count requests chain into callMatchesAPI.
 */
package com.seldenor.viewmodel.matches

import RetrofitBase.ApiClient
import android.app.Activity
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleObserver
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.ObjectCaster
import com.seldenor.chat.ApiLogHelper
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.view.matches.MatchesAdapter
import com.seldenor.view.matches.MatchesApiUtil
import draft.DraftMessageHolder
import listing.ListLimits
import params.ApiUrlBuilder
import app.response.ActionResponse
import app.response.StatusResponse
import app.response.CommunicationResponse
import app.response.DropdownOptionsResponse
import app.response.EventTriggerResponse
import app.response.UnblockResponse
import app.response.LoginDetailsResponse
import app.response.MembershipDetailsResponse
import app.response.ProfileResponse as SearchProfile
import app.response.ProfileSearchResponse
import app.response.SearchResultResponse
import app.response.ShortlistResponse
import app.response.SimilarProfileResponse
import prefs.PreferenceStore
import retrofit2.Call
import retrofit2.Response
import java.util.Observable

/**
 * Observers receive a CommonResult carrying the request code, the raw response, the url and a
 * status: 1 on the paths treated as success and 2 on failure, with error text only from
 * onReceiveError. The nullable activity is used only for toasts and for looking up error string
 * resources.
 */
class MatchesViewModel(val activity: Activity?) : Observable(), NetRequestListenerNew, LifecycleObserver {
    /**
     * When true, callMatchesAPI adds REFINE=1 and merges the pairs parsed from
     * AppState.sortRefinePPUrl and sortRefineChangedUrl into the request parameters.
     */
    var isSortRefineCall = false
    /**
     * Set by viewSimilarRequest to the member id whose similar profiles were last requested.
     */
    var similarProfilesFor = ""
    /**
     * Set to true when callMatchesAPI starts. It is cleared in the search, shortlist, 1526 and
     * 1301 result branches, not in onReceiveError.
     */
    var isLoading = false
    lateinit var matchesApiUtil: MatchesApiUtil
    /**
     * Every use checks this service for null first, so when Retrofit is not built the request is
     * skipped and no callback arrives.
     */
    private var retroApiCall: ApiInterface? =
        RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    /**
     * Rotation counters for the accept and pending promo banners. returnBannerTypes advances them
     * each time slot 1002 picks one of those types and resets them to 0 past the AppState list
     * counts.
     */
    private var acceptpromoshowedcount = 0
    private var pendingPromoshowedcount = 0
    /**
     * Used only by viewSimilarRequest, when the stored NodeCallFromApi preference equals 1.
     */
    private val retroApiCallNode =
        RetroConnectNew.INSTANCE.retrofitNode()?.create(ApiInterface::class.java)
    /**
     * Passed to ConstantsNew.callSubmitRatingAPI by callPPStarAPI.
     */
    private val RetroApiCall_lt =
        ApiClient.getInstance().getLtRetrofit().create(ApiInterface::class.java)
    var apiHitcount = 0
    /**
     * Running row count set in onReceiveResult. For the yesterday-verified section it is
     * totalMatchesCount plus that section's TOTALRESULTS plus 1, and for most other lists it is
     * totalMatchesCount plus 1.
     */
    var yesterdayMatchesCount = 0
    /**
     * TOTALRESULTS of the first yesterday-verified page, recorded only when it is above zero.
     */
    var recentJoinedTotalCount = 0
    /**
     * Read only on the push-notification path of callMatchesAPI, where it chooses the
     * yesterday-verified request over the recently-joined one.
     */
    var isYesterdayApiCalled: Boolean = false
    /**
     * All, yet-to-view and viewed counts are filled from the response totals in onReceiveResult.
     * The viewed figure is always all minus yet-to-view.
     */
    var allResultMatchesCount = 0
    var fromApiViewedMatchesCount = 0
    var yetToViewMatchesCount = 0
    /**
     * Headline count for the current list. For the yesterday section it is added into
     * yesterdayMatchesCount rather than replaced.
     */
    var totalMatchesCount = 0
    /**
     * Filled only by the NODE_VIEWED_BY_YOU_ALL_MATCHES reply, and sent as VIEWEDAPIMATCHCOUNT on
     * viewed-list requests.
     */
    var viewedMatchesCount = 0
    /**
     * Offset of the page being requested. A reply that arrives while this is 0 is treated as the
     * first page: the list is cleared and the header rows are rebuilt.
     */
    var startIndex = 0
    /**
     * onReceiveResult treats the yesterday-verified reply as a first page only when this equals 0.
     * Starting at -20 keeps that from happening until the value is changed.
     */
    var yesterdayStartIndex = -20
    /**
     * Row index used when shortlist and photo-allow results come back. The default -1 is not a
     * valid index, so it must be set before callShortlistAPI or callPhotoAllowAPI.
     */
    var tempPosition = -1
    /**
     * Row whose profile gets IGNORED set to "N" when the unblock reply (1262) succeeds. It is
     * reset to 0 after every such reply.
     */
    var ignoreRemovedPosition = 0
    /**
     * Identifies the list being shown. callMatchesAPI, setFetchCount, returnBannerTypes and
     * callShortlistAPI branch on it, and onReceiveResult compares it with the reply code in
     * several places.
     */
    var apiRequestType = -1
    var yetToViewRequestType = -1
    var viewedApiRequestType = -1
    /**
     * Mirrors the last profile row added. It becomes true when that profile has PROFILESTATUS 999
     * and false for an ordinary match row.
     */
    var isEndResult = false
    /**
     * Rows bound to the list: profile rows, title and header-content rows, banner rows and a
     * trailing footer row that removeFooterView strips before the next page is appended.
     */
    var mMatchesList: ArrayList<MatchesListDAO>
    /**
     * Sent only for the nearby request types. A latitude of 0 or below sends LAT and LNG as "0"
     * whatever userLng holds.
     */
    var userLat = 0.0
    var userLng = 0.0
    /**
     * When set, the first nearby page with results gets a header row that says the matches follow
     * the residing city.
     */
    var showNearUBanner = false
    /**
     * Set once a CITY_LOAD reply succeeds. nearUCityCheckBox then holds that reply's
     * RESIDINGDISTCITY entries.
     */
    var nearUStateLoaed = false
    var nearUCityCheckBox: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Sent as the whole parameter map for the five discover request types, in place of the map
     * callMatchesAPI builds.
     */
    var mDiscoverMap = ArrayMap<String, String>()
    /**
     * Same KEY=VALUE^KEY=VALUE form as AppState.sortRefinePPUrl. It is merged after it, so a key
     * present in both takes this string's value.
     */
    var sortRefineChangedUrl = ""
    /**
     * Filled by the NODE_MATCH_OF_THE_DAY reply. Callers test isInitialized before reading it, and
     * for paid members its profile replaces the profile on match-of-the-day rows.
     */
    lateinit var modProfile: MatchesListDAO
    /**
     * Updated by setFetchCount on each callMatchesAPI. The page size that callMatchesAPI passes to
     * matchesApiUtil is the literal 20.
     */
    var fetchNextCount = 20
    private var viewedApiMatchCount: Int = 0
    /**
     * Paging tokens for viewed-list requests. They start at "0" and "1", go out as
     * VIEWEDAPITIMESTAMP and VIEWEDAPIPAGE, and are overwritten by each successful viewed reply.
     */
    private var viewedTS = "0"
    private var viewedPage = "1"
    /**
     * Turned off when a viewed-list reply is empty or fails, or when its request errors.
     */
    var needViewedScroll = true

    /**
     * Runs after the property initializers above and before those declared below it, so
     * removedBannersMap, set inside initMatchesApiUtil, is then replaced by its own initializer.
     * The list must exist before any callback can touch it.
     */
    init {
        mMatchesList = ArrayList()
        initMatchesApiUtil()
    }

    /**
     * Name shown in the toast "<name> removed from Ignored list" after a successful unblock. Both
     * fields are cleared after every unblock reply.
     */
    var ignoreRemovedId = ""
    var ignoreRemovedName = ""
    /**
     * Banner rows keyed by list position. Before a regular match row is appended, a banner stored
     * under the current list size is appended first. For example, with {5 → banner} and five rows,
     * the banner becomes row 5 and the match row 6.
     */
    var removedBannersMap = ArrayMap<Int, MatchesListDAO>()
    /**
     * Sent as INAPPIDS only when apiRequestType is 1612.
     */
    var inappIds = ""
    /**
     * When true, new-matches and yesterday-verified requests take the early-return branch of
     * callMatchesAPI, so the nearby and discover handling after it is skipped.
     */
    var fromPushNotification = false;
    /**
     * Recreates the matches API helper and resets the viewed-matches paging state.
     */
    fun initMatchesApiUtil() {
        RetroConnectNew.INSTANCE.cancelAsyncTask()
        matchesApiUtil = MatchesApiUtil()
        // Registers this view model as the helper's listener, so matchesApiUtil replies reach
        // onReceiveResult and onReceiveError.
        matchesApiUtil.setMatchesApiUtilCallback(this)

        // Paging starts again from the first viewed page and no removed banners are carried over
        // to the new list.
        viewedTS = "0"
        viewedPage = "1"
        viewedApiMatchCount = 0
        removedBannersMap = ArrayMap()
        isEndResult = false
    }

    /**
     * The request is built on a later turn of the calling thread's message loop. Handler() with no
     * arguments binds to the current thread's Looper, so this must be called on a thread that has
     * one.
     */
    fun callMarkAsViewedProfile(viewed_ids: String, index: Int) {
        Handler().post { markAsViewedProfile(this, viewed_ids) }
    }

    companion object {
        /**
         * Lowers the calling thread to background priority while the request is built and
         * enqueued, then restores the saved priority. Its reply, code 1320, is simply forwarded to
         * observers.
         */
        private fun markAsViewedProfile(model: MatchesViewModel, viewed_ids: String) {
            val priority = Process.getThreadPriority(Process.myTid())
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            if (model.retroApiCall != null) {
                val builder = StringBuilder()
                // Like every request in this class, the header is the member id followed by '~',
                // then the app version code, and the url map comes from ApiUrlBuilder.
                MatriIdAppender.appendMemberMatriId(builder, '~')
                val call: Call<StatusResponse>? =
                    model.retroApiCall?.getViewedProfileAPI(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(
                            ApiUrlBuilder().buildUrl("VIEWED_PROFILE", arrayOf(viewed_ids))
                        )
                    )
                if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                    call,
                    model,
                    1320
                )
            }
            Process.setThreadPriority(priority)
        }
    }

    /**
     * When the match of the day is not loaded yet, that request goes first. Its reply always calls
     * callMatchesAPI, while its error does so only when apiRequestType is NODE_ALL_MATCHES.
     * Otherwise the list request is made directly.
     */
    fun callMatchOfTheDayApi() {
        if (!this::modProfile.isInitialized) {
            this.matchesApiUtil.callMatchesAPI(
                RequestTypeNew.NODE_MATCH_OF_THE_DAY,
                0,
                0,
                ArrayMap(),
                ""
            )
        } else {
            callMatchesAPI()
        }
    }

    /**
     * Builds the parameter map from the refine strings, the viewed-list tokens and the location,
     * then sends one page of 20 starting at startIndex for apiRequestType. The reply lands in the
     * large result branch of onReceiveResult.
     */
    fun callMatchesAPI(url: String = "") {
        isLoading = true

        setFetchCount()

        val map = ArrayMap<String, String>()
        // The refine strings are split on '^' into pairs and each pair on '='. For example,
        // "AGEFROM=21^AGETO=30^X=" adds AGEFROM→21 and AGETO→30 and skips X because its value is
        // empty.
        if (isSortRefineCall) {
            map.put("REFINE", "1")
            if (AppState.getInstance().sortRefinePPUrl != null && AppState.getInstance().sortRefinePPUrl != "") {
                val url = AppState.getInstance().sortRefinePPUrl
                val tempSplit = url.split("^").toTypedArray()
                for (aTempSplit in tempSplit) {
                    val tempValues = aTempSplit.split("=").toTypedArray()
                    if (!(tempValues[0] == "" || tempValues[1] == "")) {
                        map.put(tempValues[0], tempValues[1])
                    }
                }
            }

            if (sortRefineChangedUrl != "") {
                val url = sortRefineChangedUrl
                val tempSplit = url.split("^").toTypedArray()
                for (aTempSplit in tempSplit) {
                    val tempValues = aTempSplit.split("=").toTypedArray()
                    if (!(tempValues[0] == "" || tempValues[1] == "")) map.put(
                        tempValues[0],
                        tempValues[1]
                    )
                }
            }
        }
        // Facet keys are dropped even when one of the refine strings supplied them.
        if (map.containsKey("FACET")) map.remove("FACET")
        if (map.containsKey("FACETCATEGORY")) map.remove("FACETCATEGORY")

        // Viewed lists resume from the tokens of the last viewed reply. The match count is sent as
        // "0" whenever viewedMatchesCount is 0 or negative.
        if (ConstantsNew.isViewedMatchesApi(apiRequestType)) {
            map["VIEWEDAPITIMESTAMP"] = viewedTS
            map["VIEWEDAPIPAGE"] = viewedPage
            if (viewedMatchesCount > 0) map["VIEWEDAPIMATCHCOUNT"] =
                "" + viewedMatchesCount else map["VIEWEDAPIMATCHCOUNT"] = "0"
        }
        if (apiRequestType == 1612) {
            map["INAPPIDS"] = inappIds
        }

        // For notification-driven new-matches or yesterday-verified lists the request type is
        // replaced. Yesterday-verified paging uses yesterdayStartIndex, and recently-joined paging
        // uses startIndex.
        if (fromPushNotification) {
            if (apiRequestType == RequestTypeNew.NODE_NEW_MATCHES || apiRequestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED) {
                if (isYesterdayApiCalled) this.matchesApiUtil.callMatchesAPI(
                    RequestTypeNew.NODE_YESTERDAY_VERIFIED,
                    yesterdayStartIndex,
                    20,
                    map,
                    ""
                ) else this.matchesApiUtil.callMatchesAPI(
                    RequestTypeNew.NODE_RECENTLY_JOINED,
                    startIndex,
                    20,
                    map,
                    ""
                )
                return
            }
        }

        // Nearby lists send the stored location, so userLat and userLng must be set before the
        // first page is requested.
        if (apiRequestType == RequestTypeNew.NODE_NEARBY_MATCHES || apiRequestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES) {
            if (userLat > 0) {
                map["LAT"] = userLat.toString()
                map["LNG"] = userLng.toString()
            } else {
                map["LAT"] = "0"
                map["LNG"] = "0"
            }
            this.matchesApiUtil.callMatchesAPI(apiRequestType, startIndex, 20, map, "")
        } else if (apiRequestType == RequestTypeNew.NODE_DISCOVER_LOCATION || apiRequestType == RequestTypeNew.NODE_DISCOVER_PROFESSION || apiRequestType == RequestTypeNew.NODE_DISCOVER_STAR || apiRequestType == RequestTypeNew.NODE_DISCOVER_EDUCATION || apiRequestType == RequestTypeNew.NODE_DISCOVER_FEATURE) this.matchesApiUtil.callMatchesAPI(
            apiRequestType,
            startIndex,
            20,
            mDiscoverMap,
            ""
        )
        else this.matchesApiUtil.callMatchesAPI(apiRequestType, startIndex, 20, map, "")
    }

    /**
     * Horoscope lists use AppState.LISTVIEWLIMIT, which is first corrected to 6 and written back
     * when it is 0 or negative. Every other list uses 20.
     */
    private fun setFetchCount() {
        if (apiRequestType == RequestTypeNew.NODE_HORO_MATCHES) {
            if (AppState.getInstance().LISTVIEWLIMIT <= 0) AppState.getInstance().LISTVIEWLIMIT = 6
            fetchNextCount = AppState.getInstance().LISTVIEWLIMIT
        } else fetchNextCount = 20
    }

    /**
     * Fetches the viewed-by-you totals first. A successful reply fills viewedMatchesCount and the
     * other counts, then calls callMatchesAPI, so the list request follows the counts.
     */
    fun callMatchesCount() {
        this.matchesApiUtil.callMatchesAPI(
            RequestTypeNew.NODE_VIEWED_BY_YOU_ALL_MATCHES,
            0,
            20,
            ArrayMap(),
            ""
        )
    }

    /**
     * A match-of-the-day error still loads the main list when that list is NODE_ALL_MATCHES.
     * Viewed-list errors only stop further viewed scrolling and notify nobody. Every other error
     * goes to observers as status 2 with a null response and the error text.
     */
    override fun onReceiveError(requestType: Int, error: String, apiurl: String) {
        if (requestType == RequestTypeNew.NODE_MATCH_OF_THE_DAY) {
            if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) callMatchesAPI()
        } else if (requestType == RequestTypeNew.NODE_VIEWED_ALL_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES) needViewedScroll =
            false else {
            setChanged()
            notifyObservers(CommonResult(requestType, null, apiurl, 2, error))
        }
    }

    /**
     * Dispatches on the request code. Any code without a branch, such as 1200 and 1219, passes
     * through without changing state or notifying observers.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        var title: String
        when {
            // Every list request shares this branch and is parsed as ProfileSearchResponse.
            requestType == RequestTypeNew.NODE_ALL_MATCHES || requestType == RequestTypeNew.NODE_NEW_MATCHES || requestType == RequestTypeNew.NODE_PREMIUM_MATCHES || requestType == RequestTypeNew.NODE_MUTUAL_MATCHES || requestType == RequestTypeNew.NODE_MLFM_MATCHES
                    || requestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES
                    || requestType == RequestTypeNew.NODE_NEARBY_MATCHES || requestType == RequestTypeNew.NODE_HORO_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_ALL_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_NEW_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_PREMIUM_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_MLFM_MATCHES || requestType == RequestTypeNew.SEARCH_PROFILES || requestType == RequestTypeNew.NODE_EXTENDED_MATCHES || requestType == RequestTypeNew.NODE_SAVE_SEARCH_RESULT || requestType == RequestTypeNew.NODE_RECENTLY_JOINED || requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED || requestType == RequestTypeNew.NODE_DISCOVER_LOCATION || requestType == RequestTypeNew.NODE_DISCOVER_PROFESSION || requestType == RequestTypeNew.NODE_DISCOVER_STAR || requestType == RequestTypeNew.NODE_DISCOVER_EDUCATION || requestType == RequestTypeNew.NODE_DISCOVER_FEATURE || requestType == 1612 || requestType == 1387
            -> {
                val searchResponse = RetroConnectNew.INSTANCE.dataConverter(
                    response, ProfileSearchResponse::class.java
                )
                // A reply counts as success only when it parses and RESPONSECODE is 1 and ERRCODE
                // is 0.
                if (searchResponse != null && searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                    // && binds tighter than ||, so a reply is a first page when startIndex is 0,
                    // or when it is a yesterday-verified reply with yesterdayStartIndex 0. Later
                    // pages only drop the trailing footer row before appending.
                    if (!(startIndex == 0 || yesterdayStartIndex == 0 && requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED)) removeFooterView() else {
                        // The yesterday-verified section is appended below the rows already
                        // present, so only other lists are cleared on their first page.
                        if (startIndex == 0 && requestType != RequestTypeNew.NODE_YESTERDAY_VERIFIED) mMatchesList.clear()
                        if (requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED) removeFooterView()
                        if (requestType == RequestTypeNew.NODE_YESTERDAY_VERIFIED) {
                            if (yesterdayStartIndex == 0) {
                                val bTitleDAO = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE)
                                if (searchResponse.TOTALRESULTS > 0) {
                                    // For example, with totalMatchesCount 40 and 12 yesterday
                                    // results, yesterdayMatchesCount becomes 53 and the title row
                                    // reads "Recently Joined Profiles (" plus the formatted 12
                                    // plus ")".
                                    yesterdayMatchesCount =
                                        totalMatchesCount + searchResponse.TOTALRESULTS + 1
                                    recentJoinedTotalCount = searchResponse.TOTALRESULTS
                                    title = "Recently Joined Profiles ("
                                    title += AppState.getInstance()
                                        .formatMatchCount(searchResponse.TOTALRESULTS) + ")"
                                    bTitleDAO.title = title
                                    mMatchesList.add(bTitleDAO)
                                }
                            }
                        } else {
                            // For viewed lists the headline count is TOTALRESULTS, and it is also
                            // published as AppState.SEARCH_TOTAL_CNT.
                            if (ConstantsNew.isViewedMatchesApi(apiRequestType)) {
                                totalMatchesCount = searchResponse.TOTALRESULTS
                                AppState.getInstance().SEARCH_TOTAL_CNT = totalMatchesCount
                            } else {
                                // php urls and profile searches report the overall total in
                                // TOTALRESULTS, other lists in ALLRESULTS. With ALLRESULTS 120 and
                                // TOTALRESULTS 80 the counts become all 120, yet-to-view 80 and
                                // viewed 40.
                                if (apiurl.contains(".php") || requestType == RequestTypeNew.SEARCH_PROFILES) {
                                    allResultMatchesCount = searchResponse.TOTALRESULTS
                                } else allResultMatchesCount = searchResponse.ALLRESULTS
                                yetToViewMatchesCount = searchResponse.TOTALRESULTS
                                fromApiViewedMatchesCount =
                                    allResultMatchesCount - yetToViewMatchesCount
                                // SEARCH_TOTAL_CNT is taken here, before the viewed-me override
                                // below changes yetToViewMatchesCount.
                                AppState.getInstance().SEARCH_TOTAL_CNT = yetToViewMatchesCount
                                // Viewed-me lists take all three counts from MATCHINGCOUNT.
                                // Horoscope lists leave totalMatchesCount as it was. Every other
                                // list uses TOTALRESULTS.
                                if (apiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES || apiRequestType == RequestTypeNew.NODE_HORO_MATCHES) {
                                    if (apiRequestType != RequestTypeNew.NODE_HORO_MATCHES) {
                                        totalMatchesCount = searchResponse.MATCHINGCOUNT
                                        yetToViewMatchesCount = totalMatchesCount
                                        allResultMatchesCount = totalMatchesCount
                                    }
                                } else {
                                    totalMatchesCount = searchResponse.TOTALRESULTS
                                    yesterdayMatchesCount = totalMatchesCount + 1
                                    yetToViewMatchesCount = totalMatchesCount
                                }
                            }

                            // The recently-joined first page gets its "Today Matches" title before
                            // its profiles are appended, using the count just stored.
                            if (requestType == RequestTypeNew.NODE_RECENTLY_JOINED && searchResponse.TOTALRESULTS > 0) {
                                val dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE)
                                dao.title =
                                    "Today Matches (" +
                                            AppState.getInstance()
                                                .formatMatchCount(totalMatchesCount) +
                                            ")"
                                mMatchesList.add(dao)
                            }
                        }

                        // The header-content rows below go only onto a first page that has
                        // results, after any title row and before the profiles.
                        if (showNearUBanner && (requestType == RequestTypeNew.NODE_NEARBY_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_NEARBY_MATCHES) && searchResponse.TOTALRESULTS > 0) {
                            val title1Dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE_CONTENT)
                            title1Dao.headerContent = "Matches are currently being displayed as per your residing city."
                            mMatchesList.add(title1Dao)
                        }

                        if (requestType == RequestTypeNew.NODE_MUTUAL_MATCHES && searchResponse.TOTALRESULTS > 0) {
                            val title1Dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE_CONTENT)
                            title1Dao.headerContent = "These are members whose preferences match your profile and vice versa."
                            mMatchesList.add(title1Dao)
                        }
                        if (requestType == RequestTypeNew.NODE_MLFM_MATCHES && searchResponse.TOTALRESULTS > 0) {
                            val title1Dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE_CONTENT)
                            title1Dao.headerContent = "These are members whose preferences match your profile."
                            mMatchesList.add(title1Dao)
                        }
                        if (requestType == RequestTypeNew.NODE_HORO_MATCHES && searchResponse.TOTALRESULTS > 0) {
                            val title1Dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE_CONTENT)
                            title1Dao.headerContent = "Profiles with horoscopes matching your horoscope."
                            mMatchesList.add(title1Dao)
                        }
                        if (requestType == RequestTypeNew.NODE_NEW_MATCHES && searchResponse.TOTALRESULTS > 0) {
                            val title1Dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE_CONTENT)
                            title1Dao.headerContent = "These are new members matching your preferences who have joined in the last one month."
                            mMatchesList.add(title1Dao)
                        }
                        if (requestType == RequestTypeNew.NODE_PREMIUM_MATCHES && searchResponse.TOTALRESULTS > 0) {
                            val title1Dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_TITLE_CONTENT)
                            title1Dao.headerContent = "This section contains premium members along with members who were once premium."
                            mMatchesList.add(title1Dao)
                        }
                    }
                    // Stored on every successful page of these three lists, not just the first,
                    // whenever the reply carries MEMBERPREF.
                    if (requestType == RequestTypeNew.NODE_ALL_MATCHES || requestType == RequestTypeNew.NODE_NEW_MATCHES || requestType == RequestTypeNew.NODE_PREMIUM_MATCHES) {
                        if (searchResponse.MEMBERPREF != null) {
                            storeppvaluesforrefine(searchResponse.MEMBERPREF)
                        }
                    }
                    // Each profile becomes one row. A non-blank BANNERSLOT takes its type from
                    // returnBannerTypes. Otherwise a MATCHOFTHEDAY of "1" gives a match-of-the-day
                    // row, PROFILESTATUS 999 gives the end-of-matches row, and anything else gives
                    // a regular match row.
                    if (searchResponse.SEARCHRES != null) {
                        val profilelist = searchResponse.SEARCHRES["PROFILE"] as ArrayList<SearchProfile>
                        for (profile in profilelist) {
                            var dao: MatchesListDAO
                            if (profile.BANNERSLOT != null && profile.BANNERSLOT.trim() != "") {
                                dao = MatchesListDAO(returnBannerTypes(profile))
                            } else if (profile.MATCHOFTHEDAY != null && profile.MATCHOFTHEDAY == "1") dao =
                                MatchesListDAO(MatchesAdapter.VIEW_TYPE_MATCH_OF_THE_DAY) else dao =
                                if (profile.PROFILESTATUS == 999) {
                                    isEndResult = true
                                    MatchesListDAO(MatchesAdapter.VIEW_TYPE_END_OF_MATCHES)
                                } else {
                                    isEndResult = false
                                    MatchesListDAO(MatchesAdapter.VIEW_TYPE_MATCHES)
                                }

                            // For paid members, a match-of-the-day row shows the preloaded
                            // modProfile, not the row's own profile. If that profile never loaded,
                            // the row becomes EMPTY and is dropped. The continue skips the
                            // assignment of profile below.
                            if (AppState.getInstance().memberType
                                    .equals("P", ignoreCase = true) && dao.viewType == MatchesAdapter.VIEW_TYPE_MATCH_OF_THE_DAY
                            ) {
                                if (this::modProfile.isInitialized) {
                                    dao.profile = modProfile.profile
                                } else dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_EMPTY)
                                if (dao.viewType != MatchesAdapter.VIEW_TYPE_EMPTY) {
                                    if (dao.viewType == MatchesAdapter.VIEW_TYPE_MATCHES && removedBannersMap.containsKey(
                                            mMatchesList.size
                                        )
                                    ) {
                                        val `object` = removedBannersMap[mMatchesList.size]
                                        `object`?.let { mMatchesList.add(it) }
                                    }
                                    mMatchesList.add(dao)
                                }
                                continue
                            }
                            dao.profile = profile

                            // Rows typed VIEW_TYPE_EMPTY, such as banners that returnBannerTypes
                            // rejects, are never added to the list.
                            if (dao.viewType != MatchesAdapter.VIEW_TYPE_EMPTY) {
                                // Only regular match rows trigger the restore, so a stored banner
                                // returns just before the first match row that reaches its old
                                // position.
                                if (dao.viewType == MatchesAdapter.VIEW_TYPE_MATCHES && removedBannersMap.containsKey(
                                        mMatchesList.size
                                    )
                                ) {
                                    val `object` = removedBannersMap[mMatchesList.size]
                                    `object`?.let { mMatchesList.add(it) }
                                }
                                mMatchesList.add(dao)
                            }
                        }
                    }
                    // A viewed page with zero results stops further viewed paging. The next
                    // request reuses the page and timestamp the server returned.
                    if (ConstantsNew.isViewedMatchesApi(requestType)) {
                        viewedPage = searchResponse.VIEWEDAPIPAGE
                        viewedTS = searchResponse.VIEWEDAPITIMESTAMP
                        needViewedScroll = searchResponse.TOTALRESULTS > 0
                    }
                    setChanged()
                    notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                } else {
                    // Failed viewed-all or viewed-by-you replies also stop viewed scrolling before
                    // observers get status 2.
                    if (requestType == RequestTypeNew.NODE_VIEWED_ALL_MATCHES || requestType == RequestTypeNew.NODE_VIEWED_BY_YOU_MATCHES) needViewedScroll =
                        false
                    setChanged()
                    notifyObservers(CommonResult(requestType, response, apiurl, 2, ""))
                }
                // Cleared for success and failure alike, so another page can be requested.
                isLoading = false
            }
            // On success the city choices are replaced by the reply's RESIDINGDISTCITY. Observers
            // get status 1 even when the reply failed, and the old choices are kept in that case.
            requestType == RequestTypeNew.CITY_LOAD -> {
                val dropdownOptionsResponse = RetroConnectNew.INSTANCE.dataConverter(
                    response, DropdownOptionsResponse::class.java
                )
                if (dropdownOptionsResponse != null && dropdownOptionsResponse.RESPONSECODE == 1 && dropdownOptionsResponse.ERRCODE == 0) {
                    if (!nearUCityCheckBox.isEmpty()) nearUCityCheckBox.clear()
                    nearUStateLoaed = true
                    if (dropdownOptionsResponse.RESIDINGDISTCITY != null) nearUCityCheckBox.putAll(
                        dropdownOptionsResponse.RESIDINGDISTCITY
                    )
                }
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }
            // The body is parsed twice: once by dataConverter to check the codes and counts, and
            // once by parseResponse to read the profiles.
            requestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES -> {
                isLoading = false
                val searchResponse = RetroConnectNew.INSTANCE.dataConverter(
                    response, ShortlistResponse::class.java
                )
                if (searchResponse != null && searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                    // The first page clears the list and sets all counts to TOTALSHORTLIST. The
                    // viewed count is always 0 here, since it subtracts the total from itself.
                    if (startIndex == 0) {
                        mMatchesList.clear()
                        allResultMatchesCount = searchResponse.TOTALSHORTLIST
                        yetToViewMatchesCount = searchResponse.TOTALSHORTLIST
                        fromApiViewedMatchesCount =
                            searchResponse.TOTALSHORTLIST - searchResponse.TOTALSHORTLIST
                        totalMatchesCount = searchResponse.TOTALSHORTLIST
                    } else {
                        removeFooterView()
                    }
                    allResultMatchesCount = searchResponse.TOTALSHORTLIST
                    AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALSHORTLIST
                    // An exception while parsing or walking the ids skips the notification, so
                    // observers hear nothing for that reply.
                    try {
                        val responseMutable = ApiClient.getInstance().parseResponse(
                            response,
                            ShortlistResponse::class.java
                        )
                        totalMatchesCount = responseMutable.TOTALSHORTLIST
                        if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                            if (responseMutable.SHORTLISTEDIDS != null) {
                                for (shortlistResDAO in responseMutable.SHORTLISTEDIDS["SHLSTID"]!!) {
                                    val dao: MatchesListDAO
                                    // Banner rows keep whatever type returnBannerTypes gives, and
                                    // no removedBannersMap restore or EMPTY filtering applies in
                                    // this list.
                                    if (shortlistResDAO.PROFILE.BANNERSLOT != null && shortlistResDAO.PROFILE.BANNERSLOT.trim() != "") {
                                        dao =
                                            MatchesListDAO(returnBannerTypes(shortlistResDAO.PROFILE))
                                        dao.profile = shortlistResDAO.PROFILE
                                        mMatchesList.add(dao)
                                    } else {
                                        dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_MATCHES)
                                        dao.profile = shortlistResDAO.PROFILE
                                        mMatchesList.add(dao)
                                    }
                                }
                            }
                            setChanged()
                            notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                        }
                    } catch (e: Exception) {
                    }
                }
            }


            // A reply with results only updates totalMatchesCount and notifies nobody. An empty
            // result drops the footer and notifies status 1, and a failed reply notifies status 2.
            requestType == RequestTypeNew.NODE_HORO_IDS_LIST -> {
                val searchResult = ApiClient.getInstance().parseResponse(
                    response,
                    SearchResultResponse::class.java
                )
                if (searchResult.RESPONSECODE == 1 && searchResult.ERRCODE == 0) {
                    if (searchResult.RESULT.size > 0) {
                        totalMatchesCount = searchResult.TOTAL_FOUND
                    } else {
                        this.removeFooterView()
                        setChanged()
                        notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                    }
                } else {
                    setChanged()
                    notifyObservers(CommonResult(requestType, response, apiurl, 2, ""))
                }
            }

            // Reply to callShortlistAPI. tempPosition must still point at the shortlisted row,
            // because its name goes into the toast and its PROFILESHORTLISTED flag is set to "Y".
            requestType == 1032 -> {
                val shortResponse = ApiClient.getInstance().parseResponse(
                    response,
                    StatusResponse::class.java
                )
                if (shortResponse.RESPONSECODE == 1 && shortResponse.ERRCODE == 0) {

                    // isFirstShortlist is computed before the preference is raised to 1, so the
                    // longer explanatory toast appears only for the first shortlist stored on the
                    // device.
                    val isFirstShortlist = ObjectCaster.fetchAndCast(
                        0,
                        PreferenceStore.getDefault(),
                        "first_shortlist_count",
                        "null cannot be cast to non-null type kotlin.Int"
                    ) as Int == 0

                    if (isFirstShortlist) {
                        PreferenceStore.getDefault().put(
                            "first_shortlist_count",
                            1
                        )
                    }

                    if (HomeScreen.MATCHOFTHEDAY_SHORTLISTED == 1) {
                        AnalyticsManager.sendEvent("Shortlist", "Matchoftheday", "Shortlisted")
                    }

                    if (isFirstShortlist) {
                        Toast.makeText(
                            activity?.applicationContext,
                            mMatchesList[tempPosition].profile.NAME + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The server message carries the ##RECEIVERNAME## placeholder, which is
                        // replaced by the row's profile name.
                        val message = shortResponse.MESSAGE
                        val receiverName = mMatchesList[tempPosition].profile.NAME
                        val msg = message.replace("##RECEIVERNAME##", receiverName, false)
                        Config.getInstance().showToast(activity?.applicationContext, msg)
                    }
                    mMatchesList[tempPosition].profile.PROFILESHORTLISTED = "Y"
                    AppState.getInstance().shortlisted_chk_dash = true

                } else if (shortResponse.MESSAGE != null && shortResponse.MESSAGE != "") {
                    Config.getInstance()
                        .showToast(activity?.applicationContext, shortResponse.MESSAGE)
                } else {
                    // With no server message, the toast uses the string resource named "error"
                    // plus the error code, so ERRCODE 5 looks up a resource named error5.
                    Config.getInstance().showToast(
                        activity?.applicationContext,
                        activity?.resources!!.getIdentifier(
                            "error" + shortResponse.ERRCODE,
                            "string",
                            activity?.packageName
                        )
                    )
                }
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }

            // Reply to viewSimilarRequest. Matches are appended to the shared suggestion list, and
            // if it then holds fewer than 3 entries the list, its target id and the
            // POST_EI_SUGGESTIONS flag are all reset. For example, 2 matches leave it empty.
            requestType == 1280 -> {
                val similarResponse = ApiClient.getInstance().parseResponse(
                    response,
                    SimilarProfileResponse::class.java
                )
                if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST == null) {
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST = ArrayList()
                }

                if (similarResponse.RESPONSECODE == 1 && similarResponse.ERRCODE == 0) {
                    var apiResponse: SimilarProfileResponse.Profiles? = null
                    if (similarResponse.TOTAL_FOUND > 0) {
                        apiResponse = similarResponse.PROFILEDET.SIMILARPROFILES
                    }
                    if (apiResponse != null) {
                        if (apiResponse.MATCHES.size > 0) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.addAll(
                                similarResponse.PROFILEDET.SIMILARPROFILES.MATCHES
                            )
                        }
                        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size < 3) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                            AppState.getInstance().POST_EI_APICALL_FOR = ""
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0
                        }
                    } else {
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                        AppState.getInstance().POST_EI_APICALL_FOR = ""
                        AppState.getInstance().POST_EI_SUGGESTIONS = 0
                    }
                } else {
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                    AppState.getInstance().POST_EI_APICALL_FOR = ""
                    AppState.getInstance().POST_EI_SUGGESTIONS = 0
                }
                // The analytics event and the status-1 notification happen whatever the outcome of
                // the reply.
                AnalyticsManager.sendEvent(
                    "Scenario-Block-View",
                    "PST-After-SHT-EI",
                    ""
                )
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }

            // Replies to callSendMailApi (30) and callSendEIApi (17) are forwarded to observers
            // without parsing.
            requestType == 30 -> {
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }

            requestType == 17 -> {
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }

            // Each profile in the reply overwrites modProfile, so the last one is kept. Its
            // MATRIID is published to AppState, and the main list is requested even when parsing
            // threw.
            requestType == RequestTypeNew.NODE_MATCH_OF_THE_DAY -> {
                try {
                    val searchResponse = ApiClient.getInstance().parseResponse(
                        response,
                        ProfileSearchResponse::class.java
                    )
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                        val profileList = searchResponse.SEARCHRES["PROFILE"] as ArrayList<SearchProfile>
                        for (searchDAO in profileList) {
                            val dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_MATCH_OF_THE_DAY)
                            dao.profile = searchDAO
                            modProfile = dao
                        }
                    }
                    if (this::modProfile.isInitialized && modProfile.profile != null && modProfile.profile.MATRIID != null) {
                        AppState.getInstance().modMatriId = modProfile.profile.MATRIID
                    }
                } catch (e: Exception) {
                }
                callMatchesAPI()
            }

            // For this shortlist-shaped list the first page only sets the counts and does not
            // clear earlier rows. Observers get status 1 whether or not the codes passed, and an
            // exception skips both the notification and the isLoading reset.
            requestType == 1526 -> {
                try {
                    val searchResponse = ApiClient.getInstance().parseResponse(
                        response,
                        ShortlistResponse::class.java
                    )

                    if (searchResponse != null && searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                        if (startIndex != 0) {
                            removeFooterView()
                        } else {
                            totalMatchesCount = searchResponse.TOTALSHORTLIST
                            yetToViewMatchesCount = totalMatchesCount
                        }
                        if (searchResponse.SHORTLISTEDIDS != null) {
                            for (shortlistResDAO in searchResponse.SHORTLISTEDIDS["SHLSTID"]!!) {
                                val dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_MATCHES)
                                dao.profile = shortlistResDAO.PROFILE
                                mMatchesList.add(dao)
                            }
                        }
                    }
                    setChanged()
                    notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                    isLoading = false
                } catch (e: Exception) {
                }
            }

            // The totals are taken before the codes are checked. The profile list must be present
            // on success, and any exception is reported to observers as status 2.
            requestType == 1301 -> {
                try {
                    val searchResponse = ApiClient.getInstance().parseResponse(
                        response,
                        ProfileSearchResponse::class.java
                    )

                    totalMatchesCount = searchResponse.TOTALRESULTS
                    yetToViewMatchesCount = totalMatchesCount
                    if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {

                        if (startIndex != 0) {
                            removeFooterView()
                        }

                        val profilelist = searchResponse.SEARCHRES["PROFILE"]!! as ArrayList<SearchProfile>
                        for (profile in profilelist) {
                            val dao = MatchesListDAO(MatchesAdapter.VIEW_TYPE_MATCHES)
                            dao.profile = profile
                            mMatchesList.add(dao)
                        }
                    }
                    setChanged()
                    notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
                    isLoading = false
                } catch (e: Exception) {
                    isLoading = false
                    setChanged()
                    notifyObservers(CommonResult(requestType, response, apiurl, 2, ""))
                }
            }

            // Reply to callUnShortlistAPI. Rows are not changed here, so observers must update the
            // shortlisted flag themselves.
            requestType == 1021 -> {
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }

            // 1320 answers the mark-as-viewed request and 1259 answers callMemberShipApi. Both are
            // forwarded unchanged.
            requestType == 1320 || requestType == 1259 -> {
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }
            // Reply to callMatchesCount. With ALLRESULTS 120 and TOTALRESULTS 80,
            // viewedMatchesCount becomes 40 before the list request goes out. A failed reply stops
            // the chain without notifying.
            requestType == RequestTypeNew.NODE_VIEWED_BY_YOU_ALL_MATCHES -> {
                val searchResponse = ApiClient.getInstance().parseResponse(
                    response,
                    ProfileSearchResponse::class.java
                )
                if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
                    allResultMatchesCount = searchResponse.ALLRESULTS
                    yetToViewMatchesCount = searchResponse.TOTALRESULTS
                    fromApiViewedMatchesCount = allResultMatchesCount - yetToViewMatchesCount
                    viewedMatchesCount =
                        searchResponse.ALLRESULTS - searchResponse.TOTALRESULTS
                    callMatchesAPI("")
                }
            }
            // Reply to callUnblockAPI. It succeeds only when RESPONSECODE and UNBLOCK are both 1,
            // and the pending unblock state is cleared either way.
            requestType == 1262 -> {
                val unblockResponse = ApiClient.getInstance().parseResponse(
                    response,
                    EventTriggerResponse::class.java
                )
                if (unblockResponse.RESPONSECODE == 1 && unblockResponse.UNBLOCK == 1) {
                    mMatchesList[ignoreRemovedPosition].profile.IGNORED = "N"
                    val utilMessage = "$ignoreRemovedName removed from Ignored list"
                    Config.getInstance().showToast(activity, utilMessage)
                }
                ignoreRemovedId = ""
                ignoreRemovedName = ""
                ignoreRemovedPosition = 0
                setChanged()
                notifyObservers(CommonResult(requestType, response, apiurl, 1, ""))
            }
        }
    }

    /**
     * Observers receive a null argument here rather than a CommonResult, so they must handle that
     * case.
     */
    fun onSortRefineClick() {
        setChanged()
        notifyObservers()
    }

    /**
     * Maps a profile's BANNERSLOT to a row type, falling back to VIEW_TYPE_EMPTY for unknown slots
     * and for slots not allowed on the current list. Every call first copies the profile's
     * FEMALESAFETYBANNERURL into AppState.
     */
    private fun returnBannerTypes(profile: SearchProfile): Int {
        var type = MatchesAdapter.VIEW_TYPE_EMPTY
        val bannerSlot = profile.BANNERSLOT
        AppState.getInstance().fms_listviewBanner = profile.FEMALESAFETYBANNERURL
        // A push notification with msgType 5 suppresses every banner slot.
        if (HomeScreen.fromPushNotification && HomeScreen.msgType == 5) return MatchesAdapter.VIEW_TYPE_EMPTY

        if (bannerSlot != null) {
            when (bannerSlot) {
                "1001" // match of the day
                -> if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) {
                    val matchOfTheDay = profile.MATCHOFTHEDAY
                    val isPaidMember: Boolean =
                        AppState.getInstance().memberType.equals("P", ignoreCase = true)
                    if (isPaidMember || matchOfTheDay != null && matchOfTheDay == "1") {
                        if (this::modProfile.isInitialized) {
                            type = MatchesAdapter.VIEW_TYPE_MATCH_OF_THE_DAY
                        } else {
                            type = MatchesAdapter.VIEW_TYPE_EMPTY
                        }
                    } else {
                        type = MatchesAdapter.VIEW_TYPE_EMPTY
                    }
                }
                "1003" ->                     // PP awareness card
                    type = if (HomeScreen.PP_AWARENESS_CARD == 1 && apiRequestType == RequestTypeNew.NODE_ALL_MATCHES) MatchesAdapter.VIEW_TYPE_PP_AWARENESS_CARD else MatchesAdapter.VIEW_TYPE_EMPTY
                "1002" ->                     // paid conversion block
                    if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES || apiRequestType == RequestTypeNew.NODE_NEW_MATCHES) {
                        // The dynamic promo is used only when promos exist and the list already
                        // holds more than 4 rows.
                        if (AppState.getInstance().promoList.size > 0 && mMatchesList.size > 4) {
                            type = MatchesAdapter.VIEW_TYPE_DYNAMIC_PAYMENT_PROMO
                        } else if ((AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2 || AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2) && AppState.getInstance().memberType.equals("F", ignoreCase = true)) {
                            type =
                                if (acceptpromoshowedcount <= AppState.getInstance().Acceptedpromolistcount - 1) {
                                    acceptpromoshowedcount += 1
                                    MatchesAdapter.VIEW_TYPE_EI_ACCEPT
                                } else if (acceptpromoshowedcount == AppState.getInstance().Acceptedpromolistcount - 1) {
                                    acceptpromoshowedcount = 0
                                    MatchesAdapter.VIEW_TYPE_EI_ACCEPT
                                } else {
                                    acceptpromoshowedcount = 0
                                    MatchesAdapter.VIEW_TYPE_EI_ACCEPT
                                }
                        } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2 && AppState.getInstance().memberType.equals("F", ignoreCase = true) && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5)) {
                            type =
                                if (pendingPromoshowedcount <= AppState.getInstance().Pendingpromolistcount - 1) {
                                    pendingPromoshowedcount += 1
                                    MatchesAdapter.VIEW_TYPE_EI_PENDING
                                } else if (pendingPromoshowedcount == AppState.getInstance().Pendingpromolistcount - 1) {
                                    pendingPromoshowedcount = 0
                                    MatchesAdapter.VIEW_TYPE_EI_PENDING
                                } else {
                                    pendingPromoshowedcount = 0
                                    MatchesAdapter.VIEW_TYPE_EI_PENDING
                                }
                        } else if (AppState.getInstance().paymentmatchespromo != null) {
                            type = MatchesAdapter.VIEW_TYPE_THIRD_BANNER
                        } else if (AppState.getInstance().paymentmatchespromocard != null) {
                            type = MatchesAdapter.VIEW_TYPE_THIRD_BANNER
                        }
                    }
                "1007" ->                     // female safety list banner
                    type = if (apiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES || apiRequestType == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES) {
                        if (AppState.getInstance().fms_listviewBanner != null && !AppState.getInstance().fms_listviewBanner.trim()
                                .isEmpty()) {
                            MatchesAdapter.VIEW_BANNER_FEMALE_SAFETY
                        } else {
                            MatchesAdapter.VIEW_TYPE_EMPTY
                        }
                    } else {
                        MatchesAdapter.VIEW_TYPE_EMPTY
                    }
                "1005" ->                     // wedding promo banner
                    type =
                        if (apiRequestType == RequestTypeNew.NODE_ALL_MATCHES && AppState.getInstance().paymentmatchespromo != null && !AppState.getInstance().paymentmatchespromo.trim()
                                .isEmpty()) {
                            MatchesAdapter.VIEW_TYPE_WEDDING_PROMO_BANNER
                        } else {
                            MatchesAdapter.VIEW_TYPE_EMPTY
                        }
                "1006" ->                     // PP awareness banner
                    type =
                        if ((apiRequestType == RequestTypeNew.NODE_ALL_MATCHES || apiRequestType == RequestTypeNew.NODE_NEW_MATCHES) && AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim()
                                .isEmpty()) {
                            MatchesAdapter.VIEW_TYPE_PP_AWARENESS_BANNER
                        } else {
                            MatchesAdapter.VIEW_TYPE_EMPTY
                        }
            }
        }
        return type
    }

    /**
     * Records the target id, resets the suggestion scroll position, and requests similar profiles
     * under code 1280 with arguments similarFor, "0" and "15". If the chosen service is null, no
     * request is sent and the recorded state stays.
     */
    fun viewSimilarRequest(similarFor: String) {

        similarProfilesFor = similarFor
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
        AppState.getInstance().POST_EI_APICALL_FOR = similarFor
        val nodeApi =
            ObjectCaster.fetchAndCast(
                0,
                PreferenceStore(),
                "NodeCallFromApi",
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int

        // The NodeCallFromApi preference, default 0, picks the node service when it equals 1 and
        // the regular service otherwise. Both paths build the same url.
        if (nodeApi == 1) {
            var call: Call<SimilarProfileResponse>? = null
            if (retroApiCallNode != null) {
                val builder = StringBuilder()
                MatriIdAppender.appendMemberMatriId(builder, '~')
                call = retroApiCallNode.appviewsimilarprofileNode(
                    builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(1280, arrayOf(similarFor, "0", "15"))
                    )
                )
            }
            if (call != null)
                RetroConnectNew.INSTANCE.addToEnqueue(
                    call,
                    this,
                    1280
                )
        } else {
            var call: Call<SimilarProfileResponse>? = null
            if (retroApiCall != null) {
                val builder = StringBuilder()
                MatriIdAppender.appendMemberMatriId(builder, '~')
                call = retroApiCall?.appviewsimilarprofile(
                    builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(1280, arrayOf(similarFor, "0", "15"))
                    )
                )
            }
            if (call != null)
                RetroConnectNew.INSTANCE.addToEnqueue(
                    call,
                    this,
                    1280
                )
        }
    }

    /**
     * Removes the last row only when it is the footer. An empty list or any other last row leaves
     * the list unchanged.
     */
    private fun removeFooterView() {
        val size = mMatchesList.size
        if (size > 0) {
            val matchesListDAO: MatchesListDAO = mMatchesList[size - 1]
            if (matchesListDAO.viewType == MatchesAdapter.VIEW_TYPE_FOOTER) {
                mMatchesList.removeAt(size - 1)
            }
        }
    }

    /**
     * Sends the rating through the helper using the separate lt Retrofit service, with this view
     * model as listener.
     */
    fun callPPStarAPI(ppStatrval: Int) {
        ConstantsNew.callSubmitRatingAPI(true, RetroApiCall_lt, ppStatrval, this)
    }

    /**
     * Requests membership details under code 1259, whose reply is passed to observers unchanged.
     */
    fun callMemberShipApi() {
        ApiLogHelper.log("urlConstant", "")
        if (this.retroApiCall != null) {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val call: Call<MembershipDetailsResponse>? =
                this.retroApiCall?.memberdashboard(
                    builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(1259, arrayOf())
                    )
                )
            if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1259)
        }
    }

    /**
     * Enqueues the payment-tracking request under code 1219 with arguments "2" and "".
     */
    fun callSubscription() {
        if (this.retroApiCall != null) {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val call: Call<StatusResponse>? =
                this.retroApiCall?.paymenttrack(
                    builder.append(Constants.APPVERSIONCODE).toString(),
                    Constants.constructApiUrlMap(
                        ApiUrlBuilder().buildUrl(
                            1219,
                            arrayOf("2", "")
                        )
                    )
                )
            if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1219)
        }
    }

    /**
     * The ideal_shortlistcount preference is raised to 1 on the first call and is separate from
     * the first_shortlist_count used by the reply branch.
     */
    fun callShortlistAPI(profileMatriId: String) {

        val firstShortlist = ObjectCaster.fetchAndCast(
            0,
            PreferenceStore(),
            "ideal_shortlistcount",
            "null cannot be cast to non-null type kotlin.Int"
        ) as Int
        if (firstShortlist == 0) {
            PreferenceStore().put("ideal_shortlistcount", 1)
        }

        if (this.retroApiCall != null) {
            // The shortlist url takes the member from ListLimits.shortlistprofilenumber.
            ListLimits.shortlistprofilenumber = profileMatriId
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val call: Call<StatusResponse>? = this.retroApiCall?.shortlistProfile(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        "ShortlistProfile",
                        arrayOf("")
                    )
                )
            )
            if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                call,
                this,
                1032
            )
        }

        // Outside viewed-me lists and request type 1016, shortlisting also clears the suggestion
        // list and requests similar profiles. The 1032 and 1280 replies can then arrive in either
        // order.
        if (profileMatriId != "" && apiRequestType != RequestTypeNew.NODE_VIEWED_ME_MATCHES && apiRequestType != 1016) {
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
            viewSimilarRequest(profileMatriId)
        }
    }


    /**
     * Enqueues the shortlist-delete request under code 1021 without a profile argument, and builds
     * the url with no extra values.
     */
    fun callUnShortlistAPI() {
        if (this.retroApiCall != null) {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val call: Call<StatusResponse>? = this.retroApiCall?.unShortlistProfile(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        "ShortListDelete",
                        arrayOf()
                    )
                )
            )
            if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                call,
                this,
                1021
            )
        }
    }

    /**
     * The profile id and "IGN=1" go to the url builder. The caller must set ignoreRemovedPosition
     * and ignoreRemovedName first, because the 1262 reply reads them.
     */
    fun callUnblockAPI(profileMatriId: String) {
        if (this.retroApiCall != null) {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val call: Call<UnblockResponse>? = this.retroApiCall?.unblockfromVP(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        "UnBlockUsers",
                        arrayOf(profileMatriId, "IGN=1")
                    )
                )
            )
            if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                call,
                this,
                1262
            )
        }
    }

    /**
     * tempPosition indexes POST_EI_SUGGESTIONS_LIST when bfromSuggestions is true, and that path
     * checks the size first. Otherwise it indexes mMatchesList directly, so it must be a valid
     * row.
     */
    fun callPhotoAllowAPI(bfromSuggestions: Boolean) {
        if (bfromSuggestions) {
            if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size > tempPosition) {
                val mid: String = AppState.getInstance().POST_EI_SUGGESTIONS_LIST[tempPosition].ID
                ConstantsNew.photoAllowAPI(mid, this, retroApiCall)
            }
        } else {
            val mid: String = mMatchesList[tempPosition].profile.MATRIID
            ConstantsNew.photoAllowAPI(mid, this, retroApiCall)
        }
    }

    /**
     * The key is the only url argument for code 17, whose reply is forwarded to observers. Nothing
     * is sent when retroApiCall is null.
     */
    fun callSendEIApi(key: String) {
        this.retroApiCall?.let {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val call: Call<CommunicationResponse> = it.appeisend2(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        17,
                        arrayOf(key)
                    )
                )
            )
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, 17)
        }
    }

    /**
     * The same built url is passed twice, once as the schema and once as the parameter map, under
     * code 1200.
     */
    fun callPhotoRequest(key: String) {
        this.retroApiCall?.let {
            val call: Call<ActionResponse> = it.commanRequestByViewCmmn(
                Constants.constructApiUrlSchema(
                    ApiUrlBuilder().buildUrl(
                        1200,
                        arrayOf(key)
                    )
                ),
                Constants.constructApiUrlMap(
                    ApiUrlBuilder().buildUrl(
                        1200,
                        arrayOf(key)
                    )
                )
            )
            RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1200)
        }
    }

    /**
     * Builds the message parameters by hand instead of through constructApiUrlMap. The body comes
     * from DraftMessageHolder.message and the rating fields from the RememberPassword preferences,
     * and the reply arrives as code 30.
     */
    fun callSendMailApi(receiverId: String) {
        val mAppDef: String =
            PreferenceStore().getValue("APPDEFAULT", "0") as String

        val apiUrlPrams = ArrayMap<String, String>()
        apiUrlPrams["ID"] = AppState.getInstance().memberMatriID
        apiUrlPrams["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        // The version string is parsed as a number and printed back, so "9" becomes "9.0".
        apiUrlPrams["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
        apiUrlPrams["OUTPUTTYPE"] = "2"
        apiUrlPrams["SINGLECLICK"] = "1"
        apiUrlPrams["APPDEFAULT"] = mAppDef
        apiUrlPrams["APPTYPE"] = Constants.APPTYPE.toString()
        apiUrlPrams["TOKENID"] = AppState.getInstance().memberTokenID
        apiUrlPrams["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        apiUrlPrams["DEVICEDET"] = AppState.getInstance().DeviceDetail
        val RATEPOPUPDATE: String = PreferenceStore("RememberPassword").getValue(
            "RATINGDATE",
            ""
        ) as String
        apiUrlPrams["RATEPOPUPDATE"] = RATEPOPUPDATE
        apiUrlPrams["RATING"] =
            PreferenceStore("RememberPassword").getValue("RATING", "").toString()
        apiUrlPrams["RECEIVERID"] = receiverId
        apiUrlPrams["MESSAGE"] = DraftMessageHolder.message

        apiUrlPrams["LASTLOGIN"] = AppState.getInstance().lastLogin
        apiUrlPrams["INSTLDATE"] = AppState.getInstance().getInstalledDate()

        if (this.retroApiCall != null) {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val call: Call<CommunicationResponse>? = this.retroApiCall?.sendmsg(
                builder.append(Constants.APPVERSIONCODE).toString(), apiUrlPrams
            )
            if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                call,
                this,
                30
            )
        }
    }

    /**
     * Stores the member's partner preferences for the refine screen.
     */
    private fun storeppvaluesforrefine(memberPref: LoginDetailsResponse.PartnerPrefMember) {
        // Writes into the RememberPassword shared preferences in private mode (0). List values are
        // joined with "~", so ["1","4"] becomes "1~4".
        try {
            val preferences = BmAppstate.getInstance().context
                .getSharedPreferences("RememberPassword", 0)
            val editor = preferences.edit()

            if (memberPref.AGE != null) {
                // A non-numeric age, height or income bound throws NumberFormatException. The
                // catch then skips editor.apply, so none of the earlier edits in this call are
                // saved.
                editor.putInt("RefinePPAgeFrom", memberPref.AGE.FROM.toInt())
                editor.putInt("RefinePPAgeTo", memberPref.AGE.TO.toInt())
            }
            // The height range is stored only when both bounds are present and non-empty.
            if (memberPref.HEIGHT != null && memberPref.HEIGHT.FROM != "" && memberPref.HEIGHT.TO != "") {
                editor.putInt(
                    "RefinePPHeightFrom",
                    memberPref.HEIGHT.FROM.toInt()
                )
                editor.putInt("RefinePPHeightTo", memberPref.HEIGHT.TO.toInt())
            }
            if (memberPref.MARITALSTATUS != null) {
                editor.putString(
                    "RefinePPMaritalStattus",
                    TextUtils.join("~", memberPref.MARITALSTATUS)
                )
            }
            if (memberPref.PHYSICALSTATUS != null) {
                editor.putString(
                    "RefinePPPhysicalstatus",
                    TextUtils.join("~", memberPref.PHYSICALSTATUS)
                )
            }

            if (memberPref.LIFESTYLE != null && memberPref.LIFESTYLE.EATING != null) {
                editor.putString(
                    "RefinePPEating",
                    TextUtils.join("~", memberPref.LIFESTYLE.EATING)
                )
            }

            if (memberPref.LIFESTYLE != null && memberPref.LIFESTYLE.SMOKING != null) {
                editor.putString(
                    "RefinePPSmoking",
                    TextUtils.join("~", memberPref.LIFESTYLE.SMOKING)
                )
            }
            if (memberPref.LIFESTYLE != null && memberPref.LIFESTYLE.DRINKING != null) {
                editor.putString(
                    "RefinePPDrinking",
                    TextUtils.join("~", memberPref.LIFESTYLE.DRINKING)
                )
            }
            // Joined and then parsed as one number. A single value such as ["3"] stores 3, while
            // two values give "3~4", which is not stored, while the other preferences are saved.
            if (memberPref.RELIGION != null) {
                TextUtils.join("~", memberPref.RELIGION).toIntOrNull()?.let {
                    editor.putInt("RefinePPReligion", it)
                }
            }
            if (memberPref.MOTHERTONGUE != null) {
                editor.putString(
                    "RefinePPMotherTongue",
                    TextUtils.join("~", memberPref.MOTHERTONGUE)
                )
            }
            if (memberPref.CASTE != null) {
                editor.putString(
                    "RefinePPCaste",
                    TextUtils.join("~", memberPref.CASTE)
                )
            }
            if (memberPref.SUBCASTE != null) {
                editor.putString(
                    "RefinePPSubCaste",
                    TextUtils.join("~", memberPref.SUBCASTE).replace("!", "~")
                )
                editor.putString(
                    "RefinePPSubcasteValues", memberPref.SUBCASTEVALUES
                )
            }
            if (memberPref.STARPREF != null) {
                editor.putString(
                    "RefinePPStar",
                    TextUtils.join("~", memberPref.STARPREF)
                )
            }

            if (memberPref.GOTHRAIDRIGHT1 != null) {
                editor.putString(
                    "RefinePPGothram", TextUtils.join("~", memberPref.GOTHRAIDRIGHT1)
                )
            }

            if (memberPref.DOSHAM != null) {
                editor.putString(
                    "RefinePPDosham", TextUtils.join("~", memberPref.DOSHAM)
                )
            }

            if (memberPref.EDUCATION != null) {
                editor.putString(
                    "RefinePPEducation", TextUtils.join("~", memberPref.EDUCATION)
                )
            }

            if (memberPref.EDUCATIONID != null) {
                editor.putString(
                    "RefinePPEducationId", TextUtils.join("~", memberPref.EDUCATIONID)
                )
            }

            if (memberPref.MATCHOCCUPATION != null) {
                editor.putString(
                    "RefinePPOccupation", TextUtils.join("~", memberPref.MATCHOCCUPATION)
                )
            }

            // The income range is stored only when both STINCOME and ENDINCOME are present.
            if (memberPref.INCOMEPREF != null && memberPref.INCOMEPREF.STINCOME != null && memberPref.INCOMEPREF.ENDINCOME != null) {
                editor.putInt(
                    "RefinePPIncomeFrom",
                    memberPref.INCOMEPREF.STINCOME.toInt()
                )
                editor.putInt(
                    "RefinePPIncomeTo",
                    memberPref.INCOMEPREF.ENDINCOME.toInt()
                )
            }

            if (memberPref.COUNTRY != null) {
                editor.putString(
                    "RefinePPCountry", TextUtils.join("~", memberPref.COUNTRY)
                )
            }

            if (memberPref.RESIDINGSTATE != null) {
                editor.putString(
                    "RefinePPState", TextUtils.join("~", memberPref.RESIDINGSTATE)
                )
            }

            if (memberPref.RESIDINGCITY != null) {
                editor.putString(
                    "RefinePPCity",
                    TextUtils.join("~", memberPref.RESIDINGCITY)
                )
            }

            if (memberPref.CITIZENSHIP != null) {
                editor.putString(
                    "RefinePPCitizenship", TextUtils.join("~", memberPref.CITIZENSHIP)
                )
            }

            if (memberPref.HAVINGCHILDREN != null) {
                editor.putString(
                    "RefinePPHaveChildren", TextUtils.join("~", memberPref.HAVINGCHILDREN)
                )
            }

            if (memberPref.EMPLOYIN != null) {
                editor.putString(
                    "RefinePPEmployedIn", TextUtils.join("~", memberPref.EMPLOYIN)
                )
            }
            // apply commits all the puts above together and writes to disk in the background.
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
