package com.seldenor.view.viewProfile

import android.content.Intent
import android.content.pm.PackageManager
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.viewprofile.callbacks.ViewProfileCallbacks
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.TelephonyManagerReceiver
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.pcsUpdate
import com.seldenor.view.videoCall.VideoCallImtermedaite
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import imageloading.ImageLoader
import preferences.PreferenceStore
import touchlisteners.OccupationTouchListener
import java.util.Observer

class ViewProfileNewFragment: Fragment(),Observer,
    VPRequestListener, FragmentCommunicator,ViewProfileActivity.moveVoiceInterface,
    TrustBadgeAdapter.OnItemClickListener{

    lateinit var vpViewModel : ViewProfileViewModel

    lateinit var vpbinding:FragmentViewprofileBinding

    private var mAudioPerBool: Boolean = false
    private var headerHeight: Int = 0
    private var offset: Double = 0.0

    var sheetState:Boolean? = false

    private var menu: Menu? = null

    override fun onResume(){
        super.onResume()

        try {
            if(OwnProfileEdit.img_upload_flag == 1){
                AnalyticsManager.sendEvent("Add photo","AddPhotoToViewPhoto", AppState.screenname+ "-Add photo-Done")

                PreferenceStore().putValue("RESTRICTIONCREATEDDAYS", "1")

                // A null parser or photo failure is ignored so the rest of onResume still runs.
                try {
                    val vpParser = vpViewModel?.vpParser
                    setMemberPhoto(vpParser!!)
                } catch (e: Exception) {
                }


            }

            if(Constants.show_popup && (Constants.show_self_pcs.equals("photo", ignoreCase = true) || Constants.show_parent_pcs.equals("horo", ignoreCase = true))) {
                // Cleared before starting the activity so the popup opens only once.
                Constants.show_popup = false
                Constants.show_self_pcs = ""
                Constants.show_parent_pcs = ""
                var photopcs = Intent(activity, pcsUpdate::class.java)
                startActivity(photopcs)
            }


            // Clicked sends load the interest info. Otherwise a non-empty sent id shows the undo
            // bar once, then both markers are reset.
            if(Constants.EISENT_ID == vpViewModel.profileMatriId && Constants.clicked){

                vpViewModel.call_EI_Info(vpbinding,vpViewModel.profileMatriId!!)
            }else if(Constants.EISENT_ID == vpViewModel.profileMatriId && !Constants.clicked && !Constants.EISENT_ID.equals("",ignoreCase = true)){

                vpViewModel.showEIUndo(1,vpbinding)
                Constants.EISENT_ID = ""
                Constants.clicked = false
            }

            if(vpViewModel.hidePromo)
            {
                // With hidePromo set, the sub-icon row stays visible only when profile details,
                // communication action and third action are all present.
                if(vpViewModel.vpParser?.getPROFILEDET() != null)
                {
                    if( vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION() != null)
                    {
                        if( vpViewModel.vpParser?.getPROFILEDET()?.getCOMMUNICATIONACTION()?.getTHIRDACTION() == null)
                        {
                            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                        }
                    }
                    else
                    {
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                    }
                }
                else
                {
                    vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                }
            }


            // Measured once and cached. While the height reads 0 before layout, it is measured
            // again on the next resume.
            if (headerHeight == 0 || offset == 0.0) {
                headerHeight = vpbinding.vpPhotoLayout.vpFullProfDetails.height
                // Spreads 255 over the header height: a 510 px header gives 0.5 per scrolled
                // pixel. A zero height gives Infinity, not zero.
                offset = (255.0 / headerHeight)
            }

            vpbinding.vpScroll.scrollY
            vpbinding.vpScroll.setOnTouchListener(OccupationTouchListener(this))
            vpbinding.vpScroll.setOnScrollChangeListener(ViewProfileCallbacks(this,3))

            setWebrtc()

        } catch (e: Exception) {
            e.printStackTrace()
            // An exception anywhere above also skips the shortlist icon update below.
            return
        }


        try {
            // A shortlisted profile ("Y") gets the filled star. Otherwise sheetState picks the
            // black or white outline. A null sheetState throws and is ignored.
            if (vpViewModel.vp_shortlist_check.equals("Y")) {
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_black_filled_24dp)
            } else if (sheetState!!){
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_black_24dp)
            }else{
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_white_24dp)
            }
        } catch (e: Exception) {
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 131) {
            // The denial flags are only set to true in this loop and are not cleared in this
            // method.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Matched by substring of the permission name, e.g.
                    // "android.permission.RECORD_AUDIO" sets the audio flag.
                    if (permissions[i].contains("PHONE")) {
                        vpViewModel.mPhonePerBool = true
                    }
                    if (permissions[i].contains("AUDIO")) {
                        mAudioPerBool = true
                    }
                }
            }

            // Recorded whether or not anything was granted.
            PreferenceStore().putValue(Constants.PHONE_STATE_ASKED, 1)
            // Both granted starts the voice call. Any denial of audio shows the VOICE popup. A
            // denial of phone alone shows the PHONE popup.
            if (!vpViewModel.mPhonePerBool && !mAudioPerBool) {
                vpViewModel.moveVoiceCallActivity()
                Constants.permissionsList.clear()
            } else if (vpViewModel.mPhonePerBool && mAudioPerBool) {
                Constants.showPermissionpathpopup(getActivity(), "VOICE")
            } else if (!mAudioPerBool && vpViewModel.mPhonePerBool) {
                Constants.showPermissionpathpopup(getActivity(), "PHONE")
            } else if (mAudioPerBool && !vpViewModel.mPhonePerBool) {
                Constants.showPermissionpathpopup(getActivity(), "VOICE")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        vpViewModel.let{

            // Pending interest and undo callbacks are dropped so they do not run after the
            // fragment stops.
            it.eiHandler?.removeCallbacksAndMessages(null)

            it.eiunHandler?.removeCallbacksAndMessages(null)
        }

        ImageLoader.getInstance(requireActivity().applicationContext).clear()
    }

    fun openVideoChat() {
        // No video call is started while a phone call is in progress.
        if (!TelephonyManagerReceiver.phoneattend) {
            val intent = Intent(BmAppstate.getInstance().context, VideoCallImtermedaite::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // A photo URL is passed only for an available, unprotected photo.
            if (vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO() != null && vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getPHOTOAVAILABLE().equals("Y") && vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getPHOTOPROTECTED() == "N") {
                // The NodeCallFromApi setting chooses the thumbnail list: 0 uses THUMBIMGS, 1 uses
                // THUMBIMGSDET. Only the first entry is sent.
                if(ObjectCaster.fetchAndCast(0,PreferenceStore(),"NodeCallFromApi","null cannot be cast to non-null type kotlin.Int") as Int == 0){
                    if (vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS() != null) {
                        val compressImagePath = vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGS()?.getTHUMBIMG()?.get(0)
                        intent.putExtra("PHOTOURL", compressImagePath)
                    }
                }
                if(ObjectCaster.fetchAndCast(0,PreferenceStore(),"NodeCallFromApi","null cannot be cast to non-null type kotlin.Int") as Int == 1){
                    if (vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET() != null) {
                        val compressImagePath = vpViewModel.vpParser?.getPROFILEDET()?.getPHOTOINFO()?.getTHUMBIMGSDET()?.get(0)
                        intent.putExtra("PHOTOURL",compressImagePath)
                    }
                }

            }
            // The compressed header image extras are added in every case.
            intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
            val profileName = vpViewModel.vpParser?.getPROFILEDET()?.getPERSONALINFO()?.getNAME()
            intent.putExtra("PROFILENAME", profileName)
            intent.putExtra("MATRIID", vpViewModel.profileMatriId)
            intent.putExtra("phonehidden", vpViewModel.vp_phone_hidden)
            if (vpViewModel.vp_phone_comstatus == 1 || vpViewModel.vp_phone_comstatus == 3)
                // The status is passed only when it is 1 or 3.
                intent.putExtra("viewphonecomstatus", vpViewModel.vp_phone_comstatus.toString())
            if (MemberTypeChecker.isMemberType("F"))
                // Member type "F" uses request code 17, all others 30.
                startActivityForResult(intent, 17)
            else
                startActivityForResult(intent, 30)
        } else {
            Toast.makeText(BmAppstate.getInstance().context, "You are already on a phone call", Toast.LENGTH_LONG).show()
        }

    }

}
