/*
 * Drives a daily profile swipe screen: it loads the profiles not yet viewed, sends interests or
 * messages, grants photo access, shortlists profiles, records viewed profiles and fetches a
 * matches list. Each action starts from getDefaultParams, adds its own entries, builds a Retrofit
 * call and enqueues it on RetroConnectNew with a request type code and this object as listener.
 * onReceiveResult and onReceiveError then route by that code, parsing the response into the
 * matching LiveData for the view to observe. The "RememberPassword" preferences hold the swipe
 * date and position across sessions, while mLoadTimeSec and mViewedIDsList are shared between
 * calls only within one instance.
 */
package com.seldenor.viewmodel

import RetrofitBase.ApiClient

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.seldenor.AppState
import com.seldenor.MemberTypeChecker
import com.seldenor.NamedPrefsReader
import com.seldenor.ObjectCaster
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.revamplogin.ResponseHelper
import com.seldenor.view.matches.MatchesApiUtil

import app.response.StatusResponse
import app.response.CommunicationResponse
import app.response.PhotoAccessResponse
import app.response.ProfileSearchResponse
import app.response.YetToViewResponse

import java.text.SimpleDateFormat
import java.util.Date

import params.ApiUrlBuilder

import parser.ResponseParser

import retrofit2.Call
import retrofit2.Response

import draft.DraftMessageHolder

import prefs.PreferenceStore

/**
 * Passes itself as the NetRequestListenerNew to every enqueue, so all responses return to
 * onReceiveResult or onReceiveError here.
 */
class DailySwipeViewModel : ViewModel(), NetRequestListenerNew {
    /**
     * Kept private and exposed read-only through swipeDataList, which onReceiveResult fills for
     * the DAILY_YETTOVIEW request.
     */
    private var mSwipeDataList : MutableLiveData<YetToViewResponse> = MutableLiveData<YetToViewResponse>()
    var mInterestSuccessRes : MutableLiveData<CommunicationResponse> = MutableLiveData<CommunicationResponse>()
    var mGrantPhotoAcceptData : MutableLiveData<PhotoAccessResponse> = MutableLiveData<PhotoAccessResponse>()
    var mShortListData : MutableLiveData<StatusResponse> = MutableLiveData<StatusResponse>()
    var mMatchesListData : MutableLiveData<ProfileSearchResponse> = MutableLiveData<ProfileSearchResponse>()
    /**
     * Receives the request type code of a failed call; onReceiveError posts only DAILY_YETTOVIEW
     * here.
     */
    var mErrorData : MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Nullable, so if retrofit() returns null every ?. chain that uses it skips the request and
     * nothing is enqueued or posted.
     */
    private var mRetrofitApiCall : ApiInterface ?= RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)
    /**
     * A second client used only by viewProfileInsert when the NodeCallFromApi preference equals 1.
     */
    private val RetroApiCall_ForNode : ApiInterface? = ApiClient.getInstance().ngRetrofit.create(ApiInterface::class.java)
    private var mLanguage: String = ""
    /**
     * Profile IDs already reported in this instance; it is not persisted, so a new ViewModel
     * reports the same IDs again.
     */
    private var mViewedIDsList : ArrayList<String> = arrayListOf()
    /**
     * Set from System.currentTimeMillis() in makeApiCall and subtracted in onReceiveResult, so the
     * timing sent is in milliseconds.
     */
    private var mLoadTimeSec = 0L

    init {
        // The locale is read once at construction, so a later device locale change is not seen by
        // this instance.
        mLanguage = Constants.getcurrentlocaleofdevice(0)
    }

    val swipeDataList: MutableLiveData<YetToViewResponse>
        get() { return mSwipeDataList}

    /**
     * Builds a new map on each call, so entries a caller adds never reach other requests; the "as
     * String" casts throw ClassCastException if the stored preference values are not strings.
     */
    private fun getDefaultParams(): ArrayMap<String, String> {
        val paramsMap = ArrayMap<String, String>()
        paramsMap.apply {
            put("ID", AppState.getInstance().memberMatriID)
            put("APPTYPE", "140")
            put("APPVERSIONCODE", "317")
            put("OUTPUTTYPE", "2")
            put("APPVERSION", "10.4")
            put("LOGINGEN", AppState.getInstance().memberGender)
            put("TOKENID", PreferenceStore("RememberPassword").getValue("User_Token", "") as String)
            put("ENCID", ApiUrlBuilder.encrypt(PreferenceStore("RememberPassword").getValue("UserMatriId", "") as String))
            put("TIMECREATED", PreferenceStore("RememberPassword").getValue("TIMECREATED","0") as String)
        }
        return paramsMap
    }

    /**
     * 1403 is the request type that onReceiveResult matches to parse the reply into
     * mMatchesListData.
     */
    fun callMatchesApi() {
        val matchesApiUtil = MatchesApiUtil()
        matchesApiUtil.setMatchesApiUtilCallback(this)
        matchesApiUtil.callMatchesAPI(1403, 0, 8, ArrayMap<String, String>(), "")
    }

    val error : MutableLiveData<Int>
        get() { return mErrorData}

    fun interestApiCall(matriId : String, name : String, imageCount: Int) {
        // Day-level format; the date is compared as a string with the one saved in
        // DAILYSWIPEDDATE.
        val mSdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDateTime = mSdf.format(Date())
        val SWIPEDATE = NamedPrefsReader.getPrefFrom("RememberPassword", "DAILYSWIPEDDATE", "")
        var dailySwipePosition = PreferenceStore("RememberPassword").getValue("DAILYSWIPEPOSITION", 0) as Int
        // Both branches add one to the stored position; only a new day also rewrites the saved
        // date, e.g. a stored 4 becomes 5 on either path.
        if (currentDateTime != SWIPEDATE) {
            PreferenceStore("RememberPassword").putString("DAILYSWIPEDDATE", currentDateTime)
            dailySwipePosition+=1
            PreferenceStore("RememberPassword").putInt("DAILYSWIPEPOSITION", dailySwipePosition)
        }
        else {
            dailySwipePosition+=1
            PreferenceStore("RememberPassword").putInt("DAILYSWIPEPOSITION", dailySwipePosition)
        }
        // Members of type "F" go through appeisend2 with code 17, all others through sendmsg with
        // code 30; onReceiveResult parses both into mInterestSuccessRes.
        if(MemberTypeChecker.isMemberType("F")){
            val mParamsMap = getDefaultParams()
            mParamsMap.apply {
                put("DAILY6","1")
                put("EISENDFROM","1")
                // Reads back the position just written, so with a stored 4 this sends "5".
                put("DAILY6COUNT",PreferenceStore("RememberPassword").getValue("DAILYSWIPEPOSITION",0).toString())
                put("RATEPOPUPDATE",PreferenceStore("RememberPassword").getString("RATINGDATE", "") as String)
                put("RATING",PreferenceStore("RememberPassword").getString("RATING", "").toString())
                // Sends the current time in milliseconds as a string.
                put("USERTIMEDET",System.currentTimeMillis().toString())
                put("EIOPTID","1")
                put("BLOCKFLAG", "1")
                put("RECEIVERID", matriId)
                put("IGNOREFLAG", "1")
                put("ACTION", "1")
                put("LASTLOGIN", AppState.getInstance().lastLogin)
                put("INSTLDATE", AppState.getInstance().installedDate)
            }
            mParamsMap.get(mLanguage)?.let {
            }
            val responseCall = mRetrofitApiCall?.appeisend2(AppState.getInstance().memberMatriID, mParamsMap)
            responseCall?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(it, this, 17)
            }
        }else{
            val mParamsMap = getDefaultParams()
            // Paid members send their saved draft, or the default message when no draft is saved
            if (AppState.getInstance().memberType!!.contentEquals("P")) {
                val mailDraft = ResponseHelper.fetchChecked("MAIL_DRAFT", "", "null cannot be cast to non-null type kotlin.String") as String
                if (mailDraft != "") {
                    DraftMessageHolder.draftMessage = mailDraft
                } else {
                    DraftMessageHolder.draftMessage = "Hi, I am interested in your profile. Would you like to communicate further?"
                }
            }

            mParamsMap.apply {
                put("ACTION","11")
                put("DAILY6","1")
                // Unlike the "F" branch, this count comes from the caller's imageCount, not the
                // stored swipe position.
                put("DAILY6COUNT",imageCount.toString())
                put("RATEPOPUPDATE",PreferenceStore("RememberPassword").getString("RATINGDATE", "") as String)
                put("RATING",PreferenceStore("RememberPassword").getString("RATING", "").toString())
                put("RECEIVERID",matriId)
                // DraftMessageHolder.draftMessage is shared; for members other than "P" it sends
                // whatever value it already holds.
                put("MESSAGE", DraftMessageHolder.draftMessage)
                put("LASTLOGIN", AppState.getInstance().lastLogin)
                put("INSTLDATE", AppState.getInstance().installedDate)
            }
            val responseCall = mRetrofitApiCall?.sendmsg(AppState.getInstance().memberMatriID, mParamsMap)
            responseCall?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(it, this, 30)
            }
        }

    }

    // Loads the daily profiles that are yet to be viewed
    fun makeApiCall() {
        val mParamsMap=getDefaultParams()
        // Stored before the request is enqueued, so the response handler can compute the load time
        // from it.
        mLoadTimeSec = System.currentTimeMillis()
        mParamsMap.apply {
            put("DAILY6","1")
            // The same timestamp is sent to the server as USERTIMEDET.
            put("USERTIMEDET",mLoadTimeSec.toString())
            put("MEMBERID",AppState.getInstance().memberMatriID)
        }
        mParamsMap.get(mLanguage)?.let {
        }

        val responseCall = mRetrofitApiCall?.yetTobeViewed(AppState.getInstance().memberMatriID,mParamsMap)
        responseCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this,RequestTypeNew.DAILY_YETTOVIEW)
        }
    }

    /**
     * Only a failed daily load reaches the view; failures of every other request type are dropped.
     */
    override fun onReceiveError(requestType: Int, Error: String, apiurl: String) {
        when (requestType) {
            RequestTypeNew.DAILY_YETTOVIEW -> mErrorData.postValue(requestType)
            else -> {}
        }
    }

    /**
     * Each branch parses the raw Response into the LiveData for its request code; codes not listed
     * fall through with no effect.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiurl: String) {
        when (requestType) {
            RequestTypeNew.DAILY_YETTOVIEW->{
                // Elapsed milliseconds since the most recent makeApiCall set mLoadTimeSec.
                AnalyticsManager.sendTiming("Loading Time",System.currentTimeMillis()-mLoadTimeSec,"Time taken for Daily Recommendations")
                ResponseParser.parse(RetroConnectNew,response,YetToViewResponse::class.java,mSwipeDataList)
            }
            17, 30-> {
                ResponseParser.parse(RetroConnectNew,response,CommunicationResponse::class.java,mInterestSuccessRes)
            }

            RequestTypeNew.GRANT_PHOTO_ACCESS -> {
                ResponseParser.parse(RetroConnectNew,response,PhotoAccessResponse::class.java,mGrantPhotoAcceptData)
            }
            // Results of the viewed-profile inserts are ignored, so those calls report nothing
            // back to the view.
            RequestTypeNew.DAILY6_NO -> {}
            RequestTypeNew.SHORTLIST_PROFILE->{
                ResponseParser.parse(RetroConnectNew,response,StatusResponse::class.java,mShortListData)
            }
            1403 ->{
                ResponseParser.parse(RetroConnectNew,response,ProfileSearchResponse::class.java,mMatchesListData)
            }
        }
    }

    /**
     * Grants the given viewer access to the member's photos; the result is posted to
     * mGrantPhotoAcceptData.
     */
    fun photoAllowApi(viewId : String) {
        val mParamsMap=getDefaultParams()
        mParamsMap.apply {
            put("PhotoAccess","1")
            put("matriId",AppState.getInstance().memberMatriID)
            put("viewid",viewId)
            put("mode","1")
            put("map",Constants.APPTYPE.toString())
        }
        // The path argument is built by MatriIdAppender.appendMemberMatriId with the '~'
        // separator, followed by Constants.APPVERSIONCODE.
        val responseCall = mRetrofitApiCall?.grantPhotoAccess(StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), mParamsMap)
        responseCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, RequestTypeNew.GRANT_PHOTO_ACCESS)
        }
    }

    /**
     * Shortlists matriID with an empty comment; the reply is parsed into mShortListData under
     * SHORTLIST_PROFILE.
     */
    fun profileShortList(matriID : String){
        val mParamsMap=getDefaultParams()
        mParamsMap.apply {
            put("SHLSTID",matriID)
            put("USERTIMEDET",System.currentTimeMillis().toString())
            put("COMMENTS","")
            put("DAILY6","1")
        }
        val responseCall = mRetrofitApiCall?.shortlistProfile(StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), mParamsMap)
        responseCall?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(it,this, RequestTypeNew.SHORTLIST_PROFILE)
        }
    }

    fun viewProfileInsert(matriId: String) {
        // The ID is recorded before the request is sent, so a failed insert is not retried for
        // that ID in this instance.
        if (!mViewedIDsList.contains(matriId)) {
            mViewedIDsList.add(matriId)
            val mParamsMap = getDefaultParams()
            mParamsMap.apply {
                put("VIEWEDID", matriId)
                put("DAILY6", "1")
            }
            // A value of 1 routes the viewed-profile insert through the node API
            val useNodeApi = ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi",
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
            // Declared without a value and assigned once in each branch, which Kotlin allows for a
            // val.
            val responseCall: Call<StatusResponse>?
            if (useNodeApi == 1) {
                responseCall = RetroApiCall_ForNode?.appviewedprofileinsertNode(
                    StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(), mParamsMap)
                responseCall?.let { call ->
                    RetroConnectNew.INSTANCE.addToEnqueue(
                        call,
                        this,
                        RequestTypeNew.DAILY6_NO
                    )
                }
            } else {
                // ACTION is added only on this path; the node request is sent without it.
                mParamsMap.put("ACTION", "3")
                responseCall = mRetrofitApiCall?.appviewprofile(
                    StringBuilder().also { MatriIdAppender.appendMemberMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                    mParamsMap
                )
                responseCall?.let { call ->
                    RetroConnectNew.INSTANCE.addToEnqueue(
                        call,
                        this,
                        RequestTypeNew.DAILY6_NO
                    )
                }
            }
        }
    }

}
