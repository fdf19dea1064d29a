/*
 * Backs one profile page. It keeps the viewed member's parsed data in vpParser along with many
 * flags, builds Retrofit calls and hands them to RetroConnectNew with itself as the listener.
 * Being a java.util.Observable, it passes most outcomes to its observers rather than to the host
 * directly. Replies arrive in onReceiveResult or onReceiveError and are forwarded as CommonResult;
 * screens to open are forwarded as IntentResult pairs of intent and request code, which the
 * observing fragment starts. The AppState lists Basiclist and unified_matriId_list, indexed by
 * searchlist_position, are shared with other screens and edited here. Interest and message sends
 * wait behind an undo strip: a tag on eiAcceptUndo marks a pending send, and a runnable posted for
 * 4000 ms on eiunHandler or pmunHandler performs it.
 */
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
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.common.ExceptionTrack
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.CommonResult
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
import app.response.ProfileSearchResponse
import android.text.TextUtils
import androidx.collection.ArrayMap
import app.response.CommunicationInboxResponse
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.search.SortActivity
import login.LoginCredentials
import listing.ListLimits
import params.ApiUrlBuilder
import retrofit2.Call
import searchstate.SearchFilterState
import android.content.ActivityNotFoundException
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.AnalyticsEventSender
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.GAVariables
import com.seldenor.model.api.UrlparserNew
import com.seldenor.search.SearchResultFragment
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.viewmodel.VpCommonDetNew
import draft.DraftMessageHolder
import storage.PrefsReader
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.response.CallResponse
import api.PopupManager
import app.response.CallPatchingResponse
import com.seldenor.common.Config
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.BulkEiPromo
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.ui.discover.DiscoverActivity
import com.seldenor.viewprofile.PMActivity
import prefs.PreferenceStore
import java.net.URLEncoder
import android.content.DialogInterface
import androidx.cardview.widget.CardView
import com.seldenor.StringExtraHelper
import com.seldenor.common.ButtonColorUtil
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.home.RateBar
import com.seldenor.model.api.entity.OTHERINFO
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.view.AddDetail.AddDetailPopup
import com.seldenor.view.AddDetail.AddHobbiesPopup
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import androidx.core.content.ContextCompat
import app.response.ProfileSummary
import android.content.Context
import android.widget.ImageView
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.search.SearchResultBasicView
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.viewprofile.PaidPromoDialogActivity
import java.io.IOException
import retrofit2.Response
import app.response.EventTriggerResponse
import app.response.SearchUrlBuilder
import app.response.StatusResponse
import com.seldenor.editprof.AddRequestPopup
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.HomeScreen
import com.seldenor.newviewprofile.Ui_Restrict_Activity
import com.seldenor.viewprofile.AddHoroToViewHoro
import app.response.HoroscopeResponse
import app.response.BlockResponse
import android.os.SystemClock
import com.seldenor.view.enlargePhoto.EnlargePhoto
import com.seldenor.view.viewProfile.ShowCommonAlertDialog
import com.seldenor.viewprofile.HoroDialogActivity
import com.seldenor.viewprofile.EIActivity
import android.content.pm.PackageInfo
import com.seldenor.DispatchingClickListener
import com.seldenor.modifiedunified.UniMoreConversationActivity
import com.seldenor.viewprofile.ShortlistDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity
import listing.ListingParams
import android.os.Build
import android.view.ViewGroup
import com.seldenor.upgrade.PaymentOptions
import payment.PaymentConfig
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.widget.ImageButton
import com.seldenor.viewprofile.SMSActivity
import com.seldenor.viewprofile.reply_activity
import prefs.SharedPreferenceData
import horoscope.HoroscopeAuth
import app.response.SimilarProfileResponse.ViewSimilarProfile
import android.text.Html
import androidx.appcompat.widget.Toolbar
import com.seldenor.view.viewProfile.ViewProfilePagerAdapter
import android.os.Looper
import app.response.NotesResponse
import com.seldenor.common.BMThread
import com.seldenor.viewprofile.BounceEmailDialogActivity
import java.util.Random
import app.response.CommunicationResponse
import com.seldenor.model.api.entity.SECONDARYACTIONN
import com.seldenor.PCScontextualpromo
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import com.seldenor.ViewInflater
import com.seldenor.model.api.entity.REQUESTINFO
import app.response.DiscoverProfilesResponse
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster
import java.util.Locale
import android.text.Spanned
import com.seldenor.common.DialogShowHandler
import javax.inject.Inject
import app.response.HoroscopeMatchResponse
import com.google.gson.reflect.TypeToken
import android.content.ComponentName
import android.os.Parcelable
import android.provider.Telephony

class ViewProfileViewModel(private val activity: Activity?): Observable(), LifecycleObserver, NetRequestListenerNew {

    /**
     * Request type last passed to call_Request_Info. It is stored before sendRequestInfo is
     * posted, so it is still readable while that request is in flight.
     */
    private var temp_requestType: String? = null
    /**
     * Backing list shared with MemberAlsoViewedAdapter. callMemberAlsoViewed appends each page of
     * matches to it in place, which is why the adapter only needs notifying.
     * showsimilarmemberalsoviewed replaces the whole list with a converted copy of the
     * similar-profile overflow. init creates it empty.
     */
    var memberAlsoViewedProfileList: ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>?
    private var viewSimilarmavProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>?
    var viewSimilarProfileList: ArrayList<SimilarProfileResponse.ViewSimilarProfile>?

    var MatriId: String = ""
    /**
     * Photo URL of the viewed member. It goes to the voice call screen and the call popup, and
     * intremedaite passes an empty string when it is null. It also goes to the
     * shortlist-to-interest promo.
     */
    var photourl: String? = ""
    var privilege_info: String ="";
    /**
     * Hobbieinterest, Smoking, Drinking, eating and Photo_available describe the member's own
     * profile. sendinterestOrsendmail treats "N" or "0" as a missing detail, and any missing
     * detail makes the self-profile completion promo eligible. The defaults are all in the missing
     * state until the host fills them.
     */
    var Hobbieinterest= "N";
    var Smoking: String? = "0";
    var Drinking: String? ="0";
    var eating: String? ="0";
    var Photo_available: String? ="N";
    var jsonInString = ""

    /**
     * Similar-profile total from the last similar reply, after any people-also-viewed deduction.
     * viewSimilarRequest compares the list size with it to switch off the view-more item.
     */
    private var viewsimilar_totalcnt = 0
    /**
     * Becomes 1 once callSimilarProfile has split a list longer than 20 into shown and overflow
     * parts, so that split happens only once for this model.
     */
    private var similarprofreq:Int = 0
    /**
     * Index 0 to 4 of the discover list on screen. displayDiscoverList picks it at random and may
     * replace it with a fallback, and openDiscoverList sends it to DiscoverActivity as
     * FROM_SEC_DISCOVER.
     */
    var selectdiscoverlist = 0
    /**
     * Gate read by setVpDiscoverList. It is private, starts at 1 and no method of this class
     * changes it.
     */
    private var displayDiscover:Int = 1
    /**
     * Start offset of the next similar-profile page. viewSimilarRequest adds the page size it just
     * asked for, and the methods that start a fresh load reset it to 0 after clearing the list.
     */
    var VSStartLimit: Int = 0
    /**
     * Page size of the last similar request: 40 when the offset is 0 and 20 afterwards. Successive
     * requests therefore start at 0, 40, 60, 80.
     */
    private var VSEndLimit: Int = 20
    //similar
    var viewSimilarProfiles: SimilarProfileResponse? = null
    /**
     * When true, callSimilarProfile puts the similar list in the header strip and hides the lower
     * section. handleActivityResult and the message-sent result set it after an action has been
     * taken.
     */
    private var showViewSimilarTop = false
    /**
     * While true, callSimilarProfile reuses the current list instead of appending the reply again.
     * It is cleared 500 ms after the header strip is shown.
     */
    private var showViewSimilarTopScroll = false

    var ViewedTrackdata = ArrayList<INAPPINFO>()

    /**
     * Progress dialog created anew by callInterMediateAPI and by firstTimePMAccept. It is
     * lateinit, so reading it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var progressPM: ProgressDialog
    private var factory: LayoutInflater?=null
    /**
     * Dialog that showHoroCompatibility fills with the astro-match offer and shows. The host has
     * to assign it before that method runs.
     */
    var knowmoreDialog: Dialog? = null
    /**
     * The fragment's argument bundle. Several methods read FROMPAGE, position, PREV_NEXT, Status,
     * MailerFlag and inbox_photoviewer from it. callEnlargePhoto and shortlist assert it with !!,
     * so it must be set before they run.
     */
    var marguments: Bundle? = null
    /**
     * The scroll listener most recently attached by setRecyclerViewScrollListener.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null


    private var onReceiveErrorUpdate: ContactFilterNewViewModel.OnReceiveErrorUpdate? = null


    var chk = true
    /**
     * MatchesViewModel created again by every call to getViewedMemDetail.
     */
    var mViewModel: MatchesViewModel? = null

    var requestType: String? = null
    /**
     * Request code handed to showBlockIgnoreAlert. The send, shortlist and contact paths set it to
     * 1134 when an action waits for an unblock or un-ignore. The enlarged-photo path uses 0.
     */
    var ReqType = 0
    /**
     * Index into AppState.Basiclist of this profile, used when a sent interest or message updates
     * that entry's EIPMDET, PHOTOREQUESTSENT or LASTCOMMUNICATION. setEIUndo indexes Basiclist
     * with it without a size check, so it must point at a real entry there.
     */
    var temp_position = 0
    /**
     * Elapsed-realtime stamp of the last photo-request tap. callEnlargePhoto ignores a tap that
     * comes less than 1000 ms after it, and callViewPhone also refreshes it.
     */
    var lastClick: Long = 0
    /**
     * Set by is_next to true when a later profile exists in the list being paged. blockProfile
     * removes the entry and advances only when it is true, so is_next must run before a block
     * reply is handled.
     */
    private var next: Boolean? = false
    /**
     * Set by is_next to true when the profile is not the first in its list.
     */
    private var previous: Boolean? = false
    /**
     * Communication info id kept as a string. It starts as the text "null" (not a null reference)
     * and becomes "1" once an interest or message is applied. When PRIMARYACTION is non-zero,
     * callEnlargePhoto adds its integer value to PRIMARYACTION.
     */
    var COMINFOID: String? = "null"

    /**
     * Handler on which showPMUndo posts the delayed message send. It is dereferenced with !!, so
     * the host must set it first.
     */
    var pmunHandler: Handler? = null
    /**
     * The pending delayed message send. showPMUndo removes it from pmunHandler before it replaces
     * it with a new one.
     */
    var pmunRunnable: Runnable? = null

    /**
     * Cleared every time an interest or message result is applied to the header.
     */
    var eipmsubflag =false
    /**
     * If set, callforactivityresult posts an empty runnable on it for 4000 ms after an interest
     * result and hides both action containers at once.
     */
    var eiHandler: Handler? = null
    var eiRunnable: Runnable? = null
    /**
     * Handler for the delayed interest send and for the runnable that applies an interest result.
     * showEIUndo dereferences it with !!; callforactivityresult skips the posting when it is null.
     */
    var eiunHandler: Handler? = null
    /**
     * The pending interest work on eiunHandler: the delayed send from showEIUndo, or the header
     * update from callforactivityresult. showEIUndo removes the old one before it posts a new one.
     */
    private var eiunRunnable: Runnable? = null

    var requestunHandler: Handler? = null
    var requestunRunnable: Runnable? = null
    /**
     * Becomes 1 once the people-also-viewed section has been filled from the similar-profile
     * overflow. After that, callSimilarProfile subtracts that list's size from the similar total,
     * and viewSimilarRequest stops merging the overflow.
     */
    private var mavsimilarprofshown = 0
    var nophotoflag = false
    /**
     * Set when the profile was opened from a discover list; setVpDiscoverList then shows no
     * discover list.
     */
    var fromdiscover = false
    var show_dialog = false

    /**
     * Set when callSendorReplyActivity or its first-time variant opens the reply screen. A request
     * code 2 result then sends the replied event once and clears the flag.
     */
    private var fromPMReplied  = false
    /**
     * Set for entries from the swipe layout. sendPmInfo then leaves out the daily-six parameters,
     * and setEIUndo logs a separate interest event.
     */
    var fromswipelay = false
    // class variables
    var fromawaiting = false

    /**
     * When "1", setEIUndo calls ConstantsNew.photoAllowAPI for the Basiclist entry at
     * temp_position after a successful interest.
     */
    var Photo_allow: String? = null
    var showcontrol = false
    //Requests
    var request_callback_undo = 0
    /**
     * Set for entries from the daily-six list. sendPmInfo adds ACTION 11 and DAILY6 1 unless
     * fromswipelay is also set, the enlarged photo intent gets the DAILY6 marker, and discover
     * lists stay hidden.
     */
    var fromDaily6 = false
    var menu_visible = false
    /**
     * Set when a paid member's accepted-interest result leads straight to writing a message.
     * callSendorReplyActivity then opens PMActivity rather than the reply screen.
     */
    private var fromInterestAccept = false
    /**
     * Set for bulk-interest entries. Together with fromawaiting and the shortlist-notify flag, it
     * stops sendinterestOrsendmail from starting a similar-profile load.
     */
    var frombulkei= false
    // variables for profile Controls
    var fromparentcontact = false
    var hidecontrol = false

    /**
     * Four ApiInterface clients and one BmApiInterface client are built once in init, for GraphQL,
     * main, node, search node and the ApiClient main Retrofit. Each stays null when its Retrofit
     * factory returns null, so each call site either checks for null or asserts with !!.
     */
    private val retroApiCallGraphQl: ApiInterface?
    var RetrofitApiCall: ApiInterface? = null
    private var RetrofitApiCallNode: ApiInterface? = null
    /**
     * Search-node client used by the matches, mutual, MLFM and horoscope pages in
     * fetchNextSetProfiles.
     */
    private val RetrofitSearchNode: ApiInterface?
    var RetroApiCall: BmApiInterface? = null

    /**
     * Builds the default parameter map for the matches pages. fetchNextSetProfiles sets its
     * mStartIndex to the requested offset before any of those maps is built.
     */
    @NotNull
    private val matchapi: MatchesApiUtil = MatchesApiUtil()
    /**
     * Exception tracker shared by several catch blocks for logging.
     */
    private val exe_track = ExceptionTrack.getInstance()

    /**
     * This object typed as the network listener. It is passed to helpers such as VpCommonDetNew
     * and ShowCommonAlertDialog, which enqueue calls so that their replies reach onReceiveResult
     * here.
     */
    @NotNull
    val mListener: NetRequestListenerNew = this
    /**
     * Sends the block, ignore or report communication when the user confirms in
     * showBlockIgnoreAlert.
     */
    private val viewProfileRepo = ViewProfileRepositoryImpl()
    /**
     * Local shortlist store from which showBlockIgnoreAlert deletes the member after a
     * confirmation.
     */
    private val myProfilerepo = MyProfileRepositoryImpl()

    /**
     * Second value of the VIEW_PROFILE request sent by getViewedMemDetail, after MatriId.
     * callSMSActivity adds the list position only when it is "Y".
     */
    @NotNull
    var status: String = ""

    /**
     * Passed to the enlarged photo screen as CHECKGENDER.
     */
    var checkGender: String? = ""

    /**
     * Name used in the upgrade prompts: profileName, or the generic member string when the name is
     * the placeholder "Later" or "OnRequest".
     */
    private var Member_Name: String? = null
    /**
     * Identifies the list the profile was opened from. It picks the paging request in
     * fetchNextSetProfiles, and the value 1270 makes list lookups use unified_matriId_list instead
     * of Basiclist.
     */
    var page_type: Int = 0
    var BasicDet: String? = ""
    /**
     * Block state as "Y" or "N", kept in step with blocked_profile and SocketChatWindow.BLOCKED.
     * setEIPMdetails shows the unblock strip only when it is "Y".
     */
    var Block_Check: String? = "N"
    /**
     * Ignore state as "Y" or "N", kept in step with ignored_profile.
     */
    var Ignore_Check: String? = "N"
    /**
     * Gender code of the viewed profile, "M" or "F", set by callViewHoroscope and sent to the
     * more-conversations screen as viewprofilegender.
     */
    @NotNull
    var view_status: String = ""

    /**
     * Offset of the next people-also-viewed page. It grows by WVEndLimit (20) after each request,
     * so pages start at 0, 20, 40.
     */
    private var WVStartLimit = 0
    private val WVEndLimit = 20
    @NotNull
    var invite_info: String = ""
    /**
     * mPartnerRegID, mPartnerAppType and mVoipToken are copied from the intermediate reply by
     * intremedaite and sent to the call screen by moveVoiceCallActivity. Each holds an empty
     * string when the reply lacks the value.
     */
    @NotNull
    private var mPartnerRegID: String = ""
    @NotNull
    private var mPartnerAppType: String = ""
    @NotNull
    private var mVoipToken: String = ""
    /**
     * First photo URL of the viewed member. callViewPhone sets it, and the phone and horoscope
     * screens receive it as Member_Photo.
     */
    @NotNull
    private var profileurl: String = ""
    /**
     * Phone privacy code of the profile. "V" makes callViewPhone take the voice-call path of
     * callIntentForResult, and InvokeCommonDialog forwards any value other than "N" as
     * phonehidden.
     */
    @NotNull
    var vp_phone_hidden: String = "N"
    /**
     * Photo protection code used by callEnlargePhoto: "C" opens HoroDialogActivity, "Y" asks for
     * photo access, and any other value opens the enlarged photo when photos exist.
     */
    @NotNull
    var PhotoProtected: String = "N"
    /**
     * Text of the last communication. It is sent to the reply screens as CommunicationMsg and is
     * reset from ComActionContent when an action result is applied.
     */
    var COMM_MSG: String? = ""
    /**
     * Father_Status, Mother_Status and Sibling_Details describe the member's own profile. "0"
     * means not filled in, which makes the family completion prompts eligible and picks the
     * ADDDETAIL screen in openParentPcsPopup.
     */
    @NotNull
    var Father_Status: String = "0"
    var Mother_Status: String? = "0"
    var Sibling_Details: String? = "0"
    /**
     * The COM* and *LABEL fields hold the communication header that comes back with an action
     * result. Only non-null extras overwrite them, so a missing extra keeps the earlier value.
     */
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
    var similarApiCall: Boolean = true

    lateinit var searchResult: ProfileSearchResponse
    /**
     * Ignore flag "Y" or "N". The action methods check it and ask to remove the member from the
     * ignore list before they act.
     */
    var ignored_profile: String? = null
    /**
     * Block flag "Y" or "N". The action methods check it and ask for an unblock before they act.
     */
    var blocked_profile: String? = null
    /**
     * Relationship-manager popup built by callRmDetail. The chat, know-more and close handlers
     * dismiss or cancel it.
     */
    var deleteDialog: AlertDialog? = null
    /**
     * Layout inflated for that popup; callRmDetail looks up all the popup's views in it.
     */
    var deleteDialogView: View? = null

    /**
     * Scratch lists that callSimilarProfile uses once to split a long similar list into the first
     * 20 and the rest.
     */
    private val viewSimilarProfileList_frst: ArrayList<SimilarProfileResponse.ViewSimilarProfile>

    private val viewSimilarProfileList_scnd: ArrayList<SimilarProfileResponse.ViewSimilarProfile>

    /**
     * Builds the five API clients and creates the empty lists. The lists are non-null from here
     * on; their nullable types allow them to be replaced later.
     */
    init {
        val retrofit = RetroConnectNew.INSTANCE.retrofitForGraphQl()
        this.retroApiCallGraphQl = retrofit?.create(ApiInterface::class.java)
        val apiRetrofit = RetroConnectNew.INSTANCE.retrofit()
        RetrofitApiCall = apiRetrofit?.create(ApiInterface::class.java)
        val nodeRetrofit = RetroConnectNew.INSTANCE.retrofitNode()
        RetrofitApiCallNode = nodeRetrofit?.create(ApiInterface::class.java)
        val searchNodeRetrofit = RetroConnectNew.INSTANCE.retrofitForSearchNode()
        RetrofitSearchNode = searchNodeRetrofit?.create(ApiInterface::class.java)
        // The main BmApiInterface client comes from ApiClient rather than RetroConnectNew.
        val mainRetrofit = ApiClient.getInstance().getMainRetrofit()
        RetroApiCall = mainRetrofit?.create(BmApiInterface::class.java)
        memberAlsoViewedProfileList = ArrayList()
        viewSimilarProfileList_frst = ArrayList()
        viewSimilarProfileList_scnd = ArrayList()
        viewSimilarmavProfileList = ArrayList()
        viewSimilarProfileList = ArrayList()
    }

    /**
     * Photo pager adapter, lateinit. It is assigned only when callforactivityresult rebuilds the
     * pager after a request code 1200 or 1201 result.
     */
    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter
    // Store parsed data
    var vpParser: ViewprofileParserNew? = null

    /**
     * Similar-profile adapter created on first use by callSimilarProfile or viewSimilarRequest
     * over viewSimilarProfileList. While it is still null, sending an interest or message starts a
     * fresh similar load.
     */
    private var similarProfileAdapter: SimilarProfileAdapter? = null

    /**
     * Adapter of the discover strip, replaced each time displayDiscoverList shows list 1 to 4.
     * List 0 uses a local adapter instead.
     */
    private var discoversimilarProfileAdapter: SimilarProfileAdapter? = null
    /**
     * Created on the first non-empty people-also-viewed page or overflow fill; after that the list
     * is only notified.
     */
    private var memberAlsoViewedAdapter: MemberAlsoViewedAdapter? = null

    /**
     * Intent handed back as the host's result. blockProfile finishes the activity with result 1261
     * and this intent.
     */
    var returnIntent: Intent? = null
    var returntype = 0
    /**
     * Passed unchanged to the first-time reply screen as mActType.
     */
    var mActType: Int=0


    /**
     * Progress view inside the relationship-manager popup, lateinit. It exists only after
     * callRmDetail has inflated the popup, and requestCallback relies on that.
     */
    lateinit var payment_success_progressbar: LinearLayout

    /**
     * Age-height and location text built by confirm_ei_basicdetails for the confirm popup and the
     * reply screen.
     */
    var profBasicDetails: String? = null
    var profileName: String? = null
    /**
     * Shortlist state "Y" or "N". shortlist sends the add request for "N" and the delete request
     * otherwise. The photo methods turn a null into "N" before passing it on.
     */
    var vp_shortlist_check: String? = null
    /**
     * Id of the viewed member. Most requests and intents use it, often with !!, so it must be set
     * before any action runs.
     */
    var profileMatriId: String? = null
    /**
     * Photo URL for the confirm-interest popup, chosen by Confirm_EI_popup_PhotoURL or
     * confirm_ei_basicdetails.
     */
    var memPhotoUrl: String? = null


    /**
     * Text views of the relationship-manager popup, looked up by callRmDetail each time it builds
     * the popup.
     */
    var Rm_details: TextView ?= null
    var Rm_number: TextView? = null
    var text_call: TextView? = null
    var text_chat: TextView? = null
    var RSM_NAME: String? = null
    /**
     * Relationship manager's number, which may contain markup. The dial and chat helpers pass it
     * through Constants.fromAppHtml before using it.
     */
    var RSM_NUMBER: String? = null


    /**
     * Index of this profile in the shared list it came from. Blocking removes that entry and
     * advances the pager from it.
     */
    var searchlist_position = 0

    private var COMACTIONTYPE = 0
    /**
     * PRIMARYACTION and SECONDARYACTION are the action ids of the communication header. 0 hides
     * the button. In handleActivityResult, a primary 18 gets a leading non-breaking space; a
     * secondary 13 is shown only when it has a label.
     */
    var PRIMARYACTION = 0
    var SECONDARYACTION = 0
    var THIRDACTION = 0
    /**
     * Action code chosen by the screen. ChooseAction and viewCommunicationDialogActivity branch on
     * it, and it is sent as CommunicationId.
     */
    var COMMUNICATION_ID = 0
    /**
     * When 1, a free member's interest goes through the confirm popup rather than the undo strip,
     * and the analytics label says Confirm Popup.
     */
    var confirm_ei_flg = 0

    var assisted_pop: LinearLayout ?= null
    /**
     * Set when both members have the same gender. It is passed to the photo pager and keeps
     * discover lists hidden.
     */
    var isdisSamegender = false

    /**
     * Header values that callSendorReplyActivityFirstTime forwards unchanged. Each string is
     * joined to "" first, so a null one is sent as the text null.
     */
    var mPendingCnt: Int = 0
    var mIdPrimary: Int = 0
    var mIdSec: Int = 0
    var mTag: String? = null
    var mHead: String? = null
    var mPrimaryLabel: String? = null
    var mSecLabel: String? = null
    var mDate: String? = null

    /**
     * Action to resume after an unblock, set by the send paths: 17 or 30 from callExpressSendMail
     * depending on member type, 2 or 30 from the reply methods, 1211 from callSMSActivity.
     */
    var unblock_type: Int? = null
    /**
     * checkVoiceCallPermissions resets this flag and mPhonePerBool to false before the permission
     * check.
     */
    private var mAudioPerBool = false
    var mPhonePerBool = false
    /**
     * Stored MAILTOMESSAGE preference read by setEIPMdetails. The value 1 switches the paid send
     * button and the undo text to the message wording.
     */
    var mail_to_message = 0

    var horo_payment =false


    /**
     * Set just before the ignore alert for a tap on a protected photo of an ignored member.
     */
    var photo_protect_flag=false
    /**
     * Message text for the upgrade or contact dialog, built by the phone, horoscope and
     * compatibility paths.
     */
    var GenderCheckContent: String?=null
    var loadingViewprofileSecs: Long = 0
    var loadingViewprofileStart: Long = 0

    //Photo
    var photocount=0
    /**
     * False when the profile has no photo to show. callEnlargePhoto then turns a tap into a photo
     * request, and the reply screens get no MEMBERIMAGE.
     */
    var photoavail=false

    /**
     * Reply values that addtoviewHoroscope stores and callViewHoroscope sends to the horoscope
     * dialog. A result of 2 lets a member who is not paid open the horoscope instead of getting
     * the upgrade prompt.
     */
    var HOROSCOPETYPE_CALLBACK =0
    var HOROSCOPERESULT_CALLBACK = 0
    var HOROSCOPEURL: String? = null
    var capturedImageUri: Uri? = null

    var HidePromo = false


    /**
     * Date of the last communication. It is converted by Config.InbroundOfDate before being sent
     * to the reply and photo screens.
     */
    var COMM_DATE:String?=null
    // View Profile Tracking
    var LASTCOMMUNICATIONID:String?=null
    // Get Intent Datas
    var fromownprofile=false
    /**
     * Analytics source of the visit. "MatchScore" and "Notes" give setEIUndo its own event names,
     * after which it is cleared.
     */
    var CATEGORY_ACTION: String? = null

    var CATEGORY:String?=null;
    /**
     * Chooses the path in callEnlargePhoto: 1079 opens the gallery when photos exist, and 1078
     * checks the protection code first.
     */
    var photo_view_type = 0
    /**
     * "1" when the confirm popup must blur the photo. It falls back to "0" only while it is null,
     * so once set to "1" it stays "1" for this model.
     */
    var blur_value: String? = null


    /**
     * Raw photo protection flag. "Y" sends a free member's interest through the confirm popup.
     */
    var Photo_protected: String? = null
    /**
     * Horoscope protection. "Y" makes callViewHoroscope send a password request rather than open
     * the horoscope.
     */
    var Horo_Protected: String? = null
    /**
     * "Y" when the viewed profile has a horoscope. Otherwise callViewHoroscope sends a request for
     * one.
     */
    var Horo_Check: String? = null
    /**
     * Together with uploadHoroscope_available it describes the member's own horoscope. Both 0 adds
     * HOROVAL to the parent completion promo.
     */
    var Horoscope_available = 0
    var uploadHoroscope_available = 0


    /**
     * Sent as the second argument of InvokeCommonDialog, its horo_protected parameter.
     * callViewPhone clears it for free members.
     */
    var vp_phone_number:String?=null
    /**
     * Set to 1 by handleActivityResult when an interest result is applied.
     */
    var vp_interest_sent_flag = 0;
    /**
     * Phone-view status from the privacy info. InvokeCommonDialog forwards it as
     * viewphonecomstatus only when it is "1" or "3".
     */
    var vp_phone_comstatus = 0;
    /**
     * Set when contacting the relationship manager first requires removing the member from the
     * ignore list.
     */
    var view_mobile_flag = false


    /**
     * Requests the next page of the list the pager walks; the endpoint is chosen by
     * viewPagerVideo.page_type. rvProfilesHorizontal is the start offset, and viewPagerVideo, the
     * model itself when FetchNextSetProfiles calls, gets the reply under the matching request
     * type. Node pages need a partner-preference URL and send nothing without it. Each enqueue is
     * skipped when its client gave no call.
     */
    private fun fetchNextSetProfiles(rvProfilesHorizontal: Int, viewPagerVideo: ViewProfileViewModel) {
        if (rvProfilesHorizontal == 0)
            AppState.getInstance().LLTIMESTAMP = 0
        // The offset is stored globally in ListLimits before any request is built. An offset of 0
        // has already cleared LLTIMESTAMP, so a first page carries no old timestamp.
        ListLimits.startIndex = rvProfilesHorizontal
        if (viewPagerVideo.page_type == RequestTypeNew.PENDING_UNIFIED) {

            // Read-status filter from ConstantsNew.PENDINGREADSTATUS: with 23 and 24 it is
            // "23~24", with only 23 it is "23~", with only 24 it is "24", and with neither it
            // falls back to "23~24".
            var list: String = ""

            if (ConstantsNew.PENDINGREADSTATUS.contains(23))
                list = list + "23~"
            if (ConstantsNew.PENDINGREADSTATUS.contains(24))
                list = list + "24"
            if (list == "")
                list = "23~24"
            // The key is the text MatriIdAppender builds with '~', followed by the version code,
            // as in most calls here. The URL values carry the read statuses, the filter and the
            // offset.
            val requestPendingUnified: Call<CommunicationInboxResponse>? = viewPagerVideo.RetrofitApiCall?.appinboxui(
                StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1270, arrayOf("1", "16", ConstantsNew.PENDINGREADSTATUS.toString(), list, rvProfilesHorizontal.toString(), "1"))))
            if (requestPendingUnified != null)
                RetroConnectNew.INSTANCE.addToEnqueue(requestPendingUnified, viewPagerVideo, RequestTypeNew.PENDING_UNIFIED)
        } else when {
            (viewPagerVideo.page_type == RequestTypeNew.WHO_VIEWED_MYPROFILE) || (viewPagerVideo.page_type == RequestTypeNew.DASHBOARD_WHO_VIEWED_MY_PROFILE) -> {

                // Both who-viewed page types send the same request and report the reply as
                // WHO_VIEWED_MYPROFILE.
                val requestsWVP = viewPagerVideo.RetrofitApiCall?.appwhoviewedprofile(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("WHO_VIEWED_MYPROFILE", arrayOf(""))))
                if (requestsWVP != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(requestsWVP, viewPagerVideo, RequestTypeNew.WHO_VIEWED_MYPROFILE)
            }

            // Page type 1016 stores the offset in LoginCredentials.shortlistStartIndex and fetches
            // the shortlisted list; the reply comes back as SHORTLISTED_PROFILE_LIST.
            viewPagerVideo.page_type == 1016 -> {

                LoginCredentials.shortlistStartIndex = rvProfilesHorizontal

                val viewShortList = viewPagerVideo.RetrofitApiCall?.viewshortlistids(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistedProfileList", arrayOf("", ""))))
                if (viewShortList != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(viewShortList, viewPagerVideo, RequestTypeNew.SHORTLISTED_PROFILE_LIST)
            }

            // The notify variant uses its own URL key and reports under its own request type.
            viewPagerVideo.page_type == RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY -> {

                LoginCredentials.shortlistStartIndex = rvProfilesHorizontal

                val viewShortList = viewPagerVideo.RetrofitApiCall?.viewshortlistids(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("ShortlistedProfileListNotify", arrayOf("", ""))))
                if (viewShortList != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(viewShortList, viewPagerVideo, RequestTypeNew.SHORTLISTED_PROFILES_NOTIFY)
            }

            // The URL values carry no offset here; only ListLimits.startIndex holds it.
            viewPagerVideo.page_type == RequestTypeNew.WHO_SHORTLIST_MYPROFILE -> {
                val viewShortList = viewPagerVideo.RetrofitApiCall?.whoshortlistedme(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("WhoShortistMe", arrayOf(""))))
                if (viewShortList != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(viewShortList, viewPagerVideo, RequestTypeNew.WHO_SHORTLIST_MYPROFILE)
            }

            // Page type 1015 uses the city search and reports the reply as SEARCH_IN_CITY.
            viewPagerVideo.page_type == 1015 -> {
                val searchNow = viewPagerVideo.RetrofitApiCall?.appsearchresCity(StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("SearchResultsCity", arrayOf(""))))

                if (searchNow != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(searchNow, viewPagerVideo, RequestTypeNew.SEARCH_IN_CITY)
            }

            // Online matches send Member_PP_Matching_Url (empty when unset) and use
            // AppState.ST_LIMIT as the offset, not rvProfilesHorizontal.
            viewPagerVideo.page_type == RequestTypeNew.DASHBOARD_ONLINE_MATCHES -> {
                var login_reg_date: String? = ""
                if (AppState.getInstance().Member_PP_Matching_Url != null)
                    login_reg_date = AppState.getInstance().Member_PP_Matching_Url

                var responseGetDashboardOnlineMembers: Call<ProfileSearchResponse>? = null
                responseGetDashboardOnlineMembers = viewPagerVideo.RetrofitApiCall?.getDashboardOnlineMembers(
                        StringBuilder().also { MatriIdAppender.appendMatriId(it, '~') }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DashboardOnlineMatches", arrayOf(login_reg_date, AppState.getInstance().ST_LIMIT.toString()))))
                if (responseGetDashboardOnlineMembers != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(responseGetDashboardOnlineMembers, viewPagerVideo, RequestTypeNew.DASHBOARD_ONLINE_MATCHES)
            }

            // Mutual matches send only when the node partner-preference URL is not the empty
            // string. The member id is passed twice, as the first two arguments.
            viewPagerVideo.page_type == RequestTypeNew.NODE_MUTUAL_MATCHES -> {
                val memberNodePPUrl = AppState.getInstance().memberNodePPUrl
                if (memberNodePPUrl != "") {
                    var responseGetMutualMatchesList: Call<ProfileSearchResponse>? = null
                    responseGetMutualMatchesList = viewPagerVideo.RetrofitSearchNode?.getMutualMatchesList(
                            AppState.getInstance().getMemberMatriID(),
                            AppState.getInstance().getMemberMatriID(),
                            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("MUTUAL_MATCHES_NODE", arrayOf(memberNodePPUrl, AppState.getInstance().ST_LIMIT.toString()))))
                    if (responseGetMutualMatchesList != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(responseGetMutualMatchesList, viewPagerVideo, RequestTypeNew.NODE_MUTUAL_MATCHES)
                }
            }

            // Here a null URL, or one made only of characters up to the space, is skipped.
            viewPagerVideo.page_type == RequestTypeNew.MLFM_MATCHES_NODE -> {
                val memberNodePPUrl = AppState.getInstance().memberNodePPUrl
                if (memberNodePPUrl != null && memberNodePPUrl.trim { it <= ' ' } != "") {

                    var responseMLFMlist: Call<ProfileSearchResponse>? = null
                    responseMLFMlist = viewPagerVideo.RetrofitSearchNode?.getMLFMList(
                            AppState.getInstance().getMemberMatriID(),
                            AppState.getInstance().getMemberMatriID(),
                            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("MLFM_MATCHES_NODE", arrayOf(memberNodePPUrl, AppState.getInstance().ST_LIMIT.toString()))))
                    if (responseMLFMlist != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(responseMLFMlist, viewPagerVideo, RequestTypeNew.MLFM_MATCHES_NODE)
                }
            }

            // Horoscope matches add up to six matched ids to the node URL before sending.
            viewPagerVideo.page_type == RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE -> {
                val memberNodePPUrl = AppState.getInstance().memberNodePPUrl
                if (memberNodePPUrl != null && memberNodePPUrl.trim { it <= ' ' } != "") {

                    // At most the first six horoscope-matched IDs are sent
                    val matridids = AppState.getInstance().horomatchMatridIDs
                    val matids = ArrayList<String>()
                    if (matridids.size < 6) matids.addAll(AppState.getInstance().horomatchMatridIDs)
                    else
                        matids.addAll(AppState.getInstance().horomatchMatridIDs.subList(0, 6))


                    var responseHoroMatchesList: Call<ProfileSearchResponse>? = null
                    val matridarray = TextUtils.join(",", matids)
                    // For ids A, B and C the URL becomes the node URL followed by
                    // ^HOROSCOPEIDS=A,B,C.
                    val PPUrl = memberNodePPUrl + "^HOROSCOPEIDS=" + matridarray

                    responseHoroMatchesList = viewPagerVideo.RetrofitSearchNode?.getHoroMatchesList(
                            AppState.getInstance().getMemberMatriID(),
                            AppState.getInstance().getMemberMatriID(),
                            Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl("DASHBOARD_HORO_BASIC_VIEW_NODE", arrayOf(PPUrl, AppState.getInstance().ST_LIMIT.toString()))))
                    if (responseHoroMatchesList != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(responseHoroMatchesList, viewPagerVideo, RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE)
                }
            }

            else -> {
                // The offset is set on matchapi before getMatchesDefaultParams builds the
                // parameters for any page below.
                viewPagerVideo.matchapi.mStartIndex = rvProfilesHorizontal
                when {
                    // All matches: SortRefineActive[0] selects the sorted request, built from
                    // SortRefine_Matches plus the first sort option.
                    viewPagerVideo.page_type == RequestTypeNew.NODE_ALL_MATCHES -> {
                        if (AppState.getInstance().SortRefineActive[0]) {
                            // The sort option is appended to a local copy, so the stored
                            // SortRefine_Matches field stays as it was for the next page.
                            val sortRefineUrl = AppState.getInstance().SortRefine_Matches + "^OptionSelected=" + SortActivity.sortByArray[0]
                            val api: ArrayMap<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(sortRefineUrl)
                            // BANNERFLAG 0 is added to every matches request below except the
                            // final fallback.
                            api.put("BANNERFLAG", "0")

                            var response: Call<ProfileSearchResponse>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getAllMatches(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_ALL_MATCHES)
                        } else {

                            val api: ArrayMap<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                            api.put("BANNERFLAG", "0")

                            var response: Call<ProfileSearchResponse>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getAllMatches(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_ALL_MATCHES)
                        }

                        // After the request is queued, the yet-to-be-viewed notice is cleared and
                        // SearchFilterState records that matches were requested.
                        AppState.getInstance().yetobeviewednotify = false
                        SearchFilterState.matchesRequested = true

                    }

                    (viewPagerVideo.page_type == RequestTypeNew.NODE_NEW_MATCHES) || (viewPagerVideo.page_type == 1386) -> {
                        // New matches, or page type 1386: a mailer push uses the plain request.
                        // Otherwise SortRefineActive[1] picks SortRefine_NewMatches, sent through
                        // getPremiumMatches but reported as NODE_NEW_MATCHES.
                        if (AppState.getInstance().isMailerPushForSTYPE) {
                            val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                            urlParams.put("BANNERFLAG", "0")
                            var response: Call<ProfileSearchResponse>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getNewMatches(AppState.getInstance().getMemberMatriID(), urlParams)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_NEW_MATCHES)
                        } else {

                            if (AppState.getInstance().SortRefineActive[1]) {
                                val api: ArrayMap<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_NewMatches)
                                api.put("BANNERFLAG", "0")
                                var response: Call<ProfileSearchResponse>? = null
                                response = viewPagerVideo.RetrofitSearchNode?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), api)
                                if (response != null)
                                    RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_NEW_MATCHES)
                            } else {
                                val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                                urlParams.put("BANNERFLAG", "0")
                                var response: Call<ProfileSearchResponse>? = null
                                response = viewPagerVideo.RetrofitSearchNode?.getNewMatches(AppState.getInstance().getMemberMatriID(), urlParams)
                                if (response != null)
                                    RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_NEW_MATCHES)
                            }
                        }

                        SearchFilterState.matchesRequested = true
                    }

                    (viewPagerVideo.page_type == RequestTypeNew.NODE_PREMIUM_MATCHES) || (viewPagerVideo.page_type == 1389) -> {
                        // Premium matches, or page type 1389: SortRefineActive[4] picks
                        // SortRefine_Premium; otherwise the plain parameters are used.
                        if (AppState.getInstance().SortRefineActive[4]) {
                            val api: ArrayMap<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_Premium)
                            api.put("BANNERFLAG", "0")
                            var response: Call<ProfileSearchResponse>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_PREMIUM_MATCHES)
                        } else {
                            val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                            urlParams.put("BANNERFLAG", "0")
                            var response: Call<ProfileSearchResponse>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getPremiumMatches(AppState.getInstance().getMemberMatriID(), urlParams)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_PREMIUM_MATCHES)
                        }

                        SearchFilterState.matchesRequested = true
                    }
                    // Search results prefer SortRefine_SearchNow and then Member_Search_Url. With
                    // neither set, nothing is requested and the pager gets no reply.
                    viewPagerVideo.page_type == RequestTypeNew.SEARCH_PROFILES -> {
                        if (AppState.getInstance().SortRefine_SearchNow != null && AppState.getInstance().SortRefine_SearchNow != "") {
                            val api: ArrayMap<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().SortRefine_SearchNow)
                            api.put("BANNERFLAG", "0")
                            var response: Call<ProfileSearchResponse>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getSearchNow(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.SEARCH_PROFILES)
                        } else if (AppState.getInstance().Member_Search_Url != null && AppState.getInstance().Member_Search_Url != "") {
                            val api: ArrayMap<String, String> = viewPagerVideo.matchapi.getMatchesDefaultParams(AppState.getInstance().Member_Search_Url)
                            api.put("BANNERFLAG", "0")
                            var response: Call<ProfileSearchResponse>? = null
                            response = viewPagerVideo.RetrofitSearchNode?.getSearchNow(AppState.getInstance().getMemberMatriID(), api)
                            if (response != null)
                                RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.SEARCH_PROFILES)
                        }
                    }

                    (viewPagerVideo.page_type == 1388) || (viewPagerVideo.page_type == RequestTypeNew.NODE_EXTENDED_MATCHES) -> {
                        // Extended matches, or page type 1388, always use the plain parameters
                        // without a sort.
                        val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")
                        urlParams.put("BANNERFLAG", "0")
                        var response: Call<ProfileSearchResponse>? = null
                        response = viewPagerVideo.RetrofitSearchNode?.getExtendedMatchesProfile(AppState.getInstance().getMemberMatriID(), urlParams)
                        if (response != null)
                            RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_EXTENDED_MATCHES)
                    }
                    else -> {

                        // Any other page type falls back to all matches, without BANNERFLAG.
                        val urlParams = viewPagerVideo.matchapi.getMatchesDefaultParams("")

                        var response: Call<ProfileSearchResponse>? = null

                        response = viewPagerVideo.RetrofitSearchNode?.getAllMatches(AppState.getInstance().getMemberMatriID(), urlParams)

                        if (response != null)
                            RetroConnectNew.INSTANCE.addToEnqueue(response, viewPagerVideo, RequestTypeNew.NODE_ALL_MATCHES)
                    }
                }
            }

        }
    }

    /**
     * Opens the store page of the system WebView package through a market: link. When no app
     * handles that link, it opens the web store page instead. The dialog is cancelled in both
     * cases. element supplies the activity that starts the page.
     */
    private fun openWebViewInMarket(element: ViewProfileViewModel, d: Dialog, v: View?) {
        try {
            element.activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.webview")
                )
            )
        } catch (e: ActivityNotFoundException) {
            element.activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")
                )
            )
        }

        d.cancel()
    }

    /**
     * Cancels the given dialog.
     */
    private fun cancelDialog(d: Dialog, v: View?) {
        d.cancel()
    }

    /**
     * Logs the chat click under ContactRM-<app name>, then opens a chat with the manager's number
     * after fromAppHtml has stripped its markup. fromDialog is true, so openWhatsApp cancels the
     * popup once the chat can open.
     */
    private fun openWhatsAppChat(element: ViewProfileViewModel, v: View?) {
        val appdeviceName = element.activity?.resources?.getString(R.string.app_name)
        val category = "ContactRM-$appdeviceName"
        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            category,
            "WhatsAPP-ChatNow-Click"
        )
        element.openWhatsApp(
            Constants.fromAppHtml(element.RSM_NUMBER).toString(),
            true
        )
    }

    /**
     * Opens the dialer with the manager's number filled in. ACTION_DIAL only fills the number in
     * the dialer and needs no call permission, because the user still places the call.
     */
    private fun dialRm(element: ViewProfileViewModel, v: View?) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + Constants.fromAppHtml(element.RSM_NUMBER))
        element.activity?.startActivity(callIntent)
    }

    /**
     * Dials like dialRm, then logs CallNow-Click under ContactRM-<app name>.
     */
    private fun dialRmAndLog(element: ViewProfileViewModel, v: View?) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + Constants.fromAppHtml(element.RSM_NUMBER))
        element.activity?.startActivity(callIntent)
        val appdeviceName = element.activity?.resources?.getString(R.string.app_name)
        val category = "ContactRM-$appdeviceName"
        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            category,
            "CallNow-Click"
        )
    }

    /**
     * Asks VpCommonDetNew to request a call back for the viewed member, using the views from the
     * manager popup. assisted_pop and profileMatriId are asserted, and payment_success_progressbar
     * is lateinit, so callRmDetail must have built the popup first. The reply goes to mListener,
     * and a Request-Callback event is logged.
     */
    private fun requestCallback(element: ViewProfileViewModel, v: View?) {
        val vcdn = VpCommonDetNew.instanceOf()
        vcdn.call_Request_CallBack(
            element.assisted_pop!!,
            element.payment_success_progressbar!!,
            element.profileMatriId!!,
            element.mListener
        )

        val appdeviceName = element.activity?.resources?.getString(R.string.app_name)
        val category = "ContactRM-$appdeviceName"

        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            category,
            "Request-Callback"
        )
    }

    // close the RM popup
    private fun closeRmPopup(element: ViewProfileViewModel, v: View?) {
        // The analytics label only separates free members ("F") from all others.
        if (AppState.getInstance().memberType == "F") {
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "FREE",
                "Close"
            )
        } else {
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "OTHERS",
                "Close"
            )
        }
        element.deleteDialog?.dismiss()
    }


    // sending pm
    private fun sendPmInfo(
        appDef: String,
        memberId: String,
        viewModel: ViewProfileViewModel,
    ) {
        // Builds the message-send form: identity, encrypted id and token, APPDEFAULT from the
        // caller, the draft text held in DraftMessageHolder, the receiver and the last rating
        // date. The reply comes back under request type 30.
        val params = ArrayMap<String, String>()
        params["ID"] = AppState.getInstance().memberMatriID
        params["ENCID"] =
            ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        params["APPVERSION"] = Constants.APPVERSION.toDouble().toString()
        params["OUTPUTTYPE"] = "2"
        params["SINGLECLICK"] = "1"
        params["APPDEFAULT"] = appDef
        params["APPTYPE"] = Constants.APPTYPE.toString()
        params["TOKENID"] = AppState.getInstance().memberTokenID
        params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        params["DEVICEDET"] = AppState.getInstance().DeviceDetail
        params["RECEIVERID"] = memberId
        // RATINGDATE comes from the RememberPassword store, with an empty default.
        params["RATEPOPUPDATE"] = PrefsReader.getString(
            "RememberPassword",
            "RATINGDATE", "",
            "null cannot be cast to non-null type kotlin.String"
        ) as String
        params["MESSAGE"] = DraftMessageHolder.draftMessage
        params["FROMPAGE"] = "VIEWPROFILE"
        // Daily-six entries add ACTION 11 and DAILY6 1, but not when the entry came from the swipe
        // layout.
        if (viewModel.fromDaily6 && !viewModel.fromswipelay) {
            params["ACTION"] = "11"
            params["DAILY6"] = "1"
        }
        val builder = StringBuilder()
        MatriIdAppender.append(builder, '~')
        val objectCall = viewModel.RetroApiCall!!.sendmsg(
            builder.append(Constants.APPVERSIONCODE).toString(), params
        )
        if (objectCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(
                objectCall,
                viewModel, 30
            )
        }
    }

    /**
     * Asks the viewed member for the detail named by from. UrlparserNew builds the parameters from
     * the key send_info_request, the member id and from, and the reply comes back as
     * SEND_INFO_REQUEST.
     */
    private fun sendRequestInfo(viewModel: ViewProfileViewModel, from: String) {
        val data = Bundle()
        data.putString("MatriId", viewModel.profileMatriId)
        data.putString("send_info_request", from)
        data.putString("urlConstant", "send_info_request")
        val urlParam = UrlparserNew().getAPIParam(
            RequestTypeNew.SEND_INFO_REQUEST,
            arrayOf("send_info_request",
            viewModel.profileMatriId!!, from)
        )
        // This call is keyed on ConstantsNew.memberMatriId and the version code joined by '~', not
        // on the MatriIdAppender text used by other calls.
        val objectCall = viewModel.RetrofitApiCall?.getSendInfoRequest(
            ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, urlParam
        )
        if (objectCall != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(
                objectCall,
                viewModel, RequestTypeNew.SEND_INFO_REQUEST
            )
        }
    }

    /**
     * Static helpers for click listeners and dialog callbacks. They take the model as a parameter
     * because a companion has no instance of its own.
     */
    companion object {
    /**
     * Logs the know-more icon tap under CATEGORY_RMPOPUP, labelled FREE for free members and
     * OTHERS for everyone else. Only the free branch gives knowMoreText a listener, so for other
     * members the text keeps whatever listener it had.
     */
    @JvmStatic fun showAssistKnowMore(
        knowMoreText: TextView,
        viewModel: ViewProfileViewModel,
        v: View?,
    ) {
        if (AppState.getInstance().memberType == "F") {
            // know more opens the upgrade screen only for free users
            knowMoreText.setOnClickListener { view -> knowMoreClicked(viewModel, view) }
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "FREE",
                "Icon"
            )
        } else {
            AnalyticsManager.sendEvent(
                GAVariables.CATEGORY_RMPOPUP,
                "OTHERS",
                "Icon"
            )
        }
    }

    /**
     * Logs Know-more, dismisses the manager popup, sets AppState.viewprofile_assisted and opens
     * UpgradeMain with source 96 directly, not through the observers.
     */
    private fun knowMoreClicked(viewModel: ViewProfileViewModel, v: View) {
        val appdeviceName = viewModel.activity?.resources?.getString(R.string.app_name)
        val category = "ContactRM-$appdeviceName"
        AnalyticsEventSender.sendEventFromBuilder(
            StringBuilder(),
            SearchResultFragment.currentScreen,
            ": viewprofile",
            category,
            "Know-more"
        )

        viewModel.deleteDialog?.dismiss()
        val membermain = Intent(BmAppstate.getInstance().context, UpgradeMain::class.java)
        membermain.putExtra("source", "96")
        AppState.getInstance().viewprofile_assisted = true
        viewModel.activity?.startActivity(membermain)

    }
        /**
         * Dismisses the dialog when one is given; both replies of requestCallPatching use it.
         */
        private fun dismissDialog(deleteDialog: Dialog?) {
            deleteDialog?.dismiss()
        }

        /**
         * Logs ConnectAgain-Submit when CALLATTEMPT parses to 1, and ConnectFirstTime-Submit
         * otherwise. It then checks call permissions, which opens the call screen when audio is
         * allowed. CALLATTEMPT must parse as an integer.
         */
        private fun sendConnectEvent(model: ViewProfileViewModel, mCallInterMediateParserObj: CallResponse, deleteDialog: Dialog?) {
            AnalyticsManager.sendEvent("WebRTC", "VOIP", if ((mCallInterMediateParserObj.CALLATTEMPT.toInt() == 1)) "ConnectAgain-Submit" else "ConnectFirstTime-Submit")
            model.checkVoiceCallPermissions()

        }

        /**
         * Turns a refused call into a personalised message. It logs the reason found in
         * CALLCONTENT, ignoring case ("limitcrossed" or "latenight"), and sets the analytics flow.
         * It then publishes PMActivity with request code 999 carrying the member id, name, list
         * position and compressed header photo.
         */
        private fun openPmScreen(mCallInterMediateParserObj: CallResponse, model: ViewProfileViewModel, vpbinding: FragmentViewprofileBinding, deleteDialog: Dialog?) {
            GAVariables.EVENT_CATEGORY = "PM"
            if (mCallInterMediateParserObj.CALLCONTENT?.contains("limitcrossed",true) == true) {
                AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-PM-Submit")
                GAVariables.ACTION_SEND_FLOW = "Call Patching"
            }
            if (mCallInterMediateParserObj.CALLCONTENT?.contains("latenight",true) == true) {
                AnalyticsManager.sendEvent("WebRTC", "LateTime", "PM-Submit")
                GAVariables.ACTION_SEND_FLOW = "LateTime"
            }
            val mIntent = Intent(model.activity, PMActivity::class.java)
            // The draft holder is tied to this member before the composer opens.
            DraftMessageHolder.matriId = model.profileMatriId
            mIntent.putExtra("MatriId", DraftMessageHolder.matriId)
            mIntent.putExtra("Member_Name", model.profileName)
            mIntent.putExtra("position", model.searchlist_position)
            mIntent.putExtra("FROMPAGE", "VIEWPROFILE")
            mIntent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg))
            // java.util.Observable delivers to observers only after setChanged, so every publish
            // here calls it first.
            model.setChanged()
            model.notifyObservers(IntentResult(mIntent, 999))
        }

        /**
         * Asks the server to connect the two members by call. Both ids are encrypted by Config and
         * URL-encoded as UTF-8. The dialog is dismissed on success and on error alike. Offline,
         * only a network toast is shown.
         */
        private fun requestCallPatching(model: ViewProfileViewModel, mCallInterMediateParserObj: CallResponse, deleteDialog: Dialog?) {
            var callAppServer : Call<CallPatchingResponse>?  = null
            if (Config.getInstance().isNetworkAvailable ) {
                val args = ArrayMap<String,String>()
                args["ID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppState.getInstance().memberMatriID, ""), "UTF-8")
                args["RECEIVERID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(model.profileMatriId, ""), "UTF-8")
                args["OUTPUTTYPE"] = "2"
                args["APPTYPE"] = Constants.APPTYPE.toString()
                args["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
                args["TOKENID"] = AppState.getInstance().getMemberTokenID()
                args["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
                val apiInterface = model.RetrofitApiCall
                if (apiInterface != null) {
                    val builder = StringBuilder()
                    MatriIdAppender.append(builder, '~')
                    callAppServer = apiInterface.callPatchingAPI(builder.append(Constants.APPVERSIONCODE).toString(), args)
                }
                // 1410 is the request id under which ApiClient queues this call.
                ApiClient.getInstance().enqueueRequest(callAppServer, object : net.ResultCallback {
                    override fun onReceiveResult(messageType: Int, response: retrofit2.Response<*>?, params: String?) = dismissDialog(deleteDialog)
                    override fun onReceiveError(requestId: Int, params: String?) = dismissDialog(deleteDialog)
                },1410)

            } else {
                val resources  = model.activity?.resources ;
                Toast.makeText(model.activity, resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }

        }


        // OK of the "update web view" dialog: the store page of the system web view.
        @JvmStatic
        fun callIntentForResultConfirm(model: ViewProfileViewModel, d: Dialog, v: View?) {
            // Reaches the private instance helper through the model, since the companion has no
            // instance.
            model.openWebViewInMarket(model, d, v)
        }

        // "See all" of the discover strip.
        @JvmStatic
        fun onDiscoverSeeAllClick(activity: Activity, model: ViewProfileViewModel, view: View) {
            openDiscoverList(activity, model, view)
        }

        // Runs as the block or ignore confirmation is shown and tints its buttons.
        @JvmStatic
        fun tintBlockIgnoreAlertButtons(alertDialog: AlertDialog, activity: Activity, dialog: DialogInterface) {
            styleBlockIgnoreButtons(alertDialog, activity, dialog)
        }

        /**
         * Button -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE. The positive one
         * gets the theme orange and the negative one the subtitle colour. This only works once the
         * dialog is shown, because getButton returns null before the dialog is created.
         */
        private fun styleBlockIgnoreButtons(alertDialog: AlertDialog, activity: Activity, dialog: DialogInterface) {
            val positiveButton = alertDialog.getButton(-1)
            positiveButton.setTextColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    R.color.theme_orange
                )
            )
            val negativeButton = alertDialog.getButton(-2)
            ButtonColorUtil.setButtonTextColor(
                activity,
                R.color.mat_font_subtitle,
                negativeButton
            )
        }

        /**
         * Adds one to the view-all visit count in AppState and opens DiscoverActivity on the list
         * now shown (selectdiscoverlist), with the member's partner-preference URL. The screen
         * name sent is the second entry of DISCOVERVP_SCREEN_ARR followed by /ViewAll.
         */
        private fun openDiscoverList( activity: Activity, model: ViewProfileViewModel, view: View) {
            AppState.getInstance().viewmorefromDiscoverCount = AppState.getInstance().viewmorefromDiscoverCount + 1
            val intent = Intent(activity, DiscoverActivity::class.java)
            intent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url)
            intent.putExtra("FROM_SEC_DISCOVER", model.selectdiscoverlist)
            intent.putExtra("FROM_DISCOVER", true)
            intent.putExtra("FROM_VP_SCREEN", GAVariables.DISCOVERVP_SCREEN_ARR[1] + "/ViewAll")
            activity.startActivity(intent)
        }


        /**
         * Applies an interest result; callforactivityresult posts it on eiunHandler. A
         * bulk-interest entry only marks the action and finishes. Otherwise the similar list moves
         * to the header, the action containers are hidden, the profile is marked as having
         * received an interest, and the header is refilled from the extras of finalData.
         */
        private fun handleActivityResult(model: ViewProfileViewModel, vpbinding: FragmentViewprofileBinding,fragment: Fragment,finalData: Intent) {
            if (model.marguments?.getString("FROMPAGE") != null && model.marguments?.getString("FROMPAGE") == "BULKEI") {
                BulkEiPromo.ViewProfileActionTaken= 1
                model.activity?.finish()
                return
            }
            // Only a similar reply with results and a match list is shown again; TOTAL_FOUND is
            // asserted.
            if (model.viewSimilarProfiles != null && (model.viewSimilarProfiles?.TOTAL_FOUND!!) > 0 && model.viewSimilarProfiles?.PROFILEDET?.SIMILARPROFILES  != null) {
                model.showViewSimilarTop = true
                model.showViewSimilarTopScroll = true
                model.viewSimilarProfiles?.let { model.callSimilarProfile(model.activity,it, vpbinding, fragment) }
            }
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE
            model.eipmsubflag = false
            model.COMINFOID = "1"
            model.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = "1"
            // A fresh SKIPPRIVACY with only its fifth value set to 1 records the interest locally,
            // without a reload.
            model.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY = SKIPPRIVACY(0, 0, 0, 0, 1, 0, 0, 0, 0, 0)
            model.vp_interest_sent_flag = 1
            model.PRIMARYACTION = finalData.getIntExtra("PrimaryId", 0)
            model.SECONDARYACTION = finalData.getIntExtra("SecondaryId", 0)
            if (finalData.getStringExtra("PrimaryLabel") != null) model.PRIMARYLABEL = finalData.getStringExtra("PrimaryLabel") as String
            if (finalData.getStringExtra("SecondaryLabel") != null) model.SECONDARYLABEL = finalData.getStringExtra("SecondaryLabel") as String
            model.COMACTIONTYPE = finalData.getIntExtra("ComActionType", 0)
            if (finalData.getStringExtra("ComActionTag") != null) model.COMACTIONTAG = finalData.getStringExtra("ComActionTag") as String
            if (finalData.getStringExtra("ComActionHeading") != null) model.COMACTIONHEADING = finalData.getStringExtra("ComActionHeading") as String
            if (finalData.getStringExtra("ComActionContent") != null) model.COMACTIONCONTENT = finalData.getStringExtra("ComActionContent") as String
            if (finalData.getStringExtra("ComDate") != null) model.COMDATE = finalData.getStringExtra("ComDate") as String

            model.COMM_MSG = model.COMACTIONCONTENT
            var viewProfile = 0;
            if(model.activity is ViewProfilePagerActivity ){
                // In the pager activity with single-page load enabled, the parsed profile is
                // updated too, but only while the adapter's firstcall flag is set.
                viewProfile = PreferenceStore("RememberPassword").getData("viewProfileSinglePageLoad", 0) as Int
                if (viewProfile == 1) {
                    if ((model.activity as ViewProfilePagerActivity).mPagerAdapter?.firstcall!!)
                        model.setCommunicationvalue(finalData,model.COMACTIONCONTENT)
                }
            }
            // A header text is replaced only when its value is non-empty, so an absent extra
            // leaves the earlier text on screen.
            if (model.COMACTIONTAG.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.conType.text =
                Constants.fromAppHtml(model.COMACTIONTAG.trim { it <= ' ' })
            if (model.COMACTIONHEADING.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text =
                Constants.fromAppHtml(model.COMACTIONHEADING)
            // Primary 0 hides the button, 18 shows its label after a non-breaking space, and any
            // other id shows the label as it is.
            if (model.PRIMARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.GONE
            } else if (model.PRIMARYACTION == 18) {
                if (model.PRIMARYLABEL.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                    Constants.fromAppHtml("&nbsp;" + model.PRIMARYLABEL)
            } else {
                if (model.PRIMARYLABEL.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                    Constants.fromAppHtml(model.PRIMARYLABEL)
            }
            // Secondary 0 hides the button but keeps its space (INVISIBLE), 13 is shown only when
            // it has a label, and any other id is shown, with its label when there is one.
            if (model.SECONDARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
            } else if (model.SECONDARYACTION == 13) {
                if (model.SECONDARYLABEL.length > 0) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                        Constants.fromAppHtml(model.SECONDARYLABEL)
                }
            } else {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                if (model.SECONDARYLABEL.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                    Constants.fromAppHtml(model.SECONDARYLABEL)
            }
            if (model.COMDATE.length > 0) vpbinding.vpHeaderLayout.vpSecsubicons.conDate.text =
                "  -  " + Constants.fromAppHtml(VpCommonDet.instanceOf().formatDate(model.COMDATE)).toString()
            // PendingCount includes the current conversation, so one is subtracted: "3" shows 2
            // more conversations, while "1" shows nothing.
            if (finalData.getStringExtra("PendingCount") != null && finalData.getStringExtra("PendingCount") != "") {
                val pendi = finalData.getStringExtra("PendingCount")!!.toInt()
                val pend = pendi - 1
                if (pend > 0) {
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.text = Constants.fromAppHtml(
                        String.format(
                            model.activity?.resources?.getString(R.string.more_conversation_vp)!!,
                            pend.toString()
                        )
                    )
                    vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
                }
            }


        }

    }

    /**
     * Opens a chat with mobileNo in the messaging package, prefilled with chat_msg formatted with
     * the viewed and own ids. A missing package gives a not-installed toast. When the link
     * resolves, the popup is cancelled if fromDialog is set, the chat starts and the tap is
     * tracked. Other failures are only printed.
     */
    private fun openWhatsApp(mobileNo: String, fromDialog: Boolean) {
        val packageManager = activity!!.packageManager
        val i = Intent(Intent.ACTION_VIEW)
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that exception serves as the installed check.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            try {
                // The prefilled text is URL-encoded as UTF-8 so that spaces and symbols survive
                // the query string.
                val url = "https://api.whatsapp.com/send?phone=" + mobileNo + "&text=" + URLEncoder.encode(activity?.resources?.getString(R.string.chat_msg)?.let {
                    String.format(
                            it, profileMatriId,  AppState.getInstance().memberMatriID) }, "UTF-8")
                i.setPackage("com.whatsapp")
                i.data = Uri.parse(url)
                if (i.resolveActivity(packageManager) != null) {
                    if (fromDialog) deleteDialog?.cancel()
                    activity?.startActivity(i)
                    VpCommonDetNew.instanceOf().callRMWhatsapptrack(profileMatriId!!, mListener)
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Config.getInstance().showToast(activity, activity!!.resources.getString(R.string.whatsApp_not_installed))
        }

    }

    // View model that drives the profile view screen. It holds the screen's state and
    // handles the communication actions, the EI and PM undo flows and the block or ignore alert.

    // Opens the rating screen with the "later" and "rate now" buttons.
    private fun openRateNowPrompt() {
        // Started straight from the activity, not through the observers. Content 4, visibility 0
        // and the two button labels are read by RateBar.
        val intent = Intent(BmAppstate.getInstance().context, RateBar::class.java)
        intent.putExtra("Content", 4)
        StringExtraHelper.putStringExtra(activity, R.string.later_text, intent, "latertext")
        StringExtraHelper.putStringExtra(activity, R.string.Rate_Now, intent, "submittext")
        intent.putExtra("visibility", 0)
        activity!!.startActivity(intent)
    }

    // Opens the rating screen with the "may be later" and "rate" buttons.
    private fun openRatePrompt() {
        // Same as openRateNowPrompt, but with Content 3 and the may-be-later and rate labels.
        val intent = Intent(BmAppstate.getInstance().context, RateBar::class.java)
        intent.putExtra("Content", 3)
        StringExtraHelper.putStringExtra(activity, R.string.may_be_later, intent, "latertext")
        StringExtraHelper.putStringExtra(activity, R.string.Rate, intent, "submittext")
        intent.putExtra("visibility", 0)
        activity!!.startActivity(intent)
    }

    // After an interest was sent to this profile, asks the member to complete the family,
    // horoscope or identity part of the profile.
    private fun openParentPcsPopup() {
        // Acts only when the interest just sent went to this member and was started by a click.
        // The markers are reset first, so the popup shows at most once per interest.
        if (Constants.EISENT_ID == profileMatriId && Constants.clicked) {
            Constants.EISENT_ID = ""
            Constants.clicked = false
            Constants.clickedFromPhoto = false
            // For family, ADDDETAIL names the first missing item in the order father 2, mother 3,
            // siblings 4. With none missing the screen opens without ADDDETAIL.
            if (Constants.show_parent_pcs.equals("family", true)) {
                val intent = Intent(activity, AddDetailPopup::class.java)
                if (Father_Status == "0") {
                    intent.putExtra("ADDDETAIL", "2")
                } else if (Mother_Status == "0") {
                    intent.putExtra("ADDDETAIL", "3")
                } else if (Sibling_Details == "0") {
                    intent.putExtra("ADDDETAIL", "4")
                }
                activity?.startActivity(intent)
            } else if (Constants.show_parent_pcs.equals("horo", true)) {
                val intent = Intent(activity, ActivityEditProfile::class.java)
                intent.putExtra("HOROSTATUS", "YES")
                setChanged()
                notifyObservers(IntentResult(intent, 1142))
                activity?.overridePendingTransition(R.anim.left_right, R.anim.right_left)
            } else if (Constants.show_parent_pcs.equals("identity", true)) {
                AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "PCS-Popup-GetIdBadge-Click")
                val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                intent.putExtra("FromPage", "Intermediate")
                activity?.startActivity(intent)
            }
        }
    }

    // Asks the member to complete the hobbies, lifestyle, photo or identity part of the profile.
    private fun openSelfPcsPopup() {
        // Unlike the parent variant, it does not check EISENT_ID; setEIUndo calls it only when its
        // count rule and the click marker hold. The markers are reset before
        // Constants.show_self_pcs picks the screen.
        Constants.EISENT_ID = ""
        Constants.clicked = false
        Constants.clickedFromPhoto = false
        if (Constants.show_self_pcs.equals("hobbies", true)) {
            val intent = Intent(activity, AddHobbiesPopup::class.java)
            activity?.startActivity(intent)
        } else if (Constants.show_self_pcs.equals("lifestyle", true)) {
            val intent = Intent(activity, AddDetailPopup::class.java)
            intent.putExtra("ADDDETAIL", "1")
            activity?.startActivity(intent)
        } else if (Constants.show_self_pcs.equals("photo", true)) {
            val intent = Intent(activity, AddPhotoScreen::class.java)
            activity?.startActivity(intent)
        } else if (Constants.show_self_pcs.equals("identity", true)) {
            AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "PCS-Popup-GetIdBadge-Click")
            val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
            intent.putExtra("FromPage", "Intermediate")
            activity?.startActivity(intent)
        }
    }

    /**
     * Adds a new scroll listener with no overridden callbacks to view and keeps it in
     * scrollListener. callMemberAlsoViewed calls it after each page.
     */
    private fun setRecyclerViewScrollListener(view: RecyclerView, cardView: CardView) {
        val listener = object : RecyclerView.OnScrollListener() {}
        scrollListener = listener
        view.addOnScrollListener(listener)
    }

    private fun cancelBlockIgnoreDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.cancel()
    }

    /**
     * Handles a confirmed block or ignore.
     */
    private fun onBlockIgnoreConfirmed(
        Value: String?,
        profileMatriId: String,
        intent: Intent?,
        block_ignore: String,
        requestCode: Int,
        vpn: ViewprofileParserNew?,
        activity: Activity,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // Handler() is bound to the calling thread's looper, so the handling runs after the click
        // callback has returned.
        Handler().post {
            handleBlockIgnore(Value, profileMatriId, intent, block_ignore, requestCode, vpn, activity)
        }
    }

    // Unblocks a profile that is already blocked; otherwise marks it as not ignored or
    // sends the unblock request, then refreshes the options menu.
    private fun handleBlockIgnore(
        Value: String?,
        profileMatriId: String,
        intent: Intent?,
        block_ignore: String,
        requestCode: Int,
        vpn: ViewprofileParserNew?,
        activity: Activity
    ) {
        // "Y" sends the unblock service call with request type 1262 and stops there, leaving the
        // intent and the menu alone.
        if (Value != null && Value == "Y") {
            val bundle = Bundle()
            bundle.putString("urlConstant", "unblock_profile")
            bundle.putString("UnBlockMatriId", profileMatriId)
            VpCommonDetNew.instanceOf()
                .callVPService(bundle, 1262, mListener)
            return
        }
        intent?.putExtra("Block_Ignore", block_ignore)
        var call: Call<*>? = null
        // Request code 1134 only clears the ignore flags locally and passes the held-back intent
        // to the observers, which resume the action.
        if (requestCode == 1134) {
            var otherinfo : OTHERINFO? = null
            if (vpn?.PROFILEDET != null){
                otherinfo  = vpn?.PROFILEDET?.OTHERINFO
            }
            otherinfo?.IGNORED = "N"
            ignored_profile = "N"
            Ignore_Check = "N"
            setChanged()
            notifyObservers(IntentResult(intent!!, 1134))
        } else {
            // Any other code sends the unblock request with block_ignore, for example "&BLK=1" or
            // "&IGN=1", as its second value.
            val paramsValue =
                arrayOf(profileMatriId, block_ignore)
            val urlParser = UrlparserNew()
            val params =
                urlParser.getAPIParam(RequestTypeNew.UNBLOCK, paramsValue)
            call =
                RetrofitApiCall?.unblockfromChat(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, params)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.UNBLOCK)
            }
        }
        // The options menu is rebuilt so that it reflects the new state.
        activity.invalidateOptionsMenu()
    }


    /**
     * Hides the undo strip and, when an interest is still pending (the tag is set), sends it at
     * once. setThreadPriority(10) applies the value of THREAD_PRIORITY_BACKGROUND to the calling
     * thread.
     */
    private fun hideEIUndoAndCallInfo(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        android.os.Process.setThreadPriority(10)
        vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
            call_EI_Info(vpbinding, receiverid)
        }
    }

    private fun dismissKnowMoreDialog(view: View) {
        knowmoreDialog?.dismiss()
    }

    private fun onHoroCompatibilityPayClick(view: View) {
        callPayment()
    }

    /**
     * Message counterpart: the same tag decides whether a pending message is sent now.
     */
    private fun hidePMUndoAndCallInfo(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        android.os.Process.setThreadPriority(10)
        vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
            call_PM_Info(receiverid, vpbinding)
        }
    }

    /**
     * Runs the header action chosen by COMMUNICATION_ID. 2 and 30 open the reply or compose
     * screen, 5 and 35 call viewMatchingProfile, 20 asks for a photo, 17 sends an interest, 18
     * opens the contact dialog, and 40 accepts a first message. The two id ranges open the
     * communication dialog with the secondary or primary action id, and any other id goes to the
     * general dispatcher.
     */
    fun ChooseAction(vpbinding: FragmentViewprofileBinding, fragment: Fragment) {
        try {
            // ACTIONTAG is asserted. Without a parsed communication action, the catch ends the
            // method before any branch runs.
            val actiontag = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG!!
            when (COMMUNICATION_ID) {
                2, 30 -> callSendorReplyActivity()

                5, 35 -> VpCommonDet.instanceOf().viewMatchingProfile(activity, returnIntent)

                20 -> VpCommonDet.instanceOf().AddPhotoDialog(activity, profileMatriId)

                17 -> {
                    // Without the confirm flag, an unprotected photo goes straight to the undo toast
                    if (confirm_ei_flg != 1 && Photo_protected != "Y") {
                        showEIUndo(1, vpbinding)
                        return
                    }
                    confirm_ei_basicdetails()
                    Constants.openConfirmEIpoup(
                        null, fragment, profileMatriId, profileName,
                        profBasicDetails, memPhotoUrl, blur_value
                    )
                }

                18 -> {
                    val vpPPImg = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                    // The phone number goes in as horo_protected, with source 43 and from_page 4,
                    // followed by the hidden code and phone status as the optional values.
                    InvokeCommonDialog(
                        activity!!, vp_phone_number, profileMatriId, profileName, vpPPImg, "",
                        false, fromparentcontact, "43", 4, vp_phone_hidden,
                        vp_phone_comstatus.toString()
                    )
                }

                40 -> {
                    // For message type 1 with the InterestPromo argument, the reply screen opens
                    // directly and nothing is accepted.
                    if (ViewProfileNewFragment.msgtype == 1 && marguments?.getInt("InterestPromo", 0) == 1) {
                        callSendorReplyActivityFirstTime()
                        return
                    }
                    firstTimePMAccept(profileMatriId)
                }

                in 41..57, 59, in 77..93 -> {
                    // The first secondary action id is sent with forDecline 1.
                    val intValue = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.get(0)?.ID!!
                    val vpPPImg = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                    viewCommunicationDialogActivity(profileMatriId, profileName, intValue, actiontag, vpPPImg, 1)
                }

                58, in 60..76 -> {
                    // The primary action id is sent with forDecline 0.
                    val intValue = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.ID!!
                    val vpPPImg = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                    viewCommunicationDialogActivity(profileMatriId, profileName, intValue, actiontag, vpPPImg, 0)
                }

                else -> viewCommunicationDialogActivity(activity!!, vpParser, vpbinding)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the confirm-popup photo from a search summary. An available unprotected photo ("N")
     * is used as it is. A protected one ("Y" or "C", any case) is used and marked for blurring. No
     * photo gives an empty URL. Any other case keeps the previous URL.
     */
    fun Confirm_EI_popup_PhotoURL(profile: ProfileSummary) {
        try {
            if (profile.PHOTOAVAILABLE == "Y" && profile.PHOTOURL != null
                && profile.PHOTOPROTECTED.equals("N", true)
            ) {
                memPhotoUrl = profile.PHOTOURL
            } else if (profile.PHOTOAVAILABLE == "N") {
                memPhotoUrl = ""
            }
            // A protected or conditionally shown photo is displayed blurred
            if (profile.PHOTOAVAILABLE == "Y" && profile.PHOTOURL != null
                && (profile.PHOTOPROTECTED.equals("Y", true)
                        || profile.PHOTOPROTECTED.equals("C", true))
            ) {
                memPhotoUrl = profile.PHOTOURL
                blur_value = "1"
            }
            if (blur_value == null) {
                blur_value = "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a page of search results to the shared Basiclist. Only phone-verified profiles with
     * status 0, 3 or 6 are kept, each id once (tracked in check_matriId), and each gets its
     * basic-details text. AppState totals and offset are updated and the pager adapter is told
     * results were added. activity must be a ViewProfilePagerActivity for that last cast.
     */
    fun ConstructSearchResult(searchResponse: ProfileSearchResponse?, activity: Context, MethodName: Int, response: Response<*>) {
        if (searchResponse != null) {
            try {
                if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.TOTALRESULTS > 0) {
                    var searchResults = searchResponse.SEARCHRES?.get("PROFILE") as ArrayList<*>?
                    var count = searchResults?.size ?: 0

                    // Page type 1213 takes MATCHINGCOUNT as the total, every other type
                    // TOTALRESULTS.
                    if (page_type == 1213) {
                        AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.MATCHINGCOUNT
                    } else {
                        AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALRESULTS
                    }
                    // The timestamp is taken only from the first page, when the offset is still 0.
                    if (AppState.getInstance().ST_LIMIT == 0) {
                        AppState.getInstance().LLTIMESTAMP = searchResponse.LLTIMESTAMP
                    }
                    // ST_LIMIT grows by the page size: a page of 20 moves it from 40 to 60.
                    AppState.getInstance().ST_LIMIT = AppState.getInstance().ST_LIMIT + (searchResponse.SEARCHRES["PROFILE"]?.size ?: 0)

                    var i = 0
                    while (i < count) {
                        var mResponse = searchResponse.SEARCHRES["PROFILE"]?.get(i)
                        if (mResponse != null && mResponse.PHONEVERIFIED == "Y") {
                            var pstatus = mResponse.PROFILESTATUS
                            if (pstatus == 0 || pstatus == 3 || pstatus == 6) {
                                mResponse.BasicDetails = SearchResultBasicView.SearchBasicView(mResponse, activity)
                                // Both branches add the id and the profile together; the size test
                                // only saves a contains call on an empty set.
                                if (AppState.getInstance().check_matriId.size > 0) {
                                    if (!AppState.getInstance().check_matriId.contains(mResponse.MATRIID)) {
                                        AppState.getInstance().Basiclist.add(mResponse)
                                        AppState.getInstance().check_matriId.add(mResponse.MATRIID)
                                    }
                                } else {
                                    AppState.getInstance().check_matriId.add(mResponse.MATRIID)
                                    AppState.getInstance().Basiclist.add(mResponse)
                                }
                            }
                        }
                        i++
                    }

                    (activity as ViewProfilePagerActivity).mPagerAdapter?.setAddResult(1)
                }
            } catch (e: IOException) {
                // Reports the failure to ExceptionTrack with the method number and the response.
                exe_track.TrackResponseCatch(e, MethodName.toString(), response)
            }
        }
    }

    /**
     * Public entry for paging. When online, it posts fetchNextSetProfiles with this model as
     * listener, so the request starts after the current message. Offline, nothing is sent and the
     * pager gets no reply.
     */
    fun FetchNextSetProfiles(currentItem: Int) {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val handler = Handler()
                handler.post { fetchNextSetProfiles(currentItem, this) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes PaidPromoDialogActivity with request code 999, a prompt to contact the member's
     * relationship manager, the compressed photo and flag_assisted 1. A male member gets the her
     * wording.
     */
    fun InvokeAssistedDialog(pref_part_img: ImageView, matriid: String?) {
        try {
            var CommonMsg: CharSequence? = if (AppState.getInstance().getMemberGender() == "M") "Contact her Relationship Manager right away- " else "Contact his Relationship Manager right away - "

            var intent = Intent(BmAppstate.getInstance().getContext(), PaidPromoDialogActivity::class.java)
            intent.putExtra("CommonMsg", "" + CommonMsg)
            intent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            intent.putExtra("flag_assisted", 1)
            intent.putExtra("Matriid", matriid)
            intent.putExtra("fromparentcontact", fromparentcontact)
            setChanged()
            notifyObservers(IntentResult(intent, 999))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes the contextual promo screen with request code 999, the message, photo, source,
     * page, id and name. When show_mem_profile is true, horo_protected is non-null and FREE_MEM is
     * non-zero, it also asks the screen to make its API call and resets FREE_MEM to 0, so this
     * happens once each time FREE_MEM is set.
     */
    public fun InvokeCommonDialog(activity: Activity, horo_protected: String?, matriid: String?, name: String?, pref_part_img: ImageView, display_msg: String, show_mem_profile: Boolean, from_parent_contact: Boolean, PaymentTrack: String, from_page: Int, vararg phone_hidden: String?) {
        try {
            var intent = Intent(BmAppstate.getInstance().getContext(), ActivityContextualPromo::class.java)
            intent.putExtra("CommonMsg", "" + display_msg)
            intent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            intent.putExtra("fromparentcontact", from_parent_contact)
            intent.putExtra("frm_src", "Chat")
            intent.putExtra("source", PaymentTrack)
            intent.putExtra("fromPage", from_page)
            intent.putExtra("Matriid", matriid)
            intent.putExtra("Name", name)
            // phone_hidden[0] is the hidden code, sent unless it is "N"; phone_hidden[1] is the
            // phone status, sent only when it is "1" or "3". Both are read only when present, so
            // callers may pass neither.
            if (phone_hidden.size > 0 && phone_hidden[0] != "N") {
                intent.putExtra("phonehidden", phone_hidden[0])
            }
            if (phone_hidden.size > 1 && phone_hidden[1] != null && phone_hidden[1] != "" && (phone_hidden[1] == "1" || phone_hidden[1] == "3")) {
                intent.putExtra("viewphonecomstatus", phone_hidden[1])
            }
            if (show_mem_profile && horo_protected != null && AppState.getInstance().FREE_MEM != 0) {
                intent.putExtra("Horo_Protected", horo_protected)
                intent.putExtra("flag", 1)
                intent.putExtra("MakeApiCall", true)
                AppState.getInstance().FREE_MEM = 0
            }
            setChanged()
            notifyObservers(IntentResult(intent, 999))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the member's partner preference when online. The reply comes back as
     * SEARCH_PARTNERPREFERENCE; setpartneprefvalues takes a reply of that type.
     */
    fun MakePartPrefQuery() {
        if (Config.getInstance().isNetworkAvailable) {
            Bundle().apply {
                putString("urlConstant", "PartnerPreference")
                putString("classname", "SearchResultFragment")
            }

            var apiService: Call<SearchUrlBuilder>? = RetrofitApiCall?.let {
                val builder = StringBuilder()
                MatriIdAppender.appendMemberMatriId(builder, '~')
                val versionKey = builder.append(Constants.APPVERSIONCODE).toString()
                var UrlParams = ApiUrlBuilder().buildUrl("PartnerPreference", arrayOf<String>())
                RetrofitApiCall!!.getSearchPartnerPrefAPI(versionKey, Constants.constructApiUrlMap(UrlParams))
            }

            apiService?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(apiService, this as NetRequestListenerNew, RequestTypeNew.SEARCH_PARTNERPREFERENCE)
            }
        }
    }

    /**
     * Handles the unblock reply. Anything other than RESPONSECODE 1 with UNBLOCK 1 keeps the
     * profile blocked everywhere. Success clears the block in the parsed data, local flags, chat
     * window and list entry, restores the header, refreshes the pager and resets the send buttons.
     * EVENTTRIGGER "1" selects the removed-from-ignored toast.
     */
    fun UnblockProfile(resp: EventTriggerResponse?, vpbinding: FragmentViewprofileBinding) {
        try {
            if (resp == null || resp.RESPONSECODE != 1 || resp.UNBLOCK != 1) {
                Block_Check = "Y"
                blocked_profile = "Y"
                SocketChatWindow.BLOCKED = "Y"
                if (activity != null) {
                    activity!!.invalidateOptionsMenu()
                }
            } else {
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_BLOCKUNBLOCK, "Unblock", "View Profile")

                if (resp.EVENTTRIGGER != null && resp.EVENTTRIGGER == "1") {
                    Toast.makeText(activity?.applicationContext, "" + profileName + " removed from Ignored list", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_unblock_confrm) + " " + activity?.resources?.getString(R.string.mem) + " " + profileName + " " + activity?.resources?.getString(R.string.is_unblock_confrm_after)), Toast.LENGTH_SHORT).show()
                    AnalyticsManager.sendEvent("Block", "Viewprofile", "Unblock")
                }

                var profileStatusInfo = vpParser?.PROFILEDET?.OTHERINFO
                profileStatusInfo?.BLOCKED = "N"
                Block_Check = "N"
                blocked_profile = "N"
                SocketChatWindow.BLOCKED = "N"

                unblockLayoutChange(vpbinding)

                // For page type 1270 the entry lives in unified_matriId_list, so Basiclist is left
                // alone. The size check guards the index.
                if (page_type != 1270) {
                    if (AppState.getInstance().Basiclist.size > searchlist_position) {
                        AppState.getInstance().Basiclist[searchlist_position].BLOCKED = "N"
                    }
                }

                // Both pager hosts are told their data changed.
                var activity_type = activity
                if (activity_type is ViewProfilePagerActivity) {
                    val mPagerAdapter = activity_type.mPagerAdapter
                    mPagerAdapter?.notifyDataSetChanged()
                } else if (activity_type is ViewProfileDialogActivity) {
                    val mPagerAdapter = activity_type.mPagerAdapter
                    mPagerAdapter.notifyDataSetChanged()
                }
                setEIPMdetails(vpbinding)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reply to the ignore request (RequestTypeNew.IGNORE_PROFILE): on success the profile is marked
     * ignored here and in the list it came from, and the server's message (or the ignore
     * confirmation) is shown.
     */
    fun ignoreProfile(resp: StatusResponse?) {
        try {
            if (resp != null && resp.RESPONSECODE == 1) {
                val message = if (!resp.MESSAGE.isNullOrEmpty()) resp.MESSAGE
                else activity?.resources?.getString(R.string.is_ignore_confrm) + " " + activity?.resources?.getString(R.string.mem) + " " + profileName
                Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(message), Toast.LENGTH_SHORT).show()
                vpParser?.PROFILEDET?.OTHERINFO?.IGNORED = "Y"
                ignored_profile = "Y"
                Ignore_Check = "Y"
                if (page_type != 1270 && AppState.getInstance().Basiclist.size > searchlist_position) {
                    AppState.getInstance().Basiclist[searchlist_position].IGNORED = "Y"
                }
                activity?.invalidateOptionsMenu()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records that the member viewed ViewedId through the node client; the reply comes back as
     * MAKEVIEWED_GRAPHQL. Nothing is sent when the node client is null.
     */
    fun ViewedEntryCapture(ViewedId: String) {

        var apiService: Call<StatusResponse>? = RetrofitApiCallNode?.let {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val versionKey = builder.append(Constants.APPVERSIONCODE).toString()
            var dataList  = AppState.getInstance().ViewdDataCont[ViewedId]
            // VpViewedPostParams reads the entry for ViewedId from AppState.ViewdDataCont itself.
            RetrofitApiCallNode!!.appviewedprofileinsertGraphQl(versionKey, VpViewedPostParams(dataList?.get(0) as INAPPINFO?, ViewedId))
        }

        apiService?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(apiService, this, RequestTypeNew.MAKEVIEWED_GRAPHQL)
        }

    }

    /**
     * Builds the viewed-profile form from the first INAPPINFO stored for matriid in
     * AppState.ViewdDataCont, plus the member's identity, token, gender, app version and daily-six
     * flag. Any failure, such as no entry for matriid, is logged and returns null.
     */
    fun VpViewedPostParams(input: INAPPINFO?, matriid: String): ArrayMap<String, String>? {
        try {

            val viewflag = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getVIEWFLAG().toString()
            val ageflag = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getAGEFLAG().toString()

            val name = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getNAME().toString()
            val uage = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getUAGE().toString()
            val height = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getHEIGHT().toString()
            val status = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getSTATUS().toString()
            val thumbimgs = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getTHUMBIMGS().toString()
            val photoprot = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getPHOTOPROT().toString()
            val timecreated = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getTIMECREATED().toString()
            val photoavl = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getPHOTOAVL().toString()
            val cmcflag = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getCMCFLAG().toString()
            val daily6 = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getFROMDAILY6().toString()
            val Params = ArrayMap<String, String>()


            Params.put("VIEWFLAG", viewflag)
            Params.put("AGEFLAG", ageflag)
            Params.put("NAME", name)
            Params.put("UAGE", uage)
            Params.put("HEIGHT", height)
            Params.put("STATUS", status)
            Params.put("THUMBIMGS", thumbimgs)
            Params.put("PHOTOPROT", photoprot)
            Params.put("TIMECREATED", timecreated)
            Params.put("PHOTOAVL", photoavl)
            (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getCMCFLAG()
            Params.put("CMCFLAG", cmcflag)
            Params.put("VIEWEDID", matriid)
            Params.put("APPTYPE", Constants.APPTYPE.toString())
            Params.put("ID", AppState.getInstance().getMemberMatriID())
            Params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()))
            Params.put("TOKENID", AppState.getInstance().getMemberTokenID())
            Params.put("LOGINGEN", AppState.getInstance().getMemberGender())
            Params.put("APPVERSION", Constants.APPVERSION.toString())
            Params.put("DAILY6", daily6)
            Params.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
            return Params
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            return null
        }
    }


    /**
     * Greys out the header actions of a blocked profile: each icon drops to 20% opacity, the strip
     * gets the translucent background, and the primary, secondary and pending buttons are
     * disabled. unblockLayoutChange reverses it.
     */
    fun blockLayoutChange(vpbinding:FragmentViewprofileBinding) {
        try {
            val iconCount = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.childCount
            for (i in 0..<iconCount) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.getChildAt(i).alpha = 0.2f
            }
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.setBackgroundColor(ContextCompat.getColor(activity!!.applicationContext,
                    R.color.unblock_transparent))
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.isEnabled = false
        }catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Sets next and previous from this profile's place in the list it was opened from:
     * unified_matriId_list for page type 1270, Basiclist otherwise. blockProfile reads next.
     * A profile opened by its id is in no list, whatever list an earlier screen left.
     */
    fun is_next() {
        val listSize = if (AppState.getInstance().fromSearchById) 0
        else if (page_type == 1270) AppState.getInstance().unified_matriId_list?.size ?: 0
        else AppState.getInstance().Basiclist?.size ?: 0
        // For a list of 5, position 4 gives next false and position 0 gives previous false. An
        // empty list, or a search by id, makes next false at any position.
        next = searchlist_position < listSize - 1
        previous = searchlist_position > 0
    }

    /**
     * Handles the block reply. On success the block is recorded everywhere. With a next profile,
     * the entry is removed, the shared total drops by one and the pager moves on. Without one, the
     * entry may be removed, and then refine search keeps the greyed screen, a unified inbox page
     * goes home, and anything else finishes with result 1261. With a MESSAGE a warning is shown;
     * otherwise the flags are cleared and error<ERRCODE> is toasted.
     */
    fun blockProfile(block_parser: BlockResponse, vpbinding: FragmentViewprofileBinding) {
        try {
            if (block_parser.RESPONSECODE == 1) {
                ViewProfileNewFragment.de_block = true
                Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_block_confrm) + " " + profileName), Toast.LENGTH_SHORT).show()
                AnalyticsManager.sendEvent("Block", "Viewprofile", "Block")
                if (AppState.getInstance().chat_block) {
                    AppState.getInstance().chat_block = false
                }
                Block_Check = "Y"
                vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED = "Y"
                SocketChatWindow.BLOCKED = "Y"
                blocked_profile = "Y"
                if (next as Boolean) {
                    AppState.getInstance().SEARCH_TOTAL_CNT--

                    AppState.getInstance().setProfileListTotalCount(HomeScreen.tab_selected, AppState.getInstance().SEARCH_TOTAL_CNT)

                    if (page_type == 1270) {
                        AppState.getInstance().unified_matriId_list.removeAt(searchlist_position)
                    } else {
                        // If the removed member was the source of post-interest suggestions, those
                        // suggestions are cleared with it.
                        if (AppState.getInstance().POST_EI_APICALL_FOR != null && AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, ignoreCase = true)) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                            AppState.getInstance().POST_EI_APICALL_FOR = ""
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                        }

                        // Removing the entry shifts the later ones down, so searchlist_position
                        // now indexes the profile that followed, and that is the position
                        // Ignore_next receives.
                        AppState.getInstance().Basiclist.removeAt(searchlist_position)
                        activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                    }


                    when (activity) {
                        is ViewProfilePagerActivity -> {
                            activity.Ignore_next(searchlist_position)
                        }
                        is ViewProfileDialogActivity -> {
                            activity.next()
                        }
                    }
                } else {
                    // Without a next profile, removal happens only for a non-empty Basiclist
                    // outside refine search and search by id. The unified list is not touched.
                    if (AppState.getInstance().Basiclist.size >= 1 && !AppState.getInstance().profileFromRefineSearch && !AppState.getInstance().fromSearchById) {

                        if (page_type != 1270) {

                            if (AppState.getInstance().POST_EI_APICALL_FOR != null && AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, ignoreCase = true)) {
                                AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                                AppState.getInstance().POST_EI_APICALL_FOR = ""
                                AppState.getInstance().POST_EI_SUGGESTIONS = 0
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                                AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                            }

                            AppState.getInstance().Basiclist.removeAt(searchlist_position)
                            activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                        }
                        when (activity) {
                            is ViewProfilePagerActivity -> {
                                activity.Ignore_next(searchlist_position)
                            }
                            is ViewProfileDialogActivity -> {
                                activity.next()
                            }
                        }
                    }

                    // Refine search keeps the page open, with the send buttons reset and the
                    // header greyed out.
                    if (AppState.getInstance().profileFromRefineSearch) {
                        setEIPMdetails(vpbinding)
                        blockLayoutChange(vpbinding)

                    } else if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE != 0) {

                        when (activity) {
                            is ViewProfilePagerActivity -> {
                                activity.backToHome()
                            }
                        }
                    } else {
                        returntype = 1261
                        activity?.setResult(1261, returnIntent)
                        activity?.finish()
                    }
                }

                // After any successful block, the pager activity's stored extras for the member
                // are dropped.
                when (activity) {
                    is ViewProfilePagerActivity -> {
                        activity.store_extra_obj = null
                        activity.store_extra_obj_matriid = null
                    }
                }

            } else if (block_parser.MESSAGE != null) {
                when (activity) {
                    is ViewProfilePagerActivity -> {
                        activity.showCommonWarn("$profileMatriId is ${block_parser.MESSAGE}", 2)
                    }
                }
            } else {
                Block_Check = "N"
                blocked_profile = "N"
                SocketChatWindow.BLOCKED = "N"
                AnalyticsManager.sendErrorCode(block_parser.ERRCODE, Constants.str_ExURL, ViewProfileNewFragment.TAG)
                var resId = activity?.resources?.getIdentifier("error" + vpParser?.ERRCODE, "string", activity!!.packageName)
                if (resId != null) {
                    Toast.makeText(activity!!.applicationContext, resId, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks whether the member may view this profile's horoscope, sending the id, Horo_Protected,
     * the stored Horoscope_available number and TIMECREATED; the reply comes back as 1393.
     * profileMatriId and Horo_Protected are asserted. addtoviewHoroscope takes a reply of this
     * type.
     */
    fun callAddhoroscopetoViewHoroscope() {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val pNumber = PreferenceStore("RememberPassword").getData("Horoscope_available", 0) as Int
                val created = PreferenceStore("RememberPassword").getStringData("TIMECREATED", "0") as String
                val call = RetroApiCall!!.apphorotoviewhoro(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1393, arrayOf(profileMatriId!!, Horo_Protected!!, pNumber.toString(), created))))
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1393)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a success reply and the member's ViewHoroLimit preference at 1: when the restriction
     * flow is on, every second view shows the restriction screen and the others open the
     * horoscope; when it is off, the upgrade prompt shows. Without the preference, the
     * add-horoscope screen opens with the reply values (1399). A failed reply only toasts its
     * message.
     */
    fun addtoviewHoroscope(horoResponse: HoroscopeResponse?, vpn: ViewprofileParserNew?, vpbinding: FragmentViewprofileBinding) {
        try {
            if (horoResponse != null && horoResponse.RESPONSECODE == 1) {
                val enable = PreferenceStore().getData(AppState.getInstance().memberMatriID + "ViewHoroLimit", 0) as Int
                if (enable == 1) {

                    if (horoResponse.RESTRICTIONFLOWENABLE == 1) {

                        HOROSCOPERESULT_CALLBACK = horoResponse.HOROSCOPERESULT
                        HOROSCOPEURL = horoResponse.HOROSCOPEURL
                        HOROSCOPETYPE_CALLBACK = horoResponse.HOROSCOPETYPE

                        var content_1 = ""
                        var content_note = ""

                        if (horoResponse.HOROSCOPEPROMO != null) {
                            // Index 0 of HOROSCOPEPROMO is the content and index 3 the note, so
                            // the array needs at least four entries.
                            content_1 = horoResponse.HOROSCOPEPROMO[0]
                            content_note = horoResponse.HOROSCOPEPROMO[3]
                        }

                        try {
                            // The restriction screen replaces every second horoscope view
                            val count = PreferenceStore().getData("USER_VIEWED_COUNT_HORO", 0) as Int
                            PreferenceStore().saveData("USER_VIEWED_COUNT_HORO", count + 1)

                            // Stored count 0 becomes 1 and opens the horoscope; count 1 becomes 2,
                            // shows the restriction and resets to 0. So the two outcomes alternate
                            // across views.
                            if (count+1 >= 2) {

                                PreferenceStore().saveData("USER_VIEWED_COUNT_HORO", 0)

                                val intent = Intent(activity, Ui_Restrict_Activity::class.java)

                                intent.putExtra("From_page", "HORO")
                                intent.putExtra("content_1", content_1)
                                intent.putExtra("content_note", content_note)

                                if (activity != null) {
                                    setChanged()
                                    notifyObservers(IntentResult(intent, 1514))
                                }

                            } else {

                                callViewHoroscope(activity!!, vpn, vpbinding)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }


                    } else {


                        // The placeholders "Later" and "OnRequest" are replaced by the generic
                        // member word.
                        Member_Name = if (profileName.equals("Later", true) || profileName.equals("OnRequest", true))
                            activity?.resources?.getString(R.string.mem) else profileName


                        GenderCheckContent = "To view $Member_Name's horoscope,<br />you need to <b>upgrade!</b>"
                        AppState.getInstance().horoimageenable = true

                        // Upgrade prompt with source 93 and from_page 7; the phone number goes in
                        // as horo_protected.
                        InvokeCommonDialog(activity!!, vp_phone_number, profileMatriId, profileName,
                                vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, GenderCheckContent!!, false,
                                fromparentcontact, "93", 7,vp_phone_hidden,vp_phone_comstatus.toString())
                    }


                } else {
                    // Without the limit preference, the reply's type, result, URL and first promo
                    // text go to AddHoroToViewHoro.
                    val intent = Intent(activity, AddHoroToViewHoro::class.java)

                    if (horoResponse.HOROSCOPEURL != null) {
                        intent.putExtra("HOROSCOPEURL", horoResponse.HOROSCOPEURL)
                    }
                    intent.putExtra("HOROSCOPETYPE", horoResponse.HOROSCOPETYPE)
                    intent.putExtra("HOROSCOPERESULT", horoResponse.HOROSCOPERESULT)
                    if (horoResponse.HOROSCOPEPROMO != null) {
                        intent.putExtra("HOROSCOPERESTRICTCONTENT", horoResponse.HOROSCOPEPROMO[0])
                    }

                    intent.putExtra("MatriId", profileMatriId)
                    intent.putExtra("Member_Name", profileName)
                    intent.putExtra("Member_Photo", profileurl)
                    intent.putExtra("Member_type", AppState.getInstance().memberType)
                    intent.putExtra("viewprofilegender", AppState.getInstance().memberGender)
                    intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                    setChanged()
                    notifyObservers(IntentResult(intent, 1399))
                }
            } else if (horoResponse?.MESSAGE != null) {
                Toast.makeText(activity?.applicationContext, horoResponse.MESSAGE, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes a request to add the member's own details. For a listed COMTYPE it publishes
     * AddRequestPopup with an ADDREQUEST of 1 to 11 (request code 111); otherwise it publishes the
     * member's own profile editor (1048). actType 1 also logs the add-horoscope click.
     */
    fun callEditProfile(actType: Int) {

        try{
            if (actType == 1) {
                AnalyticsManager.sendEvent("Add My Horoscope", "ViewProfile", "Click")
            }
            val vpComType:Int? = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.COMTYPE
            // Privacy communication types that lead to the add-request popup
            if (vpComType == 92 || vpComType == 88 || vpComType == 84
                    || vpComType == 100 || vpComType == 104 || vpComType == 124
                    || vpComType == 112 || vpComType == 116 || vpComType == 120
                    || vpComType == 96 || vpComType == 128 || vpComType == 189
                    || vpComType == 187 || vpComType == 191 || vpComType == 193
                    || vpComType == 195 || vpComType == 181 || vpComType == 179
                    || vpComType == 173 || vpComType == 175 || vpComType == 177
                    || vpComType == 183
            ) {
                val intent = Intent(activity, AddRequestPopup::class.java)
                // Pairs: 92 and 177 give 1, 88 and 175 give 2, 84 and 173 give 3, 100 and 181 give
                // 4, 104 and 183 give 5, 124 and 193 give 6, 112 and 187 give 7, 116 and 189 give
                // 8, 120 and 191 give 9, 96 and 179 give 10, 128 and 195 give 11.
                when (vpComType) {
                    92, 177 -> {
                        intent.putExtra("ADDREQUEST", 1)
                    }
                    88, 175 -> {
                        intent.putExtra("ADDREQUEST", 2)
                    }
                    84, 173 -> {
                        intent.putExtra("ADDREQUEST", 3)
                    }
                    100, 181 -> {
                        intent.putExtra("ADDREQUEST", 4)
                    }
                    104, 183 -> {
                        intent.putExtra("ADDREQUEST", 5)
                    }
                    124, 193 -> {
                        intent.putExtra("ADDREQUEST", 6)
                    }
                    112, 187 -> {
                        intent.putExtra("ADDREQUEST", 7)
                    }
                    116, 189 -> {
                        intent.putExtra("ADDREQUEST", 8)
                    }
                    120, 191 -> {
                        intent.putExtra("ADDREQUEST", 9)
                    }
                    96, 179 -> {
                        intent.putExtra("ADDREQUEST", 10)
                    }
                    128, 195 -> {
                        intent.putExtra("ADDREQUEST", 11)
                    }
                }
                setChanged()
                notifyObservers(IntentResult(intent, 111))
            } else {
                val bundle = Bundle()
                bundle.putInt("OwnProfile", 1048)
                bundle.putInt("page_type", 1048)
                // The member's own id is upper-cased before it goes into the bundle.
                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().uppercase())
                val bmApp: BmAppstate = BmAppstate.getInstance()
                val intent = Intent(bmApp.context, OwnProfileEdit::class.java)
                intent.putExtra("OwnProfileBundle", bundle)
                setChanged()
                notifyObservers(IntentResult(intent, 1048))
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Without a visible photo, asks for one unless a request was already sent.
    // Otherwise opens the enlarged photo or the horoscope view, first asking to
    // unblock or un-ignore the member where needed.
    fun callEnlargePhoto(vpbinding: FragmentViewprofileBinding, tapped_photo:Int) {
        try {
            if (!photoavail) {
                // A PHOTOREQCOMSTATUS of 1 or 3 only shows a toast, and no new request is sent.
                if (this.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY !=null && ( this.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 1 || this.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 3 ) ) {
                    var x = if (AppState.getInstance().memberGender.equals("M",true)) "her" else "him"
                    Toast.makeText(activity!!.applicationContext,Constants.fromAppHtml("You already sent a request to "+x),0).show()
                }else{
                    // Otherwise the tap becomes photo request 1200 through the communication
                    // dispatcher; a blocked member gets a toast instead.
                    COMMUNICATION_ID = 1200
                    // To prevent multiple clicks
                    var currentTime = SystemClock.elapsedRealtime()
                    if (currentTime - lastClick < 1000) {
                        return
                    }
                    lastClick = SystemClock.elapsedRealtime()
                    if (Block_Check!=null && !Block_Check.equals("Y",true)) {
                        viewCommunicationDialogActivity(activity!!, this.vpParser, vpbinding)
                    }else{
                        if (Block_Check.equals("Y",true)) Toast.makeText(activity, "You have blocked this member. Unblock and request photo",0).show()
                    }
                    return
                }
            }
            if (Config.getInstance().isNetworkAvailable) {
                // 1079 opens the gallery only when photos exist; 1078 branches on the protection
                // code.
                if (photo_view_type == 1079 && photocount > 0) {
                    val photovwintent = Intent(BmAppstate.getInstance().context, EnlargePhoto::class.java)
                    photovwintent.putExtra("SEARCH_ENLARGE_VIEW", true).putExtra("page_type", photo_view_type).putExtra("MatriId", profileMatriId)
                    setChanged()
                    notifyObservers(IntentResult(photovwintent, photo_view_type))
                } else if (photo_view_type == 1078) {
                    if ("C" == PhotoProtected) {
                        val intent = Intent(BmAppstate.getInstance().context, HoroDialogActivity::class.java)
                        if (page_type == 1270) {
                            intent.putExtra("FROMINBOXPENDING", true)
                        }
                        // Entries from refine search, search by id or a push also pass the message
                        // and the block and ignore flags.
                        if (AppState.getInstance().profileFromRefineSearch || AppState.getInstance().fromSearchById || HomeScreen.fromPushNotification) {
                            intent.putExtra("comm_msg", COMM_MSG)
                            intent.putExtra("blocked_profile", blocked_profile)
                            intent.putExtra("IGNORED_PROFILE", ignored_profile)
                            intent.putExtra("frompushnotif", HomeScreen.fromPushNotification)
                        }
                        confirm_ei_basicdetails()
                        intent.putExtra("Prof_Basicdetails", profBasicDetails)
                        intent.putExtra("memPhotoUrl", memPhotoUrl)
                        intent.putExtra("blur_value", blur_value)
                        intent.putExtra("MailerFlag", (marguments!!.getBoolean("MailerFlag", false)))
                        intent.putExtra("MatriId", profileMatriId)
                        intent.putExtra("position", (marguments!!.getInt("position", 0)))
                        if (marguments!!.getString("inbox_photoviewer") != null) {
                            intent.putExtra("inbox_photoviewer", "inbox_photoviewer")
                        }
                        intent.putExtra("Member_Name", profileName)
                        intent.putExtra("ONLINESTATUS", (vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS))
                        intent.putExtra("LASTLOGIN", (vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN))
                        intent.putExtra("Horo_Check", "Y")
                        if (vp_shortlist_check==null)
                            vp_shortlist_check = "N"
                        intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
                        intent.putExtra("Horo_Protected", PhotoProtected)
                        intent.putExtra("LastCommunicationDate",Config.getInstance().InbroundOfDate(COMM_DATE))
                        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
                        if (marguments!!.getString("viewprofile_prev_next") != null) {
                            intent.putExtra("viewprofile_prev_next", "viewprofile_prev_next")
                        }
                        intent.putExtra("page_type", 1078)
                        intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                        AppState.getInstance().ViewMemberProfile = true
                        // For a blocked or ignored member, the prepared intent is kept in
                        // ViewProfileNewFragment.unblock_intent and the alert is shown with
                        // request 1134. Otherwise the intent is published with request code 17.
                        if (blocked_profile.equals("Y",true) || ignored_profile.equals("Y",true)) {
                            ViewProfileNewFragment.unblock_intent = intent
                            ReqType= 1134
                            if (blocked_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, ViewProfileNewFragment.unblock_intent, activity?.resources?.getString(R.string.unblk_mem_confrm)+" "+profileName+activity?.resources?.getString(R.string.unblk_mem_confrm_lang),"&BLK=1", profileMatriId!!, mListener, Block_Check)
                            else if (ignored_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, ViewProfileNewFragment.unblock_intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt)+" "+profileName+" "+activity?.resources?.getString(R.string.frm_ign_lst),"&IGN=1", profileMatriId!!, mListener, Block_Check)
                        } else {
                            setChanged()
                            notifyObservers(IntentResult(intent, 17))
                        }
                    } else if ("Y" == PhotoProtected) {
                        // A protected photo of a blocked member asks for an unblock, and of an
                        // ignored one goes through setIgnoreAlert; otherwise it sends photo
                        // password request 1201.
                        if (blocked_profile.equals("Y",true) || ignored_profile.equals("Y",true)) {
                            ViewProfileNewFragment.unblock_intent = Intent()
                            if (blocked_profile.equals("Y",true))
                            showBlockIgnoreAlert(activity, this.vpParser, 0, ViewProfileNewFragment.unblock_intent, activity?.resources?.getString(R.string.unblk_mem_confrm)+" "+profileName+activity?.resources?.getString(R.string.unblk_mem_confrm_lang),"&BLK=1", profileMatriId!!, mListener, Block_Check)
                            else if (ignored_profile.equals("Y",true)) {
                                photo_protect_flag = true
                                ShowCommonAlertDialog.instanceOf().setIgnoreAlert(activity!!, activity!!.resources?.getString(R.string.ignore_confirm_txt)+" "+profileMatriId+" "+activity!!.resources?.getString(R.string.rem_frm_ignore_confirm_txt), mListener, profileMatriId!!, 1)
                            }
                        } else {
                            COMMUNICATION_ID = 1201
                            viewCommunicationDialogActivity(activity!!, this.vpParser, vpbinding)
                        }
                    } else if (photocount > 0) {
                        val intent = Intent(BmAppstate.getInstance().context, EnlargePhoto::class.java)
                        intent.putExtra("SEARCH_ENLARGE_VIEW", true).putExtra("MatriId", profileMatriId)
                                if (fromDaily6) intent.putExtra("DAILY6_YETTOVIEW","DAILY6_YETTOVIEW") else intent.putExtra("FROM_VIEWPROFILE","FROM_VIEWPROFILE")
                                intent.putExtra("Horo_Protected", PhotoProtected)
                                .putExtra("Tapped_photo", tapped_photo)
                        // LastCommunication comes from the list entry when paging prev and next.
                        // Otherwise it is PRIMARYACTION plus COMINFOID (7 and "1" give 8), or
                        // PRIMARYACTION alone when COMINFOID is empty, or LASTCOMMUNICATIONID when
                        // there is no primary action.
                        if (marguments!!.getString("PREV_NEXT") != null) {
                            if (page_type == 1270) {
                                if (AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                                    intent.putExtra("LastCommunication", AppState.getInstance().unified_matriId_list[searchlist_position].LASTCOMMUNICATION)
                                }
                            } else {
                                if (AppState.getInstance().Basiclist.size > searchlist_position) {
                                    intent.putExtra("LastCommunication", AppState.getInstance().Basiclist[searchlist_position].LASTCOMMUNICATION)
                                }
                            }
                        } else {
                            if (PRIMARYACTION != 0) {
                                if (COMINFOID!!.isNotEmpty()) {
                                    intent.putExtra("LastCommunication", PRIMARYACTION + COMINFOID?.toInt()!!)
                                } else {
                                    intent.putExtra("LastCommunication", PRIMARYACTION)
                                }
                            } else {
                                LASTCOMMUNICATIONID?.let({
                                    intent.putExtra("LastCommunication", LASTCOMMUNICATIONID!!.toInt())
                                })
                            }
                        }
                        intent.putExtra("LastCommunicationDate",Config.getInstance().InbroundOfDate(COMM_DATE))
                        intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
                        intent.putExtra("CHECKGENDER", checkGender)
                        if (vp_shortlist_check==null)
                            vp_shortlist_check = "N"
                        intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
                        if (marguments!!.getInt("position", 0) != 0) {
                            intent.putExtra("position", (marguments!!.getInt("position", 0)))
                        }
                        if (page_type == 1270) {
                            intent.putExtra("FROMINBOXPENDING", true)
                        }
                        intent.putExtra("Member_Name", profileName)
                        intent.putExtra("page_type", photo_view_type)
                        intent.putExtra("viewprofile_prev_next", "viewprofile_prev_next")
                        if (marguments!!.getString("inbox_photoviewer") != null) {
                            intent.putExtra("inbox_photoviewer", "inbox_photoviewer")
                        }
                        intent.putExtra("ONLINESTATUS", (vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS))
                        intent.putExtra("LASTLOGIN", (vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN))
                        // When NodeCallFromApi is 1 the thumbnail comes from THUMBIMGSDET,
                        // otherwise from THUMBIMGS.
                        val memPhotoUrl = if ((PreferenceStore.getInstance().getValue("NodeCallFromApi", 0) as Int) == 1) vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0) else vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
                        intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                        intent.putExtra("fromSingleviewprofile", true)
                        intent.putExtra("MemPhoto", memPhotoUrl)
                        intent.putExtra("Country", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        // Country, State and City all carry LIVESIN.
                        intent.putExtra("State", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("City", vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                        intent.putExtra("Height", vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT)
                        intent.putExtra("Age", "")
                        if (blocked_profile.equals("Y", true) || ignored_profile.equals("Y", true)) {
                            ViewProfileNewFragment.unblock_intent = intent
                            ReqType= 0
                            if (blocked_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm)+" "+profileName+activity?.resources?.getString(R.string.unblk_mem_confrm_lang),"&BLK=1", profileMatriId!!, mListener, Block_Check)
                            else if (ignored_profile.equals("Y",true))
                                showBlockIgnoreAlert(activity, this.vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt)+" "+profileName+" from Ignored List?","&IGN=1", profileMatriId!!, mListener, Block_Check)
                        } else {
                            setChanged()
                            notifyObservers(IntentResult(intent, 1078))
                        }
                    }
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    /**
     * Opens the interest / message screen for the profile, or first asks to
     * unblock or remove it from the ignore list when it is blocked or ignored.
     */
    fun callExpressSendMail() {

        try {

            val mNetworkMedia = Config.getInstance().isNetworkAvailable()

            if (mNetworkMedia) {

                request_callback_undo = 0
                var intent:Intent? = null
                // Free members get the interest screen with EI analytics. Others get the message
                // composer with draft prefill and PM analytics. A previous Enlarge_EI action is
                // kept as the analytics action.
                if (AppState.getInstance().memberType == "F") {

                    GAVariables.EVENT_CATEGORY = "EI"
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION =  GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send Interest"

                    intent = Intent(BmAppstate.getInstance().context, EIActivity::class.java)
                } else {

                    GAVariables.EVENT_CATEGORY = "PM"
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION =  GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send"

                    intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                    AppState.getInstance().draftprefill = true
                }

                intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                // The draft is tied to the upper-cased member id.
                DraftMessageHolder.matriId = profileMatriId!!.uppercase()
                intent.putExtra("MatriId", profileMatriId)
                intent.putExtra("Member_Name", profileName)
                intent.putExtra("ACTIONPAGETYPE", 1030)
                intent.putExtra("CommunicationId", COMMUNICATION_ID)
                intent.putExtra("position", searchlist_position)
                if (!blocked_profile.equals("Y", ignoreCase = true) && !ignored_profile.equals("Y", ignoreCase = true)) {

                    setChanged()
                    notifyObservers(IntentResult(intent, 1))

                } else if (blocked_profile.equals("Y", ignoreCase = true) || ignored_profile.equals("Y", ignoreCase = true)) {
                    // For a blocked or ignored member, the intent becomes the action to resume
                    // after the alert (request 1134), and its type, 17 or 30, is also stored in
                    // unblock_type.
                    ReqType = 1134
                    if (AppState.getInstance().memberType == "F") {
                        unblock_type = 17
                        intent.putExtra("type", 17)
                    } else {
                        unblock_type = 30
                        intent.putExtra("type", 30)
                    }
                    intent.putExtra("blocked_profile", blocked_profile)
                    intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    intent.putExtra("FROMPAGE", "VIEWPROFILE")
                    if (marguments?.getString("Status") != null && marguments?.getString("Status").equals("Y", ignoreCase = true)) {
                        intent.putExtra("position", marguments?.getInt("position"))
                    }
                    if (blocked_profile.equals("Y", ignoreCase = true)) {
                        showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener,Block_Check!!)
                    } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                        showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener,Block_Check!!)
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Publishes a dialog chosen by ImageID: 1 phone view (1031), 2 communication dialog (request
     * code internalTag), 3 paid promo (999), 4 more conversations (1155), 5 shortlist add or undo
     * (1032 or 1021), and 6 voice call after a WebView version check. extraParam1 means something
     * different in each case. Offline, nothing happens.
     */
    fun callIntentForResult(ImageID: Int, MatriId: String?, MemberName: String?, pref_part_img: ImageView, extraParam1: String, extraParam2: String, internalTag: Int, Age: Int, isUnified: Boolean, dcpTag: String? = null, cardviewPosition: Int? = null) {
        try {
            var chatIntent: Intent
            if (Config.getInstance().isNetworkAvailable()) {
                when (ImageID) {
                    1 -> {
                        chatIntent = Intent(BmAppstate.getInstance().getContext(), ViewPhoneNoDialogActivity::class.java)
                        MatriId?.uppercase()
                        chatIntent.putExtra("MatriId", MatriId)
                        chatIntent.putExtra("Member_Name", MemberName)
                        chatIntent.putExtra("Member_Photo", profileurl)
                        chatIntent.putExtra("Member_type", AppState.getInstance().getMemberType())
                        chatIntent.putExtra("viewprofilegender", AppState.getInstance().getMemberGender())
                        chatIntent.putExtra("Horo_Protected", extraParam1)
                        // A phone status of 1 or 3, or viewnoalreadyviewed at 1, replaces
                        // Horo_Protected with "R".
                        val skipPrivacy = vpParser?.profiledet?.otherinfo?.skipprivacy
                        val viewPhoneStatus = skipPrivacy?.viewphonecomstatus
                        if (skipPrivacy != null && (viewPhoneStatus == 1 || viewPhoneStatus == 3)) {
                            chatIntent.putExtra("Horo_Protected", "R")
                        } else if (Constants.viewnoalreadyviewed != 1) {
                            chatIntent.putExtra("Horo_Protected", extraParam1)
                        } else {
                            chatIntent.putExtra("Horo_Protected", "R")
                        }
                        chatIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        chatIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        setChanged()
                        notifyObservers(IntentResult(chatIntent, 1031))
                    }
                    2 -> {
                        chatIntent = Intent(BmAppstate.getInstance().getContext(), ViewCmmnDialogActivity::class.java)
                        chatIntent.putExtra("CommunicationId", internalTag)
                        chatIntent.putExtra("MatriId", MatriId)
                        chatIntent.putExtra("Member_Name", MemberName)
                        chatIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.profiledet?.communicationaction?.skipprivpwdsent.toString())
                        // internalTag 1 sends the parsed COMINFOID, falling back to
                        // ListingParams.defaultComInfoId.
                        if (internalTag == 1) {
                            if (vpParser?.profiledet?.communicationaction?.cominfoid != null) {
                                chatIntent.putExtra("ComInfoId", vpParser?.profiledet?.communicationaction?.cominfoid)
                            } else {
                                chatIntent.putExtra("ComInfoId", ListingParams.defaultComInfoId)
                            }
                        }
                        chatIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        // Only EICARDVIEW callers add the card position.
                        if (dcpTag.equals("EICARDVIEW")) {
                            chatIntent.putExtra("CARDVIEWPOSITION", cardviewPosition)
                        }
                        setChanged()
                        notifyObservers(IntentResult(chatIntent, internalTag))
                    }
                    3 -> {
                        chatIntent = Intent(BmAppstate.getInstance().getContext(), PaidPromoDialogActivity::class.java)
                        chatIntent.putExtra("CommonMsg", "" + extraParam1)
                        chatIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        if (internalTag == 1) {
                            chatIntent.putExtra("Matriid", MatriId)
                            chatIntent.putExtra("Name", MemberName)
                            chatIntent.putExtra("flag_request", internalTag)
                            chatIntent.putExtra("requestType", extraParam2)
                        }
                        setChanged()
                        notifyObservers(IntentResult(chatIntent, 999))
                    }
                    4 -> {
                        val moreIntent = Intent(BmAppstate.getInstance().getContext(), UniMoreConversationActivity::class.java)
                        moreIntent.putExtra("MatriId", MatriId)
                        if (page_type == 1270) {
                            moreIntent.putExtra("FROMINBOXPENDING", true)
                        }
                        moreIntent.putExtra("position", internalTag)
                        moreIntent.putExtra("Member_Name", MemberName)
                        moreIntent.putExtra("fromWhichActivity", 1030)
                        moreIntent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.profiledet?.communicationaction?.skipprivpwdsent.toString())
                        if (vpParser?.profiledet?.horodet != null) {
                            moreIntent.putExtra("Horo_Check", Horo_Check)
                            moreIntent.putExtra("Horo_Protected", Horo_Protected)
                            moreIntent.putExtra("viewprofilegender", view_status)
                            moreIntent.putExtra("horoavilable", vpParser?.profiledet?.horodet?.horotype)
                        }
                        if (isUnified) {
                            moreIntent.putExtra("UnifiedPhotoProtected", extraParam1)
                        } else {
                            moreIntent.putExtra("UnifiedPhotoProtected", "NO")
                        }
                        moreIntent.putExtras(Config.getInstance().CompressImage(pref_part_img))
                        if (vpParser?.profiledet?.photoinfo != null) {
                            if (vpParser?.profiledet?.photoinfo?.photourl != null) {
                                val photoUrl: Collection<*>? = vpParser?.profiledet?.photoinfo?.photourl
                                if (photoUrl?.isNotEmpty()!!) {
                                    moreIntent.putExtra("MEMBER_PHOTO", vpParser?.profiledet?.photoinfo?.photourl)
                                }
                            }
                        }
                        moreIntent.putExtra("Country", vpParser?.profiledet?.locationinfo?.livesin)
                        moreIntent.putExtra("State", "")
                        moreIntent.putExtra("City", "")
                        moreIntent.putExtra("Height", "")
                        moreIntent.putExtra("Age", "")
                        setChanged()
                        notifyObservers(IntentResult(moreIntent, 1155))
                    }
                    5 -> {
                        val shortlistIntent = Intent(BmAppstate.getInstance().getContext(), ShortlistDialogActivity::class.java)
                        shortlistIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        shortlistIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        ListLimits.shortlistMatriId = MatriId?.uppercase()
                        shortlistIntent.putExtra("MatriId", MatriId)
                        shortlistIntent.putExtra("Member_Name", MemberName)
                        shortlistIntent.putExtra("ShortlistProfileCheck", extraParam1)
                        shortlistIntent.putExtra("PRIMARYACTION", internalTag)
                        shortlistIntent.putExtra("ACTIONPAGETYPE", 1030)
                        if (vpParser?.profiledet?.photoinfo != null) {
                            if (vpParser?.profiledet?.photoinfo?.photourl != null) {
                                shortlistIntent.putExtra("MEMBER_PHOTO", vpParser?.profiledet?.photoinfo?.photourl)
                            }
                        }
                        // The shortlist action label is the screen name for bulk-interest callers
                        // and ViewProfile otherwise. extraParam1 "N" publishes the add screen
                        // (1032); any other value publishes the undo screen (1021).
                        if (dcpTag.equals("BULKEI"))
                            GAVariables.EVENT_ACTION = AppState.screenname
                        else
                            GAVariables.EVENT_ACTION = "ViewProfile"
                        if (extraParam1.equals("N", ignoreCase = true)) {
                            setChanged()
                            notifyObservers(IntentResult(shortlistIntent, 1032))
                            GAVariables.EVENT_CATEGORY = "Shortlist"
                            GAVariables.EVENT_LABEL = "New"
                        } else {
                            setChanged()
                            notifyObservers(IntentResult(shortlistIntent, 1021))
                            GAVariables.EVENT_CATEGORY = "Shortlist"
                            GAVariables.EVENT_LABEL = "Undo"
                        }
                    }
                    6 -> {
                        try {
                            // The major version is the part before the first dot: the WebView name
                            // has its dots replaced with '#' and split, and the first part is
                            // parsed. When WebView is disabled, the text before the first dot of
                            // the com.android.chrome version is used. A missing package or an
                            // unparsable part leaves 0.
                            var webviewversion = 0
                            // Major version of the installed WebView, or of Chrome when WebView is disabled
                            try {
                                val chromeVersion: String
                                var pInfo: PackageInfo
                                val pm = BmAppstate.getInstance().getContext().getPackageManager()
                                pInfo = pm.getPackageInfo("com.google.android.webview", 0)
                                if (pInfo.applicationInfo.enabled) {
                                    val WebViewVersion = pInfo.versionName
                                    val WebViewVersionName = WebViewVersion.replace(".", "#")
                                    pInfo.versionName = WebViewVersionName
                                    val webViewVersionList = pInfo.versionName.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    webviewversion = Math.round(Integer.parseInt(webViewVersionList[0]).toFloat())
                                } else {
                                    pInfo = pm.getPackageInfo("com.android.chrome", 0)
                                    val IndexDot = pInfo.versionName.indexOf(".")
                                    chromeVersion = pInfo.versionName.substring(0, IndexDot)
                                    webviewversion = Integer.parseInt(chromeVersion)
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                            } catch (e: NumberFormatException) {
                            }
                            if (Config.getInstance().isNetworkAvailable()) {
                                // A major version of 46 or above goes on to the call request.
                                // Lower versions get a dialog whose OK goes through
                                // DispatchingClickListener to the store page.
                                if (webviewversion >= 46) {
                                    callInterMediateAPI()
                                } else {
                                    val dialog = Dialog(activity!!, R.style.Theme_D1NoTitleDim)
                                    dialog.setContentView(R.layout.updatewebview)
                                    val cancel = dialog.findViewById<View>(R.id.cancel) as TextView
                                    val okbutton = dialog.findViewById<View>(R.id.okbutton) as TextView
                                    okbutton.setOnClickListener(DispatchingClickListener(this, dialog))
                                    cancel.setOnClickListener { dialog.dismiss() }
                                    dialog.show()
                                }

                            } else {
                                val internetIssue = activity?.resources?.getString(R.string.check_network_connection)
                                Toast.makeText(activity, internetIssue, Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // View-model for the profile screen: requests the intermediate page data, fills the
    // "member also viewed" list and starts the payment flow for the astro match add-on.

    fun callInterMediateAPI() {
        // Shows a progress dialog that cannot be cancelled and requests the call intermediate data
        // for the viewed member under INTER_MEDIATE. This method only shows the dialog. The
        // parameters are built as a nullable map and cast for the API.
        try {
            progressPM = ProgressDialog(activity)
            progressPM.isIndeterminate = true
            progressPM.setCancelable(false)
            progressPM.setMessage(activity?.getString(R.string.load_pls_w))
            progressPM.show()
            val params: androidx.collection.ArrayMap<String?, String?> = androidx.collection.ArrayMap()
            params.put("OUTPUTTYPE", "2")
            params.put("APPTYPE", Constants.APPTYPE.toString())
            params.put("ID", AppState.getInstance().memberMatriID)
            params.put("APPVERSION", Constants.APPVERSION.toDouble().toString())
            params.put("OPPOSITEID", profileMatriId)
            params.put("TOKENID", AppState.getInstance().memberTokenID)
            params.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
            params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID))
            params.put("BUILDVERSION", Build.VERSION.SDK_INT.toString())
            var call : Call<*>? = null
            if (RetrofitApiCall != null) {
                call = RetrofitApiCall!!.interMediateApiCall(
                    AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, params as androidx.collection.ArrayMap<String, String>)
            }
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.INTER_MEDIATE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reply to callInterMediateAPI. The partner's call details are kept for moveVoiceCallActivity.
     * When the server says the connect limit is crossed or it is late night, the personalised
     * message screen opens instead; otherwise the voice-call popup offers the call.
     */
    fun intremedaite(response: CallResponse, vpbinding: FragmentViewprofileBinding, fromPage: String?, cardViewPosition: Int?) {
        try {
            // Missing call details become empty strings, so the call screen gets no nulls.
            mPartnerRegID = response.REGID ?: ""
            mPartnerAppType = response.APPTYPE ?: ""
            mVoipToken = response.VOIPTOKEN ?: ""
            if (response.CALLCONTENT?.contains("limitcrossed", true) == true || response.CALLCONTENT?.contains("latenight", true) == true) {
                openPmScreen(response, this, vpbinding, null)
            } else {
                // The popup gets the photo ("" when none) and the attempt count ("0" when
                // missing). Its confirm callback logs the attempt and checks call permissions.
                PopupManager.instance.showVoipPopup(activity, profileName, photourl ?: "", response.CALLATTEMPT ?: "0", response) { dialog ->
                    sendConnectEvent(this, response, dialog)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a people-also-viewed page. A failed or empty reply stops view-more when items exist;
     * otherwise it falls back to the similar overflow or hides the section. The first non-empty
     * page creates the adapter and shows the section, and later pages only notify it. View-more
     * stops once the list size equals TOTALFOUND.
     */
    fun callMemberAlsoViewed(activity: Activity?, response: MemberAlsoViewedResponse?, vpbinding: FragmentViewprofileBinding, fragment: ViewProfileNewFragment) {
        try {
            vpbinding.vpMAVLayout.vpMavCardview.cardElevation = 0f
                val pr = response?.PROFILES
                if (response == null || pr?.WHOVIEWEDALSOVIEWED == null || response.TOTALFOUND <= 0) {
                    if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                        memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                        memberAlsoViewedAdapter!!.notifyDataSetChanged()
                    } else if (memberAlsoViewedProfileList != null && memberAlsoViewedProfileList?.size == 0) {
                        if (viewSimilarmavProfileList != null && viewSimilarmavProfileList!!.size > 0) {
                            showsimilarmemberalsoviewed(activity, vpbinding, fragment)
                        } else {
                            vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE }
                    } else {
                        vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                    }
                } else {
                    if (pr.WHOVIEWEDALSOVIEWED.MATCHES.size > 0) {
                        if (memberAlsoViewedProfileList != null) memberAlsoViewedProfileList!!.addAll(response.PROFILES.WHOVIEWEDALSOVIEWED.MATCHES!!)
                        if (memberAlsoViewedAdapter == null) {
                            vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE
                            memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                                activity,
                                memberAlsoViewedProfileList,
                                fragment
                            )
                            // With TOTALFOUND 12, a first page of 12 switches view-more off, while
                            // 20 of 40 keeps it.
                            val temp = memberAlsoViewedProfileList != null && memberAlsoViewedProfileList?.size == response.TOTALFOUND
                            if (temp && memberAlsoViewedAdapter != null) {
                                memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                            }
                            vpbinding.vpMAVLayout.mavRecycler.adapter = memberAlsoViewedAdapter
                            if (response.TOTALFOUND < 4) {

                                val params: ViewGroup.LayoutParams =
                                    vpbinding.vpMAVLayout.mavRecycler.layoutParams!!
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                            } else {
                                val params: ViewGroup.LayoutParams =
                                    vpbinding.vpMAVLayout.mavRecycler.layoutParams!!
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                vpbinding.vpMAVLayout.mavRecycler.layoutParams = params
                            }
                        } else {
                            if (memberAlsoViewedProfileList != null && memberAlsoViewedProfileList?.size == response.TOTALFOUND && memberAlsoViewedAdapter != null) {
                                memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                            }
                            memberAlsoViewedAdapter?.notifyDataSetChanged()
                        }
                    } else if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList?.size!! > 0) {
                        memberAlsoViewedAdapter!!.VIEWMOREAVAILABLE = false
                        memberAlsoViewedAdapter!!.notifyDataSetChanged()
                    }
                }
            setRecyclerViewScrollListener(vpbinding.vpMAVLayout.mavRecycler, vpbinding.vpMAVLayout.vpMavCardview)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the payment start (SUBSCRIPTION), saves the astro-match package id, and sets the
     * country (CN, or IN when it is empty), currency and package in PaymentConfig. It then
     * publishes PaymentOptions with the name, currency, rate and discounted rate (1111).
     * ADDONPKGINFO and ASTROMATCH must be present.
     */
    fun callPayment() {
        try {
            var res : Call<*>? = null
            if (RetrofitApiCall!= null){
                res = RetrofitApiCall!!.paymenttrack(AppState.getInstance().memberMatriID+"~"+Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1219, arrayOf("2", "", "84"))))
            }
            if (res!=null)
                RetroConnectNew.INSTANCE.addToEnqueue(res, this, RequestTypeNew.SUBSCRIPTION)
            val pref = PreferenceStore()
            pref.saveValue("UpgradePackageIDForPay", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID)
            AnalyticsManager.sendEvent("Horoscope","Astro Match-BuyNow","Click")
            if (AppState.getInstance().CN != null && AppState.getInstance().CN != "")
                PaymentConfig.countryCode = AppState.getInstance().CN
            else PaymentConfig.countryCode = "IN"
            PaymentConfig.currency = AppState.getInstance().ADDONPKGINFO.PKGCURRENCY
            PaymentConfig.packageId = AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID
            PaymentConfig.currency = AppState.getInstance().ADDONPKGINFO.PKGCURRENCY
            val In = Intent(activity, PaymentOptions::class.java)
            In.putExtra("PCKGNAME", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGNAME)
            In.putExtra("PCKGCURRENCY", AppState.getInstance().ADDONPKGINFO.PKGCURRENCY)
            In.putExtra("PCKGPRICE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGRATE)
            In.putExtra("PCKGPRICEVALUE", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDISCOUNTEDRATE)
            In.putExtra("PKGID", AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGID)
            setChanged()
            notifyObservers(IntentResult(In, 1111))
        } catch (e : Exception){
            e.printStackTrace()
        }
    }


    /**
     * For a blocked member it asks for an unblock, and for an ignored one it asks for the ignore
     * list removal (setting view_mobile_flag). Only otherwise does it build the manager popup: it
     * copies the header photo, requests the manager details into assisted_pop, wires chat, dial
     * and close, and shows it.
     */
    fun callRmDetail(vpbinding: FragmentViewprofileBinding) {
        var inflater: LayoutInflater? = null
        var back_img: ImageView? = null
        var startChat_text: TextView? = null
        var rm_banner_bottom_layout: LinearLayout? = null
        var vcdn: VpCommonDetNew? = null
        var modified_us_avail_txt: TextView? = null
        val intent = Intent()
        // A blocked or ignored profile has to be restored before its relationship manager can be contacted
        if(!blocked_profile.isNullOrEmpty() && blocked_profile.equals("Y", true) || !ignored_profile.isNullOrEmpty() && ignored_profile.equals("Y", true)){
            ReqType=1134
            intent.putExtra("type", 1036)
            intent.putExtra("blocked_profile", blocked_profile)
            intent.putExtra("IGNORED_PROFILE", ignored_profile)
            if (marguments?.getString("Status") != null && marguments?.getString("Status").equals("Y", ignoreCase = true)) {
                intent.putExtra("position", marguments?.getInt("position"))
            }
            if (blocked_profile.equals("Y", ignoreCase = true)) {
                showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check!!)

            } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                view_mobile_flag = true
                ShowCommonAlertDialog.instanceOf().setIgnoreAlert(activity!!, activity.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " +
                        activity.resources?.getString(R.string.rem_frm_ignore_confirm_txt), mListener, profileMatriId!!, 1) }
        }else{
            inflater = LayoutInflater.from(vpbinding.vpPIinfo.vpRMContact.context)
            deleteDialogView = inflater?.inflate(R.layout.custom_popup_assisted, null)
            assisted_pop = deleteDialogView?.findViewById(R.id.assisted_pop) as LinearLayout
            val linear_assisted_lay = deleteDialogView?.findViewById(R.id.linear_assisted_lay) as LinearLayout
            back_img = deleteDialogView?.findViewById(R.id.image_cross) as ImageButton
            var assist_know_more = deleteDialogView?.findViewById(R.id.assist_know_more) as TextView
            deleteDialog = AlertDialog.Builder(vpbinding.vpPIinfo.vpRMContact.context).create()
            // A transparent ColorDrawable inset by 20 px on each side gives the popup its margins.
            val insetDrawable = InsetDrawable(ColorDrawable(0), 20)
            deleteDialog?.window?.setBackgroundDrawable(insetDrawable)
            deleteDialog?.setView(deleteDialogView)
            payment_success_progressbar =
                deleteDialogView?.findViewById(R.id.payment_success_progressbar) as LinearLayout

            val iv_rm_img = deleteDialogView?.findViewById(R.id.image_add_assisted) as ImageView

            rm_banner_bottom_layout = deleteDialogView?.findViewById(R.id.bottomlayout) as LinearLayout
            try{
                // The header photo is copied through its drawing cache; a failure is only logged.
                if(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg!=null) {
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg!!.buildDrawingCache()
                    val rm_banner_image_bitmap = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg!!.getDrawingCache()
                    iv_rm_img.setImageBitmap(rm_banner_image_bitmap)
                }
            }
            catch (e: Exception){
                exe_track.TrackLog(e)
            }
            rm_banner_bottom_layout.setVisibility(View.GONE)

            modified_us_avail_txt = deleteDialogView?.findViewById(R.id.rm_assist_get) as TextView
            startChat_text = deleteDialogView?.findViewById(R.id.call_back) as TextView
            Rm_details = deleteDialogView?.findViewById(R.id.Rm_details) as TextView
            text_chat = deleteDialogView?.findViewById(R.id.text_chat) as TextView
            val text_chat_now = deleteDialogView?.findViewById(R.id.rm_chat_now) as TextView
            text_call = deleteDialogView?.findViewById(R.id.text_call) as TextView
            Rm_number = deleteDialogView?.findViewById(R.id.Rm_number) as TextView
            val text_call_now = deleteDialogView?.findViewById(R.id.rm_call_now) as TextView
            vcdn = VpCommonDetNew.instanceOf()
            // The manager detail request fills the popup; its reply goes to mListener.
            vcdn?.callAPI(payment_success_progressbar!!, assisted_pop!!, profileMatriId!!, mListener)

            text_chat_now.setOnClickListener(View.OnClickListener {
                Config.getInstance().makeRMOnlineCall(activity, "viewprofile")
            })
            Rm_number!!.setOnClickListener(View.OnClickListener {
                try {
                    val phno_intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Rm_number!!.text.toString()))
                    activity?.startActivity(phno_intent)
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            })
            text_call_now.setOnClickListener(View.OnClickListener {
                try {
                    val phno_intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Rm_number!!.text.toString()))
                    activity?.startActivity(phno_intent)
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            })
            startChat_text.setOnClickListener(View.OnClickListener {
                // Chat from this link is offered only when the membership name is not the assisted
                // one, and assisted members also lose the promo text, layout and close button
                // below.
                if (AppState.getInstance().membershipname != "Assisted Matrimony") {
                    Config.getInstance().makeRMOnlineCall(activity, "viewprofile")
                }
            })
            if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                // A male member gets the her wording.
                Rm_details!!.text = this.profileName + ' ' + activity?.resources?.getString(R.string.you_can_contact_this_member_through_her_relationship_manager)
            } else {
                Rm_details!!.text = this.profileName + ' ' + activity?.resources?.getString(R.string.you_can_contact_this_member_through_his_relationship_manager)
            }
            if (AppState.getInstance().membershipname == "Assisted Matrimony") {
                modified_us_avail_txt.setVisibility(View.GONE)
                linear_assisted_lay.setVisibility(View.GONE)
                back_img.setVisibility(View.GONE)
            }
            (back_img)!!.setOnClickListener(View.OnClickListener {
                (deleteDialog)?.dismiss()
            })
            iv_rm_img.setOnClickListener(View.OnClickListener {
                assist_know_more.performClick()
            })

            deleteDialog?.show()
        }

    }

    /**
     * Opens the SMS screen (request 1) for the viewed member. For a blocked or ignored one, it
     * asks through showBlockIgnoreAlert first and stores type 1211. The list position is added
     * only when status is "Y". This method reads the vpParser it is given, not the field.
     */
    fun callSMSActivity(activity: Activity, vpParser: ViewprofileParserNew, vpbinding: FragmentViewprofileBinding) {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val sms_Intent = Intent(BmAppstate.getInstance().getContext(), SMSActivity::class.java)
                sms_Intent.putExtra("MatriId", profileMatriId)
                sms_Intent.putExtra("Member_Name", profileName)
                sms_Intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                if (!blocked_profile.isNullOrEmpty() && blocked_profile.equals("Y", true) || !ignored_profile.isNullOrEmpty() && ignored_profile.equals("Y", true)) {
                    unblock_type=1211
                    sms_Intent.putExtra("type", 1211)
                    sms_Intent.putExtra("blocked_profile", blocked_profile)
                    sms_Intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    if (status.isNotEmpty() && status == "Y")
                        sms_Intent.putExtra("position", searchlist_position)

                    if (blocked_profile.equals("Y", ignoreCase = true)) {
                        ViewProfileNewFragment.unblock_intent = sms_Intent
                        showBlockIgnoreAlert(activity, vpParser, ReqType, sms_Intent, activity.resources.getString(R.string.unblk_mem_confrm) + " " + profileName + activity.resources.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check)
                    } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                        ViewProfileNewFragment.unblock_intent = sms_Intent
                        showBlockIgnoreAlert(activity, vpParser, ReqType, sms_Intent, activity.resources.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " +
                                activity.resources.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check)
                    }
                } else {
                    setChanged()
                    notifyObservers(IntentResult(sms_Intent, 1))
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

    }


    /**
     * Opens the message screen for COMMUNICATION_ID: 30, or an accepted interest, opens the
     * composer with draft prefill; anything else opens the reply screen and marks fromPMReplied.
     * 40 is sent as 2. Blocked or ignored members get the alert with request 1134 first. Otherwise
     * the intent is published with COMMUNICATION_ID as the request code.
     */
    fun callSendorReplyActivity() {
        try {
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }
            val intent: Intent
            if (COMMUNICATION_ID == 30) {
                intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else if (fromInterestAccept) {
                intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else {
                fromPMReplied = true
                intent = Intent(BmAppstate.getInstance().context, reply_activity::class.java)
            }

            if (page_type == 1270) {
                intent.putExtra("FROMINBOXPENDING", true)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("MatriId", profileMatriId)
            intent.putExtra("Member_Name", profileName)
            intent.putExtra("FROMPAGE", "VIEWPROFILE")
            if (COMMUNICATION_ID == 40) {
                intent.putExtra("CommunicationId", 2)
            } else {
                intent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            intent.putExtra("CommunicationMsg", COMM_MSG)
            intent.putExtra("ComInfoId", COMINFOID)
            intent.putExtra("position", searchlist_position)
            intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
            confirm_ei_basicdetails()
            intent.putExtra("profBasicDetails", profBasicDetails)

            // The member image comes from THUMBIMG or THUMBIMGSDET depending on the API source
            if (photoavail && (SharedPreferenceData().getDataInSharedPreferences("NodeCallFromApi", 0) as Int) == 0
                    && vpParser?.profiledet?.photoinfo?.thumbimgs != null
                    && vpParser?.profiledet?.photoinfo?.thumbimgs?.thumbimg != null
                    && !vpParser?.profiledet?.photoinfo?.thumbimgs?.thumbimg?.get(0).equals("", ignoreCase = true)) {
                intent.putExtra("MEMBERIMAGE", vpParser?.profiledet?.photoinfo?.thumbimgs?.thumbimg?.get(0))
            } else if (photoavail && (SharedPreferenceData().getDataInSharedPreferences("NodeCallFromApi", 0) as Int) == 1
                    && vpParser?.profiledet?.photoinfo?.thumbimgsdet != null
                    && !vpParser?.profiledet?.photoinfo?.thumbimgsdet?.get(0).equals("", ignoreCase = true)) {
                intent.putExtra("MEMBERIMAGE", vpParser?.profiledet?.photoinfo?.thumbimgsdet?.get(0))
            }

            /* Blocked or ignored profiles need a confirmation before the screen opens */
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true) || ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                intent.putExtra("type", 30)
                ReqType = 1134

                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("blocked_profile", blocked_profile)
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check!!)
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check!!)
                }
            } else {
                setChanged()
                notifyObservers(IntentResult(intent, COMMUNICATION_ID))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First-message variant: 30 with an empty or blank message opens the composer, anything else
     * the reply screen. It forwards the stored header values and the firstPMAccept marker, and no
     * thumbnail.
     */
    fun callSendorReplyActivityFirstTime() {
        try {
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }
            val intent: Intent
            if (COMMUNICATION_ID == 30 && (COMM_MSG == null || COMM_MSG?.trim { it <= ' ' }?.isEmpty() == true)) {
                intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else {
                fromPMReplied = true
                intent = Intent(BmAppstate.getInstance().context, reply_activity::class.java)
            }

            if (page_type == 1270) {
                intent.putExtra("FROMINBOXPENDING", true)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("firstPMAccept", "firstPMAccept")
            intent.putExtra("mTag", "" + mTag)
            intent.putExtra("mHead", "" + mHead)
            intent.putExtra("mDate", "" + mDate)
            intent.putExtra("mPrimaryLabel", "" + mPrimaryLabel)
            intent.putExtra("mSecLabel", "" + mSecLabel)
            intent.putExtra("mActType", mActType)
            intent.putExtra("mIdPrimary", mIdPrimary)
            intent.putExtra("mIdSec", mIdSec)
            intent.putExtra("mPendingCnt", mPendingCnt)
            intent.putExtra("MatriId", profileMatriId)

            intent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.profiledet?.communicationaction?.skipprivpwdsent.toString())
            intent.putExtra("Member_Name", profileName)
            intent.putExtra("FROMPAGE", "VIEWPROFILE")
            if (COMMUNICATION_ID == 40) {
                intent.putExtra("CommunicationId", 2)
            } else {
                intent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            intent.putExtra("CommunicationMsg", COMM_MSG)
            intent.putExtra("ComInfoId", COMINFOID)
            intent.putExtra("position", searchlist_position)
            intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)

            /* Blocked or ignored profiles need a confirmation before the screen opens */

            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true) || ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                intent.putExtra("type", 30)
                ReqType = 1134

                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("blocked_profile", blocked_profile)
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check)
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check)
                }
            } else {
                setChanged()
                notifyObservers(IntentResult(intent, COMMUNICATION_ID))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *
     * To display the similar profiles
     */

    fun callSimilarProfile(activity: Activity?, profileResponse: SimilarProfileResponse?, vpbinding: FragmentViewprofileBinding, fragment:Fragment) {
        try {
            // Needs a reply with a match list and TOTAL_FOUND above 0; otherwise both sections are
            // hidden.
            if (profileResponse != null && profileResponse!!.PROFILEDET.SIMILARPROFILES != null && profileResponse.TOTAL_FOUND > 0) {
                if (profileResponse!!.PROFILEDET.SIMILARPROFILES.MATCHES.size > 0) {
                    if (!showViewSimilarTopScroll)
                        viewSimilarProfileList?.addAll(profileResponse!!.PROFILEDET.SIMILARPROFILES.MATCHES)
                    // Split a long list: the first 20 are shown, the rest are kept aside
                    if (viewSimilarProfileList?.size!! > 20 && similarprofreq == 0) {
                        // With 40 results, items 0 to 19 go into the first scratch list and 20 to
                        // 39 into the second.
                        similarprofreq = 1
                        for (i in viewSimilarProfileList?.indices!!) {
                            if (i < 20) {
                                viewSimilarProfileList_frst.add(viewSimilarProfileList?.get(i)!!)
                            } else
                                viewSimilarProfileList_scnd.add(viewSimilarProfileList?.get(i)!!)
                        }
                        // The overflow beyond 20 is kept in viewSimilarmavProfileList, and
                        // viewSimilarProfileList, the list the adapter may already hold, is
                        // refilled with the first 20.
                        viewSimilarmavProfileList = viewSimilarProfileList_scnd
                        viewSimilarProfileList?.clear()
                        viewSimilarProfileList?.addAll(viewSimilarProfileList_frst)
                    }

                    // The adapter is created once over viewSimilarProfileList and afterwards only
                    // notified, which is why the list is refilled in place.
                    if (similarProfileAdapter == null) this.similarProfileAdapter=SimilarProfileAdapter(activity,viewSimilarProfileList,fragment)
                    else this.similarProfileAdapter?.notifyDataSetChanged()

                    if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == profileResponse.TOTAL_FOUND)
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    // When the overflow already fills people-also-viewed, its count is taken off:
                    // TOTAL_FOUND 45 with 25 shown there leaves 20.
                    if(mavsimilarprofshown==1){
                        profileResponse.TOTAL_FOUND = profileResponse.TOTAL_FOUND - memberAlsoViewedProfileList?.size!!
                    }
                    if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == profileResponse.TOTAL_FOUND)
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    viewsimilar_totalcnt = profileResponse.TOTAL_FOUND
                    if (showViewSimilarTop) {
                        // Names longer than 15 characters are cut to 15 plus "...".
                        if (profileName?.length!! > 15) vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources?.getString(R.string.tv_vp_more_profiles_similar)!!, profileName?.substring(0, 15) + "...")
                        else
                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources?.getString(R.string.tv_vp_more_profiles_similar)!!, profileName)
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.VISIBLE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.adapter = similarProfileAdapter
                        val mincount = if (similarProfileAdapter?.VIEWMOREPOSITION!! >= 20) similarProfileAdapter?.VIEWMOREPOSITION?.toInt()!! else null
                        if (showViewSimilarTopScroll)
                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.postDelayed({
                                showViewSimilarTopScroll = false
                            }, 500)
                    } else {
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.VISIBLE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
                        vpbinding.vpPMLLayout.vpPML.adapter = similarProfileAdapter

                        // The lower list scrolls to three before the view-more position when that
                        // is 20 or more (23 gives 20), and to the position itself otherwise.
                        val mincount = if (similarProfileAdapter?.VIEWMOREPOSITION!! >= 20) similarProfileAdapter?.VIEWMOREPOSITION?.toInt()!!-3 else similarProfileAdapter?.VIEWMOREPOSITION
                        vpbinding.vpPMLLayout.vpPML.smoothScrollToPosition(mincount!!)

                    }
                } else {
                    vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                    vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
                }
            } else {
                vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
            }
            // The analytics tag follows whichever section ended up visible.
            if (vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility == View.VISIBLE) {
                GAVariables.EVENT_SIMILAR = "EISuggestion"
            } else if (vpbinding.vpPMLLayout.vpPMLlistContainer.visibility == View.VISIBLE) {
                GAVariables.EVENT_SIMILAR = "VSP"
            }
        } catch (e: Exception) {
            // On any failure both sections are hidden.
            e.printStackTrace()
            vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
        }
    }

    /**
     * To Make an request for other paid request - Horoscope
     */
    fun callViewHoroscope(activity: Activity, vpn: ViewprofileParserNew?, vpbinding: FragmentViewprofileBinding) {
        // Online only. With a horoscope: a protected one sends password request 1205 and shows the
        // requested label when already asked; a member who is not paid and has no result 2 gets
        // the upgrade prompt; anyone else opens the horoscope dialog. Without a horoscope, it
        // sends request 1204 and logs it.
        try {
            if (Config.getInstance().isNetworkAvailable) {
                if (Horo_Check == "Y") {
                    if (Horo_Protected == "Y") {
                        COMMUNICATION_ID = 1205
                        vpbinding.vpPIinfo.vpViewHoroscope.text = vpn?.PROFILEDET?.COMMONLABEL?.HOROREQUEST
                        if (vpn?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY!=null && vpn!!.PROFILEDET.OTHERINFO.SKIPPRIVACY?.HOROSCOPEPWDREQCOMSTATUS==1)
                            vpbinding.vpPIinfo.vpViewHoroscope.text = vpn!!.PROFILEDET.COMMONLABEL.HOROREQUESTED
                        viewCommunicationDialogActivity(activity,vpn,vpbinding)
                    } else if (HOROSCOPERESULT_CALLBACK != 2&&AppState.getInstance().memberType!="P") {
                                var toastmem:String?=null
                                toastmem = if (profileName.equals("Later", ignoreCase = true) || profileName.equals("OnRequest", ignoreCase = true)) activity.resources.getString(R.string.mem) else profileName
                                val msgtxt = "To view $toastmem's horoscope,<br />you need to <b>upgrade!</b>"
                                AppState.getInstance().horoimageenable=true
                                InvokeCommonDialog(activity,vp_phone_number,profileMatriId,profileName,vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,msgtxt,false,fromparentcontact,"93", 2,vp_phone_hidden,vp_phone_comstatus.toString())
                    } else {
                        // Gender of the viewed profile: "M" for Male, and "F" otherwise, including
                        // a missing gender.
                        view_status = "F"
                        if (vpn?.PROFILEDET?.PERSONALINFO?.GENDER.equals("Male", ignoreCase = true)) {
                            view_status = "M"
                        }
                        val horoDialogActivity = Intent(BmAppstate.getInstance().context, HoroDialogActivity::class.java)
                        HoroscopeAuth.matriId=profileMatriId?.uppercase()
                        horoDialogActivity.putExtra("Member_Name", profileName)
                        horoDialogActivity.putExtra("MatriId", profileMatriId)
                        horoDialogActivity.putExtra("Horo_Check", Horo_Check)
                        horoDialogActivity.putExtra("Horo_Protected", Horo_Protected)
                        horoDialogActivity.putExtra("viewprofilegender", view_status)
                        horoDialogActivity.putExtra("HOROSCOPERESULT_CALLBACK", HOROSCOPERESULT_CALLBACK)
                        if (HOROSCOPETYPE_CALLBACK != 0)
                            horoDialogActivity.putExtra("HOROSCOPETYPE_CALLBACK",HOROSCOPETYPE_CALLBACK)
                        if (HOROSCOPEURL != null)
                        horoDialogActivity.putExtra("HOROSCOPEURL_CALLBACK",HOROSCOPEURL)
                        horoDialogActivity.putExtra("horoavilable", vpn?.PROFILEDET?.HORODET?.HOROTYPE)
                        activity.startActivity(horoDialogActivity)
                    }
                } else {
                    COMMUNICATION_ID = 1204
                    viewCommunicationDialogActivity(activity,vpn,vpbinding)

                    GAVariables.EVENT_CATEGORY = "Horoscope Request"
                    GAVariables.EVENT_ACTION = "Viewprofile"
                    GAVariables.EVENT_LABEL = "Send"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decides how the phone number is revealed. No privacy info, or status 0 or 2, gives a free
     * member the contact promo and sets FREE_MEM. Status 1 or 3 opens the phone dialog. Every
     * other case also opens the phone dialog, except that hidden code "V" takes
     * callIntentForResult's voice-call path (6).
     */
    fun callViewPhone(paymentTrack: String, vpbinding: FragmentViewprofileBinding) {
        try {
            lastClick = SystemClock.elapsedRealtime()

            var requestId = "1"
            GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "$profileName")

            if (vpParser?.PROFILEDET?.PHOTOINFO != null) {
                profileurl = vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0)!!
            }

            // No privacy info, or phone status 0 / 2: free members get the common dialog
            if ((null == vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY)
                    || (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 0
                            || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 2)) {
                if (AppState.getInstance().memberType.equals("F", true))  {
                    vp_phone_number = ""
                    GenderCheckContent = activity?.resources?.getString(R.string.contactOn, "$profileName")
                    AppState.getInstance().FREE_MEM = 1
                    if (null != vpParser?.PROFILEDET && (null != vpParser?.PROFILEDET?.OTHERINFO) && (null != vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY)) {
                        vp_phone_comstatus = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS as Int
                    }
                    InvokeCommonDialog(
                            activity!!,
                            vp_phone_number,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                            GenderCheckContent!!,
                            true,
                            fromparentcontact,
                            paymentTrack,
                            1,
                            vp_phone_hidden,
                            vp_phone_comstatus.toString()
                    )
                    return
                }
            } else if ((vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1 || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3)) {
                callIntentForResult(requestId.toInt(), profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg , vp_phone_hidden,"",
                        0, 0, true)
                return
            }

            // Hidden type V uses request type 6, every other type request type 1
            if (vp_phone_hidden.equals("V", true))
                requestId = "6"
            callIntentForResult(requestId.toInt(), profileMatriId, profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg , vp_phone_hidden,"",
                    0, 0, true)



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the interest now. Clearing the undo tag first keeps the hide helpers from sending it
     * again. The call is queued under request 17 and recorded in ApiClient.pendingCalls. A free
     * member searching by id may also get the contextual promo.
     */
    fun call_EI_Info(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null
            val callObj = RetroApiCall!!.appeisend2(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE.toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(17, arrayOf(receiverid, "VIEWPROFILE"))))

            if (callObj != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(callObj, this, 17)
            }
            ApiClient.pendingCalls.add(callObj)
            if(AppState.getInstance().memberType == "F" && Constants.search_by_ID) {
                Constants.checkContextualEnable(activity , "IDEI", profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, "", null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the message now. It clears the tag, takes the saved draft or a default line, marks the
     * profile as messaged locally (COMINFOID "1" and a SKIPPRIVACY with only its eighth value at
     * 1) and posts sendPmInfo with the stored APPDEFAULT.
     */
    fun call_PM_Info(receiverid: String, vpbinding: FragmentViewprofileBinding) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null
            val draftMsg = PreferenceStore().getPreference("MAIL_DRAFT", "") as String
            val appDefault = PreferenceStore().getPreference("APPDEFAULT", "0") as String
            if (draftMsg != "") {
                DraftMessageHolder.draftMessage = draftMsg
            } else {
                DraftMessageHolder.draftMessage = "Hi, I am interested in your profile. Would you like to communicate further?"
            }
            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = "1"
            (vpParser?.PROFILEDET?.OTHERINFO)?.SKIPPRIVACY = SKIPPRIVACY(0, 0, 0, 0, 0, 0, 0, 1, 0, 0)
            Handler().post { sendPmInfo(appDefault, receiverid, this) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a detail request now: clears the tag, stores the type and posts sendRequestInfo.
     */
    fun call_Request_Info(requestType: String, vpbinding: FragmentViewprofileBinding) {
        try {
            vpbinding.vpToastLayout.eiAcceptUndo.tag = null
            temp_requestType = requestType
            Handler().post { sendRequestInfo(this, requestType) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Applies the result returned from another screen to this profile:
    // photo requests, shortlisting, interest and message actions.
    fun callforactivityresult(data: Intent, requestCode: Int, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {

        // Request codes 1200 and 1204. For 1200 the list entry is marked and the pager is replaced
        // by one placeholder showing the sent text. For both, a CONTEXTUAL "0" result may offer
        // the interest promo when no interest or message exists or one was declined.
        if (requestCode == 1200 || requestCode == 1204) {
            try {
                if (requestCode == 1200) {
                    if(AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0) {
                        AppState.getInstance().Basiclist[temp_position].PHOTOREQUESTSENT = 1
                    }
                    val photo = ArrayList<String>()
                    photo.add("")
                    vpPhotoPagerAdapter = VPPhotoPagerAdapter(activity!!, photo, PhotoProtected, fromownprofile, isdisSamegender, activity!!.resources.getString(R.string.sent_request_vp), "", -1, "")
                    vpbinding.vpPhotoLayout.pager.adapter = vpPhotoPagerAdapter
                }
                if (data.getStringExtra("CONTEXTUAL") == "0") {
                    if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMSTATUS == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMSTATUS == 0) {
                        if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "0" || vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "" || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMDECLINED == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMDECLINED == 0) {
                            // The promo is skipped when the REQTOEI_<own id> preference already
                            // holds this member's id.
                            val mMatriid = PreferenceStore.getDefault().getValue("REQTOEI_" + AppState.getInstance().getMemberMatriID(), "") as String
                            var Eiexpflag = 0
                            var LikeLabel: String? = ""
                            if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                                Eiexpflag = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG!!
                                LikeLabel = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                            }
                            if (mMatriid != profileMatriId) {
                                VpCommonDet.instanceOf().callShortlisttoEIPromo(fragment, activity, profileName, profileMatriId, photourl, 3, requestCode, Eiexpflag, LikeLabel)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        // 1201 rebuilds the pager from the real photo list; a failure is ignored.
        if (requestCode == 1201) {
            try {
                vpPhotoPagerAdapter = VPPhotoPagerAdapter(activity!!, vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL!!, PhotoProtected, fromownprofile, isdisSamegender, activity!!.resources.getString(R.string.sent_request_vp), "",-1,"")
                vpbinding.vpPhotoLayout.pager.adapter = vpPhotoPagerAdapter
            } catch (e: Exception) {
            }
        }
        try {
            var returnIntent: Intent? = data
            // A shortlist result (1032) or the photo-screen flag marks the profile shortlisted. It
            // also clears block and ignore when the data has an action, may offer the interest
            // promo, resets the other tabs' lists and takes the shortlist popup's stored return
            // data.
            if (requestCode == 1032 || AppState.getInstance().FROM_VIEWPROFILE_PHOTO) {
                AppState.getInstance().FROM_VIEWPROFILE_PHOTO = false
                val mMenu = activity?.findViewById<Toolbar>(R.id.toolbar)?.menu
                if (mMenu != null) {

                    vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED = "Y"
                    if (blocked_profile != null && blocked_profile == "Y" || ignored_profile != null && ignored_profile == "Y"
                    ) {
                        if (data.action != null) {
                            blocked_profile = "N"
                            ignored_profile = "N"
                        }
                    }
                    vp_shortlist_check = "Y"
                    if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMSTATUS == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMSTATUS == 0) {
                        if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "0" || vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "" || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMDECLINED == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMDECLINED == 0) {
                            if (data.getStringExtra("OPEN_EI_PROMO") != null && data.getStringExtra("OPEN_EI_PROMO") == "TRUE") {
                                var Eiexpflag = 0
                                var LikeLabel: String? = ""
                                if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                                    Eiexpflag = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG!!
                                    LikeLabel = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                                }
                                VpCommonDet.instanceOf().callShortlisttoEIPromo(fragment, activity, profileName, profileMatriId, photourl, 2, 0, Eiexpflag, LikeLabel)
                            }
                        }
                    }

                    // reset the profile lists saved in AppState for every tab except the selected one
                    val herotab = AppState.getInstance().HomeScreenTabCount
                    // With HomeScreenTabCount 3 and tab 1 selected, tabs 0, 2 and 3 are reset; the
                    // upper bound is included.
                    if (herotab >= 0) {
                        var i = 0
                        while (true) {
                            if (HomeScreen.tab_selected != i) {
                                AppState.getInstance().resetProfileArrayList(i)
                            }
                            if (i == herotab) {
                                break
                            }
                            i++
                        }
                    }
                    returnIntent = AppState.getInstance().SHORTLIST_POPUP_RETURNDATA
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = null

                }
                vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED?.let {
                    sendCommunicationBroadcast(
                        fragment.requireActivity(),
                        profileMatriId,
                        ConstantsNew.COMMUNICATION_SHORTLIST,
                        it
                    )
                }
            }
            // The return data, possibly swapped for the shortlist popup's, is shared through
            // AppState.
            AppState.getInstance().returnIntent = returnIntent
            if (returnIntent != null) {
                // An interest result (17) marks the list entry, may show the assisted promo,
                // removes a shortlist-to-interest card and schedules the header update.
                if (requestCode == 17) {
                    AppState.getInstance().ViewMemberProfile =false
                    if (AppState.getInstance().Basiclist.size > 0) {
                        AppState.getInstance().Basiclist[temp_position].EIPMDET = 2
                    }
                    if (!AppState.getInstance().ViewMemberProfile) {

                        val memberType = AppState.getInstance().getMemberType()
                        if (memberType == "F") {
                            if (vpParser?.PROFILEDET?.OTHERINFO != null) {
                                val highlighttype =
                                    vpParser?.PROFILEDET?.OTHERINFO?.HIGHLIGHTTYPE
                                if (highlighttype.equals("AM", ignoreCase = true)) {

                                    // A free member viewing a profile highlighted AM gets the
                                    // assisted promo.
                                    InvokeAssistedDialog(
                                        vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                                        profileMatriId
                                    )
                                }
                            }
                        }
                    }
                    // An interest sent from the shortlist-to-interest card removes that card from
                    // the search results.
                    if (marguments?.getInt("CARDVIEWPOSITION", -1)!! >= 0 && marguments?.getString("FROMPAGE") != null && marguments?.getString("FROMPAGE") == "SHORTLIST2EICARDVIEW") {
                        SearchResultFragment.removeShortListToEIPage(
                            marguments?.getInt(
                                "CARDVIEWPOSITION",
                                -1
                            )!!
                        )
                    }

                    if (eiHandler != null) {
                        eiRunnable = Runnable {
                        }
                        eiHandler?.postDelayed(eiRunnable!!, 4000)
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility  =  View.GONE
                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility =  View.GONE
                    }

                     // The header update runs on eiunHandler after 1000 ms, or at once for a
                     // search by id. Without a handler it is skipped.
                     eiunRunnable = returnIntent!!.let { finalData -> Runnable { handleActivityResult(this, vpbinding, fragment, finalData) } }

                    if (Constants.search_by_ID) {
                        eiunHandler?.postDelayed(eiunRunnable!!, 0)
                    } else {
                        eiunHandler?.postDelayed(eiunRunnable!!, 1000)
                    }
                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position){
                        sendCommunicationBroadcast(
                            fragment.requireActivity(),
                            profileMatriId,
                            ConstantsNew.COMMUNICATION_INTEREST_SENT,
                            AppState.getInstance().Basiclist[temp_position].EIPMDET.toString()
                        )
                    }

                } else {
                    // A message result (30) sets the icon type to 5, moves the similar list to the
                    // header and sets the entry's EIPMDET to 5.
                    if (requestCode == 30) {
                        vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE = 5
                        if (viewSimilarProfiles != null && viewSimilarProfiles?.TOTAL_FOUND!! > 0 && viewSimilarProfiles?.PROFILEDET?.SIMILARPROFILES != null) {

                            showViewSimilarTop = true
                            showViewSimilarTopScroll = true
                            callSimilarProfile(
                                activity,
                                viewSimilarProfiles!!,
                                vpbinding,
                                fragment
                            )
                        }
                        if (AppState.getInstance().Basiclist.size > 0) {
                            AppState.getInstance().Basiclist[temp_position].EIPMDET = 5
                        }
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility  =  View.GONE
                    }
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE
                    unblockLayoutChange(vpbinding)

                    eipmsubflag = false
                    COMINFOID = "1"
                    vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = "1"
                    // Same local marking as call_PM_Info.
                    vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY =
                        SKIPPRIVACY(0, 0, 0, 0, 0, 0, 0, 1, 0, 0)
                    PRIMARYACTION = returnIntent.getIntExtra("PrimaryId", 0)
                    SECONDARYACTION = returnIntent.getIntExtra("SecondaryId", 0)
                    if (returnIntent.getStringExtra("PrimaryLabel") != null) {
                        PRIMARYLABEL = returnIntent.getStringExtra("PrimaryLabel")!!
                    }
                    if (returnIntent.getStringExtra("SecondaryLabel") != null) {
                        SECONDARYLABEL = returnIntent.getStringExtra("SecondaryLabel")!!
                    }
                    COMACTIONTYPE = returnIntent.getIntExtra("ComActionType", 0)
                    if (returnIntent.getStringExtra("ComActionTag") != null) {
                        COMACTIONTAG = returnIntent.getStringExtra("ComActionTag")!!
                    }
                    if (returnIntent.getStringExtra("ComActionHeading") != null) {
                        COMACTIONHEADING = returnIntent.getStringExtra("ComActionHeading")!!
                    }
                    if (returnIntent.getStringExtra("ComActionContent") != null) {
                        COMACTIONCONTENT = returnIntent.getStringExtra("ComActionContent")!!
                    }
                    if (returnIntent.getStringExtra("ComDate") != null) {
                        COMDATE = returnIntent.getStringExtra("ComDate")!!
                    }
                    COMM_MSG = COMACTIONCONTENT

                    if (activity is ViewProfilePagerActivity) {
                        val viewProfileSinglePageLoad =
                            PreferenceStore.getNamed("RememberPassword")
                                .readValue("viewProfileSinglePageLoad", 0) as Int
                        if (viewProfileSinglePageLoad == 1) {
                            val mPagerAdapter: ViewProfilePagerAdapter? =
                                (activity as ViewProfilePagerActivity?)?.mPagerAdapter
                            if (mPagerAdapter?.firstcall!!) {
                                setCommunicationvalue(returnIntent, COMACTIONCONTENT)
                            }
                        }
                    }

                    var VpCommento =""
                    if (returnIntent.getStringExtra("ComActionHeading") != null) {
                        VpCommento = returnIntent.getStringExtra("ComActionHeading")!!
                    }

                    if (COMACTIONTAG.length > 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conType.text =
                            Constants.fromAppHtml(COMACTIONTAG.trim { it <= ' ' })
                    }
                    if (COMACTIONHEADING.length > 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text = Constants.fromAppHtml(
                            COMACTIONHEADING
                        )
                    }
                    // Same header rules as handleActivityResult, except that primary 18 shows its
                    // label with no leading space.
                    when (PRIMARYACTION) {
                        0 ->
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility =
                                View.GONE
                        18 -> if (PRIMARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                                Html.fromHtml(PRIMARYLABEL)
                        }
                        else -> {
                            if (PRIMARYLABEL.length > 0) {
                                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                                    Constants.fromAppHtml(PRIMARYLABEL)
                            }
                        }
                    }
                    when (SECONDARYACTION) {
                        0
                        -> vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility =
                            View.INVISIBLE
                        13
                        -> if (SECONDARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility =
                                View.VISIBLE
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                                Constants.fromAppHtml(SECONDARYLABEL)
                        }
                        else -> {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility =
                                View.VISIBLE
                            if (SECONDARYLABEL.length > 0) {
                                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                                    Constants.fromAppHtml(SECONDARYLABEL)
                            }
                        }
                    }
                    if (COMDATE.length > 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDate.text =
                            "  -  " + VpCommonDet.instanceOf().formatDate(COMDATE)
                    }

                    //Pending Conversations alert will be displayed below the communication header (Start)
                    if (returnIntent.getStringExtra("PendingCount") != null && returnIntent.getStringExtra(
                            "PendingCount"
                        ) != ""
                    ) {
                        // The pending count includes the current conversation, so one is
                        // subtracted.
                        val pendingcount =
                            returnIntent.getStringExtra("PendingCount")!!.toInt() - 1
                        if (pendingcount > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.text =
                                Constants.fromAppHtml(
                                    String.format(
                                        activity?.resources?.getString(R.string.more_conversation_vp)!!,
                                        pendingcount.toString()
                                    )
                                )
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility =
                                View.VISIBLE
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility =
                                View.VISIBLE
                        }
                    }

                    // When the result asks to move to the next profile, the undo text shows the
                    // heading.
                    if (returnIntent.getBooleanExtra("MOVE_NEXT_PROFILE", false)) {
                        vpbinding.vpToastLayout.myEiResult.text = VpCommento
                    }
                    //Pending Conversations alert will be displayed below the communication header (End)
                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position) {
                        sendCommunicationBroadcast(
                            fragment.requireActivity(),
                            profileMatriId,  ConstantsNew.COMMUNICATION_MESSAGE_SENT,
                            AppState.getInstance().Basiclist[temp_position].EIPMDET.toString()
                        )
                    }
                }
                // A message result stores its ComInfoId globally and in the parsed action ("1" by
                // default) and shows the sent alert.
                if (requestCode == 30) {
                    if (returnIntent.getStringExtra("ComInfoId") != null && returnIntent.getStringExtra(
                            "ComInfoId"
                        ) != ""
                    ) {
                        ListingParams.comInfoId = returnIntent.getStringExtra("ComInfoId")

                        if (vpParser != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null) {
                            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID =
                                returnIntent.getStringExtra("ComInfoId")!!
                        }
                    } else {
                        ListingParams.comInfoId = "1"
                    }
                    VpCommonDet.instanceOf().MailSendAlert(activity, returnIntent.getStringExtra("ComActionContent"), vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction)
                } else if (requestCode == 2) {
                    if (fromPMReplied) {
                        AnalyticsManager.sendEvent("PM Replied", "ViewProfile", "Replied")
                        fromPMReplied = false
                    }
                }

                // From the unified mailbox, the host's result becomes 1030, with ACTIONTAKEN set.
                if (AppState.getInstance().MAILBOX_UNIFIED) {
                    returnIntent.putExtra("ACTIONTAKEN", true)
                    activity?.setResult(1030, returnIntent)
                }
                // A paid member accepting an interest (7) is taken straight to writing a message,
                // once.
                if (VpCommonDet.mAcceptInterest) {
                    if (requestCode == 7) {
                        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
                            fromInterestAccept = true
                            VpCommonDet.mAcceptInterest = false
                            callSendorReplyActivity()
                        }
                    }
                }
                // A horoscope request result marks request 19 as sent.
                if (requestCode == 1204) {
                    setRequestSentSuccefullyValue(19)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the saved note on this member through the node client (reply 1364). The node client
     * and profileMatriId are asserted, and the call is also recorded in ApiClient.pendingCalls.
     */
    fun callgetSavedNotes_ContentAPI() {
        if (Config.getInstance().isNetworkAvailable) {
            val profileNotesApi = RetrofitApiCallNode!!
            val builder = StringBuilder()
            MatriIdAppender.append(builder, '~')
            val apiName = builder.append(Constants.APPVERSIONCODE).toString()

            val params = Constants.constructApiUrlMap(
                ApiUrlBuilder().buildUrl(
                    "GetSavedNotes",
                    arrayOf(profileMatriId!!, "Single")
                )
            )
            val notesApi: Call<NotesResponse>? = profileNotesApi.saveNotesAPI(apiName, params)
            notesApi?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(
                    it,
                    this,
                    1364
                )
            }
            RetrofitBase.ApiClient.pendingCalls.add(notesApi)
        }
    }

    /**
     * From Android 6 on, permissions are granted at run time, so the call screen opens only when
     * Constants.checkPermissions returns 1 for VOICE; any other result does nothing here. Older
     * versions grant at install and open directly.
     */
    fun checkVoiceCallPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mAudioPerBool = false
                mPhonePerBool = false

                val isAudioPermissionThere =
                    Constants.checkPermissions(activity, "VOICE")

                if (isAudioPermissionThere == 1) {
                    // Permission is granted already
                    moveVoiceCallActivity()
                }
            } else {
                // System OS is < Marshmallow
                moveVoiceCallActivity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens the voice call screen for the viewed profile, the same way the call intermediate screen
    // does; the receiver details go into the shared static fields and the intent extras.
    fun moveVoiceCallActivity() {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                Constants.VOIP_RECEIVER_ID = profileMatriId
                Constants.VOIP_RECEIVER_NAME = profileName
                Constants.VOIP_RECEIVER_IMAGE = photourl
                val options = Intent(activity, com.seldenor.WebViewActivity::class.java)
                options.putExtra("EXTRA_VIDEO_CALL", false)
                // The room id is the own id, '_', the viewed id, the current milliseconds and
                // "_video", for example A_B<millis>_video.
                options.putExtra("EXTRA_ROOMID", AppState.getInstance().getMemberMatriID() + "_" + profileMatriId + System.currentTimeMillis() + "_video")
                options.putExtra("EXTRA_SENDER_ID", AppState.getInstance().getMemberMatriID())
                Constants.CHAT_UPDATE_FLAG = 1
                Constants.VIDEO_CALL_UPDATE_FLAG = 1
                options.putExtra("EXTRA_RECEIVER_ID", profileMatriId)
                options.putExtra("EXTRA_PARTNER_REG_ID", mPartnerRegID)
                options.putExtra("EXTRA_PARTNER_APP_TYPE", mPartnerAppType)
                options.putExtra("EXTRA_PARTNER_VOIP_TOKEN", mVoipToken)
                options.putExtra("VoipCallType", "3")
                options.putExtra("EXTRA_PARTNER_ID", profileMatriId)
                if (!photourl.isNullOrEmpty()) {
                    options.putExtra("EXTRA_USER_IMG", photourl)
                } else {
                    options.putExtra("EXTRA_USER_IMG", "")
                }
                options.putExtra("EXTRA_USER_NAME", profileName)
                options.putExtra("WebViewTymlivepe", 1406)
                activity?.startActivity(options)
            } else {
                Toast.makeText(activity, activity?.resources?.getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Set when a request is sent from the single-page view profile; holds the numeric request type.
    @JvmField var requestSentSuccefullyValue = 0

    /**
     * Builds "<age-height>, <location>" for the confirm popup; a missing part shows as null. It
     * picks the first thumbnail from THUMBIMGS or THUMBIMGSDET by NodeCallFromApi, and a photo
     * protected with "Y" or "C" is also marked blurred.
     */
    fun confirm_ei_basicdetails() {
        try {
            profBasicDetails =
                vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT

            profBasicDetails += ", "

            profBasicDetails += vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN

            // Unprotected photo: take the first thumbnail, no blur
            if (vpParser?.PROFILEDET?.PHOTOINFO != null && vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y"
                && vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED?.equals("N", ignoreCase = true)!!
            ) {
                if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 0
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
                } else if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 1
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0)
                }
            }

            // Protected photo: take the first thumbnail and mark it blurred
            if (vpParser?.PROFILEDET?.PHOTOINFO != null && vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y" &&
                (vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED?.equals("Y", ignoreCase = true)!! ||
                        vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED?.equals(
                            "C",
                            ignoreCase = true
                        )!!)
            ) {
                if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 0
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
                } else if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 1
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET!!.get(0)
                }
                blur_value = "1"
            }

            if (blur_value == null) {
                blur_value = "0"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses progressBar on the main thread 60000 ms (one minute) later, whatever has happened
     * in the meantime.
     */
    fun dialogClose(progressBar: Dialog?) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ progressBar?.dismiss() }, 60000)
    }


    /**
     * Shows one of five discover lists chosen at random, with its heading: 0 location, 1
     * profession, 2 star, 3 education, 4 featured. When the pick is empty, another non-empty one
     * is recorded as the entry's RANDOMDISCOVERID in a fixed order, and the method calls itself
     * again for a new draw.
     */
    fun displayDiscoverList(
        activity: Activity,
        fragment: Fragment,
        vpbinding: FragmentViewprofileBinding,
    ) {

        try {
            // nextInt(5) returns 0 to 4.
            val intrandom: Int = Random().nextInt(5)
            selectdiscoverlist = intrandom

            // Show the randomly picked discover list; if it is empty, fall back to another one and retry
            when (intrandom) {
                0 -> {
                    if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_loc_vp))
                            val discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverPreferredLocation,
                                fragment,
                                true,
                                0
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        }else if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        }else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        }
                        else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        // The fallback is recorded on the unified list entry for pending unified
                        // pages and on the Basiclist entry otherwise, each only when the position
                        // is in range.
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID =selectdiscoverlist

                        }
                        if (AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                1 -> {
                    if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_prof_vp))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverPreferredProf,
                                fragment,
                                true,
                                1
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        }else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        if (AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                2 -> {
                    if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_star_vp))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverCompatibleStar,
                                fragment,
                                true,
                                2
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        }
                        else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        if (AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                3 -> {
                    if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_edu_vp))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverPreferredEduc,
                                fragment,
                                true,
                                3
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {
                        if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        }else if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            selectdiscoverlist = 4
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        if (AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverFeaturedProfiles != null) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
                }
                4 ->//Featured
                    if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0) {
                            vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.visibility =
                                View.VISIBLE
                            val discoverheading = vpbinding.vpDiscoverLayout.vpDiscoverlistContainer.findViewById<TextView>(
                                R.id.vpDiscoversimilartext
                            )
                            discoverheading.setText(activity.resources.getString(R.string.discover_featured))
                            discoversimilarProfileAdapter = SimilarProfileAdapter(
                                activity,
                                AppState.getInstance().DiscoverFeaturedProfiles,
                                fragment,
                                true,
                                4
                            )
                            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.setAdapter(
                                discoversimilarProfileAdapter
                            )
                    } else {

                        if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) {
                            selectdiscoverlist = 2
                        } else if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) {
                            selectdiscoverlist = 1
                        } else if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) {
                            selectdiscoverlist = 0
                        } else if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) {
                            selectdiscoverlist = 3
                        }
                        if (page_type == RequestTypeNew.PENDING_UNIFIED && AppState.getInstance().unified_matriId_list != null && AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > searchlist_position) {
                            AppState.getInstance().unified_matriId_list.get(searchlist_position).RANDOMDISCOVERID = selectdiscoverlist
                        } else if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0 && AppState.getInstance().Basiclist.size > searchlist_position) {
                            AppState.getInstance().Basiclist.get(searchlist_position).RANDOMDISCOVERID=selectdiscoverlist
                        }
                        if (AppState.getInstance().DiscoverCompatibleStar != null || AppState.getInstance().DiscoverPreferredProf != null || AppState.getInstance().DiscoverPreferredLocation != null || AppState.getInstance().DiscoverPreferredEduc != null  ) {
                            displayDiscoverList(activity, fragment, vpbinding)
                        }
                    }
            }
            // See all dispatches to this model through DispatchingClickListener.
            vpbinding.vpDiscoverLayout.seeAllDiswcover.setOnClickListener(DispatchingClickListener(activity,this))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A member with login status 3 gets BounceEmailDialogActivity. Anyone else, after one second,
     * sees a progress dialog while UNIFIED_INBOX_PMACCEPT (1306) is sent for the sender id.
     */
    fun firstTimePMAccept(id: String?){
        try {
            if (AppState.getInstance().getLoginMemberStatus() == 3) {
                val EmailBounce_intent = Intent(
                    BmAppstate.getInstance().getContext(),
                    BounceEmailDialogActivity::class.java
                )
                activity?.startActivity(EmailBounce_intent)

            } else {

                val handler = Handler()
                handler.postDelayed(object : BMThread() {
                    override fun run() {
                        progressPM = ProgressDialog(activity)
                        progressPM.isIndeterminate = true
                        progressPM.setCancelable(false)
                        progressPM.setMessage(activity?.getString(R.string.load_pls_w))
                        progressPM.show()
                        val Param = Bundle()
                        Param.putInt("UNIFIED_INBOX_PMACCEPT", 1306)
                        Param.putString("urlConstant", "UNIFIED_INBOX_PMACCEPT")
                        Param.putString("UNIFIED_INBOX_PMACCEPT_SENDERID", id)
                        VpCommonDetNew.instanceOf()
                            .callVPService(Param, 1306, mListener)

                    }
                }, 1000)


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Requests the viewed member's profile through the GraphQL API when the network is available.
    fun getViewedMemDetail() {
        if (ConstantsNew.isNetworkAvailable()) {
            // A new MatchesViewModel is made on each call.
            mViewModel = MatchesViewModel(activity)
            // The request values are MatriId and status, in that order.
            val valuesArray = arrayOf(MatriId, status)

            val UrlParser: UrlparserNew = UrlparserNew()
            val paramsmap: ArrayMap<String, String>? =
                UrlParser.getAPIParam(RequestTypeNew.VIEW_PROFILE, valuesArray)
            val call: Call<ViewprofileParserNew>? = retroApiCallGraphQl?.appviewprofilefromVPGraphQl(paramsmap)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.VIEW_PROFILE)
            }
        }
    }

    /**
     * Requests the next people-also-viewed page for the viewed member from WVStartLimit, 20 at a
     * time. The offset moves on right after queuing, so a second call asks for the following page
     * even before this reply arrives.
     */
    fun peopleAlsoViewedRequest(vpparser: ViewprofileParserNew?) {
        val urlparser = UrlparserNew()
        val params = Array<String>(4) { "" }
        params.set(0, profileMatriId!!)
        params.set(1, WVStartLimit.toString())
        params.set(2, WVEndLimit.toString())
        // The viewed profile's own mother tongue; empty when the profile carries none.
        params.set(3, vpparser?.PROFILEDET?.PERSONALINFO?.MOTHERTONGUEVAL ?: "")

        val paramsMap = urlparser.getAPIParam(
            RequestTypeNew.PEOPLE_ALSO_VIEWED,
            params
        )
        val profileDeatilsFetch = RetrofitApiCallNode?.apppeoplealsoviewed(
            ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE,
            paramsMap
        )
        if (profileDeatilsFetch != null)
            RetroConnectNew.INSTANCE.addToEnqueue(
                profileDeatilsFetch,
                this,
                RequestTypeNew.PEOPLE_ALSO_VIEWED
            )

        // next request continues after the current page
        WVStartLimit = WVStartLimit + WVEndLimit

    }

    /*saving the response to the profile's communication action*/
    fun savePMorEIResponse(eiparser: CommunicationResponse) {
        // Copies the send reply's record into the parsed communication action so the header can be
        // rebuilt from it. The single secondary action is wrapped in a new one-element list.
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT =
            eiparser.RECORDLIST.COMACTIONCONTENT
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = eiparser.RECORDLIST.COMINFOID
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTYPE = eiparser.RECORDLIST.COMACTIONTYPE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE = eiparser.RECORDLIST.COMDATE
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.MESSAGECOMSTATUS = eiparser.RECORDLIST.COMSTATUS
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION =
            eiparser.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION
        val secoundayActionList = ArrayList<SECONDARYACTIONN>()
        secoundayActionList.add(eiparser.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION)
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION = secoundayActionList
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING = eiparser.RECORDLIST.COMACTIONHEADING
        vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG = eiparser.RECORDLIST.COMACTIONTAG

    }

    /**
     * Sends ACTION_COMMUNICATION through LocalBroadcastManager with the member id, change type and
     * value. Local broadcasts reach only receivers registered in this process.
     */
    fun sendCommunicationBroadcast(activity: Activity, matriId: String?, communicationType: String, value: String) {
        val broadcastIntent = Intent(ConstantsNew.ACTION_COMMUNICATION)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_MATRI_ID, matriId)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_TYPE, communicationType)
        broadcastIntent.putExtra(ConstantsNew.KEY_COMMUNICATION_VALUE, value)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent)
    }


    /**
     * Send button. For a free member: the confirm popup when confirm_ei_flg is 1 or the photo is
     * protected; otherwise, unless the member is ignored, the undo strip, though counted interests
     * to profiles created by a parent or by the member themselves may open the completion promo
     * instead. A paid member composes a message (30). Then, if there is no similar adapter and no
     * excluded entry, a similar load starts.
     */
    fun sendinterestOrsendmail(vpbinding:FragmentViewprofileBinding,activity: Activity, fragment: Fragment) {
        try{
            if (AppState.getInstance().getMemberType().equals("F")) {
                if(confirm_ei_flg == 1 || (Photo_protected != null && Photo_protected.equals("Y"))){
                    confirm_ei_basicdetails()
                    if (vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED.equals("Y", true)) {
                        Toast.makeText(activity, "You ignored the member.Remove from ignore list to send interest.", Toast.LENGTH_SHORT).show()
                    } else {
                        Constants.openConfirmEIpoup(null, fragment, profileMatriId, profileName, profBasicDetails, memPhotoUrl, blur_value)
                    }
                } else {
                    if (vpParser?.PROFILEDET?.OTHERINFO != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED != null && vpParser?.PROFILEDET?.OTHERINFO?.IGNORED.equals("Y", true)) {
                        Toast.makeText(activity, "You ignored the member.Remove from ignore list to send interest.", Toast.LENGTH_SHORT).show()
                    } else {
                        // Separate interest counters per member for parent-created and
                        // self-created profiles, kept in preferences.
                        var eiMemberCount = PreferenceStore().getValue(AppState.getInstance().memberMatriID + "_EI_PARENT", 0) as Int
                        var eiMycount = PreferenceStore().getValue(AppState.getInstance().memberMatriID + "_EI_SELF", 0) as Int
                        if ((vpParser?.PROFILEDET != null) && (vpParser?.PROFILEDET?.PERSONALINFO != null) && vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY?.equals("parent", true)!!
                            && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null
                            && (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1).not()
                        ) {
                            // The parent counter grows only when EIEXPFLAG is not 1.
                            eiMemberCount += 1
                            PreferenceStore().putValue(AppState.getInstance().memberMatriID + "_EI_PARENT", eiMemberCount)
                            var IdentityBadgeVerified = PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0") as String

                            // The promo opens on the 1st and every 3rd interest while family, horoscope or identity details are missing
                            if ((!Father_Status.equals("0") && !Mother_Status.equals("0") && !IdentityBadgeVerified.equals("0") && !Sibling_Details.equals("0", true) && (uploadHoroscope_available != 0 || Horoscope_available != 0)) || (eiMemberCount != 1 && eiMemberCount % 3 != 0)
                            ) {
                                // Counts 1, 3, 6 and 9 open the promo while something is missing;
                                // counts 2, 4 and 5 go straight to the undo strip.
                                showEIUndo( 1,vpbinding)
                            } else {
                                var toPcsCon = Intent(activity, PCScontextualpromo::class.java)
                                toPcsCon.putExtra("Member_Name", profileName)
                                toPcsCon.putExtra("UPDATEFORFIELD", "FAMILY")
                                if (Horoscope_available == 0 && uploadHoroscope_available == 0) {
                                    toPcsCon.putExtra("HOROVAL", 1)
                                }
                                if (Father_Status.equals("0") || Mother_Status.equals("0") || Sibling_Details.equals("0", true)) {
                                    toPcsCon.putExtra("FAMILYVAL", 1)
                                }
                                if (IdentityBadgeVerified.equals("0")) {
                                    toPcsCon.putExtra("IDENTITY", IdentityBadgeVerified)
                                }
                                toPcsCon.putExtra("MatriId", profileMatriId)
                                activity.startActivity(toPcsCon)
                            }
                        } else if (vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.PERSONALINFO != null && (vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY).equals("self", true)
                            && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null
                            && (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1).not()
                        ) {
                            eiMycount += 1
                            PreferenceStore().putValue(AppState.getInstance().memberMatriID + "_EI_SELF", eiMycount)
                            var IdentityBadgeVerified = PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0") as String

                            // The promo opens on the 2nd and every 5th interest while hobbies, lifestyle, photo or identity details are missing
                            if ((eiMycount == 2 || eiMycount % 5 == 0) &&
                                            (Hobbieinterest.equals("N", true) || (Smoking.equals("0", true)) || Drinking.equals("0", true) || (eating.equals("0", true)) || (Photo_available.equals("N", true)) || (IdentityBadgeVerified.equals("0")))){
                                // Counts 2, 5, 10 and 15 open this promo while a detail is
                                // missing; other counts send through the undo strip.
                                var toPcso = Intent(activity, PCScontextualpromo::class.java)
                                toPcso.putExtra("Member_Name", profileName)
                                toPcso.putExtra("UPDATEFORFIELD", "HOBBIES")
                                toPcso.putExtra("MatriId", profileMatriId)
                                if ((Smoking.equals("0", true)) || Drinking.equals("0", true) || (eating.equals("0", true))) {
                                    toPcso.putExtra("LIFESTYLE", 1)
                                }
                                if (IdentityBadgeVerified.equals("0")) {
                                    toPcso.putExtra("IDENTITY", IdentityBadgeVerified)
                                }
                                activity.startActivity(toPcso)
                            } else {
                                showEIUndo(1,vpbinding)
                            }
                        } else {
                            showEIUndo(1,vpbinding)
                        }
                    }
                }
            } else {
                // Paid members compose a message through ChooseAction with COMMUNICATION_ID 30.
                COMMUNICATION_ID = 30
                AnalyticsManager.sendEvent("PM", AppState.screenname, "Compose Mail-Click")
                ChooseAction(vpbinding,fragment)
            }
            // Only the first send on this profile loads similar profiles, since the adapter exists
            // afterwards.
            if (similarProfileAdapter == null && !VpCommonDet.mFromshortlistNotify && !frombulkei && !fromawaiting) {
                VSStartLimit = 0
                viewSimilarProfileList?.clear()
                similarApiCall = false

                viewSimilarRequest(activity, fragment)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Writes the result's action ids, labels, tag, heading, content and date into the parsed
     * communication action. A non-null data_JsonArr then replaces the content. A missing secondary
     * action list stops it partway, in the catch.
     */
    fun setCommunicationvalue(data: Intent, data_JsonArr: String?) {
        try {
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.setID(data.getIntExtra("PrimaryId", 0))
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getSECONDARYACTION()?.get(0)?.ID = data.getIntExtra("SecondaryId", 0)
            if (data.getStringExtra("PrimaryLabel") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.setLABEL(data.getStringExtra("PrimaryLabel")!!)
            if (data.getStringExtra("SecondaryLabel") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getSECONDARYACTION()?.get(0)?.LABEL = data.getStringExtra("SecondaryLabel")!!
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONTYPE(data.getIntExtra("ComActionType", 0))
            if (data.getStringExtra("ComActionTag") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONTAG(data.getStringExtra("ComActionTag")!!)
            if (data.getStringExtra("ComActionHeading") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONHEADING(data.getStringExtra("ComActionHeading")!!)
            if (data.getStringExtra("ComActionContent") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONCONTENT(data.getStringExtra("ComActionContent")!!)
            if (data.getStringExtra("ComDate") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setCOMMUNICATIONDATE(data.getStringExtra("ComDate")!!)
            // data_JsonArr is written last, so it wins over ComActionContent.
            if (data_JsonArr != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONCONTENT(data_JsonArr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocked: hides the send containers and shows the unblock text, centred. Otherwise paid
     * members not on their own profile get the single send button, worded by MAILTOMESSAGE; others
     * get the yes and no pair when ACTIONBUTTONENABLE is 1, or the icon and subtitle when it is
     * not. The subtitle shows the like label when EIEXPFLAG is 1.
     */
    fun setEIPMdetails(vpbinding: FragmentViewprofileBinding) {
        try {
            if (Block_Check != null && (Block_Check != "" && Block_Check.equals("Y", ignoreCase = true))) {
                vpbinding.vpsupeimpLayout.vpSubiconsContainer.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.setVisibility(View.GONE)
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.setVisibility(View.GONE)
                vpbinding.vpsupUnblckLayout.tvVpInnerlayIntUnblockSub.setVisibility(View.VISIBLE)
                vpbinding.vpsupUnblckLayout.tvVpInnerlayIntUnblockSub.setGravity(Gravity.CENTER)
            } else {
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.setVisibility(View.GONE)
                mail_to_message = PreferenceStore().get("MAILTOMESSAGE", 0) as Int
                // his by default, her when the member is male.
                var her = activity?.getResources()?.getString(R.string.his)
                if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true)) {
                    her = activity?.getResources()?.getString(R.string.her)
                }
                if (AppState.getInstance().getMemberType() == "P" && !fromownprofile) {
                    vpbinding.vpsupeimpLayout.singleclick.setVisibility(View.VISIBLE)
                    vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.VISIBLE)
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity?.getResources()?.getDimension(R.dimen.font_size_xsmall)!!)
                    vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.GONE)
                    vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.GONE)
                    vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.GONE)
                    if (mail_to_message == 1) {
                        vpbinding.vpsupeimpLayout.actionSingleclick.setText(R.string.mail_to_message_text)
                    } else {
                        vpbinding.vpsupeimpLayout.actionSingleclick.setText(R.string.srch_basic_mail)
                    }
                } else {
                    vpbinding.vpsupeimpLayout.singleclick.setVisibility(View.GONE)
                    VpCommonDet.mFromShortlist = false
                    val Like_id = if (vpParser?.getPROFILEDET()?.getOTHERINFO()?.getACTIONBUTTONENABLE() == 1) true else false
                    if (Like_id) {
                        vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.GONE)
                    } else {
                        vpbinding.vpsupeimpLayout.vpYesBtn.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.vpNoBtn.setVisibility(View.GONE)
                        vpbinding.vpsupeimpLayout.ivVpNo.setVisibility(View.VISIBLE)
                        vpbinding.vpsupeimpLayout.tvVpInnerlayIntMailSub.setVisibility(View.VISIBLE)
                    }
                }
                // English devices use the saved VP_BTM_TXT when present; other locales always use
                // the local like_profile string.
                if (Constants.getcurrentlocaleofdevice(1) == "en") {
                    AppState.getInstance().vp_btm_txt = PreferenceStore("RememberPassword").getOrDefault("VP_BTM_TXT", "") as String
                    if (AppState.getInstance().vp_btm_txt == "") {
                        AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, her) }
                    }
                } else {
                    AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, her) }
                }
                val like_flag = if (vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getEIEXPFLAG() == 1) true else false
                if (like_flag) {
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setText(vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getLIKELABEL())
                } else {
                    vpbinding.vpsupeimpLayout.tvSndMailSub.setText(AppState.getInstance().vp_btm_txt)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Makes FullProfDetails square to the screen width: a screen 1080 pixels wide gives a height
     * of 1080 pixels.
     */
    fun setFullDetails(mActivity: Activity, FullProfDetails: RelativeLayout) {
        val displayMetrics = mActivity.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val layoutParams = FullProfDetails.layoutParams

        layoutParams.height = width
        FullProfDetails.layoutParams = layoutParams
    }

    //Interest sent

    fun setEIUndo(response: CommunicationResponse?, fragment: Fragment, vpbinding:FragmentViewprofileBinding) {
        try {

            // A success reply's record becomes intent extras, as a screen result would, and is
            // applied through callforactivityresult with request 17.
            if (response?.RECORDLIST != null && response?.RESPONSECODE == 1 && response?.ERRCODE == 0) {
                var intent: Intent = Intent()
                if (response?.RECORDLIST!!.COMACTIONTAG != null) {
                    intent.putExtra("ComActionTag", response?.RECORDLIST!!.COMACTIONTAG)
                }
                intent.putExtra("ComActionType", response?.RECORDLIST!!.COMACTIONTYPE)
                if (response?.RECORDLIST!!.COMACTIONHEADING != null)
                    intent.putExtra("ComActionHeading", response?.RECORDLIST!!.COMACTIONHEADING)
                if (response?.RECORDLIST!!.COMACTIONCONTENT != null)
                    intent.putExtra("ComActionContent", response?.RECORDLIST!!.COMACTIONCONTENT)
                if (response!!.RECORDLIST.COMDATE != null)
                    intent.putExtra("ComDate", response?.RECORDLIST!!.COMDATE)
                val primaryAction = response?.RECORDLIST!!.COMMUNICATIONACTION.PRIMARYACTION
                if (primaryAction != null) {
                    intent.putExtra("PrimaryId", response?.RECORDLIST!!.COMMUNICATIONACTION.PRIMARYACTION.getID())
                    intent.putExtra("PrimaryLabel", response?.RECORDLIST!!.COMMUNICATIONACTION.PRIMARYACTION.getLABEL())
                }
                val secondaryAction = response?.RECORDLIST!!.COMMUNICATIONACTION.SECONDARYACTION
                if (secondaryAction != null) {
                    intent.putExtra("SecondaryId", response?.RECORDLIST!!.COMMUNICATIONACTION.SECONDARYACTION.ID)
                    intent.putExtra("SecondaryLabel", response?.RECORDLIST!!.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
                }

                // A missing pending count is sent as "0", so no extra conversation line shows.
                if (response!!.RECORDLIST!!.PENDINGCOUNT != null && response.RECORDLIST.PENDINGCOUNT != "")
                    intent.putExtra("PendingCount", response?.RECORDLIST!!.PENDINGCOUNT)
                else
                    intent.putExtra("PendingCount", "0")
                callforactivityresult(intent, 17, fragment,vpbinding)

                // The interest count is also saved per member in preferences.
                AppState.getInstance().Interest_count++

                var RateflagNeeded = 1

                PreferenceStore().putValue("EIActivityRateusCount" + AppState.getInstance().MemberMatriID, AppState.getInstance().Interest_count);
                // From a push on tab 1, the third interest shows the rate-now prompt when none was
                // shown in the last 15 days, and then the general check is skipped.
                if (HomeScreen.tab_selected == 1 && HomeScreen.fromPushNotification) {
                    /* Show rating only if it was not shown in the last 15 days */
                    AppState.getInstance().RateUs_newMatches++;
                    if (AppState.getInstance().RateUs_newMatches == 3) {
                        val mCurrentTimePeriod = System.currentTimeMillis()
                        val mLastShownTime = PreferenceStore().getValue("LastRateUsShownTime" + AppState.getInstance().MemberMatriID, 0L) as Long
                        // 1000*60*60*24*15 is 1,296,000,000 ms, fifteen days, which still fits in
                        // an Int.
                        if (mCurrentTimePeriod - mLastShownTime > 1000 * 60 * 60 * 24 * 15) {
                            activity!!.runOnUiThread { openRateNowPrompt() }
                            RateflagNeeded = 0
                        }
                    }
                }
                // Otherwise, from ten interests on, the rating prompt shows under the same 15-day
                // rule and the count starts again at 0.
                if (RateflagNeeded == 1 && AppState.getInstance().Interest_count >= 10) {
                    /* Show rating only if it was not shown in the last 15 days */
                    val mCurrentTimePeriod = System.currentTimeMillis()
                    val mLastShownTime = PreferenceStore().getValue("LastRateUsShownTime" + AppState.getInstance().MemberMatriID, 0L) as Long
                    if (mCurrentTimePeriod - mLastShownTime > 1000 * 60 * 60 * 24 * 15) {
                        PreferenceStore().putValue("EIActivityRateusCount" + AppState.getInstance().MemberMatriID, 0);
                        AppState.getInstance().Interest_count = 0;
                        activity!!.runOnUiThread { openRatePrompt() }
                    }
                }
                // Photo_allow "1" also calls photoAllowAPI for the Basiclist entry at
                // temp_position.
                if (Photo_allow == "1") {
                    var vpPhotoRequest = AppState.getInstance().Basiclist.get(temp_position).MATRIID
                    ConstantsNew.photoAllowAPI(vpPhotoRequest, mListener, RetrofitApiCall)
                }

                // Analytics: the first matching source wins, and the one-shot markers are cleared
                // after use.
                if (marguments?.getString("FROMPAGE") != null && marguments?.getString("FROMPAGE") == "BULKEI") {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send")

                } else if (GAVariables.POST_SHORTLIST_VP.equals("PostShortlist_VP", true)) {
                    AnalyticsManager.sendEvent("EI", "PostShortlist_VP", "Send Interest")
                    GAVariables.POST_SHORTLIST_VP = ""
                } else if (GAVariables.POST_REQUEST_VP.equals("PostRequest", true)) {
                    AnalyticsManager.sendEvent("EI", GAVariables.POST_REQUEST_DETAILS, "Send Interest")
                    GAVariables.POST_REQUEST_VP = ""
                } else if (GAVariables.SHORTLISTTOEI.equals("SHORTLISTTOEI", true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.SHORTLISTTOEI = ""
                } else if (GAVariables.DISCOVER_PROMO_8th.equals("DiscoverPromo_8thPosition", true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.DISCOVER_PROMO_8th = ""
                } else if (fromswipelay) {
                    AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Send")
                } else if (CATEGORY_ACTION.equals("MatchScore", true)) {
                    if (confirm_ei_flg == 1)
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest Confirm Popup")
                    else
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest")
                    CATEGORY_ACTION = ""
                } else if (CATEGORY_ACTION.equals("Notes", true)) {
                    if (confirm_ei_flg == 1)
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest Confirm Popup")
                    else
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest")
                    CATEGORY_ACTION = ""
                } else {
                    if (confirm_ei_flg == 1)
                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send Interest Confirm Popup")
                    else

                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send")
                }
                // EIEXPFLAG, or 0 when absent, is sent as a user property.
                var eipmexpflag: Int? = null
                if (vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null)
                {
                    eipmexpflag = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG
                }


                if (eipmexpflag != null) {

                    com.seldenor.common.Constants.sendEIUserProperty(vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG)
                } else {
                    com.seldenor.common.Constants.sendEIUserProperty(0)
                }

                val parentEiCount = PreferenceStore().getValue(AppState.getInstance().MemberMatriID + "_EI_PARENT", 0) as Int
                val selfEiCount = PreferenceStore().getValue(AppState.getInstance().MemberMatriID + "_EI_SELF", 0) as Int
                // Same count rules as sendinterestOrsendmail, parent 1 or a multiple of 3 and self
                // 2 or a multiple of 5, and only after a click. The popup follows after 500 ms.
                if (vpParser?.PROFILEDET!= null && vpParser?.PROFILEDET?.PERSONALINFO != null && vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY.equals("parent", true)
                        && (parentEiCount == 1 || (parentEiCount % 3) == 0) && com.seldenor.common.Constants.clicked){
                        Handler().postDelayed({ openParentPcsPopup() }, 500)
                }
                else if (vpParser?.PROFILEDET!= null && vpParser?.PROFILEDET?.PERSONALINFO != null && vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY.equals("self", true)
                        && (selfEiCount == 2 || (selfEiCount % 5) == 0) && com.seldenor.common.Constants.clicked){
                        Handler().postDelayed({ openSelfPcsPopup() }, 500)
                }
            } else if (response != null && response?.RESPONSECODE == 2) {

                // A RESPONSECODE 2 reply logs the error. Member status 3 updates the stored status
                // and stops when Config.bouncedEmailCheck says so. Any message is toasted, and the
                // entry's communication fields are reset to 0.
                com.seldenor.common.AnalyticsManager.sendErrorCode(response?.ERRCODE, com.seldenor.common.Constants.str_ExURL,ViewProfileNewFragment.TAG)

                if (response?.MEMBERSTATUS == 3) {
                    Config.getInstance().updateMemberStatusInShared(response?.MEMBERSTATUS, activity)
                    if (Config.getInstance().bouncedEmailCheck(activity))
                        return
                }

                if (response?.OUTPUTMESSAGE != null) {
                    Config.getInstance().showToast(activity, response?.OUTPUTMESSAGE)
                }
                AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0
                AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0
            }

        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    // State of the view-profile screen and the marking of sent requests in the profile's request info.

    // Marks the request of the given type as sent: 1 eating, 2 drinking, 3 smoking, 4 gothra,
    // 5 star/raasi, 7 education, 8 occupation, 9 annual income, 10 ancestral origin,
    // 11 about family, 19 horoscope
    fun setRequestSentSuccefullyValue(requestid: Int) {
        // Unknown ids change nothing, and a missing REQUESTINFO or privacy block is skipped.
        var requestInfo : REQUESTINFO? = null
        var skipPrivacy : SKIPPRIVACY? = null
        when (requestid) {
            2 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.DRINKINGHABITSREQUEST = "1"
            }
            1 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.EATINGHABITSREQUEST = "1"
            }
            3 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.SMOKINGHABITSREQUEST = "1"
            }
            4 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.GOTHRAREQUEST = "1"
            }
            5 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.STARRAASIREQUEST = "1"
            }
            // 19 updates the privacy info rather than REQUESTINFO.
            19 -> {
                skipPrivacy = vpParser?.getPROFILEDET()?.getOTHERINFO()?.getSKIPPRIVACY()
                if (skipPrivacy != null)
                    skipPrivacy = vpParser?.getPROFILEDET()?.getOTHERINFO()?.getSKIPPRIVACY()

                if (skipPrivacy != null)
                    skipPrivacy.setHOROSCOPEREQCOMSTATUS(1)
            }
            7 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.EDUCATIONDETAILREQUEST = "1"
            }
            11 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.ABOUTFAMILYREQUEST = "1"
            }
            9 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.ANNUALINCOMEREQUEST = "1"
            }
            8 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.OCCUPATIONDETAILREQUEST = "1"
            }
            10 -> {
                requestInfo = vpParser?.getPROFILEDET()?.getREQUESTINFO()

                if (requestInfo != null)
                    requestInfo.ANCESTRALORIGINREQUEST = "1"
            }
        }
    }


    /**
     * @param fragment
     * @params vpbinding
     * checking for the view profile discover params are true or false and on that if view profile activity flow call methods are called
     */
    fun setVpDiscoverList(activity: Activity, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {
        if (!VpCommonDet.mFromshortlistNotify) {
            try {
                // Shows a discover list when any list has items and the entry is a plain browse:
                // not awaiting, own profile, daily six, discover, search results or same gender.
                if (displayDiscover == 1 &&
                    ((AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) || (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) || (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) || (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) || (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0)) && !fromawaiting && !fromownprofile && !fromDaily6 && !fromdiscover && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender
                ) {
                    displayDiscoverList(activity, fragment, vpbinding)
                } else if (displayDiscover == 1 && (AppState.getInstance().DiscoverPreferredEduc == null || AppState.getInstance().DiscoverPreferredEduc.size == 0) &&
                    (AppState.getInstance().DiscoverPreferredLocation == null || AppState.getInstance().DiscoverPreferredLocation.size == 0) &&
                    (AppState.getInstance().DiscoverPreferredProf == null || AppState.getInstance().DiscoverPreferredProf.size == 0) && (AppState.getInstance().DiscoverCompatibleStar == null || AppState.getInstance().DiscoverCompatibleStar.size == 0) && (AppState.getInstance().DiscoverFeaturedProfiles == null || AppState.getInstance().DiscoverFeaturedProfiles.size == 0) && !fromawaiting && !fromownprofile && !fromDaily6 && !fromdiscover && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender
                ) {
                    // With every list empty, under the same conditions, it loads them: the
                    // partner-preference values are refreshed and DISCOVERMATCHES is requested
                    // with the discover URL when one is set.
                    Constants.getppprefvalues()
                    val pp_match_url: String? = AppState.getInstance().Getdiscovermatchesprof()
                    if (!(null == pp_match_url || pp_match_url == "")) {
                        val pp_url = arrayOf(pp_match_url)
                        //Construct the request url and send request
                        val urlparser = com.seldenor.model.api.UrlparserNew()
                        val params = urlparser.getAPIParam(com.seldenor.common.RequestTypeNew.DISCOVERMATCHES, pp_url)
                        val RetrofitApiCall1 = RetrofitApiCall
                        var mcall: Call<DiscoverProfilesResponse>? = null
                        if (RetrofitApiCall1 != null) {
                            mcall = RetrofitApiCall1.Discovermatches(ConstantsNew.memberMatriId, params)
                        }
                        if (null != mcall) {
                            com.seldenor.model.api.RetroConnectNew.INSTANCE.addToEnqueue(mcall, this, com.seldenor.common.RequestTypeNew.DISCOVERMATCHES)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (null != exe_track)
                {
                    exe_track.TrackLog(e)

                }

            }
        }

    }

    /**
     * Stores the member's partner preference values in AppState and builds the partner preference urls.
     *
     * @param obj_mem_pp the partner preference data
     */
    fun setpartneprefvalues(obj_mem_pp: SearchUrlBuilder) {
        // Copies the partner preference into AppState: ages, heights (default 1 and 37), marital
        // statuses (default [1]), the first religion (default 1), and the mother tongue, caste,
        // country, education and state lists, each cleared and refilled, or [0] when empty. It
        // then builds the URLs and saves the city URL. A parse failure stops partway, keeping the
        // fields already set.
        try {
            AppState.getInstance().Member_PP_AgeFrom = obj_mem_pp.MEMBERPREF.AGE.FROM.toInt()
            AppState.getInstance().Member_PP_AgeTo = obj_mem_pp.MEMBERPREF.AGE.TO.toInt()

            if (null != obj_mem_pp.MEMBERPREF.HEIGHT.FROM && obj_mem_pp.MEMBERPREF.HEIGHT.FROM != "") {
                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(obj_mem_pp.MEMBERPREF.HEIGHT.FROM)
            } else {
                AppState.getInstance().Member_PP_HeightFrom = 1
            }

            if (null != obj_mem_pp.MEMBERPREF.HEIGHT.TO && obj_mem_pp.MEMBERPREF.HEIGHT.TO != "") {
                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(obj_mem_pp.MEMBERPREF.HEIGHT.TO)
            } else {
                AppState.getInstance().Member_PP_HeightTo = 37
            }

            // Emptiness is judged by the first element, so [""] counts as no preference.
            if (null != obj_mem_pp.MEMBERPREF.MARITALSTATUS && obj_mem_pp.MEMBERPREF.MARITALSTATUS.get(0) != "") {
                AppState.getInstance().Member_PP_MaritalStatus = IntArray(obj_mem_pp.MEMBERPREF.MARITALSTATUS.size)
                for (index in 0 until obj_mem_pp.MEMBERPREF.MARITALSTATUS.size) {
                    AppState.getInstance().Member_PP_MaritalStatus[index] = Integer.parseInt(obj_mem_pp.MEMBERPREF.MARITALSTATUS.get(index))
                }

            } else {
                AppState.getInstance().Member_PP_MaritalStatus = intArrayOf(1)
            }

            if (null != obj_mem_pp.MEMBERPREF.RELIGION && obj_mem_pp.MEMBERPREF.RELIGION.get(0) != "") {
                AppState.getInstance().Member_PP_Religion = Integer.parseInt(obj_mem_pp.MEMBERPREF.RELIGION.get(0))
            } else {
                AppState.getInstance().Member_PP_Religion = 1
            }

            // The lists are reused when they exist, so holders of the old list see the new values.
            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                AppState.getInstance().Member_PP_MotherTongue = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_MotherTongue.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.MOTHERTONGUE && obj_mem_pp.MEMBERPREF.MOTHERTONGUE.get(0) != "") {
                // ["3","7"] gives [3, 7].
                for (index in obj_mem_pp.MEMBERPREF.MOTHERTONGUE) {
                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(index))
                }
            } else {
                AppState.getInstance().Member_PP_MotherTongue.add(0)
            }

            if (AppState.getInstance().Member_PP_Caste == null) {
                AppState.getInstance().Member_PP_Caste = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_Caste.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.CASTE && obj_mem_pp.MEMBERPREF.CASTE.get(0) != "") {
                for (index in obj_mem_pp.MEMBERPREF.CASTE) {
                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(index))
                }

            } else {
                AppState.getInstance().Member_PP_Caste.add(0)
            }

            if (AppState.getInstance().Member_PP_country == null) {
                AppState.getInstance().Member_PP_country = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_country.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.COUNTRY && obj_mem_pp.MEMBERPREF.COUNTRY.get(0) != "") {

                for (index in obj_mem_pp.MEMBERPREF.COUNTRY) {
                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(index))
                }
            } else {
                AppState.getInstance().Member_PP_country.add(0)
            }

            if (AppState.getInstance().Member_PP_education == null) {
                AppState.getInstance().Member_PP_education = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_education.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.EDUCATION && obj_mem_pp.MEMBERPREF.EDUCATION.get(0) != "") {
                for (index in obj_mem_pp.MEMBERPREF.EDUCATION) {
                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(index))
                }
            } else {
                AppState.getInstance().Member_PP_education.add(0)
            }

            if (AppState.getInstance().Member_PP_state == null) {
                AppState.getInstance().Member_PP_state = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_state.clear()
            }
            if (null != obj_mem_pp.MEMBERPREF.RESIDINGSTATE && obj_mem_pp.MEMBERPREF.RESIDINGSTATE.get(0) != "") {
                for (index in obj_mem_pp.MEMBERPREF.RESIDINGSTATE) {
                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(index))
                }
            } else {
                AppState.getInstance().Member_PP_state.add(0)
            }

            // Member_PP_Url is copied into the matching and new-matching URLs.
            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(obj_mem_pp.MEMBERPREF)
            SearchUrlBuilder.ConstructFeaturedPPUrl(obj_mem_pp.MEMBERPREF)
            SearchUrlBuilder.constructNodePPUrl(obj_mem_pp.MEMBERPREF)
            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(obj_mem_pp.MEMBERPREF)
            val preferenceFactory = PreferenceStore()
            preferenceFactory.saveValue("Member_City_Url", AppState.getInstance().Member_City_Url)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Toggles the shortlist when online. For a member who is neither blocked nor ignored, it sends
     * add (1032) when vp_shortlist_check is "N" and delete (1021) otherwise. For a blocked or
     * ignored one, the prepared intent with SHORTLISTTOEI goes to the alert with request 1134.
     */
    fun shortlist(vpbinding: FragmentViewprofileBinding) {
        if (Config.getInstance().isNetworkAvailable) {
            val shortlist_intent = Intent(
                BmAppstate.getInstance().context, ShortlistDialogActivity::class.java
            )
            shortlist_intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shortlist_intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            ListLimits.shortlistprofilenumber = profileMatriId?.uppercase(Locale.getDefault())
            shortlist_intent.putExtra("MatriId", profileMatriId)
            shortlist_intent.putExtra("Member_Name", profileName)
            shortlist_intent.putExtra("ShortlistProfileCheck", vp_shortlist_check)
            shortlist_intent.putExtra("PRIMARYACTION", PRIMARYACTION)
            shortlist_intent.putExtra("ACTIONPAGETYPE", 1030)
            if (null != vpParser?.PROFILEDET?.PHOTOINFO && null != vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL) {
                shortlist_intent.putExtra("MEMBER_PHOTO", vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0))
            }
            shortlist_intent.putExtras(
                Config.getInstance().CompressImage(
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                )
            )
            // SHORTLISTTOEI decides whether the shortlist screen offers to send an interest next.
            var shortlistToEi = true
            val skipPrivacy = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY
            val comInfoId = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID
            // privacyOpen means both message and interest statuses are 0; hasComInfo means a
            // communication id other than "0" or "" exists.
            val privacyOpen = skipPrivacy == null ||
                    (skipPrivacy.MESSAGECOMSTATUS == 0 && skipPrivacy.INTERESTCOMSTATUS == 0)
            val hasComInfo = comInfoId != "0" && comInfoId != ""
            // Free member: closed privacy keeps the offer and marks it not declined; open privacy
            // with an id offers it only after a decline; otherwise there is no offer. Paid member:
            // closed privacy or any decline drops the offer.
            if (MemberTypeChecker.isMemberType("F")) {
                if (!privacyOpen) {
                    shortlist_intent.putExtra("SHORTLISTTOEIDECLINED", false)
                } else if (hasComInfo && skipPrivacy != null) {
                    if (skipPrivacy.MESSAGECOMDECLINED == 0 && skipPrivacy.INTERESTCOMDECLINED == 0) {
                        shortlistToEi = false
                    } else {
                        shortlist_intent.putExtra("SHORTLISTTOEIDECLINED", true)
                    }
                } else {
                    shortlistToEi = false
                }
            } else {
                if (!privacyOpen) {
                    shortlistToEi = false
                } else if (hasComInfo && skipPrivacy != null) {
                    if (skipPrivacy.MESSAGECOMDECLINED != 0 || skipPrivacy.INTERESTCOMDECLINED != 0) {
                        shortlistToEi = false
                    }
                }
            }
            shortlist_intent.putExtra("SHORTLISTTOEI", shortlistToEi)
            if (page_type == 1270) {
                shortlist_intent.putExtra("FROMINBOXPENDING", true)
            }
            shortlist_intent.putExtra("ACTIONPAGETYPE", 1030)
            shortlist_intent.putExtras(
                Config.getInstance().CompressImage(
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                )
            )
            if (marguments!!.getString("PREV_NEXT") != null) {
                shortlist_intent.putExtra("position", searchlist_position)
            }
            // The analytics action is the screen name for bulk-interest and match-of-the-day
            // entries, and ViewProfile otherwise.
            if (!(blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true))
                && !(ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true))
            ) {
                GAVariables.EVENT_ACTION = if (marguments!!.getString("FROMPAGE") != null && marguments!!.getString("FROMPAGE") == "BULKEI") {
                    AppState.screenname
                } else {
                    if (marguments!!.getString("FROMPAGE") != null && marguments!!.getString("FROMPAGE") == "MATCHOFTHEDAY") {
                        AppState.screenname
                    } else {
                        "ViewProfile"
                    }
                }
                if (vp_shortlist_check.equals("N", ignoreCase = true)) {
                    val callShortlist = RetroApiCall!!.shortlist(
                        StringBuilder().apply {
                            MatriIdAppender.appendMemberMatriId(this, '~')
                        }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(
                            ApiUrlBuilder().buildUrl(
                                "ShortlistProfile", arrayOf("")
                            )
                        )
                    )
                    // The member's first shortlist sets ideal_shortlistcount to 1.
                    if ((ObjectCaster.fetchAndCast<Int>(
                            0, PreferenceStore(), "ideal_shortlistcount",
                            "null cannot be cast to non-null type kotlin.Int"
                        ) as Int) == 0
                    ) {
                        val shortlistCount = 1
                        PreferenceStore().saveData("ideal_shortlistcount", shortlistCount)
                    }
                    RetroConnectNew.INSTANCE.addToEnqueue(callShortlist, this, 1032)
                    ApiClient.pendingCalls.add(callShortlist)
                } else {
                    val callDeleteShortlist = RetroApiCall!!.deleteshortlist(
                        StringBuilder().apply {
                            MatriIdAppender.appendMemberMatriId(this, '~')
                        }.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(
                            ApiUrlBuilder().buildUrl(
                                "ShortlistProfile", arrayOf("")
                            )
                        )
                    )
                    RetroConnectNew.INSTANCE.addToEnqueue(callDeleteShortlist, this, 1021)
                    ApiClient.pendingCalls.add(callDeleteShortlist)
                }
            } else {
                // The held-back intent is resumed after the alert as type 1032.
                ReqType = 1134
                shortlist_intent.putExtra("type", 1032)
                shortlist_intent.putExtra("blocked_profile", blocked_profile)
                shortlist_intent.putExtra("IGNORED_PROFILE", ignored_profile)
                if (marguments!!.getString("Status") != null) {
                    if (marguments!!.getString("Status")
                            .equals("Y", ignoreCase = true)
                    ) shortlist_intent.putExtra("position", marguments!!.getInt("position"))
                }
                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    showBlockIgnoreAlert(
                        activity, vpParser, ReqType,
                        shortlist_intent,
                        activity?.resources?.getString(R.string.unblk_mem_confrm)
                            .toString() + " " + profileName + (activity?.resources?.getString(R.string.unblk_mem_confrm_lang)),
                        "&BLK=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check
                    )
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    showBlockIgnoreAlert(
                        activity, vpParser, ReqType,
                        shortlist_intent,
                        (activity?.resources?.getString(R.string.rem_ignore_confirm_txt)
                            .toString() + " " + profileName + " "
                                + (activity?.resources?.getString(R.string.frm_ign_lst)).toString()),
                        "&IGN=1",
                        profileMatriId!!,
                        mListener,
                        Block_Check
                    )
                }
            }
        }
    }


    /**
     * Tells the observers that the bindable property propertyId (a BR id) changed.
     */
    private fun setVisibility(propertyId: Int) {
        setChanged()
        notifyObservers(propertyId)
    }

    /**
     * Shows a yes or no alert that cannot be cancelled. Yes sends the communication with
     * block_ignore as its type, sets the global flags, returns RESULT_OK with block, ignore and
     * report flags, finishes the activity, drops the member from the local shortlist and, for
     * "Block", notifies onBackNavigation. No only closes.
     */
    fun showBlockIgnoreAlert(
        context: Activity?,
        viewProfileResponse: ViewprofileParserNew?,
        position: Int,
        intent: Intent?,
        text: String,
        block_ignore: String,
        profileMatriId: String,
        receiver: NetRequestListenerNew,
        callType: String?
    ) {
        // context is asserted; the catch stops a null host.
        try {
            val alertDialogBuilder =
                AlertDialog.Builder(context!!, R.style.MyAlertDialogStyle)
            // Spanning the string before setting it
            val spanned: Spanned? =
                Constants.fromAppHtml(text)
            alertDialogBuilder.apply {
                setMessage(spanned)
                setCancelable(false)
                setNegativeButton(
                    context.resources.getString(R.string.no)
                ) { _, _ ->
                }
                setPositiveButton(
                    context.resources.getString(R.string.yes)
                ) { _, _ ->
                    val communicationType = block_ignore
                    // calling COMMUNICATION API
                    viewProfileRepo.callCommunication(
                        context,
                        this@ViewProfileViewModel,
                        communicationType,
                        profileMatriId,
                        true,
                        -1
                    )
                    // Constants.backNavCallApiNecessary and blockIgnored are set before the
                    // activity finishes.
                    Constants.blockIgnored = true
                    intent?.putExtra("block", block_ignore == "Block")
                    intent?.putExtra("ignore", block_ignore == "Ignore")
                    intent?.putExtra("report", block_ignore == "Report")
                    context.setResult(Activity.RESULT_OK, intent)
                    Constants.backNavCallApiNecessary = true
                    context.finish()
                    // If the viewed member is on the local shortlist, every matching entry is
                    // deleted from it.
                    if (myProfilerepo.getMyShortList().contains(profileMatriId)) {
                        // toList() copies the shortlist first, so deleting entries does not change
                        // the list being walked.
                        myProfilerepo.getMyShortList().toList().forEach {
                            if (it == profileMatriId) myProfilerepo.deleteMyShortList(
                                it
                            ) else null
                        }
                    }


                    // Only "Block" notifies the observers with the onBackNavigation binding id.
                    if (block_ignore == "Block")
                        this@ViewProfileViewModel.setVisibility(com.seldenor.BR.onBackNavigation)
                }
                val alert = create()
                try {
                    // DialogShowHandler styles the buttons once the dialog is shown; a failure to
                    // show is only logged.
                    alert.setOnShowListener(DialogShowHandler(alert, context, 4))
                    alert.show()
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //CommunicationAction Undo
    /**
     * The bound clicks of the undo strip and the header (call now, online status): the view goes
     * to the observing fragment, whose update handles it by id.
     */
    fun onClick(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Shows the interest undo strip and schedules the send for 4000 ms later. A strip still
     * pending is sent at once and its runnable removed, so two interests never wait together. The
     * text shows the first 10 characters of the name plus "..." when longer, or UNDOEITEXT with
     * ##NAME## replaced when EIEXPFLAG is 1.
     */
    fun showEIUndo(eiStatus: Int, vpbinding: FragmentViewprofileBinding) {
        try {
            val receiverId: String = profileMatriId!!
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                call_EI_Info(vpbinding, receiverId)
                if (eiunRunnable != null)
                   eiunHandler!!.removeCallbacks(eiunRunnable!!)
            }
            vpbinding.vpToastLayout.myPmUndo.visibility = View.GONE
            // eiStatus 1 shows the interest row and 2 hides it; other values leave it as it is.
            if (eiStatus == 1)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.VISIBLE
            if (eiStatus == 2)
                vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE

            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE
            // The tag marks the send as pending; call_EI_Info clears it and the hide helpers test
            // it.
            vpbinding.vpToastLayout.eiAcceptUndo.tag = receiverId
            vpbinding.vpToastLayout.myEiResult.text =
                Constants.fromAppHtml(
                    if (profileName!!.length > 10) String.format(
                        activity?.resources?.getString(R.string.Int_sent)!!,
                        profileName!!.substring(0, 10) + "..."
                    ) else String.format(activity?.resources?.getString(R.string.Int_sent)!!, profileName)
                )
            // UNDOEITEXT replaces the standard text, and its placeholder gets the full name, not a
            // shortened one.
            if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1)
                vpbinding.vpToastLayout.myEiResult.text = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.UNDOEITEXT?.replace( "##NAME##", profileName!!)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
            // Sends the interest once the undo window has passed
            eiunRunnable = Runnable {
                call_EI_Info(vpbinding, receiverId)
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            }
            eiunRunnable?.let { eiunHandler!!.postDelayed(it, 4000) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the compatibility report for the given percentage.
     */
    fun showHoroCompatibility(position: Int, vpbinding: FragmentViewprofileBinding) {
        try {
            if (AppState.getInstance().memberType == "P") {
                // Paid members with Astrocheck and an astro-match pack with a non-zero count and
                // duration see the buy offer with its validity. Other paid members request the
                // report under VIEW_ASTROMATCH. Members who are not paid get the upgrade prompt.
                if (AppState.getInstance().Astrocheck && AppState.getInstance().ADDONPKGINFO != null && AppState.getInstance().ADDONPKGINFO.ASTROMATCH != null && AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT != 0 && AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION != 0) {
                    knowmoreDialog?.setContentView(R.layout.know_more_am)
                    knowmoreDialog?.show()

                    var knowMoreText = knowmoreDialog?.findViewById<TextView>(R.id.know_more_content)
                    knowMoreText!!.text = activity?.resources?.getString(R.string.astrocheck, profileName, "$position%")

                    var validity = knowmoreDialog?.findViewById<TextView>(R.id.astro_validity)!!
                    validity.visibility = View.VISIBLE
                    validity.text = activity?.resources?.getString(R.string.validity_am,
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.MATCHCOUNT.toString(),
                        AppState.getInstance().ADDONPKGINFO.ASTROMATCH.PKGDURATION.toString())

                    var button = knowmoreDialog?.findViewById<TextView>(R.id.know_more_close)!!
                    var salesButton = knowmoreDialog?.findViewById<TextView>(R.id.know_more_buy)
                    salesButton!!.visibility = View.VISIBLE

                    button.setOnClickListener{ dismissKnowMoreDialog(it) }

                    salesButton.setOnClickListener { onHoroCompatibilityPayClick(it) }

                } else {
                    // profileMatriId is asserted; the request keys on the member id and the
                    // version code.
                    var apicall: Call<HoroscopeMatchResponse>? = null
                    if (RetrofitApiCall != null) {
                        apicall = RetrofitApiCall!!.appgenhoromatchastrovision(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(
                            "ViewAstroMatch", arrayOf(profileMatriId!!, "0"))))
                    }
                    if (apicall != null) {
                        RetroConnectNew.INSTANCE.addToEnqueue(apicall, this, RequestTypeNew.VIEW_ASTROMATCH)
                    }
                }
            } else {
                // Placeholder names become the generic member word.
                Member_Name = profileName
                if (profileName.equals("Later", ignoreCase = true) || profileName.equals(
                        "OnRequest",
                        ignoreCase = true
                    )
                ) {
                    Member_Name = activity?.let {
                        val resources = it.resources
                            resources?.getString(R.string.mem)
                    }
                }
                GenderCheckContent =
                    "To view $Member_Name's horoscope compatibility report,<br />you need to <b>upgrade!</b>"
                AppState.getInstance().horoimageenable = true
                InvokeCommonDialog(activity!!, vp_phone_number, profileMatriId, profileName,
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, (GenderCheckContent)!!, false, fromparentcontact, "93", 7, vp_phone_hidden,vp_phone_comstatus.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //CommunicationAction Undo
    fun showPMUndo(vpbinding: FragmentViewprofileBinding, activity: Activity, fragment: Fragment) {
        // Message counterpart of showEIUndo: a pending strip is sent at once, the text uses the
        // MAILTOMESSAGE wording with the first 10 characters of the name, and the send is posted
        // 4000 ms later on pmunHandler.
        try {
            val receiverId: String = profileMatriId!!
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
                call_PM_Info(receiverId, vpbinding)
                if (pmunRunnable != null)
                    pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }
            vpbinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
            vpbinding.vpToastLayout.myEiUndo.visibility = View.GONE
            vpbinding.vpToastLayout.ViewUndo.visibility = View.GONE
            vpbinding.vpToastLayout.eiAcceptUndo.tag = receiverId
            // Without MAILTOMESSAGE the fixed mail wording is used as the format, and %1$s takes
            // the name.
            val mail =
                if (mail_to_message == 1) activity.resources?.getString(R.string.Msg_Sent).toString() else "Mail sent to %1\$s"
            vpbinding.vpToastLayout.myEiResult.text =
                if (profileName!!.length > 10) String.format(
                    mail,
                    profileName!!.substring(0, 10) + "..."
                ) else String.format(mail, profileName)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
            // Sends the message once the undo window has passed
            pmunRunnable = Runnable {
                call_PM_Info(receiverId, vpbinding)
                vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE

            }
            // If no similar adapter exists yet, a fresh similar load starts before the send is
            // scheduled.
            if (similarProfileAdapter == null && !VpCommonDet.mFromshortlistNotify) {
                viewSimilarProfileList?.clear()
                VSStartLimit = 0
                similarApiCall = false
                viewSimilarRequest(activity, fragment)
            }

            pmunRunnable?.let { pmunHandler!!.postDelayed(it, 4000) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

       /**
        * Fills people-also-viewed from the similar overflow. The overflow is serialised with Gson
        * and read back as MemberAlsoViewedProfile items, which maps fields with matching names.
        * The first fill creates the adapter without view-more and sets mavsimilarprofshown; later
        * fills only refresh.
        */
       fun showsimilarmemberalsoviewed(
        activity: Activity?,
        vpbinding: FragmentViewprofileBinding,
        fragment: ViewProfileNewFragment
    ) {
        try {
            if (viewSimilarmavProfileList != null && viewSimilarmavProfileList?.size!! > 0) {
                // Converts the similar profiles into member-also-viewed profiles through JSON
                val similarList = RetrofitBase.ApiClient.getInstance().buildGson().toJson(viewSimilarmavProfileList)
                // The conversion makes a new list, so the section no longer shares items with the
                // similar list.
                memberAlsoViewedProfileList = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(
                    similarList,
                    object : TypeToken<ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>>() {}.type
                )

                // mavsimilarprofshown changes callSimilarProfile's total and stops
                // viewSimilarRequest from merging the overflow again.
                if (memberAlsoViewedProfileList?.size!! > 0 && memberAlsoViewedAdapter == null) {
                    mavsimilarprofshown=1
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE
                    memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                        activity,
                        memberAlsoViewedProfileList,
                        fragment
                    )
                    vpbinding.vpMAVLayout.mavRecycler.adapter = memberAlsoViewedAdapter
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                    val mParams = vpbinding.vpMAVLayout.mavRecycler.layoutParams
                    mParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    vpbinding.vpMAVLayout.mavRecycler.layoutParams = mParams
                    vpbinding.vpScroll.isSmoothScrollingEnabled = true
                    memberAlsoViewedAdapter?.notifyDataSetChanged()
                } else if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList!!.size > 0) {
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                    memberAlsoViewedAdapter?.notifyDataSetChanged()
                } else {
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                }
            } else {
                vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exe_track.TrackLog(e)
        }
    }

    /**
     * Restores full opacity, the unblock background and the three action buttons.
     */
    fun unblockLayoutChange(vpbinding: FragmentViewprofileBinding) {
        try {
            val size = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.childCount
            for (i in 0 until size) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.getChildAt(i).alpha = 1f
            }
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!.applicationContext,
                    R.color.bm_unblock_communication
                )
            )
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.alpha = 1f
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.isEnabled = true
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.isEnabled = true
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The id the note is saved against: the viewed member.
     */
    val memberNoteid: String?
        get() = profileMatriId

    /**
     * The note last sent for this profile; set as soon as the request is issued.
     */
    var profileNotes: String = ""

    /**
     * Saves text as the note on the viewed member (noteId is memberNoteid, the profileMatriId that
     * updateSavedNotes sends as VIEWEDID). The reply (1363) reaches observer through this model's
     * observers.
     */
    fun getNotesBackheart(observer: java.util.Observer, noteId: String?, text: String) {
        // The observer is added before sending so that it receives the reply. addObserver ignores
        // an observer that is already registered.
        addObserver(observer)
        updateSavedNotes(text)
    }

    /**
     * Saves text as the note on profileMatriId (METHOD UPDATE) through the node client, reply
     * 1363, when online. The node client is asserted, and the call is also recorded in
     * ApiClient.pendingCalls.
     */
    fun updateSavedNotes(text: String) {
        val parmetes = ArrayMap<String, String>()
        parmetes.put("ID", AppState.getInstance().getMemberMatriID())
        parmetes.put(
            "ENCID",
            ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        )
        parmetes.put("APPVERSION", Constants.APPVERSION.toDouble().toString())
        parmetes.put("OUTPUTTYPE", "2")
        parmetes.put("APPTYPE", Constants.APPTYPE.toString())
        parmetes.put("TOKENID", AppState.getInstance().getMemberTokenID())
        parmetes.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
        parmetes.put(
            "VIEWEDID",
            profileMatriId
        )
        parmetes.put("COMMENTS", text)
        parmetes.put("METHOD", "UPDATE")

        if (Config.getInstance().isNetworkAvailable) {
            val builder = StringBuilder()
            MatriIdAppender.append(builder, '~')
            val updateNotesCall = (RetrofitApiCallNode)!!.saveNotesAPI(
                builder.append(Constants.APPVERSIONCODE).toString(),
                parmetes
            )
            updateNotesCall?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(updateNotesCall, this, 1363)
            }
            RetrofitBase.ApiClient.pendingCalls.add(updateNotesCall)
        }
    }

    /**
     * Online dispatcher on COMMUNICATION_ID. 1, 4, 6, 7, 11, 22, 25, 32, 33, 38, 39 and 1200 to
     * 1207 open the communication dialog (ImageID 2) with that id as the request code. 20 asks for
     * a photo, 21 enlarges, 23 and 36 open editing (actType 1 and 2), 24 the horoscope and 13 the
     * phone. Other ids do nothing.
     */
    fun viewCommunicationDialogActivity(
        activity: Activity,
        vpn: ViewprofileParserNew?,
        vpbinding: FragmentViewprofileBinding
    ) {

        try {
            if (Config.getInstance().isNetworkAvailable) {
                when (COMMUNICATION_ID) {
                    11 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true
                        )
                    }
                    1 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden,"", COMMUNICATION_ID, 0, true
                        )
                    }
                    4 ->{
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden,"", COMMUNICATION_ID, 0, true
                        )}
                    23 -> {
                        AnalyticsManager.sendEvent(
                            "Add My Horoscope",
                            "ViewProfile",
                            "Click"
                        )
                        callEditProfile(1)
                    }

                    24 -> callViewHoroscope(activity, vpn, vpbinding)
                    36 -> callEditProfile(2)
                    in 1200..1207 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true
                        )
                    }
                    20 -> {
                        AnalyticsManager.sendEvent("AddPhoto", "ViewProfile", "Click")
                        VpCommonDet.instanceOf().AddPhotoDialog(activity, profileMatriId)

                    }
                    21 -> callEnlargePhoto(vpbinding,0)
                    22, 25 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true
                        )
                    }
                    6, 7, 32, 33, 38, 39 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID,0, true
                        )
                    }
                    13 -> {
                        callViewPhone("50", vpbinding)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * If an overflow from callSimilarProfile is waiting and not used by people-also-viewed, it is
     * appended to the list and emptied, and the server is not called. Otherwise the next page from
     * VSStartLimit is requested through the node or main client by NodeCallFromApi, and the offset
     * moves on.
     */
    fun viewSimilarRequest(activity: Activity?, fragment: Fragment) {

        try{
           if ( viewSimilarmavProfileList != null && viewSimilarmavProfileList!!.size > 0 && mavsimilarprofshown == 0) {
                viewSimilarProfileList?.addAll(viewSimilarmavProfileList!!)
                if (similarProfileAdapter == null){
                    similarProfileAdapter = SimilarProfileAdapter(activity, viewSimilarProfileList, fragment)

                } else {
                    similarProfileAdapter?.notifyDataSetChanged()

                }
                if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == viewsimilar_totalcnt) {
                    similarProfileAdapter?.VIEWMOREAVAILABLE = false
                }
                viewSimilarmavProfileList?.clear()
            }
            else{

               // The first page asks for 40 so the screen can split it into shown items and
               // overflow.
               VSEndLimit = if (VSStartLimit == 0) {
                   40
               } else {
                   20
               }
               val params = arrayOf<String>(
                   profileMatriId!!,
                   VSStartLimit.toString(),
                   VSEndLimit.toString()
               )
               val urlParser = UrlparserNew()
               val params_gg =
                   urlParser.getAPIParam(RequestTypeNew.VIEW_SIMILAR_PROFILES, params)


               // NodeCallFromApi 1 selects the node client; any other value selects the main
               // client.
               val `object` = PreferenceStore().getInt(
                   "NodeCallFromApi",
                   0
               ) as Int
               var call: Call<*>? = null
               if (`object` == 1) {
                   if (RetrofitApiCallNode != null) call =
                       RetrofitApiCallNode!!.appviewsimilarprofileNode(
                           "${ConstantsNew.memberMatriId}~${Constants.APPVERSIONCODE}",
                           params_gg
                       )
                   if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                       call,
                       this,
                       RequestTypeNew.VIEW_SIMILAR_PROFILES
                   )
               } else {
                   if (RetrofitApiCall != null) call = RetrofitApiCall!!.appviewsimilarprofile(
                       "${ConstantsNew.memberMatriId}~${Constants.APPVERSIONCODE}",
                       params_gg
                   )
                   if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                       call,
                       this,
                       RequestTypeNew.VIEW_SIMILAR_PROFILES
                   )

               }
               VSStartLimit += VSEndLimit
           }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds text/plain share targets limited to a fixed set of chat, SMS (including the default
     * SMS app), mail and document packages. Each target gets the share URL as its text and the
     * part before "http" as its subject, and an empty URL is replaced by a fixed one. The chooser
     * (222) goes to the observers, and the name, phone and first photo are saved.
     */
    fun vpshareProfile(mActivity: Activity?, viewprofileParser: ViewprofileParserNew?) {
        try {
            AnalyticsManager.sendEvent("ProfileShare-" + mActivity?.getString(R.string.app_name), "View Profile", "Clicked")
            val intentList: MutableList<Intent?> = ArrayList()

            // Here we are initialising the content type i.e. text/plain
            val mimId = Intent()
            mimId.action = Intent.ACTION_SEND
            mimId.type = "text/plain"
            val viewProfilePackageManager = mActivity?.packageManager

            // Here we will be displaying only the application which supports text/plain to share
            val resInfo = viewProfilePackageManager?.queryIntentActivities(mimId, 0)
            if (!resInfo?.isEmpty()!!) {
                for (resolveInfo in resInfo) {
                    val packageName = resolveInfo.activityInfo.packageName

                    val defApp = Telephony.Sms.getDefaultSmsPackage(mActivity?.applicationContext!!)

                    val includeApp = packageName.contains("com.whatsapp")
                            || (defApp != null && packageName.contains(defApp)) || packageName.contains("com.android.email")
                            || packageName.contains("com.bsb.hike")
                            || packageName.contains("com.google.android.gm")
                            || packageName.contains("com.tencent.mm")
                            || packageName.contains("com.google.android.apps.docs")
                    if (includeApp) {
                        val intent = Intent()
                        intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                        intent.action = Intent.ACTION_SEND
                        intent.type = "text/plain"
                        val shareurl = viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL()
                        // A null or empty share URL is replaced before it is used.
                        if (shareurl == null || viewprofileParser.getPROFILEDET().getOTHERINFO().getSHAREURL().equals("", ignoreCase = true))
                            viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.setSHAREURL("http://m.profiles.example")

                        intent.putExtra(android.content.Intent.EXTRA_TEXT, viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL())
                        // indexOf("http") gives the subject length, so for "Name profile http..."
                        // the subject is "Name profile ".
                        val appLength = viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL()?.indexOf("http") as Int
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, viewprofileParser.getPROFILEDET().getOTHERINFO().getSHAREURL()?.substring(0, appLength))
                        intent.setPackage(packageName)

                        // The document package's upload activity is left out.
                        if (!resolveInfo.activityInfo.name.equals("com.google.android.apps.docs.shareitem.UploadSharedItemActivity", ignoreCase = true))
                            intentList.add(intent)
                    }
                }

                if (!intentList.isEmpty() && viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL()?.length!! > 0) {

                    var chooserIntent = Intent()
                    // Before Android 10, the first target is taken out and wrapped by the chooser,
                    // and the rest go in as initial intents. From Android 10 on, the chooser wraps
                    // the last target and every target goes in as an initial intent.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        chooserIntent = Intent.createChooser(intentList.removeAt(0), "Share profile with")
                    } else {
                        for (targetIntent in intentList) {
                            chooserIntent = Intent.createChooser(targetIntent, "Share profile with")
                        }
                    }
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable?>())
                    PreferenceStore().put("SHARE_NAME", viewprofileParser!!.getPROFILEDET().getPERSONALINFO()?.getNAME())
                    PreferenceStore().put("SHARE_MOBILE", viewprofileParser.getPROFILEDET().getOTHERINFO().getPHONENO())
                    if (viewprofileParser.getPROFILEDET().getPHOTOINFO() != null && viewprofileParser.getPROFILEDET().getPHOTOINFO().getPHOTOURL()[0] != null)
                        PreferenceStore().put("SHARE_PHOTO", viewprofileParser.getPROFILEDET().getPHOTOINFO().getPHOTOURL()[0])
                    setChanged()
                    notifyObservers(IntentResult(chooserIntent, 222))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes the communication dialog with mActionType as CommunicationId, ComInfoId and
     * request code, plus the decline text and the forDecline flag.
     */
    fun viewCommunicationDialogActivity(matriId: String?, memberName: String?, mActionType: Int, actionTag: String, image: ImageView, forDecline: Int) {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                VpCommonDet.instanceOf().chooseGAType(mActionType)
                val viewCmmnAct = Intent(BmAppstate.getInstance().context,
                        ViewCmmnDialogActivity::class.java)

                viewCmmnAct.putExtra("CommunicationId", mActionType)
                viewCmmnAct.putExtra("MatriId", matriId)
                viewCmmnAct.putExtra("Member_Name", memberName)
                viewCmmnAct.putExtra("ComInfoId", mActionType)
                /*Image compression starts*/
                viewCmmnAct.putExtras(Config.getInstance().CompressImage(image))
                /*End*/
                viewCmmnAct.putExtra("forDecline", forDecline)
                viewCmmnAct.putExtra("declineText", actionTag)
                setChanged()
                notifyObservers(IntentResult(viewCmmnAct, mActionType))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Network answers go to the observers (the profile fragment) as a CommonResult, as in the other
     * view models; an error has no response and carries the error text.
     */
    override fun onReceiveResult(requestType: Int, response: Response<*>, apiUrl: String) {
        // A result is wrapped with status 1 and an empty error; an error with status 2 and no
        // response.
        setChanged()
        notifyObservers(CommonResult(requestType, response, apiUrl, 1, ""))
    }

    override fun onReceiveError(requestType: Int, error: String, apiUrl: String) {
        setChanged()
        notifyObservers(CommonResult(requestType, null, apiUrl, 2, error))
    }
}
