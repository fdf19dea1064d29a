package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.StringExtraHelper
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ButtonColorUtil
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.ActivityEditProfile
import com.seldenor.home.RateBar
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.OTHERINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.trustbadge.TrustBadgeTabsActivity
import com.seldenor.view.AddDetail.AddDetailPopup
import com.seldenor.view.AddDetail.AddHobbiesPopup
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewmodel.VpCommonDetNew

import resources.ResourceHelper
import app.response.ProfileSummary
import java.util.Observable

import retrofit2.Call

// View model that drives the profile view screen. It holds the screen's state and
// handles the communication actions, the EI and PM undo flows and the block or ignore alert.
class ViewProfileViewModel(
    private val activity: Activity?,
    private val mListener: NetRequestListenerNew
) : Observable(), k_2, NetRequestListenerNew {
    private var COMMUNICATION_ID: Int = 0
    private var Photo_protected: String? = null
    private var blur_value: String? = null
    private var confirm_ei_flg: Int = 0
    private var fromparentcontact: Boolean = false
    private var ignored_profile: String? = null
    private var knowmoreDialog: Dialog? = null
    private var marguments: Bundle? = null
    private var memPhotoUrl: String? = null
    private var profBasicDetails: String? = null
    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var returnIntent: Intent? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var vpParser: ViewprofileParserNew? = null
    private var vp_phone_comstatus: Int = 0
    private var vp_phone_number: String? = null
    private var RetrofitApiCall: ApiInterface? = null
    private var Ignore_Check: String? = null
    private var vp_phone_hidden: String = ""
    private var Father_Status: String = ""
    private var Mother_Status: String? = null
    private var Sibling_Details: String? = null

    // Opens the rating screen with the "later" and "rate now" buttons.
    private fun openRateNowPrompt() {
        // The rating screen is started from the activity but built on the application context.
        // activity must be non-null or the !! below throws.
        val intent = Intent(BmAppstate.getInstance().context, RateBar::class.java)
        intent.putExtra("Content", 4)
        StringExtraHelper.putStringExtra(activity, R.string.later_text, intent, "latertext")
        StringExtraHelper.putStringExtra(activity, R.string.Rate_Now, intent, "submittext")
        intent.putExtra("visibility", 0)
        activity!!.startActivity(intent)
    }

    // Opens the rating screen with the "may be later" and "rate" buttons.
    private fun openRatePrompt() {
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
        // The popup shows only for the profile that just received the interest, and only once. The
        // shared flags are cleared before the type is checked, so an unknown show_parent_pcs value
        // also consumes them.
        if (Constants.EISENT_ID == profileMatriId && Constants.clicked) {
            Constants.EISENT_ID = ""
            Constants.clicked = false
            Constants.clickedFromPhoto = false
            if (Constants.show_parent_pcs.equals("family", true)) {
                val intent = Intent(activity, AddDetailPopup::class.java)
                // The first family field still "0" is picked, in the order father, mother,
                // siblings. If none is "0", AddDetailPopup starts with no ADDDETAIL extra.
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
                // This screen is handed to observers with request code 1142 instead of being
                // started here.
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
        // Unlike the parent popup, the shared flags are cleared unconditionally, with no check
        // against the profile ID.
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

    private fun setRecyclerViewScrollListener(view: RecyclerView, view1: CardView) {
        val listener = object : RecyclerView.OnScrollListener() {}
        scrollListener = listener
        view.addOnScrollListener(listener)
    }

    private fun cancelBlockIgnoreDialog(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.cancel()
    }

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
        // Handler() binds to the looper of the thread that handles the dialog click, so the block
        // or ignore work runs on a later turn of that loop, after the click callback has returned.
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
        // For "Y" only the unblock request goes out, with request code 1262 to mListener. The
        // early return also skips invalidateOptionsMenu below, so the menu is not refreshed on
        // this path.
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
        // Request code 1134 makes no network call. It resets the ignore state locally and hands
        // the intent to observers. intent must be non-null here or the !! below throws.
        if (requestCode == 1134) {
            var otherinfo : OTHERINFO? = null
            if (vpn?.PROFILEDET != null){
                otherinfo  = com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO
            }
            otherinfo?.IGNORED = "N"
            ignored_profile = "N"
            Ignore_Check = "N"
            setChanged()
            notifyObservers(IntentResult(intent!!, 1134))
        } else {
            val paramsValue =
                arrayOf(profileMatriId, block_ignore)
            val urlParser = UrlparserNew()
            val params =
                urlParser.getAPIParam(RequestTypeNew.UNBLOCK, paramsValue)
            call =
                RetrofitApiCall?.unblockfromChat(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, params)
            // With no ApiInterface set, call stays null and nothing is enqueued, but the options
            // menu is still invalidated.
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, this, RequestTypeNew.UNBLOCK)
            }
        }
        // This refresh covers both the local ignore reset and the unblock request path.
        activity.invalidateOptionsMenu()
    }

    private fun styleBlockIgnoreButtons(alertDialog: AlertDialog, activity: Activity, dialog: DialogInterface) {
        // -1 and -2 are AlertDialog's BUTTON_POSITIVE and BUTTON_NEGATIVE. They are only non-null
        // once the dialog has been shown.
        val positiveButton = alertDialog.getButton(-1)
        positiveButton.setTextColor(
            ResourceHelper.getColor(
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

    private fun hideEIUndoAndCallInfo(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        // This lowers the calling thread to background priority (10) before the view work that
        // follows.
        android.os.Process.setThreadPriority(10)
        vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        // The info request is only made when the undo layout carries a tag. Without one the toast
        // is just hidden.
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

    private fun hidePMUndoAndCallInfo(vpbinding: FragmentViewprofileBinding, receiverid: String) {
        android.os.Process.setThreadPriority(10)
        vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        if (vpbinding.vpToastLayout.eiAcceptUndo.tag != null) {
            call_PM_Info(receiverid, vpbinding)
        }
    }

    fun ChooseAction(vpbinding: FragmentViewprofileBinding, fragment: Fragment) {
        try {
            // If any link in this chain is null, !! throws and the catch below swallows it, so no
            // action runs at all.
            val actiontag = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG!!
            // The ranges do not overlap. 41–57, 59 and 77–93 use the first secondary action, while
            // 58 and 60–76 use the primary action. Any other ID falls to the generic dialog.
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
                    InvokeCommonDialog(
                        activity!!, vp_phone_number, profileMatriId, profileName, vpPPImg, "",
                        false, fromparentcontact, "43", 4, vp_phone_hidden,
                        vp_phone_comstatus.toString()
                    )
                }

                40 -> {
                    // If marguments is null, the comparison is false and the flow goes to
                    // firstTimePMAccept.
                    if (ViewProfileNewFragment.msgtype == 1 && marguments?.getInt("InterestPromo", 0) == 1) {
                        callSendorReplyActivityFirstTime()
                        return
                    }
                    firstTimePMAccept(profileMatriId)
                }

                in 41..57, 59, in 77..93 -> {
                    // An empty SECONDARYACTION list throws here, and the catch below turns the tap
                    // into a no-op.
                    val intValue = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.get(0)?.ID!!
                    val vpPPImg = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                    viewCommunicationDialogActivity(profileMatriId, profileName, intValue, actiontag, vpPPImg, 1)
                }

                58, in 60..76 -> {
                    val intValue = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.ID!!
                    val vpPPImg = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg
                    viewCommunicationDialogActivity(profileMatriId, profileName, intValue, actiontag, vpPPImg, 0)
                }

                else -> viewCommunicationDialogActivity(activity!!, vpParser, vpbinding)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun Confirm_EI_popup_PhotoURL(profile: ProfileSummary) {
        try {
            // When the photo is available, unprotected and has a URL, that URL is used. "N" clears
            // it to "". Any other combination leaves memPhotoUrl as it was. A null PHOTOPROTECTED
            // matches none of the equals checks.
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
            // blur_value only ends up "1" or "0". This method never resets it from "1" back to
            // "0", so a later call for an unprotected photo keeps the earlier blur.
            if (blur_value == null) {
                blur_value = "0"
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

}
