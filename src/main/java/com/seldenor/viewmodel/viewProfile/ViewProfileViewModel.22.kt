package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.k_2
import java.util.Observable

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet
import preferences.PreferenceStore

class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {
    private var vpParser: ViewprofileParserNew? = null
    private val activity: Activity? = null
    var Drinking: String? = null
    var discoversimilarProfileAdapter: SimilarProfileAdapter? = null
    var displayDiscover = 0
    var deleteDialog: AlertDialog? = null
    var deleteDialogView: View? = null
    private var fromownprofile = false
    private var mail_to_message = 0

    var confirm_ei_flg = 0
    private var Block_Check: String? = null

    /**
     * Copies the communication-action extras from a result Intent into the parsed profile. Missing
     * int extras become 0, while string extras are applied only when present, so existing labels
     * survive.
     */
    fun setCommunicationvalue(data: Intent, data_JsonArr: String?) {
        try {
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.setID(data.getIntExtra("PrimaryId", 0))
            // Only the first secondary action is updated. An empty list throws here, and every
            // later step is skipped.
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getSECONDARYACTION()?.get(0)?.setID(data.getIntExtra("SecondaryId", 0))
            if (data.getStringExtra("PrimaryLabel") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.setLABEL(data.getStringExtra("PrimaryLabel")!!)
            if (data.getStringExtra("SecondaryLabel") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getSECONDARYACTION()?.get(0)?.setLABEL(data.getStringExtra("SecondaryLabel")!!)
            vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONTYPE(data.getIntExtra("ComActionType", 0))
            if (data.getStringExtra("ComActionTag") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONTAG(data.getStringExtra("ComActionTag")!!)
            if (data.getStringExtra("ComActionHeading") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONHEADING(data.getStringExtra("ComActionHeading")!!)
            if (data.getStringExtra("ComActionContent") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONCONTENT(data.getStringExtra("ComActionContent")!!)
            if (data.getStringExtra("ComDate") != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setCOMMUNICATIONDATE(data.getStringExtra("ComDate")!!)
            // Runs after the ComActionContent extra, so a non-null data_JsonArr always wins as the
            // action content.
            if (data_JsonArr != null) vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.setACTIONCONTENT(data_JsonArr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setEIPMdetails(vpbinding: FragmentViewprofileBinding) {
        try {
            // A case-insensitive "Y" hides every interest and mail control and shows only the
            // centred unblock text.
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
                // Defaults to 0. Only 1 switches the single-click label to mail_to_message_text.
                mail_to_message = PreferenceStore().get("MAILTOMESSAGE", 0) as Int
                // Starts as "his" and becomes "her" when the member's gender is "M". It fills the
                // like_profile format below.
                var her = activity?.getResources()?.getString(R.string.his)
                if (AppState.getInstance().getMemberGender().equals("M", ignoreCase = true)) {
                    her = activity?.getResources()?.getString(R.string.her)
                }
                // Member type "P" outside one's own profile gets the single mail button instead of
                // the yes/no pair.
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
                    // Resets a shared static flag each time this branch runs.
                    VpCommonDet.mFromShortlist = false
                    // Only a value of exactly 1 enables the yes/no buttons. Null or any other
                    // value shows the no icon and the mail text.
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
                // Only the English locale may use the stored VP_BTM_TXT, with an empty value
                // falling back to the formatted resource. Other locales always use the resource.
                if (Constants.getcurrentlocaleofdevice(1) == "en") {
                    AppState.getInstance().vp_btm_txt = PreferenceStore("RememberPassword").getOrDefault("VP_BTM_TXT", "") as String
                    if (AppState.getInstance().vp_btm_txt == "") {
                        AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, her) }
                    }
                } else {
                    AppState.getInstance().vp_btm_txt = activity?.getResources()?.getString(R.string.like_profile)?.let { String.format(it, her) }
                }
                // When the flag is 1, the server's LIKELABEL replaces vp_btm_txt on the button.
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
}
