package com.seldenor.view.viewProfile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.DashboardCache
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.viewmodel.VpCommonDetNew
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator,
    ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    // Requests the horoscope match for the viewed profile
    private fun setHorosopeLambda15(vpParser: ViewprofileParserNew, fragment: ViewProfileNewFragment) {
        val personalinfo = vpParser.getPROFILEDET().getPERSONALINFO()
        // A missing personal-info block or gender makes this false, so anything other than "Male"
        // is sent as "F".
        if (personalinfo?.getGENDER().equals("Male", ignoreCase = true))
            fragment.vpViewModel.setView_status("M")
        else
            fragment.vpViewModel.setView_status("F")
        val hinfo = Bundle()
        hinfo.putString("MatriId", fragment.vpViewModel.getProfileMatriId())
        // Read back after the setter so the bundle carries the M/F value chosen just above.
        hinfo.putString("viewprofilegender", fragment.vpViewModel.getView_status())
        hinfo.putString("horoavilable",vpParser.getPROFILEDET().getHORODET().getHOROTYPE().toString())
        hinfo.putString("urlConstant", "horomatch")
        VpCommonDetNew.instanceOf().callVPService(hinfo,
            RequestTypeNew.HOROMATCH,
            fragment.vpViewModel.mListener)
    }

    private fun setPPHeader(vpn: ViewprofileParserNew) {

        // The header is shown only when both flags are false; otherwise its visibility is left
        // unchanged.
        if (!vpViewModel.getFromownprofile() && !vpViewModel.getIsdisSamegender()) {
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
            vpViewModel.setPRIMARYACTION(vpn.getPROFILEDET().getCOMMUNICATIONACTION().getPRIMARYACTION().getID())
            // ID 0 hides the button. ID 18 gets a leading non-breaking space before its label, and
            // other IDs show the label as is.
            if (vpViewModel.getPRIMARYACTION() == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility = View.GONE
            } else if (vpViewModel.getPRIMARYACTION() == 18) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml("&nbsp;" + vpn.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.getLABEL())
            } else vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text = Constants.fromAppHtml(vpn.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getPRIMARYACTION()?.getLABEL())
        }

    }

}
