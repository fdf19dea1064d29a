package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.view.viewProfile.VPPhotoPagerAdapter
import app.response.DiscoverProfilesResponse
import app.response.SearchUrlBuilder
import prefs.PreferenceStore
import retrofit2.Call
import java.util.ArrayList
import java.util.Observable

/**
 * Holds view-profile state and, as the NetRequestListenerNew passed to addToEnqueue, receives the
 * responses to the discover request it sends.
 */
class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {

    var vpParser: com.seldenor.model.api.entity.ViewprofileParserNew? = null
    var vp_interest_sent_flag: Int = 0
    var vp_phone_comstatus: Int = 0
    var vp_phone_number: String? = null
    var WVStartLimit: Int = 0
    var vp_shortlist_check: String? = null
    var vp_phone_hidden: String = ""

    private var fromownprofile: Boolean = false
    lateinit var vpPhotoPagerAdapter: VPPhotoPagerAdapter

    private var RetrofitApiCall: com.seldenor.model.api.entity.ApiInterface? = null
    private var displayDiscover : Int = 0

    private var fromawaiting = false
    private var fromDaily6 = false
    private   var fromdiscover = false
    private var isdisSamegender = false

    private val exe_track: com.seldenor.common.ExceptionTrack? = null

    /**
     * @param fragment
     * @params vpbinding
     * checking for the view profile discover params are true or false and on that if view profile activity flow call methods are called
     */
    fun setVpDiscoverList(activity: Activity, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {
        // Nothing below runs when the profile was opened from a shortlist notification.
        if (!VpCommonDet.mFromshortlistNotify) {
            try {
                // Both branches need displayDiscover == 1 and every entry flag false. This one
                // runs when at least one cached discover list has entries; the else-if runs only
                // when all five are null or empty, so the two never both apply.
                if (displayDiscover == 1 &&
                    ((AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size > 0) || (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size > 0) || (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size > 0) || (AppState.getInstance().DiscoverCompatibleStar != null && AppState.getInstance().DiscoverCompatibleStar.size > 0) || (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size > 0)) && !fromawaiting && !fromownprofile && !fromDaily6 && !fromdiscover && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender
                ) {
                    displayDiscoverList(activity, fragment, vpbinding)
                } else if (displayDiscover == 1 && (AppState.getInstance().DiscoverPreferredEduc == null || AppState.getInstance().DiscoverPreferredEduc.size == 0) &&
                    (AppState.getInstance().DiscoverPreferredLocation == null || AppState.getInstance().DiscoverPreferredLocation.size == 0) &&
                    (AppState.getInstance().DiscoverPreferredProf == null || AppState.getInstance().DiscoverPreferredProf.size == 0) && (AppState.getInstance().DiscoverCompatibleStar == null || AppState.getInstance().DiscoverCompatibleStar.size == 0) && (AppState.getInstance().DiscoverFeaturedProfiles == null || AppState.getInstance().DiscoverFeaturedProfiles.size == 0) && !fromawaiting && !fromownprofile && !fromDaily6 && !fromdiscover && !AppState.getInstance().fromSearchResultActivity && !isdisSamegender
                ) {
                    // Nothing cached, so the discover matches are requested from the server
                    // instead of shown.
                    Constants.getppprefvalues()
                    val pp_match_url: String? = AppState.getInstance().Getdiscovermatchesprof()
                    // A null or empty url sends no request.
                    if (!(null == pp_match_url || pp_match_url == "")) {
                        val pp_url = arrayOf(pp_match_url)
                        //Construct the request url and send request
                        val urlparser = com.seldenor.model.api.UrlparserNew()
                        val params = urlparser.getAPIParam(com.seldenor.common.RequestTypeNew.DISCOVERMATCHES, pp_url)
                        // Copied to a local so the null check below also covers the call, since
                        // the property is a var.
                        val RetrofitApiCall1 = RetrofitApiCall
                        var mcall: Call<DiscoverProfilesResponse>? = null
                        if (RetrofitApiCall1 != null) {
                            mcall = RetrofitApiCall1.Discovermatches(ConstantsNew.memberMatriId, params)
                        }
                        if (null != mcall) {
                            // The request type goes with the call so the response can be matched
                            // to DISCOVERMATCHES.
                            com.seldenor.model.api.RetroConnectNew.INSTANCE.addToEnqueue(mcall, this, com.seldenor.common.RequestTypeNew.DISCOVERMATCHES)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure here is only logged; the screen carries on without the discover
                // list.
                e.printStackTrace()
                if (null != exe_track)
                {
                    exe_track.TrackLog(e)

                }

            }
        }

    }

    /**
     * Stores the member's partner preference values in AppState and builds the partner preference urls.
     *
     * @param obj_mem_pp the partner preference data
     */
    fun setpartneprefvalues(obj_mem_pp: SearchUrlBuilder) {
        try {
            // Fields are written in order, so a parse failure part way leaves earlier fields
            // updated and later ones unchanged.
            AppState.getInstance().Member_PP_AgeFrom = obj_mem_pp.MEMBERPREF.AGE.FROM
            AppState.getInstance().Member_PP_AgeTo = obj_mem_pp.MEMBERPREF.AGE.TO

            if (null != obj_mem_pp.MEMBERPREF.HEIGHT.FROM && obj_mem_pp.MEMBERPREF.HEIGHT.FROM != "") {
                // A non-numeric value throws NumberFormatException, which ends the method through
                // the catch below.
                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(obj_mem_pp.MEMBERPREF.HEIGHT.FROM)
            } else {
                // A missing or empty lower height bound falls back to 1, and the upper bound below
                // falls back to 37.
                AppState.getInstance().Member_PP_HeightFrom = 1
            }

            if (null != obj_mem_pp.MEMBERPREF.HEIGHT.TO && obj_mem_pp.MEMBERPREF.HEIGHT.TO != "") {
                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(obj_mem_pp.MEMBERPREF.HEIGHT.TO)
            } else {
                AppState.getInstance().Member_PP_HeightTo = 37
            }

            // Only the first entry is checked for emptiness; every entry is parsed as an int.
            if (null != obj_mem_pp.MEMBERPREF.MARITALSTATUS && obj_mem_pp.MEMBERPREF.MARITALSTATUS.get(0) != "") {
                AppState.getInstance().Member_PP_MaritalStatus = IntArray(obj_mem_pp.MEMBERPREF.MARITALSTATUS.size)
                for (index in 0 until obj_mem_pp.MEMBERPREF.MARITALSTATUS.size) {
                    AppState.getInstance().Member_PP_MaritalStatus[index] = Integer.parseInt(obj_mem_pp.MEMBERPREF.MARITALSTATUS.get(index))
                }

            } else {
                // With no usable value the marital status becomes the single-element array {1}.
                AppState.getInstance().Member_PP_MaritalStatus = intArrayOf(1)
            }

            if (null != obj_mem_pp.MEMBERPREF.RELIGION && obj_mem_pp.MEMBERPREF.RELIGION.get(0) != "") {
                // Only the first religion is kept, even if the preference lists several.
                AppState.getInstance().Member_PP_Religion = Integer.parseInt(obj_mem_pp.MEMBERPREF.RELIGION.get(0))
            } else {
                AppState.getInstance().Member_PP_Religion = 1
            }

            // An existing list is cleared and refilled rather than replaced, so anything holding
            // the same list sees the new values.
            if (AppState.getInstance().Member_PP_MotherTongue == null) {
                AppState.getInstance().Member_PP_MotherTongue = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_MotherTongue.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.MOTHERTONGUE && obj_mem_pp.MEMBERPREF.MOTHERTONGUE.get(0) != "") {
                for (index in obj_mem_pp.MEMBERPREF.MOTHERTONGUE) {
                    AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(index))
                }
            } else {
                // An absent preference is stored as a single 0, so after a successful run each of
                // these lists has at least one entry.
                AppState.getInstance().Member_PP_MotherTongue.add(0)
            }

            if (AppState.getInstance().Member_PP_Caste == null) {
                AppState.getInstance().Member_PP_Caste = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_Caste.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.CASTE && obj_mem_pp.MEMBERPREF.CASTE.get(0) != "") {
                for (index in obj_mem_pp.MEMBERPREF.CASTE) {
                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(index))
                }

            } else {
                AppState.getInstance().Member_PP_Caste.add(0)
            }

            if (AppState.getInstance().Member_PP_country == null) {
                AppState.getInstance().Member_PP_country = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_country.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.COUNTRY && obj_mem_pp.MEMBERPREF.COUNTRY.get(0) != "") {

                for (index in obj_mem_pp.MEMBERPREF.COUNTRY) {
                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(index))
                }
            } else {
                AppState.getInstance().Member_PP_country.add(0)
            }

            if (AppState.getInstance().Member_PP_education == null) {
                AppState.getInstance().Member_PP_education = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_education.clear()
            }

            if (null != obj_mem_pp.MEMBERPREF.EDUCATION && obj_mem_pp.MEMBERPREF.EDUCATION.get(0) != "") {
                for (index in obj_mem_pp.MEMBERPREF.EDUCATION) {
                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(index))
                }
            } else {
                AppState.getInstance().Member_PP_education.add(0)
            }

            if (AppState.getInstance().Member_PP_state == null) {
                AppState.getInstance().Member_PP_state = ArrayList<Int>()
            } else {
                AppState.getInstance().Member_PP_state.clear()
            }
            if (null != obj_mem_pp.MEMBERPREF.RESIDINGSTATE && obj_mem_pp.MEMBERPREF.RESIDINGSTATE.get(0) != "") {
                for (index in obj_mem_pp.MEMBERPREF.RESIDINGSTATE) {
                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(index))
                }
            } else {
                AppState.getInstance().Member_PP_state.add(0)
            }

            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(obj_mem_pp.MEMBERPREF)
            SearchUrlBuilder.ConstructFeaturedPPUrl(obj_mem_pp.MEMBERPREF)
            SearchUrlBuilder.constructNodePPUrl(obj_mem_pp.MEMBERPREF)
            // The matching and new matching urls both start out equal to the partner preference
            // url.
            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url
            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(obj_mem_pp.MEMBERPREF)
            val preferenceFactory = PreferenceStore()
            // The city url is also persisted under "Member_City_Url", so it outlives this AppState
            // instance.
            preferenceFactory.saveValue("Member_City_Url", AppState.getInstance().Member_City_Url)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

}
