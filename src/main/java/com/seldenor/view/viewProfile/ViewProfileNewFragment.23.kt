package com.seldenor.view.viewProfile

import androidx.fragment.app.Fragment
import app.viewprofile.callbacks.ViewProfileListRunnable
import com.seldenor.AppState
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import app.response.ProfileResponse
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    fun openViewProfileFromSimilar_ViewPager(position: Int) {
        // Both branches put "VSP" at the front of current_vsp_or_msv, so the newest source is
        // always at index 0.
        if (AppState.getInstance().current_vsp_or_msv.size == 0) {
            AppState.getInstance().current_vsp_or_msv.add("VSP")
        } else {
            AppState.getInstance().current_vsp_or_msv.add(0, "VSP")
        }
        val similar_profiles = ArrayList<ProfileResponse>()
        // The !! makes this throw if the view model or its similar list is null. An empty list
        // adds nothing and still posts an empty list below.
        for (NO in vpViewModel?.viewSimilarProfileList?.indices!!) {
            val vsp_results = ProfileResponse()
            vsp_results.MATRIID = vpViewModel?.viewSimilarProfileList?.get(NO)?.ID
            vsp_results.NAME = vpViewModel?.viewSimilarProfileList?.get(NO)?.NAME
            vsp_results.AGE = vpViewModel?.viewSimilarProfileList?.get(NO)?.AGE
            vsp_results.CITY = vpViewModel?.viewSimilarProfileList?.get(NO)?.CITY
            // Throws if PHOTOURL is null or empty, so every similar profile must carry at least
            // one photo URL; only the first one is used as the thumbnail.
            vsp_results.THUMBNAME = vpViewModel?.viewSimilarProfileList?.get(NO)?.PHOTOURL!![0]
            vsp_results.PROFILESTATUS = 0
            vsp_results.HEIGHT = vpViewModel?.viewSimilarProfileList?.get(NO)?.HEIGHT
            vsp_results.RELIGION = vpViewModel?.viewSimilarProfileList?.get(NO)?.RELIGION
            vsp_results.CASTE = vpViewModel?.viewSimilarProfileList?.get(NO)?.CASTE
            vsp_results.SUBCASTE = vpViewModel?.viewSimilarProfileList?.get(NO)?.SUBCASTE
            vsp_results.STAR = vpViewModel?.viewSimilarProfileList?.get(NO)?.STAR
            vsp_results.CITY = vpViewModel?.viewSimilarProfileList?.get(NO)?.CITY
            vsp_results.STATE = vpViewModel?.viewSimilarProfileList?.get(NO)?.STATE
            vsp_results.COUNTRY = vpViewModel?.viewSimilarProfileList?.get(NO)?.COUNTRY
            vsp_results.EDUCATION = vpViewModel?.viewSimilarProfileList?.get(NO)?.EDUCATION
            vsp_results.OCCUPATION = vpViewModel?.viewSimilarProfileList?.get(NO)?.OCCUPATION
            vsp_results.PHOTOAVAILABLE = vpViewModel?.viewSimilarProfileList?.get(NO)?.PHOTOAVAILABLE
            vsp_results.PHOTOPROTECTED = "N"
            vsp_results.PHONEVERIFIED = vpViewModel?.viewSimilarProfileList?.get(NO)?.PHONEVERIFIED
            vsp_results.ONLINESTATUS = vpViewModel?.viewSimilarProfileList?.get(NO)?.ONLINESTATUS
            vsp_results.LASTLOGIN = vpViewModel?.viewSimilarProfileList?.get(NO)?.LASTLOGIN
            // From here on, fields are not read from the similar entry but set to fixed defaults.
            vsp_results.IDEALMATCH = "N"
            vsp_results.HIGHLIGHTTYPE = ""
            vsp_results.PROFILESHORTLISTED = "N"
            vsp_results.LASTCOMMUNICATION = 0
            vsp_results.LASTCOMMUNICATIONDATE = "0000-00-00"
            vsp_results.LASTCOMMUNICATIONID = "N"
            vsp_results.PROFILEHIGHLIGHTTYPE = 0
            vsp_results.IGNORED = "N"
            vsp_results.BLOCKED = "N"
            com.seldenor.model.api.entity.EIPMDET = 1
            vsp_results.NRITAG = 0
            similar_profiles.add(vsp_results)
        }

        // The index is passed shifted by one, so the tapped item at position 0 is passed as 1.
        activity?.runOnUiThread(ViewProfileListRunnable(this, similar_profiles, position + 1, 0))
    }

}
