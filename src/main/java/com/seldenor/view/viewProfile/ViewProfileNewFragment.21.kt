package com.seldenor.view.viewProfile

import androidx.fragment.app.Fragment
import app.response.ProfileResponse
import app.viewprofile.callbacks.ViewProfileListRunnable
import com.seldenor.AppState
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import java.util.Observer

public class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    // Copies the member-also-viewed profiles into profile entries and hands them,
    // with the page after the given position, to the UI thread.
    public fun openViewProfileFromMemberAlsoViewed_ViewPager(position: Int) {
            // The newest source tag always sits at index 0, so "MSV" is put in front of any
            // earlier entries.
            if (AppState.getInstance().current_vsp_or_msv.size == 0) {
                AppState.getInstance().current_vsp_or_msv.add(
                    "MSV"
                )
            } else {
                AppState.getInstance().current_vsp_or_msv.add(
                    0,
                    "MSV"
                )
            }
            val list = ArrayList<ProfileResponse>()
            // Throws if the member-also-viewed list is null. An empty list yields an empty profile
            // list, which is still handed to the UI.
            for (j in vpViewModel.memberAlsoViewedProfileList!!.indices) {
                val profile = ProfileResponse()
                profile.MATRIID = vpViewModel.memberAlsoViewedProfileList?.get(j)?.ID
                profile.NAME = vpViewModel.memberAlsoViewedProfileList?.get(j)?.NAME
                profile.AGE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.AGE
                profile.CITY = vpViewModel.memberAlsoViewedProfileList?.get(j)?.CITY
                // Only the first photo URL becomes the thumbnail. With no URLs, THUMBNAME keeps
                // whatever ProfileResponse starts with.
                if (vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOURL != null) {
                    if (vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOURL!!.size > 0) {
                        profile.THUMBNAME =
                            vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOURL!![0]
                    }
                }
                // Every field not copied from the member-also-viewed entry gets a fixed value
                // here, such as "N" flags, zero counters and an all-zero date.
                profile.PROFILESTATUS = 0
                profile.HEIGHT = vpViewModel.memberAlsoViewedProfileList?.get(j)?.HEIGHT
                profile.RELIGION = vpViewModel.memberAlsoViewedProfileList?.get(j)?.RELIGION
                profile.CASTE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.CASTE
                profile.SUBCASTE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.SUBCASTE
                profile.STAR = vpViewModel.memberAlsoViewedProfileList?.get(j)?.STAR
                profile.CITY = vpViewModel.memberAlsoViewedProfileList?.get(j)?.CITY
                profile.STATE = vpViewModel.memberAlsoViewedProfileList?.get(j)?.STATE
                profile.COUNTRY = vpViewModel.memberAlsoViewedProfileList?.get(j)?.COUNTRY
                profile.EDUCATION = vpViewModel.memberAlsoViewedProfileList?.get(j)?.EDUCATION
                profile.OCCUPATION = vpViewModel.memberAlsoViewedProfileList?.get(j)?.OCCUPATION
                profile.PHOTOAVAILABLE =
                    vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHOTOAVAILABLE
                profile.PHOTOPROTECTED = "N"
                profile.PHONEVERIFIED =
                    vpViewModel.memberAlsoViewedProfileList?.get(j)?.PHONEVERIFIED
                profile.ONLINESTATUS =
                    vpViewModel.memberAlsoViewedProfileList?.get(j)?.ONLINESTATUS
                profile.LASTLOGIN = vpViewModel.memberAlsoViewedProfileList?.get(j)?.LASTLOGIN
                profile.IDEALMATCH = "N"
                profile.HIGHLIGHTTYPE = ""
                profile.PROFILESHORTLISTED = "N"
                profile.LASTCOMMUNICATION = 0
                profile.LASTCOMMUNICATIONDATE = "0000-00-00"
                profile.LASTCOMMUNICATIONID = "N"
                profile.PROFILEHIGHLIGHTTYPE = 0
                profile.IGNORED = "N"
                profile.BLOCKED = "N"
                com.seldenor.model.api.entity.EIPMDET = 1
                profile.NRITAG = 0
                list.add(profile)
            }
            // This is the page after the tapped item, so position 2 gives 3.
            val finalI : Int = position + 1
            // If the fragment is detached, activity is null and nothing is shown, but the "MSV"
            // entry above has already been added.
            activity?.runOnUiThread(
                ViewProfileListRunnable(
                    this,
                    list,
                    finalI, 3
                )
            )
        }
    }
