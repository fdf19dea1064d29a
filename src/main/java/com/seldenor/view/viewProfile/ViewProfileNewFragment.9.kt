package com.seldenor.view.viewProfile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.seldenor.BmAppstate
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.model.api.entity.TRUSTBADGEITEM
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.modifiedunified.ReplyView
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import java.util.Observer
import storage.PreferenceStore

/*
 * This file holds one section of the View Profile fragment. It covers the
 * secondary, third and trust badge actions shown on a member's profile, and
 * the dialogs and intents they open. The members used here but declared
 * elsewhere in the class are:
 *
 *   private val mAdapterOnClickLister: AdapterOnclickListener
 *   val vpbinding: FragmentViewprofileBinding
 */
class ViewProfileNewFragment : Fragment(),Observer,VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface , TrustBadgeAdapter.OnItemClickListener{
    lateinit var vpViewModel: ViewProfileViewModel
    private val trustBadgeList = ArrayList<TRUSTBADGEITEM>()
    private lateinit var trustBadgeAdapter: TrustBadgeAdapter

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
                trustBadgeAdapter.setOnItemClickListener(this)
                trustBadgeAdapter.setOnClickListener(mAdapterOnClickLister)
                vpbinding.vpPIinfo.vpTrustBageRecycleView.setAdapter(trustBadgeAdapter)
            }
        }
    }

    companion object {

        // Shows the communication action content in a plain alert dialog.
        @JvmStatic
        private fun setSecondryActionLambda19(obj: ViewProfileNewFragment, it: View?) {
            // Uses the default dialog theme, and the message gets no link or selection handling.
            val builder = AlertDialog.Builder(obj.requireActivity())
            val actioncontent = obj.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT()
            val spanned = Constants.fromAppHtml(actioncontent)

            builder.setMessage(spanned).setPositiveButton("OK", null)
            builder.show()
        }

        // Opens the reply screen for primary actions 2 and 40, otherwise shows the action content in a dialog.
        @JvmStatic
        private fun setSecondryActionLambda20(obj: ViewProfileNewFragment, it: View?) {
            // This block runs only when PRIMARYACTION is present. The run returns Unit, never
            // null, so the elvis branch runs only when the chain itself is null.
            obj.vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.PRIMARYACTION?.run {

                obj.vpViewModel.PRIMARYACTION = obj.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()!!.getID()
                // IDs 2 and 40 open the reply screen. Every other ID shows the action content in a
                // dialog instead.
                if (obj.vpViewModel.PRIMARYACTION != 2 && obj.vpViewModel.PRIMARYACTION != 40) {
                    val builder = AlertDialog.Builder(obj.requireActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    val actioncontent = obj.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT()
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
                    bundle.putString("BUNDLEDATA", obj.vpViewModel.jsonInString)
                    val intent = Intent(BmAppstate.getInstance().context, ReplyView::class.java)
                    intent.putExtra("MEMBERNAME", obj.vpViewModel.vpParser?.getPROFILEDET()?.getPERSONALINFO()?.getNAME())
                    intent.putExtra("MEMBERID", obj.vpViewModel.profileMatriId);
                    // Passed as a Byte, so the receiver has to read it as a byte extra.
                    intent.putExtra("FROMVIEWPROFILE", 1.toByte());
                    intent.putExtra("BUNDLESTRING", bundle);
                    intent.putExtra("MEMBERMESSAGE", obj.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT())

                    // The NodeCallFromApi setting picks the thumbnail source. 0 reads the first
                    // THUMBIMGS.THUMBIMG entry and 1 reads the first THUMBIMGSDET entry. Any other
                    // value, or missing photo info, leaves memPhotoUrl holding whatever it held
                    // before.
                    val NodeCallFromApi = ObjectCaster.fetchAndCast(0,PreferenceStore(), "NodeCallFromApi", "null cannot be cast to non-null type kotlin.Int") as Int
                    if (NodeCallFromApi == 0 && obj.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()!=null && obj.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()!=null) {
                        obj.vpViewModel.memPhotoUrl = obj.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()?.getTHUMBIMG()?.get(0)
                    } else if (NodeCallFromApi == 1 && obj.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()!=null && obj.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()!=null) {
                        obj.vpViewModel.memPhotoUrl = obj.vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()?.get(0)
                    }

                    // MEMBERPHOTO is put only for a non-empty URL, so the reply screen may receive
                    // no photo extra.
                    if (obj.vpViewModel.memPhotoUrl != null && obj.vpViewModel.memPhotoUrl!!.length > 0) {
                        intent.putExtra("MEMBERPHOTO", obj.vpViewModel.memPhotoUrl)
                    }
                    // Started from the fragment with request code 1333 so the result comes back to
                    // this fragment.
                    obj.startActivityForResult(intent, 1333)
                    obj.requireActivity().overridePendingTransition(R.anim.left_right, R.anim.right_left)
                }
            }?: kotlin.run {
                val builder = AlertDialog.Builder(obj.requireActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                val actioncontent = obj.vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getACTIONCONTENT()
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

    }
}
