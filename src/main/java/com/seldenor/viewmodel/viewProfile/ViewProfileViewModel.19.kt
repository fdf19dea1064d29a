package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.a_2
import androidx.lifecycle.k_2
import app.response.MemberAlsoViewedResponse
import app.response.SearchResponse2
import app.response.SimilarProfileResponse
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import com.seldenor.viewmodel.matches.MatchesViewModel
import java.util.Observable
import retrofit2.Call

/**
 * Handles its own network responses: it passes itself as the listener when it enqueues requests,
 * so results come back to this instance.
 */
class ViewProfileViewModel(val mListener: NetRequestListenerNew, private val activity: Activity) : Observable(), k_2,
    NetRequestListenerNew {

    /**
     * Assigned only inside getViewedMemDetail, and only when the network is available. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MatchesViewModel

    lateinit var progressPM: ProgressDialog

    var menu_visible = false
    var profileMatriId: String? = null
    var memPhotoUrl: String? = null
    var profileName: String? = null

    var vp_phone_comstatus = 0

    var photo_protect_flag: Boolean = false

    var view_mobile_flag: Boolean = false

    var vp_phone_hidden: String = ""
    var returntype = 0
    lateinit var Rm_details: TextView
    lateinit var Rm_number: TextView
    lateinit var text_call: TextView
    lateinit var text_chat: TextView
    var photocount = 0
    var request_callback_undo = 0
    var lastClick: Long = 0
    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter
    var payment_success_progressbar: LinearLayout? = null
    var returnIntent: Intent? = null
    var nophotoflag: Boolean = false
    var RSM_NAME: String? = null
    var RSM_NUMBER: String? = null
    var vp_phone_number: String? = null
    var isdisSamegender: Boolean = false

    var loadingViewprofileStart: Long = 0
    var loadingViewprofileSecs: Long = 0

    var knowmoreDialog: Dialog? = null

    var pmunRunnable: Runnable? = null
    var pmunHandler: Handler? = null
    var requestunRunnable: Runnable? = null
    var requestunHandler: Handler? = null


    var MatriId: String = ""
    var status: String = ""
    var photourl: String? = null

    var next: Boolean? = null
    var previous: Boolean? = null

    var page_type: Int = 0

    var vp_interest_sent_flag: Int = 0
    var showcontrol: Boolean = false
    var hidecontrol: Boolean = false
    var mail_to_message: Int = 0
    var photoavail: Boolean = false

    var view_status: String = ""
    var show_dialog: Boolean = false

    var vp_shortlist_check: String? = "0"

    var Photo_allow: String? = ""
    var photo_view_type: Int = 0
    var Horo_Check: String? = null
    var Ignore_Check: String? = null
    var uploadHoroscope_available = 1
    var Horoscope_available = 0
    var HOROSCOPEURL: String? = null


    var VSStartLimit: Int = -1
    var VSEndLimit: Int = -1
    var WVStartLimit: Int = 0
    val WVEndLimit: Int = 0

    var Mother_Status: String? = ""
    var Sibling_Details: String? = ""

    var similarprofreq: Int = 0

    var HOROSCOPETYPE_CALLBACK: Int = 0
    var HOROSCOPERESULT_CALLBACK = 1

    var similarApiCall: Boolean = false
    var mIdPrimary: Int = 0
    var mIdSec: Int = 0
    var SECONDARYACTION: Int = 0
    var THIRDACTION: Int = 0

    var viewSimilarProfiles: SimilarProfileResponse? = null
    var viewSimilarProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    var memberAlsoViewedProfileList: ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>? = null
    var similarProfileAdapter: SimilarProfileAdapter? = null
    var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null

    var HidePromo: Boolean = false
    var Horo_Protected: String? = null
    var LASTCOMMUNICATIONID: String? = null
    var Member_Name: String? = null
    var PRIMARYACTION: Int = 0
    var Photo_protected: String? = null
    var ReqType: Int = 0
    var horo_payment: Boolean = false
    var ignored_profile: String? = null
    var mActType: Int = 0
    var mAudioPerBool: Boolean = false
    var mDate: String? = null
    var mHead: String? = null
    var mPendingCnt: Int = 0
    var mPhonePerBool: Boolean = false
    var mPrimaryLabel: String? = null
    var mSecLabel: String? = null
    var mTag: String? = null
    var marguments: Bundle? = null
    var mavsimilarprofshown: Int = 0
    var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null
    var profBasicDetails: String? = null
    var requestType: String? = null
    var searchResult: SearchResponse2? = null
    var searchlist_position: Int = 0
    var selectdiscoverlist: Int = 0
    var showViewSimilarTop: Boolean = false
    var showViewSimilarTopScroll: Boolean = false
    var temp_position: Int = 0
    var temp_requestType: String? = null
    var unblock_type: Int? = null
    var viewsimilar_totalcnt: Int = 0
    var vpParser: ViewprofileParserNew? = null

    val retroApiCallGraphQl: ApiInterface? = null
    var RetrofitApiCall: ApiInterface? = null
    var RetrofitApiCallNode: ApiInterface? = null
    val RetrofitSearchNode: ApiInterface? = null
    var RetroApiCall: BmApiInterface? = null

    var ViewedTrackdata: ArrayList<INAPPINFO> = ArrayList()
    val viewSimilarProfileList_frst: ArrayList<SimilarProfileResponse.ViewSimilarProfile> = ArrayList()
    val viewSimilarProfileList_scnd: ArrayList<SimilarProfileResponse.ViewSimilarProfile> = ArrayList()
    var viewSimilarmavProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null

    var invite_info: String = ""
    var mPartnerRegID: String = ""
    var mPartnerAppType: String = ""
    var mVoipToken: String = ""
    var profileurl: String = ""
    var PhotoProtected: String = ""
    var PRIMARYLABEL: String = ""
    var SECONDARYLABEL: String = ""
    var privilege_info: String = ""
    var Hobbieinterest: String = ""
    var Smoking: String? = null
    var Photo_available: String? = null
    var jsonInString: String = ""

    // Requests the viewed member's profile through the GraphQL API when the network is available.
    fun getViewedMemDetail() {
        // With no network nothing is enqueued and no callback follows, so callers get no response
        // at all rather than an error.
        if (ConstantsNew.isNetworkAvailable()) {
            // A new MatchesViewModel is built on every call, replacing any earlier one, so state
            // held by the previous instance is dropped.
            mViewModel = MatchesViewModel(activity)
            // The values go in by position, so MatriId must stay first and status second. Swapping
            // them swaps the request parameters built for VIEW_PROFILE.
            val valuesArray = arrayOf(MatriId, status)

            val UrlParser: UrlparserNew = UrlparserNew()
            val paramsmap: a_2<String, String>? =
                UrlParser.getAPIParam(RequestTypeNew.VIEW_PROFILE, valuesArray)
            // The safe call yields null when retroApiCallGraphQl is null. In that case the request
            // is skipped silently.
            val call: Call<ViewprofileParserNew>? = retroApiCallGraphQl?.appviewprofilefromVPGraphQl(paramsmap)
            if (call != null) {
                // The VIEW_PROFILE tag comes back with the response, letting the shared listener
                // tell this result apart from other request types it receives.
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIEW_PROFILE)
            }
        }
    }
}
