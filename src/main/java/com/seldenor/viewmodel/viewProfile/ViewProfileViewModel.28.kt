package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.collection.a_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2
import app.response.MemberAlsoViewedResponse
import app.response.SimilarProfileResponse
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.MatriIdAppender
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.MemberAlsoViewedAdapter
import com.seldenor.newviewprofile.SimilarProfileAdapter
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.google.gson.reflect.TypeToken
import compat.ResourceHelper
import params.ApiUrlBuilder
import retrofit2.Call
import preferences.PreferenceStore
import java.util.Observable

class ViewProfileViewModel(
    private val activity: Activity?,
    private val exe_track: ExceptionTrack
) :
    Observable(),
    k_2,
    NetRequestListenerNew {

    private var RetrofitApiCall: ApiInterface? = null
    private var RetrofitApiCallNode: ApiInterface? = null

    private var vp_phone_hidden: String = ""

    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var VSEndLimit: Int = 0
    private var VSStartLimit: Int = 0


    private var similarProfileAdapter: SimilarProfileAdapter? = null
    private var memberAlsoViewedAdapter : MemberAlsoViewedAdapter? = null
    private var viewSimilarProfileList : ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    private var viewSimilarmavProfileList : ArrayList<SimilarProfileResponse.ViewSimilarProfile>? = null
    private var memberAlsoViewedProfileList :ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>? = null
    private var COMMUNICATION_ID = 0
    var viewsimilar_totalcnt = 0
    var mavsimilarprofshown = 0

       fun showsimilarmemberalsoviewed(
        activity: Activity?,
        vpbinding: FragmentViewprofileBinding,
        fragment: ViewProfileNewFragment
    ) {
        try {
            if (viewSimilarmavProfileList != null && viewSimilarmavProfileList?.size!! > 0) {
                // Converts the similar profiles into member-also-viewed profiles through JSON
                val similarList = RetrofitBase.ApiClient.getInstance().buildGson().toJson(viewSimilarmavProfileList)
                // The Gson round trip carries over only fields whose JSON names match in both
                // types; the others keep their defaults.
                memberAlsoViewedProfileList = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(
                    similarList,
                    object : TypeToken<ArrayList<MemberAlsoViewedResponse.MemberAlsoViewedProfile>>() {}.type
                )

                // The adapter is built only once. Setting mavsimilarprofshown to 1 marks these
                // profiles as consumed here, which stops viewSimilarRequest from merging them into
                // similar profiles.
                if (memberAlsoViewedProfileList?.size!! > 0 && memberAlsoViewedAdapter == null) {
                    mavsimilarprofshown=1
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.VISIBLE
                    memberAlsoViewedAdapter = MemberAlsoViewedAdapter(
                        activity,
                        memberAlsoViewedProfileList,
                        fragment
                    )
                    vpbinding.vpMAVLayout.mavRecycler.adapter = memberAlsoViewedAdapter
                    // This list never pages, so "view more" stays off both on the first fill and
                    // on later refreshes.
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                    // The recycler is forced to full width and content height so the whole list
                    // lays out inside the surrounding scroll view.
                    val mParams = vpbinding.vpMAVLayout.mavRecycler.layoutParams
                    mParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    vpbinding.vpMAVLayout.mavRecycler.layoutParams = mParams
                    vpbinding.vpScroll.isSmoothScrollingEnabled = true
                    memberAlsoViewedAdapter?.notifyDataSetChanged()
                } else if (memberAlsoViewedAdapter != null && memberAlsoViewedProfileList!!.size > 0) {
                    memberAlsoViewedAdapter?.VIEWMOREAVAILABLE = false
                    memberAlsoViewedAdapter?.notifyDataSetChanged()
                } else {
                    vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
                }
            } else {
                // An absent or empty source list hides the section.
                vpbinding.vpMAVLayout.memberalsoviewedContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exe_track.TrackLog(e)
        }
    }

    /**
     * Restores full opacity on the sub-icon row and re-enables its three actions. A null activity
     * throws at the colour lookup, and the catch below swallows it.
     */
    fun unblockLayoutChange(vpbinding: FragmentViewprofileBinding) {
        try {
            val size = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.childCount
            for (i in 0 until size) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.getChildAt(i).alpha = 1f
            }
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.setBackgroundColor(
                ResourceHelper.getColor(
                    activity!!.applicationContext,
                    R.color.bm_unblock_communication
                )
            )
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.alpha = 1f
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.isEnabled = true
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.isEnabled = true
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateSavedNotes(text: String) {
        val parmetes = a_2<String, String>()
        parmetes.put("ID", AppState.getInstance().getMemberMatriID())
        parmetes.put(
            "ENCID",
            ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        )
        // APPVERSION is parsed as a double before it is sent, so "5" goes out as "5.0". A
        // non-numeric value throws here, and this method does not catch it.
        parmetes.put("APPVERSION", Constants.APPVERSION.toDouble().toString())
        parmetes.put("OUTPUTTYPE", "2")
        parmetes.put("APPTYPE", Constants.APPTYPE.toString())
        parmetes.put("TOKENID", AppState.getInstance().getMemberTokenID())
        parmetes.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
        parmetes.put(
            "VIEWEDID",
            profileMatriId
        )
        parmetes.put("COMMENTS", text)
        parmetes.put("METHOD", "UPDATE")

        // When the network is unavailable the note is not sent and nothing is queued.
        if (Config.getInstance().isNetworkAvailable) {
            val builder = StringBuilder()
            // The first argument is whatever MatriIdAppender writes with '~' as the separator,
            // followed by APPVERSIONCODE.
            MatriIdAppender.append(builder, '~')
            val updateNotesCall = (RetrofitApiCallNode)!!.saveNotesAPI(
                builder.append(Constants.APPVERSIONCODE).toString(),
                parmetes
            )
            updateNotesCall?.let {
                // Responses for this request arrive on this listener under id 1363.
                RetroConnectNew.INSTANCE.addToEnqueue(updateNotesCall, this, 1363)
            }
            RetrofitBase.ApiClient.pendingCalls.add(updateNotesCall)
        }
    }


    /**
     * Each case acts on COMMUNICATION_ID. Ids with no matching case do nothing, and nothing at all
     * happens while offline. Every intent case passes request code 2.
     */
    fun viewCommunicationDialogActivity(
        activity: Activity,
        vpn: ViewprofileParserNew?,
        vpbinding: FragmentViewprofileBinding
    ) {

        try {
            if (Config.getInstance().isNetworkAvailable) {
                when (COMMUNICATION_ID) {
                    11 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true
                        )
                    }
                    1 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden,"", COMMUNICATION_ID, 0, true
                        )
                    }
                    4 ->{
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden,"", COMMUNICATION_ID, 0, true
                        )}
                    23 -> {
                        AnalyticsManager.sendEvent(
                            "Add My Horoscope",
                            "ViewProfile",
                            "Click"
                        )
                        callEditProfile(1)
                    }

                    24 -> callViewHoroscope(activity, vpn, vpbinding)
                    36 -> callEditProfile(2)
                    in 1200..1207 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true
                        )
                    }
                    20 -> {
                        AnalyticsManager.sendEvent("AddPhoto", "ViewProfile", "Click")
                        VpCommonDet.instanceOf().AddPhotoDialog(activity, profileMatriId)

                    }
                    21 -> callEnlargePhoto(vpbinding,0)
                    22, 25 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID, 0, true
                        )
                    }
                    6, 7, 32, 33, 38, 39 -> {
                        VpCommonDet.instanceOf()
                            .chooseGAType(COMMUNICATION_ID)
                        callIntentForResult(
                            2,
                            profileMatriId,
                            profileName,
                            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, vp_phone_hidden, "", COMMUNICATION_ID,0, true
                        )
                    }
                    13 -> {
                        callViewPhone("50", vpbinding)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun viewSimilarRequest(activity: Activity?, fragment: Fragment) {

        try{
           // Profiles already held for member-also-viewed are reused as a similar-profiles page
           // only while that section has not shown them (mavsimilarprofshown still 0). They are
           // cleared afterwards, so the next call goes to the network.
           if ( viewSimilarmavProfileList != null && viewSimilarmavProfileList!!.size > 0 && mavsimilarprofshown == 0) {
                // This adds nothing when viewSimilarProfileList is null, because of the safe call.
                viewSimilarProfileList?.addAll(viewSimilarmavProfileList!!)
                if (similarProfileAdapter == null){
                    similarProfileAdapter = SimilarProfileAdapter(activity, viewSimilarProfileList, fragment)

                } else {
                    similarProfileAdapter?.notifyDataSetChanged()

                }
                // Once the merged list reaches the server's total count, the adapter stops
                // offering "view more".
                if (viewSimilarProfileList != null && viewSimilarProfileList!!.size == viewsimilar_totalcnt) {
                    similarProfileAdapter?.VIEWMOREAVAILABLE = false
                }
                viewSimilarmavProfileList?.clear()
            }
            else{

               // The first page asks for 40 profiles and each later page for 20, so the start
               // offset runs 0, 40, 60, 80 across successive calls.
               VSEndLimit = if (VSStartLimit == 0) {
                   40
               } else {
                   20
               }
               val params = arrayOf<String>(
                   profileMatriId!!,
                   VSStartLimit.toString(),
                   VSEndLimit.toString()
               )
               val urlParser = UrlparserNew()
               val params_gg =
                   urlParser.getAPIParam(RequestTypeNew.VIEW_SIMILAR_PROFILES, params)


               // A stored value of 1 routes the request through the node interface; any other
               // value, including the default 0, uses the regular one.
               val `object` = PreferenceStore().getInt(
                   "NodeCallFromApi",
                   0
               ) as Int
               // If the chosen interface is null, call stays null and nothing is queued.
               var call: Call<*>? = null
               if (`object` == 1) {
                   if (RetrofitApiCallNode != null) call =
                       RetrofitApiCallNode!!.appviewsimilarprofileNode(
                           "${ConstantsNew.getMemberMatriId()}~${Constants.APPVERSIONCODE}",
                           params_gg
                       )
                   if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                       call,
                       this,
                       RequestTypeNew.VIEW_SIMILAR_PROFILES
                   )
               } else {
                   if (RetrofitApiCall != null) call = RetrofitApiCall!!.appviewsimilarprofile(
                       "${ConstantsNew.getMemberMatriId()}~${Constants.APPVERSIONCODE}",
                       params_gg
                   )
                   if (call != null) RetroConnectNew.INSTANCE.addToEnqueue(
                       call,
                       this,
                       RequestTypeNew.VIEW_SIMILAR_PROFILES
                   )

               }
               // The offset moves forward as soon as the request is queued, before any response
               // arrives, so a second call fetches the next page rather than the same one.
               VSStartLimit += VSEndLimit
           }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

}
