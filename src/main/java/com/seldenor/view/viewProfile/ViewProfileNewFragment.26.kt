package com.seldenor.view.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.response.ActionResponse
import app.response.BaseResponse2
import app.response.BulkActionResponse
import app.response.CallResponse
import app.response.CommunicationInboxResponse
import app.response.CommunicationResponse
import app.response.DiscoverProfilesResponse
import app.response.EventTriggerResponse
import app.response.HoroPercentageResponse
import app.response.HoroscopeMatchResponse
import app.response.HoroscopeResponse
import app.response.MemberAlsoViewedResponse
import app.response.NotesResponse
import app.response.PhoneNumberResponse
import app.response.PhotoAccessResponse
import app.response.ProfileContactResponse
import app.response.SearchResponse2
import app.response.SearchUrlBuilder
import app.response.SimilarProfileResponse
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.DispatchingClickListener
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.BMThread
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.common.RequestTypeNew
import com.seldenor.daily6.daily6_action
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.MailBoxParser
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.search.SearchResultFragment
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewmodel.viewProfile.ViewProfileSharedViewmodel
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import com.seldenor.viewprofile.HoroDialogActivity
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.viewprofile.callbacks.ViewProfileCallbacks
import app.viewprofile.callbacks.ViewProfileClickListener
import app.viewprofile.callbacks.ViewProfileRunnable
import tasks.HideUndoRunnable
import popup.ActionPopupMenu
import drafts.DraftMessageHolder
import prefs.PreferenceStore
import horoscope.HoroscopeAuth
import java.util.Locale
import java.util.Observable
import java.util.Observer

/**
 * This fragment shows one profile. As an Observer it receives three payloads: an IntentResult to
 * launch, a clicked View dispatched by id, or a CommonResult dispatched by request type.
 */
class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator,
        ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    private var fromNotePage = false
    /**
     * This stays 0 until a HOROMATCH response with a positive percentage stores it.
     */
    private var horopercentage = 0
    private var isShownFab = false
    private var mCallInterMediateParserObj: CallResponse? = null
    var mViewProfileSharedViewmodel: ViewProfileSharedViewmodel? = null
    private var menu: Menu? = null
    /**
     * This is set to true when a request other than VIEW_PROFILE returns no response.
     */
    private var prev_next_check = false
    lateinit var vpViewModel: ViewProfileViewModel
    lateinit var vpbinding: FragmentViewprofileBinding
    /**
     * This starts as false and is read with `!!` in the shortlist handlers.
     */
    var sheetState: Boolean? = false
    /**
     * This is passed as the listener when the horoscope table is built.
     */
    private val mVPListener = this
    private val exe_track = ExceptionTrack.getInstance()
    private var currentScreen: String = ""

    /**
     * These values live in the companion object, so every instance of this fragment shares them
     * for the life of the process. A flag set while one profile is shown is still in effect for
     * the next profile opened.
     */
    companion object {
        private var fromviewprofileflag = false
        private var msgtype = 0
        /**
         * Once set to true, this flag stops the shortlist-to-interest promotion after a request is
         * sent, for every later instance as well.
         */
        private var req_promo_two_view = false
        /**
         * This intent is relaunched after a successful unblock. It must be set before such a
         * response arrives, because startActivityForResult cannot start a null intent.
         */
        private var unblock_intent: Intent? = null
        private val TAG = LogBuilder.makeLogTag("ViewProfile")
    }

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
                                if (vpViewModel.confirm_ei_flg == 1 || vpViewModel.photo_protected != null && vpViewModel.photo_protected == "Y") {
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
                        if (vpViewModel.photo_protected != null && vpViewModel.photo_protected == "Y") {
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
                                    vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOPM)
                        else {
                            if (activity is ViewProfilePagerActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "33",
                                        vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOPM)
                            else if (activity is ViewProfileActivity)
                                VpCommonDetNew.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "44",
                                        vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOPM)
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

                    com.hindimatrimony.R.id.plusmoreconversation, com.hindimatrimony.R.id.vp_viewcmmn_pending_action ->{
                        vpViewModel.callIntentForResult(4,vpViewModel.profileMatriId,vpViewModel.profileName,vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,vpViewModel.photoProtected,"",vpViewModel.temp_position,0,vpViewModel.photoavail)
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
                        val popup = ActionPopupMenu(requireActivity(), vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnRequestAction)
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
                    com.hindimatrimony.R.id.vp_viewcmmn_secondary_action -> {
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
                        val json = RetrofitBase.ApiClient.getInstance().gsonMapper.toJson(vprofileParser?.PROFILEDET?.COMMUNICATIONACTION)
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
                                vpViewModel.profileName = com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.NAME
                                vpViewModel.profileMatriId = com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.VIEWEDID
                                vpViewModel.basicDet = com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.BASICDET
                                vpViewModel.photourl = com.seldenor.model.api.entity.PROFILEDET?.PHOTOINFO?.PHOTOURL?.get(0)
                                if (fromNotePage) vpViewModel.callgetSavedNotes_ContentAPI()
                            } catch (ex: Exception) {
                            }

                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            vpViewModel.Horo_Protected = com.seldenor.model.api.entity.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED
                            vpViewModel.Horo_Check = com.seldenor.model.api.entity.PROFILEDET?.HORODET?.HOROSCOPEAVAILABLE
                            vpbinding.vpPIinfo.vpUnlockTxt.text = Constants.fromAppHtml(activity?.resources?.getString(R.string.upgarde_contact, ViewProfileUtilNew.instance.getGenderText(requireActivity())))
                            vpViewModel.block_Check = com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.BLOCKED
                            SocketChatWindow.BLOCKED = com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.BLOCKED


                            // Only the first letter of GENDER is kept. An empty GENDER makes
                            // substring throw and ends the whole response handler.
                            vpViewModel.checkGender = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0, 1)
                            vpViewModel.isdisSamegender = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.SAMEGENDER == 1

                            if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SHOWVIDEOICON == 1) {
                                vpbinding.vpHeaderLayout.VideocallHolder.visibility = View.VISIBLE
                                menu?.findItem(R.id.vp_video)?.isVisible = true
                            }

                            // Both branches make the same show or hide decision and differ only in
                            // the stored shortlist flag. The menu is shown only when the profile
                            // is neither same-gender nor the member's own.
                            if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED == "Y") {
                                vpViewModel.vp_shortlist_check = "Y"
                                if (!vpViewModel.isdisSamegender && !vpViewModel.fromownprofile ) show_menu() else hide_menu()
                            } else {
                                vpViewModel.vp_shortlist_check = "N"
                                if (!vpViewModel.isdisSamegender  && !vpViewModel.fromownprofile) show_menu() else hide_menu()
                            }

                            // Same-gender profiles always end with the menu hidden and chk false,
                            // whatever was decided above.
                            if (com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.SAMEGENDER == 1) {
                                vpViewModel.chk = false
                                hide_menu()
                            }
                            vpbinding.vpPIinfo.vpUnlockTxt.text = Constants.fromAppHtml(activity?.resources?.getString(R.string.upgarde_contact, ViewProfileUtilNew.instance.getGenderText(requireActivity())))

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
                            if(com.seldenor.model.api.entity.PROFILEDET !=null && com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO !=null) {
                                // A profile of the member's own gender hides all three
                                // already-paid-user views. The comparison uses the first letter of
                                // GENDER against memberGender.
                                if(AppState.getInstance().memberGender == com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.GENDER?.substring(0,1))
                                {
                                    vpbinding.vpVsmAlreadyPaidUser.visibility=View.GONE
                                    vpbinding.vpVsmAlreadyPaidUser1.visibility=View.GONE
                                    vpbinding.vpSubiconsContainerPaymen.vpVsmAlreadyPaidUser.visibility=View.GONE
                                }
                            }

                            // The INAPPINFO entry is added to viewedTrackdata, and the map entry
                            // for the viewed ID is set to that list. Daily6 entries are marked
                            // FROMDAILY6 = 1 before they are added.
                            com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.VIEWEDID?.let {
                                if(vpViewModel.fromDaily6) com.seldenor.model.api.entity.PROFILEDET!!.INAPPINFO.FROMDAILY6=1
                                vpViewModel.viewedTrackdata.add(com.seldenor.model.api.entity.PROFILEDET!!.INAPPINFO)
                                AppState.getInstance().ViewdDataCont[it] = vpViewModel.viewedTrackdata
                            }
                            // The view-entry capture runs only while vpLanding is 0. It needs the
                            // landing profile to match the pager's fromMatriId (or any profile
                            // outside the pager) and a non-empty ViewdDataCont. Setting vpLanding
                            // to 1 stops further captures while it stays 1.
                            var fromId = com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.VIEWEDID
                            if(isAdded && activity is ViewProfilePagerActivity) fromId = (activity as ViewProfilePagerActivity).fromMatriId
                            if (AppState.getInstance().vpLanding==0){
                                if (fromId == com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.VIEWEDID && AppState.getInstance().ViewdDataCont.size > 0) {
                                    com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.VIEWEDID?.let { vpViewModel.ViewedEntryCapture(it) }
                                    AppState.getInstance().vpLanding=1       }
                            }

                            // The horoscope titles are assigned in this order, so the later ones
                            // win: requested status first, then HOROREQUEST for protected
                            // horoscopes, then HOROREQUESTED when the password request status is
                            // 1. A missing COMMONLABEL throws here and is caught, so
                            // initializeViews still runs.
                            try {
                                if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                                    if(com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEREQCOMSTATUS == 1) {
                                menu?.findItem(R.id.vp_horoscope)?.title = com.seldenor.model.api.entity.PROFILEDET!!.COMMONLABEL!!.HOROREQUESTED }
                                }
                                if (com.seldenor.model.api.entity.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED == "Y") {
                                    menu?.findItem(R.id.vp_horoscope)?.title = com.seldenor.model.api.entity.PROFILEDET!!.COMMONLABEL!!.HOROREQUEST
                                    vpbinding.vpPIinfo.vpViewHoroscope.setText(com.seldenor.model.api.entity.PROFILEDET!!.COMMONLABEL!!.HOROREQUEST)
                                    if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                                        if(com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null && com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEPWDREQCOMSTATUS == 1) {
                                            menu?.findItem(R.id.vp_horoscope)?.title = com.seldenor.model.api.entity.PROFILEDET!!.COMMONLABEL!!.HOROREQUESTED
                                            vpbinding.vpPIinfo.vpViewHoroscope.text = com.seldenor.model.api.entity.PROFILEDET!!.COMMONLABEL!!.HOROREQUESTED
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
                        val shortlistResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)
                        // A successful shortlist updates the shared view model, stores "Y", offers
                        // the interest promotion with type 2, broadcasts the change and sets the
                        // dashboard flag.
                        if (shortlistResponse != null && shortlistResponse.RESPONSECODE == 1 && shortlistResponse.ERRCODE == 0) {
                            mViewProfileSharedViewmodel?.shorListed = true
                            // sheetState is read with `!!`, so it must not have been set to null.
                            mViewProfileSharedViewmodel?.sheetState = sheetState!!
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
                        val shortlistResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)
                        if (shortlistResponse != null && shortlistResponse.RESPONSECODE == 1 && shortlistResponse.ERRCODE == 0) {
                            // Removing a shortlist mirrors the add, but stores "N" and offers no
                            // promotion.
                            mViewProfileSharedViewmodel?.shorListed = false
                            mViewProfileSharedViewmodel?.sheetState = sheetState!!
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
                                vpViewModel.genderCheckContent = "Contact ${vpViewModel.profileName} On"
                                AppState.getInstance().FREE_MEM = 1
                            } catch (ex: Exception) {
                                exe_track.TrackLog(ex)
                            }
                        }

                    } else if (reqTy == RequestTypeNew.UNBLOCK) {
                        val unblockstatus = RetroConnectNew.INSTANCE.dataConverter(o.response!!,
                                BaseResponse2::class.java)
                        // A successful unblock clears the blocked and ignored flags before the
                        // unblock intent is relaunched. A failed response with a null parser
                        // throws at the `!!` and is caught.
                        if (unblockstatus != null && unblockstatus.RESPONSECODE == 1 && unblockstatus.ERRCODE == 0) {
                            vpbinding.vpProgressBar.ProgressBar.setVisibility(View.GONE)
                            try {
                                vpViewModel.blocked_profile = "N"
                                vpViewModel.ignored_profile = "N"
                                vpViewModel.ignore_Check = "N"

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
                                ViewProfileUtilNew.instance.constructHoroscope(requireActivity(), String.format(activity?.resources?.getString(R.string.horo_compatible)!!, "" + hparser.HOROPERCENTAGE + "%"), vpViewModel.vpParser!!, vpbinding.vpPIinfo.vpPIReligiousTable, mVPListener)
                                vpbinding.vpPIinfo.vpViewHoroscope.setVisibility(View.VISIBLE)
                                vpbinding.vpPIinfo.vpViewReport.setVisibility(View.VISIBLE)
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
                                if (com.seldenor.model.api.entity.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                    intent.putExtra("PrimaryId", com.seldenor.model.api.entity.COMMUNICATIONACTION.PRIMARYACTION.ID)
                                    intent.putExtra("PrimaryLabel", com.seldenor.model.api.entity.COMMUNICATIONACTION.PRIMARYACTION.LABEL)
                                }
                                if (com.seldenor.model.api.entity.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                    intent.putExtra("SecondaryId", com.seldenor.model.api.entity.COMMUNICATIONACTION.SECONDARYACTION.ID)
                                    intent.putExtra("SecondaryLabel", com.seldenor.model.api.entity.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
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
                            if (similarProfiles.TOTAL_FOUND > 0 && com.seldenor.model.api.entity.PROFILEDET?.SIMILARPROFILES != null) {
                                activity?.runOnUiThread(HideUndoRunnable(this, similarProfiles))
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
                            if (mailBoxParser.getTOTALREC() > 0) {
                                AppState.getInstance().TOTALREC=(mailBoxParser.getTOTALREC())
                                AppState.getInstance().unified_start_limit=AppState.getInstance().unified_start_limit + mailBoxParser.getRECORDLIST()!!.size
                                for (mcm in mailBoxParser.getRECORDLIST()!!) {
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

                        val unifiedinboxeiUndo = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)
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
                                        if (com.seldenor.model.api.entity.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                            intent.putExtra("PrimaryId", com.seldenor.model.api.entity.COMMUNICATIONACTION.PRIMARYACTION.ID)
                                            intent.putExtra("PrimaryLabel", com.seldenor.model.api.entity.COMMUNICATIONACTION.PRIMARYACTION.LABEL)
                                        }
                                        if (com.seldenor.model.api.entity.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                            intent.putExtra("SecondaryId", com.seldenor.model.api.entity.COMMUNICATIONACTION.SECONDARYACTION.ID)
                                            intent.putExtra("SecondaryLabel", com.seldenor.model.api.entity.COMMUNICATIONACTION.SECONDARYACTION.LABEL)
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
                                if (vpViewModel.photo_allow != null && vpViewModel.photo_allow == "1") {
                                    ConstantsNew.photoAllowAPI(AppState.getInstance().Basiclist[vpViewModel.temp_position].MATRIID, vpViewModel.mListener, vpViewModel.retrofitApiCall)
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
                        val requestResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)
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
                        val cancelResponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)
                        if (cancelResponse != null && cancelResponse.RESPONSECODE == 1 && cancelResponse.ERRCODE == 0)
                            Toast.makeText(activity, "Request Cancelled.", Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(activity, "Request Failed.", Toast.LENGTH_SHORT).show()
                    } else if (reqTy == RequestTypeNew.UNBLOCK) {
                        val parser = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)
                        if (parser != null && parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {
                            vpViewModel.blocked_profile = "N"
                            vpViewModel.ignored_profile = "N"
                            vpViewModel.ignore_Check = "N"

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
                            vpViewModel.rm_details.append(" " + vpViewModel.RSM_NAME)
                            val spannable: Spannable
                            // GENDER "F" in any case selects "her". Anything else selects "his".
                            if (rmResponse.GENDER.equals("F", ignoreCase = true)) {
                                spannable = SpannableString(String.format(activity?.resources?.getString(R.string.chat_nthrough_whatsapp)!!, "her"))
                                vpViewModel.text_call.text = String.format(activity?.resources?.getString(R.string.call_at)!!, "her")
                                vpViewModel.rm_number.text = Constants.fromAppHtml(vpViewModel.RSM_NUMBER)
                            } else {
                                spannable = SpannableString(String.format(activity?.resources?.getString(R.string.chat_nthrough_whatsapp)!!, "his"))
                                vpViewModel.text_call.text = String.format(activity?.resources?.getString(R.string.call_at)!!, "his")
                                vpViewModel.rm_number.text = Constants.fromAppHtml(vpViewModel.RSM_NUMBER)
                            }
                            // The span covers character 24 to the end. The formatted text must be
                            // at least 24 characters long, or setSpan throws.
                            spannable.setSpan(ForegroundColorSpan(-16777216), 24, spannable.length, 33)
                            vpViewModel.text_chat.text = spannable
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
                        val blockresponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)!!
                        vpViewModel.blockProfile(blockresponse,vpbinding)

                    } else if (reqTy == RequestTypeNew.UNBLOCK_PROFILE) {
                        val unblockresponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, EventTriggerResponse::class.java)!!
                        vpViewModel.UnblockProfile(unblockresponse,vpbinding)

                    } else if (reqTy == RequestTypeNew.IGNORE_PROFILE) {
                        val ignoreresponse = RetroConnectNew.INSTANCE.dataConverter(o.response!!, BaseResponse2::class.java)!!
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
                        val searchResult = RetroConnectNew.INSTANCE.dataConverter(o.response!!, SearchResponse2::class.java)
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
                                vpViewModel.genderCheckContent = "Contact $vpViewModel.profileName On"
                                AppState.getInstance().FREE_MEM = 1
                                vpViewModel.InvokeCommonDialog(requireActivity(), vpViewModel.vp_phone_number, vpViewModel.profileMatriId, vpViewModel.profileName,
                                        vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vpViewModel.genderCheckContent!!, true, vpViewModel.fromparentcontact,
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
                                vpViewModel.ignore_Check = "N"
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
}
