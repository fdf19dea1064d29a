package com.seldenor.viewmodel.viewProfile

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.b_2
import androidx.lifecycle.k_2
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.common.ExceptionTrack
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.view.matches.MatchesApiUtil
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel
import com.seldenor.viewmodel.matches.MatchesViewModel
import java.util.ArrayList
import java.util.Observable

import org.jetbrains.annotations.NotNull

import app.response.MemberAlsoViewedResponse
import app.response.SimilarProfileResponse
import app.response.SearchResponse2

/**
 * Kotlin runs property initializers and the init block in declaration order, so the init block
 * below sees only the properties declared above it. Properties from vpPhotoPagerAdapter onward get
 * their defaults after init, and init must not read them.
 */
class ViewProfileViewModel(private val activity: Activity?): Observable(), k_2, NetRequestListenerNew {

    private var temp_requestType: String? = null
    /**
     * These three lists have no initializer here. The init block assigns each of them, so they
     * start out as empty lists rather than null.
     */
    private var memberAlsoViewedProfileList: ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>?
    private var viewSimilarmavProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>?
    private var viewSimilarProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>?

    private var MatriId: String = ""
    private var photourl: String? = ""
    private var privilege_info: String ="";
    private var Hobbieinterest= "N";
    private var Smoking: String? = "0";
    private var Drinking: String? ="0";
    private var eating: String? ="0";
    private var Photo_available: String? ="N";
    private var jsonInString = ""

    private var viewsimilar_totalcnt = 0
    private var similarprofreq:Int = 0
    private var selectdiscoverlist = 0
    private var displayDiscover:Int = 1
    /**
     * The similar-profile range starts at 0 with an end limit of 20, and both values can change.
     */
    private var VSStartLimit: Int = 0
    private var VSEndLimit: Int = 20
    private var viewSimilarProfiles: SimilarProfileResponse? = null
    private var showViewSimilarTop = false
    private var showViewSimilarTopScroll = false

    private var ViewedTrackdata = ArrayList<INAPPINFO>()

    lateinit var progressPM: ProgressDialog
    private var factory: LayoutInflater?=null
    private var knowmoreDialog: Dialog? = null
    private var marguments: Bundle? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null


    private var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null


    private var chk = true
    var mViewModel: MatchesViewModel? = null

    private var requestType: String? = null
    private var ReqType = 0
    private var temp_position = 0
    private var lastClick: Long = 0
    private var next: Boolean? = false
    private var previous: Boolean? = false
    /**
     * This defaults to the four-character text "null", not a null reference, so a plain null check
     * does not detect the unset state.
     */
    private  var COMINFOID: String? = "null"

    private var pmunHandler: Handler? = null
    private var pmunRunnable: Runnable? = null

    private var eipmsubflag =false
    private var eiHandler: Handler? = null
    private var eiRunnable: Runnable? = null
    private var eiunHandler: Handler? = null
    private var eiunRunnable: Runnable? = null

    private var requestunHandler: Handler? = null
    private var requestunRunnable: Runnable? = null
    private var mavsimilarprofshown = 0
    private var nophotoflag = false
    private var fromdiscover = false
    private var show_dialog = false

    private var fromPMReplied  = false
    private var fromswipelay = false
    private var fromawaiting = false

    private var Photo_allow: String? = null
    private var showcontrol = false
    private var request_callback_undo = 0
    private var fromDaily6 = false
    private var menu_visible = false
    private var fromInterestAccept = false
    private  var frombulkei= false
    private  var fromparentcontact = false
    private  var hidecontrol = false

    /**
     * This is a val with no initializer, so the init block must assign it exactly once. It stays
     * null when the GraphQL Retrofit instance is null.
     */
    private val retroApiCallGraphQl: ApiInterface?
    private var RetrofitApiCall: ApiInterface? = null
    private var RetrofitApiCallNode: ApiInterface? = null
    /**
     * This is assigned once in init and is null when the search-node Retrofit instance is null.
     */
    private val RetrofitSearchNode: ApiInterface?
    private var RetroApiCall: BmApiInterface? = null

    @NotNull
    private val matchapi: MatchesApiUtil = MatchesApiUtil()
    private val exe_track = ExceptionTrack.getInstance()

    @NotNull
    private val mListener: NetRequestListenerNew = this

    @NotNull
    private var status: String = ""

    private var checkGender: String? = ""

    private var Member_Name: String? = null
    private var page_type: Int = 0
    private var BasicDet: String? = ""
    private var Block_Check: String? = "N"
    private var Ignore_Check: String? = "N"
    @NotNull
    private var view_status: String = ""

    private var WVStartLimit = 0
    /**
     * This is a val, so only WVStartLimit changes and the end limit stays at 20.
     */
    private val WVEndLimit = 20
    @NotNull
    private var invite_info: String = ""
    @NotNull
    private var mPartnerRegID: String = ""
    @NotNull
    private var mPartnerAppType: String = ""
    @NotNull
    private var mVoipToken: String = ""
    @NotNull
    private var profileurl: String = ""
    @NotNull
    private var vp_phone_hidden: String = "N"
    @NotNull
    private var PhotoProtected: String = "N"
    private var COMM_MSG: String? = ""
    @NotNull
    private var Father_Status: String = "0"
    private var Mother_Status: String? = "0"
    private var Sibling_Details: String? = "0"
    @NotNull
    private var COMACTIONTAG: String = ""
    @NotNull
    private var COMACTIONHEADING: String = ""
    @NotNull
    private var COMACTIONCONTENT: String = ""
    @NotNull
    private var PRIMARYLABEL: String = ""
    @NotNull
    private var SECONDARYLABEL: String = ""
    @NotNull
    private var COMDATE: String = ""
    private var similarApiCall: Boolean = true

    /**
     * This is lateinit, so reading it before the first search response is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchResult: SearchResponse2
    private var ignored_profile: String? = null
    private var blocked_profile: String? = null
    private var deleteDialog: b_2? = null
    private var deleteDialogView: View? = null

    /**
     * The reference is fixed after init, so callers must add to or clear this list rather than
     * replace it. The same applies to viewSimilarProfileList_scnd.
     */
    private val viewSimilarProfileList_frst: ArrayList<SimilarProfileResponse.ViewSimilarProfile>

    private val viewSimilarProfileList_scnd: ArrayList<SimilarProfileResponse.ViewSimilarProfile>

    /**
     * Each client is created with a safe call. If a Retrofit builder returns null, its API field
     * stays null instead of throwing, so every use must handle null.
     */
    init {
        val retrofit = RetroConnectNew.INSTANCE.retrofitForGraphQl()
        this.retroApiCallGraphQl = retrofit?.create(ApiInterface::class.java)
        val retrofit1 = RetroConnectNew.INSTANCE.retrofit()
        RetrofitApiCall = retrofit1?.create(ApiInterface::class.java)
        val retrofit3 = RetroConnectNew.INSTANCE.retrofitNode()
        RetrofitApiCallNode = retrofit3?.create(ApiInterface::class.java)
        val retrofit4 = RetroConnectNew.INSTANCE.retrofitForSearchNode()
        RetrofitSearchNode = retrofit4?.create(ApiInterface::class.java)
        val retrofit5 = ApiClient.getInstance().getMainRetrofit()
        RetroApiCall = retrofit5?.create(BmApiInterface::class.java)
        // The lists are created empty here because the fields above declare no initial value. Code
        // that reads them can check for emptiness instead of null.
        memberAlsoViewedProfileList = ArrayList()
        viewSimilarProfileList_frst = ArrayList()
        viewSimilarProfileList_scnd = ArrayList()
        viewSimilarmavProfileList = ArrayList()
        viewSimilarProfileList = ArrayList()
    }

    /**
     * Accessing this before an adapter is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter
    private var vpParser: ViewprofileParserNew? = null

    private var similarProfileAdapter: SimilarProfileAdapter? = null

    private var discoversimilarProfileAdapter: SimilarProfileAdapter? = null
    private var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null

    private var returnIntent: Intent? = null
    private var returntype = 0
    private var mActType: Int=0


    /**
     * This is lateinit with no default, so it must be bound to a layout before first use.
     */
    private lateinit var payment_success_progressbar: LinearLayout

    private var profBasicDetails: String? = null
    private var profileName: String? = null
    private var vp_shortlist_check: String? = null
    private var profileMatriId: String? = null
    private var memPhotoUrl: String? = null


    var Rm_details: TextView ?= null
    var Rm_number: TextView? = null
    var text_call: TextView? = null
    var text_chat: TextView? = null
    private var RSM_NAME: String? = null
    private var RSM_NUMBER: String? = null


    private var searchlist_position = 0

    private var COMACTIONTYPE = 0
    private var PRIMARYACTION = 0
    private var SECONDARYACTION = 0
    private var THIRDACTION = 0
    private var COMMUNICATION_ID = 0
    private var confirm_ei_flg = 0

    private var assisted_pop: LinearLayout ?= null
    private var isdisSamegender = false

    private var mPendingCnt: Int = 0
    private var mIdPrimary: Int = 0
    private var mIdSec: Int = 0
    private var mTag: String? = null
    private var mHead: String? = null
    private var mPrimaryLabel: String? = null
    private var mSecLabel: String? = null
    private var mDate: String? = null

    private var unblock_type: Int? = null
    private var mAudioPerBool = false
    private var mPhonePerBool = false
    private var mail_to_message = 0

    private var horo_payment =false


    private var photo_protect_flag=false
    private var GenderCheckContent: String?=null
    private var loadingViewprofileSecs: Long = 0
    private var loadingViewprofileStart: Long = 0

    private var photocount=0
    private var photoavail=false

    private var HOROSCOPETYPE_CALLBACK =0
    private var HOROSCOPERESULT_CALLBACK = 0
    private var HOROSCOPEURL: String? = null
    private var capturedImageUri: Uri? = null

    private var HidePromo = false


    private var COMM_DATE:String?=null
    private var LASTCOMMUNICATIONID:String?=null
    private var fromownprofile=false
    private var CATEGORY_ACTION: String? = null

    private var CATEGORY:String?=null;
    private var photo_view_type = 0
    private var blur_value: String? = null


    private var Photo_protected: String? = null
    private var Horo_Protected: String? = null
    private var Horo_Check: String? = null
    private var Horoscope_available = 0
    private var uploadHoroscope_available = 0


    private var vp_phone_number:String?=null
    private var vp_interest_sent_flag = 0;
    private var vp_phone_comstatus = 0;
    private var view_mobile_flag = false
}
