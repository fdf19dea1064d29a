package com.seldenor.view.viewProfile

import adapters.ArrayClassText
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import java.util.Observer
import resources.ResourceHelper
import tasks.HideUndoRunnable

class ViewProfileNewFragment : Fragment(),Observer , VPRequestListener,FragmentCommunicator,
    ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    /**
     * Assigned only in setEquality when CHOSENOPINIONS is non-empty. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var equalityAdapter: ArrayClassText

    lateinit var vpViewModel: ViewProfileViewModel

    private fun setBanner(vpn: ViewprofileParserNew) {
        // A null fromownprofile skips the banner entirely, the same as true. Only an explicit
        // false reaches the banner logic.
        vpViewModel.fromownprofile?.let {
            if (!it) {
                com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.BANNERIMAGE.let {
                    // The banner is shown only when both the image and the link are non-empty. An
                    // image without a link leaves the layout's visibility unchanged.
                    if (it != null && com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.BANNERIMAGE != "") {
                        if (com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.BANNERLINK != null && com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.BANNERLINK != "") {
                            vpbinding.vpBannerLayout.vpBannerLayout.visibility = View.VISIBLE
                            vpbinding.vpBannerLayout.vpBannerImg.visibility = View.VISIBLE

                            Constants.loadGlideImage(requireActivity().applicationContext,com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.BANNERIMAGE,vpbinding.vpBannerLayout.vpBannerImg,-1, R.color.grey,1)

                            if (com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.BANNERGA != null && com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.BANNERGA != "") {
                                // BANNERGA holds three '~'-separated analytics fields
                                val gaList = com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.BANNERGA
                                    .split("~".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                // Only exactly three fields are sent, and "-Served" is appended to
                                // the third. "a~b~c" sends ("a", "b", "c-Served"). "a~b~c~" also
                                // qualifies because trailing empty fields are dropped, but "a~b"
                                // sends nothing.
                                if (gaList.size == 3) {
                                    AnalyticsManager.sendEvent(gaList[0], gaList[1], gaList[2] + "-Served" )

                                }
                            }
                        }
                    }
                }

            }
        }
    }

    private fun setBlock_ignore() {

        // With no BLOCKED value, block_Check falls back to "N" and blocked_profile keeps whatever
        // it held before.
        if (vpViewModel.vpParser?.PROFILEDET != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO != null) {
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED != null) {
                vpViewModel.blocked_profile = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED
                vpViewModel.block_Check = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED
                SocketChatWindow.BLOCKED = vpViewModel.block_Check
            } else {
                vpViewModel.block_Check = "N"
            }
            SocketChatWindow.BLOCKED = "N"
            activity?.invalidateOptionsMenu()
        }

        vpViewModel.vpParser?.let {
            if (com.seldenor.model.api.entity.PROFILEDET != null && com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO != null) {
                if (com.seldenor.model.api.entity.PROFILEDET?.OTHERINFO?.IGNORED != null) {
                    vpViewModel.ignored_profile = com.seldenor.model.api.entity.PROFILEDET!!.OTHERINFO!!.IGNORED
                }
            }
        }

        vpbinding.vpErrorScreen.visibility = View.GONE

        if (vpViewModel.vpParser?.PROFILEDET != null && vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO != null) {
            // A missing gender is filled with the opposite of the member's own. A member gender of
            // "M" gives "Female", and any other value, including null, gives "Male".
            if (vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER == null) {
                if (AppState.getInstance().memberGender == "M") {
                    vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER = "Female"
                } else {
                    vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.GENDER = "Male"

                }
            }
        }

        // Keep the search list record in sync with the viewed profile
        if (vpViewModel.page_type == 1270) {
            // The record is written only when searchlist_position is below the list size, so the
            // indexed write stays within bounds.
            if (AppState.getInstance().unified_matriId_list.size > 0 && AppState.getInstance().unified_matriId_list.size > vpViewModel.searchlist_position) {
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED != null) {
                    AppState.getInstance().unified_matriId_list[vpViewModel.searchlist_position].PROFILESHORTLISTED = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED!!
                }


                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTCOMMUNICATION != null) {
                    AppState.getInstance().unified_matriId_list[vpViewModel.searchlist_position].LASTCOMMUNICATION = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTCOMMUNICATION!!
                }
            }
        }

        //Modify footer icons
        if (vpViewModel.isdisSamegender || VpCommonDet.mFromshortlistNotify) {

            // When the viewed profile is the member's own MatriID, the sub icons are hidden and
            // eipmsubflag is cleared.
            if (AppState.getInstance().memberMatriID == vpViewModel.profileMatriId) {
                vpViewModel.eipmsubflag = false
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE

            }
        } else {
            // The empty statement before else means the sub icons become visible only when neither
            // fromDaily6 nor fromownprofile is set.
            if (vpViewModel.fromDaily6 || vpViewModel.fromownprofile );else vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE

        }

        //Members of the same gender viewing each other's profile: hide the icons
        if (AppState.getInstance().memberGender == vpViewModel.checkGender) {
            // Matching checkGender forces eipmsubflag to false, overriding whatever the footer
            // logic above set.
            vpViewModel.eipmsubflag = false
        }

        // The container is swapped in only when none of the four conditions hold. block_Check is
        // compared ignoring case, so "y" also counts as blocked.
        if (vpViewModel.fromDaily6 || vpViewModel.isdisSamegender || vpViewModel.fromownprofile || vpViewModel.block_Check.equals("Y", true));else {

            vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
            vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE
        }

        //If member A and B are from same gender
       if (vpViewModel.isdisSamegender) vpViewModel.chk = false else;

        // PHONEHIDDEN replaces vp_phone_hidden only when it is non-empty. Otherwise the earlier
        // value stays.
        vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.let {
            if (it.PHONEHIDDEN != null &&
                it.PHONEHIDDEN != "") {
                vpViewModel.vp_phone_hidden = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PHONEHIDDEN!!
            }
        }

    }

    private fun setCommunication(vpn: ViewprofileParserNew) {
        com.seldenor.model.api.entity.PROFILEDET?.COMMUNICATIONACTION?.let { comAction->
            vpViewModel.cominfoid = com.seldenor.model.api.entity.PROFILEDET!!.COMMUNICATIONACTION!!.COMINFOID
            // A cominfoid of "0" or empty sets eipmsubflag to true. Any other value hides both sub
            // icon containers and sets it to false.
            if (vpViewModel.cominfoid == "0" || vpViewModel.cominfoid == ""){
                if (vpViewModel.fromDaily6 || vpViewModel.fromownprofile || vpViewModel.isdisSamegender || vpViewModel.block_Check.equals("Y", true));else{
                    vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                    vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.VISIBLE
                }
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.GONE
                vpViewModel.eipmsubflag = true
            }else{
                vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
                vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility = View.GONE
                vpViewModel.eipmsubflag = false

                if (vpViewModel.fromDaily6) {
                } else {
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE
                    if (vpViewModel.block_Check != null && vpViewModel.block_Check.equals("Y", true))
                        vpViewModel.blockLayoutChange(vpbinding)
                    else
                        vpViewModel.unblockLayoutChange(vpbinding)
                }
            }
            // All three actions run in either branch, but only when COMMUNICATIONACTION is
            // non-null.
            setPrimaryAction(vpn)
            setSecondryAction(vpn)
            setThirdAction(vpn)
        }
    }

    private fun setDefaultPhoto(isPhotoAvail: Boolean) {
        vpbinding.vpPhotoLayout.tempVpProfileImg.visibility = View.VISIBLE
        setBottomSheetPeekHeight()
        // The avatar depends on the member's gender and on whether the viewed profile is their own
        // or same-gender. An "M" member viewing an opposite-gender profile gets the female avatar.
        // The same member on their own profile gets the male one.
        val dummy: Int = if (if (AppState.getInstance().memberGender == "M") (vpViewModel.fromownprofile || vpViewModel.isdisSamegender) else (!vpViewModel.fromownprofile && !vpViewModel.isdisSamegender))
            R.drawable.ic_male_avatarvc
        else
            R.drawable.ic_female_avatarvc
        if (isPhotoAvail) {
            // The avatar doubles as the Glide placeholder while the photo loads.
            Constants.loadGlideImage(activity, vpViewModel.photourl,vpbinding.vpPhotoLayout.tempVpProfileImg,dummy, R.color.grey,1)
        } else {
            vpbinding.vpPhotoLayout.tempVpProfileImg.setImageDrawable(ResourceHelper.DrawableLoader.loadDrawable(requireActivity(), dummy))
        }
    }

    private fun setEquality(vpn: ViewprofileParserNew) {
        com.seldenor.model.api.entity.PROFILEDET?.EQUALITY?.let {
            // With an empty CHOSENOPINIONS list, the equality section's visibility is left
            // untouched.
            if (com.seldenor.model.api.entity.PROFILEDET!!.EQUALITY!!.CHOSENOPINIONS.size > 0) {
                vpbinding.vpPIinfo.vpEqualityLayout.visibility = View.VISIBLE
                vpbinding.vpPIinfo.vpEqualityTitleTxt.text = Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET!!.EQUALITY!!.TITLE)
                vpbinding.vpPIinfo.vpEqualityNotesTxt.text = Constants.fromAppHtml(com.seldenor.model.api.entity.PROFILEDET!!.EQUALITY!!.SUBTITLE)
                equalityAdapter = ArrayClassText(this, com.seldenor.model.api.entity.PROFILEDET!!.EQUALITY!!.CHOSENOPINIONS)
                vpbinding.vpPIinfo.vpEqualityRecycleView.apply {
                    adapter = equalityAdapter
                }
            }
        }
    }

    private fun setHorosope(vpn: ViewprofileParserNew){

        if (vpViewModel.isdisSamegender || vpViewModel.fromDaily6){
            vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.GONE
        }

        com.seldenor.model.api.entity.PROFILEDET?.HORODET?.let {
            // contains matches "Y" anywhere in the string, not only an exact "Y".
            if (com.seldenor.model.api.entity.PROFILEDET!!.HORODET!!.HOROSCOPEAVAILABLE.contains("Y")) {

                if (vpViewModel.fromDaily6 || vpViewModel.isdisSamegender){
                    vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.GONE
                    // "NA" marks horoscope as unavailable to this viewer even though the profile
                    // has one.
                    vpViewModel.horo_Check = "NA"
                }else{
                    // The horoscope view is hidden in both branches. Only the own-profile check
                    // below makes it visible again.
                    vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.GONE
                    // Handler() binds to the calling thread's Looper, so the runnable runs after
                    // this method returns, not inline.
                    Handler().post(HideUndoRunnable(vpn,this))
                    vpViewModel.horo_Protected = com.seldenor.model.api.entity.PROFILEDET!!.HORODET!!.HOROSCOPEPROTECTED
                    vpViewModel.horo_Check = com.seldenor.model.api.entity.PROFILEDET!!.HORODET!!.HOROSCOPEAVAILABLE
                }

                if (vpViewModel.fromownprofile){
                    if (com.seldenor.model.api.entity.PROFILEDET!!.HORODET != null && com.seldenor.model.api.entity.PROFILEDET!!.HORODET!!.HOROSCOPEAVAILABLE.contains("Y")){
                        vpbinding.vpPIinfo.vpViewHoroscope.visibility = View.VISIBLE
                        vpbinding.vpPIinfo.vpViewReport.visibility = View.GONE
                    }
                }
            }
        }
    }



}
