package com.seldenor.view.viewProfile

import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import api.PopupManager
import app.viewprofile.callbacks.ViewProfileCallbacks
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import app.response.CallResponse
import storage.PreferenceStore
import java.util.ArrayList
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator,
    ViewProfileActivity.moveVoiceInterface,
    TrustBadgeAdapter.OnItemClickListener {

    var horopercentage = 0
    private var mCallInterMediateParserObj: CallResponse? = null
    private var menu: Menu? = null
    var next_fragment: Fragment? = null
    lateinit var vpViewModel: ViewProfileViewModel
    lateinit var vpbinding: FragmentViewprofileBinding
    var currentScreen =""

    private val mListener = object : AdapterOnclickListener {
        override fun onClick(itemIndex: Int) {
            if(itemIndex!=-1)
                vpViewModel.callEnlargePhoto(vpbinding,itemIndex)
        }
    }

    fun setMemberPhoto(vpParser: ViewprofileParserNew) {

            if(vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO!=null){
                if(vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE=="Y"){
                    vpViewModel.photoavail  = true
                    // photocount is updated only when PHOTOAVAILABLE is "Y"; a null PHOTOURL there
                    // throws.
                    vpViewModel.photocount = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.size!!

                }
                vpViewModel.photoProtected = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED!!

                vpViewModel.nophotoflag    = true

                // Matching the signed-in member's id marks this as the own profile, which drives
                // the page type and photo view type set below.
                if(AppState.getInstance().memberMatriID==vpViewModel.profileMatriId){
                    try {
                        // Own profile: hide the shortlist action when the toolbar menu is present
                        if (activity?.findViewById<Toolbar>(R.id.toolbar)?.menu != null) {
                            requireActivity().findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.vp_shortlist)?.setVisible(false)
                        }
                    } catch (e:Exception){}
                    AppState.getInstance().CURRENT_PAGE_TYPE = 1048
                    vpViewModel.photo_view_type = 1079

                }else{
                    vpViewModel.photo_view_type = 1078
                }

            }

        if (com.seldenor.model.api.entity.PROFILEDET?.PHOTOINFO != null) {

            if (com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL.size > 0) {
                vpbinding.vpPhotoLayout.vpIndicatorLayout.visibility=View.VISIBLE
            }

            if (com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL.size > 1) {
                vpbinding.vpPhotoLayout.pagerPageIndicator.visibility = View.VISIBLE
            }

            // An empty list gets one blank entry so the pager still has a page. The visibility
            // checks above already ran on size 0, so the indicators stay as they were, while the
            // counter below reads "1/1".
            if (com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL.size == 0) {
                com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL.add("")
            }

            var requestText = ""

            // Only status 1 switches the text to the sent-request message; any other value leaves
            // it empty.
            if (com.seldenor.model.api.entity.PROFILEDET.OTHERINFO?.SKIPPRIVACY!=null && com.seldenor.model.api.entity.PROFILEDET.OTHERINFO.SKIPPRIVACY?.PHOTOPWDREQCOMSTATUS == 1) {
                requestText = activity?.resources?.getString(R.string.sent_request_vp).toString()
            }

            // Content is replaced whenever the server sends a value, the label only when it is
            // non-empty. Both live in the companion object, so every instance shares them and a
            // value stays until replaced.
            com.seldenor.model.api.entity.PROFILEDET.PROFESSIONALINFO.PHOTOTIGHTNCONTENT?.let {
                PHOTOTIGHTNCONTENT = it
            }

            com.seldenor.model.api.entity.PROFILEDET.PROFESSIONALINFO.PHOTOTIGHTNLABEL?.let {
                if(it.isNotEmpty()){
                    PHOTOTIGHTNLABEL = it
                }

            }

            vpViewModel.vpPhotoPagerAdapter = VPPhotoPagerAdapter(requireActivity(), com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL, vpViewModel.photoProtected, vpViewModel.fromownprofile, vpViewModel.isdisSamegender, requestText.toString(),PHOTOTIGHTNCONTENT.toString(),com.seldenor.model.api.entity.PROFILEDET.PROFESSIONALINFO.RESTRICTEDPHOTOPOS,PHOTOTIGHTNLABEL.toString())
            vpbinding.vpPhotoLayout.pager.adapter = vpViewModel.vpPhotoPagerAdapter
            vpViewModel.vpPhotoPagerAdapter.setOnClickListener(mListener)

            vpbinding.vpPhotoLayout.pagerPageIndicator.attachTo(vpbinding.vpPhotoLayout.pager)

            vpbinding.vpPhotoLayout.indicator.text = "1/" + com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL.size
            vpbinding.vpPhotoLayout.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(i2: Int) {
                    try {
                        if (activity is ViewProfilePagerActivity) {
                            val countvalue1 = com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL.size
                        }
                        (activity as ViewProfilePagerActivity).vpViewPager.disableScroll(true)
                    } catch (e: Exception) {
                    }
                    // Zero-based page index to one-based counter: index 2 of 5 photos shows "3/5".
                    vpbinding.vpPhotoLayout.indicator.text = (i2 + 1).toString() + "/" + com.seldenor.model.api.entity.PROFILEDET.PHOTOINFO.PHOTOURL.size
                }

                override fun onPageScrollStateChanged(i: Int) {

                }

                override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                }
            })

        } else {
            // This branch is for another member's profile of the opposite gender; it offers a
            // request-to-add-photo prompt.
            if (!vpViewModel.isdisSamegender && !vpViewModel.fromownprofile) {
                val PhotoArray: ArrayList<String> = ArrayList()
                PhotoArray.add("")

                // The pronoun depends on the viewer's gender: "Her" for a male viewer, "Him"
                // otherwise.
                var requestText = java.lang.String.format(requireActivity().resources.getString(R.string.request_to_add_photo), if (AppState.getInstance().memberGender.equals("M", true)) "Her" else "Him")

                if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                    // Status 1 or 3 replaces the prompt with the sent-request message.
                    if (com.seldenor.model.api.entity.PROFILEDET.OTHERINFO.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 1
                            || com.seldenor.model.api.entity.PROFILEDET.OTHERINFO.SKIPPRIVACY?.PHOTOREQCOMSTATUS == 3) {
                        requestText = activity?.resources?.getString(R.string.sent_request_vp)!!
                    }
                }

                vpViewModel.vpPhotoPagerAdapter = VPPhotoPagerAdapter(requireActivity(), PhotoArray, vpViewModel.photoProtected, vpViewModel.fromownprofile, vpViewModel.isdisSamegender, requestText,PHOTOTIGHTNCONTENT , -1,PHOTOTIGHTNCONTENT)
                vpbinding.vpPhotoLayout.pager.adapter = vpViewModel.vpPhotoPagerAdapter

                // The enlarge listener is attached only while the prompt is unchanged, that is,
                // while no request has been sent yet.
                if (requestText == java.lang.String.format(requireActivity().resources.getString(R.string.request_to_add_photo), if (AppState.getInstance().memberGender.equals("M", true)) "Her" else "Him")){
                    vpViewModel.vpPhotoPagerAdapter.setOnClickListener(mListener)

                }


            } else {

                val PhotoArray: ArrayList<String> = ArrayList()
                PhotoArray.add("")


                //requestText is empty
                vpViewModel.vpPhotoPagerAdapter = VPPhotoPagerAdapter(requireActivity(), PhotoArray, vpViewModel.photoProtected, vpViewModel.fromownprofile, vpViewModel.isdisSamegender, "",PHOTOTIGHTNCONTENT, -1,PHOTOTIGHTNCONTENT)
                vpbinding.vpPhotoLayout.pager.adapter = vpViewModel.vpPhotoPagerAdapter
            }
        }




        // The header is set on every path, after the photo pager is configured.
        setPPHeader(vpParser)
    }

    fun setWebrtc(){
        try {
            val mCounts = PreferenceStore().read(Constants.WEBRTC_FLAG, "") as String
            // The flag is cleared before the parser check, so a pending call patch for this
            // profile is consumed once even when no call response has arrived.
            if(Constants.CALLPATCH_PROFILE_ID==vpViewModel.profileMatriId && Constants.mCallPatchBool){
                try {
                    Constants.mCallPatchBool=false

                    mCallInterMediateParserObj    ?:return
                    // A non-null parser with a null CALLATTEMPT throws here and is caught below,
                    // so no popup is shown.
                    val mCurrentcalls:Int= mCallInterMediateParserObj?.CALLATTEMPT!!.toInt()

                    // The voice-call popup wins when CALLATTEMPT is exactly 3 or the stored flag
                    // is "1"; the call-patching popup shows only for flag "3" below that limit.
                    if (mCurrentcalls == 3 || mCounts=="1") {
                        var mPhoto = ""
                        if(vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO!=null){
                            vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL?.let { photoArray ->
                                if (photoArray.size> 0)
                                    mPhoto = photoArray[0]
                            }
                        }
                        AnalyticsManager.sendEvent("WebRTC", "Call Patching", "ConnectLimitCrossed-Opened")


                        // Flag "1" always shows the local string; otherwise the server's ERRORMSG,
                        // which may be null.
                        val mErrorMsg = if(mCounts=="1"){
                            getString(R.string.unalbe_to_connect)
                        } else{
                            mCallInterMediateParserObj?.ERRORMSG
                        }

                        PopupManager.instance.showVoiceCallPopup(activity,vpViewModel.profileName,mPhoto,mErrorMsg,ViewProfileCallbacks(this,0))
                    }else if(mCounts=="3"){

                        PopupManager.instance.showCallPatchingPopup(activity,vpViewModel.profileName,vpViewModel.photourl,mCallInterMediateParserObj?.CALLDURATION,mCallInterMediateParserObj?.PHONENOCOUNT,mCallInterMediateParserObj?.CALLATTEMPT,mCallInterMediateParserObj?.CALLPATCHNO,ViewProfileCallbacks(this,1))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object {

        var PHOTOTIGHTNCONTENT = ""
        var PHOTOTIGHTNLABEL = ""
    }
}
