package com.seldenor.view.viewProfile

import androidx.fragment.app.Fragment
import app.response.ProfileResponse
import app.viewprofile.callbacks.ViewProfileListRunnable
import com.seldenor.AppState
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import preferences.PreferenceStore
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener,
    FragmentCommunicator, ViewProfileActivity.moveVoiceInterface,
    TrustBadgeAdapter.OnItemClickListener {

    /**
     * Builds a list with the currently viewed profile at index 0 and the similar profiles after
     * it, then opens the selected one from that list.
     */
    override fun openViewProfileFromSimilar(itemSelectedPosition: Int) {

         // "VSP" is always put at the front, so index 0 holds the newest entry; on an empty list
         // add and add(0) give the same result.
         if (AppState.getInstance().current_vsp_or_msv.size == 0) {
                AppState.getInstance().current_vsp_or_msv.add("VSP")
            } else {
                AppState.getInstance().current_vsp_or_msv.add(0, "VSP")
            }
                AppState.getInstance().fromVSPForSingleVP = true
                var serializedNumberList = ArrayList<ProfileResponse?>()
                // A fresh list each call, so any earlier saved copy is replaced rather than
                // appended to.
                AppState.getInstance().Basiclist_For_ViewSimilar_SingleProf = ArrayList()

                if (AppState.getInstance().Basiclist != null) {
                    AppState.getInstance().Basiclist_For_ViewSimilar_SingleProf.addAll(AppState.getInstance().Basiclist)
                    // Basiclist is cleared only after its items are copied into the saved list; if
                    // it was null, an empty list is created instead.
                    AppState.getInstance().Basiclist.clear()
                } else
         AppState.getInstance().Basiclist = ArrayList()

        // The currently viewed profile goes first, followed by the similar profiles
        val profileResponse = ProfileResponse()
        profileResponse.MATRIID = vpViewModel.getProfileMatriId()
        profileResponse.NAME = vpViewModel.getVpParser()?.profiledet?.personalinfo?.name
        // AGE and HEIGHT both take the combined ageheight value, as CASTE and SUBCASTE both take
        // castesubcaste.
        profileResponse.AGE = vpViewModel.getVpParser()?.profiledet?.personalinfo?.ageheight
        profileResponse.CITY = vpViewModel.getVpParser()?.profiledet?.locationinfo?.livesin
        profileResponse.PROFILESTATUS = 0
        profileResponse.HEIGHT = vpViewModel.getVpParser()?.profiledet?.personalinfo?.ageheight
        profileResponse.RELIGION = vpViewModel.getVpParser()?.profiledet?.religiousinfo?.religion
        profileResponse.CASTE = vpViewModel.getVpParser()?.profiledet?.religiousinfo?.castesubcaste
        profileResponse.SUBCASTE = vpViewModel.getVpParser()?.profiledet?.religiousinfo?.castesubcaste
        profileResponse.STAR = vpViewModel.getVpParser()?.profiledet?.religiousinfo?.starraasi
        profileResponse.STATE = vpViewModel.getVpParser()?.profiledet?.locationinfo?.livesin
        profileResponse.COUNTRY = vpViewModel.getVpParser()?.profiledet?.locationinfo?.livesin
        profileResponse.EDUCATION = vpViewModel.getVpParser()?.profiledet?.professionalinfo?.studied
        profileResponse.OCCUPATION = vpViewModel.getVpParser()?.profiledet?.professionalinfo?.work
        val photoInfo = vpViewModel.getVpParser()?.profiledet?.photoinfo
        // With no photo info, THUMBNAME stays unset.
        if (photoInfo == null) {
            profileResponse.PHOTOAVAILABLE = "N"
        } else {
            profileResponse.PHOTOAVAILABLE =
                vpViewModel.getVpParser()?.profiledet?.photoinfo?.photoavailable
            profileResponse.PHOTOPROTECTED = "N"
            // NodeCallFromApi picks the thumbnail source, defaulting to 0 when unset: 0 reads
            // thumbimgs, 1 reads thumbimgsdet, and any other value leaves THUMBNAME unset. get(0)
            // expects a non-empty list.
            if (PreferenceStore().getValue(
                    "NodeCallFromApi",
                    0
                ) as Int == 0 && vpViewModel.getVpParser()?.profiledet?.photoinfo?.thumbimgs != null
            ) {
                profileResponse.THUMBNAME =
                    vpViewModel.getVpParser()?.profiledet?.photoinfo?.thumbimgs?.thumbimg?.get(0)
            } else if (PreferenceStore().getValue(
                    "NodeCallFromApi",
                    0
                ) as Int == 1 && vpViewModel.getVpParser()?.profiledet?.photoinfo?.thumbimgsdet != null
            ) {
                profileResponse.THUMBNAME =
                    vpViewModel.getVpParser()?.profiledet?.photoinfo?.thumbimgsdet?.get(0)
            }
        }
        profileResponse.PHONEVERIFIED =
            vpViewModel.getVpParser()?.profiledet?.otherinfo?.phoneverified
        profileResponse.ONLINESTATUS =
            vpViewModel.getVpParser()?.profiledet?.otherinfo?.onlinestatus
        profileResponse.LASTLOGIN = vpViewModel.getVpParser()?.profiledet?.otherinfo?.lastlogin
        profileResponse.IDEALMATCH = "N"
        profileResponse.HIGHLIGHTTYPE = ""
        profileResponse.PROFILESHORTLISTED = "N"
        profileResponse.LASTCOMMUNICATION = 0
        profileResponse.LASTCOMMUNICATIONDATE = "0000-00-00"
        profileResponse.LASTCOMMUNICATIONID = "N"
        profileResponse.PROFILEHIGHLIGHTTYPE = 0
        profileResponse.IGNORED = "N"
        profileResponse.BLOCKED = "N"
        // This sets a value on entity rather than on profileResponse, so it is not per item.
        com.seldenor.model.api.entity.EIPMDET = 1
        profileResponse.NRITAG = 0
        // Only the current profile carries RANDOMDISCOVERID.
        profileResponse.RANDOMDISCOVERID = vpViewModel.getSelectdiscoverlist()
        serializedNumberList.add(profileResponse)

        // Needs a non-null similar list or the !! throws; an empty list leaves only the current
        // profile.
        for (k in vpViewModel.getViewSimilarProfileList()?.indices!!) {
            val profileResponseOther = ProfileResponse()
            profileResponseOther.MATRIID = vpViewModel.getViewSimilarProfileList()?.get(k)?.ID
            profileResponseOther.NAME = vpViewModel.getViewSimilarProfileList()?.get(k)?.NAME
            profileResponseOther.AGE = vpViewModel.getViewSimilarProfileList()?.get(k)?.AGE
            profileResponseOther.CITY = vpViewModel.getViewSimilarProfileList()?.get(k)?.CITY
            // PHOTOURL must be non-null and non-empty, since it is read with !! and [0].
            profileResponseOther.THUMBNAME = vpViewModel.getViewSimilarProfileList()?.get(k)?.PHOTOURL!![0]
            profileResponseOther.PROFILESTATUS = 0
            profileResponseOther.HEIGHT = vpViewModel.getViewSimilarProfileList()?.get(k)?.HEIGHT
            profileResponseOther.RELIGION = vpViewModel.getViewSimilarProfileList()?.get(k)?.RELIGION
            profileResponseOther.CASTE = vpViewModel.getViewSimilarProfileList()?.get(k)?.CASTE
            profileResponseOther.SUBCASTE = vpViewModel.getViewSimilarProfileList()?.get(k)?.SUBCASTE
            profileResponseOther.STAR = vpViewModel.getViewSimilarProfileList()?.get(k)?.STAR
            profileResponseOther.CITY = vpViewModel.getViewSimilarProfileList()?.get(k)?.CITY
            profileResponseOther.STATE = vpViewModel.getViewSimilarProfileList()?.get(k)?.STATE
            profileResponseOther.COUNTRY = vpViewModel.getViewSimilarProfileList()?.get(k)?.COUNTRY
            profileResponseOther.EDUCATION = vpViewModel.getViewSimilarProfileList()?.get(k)?.EDUCATION
            profileResponseOther.OCCUPATION = vpViewModel.getViewSimilarProfileList()?.get(k)?.OCCUPATION
            profileResponseOther.PHOTOAVAILABLE =
                vpViewModel.getViewSimilarProfileList()?.get(k)?.PHOTOAVAILABLE
            profileResponseOther.PHOTOPROTECTED = "N"
            profileResponseOther.PHONEVERIFIED = vpViewModel.getViewSimilarProfileList()?.get(k)?.PHONEVERIFIED
            profileResponseOther.ONLINESTATUS = vpViewModel.getViewSimilarProfileList()?.get(k)?.ONLINESTATUS
            profileResponseOther.LASTLOGIN = vpViewModel.getViewSimilarProfileList()?.get(k)?.LASTLOGIN
            profileResponseOther.IDEALMATCH = "N"
            profileResponseOther.HIGHLIGHTTYPE = ""
            profileResponseOther.PROFILESHORTLISTED = "N"
            profileResponseOther.LASTCOMMUNICATION = 0
            profileResponseOther.LASTCOMMUNICATIONDATE = "0000-00-00"
            profileResponseOther.LASTCOMMUNICATIONID = "N"
            profileResponseOther.PROFILEHIGHLIGHTTYPE = 0
            profileResponseOther.IGNORED = "N"
            profileResponseOther.BLOCKED = "N"
            com.seldenor.model.api.entity.EIPMDET = 1
            profileResponseOther.NRITAG = 0
            serializedNumberList.add(profileResponseOther)
        }
        // Shifted by one because index 0 is the current profile; selecting similar item 2 opens
        // list index 3.
        val nextProfilevpChild = itemSelectedPosition + 1

        // The list is handed to the runnable on the UI thread.
        activity?.runOnUiThread(ViewProfileListRunnable(this, serializedNumberList, nextProfilevpChild, 2))
    }
}
