package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.ExceptionTrack
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.view.viewProfile.ShowCommonAlertDialog
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewprofile.SMSActivity

import java.util.Observable

/**
 * Results that open another screen go to observers through java.util.Observable, so the fragment
 * that registered as observer launches them.
 */
class ViewProfileViewModel : Observable, k_2, NetRequestListenerNew {
    private val activity: Activity?
    private val exe_track: ExceptionTrack
    private var marguments: Bundle? = null
    private val mListener: NetRequestListenerNew
    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var deleteDialogView: View? = null
    private var deleteDialog: AlertDialog? = null
    private var assisted_pop: LinearLayout? = null
    private var payment_success_progressbar: LinearLayout? = null
    private var vpParser: ViewprofileParserNew? = null
    private var blocked_profile: String? = null
    private var ignored_profile: String? = null
    private var Block_Check: String? = null
    private var ReqType = 0
    private var view_mobile_flag: Boolean = false
    private var searchlist_position = 0
    private var status: String
    private var unblock_type: Int? = null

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
            // ReqType is set before the alert because it is passed into showBlockIgnoreAlert along
            // with the intent.
            ReqType=1134
            intent.putExtra("type", 1036)
            intent.putExtra("blocked_profile", blocked_profile)
            intent.putExtra("IGNORED_PROFILE", ignored_profile)
            // The search list position is forwarded only when the fragment arguments carry Status
            // "Y", in any case.
            if (marguments?.getString("Status") != null && marguments?.getString("Status").equals("Y", ignoreCase = true)) {
                intent.putExtra("position", marguments?.getInt("position"))
            }
            // When a profile is both blocked and ignored, the unblock prompt wins and the ignore
            // prompt is never shown.
            if (blocked_profile.equals("Y", ignoreCase = true)) {
                // profileMatriId and Block_Check are asserted non-null here; a null throws
                // NullPointerException before any alert appears.
                showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check!!)

            } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                // Only the ignored path sets this flag.
                view_mobile_flag = true
                ShowCommonAlertDialog.instanceOf().setIgnoreAlert(activity!!, activity.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " +
                        activity.resources?.getString(R.string.rem_frm_ignore_confirm_txt), mListener, profileMatriId!!, 1) }
        }else{
            // The inflater and the dialog builder both use the contact view's context, so the
            // popup belongs to the same window.
            inflater = LayoutInflater.from(vpbinding.vpPIinfo.vpRMContact.context)
            deleteDialogView = inflater?.inflate(R.layout.custom_popup_assisted, null)
            assisted_pop = deleteDialogView?.findViewById(R.id.assisted_pop) as LinearLayout
            val linear_assisted_lay = deleteDialogView?.findViewById(R.id.linear_assisted_lay) as LinearLayout
            back_img = deleteDialogView?.findViewById(R.id.image_cross) as ImageButton
            var assist_know_more = deleteDialogView?.findViewById(R.id.assist_know_more) as TextView
            deleteDialog = AlertDialog.Builder(vpbinding.vpPIinfo.vpRMContact.context).create()
            // A transparent background inset by 20 px on every side lets the popup layout's own
            // background show with a margin.
            val insetDrawable = InsetDrawable(ColorDrawable(0), 20)
            deleteDialog?.window?.setBackgroundDrawable(insetDrawable)
            deleteDialog?.setView(deleteDialogView)
            payment_success_progressbar =
                deleteDialogView?.findViewById(R.id.payment_success_progressbar) as LinearLayout?

            val iv_rm_img = deleteDialogView?.findViewById(R.id.image_add_assisted) as ImageView

            rm_banner_bottom_layout = deleteDialogView?.findViewById(R.id.bottomlayout) as LinearLayout
            // Copying the header photo is best effort. Any failure is logged and the dialog is
            // still built and shown.
            try{
                if(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg!=null) {
                    vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg!!.buildDrawingCache()
                    val rm_banner_image_bitmap = vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg!!.getDrawingCache()
                    iv_rm_img.setImageBitmap(rm_banner_image_bitmap)
                }
            }
            catch (e: Exception){
                exe_track.TrackLog(e)
            }
            // The bottom banner is hidden every time this dialog is built.
            rm_banner_bottom_layout.setVisibility(View.GONE)

            modified_us_avail_txt = deleteDialogView?.findViewById(R.id.rm_assist_get) as TextView
            startChat_text = deleteDialogView?.findViewById(R.id.call_back) as TextView
            rm_details = deleteDialogView?.findViewById(R.id.Rm_details) as TextView
            text_chat = deleteDialogView?.findViewById(R.id.text_chat) as TextView
            val text_chat_now = deleteDialogView?.findViewById(R.id.rm_chat_now) as TextView
            text_call = deleteDialogView?.findViewById(R.id.text_call) as TextView
            rm_number = deleteDialogView?.findViewById(R.id.Rm_number) as TextView
            val text_call_now = deleteDialogView?.findViewById(R.id.rm_call_now) as TextView
            vcdn = VpCommonDetNew.instanceOf()
            // The progress and popup views are passed in so the call can update them. A null
            // profile id throws NullPointerException here.
            vcdn?.callAPI(payment_success_progressbar!!, assisted_pop!!, profileMatriId!!, mListener)

            text_chat_now.setOnClickListener(View.OnClickListener {
                Config.getInstance().makeRMOnlineCall(activity, "viewprofile")
            })
            // The number is read when the user taps, not when the dialog is built, so text filled
            // in later by callAPI is used. ACTION_DIAL only opens the dialer and places no call. A
            // missing dialer app is logged instead of crashing.
            rm_number.setOnClickListener(View.OnClickListener {
                try {
                    val phno_intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rm_number.text.toString()))
                    activity?.startActivity(phno_intent)
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            })
            text_call_now.setOnClickListener(View.OnClickListener {
                try {
                    val phno_intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rm_number.text.toString()))
                    activity?.startActivity(phno_intent)
                } catch (e: Exception) {
                    exe_track.TrackLog(e)
                }
            })
            // Chat starts only for members whose membership name is not exactly "Assisted
            // Matrimony".
            startChat_text.setOnClickListener(View.OnClickListener {
                if (AppState.getInstance().membershipname != "Assisted Matrimony") {
                    Config.getInstance().makeRMOnlineCall(activity, "viewprofile")
                }
            })
            // A male viewer gets the "her" wording. Any other gender value, including empty, gets
            // "his".
            if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                rm_details.text = this.profileName + ' ' + activity?.resources?.getString(R.string.you_can_contact_this_member_through_her_relationship_manager)
            } else {
                rm_details.text = this.profileName + ' ' + activity?.resources?.getString(R.string.you_can_contact_this_member_through_his_relationship_manager)
            }
            // Assisted members lose the close button, so the dialog can then only be dismissed
            // through AlertDialog's default cancel behaviour.
            if (AppState.getInstance().membershipname == "Assisted Matrimony") {
                modified_us_avail_txt.setVisibility(View.GONE)
                linear_assisted_lay.setVisibility(View.GONE)
                back_img.setVisibility(View.GONE)
            }
            (back_img)!!.setOnClickListener(View.OnClickListener {
                (deleteDialog)?.dismiss()
            })
            // Tapping the photo behaves exactly like tapping "know more".
            iv_rm_img.setOnClickListener(View.OnClickListener {
                assist_know_more.performClick()
            })

            deleteDialog?.show()
        }

    }


    /**
     * With no network nothing happens and the user gets no feedback. Exceptions are only printed.
     */
    fun callSMSActivity(activity: Activity, vpParser: ViewprofileParserNew, vpbinding: FragmentViewprofileBinding) {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val sms_Intent = Intent(BmAppstate.getInstance().getContext(), SMSActivity::class.java)
                sms_Intent.putExtra("MatriId", profileMatriId)
                sms_Intent.putExtra("Member_Name", profileName)
                // The header photo is compressed into the extras so the SMS screen can show it.
                sms_Intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                if (!blocked_profile.isNullOrEmpty() && blocked_profile.equals("Y", true) || !ignored_profile.isNullOrEmpty() && ignored_profile.equals("Y", true)) {
                    unblock_type=1211
                    sms_Intent.putExtra("type", 1211)
                    sms_Intent.putExtra("blocked_profile", blocked_profile)
                    sms_Intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    // Unlike the check in callRmDetail, this comparison is case-sensitive.
                    if (status.isNotEmpty() && status == "Y")
                        sms_Intent.putExtra("position", searchlist_position)

                    if (blocked_profile.equals("Y", ignoreCase = true)) {
                        // The SMS intent is handed to the fragment before the confirmation alert
                        // is shown.
                        ViewProfileNewFragment.setUnblock_intent(sms_Intent)
                        showBlockIgnoreAlert(activity, vpParser, ReqType, sms_Intent, activity.resources.getString(R.string.unblk_mem_confrm) + " " + profileName + activity.resources.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check)
                    } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                        ViewProfileNewFragment.setUnblock_intent(sms_Intent)
                        showBlockIgnoreAlert(activity, vpParser, ReqType, sms_Intent, activity.resources.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " +
                                activity.resources.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check)
                    }
                } else {
                    // setChanged is required, because java.util.Observable ignores notifyObservers
                    // unless the object is marked changed.
                    setChanged()
                    notifyObservers(IntentResult(sms_Intent, 1))
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

    }

}
