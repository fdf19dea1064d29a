package com.seldenor.view.viewProfile

import Util.CircleImageView
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.GAVariables
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.upgrade.UpgradeMain
import java.util.Observer

class ViewProfileNewFragment: Fragment(), Observer, VPRequestListener, FragmentCommunicator,
    ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener{

    /**
     * The view model is scoped to this fragment, not shared with the activity.
     */
    val vpViewModel : ViewProfileViewModel by viewModels()

    private fun onPromoBannerPmClick(view: View) {
        AnalyticsManager.sendEvent("PM", "VPBottom", "new")
        val pack = BmAppstate.getInstance().context
        val in4 = Intent(pack, UpgradeMain::class.java)
        in4.putExtra("IntermediateCall", 1)
        in4.putExtra("source", "47")
        // this.view!! requires the fragment's view to exist, so these click handlers may only run
        // while the view is alive. Otherwise they throw.
        in4.putExtras(Config.getInstance().CompressImage(this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img)))
        in4.putExtra("Member_Name", vpViewModel.vpParser?.pROFILEDET?.aCCEPTPROFILES?.aCCEPTNAME)
        startActivity(in4)
        // The transition override has to follow startActivity so that it applies to the launch
        // just made.
        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
    }

    private fun onPromoBannerVpProfileClick(view: View) {
        VpCommonDet.instanceOf().ViewProfileCall(
            activity, vpViewModel.vpParser?.pROFILEDET?.aCCEPTPROFILES?.aCCEPTID,
            vpViewModel.vpParser?.pROFILEDET?.aCCEPTPROFILES?.aCCEPTNAME, this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img),
            activity is ViewProfileActivity
        )
    }

    private fun onPromoBannerUpgradeClick(view: View) {
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIAcceptPromo/VPBottom", "Clicked")
        val pack = BmAppstate.getInstance().context
        val in4 = Intent(pack, UpgradeMain::class.java)
        in4.putExtra("IntermediateCall", 1)
        in4.putExtra("source", "47")
        in4.putExtras(Config.getInstance().CompressImage(this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img)))
        in4.putExtra("Member_Name", vpViewModel.vpParser?.pROFILEDET?.aCCEPTPROFILES?.aCCEPTNAME)
        startActivity(in4)
        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
    }

    private fun onPromoBannerPaymentClick(view: View) {
        AnalyticsManager.sendEvent("UpgradePromoBanner", "VP Bottom", "Clicked")
        // The photo URL is passed only when the photo info exists and is flagged "Y", and then the
        // first URL in the list is used, so that list must not be empty. Otherwise an empty string
        // goes in its place.
        if (vpViewModel.vpParser?.pROFILEDET?.pHOTOINFO != null && vpViewModel.vpParser?.pROFILEDET?.pHOTOINFO?.pHOTOAVAILABLE == "Y") {
            VpCommonDet.instanceOf().gopaymentpage(
                activity, vpViewModel.profileName,
                vpViewModel.vpParser?.pROFILEDET?.pHOTOINFO?.pHOTOURL?.get(0), "", "41"
            )
        } else {
            VpCommonDet.instanceOf().gopaymentpage(activity, vpViewModel.profileName, "", "", "41")
        }
        requireActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out)
    }

    private fun onPromoBannerEiAcceptClick(view: View) {
        GAVariables.EVENT_PRE_ACTION = "VPEIacceptBanner"
        VpCommonDet.instanceOf().ViewProfileCall(activity, vpViewModel.vpParser?.pROFILEDET?.aCCEPTPROFILES?.aCCEPTID,
            vpViewModel.vpParser?.pROFILEDET?.aCCEPTPROFILES?.aCCEPTNAME, this.view!!.findViewById<CircleImageView>(R.id.accpt_mem_img),
            activity is ViewProfileActivity)
    }
}
