package com.seldenor.view.viewProfile

import androidx.fragment.app.Fragment
import app.preferences.PreferenceStore
import app.response.DiscoverProfilesResponse
import app.response.ProfileResponse
import com.seldenor.AppState
import com.seldenor.ObjectCaster
import com.seldenor.common.GAVariables
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import java.util.Observer

class ViewProfileNewFragment : Fragment(),
    Observer,VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    private lateinit var vpACViewModel: ViewProfileActivityCallsViewModel

    fun openViewProfileFromDiscover(position: Int) {
        // The flag is set before the lists are swapped.
        AppState.getInstance().fromDiscoverSingleVp = true
        val proArray = ArrayList<ProfileResponse>()
        // The backup list is replaced on every call, so it holds only the Basiclist contents from
        // the latest call. Basiclist is then emptied, or created empty if it was null.
        AppState.getInstance().Basiclist_For_Discover_SingleProf = ArrayList()
        // back up for original BasicList
        if (AppState.getInstance().Basiclist != null) {
            AppState.getInstance().Basiclist_For_Discover_SingleProf.addAll(AppState.getInstance().Basiclist)
            AppState.getInstance().Basiclist.clear()
        } else
            AppState.getInstance().Basiclist = ArrayList()

        // mainprofile insertion start
        val likedprofile = ProfileResponse()
        likedprofile.MATRIID = vpViewModel.profileMatriId
        likedprofile.NAME = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME
        likedprofile.AGE = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT

        likedprofile.CITY = vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
        likedprofile.PROFILESTATUS = 0
        likedprofile.HEIGHT = vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT
        likedprofile.RELIGION = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.RELIGION
        likedprofile.CASTE = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.CASTESUBCASTE
        likedprofile.SUBCASTE = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.CASTESUBCASTE
        likedprofile.STAR = vpViewModel.vpParser?.PROFILEDET?.RELIGIOUSINFO?.STARRAASI
        likedprofile.STATE = vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
        likedprofile.COUNTRY = vpViewModel.vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN
        likedprofile.EDUCATION = vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.STUDIED
        likedprofile.OCCUPATION = vpViewModel.vpParser?.PROFILEDET?.PROFESSIONALINFO?.WORK
        // With no PHOTOINFO, only PHOTOAVAILABLE is set to "N". PHOTOPROTECTED and THUMBNAME keep
        // the defaults from ProfileResponse().
        if (vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO == null) {
            likedprofile.PHOTOAVAILABLE = "N"
        } else {
            likedprofile.PHOTOAVAILABLE = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE
            likedprofile.PHOTOPROTECTED = "N"
            // The NodeCallFromApi preference picks the thumbnail source: 0 reads
            // THUMBIMGS.THUMBIMG and 1 reads THUMBIMGSDET. Any other value, or a null source,
            // leaves THUMBNAME unset.
            if (ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi", "null cannot be cast to non-null type kotlin.Int") as Int == 0
                && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS != null) {
                likedprofile.THUMBNAME = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
            } else if (ObjectCaster.fetchAndCast(0, PreferenceStore(), "NodeCallFromApi", "null cannot be cast to non-null type kotlin.Int") as Int == 1
                && vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET != null) {
                likedprofile.THUMBNAME = vpViewModel.vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0)
            }
        }
        likedprofile.PHONEVERIFIED = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.PHONEVERIFIED
        likedprofile.ONLINESTATUS = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.ONLINESTATUS
        likedprofile.LASTLOGIN = vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.LASTLOGIN
        likedprofile.IDEALMATCH = "N"
        likedprofile.HIGHLIGHTTYPE = ""
        likedprofile.PROFILESHORTLISTED = "N"
        likedprofile.LASTCOMMUNICATION = 0
        likedprofile.LASTCOMMUNICATIONDATE = "0000-00-00"
        likedprofile.LASTCOMMUNICATIONID = "N"
        likedprofile.PROFILEHIGHLIGHTTYPE = 0
        likedprofile.IGNORED = "N"
        likedprofile.BLOCKED = "N"
        com.seldenor.model.api.entity.EIPMDET = 1
        likedprofile.NRITAG = 0
        // The lead entry carries the selected discover list index, while every discover entry
        // below gets 0.
        likedprofile.RANDOMDISCOVERID = vpViewModel.selectdiscoverlist

        //mainprofile insertion end
        proArray.add(likedprofile)
        // Values 0 to 4 pick the cached discover list and set the GA pre-action label. Any other
        // value yields an empty list, so proArray holds only the lead profile.
        val alllist: ArrayList<DiscoverProfilesResponse.DiscoverProfile> = when (vpViewModel.selectdiscoverlist) {
            0 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-City"
                AppState.getInstance().DiscoverPreferredLocation
            }

            1 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Profession"
                AppState.getInstance().DiscoverPreferredProf
            }

            2 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Matchesstar"
                AppState.getInstance().DiscoverCompatibleStar
            }

            3 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Education"
                AppState.getInstance().DiscoverPreferredEduc
            }

            4 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Featured"
                AppState.getInstance().DiscoverFeaturedProfiles
            }

            else -> ArrayList()
        }
        // Each discover entry carries only MATRIID, NAME, AGE, CITY and THUMBNAME. Every other
        // field is null or a fixed placeholder, and PHOTOAVAILABLE stays null here.
        for (i in 0 until alllist.size) {
            val mProfileResponse = ProfileResponse()
            mProfileResponse.MATRIID = alllist[i].MATRIID
            mProfileResponse.NAME = alllist[i].NAME
            mProfileResponse.AGE = alllist[i].AGE
            mProfileResponse.CITY = alllist[i].CITY
            mProfileResponse.THUMBNAME = alllist[i].THUMBNAME

            mProfileResponse.PROFILESTATUS = 0
            mProfileResponse.HEIGHT = null
            mProfileResponse.RELIGION = null
            mProfileResponse.CASTE = null
            mProfileResponse.SUBCASTE = null
            mProfileResponse.STAR = null
            mProfileResponse.STATE = null
            mProfileResponse.COUNTRY = null
            mProfileResponse.EDUCATION = null
            mProfileResponse.OCCUPATION = null
            mProfileResponse.PHOTOAVAILABLE = null
            mProfileResponse.PHOTOPROTECTED = "N"
            mProfileResponse.PHONEVERIFIED = null
            mProfileResponse.ONLINESTATUS = null
            mProfileResponse.LASTLOGIN = null
            mProfileResponse.IDEALMATCH = "N"
            mProfileResponse.HIGHLIGHTTYPE = ""
            mProfileResponse.PROFILESHORTLISTED = "N"
            mProfileResponse.LASTCOMMUNICATION = 0
            mProfileResponse.LASTCOMMUNICATIONDATE = "0000-00-00"
            mProfileResponse.LASTCOMMUNICATIONID = "N"
            mProfileResponse.PROFILEHIGHLIGHTTYPE = 0
            mProfileResponse.IGNORED = "N"
            mProfileResponse.BLOCKED = "N"
            com.seldenor.model.api.entity.EIPMDET = 1
            mProfileResponse.NRITAG = 0
            mProfileResponse.RANDOMDISCOVERID = 0
            proArray.add(mProfileResponse)
        }
        // The index is shifted by one because the lead profile occupies index 0. For example, a
        // tap on discover item 2 maps to proArray index 3.
        val currentposition = position + 1
        // The config is applied on the UI thread. If the fragment has no activity, nothing is
        // applied.
        activity?.runOnUiThread {
            vpACViewModel.manageConfig(proArray, false, currentposition, position)
        }
    }

    /**
     * This is the pager variant. It inserts no lead profile and leaves Basiclist and its backup
     * untouched.
     */
    fun openViewProfileFromDiscover_ViewPager(position: Int) {
        // The "DISCOVER" marker always ends up at index 0 of current_vsp_or_msv, so the newest
        // marker sits first.
        if (AppState.getInstance().current_vsp_or_msv.size == 0) {
            AppState.getInstance().current_vsp_or_msv.add("DISCOVER")
        } else {
            AppState.getInstance().current_vsp_or_msv.add(0, "DISCOVER")
        }
        val proArray = ArrayList<ProfileResponse>()

        // The list choice and GA labels match those in openViewProfileFromDiscover.
        val alllist: ArrayList<DiscoverProfilesResponse.DiscoverProfile> = when (vpViewModel.selectdiscoverlist) {
            0 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-City"
                AppState.getInstance().DiscoverPreferredLocation
            }

            1 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Profession"
                AppState.getInstance().DiscoverPreferredProf
            }

            2 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Matchesstar"
                AppState.getInstance().DiscoverCompatibleStar
            }

            3 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Education"
                AppState.getInstance().DiscoverPreferredEduc
            }

            4 -> {
                GAVariables.EVENT_PRE_ACTION = "DiscoverinVP-Featured"
                AppState.getInstance().DiscoverFeaturedProfiles
            }

            else -> ArrayList()
        }
        for (i in 0 until alllist.size) {
            val mProfileResponse = ProfileResponse()
            mProfileResponse.MATRIID = alllist[i].MATRIID
            mProfileResponse.NAME = alllist[i].NAME
            mProfileResponse.AGE = alllist[i].AGE
            mProfileResponse.CITY = alllist[i].CITY
            mProfileResponse.THUMBNAME = alllist[i].THUMBNAME

            mProfileResponse.PROFILESTATUS = 0
            mProfileResponse.HEIGHT = null
            mProfileResponse.RELIGION = null
            mProfileResponse.CASTE = null
            mProfileResponse.SUBCASTE = null
            mProfileResponse.STAR = null
            mProfileResponse.CITY = alllist[i].CITY
            mProfileResponse.STATE = null
            mProfileResponse.COUNTRY = null
            mProfileResponse.EDUCATION = null
            mProfileResponse.OCCUPATION = null
            // Unlike openViewProfileFromDiscover, PHOTOAVAILABLE is copied from the discover item.
            mProfileResponse.PHOTOAVAILABLE = alllist[i].PHOTOAVAILABLE
            mProfileResponse.PHOTOPROTECTED = "N"
            mProfileResponse.PHONEVERIFIED = null
            mProfileResponse.ONLINESTATUS = null
            mProfileResponse.LASTLOGIN = null
            mProfileResponse.IDEALMATCH = "N"
            mProfileResponse.HIGHLIGHTTYPE = ""
            mProfileResponse.PROFILESHORTLISTED = "N"
            mProfileResponse.LASTCOMMUNICATION = 0
            mProfileResponse.LASTCOMMUNICATIONDATE = "0000-00-00"
            mProfileResponse.LASTCOMMUNICATIONID = "N"
            mProfileResponse.PROFILEHIGHLIGHTTYPE = 0
            mProfileResponse.IGNORED = "N"
            mProfileResponse.BLOCKED = "N"
            com.seldenor.model.api.entity.EIPMDET = 1
            mProfileResponse.NRITAG = 0
            proArray.add(mProfileResponse)
        }
        // The same position + 1 and raw position are passed to manageConfig, even though proArray
        // here starts directly with the discover entries.
        val currentposition = position + 1
        activity?.runOnUiThread {
            vpACViewModel.manageConfig(proArray, false, currentposition, position)
        }
    }


}
