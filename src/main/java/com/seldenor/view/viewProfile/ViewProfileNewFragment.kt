package com.seldenor.view.viewProfile

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Process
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

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {
    private var vpview: View? = null
    private var mAudioPerBool = false
    private var identityPos: Int = 0
    private var myReceiver: BroadcastReceiver? = null
    private var horopercentage = 0
    private var isShownFab = false
    private var next_fragment: Fragment? = null
    val mVPListener = this
    private var appstate: BmAppstate? = null
    private var Restrict_popup_shown = false
    private var menu: Menu? = null
    var sheetState: Boolean? = false
    private var offset: Double = 0.0
    var headerHeight: Int = 0
    private var fromNotePage: Boolean = false
    private var mCallInterMediateParserObj: CallResponse? = null
    private var prev_next_check = false
    private var equalityAdapter: ArrayClassText? = null
    private val exe_track = ExceptionTrack.getInstance()
    private var currentScreen: String = ""
    var mListner: OnFragmentInteractionListener? = null
    lateinit var mViewProfileSharedViewmodel: ViewProfileSharedViewmodel
    val trustBadgeList = arrayListOf<TRUSTBADGEITEM>()
    private var trustBadgeAdapter: TrustBadgeAdapter? = null

    lateinit var vpViewModel: ViewProfileViewModel

    lateinit var vpbinding: FragmentViewprofileBinding

    interface OnFragmentInteractionListener {
        fun removeExtraProfilesfromList()
    }

    // If the member is blocked or ignored show a popup, otherwise request the phone number
    private fun blockedProfileOrViewPhone() {
        val intent = Intent()
        // A profile counts as restricted when either flag is "Y" in any letter case. A null flag
        // counts as not set, so the phone request path is taken.
        if((vpViewModel.getBlocked_profile() != null && (vpViewModel.getBlocked_profile()).equals("Y", ignoreCase = true)) || (vpViewModel.getIgnored_profile() != null && (vpViewModel.getIgnored_profile()).equals("Y", ignoreCase = true))){
            vpViewModel.setReqType(1134)
            intent.putExtra("type", 1032)
            intent.putExtra("blocked_profile", vpViewModel.getBlocked_profile())
            intent.putExtra("IGNORED_PROFILE", vpViewModel.getIgnored_profile())
            // The pager position is sent back only when the caller passed Status "Y".
            // requireArguments() throws if the fragment was created without arguments.
            if(requireArguments().getString("Status") != null && requireArguments().getString("Status")!!.equals("Y", ignoreCase = true)){
                intent.putExtra("position", requireArguments().getInt("position"))
            }
            // Blocked is checked before ignored, so a profile that is both gets the unblock prompt
            // only.
            if((vpViewModel.getBlocked_profile()).equals("Y", true)){
                vpViewModel.showBlockIgnoreAlert(activity, vpViewModel.getVpParser(), vpViewModel.getReqType(), intent, (getString(R.string.unblk_mem_confrm) + " " + vpViewModel.getProfileName() + activity?.resources?.getString(R.string.unblk_mem_confrm_lang)), "&BLK=1", vpViewModel.getProfileMatriId()!!, vpViewModel.getMListener(), vpViewModel.getBlock_Check())
            }else if ((vpViewModel.getIgnored_profile()).equals("Y", true)){
                vpViewModel.setView_mobile_flag(true)
                ShowCommonAlertDialog.instanceOf().setIgnoreAlert(requireActivity(), (activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + vpViewModel.getProfileName() + " " + activity?.resources?.getString(R.string.rem_frm_ignore_confirm_txt)), vpViewModel.getMListener(), vpViewModel.getProfileMatriId()!!, 1)
            }
        }else{
            // Clicks within 1000 ms of the last recorded click are dropped silently. This method
            // reads that time but never updates it.
            if (SystemClock.elapsedRealtime() - vpViewModel.getLastClick() < 1000) {
                return
            }
            vpViewModel.setFromparentcontact(false)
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
            vpViewModel.setBlock_Check("Y")
        }else if (vpViewModel.getBlock_Check() == null){
            vpViewModel.setBlock_Check("N")
        }
        val viewProfileDet = vpViewModel.getVpParser()
        val ignoredvalue = if (viewProfileDet != null && viewProfileDet.getPROFILEDET() != null && viewProfileDet.getPROFILEDET().getOTHERINFO() != null) {
                viewProfileDet.getPROFILEDET().getOTHERINFO().getIGNORED()
            } else {
                null
            }

        var ignoredval:String?
        if (ignoredvalue != null) {
            ignoredval = vpViewModel.getVpParser()?.getPROFILEDET()?.getOTHERINFO()?.getIGNORED()
            if (ignoredval.equals("Y", true)) {
                vpViewModel.setIgnore_Check("Y")
                return
            }
        }
        vpViewModel.setIgnore_Check("N")

    }

    //disabling or removing the menu options

    private fun hide_menu() {
        vpbinding.vpHeaderLayout.vpShortlistCalChatContainer.visibility = View.GONE
        // When the menu is not created yet, only the header action container is hidden.
        if (this.menu != null) {
            // Items are only disabled here, so they stay in the menu. In every other case they are
            // removed for good and will not come back on later calls.
            if (!vpViewModel.getFromDaily6() && vpViewModel.getChk()) {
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
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        // With no tag, nothing is sent and the undo state is left as it is.
        if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
            // If the tag equals the current profile's id, the stored request type is sent.
            // Otherwise the tag's own text is passed in its place.
            if (vpbinding.vpToastLayout.eiAcceptUndo.tag.toString() == vpViewModel.getProfileMatriId()) {
                vpViewModel.call_Request_Info(vpViewModel.getRequestType()!!, vpbinding)
            } else {
                vpViewModel.call_Request_Info(vpbinding.vpToastLayout.eiAcceptUndo.tag.toString(), vpbinding)
            }
            vpViewModel.setRequest_callback_undo(0)
        }
    }

    // Collapses the bottom sheet when asked to
    private fun collapseBottomSheet(collapse: Boolean?) {
        // A null argument is treated as false.
        if (collapse != null && collapse) {
            BottomSheetBehavior.from(vpbinding.vpScroll).g(4)
            setBottomSheetPeekHeight()
        }
    }

    // Scrolls the profile back to the top
    private fun onScrollToTopClick(view: View) {
        vpbinding.scrollToTopFAB.visibility = View.GONE
        vpbinding.vpScroll.q(33)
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
        bundle.putString("UnBlockMatriId", vpViewModel.getProfileMatriId())
        VpCommonDetNew.instanceOf().callVPService(bundle, 1262, vpViewModel.getMListener())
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

    companion object {
        private val TAG = LogBuilder.makeLogTag("ViewProfile")
        private var checkDaily6: Boolean = false
        private var req_promo_two_view = false
        private var de_block: Boolean = false
        private var fromviewprofileflag = false
        private var msgtype = 0
        private var PHOTOTIGHTNLABEL = ""
        private var unblock_intent: Intent? = null
        private var PHOTOTIGHTNCONTENT = ""
        private var bottomBehavior: BottomSheetBehavior<*>? = null

    }
}
