package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.daily6.Daily6ViewprofileActivity
import com.seldenor.daily6.daily6_action
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.view.enlargePhoto.EnlargePhoto
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewmodel.viewProfile.ViewProfileSharedViewmodel
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Observer

import preferences.PreferenceStore

class ViewProfileNewFragment : Fragment(),Observer, VPRequestListener, FragmentCommunicator,ViewProfileActivity.moveVoiceInterface,TrustBadgeAdapter.OnItemClickListener {

    var mViewProfileSharedViewmodel: ViewProfileSharedViewmodel? = null
    lateinit var vpbinding: FragmentViewprofileBinding
    lateinit var vpViewModel : ViewProfileViewModel
    /**
     * Dereferenced with !! when shortlist state is pushed, so it must stay non-null. It starts as
     * false.
     */
    var sheetState : Boolean? = false

    private val exe_track = ExceptionTrack.getInstance()

    /**
     * Menu icon and title updates are skipped while this is null.
     */
    private var menu: Menu? = null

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
                    val photoPath = VpCommonDetNew.instanceOf().getPath1(imageUri!!, requireActivity())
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
                    vpViewModel.photo_allow = data!!.getStringExtra("Photo_allow")
                    if (AppState.getInstance().memberType == "F") {
                        if (vpViewModel.fromDaily6) {
                            daily6_action.ExpressInterestInvoke(vpViewModel.temp_position, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, activity)
                            if (vpViewModel.photo_allow != null && vpViewModel.photo_allow == "1") {
                                // temp_position must be a valid index into daily6_list, or this
                                // throws into the outer catch.
                                val profileid: String = AppState.getInstance().daily6_list[vpViewModel.temp_position].ID
                                ConstantsNew.photoAllowAPI(profileid, vpViewModel.mListener, vpViewModel.retrofitApiCall)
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
                    if (vpViewModel.cATEGORY_ACTION != null && vpViewModel.cATEGORY_ACTION.equals("MatchScore", ignoreCase = true)) {
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Skip Confirm Popup ")
                        vpViewModel.cATEGORY_ACTION = ""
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
            vpViewModel.hidePromo = true

        } catch (e: Exception) {
            e.printStackTrace()
            exe_track.TrackLog(e)
        }

    }

}
