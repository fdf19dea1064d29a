package com.seldenor.view.viewProfile

import androidx.fragment.app.Fragment
import com.seldenor.AppState
import com.seldenor.ObjectCaster
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import app.viewprofile.callbacks.ViewProfileListRunnable
import app.response.ProfileResponse
import preferences.PreferenceStore
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer,
    VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    // Builds the list shown in the view profile screen: the current profile first, followed by
    // the member-also-viewed profiles, then opens the entry after the given position.
    fun openViewProfileFromMemberAlsoViewed(x: Int) {
        // This flag is set before the list is built, so the opened screen sees the entry as coming
        // from member-also-viewed.
        AppState.getInstance().fromMAVForSingleVP = true
        val vpList = ArrayList<ProfileResponse>()
        // A fresh backup list is created on every call, so any earlier backup is replaced, not
        // appended to.
        AppState.getInstance().Basiclist_For_MAV_SingleProf = ArrayList<ProfileResponse>()

        // The previous Basiclist is copied into the backup before it is cleared, so a later screen
        // can restore it. Clearing first would leave an empty backup.
        if (AppState.getInstance().Basiclist != null) {
            AppState.getInstance().Basiclist_For_MAV_SingleProf.addAll(AppState.getInstance().Basiclist)
            AppState.getInstance().Basiclist.clear()
        } else {
            AppState.getInstance().Basiclist = ArrayList<ProfileResponse>()
        }
        val vpObj = ProfileResponse()
        vpObj.MATRIID = vpViewModel.profileMatriId

        vpObj.NAME = vpViewModel.vpParser?.getPROFILEDET()?.PERSONALINFO?.NAME
        // The combined AGEHEIGHT value fills AGE and HEIGHT. Likewise CASTESUBCASTE fills both
        // caste fields and LIVESIN fills city, state and country.
        vpObj.AGE = vpViewModel.vpParser?.getPROFILEDET()?.PERSONALINFO?.AGEHEIGHT
        vpObj.CITY = vpViewModel.vpParser?.getPROFILEDET()?.LOCATIONINFO?.LIVESIN

        vpObj.PROFILESTATUS = 0
        vpObj.HEIGHT = vpViewModel.vpParser?.getPROFILEDET()?.PERSONALINFO?.AGEHEIGHT
        vpObj.RELIGION = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.RELIGION

        vpObj.CASTE = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.CASTESUBCASTE
        vpObj.SUBCASTE = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.CASTESUBCASTE

        vpObj.STAR = vpViewModel.vpParser?.getPROFILEDET()?.RELIGIOUSINFO?.STARRAASI
        vpObj.STATE = vpViewModel.vpParser?.getPROFILEDET()?.LOCATIONINFO?.LIVESIN
        vpObj.COUNTRY = vpViewModel.vpParser?.getPROFILEDET()?.LOCATIONINFO?.LIVESIN
        vpObj.EDUCATION = vpViewModel.vpParser?.getPROFILEDET()?.PROFESSIONALINFO?.STUDIED
        vpObj.OCCUPATION = vpViewModel.vpParser?.getPROFILEDET()?.PROFESSIONALINFO?.WORK
        // Without photo info, the profile is marked as having no photo and no thumbnail is set.
        if (vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO == null) {
            vpObj.PHOTOAVAILABLE = "N"
        } else {
            vpObj.PHOTOAVAILABLE = vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.PHOTOAVAILABLE
            vpObj.PHOTOPROTECTED = "N"
            // NodeCallFromApi picks the thumbnail source: 0 uses the first THUMBIMGS entry and 1
            // uses the first THUMBIMGSDET entry. Any other value leaves THUMBNAME unset.
            if ((ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi",
                    "null cannot be cast to non-null type kotlin.Int") as Int) == 0
                && vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGS != null) {
                vpObj.THUMBNAME =
                    vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
            } else if ((ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi",
                    "null cannot be cast to non-null type kotlin.Int") as Int) == 1) {
                if (vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGSDET != null) vpObj.THUMBNAME =
                    vpViewModel.vpParser?.getPROFILEDET()?.PHOTOINFO?.THUMBIMGSDET?.get(0)
            }
        }
        vpObj.PHONEVERIFIED = vpViewModel.vpParser?.getPROFILEDET()?.OTHERINFO?.PHONEVERIFIED
        vpObj.ONLINESTATUS = vpViewModel.vpParser?.getPROFILEDET()?.OTHERINFO?.ONLINESTATUS
        vpObj.LASTLOGIN = vpViewModel.vpParser?.getPROFILEDET()?.OTHERINFO?.LASTLOGIN
        // Fixed defaults mark the entry as not shortlisted, ignored or blocked, with no last
        // communication.
        vpObj.IDEALMATCH = "N"
        vpObj.HIGHLIGHTTYPE = ""
        vpObj.PROFILESHORTLISTED = "N"
        vpObj.LASTCOMMUNICATION = 0
        vpObj.LASTCOMMUNICATIONDATE = "0000-00-00"
        vpObj.LASTCOMMUNICATIONID = "N"
        vpObj.PROFILEHIGHLIGHTTYPE = 0
        vpObj.IGNORED = "N"
        vpObj.BLOCKED = "N"
        com.seldenor.model.api.entity.EIPMDET = 1
        vpObj.NRITAG = 0
        vpObj.RANDOMDISCOVERID = vpViewModel.selectdiscoverlist
        vpList.add(vpObj)

        // The !! throws if memberAlsoViewedProfileList is null. An empty list leaves vpList
        // holding only the current profile.
        for (i in vpViewModel.memberAlsoViewedProfileList?.indices!!) {
            val pObj = ProfileResponse()

            pObj.MATRIID = vpViewModel.memberAlsoViewedProfileList?.get(i)?.ID
            pObj.NAME = vpViewModel.memberAlsoViewedProfileList?.get(i)?.NAME
            pObj.AGE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.AGE
            pObj.CITY = vpViewModel.memberAlsoViewedProfileList?.get(i)?.CITY

            // A missing or empty PHOTOURL leaves THUMBNAME unset. The size check keeps index 0 in
            // range.
            vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHOTOURL?.let {
                if (it.size > 0) {
                    pObj.THUMBNAME = vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHOTOURL!![
                        0
                    ]
                }
            }

            pObj.PROFILESTATUS = 0
            pObj.HEIGHT = vpViewModel.memberAlsoViewedProfileList?.get(i)?.HEIGHT
            pObj.RELIGION = vpViewModel.memberAlsoViewedProfileList?.get(i)?.RELIGION

            pObj.CASTE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.CASTE
            pObj.SUBCASTE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.SUBCASTE

            pObj.STAR = vpViewModel.memberAlsoViewedProfileList?.get(i)?.STAR
            pObj.CITY = vpViewModel.memberAlsoViewedProfileList?.get(i)?.CITY
            pObj.STATE = vpViewModel.memberAlsoViewedProfileList?.get(i)?.STATE
            pObj.COUNTRY = vpViewModel.memberAlsoViewedProfileList?.get(i)?.COUNTRY
            pObj.EDUCATION = vpViewModel.memberAlsoViewedProfileList?.get(i)?.EDUCATION
            pObj.OCCUPATION = vpViewModel.memberAlsoViewedProfileList?.get(i)?.OCCUPATION

            pObj.PHOTOAVAILABLE =
                vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHOTOAVAILABLE
            pObj.PHOTOPROTECTED = "N"
            pObj.PHONEVERIFIED = vpViewModel.memberAlsoViewedProfileList?.get(i)?.PHONEVERIFIED
            pObj.ONLINESTATUS = vpViewModel.memberAlsoViewedProfileList?.get(i)?.ONLINESTATUS
            pObj.LASTLOGIN = vpViewModel.memberAlsoViewedProfileList?.get(i)?.LASTLOGIN
            pObj.IDEALMATCH = "N"
            pObj.HIGHLIGHTTYPE = ""
            pObj.PROFILESHORTLISTED = "N"
            pObj.LASTCOMMUNICATION = 0
            pObj.LASTCOMMUNICATIONDATE = "0000-00-00"
            pObj.LASTCOMMUNICATIONID = "N"
            pObj.PROFILEHIGHLIGHTTYPE = 0
            pObj.IGNORED = "N"
            pObj.BLOCKED = "N"
            com.seldenor.model.api.entity.EIPMDET = 1
            pObj.NRITAG = 0

            vpList.add(pObj)
        }
        // The current profile sits at index 0, so member-also-viewed entry x is at list index x +
        // 1 (x = 0 opens index 1). If the fragment has no activity, nothing is opened.
        activity?.runOnUiThread(ViewProfileListRunnable(this, vpList, x + 1, 1))
    }
}
