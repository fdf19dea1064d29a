package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.viewprofile.HoroDialogActivity
import horoscope.HoroscopeAuth
import java.util.Observable
import app.response.MemberAlsoViewedResponse
import app.response.SimilarProfileResponse
import app.response.SimilarProfileResponse.ViewSimilarProfile

class ViewProfileViewModel() : Observable(), k_2, NetRequestListenerNew {

    private var fromparentcontact: Boolean = false
    private var vp_phone_number: String?=null
    private var vp_phone_hidden: String = ""
    private var vp_phone_comstatus: Int = 0

    private var Horo_Check: String?=null
    private var Horo_Protected: String?=null
    private var HOROSCOPERESULT_CALLBACK: Int=0
    private var similarProfileAdapter: SimilarProfileAdapter?=null
    private var HOROSCOPETYPE_CALLBACK: Int=0
    private var HOROSCOPEURL: String?=null

    private val viewSimilarProfileList_frst = ArrayList<ViewSimilarProfile>()
    private val viewSimilarProfileList_scnd = ArrayList<ViewSimilarProfile>()
    private var memberAlsoViewedProfileList :ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>?=null
    private var viewSimilarmavProfileList : ArrayList<ViewSimilarProfile>?=null
    private var viewSimilarProfileList : ArrayList<ViewSimilarProfile>?=null
    private var mavsimilarprofshown : Int=0
    private var similarprofreq :Int=0
    private var viewsimilar_totalcnt :Int=0
    private var showViewSimilarTopScroll:Boolean = false
    private var profileMatriId: String?=null
    private var profileName: String?=null

    private var showViewSimilarTop :Boolean=false

    private var view_status = ""

    private var COMMUNICATION_ID: Int = 0

    /**
     *
     * To display the similar profiles
     */

    fun callSimilarProfile(activity: Activity?, profileResponse: SimilarProfileResponse?, vpbinding: FragmentViewprofileBinding, fragment:Fragment) {
        try {
            if (profileResponse != null && com.seldenor.model.api.entity.PROFILEDET.SIMILARPROFILES != null && profileResponse.TOTAL_FOUND > 0) {
                if (com.seldenor.model.api.entity.PROFILEDET.SIMILARPROFILES.MATCHES.size > 0) {
                    // In top-scroll mode the matches are not appended again, and the list is only
                    // re-shown.
                    if (!showViewSimilarTopScroll)
                        viewSimilarProfileList?.addAll(com.seldenor.model.api.entity.PROFILEDET.SIMILARPROFILES.MATCHES)
                    // Split a long list: the first 20 are shown, the rest are kept aside
                    if (viewSimilarProfileList?.size!! > 20 && similarprofreq == 0) {
                        // Setting the flag makes the split run only once. For example, 27 profiles
                        // become 20 in viewSimilarProfileList_frst and 7 in
                        // viewSimilarProfileList_scnd.
                        similarprofreq = 1
                        for (i in viewSimilarProfileList?.indices!!) {
                            if (i < 20) {
                                viewSimilarProfileList_frst.add(viewSimilarProfileList?.get(i)!!)
                            } else
                                viewSimilarProfileList_scnd.add(viewSimilarProfileList?.get(i)!!)
                        }
                        // The overflow beyond 20 is kept in viewSimilarmavProfileList, and
                        // viewSimilarProfileList then points at the first-20 list.
                        viewSimilarmavProfileList = viewSimilarProfileList_scnd
                        viewSimilarProfileList?.clear()
                        viewSimilarProfileList = viewSimilarProfileList_frst
                    }

                    // The adapter is built once. Later calls only refresh it, so it keeps
                    // whichever list reference it was built with.
                    if (similarProfileAdapter == null) this.similarProfileAdapter=SimilarProfileAdapter(activity,viewSimilarProfileList,fragment)
                    else this.similarProfileAdapter?.notifyDataSetChanged()

                    // VIEWMOREAVAILABLE is checked both before and after TOTAL_FOUND is reduced. A
                    // list that matches either total turns view-more off.
                    if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == profileResponse.TOTAL_FOUND)
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    if(mavsimilarprofshown==1){
                        // This writes back into profileResponse, so TOTAL_FOUND leaves out the
                        // member-also-viewed profiles. For example, 30 found with 5 such profiles
                        // gives 25. Each call made with the same response object subtracts again.
                        profileResponse.TOTAL_FOUND = profileResponse.TOTAL_FOUND - memberAlsoViewedProfileList?.size!!
                    }
                    if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == profileResponse.TOTAL_FOUND)
                        similarProfileAdapter?.VIEWMOREAVAILABLE = false
                    viewsimilar_totalcnt = profileResponse.TOTAL_FOUND
                    if (showViewSimilarTop) {
                        // Names longer than 15 characters are cut to 15 and followed by "...". A
                        // 20-character name becomes 18 characters.
                        if (profileName?.length!! > 15) vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources?.getString(R.string.tv_vp_more_profiles_similar)!!, profileName?.substring(0, 15) + "...")
                        else
                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilartext.text = String.format(activity?.resources?.getString(R.string.tv_vp_more_profiles_similar)!!, profileName)
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.VISIBLE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.adapter = similarProfileAdapter
                        val mincount = if (similarProfileAdapter?.VIEWMOREPOSITION!! >= 20) similarProfileAdapter?.VIEWMOREPOSITION?.toInt()!! else null
                        if (showViewSimilarTopScroll)
                            // The top-scroll flag is cleared 500 ms later, so the next call
                            // appends matches again.
                            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarProfiles.postDelayed({
                                setShowViewSimilarTopScroll(false)
                            }, 500)
                    } else {
                        vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.VISIBLE
                        vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
                        vpbinding.vpPMLLayout.vpPML.adapter = similarProfileAdapter

                        // When the view-more position is 20 or more, the list scrolls to three
                        // items before it, so 20 gives 17. Otherwise it scrolls to the position
                        // itself.
                        val mincount = if (similarProfileAdapter?.VIEWMOREPOSITION!! >= 20) similarProfileAdapter?.VIEWMOREPOSITION?.toInt()!!-3 else similarProfileAdapter?.VIEWMOREPOSITION
                        vpbinding.vpPMLLayout.vpPML.i0(mincount!!)

                    }
                } else {
                    vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                    vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
                }
            } else {
                vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
                vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
            }
            // The analytics label follows whichever container ended up visible. If neither is
            // visible, EVENT_SIMILAR keeps its earlier value.
            if (vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility == View.VISIBLE) {
                GAVariables.EVENT_SIMILAR = "EISuggestion"
            } else if (vpbinding.vpPMLLayout.vpPMLlistContainer.visibility == View.VISIBLE) {
                GAVariables.EVENT_SIMILAR = "VSP"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure hides both similar-profile containers rather than leaving a partly
            // filled list.
            vpbinding.vpPMLLayout.vpPMLlistContainer.visibility = View.GONE
            vpbinding.vpHeaderLayout.vpSimilarLayout.vpSimilarlistContainer.visibility = View.GONE
        }
    }

    /**
     * To Make an request for other paid request - Horoscope
     */
    fun callViewHoroscope(activity: Activity, vpn: ViewprofileParserNew?, vpbinding: FragmentViewprofileBinding) {
        try {
            // Without network nothing happens, and no message is shown.
            if (Config.getInstance().isNetworkAvailable) {
                if (Horo_Check == "Y") {
                    if (Horo_Protected == "Y") {
                        COMMUNICATION_ID = 1205
                        vpbinding.vpPIinfo.vpViewHoroscope.text = vpn?.PROFILEDET?.COMMONLABEL?.HOROREQUEST
                        // The label switches to the requested text when the horoscope password
                        // request status is 1.
                        if (vpn?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY!=null && com.seldenor.model.api.entity.PROFILEDET.OTHERINFO.SKIPPRIVACY?.HOROSCOPEPWDREQCOMSTATUS==1)
                            vpbinding.vpPIinfo.vpViewHoroscope.text = com.seldenor.model.api.entity.PROFILEDET.COMMONLABEL.HOROREQUESTED
                        viewCommunicationDialogActivity(activity,vpn,vpbinding)
                    } else if (HOROSCOPERESULT_CALLBACK != 2&&AppState.getInstance().memberType!="P") {
                                var toastmem:String?=null
                                // The values "Later" and "OnRequest" are not real names, so the
                                // generic R.string.mem text is used in their place.
                                toastmem = if (profileName.equals("Later", ignoreCase = true) || profileName.equals("OnRequest", ignoreCase = true)) activity.resources.getString(R.string.mem) else profileName
                                // The message carries HTML tags, so it must be rendered as HTML.
                                val msgtxt = "To view $toastmem's horoscope,<br />you need to <b>upgrade!</b>"
                                AppState.getInstance().horoimageenable=true
                                InvokeCommonDialog(activity,vp_phone_number,profileMatriId,profileName,vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,msgtxt,false,fromparentcontact,"93", 2,vp_phone_hidden,vp_phone_comstatus.toString())
                    } else {
                        // Any gender other than "Male", including a missing one, is sent as "F".
                        view_status = "F"
                        if (vpn?.PROFILEDET?.PERSONALINFO?.GENDER.equals("Male", ignoreCase = true)) {
                            view_status = "M"
                        }
                        val horoDialogActivity = Intent(BmAppstate.getInstance().context, HoroDialogActivity::class.java)
                        // The ID is stored upper-cased in HoroscopeAuth before the horoscope
                        // activity starts.
                        HoroscopeAuth.matriId=profileMatriId?.toUpperCase()
                        horoDialogActivity.putExtra("Member_Name", profileName)
                        horoDialogActivity.putExtra("MatriId", profileMatriId)
                        horoDialogActivity.putExtra("Horo_Check", Horo_Check)
                        horoDialogActivity.putExtra("Horo_Protected", Horo_Protected)
                        horoDialogActivity.putExtra("viewprofilegender", view_status)
                        horoDialogActivity.putExtra("HOROSCOPERESULT_CALLBACK", HOROSCOPERESULT_CALLBACK)
                        // These extras are added only when set, so the receiving activity may find
                        // them absent.
                        if (HOROSCOPETYPE_CALLBACK != 0)
                            horoDialogActivity.putExtra("HOROSCOPETYPE_CALLBACK",HOROSCOPETYPE_CALLBACK)
                        if (HOROSCOPEURL != null)
                        horoDialogActivity.putExtra("HOROSCOPEURL_CALLBACK",HOROSCOPEURL)
                        horoDialogActivity.putExtra("horoavilable", vpn?.PROFILEDET?.HORODET?.HOROTYPE)
                        activity.startActivity(horoDialogActivity)
                    }
                } else {
                    // An unchecked horoscope uses ID 1204, while a protected one uses 1205.
                    COMMUNICATION_ID = 1204
                    viewCommunicationDialogActivity(activity,vpn,vpbinding)

                    // The analytics fields are set only on the horoscope request path.
                    GAVariables.EVENT_CATEGORY = "Horoscope Request"
                    GAVariables.EVENT_ACTION = "Viewprofile"
                    GAVariables.EVENT_LABEL = "Send"
                }
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so the caller gets no failure signal.
            e.printStackTrace()
        }
    }

}
