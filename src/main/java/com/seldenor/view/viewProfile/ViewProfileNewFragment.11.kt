package com.seldenor.view.viewProfile

import RetrofitBase.ApiClient
import RetrofitBase.BmApiInterface

import android.app.Dialog
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment

import androidx.collection.ArrayMap

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.GAVariables
import com.seldenor.common.MatriIdAppender
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.viewprofile.PMActivity

import i0.ResourceHelper

import app.response.CallResponse

import th.DraftMessageHolder

import params.IdEncoder

import java.net.URLEncoder
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator,
    ViewProfileActivity.moveVoiceInterface,
    TrustBadgeAdapter.OnItemClickListener {
    private var mCallInterMediateParserObj: CallResponse? = null
    /**
     * This fragment is passed as the listener to constructProfessionalView.
     */
    val mVPListener: ViewProfileNewFragment = this

    /**
     * This shows the professional block only when PROFILEDET has PROFESSIONALINFO. Institution and
     * organisation details are offered only to member type "F" viewing a profile that is not the
     * same gender.
     */
    private fun setVpPIprofessInfo (vpn : ViewprofileParserNew){
        if(com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO !=null){
            // These views are hidden first so they stay hidden unless the member-type and flag
            // checks below show them again.
            vpbinding.vpPIinfo.vpInstUnlockTxt.visibility = View.GONE
            vpbinding.vpPIinfo.vpInstitutionLaout.visibility = View.GONE
            vpbinding.vpPIinfo.vpPIProfessionalLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIProfessionalTitleTxt.text = Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET.PROFESSIONALINFO!!.TITLE)
            ViewProfileUtilNew.getInstance().constructProfessionalView(requireActivity(), 4, vpn, vpbinding.vpPIinfo.vpPIProfessionalTable, mVPListener)

            if (AppState.getInstance().getMemberType().equals("F", ignoreCase = true)&&!vpViewModel.isdisSamegender) {
                if ((com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.INSTITUTIONFLAG != null && com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.INSTITUTIONFLAG==1) || (com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.ORGANISATIONFLAG != null && com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.ORGANISATIONFLAG==1)) {
                    vpbinding.vpPIinfo.vpInstUnlockTxt.visibility = View.VISIBLE
                    vpbinding.vpPIinfo.vpInstitutionLaout.visibility = View.VISIBLE

                    // The crown and combined text need both promo strings to be non-empty.
                    // Otherwise the lock icon is shown with whichever promo text exists.
                    if (com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOVP?.isNotEmpty() == true && com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO?.isNotEmpty() == true) {
                        vpbinding.vpPIinfo.vpInsView.setImageResource(R.drawable.ic_crown_icon)
                        vpbinding.vpPIinfo.vpInstUnlockTxt.text = Constants.fromAppHtml(
                            String.format(
                                activity?.resources?.getString(R.string.upgarde_free_ins)!!, com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOVP, com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO))
                        }else {
                            vpbinding.vpPIinfo.vpInsView.setImageResource(R.drawable.ic_lock_icon)
                            if(com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO!=null){
                                val spannableString = SpannableString(
                                    Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.NEWUSERPROMO)
                                )
                                // Only the first 7 characters are coloured. minOf keeps the span
                                // end inside the text, so a 4-character promo is coloured from 0
                                // to 4 instead of throwing.
                                spannableString.setSpan(
                                    ForegroundColorSpan(
                                        ResourceHelper.getColor(requireActivity(), R.color.menu_orange_color),
                                    ), // color of text
                                    0, minOf(7, spannableString.length), 0
                                )
                                vpbinding.vpPIinfo.vpInstUnlockTxt.text = spannableString
                            }else
                                vpbinding.vpPIinfo.vpInstUnlockTxt.text = Constants.fromAppHtml( activity?.resources?.getString(R.string.upgarde) +""+com.seldenor.model.api.entity.PROFILEDET?.PROFESSIONALINFO?.INSTORGPROMOVP)
                        }
                        // Both flags can be 1. Both sections are then built, in this order, into
                        // the same vpPIInstitutionTable.
                        if (com.seldenor.model.api.entity.PROFILEDET!!.PROFESSIONALINFO!!.INSTITUTIONFLAG == 1 ) {
                            //Construct Student Info
                            ViewProfileUtilNew.getInstance().constructProfessionalView(requireActivity(), 5, vpn, vpbinding.vpPIinfo.vpPIInstitutionTable, mVPListener)
                        }
                        if (com.seldenor.model.api.entity.PROFILEDET!!.PROFESSIONALINFO!!.ORGANISATIONFLAG == 1 ) {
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
        val counttag = if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.VERFIED == 1) true else false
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
        if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.PREMIUMTAG != null && com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.PREMIUMTAG != 0) {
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
                            if (com.seldenor.model.api.entity.PROFILEDET.OTHERINFO.ONLINESTATUS  != "Y"){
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
        if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.MUTUAL == "Y") {
            vpbinding.vpHeaderLayout.vpMutalTxt.visibility = View.VISIBLE
            count++
        }
        if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.RECENTTAG == "Y" && count < 3) {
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
        val retroApiCall: BmApiInterface? = vpViewModel.retroApiCall
        val call = if (retroApiCall != null) {
            // The first argument is whatever MatriIdAppender writes with '~' as separator,
            // followed by APPVERSIONCODE.
            val builder = StringBuilder()
            MatriIdAppender.append(builder, '~')
            retroApiCall.callPatchingAPI(builder.append(Constants.APPVERSIONCODE).toString(), params)
        } else null
        // The dialog is dismissed on success and on error alike, so it never stays open. The
        // response body is not read, and 1410 is the request type passed back to the listener.
        ApiClient.getInstance().enqueue(call, object : ApiClient.ResponseListener {
            override fun onReceiveResult(requestType: Int, response: Any?) {
                dialog.dismiss()
            }

            override fun onReceiveError(requestType: Int, error: String?) {
                dialog.dismiss()
            }
        }, 1410)
    }

}
