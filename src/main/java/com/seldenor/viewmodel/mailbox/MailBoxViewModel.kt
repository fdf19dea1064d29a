/*
 * Builds mailbox network requests, sends them, and publishes each response to LiveData for
 * observers. Every request method except cbsBannerApi starts from getDefaultParams, adds its own
 * keys, creates a call through the Retrofit ApiInterface proxy, and enqueues it on RetroConnectNew
 * with a RequestTypeNew tag and this class as the listener. onReceiveResult then uses that tag to
 * pick a parser class and a target LiveData. Callers must set the public filter state
 * (mRequestType, the filter lists and strings, mStartLimit, primeTab, mMessageType,
 * mNotificationType) before calling getInboxApiCall. That method also writes tabType, readType and
 * ConstantsNew.PENDINGREADSTATUS as side effects.
 */
package com.seldenor.viewmodel.mailbox

import android.util.Log

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.seldenor.AppState
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.MatriIdAppender
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.Chips
import com.seldenor.model.api.entity.InboxChipsParser
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.model.api.entity.MailBoxRecord

import parser.ResponseParser
import prefs.PreferenceStore
import storage.PrefsReader
import params.ApiUrlBuilder

import app.response.PhotoAccessResponse
import app.response.BaseResponse
import app.response.EventTriggerResponse
import app.response.BulkActionResponse
import app.response.PromoBannerResponse

import retrofit2.Response

/**
 * Implements NetRequestListenerNew so that every call enqueued with this instance reports back
 * through onReceiveResult or onReceiveError.
 */
class MailBoxViewModel : ViewModel(), NetRequestListenerNew {

    /**
     * The proxy is nullable, and every call site uses a safe call, so while it is null each
     * request method returns without enqueuing anything.
     */
    private var mRetrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)

    private val mMailboxDataList = MutableLiveData<MailBoxParser>()
    /**
     * Returns the same mutable instance that onReceiveResult fills for the PENDING_UNIFIED and
     * SENT_UNIFIED tags.
     */
    val mailBoxList: MutableLiveData<MailBoxParser>
        get() = mMailboxDataList

    /**
     * Each LiveData from here down is filled only by the onReceiveResult branch for its own tag,
     * for example mInboxAcceptData by UNIFIED_INBOX_PMACCEPT and mCbsBanner by CBSBANNER.
     */
    var mInboxAcceptData = MutableLiveData<MailBoxParser>()
    var mGrantPhotoAcceptData = MutableLiveData<PhotoAccessResponse>()
    var mIdentityReadStatus = MutableLiveData<BaseResponse>()
    var mUnBlockProfileData = MutableLiveData<EventTriggerResponse>()
    var mMailBoxDelete = MutableLiveData<BulkActionResponse>()
    var mMarkAsReadData = MutableLiveData<BulkActionResponse>()
    var mChipsFilters = MutableLiveData<InboxChipsParser>()
    var mCbsBanner = MutableLiveData<PromoBannerResponse>()

    /**
     * Receives only the PENDING_UNIFIED tag value, posted by onReceiveError; failures under other
     * tags never reach it.
     */
    private val errorType = MutableLiveData<Int>()
    val error: MutableLiveData<Int>
        get() = errorType

    /**
     * Read once when the view model is constructed, so a locale change afterwards is not seen by
     * this instance.
     */
    private var mLanguage: String = Constants.getcurrentlocaleofdevice(0)
    /**
     * Chooses both the parameter branch and the endpoint in getInboxApiCall, and the filter list
     * that filterTrackGA reports.
     */
    var mRequestType = RequestTypeNew.PENDING_UNIFIED
    var mIsLoadingBoolean = false
    var mFromDashboard = false
    var mFromLeftMenu = false
    /**
     * Sent as START with a fixed NOOFREC of 20, so a caller that pages forward advances it by the
     * page size.
     */
    var mStartLimit = 0
    /**
     * Each list holds the selected filter codes for one tab; getInboxApiCall turns codes such as
     * 23 and 24 into READTYPE and tab codes into TABTYPE.
     */
    var PendingFilterList = ArrayList<Int>()
    var AcceptedFilterList = ArrayList<Int>()
    var DeclinedFilterList = ArrayList<Int>()
    var sentAllList = ArrayList<Int>()
    var filteredList = ArrayList<Int>()

    /**
     * FILTERTYPE values for each tab; getInboxApiCall can overwrite mPendingFilterStr when
     * mMessageType is 1000, and the new value stays until a caller resets it.
     */
    var mPendingFilterStr = "1"
    var mAcceptedFilterStr = "1"
    var mDeclinedFilterStr = "1"
    var mSentFilterStr = "1"
    var mFilterStr = "1"
    /**
     * Appended as PRIME to every inbox or sent request, whichever tab branch ran.
     */
    var primeTab = 0
    var mFilterList = ""
    var mInboxChipsList = ArrayList<Chips>()
    /**
     * Both fields are rewritten on each getInboxApiCall, so after the call they hold the TABTYPE
     * and READTYPE of the latest request.
     */
    var tabType = ""
    var readType = ""
    var primeTabFlag: Int? = 0
    /**
     * Consulted only when mMessageType is 1000, to pick the pending filter string.
     */
    var mNotificationType = 0
    var mMessageType = 0


    /**
     * Returns a new map on each call, so a caller can add its own keys without touching other
     * requests. Missing preferences fall back to the empty-string defaults, and ENCID carries
     * UserMatriId after ApiUrlBuilder.encrypt.
     */
    private fun getDefaultParams(): ArrayMap<String, String> {
        // The as String cast expects the stored value to be a String.
        val timeCreated = PreferenceStore("RememberPassword").getString("TIMECREATED", "") as String

        val mParams = ArrayMap<String, String>().apply {
            put("ID", AppState.getInstance().memberMatriID)
            put("APPTYPE", "140")
            put("APPVERSIONCODE", "317")
            put("OUTPUTTYPE", "2")
            put("ENTRYTYPE", AppState.getInstance().memberType)
            put("TIMECREATED", timeCreated)
            put("APPVERSION", "10.4")
            put("LOGINGEN", AppState.getInstance().memberGender)
            val userToken = PreferenceStore("RememberPassword").getString("User_Token", "") as String
            put("TOKENID", userToken)
            val encId = PreferenceStore("RememberPassword").getString("UserMatriId", "") as String
            put("ENCID", ApiUrlBuilder.encrypt(encId))

        }
        return mParams
    }

/*** API Call functions start ***/
    fun assistSerViceApiCall() {
        // The result of get(mLanguage) is not used, so the map sent holds the defaults plus
        // ASSIST.
        val mParams = getDefaultParams().apply {
            put("ASSIST", "1")
            get(mLanguage)
        }
        // The path argument is the member ID written by MatriIdAppender with a '~' separator,
        // followed by Constants.APPVERSIONCODE; the other request methods build it the same way.
        val mApiCall = mRetrofitApiCall?.getAssistedAPI(
            StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), mParams
        )
        mApiCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.ASSISTED)
        }
    }

    /**
     * Builds its own map instead of using getDefaultParams, so ID and ENCID are not sent. The
     * member ID is passed as a plain path argument, and the ID comes from ENCIDFORCBS in the
     * default store as stored, without ApiUrlBuilder.encrypt.
     */
    fun cbsBannerApi() {
        try {
            val mParams = ArrayMap<String, String>().apply {
                val encId = PreferenceStore().getPref("ENCIDFORCBS", "") as String
                put("EncryptMatriId", encId)
                put("APPTYPE", "140")
                put("APPVERSIONCODE", "317")
                put("APPVERSION", "10.4")
                val userToken = PreferenceStore("RememberPassword").getString("User_Token", "") as String
                put("TOKENID", userToken)
                val numOfPayments = PreferenceStore("RememberPassword").getString("NUMBEROFPAYMENTS", "") as String
                put("NUMBEROFPAYMENTS", numOfPayments)
            }
          val mApiCall = mRetrofitApiCall?.cbsbanner(
                AppState.getInstance().memberMatriID, mParams
            )
            mApiCall?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.CBSBANNER) }
        } catch (e: Exception) {

        }
    }


    /**
     * Sends one analytics event per selected code in the current tab's list, using filterMap for
     * the label. Example: ACCEPTED_UNIFIED with [18, 23] sends "Accepted by me" and then "Read".
     * Codes missing from filterMap, such as 26 or 30, pass a null label.
     */
    fun filterTrackGA(){

        val filterMap = mutableMapOf<Int,String>()
        filterMap[0] ="All"
        filterMap[3] ="Interest"
        filterMap[2] ="messages"
        filterMap[11] ="Photo"
        filterMap[12] ="Horoscope"
        filterMap[8] ="Phone No"
        filterMap[13] ="Other"
        filterMap[23] ="Read"
        filterMap[24] ="Unread"
        filterMap[18] ="Accepted by me"
        filterMap[19] ="Accepted by other"
        filterMap[21] ="Declined by me"
        filterMap[22] ="Declined by other"
        // The when has no else branch, so any other request type sends no events.
        when(mRequestType){
             RequestTypeNew.PENDING_UNIFIED -> {
                 for (item in PendingFilterList) {
                     AnalyticsManager.sendEvent(
                         "Mailbox-Filters",
                         GAVariables.EVENT_ACTION_MOD_UNIFIED,
                         filterMap[item]
                     )
                 }
            }
             RequestTypeNew.ACCEPTED_UNIFIED -> {
                 for (item in AcceptedFilterList) {
                     AnalyticsManager.sendEvent(
                         "Mailbox-Filters",
                         GAVariables.EVENT_ACTION_MOD_UNIFIED,
                         filterMap[item]
                     )
                 }
            }
             RequestTypeNew.DECLINED_UNIFIED -> {
                 for (item in DeclinedFilterList) {
                     AnalyticsManager.sendEvent(
                         "Mailbox-Filters",
                         GAVariables.EVENT_ACTION_MOD_UNIFIED,
                         filterMap[item]
                     )
                 }
            }
            RequestTypeNew.SENT_UNIFIED -> {
               for (item in sentAllList) {
                   AnalyticsManager.sendEvent(
                       "Mailbox-Filters",
                       GAVariables.EVENT_ACTION_MOD_UNIFIED,
                       filterMap[item]
                   )
                }
            }
            RequestTypeNew.FILTERED_UNIFIED -> {
                for (item in filteredList) {
                    AnalyticsManager.sendEvent(
                        "Mailbox-Filters",
                        GAVariables.EVENT_ACTION_MOD_UNIFIED,
                        filterMap[item]
                    )
                }
            }
        }
  }
    fun getInboxApiCall() {
        // When offline the method does nothing: no request, no loading flag and no error value.
        if (ConstantsNew.isNetworkAvailable()) {
            Log.d("LIMITTTT", mStartLimit.toString())
            mIsLoadingBoolean = true
            // Read for every request but sent only by the pending branch, as TRUSTBADGE.
            val trustBadge =
                PrefsReader.getValue("RememberPassword", "IdentityBadgeVerified", "",
                    "null cannot be cast to non-null type kotlin.String") as String
            var from_clubbed = ""
            // Message types 81 and 82 add FROMCLUBBED in the pending branch. Type 1000 maps the
            // notification type to a pending filter string, for example notification type 16 sets
            // "11" and any unlisted type sets "13". This mapping runs whatever mRequestType is,
            // and only the pending branch reads the result.
            if (mMessageType == 81 || mMessageType == 82) {
                from_clubbed = "CLUBBED"
            } else if (mMessageType == 1000) {
                when (mNotificationType) {
                    3 -> mPendingFilterStr = "3"
                    1 -> mPendingFilterStr = "2"
                    16 -> mPendingFilterStr = "11"
                    61 -> mPendingFilterStr = "8"
                    17 -> mPendingFilterStr = "12"
                    else -> mPendingFilterStr = "13"
                }
            }

            // Paging keys are added before the branch keys; page is always "0", and START carries
            // the offset.
            val mParams = getDefaultParams().apply {
                put("page", "0")
                put("START", mStartLimit.toString())
                put("NOOFREC", "20")
                get(mLanguage)
                if (mRequestType == RequestTypeNew.PENDING_UNIFIED) {
                    put("LISTTYPE", "1")
                    put("TRUSTBADGE", trustBadge)
                    if (from_clubbed == "1") {
                        put("FromEIIntermediate", from_clubbed)
                    }
                    if (from_clubbed == "CLUBBED") {
                        put("FROMCLUBBED", from_clubbed)
                    }
                    put("FROMMAILBOX", "1")
                    tabType = "16"
                    put("TABTYPE", tabType)
                    put("PROFILEHIGHLIGHTS", "2")
                    put("FROMMAILBOX", "1")
                    put("LASTLOGIN", ConstantsNew.MAILBOX_LAST_OPENED_TIME)
                    put("FILTERTYPE", mPendingFilterStr)
                    readType = ""
                    // PENDINGREADSTATUS is cleared and rebuilt on each pending request. [24] gives
                    // READTYPE "24" with status [24]; [23, 24] gives "23~24" with [23, 24];
                    // neither gives an empty READTYPE with status [23, 24].
                    ConstantsNew.PENDINGREADSTATUS.clear()
                    if (PendingFilterList.contains(23)) {
                        readType = readType + "23" + "~"
                        ConstantsNew.PENDINGREADSTATUS.add(23)
                    }
                    if (PendingFilterList.contains(24)) {
                        readType += "24"
                        ConstantsNew.PENDINGREADSTATUS.add(24)
                    }
                    if (readType.isEmpty()) {
                        ConstantsNew.PENDINGREADSTATUS.clear()
                        ConstantsNew.PENDINGREADSTATUS.add(23)
                        ConstantsNew.PENDINGREADSTATUS.add(24)
                    }
                    put("READTYPE", readType)
                    // Codes 26, 27 and 28 each add their own flag independently, so more than one
                    // can be sent.
                    if (PendingFilterList.contains(26)) {
                        put("PREFERENCE", "1")
                    }
                    if (PendingFilterList.contains(27)) {
                        put("PREMIUM", "1")
                    }
                    if (PendingFilterList.contains(28)) {
                        put("MUTUAL", "1")
                    }
                } else if (mRequestType == RequestTypeNew.ACCEPTED_UNIFIED) {
                    put("LISTTYPE", "1")
                    put("FILTERTYPE",mAcceptedFilterStr)
                    put("LASTLOGIN", ConstantsNew.MAILBOX_LAST_OPENED_TIME)
                    tabType = ""
                    // Example: [18, 19] gives TABTYPE "18~19~", [19] alone gives "19~", and
                    // neither code gives "17". Read codes 23 and 24 build READTYPE as in the
                    // pending branch, but PENDINGREADSTATUS is left untouched.
                    if (AcceptedFilterList.contains(18) || AcceptedFilterList.contains(19)) {
                        if (AcceptedFilterList.contains(18)) {
                            tabType = "18" +  "~"
                        }
                        if (AcceptedFilterList.contains(19)) {
                            tabType += "19~"
                        }
                    } else {
                        tabType = "17"
                    }

                    readType = ""
                    if (AcceptedFilterList.contains(23)) {
                        readType = readType + "23" + "~"
                    }

                    if (AcceptedFilterList.contains(24)) {
                        readType += "24"
                    }
                    put("READTYPE", readType)
                    put("TABTYPE", tabType)

                } else if (mRequestType == RequestTypeNew.DECLINED_UNIFIED) {
                    put("LISTTYPE", "1")
                    put("FILTERTYPE",mDeclinedFilterStr)
                    put("LASTLOGIN", ConstantsNew.MAILBOX_LAST_OPENED_TIME)
                    tabType = ""
                    // Example: [21, 22] gives TABTYPE "21~22", [21] alone gives "21~", and neither
                    // code gives "20".
                    if (DeclinedFilterList.contains(21) || DeclinedFilterList.contains(22)) {
                        if (DeclinedFilterList.contains(21)) {
                            tabType = "21" + "~"
                        }
                        if (DeclinedFilterList.contains(22)) {
                            tabType += "22"
                        }
                    } else {
                        tabType = "20"
                    }

                    readType = ""
                    if (DeclinedFilterList.contains(23)) {
                        readType = readType + "23" + "~"
                    }

                    if (DeclinedFilterList.contains(24)) {
                        readType += "24"
                    }
                    put("READTYPE", readType)
                    put("TABTYPE", tabType)

                } else if (mRequestType == RequestTypeNew.SENT_UNIFIED) {
                    // The sent list uses LISTTYPE 2 and, unlike the other tabs, sends no
                    // LASTLOGIN.
                    put("LISTTYPE", "2")
                    put("FILTERTYPE",mSentFilterStr)
                    readType = ""
                    if (sentAllList.contains(23)) {
                        readType = readType + "23" + "~"
                    }

                    if (sentAllList.contains(24)) {
                        readType += "24"
                    }

                    // Both flags must be true. ENTRYTYPE and LOGINGEN rewrite the same values
                    // getDefaultParams already put.
                    if (mFromDashboard && mFromLeftMenu) {
                        put("APIFOR", "UNIFIEDLISTALL")
                        put("ENTRYTYPE", AppState.getInstance().memberType)
                        put("LOGINGEN", AppState.getInstance().memberGender)

                    }
                    // Code 30 in sentAllList switches TABTYPE from "1" to "8", and tabType records
                    // which one was sent.
                    if (sentAllList.contains(30)) {
                        tabType = "8"
                        put("TABTYPE", "8")
                    } else {
                        tabType = "1"
                        put("TABTYPE", "1")
                    }
                    put("READTYPE", readType)
                }
                else if (mRequestType == RequestTypeNew.FILTERED_UNIFIED) {
                    // The filtered list sends TABTYPE 16 like the pending tab, but LISTTYPE 3 and
                    // FILTER 1, and it sends no READTYPE.
                    put("LASTLOGIN", ConstantsNew.MAILBOX_LAST_OPENED_TIME)
                    put("FILTERTYPE", mFilterStr)
                    put("LISTTYPE","3")
                    tabType = "16"
                    put("TABTYPE", tabType)
                    put("FILTER", "1")
                }
                put("PRIME", primeTab.toString())
            }

            // Only SENT_UNIFIED goes to appSentboxUi; pending, accepted, declined and filtered all
            // go to appInboxUI.
            val mApicall = if (mRequestType == RequestTypeNew.SENT_UNIFIED)mRetrofitApiCall?.appSentboxUi(
                AppState.getInstance().memberMatriID, mParams ) else mRetrofitApiCall?.appInboxUI(
                AppState.getInstance().memberMatriID, mParams)

            mApicall?.let {
                // Every non-sent list is tagged PENDING_UNIFIED, so its response lands in
                // mMailboxDataList and its failure reaches error. Sent failures post nothing.
                RetroConnectNew.INSTANCE.addToEnqueue(
                    it, this, if (mRequestType == RequestTypeNew.SENT_UNIFIED) RequestTypeNew.SENT_UNIFIED  else RequestTypeNew.PENDING_UNIFIED)
            }
        }

    }

    /**
     * Function to get MailBox PartnerId Position, based on UnifiedMatriIds
     * @param clickPosition Click Position of Element
     * @param mailBoxList - MailBox List
     * @return Element Position based on Unified List
     */
    fun getMatIDPosition(clickPosition: Int, mailBoxList: List<MailBoxRecord>): Int {
        // Scans unified_matriId_list in order and returns the index of the first entry whose
        // PROFILE MATRIID equals that of the clicked record. Example: if the record at
        // clickPosition 2 matches unified entry 5, it returns 5. An empty list, no match, or any
        // exception such as an index out of range returns clickPosition unchanged.
        return try {
            if (AppState.getInstance().unified_matriId_list.size > 0) {
                var index = 0
                for (unified in AppState.getInstance().unified_matriId_list) {
                    if (mailBoxList[clickPosition].PROFILE?.MATRIID.equals(AppState.getInstance().unified_matriId_list[index].PROFILE?.MATRIID)) {
                        return index
                    }
                    index += 1
                }
            }
            clickPosition
        } catch (e: Exception) {
            e.printStackTrace()
            clickPosition
        }

    }


    /**
     * Sends the viewer's own ID as matriId and the target profile as viewid, with mode "1"; the
     * response fills mGrantPhotoAcceptData.
     */
    fun grantPhotoAccessApiCall(matriId: String?) {
        val mParams = getDefaultParams().apply {
            put("PhotoAccess", "1")
            put("matriId", AppState.getInstance().memberMatriID)
            put("viewid", matriId)
            put("mode", "1")
            put("map", Constants.APPTYPE.toString())
        }

        val mApiCall = mRetrofitApiCall?.grantPhotoAccess(
            StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), mParams
        )

        mApiCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(
                it,
                this, RequestTypeNew.GRANT_PHOTO_ACCESS
            )
        }
    }

    /**
     * Sends only the default parameters; the response fills mIdentityReadStatus.
     */
    fun identityBannerReadTrackApi() {
        val mApicall = mRetrofitApiCall?.badgeReadStatus(
            StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), getDefaultParams()
        )
        mApicall?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.REQUEST_IDENTITY_BADGE_READ) }
    }


    /**
     * All selected IDs go in one PARTNERID string with MULTIPLE set to 1, so the caller joins them
     * beforehand; the response fills mMailBoxDelete.
     */
    fun mailBoxDelete(deletedIds: String) {
        val mParams = getDefaultParams().apply {
            put("PARTNERID", deletedIds)
            put("MULTIPLE", "1")
            get(mLanguage)
        }
        val mApicall = mRetrofitApiCall?.inboxDelete(
            StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), mParams
        )
        mApicall?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.UNIFIED_MULTIPLE_DELETE) }
    }

    /**
     * readedIds is sent as a single MATRIIDS value, and the response fills mMarkAsReadData.
     */
    fun markAsReadApi(readedIds: String) {
        val mParams = getDefaultParams().apply {
            put("MATRIIDS", readedIds)
        }
        val mApicall = mRetrofitApiCall?.inboxMarkAsRead(
            StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), mParams
        )
        mApicall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(
                it,
                this, RequestTypeNew.UNIFIED_MARKS_READ
            )
        }
    }


    /**
     * Dispatches on the tag given at enqueue time; ResponseParser receives the response, the
     * target class and the LiveData to fill. Tags with no branch, such as ASSISTED, are not
     * published.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        mIsLoadingBoolean = true
        if (requestType == RequestTypeNew.PENDING_UNIFIED
            || requestType == RequestTypeNew.SENT_UNIFIED
        ) {
            ResponseParser.parse(RetroConnectNew, response, MailBoxParser::class.java, mMailboxDataList)
        }else if (requestType == RequestTypeNew.UNIFIED_INBOX_PMACCEPT) {

            ResponseParser.parse(RetroConnectNew, response, MailBoxParser::class.java, mInboxAcceptData)
        }else if (requestType == RequestTypeNew.GRANT_PHOTO_ACCESS) {
            ResponseParser.parse(RetroConnectNew, response, PhotoAccessResponse::class.java, mGrantPhotoAcceptData)
        }else if (requestType == RequestTypeNew.REQUEST_IDENTITY_BADGE_READ) {
            ResponseParser.parse(RetroConnectNew, response, BaseResponse::class.java, mIdentityReadStatus)
        } else if (requestType == RequestTypeNew.UNBLOCK_PROFILE) {
            ResponseParser.parse(RetroConnectNew, response, EventTriggerResponse::class.java, mUnBlockProfileData)
        } else if (requestType == RequestTypeNew.UNIFIED_MULTIPLE_DELETE) {
            ResponseParser.parse(RetroConnectNew, response, BulkActionResponse::class.java, mMailBoxDelete)
        } else if (requestType == RequestTypeNew.UNIFIED_MARKS_READ) {
            ResponseParser.parse(RetroConnectNew, response, BulkActionResponse::class.java, mMarkAsReadData)
        }  else if (requestType == RequestTypeNew.INBOX_CHIPS) {
            ResponseParser.parse(RetroConnectNew, response, InboxChipsParser::class.java, mChipsFilters)
        } else if (requestType == RequestTypeNew.CBSBANNER) {
            ResponseParser.parse(RetroConnectNew, response, PromoBannerResponse::class.java, mCbsBanner)
        }
    }

    /**
     * Posts the tag itself, not the message, and drops Error and apiurl. LiveData.value must be
     * set on the main thread, so this relies on the listener being called there.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        if (requestType == RequestTypeNew.PENDING_UNIFIED){
            errorType.value = requestType
        }
    }


    /**
     * Sends the sender's ID along with the rating preferences. LASTLOGIN here comes from AppState,
     * not from MAILBOX_LAST_OPENED_TIME as in the inbox lists.
     */
    fun pmAcceptApiCall(mId: String?) {
        val mParams = getDefaultParams().apply {

            put("SENDERID", mId)
            var mRateingDate = PreferenceStore("RememberPassword").getPref(
                "RATINGDATE", "") as String
            put("RATEPOPUPDATE", mRateingDate)
            // RATING is sent with toString, so whatever type the preference store returns becomes
            // text.
            var rateFlag = PreferenceStore("RememberPassword").getPref("RATING", "")
            put("RATING", rateFlag.toString())
            put("LASTLOGIN", AppState.getInstance().lastLogin)
            put("INSTLDATE", AppState.getInstance().installedDate)

        }

        val mApicall = mRetrofitApiCall?.appPmAccept(
            StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), mParams
        )
        mApicall?.let { RetroConnectNew.INSTANCE.addToEnqueue(it, this, RequestTypeNew.UNIFIED_INBOX_PMACCEPT) }
    }

    /**
     * Sends the IDs to unblock with BLK set to 1; the response fills mUnBlockProfileData.
     */
    fun unblockProfileApi(unBlockIds: String?) {
        val mParams = getDefaultParams().apply {
            put("UNBLOCKID", unBlockIds)
            put("BLK", "1")
            get(mLanguage)
        }

        val mApicall = mRetrofitApiCall?.unblockfromVP(
            StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }
                .append(Constants.APPVERSIONCODE).toString(), mParams
        )

        mApicall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(
                it,
                this, RequestTypeNew.UNBLOCK_PROFILE
            )
        }
    }

}
