package com.seldenor.view.viewProfile

import android.app.Dialog
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.revamplogin.ResponseHelper
import storage.PreferenceStore
import prefs.PrefsReader
import java.util.Observer

/**
 * Fragment that shows one profile. It fills the header and the personal-info sections from the
 * parsed profile data and passes itself as the listener for the tables it builds.
 */
class ViewProfileNewFragment() : Fragment(), Observer, VPRequestListener,
    FragmentCommunicator, ViewProfileActivity.moveVoiceInterface,TrustBadgeAdapter.OnItemClickListener {
    private var fromNotePage = false
    /**
     * Handed to the ViewProfileUtilNew builders so that table rows report back to this fragment.
     */
    private val mVPListener = this
    /**
     * These flags live on the class, not on the instance, so their values carry over to every
     * later ViewProfileNewFragment.
     */
    companion object {
        private var checkDaily6 = false
        private var fromviewprofileflag = false

    }
    private fun setValues() {
        vpViewModel.is_next()
        vpViewModel.menu_visible = true
        if (arguments?.getString("FROMPAGE") != null) {
            if (arguments?.getString("FROMPAGE").equals("BULKEI")) {
                vpViewModel.frombulkei = true
            }
        }
        if (arguments?.getString("FROMPAGE") != null) {
            if (arguments?.getString("FROMPAGE").equals("OWNPROFILE")) {
                vpViewModel.fromownprofile = true
            }
        }
        if (arguments?.getString("FROMPAGE") != null) {
            if (arguments?.getString("FROMPAGE").equals("AWAITING")) {
                vpViewModel.fromawaiting = true
                fromviewprofileflag = true
            }
        }
        // The nullable String equals gives false when FROMPAGE is missing, so this never throws.
        fromNotePage =
            arguments?.getString("FROMPAGE").equals("NOTESMENU")
        vpViewModel.fromDaily6 = false
        // requireArguments() throws if no arguments were set, so from here on the fragment needs a
        // Bundle.
        if (requireArguments().getString("DAILY6_YETTOVIEW") != null) {
            vpViewModel.fromDaily6 = true
            checkDaily6 = true
        }
        // This runs after the DAILY6 check, so a swipe launch clears checkDaily6 even when
        // DAILY6_YETTOVIEW was also passed.
        vpViewModel.fromswipelay = false
        if (requireArguments().getString("fromswipelay") != null) {
            vpViewModel.fromswipelay = true
            AppState.getInstance().swipelayflag = true
            checkDaily6 = false

        }
        vpViewModel.confirm_ei_flg = ObjectCaster.fetchAndCast(0,PreferenceStore(),"confirm_EI_falg","null cannot be cast to non-null type kotlin.Int") as Int
        vpViewModel.photo_protected = PreferenceStore("RememberPassword").get("Mem_Photo_protected", null) as String
        // searchlist_position and page_type still hold their old values here, because they are
        // reassigned from the arguments further down. The size check keeps the get() inside
        // Basiclist.
        if (requireArguments().getString("PREV_NEXT")!=null && AppState.getInstance().Basiclist!=null && AppState.getInstance().Basiclist.size > vpViewModel.searchlist_position && vpViewModel.page_type != 1270) {
            vpViewModel.LASTCOMMUNICATIONID= AppState.getInstance().Basiclist.get(vpViewModel.searchlist_position).LASTCOMMUNICATION.toString()
        }
        // The "" default and the null check both make a missing FROMPAGE count as false; the match
        // ignores case.
        vpViewModel.fromdiscover = requireArguments().getString("FROMPAGE") != null && requireArguments().getString("FROMPAGE","").equals("FROMDISCOVER", ignoreCase = true)
        // getInt returns 0 when the key is absent.
        vpViewModel.page_type = if (arguments != null) requireArguments().getInt("page_type") else 0
        vpViewModel.temp_position = if (arguments != null) requireArguments().getInt("position") else 0
        vpViewModel.profileMatriId = if (requireArguments().getString("MatriId") != null) requireArguments().getString("MatriId") else ""
       vpViewModel.profileName = if (requireArguments().getString("Member_Name") != null) requireArguments().getString("Member_Name") else ""
        vpViewModel.photourl =  if (requireArguments().getString("Member_Photo") != null) requireArguments().getString("Member_Photo") else ""
        vpViewModel.searchlist_position = if (arguments != null) requireArguments().getInt("position") else 0
        // Shows the name and id from the arguments until setVpHeader replaces them with the parsed
        // values.
        vpbinding.vpHeaderLayout.vpNameTxt.text = vpViewModel.profileName
        vpbinding.vpHeaderLayout.vpIdTxt.text = vpViewModel.profileMatriId
        setDefaultPhoto(true)
        vpViewModel.returnIntent = Intent()
        AppState.getInstance().Viewprofile_Status = 1
        vpViewModel.father_Status = PrefsReader.read("RememberPassword", "FatherOccupation", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.mother_Status = PrefsReader.read("RememberPassword", "MotherOccupation", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.sibling_Details = PrefsReader.read("RememberPassword", "Sibling_Details", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.hobbieinterest = ResponseHelper.fetchChecked("HOBBIESINTEREST", "N", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.smoking = PrefsReader.read("RememberPassword", "Smoking", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.drinking = PrefsReader.read("RememberPassword", "Drinking", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.eating = PrefsReader.read("RememberPassword", "Eating", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.photo_available = PrefsReader.read("RememberPassword", "Photo_available", "0", "null cannot be cast to non-null type kotlin.String") as String
        vpViewModel.horoscope_available = ObjectCaster.fetchAndCast(0,PreferenceStore("RememberPassword"),"Horoscope_available","null cannot be cast to non-null type kotlin.Int") as Int
        vpViewModel.uploadHoroscope_available = ObjectCaster.fetchAndCast(0,PreferenceStore("RememberPassword"),"UploadHoroScope_available","null cannot be cast to non-null type kotlin.Int") as Int
        Constants.reset_preference(vpViewModel.photo_available,vpViewModel.hobbieinterest,vpViewModel.horoscope_available,vpViewModel.uploadHoroscope_available,
            vpViewModel.eating,vpViewModel.drinking,vpViewModel.smoking,vpViewModel.father_Status,vpViewModel.mother_Status,vpViewModel.sibling_Details)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // This is an exact match, so any other memberType, including a lowercase "f", gives PM.
        if(AppState.getInstance().memberType=="F")
            vpViewModel.CATEGORY ="EI"
        else
            vpViewModel.CATEGORY ="PM"
        vpViewModel.knowmoreDialog = Dialog(requireActivity(),R.style.Theme_D1NoTitleDim)
    }
    /**
     * Apart from setVpheaderTag, every value here comes from the shared PROFILEDET and not from
     * vpn.
     */
    private fun setVpHeader(vpn: ViewprofileParserNew){
        setVpheaderTag(vpn)
        vpbinding.vpHeaderLayout.vpNameTxt.text =  Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.NAME)
        if(com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO?.BASICDET!=null){
            vpbinding.vpHeaderLayout.vpIdTxt.text =  Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET.PERSONALINFO.BASICDET)
        }
        vpbinding.vpHeaderLayout.vpShortlistCalChatContainer.visibility = View.VISIBLE
        // The online icon appears only for "Y", and only when this is neither your own profile nor
        // a same-gender view. Otherwise the offline icon shows along with LASTLOGIN.
        if(com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.ONLINESTATUS=="Y" && !vpViewModel.fromownprofile && !vpViewModel.isdisSamegender){
            vpbinding.vpHeaderLayout.vpTxtChatIcon.setBackgroundResource(R.drawable.vp_chat_icon)
        }else{
            vpbinding.vpHeaderLayout.vpTxtChatIcon.setBackgroundResource(R.drawable.vp_offline_chat_icon)
            vpbinding.vpHeaderLayout.vpTxtChat.text = com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.LASTLOGIN
        }
        // If HOBBIESINFO is present but MATCHLIFESTYLE is null, the !! throws a
        // NullPointerException.
        if(com.seldenor.model.api.entity.PROFILEDET?.HOBBIESINFO!=null&&!com.seldenor.model.api.entity.PROFILEDET.HOBBIESINFO.MATCHLIFESTYLE?.isEmpty()!!){
            vpbinding.vpHeaderLayout.vpBothLayout.visibility = View.VISIBLE
            vpbinding.vpHeaderLayout.vpBothTxt.text =  Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET.HOBBIESINFO.MATCHLIFESTYLE)
        }
        if(com.seldenor.model.api.entity.PROFILEDET?.PARTPREFMATCH!=null){
            com.seldenor.model.api.entity.PROFILEDET?.PARTPREFMATCH?.MATCHSCORE
            // A score of 0 or less hides the block. For example, a score of 78 shows "78%" and
            // sets the secondary progress to 78.
            if(com.seldenor.model.api.entity.PROFILEDET.PARTPREFMATCH.MATCHSCORE>0&& !vpViewModel.isdisSamegender)
            {
                vpbinding.vpHeaderLayout.vpMatchScoreLayout.visibility = View.VISIBLE
                vpbinding.vpHeaderLayout.vpMatchScoreValue.text = com.seldenor.model.api.entity.PROFILEDET.PARTPREFMATCH.MATCHSCORE.toString()+"%"
                vpbinding.vpHeaderLayout.vpMatchProgress.secondaryProgress = com.seldenor.model.api.entity.PROFILEDET.PARTPREFMATCH.MATCHSCORE
            }
        }

    }

    private fun setVpPIBasicInfo(vpn: ViewprofileParserNew){
        if(com.seldenor.model.api.entity.PROFILEDET?.PERSONALINFO!=null) {
            vpbinding.vpPIinfo.vpPIBasicLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIBasicTitleTxt.text =  Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET.PERSONALINFO.TITLE)
            ViewProfileUtilNew.getInstance().constructBasicView (requireActivity(),1,vpn,vpbinding.vpPIinfo.vpPIBasicTable,mVPListener)

        }
        // Contact details are never shown on your own profile or in a same-gender view.
        if(com.seldenor.model.api.entity.PROFILEDET?.CONTACTINFO!=null&&!vpViewModel.fromownprofile&& !vpViewModel.isdisSamegender){
            vpbinding.vpPIinfo.vpContactLaout.visibility = View.VISIBLE
            ViewProfileUtilNew.getInstance().constructBasicView (requireActivity(),1007,vpn,vpbinding.vpPIinfo.vpPIContactHideTable,mVPListener)
            // Case is ignored here, so "f" also shows the unlock text.
            if(AppState.getInstance().memberType.equals("F",ignoreCase =true) && !vpViewModel.isdisSamegender)
                vpbinding.vpPIinfo.vpUnlockTxt.visibility = View.VISIBLE
            else
                vpbinding.vpPIinfo.vpViewDetails.visibility = View.VISIBLE
        }
    }
    private fun setVpPIFamilyInfo(vpn: ViewprofileParserNew) {
        if(com.seldenor.model.api.entity.PROFILEDET?.FAMILYINFO!=null) {
            vpbinding.vpPIinfo.vpPIFamilyLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIFamilyTitleTxt.text =  Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET.FAMILYINFO.TITLE)
            ViewProfileUtilNew.getInstance().constructFamilyView (requireActivity(),3,vpn,vpbinding.vpPIinfo.vpPIFamilyTable,mVPListener)
        }
    }
    private fun setVpPIHobbiewInfo(vpn: ViewprofileParserNew){
        if(com.seldenor.model.api.entity.PROFILEDET?.HOBBIESINFO!=null) {
            vpbinding.vpPIinfo.vpPIHobbiesLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIHobbiesTitleTxt.text =  Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET.HOBBIESINFO.TITLE)
            ViewProfileUtilNew.getInstance().constructHobbies (requireActivity(),11,vpn,vpbinding.vpPIinfo.vpPIHobbiesTable,mVPListener)
        }
    }
    private fun setVpPIReligiousInfo(vpn: ViewprofileParserNew){
        if(com.seldenor.model.api.entity.PROFILEDET?.RELIGIOUSINFO!=null) {
            vpbinding.vpPIinfo.vpPIReligiousLayout.visibility = View.VISIBLE
            vpbinding.vpPIinfo.vpPIReligiousTitleTxt.text =  Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET.RELIGIOUSINFO.TITLE)
            // horo_Check must be set before this point, because the !! throws on null.
            ViewProfileUtilNew.getInstance().constructReligiousView (requireActivity(),vpViewModel.horo_Check!!,vpn,vpbinding.vpPIinfo.vpPIReligiousTable,mVPListener)
        }
        // This runs even when RELIGIOUSINFO is null, so the horoscope part is set on every call.
        setHorosope(vpn)
    }
}
