package com.seldenor.view.viewProfile

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.LogBuilder
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.entity.TRUSTBADGEITEM
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewmodel.viewProfile.ViewProfileSharedViewmodel
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.response.CallResponse
import adapter.ArrayClassText
import java.util.Observer
import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import com.seldenor.common.Constants
import com.seldenor.newviewprofile.ViewProfileIntentData
import java.util.ArrayList
import app.response.ProfileResponse
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.DashboardCache
import de.hdodenhof.circleimageview.CircleImageView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster
import com.seldenor.search.ViewUtil
import prefs.PreferenceStore
import app.viewprofile.callbacks.ViewProfileClickListener
import androidx.fragment.app.viewModels
import com.seldenor.common.GAVariables
import com.seldenor.upgrade.UpgradeMain
import android.widget.TextView
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import androidx.appcompat.app.AlertDialog
import com.seldenor.modifiedunified.ReplyView
import android.app.Dialog
import android.util.DisplayMetrics
import com.seldenor.revamplogin.ResponseHelper
import storage.PrefsReader
import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.collection.ArrayMap
import com.seldenor.common.MatriIdAppender
import com.seldenor.viewprofile.PMActivity
import draft.DraftMessageHolder
import params.IdEncoder
import java.net.URLEncoder
import android.text.method.ScrollingMovementMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.view.MenuItem
import android.widget.Toast
import android.content.DialogInterface
import app.viewprofile.callbacks.ViewProfileRunnable
import com.seldenor.editprof.BulkEiPromo
import com.seldenor.home.HomeScreen
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import app.response.SimilarProfileResponse
import com.seldenor.common.BMThread
import android.app.Activity
import com.seldenor.common.ConstantsNew
import com.seldenor.daily6.Daily6ViewprofileActivity
import com.seldenor.daily6.daily6_action
import com.seldenor.view.enlargePhoto.EnlargePhoto
import Util.LinearlayoutManager
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldenor.KeyBuilder
import com.seldenor.safematrimony.SafeMatrimonyActivity
import adapters.EditTextUtil
import com.bumptech.glide.Glide
import app.viewprofile.callbacks.ViewProfileCallbacks
import android.content.pm.PackageManager
import com.seldenor.TelephonyManagerReceiver
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.pcsUpdate
import com.seldenor.view.videoCall.VideoCallImtermedaite
import app.response.DiscoverProfilesResponse
import app.viewprofile.callbacks.ViewProfileListRunnable
import android.content.IntentFilter
import android.view.ViewTreeObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import api.PopupManager
import android.net.Uri
import android.text.Spannable
import app.response.ActionResponse
import app.response.StatusResponse
import app.response.BulkActionResponse
import app.response.CommunicationInboxResponse
import app.response.CommunicationResponse
import app.response.EventTriggerResponse
import app.response.HoroPercentageResponse
import app.response.HoroscopeMatchResponse
import app.response.HoroscopeResponse
import app.response.MemberAlsoViewedResponse
import app.response.NotesResponse
import app.response.PhoneNumberResponse
import app.response.PhotoAccessResponse
import app.response.ProfileContactResponse
import app.response.ProfileSearchResponse
import app.response.SearchUrlBuilder
import com.seldenor.DispatchingClickListener
import com.seldenor.WebViewActivity
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.search.SearchResultFragment
import com.seldenor.viewprofile.HoroDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import androidx.appcompat.widget.PopupMenu
import horoscope.HoroscopeAuth
import java.util.Locale
import java.util.Observable

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {
    private var vpview: View? = null
    private var mAudioPerBool = false
    private var identityPos: Int = 0
    private var myReceiver: BroadcastReceiver? = null
    /**
     * This stays 0 until a HOROMATCH response with a positive percentage stores it.
     */
    private var horopercentage = 0
    private var isShownFab = false
    private var next_fragment: Fragment? = null
    /**
     * Handed to the ViewProfileUtilNew builders so that table rows report back to this fragment.
     */
    /**
     * This fragment is passed as the listener to constructProfessionalView.
     */
    /**
     * The fragment itself, passed as the listener for the partner-preference tables built in
     * setvpPPBsacisInfo.
     */
    /**
     * This is passed as the listener when the horoscope table is built.
     */
    val mVPListener = this
    private var appstate: BmAppstate? = null
    private var Restrict_popup_shown = false
    /**
     * Menu icon and title updates are skipped while this is null.
     */
    private var menu: Menu? = null
    /**
     * Dereferenced with !! when shortlist state is pushed, so it must stay non-null. It starts as
     * false.
     */
    /**
     * onPrepareOptionsMenu unwraps this with !!, so it must never be set to null. It is true only
     * while the sheet is in STATE_EXPANDED.
     */
    /**
     * This starts as false and is read with `!!` in the shortlist handlers.
     */
    var sheetState: Boolean? = false
    private var offset: Double = 0.0
    var headerHeight: Int = 0
    private var fromNotePage: Boolean = false
    private var mCallInterMediateParserObj: CallResponse? = null
    /**
     * This is set to true when a request other than VIEW_PROFILE returns no response.
     */
    private var prev_next_check = false
    /**
     * Assigned only in setEquality when CHOSENOPINIONS is non-empty. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private var equalityAdapter: ArrayClassText? = null
    private val exe_track = ExceptionTrack.getInstance()
    private var currentScreen: String = ""
    var mListner: OnFragmentInteractionListener? = null
    lateinit var mViewProfileSharedViewmodel: ViewProfileSharedViewmodel
    val trustBadgeList = arrayListOf<TRUSTBADGEITEM>()
    private var trustBadgeAdapter: TrustBadgeAdapter? = null

    /**
     * The view model is scoped to this fragment, not shared with the activity.
     */
    lateinit var vpViewModel: ViewProfileViewModel

    //Binding variables
    lateinit var vpbinding: FragmentViewprofileBinding

    interface OnFragmentInteractionListener {
        fun removeExtraProfilesfromList()
    }

    // If the member is blocked or ignored show a popup, otherwise request the phone number
    private fun blockedProfileOrViewPhone() {
        val intent = Intent()
        // A profile counts as restricted when either flag is "Y" in any letter case. A null flag
        // counts as not set, so the phone request path is taken.
        if((vpViewModel.blocked_profile != null && (vpViewModel.blocked_profile).equals("Y", ignoreCase = true)) || (vpViewModel.ignored_profile != null && (vpViewModel.ignored_profile).equals("Y", ignoreCase = true))){
            vpViewModel.ReqType = 1134
            intent.putExtra("type", 1032)
            intent.putExtra("blocked_profile", vpViewModel.blocked_profile)
            intent.putExtra("IGNORED_PROFILE", vpViewModel.ignored_profile)
            // The pager position is sent back only when the caller passed Status "Y".
            // requireArguments() throws if the fragment was created without arguments.
            if(requireArguments().getString("Status") != null && requireArguments().getString("Status")!!.equals("Y", ignoreCase = true)){
                intent.putExtra("position", requireArguments().getInt("position"))
            }
            // Blocked is checked before ignored, so a profile that is both gets the unblock prompt
            // only.
            if((vpViewModel.blocked_profile).equals("Y", true)){
                vpViewModel.showBlockIgnoreAlert(activity, vpViewModel.vpParser, vpViewModel.ReqType, intent, (getString(R.string.unblk_mem_confrm) + " " + vpViewModel.profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang)), "&BLK=1", vpViewModel.profileMatriId!!, vpViewModel.mListener, vpViewModel.Block_Check)
            }else if ((vpViewModel.ignored_profile).equals("Y", true)){
                vpViewModel.view_mobile_flag = true
                ShowCommonAlertDialog.instanceOf().setIgnoreAlert(requireActivity(), (activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + vpViewModel.profileName + " " + activity?.resources?.getString(R.string.rem_frm_ignore_confirm_txt)), vpViewModel.mListener, vpViewModel.profileMatriId!!, 1)
            }
        }else{
            // Clicks within 1000 ms of the last recorded click are dropped silently. This method
            // reads that time but never updates it.
            if (SystemClock.elapsedRealtime() - vpViewModel.lastClick < 1000) {
                return
            }
            vpViewModel.fromparentcontact = false
            // The request code depends on the host: "31" in the pager and "42" in the
            // single-profile screen. Any other host sends no request.
            if (activity is ViewProfilePagerActivity) {
                vpViewModel.callViewPhone("31", vpbinding!!)
            } else if (activity is ViewProfileActivity) {
                vpViewModel.callViewPhone("42",vpbinding!!)
            }
        }
    }

    // method to Check whether profile id is blocked or ignored
    private fun checkblockIgoneStatus(){
        // A "Y" from the chat window always marks the profile blocked. Otherwise an existing value
        // is kept, and "N" is set only when nothing was set before.
        if (SocketChatWindow.BLOCKED != null && SocketChatWindow.BLOCKED.equals("Y", ignoreCase = true)){
            vpViewModel.Block_Check = "Y"
        }else if (vpViewModel.Block_Check == null){
            vpViewModel.Block_Check = "N"
        }
        val viewProfileDet = vpViewModel.vpParser
        val ignoredvalue = if (viewProfileDet != null && viewProfileDet.getPROFILEDET() != null && viewProfileDet.getPROFILEDET().getOTHERINFO() != null) {
                viewProfileDet.getPROFILEDET().getOTHERINFO().getIGNORED()
            } else {
                null
            }

        var ignoredval:String?
        if (ignoredvalue != null) {
            ignoredval = vpViewModel.vpParser?.getPROFILEDET()?.getOTHERINFO()?.getIGNORED()
            if (ignoredval.equals("Y", true)) {
                vpViewModel.Ignore_Check = "Y"
                return
            }
        }
        vpViewModel.Ignore_Check = "N"

    }

    //disabling or removing the menu options

    private fun hide_menu() {
        vpbinding.vpHeaderLayout.vpShortlistCalChatContainer.visibility = View.GONE
        // When the menu is not created yet, only the header action container is hidden.
        if (this.menu != null) {
            // Items are only disabled here, so they stay in the menu. In every other case they are
            // removed for good and will not come back on later calls.
            if (!vpViewModel.fromDaily6 && vpViewModel.chk) {
                menu?.findItem(R.id.vp_horoscope)?.isEnabled = false
                menu?.findItem(R.id.vp_sms)?.isEnabled = false
                menu?.findItem(R.id.vp_ignore)?.isEnabled = false
                menu?.findItem(R.id.vp_block_unblock)?.isEnabled = false
                menu?.findItem(R.id.vp_report)?.isEnabled = false
                menu?.findItem(R.id.vp_share)?.isEnabled = false
                menu?.findItem(R.id.vp_safe_matrimony)?.isEnabled = false
                menu?.findItem(R.id.vp_shortlist)?.isEnabled = false
                menu?.findItem(R.id.vp_call)?.isEnabled = false
                menu?.findItem(R.id.vp_chat)?.isEnabled = false
                menu?.findItem(R.id.vp_video)?.isEnabled = false
            } else {
                menu?.removeItem(R.id.vp_horoscope)
                menu?.removeItem(R.id.vp_sms)
                menu?.removeItem(R.id.vp_ignore)
                menu?.removeItem(R.id.vp_block_unblock)
                menu?.removeItem(R.id.vp_report)
                menu?.removeItem(R.id.vp_share)
                menu?.removeItem(R.id.vp_safe_matrimony)
                menu?.removeItem(R.id.vp_shortlist)
                menu?.removeItem(R.id.vp_call)
                menu?.removeItem(R.id.vp_chat)
                menu?.removeItem(R.id.vp_video)
            }
        }
    }

    // Sends the request that was waiting behind the undo toast
    private fun invokePendingRequest() {
        vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        // With no tag, nothing is sent and the undo state is left as it is.
        if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
            // If the tag equals the current profile's id, the stored request type is sent.
            // Otherwise the tag's own text is passed in its place.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag.toString() == vpViewModel.profileMatriId) {
                vpViewModel.call_Request_Info(vpViewModel.requestType!!, vpbinding)
            } else {
                vpViewModel.call_Request_Info(vpbinding.vpToastLayout.eiAcceptUndo.tag.toString(), vpbinding)
            }
            vpViewModel.request_callback_undo = 0
        }
    }

    // Collapses the bottom sheet when asked to
    private fun collapseBottomSheet(collapse: Boolean?) {
        // A null argument is treated as false.
        if (collapse != null && collapse) {
            BottomSheetBehavior.from(vpbinding.vpScroll).setState(4)
            setBottomSheetPeekHeight()
        }
    }

    // Scrolls the profile back to the top
    private fun onScrollToTopClick(view: View) {
        vpbinding.scrollToTopFAB.visibility = View.GONE
        vpbinding.vpScroll.fullScroll(View.FOCUS_UP)
        setBottomSheetPeekHeight()
    }

    private fun onChatClick(view: View) {
        AnalyticsManager.sendEvent("Chat", AppState.screenname, "Chat-Click")
        openchat()
    }

    private fun onVideoCallClick(view: View) {
        // The call runs 300 ms after the click on the looper of the calling thread.
        Handler().postDelayed({
            openVideoChat()
            AnalyticsManager.sendEvent("VideoCalling", "Viewprofile-Button", "Clicked")
        }, 300L)
    }

    private fun onShortlistClick(view: View) {
        Handler().postDelayed({ vpViewModel.shortlist(vpbinding) }, 300L)
    }

    private fun onCallNowClick(view: View) {
        // When offline, the click does nothing: no event is logged and no phone request is made.
        if (Config.getInstance().isNetworkAvailable()) {
            AnalyticsManager.sendEvent("CallNow", AppState.screenname, "CallNow-Click")
            blockedProfileOrViewPhone()
        }
    }

    private fun openVideoChatFromMenu() {
        AnalyticsManager.sendEvent("VideoCalling", "Viewprofile-Icon", "Clicked")
        openVideoChat()
    }

    private fun unblockProfile() {
        val bundle = Bundle()
        bundle.putString("urlConstant", "unblock_profile")
        bundle.putString("UnBlockMatriId", vpViewModel.profileMatriId)
        VpCommonDetNew.instanceOf().callVPService(bundle, 1262, vpViewModel.mListener)
    }

    private fun shortlistFromMenu() {
        vpViewModel.shortlist(vpbinding)
    }

    // Re-enables pager swiping once the profile is touched
    private fun onScrollTouch(view: View, event: MotionEvent): Boolean {
        // Any error while re-enabling the pager is ignored, so a touch can never crash the screen.
        try {
            if (activity is ViewProfilePagerActivity) {
                if ((activity as ViewProfilePagerActivity).vpViewPager.swipedisabled()) {
                    (activity as ViewProfilePagerActivity).vpViewPager.disableScroll(false)
                }
            }
        } catch (e: Exception) {
        }
        // Returning false leaves the touch unconsumed, so the scroll view still handles it.
        return false
    }

    // Trust Badge Adapter onclick handler
     private val mAdapterOnClickLister: AdapterOnclickListener = object : AdapterOnclickListener {
         override fun onClick(position: Int) {
             // The position must lie within trustBadgeList, because the label is read before the
             // size checks below.
             val title = trustBadgeList[position].getLABEL().toString()
             if (trustBadgeList.size > 0) {
                 // Labels are matched against localized strings in any letter case. A label
                 // matching neither string does nothing.
                 if (title.equals(activity?.resources?.getString(R.string.get_identity_badge), true)) {
                     AnalyticsManager.sendEvent("TrustBadgePromo", "trust badge promo source", "VP-Strip-GetIdBadge-Click")
                     // The upload receiver is registered before the badge screen starts, so it is
                     // in place before that screen opens.
                     registerUploadReceiver()
                     val intent = Intent(context, TrustBadgeTabsActivity::class.java)
                     intent.putExtra("FromPage", "Intermediate")
                     startActivity(intent)
                     return
                 }
             }
             if (trustBadgeList.size > 0) {
                 if (title.equals(activity?.resources?.getString(R.string.get_trust_badge), true)) {
                     registerUploadReceiver()
                     val intent = Intent(context, TrustBadgeTabsActivity::class.java)
                     startActivity(intent)
                 }
             }
         }
     }
     // Enlarges the photo clicked in the header
    val mListener: AdapterOnclickListener = object : AdapterOnclickListener {
        override fun onClick(position: Int) {
            // -1 means no photo was picked, so nothing is enlarged.
            if (position != -1) {
                vpViewModel.callEnlargePhoto(vpbinding, position)
            }
        }
    }

    /**
     * These flags live on the class, not on the instance, so their values carry over to every
     * later ViewProfileNewFragment.
     */
    /**
     * Held in the companion object, so every instance of this fragment shares one reference, and
     * each onCreateView replaces it with the sheet of the latest view.
     */
    /**
     * These values live in the companion object, so every instance of this fragment shares them
     * for the life of the process. A flag set while one profile is shown is still in effect for
     * the next profile opened.
     */
    /**
     * Companion fields are shared by every instance and outlive the fragment, so a value set while
     * one profile is shown stays visible to the next until reassigned.
     */
    companion object {
        val TAG = LogBuilder.makeLogTag("ViewProfile")
        var checkDaily6: Boolean = false
        /**
         * Once set to true, this flag stops the shortlist-to-interest promotion after a request is
         * sent, for every later instance as well.
         */
        var req_promo_two_view = false
        var de_block: Boolean = false
        var fromviewprofileflag = false
        /**
         * Kept in the companion object, so this value is shared by every instance of the fragment.
         * Each call to setcallOption overwrites it from that instance's own arguments.
         */
        var msgtype = 0
        private var PHOTOTIGHTNLABEL = ""
        /**
         * This intent is relaunched after a successful unblock. It must be set before such a
         * response arrives, because startActivityForResult cannot start a null intent.
         */
        var unblock_intent: Intent? = null
        private var PHOTOTIGHTNCONTENT = ""
        private var bottomBehavior: BottomSheetBehavior<*>? = null

        // Click handlers behind app.viewprofile.callbacks.ViewProfileClickListener, one per
        // listener mode, set where the listener is attached.

        // Mode 0: the primary action button and the horoscope report; update dispatches the view
        // by its id like the views the view model passes to update.
        @JvmStatic
        fun forwardClickToUpdate(fragment: ViewProfileNewFragment, view: View) {
            fragment.update(null, view)
        }

        // The "read message" pending action of a personalised message.
        @JvmStatic
        fun onReadMessageClick(fragment: ViewProfileNewFragment, view: View) {
            showActionContentDialog(fragment, view)
        }

        // The message preview of the communication action.
        @JvmStatic
        fun onMessagePreviewTextClick(fragment: ViewProfileNewFragment, view: View) {
            onMessagePreviewClick(fragment, view)
        }

        // The error screen ("tap to view matching profiles").
        @JvmStatic
        fun onErrorScreenClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onBackClick(fragment, view)
        }

        // Accept banner, mail variant: the accepted member's photo and name.
        @JvmStatic
        fun onAcceptBannerProfileClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onPromoBannerVpProfileClick(view)
        }

        // Accept banner, mail variant: the mail button.
        @JvmStatic
        fun onAcceptBannerMailClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onPromoBannerPmClick(view)
        }

        // Accept banner, upgrade variant: the accepted member's photo and name.
        @JvmStatic
        fun onUpgradeBannerProfileClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onPromoBannerEiAcceptClick(view)
        }

        // Accept banner, upgrade variant: the upgrade button.
        @JvmStatic
        fun onUpgradeBannerButtonClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onPromoBannerUpgradeClick(view)
        }

        // The default payment banner.
        @JvmStatic
        fun onPaymentBannerClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onPromoBannerPaymentClick(view)
        }

        @JvmStatic
        fun onScrollToTopFabClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onScrollToTopClick(view)
        }

        @JvmStatic
        fun onChatHolderClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onChatClick(view)
        }

        @JvmStatic
        fun onVideoCallHolderClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onVideoCallClick(view)
        }

        @JvmStatic
        fun onShortlistHolderClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onShortlistClick(view)
        }

        @JvmStatic
        fun onCallHolderClick(fragment: ViewProfileNewFragment, view: View) {
            fragment.onCallNowClick(view)
        }

        // Tasks behind app.viewprofile.callbacks.ViewProfileRunnable, one per mode given where
        // the runnable is posted.

        // Restarts the similar-profiles request from the first page.
        @JvmStatic
        fun reloadSimilarProfiles(fragment: ViewProfileNewFragment) {
            fragment.vpViewModel.VSStartLimit = 0
            if (fragment.vpViewModel.viewSimilarProfileList != null) {
                fragment.vpViewModel.viewSimilarProfileList?.clear()
            }
            fragment.viewSimilarRequest()
        }

        // Requests the people-also-viewed profiles.
        @JvmStatic
        fun requestPeopleAlsoViewed(fragment: ViewProfileNewFragment) {
            fragment.vpViewModel.peopleAlsoViewedRequest(fragment.vpViewModel.vpParser)
        }

        // After the peek height is reset, the page goes back to its top.
        @JvmStatic
        fun scrollPageToTop(fragment: ViewProfileNewFragment) {
            fragment.vpbinding.vpScroll.scrollTo(0, 0)
        }

        // Unblock without a confirmation dialog.
        @JvmStatic
        fun sendUnblockRequest(fragment: ViewProfileNewFragment) {
            fragment.callUnblockService(fragment)
        }

        // Skip while browsing a list: the next profile, or the matches section after the last.
        @JvmStatic
        fun skipToNextOrMatches(fragment: ViewProfileNewFragment) {
            fragment.moveToNextOrMatches(fragment)
        }

        // Skip of a single profile, after the "Skipping" toast.
        @JvmStatic
        fun finishSkippedProfile(fragment: ViewProfileNewFragment) {
            fragment.finishFromBulkEi(fragment)
        }

        // The second request sent: the contextual promotion, after the shortlist toast.
        @JvmStatic
        fun showContextualPromotion(fragment: ViewProfileNewFragment) {
            fragment.checkContextualEnable(fragment)
        }

        // The video call menu item.
        @JvmStatic
        fun runVideoChatMenuItem(fragment: ViewProfileNewFragment) {
            fragment.openVideoChatFromMenu()
        }

        // The unblock menu item outside a refine search.
        @JvmStatic
        fun runUnblockMenuItem(fragment: ViewProfileNewFragment) {
            fragment.unblockProfile()
        }

        // The shortlist menu item.
        @JvmStatic
        fun runShortlistMenuItem(fragment: ViewProfileNewFragment) {
            fragment.shortlistFromMenu()
        }

        // The undo window of a request has ended: the request is sent.
        @JvmStatic
        fun sendPendingRequest(fragment: ViewProfileNewFragment) {
            fragment.invokePendingRequest()
        }

        // After "Moving to Matches Section".
        @JvmStatic
        fun goHomeToMatches(fragment: ViewProfileNewFragment) {
            fragment.goToHomeScreen(fragment)
        }

        @JvmStatic
        fun showNextProfile(fragment: ViewProfileNewFragment) {
            fragment.moveToNextProfile(fragment)
        }

        // Shortlists the viewed profile.
        @JvmStatic
        fun shortlistViewedProfile(fragment: ViewProfileNewFragment) {
            fragment.vpViewModel.shortlist(fragment.vpbinding)
        }

        // Tasks behind app.viewprofile.callbacks.ViewProfileListRunnable: open the profile at
        // index of the list that was built.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun openSimilarProfileInPager(fragment: ViewProfileNewFragment, list: java.util.ArrayList<*>, index: Int) {
            fragment.openViewProfileFromSimilarViewPager(fragment, list as java.util.ArrayList<ProfileResponse>, index)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun openMemberAlsoViewedProfile(fragment: ViewProfileNewFragment, list: java.util.ArrayList<*>, index: Int) {
            fragment.openViewProfileFromMemberAlsoViewed(fragment, list as java.util.ArrayList<ProfileResponse>, index)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun openSimilarProfile(fragment: ViewProfileNewFragment, list: java.util.ArrayList<*>, index: Int) {
            fragment.openViewProfileFromSimilarLambda(fragment, list as java.util.ArrayList<ProfileResponse>, index)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun openMemberAlsoViewedInPager(fragment: ViewProfileNewFragment, list: java.util.ArrayList<*>, index: Int) {
            fragment.openViewProfileFromMemberAlsoViewedViewPager(fragment, list as java.util.ArrayList<ProfileResponse>, index)
        }

        // Tasks behind app.viewprofile.callbacks.MultiArgRunnable (modes 0 and 1): open a discover
        // profile; index is the list entry and extra the tapped discover position.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun openDiscoverProfile(fragment: ViewProfileNewFragment, list: java.util.ArrayList<*>, index: Int, extra: Int) {
            fragment.openViewProfileFromDiscoverAction(list as java.util.ArrayList<ProfileResponse>, index, extra)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun openDiscoverProfileInPager(fragment: ViewProfileNewFragment, list: java.util.ArrayList<*>, index: Int, extra: Int) {
            fragment.openViewProfileFromDiscoverViewPager(fragment, list as java.util.ArrayList<ProfileResponse>, index, extra)
        }

        // Callbacks behind app.viewprofile.callbacks.ViewProfileCallbacks.
        @JvmStatic
        fun onScrollChange(fragment: ViewProfileNewFragment, scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            fragment.onScrollChange(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        // Submit of the voice call popup shown once the connect limit is crossed.
        @JvmStatic
        @Throws(java.io.UnsupportedEncodingException::class)
        fun onVoiceCallBack(fragment: ViewProfileNewFragment, dialog: Dialog) {
            fragment.onConnectLimitCrossedSubmit(dialog)
        }

        // Submit of the call patching popup.
        @JvmStatic
        @Throws(java.io.UnsupportedEncodingException::class)
        fun onAlternateVoiceCallBack(fragment: ViewProfileNewFragment, dialog: Dialog) {
            fragment.onCallPatchingSubmit(dialog)
        }

        // The request action popup of the communication header.
        @JvmStatic
        fun onPopupMenuItemClick(fragment: ViewProfileNewFragment, item: MenuItem): Boolean {
            return fragment.onMenuSendInterest(fragment, item)
        }

        // The swipe state of the shared view model.
        @JvmStatic
        fun onObservedFlagChanged(fragment: ViewProfileNewFragment, flag: Boolean?) {
            fragment.collapseBottomSheet(flag)
        }

        // The close button of the error dialog: the dialog goes and the host activity finishes.
        @JvmStatic
        fun onDialogButtonClick(dialog: Dialog, fragment: ViewProfileNewFragment, view: View) {
            dialog.dismiss()
            fragment.activity?.let { it.finish() }
        }

        // Shows the communication action content in a plain alert dialog.
        @JvmStatic
        private fun showActionContentDialog(fragment: ViewProfileNewFragment, it: View?) {
            // Uses the default dialog theme, and the message gets no link or selection handling.
            val builder = AlertDialog.Builder(fragment.requireActivity())
            val actioncontent = fragment.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT()
            val spanned = Constants.fromAppHtml(actioncontent)

            builder.setMessage(spanned).setPositiveButton("OK", null)
            builder.show()
        }

        // Opens the reply screen for primary actions 2 and 40, otherwise shows the action content in a dialog.
        @JvmStatic
        private fun onMessagePreviewClick(fragment: ViewProfileNewFragment, it: View?) {
            // This block runs only when PRIMARYACTION is present. The run returns Unit, never
            // null, so the elvis branch runs only when the chain itself is null.
            fragment.vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.run {

                fragment.vpViewModel.PRIMARYACTION = fragment.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()!!.getID()
                // IDs 2 and 40 open the reply screen. Every other ID shows the action content in a
                // dialog instead.
                if (fragment.vpViewModel.PRIMARYACTION != 2 && fragment.vpViewModel.PRIMARYACTION != 40) {
                    val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    val actioncontent = fragment.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT()
                    val spanned = Constants.fromAppHtml(actioncontent)

                    builder.setMessage(spanned).setPositiveButton("OK", null)
                    val alertDialog = builder.show()
                    val messageText = alertDialog.findViewById<View>(android.R.id.message) as TextView?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        messageText!!.setTextIsSelectable(true)
                    } else {
                        messageText!!.movementMethod = LinkMovementMethod.getInstance()
                        Linkify.addLinks(messageText, Linkify.PHONE_NUMBERS)
                    }
                } else {
                    val bundle = Bundle()
                    // Carries the raw profile JSON string through to the reply screen.
                    bundle.putString("BUNDLEDATA", fragment.vpViewModel.jsonInString)
                    val intent = Intent(BmAppstate.getInstance().context, ReplyView::class.java)
                    intent.putExtra("MEMBERNAME", fragment.vpViewModel.vpParser?.getPROFILEDET()?.getPERSONALINFO()?.getNAME())
                    intent.putExtra("MEMBERID", fragment.vpViewModel.profileMatriId);
                    // Passed as a Byte, so the receiver has to read it as a byte extra.
                    intent.putExtra("FROMVIEWPROFILE", 1.toByte());
                    intent.putExtra("BUNDLESTRING", bundle);
                    intent.putExtra("MEMBERMESSAGE", fragment.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT())

                    // The NodeCallFromApi setting picks the thumbnail source. 0 reads the first
                    // THUMBIMGS.THUMBIMG entry and 1 reads the first THUMBIMGSDET entry. Any other
                    // value, or missing photo info, leaves memPhotoUrl holding whatever it held
                    // before.
                    val NodeCallFromApi = ObjectCaster.fetchAndCast(0,PreferenceStore(), "NodeCallFromApi", "null cannot be cast to non-null type kotlin.Int") as Int
                    if (NodeCallFromApi == 0 && fragment.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()!=null && fragment.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()!=null) {
                        fragment.vpViewModel.memPhotoUrl = fragment.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()?.getTHUMBIMG()?.get(0)
                    } else if (NodeCallFromApi == 1 && fragment.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()!=null && fragment.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()!=null) {
                        fragment.vpViewModel.memPhotoUrl = fragment.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()?.get(0)
                    }

                    // MEMBERPHOTO is put only for a non-empty URL, so the reply screen may receive
                    // no photo extra.
                    if (fragment.vpViewModel.memPhotoUrl != null && fragment.vpViewModel.memPhotoUrl!!.length > 0) {
                        intent.putExtra("MEMBERPHOTO", fragment.vpViewModel.memPhotoUrl)
                    }
                    // Started from the fragment with request code 1333 so the result comes back to
                    // this fragment.
                    fragment.startActivityForResult(intent, 1333)
                    fragment.requireActivity().overridePendingTransition(R.anim.left_right, R.anim.right_left)
                }
            }?: kotlin.run {
                val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                val actioncontent = fragment.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT()
                val spanned = Constants.fromAppHtml(actioncontent)

                builder.setMessage(spanned).setPositiveButton("OK", null)
                val alertDialog = builder.show()
                val messageText = alertDialog.findViewById<View>(android.R.id.message) as TextView?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    messageText!!.setTextIsSelectable(true)
                } else {
                    messageText!!.movementMethod = LinkMovementMethod.getInstance()
                    Linkify.addLinks(messageText, Linkify.PHONE_NUMBERS)
                }
            }
        }

        /**
         * Arguments, unlike constructor parameters, are restored when the framework recreates the
         * fragment.
         */
        fun newInstance(matchData: Bundle): ViewProfileNewFragment {
            val viewProfileFragment = ViewProfileNewFragment()
            viewProfileFragment.arguments = matchData
            return viewProfileFragment
        }

    }

    // Scroll handler of the profile page: shows or hides the promo, unblock and control bars
    // depending on the scroll position.
    private fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The last child of the scroll view holds the content, so diff is how many pixels of
        // content are still below the visible area. It is 0 at the very bottom.
        val view = vpbinding.vpScroll.getChildAt(vpbinding.vpScroll.childCount - 1)
        val diff = view.bottom - (vpbinding.vpScroll.height + vpbinding.vpScroll.scrollY)
        val scrollBounds = Rect()
        vpbinding.vpScroll.getHitRect(scrollBounds)
        // The scroll-to-top button shows only while some part of the "also viewed" container lies
        // inside the scroll view's bounds.
        if (vpbinding.vpMAVLayout.memberalsoviewedContainer.getLocalVisibleRect(scrollBounds)) {
            vpbinding.scrollToTopFAB.visibility = View.VISIBLE
        } else {
            vpbinding.scrollToTopFAB.visibility = View.GONE
        }

        // The bottom bars are handled only for a profile opened outside these four sources.
        if (!vpViewModel.fromDaily6 && !vpViewModel.fromownprofile && !vpViewModel.isdisSamegender && !vpViewModel.fromawaiting) {
            // This needs OTHERINFO with no SKIPPRIVACY, or a SKIPPRIVACY whose LIKEDSTATUS is 0. A
            // missing PROFILEDET skips all bar handling.
            if (vpViewModel.vpParser?.PROFILEDET != null && ((vpViewModel.vpParser?.PROFILEDET?.OTHERINFO != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null) ||
                    (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.LIKEDSTATUS == 0))) {

                try {
                    // Below 150 px of scroll, the only bar change made is hiding the paid-user
                    // bar, and only when THIRDACTION is present.
                    if (vpbinding.vpScroll.scrollY > 150) {

                        if (vpViewModel.HidePromo) {
                            vpbinding.vpSubiconsContainerPaymen.paymentPromoBottom.visibility = View.VISIBLE
                        } else {
                            if (vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 1 || vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 4) {
                                vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                            } else {
                                vpbinding.vpSubiconsContainerPaymen.paymentPromoBottom.visibility = View.VISIBLE
                            }
                        }
                        if (vpbinding.vpScroll.scrollY > 0) {
                            if (vpViewModel.eipmsubflag) {
                                if (vpViewModel.isdisSamegender || vpViewModel.Block_Check == null || vpViewModel.Block_Check.equals("Y", true)) {
                                } else {
                                    if (vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 1 || vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE == 4) {
                                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                // A null block_Check matches neither inner check. In that case
                                // only the paid-user bar is hidden.
                                if (vpViewModel.Block_Check == null || vpViewModel.Block_Check.equals("Y", true)) {
                                    if (vpViewModel.Block_Check != null && vpViewModel.Block_Check.equals("Y", true)) {
                                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.VISIBLE
                                    }
                                    if (vpViewModel.Block_Check != null && !vpViewModel.Block_Check.equals("Y", true)) {
                                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                                    }
                                    vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.GONE
                                } else {
                                    if (AppState.getInstance().memberType == "F") {
                                        val isAlreadyInterested = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.THIRDACTION != null
                                        if(!isAlreadyInterested){
                                            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                                            // Only the first letter of GENDER is compared with the
                                            // member's gender. An empty GENDER throws here, and
                                            // the catch below logs it.
                                            if (AppState.getInstance().memberGender != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                                                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.VISIBLE
                                            }
                                            if (AppState.getInstance().memberGender == "M") {
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusM.visibility = View.VISIBLE
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusF.visibility = View.GONE
                                            } else {
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusM.visibility = View.GONE
                                                vpbinding.vpSubiconsContainerPaymen.leftMenuUserStatusF.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (AppState.getInstance().memberGender != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                                vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.THIRDACTION?.let { vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.GONE }
                    }
                    // The 400 px and 600 px values are pixel thresholds. Near the bottom of the
                    // content, controls are shown and every promo and unblock bar is hidden.
                    if (diff > 400) {
                        if (vpbinding.vpScroll.scrollY < 600) {
                            // hidecontrol and showcontrol flip together and only when their state
                            // changes, so they always hold opposite values.
                            if (vpViewModel.hidecontrol) {
                                vpViewModel.hidecontrol = false
                                vpViewModel.showcontrol = true
                            }
                        } else {
                            if (vpViewModel.showcontrol) {
                                vpViewModel.showcontrol = false
                                vpViewModel.hidecontrol = true
                            }
                        }
                    } else {
                        vpViewModel.hidecontrol = false
                        vpViewModel.showcontrol = true
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                        vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility = View.GONE
                    }
                    // headerHeight is 0 until the header is laid out, so this check repeats on
                    // each scroll until a real height is read. For example, a height of 510 gives
                    // an offset of 0.5.
                    if (headerHeight == 0 || offset == 0.toDouble()) {
                        headerHeight = vpbinding.vpPhotoLayout.vpFullProfDetails.height
                        offset = 255 / headerHeight.toDouble()
                    }
                    val result = vpbinding.vpScroll.scrollY
                } catch (e: Exception) {
                    // A failure is only logged, so the header offset code below still runs on
                    // every scroll.
                    exe_track.TrackLog(e)
                }
            }
        }
        if (headerHeight == 0 || offset == 0.toDouble()) {
            headerHeight = vpbinding.vpPhotoLayout.vpFullProfDetails.height
            offset = 255 / headerHeight.toDouble()
        }
        // With offset 0.5, a scrollY of 200 gives 100.
        val result = vpbinding.vpScroll.scrollY * offset
        Math.round(result)
    }

    private fun openViewProfileFromDiscoverAction(basiclist: ArrayList<ProfileResponse>, index:Int, listIndex: Int) {
        if (AppState.getInstance().loadedDiscoverSingleVP != null && AppState.getInstance().loadedDiscoverSingleVP.size > 0) {
            try {
                // This removes profiles inserted by an earlier discover open, using the IDs
                // recorded in loadedDiscoverSingleVP. Only the first match per ID is removed. The
                // break stops the loop right after removeAt shifts the indices.
                for (item in AppState.getInstance().loadedDiscoverSingleVP) {
                    for (i in 0..AppState.getInstance().Basiclist.size - 1) {
                        if (AppState.getInstance().Basiclist.get(i).MATRIID == item) {
                            AppState.getInstance().Basiclist.removeAt(i)
                            break
                        }
                    }
                }
                // The ID list is cleared only when the removal loop finishes without throwing.
                AppState.getInstance().loadedDiscoverSingleVP.clear()
            } catch (e: Exception) {
                exe_track.TrackLog(e)
            }
        }
        var count = 0
        var sampleCount = 0
        for (element in basiclist) {
            // Inserting at a rising index keeps basiclist's order at the front. For example, [A,
            // B, C] makes Basiclist start A, B, C.
            AppState.getInstance().Basiclist.add(count, element)
            // The first inserted profile is not recorded, so the next call leaves it in Basiclist.
            // All the others are recorded, so the next call removes them.
            if (sampleCount > 0)
                AppState.getInstance().loadedDiscoverSingleVP.add(AppState.getInstance().Basiclist.get(count).MATRIID)
            sampleCount++
            count++
        }
        val viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf()
        viewProfileIntentData.position=index
        viewProfileIntentData.page_type=vpViewModel.page_type
        Constants.callViewProfile(activity,viewProfileIntentData, false, 1)
        // Values 0 to 4 choose the discover list from which the opened entry at listIndex is
        // removed. An out-of-range listIndex, a null list or any other value removes nothing.
        when (vpViewModel.selectdiscoverlist) {
            0 -> {
                if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > listIndex) {
                    AppState.getInstance().DiscoverPreferredLocation.removeAt(listIndex)
                }
            }
            1 -> {
                if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > listIndex) {
                    AppState.getInstance().DiscoverPreferredProf.removeAt(listIndex)
                }
            }
            2 -> {
                if (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > listIndex) {
                    AppState.getInstance().DiscoverCompatibleStar.removeAt(listIndex)
                }
            }
            3 -> {
                if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > listIndex) {
                    AppState.getInstance().DiscoverPreferredEduc.removeAt(listIndex)
                }
            }
            4 -> {
                if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > listIndex) {
                    AppState.getInstance().DiscoverFeaturedProfiles.removeAt(listIndex)
                }
            }
        }
        // This screen is closed once the next profile view has been requested.
        activity?.finish()
    }

    /**
     * The helpers below share state through the AppState singleton. Each one splices the fetched
     * profiles into Basiclist, records the inserted MATRIIDs in a list kept per source so the next
     * call can take them out again, then relaunches view profile at a computed position and finishes
     * the current activity.
     */

    // function to open view profile from discover
    private fun openViewProfileFromDiscoverViewPager(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int, index: Int) {
        var searchpos = 0
        var i = 1
        if (vp_fragment.vpViewModel.page_type == 1270
                && AppState.getInstance().save_searchpos_fordiscovervp == -1) {
            AppState.getInstance().save_searchpos_fordiscovervp = AppState.getInstance().Basiclist.size - 1
        }
        if (AppState.getInstance().save_searchpos_fordiscovervp == -1)
            AppState.getInstance().save_searchpos_fordiscovervp = vp_fragment.vpViewModel.searchlist_position
        // The anchor is saved only while it is -1, so later calls insert at the same place. Page
        // type 1270 anchors at the current last index of Basiclist, and any other page type
        // anchors at the view model's search position.
        searchpos = AppState.getInstance().save_searchpos_fordiscovervp

        if (AppState.getInstance().loadedDiscoverProfile != null) {
            if (AppState.getInstance().loadedDiscoverProfile.size > 0) {
                // If anything throws, the error is only logged, the tracking list is not cleared
                // and searchpos is not reset.
                try {
                    // Entries from the previous call are removed before new ones are inserted, so
                    // repeated opens do not pile up duplicates. Only the first match per MATRIID
                    // is removed. The break stops the scan right after removeAt has shifted the
                    // indices.
                    for (matriId in AppState.getInstance().loadedDiscoverProfile) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedDiscoverProfile.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().loadedDiscoverSingleVP != null) {
            if (AppState.getInstance().loadedDiscoverSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedDiscoverSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedDiscoverSingleVP.clear()
                    // This reset happens only when earlier single-VP entries were really removed,
                    // so the new insert starts at index 1.
                    searchpos = 0
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().fromDiscoverSingleVp) {
            for (basiclist in vpBasiclist) {
                // Insertion starts one slot after the anchor and keeps the order of vpBasiclist.
                AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                AppState.getInstance().loadedDiscoverSingleVP.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                i++
            }
        } else {
            for (basiclistdata in vpBasiclist) {
                if (vp_fragment.vpViewModel.page_type == 1270) {
                    // Read before the add, this size is the index the appended profile will take.
                    val position = AppState.getInstance().Basiclist.size
                    AppState.getInstance().Basiclist.add(basiclistdata)
                    AppState.getInstance().loadedDiscoverProfile.add(AppState.getInstance().Basiclist[position].MATRIID)
                } else {
                    AppState.getInstance().Basiclist.add(searchpos + i, basiclistdata)
                    AppState.getInstance().loadedDiscoverProfile.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                }
                i++
            }
        }
        if (vp_fragment.vpViewModel.page_type == 1270 && AppState.getInstance().pending_flag == 0) {
            // After the loop i equals vpBasiclist.size + 1. For example, with 10 entries plus 3
            // appended the size is 13 and i is 4, so position 1 gives 13 - 4 + 1 = 10, the first
            // appended profile. pending_flag limits this to one time until it is reset to 0.
            i = AppState.getInstance().Basiclist.size - i + position
            AppState.getInstance().pending_flag = 1
        } else {
            // Profiles were inserted from searchpos + 1 onward, so position 1 points at the first
            // inserted one.
            i = searchpos + position
        }
        // The page type is overwritten only after the 1270 checks above have read it. Moving this
        // line earlier would change both the insert branch and the position formula.
        vp_fragment.vpViewModel.page_type = 1349
        val lauchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        lauchIntent.position = i
        lauchIntent.page_type = vp_fragment.vpViewModel.page_type
        // The new view profile is started before this activity is finished.
        Constants.callViewProfile(vp_fragment.activity, lauchIntent, false, 1)
        // The opened profile is removed from the discover list chosen by selectdiscoverlist. An
        // index out of range is ignored, and a value outside 0 to 4 removes nothing.
        when (vp_fragment.vpViewModel.selectdiscoverlist) {
            0 -> if (AppState.getInstance().DiscoverPreferredLocation.size > index) {
                AppState.getInstance().DiscoverPreferredLocation.removeAt(index)
            }
            1 -> if (AppState.getInstance().DiscoverPreferredProf.size > index) {
                AppState.getInstance().DiscoverPreferredProf.removeAt(index)
            }
            2 -> if (AppState.getInstance().DiscoverCompatibleStar.size > index) {
                AppState.getInstance().DiscoverCompatibleStar.removeAt(index)
            }
            3 -> if (AppState.getInstance().DiscoverPreferredEduc.size > index) {
                AppState.getInstance().DiscoverPreferredEduc.removeAt(index)
            }
            4 -> if (AppState.getInstance().DiscoverFeaturedProfiles.size > index) {
                AppState.getInstance().DiscoverFeaturedProfiles.removeAt(index)
            }
        }
        vp_fragment.activity?.finish()
    }

    // function to open view profile activity from member also viewed for single vp
    private fun openViewProfileFromMemberAlsoViewed(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        var i = 0
        if (AppState.getInstance().loadedMemberAlsoViewedSingleVP != null) {
            if (AppState.getInstance().loadedMemberAlsoViewedSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedMemberAlsoViewedSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedMemberAlsoViewedSingleVP.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        for (basiclist in vpBasiclist) {
            // Profiles go to the front of Basiclist at indexes 0 to k-1. The one at index 0 is not
            // recorded, so the next cleanup leaves it in place.
            AppState.getInstance().Basiclist.add(i, basiclist)
            if (i > 0) {
                AppState.getInstance().loadedMemberAlsoViewedSingleVP.add(AppState.getInstance().Basiclist[i].MATRIID)
            }
            i++
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = position
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1)
        vp_fragment.activity?.finish()
    }

    // function to open view profile activity from member also viewed for viewPager
    private fun openViewProfileFromMemberAlsoViewedViewPager(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        var searchpos = 0
        var i = 1
        if (vp_fragment.vpViewModel.page_type == 1270
                && AppState.getInstance().save_searchpos_foralsoviewed == -1) {
            AppState.getInstance().save_searchpos_foralsoviewed = AppState.getInstance().Basiclist.size - 1
        }
        if (AppState.getInstance().save_searchpos_foralsoviewed == -1)
            AppState.getInstance().save_searchpos_foralsoviewed = vp_fragment.vpViewModel.searchlist_position
        searchpos = AppState.getInstance().save_searchpos_foralsoviewed

        if (AppState.getInstance().loadedMemberAlsoViewed != null) {
            if (AppState.getInstance().loadedMemberAlsoViewed.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedMemberAlsoViewed) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedMemberAlsoViewed.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().loadedMemberAlsoViewedSingleVP != null) {
            if (AppState.getInstance().loadedMemberAlsoViewedSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedMemberAlsoViewedSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedMemberAlsoViewedSingleVP.clear()
                    searchpos = 0
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().fromMAVForSingleVP) {
            for (basiclist in vpBasiclist) {
                AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                AppState.getInstance().loadedMemberAlsoViewedSingleVP.add(AppState.getInstance().Basiclist[searchpos + i - 1].MATRIID)
                i++
            }
        } else {
            for (basiclist in vpBasiclist) {

                if (vp_fragment.vpViewModel.page_type == 1270) {
                    AppState.getInstance().Basiclist.add(basiclist)
                    var baseListSize = AppState.getInstance().Basiclist.size
                    if (baseListSize != 0)
                        AppState.getInstance().loadedMemberAlsoViewed.add(AppState.getInstance().Basiclist[baseListSize - 1].MATRIID)
                } else {
                    // add(index) accepts indexes up to size. When the target is past the end, or
                    // the list is empty, the profile goes to the front and is not recorded for
                    // removal.
                    if (AppState.getInstance().Basiclist.size != 0 && AppState.getInstance().Basiclist.size >= searchpos + i) {
                        AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                        AppState.getInstance().loadedMemberAlsoViewed.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                    } else
                        AppState.getInstance().Basiclist.add(0, basiclist)
                }
                i++
            }
        }
        if (vp_fragment.vpViewModel.page_type == 1270 && AppState.getInstance().pending_flag == 0) {
            if (AppState.getInstance().Basiclist.size != 0) {
                // Same arithmetic as the discover case: it lands on the first appended profile
                // when position is 1.
                i = AppState.getInstance().Basiclist.size - i + position
                AppState.getInstance().pending_flag = 1
            } else
                i += position
        } else {
            // Also used when pending_flag is already 1, so later opens count from the anchor
            // instead of the list end.
            i = searchpos + position
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = i
        // Set after the 1270 checks on purpose, for the same reason as in the discover helper.
        vp_fragment.vpViewModel.page_type = 1334
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        val activity = vp_fragment.activity
        // getViewSimilar is called only when the host is a ViewProfilePagerActivity, before the
        // relaunch.
        if (activity is ViewProfilePagerActivity)
            activity.getViewSimilar()
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1)
        vp_fragment.activity?.finish()
    }

    // view similar profile opening viewProfile_similarprofile feature
    private fun openViewProfileFromSimilarLambda(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        // Starts at 0 so inserts go to the head of the list, unlike the ViewPager variants, which
        // start one past the anchor.
        var i = 0
        if (AppState.getInstance().loadedViewSimilarSingleVP != null) {
            if (AppState.getInstance().loadedViewSimilarSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedViewSimilarSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedViewSimilarSingleVP.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        for (basiclist in vpBasiclist) {
            AppState.getInstance().Basiclist.add(i, basiclist)
            if (i > 0) {
                AppState.getInstance().loadedViewSimilarSingleVP.add(AppState.getInstance().Basiclist[i].MATRIID)
            }
            i++
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = position
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1)
        vp_fragment.activity?.finish()
    }

    // view similar profile opening viewProfile_similarprofile feature for viewPager
    private fun openViewProfileFromSimilarViewPager(vp_fragment: ViewProfileNewFragment, vpBasiclist: java.util.ArrayList<ProfileResponse>, position: Int) {
        var searchpos = 0
        var i = 1
        if (vp_fragment.vpViewModel.page_type == 1270
                && AppState.getInstance().save_searchpostion == -1) {
            AppState.getInstance().save_searchpostion = AppState.getInstance().Basiclist.size - 1
        }
        if (AppState.getInstance().save_searchpostion == -1)
            AppState.getInstance().save_searchpostion = vp_fragment.vpViewModel.searchlist_position
        searchpos = AppState.getInstance().save_searchpostion

        if (AppState.getInstance().loadedVSPProfile != null) {
            if (AppState.getInstance().loadedVSPProfile.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedVSPProfile) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedVSPProfile.clear()
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        // Clearing the single-VP entries here also resets the anchor to 0 for this insert.
        if (AppState.getInstance().loadedViewSimilarSingleVP != null) {
            if (AppState.getInstance().loadedViewSimilarSingleVP.size > 0) {
                try {
                    for (matriId in AppState.getInstance().loadedViewSimilarSingleVP) {
                        val baseListSize = AppState.getInstance().Basiclist.size
                        for (j in 0 until baseListSize) {
                            if (AppState.getInstance().Basiclist[j].MATRIID == matriId) {
                                AppState.getInstance().Basiclist.removeAt(j)
                                break
                            }
                        }
                    }
                    AppState.getInstance().loadedViewSimilarSingleVP.clear()
                    searchpos = 0
                } catch (e: Exception) {
                    vp_fragment.exe_track.TrackLog(e)
                }

            }
        }

        if (AppState.getInstance().fromVSPForSingleVP) {
            for (basiclist in vpBasiclist) {
                AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                AppState.getInstance().loadedViewSimilarSingleVP.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                i++
            }
        } else {
            for (basiclist in vpBasiclist) {

                // Page type 1270 appends at the end. The recorded id is read back from the last
                // index right after the add.
                if (vp_fragment.vpViewModel.page_type == 1270) {
                    AppState.getInstance().Basiclist.add(basiclist)
                    var baseListSize = AppState.getInstance().Basiclist.size
                    if (baseListSize != 0)
                        AppState.getInstance().loadedVSPProfile.add(AppState.getInstance().Basiclist[baseListSize - 1].MATRIID)
                } else {
                    if (AppState.getInstance().Basiclist.size != 0 && AppState.getInstance().Basiclist.size >= searchpos + i) {
                        AppState.getInstance().Basiclist.add(searchpos + i, basiclist)
                        AppState.getInstance().loadedVSPProfile.add(AppState.getInstance().Basiclist[searchpos + i].MATRIID)
                    } else
                        AppState.getInstance().Basiclist.add(0, basiclist)
                }
                i++
            }
        }
        if (vp_fragment.vpViewModel.page_type == 1270 && AppState.getInstance().pending_flag == 0) {
            if (AppState.getInstance().Basiclist.size != 0) {
                // pending_flag is shared with the other ViewPager helpers, so only the first 1270
                // open in any of them uses the end-of-list formula.
                i = AppState.getInstance().Basiclist.size - i + position
                AppState.getInstance().pending_flag = 1
            } else
                i += position
        } else {
            i = searchpos + position
        }
        val launchIntent = ViewProfileIntentData.ViewProfileIntentOf()
        launchIntent.position = i
        // setting page type as similar profile
        vp_fragment.vpViewModel.page_type = 1280
        launchIntent.page_type = vp_fragment.vpViewModel.page_type
        val activity = vp_fragment.activity
        if (activity is ViewProfilePagerActivity)
            activity.getViewSimilar()
        Constants.callViewProfile(vp_fragment.activity, launchIntent, false, 1, 1)
        vp_fragment.activity?.finish()
    }

    private fun setBanner(vpn: ViewprofileParserNew) {
        // A null fromownprofile skips the banner entirely, the same as true. Only an explicit
        // false reaches the banner logic.
        vpViewModel.fromownprofile?.let {
            if (!it) {
                vpn.PROFILEDET?.OTHERINFO?.BANNERIMAGE.let {
                    // The banner is shown only when both the image and the link are non-empty. An
                    // image without a link leaves the layout's visibility unchanged.
                    if (it != null && vpn.PROFILEDET!!.OTHERINFO!!.BANNERIMAGE != "") {
                        if (vpn.PROFILEDET!!.OTHERINFO!!.BANNERLINK != null && vpn.PROFILEDET!!.OTHERINFO!!.BANNERLINK != "") {
                            vpbinding.vpBannerLayout.vpBannerLayout.visibility = View.VISIBLE
                            vpbinding.vpBannerLayout.vpBannerImg.visibility = View.VISIBLE

                            Constants.loadGlideImage(requireActivity().applicationContext,vpn.PROFILEDET!!.OTHERINFO!!.BANNERIMAGE,vpbinding.vpBannerLayout.vpBannerImg,-1, R.color.grey,1)

                            if (vpn.PROFILEDET!!.OTHERINFO!!.BANNERGA != null && vpn.PROFILEDET!!.OTHERINFO!!.BANNERGA != "") {
                                // BANNERGA holds three '~'-separated analytics fields
                                val gaList = vpn.PROFILEDET!!.OTHERINFO!!.BANNERGA
                                    .split("~".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                // Only exactly three fields are sent, and "-Served" is appended to
                                // the third. "a~b~c" sends ("a", "b", "c-Served"). "a~b~c~" also
                                // qualifies because trailing empty fields are dropped, but "a~b"
                                // sends nothing.
                                if (gaList.size == 3) {
                                    AnalyticsManager.sendEvent(gaList[0], gaList[1], gaList[2] + "-Served" )

                                }
                            }
                        }
                    }
                }

            }
        }
    }

    private fun setBlock_ignore() {

        // With no BLOCKED value, block_Check falls back to "N" and blocked_profile keeps whatever
        // it held before.
        if (vpViewModel.vpParser?.PROFILEDET != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO != null) {
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED != null) {
                vpViewModel.blocked_profile = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED
                vpViewModel.Block_Check = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED
                SocketChatWindow.BLOCKED = vpViewModel.Block_Check
            } else {
                vpViewModel.Block_Check = "N"
            }
            SocketChatWindow.BLOCKED = "N"
            activity?.invalidateOptionsMenu()
        }

        vpViewModel.vpParser?.let {
            if (vpViewModel.vpParser?.PROFILEDET != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO != null) {
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.IGNORED != null) {
                    vpViewModel.ignored_profile = vpViewModel.vpParser!!.PROFILEDET!!.OTHERINFO!!.IGNORED
                }
            }
        }

        vpbinding.vpErrorScreen.visibility = View.GONE

        if (vpViewModel.vpParser?.PROFILEDET != null && vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO != null) {
            // A missing gender is filled with the opposite of the member's own. A member gender of
            // "M" gives "Female", and any other value, including null, gives "Male".
            if (vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER == null) {
                if (AppState.getInstance().memberGender == "M") {
                    vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER = "Female"
                } else {
                    vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER = "Male"

                }
            }
        }

        // Keep the search list record in sync with the viewed profile
        if (vpViewModel.page_type == 1270) {
            // The record is written only when searchlist_position is below the list size, so the
            // indexed write stays within bounds.
            if (AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > vpViewModel.searchlist_position) {
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED != null) {
                    AppState.getInstance().unified_matriId_list[vpViewModel.searchlist_position].PROFILESHORTLISTED = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED!!
                }


                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTCOMMUNICATION != null) {
                    AppState.getInstance().unified_matriId_list[vpViewModel.searchlist_position].LASTCOMMUNICATION = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTCOMMUNICATION!!
                }
            }
        }

        //Modify footer icons
        if (vpViewModel.isdisSamegender || VpCommonDet.mFromshortlistNotify) {

            // When the viewed profile is the member's own MatriID, the sub icons are hidden and
            // eipmsubflag is cleared.
            if (AppState.getInstance().memberMatriID == vpViewModel.profileMatriId) {
                vpViewModel.eipmsubflag = false
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE

            }
        } else {
            // The empty statement before else means the sub icons become visible only when neither
            // fromDaily6 nor fromownprofile is set.
            if (vpViewModel.fromDaily6 || vpViewModel.fromownprofile );else vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE

        }

        //Members of the same gender viewing each other's profile: hide the icons
        if (AppState.getInstance().memberGender == vpViewModel.checkGender) {
            // Matching checkGender forces eipmsubflag to false, overriding whatever the footer
            // logic above set.
            vpViewModel.eipmsubflag = false
        }

        // The container is swapped in only when none of the four conditions hold. block_Check is
        // compared ignoring case, so "y" also counts as blocked.
        if (vpViewModel.fromDaily6 || vpViewModel.isdisSamegender || vpViewModel.fromownprofile || vpViewModel.Block_Check.equals("Y", true));else {

            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE
        }

        //If member A and B are from same gender
       if (vpViewModel.isdisSamegender) vpViewModel.chk = false else;

        // PHONEHIDDEN replaces vp_phone_hidden only when it is non-empty. Otherwise the earlier
        // value stays.
        vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.let {
            if (it.PHONEHIDDEN != null &&
                it.PHONEHIDDEN != "") {
                vpViewModel.vp_phone_hidden = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PHONEHIDDEN!!
            }
        }

    }

    private fun setCommunication(vpn: ViewprofileParserNew) {
        vpn.PROFILEDET?.COMMUNICATIONACTION?.let { comAction->
            vpViewModel.COMINFOID = vpn.PROFILEDET!!.COMMUNICATIONACTION!!.COMINFOID
            // A cominfoid of "0" or empty sets eipmsubflag to true. Any other value hides both sub
            // icon containers and sets it to false.
            if (vpViewModel.COMINFOID == "0" || vpViewModel.COMINFOID == ""){
                if (vpViewModel.fromDaily6 || vpViewModel.fromownprofile || vpViewModel.isdisSamegender || vpViewModel.Block_Check.equals("Y", true));else{
                    vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                    vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                }
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE
                vpViewModel.eipmsubflag = true
            }else{
                vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                vpViewModel.eipmsubflag = false

                if (vpViewModel.fromDaily6) {
                } else {
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE
                    if (vpViewModel.Block_Check != null && vpViewModel.Block_Check.equals("Y", true))
                        vpViewModel.blockLayoutChange(vpbinding)
                    else
                        vpViewModel.unblockLayoutChange(vpbinding)
                }
            }
            // All three actions run in either branch, but only when COMMUNICATIONACTION is
            // non-null.
            setPrimaryAction(vpn)
            setSecondryAction(vpn)
            setThirdAction(vpn)
        }
    }

    private fun setDefaultPhoto(isPhotoAvail: Boolean) {
        vpbinding.vpPhotoLayout.tempVpProfileImg.visibility = View.VISIBLE
        setBottomSheetPeekHeight()
        // The avatar depends on the member's gender and on whether the viewed profile is their own
        // or same-gender. An "M" member viewing an opposite-gender profile gets the female avatar.
        // The same member on their own profile gets the male one.
        val dummy: Int = if (if (AppState.getInstance().memberGender == "M") (vpViewModel.fromownprofile || vpViewModel.isdisSamegender) else (!vpViewModel.fromownprofile && !vpViewModel.isdisSamegender))
            R.drawable.ic_male_avatarvc
        else
            R.drawable.ic_female_avatarvc
        if (isPhotoAvail) {
            // The avatar doubles as the Glide placeholder while the photo loads.
            Constants.loadGlideImage(activity, vpViewModel.photourl,vpbinding.vpPhotoLayout.tempVpProfileImg,dummy, R.color.grey,1)
        } else {
            vpbinding.vpPhotoLayout.tempVpProfileImg.setImageDrawable(ContextCompat.getDrawable(requireActivity(), dummy))
        }
    }

    private fun setEquality(vpn: ViewprofileParserNew) {
        vpn.PROFILEDET?.EQUALITY?.let {
            // With an empty CHOSENOPINIONS list, the equality section's visibility is left
            // untouched.
            if (vpn.PROFILEDET!!.EQUALITY!!.CHOSENOPINIONS.size > 0) {
                vpbinding.vpPIinfo.vpEqualityLayout.visibility = View.VISIBLE
                vpbinding.vpPIinfo.vpEqualityTitleTxt.text = Constants.fromAppHtml(vpn.PROFILEDET!!.EQUALITY!!.TITLE)
                vpbinding.vpPIinfo.vpEqualityNotesTxt.text = Constants.fromAppHtml(vpn.PROFILEDET!!.EQUALITY!!.SUBTITLE)
                equalityAdapter = ArrayClassText(this, vpn.PROFILEDET!!.EQUALITY!!.CHOSENOPINIONS)
                vpbinding.vpPIinfo.vpEqualityRecycleView.apply {
                    adapter = equalityAdapter
                }
            }
        }
    }

    private fun setHorosope(vpn: ViewprofileParserNew){

        if (vpViewModel.isdisSamegender || vpViewModel.fromDaily6){
            vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.GONE
        }

        vpn.PROFILEDET?.HORODET?.let {
            // contains matches "Y" anywhere in the string, not only an exact "Y".
            if (vpn.PROFILEDET!!.HORODET!!.HOROSCOPEAVAILABLE.contains("Y")) {

                if (vpViewModel.fromDaily6 || vpViewModel.isdisSamegender){
                    vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.GONE
                    // "NA" marks horoscope as unavailable to this viewer even though the profile
                    // has one.
                    vpViewModel.Horo_Check = "NA"
                }else{
                    // The horoscope view is hidden in both branches. Only the own-profile check
                    // below makes it visible again.
                    vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.GONE
                    // Handler() binds to the calling thread's Looper, so the runnable runs after
                    // this method returns, not inline.
                    Handler().post { requestHoroscopeMatch(vpn, this) }
                    vpViewModel.Horo_Protected = vpn.PROFILEDET!!.HORODET!!.HOROSCOPEPROTECTED
                    vpViewModel.Horo_Check = vpn.PROFILEDET!!.HORODET!!.HOROSCOPEAVAILABLE
                }

                if (vpViewModel.fromownprofile){
                    if (vpn.PROFILEDET!!.HORODET != null && vpn.PROFILEDET!!.HORODET!!.HOROSCOPEAVAILABLE.contains("Y")){
                        vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.VISIBLE
                        vpbinding.vpPIinfo.vpViewReport.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Requests the horoscope match for the viewed profile
    private fun requestHoroscopeMatch(vpParser: ViewprofileParserNew, fragment: ViewProfileNewFragment) {
        val personalinfo = vpParser.getPROFILEDET().getPERSONALINFO()
        // A missing personal-info block or gender makes this false, so anything other than "Male"
        // is sent as "F".
        if (personalinfo?.getGENDER().equals("Male", ignoreCase = true))
            fragment.vpViewModel.view_status = "M"
        else
            fragment.vpViewModel.view_status = "F"
        val hinfo = Bundle()
        hinfo.putString("MatriId", fragment.vpViewModel.profileMatriId)
        // Read back after the setter so the bundle carries the M/F value chosen just above.
        hinfo.putString("viewprofilegender", fragment.vpViewModel.view_status)
        hinfo.putString("horoavilable",vpParser.getPROFILEDET().getHORODET().getHOROTYPE().toString())
        hinfo.putString("urlConstant", "horomatch")
        VpCommonDetNew.instanceOf().callVPService(hinfo,
            RequestTypeNew.HOROMATCH,
            fragment.vpViewModel.mListener)
    }

    private fun setPPHeader(vpn: ViewprofileParserNew) {

        // The header is shown only when both flags are false; otherwise its visibility is left
        // unchanged.
        if (!vpViewModel.fromownprofile && !vpViewModel.isdisSamegender) {
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPP.visibility = View.VISIBLE

            val defaultPP: Int?
            val defaultMemberPP: Int?

            if (AppState.getInstance().memberGender == "M") {
                // The viewed profile's placeholder is the opposite gender's avatar, and the
                // member's own is their gender's. Any memberGender other than "M", including null,
                // takes the else branch.
                defaultPP = R.drawable.ic_f_avadhar_round
                defaultMemberPP = R.drawable.ic_m_avadhar_round
            } else {
                defaultPP = R.drawable.ic_m_avadhar_round
                defaultMemberPP = R.drawable.ic_f_avadhar_round
            }

            // A null memberStats skips this and ends in the empty-URL load below, which shows the
            // member placeholder.
            if(AppState.getInstance().memberStats != null && AppState.getInstance().memberStats["PHOTOAVAILABLE"] != "Y"){
                vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg.setImageResource(defaultMemberPP)
            } else {
                if (AppState.getInstance().memberStats != null && DashboardCache.get("PHOTOTHUMB") != null && (AppState.getInstance().memberStats["PHOTOTHUMB"]!! as CharSequence).isNotEmpty()) {
                    // The URL comes from DashboardCache, while the emptiness check reads
                    // memberStats.
                    Constants.loadGlideImage(activity?.applicationContext,  DashboardCache.get("PHOTOTHUMB") as String?, vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg, defaultMemberPP, -1, 1)
                } else {
                    Constants.loadGlideImage(activity?.applicationContext, "", vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg, defaultMemberPP, -1, 1)
                }
            }

            // Set the placeholder first so it stays when the profile has no photo and the load
            // below is skipped.
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg.setImageResource(defaultPP)
            // An empty thumbnail list makes get(0) throw, so the image falls back to the
            // placeholder.
            try {
                if (vpn.getPROFILEDET()?.getPHOTOINFO()?.getPHOTOAVAILABLE() == "Y")
                    Constants.loadGlideImage(
                        activity?.applicationContext,
                        vpn.getPROFILEDET().getPHOTOINFO().getTHUMBIMGSDET()?.get(0),
                        vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                        defaultPP,
                        -1,
                        1
                    )
            } catch (e: Exception) {
                Constants.loadGlideImage(
                    activity?.applicationContext,
                    "",
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                    defaultPP,
                    -1,
                    1
                )
            }
        }
    }

    private fun setPrimaryAction(vpn: ViewprofileParserNew) {
        // With no primary action, the button is left as it was.
        if (vpn.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION() != null) {
            vpViewModel.PRIMARYACTION = vpn.getPROFILEDET().getCOMMUNICATIONACTION().getPRIMARYACTION().getID()
            // The button's tap goes to update, which carries out PRIMARYACTION by the view's id.
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.setOnClickListener(ViewProfileClickListener(this, 0))
            // ID 0 hides the button. ID 18 gets a leading non-breaking space before its label, and
            // other IDs show the label as is.
            if (vpViewModel.PRIMARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.GONE
            } else if (vpViewModel.PRIMARYACTION == 18) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml("&nbsp;" + vpn.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.getLABEL())
            } else vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml(vpn.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.getLABEL())
        }

    }

    /**
     * Sets up the promotional banner on the profile view: the accepted member's message with a mail
     * or upgrade action, and that member's photo.
     */
    private fun setPromoBanner() {
        // This applies only to member type "F", outside the daily-6 flow, on a profile whose block
        // check is not "Y". Otherwise both banners are hidden.
        if (MemberTypeChecker.isMemberType("F") && !vpViewModel.fromDaily6 && !vpViewModel.Block_Check.equals("Y", true)) {
            // Banner variant from the launch count: 1 shows the mail prompt, 2 the upgrade prompt, anything else the default banner
            var canShowPayPromotion = (ObjectCaster.fetchAndCast(0, PreferenceStore(), "PREF_TOTAL_LAUNCH_COUNT", "null cannot be cast to non-null type kotlin.Int") as Int) % 3

            // The variant drops to 0, which means the default banner, unless an accepted profile
            // exists with a non-empty ACCEPTID and a non-null, non-empty ACCEPTNAME.
            if (!(vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES != null && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTID != ""
                    && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != "" && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != null)) {
                canShowPayPromotion = 0
            }

            // This repeats the rule for an accepted profile that is present. Either guard alone
            // forces 0.
            if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES != null && !(vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != ""
                    && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTID != "" && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME != null)) {
                canShowPayPromotion = 0
            }

            val isAcceptBannerShown: Boolean
            if (canShowPayPromotion == 1 && !VpCommonDet.mFromshortlistNotify) {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
                // This compares the first letter of the viewed profile's GENDER with the member's
                // own gender, so the banner shows only for the opposite gender. A null GENDER
                // counts as different, and an empty one makes substring throw.
                if (AppState.getInstance().getMemberGender() != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                    vpbinding.vpVsmAlreadyPaidUser1!!.visibility = View.VISIBLE
                }
                // The background is applied even when the gender check left the banner hidden.
                vpbinding.vpVsmAlreadyPaidUser1!!.setBackgroundColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_gray))
                // ACCEPTBY 0 gets the mail wording, and any other value gets the upgrade wording.
                if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTBY == "0") {
                    vpbinding.mailOrUpgradeText!!.text = vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME + " " + resources.getString(R.string.accept_mail_text)
                } else {
                    var mailOrUpgradeText: String = resources.getString(R.string.accept_upgrade_textme, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME)

                    // A male member is offered to contact her, and any other gender value gets
                    // him.
                    if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true))
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_her)
                    else
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_him)

                    vpbinding.mailOrUpgradeText!!.text = mailOrUpgradeText
                }

                // This is stored on the view model. A value of 1 selects the alternative button
                // label, and anything else the plain mail label.
                vpViewModel.mail_to_message = (ObjectCaster.fetchAndCast(0, PreferenceStore(), "MAILTOMESSAGE", "null cannot be cast to non-null type kotlin.Int") as Int)
                if (vpViewModel.mail_to_message == 1) {
                    vpbinding.sendmailOrUpgrade!!.text = resources.getString(R.string.mail_to_message_text)
                } else {
                    vpbinding.sendmailOrUpgrade!!.text = resources.getString(R.string.srch_basic_mail)
                }
                vpbinding.sendmailOrUpgrade!!.background = ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.interest_drawablegreen)
                vpbinding.mailOrUpgradeText!!.setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_black))
                vpbinding.accptMemViewprofileText!!.setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_black))
                vpbinding.sendmailOrUpgrade!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_msg, 0, 0, 0)
                // Click codes 4 and 5 belong to the mail variant, 6 and 7 to the upgrade variant,
                // and 8 to the default banner.
                vpbinding.vpVsmAlreadyPaidUser1Child1!!.setOnClickListener(ViewProfileClickListener(this,4))
                vpbinding.vpVsmAlreadyPaidUser1Child2!!.setOnClickListener(ViewProfileClickListener(this,5))
                isAcceptBannerShown = true
            } else if (canShowPayPromotion == 2 && !VpCommonDet.mFromshortlistNotify) {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
                if (AppState.getInstance().getMemberGender() != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)) {
                    vpbinding.vpVsmAlreadyPaidUser1!!.visibility = View.VISIBLE
                }
                vpbinding.vpVsmAlreadyPaidUser1!!.setBackgroundColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.pmnt_offer_banner))
                if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTBY == "0") {
                    var gender = resources.getString(R.string.viewprofile_accept_gender_him)
                    if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true)){
                        gender = resources.getString(R.string.viewprofile_accept_gender_her)
                    }
                    vpbinding.mailOrUpgradeText!!.text = java.lang.String.format(resources.getString(R.string.accept_upgrade_text), vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME, gender) +
                            " " + resources.getString(R.string.go_premium)
                } else {
                    var mailOrUpgradeText: String = resources.getString(R.string.accept_upgrade_textme, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME)
                    if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true))
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_her)
                    else
                        mailOrUpgradeText += " " + resources.getString(R.string.viewprofile_contact_him)

                    vpbinding.mailOrUpgradeText!!.text = mailOrUpgradeText
                }
                // Centring is set only in the upgrade variant, and the other variants do not reset
                // it.
                vpbinding.mailOrUpgradeText!!.gravity = Gravity.CENTER
                vpbinding.sendmailOrUpgrade!!.text = resources.getString(R.string.upgrade_now)
                vpbinding.sendmailOrUpgrade!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upgrade_button_crown_vsm, 0, 0, 0)
                vpbinding.vpVsmAlreadyPaidUser1Child1!!.setOnClickListener(ViewProfileClickListener(this,6))
                vpbinding.vpVsmAlreadyPaidUser1Child2!!.setOnClickListener(ViewProfileClickListener(this,7))
                isAcceptBannerShown = true
            } else {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
                // The default banner also needs a profile that is not the member's own, and either
                // no SKIPPRIVACY block or a LIKEDSTATUS of 0.
                if (AppState.getInstance().getMemberGender() != vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)
                        && !vpViewModel.fromownprofile && (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.LIKEDSTATUS == 0)) {
                    vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.VISIBLE
                }
                // The listener is attached whether or not the banner was made visible.
                vpbinding.vpVsmAlreadyPaidUser!!.setOnClickListener(ViewProfileClickListener(this,8))
                isAcceptBannerShown = false
            }

            // The default branch always runs when mFromshortlistNotify is set, and it may have
            // made this banner visible. This hides it again afterwards.
            if (VpCommonDet.mFromshortlistNotify) {
                vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
            }

            if (isAcceptBannerShown) {
                // Protection "Y" or "C" loads the photo blurred and "N" loads it plainly. With no
                // photo available, the member sees an avatar of the opposite gender.
                if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOAVAIL == "Y" && (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOPROTECTED == "Y" || vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOPROTECTED == "C")) {
                    // This is set before loading, so the shared flag is already true when the
                    // image request starts.
                    AppState.getInstance().paypromoblur = true
                    val bitmap: Bitmap? = Constants.loadGlideImage(requireActivity().applicationContext, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTIMAGEURL, view!!.findViewById<CircleImageView>(R.id.accpt_mem_img), -1, -1, 2)
                    if (bitmap != null) {
                        // Clip the photo to a circle
                        val roundedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                        if (roundedBitmap != null) {
                            val canvas = Canvas(roundedBitmap)
                            val paint = Paint()
                            val rect = Rect(0, 0, bitmap.width, bitmap.height)
                            paint.isAntiAlias = true
                            canvas.drawARGB(0, 0, 0, 0)
                            paint.color = -12434878
                            // The centre and radius come from integer halves plus small offsets.
                            // For example, a 75x75 bitmap gives centre (37.7, 37.7) and radius
                            // 37.1. The radius follows the width only.
                            canvas.drawCircle(bitmap.width / 2 + 0.7f, bitmap.height / 2 + 0.7f, bitmap.width / 2 + 0.1f, paint)
                            // With SRC_IN the photo is kept only where the circle was drawn.
                            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                            canvas.drawBitmap(bitmap, rect, rect, paint)
                        }
                        vpbinding.accptMemImg!!.setImageBitmap(roundedBitmap)
                        // Photo blur flag 2 shows the photo as downloaded. Any other value shows
                        // it blurred with radius 23.
                        if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                            vpbinding.accptMemImg!!.setImageBitmap(bitmap)
                        } else {
                            val util = ViewUtil(this)
                            val newBm = util.blur(bitmap, 23.0f, vpbinding.accptMemImg)
                            vpbinding.accptMemImg!!.setImageBitmap(newBm)
                        }
                    }
                } else if (vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOAVAIL == "Y" && vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTPHOTOPROTECTED == "N") {
                    Constants.loadGlideImage(requireActivity().applicationContext, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTIMAGEURL, view!!.findViewById<CircleImageView>(R.id.accpt_mem_img), -1, -1, 1)

                } else if (AppState.getInstance().getMemberGender() == "M") {
                    vpbinding.accptMemImg!!.setImageDrawable(ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.add_photo_f_75x75_avatar))
                } else {
                    vpbinding.accptMemImg!!.setImageDrawable(ContextCompat.getDrawable(requireActivity().applicationContext, R.drawable.add_photo_m_75x75_avatar))
                }
            }
        } else {
            vpbinding.vpVsmAlreadyPaidUser!!.visibility = View.GONE
            vpbinding.vpVsmAlreadyPaidUser1!!.visibility = View.GONE
        }
    }

    private fun onPromoBannerPmClick(view: View) {
        AnalyticsManager.sendEvent("PM", "VPBottom", "new")
        val pack = BmAppstate.getInstance().context
        val upgradeIntent = Intent(pack, UpgradeMain::class.java)
        upgradeIntent.putExtra("IntermediateCall", 1)
        upgradeIntent.putExtra("source", "47")
        // this.view!! requires the fragment's view to exist, so these click handlers may only run
        // while the view is alive. Otherwise they throw.
        upgradeIntent.putExtras(Config.getInstance().CompressImage(this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img)))
        upgradeIntent.putExtra("Member_Name", vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME)
        startActivity(upgradeIntent)
        // The transition override has to follow startActivity so that it applies to the launch
        // just made.
        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
    }

    private fun onPromoBannerVpProfileClick(view: View) {
        VpCommonDet.instanceOf().ViewProfileCall(
            activity, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTID,
            vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME, this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img),
            activity is ViewProfileActivity
        )
    }

    private fun onPromoBannerUpgradeClick(view: View) {
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIAcceptPromo/VPBottom", "Clicked")
        val pack = BmAppstate.getInstance().context
        val upgradeIntent = Intent(pack, UpgradeMain::class.java)
        upgradeIntent.putExtra("IntermediateCall", 1)
        upgradeIntent.putExtra("source", "47")
        upgradeIntent.putExtras(Config.getInstance().CompressImage(this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img)))
        upgradeIntent.putExtra("Member_Name", vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME)
        startActivity(upgradeIntent)
        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
    }

    private fun onPromoBannerPaymentClick(view: View) {
        AnalyticsManager.sendEvent("UpgradePromoBanner", "VP Bottom", "Clicked")
        // The photo URL is passed only when the photo info exists and is flagged "Y", and then the
        // first URL in the list is used, so that list must not be empty. Otherwise an empty string
        // goes in its place.
        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO != null && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y") {
            VpCommonDet.instanceOf().gopaymentpage(
                activity, vpViewModel.profileName,
                vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), "", "41"
            )
        } else {
            VpCommonDet.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "41")
        }
        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
    }

    private fun onPromoBannerEiAcceptClick(view: View) {
        GAVariables.EVENT_PRE_ACTION = "VPEIacceptBanner"
        VpCommonDet.instanceOf().ViewProfileCall(activity, vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTID,
            vpViewModel.vpParser?.PROFILEDET?.ACCEPTPROFILES?.ACCEPTNAME, this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img),
            activity is ViewProfileActivity)
    }

    // Sets the secondary action, the message and date text, and the name line.
    private fun setSecondryAction(vpn: ViewprofileParserNew){

        // Only the first SECONDARYACTION entry is read. ID 0 hides the action, 13 sets its label
        // but keeps the current visibility, and any other ID shows it with its label.
        vpn.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.let {
            vpViewModel.SECONDARYACTION = vpn.PROFILEDET.COMMUNICATIONACTION.SECONDARYACTION[0].ID
            if (vpViewModel.SECONDARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
            } else if (vpViewModel.SECONDARYACTION == 13) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(
                    vpn.PROFILEDET.COMMUNICATIONACTION.SECONDARYACTION[0].LABEL
                )
            } else {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(
                    vpn.PROFILEDET.COMMUNICATIONACTION.SECONDARYACTION[0].LABEL
                )
            }
        } ?: run {
            // SECONDARYACTION is left unchanged here, so the colour check below sees its earlier
            // value.
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
        }

        // Secondary actions whose label is shown in orange.
        when (vpViewModel.SECONDARYACTION) {
            // Only these IDs set the colour; no other branch resets it.
            4, 5, 11, 1203, 1207, 32, 33 ->{
                requireView().findViewById<TextView>(R.id.vp_viewcmmn_secondary_action)
                    .setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_orange))
            }
        }

        // COMM_MSG and COMM_DATE are assigned only when the parsed value is non-null, so earlier
        // values stay otherwise.
        vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.let { vpViewModel.COMM_MSG = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT }
        vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE?.let { vpViewModel.COMM_DATE = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE }

        vpbinding.vpHeaderLayout.vpSecsubicons.conType.text = Constants.fromAppHtml(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG?.trim())

        // This tag match is exact and case-sensitive.
        if (vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG == "Personalised Message") {
            vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.let {
                requireView().findViewById<TextView>(R.id.vp_viewcmmn_pending_action).apply {
                    this.visibility = View.VISIBLE
                    this.text = activity?.resources?.getString(R.string.read_message)
                    this.setOnClickListener(ViewProfileClickListener(this@ViewProfileNewFragment, 1))
                }
            }
        }
        vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.let {
            // For these communication types the message content is shown in place of the pending action.
            if (listOf(1, 2, 167, 168, 4, 3, 5, 6, 15, 16).contains(vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.COMTYPE)) {
                vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.let {
                    // This runs after the block above, so it hides a pending action that block may
                    // just have shown.
                    requireView().findViewById<TextView>(R.id.vp_viewcmmn_pending_action).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.plusmoreconversation).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.read_message_action).apply {
                        this.visibility = View.VISIBLE
                        this.setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.mat_font_subtitle))
                        var message= vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT
                        // Newlines and "<br>" are removed before truncation so the preview stays
                        // on one line.
                        if(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT!!.contains("\n")||
                            vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.contains("<br>")!!){
                            message = message?.replace("\n".toRegex(), "")?.replace("<br>".toRegex(), "")
                        }
                        // Text longer than 35 characters is cut to its first 35, after a space and
                        // an opening quote, with the "more" string appended. A 50-character
                        // message shows " \"" plus 35 characters plus that string.
                        if (message?.length!! > 35) {
                            this.text = Constants.fromAppHtml(" \"" + message.substring(0, 35) + activity?.resources?.getString(R.string.inbox_more_read))
                        } else {
                            this.text = message
                        }
                        // "changed your mind?" in any letter case gets no click handler.
                        if (!vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT.equals("changed your mind?",true)) {
                            setOnClickListener(ViewProfileClickListener(this@ViewProfileNewFragment, 2))
                        }
                    }
                }
            }
        }

        // "##NAME##" in the heading is replaced by the name. Without a name the heading is shown
        // unchanged.
        vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME?.let{
            val Name = vpViewModel.vpParser!!.PROFILEDET!!.PERSONALINFO!!.NAME!!
            requireView().findViewById<TextView>(R.id.conDesc).text =
                Constants.fromAppHtml(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING?.replace("##NAME##", Name))
        }?: run {
            requireView().findViewById<TextView>(R.id.conDesc).text =
                Constants.fromAppHtml(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING)
        }

        requireView().findViewById<TextView>(R.id.conDate).text = "  -  " + Constants.fromAppHtml(VpCommonDet.instanceOf().formatDate(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE))
        // TOTALACTION counts the communication already shown. For example, 3 gives "+2 more".
        val remindToMore = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.TOTALACTION!! - 1
        if (remindToMore  > 0){
            requireView().findViewById<TextView>(R.id.plusmoreconversation).apply {
                text = Constants.fromAppHtml(String.format(
                    activity?.resources?.getString(R.string.more_conversation_vp)!!,
                    remindToMore.toString(),
                ))
            }
            // This can show the view again after the block above set it to GONE. It is never
            // hidden when the count is 0 or less.
            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
        }
    }

    /*
     * This file holds one section of the View Profile fragment. It covers the
     * secondary, third and trust badge actions shown on a member's profile, and
     * the dialogs and intents they open. The members used here but declared
     * elsewhere in the class are:
     *
     *   private val mAdapterOnClickLister: AdapterOnclickListener
     *   val vpbinding: FragmentViewprofileBinding
     */

    private fun setThirdAction(vpn: ViewprofileParserNew) {
        if (vpn.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getTHIRDACTION() != null) {
            // Only the first third action's ID is used. An ID of 0 hides the request action icon,
            // and nothing here shows it again for other IDs.
            vpViewModel.THIRDACTION = vpn.getPROFILEDET().getCOMMUNICATIONACTION().getTHIRDACTION().get(0).getID()
            if (vpViewModel.THIRDACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnRequestAction.visibility = View.GONE
            }
        }
    }

    private fun setTrustBadgePromotions(vpn: ViewprofileParserNew) {
        if (vpn.getPROFILEDET()?.getTRUSTBADGE() != null) {
            // Cleared first so repeated calls with a new parser don't duplicate badges.
            if (trustBadgeList.isNotEmpty()) {
                trustBadgeList.clear()
            }

            // Flags are stored as strings. A missing key reads as "0", which is treated as not
            // verified.
            val trutsBadgeVerified = PreferenceStore("RememberPassword").getValue("TrustBadgeVerified", "0") as String
            val trustBadgeStatus = PreferenceStore("RememberPassword").getValue("TrustBadgeStatus", "0") as String
            val identityBadgeVerified = PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0") as String

            // The section is shown whenever TRUSTBADGE exists, even if no badge items follow.
            vpbinding.vpPIinfo.vpTrustBadgeLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpTrustBadgeTitleTxt.text = Constants.fromAppHtml(vpn.getPROFILEDET()?.getTRUSTBADGE()?.getTITLE())
            // Notes are shown only for non-empty text. This method never hides them again.
            if (vpn.getPROFILEDET()?.getTRUSTBADGE()?.getVERIFIEDBY() != null && vpn.getPROFILEDET()?.getTRUSTBADGE()?.getVERIFIEDBY()!!.length > 0) {
                vpbinding.vpPIinfo.vpTrustBadgeNotesTxt.visibility = View.VISIBLE
                vpbinding.vpPIinfo.vpTrustBadgeNotesTxt.text = Constants.fromAppHtml(vpn.getPROFILEDET()?.getTRUSTBADGE()?.getVERIFIEDBY())
            }

            // The order of these checks sets the order in which the badges are displayed.
            if (vpn.getPROFILEDET()?.getTRUSTBADGE()?.getIDENTITYSTATUS() != null) {
                trustBadgeList.add(TRUSTBADGEITEM(R.drawable.icon_badge_identity, vpn.getPROFILEDET()?.getTRUSTBADGE()?.getIDENTITYSTATUS()?.getLABEL(), vpn.getPROFILEDET()?.getTRUSTBADGE()?.getIDENTITYSTATUS()?.getVALUE()))
            }
            if (vpn.getPROFILEDET()?.getTRUSTBADGE()?.getPROFESSIONALSTATUS() != null) {
                trustBadgeList.add(TRUSTBADGEITEM(R.drawable.icon_badge_prof, vpn.getPROFILEDET()?.getTRUSTBADGE()?.getPROFESSIONALSTATUS()?.getLABEL(), vpn.getPROFILEDET()?.getTRUSTBADGE()?.getPROFESSIONALSTATUS()?.getVALUE()))
            }
            if (vpn.getPROFILEDET()?.getTRUSTBADGE()?.getPROFILESTATUS() != null) {
                trustBadgeList.add(TRUSTBADGEITEM(R.drawable.icon_badge_profile, vpn.getPROFILEDET()?.getTRUSTBADGE()?.getPROFILESTATUS()?.getLABEL(), vpn.getPROFILEDET()?.getTRUSTBADGE()?.getPROFILESTATUS()?.getVALUE()))
            }
            if (vpn.getPROFILEDET()?.getTRUSTBADGE()?.getSOCIALSTATUS() != null) {
                trustBadgeList.add(TRUSTBADGEITEM(R.drawable.icon_badge_social, vpn.getPROFILEDET()?.getTRUSTBADGE()?.getSOCIALSTATUS()?.getLABEL(), vpn.getPROFILEDET()?.getTRUSTBADGE()?.getSOCIALSTATUS()?.getVALUE()))
            }
            if (vpn.getPROFILEDET()?.getTRUSTBADGE()?.getMOBILESTATUS() != null) {
                trustBadgeList.add(TRUSTBADGEITEM(R.drawable.icon_badge_mobile, vpn.getPROFILEDET()?.getTRUSTBADGE()?.getMOBILESTATUS()?.getLABEL(), vpn.getPROFILEDET()?.getTRUSTBADGE()?.getMOBILESTATUS()?.getVALUE()))
            }

            // Shown only for another member's profile, when badges are enabled and identity is
            // still unverified. Icon 0 marks this entry as a prompt rather than a badge.
            if (trustBadgeStatus == "1" && identityBadgeVerified == "0" && !vpViewModel.fromownprofile ) {
                trustBadgeList.add(TRUSTBADGEITEM(0, activity?.resources?.getString(R.string.get_identity_badge), activity?.resources?.getString(R.string.vp_trustbadge_identity)))
            }

            // Needs identity verified but trust badge unverified. Together with the check above,
            // at most one of the two prompts is ever added.
            if (trustBadgeStatus == "1" && trutsBadgeVerified == "0" && identityBadgeVerified != "0" && !vpViewModel.fromownprofile ) {
                trustBadgeList.add(TRUSTBADGEITEM(0, activity?.resources?.getString(R.string.get_trust_badge), activity?.resources?.getString(R.string.vp_trustbadge_others)))
            }

            // A new adapter is created only for a non-empty list. The recycler's adapter is left
            // unchanged when the list is empty.
            if (trustBadgeList.size > 0) {
                trustBadgeAdapter =  TrustBadgeAdapter(this, trustBadgeList)
                trustBadgeAdapter!!.setOnItemClickListener(this)
                trustBadgeAdapter!!.setOnClickListener(mAdapterOnClickLister)
                vpbinding.vpPIinfo.vpTrustBageRecycleView.setAdapter(trustBadgeAdapter)
            }
        }
    }

    /**
     * Fragment that shows one profile. It fills the header and the personal-info sections from the
     * parsed profile data and passes itself as the listener for the tables it builds.
     */

    private fun setValues() {
        vpViewModel.is_next()
        vpViewModel.menu_visible = true
        if (arguments?.getString("FROMPAGE") != null) {
            if (arguments?.getString("FROMPAGE").equals("BULKEI")) {
                vpViewModel.frombulkei = true
            }
        }
        if (arguments?.getString("FROMPAGE") != null) {
            if (arguments?.getString("FROMPAGE").equals("OWNPROFILE")) {
                vpViewModel.fromownprofile = true
            }
        }
        if (arguments?.getString("FROMPAGE") != null) {
            if (arguments?.getString("FROMPAGE").equals("AWAITING")) {
                vpViewModel.fromawaiting = true
                fromviewprofileflag = true
            }
        }
        // The nullable String equals gives false when FROMPAGE is missing, so this never throws.
        fromNotePage =
            arguments?.getString("FROMPAGE").equals("NOTESMENU")
        vpViewModel.fromDaily6 = false
        // requireArguments() throws if no arguments were set, so from here on the fragment needs a
        // Bundle.
        if (requireArguments().getString("DAILY6_YETTOVIEW") != null) {
            vpViewModel.fromDaily6 = true
            checkDaily6 = true
        }
        // This runs after the DAILY6 check, so a swipe launch clears checkDaily6 even when
        // DAILY6_YETTOVIEW was also passed.
        vpViewModel.fromswipelay = false
        if (requireArguments().getString("fromswipelay") != null) {
            vpViewModel.fromswipelay = true
            AppState.getInstance().swipelayflag = true
            checkDaily6 = false

        }
        vpViewModel.confirm_ei_flg = ObjectCaster.fetchAndCast(0,PreferenceStore(),"confirm_EI_falg","null cannot be cast to non-null type kotlin.Int") as Int
        vpViewModel.Photo_protected = PreferenceStore("RememberPassword").get("Mem_Photo_protected", null) as String?
        // searchlist_position and page_type still hold their old values here, because they are
        // reassigned from the arguments further down. The size check keeps the get() inside
        // Basiclist.
        if (requireArguments().getString("PREV_NEXT")!=null && AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > vpViewModel.searchlist_position && vpViewModel.page_type != 1270) {
            vpViewModel.LASTCOMMUNICATIONID= AppState.getInstance().Basiclist.get(vpViewModel.searchlist_position).LASTCOMMUNICATION.toString()
        }
        // The "" default and the null check both make a missing FROMPAGE count as false; the match
        // ignores case.
        vpViewModel.fromdiscover = requireArguments().getString("FROMPAGE") != null && requireArguments().getString("FROMPAGE","").equals("FROMDISCOVER", ignoreCase = true)
        // getInt returns 0 when the key is absent.
        vpViewModel.page_type = if (arguments != null) requireArguments().getInt("page_type") else 0
        vpViewModel.temp_position = if (arguments != null) requireArguments().getInt("position") else 0
        vpViewModel.profileMatriId = if (requireArguments().getString("MatriId") != null) requireArguments().getString("MatriId") else ""
       vpViewModel.profileName = if (requireArguments().getString("Member_Name") != null) requireArguments().getString("Member_Name") else ""
        vpViewModel.photourl =  if (requireArguments().getString("Member_Photo") != null) requireArguments().getString("Member_Photo") else ""
        vpViewModel.searchlist_position = if (arguments != null) requireArguments().getInt("position") else 0
        // Shows the name and id from the arguments until setVpHeader replaces them with the parsed
        // values.
        vpbinding.vpHeaderLayout.vpNameTxt.text = vpViewModel.profileName
        vpbinding.vpHeaderLayout.vpIdTxt.text = vpViewModel.profileMatriId
        setDefaultPhoto(true)
        vpViewModel.returnIntent = Intent()
        AppState.getInstance().Viewprofile_Status = 1
        vpViewModel.Father_Status = PrefsReader.read("RememberPassword", "FatherOccupation", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.Mother_Status = PrefsReader.read("RememberPassword", "MotherOccupation", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.Sibling_Details = PrefsReader.read("RememberPassword", "Sibling_Details", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.Hobbieinterest = ResponseHelper.fetchChecked("HOBBIESINTEREST", "N", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.Smoking = PrefsReader.read("RememberPassword", "Smoking", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.Drinking = PrefsReader.read("RememberPassword", "Drinking", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.eating = PrefsReader.read("RememberPassword", "Eating", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.Photo_available = PrefsReader.read("RememberPassword", "Photo_available", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.Horoscope_available = ObjectCaster.fetchAndCast(0,PreferenceStore("RememberPassword"),"Horoscope_available","null cannot be cast to non-null type kotlin.Int") as Int
        vpViewModel.uploadHoroscope_available = ObjectCaster.fetchAndCast(0,PreferenceStore("RememberPassword"),"UploadHoroScope_available","null cannot be cast to non-null type kotlin.Int") as Int
        Constants.reset_preference(vpViewModel.Photo_available,vpViewModel.Hobbieinterest,vpViewModel.Horoscope_available,vpViewModel.uploadHoroscope_available,
            vpViewModel.eating,vpViewModel.Drinking,vpViewModel.Smoking,vpViewModel.Father_Status,vpViewModel.Mother_Status,vpViewModel.Sibling_Details)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // This is an exact match, so any other memberType, including a lowercase "f", gives PM.
        if(AppState.getInstance().memberType=="F")
            vpViewModel.CATEGORY ="EI"
        else
            vpViewModel.CATEGORY ="PM"
        vpViewModel.knowmoreDialog = Dialog(requireActivity(),R.style.Theme_D1NoTitleDim)
    }

    /**
     * Apart from setVpheaderTag, every value here comes from the shared PROFILEDET and not from
     * vpn.
     */
    private fun setVpHeader(vpn: ViewprofileParserNew){
        setVpheaderTag(vpn)
        vpbinding.vpHeaderLayout.vpNameTxt.text =  Constants.fromAppHtml(vpn.PROFILEDET?.PERSONALINFO?.NAME)
        if(vpn.PROFILEDET?.PERSONALINFO?.BASICDET!=null){
            vpbinding.vpHeaderLayout.vpIdTxt.text =  Constants.fromAppHtml(vpn.PROFILEDET.PERSONALINFO.BASICDET)
        }
        vpbinding.vpHeaderLayout.vpShortlistCalChatContainer.visibility = View.VISIBLE
        // The online icon appears only for "Y", and only when this is neither your own profile nor
        // a same-gender view. Otherwise the offline icon shows along with LASTLOGIN.
        if(vpn.PROFILEDET?.OTHERINFO?.ONLINESTATUS=="Y" && !vpViewModel.fromownprofile && !vpViewModel.isdisSamegender){
            vpbinding.vpHeaderLayout.vpTxtChatIcon.setBackgroundResource(R.drawable.vp_chat_icon)
        }else{
            vpbinding.vpHeaderLayout.vpTxtChatIcon.setBackgroundResource(R.drawable.vp_offline_chat_icon)
            vpbinding.vpHeaderLayout.vpTxtChat.text = vpn.PROFILEDET?.OTHERINFO?.LASTLOGIN
        }
        // If HOBBIESINFO is present but MATCHLIFESTYLE is null, the !! throws a
        // NullPointerException.
        if(vpn.PROFILEDET?.HOBBIESINFO!=null&&!vpn.PROFILEDET.HOBBIESINFO.MATCHLIFESTYLE?.isEmpty()!!){
            vpbinding.vpHeaderLayout.vpBothLayout.visibility = View.VISIBLE
            vpbinding.vpHeaderLayout.vpBothTxt.text =  Constants.fromAppHtml(vpn.PROFILEDET.HOBBIESINFO.MATCHLIFESTYLE)
        }
        if(vpn.PROFILEDET?.PARTPREFMATCH!=null){
            vpn.PROFILEDET?.PARTPREFMATCH?.MATCHSCORE
            // A score of 0 or less hides the block. For example, a score of 78 shows "78%" and
            // sets the secondary progress to 78.
            if(vpn.PROFILEDET.PARTPREFMATCH.MATCHSCORE>0&& !vpViewModel.isdisSamegender)
            {
                vpbinding.vpHeaderLayout.vpMatchScoreLayout.visibility = View.VISIBLE
                vpbinding.vpHeaderLayout.vpMatchScoreValue.text = vpn.PROFILEDET.PARTPREFMATCH.MATCHSCORE.toString()+"%"
                vpbinding.vpHeaderLayout.vpMatchProgress.secondaryProgress = vpn.PROFILEDET.PARTPREFMATCH.MATCHSCORE
            }
        }

    }

    private fun setVpPIBasicInfo(vpn: ViewprofileParserNew){
        if(vpn.PROFILEDET?.PERSONALINFO!=null) {
            vpbinding.vpPIinfo.vpPIBasicLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIBasicTitleTxt.text =  Constants.fromAppHtml(vpn.PROFILEDET.PERSONALINFO.TITLE)
            ViewProfileUtilNew.getInstance().constructBasicView (requireActivity(),1,vpn,vpbinding.vpPIinfo.vpPIBasicTable,mVPListener)

        }
        // Contact details are never shown on your own profile or in a same-gender view.
        if(vpn.PROFILEDET?.CONTACTINFO!=null&&!vpViewModel.fromownprofile&& !vpViewModel.isdisSamegender){
            vpbinding.vpPIinfo.vpContactLaout.visibility = View.VISIBLE
            ViewProfileUtilNew.getInstance().constructBasicView (requireActivity(),1007,vpn,vpbinding.vpPIinfo.vpPIContactHideTable,mVPListener)
            // Case is ignored here, so "f" also shows the unlock text.
            if(AppState.getInstance().memberType.equals("F",ignoreCase =true) && !vpViewModel.isdisSamegender)
                vpbinding.vpPIinfo.vpUnlockTxt.visibility = View.VISIBLE
            else
                vpbinding.vpPIinfo.vpViewDetails.visibility = View.VISIBLE
        }
    }

    private fun setVpPIFamilyInfo(vpn: ViewprofileParserNew) {
        if(vpn.PROFILEDET?.FAMILYINFO!=null) {
            vpbinding.vpPIinfo.vpPIFamilyLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIFamilyTitleTxt.text =  Constants.fromAppHtml(vpn.PROFILEDET.FAMILYINFO.TITLE)
            ViewProfileUtilNew.getInstance().constructFamilyView (requireActivity(),3,vpn,vpbinding.vpPIinfo.vpPIFamilyTable,mVPListener)
        }
    }

    private fun setVpPIHobbiewInfo(vpn: ViewprofileParserNew){
        if(vpn.PROFILEDET?.HOBBIESINFO!=null) {
            vpbinding.vpPIinfo.vpPIHobbiesLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIHobbiesTitleTxt.text =  Constants.fromAppHtml(vpn.PROFILEDET.HOBBIESINFO.TITLE)
            ViewProfileUtilNew.getInstance().constructHobbies (requireActivity(),11,vpn,vpbinding.vpPIinfo.vpPIHobbiesTable,mVPListener)
        }
    }

    private fun setVpPIReligiousInfo(vpn: ViewprofileParserNew){
        if(vpn.PROFILEDET?.RELIGIOUSINFO!=null) {
            vpbinding.vpPIinfo.vpPIReligiousLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIReligiousTitleTxt.text =  Constants.fromAppHtml(vpn.PROFILEDET.RELIGIOUSINFO.TITLE)
            // horo_Check must be set before this point, because the !! throws on null.
            ViewProfileUtilNew.getInstance().constructReligiousView (requireActivity(),vpViewModel.Horo_Check!!,vpn,vpbinding.vpPIinfo.vpPIReligiousTable,mVPListener)
        }
        // This runs even when RELIGIOUSINFO is null, so the horoscope part is set on every call.
        setHorosope(vpn)
    }

    /**
     * This shows the professional block only when PROFILEDET has PROFESSIONALINFO. Institution and
     * organisation details are offered only to member type "F" viewing a profile that is not the
     * same gender.
     */
    private fun setVpPIprofessInfo (vpn : ViewprofileParserNew){
        if(vpn.PROFILEDET?.PROFESSIONALINFO !=null){
            // These views are hidden first so they stay hidden unless the member-type and flag
            // checks below show them again.
            vpbinding.vpPIinfo.vpInstUnlockTxt.visibility = View.GONE
            vpbinding.vpPIinfo.vpInstitutionLaout.visibility = View.GONE
            vpbinding.vpPIinfo.vpPIProfessionalLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIProfessionalTitleTxt.text = Constants.fromAppHtml(vpn.PROFILEDET.PROFESSIONALINFO!!.TITLE)
            ViewProfileUtilNew.getInstance().constructProfessionalView(requireActivity(), 4, vpn, vpbinding.vpPIinfo.vpPIProfessionalTable, mVPListener)

            if (AppState.getInstance().getMemberType().equals("F", ignoreCase = true)&&!vpViewModel.isdisSamegender) {
                if ((vpn.PROFILEDET?.PROFESSIONALINFO?.INSTITUTIONFLAG != null && vpn.PROFILEDET?.PROFESSIONALINFO?.INSTITUTIONFLAG==1) || (vpn.PROFILEDET?.PROFESSIONALINFO?.ORGANISATIONFLAG != null && vpn.PROFILEDET?.PROFESSIONALINFO?.ORGANISATIONFLAG==1)) {
                    vpbinding.vpPIinfo.vpInstUnlockTxt.visibility = View.VISIBLE
                    vpbinding.vpPIinfo.vpInstitutionLaout.visibility = View.VISIBLE

                    // The crown and combined text need both promo strings to be non-empty.
                    // Otherwise the lock icon is shown with whichever promo text exists.
                    if (vpn.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOVP?.isNotEmpty() == true && vpn.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO?.isNotEmpty() == true) {
                        vpbinding.vpPIinfo.vpInsView.setImageResource(R.drawable.ic_crown_icon)
                        vpbinding.vpPIinfo.vpInstUnlockTxt.text = Constants.fromAppHtml(
                            String.format(
                                activity?.resources?.getString(R.string.upgarde_free_ins)!!, vpn.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOVP, vpn.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO))
                        }else {
                            vpbinding.vpPIinfo.vpInsView.setImageResource(R.drawable.ic_lock_icon)
                            if(vpn.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO!=null){
                                val spannableString = SpannableString(
                                    Constants.fromAppHtml(vpn.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO)
                                )
                                // Only the first 7 characters are coloured. minOf keeps the span
                                // end inside the text, so a 4-character promo is coloured from 0
                                // to 4 instead of throwing.
                                spannableString.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(requireActivity(), R.color.menu_orange_color),
                                    ), // color of text
                                    0, minOf(7, spannableString.length), 0
                                )
                                vpbinding.vpPIinfo.vpInstUnlockTxt.text = spannableString
                            }else
                                vpbinding.vpPIinfo.vpInstUnlockTxt.text = Constants.fromAppHtml( activity?.resources?.getString(R.string.upgarde) +""+vpn.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOVP)
                        }
                        // Both flags can be 1. Both sections are then built, in this order, into
                        // the same vpPIInstitutionTable.
                        if (vpn.PROFILEDET!!.PROFESSIONALINFO!!.INSTITUTIONFLAG == 1 ) {
                            //Construct Student Info
                            ViewProfileUtilNew.getInstance().constructProfessionalView(requireActivity(), 5, vpn, vpbinding.vpPIinfo.vpPIInstitutionTable, mVPListener)
                        }
                        if (vpn.PROFILEDET!!.PROFESSIONALINFO!!.ORGANISATIONFLAG == 1 ) {
                            ViewProfileUtilNew.getInstance().constructProfessionalView(requireActivity(), 6, vpn, vpbinding.vpPIinfo.vpPIInstitutionTable, mVPListener)
                        }
                    }
                }
            }
        }

    /**
     * The verified tag is always visible. Only its drawable changes with VERFIED == 1.
     */
    private fun setVpheaderTag(vpn : ViewprofileParserNew){
        val counttag = if (vpn.PROFILEDET?.OTHERINFO?.VERFIED == 1) true else false
        if (counttag) {
            vpbinding.vpHeaderLayout.vpVerifiedTxt.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpTrustBadgeverifiedTxt.visibility = View.VISIBLE
            vpbinding.vpHeaderLayout.vpVerifiedTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_verified, 0, 0, 0)
            vpbinding.vpPIinfo.vpTrustBadgeverifiedTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_verified, 0, 0, 0)
        } else {
            vpbinding.vpHeaderLayout.vpVerifiedTxt.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpTrustBadgeverifiedTxt.visibility = View.VISIBLE
            vpbinding.vpHeaderLayout.vpVerifiedTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_muliple_verified, 0, 0, 0)
            vpbinding.vpPIinfo.vpTrustBadgeverifiedTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_muliple_verified, 0, 0, 0)
        }
        // count starts at 1 for the verified tag, which is always shown. Premium and mutual each
        // add one, and the recent tag appears only while fewer than 3 tags are up. So
        // verified+premium+mutual gives 3 and hides recent, while verified+premium gives 2 and
        // shows it.
        var count = 1
        // PREMIUMTAG 1 to 4 picks the label. Any other non-zero value shows the view without
        // setting its text, but still counts as a tag.
        if (vpn.PROFILEDET?.OTHERINFO?.PREMIUMTAG != null && vpn.PROFILEDET?.OTHERINFO?.PREMIUMTAG != 0) {
            vpbinding.vpHeaderLayout.vpPremiumTxt.visibility = View.VISIBLE
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PREMIUMTAG == 1)
                vpbinding.vpHeaderLayout.vpPremiumTxt.text = requireActivity().resources.getString(R.string.premium)
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PREMIUMTAG == 2)
                vpbinding.vpHeaderLayout.vpPremiumTxt.text = requireActivity().resources.getString(R.string.premium_nri)
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PREMIUMTAG == 3)
                vpbinding.vpHeaderLayout.vpPremiumTxt.text = requireActivity().resources.getString(R.string.Assisted)
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PREMIUMTAG == 4)
                vpbinding.vpHeaderLayout.vpPremiumTxt.text = requireActivity().resources.getString(R.string.AssistedNri)
            // Tags 3 and 4 show the RM contact unless the viewer is the same gender or came from
            // Daily6. The call button is also rewired, but only when this is not the viewer's own
            // profile.
            if ((vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PREMIUMTAG == 3) || (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PREMIUMTAG == 4)) {
                    if(!vpViewModel.isdisSamegender && !vpViewModel.fromDaily6) {
                        vpbinding.vpPIinfo.vpRMContact.visibility = View.VISIBLE
                        if (!vpViewModel.fromownprofile && !vpViewModel.isdisSamegender && !vpViewModel.fromDaily6) {
                            // The extra left and bottom padding is applied only when the profile
                            // is not online.
                            if (vpn.PROFILEDET.OTHERINFO.ONLINESTATUS  != "Y"){
                                vpbinding.vpHeaderLayout.callnow.setPadding(activity?.resources?.getDimension(R.dimen._20sdp)!!.toInt(), 0, 0, activity?.resources?.getDimension(R.dimen._20sdp)!!.toInt());
                            }
                            vpbinding.vpHeaderLayout.vpTxtcall.text = "Call For Free"
                            vpbinding.vpHeaderLayout.callHolder.setOnClickListener {
                                vpViewModel.callRmDetail(
                                    vpbinding
                                )
                            }
                        }
                    }
            }
            count++
        }
        if (vpn.PROFILEDET?.OTHERINFO?.MUTUAL == "Y") {
            vpbinding.vpHeaderLayout.vpMutalTxt.visibility = View.VISIBLE
            count++
        }
        if (vpn.PROFILEDET?.OTHERINFO?.RECENTTAG == "Y" && count < 3) {
            vpbinding.vpHeaderLayout.vpRecentlyTxt.visibility = View.VISIBLE
        }
    }

    // Connect limit crossed: opens the personalised message screen instead of the call
    private fun onConnectLimitCrossedSubmit(dialog: Dialog) {
        GAVariables.EVENT_CATEGORY = "PM"
        AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-PM-Submit")
        GAVariables.ACTION_SEND_FLOW = "Call Patching"
        val intent = Intent(context, PMActivity::class.java)
        // The selected matri ID is stored in DraftMessageHolder before the message screen opens,
        // alongside the intent extras.
        DraftMessageHolder.selectedMatriId = vpViewModel.profileMatriId
        intent.putExtra("MatriId", vpViewModel.profileMatriId)
        intent.putExtra("Member_Name", vpViewModel.profileName)
        intent.putExtra("position", vpViewModel.searchlist_position)
        intent.putExtra("FROMPAGE", "VIEWPROFILE")
        // The viewed member's photo is passed compressed as intent extras.
        intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg))
        // 999 is the request code the returned result is matched on.
        startActivityForResult(intent, 999)
    }

    // Sends the call patching request for the viewed profile
    private fun onCallPatchingSubmit(dialog: Dialog) {
        // This needs mCallInterMediateParserObj and its CALLATTEMPT set before the dialog submits,
        // or it throws. An attempt value of 1 is logged as the second connect.
        AnalyticsManager.sendEvent("WebRTC", "Call Patching",
            if (mCallInterMediateParserObj?.CALLATTEMPT!!.toInt() == 1) "ConnectSecondTime-Submit" else "ConnectFirstTime-Submit")
        val params = ArrayMap<String, String>()
        // Both matri IDs are encrypted, then URL-encoded as UTF-8 so characters such as '+', '/'
        // or '=' survive in the request.
        params["ID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(AppState.getInstance().getMemberMatriID(), ""), "UTF-8")
        params["RECEIVERID"] = URLEncoder.encode(Config.getInstance().encryptmymobilenumber(vpViewModel.profileMatriId, ""), "UTF-8")
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = Constants.APPTYPE.toString()
        params["ENCID"] = IdEncoder.encode(AppState.getInstance().getMemberMatriID())
        params["TOKENID"] = AppState.getInstance().getMemberTokenID()
        params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        val retroApiCall: BmApiInterface? = vpViewModel.RetroApiCall
        val call = if (retroApiCall != null) {
            // The first argument is whatever MatriIdAppender writes with '~' as separator,
            // followed by APPVERSIONCODE.
            val builder = StringBuilder()
            MatriIdAppender.append(builder, '~')
            retroApiCall.callPatchingAPI(builder.append(Constants.APPVERSIONCODE).toString(), params)
        } else null
        // The dialog is dismissed on success and on error alike, so it never stays open. The
        // response body is not read, and 1410 is the request type passed back to the listener.
        ApiClient.getInstance().enqueueRequest(call, object : net.ResultCallback {
            override fun onReceiveResult(requestType: Int, response: retrofit2.Response<*>?, params: String?) {
                dialog.dismiss()
            }

            override fun onReceiveError(requestType: Int, error: String?) {
                dialog.dismiss()
            }
        }, 1410)
    }

    private fun setcallOption() {
        // Any non-zero calloption_vp argument opens the phone view as soon as this runs.
        if (requireArguments().getInt("calloption_vp", 0) != 0) {
            vpViewModel.callViewPhone("", vpbinding)
        }
        // Actions requested by the push notification that opened this screen
        msgtype = requireArguments().getInt("frompushnotification", 0)
        // Push actions 3, 1, 4 and 15/12/5 run only when InterestPromo is 1. Other message types
        // ignore that flag.
        if (msgtype == 3 && requireArguments().getInt("InterestPromo", 0) == 1) {
            // The id is stored on the view model before the dialog call, because that call is
            // given no id of its own.
            vpViewModel.COMMUNICATION_ID = 7
            vpViewModel.viewCommunicationDialogActivity(requireActivity(), vpViewModel.vpParser, vpbinding)
        }
        if (msgtype == 1 && requireArguments().getInt("InterestPromo", 0) == 1) {
            vpViewModel.firstTimePMAccept(vpViewModel.profileMatriId)
        }
        if (msgtype == 4 && requireArguments().getInt("InterestPromo", 0) == 1) {
            vpViewModel.callViewPhone("", vpbinding)
            AnalyticsManager.sendEvent(
                "Push Notification Hits", "Accept Interest",
                "Action 1"
            )
        }
        if (msgtype == 16) {
            // A missing CommunicationId reads as 0. For message 16 that only logs the analytics
            // event and opens no dialog.
            if (requireArguments().getInt("CommunicationId", 0) == RequestTypeNew.COMM_TYPE_ADDPHOTO) {
                VpCommonDet.instanceOf().AddPhotoDialog(activity, vpViewModel.profileMatriId)
                AnalyticsManager.sendEvent(
                    "Push Notification Hits", "Request Photo",
                    "Action 2"
                )
            } else if (requireArguments().getInt("CommunicationId", 0) == 0) {
                AnalyticsManager.sendEvent(
                    "Push Notification Hits", "Request Photo",
                    "Action 1"
                )
            }
        }
        if (msgtype == 20 && requireArguments().getInt("CommunicationId", 0) == 22) {
            // Handler() takes the calling thread's looper, so the service call is queued to run
            // after the current pass instead of inside setcallOption.
            Handler().post {
                val bundle = Bundle()
                bundle.putString("MatriId", vpViewModel.profileMatriId)
                VpCommonDetNew.instanceOf().callVPService(bundle, 22, vpViewModel.mListener)
            }
        }
        if ((msgtype == 15 || msgtype == 12 || msgtype == 5) && requireArguments().getInt("InterestPromo", 0) == 1) {
            vpViewModel.sendinterestOrsendmail(vpbinding, requireActivity(), this)
        }
    }

    private fun setvpPPBsacisInfo(vpn: ViewprofileParserNew) {

        // The !! calls below depend on this chain being non-null when checked.
        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getBASICPREF() != null) {
            vpbinding.vpPPinfo.vpPPBasicLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPBasicTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getBASICPREF().getTITLE()
                )
            )
            // Every section follows the same pattern, with its own index (1 to 5) and its own
            // table layout.
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                1,
                vpn,
                vpbinding.vpPPinfo.vpPPBasicTable,
                mVPListener
            )
        }

        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getRELIGIOUS() != null) {
            vpbinding.vpPPinfo.vpPPReligiousLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPReligiousTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getRELIGIOUS().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                2,
                vpn,
                vpbinding.vpPPinfo.vpPPReligiousTable,
                mVPListener
            )
        }

        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getPROFESSIONAL() != null) {
            vpbinding.vpPPinfo.vpPPProfessionalLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPProfessionalTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getPROFESSIONAL().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                3,
                vpn,
                vpbinding.vpPPinfo.vpPPProfessionalTable,
                mVPListener
            )
        }

        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getLOCATION() != null) {
            vpbinding.vpPPinfo.vpPPLocationLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPLocationTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getLOCATION().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                4,
                vpn,
                vpbinding.vpPPinfo.vpPPLocationTable,
                mVPListener
            )
        }

        // Unlike the other sections, "looking for" also needs a non-null, non-empty VALUE. A
        // section with only a title stays hidden.
        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getLOOKINGFOR() != null && vpn.getPROFILEDET()!!.getMEMBERPREF().getLOOKINGFOR().getVALUE() != null && vpn.getPROFILEDET()!!.getMEMBERPREF().getLOOKINGFOR().getVALUE().length != 0) {
            vpbinding.vpPPinfo.vpPPLookingLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPLookingTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getLOOKINGFOR().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                5,
                vpn,
                vpbinding.vpPPinfo.vpPPLookingTable,
                mVPListener
            )
        }


    }

    private fun setvpPPheader(vpn: ViewprofileParserNew) {

        // The header shows only when the match score is above 0 and the same-gender flag is off.
        // Otherwise the whole vpPP block is hidden, not just the score.
        if (vpn.getPROFILEDET()?.getPARTPREFMATCH() != null && vpn.getPROFILEDET()!!.getPARTPREFMATCH().getMATCHSCORE() > 0
            && !vpViewModel.isdisSamegender
        ) {
            vpbinding.vpPPinfo.vpPPheaderLayout.vpppHeaderTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getTITLE()
                )
            )
            // The score is shown as text and as progress, so a score of 75 gives "75%" and a
            // secondary progress of 75.
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPHeaderscore.setText(vpn.getPROFILEDET()!!.getPARTPREFMATCH().getMATCHSCORE().toString() + "%")
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPMatchProgress.setSecondaryProgress(vpn.getPROFILEDET()!!.getPARTPREFMATCH().getMATCHSCORE())
        } else {
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPP.setVisibility(View.GONE)
        }

    }

    /* To show Save Notes Custom Dialog Box */
    private fun showNotesDialog(comment: String) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyAlertDialogStyle)
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.save_notes_dialog, null)
        builder.setView(dialogView)
        val alertDialogNotes = builder.create()

        var editTextNotes: EditText
        var editNotesTextView: TextView
        var minimumTxt: TextView
        var errminimumTxt: TextView
        var notesEditLayout: LinearLayout
        var notesComposeLayout: LinearLayout
        var notesTopLayout: LinearLayout
        var notesTopLayoutNew: LinearLayout
        var notesSendCommBtn: TextView
        var notesEditBtn: TextView

        editNotesTextView = dialogView.findViewById(R.id.edit_notes_textView)
        editTextNotes = dialogView.findViewById(R.id.editText_notes)


        notesSendCommBtn = dialogView.findViewById(R.id.notes_send_comm_btn)
        notesEditBtn =
            dialogView.findViewById(R.id.notes_edit_btn)
        val notesSubmitBtn =
            dialogView.findViewById<View>(R.id.notes_btn_submit) as TextView
        val notesCancelBtn =
            dialogView.findViewById<View>(R.id.notes_btn_cancel) as TextView
        minimumTxt =
            dialogView.findViewById(R.id.minimumtxt)
        errminimumTxt =
            dialogView.findViewById(R.id.errminimumtxt)
        notesEditLayout =
            dialogView.findViewById(R.id.notes_edit_layout)
        notesComposeLayout =
            dialogView.findViewById(R.id.notes_compose_layout)
        notesTopLayout =
            dialogView.findViewById(R.id.notes_top_layout)
        notesTopLayoutNew =
            dialogView.findViewById(R.id.notes_top_layoutnew)

        val notesVpName = dialogView.findViewById<View>(R.id.notes_vp_name) as TextView
        val notesVpText = dialogView.findViewById<View>(R.id.notes_vp_text) as TextView
        val notesImgProf =
            dialogView.findViewById<View>(R.id.notes_comm_image) as CircleImageView
        notesEditLayout.setVisibility(View.VISIBLE)
        notesTopLayout.setVisibility(View.VISIBLE)
        notesComposeLayout.setVisibility(View.GONE)
        notesSendCommBtn.setVisibility(View.GONE)
        notesTopLayoutNew.setVisibility(View.GONE)
        notesVpName.setText(vpViewModel.MatriId)

        // The placeholder shows the opposite gender to the member. "M" gets the female avatar, and
        // any other value, including empty, gets the male one.
        val defaultpic =
            if (AppState.getInstance().memberGender == "M") R.drawable.add_photo_f_75x75_avatar else R.drawable.add_photo_m_75x75_avatar

        if (vpViewModel.BasicDet != null) {
            val basicDet = vpViewModel.BasicDet
            // Removes the "<matriId> |" prefix so the ID is not repeated under the name. For
            // example, with ID "AB12", "AB12 | 28 yrs" becomes " 28 yrs".
            val mMatriDet = vpViewModel.MatriId + " |"
            notesVpText.setText(Constants.fromAppHtml(basicDet!!.replace(mMatriDet, "")))
        }
        editTextNotes.setText("$comment")
        editNotesTextView.setText("$comment")

        Constants.loadGlideImage(requireActivity().applicationContext, vpViewModel.photourl, notesImgProf, defaultpic, -1, 1)


        // Switches the dialog from showing the saved note to editing it
        notesEditBtn.setOnClickListener {
            notesEditLayout.setVisibility(View.GONE)
            notesEditBtn.setVisibility(View.GONE)
            notesTopLayoutNew.setVisibility(View.VISIBLE)
            notesComposeLayout.setVisibility(View.VISIBLE)
            notesTopLayout.setVisibility(View.GONE)
            editNotesTextView.setText("$comment")
            editNotesTextView.setMovementMethod(ScrollingMovementMethod())
        }
        // Restores the opening layout before closing. A new dialog with fresh views is built on
        // every showNotesDialog call anyway.
        notesCancelBtn.setOnClickListener {
            notesEditLayout.setVisibility(View.VISIBLE)
            notesEditBtn.setVisibility(View.VISIBLE)
            notesTopLayout.setVisibility(View.VISIBLE)
            notesComposeLayout.setVisibility(View.GONE)
            notesSendCommBtn.setVisibility(View.GONE)
            notesTopLayoutNew.setVisibility(View.GONE)
            alertDialogNotes.cancel() // dismissing the popup
            alertDialogNotes.dismiss() // dismissing the popup
        }
        notesSubmitBtn.setOnClickListener { v ->
            var note = editTextNotes.getText().toString()

            // Notes shorter than 3 characters are rejected before any HTML conversion. The error
            // text replaces the hint, and the dialog stays open.
            if (note.length < 3) {
                errminimumTxt.setEnabled(true)
                errminimumTxt.setVisibility(View.VISIBLE)
                minimumTxt.setVisibility(View.GONE)
            } else {
                // The note is converted with fromAppHtml before sending, and the converted text is
                // also what gets kept in profileNotes.
                note = Constants.fromAppHtml(note).toString()
                vpViewModel.getNotesBackheart(
                    this@ViewProfileNewFragment,
                    vpViewModel.memberNoteid,
                    note
                )
                // profileNotes is updated as soon as the request is issued, without waiting for a
                // response.
                vpViewModel.profileNotes = note
                alertDialogNotes.dismiss()
            }
        }
        alertDialogNotes.show()
    }

    // Saves the note when its length is within the limit and switches the notes layouts
    private fun onNotesSaveClick(this_: ViewProfileNewFragment, edittextNotes: EditText, dlgBuilder: AlertDialog, notesEdit: LinearLayout, txtNotes: TextView, notesTop: LinearLayout, notesCompose: LinearLayout, txtSendComm: TextView, notesTopNew: LinearLayout, txtMinimum: TextView, txtErrMinimum: TextView, view: View) {
        val length = edittextNotes.text.toString().length
        // Notes of 1 to 499 characters are saved. The dialog then closes, and the saved-note
        // layouts replace the compose layouts.
        if (length in 1..499) {
            this_.vpViewModel.updateSavedNotes(edittextNotes.text.toString())
            dlgBuilder.cancel()
            dlgBuilder.dismiss()
            notesEdit.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
            txtNotes.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
            notesTop.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
            notesCompose.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
            txtSendComm.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
            notesTopNew.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
        } else if (edittextNotes.text.toString().length > 500) {
            txtMinimum.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
            txtErrMinimum.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
        } else {
            // Empty text ends up at this warning toast.
            Toast.makeText(this_.activity, Constants.fromAppHtml(this_.requireActivity().resources.getString(R.string.view_profile_notes_warn)), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Syncs the options menu and header with the viewmodel's block, horoscope, ignore, shortlist,
     * notes and video flags. Every menu access is null-safe, so nothing in the menu changes until
     * menu is set.
     */
    private fun show_menu() {
        val hroscp_item: MenuItem? = menu?.findItem(R.id.vp_horoscope)
        val block_item: MenuItem? = menu?.findItem(R.id.vp_block_unblock)

        // Called before block_Check, horo_Check and ignore_Check are read below.
        checkblockIgoneStatus()
        if (vpViewModel.Block_Check == "Y") block_item?.title = getString(R.string.vp_profile_unblock)
        else block_item?.title = getString(R.string.vp_profile_block)
        if (vpViewModel.Horo_Check == "Y") {
            hroscp_item?.title = getString(R.string.view_horoscope)
        } else hroscp_item?.title = getString(R.string.request_horoscope)

        // Each later assignment overrides the horoscope title set before it. Any exception is
        // swallowed, so the title keeps whatever value was set last.
        try {
            // Set request/requested label under Horoscope
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEREQCOMSTATUS == 1) {
                    menu?.findItem(R.id.vp_horoscope)?.title = vpViewModel.vpParser?.PROFILEDET?.COMMONLABEL?.HOROREQUESTED
                }
            }

            // Protected horoscope: set request/requested label based on password request status
            if (vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED == "Y") {
                // A protected horoscope replaces any requested label set above, even when
                // HOROSCOPEREQCOMSTATUS is 1. Here only HOROSCOPEPWDREQCOMSTATUS 1 shows
                // HOROREQUESTED.
                menu?.findItem(R.id.vp_horoscope)?.title = vpViewModel.vpParser?.PROFILEDET?.COMMONLABEL?.HOROREQUEST
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                    if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEPWDREQCOMSTATUS == 1) {
                        menu?.findItem(R.id.vp_horoscope)?.title = vpViewModel.vpParser?.PROFILEDET?.COMMONLABEL?.HOROREQUESTED
                    }
                }
            }
        } catch (e: Exception) {
        }


        if (menu != null) {
            menu?.findItem(R.id.vp_horoscope)?.isEnabled = true
            menu?.findItem(R.id.vp_sms)?.isEnabled = true
            menu?.findItem(R.id.vp_ignore)?.isEnabled = true
            if (vpViewModel.Ignore_Check == "Y") {
                menu?.findItem(R.id.vp_ignore)?.title = getString(R.string.remove_ignore_txt)
            } else {
                menu?.findItem(R.id.vp_ignore)?.title = getString(R.string.ignore_txt)
            }
            menu?.findItem(R.id.vp_block_unblock)?.isEnabled = true
            menu?.findItem(R.id.vp_report)?.isEnabled = true
            menu?.findItem(R.id.vp_share)?.isEnabled = true
            menu?.findItem(R.id.vp_safe_matrimony)?.isEnabled = true
            menu?.findItem(R.id.vp_call)?.isEnabled = true
            // Only SAVENOTES "1" shows the notes entry. Null or any other value hides it.
            if(vpViewModel.vpParser?.PROFILEDET?.REQUESTINFO?.SAVENOTES != null && vpViewModel.vpParser?.PROFILEDET?.REQUESTINFO?.SAVENOTES.equals("1")){
                menu?.findItem(R.id.vp_notes)?.isVisible = true
            }else{
                menu?.findItem(R.id.vp_notes)?.isVisible = false
            }
            // Only SHOWVIDEOICON 1 shows the video entry. Null or any other value hides it.
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SHOWVIDEOICON != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SHOWVIDEOICON == 1) {
                menu?.findItem(R.id.vp_video)?.isVisible = true
            } else {
                menu?.findItem(R.id.vp_video)?.isVisible = false
            }
            if (vpViewModel.vp_shortlist_check.equals("Y")) {
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_black_filled_24dp)
                vpbinding.vpHeaderLayout.vpTxtShortlistIcon.setBackgroundResource(R.drawable.ic_star_black_filled_24dp)
                vpbinding.vpHeaderLayout.vpTxtShortlist.text = requireActivity().getString(R.string.srch_basic_shortlisted)
                // sheetState must be non-null here, because !! throws otherwise. True selects the
                // black call icon and false selects the vector one.
                if(sheetState!!) {
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_black_24dp)
                }else {
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_vec)
                }
            } else {
                // The sheet state also picks the star and video icons, but the header star keeps
                // the black border in both branches.
                if(sheetState!!) {
                    menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_black_24dp)
                    vpbinding.vpHeaderLayout.vpTxtShortlistIcon.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_black_24dp)
                    menu?.findItem(R.id.vp_video)?.setIcon(R.drawable.ic_video_call_active_icon)
                } else {
                    menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_white_24dp)
                    vpbinding.vpHeaderLayout.vpTxtShortlistIcon.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_vec)
                    menu?.findItem(R.id.vp_video)?.setIcon(R.drawable.ic_video_call_black)
                }
                vpbinding.vpHeaderLayout.vpTxtShortlist.text = requireActivity().getString(R.string.srch_basic_shortlist)
            }
            menu?.findItem(R.id.vp_shortlist)?.isEnabled = true
            menu?.findItem(R.id.vp_chat)?.isEnabled = true
        }
    }

    private fun onSendInterestClick(this_: ViewProfileNewFragment, item: MenuItem): Boolean {
        // Returning true reports the menu click as handled.
        this_.vpViewModel.sendinterestOrsendmail(this_.vpbinding, this_.requireActivity(),this_)
        return true
    }

    private fun callUnblockService(this_: ViewProfileNewFragment) {
        val data = Bundle()
        // This fills urlConstant and the unblocked profile's id, and the bundle is passed to
        // callVPService together with request code 1262.
        data.putString("urlConstant", "unblock_profile")
        data.putString("UnBlockMatriId", this_.vpViewModel!!.profileMatriId)
        VpCommonDetNew.instanceOf().callVPService(data, 1262, this_.vpViewModel.mListener)
    }

    /**
     * Profile view screen. It handles moving between profiles and the undo window shown after a
     * request is made.
     */

    private fun moveToNextOrMatches(fragment: ViewProfileNewFragment) {
        val nextCount: Boolean =
            fragment.vpViewModel.searchlist_position == AppState.getInstance()
                .SEARCH_TOTAL_CNT - 1
        // True on the last profile of the list. For example, with SEARCH_TOTAL_CNT 20 and position
        // 19, this is the last one. It is also true with zero results, at the end of the post-EI
        // suggestions, or at the end of a Basiclist that is longer than the search count.
        if (nextCount || AppState.getInstance().SEARCH_TOTAL_CNT == 0
            || (AppState.getInstance().POST_EI_VP && fragment.vpViewModel.searchlist_position == AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size - 1)
            || (AppState.getInstance().Basiclist.size > AppState.getInstance().SEARCH_TOTAL_CNT && fragment.vpViewModel.searchlist_position == AppState.getInstance().Basiclist.size - 1)
        ) {
            val CountDialog =
                Toast.makeText(
                    fragment.activity?.applicationContext,
                    "Moving to Matches Section",
                    Toast.LENGTH_SHORT
                )
            CountDialog.show()
            // Outside the post-EI flow, runnable code 11 runs after 2 s while the toast is
            // showing. In the post-EI flow the pager goes home at once, with no delay.
            if (!AppState.getInstance().POST_EI_VP)
                Handler().postDelayed(
                    ViewProfileRunnable(
                        fragment,
                        11
                    ), 2000L
                )
            else
                if (fragment.activity is ViewProfilePagerActivity) {
                    (fragment.activity as ViewProfilePagerActivity).backToHome()
                }
        } else {
            // Not the last profile, so runnable code 12 runs after only 50 ms.
            Handler().postDelayed(
                ViewProfileRunnable(
                    fragment,
                    12
                ), 50
            )
        }
    }

    private fun goToHomeScreen(fragment: ViewProfileNewFragment) {
        // Non-Basiclist entries are removed from the pager before leaving it.
        if (fragment.activity is ViewProfilePagerActivity) {
            (fragment.activity as ViewProfilePagerActivity).removeNonBasiclistElement()
        }
        if (fragment.activity != null) {
            val intent = Intent(fragment.activity, HomeScreen::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("FromDailySwipe", true)
            fragment.activity?.let { it.startActivity(intent) }
            HomeScreen.tab_selected = 0
            fragment.activity?.let { it.finish() }
        }
    }

    private fun moveToNextProfile(fragment: ViewProfileNewFragment) {
        if (fragment.activity is ViewProfilePagerActivity)
            (fragment.activity as ViewProfilePagerActivity).next()
        else if (fragment.activity is ViewProfileDialogActivity)
            (fragment.activity as ViewProfileDialogActivity).next()
        // The toast uses the app-level context, so it does not depend on this fragment's activity
        // still being attached.
        val toast = Toast.makeText(
            BmAppstate.getInstance().context,
            BmAppstate.getInstance().context.resources?.getString(R.string.viewprofile_moved_to_next),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    private fun finishFromBulkEi(fragment: ViewProfileNewFragment) {
        // requireArguments() throws if the fragment was created without arguments.
        if (fragment.requireArguments().getString("FROMPAGE") != null && fragment.requireArguments().getString("FROMPAGE") == "BULKEI") {
            BulkEiPromo.ViewProfileActionTaken = 2
        }
        fragment.activity?.let { it.finish() }
    }

    private fun onMenuSendInterest(fragment: ViewProfileNewFragment, item: MenuItem): Boolean {
        fragment.vpViewModel.sendinterestOrsendmail(
            fragment.vpbinding,
            fragment.requireActivity(),
            fragment
        )
        return true
    }

    private fun onDialogCancel(dialog: Dialog, fragment: ViewProfileNewFragment, di: DialogInterface) {
        dialog.dismiss()
        fragment.activity?.let { it.finish() }
    }

    private fun onBackClick(fragment: ViewProfileNewFragment, view: View) {
        // With no network, back does nothing.
        if (Config.getInstance().isNetworkAvailable()) {
            val bb = Bundle()
            bb.putInt("page_type", 1017);
            // In prev/next browsing, the activity finishes with result 1030. HomeScreen is also
            // started only when the current request type is 1162.
            if (fragment.requireArguments().getString("viewprofile_prev_next") != null) {
                AppState.getInstance().VIEWPROFILE_TAB_TO_MATCHINGPROFILE = true
                fragment.vpViewModel.returntype = 1030
                fragment.activity?.let { it.setResult(fragment.vpViewModel.returntype, fragment.vpViewModel.returnIntent) }
                fragment.activity?.let { it.finish() }
                if (Constants.CurrentReqType == 1162) {
                    val homeActivity = Intent(BmAppstate.getInstance().context, HomeScreen::class.java);
                    fragment.activity?.let { it.startActivity(homeActivity) }
                }
            } else {
                val intnt = Intent(BmAppstate.getInstance().context, HomeScreen::class.java)
                fragment.activity?.let { it.startActivity(intnt) }
                fragment.activity?.let { it.finish() }
            }
        }
    }

    private fun checkContextualEnable(fragment: ViewProfileNewFragment) {
        Constants.checkContextualEnable(
            fragment.activity,
            "REQUEST2",
            fragment.vpViewModel.profileName,
            fragment.vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
            "",
            null
        )
    }

    private fun callSimilarProfile(fragment: ViewProfileNewFragment, response: SimilarProfileResponse) {
        fragment.vpViewModel.callSimilarProfile(fragment.activity, response, fragment.vpbinding, fragment)
    }

    private fun updateSharedPref(value: Int) {
        // Only values 1, 2, 3 and 6 write a flag. Any other value is ignored.
        when (value) {
            1 -> PreferenceStore("RememberPassword").putString("Smoking", "1")
            2 -> PreferenceStore("RememberPassword").putString("Drinking", "1")
            3 -> PreferenceStore("RememberPassword").putString("Eating", "1")
            6 -> PreferenceStore("RememberPassword").putString("AncestralOrigin", "Y")
        }
    }

    override fun InvokeRequestDialog(
        caption: String?,
        mutualreq: String?,
        toast: View?
    ) {
        // For a blocked profile, only a toast is shown and no request is made.
        if (vpViewModel.vpParser?.getPROFILEDET()?.getOTHERINFO()?.getBLOCKED() != null && vpViewModel.vpParser?.getPROFILEDET()?.getOTHERINFO()?.getBLOCKED() == "Y") {
            Toast.makeText(activity, Constants.fromAppHtml(resources.getString(R.string.unblock_send_request)), Toast.LENGTH_SHORT).show()
        } else
             if (mutualreq.equals(
                    "19",
                    true
                )
            ) {
            vpViewModel.callViewHoroscope(requireActivity(), vpViewModel.vpParser, vpbinding)
            VpCommonDetNew.instanceOf()
                .changeContent(requireActivity(), 1, toast, vpViewModel.vpParser, mutualreq)
        } else {
            // A tag on the undo button means an earlier request's undo window is still open. That
            // request is passed on now, before the new window replaces the tag.
            if (vpbinding.vpToastLayout.eiAcceptUndo.getTag() != null) {
                if (vpbinding.vpToastLayout.eiAcceptUndo.getTag()
                        .toString() == vpViewModel.profileMatriId
                ) {
                    // A null request is not passed on.
                    if(mutualreq!=null)
                    vpViewModel.call_Request_Info(mutualreq, vpbinding)
                } else {
                    vpViewModel.call_Request_Info(
                        vpbinding.vpToastLayout.eiAcceptUndo.getTag().toString(),
                        vpbinding
                    )
                }
                // The pending undo runnable is cancelled, so the earlier request is not handled a
                // second time when its delay ends.
                vpViewModel.request_callback_undo = 0
                if (vpViewModel.requestunRunnable != null) {
                    vpViewModel.requestunHandler?.removeCallbacks(vpViewModel.requestunRunnable!!)
                }
            }

            // A new undo window opens. The tag holds this request, request_callback_undo is set to
            // 3, and runnable code 10 runs after 4 s unless undo or a later request cancels it.
            vpViewModel.requestType = mutualreq
            VpCommonDetNew.instanceOf().changeContent(activity, 1, toast, vpViewModel.vpParser, vpViewModel.requestType)
            vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
            vpbinding.vpToastLayout.eiAcceptUndo.tag = mutualreq
            vpbinding.vpToastLayout.myEiResult.text = caption
            vpbinding.vpToastLayout.myEiResult.tag = toast
            vpViewModel.request_callback_undo = 3
            vpViewModel.requestunRunnable = ViewProfileRunnable(this, 10)
            vpViewModel.requestunHandler?.postDelayed(vpViewModel.requestunRunnable!!, 4000L)
        }
    }

    fun init() {
        // Shortlist status is reset for every profile load.
        AppState.getInstance().shortlistStauts = ""
        if (requireArguments().getString("PREV_NEXT") != null) {
            if (AppState.getInstance().Basiclist != null && AppState.getInstance().unified_matriId_list != null) {
                // Paging is skipped while any also-viewed, view-similar or discover single-profile
                // list is loaded, or after POST_EI_VP, because the pager is not walking the search
                // list then.
                if (AppState.getInstance().loadedMemberAlsoViewedSingleVP == null || AppState.getInstance().loadedMemberAlsoViewedSingleVP.size == 0) {
                    if (AppState.getInstance().loadedViewSimilarSingleVP == null || AppState.getInstance().loadedViewSimilarSingleVP.size == 0) {
                        if (AppState.getInstance().loadedDiscoverSingleVP == null || AppState.getInstance().loadedDiscoverSingleVP.size == 0) {
                            if (!AppState.getInstance().POST_EI_VP) {
                                // Page type 1270 pages through the unified list and its limits.
                                // Every other page type pages through Basiclist.
                                if (vpViewModel.page_type == 1270) {
                                    // Prefetch fires when the position reaches the second-to-last
                                    // entry, e.g. a list of 20 triggers at position 18. It fires
                                    // only if the total exceeds the loaded limit and the position
                                    // is still below that limit.
                                    if (vpViewModel.searchlist_position == AppState.getInstance().unified_matriId_list.size - 2) {
                                        // Locks on this fragment so the limit check and the fetch
                                        // run as one step per instance.
                                        synchronized(this) {
                                            if (AppState.getInstance().TOTALREC > AppState.getInstance().unified_start_limit
                                                && vpViewModel.searchlist_position < AppState.getInstance().unified_start_limit
                                            ) vpViewModel.FetchNextSetProfiles(
                                                AppState.getInstance().unified_start_limit
                                            )
                                        }
                                    }
                                } else {
                                    // Same second-to-last rule as the unified branch, using
                                    // Basiclist with SEARCH_TOTAL_CNT and ST_LIMIT instead.
                                    if (vpViewModel.searchlist_position == AppState.getInstance().Basiclist.size - 2) {
                                        synchronized(this) {
                                            if (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT && vpViewModel.searchlist_position < AppState.getInstance().ST_LIMIT)
                                                vpViewModel.FetchNextSetProfiles(
                                                    AppState.getInstance().ST_LIMIT
                                                )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (vpViewModel.fromDaily6) {
            // Defaults to 0 when no "position" argument is present.
            vpViewModel.temp_position = requireArguments().getInt("position", 0)
            var isExpress = false
            if (vpViewModel.vpParser != null) {
                val profiledet = vpViewModel.vpParser!!.getPROFILEDET()
                if (profiledet != null) {
                    val communicationaction =
                        profiledet.getCOMMUNICATIONACTION()
                    if (communicationaction != null) {
                        if (communicationaction.getEIEXPFLAG() == 1) {
                            isExpress = true
                        }
                    }
                }
            }


            // An express-interest flag of 1 shows the server's like label. Otherwise the gendered
            // string is used, switched to "her" when the member's gender is "M".
            if (isExpress) {
                vpbinding.vpViewProfilePromo.dailyActionTitle.setText(
                    vpViewModel.vpParser!!.getPROFILEDET()
                        .getCOMMUNICATIONACTION().getLIKELABEL()
                )
            } else {
                vpbinding.vpViewProfilePromo.dailyActionTitle.setText(activity?.resources?.getString(R.string.like_his_profile))
                if (AppState.getInstance().getMemberGender()
                        .equals("M", ignoreCase = true)
                ) {
                    vpbinding.vpViewProfilePromo.dailyActionTitle.setText(activity?.resources?.getString(R.string.like_her_profile))
                }
            }
            // Both branches hide the daily promo views. The daily branch differs only in its title
            // and temp_position.
            vpbinding.vpViewProfilePromo.vpDaily6.setVisibility(View.GONE)
            vpbinding.vpViewProfilePromo.dailySwipeViewProfile.setVisibility(View.GONE)
        } else {
            vpbinding.vpViewProfilePromo.vpDaily6.setVisibility(View.GONE)
            vpbinding.vpViewProfilePromo.dailySwipeViewProfile.setVisibility(View.GONE)
        }

        if (Config.getInstance().isNetworkAvailable()) {
            // Set when the profile is built from the pager's stored extras; skips the first-viewed bookkeeping.
            var singlePageInstantiated = false
            if (activity is ViewProfilePagerActivity
            ) {
                // The stored-extras path is taken only when this preference is 1, the pager
                // adapter's firstcall is false, the stored id matches profileMatriId ignoring
                // case, and store_extra_obj is non-null.
                if ((PreferenceStore("RememberPassword").getPreference(
                        "viewProfileSinglePageLoad", 0
                    ) as Int) == 1
                ) {
                    if (!(activity as ViewProfilePagerActivity)!!.mPagerAdapter.firstcall) {
                        if ((activity as ViewProfilePagerActivity)!!.store_extra_obj_matriid
                            != null && (activity as ViewProfilePagerActivity)!!.store_extra_obj_matriid.equals(
                                vpViewModel.profileMatriId, ignoreCase = true
                            )
                        ) {
                            if ((activity as ViewProfilePagerActivity)!!.store_extra_obj != null) {
                                instantiateViewProfileFragment()
                                singlePageInstantiated = true
                            }
                        }
                    }
                }
            }
            // The first viewed id is recorded once. getViewedId blocks later writes until
            // something else resets it. It is written only for these page types, only with
            // network, and never after the stored-extras path.
            if (!singlePageInstantiated && (vpViewModel.page_type == 0 || vpViewModel.page_type == 1048
                        || vpViewModel.page_type == 1213 || vpViewModel.page_type == 1390
                        || vpViewModel.page_type == 1016 || vpViewModel.page_type == 1300
                        || vpViewModel.page_type == 1024 || vpViewModel.page_type == 1386
                        || vpViewModel.page_type == 1015 || vpViewModel.page_type == 1270
                        || vpViewModel.page_type == 1342 || vpViewModel.page_type == 1389
                        || vpViewModel.page_type == 1387 || vpViewModel.page_type == 1388
                        || vpViewModel.page_type == 1500 || vpViewModel.page_type == 1017
                        || vpViewModel.page_type == 1501 || vpViewModel.page_type == 1512) && !AppState.getInstance().getViewedId
            ) {

                AppState.getInstance().getFirstViewedId = requireArguments().getString("MatriId")
                AppState.getInstance().getViewedId = true
            }
        }
        // A blocked profile ("Y") outside daily and same-gender views swaps the unblock icons for
        // the regular sub-icons.
        if (!vpViewModel.fromDaily6 && !vpViewModel.isdisSamegender && vpViewModel
                .Block_Check.equals("Y", ignoreCase = true)
        ) {
            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
        }
        // Runs last, after the paging, first-viewed and block flags above are set.
        vpViewModel.getViewedMemDetail()
    }

    /**
     * Set the view
     *
     * @param vpParser detailed profile info
     */
   fun initializeViews(vpParser: ViewprofileParserNew) {
        // One exception aborts every setter after it. It is only printed, so the rest of the
        // screen stays unset.
        try {
            setBlock_ignore()
            setPromoBanner()
            setMemberPhoto(vpParser)
            setVpHeader(vpParser)
            setCommunication(vpParser)
            setVpPIBasicInfo(vpParser)
            setVpPIReligiousInfo(vpParser)
            setVpPIprofessInfo(vpParser)
            setVpPIFamilyInfo(vpParser)
            setVpPIHobbiewInfo(vpParser)
            setTrustBadgePromotions(vpParser)
            setEquality(vpParser)
            setvpPPheader(vpParser)
            setvpPPBsacisInfo(vpParser)
            vpViewModel.setVpDiscoverList(requireActivity(), this, vpbinding)
            vpViewModel.setEIPMdetails(vpbinding)
            setBanner(vpParser)
            setcallOption()
            setBottomSheetPeekHeight()
            if (!vpViewModel.fromDaily6 && !vpViewModel.frombulkei &&
                !vpViewModel.fromownprofile && !vpViewModel.fromawaiting &&
                !vpViewModel.isdisSamegender && vpViewModel.similarApiCall &&
                !VpCommonDet.mFromshortlistNotify
            ) {
                requireView().findViewById<LinearLayout>(R.id.view_similar_loading)!!
                    .setVisibility(View.VISIBLE)
                // Cleared before posting so a repeated initializeViews does not queue a second
                // similar-profiles request.
                vpViewModel.similarApiCall = false
                val viewSimilarRunnable: Handler = Handler()

                // The Handler calls run() directly as a Runnable, so this body runs on the
                // Handler's looper.
                viewSimilarRunnable.post(object : BMThread() {
                    override fun run() {
                        // Restarts similar profiles from offset 0 with an empty list, so results
                        // are not appended to a previous page.
                        vpViewModel.VSStartLimit = 0
                        if (vpViewModel.viewSimilarProfileList != null) {
                            vpViewModel.viewSimilarProfileList?.clear()
                        }
                        this@ViewProfileNewFragment.viewSimilarRequest()
                    }
                })
            }
            if (vpViewModel.fromDaily6) {
                // Daily view adds top and bottom scroll padding.
                vpbinding.vpScroll.setPadding(
                    0,
                    requireActivity().resources.getDimension(R.dimen._20sdp).toInt(),
                    0,
                    requireActivity().resources.getDimension(R.dimen._30sdp).toInt()
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun moveActivity() {
        // The voice call screen opens only while mAudioPerBool is false.
        if (!mAudioPerBool) {
            vpViewModel.moveVoiceCallActivity()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Handlers and the return intent are created here, before setValues() runs.
            vpViewModel.requestunHandler = Handler()
            vpViewModel.eiunHandler = Handler()
            vpViewModel.eiunHandler = Handler()
            vpViewModel.requestunHandler = Handler()
            vpViewModel.pmunHandler = Handler()
            vpViewModel.returnIntent = Intent()

            setValues()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The whole body is wrapped so a failure in any result path is logged through ExceptionTrack
     * instead of crashing the fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            // Request 111 does not return after updating the tapped view, so the result code is
            // still dispatched below.
            if (requestCode == 111 && data != null) {
                val actionType = data.getIntExtra("ACTIONTYPE", -1)
                val blockActionDone = data.getBooleanExtra("ACTIONTAKEN", false)
                var statusString: String? = ""
                statusString = if (data.getStringExtra("ActualTextValue") != null)
                    data.getStringExtra("ActualTextValue")
                else ""
                // Each host activity keeps its own clickedTextView. It is updated, persisted, then
                // cleared, so a later result cannot rewrite the same view.
                if (blockActionDone && activity!= null && activity is ViewProfilePagerActivity &&(activity as ViewProfilePagerActivity).clickedTextView != null) {
                    (activity as ViewProfilePagerActivity).clickedTextView!!.text = statusString
                    (activity as ViewProfilePagerActivity).clickedTextView!!.background = null
                    updateSharedPref(actionType)
                    (activity as ViewProfilePagerActivity).clickedTextView = null

                } else if (blockActionDone && activity!= null && activity is ViewProfileActivity && (activity as ViewProfileActivity).clickedTextView != null) {
                    (activity as ViewProfileActivity).clickedTextView!!.text = statusString
                    (activity as ViewProfileActivity).clickedTextView!!.background = null
                    updateSharedPref(actionType)
                    (activity as ViewProfileActivity).clickedTextView = null

                }else if (blockActionDone && activity!= null && activity is Daily6ViewprofileActivity && (activity as Daily6ViewprofileActivity).clickedTextView != null) {
                    (activity as Daily6ViewprofileActivity).clickedTextView!!.text = statusString
                    (activity as Daily6ViewprofileActivity).clickedTextView!!.background = null
                    updateSharedPref(actionType)
                    (activity as Daily6ViewprofileActivity).clickedTextView = null
                }

            }

            // check_result starts as the result code, not the request code. Only the photo
            // requests and 999 replace it with their request code, so most branches below match
            // values the called screen passed to setResult.
            var check_result = resultCode

            // Photo capture / pick results are dispatched by their request code
            if (requestCode == 1080 && resultCode == Activity.RESULT_OK || requestCode == 1081 && resultCode == Activity.RESULT_OK) {
                check_result = requestCode
            } else if (requestCode == 999) {
                check_result = requestCode
            }
            if (requestCode == 222) {
                // Stored per logged-in member ID, so each account keeps its own shared flag.
                PreferenceStore.getInstance().putValue("SHARE_PROFILE_" + AppState.getInstance().memberMatriID, true)
            }
            if (requestCode == 1134) {
                var ignore_from = " "
                if (data!!.getStringExtra("IGNORE_FROM") != null) {
                    ignore_from = data.getStringExtra("IGNORE_FROM")!!
                }
                // Read after IGNORE_FROM, so a "blocked" extra wins when both are present.
                if (data.getStringExtra("blocked") != null) {
                    ignore_from = data.getStringExtra("blocked")!!
                }

                // The follow-up mail is sent only for member type "P", and only when the message
                // status is 0. A missing parser or nested field skips it.
                if (ignore_from == "Sendmail" && AppState.getInstance().memberType == "P") {
                    vpViewModel.ignored_profile = "N"
                    val mvpshortlist = vpViewModel.vpParser != null && vpViewModel.vpParser!!.PROFILEDET != null && vpViewModel.vpParser!!.PROFILEDET.getCOMMUNICATIONACTION() != null && vpViewModel.vpParser!!.PROFILEDET.getCOMMUNICATIONACTION().getMESSAGECOMSTATUS() == 0
                    if (mvpshortlist) {
                        vpViewModel.callExpressSendMail()
                    }
                }

                if (ignore_from == "shortlisted") {
                    vpViewModel.callIntentForResult(5, vpViewModel.profileMatriId,vpViewModel.profileName,vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,vpViewModel.vp_shortlist_check!!,
                            "",vpViewModel.PRIMARYACTION,0,false)
                }

            }
            // Any result carrying a "blocked" extra resets both the blocked and ignored flags to
            // "N".
            if (data != null && data.getStringExtra("blocked") != null && (vpViewModel.blocked_profile != null && vpViewModel.blocked_profile == "Y" || vpViewModel.ignored_profile != null && vpViewModel.ignored_profile == "Y")) {
                vpViewModel.blocked_profile = "N"
                vpViewModel.ignored_profile = "N"
            }

            // ERRCODE 96 on result 1 or 6 turns the code into 0, which hits the else branch and
            // returns. None of the usual post-action updates run.
            if ((check_result == 6 || check_result == 1) && data != null && data.getIntExtra("ERRCODE", 0) == 96) {
                check_result = 0
            }
            // Dispatch is on check_result. Codes with an empty branch fall through to the shared
            // handling after this block, branches ending in return stop here, and any unlisted
            // code, including 0, returns without further work.
            when (check_result) {
                1, 2, 6, 7, 32, 33,  38, 39, 1031 -> {
                }
                1032 -> {
                    vpViewModel.callforactivityresult(data!!, check_result, this, vpbinding)
                    mViewProfileSharedViewmodel?.setShorListed(true)
                    // Shortlisting and sheet state are pushed to the shared view model before the
                    // local flag changes, and no fall-through handling runs for 1032.
                    mViewProfileSharedViewmodel?.setSheetState(sheetState!!)
                    vpViewModel.vp_shortlist_check = "Y"
                    return
                }
                1080 -> {
                    val enlargeIntent = Intent(BmAppstate.getInstance().context, EnlargePhoto::class.java)
                    enlargeIntent.putExtra("page_type", 1083)
                    AppState.getInstance().PhotoUri = vpViewModel.capturedImageUri
                    startActivity(enlargeIntent)
                    return
                }
                1081 -> {
                    val imageUri = data!!.data
                    val photoPath = VpCommonDetNew.instanceOf().getImagePath(imageUri!!, requireActivity())
                    val enlargeIntent = Intent(BmAppstate.getInstance().context, EnlargePhoto::class.java)
                    enlargeIntent.putExtra("page_type", 1083)
                    enlargeIntent.putExtra("PHOTONAME", photoPath)
                    AppState.getInstance().PhotoUri = imageUri
                    startActivity(enlargeIntent)
                    return
                }
                1155 -> {
                }
                4 -> {
                }
                11 -> {
                }
                17 -> {
                }
                22 -> {
                }
                25 -> {
                }
                30 -> {
                }
                1021 -> {
                    mViewProfileSharedViewmodel?.setSheetState(sheetState!!)
                    mViewProfileSharedViewmodel?.setShorListed(false)
                    vpViewModel.vp_shortlist_check = "N"
                    if (vpViewModel.blocked_profile != null && vpViewModel.blocked_profile == "Y" || vpViewModel.ignored_profile != null && vpViewModel.ignored_profile == "Y") {
                        // The flags are reset only when the result Intent has an action set.
                        if (data!!.action != null) {
                            vpViewModel.blocked_profile = "N"
                            vpViewModel.ignored_profile = "N"
                        }
                    }
                    // With request type 1016 active, removing the shortlist also lowers the shared
                    // search total by one.
                    if (Constants.CurrentReqType == 1016) AppState.getInstance().SEARCH_TOTAL_CNT--
                    vpViewModel.sendCommunicationBroadcast(requireActivity(), vpViewModel.profileMatriId, ConstantsNew.COMMUNICATION_SHORTLIST, "N")
                    return
                }
                1156, 1181 -> {
                    if (data != null && data.getIntExtra("conversation_count", 0) > 0) {
                        val count = data.getIntExtra("conversation_count", 0)
                        // One conversation is already shown, so the label counts the rest. A count
                        // of 3 gives "+2"; a count of 1 hides both the pending and primary action
                        // views. A count of 0 or a missing extra changes nothing.
                        val conCount = count - 1
                        if (conCount > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.text = "+" + conCount + " " + activity?.resources?.getString(R.string.more_conversation)
                        } else {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.visibility = android.view.View.GONE
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = android.view.View.GONE
                        }
                    }
                    return
                }
                1078 -> {
                    // Only an action of exactly "Success" closes the screen. The result code 30
                    // and returnIntent are handed back before finish().
                    if(data != null && data.action != null && data.action == "Success"){
                        val temp_activity = activity
                        vpViewModel.returnIntent?.action = "Success"
                        Config.getInstance().showToast(temp_activity,"Message has been sent to " + vpViewModel.profileName)
                        vpViewModel.returntype = 30
                        requireActivity().setResult(vpViewModel.returntype,vpViewModel.returnIntent)
                        temp_activity?.finish()
                        AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Send Interest")
                    }
                    return
                }
                1282,1283,1284 -> {

                }
                1184 -> {
                    VpCommonDetNew.instanceOf().viewMatchingProfile(requireActivity(), vpViewModel.returnIntent!!)
                    return
                }
                1200, 1201, 1202, 1203, 1204, 1205, 1206 -> {
                }
                1207 -> {
                }
                1211 -> {
                }
                1333 -> {
                }
                1374 -> {
                    if (vpViewModel.fromDaily6) {
                        daily6_action.ExpressInterestInvoke(vpViewModel.temp_position, vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg, activity)
                    } else {
                        vpViewModel.showEIUndo(2, vpbinding)
                    }
                    return
                }
                1377, 1378 -> {
                    vpViewModel.Photo_allow = data!!.getStringExtra("Photo_allow")
                    if (AppState.getInstance().memberType == "F") {
                        if (vpViewModel.fromDaily6) {
                            daily6_action.ExpressInterestInvoke(vpViewModel.temp_position, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, activity)
                            if (vpViewModel.Photo_allow != null && vpViewModel.Photo_allow == "1") {
                                // temp_position must be a valid index into daily6_list, or this
                                // throws into the outer catch.
                                val profileid: String = AppState.getInstance().daily6_list[vpViewModel.temp_position].ID
                                ConstantsNew.photoAllowAPI(profileid, vpViewModel.mListener, vpViewModel.RetrofitApiCall)
                            }
                        } else {
                            vpViewModel.showEIUndo(1, vpbinding)
                        }
                    } else if (vpViewModel.fromDaily6) {
                        vpViewModel.call_PM_Info(vpViewModel.profileMatriId!!, vpbinding)
                    } else {
                        vpViewModel.showPMUndo(vpbinding, requireActivity(), this)
                    }
                    return
                }
                1394 -> {
                    vpViewModel.HOROSCOPERESULT_CALLBACK = data!!.getIntExtra("HOROSCOPERESULT_CALLBACK", 0)
                    vpViewModel.HOROSCOPETYPE_CALLBACK = data.getIntExtra("HOROSCOPETYPE_CALLBACK", 0)
                    // The stored horoscope URL is kept when the result has none.
                    if (data.getStringExtra("HOROSCOPEURL_CALLBACK") != null) {
                        vpViewModel.HOROSCOPEURL = data.getStringExtra("HOROSCOPEURL_CALLBACK")
                    }
                    vpViewModel.callViewHoroscope(requireActivity(),vpViewModel.vpParser, vpbinding)
                    return
                }
                1379 -> {
                    // The category is cleared after the MatchScore event, so the next skip is
                    // logged under the plain ViewProfile label.
                    if (vpViewModel.CATEGORY_ACTION != null && vpViewModel.CATEGORY_ACTION.equals("MatchScore", ignoreCase = true)) {
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Skip Confirm Popup ")
                        vpViewModel.CATEGORY_ACTION = ""
                    } else {
                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Skip Confirm Popup ")
                    }
                    return
                }
                1399 -> {
                    vpViewModel.callAddhoroscopetoViewHoroscope()
                    return
                }
                1514 -> {
                    vpViewModel.callViewHoroscope(requireActivity(), vpViewModel.vpParser, vpbinding)
                    return
                }
                else -> return
            }
            // 1204 comes from the 1200–1206 group. It marks the horoscope request as sent (status
            // 1) and retitles the menu item, and does nothing if any level of the parsed profile
            // is missing.
            if (check_result == 1204) {
                val VPParser = vpViewModel.vpParser
                val PROFILEDET = VPParser?.PROFILEDET
                val OTHERINFO = PROFILEDET?.OTHERINFO
                val SKIPPRIVACY = if (VPParser != null && PROFILEDET != null && OTHERINFO != null) PROFILEDET.OTHERINFO.getSKIPPRIVACY() else null
                SKIPPRIVACY?.setHOROSCOPEREQCOMSTATUS(1)
                try {
                    var item: MenuItem? = menu?.findItem(R.id.vp_horoscope)

                    item?.setTitle(resources.getString(R.string.vp_horoscope_req))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Result 1155 is forwarded only when the extras carry RESPONSECODE 1. Every other
            // fall-through code is forwarded unconditionally.
            if (check_result == 1155) {
                if (data != null && data.extras != null) {
                    val mBundle = data.extras
                    // extras was checked non-null just above. A missing RESPONSECODE reads as 0
                    // and is ignored.
                    if (mBundle!!.getInt("RESPONSECODE") == 1) {
                        vpViewModel.callforactivityresult(data, check_result, this, vpbinding)
                    }
                }
            } else {
                // Fall-through codes expect a result Intent. A null data throws here, and the
                // outer catch logs it, skipping the menu and promo updates.
                vpViewModel.callforactivityresult(data!!, check_result, this, vpbinding)
                // A result from a page whose FromPage contains "Enlarge" reopens the bottom sheet
                // fully expanded.
                if (!(data.getStringExtra("FromPage").isNullOrEmpty())&& data.getStringExtra("FromPage")!!.contains("Enlarge")) {
                    val bottomSheetBehavior = BottomSheetBehavior.from(vpbinding.vpScroll)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                if (!(AppState.getInstance().shortlistStauts.isNullOrEmpty())&& AppState.getInstance().shortlistStauts.equals("Y")) {
                    mViewProfileSharedViewmodel?.setShorListed(true)
                    mViewProfileSharedViewmodel?.setSheetState(sheetState!!)
                    vpViewModel.vp_shortlist_check = "Y"

                } else if (!(AppState.getInstance().shortlistStauts.isNullOrEmpty())&& AppState.getInstance().shortlistStauts.equals("Y")) {
                    mViewProfileSharedViewmodel?.setShorListed(false)
                    mViewProfileSharedViewmodel?.setSheetState(sheetState!!)
                    vpViewModel.vp_shortlist_check = "N"
                }
                try {
                    // Filled star when shortlisted. Otherwise the border star is black while
                    // sheetState is true and white when it is false.
                    if (vpViewModel.vp_shortlist_check!!.contains("Y", ignoreCase = false)) {
                        if(menu != null) {
                            var item: MenuItem? = menu?.findItem(R.id.vp_shortlist)

                            item?.setIcon(R.drawable.ic_star_black_filled_24dp)
                        }

                    } else {
                        if (sheetState!!){
                            if (menu != null) {
                                var item: MenuItem? = menu?.findItem(R.id.vp_shortlist)

                                item?.setIcon(R.drawable.ic_star_border_black_24dp)
                            }
                        }else{
                            if (menu != null) {
                                var item: MenuItem? = menu?.findItem(R.id.vp_shortlist)

                                item?.setIcon(R.drawable.ic_star_border_white_24dp)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Reached only by codes that fall through the when. Every branch that returns leaves
            // hidePromo unchanged.
            vpViewModel.HidePromo = true

        } catch (e: Exception) {
            e.printStackTrace()
            exe_track.TrackLog(e)
        }

    }

    // This excerpt holds part of the ViewProfileNewFragment class: the lifecycle callbacks,
    // the options menu and the actions behind its menu items. It uses these members,
    // which other parts of the class declare:
    // private fun blockedProfileOrViewPhone()
    // private fun hide_menu()
    // private fun show_menu()
    // var vpbinding: FragmentViewprofileBinding
    // fun init()
    // fun openchat()

    override fun onClick(view: View, identityPos: Int) {
        this.identityPos = identityPos
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken only when the host is one of these two activities. Under any other
        // host mListner stays null.
        if(activity is ViewProfilePagerActivity){
            if (context is OnFragmentInteractionListener) {
                mListner = context
            }
        }
        if(activity is ViewProfileActivity){
            if (context is OnFragmentInteractionListener) {
                mListner = context
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)
            // vpViewModel is lateinit, and onCreateOptionsMenu, onCreateView and onDestroy all
            // read it. If this line throws, those reads fail with
            // UninitializedPropertyAccessException.
            vpViewModel = ViewProfileViewModel(activity)
            mViewProfileSharedViewmodel = ViewModelProvider(requireActivity()).get(ViewProfileSharedViewmodel::class.java)
            vpViewModel.similarApiCall = true
            Constants.clicked = false
            // Last in the try block, so an exception in any earlier step leaves the fragment
            // without options menu callbacks.
            setHasOptionsMenu(true)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clearing first drops whatever the menu already holds, so only one of the two menu
        // resources below is shown.
        menu.clear()
        if (vpViewModel.fromownprofile) {
            inflater.inflate(R.menu.ownviewprofile, menu)
            vpbinding.vpHeaderLayout.vpShortlistCalChatContainer.visibility = View.GONE
        }
        else
            inflater.inflate(R.menu.viewprofilenew, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            vpbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewprofile, container, false)
            vpview = inflater.inflate(R.layout.fragment_viewprofile, container, false)
            vpbinding.viewModel = vpViewModel
            vpViewModel.similarApiCall = true
            vpbinding.vpProgressBar.ProgressBar.visibility = View.VISIBLE
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE
            vpViewModel.marguments = arguments
            // A missing "MatriId" argument turns into the text "null" here, not a null value.
            vpViewModel.MatriId = (arguments?.getString("MatriId")).toString()
            bottomBehavior = BottomSheetBehavior.from(vpbinding.vpScroll)
            if(bottomBehavior != null){
                bottomBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Remember whether the details sheet is expanded and refresh the toolbar icons
                        sheetState = newState == BottomSheetBehavior.STATE_EXPANDED
                        // Makes onPrepareOptionsMenu run again, which picks the edit icon and
                        // toolbar transparency from sheetState.
                        activity?.invalidateOptionsMenu()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
            try {
                // requireArguments() throws when there are no arguments, and !! throws when
                // "viewprof" is absent. Both cases end in an empty status.
                vpViewModel.status = requireArguments().getString("viewprof")!!
            }catch (e : Exception){
                vpViewModel.status = ""
            }
            lifecycle.addObserver(vpViewModel)
            vpViewModel.addObserver(this)
            AppState.getInstance().mMoveVoiceCallActivity = this
            hide_menu()
            Constants.viewnoalreadyviewed = 0
            AppState.getInstance().paypromoblur = false
            AppState.getInstance().returnIntent = null
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed,
            // not when the fragment is.
            mViewProfileSharedViewmodel?.getSwipeState()?.observe(viewLifecycleOwner, ViewProfileCallbacks(this,4))


            vpbinding.vpPIinfo.vpTrustBageRecycleView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpPIinfo.vpEqualityRecycleView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            vpbinding.vpPMLLayout.vpPML.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)


            val lm = LinearlayoutManager(
                    activity, LinearLayoutManager.VERTICAL, false)
            lm.setItemPrefetchEnabled(true)
            lm.setInitialPrefetchItemCount(4)

            vpbinding.vpMAVLayout.mavRecycler.layoutManager = lm

            activity?.let { vpViewModel.setFullDetails(it, vpbinding.vpPhotoLayout.vpFullProfDetails) }
            // getInt also yields 0 when the key is absent, so both a missing bundle and a missing
            // key give 0.
            vpViewModel.searchlist_position = if (arguments != null) requireArguments().getInt("position") else 0
            vpViewModel.page_type = if (arguments != null) requireArguments().getInt("page_type") else 0
            vpViewModel.photourl = if((requireArguments().getString("Member_Photo") != null)) requireArguments().getString("Member_Photo") else ""
            // Runs only after the arguments have been copied into the view model above.
            init()
            // The number picks which action the shared click listener runs, so each holder must
            // keep its own value.
            vpbinding.scrollToTopFAB.setOnClickListener (ViewProfileClickListener(this,9))
            vpbinding.vpHeaderLayout.chatHolder.setOnClickListener (ViewProfileClickListener(this,10))
            vpbinding.vpHeaderLayout.VideocallHolder.setOnClickListener (ViewProfileClickListener(this,11))
            vpbinding.vpHeaderLayout.shortlistedHolder.setOnClickListener (ViewProfileClickListener(this,12))
            vpbinding.vpHeaderLayout.callHolder.setOnClickListener (ViewProfileClickListener(this,13))
        }catch (e : Exception){
            // Any failure skips the rest of the setup, and the root is still returned.
            exe_track.TrackLog(e)
        }
        return vpbinding.root
    }

    override fun onDestroy() {
        // Resets the process-wide flags so the next opened profile does not inherit this one's
        // state.
        AppState.getInstance().Viewprofile_Status = 0
        // Clears the shared image cache for the whole app, not only for this profile's images.
        Glide.get(requireActivity().applicationContext).clearMemory()
        Constants.clicked = false
        if (appstate == null)
            appstate = requireActivity().applicationContext as BmAppstate
        AppState.getInstance().VIEW_PROFILE_FLAG = true
        vpViewModel.COMM_MSG = ""
        vpViewModel.menu_visible = false
        if (vpview != null) {
            vpview = null
        }
        System.gc()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Incremented on every view teardown, not only when the profile is closed, and then saved
        // to preferences so the count survives a restart.
        AppState.getInstance().Viewprofile_count_rateus++
        with(PreferenceStore()) { putInt(KeyBuilder.build(EditTextUtil.format("ViewProfileRateusCount")), AppState.getInstance().Viewprofile_count_rateus) }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Only branches that return true mark the item as handled. The others fall through to false,
     * so normal menu processing continues for them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.vp_edit -> activity?.finish()

            // The shortlist action runs 300 ms after the tap rather than at once.
            R.id.vp_shortlist -> Handler().postDelayed(ViewProfileRunnable(this, 9), 300)

            R.id.vp_chat -> openchat()

            // With no network the tap does nothing and shows no message.
            R.id.vp_call -> if (Config.getInstance().isNetworkAvailable) {
                blockedProfileOrViewPhone()
            }

            R.id.vp_notes -> {
                vpViewModel.callgetSavedNotes_ContentAPI()
            }

            R.id.vp_block_unblock -> {
                // A null value or any value other than "N" takes the unblock path.
                if (vpViewModel.Block_Check != null && vpViewModel.Block_Check == "N") {
                    ShowCommonAlertDialog.instanceOf().setBlockAlert(requireActivity()
                            , "${getString(R.string.block_confirm_txt)} ${vpViewModel.profileName}?", vpViewModel.mListener, vpViewModel.profileMatriId!!)
                } else {
                    if (AppState.getInstance().profileFromRefineSearch) {

                        ShowCommonAlertDialog.instanceOf().setUnBlockAlert(requireActivity()
                                , "${getString(R.string.unblk_mem_confrm)}<Font color='#4ab883'> ${vpViewModel.profileName} </Font>${getString(R.string.block_confirm_txt_lang)}", vpViewModel.mListener, vpViewModel.profileMatriId!!)
                    }
                    else{
                        // Posted to run on a later loop of the current thread instead of inside
                        // this callback.
                        Handler().post(ViewProfileRunnable(this, 8))
                    }
                }
                return true
            }

            R.id.vp_horoscope -> {
                // The equals calls take a nullable receiver, so missing horoscope details count as
                // false and lead to the add-horoscope path unless member type is "P".
                if (MemberTypeChecker.isMemberType("P") || (vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED.equals("Y", true)) ||
                        (vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEAVAILABLE.equals("N", true))) {
                    vpViewModel.callViewHoroscope(requireActivity(), vpViewModel.vpParser!!, vpbinding)

                } else {
                    vpViewModel.callAddhoroscopetoViewHoroscope()
                }
                return true
            }

            R.id.vp_safe_matrimony -> {
                AnalyticsManager.sendEvent("ViewProfile", "SafeMatrimony", "Click")
                val intent = Intent(BmAppstate.getInstance().context, SafeMatrimonyActivity::class.java)
                // A null profileMatriId reaches the extra as the text "null".
                intent.putExtra("FRM_VIEWPROFILE_MATRIID", "" + vpViewModel.profileMatriId)
                activity?.startActivity(intent)
                return true
            }

            R.id.vp_share -> {
                vpViewModel.vpshareProfile(activity , vpViewModel.vpParser)
            }

           R.id.vp_sms -> {
                if (MemberTypeChecker.isMemberType("P")) {
                    vpViewModel.callSMSActivity(requireActivity(), vpViewModel.vpParser!!, vpbinding)
                } else {
                    val desc = getString(R.string.to_send_an_sms, vpViewModel.profileName)
                    vpViewModel.InvokeCommonDialog(requireActivity(), vpViewModel.vp_phone_number,
                            vpViewModel.profileMatriId, vpViewModel.profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, desc, false,
                            vpViewModel.fromparentcontact, "92", 3, vpViewModel.vp_phone_hidden, vpViewModel.vp_phone_comstatus.toString())
                }
                return true
            }

            R.id.vp_video -> {
                Handler().postDelayed(ViewProfileRunnable(this, 7), 300)
            }

            R.id.vp_ignore -> {
                // "Y" gets the remove-from-ignore dialog with flag 1. Null or any other value gets
                // the ignore dialog with flag 0.
                if (vpViewModel.Ignore_Check != null && vpViewModel.Ignore_Check == "Y") {
                    ShowCommonAlertDialog.instanceOf().setIgnoreAlert(requireActivity()
                            , "${getString(R.string.rem_ignore_confirm_txt)} ${vpViewModel.profileName} ${getString(R.string.rem_frm_ignore_confirm_txt)}", vpViewModel.mListener, vpViewModel.profileMatriId!!,1)
                } else {
                    ShowCommonAlertDialog.instanceOf().setIgnoreAlert(requireActivity()
                            , "${getString(R.string.ignore_confirm_txt)} ${vpViewModel.profileName}?", vpViewModel.mListener, vpViewModel.profileMatriId!!,0)
                }
                return true

            }

            R.id.vp_report -> {
                VpCommonDetNew.instanceOf().vpReportAbuse(activity, vpViewModel.profileMatriId)
                return true
            }
        }
        return false
    }

    /**
     * Called after every invalidateOptionsMenu, including each change of the sheet state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        if(activity is ViewProfilePagerActivity){
            // The toolbar is made transparent only while the sheet is not expanded, and only under
            // the pager host.
            if(!sheetState!!){
                (activity as ViewProfilePagerActivity).changeABTransparantNew(vpViewModel.profileMatriId,0)
            }
        }

        // The full menu is shown only when all four conditions hold. Otherwise the own-profile
        // edit item or a hidden menu is used.
        if (vpViewModel.menu_visible && !vpViewModel.fromDaily6 && vpViewModel.chk && !vpViewModel.fromownprofile)
            show_menu()
        else {
            if (vpViewModel.fromownprofile) {
                menu.findItem(R.id.vp_edit).isVisible = true
                menu.findItem(R.id.vp_edit).isEnabled = true

                // The dark icon is used over the expanded sheet, the light one otherwise.
                if(sheetState!!) {
                    menu.findItem(R.id.vp_edit)?.setIcon(R.drawable.ic_edit_black_vector)
                }
                else menu.findItem(R.id.vp_edit)?.setIcon(R.drawable.ic_edit_vector)
            } else {
                hide_menu()
            }
        }
    }

    override fun onResume(){
        super.onResume()

        try {
            if(OwnProfileEdit.img_upload_flag == 1){
                AnalyticsManager.sendEvent("Add photo","AddPhotoToViewPhoto", AppState.screenname+ "-Add photo-Done")

                PreferenceStore().putValue("RESTRICTIONCREATEDDAYS", "1")

                // A null parser or photo failure is ignored so the rest of onResume still runs.
                try {
                    val vpParser = vpViewModel?.vpParser
                    setMemberPhoto(vpParser!!)
                } catch (e: Exception) {
                }


            }

            if(Constants.show_popup && (Constants.show_self_pcs.equals("photo", ignoreCase = true) || Constants.show_parent_pcs.equals("horo", ignoreCase = true))) {
                // Cleared before starting the activity so the popup opens only once.
                Constants.show_popup = false
                Constants.show_self_pcs = ""
                Constants.show_parent_pcs = ""
                var photopcs = Intent(activity, pcsUpdate::class.java)
                startActivity(photopcs)
            }


            // Clicked sends load the interest info. Otherwise a non-empty sent id shows the undo
            // bar once, then both markers are reset.
            if(Constants.EISENT_ID == vpViewModel.profileMatriId && Constants.clicked){

                vpViewModel.call_EI_Info(vpbinding,vpViewModel.profileMatriId!!)
            }else if(Constants.EISENT_ID == vpViewModel.profileMatriId && !Constants.clicked && !Constants.EISENT_ID.equals("",ignoreCase = true)){

                vpViewModel.showEIUndo(1,vpbinding)
                Constants.EISENT_ID = ""
                Constants.clicked = false
            }

            if(vpViewModel.HidePromo)
            {
                // With hidePromo set, the sub-icon row stays visible only when profile details,
                // communication action and third action are all present.
                if(vpViewModel.vpParser?.getPROFILEDET() != null)
                {
                    if( vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION() != null)
                    {
                        if( vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getTHIRDACTION() == null)
                        {
                            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                        }
                    }
                    else
                    {
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                    }
                }
                else
                {
                    vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                }
            }


            // Measured once and cached. While the height reads 0 before layout, it is measured
            // again on the next resume.
            if (headerHeight == 0 || offset == 0.0) {
                headerHeight = vpbinding.vpPhotoLayout.vpFullProfDetails.height
                // Spreads 255 over the header height: a 510 px header gives 0.5 per scrolled
                // pixel. A zero height gives Infinity, not zero.
                offset = (255.0 / headerHeight)
            }

            vpbinding.vpScroll.scrollY
            vpbinding.vpScroll.setOnTouchListener { view, event -> onScrollTouch(view, event) }
            vpbinding.vpScroll.setOnScrollChangeListener(ViewProfileCallbacks(this,3))

            setWebrtc()

        } catch (e: Exception) {
            e.printStackTrace()
            // An exception anywhere above also skips the shortlist icon update below.
            return
        }


        try {
            // A shortlisted profile ("Y") gets the filled star. Otherwise sheetState picks the
            // black or white outline. A null sheetState throws and is ignored.
            if (vpViewModel.vp_shortlist_check.equals("Y")) {
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_black_filled_24dp)
            } else if (sheetState!!){
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_black_24dp)
            }else{
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_white_24dp)
            }
        } catch (e: Exception) {
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 131) {
            // The denial flags are only set to true in this loop and are not cleared in this
            // method.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Matched by substring of the permission name, e.g.
                    // "android.permission.RECORD_AUDIO" sets the audio flag.
                    if (permissions[i].contains("PHONE")) {
                        vpViewModel.mPhonePerBool = true
                    }
                    if (permissions[i].contains("AUDIO")) {
                        mAudioPerBool = true
                    }
                }
            }

            // Recorded whether or not anything was granted.
            PreferenceStore().putValue(Constants.PHONE_STATE_ASKED, 1)
            // Both granted starts the voice call. Any denial of audio shows the VOICE popup. A
            // denial of phone alone shows the PHONE popup.
            if (grantResults.isNotEmpty() && !vpViewModel.mPhonePerBool && !mAudioPerBool) {
                vpViewModel.moveVoiceCallActivity()
                Constants.permissionsList.clear()
            } else if (vpViewModel.mPhonePerBool && mAudioPerBool) {
                Constants.showPermissionpathpopup(getActivity(), "VOICE")
            } else if (!mAudioPerBool && vpViewModel.mPhonePerBool) {
                Constants.showPermissionpathpopup(getActivity(), "PHONE")
            } else if (mAudioPerBool && !vpViewModel.mPhonePerBool) {
                Constants.showPermissionpathpopup(getActivity(), "VOICE")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        vpViewModel.let{

            // Pending interest and undo callbacks are dropped so they do not run after the
            // fragment stops.
            it.eiHandler?.removeCallbacksAndMessages(null)

            it.eiunHandler?.removeCallbacksAndMessages(null)
        }

        Glide.get(requireActivity().applicationContext).clearMemory()
    }

    fun openVideoChat() {
        // No video call is started while a phone call is in progress.
        if (!TelephonyManagerReceiver.phoneattend) {
            val intent = Intent(BmAppstate.getInstance().context, VideoCallImtermedaite::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // A photo URL is passed only for an available, unprotected photo.
            if (vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO() != null && vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getPHOTOAVAILABLE().equals("Y") && vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getPHOTOPROTECTED() == "N") {
                // The NodeCallFromApi setting chooses the thumbnail list: 0 uses THUMBIMGS, 1 uses
                // THUMBIMGSDET. Only the first entry is sent.
                if(ObjectCaster.fetchAndCast(0,PreferenceStore(),"NodeCallFromApi","null cannot be cast to non-null type kotlin.Int") as Int == 0){
                    if (vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS() != null) {
                        val compressImagePath = vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()?.getTHUMBIMG()?.get(0)
                        intent.putExtra("PHOTOURL", compressImagePath)
                    }
                }
                if(ObjectCaster.fetchAndCast(0,PreferenceStore(),"NodeCallFromApi","null cannot be cast to non-null type kotlin.Int") as Int == 1){
                    if (vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET() != null) {
                        val compressImagePath = vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()?.get(0)
                        intent.putExtra("PHOTOURL",compressImagePath)
                    }
                }

            }
            // The compressed header image extras are added in every case.
            intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
            val profileName = vpViewModel.vpParser?.getPROFILEDET()?.getPERSONALINFO()?.getNAME()
            intent.putExtra("PROFILENAME", profileName)
            intent.putExtra("MATRIID", vpViewModel.profileMatriId)
            intent.putExtra("phonehidden", vpViewModel.vp_phone_hidden)
            if (vpViewModel.vp_phone_comstatus == 1 || vpViewModel.vp_phone_comstatus == 3)
                // The status is passed only when it is 1 or 3.
                intent.putExtra("viewphonecomstatus", vpViewModel.vp_phone_comstatus.toString())
            if (MemberTypeChecker.isMemberType("F"))
                // Member type "F" uses request code 17, all others 30.
                startActivityForResult(intent, 17)
            else
                startActivityForResult(intent, 30)
        } else {
            Toast.makeText(BmAppstate.getInstance().context, "You are already on a phone call", Toast.LENGTH_LONG).show()
        }

    }

    fun openViewProfileFromDiscover(position: Int) {
        // The flag is set before the lists are swapped.
        AppState.getInstance().fromDiscoverSingleVp = true
        val proArray = ArrayList<ProfileResponse>()
        // The backup list is replaced on every call, so it holds only the Basiclist contents from
        // the latest call. Basiclist is then emptied, or created empty if it was null.
        AppState.getInstance().Basiclist_For_Discover_SingleProf = ArrayList()
        // back up for original BasicList
        if (AppState.getInstance().Basiclist != null) {
            AppState.getInstance().Basiclist_For_Discover_SingleProf.addAll(AppState.getInstance().Basiclist)
            AppState.getInstance().Basiclist.clear()
        } else
            AppState.getInstance().Basiclist = ArrayList()

        // mainprofile insertion start
        val likedprofile = ProfileResponse()
        likedprofile.MATRIID = vpViewModel.profileMatriId
        likedprofile.NAME = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME
        likedprofile.AGE = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT

        likedprofile.CITY = vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
        likedprofile.PROFILESTATUS = 0
        likedprofile.HEIGHT = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT
        likedprofile.RELIGION = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.RELIGION
        likedprofile.CASTE = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.CASTESUBCASTE
        likedprofile.SUBCASTE = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.CASTESUBCASTE
        likedprofile.STAR = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.STARRAASI
        likedprofile.STATE = vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
        likedprofile.COUNTRY = vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
        likedprofile.EDUCATION = vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.STUDIED
        likedprofile.OCCUPATION = vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.WORK
        // With no PHOTOINFO, only PHOTOAVAILABLE is set to "N". PHOTOPROTECTED and THUMBNAME keep
        // the defaults from ProfileResponse().
        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO == null) {
            likedprofile.PHOTOAVAILABLE = "N"
        } else {
            likedprofile.PHOTOAVAILABLE = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE
            likedprofile.PHOTOPROTECTED = "N"
            // The NodeCallFromApi preference picks the thumbnail source: 0 reads
            // THUMBIMGS.THUMBIMG and 1 reads THUMBIMGSDET. Any other value, or a null source,
            // leaves THUMBNAME unset.
            if (ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi", "null cannot be cast to non-null type kotlin.Int") as Int == 0
                && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS != null) {
                likedprofile.THUMBNAME = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
            } else if (ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi", "null cannot be cast to non-null type kotlin.Int") as Int == 1
                && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET != null) {
                likedprofile.THUMBNAME = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0)
            }
        }
        likedprofile.PHONEVERIFIED = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PHONEVERIFIED
        likedprofile.ONLINESTATUS = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS
        likedprofile.LASTLOGIN = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN
        likedprofile.IDEALMATCH = "N"
        likedprofile.HIGHLIGHTTYPE = ""
        likedprofile.PROFILESHORTLISTED = "N"
        likedprofile.LASTCOMMUNICATION = 0
        likedprofile.LASTCOMMUNICATIONDATE = "0000-00-00"
        likedprofile.LASTCOMMUNICATIONID = "N"
        likedprofile.PROFILEHIGHLIGHTTYPE = 0
        likedprofile.IGNORED = "N"
        likedprofile.BLOCKED = "N"
        likedprofile.EIPMDET = 1
        likedprofile.NRITAG = 0
        // The lead entry carries the selected discover list index, while every discover entry
        // below gets 0.
        likedprofile.RANDOMDISCOVERID = vpViewModel.selectdiscoverlist

        //mainprofile insertion end
        proArray.add(likedprofile)
        // Values 0 to 4 pick the cached discover list and set the GA pre-action label. Any other
        // value yields an empty list, so proArray holds only the lead profile.
        val alllist: ArrayList<DiscoverProfilesResponse.DiscoverProfile> = when (vpViewModel.selectdiscoverlist) {
            0 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-City"
                AppState.getInstance().DiscoverPreferredLocation
            }

            1 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Profession"
                AppState.getInstance().DiscoverPreferredProf
            }

            2 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Matchesstar"
                AppState.getInstance().DiscoverCompatibleStar
            }

            3 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Education"
                AppState.getInstance().DiscoverPreferredEduc
            }

            4 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Featured"
                AppState.getInstance().DiscoverFeaturedProfiles
            }

            else -> ArrayList()
        }
        // Each discover entry carries only MATRIID, NAME, AGE, CITY and THUMBNAME. Every other
        // field is null or a fixed placeholder, and PHOTOAVAILABLE stays null here.
        for (i in 0 until alllist.size) {
            val mProfileResponse = ProfileResponse()
            mProfileResponse.MATRIID = alllist[i].MATRIID
            mProfileResponse.NAME = alllist[i].NAME
            mProfileResponse.AGE = alllist[i].AGE
            mProfileResponse.CITY = alllist[i].CITY
            mProfileResponse.THUMBNAME = alllist[i].THUMBNAME

            mProfileResponse.PROFILESTATUS = 0
            mProfileResponse.HEIGHT = null
            mProfileResponse.RELIGION = null
            mProfileResponse.CASTE = null
            mProfileResponse.SUBCASTE = null
            mProfileResponse.STAR = null
            mProfileResponse.STATE = null
            mProfileResponse.COUNTRY = null
            mProfileResponse.EDUCATION = null
            mProfileResponse.OCCUPATION = null
            mProfileResponse.PHOTOAVAILABLE = null
            mProfileResponse.PHOTOPROTECTED = "N"
            mProfileResponse.PHONEVERIFIED = null
            mProfileResponse.ONLINESTATUS = null
            mProfileResponse.LASTLOGIN = null
            mProfileResponse.IDEALMATCH = "N"
            mProfileResponse.HIGHLIGHTTYPE = ""
            mProfileResponse.PROFILESHORTLISTED = "N"
            mProfileResponse.LASTCOMMUNICATION = 0
            mProfileResponse.LASTCOMMUNICATIONDATE = "0000-00-00"
            mProfileResponse.LASTCOMMUNICATIONID = "N"
            mProfileResponse.PROFILEHIGHLIGHTTYPE = 0
            mProfileResponse.IGNORED = "N"
            mProfileResponse.BLOCKED = "N"
            mProfileResponse.EIPMDET = 1
            mProfileResponse.NRITAG = 0
            mProfileResponse.RANDOMDISCOVERID = 0
            proArray.add(mProfileResponse)
        }
        // The index is shifted by one because the lead profile occupies index 0. For example, a
        // tap on discover item 2 maps to proArray index 3.
        val currentposition = position + 1
        // The config is applied on the UI thread. If the fragment has no activity, nothing is
        // applied.
        activity?.runOnUiThread {
            openViewProfileFromDiscoverAction(proArray, currentposition, position)
        }
    }

    /**
     * This is the pager variant. It inserts no lead profile and leaves Basiclist and its backup
     * untouched.
     */
    fun openViewProfileFromDiscover_ViewPager(position: Int) {
        // The "DISCOVER" marker always ends up at index 0 of current_vsp_or_msv, so the newest
        // marker sits first.
        if (AppState.getInstance().current_vsp_or_msv.size == 0) {
            AppState.getInstance().current_vsp_or_msv.add("DISCOVER")
        } else {
            AppState.getInstance().current_vsp_or_msv.add(0, "DISCOVER")
        }
        val proArray = ArrayList<ProfileResponse>()

        // The list choice and GA labels match those in openViewProfileFromDiscover.
        val alllist: ArrayList<DiscoverProfilesResponse.DiscoverProfile> = when (vpViewModel.selectdiscoverlist) {
            0 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-City"
                AppState.getInstance().DiscoverPreferredLocation
            }

            1 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Profession"
                AppState.getInstance().DiscoverPreferredProf
            }

            2 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Matchesstar"
                AppState.getInstance().DiscoverCompatibleStar
            }

            3 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Education"
                AppState.getInstance().DiscoverPreferredEduc
            }

            4 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Featured"
                AppState.getInstance().DiscoverFeaturedProfiles
            }

            else -> ArrayList()
        }
        for (i in 0 until alllist.size) {
            val mProfileResponse = ProfileResponse()
            mProfileResponse.MATRIID = alllist[i].MATRIID
            mProfileResponse.NAME = alllist[i].NAME
            mProfileResponse.AGE = alllist[i].AGE
            mProfileResponse.CITY = alllist[i].CITY
            mProfileResponse.THUMBNAME = alllist[i].THUMBNAME

            mProfileResponse.PROFILESTATUS = 0
            mProfileResponse.HEIGHT = null
            mProfileResponse.RELIGION = null
            mProfileResponse.CASTE = null
            mProfileResponse.SUBCASTE = null
            mProfileResponse.STAR = null
            mProfileResponse.CITY = alllist[i].CITY
            mProfileResponse.STATE = null
            mProfileResponse.COUNTRY = null
            mProfileResponse.EDUCATION = null
            mProfileResponse.OCCUPATION = null
            // Unlike openViewProfileFromDiscover, PHOTOAVAILABLE is copied from the discover item.
            mProfileResponse.PHOTOAVAILABLE = alllist[i].PHOTOAVAILABLE
            mProfileResponse.PHOTOPROTECTED = "N"
            mProfileResponse.PHONEVERIFIED = null
            mProfileResponse.ONLINESTATUS = null
            mProfileResponse.LASTLOGIN = null
            mProfileResponse.IDEALMATCH = "N"
            mProfileResponse.HIGHLIGHTTYPE = ""
            mProfileResponse.PROFILESHORTLISTED = "N"
            mProfileResponse.LASTCOMMUNICATION = 0
            mProfileResponse.LASTCOMMUNICATIONDATE = "0000-00-00"
            mProfileResponse.LASTCOMMUNICATIONID = "N"
            mProfileResponse.PROFILEHIGHLIGHTTYPE = 0
            mProfileResponse.IGNORED = "N"
            mProfileResponse.BLOCKED = "N"
            mProfileResponse.EIPMDET = 1
            mProfileResponse.NRITAG = 0
            proArray.add(mProfileResponse)
        }
        // The same position + 1 and raw position are passed to openViewProfileFromDiscoverViewPager, even though proArray
        // here starts directly with the discover entries.
        val currentposition = position + 1
        activity?.runOnUiThread {
            openViewProfileFromDiscoverViewPager(this, proArray, currentposition, position)
        }
    }

    // Builds the list shown in the view profile screen: the current profile first, followed by
    // the member-also-viewed profiles, then opens the entry after the given position.
    fun openViewProfileFromMemberAlsoViewed(x: Int) {
        // This flag is set before the list is built, so the opened screen sees the entry as coming
        // from member-also-viewed.
        AppState.getInstance().fromMAVForSingleVP = true
        val vpList = ArrayList<ProfileResponse>()
        // A fresh backup list is created on every call, so any earlier backup is replaced, not
        // appended to.
        AppState.getInstance().Basiclist_For_MAV_SingleProf = ArrayList<ProfileResponse>()

        // The previous Basiclist is copied into the backup before it is cleared, so a later screen
        // can restore it. Clearing first would leave an empty backup.
        if (AppState.getInstance().Basiclist != null) {
            AppState.getInstance().Basiclist_For_MAV_SingleProf.addAll(AppState.getInstance().Basiclist)
            AppState.getInstance().Basiclist.clear()
        } else {
            AppState.getInstance().Basiclist = ArrayList<ProfileResponse>()
        }
        val vpObj = ProfileResponse()
        vpObj.MATRIID = vpViewModel.profileMatriId

        vpObj.NAME = vpViewModel.vpParser?.getPROFILEDET()?.PERSONALINFO?.NAME
        // The combined AGEHEIGHT value fills AGE and HEIGHT. Likewise CASTESUBCASTE fills both
        // caste fields and LIVESIN fills city, state and country.
        vpObj.AGE = vpViewModel.vpParser?.getPROFILEDET()?.PERSONALINFO?.AGEHEIGHT
        vpObj.CITY = vpViewModel.vpParser?.getPROFILEDET()?.LOCATIONINFO?.LIVESIN

        vpObj.PROFILESTATUS = 0
        vpObj.HEIGHT = vpViewModel.vpParser?.getPROFILEDET()?.PERSONALINFO?.AGEHEIGHT
        vpObj.RELIGION = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.RELIGION

        vpObj.CASTE = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.CASTESUBCASTE
        vpObj.SUBCASTE = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.CASTESUBCASTE

        vpObj.STAR = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.STARRAASI
        vpObj.STATE = vpViewModel.vpParser?.getPROFILEDET()?.LOCATIONINFO?.LIVESIN
        vpObj.COUNTRY = vpViewModel.vpParser?.getPROFILEDET()?.LOCATIONINFO?.LIVESIN
        vpObj.EDUCATION = vpViewModel.vpParser?.getPROFILEDET()?.PROFESSIONALINFO?.STUDIED
        vpObj.OCCUPATION = vpViewModel.vpParser?.getPROFILEDET()?.PROFESSIONALINFO?.WORK
        // Without photo info, the profile is marked as having no photo and no thumbnail is set.
        if (vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO == null) {
            vpObj.PHOTOAVAILABLE = "N"
        } else {
            vpObj.PHOTOAVAILABLE = vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.PHOTOAVAILABLE
            vpObj.PHOTOPROTECTED = "N"
            // NodeCallFromApi picks the thumbnail source: 0 uses the first THUMBIMGS entry and 1
            // uses the first THUMBIMGSDET entry. Any other value leaves THUMBNAME unset.
            if ((ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi",
                    "null cannot be cast to non-null type kotlin.Int") as Int) == 0
                && vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGS != null) {
                vpObj.THUMBNAME =
                    vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
            } else if ((ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi",
                    "null cannot be cast to non-null type kotlin.Int") as Int) == 1) {
                if (vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGSDET != null) vpObj.THUMBNAME =
                    vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGSDET?.get(0)
            }
        }
        vpObj.PHONEVERIFIED = vpViewModel.vpParser?.getPROFILEDET()?.OTHERINFO?.PHONEVERIFIED
        vpObj.ONLINESTATUS = vpViewModel.vpParser?.getPROFILEDET()?.OTHERINFO?.ONLINESTATUS
        vpObj.LASTLOGIN = vpViewModel.vpParser?.getPROFILEDET()?.OTHERINFO?.LASTLOGIN
        // Fixed defaults mark the entry as not shortlisted, ignored or blocked, with no last
        // communication.
        vpObj.IDEALMATCH = "N"
        vpObj.HIGHLIGHTTYPE = ""
        vpObj.PROFILESHORTLISTED = "N"
        vpObj.LASTCOMMUNICATION = 0
        vpObj.LASTCOMMUNICATIONDATE = "0000-00-00"
        vpObj.LASTCOMMUNICATIONID = "N"
        vpObj.PROFILEHIGHLIGHTTYPE = 0
        vpObj.IGNORED = "N"
        vpObj.BLOCKED = "N"
        vpObj.EIPMDET = 1
        vpObj.NRITAG = 0
        vpObj.RANDOMDISCOVERID = vpViewModel.selectdiscoverlist
        vpList.add(vpObj)

        // The !! throws if memberAlsoViewedProfileList is null. An empty list leaves vpList
        // holding only the current profile.
        for (i in vpViewModel.memberAlsoViewedProfileList?.indices!!) {
            val pObj = ProfileResponse()

            pObj.MATRIID = vpViewModel.memberAlsoViewedProfileList?.get(i)?.ID
            pObj.NAME = vpViewModel.memberAlsoViewedProfileList?.get(i)?.NAME
            pObj.AGE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.AGE
            pObj.CITY = vpViewModel.memberAlsoViewedProfileList?.get(i)?.CITY

            // A missing or empty PHOTOURL leaves THUMBNAME unset. The size check keeps index 0 in
            // range.
            vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHOTOURL?.let {
                if (it.size > 0) {
                    pObj.THUMBNAME = vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHOTOURL!![
                        0
                    ]
                }
            }

            pObj.PROFILESTATUS = 0
            pObj.HEIGHT = vpViewModel.memberAlsoViewedProfileList?.get(i)?.HEIGHT
            pObj.RELIGION = vpViewModel.memberAlsoViewedProfileList?.get(i)?.RELIGION

            pObj.CASTE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.CASTE
            pObj.SUBCASTE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.SUBCASTE

            pObj.STAR = vpViewModel.memberAlsoViewedProfileList?.get(i)?.STAR
            pObj.CITY = vpViewModel.memberAlsoViewedProfileList?.get(i)?.CITY
            pObj.STATE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.STATE
            pObj.COUNTRY = vpViewModel.memberAlsoViewedProfileList?.get(i)?.COUNTRY
            pObj.EDUCATION = vpViewModel.memberAlsoViewedProfileList?.get(i)?.EDUCATION
            pObj.OCCUPATION = vpViewModel.memberAlsoViewedProfileList?.get(i)?.OCCUPATION

            pObj.PHOTOAVAILABLE =
                vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHOTOAVAILABLE
            pObj.PHOTOPROTECTED = "N"
            pObj.PHONEVERIFIED = vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHONEVERIFIED
            pObj.ONLINESTATUS = vpViewModel.memberAlsoViewedProfileList?.get(i)?.ONLINESTATUS
            pObj.LASTLOGIN = vpViewModel.memberAlsoViewedProfileList?.get(i)?.LASTLOGIN
            pObj.IDEALMATCH = "N"
            pObj.HIGHLIGHTTYPE = ""
            pObj.PROFILESHORTLISTED = "N"
            pObj.LASTCOMMUNICATION = 0
            pObj.LASTCOMMUNICATIONDATE = "0000-00-00"
            pObj.LASTCOMMUNICATIONID = "N"
            pObj.PROFILEHIGHLIGHTTYPE = 0
            pObj.IGNORED = "N"
            pObj.BLOCKED = "N"
            pObj.EIPMDET = 1
            pObj.NRITAG = 0

            vpList.add(pObj)
        }
        // The current profile sits at index 0, so member-also-viewed entry x is at list index x +
        // 1 (x = 0 opens index 1). If the fragment has no activity, nothing is opened.
        activity?.runOnUiThread(ViewProfileListRunnable(this, vpList, x + 1, 1))
    }

    // Copies the member-also-viewed profiles into profile entries and hands them,
    // with the page after the given position, to the UI thread.
    public fun openViewProfileFromMemberAlsoViewed_ViewPager(position: Int) {
            // The newest source tag always sits at index 0, so "MSV" is put in front of any
            // earlier entries.
            if (AppState.getInstance().current_vsp_or_msv.size == 0) {
                AppState.getInstance().current_vsp_or_msv.add(
                    "MSV"
                )
            } else {
                AppState.getInstance().current_vsp_or_msv.add(
                    0,
                    "MSV"
                )
            }
            val list = ArrayList<ProfileResponse>()
            // Throws if the member-also-viewed list is null. An empty list yields an empty profile
            // list, which is still handed to the UI.
            for (j in vpViewModel.memberAlsoViewedProfileList!!.indices) {
                val profile = ProfileResponse()
                profile.MATRIID = vpViewModel.memberAlsoViewedProfileList?.get(j)?.ID
                profile.NAME = vpViewModel.memberAlsoViewedProfileList?.get(j)?.NAME
                profile.AGE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.AGE
                profile.CITY = vpViewModel.memberAlsoViewedProfileList?.get(j)?.CITY
                // Only the first photo URL becomes the thumbnail. With no URLs, THUMBNAME keeps
                // whatever ProfileResponse starts with.
                if (vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOURL != null) {
                    if (vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOURL!!.size > 0) {
                        profile.THUMBNAME =
                            vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOURL!![0]
                    }
                }
                // Every field not copied from the member-also-viewed entry gets a fixed value
                // here, such as "N" flags, zero counters and an all-zero date.
                profile.PROFILESTATUS = 0
                profile.HEIGHT = vpViewModel.memberAlsoViewedProfileList?.get(j)?.HEIGHT
                profile.RELIGION = vpViewModel.memberAlsoViewedProfileList?.get(j)?.RELIGION
                profile.CASTE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.CASTE
                profile.SUBCASTE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.SUBCASTE
                profile.STAR = vpViewModel.memberAlsoViewedProfileList?.get(j)?.STAR
                profile.CITY = vpViewModel.memberAlsoViewedProfileList?.get(j)?.CITY
                profile.STATE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.STATE
                profile.COUNTRY = vpViewModel.memberAlsoViewedProfileList?.get(j)?.COUNTRY
                profile.EDUCATION = vpViewModel.memberAlsoViewedProfileList?.get(j)?.EDUCATION
                profile.OCCUPATION = vpViewModel.memberAlsoViewedProfileList?.get(j)?.OCCUPATION
                profile.PHOTOAVAILABLE =
                    vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOAVAILABLE
                profile.PHOTOPROTECTED = "N"
                profile.PHONEVERIFIED =
                    vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHONEVERIFIED
                profile.ONLINESTATUS =
                    vpViewModel.memberAlsoViewedProfileList?.get(j)?.ONLINESTATUS
                profile.LASTLOGIN = vpViewModel.memberAlsoViewedProfileList?.get(j)?.LASTLOGIN
                profile.IDEALMATCH = "N"
                profile.HIGHLIGHTTYPE = ""
                profile.PROFILESHORTLISTED = "N"
                profile.LASTCOMMUNICATION = 0
                profile.LASTCOMMUNICATIONDATE = "0000-00-00"
                profile.LASTCOMMUNICATIONID = "N"
                profile.PROFILEHIGHLIGHTTYPE = 0
                profile.IGNORED = "N"
                profile.BLOCKED = "N"
                profile.EIPMDET = 1
                profile.NRITAG = 0
                list.add(profile)
            }
            // This is the page after the tapped item, so position 2 gives 3.
            val finalI : Int = position + 1
            // If the fragment is detached, activity is null and nothing is shown, but the "MSV"
            // entry above has already been added.
            activity?.runOnUiThread(
                ViewProfileListRunnable(
                    this,
                    list,
                    finalI, 3
                )
            )
        }

    /**
     * Builds a list with the currently viewed profile at index 0 and the similar profiles after
     * it, then opens the selected one from that list.
     */
    override fun openViewProfileFromSimilar(itemSelectedPosition: Int) {

         // "VSP" is always put at the front, so index 0 holds the newest entry; on an empty list
         // add and add(0) give the same result.
         if (AppState.getInstance().current_vsp_or_msv.size == 0) {
                AppState.getInstance().current_vsp_or_msv.add("VSP")
            } else {
                AppState.getInstance().current_vsp_or_msv.add(0, "VSP")
            }
                AppState.getInstance().fromVSPForSingleVP = true
                var serializedNumberList = ArrayList<ProfileResponse?>()
                // A fresh list each call, so any earlier saved copy is replaced rather than
                // appended to.
                AppState.getInstance().Basiclist_For_ViewSimilar_SingleProf = ArrayList()

                if (AppState.getInstance().Basiclist != null) {
                    AppState.getInstance().Basiclist_For_ViewSimilar_SingleProf.addAll(AppState.getInstance().Basiclist)
                    // Basiclist is cleared only after its items are copied into the saved list; if
                    // it was null, an empty list is created instead.
                    AppState.getInstance().Basiclist.clear()
                } else
         AppState.getInstance().Basiclist = ArrayList()

        // The currently viewed profile goes first, followed by the similar profiles
        val profileResponse = ProfileResponse()
        profileResponse.MATRIID = vpViewModel.profileMatriId
        profileResponse.NAME = vpViewModel.vpParser?.profiledet?.personalinfo?.name
        // AGE and HEIGHT both take the combined ageheight value, as CASTE and SUBCASTE both take
        // castesubcaste.
        profileResponse.AGE = vpViewModel.vpParser?.profiledet?.personalinfo?.ageheight
        profileResponse.CITY = vpViewModel.vpParser?.profiledet?.locationinfo?.livesin
        profileResponse.PROFILESTATUS = 0
        profileResponse.HEIGHT = vpViewModel.vpParser?.profiledet?.personalinfo?.ageheight
        profileResponse.RELIGION = vpViewModel.vpParser?.profiledet?.religiousinfo?.religion
        profileResponse.CASTE = vpViewModel.vpParser?.profiledet?.religiousinfo?.castesubcaste
        profileResponse.SUBCASTE = vpViewModel.vpParser?.profiledet?.religiousinfo?.castesubcaste
        profileResponse.STAR = vpViewModel.vpParser?.profiledet?.religiousinfo?.starraasi
        profileResponse.STATE = vpViewModel.vpParser?.profiledet?.locationinfo?.livesin
        profileResponse.COUNTRY = vpViewModel.vpParser?.profiledet?.locationinfo?.livesin
        profileResponse.EDUCATION = vpViewModel.vpParser?.profiledet?.professionalinfo?.studied
        profileResponse.OCCUPATION = vpViewModel.vpParser?.profiledet?.professionalinfo?.work
        val photoInfo = vpViewModel.vpParser?.profiledet?.photoinfo
        // With no photo info, THUMBNAME stays unset.
        if (photoInfo == null) {
            profileResponse.PHOTOAVAILABLE = "N"
        } else {
            profileResponse.PHOTOAVAILABLE =
                vpViewModel.vpParser?.profiledet?.photoinfo?.photoavailable
            profileResponse.PHOTOPROTECTED = "N"
            // NodeCallFromApi picks the thumbnail source, defaulting to 0 when unset: 0 reads
            // thumbimgs, 1 reads thumbimgsdet, and any other value leaves THUMBNAME unset. get(0)
            // expects a non-empty list.
            if (PreferenceStore().getValue(
                    "NodeCallFromApi",
                    0
                ) as Int == 0 && vpViewModel.vpParser?.profiledet?.photoinfo?.thumbimgs != null
            ) {
                profileResponse.THUMBNAME =
                    vpViewModel.vpParser?.profiledet?.photoinfo?.thumbimgs?.thumbimg?.get(0)
            } else if (PreferenceStore().getValue(
                    "NodeCallFromApi",
                    0
                ) as Int == 1 && vpViewModel.vpParser?.profiledet?.photoinfo?.thumbimgsdet != null
            ) {
                profileResponse.THUMBNAME =
                    vpViewModel.vpParser?.profiledet?.photoinfo?.thumbimgsdet?.get(0)
            }
        }
        profileResponse.PHONEVERIFIED =
            vpViewModel.vpParser?.profiledet?.otherinfo?.phoneverified
        profileResponse.ONLINESTATUS =
            vpViewModel.vpParser?.profiledet?.otherinfo?.onlinestatus
        profileResponse.LASTLOGIN = vpViewModel.vpParser?.profiledet?.otherinfo?.lastlogin
        profileResponse.IDEALMATCH = "N"
        profileResponse.HIGHLIGHTTYPE = ""
        profileResponse.PROFILESHORTLISTED = "N"
        profileResponse.LASTCOMMUNICATION = 0
        profileResponse.LASTCOMMUNICATIONDATE = "0000-00-00"
        profileResponse.LASTCOMMUNICATIONID = "N"
        profileResponse.PROFILEHIGHLIGHTTYPE = 0
        profileResponse.IGNORED = "N"
        profileResponse.BLOCKED = "N"
        // This sets a value on entity rather than on profileResponse, so it is not per item.
        profileResponse.EIPMDET = 1
        profileResponse.NRITAG = 0
        // Only the current profile carries RANDOMDISCOVERID.
        profileResponse.RANDOMDISCOVERID = vpViewModel.selectdiscoverlist
        serializedNumberList.add(profileResponse)

        // Needs a non-null similar list or the !! throws; an empty list leaves only the current
        // profile.
        for (k in vpViewModel.viewSimilarProfileList?.indices!!) {
            val profileResponseOther = ProfileResponse()
            profileResponseOther.MATRIID = vpViewModel.viewSimilarProfileList?.get(k)?.ID
            profileResponseOther.NAME = vpViewModel.viewSimilarProfileList?.get(k)?.NAME
            profileResponseOther.AGE = vpViewModel.viewSimilarProfileList?.get(k)?.AGE
            profileResponseOther.CITY = vpViewModel.viewSimilarProfileList?.get(k)?.CITY
            // PHOTOURL must be non-null and non-empty, since it is read with !! and [0].
            profileResponseOther.THUMBNAME = vpViewModel.viewSimilarProfileList?.get(k)?.PHOTOURL!![0]
            profileResponseOther.PROFILESTATUS = 0
            profileResponseOther.HEIGHT = vpViewModel.viewSimilarProfileList?.get(k)?.HEIGHT
            profileResponseOther.RELIGION = vpViewModel.viewSimilarProfileList?.get(k)?.RELIGION
            profileResponseOther.CASTE = vpViewModel.viewSimilarProfileList?.get(k)?.CASTE
            profileResponseOther.SUBCASTE = vpViewModel.viewSimilarProfileList?.get(k)?.SUBCASTE
            profileResponseOther.STAR = vpViewModel.viewSimilarProfileList?.get(k)?.STAR
            profileResponseOther.CITY = vpViewModel.viewSimilarProfileList?.get(k)?.CITY
            profileResponseOther.STATE = vpViewModel.viewSimilarProfileList?.get(k)?.STATE
            profileResponseOther.COUNTRY = vpViewModel.viewSimilarProfileList?.get(k)?.COUNTRY
            profileResponseOther.EDUCATION = vpViewModel.viewSimilarProfileList?.get(k)?.EDUCATION
            profileResponseOther.OCCUPATION = vpViewModel.viewSimilarProfileList?.get(k)?.OCCUPATION
            profileResponseOther.PHOTOAVAILABLE =
                vpViewModel.viewSimilarProfileList?.get(k)?.PHOTOAVAILABLE
            profileResponseOther.PHOTOPROTECTED = "N"
            profileResponseOther.PHONEVERIFIED = vpViewModel.viewSimilarProfileList?.get(k)?.PHONEVERIFIED
            profileResponseOther.ONLINESTATUS = vpViewModel.viewSimilarProfileList?.get(k)?.ONLINESTATUS
            profileResponseOther.LASTLOGIN = vpViewModel.viewSimilarProfileList?.get(k)?.LASTLOGIN
            profileResponseOther.IDEALMATCH = "N"
            profileResponseOther.HIGHLIGHTTYPE = ""
            profileResponseOther.PROFILESHORTLISTED = "N"
            profileResponseOther.LASTCOMMUNICATION = 0
            profileResponseOther.LASTCOMMUNICATIONDATE = "0000-00-00"
            profileResponseOther.LASTCOMMUNICATIONID = "N"
            profileResponseOther.PROFILEHIGHLIGHTTYPE = 0
            profileResponseOther.IGNORED = "N"
            profileResponseOther.BLOCKED = "N"
            profileResponseOther.EIPMDET = 1
            profileResponseOther.NRITAG = 0
            serializedNumberList.add(profileResponseOther)
        }
        // Shifted by one because index 0 is the current profile; selecting similar item 2 opens
        // list index 3.
        val nextProfilevpChild = itemSelectedPosition + 1

        // The list is handed to the runnable on the UI thread.
        activity?.runOnUiThread(ViewProfileListRunnable(this, serializedNumberList, nextProfilevpChild, 2))
    }

    fun openViewProfileFromSimilar_ViewPager(position: Int) {
        // Both branches put "VSP" at the front of current_vsp_or_msv, so the newest source is
        // always at index 0.
        if (AppState.getInstance().current_vsp_or_msv.size == 0) {
            AppState.getInstance().current_vsp_or_msv.add("VSP")
        } else {
            AppState.getInstance().current_vsp_or_msv.add(0, "VSP")
        }
        val similar_profiles = ArrayList<ProfileResponse>()
        // The !! makes this throw if the view model or its similar list is null. An empty list
        // adds nothing and still posts an empty list below.
        for (NO in vpViewModel?.viewSimilarProfileList?.indices!!) {
            val vsp_results = ProfileResponse()
            vsp_results.MATRIID = vpViewModel?.viewSimilarProfileList?.get(NO)?.ID
            vsp_results.NAME = vpViewModel?.viewSimilarProfileList?.get(NO)?.NAME
            vsp_results.AGE = vpViewModel?.viewSimilarProfileList?.get(NO)?.AGE
            vsp_results.CITY = vpViewModel?.viewSimilarProfileList?.get(NO)?.CITY
            // Throws if PHOTOURL is null or empty, so every similar profile must carry at least
            // one photo URL; only the first one is used as the thumbnail.
            vsp_results.THUMBNAME = vpViewModel?.viewSimilarProfileList?.get(NO)?.PHOTOURL!![0]
            vsp_results.PROFILESTATUS = 0
            vsp_results.HEIGHT = vpViewModel?.viewSimilarProfileList?.get(NO)?.HEIGHT
            vsp_results.RELIGION = vpViewModel?.viewSimilarProfileList?.get(NO)?.RELIGION
            vsp_results.CASTE = vpViewModel?.viewSimilarProfileList?.get(NO)?.CASTE
            vsp_results.SUBCASTE = vpViewModel?.viewSimilarProfileList?.get(NO)?.SUBCASTE
            vsp_results.STAR = vpViewModel?.viewSimilarProfileList?.get(NO)?.STAR
            vsp_results.CITY = vpViewModel?.viewSimilarProfileList?.get(NO)?.CITY
            vsp_results.STATE = vpViewModel?.viewSimilarProfileList?.get(NO)?.STATE
            vsp_results.COUNTRY = vpViewModel?.viewSimilarProfileList?.get(NO)?.COUNTRY
            vsp_results.EDUCATION = vpViewModel?.viewSimilarProfileList?.get(NO)?.EDUCATION
            vsp_results.OCCUPATION = vpViewModel?.viewSimilarProfileList?.get(NO)?.OCCUPATION
            vsp_results.PHOTOAVAILABLE = vpViewModel?.viewSimilarProfileList?.get(NO)?.PHOTOAVAILABLE
            vsp_results.PHOTOPROTECTED = "N"
            vsp_results.PHONEVERIFIED = vpViewModel?.viewSimilarProfileList?.get(NO)?.PHONEVERIFIED
            vsp_results.ONLINESTATUS = vpViewModel?.viewSimilarProfileList?.get(NO)?.ONLINESTATUS
            vsp_results.LASTLOGIN = vpViewModel?.viewSimilarProfileList?.get(NO)?.LASTLOGIN
            // From here on, fields are not read from the similar entry but set to fixed defaults.
            vsp_results.IDEALMATCH = "N"
            vsp_results.HIGHLIGHTTYPE = ""
            vsp_results.PROFILESHORTLISTED = "N"
            vsp_results.LASTCOMMUNICATION = 0
            vsp_results.LASTCOMMUNICATIONDATE = "0000-00-00"
            vsp_results.LASTCOMMUNICATIONID = "N"
            vsp_results.PROFILEHIGHLIGHTTYPE = 0
            vsp_results.IGNORED = "N"
            vsp_results.BLOCKED = "N"
            vsp_results.EIPMDET = 1
            vsp_results.NRITAG = 0
            similar_profiles.add(vsp_results)
        }

        // The index is passed shifted by one, so the tapped item at position 0 is passed as 1.
        activity?.runOnUiThread(ViewProfileListRunnable(this, similar_profiles, position + 1, 0))
    }

    /**
     * Opens chat only when chatEnable is 2; any other value does nothing. FREE_MEM is reset to 0
     * first either way. Any exception is printed and swallowed.
     */
    fun openchat() {
        try {
            AppState.getInstance().FREE_MEM = 0
            if (AppState.getInstance().chatEnable == 2) {
                val intent = Intent(BmAppstate.getInstance().context, SocketChatWindow::class.java)
                intent.putExtra("MemID", vpViewModel.profileMatriId)
                intent.putExtra("MemName", vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME)
                intent.putExtra("PhoneHiddenStatus", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PHONEHIDDEN)
                intent.putExtra("MemOnlineStatus", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS)
                intent.putExtra("LASTLOGIN", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN)

                // PhoneAlreadyViewed becomes the String "R" when VIEWPHONECOMSTATUS is 1 or 3 or
                // Constants.viewnoalreadyviewed is 1, and the Int 0 otherwise. The receiver must
                // accept both types.
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                    if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 1)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.VIEWPHONECOMSTATUS == 3)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else if (Constants.viewnoalreadyviewed == 1)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else
                        intent.putExtra("PhoneAlreadyViewed", 0)
                } else
                    if (Constants.viewnoalreadyviewed == 1)
                        intent.putExtra("PhoneAlreadyViewed", "R")
                    else
                        intent.putExtra("PhoneAlreadyViewed", 0)

                // Unprotected photos ("N") send the first thumbnail. NodeCallFromApi 0 reads
                // THUMBIMGS and 1 reads THUMBIMGSDET. Any other value sends no photo.
                if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO !=  null
                        && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE.equals("Y")
                        && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED == "N") {

                    if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 0 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0))
                    else if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 1 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0))

                }

                // Protected photos ("Y" or "C") send photourl instead of a thumbnail. blur_value
                // "1" is always set here, even when no photo was added.
                if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO !=  null
                        && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y"
                        &&
                        (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED == "Y" || vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED == "C")) {

                    if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 0 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.photourl)
                    else if ((PreferenceStore().getInt("NodeCallFromApi", 0) as Int) == 1 && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET !=  null)
                        intent.putExtra("MemPhoto", vpViewModel.photourl)

                    intent.putExtra("blur_value", "1")
                }

                intent.putExtra("MemAge", vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT)
                intent.putExtra("MemCity", vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN)
                intent.putExtra("BLOCKED", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED)
                intent.putExtra("IGNORED", vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.IGNORED)

                // Every member type other than "P" is flagged for the free chat trail.
                if (!AppState.getInstance().memberType.equals("P")) intent.putExtra("FreeMemberChatTrail", 1)
                if (requireArguments().getInt("CHATNOTIFICATION", 0) == 1) intent.putExtra("FromPushnotification", true)

                // The request code tells results apart: 17 for member type "F" and 30 for all
                // others.
                startActivityForResult(intent, if (AppState.getInstance().memberType == "F") 17 else 30)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun peopleAlsoViewedRequest() {
        vpViewModel.peopleAlsoViewedRequest(vpViewModel.vpParser)
    }

    fun registerUploadReceiver() {
        // Registers only once; later calls keep the existing receiver.
        if (myReceiver ==  null) {
            myReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The size check keeps identityPos in range. The badge is removed only if the
                    // entry at that position is still the identity badge.
                    if (trustBadgeList.size > identityPos && trustBadgeList[identityPos].VALUE.toString().equals(activity?.resources?.getString(R.string.vp_trustbadge_identity), ignoreCase = true))
                        if (trustBadgeList.size > 0 && trustBadgeAdapter !=  null) {
                            trustBadgeList.removeAt(identityPos)
                            trustBadgeAdapter?.notifyDataSetChanged()
                        }
                }
            }
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(myReceiver as BroadcastReceiver, IntentFilter("TrustBadgeImageUpload"))
        }
    }

    override fun removeExtraProfilesfromList() {
        // Forwards only inside ViewProfilePagerActivity, and only when the view model's listener
        // is set.
        if (activity is ViewProfilePagerActivity && vpViewModel.mListener != null) {
            mListner?.removeExtraProfilesfromList()
        }
    }

    fun setBottomSheetPeekHeight() {
        try {
            if (activity is Daily6ViewprofileActivity) {
                (activity as Daily6ViewprofileActivity).changeABTransparant("", 0)
            }
            vpbinding.scrollToTopFAB.visibility = View.GONE
            Handler().postDelayed(ViewProfileRunnable(this, 2), 300)
            val vto: ViewTreeObserver = vpbinding.vpScroll.getViewTreeObserver()
            // addOnGlobalLayoutListener throws on an observer that is no longer alive, so this
            // check comes first.
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removal goes through a fresh observer from the view, since the captured
                        // one may have died. The peek height is then set once, after the first
                        // layout.
                        vpbinding.vpScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        try {
                            val mBottomSheetBehavior = BottomSheetBehavior.from(vpbinding.vpScroll)
                            // The peek height shows everything above the details block, plus 20 px
                            // of it. Example: a 1600 px scroll view and a 400 px details block
                            // give 1600 - 380 = 1220.
                            mBottomSheetBehavior.setPeekHeight(vpbinding.vpScroll.getHeight() - (vpbinding.vpPhotoLayout.vpFullProfDetails.getHeight() - 20))
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendinterestOrsendmail() {
        val fragmentActivity = requireActivity()
        vpViewModel.sendinterestOrsendmail(vpbinding, fragmentActivity, this)
    }

    fun setMemberPhoto(vpParser: ViewprofileParserNew) {

            if(vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO!=null){
                if(vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE=="Y"){
                    vpViewModel.photoavail  = true
                    // photocount is updated only when PHOTOAVAILABLE is "Y"; a null PHOTOURL there
                    // throws.
                    vpViewModel.photocount = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.size!!

                }
                vpViewModel.PhotoProtected = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED!!

                vpViewModel.nophotoflag    = true

                // Matching the signed-in member's id marks this as the own profile, which drives
                // the page type and photo view type set below.
                if(AppState.getInstance().memberMatriID==vpViewModel.profileMatriId){
                    try {
                        // Own profile: hide the shortlist action when the toolbar menu is present
                        if (activity?.findViewById<Toolbar>(R.id.toolbar)?.menu != null) {
                            requireActivity().findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.vp_shortlist)?.setVisible(false)
                        }
                    } catch (e:Exception){}
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1048
                    vpViewModel.photo_view_type = 1079

                }else{
                    vpViewModel.photo_view_type = 1078
                }

            }

        if (vpParser.PROFILEDET?.PHOTOINFO != null) {

            if (vpParser.PROFILEDET.PHOTOINFO.PHOTOURL.size > 0) {
                vpbinding.vpPhotoLayout.vpIndicatorLayout.visibility=View.VISIBLE
            }

            if (vpParser.PROFILEDET.PHOTOINFO.PHOTOURL.size > 1) {
                vpbinding.vpPhotoLayout.pagerPageIndicator.visibility = View.VISIBLE
            }

            // An empty list gets one blank entry so the pager still has a page. The visibility
            // checks above already ran on size 0, so the indicators stay as they were, while the
            // counter below reads "1/1".
            if (vpParser.PROFILEDET.PHOTOINFO.PHOTOURL.size == 0) {
                vpParser.PROFILEDET.PHOTOINFO.PHOTOURL.add("")
            }

            var requestText = ""

            // Only status 1 switches the text to the sent-request message; any other value leaves
            // it empty.
            if (vpParser.PROFILEDET.OTHERINFO?.SKIPPRIVACY!=null && vpParser.PROFILEDET.OTHERINFO.SKIPPRIVACY?.PHOTOPWDREQCOMSTATUS == 1) {
                requestText = activity?.resources?.getString(R.string.sent_request_vp).toString()
            }

            // Content is replaced whenever the server sends a value, the label only when it is
            // non-empty. Both live in the companion object, so every instance shares them and a
            // value stays until replaced.
            vpParser.PROFILEDET.PROFESSIONALINFO.PHOTOTIGHTNCONTENT?.let {
                PHOTOTIGHTNCONTENT = it
            }

            vpParser.PROFILEDET.PROFESSIONALINFO.PHOTOTIGHTNLABEL?.let {
                if(it.isNotEmpty()){
                    PHOTOTIGHTNLABEL = it
                }

            }

            vpViewModel.vpPhotoPagerAdapter = VPPhotoPagerAdapter(requireActivity(), vpParser.PROFILEDET.PHOTOINFO.PHOTOURL, vpViewModel.PhotoProtected, vpViewModel.fromownprofile, vpViewModel.isdisSamegender, requestText.toString(),PHOTOTIGHTNCONTENT.toString(),vpParser.PROFILEDET.PROFESSIONALINFO.RESTRICTEDPHOTOPOS,PHOTOTIGHTNLABEL.toString())
            vpbinding.vpPhotoLayout.pager.adapter = vpViewModel.vpPhotoPagerAdapter
            vpViewModel.vpPhotoPagerAdapter.setOnClickListener(mListener)

            vpbinding.vpPhotoLayout.pagerPageIndicator.attachTo(vpbinding.vpPhotoLayout.pager)

            vpbinding.vpPhotoLayout.indicator.text = "1/" + vpParser.PROFILEDET.PHOTOINFO.PHOTOURL.size
            vpbinding.vpPhotoLayout.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    try {
                        if (activity is ViewProfilePagerActivity) {
                            val photoCount = vpParser.PROFILEDET.PHOTOINFO.PHOTOURL.size
                        }
                        (activity as ViewProfilePagerActivity).vpViewPager.disableScroll(true)
                    } catch (e: Exception) {
                    }
                    // Zero-based page index to one-based counter: index 2 of 5 photos shows "3/5".
                    vpbinding.vpPhotoLayout.indicator.text = (position + 1).toString() + "/" + vpParser.PROFILEDET.PHOTOINFO.PHOTOURL.size
                }

                override fun onPageScrollStateChanged(i: Int) {

                }

                override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                }
            })

        } else {
            // This branch is for another member's profile of the opposite gender; it offers a
            // request-to-add-photo prompt.
            if (!vpViewModel.isdisSamegender && !vpViewModel.fromownprofile) {
                val PhotoArray: ArrayList<String> = ArrayList()
                PhotoArray.add("")

                // The pronoun depends on the viewer's gender: "Her" for a male viewer, "Him"
                // otherwise.
                var requestText = java.lang.String.format(requireActivity().resources.getString(R.string.request_to_add_photo), if (AppState.getInstance().memberGender.equals("M", true)) "Her" else "Him")

                if (vpParser.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                    // Status 1 or 3 replaces the prompt with the sent-request message.
                    if (vpParser.PROFILEDET.OTHERINFO.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 1
                            || vpParser.PROFILEDET.OTHERINFO.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 3) {
                        requestText = activity?.resources?.getString(R.string.sent_request_vp)!!
                    }
                }

                vpViewModel.vpPhotoPagerAdapter = VPPhotoPagerAdapter(requireActivity(), PhotoArray, vpViewModel.PhotoProtected, vpViewModel.fromownprofile, vpViewModel.isdisSamegender, requestText,PHOTOTIGHTNCONTENT , -1,PHOTOTIGHTNCONTENT)
                vpbinding.vpPhotoLayout.pager.adapter = vpViewModel.vpPhotoPagerAdapter

                // The enlarge listener is attached only while the prompt is unchanged, that is,
                // while no request has been sent yet.
                if (requestText == java.lang.String.format(requireActivity().resources.getString(R.string.request_to_add_photo), if (AppState.getInstance().memberGender.equals("M", true)) "Her" else "Him")){
                    vpViewModel.vpPhotoPagerAdapter.setOnClickListener(mListener)

                }


            } else {

                val PhotoArray: ArrayList<String> = ArrayList()
                PhotoArray.add("")


                //requestText is empty
                vpViewModel.vpPhotoPagerAdapter = VPPhotoPagerAdapter(requireActivity(), PhotoArray, vpViewModel.PhotoProtected, vpViewModel.fromownprofile, vpViewModel.isdisSamegender, "",PHOTOTIGHTNCONTENT, -1,PHOTOTIGHTNCONTENT)
                vpbinding.vpPhotoLayout.pager.adapter = vpViewModel.vpPhotoPagerAdapter
            }
        }




        // The header is set on every path, after the photo pager is configured.
        setPPHeader(vpParser)
    }

    fun setWebrtc(){
        try {
            val mCounts = PreferenceStore().read(Constants.WEBRTC_FLAG, "") as String
            // The flag is cleared before the parser check, so a pending call patch for this
            // profile is consumed once even when no call response has arrived.
            if(Constants.CALLPATCH_PROFILE_ID==vpViewModel.profileMatriId && Constants.mCallPatchBool){
                try {
                    Constants.mCallPatchBool=false

                    mCallInterMediateParserObj    ?:return
                    // A non-null parser with a null CALLATTEMPT throws here and is caught below,
                    // so no popup is shown.
                    val mCurrentcalls:Int= mCallInterMediateParserObj?.CALLATTEMPT!!.toInt()

                    // The voice-call popup wins when CALLATTEMPT is exactly 3 or the stored flag
                    // is "1"; the call-patching popup shows only for flag "3" below that limit.
                    if (mCurrentcalls == 3 || mCounts=="1") {
                        var mPhoto = ""
                        if(vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO!=null){
                            vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.let { photoArray ->
                                if (photoArray.size> 0)
                                    mPhoto = photoArray[0]
                            }
                        }
                        AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-Opened")


                        // Flag "1" always shows the local string; otherwise the server's ERRORMSG,
                        // which may be null.
                        val mErrorMsg = if(mCounts=="1"){
                            getString(R.string.unalbe_to_connect)
                        } else{
                            mCallInterMediateParserObj?.ERRORMSG
                        }

                        PopupManager.instance.showVoiceCallPopup(activity,vpViewModel.profileName,mPhoto,mErrorMsg,ViewProfileCallbacks(this,0))
                    }else if(mCounts=="3"){

                        PopupManager.instance.showCallPatchingPopup(activity,vpViewModel.profileName,vpViewModel.photourl,mCallInterMediateParserObj?.CALLDURATION,mCallInterMediateParserObj?.PHONENOCOUNT,mCallInterMediateParserObj?.CALLATTEMPT,mCallInterMediateParserObj?.CALLPATCHNO,ViewProfileCallbacks(this,1))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * This fragment shows one profile. As an Observer it receives three payloads: an IntentResult to
     * launch, a clicked View dispatched by id, or a CommonResult dispatched by request type.
     */

    /**
     * Every path here runs inside try/catch blocks that only print the stack trace. A throw (from
     * a `!!`, a bad index or a failed cast) ends that handler quietly, and any state it changed
     * before the throw stays changed. An IntentResult and a View are each tested on their own,
     * while a CommonResult is handled only when the payload is not a View.
     */
    override fun update(observable: Observable?, o: Any?) {
        try {
            if (o is IntentResult) {
                startActivityForResult(o.intentRes, o.reqCode)
            }
            if (o is View) {
                when (o.id) {
                    R.id.vp_no_btn,
                    R.id.iv_vp_no -> {
                        // Matching is by substring, so any screen name that contains one of these
                        // words counts. For these screens and for the two FROMPAGE values, the
                        // skip is tracked against the screen name itself.
                        val swipe_view = (AppState.screenname.contains("SearchById")
                                || AppState.screenname.contains("Chat Online Member")
                                || AppState.screenname.contains("My Chats")
                                || AppState.screenname.contains("MutualMatches")
                                || AppState.screenname.contains("DiscoverMatches")
                                || requireArguments().getString("FROMPAGE") == "BULKEI"
                                || requireArguments().getString("FROMPAGE") == "MATCHOFTHEDAY")

                        // The analytics category is "EI" for members of type "F" and "PM" for
                        // everyone else. The same split appears throughout this class.
                        if (swipe_view) {
                            if (AppState.getInstance().memberType == "F")
                                AnalyticsManager.sendEvent("EI", AppState.screenname, "Skip")
                            else
                                AnalyticsManager.sendEvent("PM", AppState.screenname, "Skip")
                        } else if (vpViewModel.fromswipelay) {
                            if(AppState.getInstance().memberType == "F"){
                                AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Skip")}else{
                                AnalyticsManager.sendEvent("PM", "RegProf-SameDay-Profile-Rec", "Skip")
                            }
                        }
                        if (requireArguments().getString("PREV_NEXT") != null && AppState.getInstance().Basiclist != null) {
                            // Handler() with no arguments binds to the calling thread's Looper, so
                            // update must run on a Looper thread such as the main thread. The
                            // posted runnable runs only after update returns, so the analytics
                            // events below are sent first.
                            Handler().post(ViewProfileRunnable(this, 4))

                            if (o.id == R.id.vp_next) return
                            // Ignored and Blocked screens report the skip under the screen name
                            // and stop here. This check comes before the pre-action check, so
                            // those screens never get a "<pre-action>/ViewProfile" label.
                            if (AppState.screenname.contains("Ignored") || AppState.screenname.contains("Blocked")) {
                                AnalyticsManager.sendEvent(vpViewModel.CATEGORY, AppState.screenname, "Skip")
                                return
                            }
                            // If the last recorded pre-action mentions VSP, MAV, EISuggestion or
                            // the enlarge-EI tag, the label becomes that pre-action plus
                            // "/ViewProfile". Otherwise currentScreen is used.
                            val pre_Action = GAVariables.EVENT_PRE_ACTION
                            if (pre_Action.contains("VSP") || pre_Action.contains("MAV")
                                    || pre_Action.contains("EISuggestion") || pre_Action.contains(GAVariables.Enlarge_EI)) {
                                AnalyticsManager.sendEvent(vpViewModel.CATEGORY, GAVariables.EVENT_PRE_ACTION + "/ViewProfile", "Skip")
                                return
                            }
                            AnalyticsManager.sendEvent(vpViewModel.CATEGORY, currentScreen + "/ViewProfile", "Skip")
                        } else {
                            Toast.makeText(activity?.applicationContext, "Skipping " + vpViewModel.profileName + "'s profile",
                                    Toast.LENGTH_SHORT).show()
                            // The skip action runs 2000 ms after the toast is shown. If the
                            // fragment is gone by then, the runnable still holds this fragment.
                            Handler().postDelayed(ViewProfileRunnable(this, 5), 2000)
                        }
                    }
                    R.id.daily_action_Interest, R.id.vp_daily6_yes_btn -> {

                        if (Config.getInstance().isNetworkAvailable()) {
                            if (AppState.getInstance().memberType == "F") {
                                // temp_position must be in range for daily6_list, or the index
                                // throws.
                                val curr_profile = AppState.getInstance().daily6_list[vpViewModel.temp_position]
                                val Basic = Constants.Confirm_EI_popup_BasicDetails(curr_profile.COUNTRY,
                                        curr_profile.STATE, curr_profile.CITY, curr_profile.HEIGHT,
                                        curr_profile.AGE.toString())
                                vpViewModel.Confirm_EI_popup_PhotoURL(AppState.getInstance().daily6_list[vpViewModel.temp_position])
                                // These flags are read after Confirm_EI_popup_PhotoURL has run for
                                // the same profile. Either flag routes the interest through the
                                // confirmation popup.
                                if (vpViewModel.confirm_ei_flg == 1 || vpViewModel.Photo_protected != null && vpViewModel.Photo_protected == "Y") {
                                    Constants.openConfirmEIpoup(null, this, AppState.getInstance().daily6_list[vpViewModel.temp_position].ID,
                                            AppState.getInstance().daily6_list[vpViewModel.temp_position].NAME, Basic, vpViewModel.memPhotoUrl, vpViewModel.blur_value)
                                } else
                                    daily6_action.ExpressInterestInvoke(vpViewModel.temp_position, vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg, activity)
                            } else
                                vpViewModel.call_PM_Info(vpViewModel.profileMatriId!!, vpbinding)
                        }
                    }
                    R.id.vp_daily6_no_btn, R.id.daily_action_Skip -> {

                        if (Config.getInstance().isNetworkAvailable()) {
                            // The daily6 "no" button and the skip action both shortlist the
                            // profile at temp_position, and only with a network.
                            daily6_action.ShortListProfileInvoke(vpViewModel.temp_position, vpbinding.vpPPinfo.vpPPheaderLayout.vpppMemImg, activity)
                        }
                    }
                    R.id.action_singleclick -> {

                        // The message is refused when the viewer has ignored this member ("Y", any
                        // case). A missing PROFILEDET skips the check.
                        if (vpViewModel.vpParser?.PROFILEDET != null){
                            val ignored=vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.IGNORED
                            if ("Y".equals(ignored, ignoreCase = true)) {
                                Toast.makeText(activity, "You ignored the member.Remove from ignore list to send message.", Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        // profBasicDetails is filled just before the popup reads it.
                        if (vpViewModel.Photo_protected != null && vpViewModel.Photo_protected == "Y") {
                            vpViewModel.confirm_ei_basicdetails()
                            Constants.openConfirmEIpoup(null, this, vpViewModel.profileMatriId,
                                    vpViewModel.profileName, vpViewModel.profBasicDetails, vpViewModel.memPhotoUrl, vpViewModel.blur_value)

                        } else
                            vpViewModel.showPMUndo(vpbinding, requireActivity(), this)
                    }
                    R.id.action_compose, R.id.vp_yes_btn, R.id.tv_vp_innerlay_int_mail_sub, R.id.singleclick -> {

                       // For "F" members, ICONTYPE is set to 2 before sending. The EI undo click
                       // sets it back to 1. If any part of the chain is null, nothing changes.
                       if(AppState.getInstance().memberType=="F"){
                           vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE=2

                       }
                        vpViewModel.sendinterestOrsendmail(vpbinding,requireActivity(),this)

                        // These GA values are assigned after sendinterestOrsendmail returns, so
                        // anything that call read synchronously still saw the previous values.
                        if (o.id == R.id.tv_vp_innerlay_int_mail_sub) GAVariables.EVENT_CATEGORY = vpViewModel.CATEGORY

                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    R.id.tv_vp_innerlay_int_unblock_sub -> {
                        // After a refine search, a confirmation dialog names the member in
                        // coloured HTML. Otherwise the unblock runs through a posted runnable.
                        if (AppState.getInstance().profileFromRefineSearch) {
                            ShowCommonAlertDialog.instanceOf().setUnBlockAlert(requireActivity(),
                                    activity?.resources?.getString(R.string.unblk_mem_confrm) + "<Font color='#4ab883'> " +
                                            vpViewModel.profileName + " </Font>" +
                                            activity?.resources?.getString(R.string.block_confirm_txt_lang),
                                    vpViewModel.mListener, vpViewModel.profileMatriId!!)
                        } else
                            Handler().post(ViewProfileRunnable(this, 3))
                    }
                    R.id.upgrade_new_footer -> {
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "VP Bottom", "Clicked")

                        // A photo URL is passed only when PHOTOAVAILABLE is "Y". PHOTOURL must
                        // then have a first entry.
                        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y")
                            VpCommonDet.instanceOf().gopaymentpage(activity, vpViewModel.profileName,
                                    vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), "", "41")
                        else
                            VpCommonDet.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "41")
                        // The transition applies to the payment screen just started.
                        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
                    }
                    R.id.contact_upgrade_layout -> {
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "UnlockContactdetails/VP", "Clicked")

                        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y")
                            VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName,
                                    vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), "", "44")
                        else {
                            // Without a photo, the code depends on the host activity. If the host
                            // is neither activity, nothing opens, but the analytics event is
                            // already sent.
                            if (activity is ViewProfilePagerActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "33")
                            else if (activity is ViewProfileActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "44")
                        }
                    }
                    R.id.vpUnlockTxt -> {
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "UnlockContactdetails/VP", "Clicked")

                        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE.equals("Y"))
                            VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName,
                                    vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), "", "44")
                        else {
                            if (activity is ViewProfilePagerActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "33")
                            else if (activity is ViewProfileActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "44")
                        }
                    }
                    R.id.vpInstUnlockTxt -> {
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "UnlockContactdetails/VP", "Clicked")

                        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE.equals("Y"))
                            // This matches the unlock click but also passes INSTORGPROMOPM.
                            VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName,
                                    vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), "", "44",
                                    vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOPM!!)
                        else {
                            if (activity is ViewProfilePagerActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "33",
                                        vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOPM!!)
                            else if (activity is ViewProfileActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "44",
                                        vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOPM!!)
                        }
                    }
                    R.id.vp_banner_img -> {
                        // The link is read before the PROFILEDET check, and it is opened whatever
                        // path the analytics took.
                        val bn = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BANNERLINK
                        if (vpViewModel.vpParser?.PROFILEDET != null) {
                            val bg = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BANNERGA
                            if (bg != null && bg != "") {
                                // BANNERGA is read as "category~action~label", and trailing empty
                                // parts are dropped. For example, "A~B~C" sends ("A", "B",
                                // "C-Clicked"). "A~B" and "A~B~C~D" send nothing.
                                val splits_con = bg.split(Regex("~")).dropLastWhile { it.isEmpty() }.toTypedArray()
                                if (splits_con.size == 3)
                                    AnalyticsManager.sendEvent(splits_con[0], splits_con[1], splits_con[2]+ "-Clicked")
                            } else
                                AnalyticsManager.sendEvent("Part-Delv-Banner-${activity?.resources?.getString(R.string.app_name)?.replace("Matrimony", "")}", "ViewprofileBotBan", "Clicked")
                        } else
                            AnalyticsManager.sendEvent("Part-Delv-Banner-${activity?.resources?.getString(R.string.app_name)?.replace("Matrimony", "")}", "ViewprofileBotBan", "Clicked")
                        // Uri.parse throws on a null link. The outer catch then ends the click
                        // after the analytics event has already been sent.
                        val Uri = Uri.parse(bn)
                        val urlLaunch = Intent(Intent.ACTION_VIEW, Uri)
                        activity?.startActivity(urlLaunch)
                    }
                    R.id.callnow -> {
                        vpViewModel.callRmDetail(vpbinding)
                    }
                    R.id.vpRMContact -> vpViewModel.callRmDetail(vpbinding)

                    R.id.my_pm_undo -> {
                        if (Config.getInstance().isNetworkAvailable()) {
                            // PM undo hides the toast and removes the pending pmunRunnable before
                            // it fires. Without a network the whole undo is skipped, the toast
                            // stays visible and the runnable still fires.
                            vpbinding.vpToastLayout.eiAcceptUndo.setVisibility(View.GONE)
                            if (vpViewModel.pmunRunnable != null)
                                vpViewModel.pmunHandler?.removeCallbacks(vpViewModel.pmunRunnable!!)
                            if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0)
                                AppState.getInstance().Basiclist[vpViewModel.temp_position].LASTCOMMUNICATION = 0
                            // Post-EI suggestion state is cleared only when it was collected for
                            // this same profile. The ID comparison ignores case.
                            if (AppState.getInstance().POST_EI_APICALL_FOR.equals(vpViewModel.profileMatriId, ignoreCase = true)) {
                                AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                                AppState.getInstance().POST_EI_APICALL_FOR = ""
                                AppState.getInstance().POST_EI_SUGGESTIONS = 0
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                                AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                            }
                            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)
                            // Only one undo event is sent. The priority is BULKEI or
                            // MATCHOFTHEDAY, then PostShortlist_VP, then PostRequest, then plain
                            // ViewProfile. Each flag is cleared once used, so it labels only one
                            // event.
                            if (requireArguments().getString("FROMPAGE") == "BULKEI" || requireArguments().getString("FROMPAGE") == "MATCHOFTHEDAY")
                                AnalyticsManager.sendEvent("PM", AppState.screenname, "Undo")
                            else if ("PostShortlist_VP".equals(GAVariables.POST_SHORTLIST_VP, ignoreCase = true)) {
                                AnalyticsManager.sendEvent("PM", "PostShortlist_VP", "Undo")
                                GAVariables.POST_SHORTLIST_VP = ""
                            }else if ("PostRequest".equals(GAVariables.POST_REQUEST_VP, ignoreCase = true)) {
                                AnalyticsManager.sendEvent("PM", GAVariables.POST_REQUEST_DETAILS, "Undo")
                                GAVariables.POST_REQUEST_VP =""
                            } else
                                AnalyticsManager.sendEvent("PM", "ViewProfile", "Undo")
                        }
                    }
                    // request_callback_undo selects the kind of undo. 0 undoes a sent interest and
                    // needs a network. 1 cancels a callback request. Any other value reverts the
                    // content change held in the toast tags.
                    R.id.my_ei_undo -> {
                        if (vpViewModel.eiRunnable != null)
                            vpViewModel.eiunHandler?.removeCallbacks(vpViewModel.eiRunnable!!)
                        vpViewModel.eiunHandler?.removeCallbacks(vpViewModel.eiRunnable!!)
                        if (vpViewModel.request_callback_undo == 0) {
                            if (Config.getInstance().isNetworkAvailable()) {
                                if (vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO != null) {
                                    val profileby =vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY
                                    if ("parent".equals(profileby,true)) {
                                        // The counters are stored per member under
                                        // "<matriId>_EI_PARENT" and "<matriId>_EI_SELF". The
                                        // stored value must be an Int. A counter is decremented
                                        // only while above zero, so it never goes negative. For
                                        // example, 3 becomes 2, and 0 stays 0.
                                        var parent = PreferenceStore.getDefault().get(AppState.getInstance().memberMatriID + "_EI_PARENT", 0) as Int
                                        if (parent > 0) {
                                            parent -= 1
                                            PreferenceStore.getDefault().put(AppState.getInstance().memberMatriID + "_EI_PARENT", parent)
                                        }
                                    }
                                }
                                if (vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO != null) {
                                    val profileby =vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY
                                    if ("self".equals(profileby,true)) {
                                        var self = PreferenceStore.getDefault().get(AppState.getInstance().memberMatriID + "_EI_SELF", 0) as Int
                                        if (self > 0) {
                                            self -= 1
                                            PreferenceStore.getDefault().put(AppState.getInstance().memberMatriID + "_EI_SELF", self)
                                        }
                                    }
                                }
                                vpbinding.vpToastLayout.eiAcceptUndo.setVisibility(View.GONE)
                                VpCommonDetNew.eiundo = true
                                // When EIEXPFLAG is 1, the server's UNDOEICANCELTEXT is shown,
                                // with a local string when that text is empty. Any other flag
                                // value shows the cancelled-interest text.
                                val exp_flag = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG==1
                                if (exp_flag) {
                                    val undoei_text = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.UNDOEICANCELTEXT
                                    if (undoei_text != null && undoei_text != "")
                                        Toast.makeText(activity, undoei_text, Toast.LENGTH_SHORT).show()
                                    else
                                        Toast.makeText(getActivity(), getString(R.string.undo_consider), Toast.LENGTH_SHORT).show()
                                } else {
                                    Config.getInstance().showToast(requireActivity().applicationContext, Constants.fromAppHtml(resources.getString(R.string.swipe_exp_int_cancelled)))
                                }
                                if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0) {
                                    AppState.getInstance().Basiclist[vpViewModel.temp_position].LASTCOMMUNICATION = 0
                                    AppState.getInstance().Basiclist[vpViewModel.temp_position].EIPMDET = 0
                                }
                                vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)
                                // The screens listed here report the undo under their own screen
                                // name. All other screens use the one-shot GA flags in priority
                                // order, then fall back to "<current search screen>/ViewProfile".
                                if (!(AppState.screenname.contains("SearchById")
                                                || AppState.screenname.contains("Chat Online Member")
                                                || AppState.screenname.contains("My Chats")
                                                || AppState.screenname.contains("ListviewEisuggested")
                                                || AppState.screenname.contains("MutualMatches")
                                                || AppState.screenname.contains("DiscoverMatches")
                                                || requireArguments().getString("FROMPAGE") == "BULKEI")) {

                                    if ("PostShortlist_VP".equals(GAVariables.POST_SHORTLIST_VP, ignoreCase = true)) {
                                        AnalyticsManager.sendEvent("EI", "PostShortlist_VP", "Undo Interest")
                                        GAVariables.POST_SHORTLIST_VP = ""
                                    } else if ("PostRequest".equals(GAVariables.POST_REQUEST_VP, ignoreCase = true)) {
                                        AnalyticsManager.sendEvent("EI", GAVariables.POST_REQUEST_DETAILS, "Undo Interest")
                                        GAVariables.POST_REQUEST_VP = ""
                                    } else if ("SHORTLISTTOEI".equals(GAVariables.SHORTLISTTOEI, ignoreCase = true)) {
                                        AnalyticsManager.sendEvent("EI", AppState.screenname, "Undo Interest")
                                        GAVariables.SHORTLISTTOEI = ""
                                    } else
                                        AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen + "/ViewProfile", "Undo Interest")

                                } else
                                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Undo Interest")
                            }
                        } else if (vpViewModel.request_callback_undo == 1) {
                            vpbinding.vpToastLayout.eiAcceptUndo.setVisibility(View.GONE)
                            VpCommonDetNew.instanceOf().call_Request_CallBack_UNDO(vpViewModel.mListener, vpViewModel.profileMatriId, vpViewModel.invite_info, vpViewModel.privilege_info)
                        } else {
                            vpbinding.vpToastLayout.eiAcceptUndo.setVisibility(View.GONE)
                            // The myEiResult tag must hold a TextView, or this cast throws. The
                            // eiAcceptUndo tag must be non-null, because changeContent and trackga
                            // read it before it is cleared below.
                            val myEiResult = vpbinding.vpToastLayout.myEiResult.getTag() as TextView
                            VpCommonDetNew.instanceOf().changeContent(activity, vpbinding.vpToastLayout.eiAcceptUndo.getTag(), myEiResult, vpViewModel.vpParser, vpViewModel.requestType)
                            VpCommonDetNew.instanceOf().trackga(vpbinding.vpToastLayout.eiAcceptUndo.getTag().toString(), 2)
                            vpbinding.vpToastLayout.eiAcceptUndo.setTag(null)
                            // This resets to 0 so the next undo is treated as an interest undo,
                            // not a content revert.
                            vpViewModel.request_callback_undo = 0
                            vpbinding.vpToastLayout.myEiResult.setTag(null)
                            if (vpViewModel.requestunRunnable != null) {
                                vpViewModel.requestunHandler?.removeCallbacks(vpViewModel.requestunRunnable!!)
                            }
                        }
                        // This undoes the ICONTYPE 2 set for "F" members when an interest is sent.
                        // It runs for every undo mode, even when the network check above failed.
                        if (AppState.getInstance().memberType == "F") {
                            vpViewModel.vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE = 1
                        }

                    }

                    com.seldenor.R.id.plusmoreconversation, com.seldenor.R.id.vp_viewcmmn_pending_action ->{
                        vpViewModel.callIntentForResult(4,vpViewModel.profileMatriId,vpViewModel.profileName,vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,vpViewModel.PhotoProtected,"",vpViewModel.temp_position,0,vpViewModel.photoavail)
                    }

                    R.id.vpOnlineTxt -> openchat()
                    R.id.vp_vsm_already_paid_user -> {
                        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO != null && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y") {
                            VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName,
                                    vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), "", "41")
                        } else
                            VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "41")
                        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
                    }

                    R.id.vpViewDetails -> {
                        if (activity is ViewProfilePagerActivity)
                            vpViewModel.callViewPhone("34", vpbinding)
                        else if (activity is ViewProfileActivity)
                            vpViewModel.callViewPhone("45", vpbinding)
                    }
                    R.id.vpViewHoroscope -> {
                        // This ignores clicks less than 1000 ms after lastClick. elapsedRealtime
                        // is monotonic, so wall-clock changes do not affect the check. lastClick
                        // is shared with the view-mobile path after an unignore.
                        if (SystemClock.elapsedRealtime() - vpViewModel.lastClick < 1000) {
                            return
                        }
                        vpViewModel.lastClick = SystemClock.elapsedRealtime()
                        // Viewing one's own profile opens the horoscope dialog directly with
                        // FROMOWNVIEW "1". HoroscopeAuth.matriId is set inside apply, so it is set
                        // before the activity starts.
                        if (AppState.getInstance().memberMatriID.equals(vpViewModel.profileMatriId)) {
                            val mBmAppState: BmAppstate = BmAppstate.getInstance()
                            val horointent = Intent(mBmAppState.context, HoroDialogActivity::class.java).apply {
                                HoroscopeAuth.matriId = (vpViewModel.profileMatriId)?.uppercase(Locale.getDefault())
                                putExtra("Member_Name", vpViewModel.profileName)
                                putExtra("MatriId", vpViewModel.profileMatriId)
                                putExtra("Horo_Check", vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEAVAILABLE)
                                putExtra("Horo_Protected", vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED)
                                putExtra("viewprofilegender", AppState.getInstance().memberGender)
                                putExtra("horoavilable", vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROTYPE)
                                putExtra("FROMOWNVIEW", "1")
                            }
                            startActivity(horointent)
                            return
                        }
                        // "P" members view the horoscope at once. All other member types go
                        // through the add-to-view-horoscope flow.
                        if (AppState.getInstance().memberType == "P") {
                            vpViewModel.callViewHoroscope(requireActivity(), vpViewModel.vpParser!!, vpbinding)
                            return
                        }
                        vpViewModel.callAddhoroscopetoViewHoroscope()
                    }
                    // horopercentage stays 0 until a HOROMATCH response with a positive percentage
                    // stores it.
                    R.id.vpViewReport -> vpViewModel.showHoroCompatibility(horopercentage, vpbinding)
                    R.id.vp_viewcmmn_request_action -> {
                        val popup = PopupMenu(requireActivity(), vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnRequestAction)
                        val inflater = popup.menuInflater

                        inflater.inflate(R.menu.unified_inbox_menu, popup.menu)

                        val item = popup.menu.findItem(R.id.unified_filter_menu)
                        popup.menu.findItem(R.id.unified_search_menu).isVisible = false
                        popup.menu.findItem(R.id.unified_WCVCM_menu).isVisible = false


                        // The filter item is re-titled with the label of the first THIRDACTION
                        // entry. If there is no such entry, the `!!` throws and the popup is never
                        // shown.
                        item.title = Constants.fromAppHtml(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.THIRDACTION?.get(0)?.LABEL!!)


                        popup.setOnMenuItemClickListener(ViewProfileCallbacks(this, 2))
                        popup.show()
                    }
                    R.id.vp_viewcmmn_primary_action -> {
                        vpViewModel.COMMUNICATION_ID=vpViewModel.PRIMARYACTION
                        vpViewModel.ChooseAction(vpbinding,this)
                    }
                    com.seldenor.R.id.vp_viewcmmn_secondary_action -> {
                        // The secondary action acts only while its view is visible. Clicks on a
                        // hidden view are ignored.
                        if (o.visibility == View.VISIBLE) {
                            vpViewModel.COMMUNICATION_ID=vpViewModel.SECONDARYACTION
                            vpViewModel.ChooseAction(vpbinding,this)
                        }}
                }
            } else if (o is CommonResult) {
                // The progress bar and the temporary image are hidden for every response, before
                // any null or error check.
                vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                vpbinding.vpPhotoLayout.tempVpProfileImg.setVisibility(View.GONE)
                try {
                    // A null response shows the error screen. For VIEW_PROFILE requests only the
                    // tap message is made visible. For all other requests prev_next_check is also
                    // set.
                    if (o.response == null) {
                        if (o.reqType == RequestTypeNew.VIEW_PROFILE) {
                            requireView().findViewById<View>(R.id.vp_ProgressBar).visibility = View.GONE
                            vpbinding.vpErrorScreen.visibility = View.VISIBLE
                            AppState.getInstance().VIEWPROFILE_TAB_TO_MATCHINGPROFILE = true
                            requireView().findViewById<TextView>(R.id.vp_err_tap_msg).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<View>(R.id.vp_ProgressBar).visibility = View.GONE
                            prev_next_check = true
                            vpbinding.vpErrorScreen.visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.vp_err_msg).setText(resources.getIdentifier("error92", "string", getActivity()?.getPackageName()))
                            AppState.getInstance().VIEWPROFILE_TAB_TO_MATCHINGPROFILE = true
                            // This assignment overwrites the identifier-based text set just above,
                            // so the message shown is tp_view_mat_prof.
                            requireView().findViewById<TextView>(R.id.vp_err_msg).text = getString(R.string.tp_view_mat_prof)
                            requireView().findViewById<TextView>(R.id.vp_err_tap_msg).setVisibility(View.VISIBLE)
                        }
                        return
                    }

                    val reqTy = o.reqType
                    if (reqTy == RequestTypeNew.VIEW_PROFILE) {
                        if (activity is ViewProfileActivity)
                            (activity as ViewProfileActivity).changeABTransparant("", 0)

                        // The COMMUNICATIONACTION block is kept as JSON in jsonInString.
                        val vprofileParser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, ViewprofileParserNew::class.java)
                        val json = RetrofitBase.ApiClient.getInstance().buildGson().toJson(vprofileParser?.PROFILEDET?.COMMUNICATIONACTION)
                        vpViewModel.jsonInString = json

                        // vpParser is replaced before the success check, so an error response also
                        // discards the previously loaded parser.
                        vpViewModel.vpParser = vprofileParser
                        // The four outcomes are handled in this order. ERRCODE 0 with RESPONSECODE
                        // 1 is success. RESPONSECODE 2 with ERRCODE 122 shows the visit-limit
                        // dialog. Any other RESPONSECODE 2 shows the error in the name field.
                        // Everything else, including a null parser, shows the error screen.
                        if(vprofileParser != null && vprofileParser.ERRCODE == 0 && vprofileParser.RESPONSECODE == 1)
                        {


                            // A failure while copying the name or the IDs is ignored, and the rest
                            // of the setup still runs.
                            try {
                                vpViewModel.profileName = vprofileParser.PROFILEDET?.PERSONALINFO?.NAME
                                vpViewModel.profileMatriId = vprofileParser.PROFILEDET?.PERSONALINFO?.VIEWEDID
                                vpViewModel.BasicDet = vprofileParser.PROFILEDET?.PERSONALINFO?.BASICDET
                                vpViewModel.photourl = vprofileParser.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0)
                                if (fromNotePage) vpViewModel.callgetSavedNotes_ContentAPI()
                            } catch (ex: Exception) {
                            }

                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            vpViewModel.Horo_Protected = vprofileParser.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED
                            vpViewModel.Horo_Check = vprofileParser.PROFILEDET?.HORODET?.HOROSCOPEAVAILABLE
                            vpbinding.vpPIinfo.vpUnlockTxt.text = Constants.fromAppHtml(activity?.resources?.getString(R.string.upgarde_contact, ViewProfileUtilNew.getInstance().getGenderText(requireActivity())))
                            vpViewModel.Block_Check = vprofileParser.PROFILEDET?.OTHERINFO?.BLOCKED
                            SocketChatWindow.BLOCKED = vprofileParser.PROFILEDET?.OTHERINFO?.BLOCKED


                            // Only the first letter of GENDER is kept. An empty GENDER makes
                            // substring throw and ends the whole response handler.
                            vpViewModel.checkGender = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)
                            vpViewModel.isdisSamegender = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.SAMEGENDER == 1

                            if (vprofileParser.PROFILEDET?.OTHERINFO?.SHOWVIDEOICON == 1) {
                                vpbinding.vpHeaderLayout.VideocallHolder.visibility = View.VISIBLE
                                menu?.findItem(R.id.vp_video)?.isVisible = true
                            }

                            // Both branches make the same show or hide decision and differ only in
                            // the stored shortlist flag. The menu is shown only when the profile
                            // is neither same-gender nor the member's own.
                            if (vprofileParser.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED == "Y") {
                                vpViewModel.vp_shortlist_check = "Y"
                                if (!vpViewModel.isdisSamegender && !vpViewModel.fromownprofile ) show_menu() else hide_menu()
                            } else {
                                vpViewModel.vp_shortlist_check = "N"
                                if (!vpViewModel.isdisSamegender  && !vpViewModel.fromownprofile) show_menu() else hide_menu()
                            }

                            // Same-gender profiles always end with the menu hidden and chk false,
                            // whatever was decided above.
                            if (vprofileParser.PROFILEDET?.PERSONALINFO?.SAMEGENDER == 1) {
                                vpViewModel.chk = false
                                hide_menu()
                            }
                            vpbinding.vpPIinfo.vpUnlockTxt.text = Constants.fromAppHtml(activity?.resources?.getString(R.string.upgarde_contact, ViewProfileUtilNew.getInstance().getGenderText(requireActivity())))

                            if (vpViewModel.fromDaily6) {
                                vpbinding.vpViewProfilePromo.dailySwipeViewProfile.visibility = View.VISIBLE
                                vpbinding.vpViewProfilePromo.vpDaily6.visibility = View.GONE
                                vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility=View.GONE
                                if (vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG == 1)
                                    vpbinding.vpViewProfilePromo.dailyActionTitle.text=vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.LIKELABEL
                                else {
                                    vpbinding.vpViewProfilePromo.dailyActionTitle.text = activity?.resources?.getString(R.string.like_his_profile)
                                    if ("M".equals(AppState.getInstance().memberGender, ignoreCase = true)) vpbinding.vpViewProfilePromo.dailyActionTitle.text = activity?.resources?.getString(R.string.like_her_profile)
                                }
                            } else {
                                vpbinding.vpViewProfilePromo.vpDaily6.visibility = View.GONE
                                vpbinding.vpViewProfilePromo.dailySwipeViewProfile.visibility = View.GONE
                            }
                            // Own, daily6 and same-gender profiles hide both sub-icon containers.
                            // Other profiles only make the superimposed one visible.
                            if (vpViewModel.fromownprofile || vpViewModel.fromDaily6 || vpViewModel.isdisSamegender) {
                                vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE
                            } else
                                vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE

                            if (activity is ViewProfilePagerActivity) {
                                // With viewProfileSinglePageLoad set to 1 and the pager adapter on
                                // its first call, the parser and ID are kept on the pager
                                // activity. firstcall is read with `!!`, so the adapter must
                                // exist.
                                if (PreferenceStore.getInstance("RememberPassword").getValue("viewProfileSinglePageLoad", 0) as Int == 1 && (activity as ViewProfilePagerActivity).mPagerAdapter?.firstcall!!) {
                                    (activity as ViewProfilePagerActivity).store_extra_obj = vprofileParser
                                    (activity as ViewProfilePagerActivity).store_extra_obj_matriid = vpViewModel.profileMatriId
                                }
                            }
                            if(vprofileParser.PROFILEDET !=null && vprofileParser.PROFILEDET?.PERSONALINFO !=null) {
                                // A profile of the member's own gender hides all three
                                // already-paid-user views. The comparison uses the first letter of
                                // GENDER against memberGender.
                                if(AppState.getInstance().memberGender == vprofileParser.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0,1))
                                {
                                    vpbinding.vpVsmAlreadyPaidUser.visibility=View.GONE
                                    vpbinding.vpVsmAlreadyPaidUser1.visibility=View.GONE
                                    vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility=View.GONE
                                }
                            }

                            // The INAPPINFO entry is added to viewedTrackdata, and the map entry
                            // for the viewed ID is set to that list. Daily6 entries are marked
                            // FROMDAILY6 = 1 before they are added.
                            vprofileParser.PROFILEDET?.PERSONALINFO?.VIEWEDID?.let {
                                if(vpViewModel.fromDaily6) vprofileParser.PROFILEDET!!.INAPPINFO.FROMDAILY6=1
                                vpViewModel.ViewedTrackdata.add(vprofileParser.PROFILEDET!!.INAPPINFO)
                                AppState.getInstance().ViewdDataCont[it] = vpViewModel.ViewedTrackdata as ArrayList<Any>
                            }
                            // The view-entry capture runs only while vpLanding is 0. It needs the
                            // landing profile to match the pager's fromMatriId (or any profile
                            // outside the pager) and a non-empty ViewdDataCont. Setting vpLanding
                            // to 1 stops further captures while it stays 1.
                            var fromId = vprofileParser.PROFILEDET?.PERSONALINFO?.VIEWEDID
                            if(isAdded && activity is ViewProfilePagerActivity) fromId = (activity as ViewProfilePagerActivity).fromMatriId
                            if (AppState.getInstance().vpLanding==0){
                                if (fromId == vprofileParser.PROFILEDET?.PERSONALINFO?.VIEWEDID && AppState.getInstance().ViewdDataCont.size > 0) {
                                    vprofileParser.PROFILEDET?.PERSONALINFO?.VIEWEDID?.let { vpViewModel.ViewedEntryCapture(it) }
                                    AppState.getInstance().vpLanding=1       }
                            }

                            // The horoscope titles are assigned in this order, so the later ones
                            // win: requested status first, then HOROREQUEST for protected
                            // horoscopes, then HOROREQUESTED when the password request status is
                            // 1. A missing COMMONLABEL throws here and is caught, so
                            // initializeViews still runs.
                            try {
                                if (vprofileParser.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                                    if(vprofileParser.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && vprofileParser.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEREQCOMSTATUS == 1) {
                                menu?.findItem(R.id.vp_horoscope)?.title = vprofileParser.PROFILEDET!!.COMMONLABEL!!.HOROREQUESTED }
                                }
                                if (vprofileParser.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED == "Y") {
                                    menu?.findItem(R.id.vp_horoscope)?.title = vprofileParser.PROFILEDET!!.COMMONLABEL!!.HOROREQUEST
                                    vpbinding.vpPIinfo.vpViewHoroscope.setText(vprofileParser.PROFILEDET!!.COMMONLABEL!!.HOROREQUEST)
                                    if (vprofileParser.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                                        if(vprofileParser.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && vprofileParser.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEPWDREQCOMSTATUS == 1) {
                                            menu?.findItem(R.id.vp_horoscope)?.title = vprofileParser.PROFILEDET!!.COMMONLABEL!!.HOROREQUESTED
                                            vpbinding.vpPIinfo.vpViewHoroscope.text = vprofileParser.PROFILEDET!!.COMMONLABEL!!.HOROREQUESTED
                                        }
                                    }}
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                            // initializeViews runs only after all flags and menu state above are
                            // set.
                            initializeViews(vprofileParser)
                            if (vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null)
                                AppState.getInstance().vpEIExpFlag = vpViewModel.vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG
                            // The load time is now minus loadingViewprofileStart. For example, a
                            // start of 10000 and a now of 11450 sends 1450 ms.
                            vpViewModel.loadingViewprofileSecs = System.currentTimeMillis() - vpViewModel.loadingViewprofileStart
                            AnalyticsManager.sendTiming("Loading Time", vpViewModel.loadingViewprofileSecs, "Time taken to load VP")
                        }else if (vprofileParser != null && vprofileParser.RESPONSECODE == 2 && vprofileParser.ERRCODE == 122) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)

                            // The visit-limit dialog ignores outside touches. It is built on every
                            // such response but shown only once per view model, because
                            // show_dialog is set after the first show.
                            val dialog = Dialog(requireContext(), R.style.Theme_D1NoTitleDim)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setContentView(R.layout.vp_visit_limit_exceed)
                            val knowmore_close = dialog.findViewById<TextView>(R.id.know_more_close)
                            val knowmore_content = dialog.findViewById<TextView>(R.id.know_more_content)
                            if(vprofileParser.ERRMSG != null && vprofileParser.ERRMSG != "")
                                knowmore_content.text = vprofileParser.ERRMSG
                            else
                                knowmore_content.text = Constants.fromAppHtml(resources.getString(R.string.error122))
                            if (!vpViewModel.show_dialog) {
                                dialog.show()
                                vpViewModel.show_dialog = true
                            }
                            knowmore_close.setOnClickListener(DispatchingClickListener(dialog,this))

                            // Cancelling the dialog, for example with back, also finishes the host
                            // activity.
                            dialog.setOnCancelListener { di->
                                dialog.dismiss()
                                val activity = activity
                                if (activity is Activity) activity.finish()
                            }
                        } else if (vprofileParser != null && vprofileParser.RESPONSECODE == 2) {
                            setDefaultPhoto(false)
                            AnalyticsManager.sendErrorCode(vprofileParser.ERRCODE, Constants.str_ExURL, TAG)
                            requireView().findViewById<View>(R.id.vp_ProgressBar).visibility = View.GONE

                            // When ERRMSG is empty, the text comes from the string resource named
                            // "error<ERRCODE>", so ERRCODE 45 looks up R.string.error45. If no
                            // such resource exists, getIdentifier returns 0 and setText(0) throws.
                            if(vprofileParser.ERRMSG != null && vprofileParser.ERRMSG != "")
                                vpbinding.vpHeaderLayout.vpNameTxt.text = vprofileParser.ERRMSG
                            else
                                vpbinding.vpHeaderLayout.vpNameTxt.setText(resources.getIdentifier("error" + vprofileParser.ERRCODE, "string", activity?.getPackageName()))
                            vpViewModel.chk = false
                            hide_menu()
                        } else {
                            vpViewModel.chk = false
                            hide_menu()
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            vpbinding.vpErrorScreen.setVisibility(View.VISIBLE)
                            vpbinding.vpErrTapMsg.setVisibility(View.VISIBLE)
                            vpbinding.vpErrTapMsg.setText(R.string.tp_view_mat_prof)
                            // Profiles opened from in-app notifications hide the tap hint, while
                            // the error screen itself stays clickable.
                            if (requireArguments().containsKey("FROMPAGE") && requireArguments().getString("FROMPAGE") == "INAPPNOTIFY")
                                requireView().findViewById<TextView>(R.id.vp_err_tap_msg).visibility = View.GONE
                            vpbinding.vpErrorScreen.setOnClickListener(ViewProfileClickListener(this, 3))
                            if(vprofileParser?.ERRMSG != null && vprofileParser?.ERRMSG != "")
                                vpbinding.vpErrMsg.text = vprofileParser?.ERRMSG
                            else
                                vpbinding.vpErrMsg.setText(resources.getIdentifier("error" + vprofileParser?.ERRCODE, "string",
                                        activity?.packageName))
                        }
                    } else if (reqTy == RequestTypeNew.DISCOVERMATCHES) {
                        vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                        val discoverParser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, DiscoverProfilesResponse::class.java)
                        if (discoverParser != null && discoverParser.RESPONSECODE == 1 && discoverParser.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            // Discover results are stored and shown only when the list is
                            // non-empty. An empty or failed response only hides the progress bar.
                            if (discoverParser.DISCOVERLISTALL != null && discoverParser.DISCOVERLISTALL!!.size > 0) {
                                AppState.getInstance().storeDiscoverResults(discoverParser)
                                vpViewModel.displayDiscoverList(requireActivity(), this, vpbinding)
                            }
                        }
                    } else if (reqTy == 1364) {
                        // Saved notes fetched for this profile
                        try {
                            val notesretrievefromvp = RetroConnectNew.INSTANCE.dataConverter(o.response!!, NotesResponse::class.java)
                            if (notesretrievefromvp != null && notesretrievefromvp.RESPONSECODE == 1 && notesretrievefromvp.ERRCODE == 0)
                                // Only the COMMENTS of the first note are shown, even when several
                                // notes come back.
                                if (notesretrievefromvp.NOTESLIST != null && notesretrievefromvp.NOTESLIST!!.size > 0) {
                                    val savedNotes = notesretrievefromvp.NOTESLIST!![0].COMMENTS
                                    showNotesDialog(savedNotes)
                                }
                        } catch (e: Exception) {
                        }
                    } else if (reqTy == 1363) {
                        // Notes saved for this profile
                        try {
                            val notesupdatefromvp = RetroConnectNew.INSTANCE.dataConverter(o.response!!, NotesResponse::class.java)
                            if (notesupdatefromvp != null && notesupdatefromvp.RESPONSECODE == 1 && notesupdatefromvp.ERRCODE == 0) {
                                Toast.makeText(getActivity(), R.string.notes_toast_flag, Toast.LENGTH_SHORT).show()
                            }
                        } catch (ex: Exception) {
                        }

                    } else if (reqTy == 1032) {
                        val shortlistResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, StatusResponse::class.java)
                        // A successful shortlist updates the shared view model, stores "Y", offers
                        // the interest promotion with type 2, broadcasts the change and sets the
                        // dashboard flag.
                        if (shortlistResponse != null && shortlistResponse.RESPONSECODE == 1 && shortlistResponse.ERRCODE == 0) {
                            mViewProfileSharedViewmodel?.setShorListed(true)
                            // sheetState is read with `!!`, so it must not have been set to null.
                            mViewProfileSharedViewmodel?.setSheetState(sheetState!!)
                            vpViewModel.vp_shortlist_check = "Y"
                            Config.getInstance().showToast(requireActivity(), vpViewModel.profileName + " is shortlisted")
                            // Without EIEXPFLAG, the promotion gets flag 0 and empty label text.
                            var exp_flag = 0
                            var EI_text = ""
                            if (vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                                exp_flag = vpViewModel.vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG!!
                                EI_text = vpViewModel.vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                            }
                            VpCommonDet.instanceOf().callShortlisttoEIPromo(this, activity, vpViewModel.profileName, vpViewModel.profileMatriId,
                                    vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), 2, o.reqType, exp_flag, EI_text)
                            vpViewModel.sendCommunicationBroadcast(requireActivity(), vpViewModel.profileMatriId,
                                    ConstantsNew.COMMUNICATION_SHORTLIST, vpViewModel.vp_shortlist_check!!)
                            AppState.getInstance().shortlisted_chk_dash = true
                            AnalyticsManager.sendEvent("Shortlist", "ViewProfile", "Shortlisted")
                        } else if (shortlistResponse != null && shortlistResponse.RESPONSECODE == 2) {
                            // A RESPONSECODE 2 failure shows MESSAGE, falling back to the string
                            // resource "error<ERRCODE>". Any other failure shows nothing.
                            if (shortlistResponse.MESSAGE != null && shortlistResponse.MESSAGE.isNotEmpty())
                                Config.getInstance().showToast(activity, shortlistResponse.MESSAGE)
                            else
                                Config.getInstance().showToast(activity, resources.getIdentifier("error" + shortlistResponse.ERRCODE, "string", activity?.packageName))
                        }
                    } else if (reqTy == 1021) {
                        val shortlistResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, StatusResponse::class.java)
                        if (shortlistResponse != null && shortlistResponse.RESPONSECODE == 1 && shortlistResponse.ERRCODE == 0) {
                            // Removing a shortlist mirrors the add, but stores "N" and offers no
                            // promotion.
                            mViewProfileSharedViewmodel?.setShorListed(false)
                            mViewProfileSharedViewmodel?.setSheetState(sheetState!!)
                            vpViewModel.vp_shortlist_check = "N"
                            Config.getInstance().showToast(requireActivity(),
                                    Constants.fromAppHtml("<Font color='#ffffff'>" + vpViewModel.profileName + "</Font> " + getString(R.string.short_remove)))
                            vpViewModel.sendCommunicationBroadcast(requireActivity(), vpViewModel.profileMatriId,
                                    ConstantsNew.COMMUNICATION_SHORTLIST, vpViewModel.vp_shortlist_check!!)
                            AppState.getInstance().shortlisted_chk_dash = true
                            AnalyticsManager.sendEvent("Shortlist", "ViewProfile", "UnShortlisted")
                        } else if (shortlistResponse != null && shortlistResponse.RESPONSECODE == 2) {
                            if (shortlistResponse.MESSAGE != null && shortlistResponse.MESSAGE.isNotEmpty())
                                Config.getInstance().showToast(activity, shortlistResponse.MESSAGE)
                            else
                                Config.getInstance().showToast(activity, resources.getIdentifier("error" + shortlistResponse.ERRCODE, "string", activity?.packageName))
                        }
                    } else if (reqTy == RequestTypeNew.VIEWCONTACT_FREE) {
                        val phoneNumberResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, PhoneNumberResponse::class.java)
                        if (phoneNumberResponse != null && phoneNumberResponse.RESPONSECODE == 1 && phoneNumberResponse.ERRCODE == 0) {
                            try {
                                vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                                vpViewModel.vp_phone_number = phoneNumberResponse.PHONENO
                                vpViewModel.GenderCheckContent = "Contact ${vpViewModel.profileName} On"
                                AppState.getInstance().FREE_MEM = 1
                            } catch (ex: Exception) {
                                exe_track.TrackLog(ex)
                            }
                        }

                    } else if (reqTy == RequestTypeNew.UNBLOCK) {
                        val unblockstatus = RetroConnectNew.INSTANCE.dataConverter(o.response!!,
                                StatusResponse::class.java)
                        // A successful unblock clears the blocked and ignored flags before the
                        // unblock intent is relaunched. A failed response with a null parser
                        // throws at the `!!` and is caught.
                        if (unblockstatus != null && unblockstatus.RESPONSECODE == 1 && unblockstatus.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            try {
                                vpViewModel.blocked_profile = "N"
                                vpViewModel.ignored_profile = "N"
                                vpViewModel.Ignore_Check = "N"

                                // unblock_type 1211 relaunches with request code 1211. Any other
                                // value, including null, uses 1078.
                                if (vpViewModel.unblock_type != null && vpViewModel.unblock_type == 1211)
                                    startActivityForResult(unblock_intent, 1211)
                                else startActivityForResult(unblock_intent, 1078)
                                activity?.invalidateOptionsMenu()
                            } catch (e: Exception) {
                                exe_track.TrackLog(e)
                            }

                        } else AnalyticsManager.sendErrorCode(unblockstatus!!.ERRCODE, Constants.str_ExURL, TAG)
                    } else if (reqTy == RequestTypeNew.HOROMATCH) {
                        try {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            val hparser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, HoroPercentageResponse::class.java)
                            // Only a positive percentage with an attached activity shows the
                            // report. For example, 72 is inserted as "72%" into horo_compatible.
                            // Zero, failure or an exception hides the report, and for "F" members
                            // sets horo_payment.
                            if (hparser != null && hparser.RESPONSECODE == 1 && hparser.HOROPERCENTAGE > 0 && activity != null) {
                                horopercentage = hparser.HOROPERCENTAGE
                                ViewProfileUtilNew.getInstance().constructHoroscope(requireActivity(), String.format(activity?.resources?.getString(R.string.horo_compatible)!!, "" + hparser.HOROPERCENTAGE + "%"), vpViewModel.vpParser!!, vpbinding.vpPIinfo.vpPIReligiousTable, mVPListener)
                                vpbinding.vpPIinfo.vpViewHoroscope.setVisibility(View.VISIBLE)
                                vpbinding.vpPIinfo.vpViewReport.setVisibility(View.VISIBLE)
                                // The report's tap goes to update, which asks for the astro match (showHoroCompatibility).
                                vpbinding.vpPIinfo.vpViewReport.setOnClickListener(ViewProfileClickListener(this, 0))
                            } else {
                                vpbinding.vpPIinfo.vpViewHoroscope.setVisibility(View.VISIBLE)
                                vpbinding.vpPIinfo.vpViewReport.setVisibility(View.GONE)
                                if(AppState.getInstance().memberType == "F")  vpViewModel.horo_payment = true
                            }
                        } catch (e: Exception) {
                            vpbinding.vpPIinfo.vpViewHoroscope.setVisibility(View.VISIBLE)
                            vpbinding.vpPIinfo.vpViewReport.setVisibility(View.GONE)
                            if(AppState.getInstance().memberType == "F") { vpViewModel.horo_payment = true }
                            exe_track.TrackLog(e)
                        }
                    } else if (reqTy == RequestTypeNew.SEND_INFO_REQUEST) {
                        val communicationResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, CommunicationResponse::class.java)
                        if (communicationResponse != null && communicationResponse.RESPONSECODE == 1 && communicationResponse.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            VpCommonDetNew.instanceOf().trackga(vpViewModel.requestType, 1)

                            // The result intent copies the record's action fields. It is passed on
                            // only when RECORDLIST is present.
                            val intent = Intent()
                            val record = communicationResponse.RECORDLIST
                            if (record != null) {
                                record.COMACTIONTAG?.let { intent.putExtra("ComActionTag", it) }
                                intent.putExtra("ComActionType", record.COMACTIONTYPE)
                                record.COMACTIONHEADING?.let { intent.putExtra("ComActionHeading", it) }
                                record.COMACTIONCONTENT?.let { intent.putExtra("ComActionContent", it) }
                                record.COMDATE?.let { intent.putExtra("ComDate", it) }
                                record.COMINFOID?.let { intent.putExtra("ComInfoId", it) }
                                if (record.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                    intent.putExtra("PrimaryId", record.COMMUNICATIONACTION.PRIMARYACTION.ID)
                                    intent.putExtra("PrimaryLabel", record.COMMUNICATIONACTION.PRIMARYACTION.LABEL)
                                }
                                if (record.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                    intent.putExtra("SecondaryId", record.COMMUNICATIONACTION.SECONDARYACTION.ID)
                                    intent.putExtra("SecondaryLabel", record.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
                                }
                                // An empty or null PENDINGCOUNT is sent as "0".
                                if (record.PENDINGCOUNT != null && record.PENDINGCOUNT != "")
                                    intent.putExtra("PendingCount", record.PENDINGCOUNT)
                                else
                                    intent.putExtra("PendingCount", "0")

                                vpViewModel.callforactivityresult(intent, RequestTypeNew.SEND_INFO_REQUEST, this, vpbinding)
                            }

                            if (activity is ViewProfilePagerActivity && PreferenceStore.getInstance("RememberPassword").getValue("viewProfileSinglePageLoad", 0) as Int == 1 && (activity as ViewProfilePagerActivity).mPagerAdapter!!.firstcall){
                                // requestType must be a numeric string here. toInt() throws
                                // otherwise.
                                vpViewModel.requestSentSuccefullyValue = vpViewModel.requestType!!.toInt()
                            }
                            // This applies only to "F" members, when the total requests sent is
                            // exactly 2 and the shared promotion flag is still false. The return
                            // skips the privacy checks and the promotion below.
                            if (communicationResponse.TOTALREQUESTSENT == 2 && !req_promo_two_view && AppState.getInstance().memberType == "F") {
                                // The shortlist toast stays for 2 seconds, so the promotion is launched after it
                                Handler().postDelayed(ViewProfileRunnable(this, 6), 2001)
                                return
                            }

                            // The interest promotion is offered only when the member's privacy settings permit it
                            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                                // A return here ends update, since nothing follows this response
                                // branch.
                                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMSTATUS != 0) return
                                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMSTATUS != 0
                                        || vpViewModel.vp_interest_sent_flag == 1) return
                            }
                            // When there is already a communication (COMINFOID neither "0" nor
                            // ""), declined message or interest statuses also block the promotion.
                            if (vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != "0"
                                    && vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != ""
                                    && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMDECLINED != 0) return
                                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMDECLINED != 0) return
                            }
                            // The preference "REQTOEI_<member ID>" holds a profile ID. The
                            // promotion is skipped when that ID is this profile.
                            val REQTOEI = PreferenceStore.getDefault().get("REQTOEI_" + AppState.getInstance().memberMatriID, "") as String
                            if (REQTOEI != vpViewModel.profileMatriId){
                                // This flag is shared by all instances, so the promotion is
                                // offered only once while the process lives.
                                req_promo_two_view=true
                                var exp_flag = 0
                                var EI_text = ""
                                if (vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                                    exp_flag = vpViewModel.vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG!!
                                    EI_text = vpViewModel.vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                                }
                                VpCommonDet.instanceOf().callShortlisttoEIPromo(this, activity, vpViewModel.profileName, vpViewModel.profileMatriId,
                                        vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0), 4, Integer.parseInt(vpViewModel.requestType!!), exp_flag, EI_text)}
                        } else {
                            // On failure, OUTPUTMESSAGE is shown and the content is reverted
                            // through changeContent with mode 2. The myEiResult tag must hold a
                            // TextView.
                            Toast.makeText(requireActivity().applicationContext, Constants.fromAppHtml(communicationResponse?.OUTPUTMESSAGE), Toast.LENGTH_SHORT).show()
                            val myEiResult = vpbinding.vpToastLayout.myEiResult.getTag() as TextView
                            VpCommonDetNew.instanceOf().changeContent(activity, 2, myEiResult, vpViewModel.vpParser, vpViewModel.requestType)
                        }
                    } else if (reqTy == RequestTypeNew.PEOPLE_ALSO_VIEWED) {
                        vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                        val peopleAlsoViewedObj = RetroConnectNew.INSTANCE.dataConverter(o.response!!, MemberAlsoViewedResponse::class.java)
                        if (peopleAlsoViewedObj != null && peopleAlsoViewedObj.RESPONSECODE == 1 && peopleAlsoViewedObj.ERRCODE == 0) {
                            vpViewModel.callMemberAlsoViewed(activity, peopleAlsoViewedObj, vpbinding,this)
                            // The FAB flag is set only for more than 3 matches. 4 sets it, 3 does
                            // not.
                            if (peopleAlsoViewedObj.PROFILES != null && peopleAlsoViewedObj.PROFILES!!.WHOVIEWEDALSOVIEWED != null && peopleAlsoViewedObj.PROFILES!!.WHOVIEWEDALSOVIEWED!!.MATCHES.size > 3)
                                isShownFab = true
                        }
                    } else if (reqTy == RequestTypeNew.VIEW_SIMILAR_PROFILES) {
                        vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                        val similarProfiles = RetroConnectNew.INSTANCE.dataConverter(o.response!!, SimilarProfileResponse::class.java)
                        vpViewModel.viewSimilarProfiles = similarProfiles
                        if (similarProfiles != null && similarProfiles.RESPONSECODE == 1 && similarProfiles.ERRCODE == 0) {
                            vpbinding.vpBannerLayout.viewSimilarLoading?.setVisibility(View.GONE)
                            // Similar profiles are shown on the UI thread only when TOTAL_FOUND is
                            // positive and the profile has SIMILARPROFILES.
                            if (similarProfiles.TOTAL_FOUND > 0 && similarProfiles.PROFILEDET?.SIMILARPROFILES != null) {
                                activity?.runOnUiThread { callSimilarProfile(this, similarProfiles) }
                            } else vpbinding.vpBannerLayout.viewSimilarLoading?.setVisibility(View.GONE)
                        } else vpbinding.vpBannerLayout.viewSimilarLoading?.setVisibility(View.GONE)

                        // The people-also-viewed request is posted after every similar-profiles
                        // response, successful or not.
                        Handler().post(object : BMThread() {
                            override fun run() {
                                vpViewModel.peopleAlsoViewedRequest(vpViewModel.vpParser)
                            }
                        })
                    } else if (reqTy == RequestTypeNew.VIEW_ASTROMATCH) {
                        vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                        val horoResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, HoroscopeMatchResponse::class.java)
                        if (horoResponse != null && horoResponse.RESPONSECODE == 1 && horoResponse.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            // The match URL is stored in AppState as well as passed to the web
                            // view.
                            AppState.getInstance().View_astromatch_url = horoResponse.HOROMATCHURL
                            val vpaaIntent = Intent(activity, WebViewActivity::class.java)
                            vpaaIntent.putExtra("ASTROENABLE",1)
                            vpaaIntent.putExtra("MEM_NAME", vpViewModel.profileName)
                            vpaaIntent.putExtra("HoroUrlData", horoResponse.HOROMATCHURL)
                            vpaaIntent.putExtra("WebViewTymlivepe", 1281)
                            vpaaIntent.putExtra("VIEWMATRIID", vpViewModel.profileMatriId)
                            startActivity(vpaaIntent)
                        } else if(horoResponse?.HOROERRORMESSAGE != null && horoResponse.HOROERRORMESSAGE != "")
                         Config.getInstance().showToast(activity,horoResponse.HOROERRORMESSAGE)
                    } else if (reqTy == RequestTypeNew.GRANT_PHOTO_ACCESS) {
                        val grantPhotoResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, PhotoAccessResponse::class.java)
                        if (grantPhotoResponse != null && grantPhotoResponse.ERRCODE == 0 && grantPhotoResponse.RESPONSECODE == 1) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            Toast.makeText(requireActivity().applicationContext, Constants.fromAppHtml(grantPhotoResponse.RESMESSAGE), Toast.LENGTH_LONG).show()
                        }
                    } else if (reqTy == RequestTypeNew.SEARCH_PARTNERPREFERENCE) {
                        val urltobebuild = RetroConnectNew.INSTANCE.dataConverter(o.response!!, SearchUrlBuilder::class.java)
                        if (urltobebuild != null && urltobebuild.RESPONSECODE == 1 && urltobebuild.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            vpViewModel.setpartneprefvalues(urltobebuild)
                            vpViewModel.setpartneprefvalues(urltobebuild)
                            vpViewModel.FetchNextSetProfiles(AppState.getInstance().ST_LIMIT)
                        }
                    } else if (reqTy == RequestTypeNew.PENDING_UNIFIED) {
                        val mailBoxParser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, MailBoxParser::class.java)
                        if (mailBoxParser != null && mailBoxParser.RESPONSECODE == 1 && mailBoxParser.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            // Paging advances only when TOTALREC is positive, and RECORDLIST must
                            // then be non-null. For example, a start limit of 20 plus 10 records
                            // gives 30.
                            if (mailBoxParser.TOTALREC > 0) {
                                AppState.getInstance().TOTALREC=(mailBoxParser.TOTALREC)
                                AppState.getInstance().unified_start_limit=AppState.getInstance().unified_start_limit + mailBoxParser.RECORDLIST!!.size
                                for (mcm in mailBoxParser.RECORDLIST!!) {
                                    AppState.getInstance().unified_matriId_list.add(mcm)
                                }
                            }
                        }
                    } else if (reqTy == RequestTypeNew.INTER_MEDIATE) {

                        // progressPM is dismissed before parsing. The parsed result is kept in
                        // mCallInterMediateParserObj and must be non-null for the `!!`.
                        vpViewModel.progressPM.dismiss()
                        val parser =RetroConnectNew.INSTANCE.dataConverter(o.response!!, CallResponse::class.java)
                        mCallInterMediateParserObj = parser
                        vpViewModel.intremedaite(mCallInterMediateParserObj!!, vpbinding,arguments?.getString("FROMPAGE"),arguments?.getInt("CARDVIEWPOSITION"))

                    }
                    else if (reqTy == RequestTypeNew.UNIFIED_INBOX_PMACCEPT) {

                        val unifiedinboxpmaccept = RetroConnectNew.INSTANCE.dataConverter(o.response!!, CommunicationInboxResponse::class.java)
                        // A null parser, a non-zero ERRCODE or a RESPONSECODE other than 1 toasts
                        // OUTPUTMESSAGE, dismisses progressPM and stops.
                        if (unifiedinboxpmaccept == null || unifiedinboxpmaccept.ERRCODE != 0 || unifiedinboxpmaccept.RESPONSECODE != 1) {
                            Toast.makeText(activity, Constants.fromAppHtml(unifiedinboxpmaccept?.OUTPUTMESSAGE).toString() + "", Toast.LENGTH_SHORT).show()
                            vpViewModel.progressPM.dismiss()
                            return
                        }else{

                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)

                        // This shared flag also marks the card for quick removal in
                        // ViewCmmnDialogActivity.
                        if (fromviewprofileflag) ViewCmmnDialogActivity.quick_remove_card = true

                        vpViewModel.progressPM.dismiss()
                        Toast.makeText(activity?.applicationContext,"You have accepted the Personalized Message", Toast.LENGTH_SHORT).show()
                        AnalyticsManager.sendEvent("PM Accept", "ViewProfile", "Accepted")

                        // Only the first record is read, so RECORDLIST must be non-empty. Null
                        // tag, heading and date values leave the previous view model values in
                        // place.
                        if (unifiedinboxpmaccept.RECORDLIST[0].COMACTIONTAG != null) vpViewModel.mTag = unifiedinboxpmaccept.RECORDLIST[0].COMACTIONTAG!!
                        vpViewModel.mActType=unifiedinboxpmaccept.RECORDLIST[0].COMACTIONTYPE


                        if (unifiedinboxpmaccept.RECORDLIST[0].COMACTIONHEADING != null) vpViewModel.mHead = unifiedinboxpmaccept.RECORDLIST[0].COMACTIONHEADING!!
                        if (unifiedinboxpmaccept.RECORDLIST[0].COMDATE != null) vpViewModel.mDate = unifiedinboxpmaccept.RECORDLIST[0].COMDATE!!

                        if (unifiedinboxpmaccept.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION != null) {
                            vpViewModel.mIdPrimary = unifiedinboxpmaccept.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION.ID
                            vpViewModel.mPrimaryLabel = unifiedinboxpmaccept.RECORDLIST[0].COMMUNICATIONACTION.PRIMARYACTION.LABEL
                        }

                        if (unifiedinboxpmaccept.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION != null) {
                            // SECONDARYACTION is a list in this response, and only its first entry
                            // is used.
                            vpViewModel.mIdSec = unifiedinboxpmaccept.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION[0].ID
                            vpViewModel.mSecLabel = unifiedinboxpmaccept.RECORDLIST[0].COMMUNICATIONACTION.SECONDARYACTION[0].LABEL
                        }

                        vpViewModel.mPendingCnt = unifiedinboxpmaccept.RECORDLIST[0].PENDINGCOUNT

                        // The second-day reminder label is sent once, then cleared.
                        if (!"".equals(GAVariables.PM_2nd_DAY_REMAINDER, ignoreCase = true)) {
                            AnalyticsManager.sendEvent("PM Accept", "Not-" + GAVariables.PM_2nd_DAY_REMAINDER, "Accepted")
                            GAVariables.PM_2nd_DAY_REMAINDER = ""
                        }

                        // With msgtype 1 and the InterestPromo argument set to 1, the accept ends
                        // here without opening the send or reply screen.
                        if (msgtype == 1 && requireArguments().getInt("InterestPromo", 0) == 1) {
                            return
                        }

                        vpViewModel.callSendorReplyActivityFirstTime()
                    }
                    }else if (reqTy == RequestTypeNew.EI_SEND_UNDO) {
                        // Except for page_type 1270, the list entry is reset before the response
                        // is checked, so it is reset even when the undo fails. Basiclist must have
                        // temp_position in range.
                        if (vpViewModel.page_type != 1270) {
                            AppState.getInstance().Basiclist[vpViewModel.temp_position].LASTCOMMUNICATION = 0
                            AppState.getInstance().Basiclist[vpViewModel.temp_position].EIPMDET = 0
                        }
                        // Draft subject and body are cleared for every undo outcome.
                        DraftMessageHolder.draftSubject = ""
                        DraftMessageHolder.draftBody = ""

                        val unifiedinboxeiUndo = RetroConnectNew.INSTANCE.dataConverter(o.response!!, StatusResponse::class.java)
                        if (unifiedinboxeiUndo != null && unifiedinboxeiUndo.RESPONSECODE == 1 && unifiedinboxeiUndo.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            val exp_flag = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG==1
                            if (exp_flag) {
                                val undoei_text = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.UNDOEICANCELTEXT
                                if (undoei_text != null && undoei_text != "")
                                    Toast.makeText(activity, undoei_text, Toast.LENGTH_SHORT).show()
                                else
                                    Toast.makeText(getActivity(), getString(R.string.undo_consider), Toast.LENGTH_SHORT).show()
                            } else Toast.makeText(getActivity(), R.string.swipe_exp_int_cancelled, Toast.LENGTH_SHORT).show()
                            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.setVisibility(View.GONE)


                            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility=View.GONE
                            // The suggestion's INTERESETSENT is reset only when the entry at
                            // searchlist_position has the same ID as the Basiclist entry at that
                            // position. Case is ignored. EIPMDET is then reset at temp_position.
                            if (AppState.getInstance().POST_EI_VP && AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size > vpViewModel.searchlist_position &&
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST[vpViewModel.searchlist_position].ID.equals(AppState.getInstance().Basiclist[vpViewModel.searchlist_position].MATRIID, ignoreCase = true)) {
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST[vpViewModel.searchlist_position].INTERESETSENT = 0
                                AppState.getInstance().Basiclist[vpViewModel.temp_position].EIPMDET = 0
                            }
                            if (!(AppState.screenname.contains("SearchById") || AppState.screenname.contains("Chat Online Member")
                                            || AppState.screenname.contains("My Chats") || AppState.screenname.contains("ListviewEisuggested")
                                            || AppState.screenname.contains("MutualMatches") || AppState.screenname.contains("DiscoverMatches")
                                            || AppState.screenname.contains("EnlargePhoto-After-EI/ViewProfile")))
                                AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen + "/ViewProfile", "Undo Interest")
                            else
                                AnalyticsManager.sendEvent("EI", AppState.screenname, "Undo Interest")
                        } else if (unifiedinboxeiUndo != null && unifiedinboxeiUndo.RESPONSECODE == 2) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                        } else if (unifiedinboxeiUndo != null && unifiedinboxeiUndo.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(unifiedinboxeiUndo.ERRCODE, Constants.str_ExURL, TAG)
                            Toast.makeText(getActivity(), R.string.swipe_exp_int_error, Toast.LENGTH_SHORT).show()
                        }

                        // The undo toast is hidden whatever the outcome.
                        vpbinding.vpToastLayout.eiAcceptUndo.setVisibility(View.GONE)
                    } else if (reqTy == 17) {

                        val parser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, CommunicationResponse::class.java)
                        val assisted_professional_details=parser?.RATINGBARDET
                        // The rating popup opens whenever RATINGBARDET is present, even on
                        // failure.
                        if (parser?.RATINGBARDET != null)
                        Constants.openRatingPop(requireActivity(), assisted_professional_details)

                        // On success the page scrolls to the top and the bottom sheet expands
                        // before the undo toast is set up.
                        if (parser != null && parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {

                            vpbinding.vpScroll.scrollTo(0, 0)
                            val behavior = BottomSheetBehavior.from(vpbinding.vpScroll)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED

                            if (activity is ViewProfilePagerActivity && PreferenceStore.getInstance("RememberPassword").getValue("viewProfileSinglePageLoad", 0) as Int == 1 && (activity as ViewProfilePagerActivity).mPagerAdapter?.firstcall!!)
                                vpViewModel.savePMorEIResponse(parser)

                            // EIPMDET becomes 2 only when Basiclist is non-empty. temp_position
                            // must still be in range.
                            if (AppState.getInstance().Basiclist.size>0) AppState.getInstance().Basiclist.get(vpViewModel.temp_position).EIPMDET = 2
                            vpViewModel.setEIUndo(parser,this, vpbinding)

                        } else {
                            // On failure, Constants.clicked is reset to false and OUTPUTMESSAGE is
                            // shown.
                            Constants.clicked = false
                            Toast.makeText(activity, Constants.fromAppHtml(parser?.OUTPUTMESSAGE).toString() + "", Toast.LENGTH_SHORT).show()
                        }
                    } else if (reqTy == 30) {
                        // The scroll and the sheet expansion happen before parsing, for both the
                        // send and the unblock outcomes.
                        vpbinding.vpScroll.scrollTo(0, 0)
                        val behavior = BottomSheetBehavior.from(vpbinding.vpScroll)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // Unless unblock_type is 30, this response is treated as a sent message.
                        // With unblock_type 30 it is parsed as the unblock step further down.
                        if (vpViewModel.unblock_type == null || vpViewModel.unblock_type != 30) {
                            val intent = Intent()
                            val parser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, CommunicationResponse::class.java)
                            val assisted_professional_details = parser?.RATINGBARDET
                            if (assisted_professional_details != null)
                                Constants.openRatingPop(requireActivity(), assisted_professional_details)

                            if (activity is ViewProfilePagerActivity && PreferenceStore.getInstance("RememberPassword").getValue("viewProfileSinglePageLoad", 0) as Int == 1 && (activity as ViewProfilePagerActivity).mPagerAdapter?.firstcall!!)
                                // The parser is read with `!!` before the null check below, so a
                                // null parser throws here when single-page load is active.
                                vpViewModel.savePMorEIResponse(parser!!)

                            if (parser != null && parser.RESPONSECODE == 1) {
                                vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                                // Outside daily6 and swipe, EIPMDET becomes 5 and the result
                                // intent is handed on, followed by one analytics event in
                                // flag-priority order. From daily6 or swipe, the host activity
                                // gets result 30 with action "Success" and finishes.
                                if (!vpViewModel.fromDaily6 && !vpViewModel.fromswipelay) {
                                    if (AppState.getInstance().Basiclist.size > 0)
                                        AppState.getInstance().Basiclist[vpViewModel.temp_position].EIPMDET = 5
                                    val record = parser.RECORDLIST
                                    if (record != null) {
                                        record.COMACTIONTAG?.let { intent.putExtra("ComActionTag", it) }
                                        intent.putExtra("ComActionType", record.COMACTIONTYPE)
                                        record.COMACTIONHEADING?.let { intent.putExtra("ComActionHeading", it) }
                                        record.COMACTIONCONTENT?.let { intent.putExtra("ComActionContent", it) }
                                        record.COMDATE?.let { intent.putExtra("ComDate", it) }
                                        record.COMINFOID?.let { intent.putExtra("ComInfoId", it) }
                                        if (record.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                            intent.putExtra("PrimaryId", record.COMMUNICATIONACTION.PRIMARYACTION.ID)
                                            intent.putExtra("PrimaryLabel", record.COMMUNICATIONACTION.PRIMARYACTION.LABEL)
                                        }
                                        if (record.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                            intent.putExtra("SecondaryId", record.COMMUNICATIONACTION.SECONDARYACTION.ID)
                                            intent.putExtra("SecondaryLabel", record.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
                                        }
                                        if (record.PENDINGCOUNT != null && record.PENDINGCOUNT != "") intent.putExtra("PendingCount", record.PENDINGCOUNT)
                                        else intent.putExtra("PendingCount", "0")

                                        vpViewModel.callforactivityresult(intent, 30, this, vpbinding)
                                        if (requireArguments().getString("FROMPAGE") == "BULKEI" || requireArguments().getString("FROMPAGE") == "MATCHOFTHEDAY")
                                            AnalyticsManager.sendEvent("PM", AppState.screenname, "Send-Direct")
                                        else if ("PostShortlist_VP".equals(GAVariables.POST_SHORTLIST_VP, ignoreCase = true)) {
                                            AnalyticsManager.sendEvent("PM", "PostShortlist_VP", "Send Mail")
                                            GAVariables.POST_SHORTLIST_VP = ""
                                        } else if ("PostRequest".equals(GAVariables.POST_REQUEST_VP, ignoreCase = true)) {
                                            AnalyticsManager.sendEvent("PM", GAVariables.POST_REQUEST_DETAILS, "Send Mail")
                                            GAVariables.POST_REQUEST_VP = ""
                                        } else if ("DiscoverPromo_8thPosition".equals(GAVariables.DISCOVER_PROMO_8th, ignoreCase = true)) {
                                            AnalyticsManager.sendEvent("PM", AppState.screenname, "Send Mail")
                                            GAVariables.DISCOVER_PROMO_8th = ""
                                        } else
                                            AnalyticsManager.sendEvent("PM", "ViewProfile", "Send-Direct")
                                    }
                                } else {
                                    intent.action = "Success"
                                    Config.getInstance().showToast(activity, "Message has been sent to " + vpViewModel.profileName)
                                    vpViewModel.returntype = 30
                                    requireActivity().setResult(vpViewModel.returntype, intent)
                                    requireActivity().finish()
                                    if (!vpViewModel.fromswipelay)
                                        AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Send Interest")
                                    else if (vpViewModel.fromswipelay)
                                        AnalyticsManager.sendEvent("PM", "RegProf-SameDay-Profile-Rec", "Send Interest")
                                }

                                // With photo_allow "1", photo access is granted for the Basiclist
                                // entry at temp_position.
                                if (vpViewModel.Photo_allow != null && vpViewModel.Photo_allow == "1") {
                                    ConstantsNew.photoAllowAPI(AppState.getInstance().Basiclist[vpViewModel.temp_position].MATRIID, vpViewModel.mListener, vpViewModel.RetrofitApiCall)
                                }
                                return
                            }
                            // Failure resets the list entry without a size check, then toasts
                            // OUTPUTMESSAGE.
                            AppState.getInstance().Basiclist[vpViewModel.temp_position].LASTCOMMUNICATION = 0
                            AppState.getInstance().Basiclist[vpViewModel.temp_position].EIPMDET = 0
                            Config.getInstance().showToast(requireActivity().applicationContext, parser?.OUTPUTMESSAGE)
                            return
                        }
                        // The unblock step marks the entry as not blocked and relaunches
                        // unblock_intent with request code 30.
                        val unblockParser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, CommunicationResponse::class.java)
                        if (unblockParser != null && unblockParser.RESPONSECODE == 1 && unblockParser.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            AppState.getInstance().Basiclist[vpViewModel.temp_position].BLOCKED = "N"
                            startActivityForResult(unblock_intent, 30)
                            return
                        }
                        AnalyticsManager.sendErrorCode(unblockParser!!.ERRCODE, "", TAG)
                    } else if (reqTy == 1291) {
                        val requestResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, StatusResponse::class.java)
                        if (requestResponse != null && requestResponse.RESPONSECODE == 1 && requestResponse.ERRCODE == 0) {
                            if (requestResponse.RESPONSECODE == 1 && requestResponse.ERRCODE == 0) {
                                vpViewModel.deleteDialogView?.visibility = View.GONE
                                vpbinding.vpToastLayout.myEiResult.text = activity?.resources?.getString(R.string.call_you_shortly)
                                // Setting this to 1 makes the next undo tap cancel the callback
                                // request, using the invite and privilege info stored here.
                                vpViewModel.request_callback_undo = 1
                                vpViewModel.invite_info = requestResponse.INVITEINFO
                                vpViewModel.privilege_info = requestResponse.PRIVILEGEINFO
                                // The undo toast shows the first thumbnail only when the profile
                                // has a photo.
                                if (vpViewModel.photoavail) {
                                    VpCommonDet.instanceOf().showUndo(activity, vpbinding.vpToastLayout.eiAcceptUndo,
                                            vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0),
                                            vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME)
                                } else {
                                    VpCommonDet.instanceOf().showUndo(activity, vpbinding.vpToastLayout.eiAcceptUndo, "",
                                            vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME)
                                }
                                vpViewModel.deleteDialog?.dismiss()
                            } else {
                                vpViewModel.deleteDialogView?.visibility = View.GONE
                                vpViewModel.deleteDialog?.dismiss()
                                Toast.makeText(activity, "Request Failed.", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else if (reqTy == 1292) {
                        val cancelResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, StatusResponse::class.java)
                        if (cancelResponse != null && cancelResponse.RESPONSECODE == 1 && cancelResponse.ERRCODE == 0)
                            Toast.makeText(activity, "Request Cancelled.", Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(activity, "Request Failed.", Toast.LENGTH_SHORT).show()
                    } else if (reqTy == RequestTypeNew.UNBLOCK) {
                        val parser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, StatusResponse::class.java)
                        if (parser != null && parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                            vpViewModel.blocked_profile = "N"
                            vpViewModel.ignored_profile = "N"
                            vpViewModel.Ignore_Check = "N"

                            if (vpViewModel.unblock_type != null && vpViewModel.unblock_type == 1211)
                                startActivityForResult(unblock_intent, 1211)
                            else startActivityForResult(unblock_intent, 1078)
                            activity?.invalidateOptionsMenu()
                        } else AnalyticsManager.sendErrorCode(parser?.ERRCODE!!, Constants.str_ExURL, TAG)
                    } else if (reqTy == 1036) {
                        val rmResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, ProfileContactResponse::class.java)
                        if (rmResponse != null && rmResponse.RESPONSECODE == 1 && rmResponse.ERRCODE == 0) {
                            // The name and number from the relationship-manager response fill the
                            // assisted popup.
                            vpViewModel.RSM_NAME = rmResponse.NAME
                            vpViewModel.RSM_NUMBER = rmResponse.PHONENO
                            // append adds to any earlier text, so a second response repeats the
                            // name.
                            vpViewModel.Rm_details!!.append(" " + vpViewModel.RSM_NAME)
                            val spannable: Spannable
                            // GENDER "F" in any case selects "her". Anything else selects "his".
                            if (rmResponse.GENDER.equals("F", ignoreCase = true)) {
                                spannable = SpannableString(String.format(activity?.resources?.getString(R.string.chat_nthrough_whatsapp)!!, "her"))
                                vpViewModel.text_call!!.text = String.format(activity?.resources?.getString(R.string.call_at)!!, "her")
                                vpViewModel.Rm_number!!.text = Constants.fromAppHtml(vpViewModel.RSM_NUMBER)
                            } else {
                                spannable = SpannableString(String.format(activity?.resources?.getString(R.string.chat_nthrough_whatsapp)!!, "his"))
                                vpViewModel.text_call!!.text = String.format(activity?.resources?.getString(R.string.call_at)!!, "his")
                                vpViewModel.Rm_number!!.text = Constants.fromAppHtml(vpViewModel.RSM_NUMBER)
                            }
                            // The span covers character 24 to the end. The formatted text must be
                            // at least 24 characters long, or setSpan throws.
                            spannable.setSpan(ForegroundColorSpan(-16777216), 24, spannable.length, 33)
                            vpViewModel.text_chat!!.text = spannable
                            vpViewModel.payment_success_progressbar?.visibility = View.GONE
                            vpViewModel.assisted_pop?.visibility = View.VISIBLE
                            return
                        }
                        // Without a relationship manager, a toast is shown and the dialog is
                        // closed.
                        Config.getInstance().showToast(activity, activity?.resources?.getString(R.string.no_relationship_manager))
                        vpViewModel.deleteDialog?.dismiss()
                    } else if (reqTy == 22) {
                        val photoRequestResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, ActionResponse::class.java)
                        // The return intent is built and passed on even when the parse fails, and
                        // the analytics event is always sent.
                        val returnintent = ViewCmmnDialogActivity().returnIntentInitialize(photoRequestResponse, true, 22)
                        AnalyticsManager.sendEvent("Push Notification Hits", "Photo View Request", "Action 2")
                        if (photoRequestResponse != null && photoRequestResponse.RESPONSECODE == 1) {
                            Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(photoRequestResponse.RESPONSEMSG), Toast.LENGTH_SHORT).show()
                        } else if (photoRequestResponse != null && photoRequestResponse.RESPONSECODE == 2) {
                            // The message falls back from OUTPUTMESSAGE to RESPONSEMSG to a fixed
                            // text.
                            val message = if (photoRequestResponse.OUTPUTMESSAGE != null && photoRequestResponse.OUTPUTMESSAGE != "") {
                                photoRequestResponse.OUTPUTMESSAGE
                            } else if (photoRequestResponse.RESPONSEMSG != null && photoRequestResponse.RESPONSEMSG != "") {
                                photoRequestResponse.RESPONSEMSG
                            } else "Your request cannot be processed at this time."
                            Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(message), Toast.LENGTH_SHORT).show()
                        }
                        vpViewModel.callforactivityresult(returnintent, 22, this, vpbinding)
                    } else if (reqTy == RequestTypeNew.BLOCK_PROFILE) {
                        // A failed parse throws at the `!!` and is caught before the view model
                        // sees it.
                        val blockresponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, app.response.BlockResponse::class.java)!!
                        vpViewModel.blockProfile(blockresponse,vpbinding)

                    } else if (reqTy == RequestTypeNew.UNBLOCK_PROFILE) {
                        val unblockresponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, EventTriggerResponse::class.java)!!
                        vpViewModel.UnblockProfile(unblockresponse,vpbinding)

                    } else if (reqTy == RequestTypeNew.IGNORE_PROFILE) {
                        val ignoreresponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, StatusResponse::class.java)!!
                        vpViewModel.ignoreProfile(ignoreresponse)

                    } else if (reqTy == 1393) {
                        val horoscopeadd = RetroConnectNew.INSTANCE.dataConverter(o.response!!, HoroscopeResponse::class.java)!!
                        vpViewModel.addtoviewHoroscope(horoscopeadd, vpViewModel.vpParser,vpbinding)

                    } else if (reqTy == RequestTypeNew.DASHBOARD_ONLINE_MATCHES
                            || reqTy == RequestTypeNew.NODE_ALL_MATCHES
                            || reqTy == RequestTypeNew.WHO_VIEWED_MYPROFILE
                            || reqTy == RequestTypeNew.NODE_MUTUAL_MATCHES
                            || reqTy == RequestTypeNew.MLFM_MATCHES_NODE
                            || reqTy == RequestTypeNew.DASHBOARD_HORO_BASIC_VIEW_NODE
                            || reqTy == RequestTypeNew.NODE_NEW_MATCHES
                            || reqTy == RequestTypeNew.NODE_PREMIUM_MATCHES
                            || reqTy == RequestTypeNew.SEARCH_PROFILES
                            || reqTy == RequestTypeNew.NODE_MUTUAL_MATCHES
                            || reqTy == RequestTypeNew.NODE_MLFM_MATCHES
                            || reqTy == RequestTypeNew.NODE_SHORTLISTED_ME_MATCHES
                            || reqTy == 1388) {
                        // The search result is stored even when the parse fails. It is built into
                        // a list only while an activity is attached.
                        val searchResult = RetroConnectNew.INSTANCE.dataConverter(o.response!!, ProfileSearchResponse::class.java)
                        vpViewModel.searchResult = searchResult
                        val activity = activity
                        if (activity != null) {
                            o.response?.let { vpViewModel.ConstructSearchResult(vpViewModel.searchResult, activity, o.reqType, it) }
                        }
                    } else if (reqTy == RequestTypeNew.VIEWCONTACT_FREE) {
                        try {
                            val phoneNumberResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, PhoneNumberResponse::class.java)
                            if (phoneNumberResponse != null && phoneNumberResponse.RESPONSECODE == 1 && phoneNumberResponse.ERRCODE == 0) {
                                vpViewModel.vp_phone_number = phoneNumberResponse.PHONENO
                                vpViewModel.GenderCheckContent = "Contact $vpViewModel.profileName On"
                                AppState.getInstance().FREE_MEM = 1
                                vpViewModel.InvokeCommonDialog(requireActivity(), vpViewModel.vp_phone_number, vpViewModel.profileMatriId, vpViewModel.profileName,
                                        vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vpViewModel.GenderCheckContent!!, true, vpViewModel.fromparentcontact,
                                        "", 1, vpViewModel.vp_phone_hidden, vpViewModel.vp_phone_comstatus.toString())
                            }
                        } catch (ex: Exception) {
                            exe_track.TrackLog(ex)
                        }
                    }
                    else if (reqTy == RequestTypeNew.IGNORE_MULTIPLE_DELETE)
                    {
                        try {
                            val actionResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BulkActionResponse::class.java)
                            // After an unignore, the stored ignore flags are cleared. Then one
                            // follow-up runs, in priority order: the pending photo request, the
                            // pending mobile view, or removing the profile from the list.
                            if (actionResponse != null && actionResponse.RESPONSECODE == 1) {
                                Config.getInstance().showToast(requireActivity().applicationContext, actionResponse.MESSAGE)
                                vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.IGNORED="N"
                                vpViewModel.ignored_profile = "N"
                                vpViewModel.Ignore_Check = "N"
                                // COMMUNICATION_ID 1201 is set before the dialog opens, and
                                // photo_protect_flag is cleared afterwards.
                                if (vpViewModel.photo_protect_flag) {
                                    vpViewModel.COMMUNICATION_ID = 1201
                                    vpViewModel.viewCommunicationDialogActivity(requireActivity(), vpViewModel.vpParser, vpbinding)
                                    vpViewModel.photo_protect_flag = false
                                    activity?.invalidateOptionsMenu()
                                } else if (vpViewModel.view_mobile_flag) {
                                    // This uses the same 1000 ms window on lastClick without
                                    // updating it. An early return leaves view_mobile_flag set.
                                    if (SystemClock.elapsedRealtime() - vpViewModel.lastClick < 1000) return
                                    vpViewModel.fromparentcontact = false
                                    if (activity is ViewProfilePagerActivity) vpViewModel.callViewPhone("31", vpbinding)
                                    else if (activity is ViewProfileActivity) vpViewModel.callViewPhone("42", vpbinding)
                                    vpViewModel.view_mobile_flag = false
                                    activity?.invalidateOptionsMenu()
                                } else {
                                    // For page_type other than 1270, the entry is removed only
                                    // when searchlist_position is in range. The host moves to the
                                    // next profile, or finishes once the list is empty. Page_type
                                    // 1270 keeps the list and only refreshes the pager adapter.
                                    if (vpViewModel.page_type != 1270) {
                                        if (AppState.getInstance().Basiclist != null && (AppState.getInstance().Basiclist.size > vpViewModel.searchlist_position)) AppState.getInstance().Basiclist.removeAt(vpViewModel.searchlist_position)
                                        if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0) {
                                            if (activity is ViewProfilePagerActivity) (activity as ViewProfilePagerActivity).next()
                                            else if (activity is ViewProfileDialogActivity) (activity as ViewProfileDialogActivity).next()
                                        } else activity?.finish()
                                        activity?.invalidateOptionsMenu()
                                    } else {
                                        // Only the pager host refreshes here. Other hosts see no
                                        // change.
                                        if (activity is ViewProfilePagerActivity)
                                            (activity as ViewProfilePagerActivity).mPagerAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            exe_track.TrackLog(e)
                        }
                    }
                } catch (e: Exception) {
                    // This inner catch covers all response handling, so a failure while handling a
                    // response never reaches the outer catch. Views already hidden at the top of
                    // the response branch stay hidden.
                    e.printStackTrace()
                }
            }
        }catch (e: Exception) {
            // This outer catch covers IntentResult launches and click dispatch, including
            // IllegalStateException from requireArguments() when no arguments were set.
            e.printStackTrace()
        }

    }

    fun viewSimilarRequest() {
        // activity is null whenever the fragment is detached.
        vpViewModel.viewSimilarRequest(activity, this)
    }

    private fun instantiateViewProfileFragment() {

    }

    override fun onLongClick(view: View, position: Int) {
    }

    override fun menuFragmentCommunicator(position: Int) {
    }
}
