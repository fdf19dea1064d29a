package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.Toast
import androidx.collection.a_2
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.MatriIdAppender
import com.seldenor.contextual_promo.ActivityContextualPromo
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.INAPPINFO
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.search.SearchResultBasicView
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.viewprofile.PaidPromoDialogActivity

import java.io.IOException
import java.util.ArrayList
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

import app.response.EventTriggerResponse
import app.response.SearchUrlBuilder
import app.response.BaseResponse2
import app.response.SearchResponse2

import params.ApiUrlBuilder

import tasks.FetchProfilesRunnable

class ViewProfileViewModel(private val activity: Activity?) : Observable(), k_2, NetRequestListenerNew {
    private var page_type: Int = 0
    private var searchlist_position: Int = 0
    private var fromparentcontact: Boolean = false
    private var RetrofitApiCall: ApiInterface? = null
    private var RetrofitApiCallNode: ApiInterface? = null
    private var vpParser: ViewprofileParserNew? = null
    private var profileName: String? = null
    private var Block_Check: String? = null
    private var blocked_profile: String? = null
    private val exe_track = ExceptionTrack.getInstance()

    fun ConstructSearchResult(searchResponse: SearchResponse2?, activity: Context, MethodName: Int, response: Response<*>) {
        if (searchResponse != null) {
            try {
                // Nothing is stored and the pager is not told of new results unless RESPONSECODE
                // is 1, ERRCODE is 0 and TOTALRESULTS is positive.
                if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0 && searchResponse.TOTALRESULTS > 0) {
                    var searchResults = searchResponse.SEARCHRES?.get("PROFILE") as ArrayList<*>?
                    var count = searchResults?.size ?: 0

                    // For page_type 1213 the shared total comes from MATCHINGCOUNT; every other
                    // page type uses TOTALRESULTS.
                    if (page_type == 1213) {
                        AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.MATCHINGCOUNT
                    } else {
                        AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALRESULTS
                    }
                    // LLTIMESTAMP is captured only on the first page (ST_LIMIT still 0). This
                    // check must stay before ST_LIMIT is advanced, or it would never see 0.
                    if (AppState.getInstance().ST_LIMIT == 0) {
                        AppState.getInstance().LLTIMESTAMP = searchResponse.LLTIMESTAMP
                    }
                    // ST_LIMIT advances by every PROFILE entry the server returned, including
                    // those filtered out below, so it follows the server offset rather than the
                    // size of Basiclist. For example, 20 returned with 5 filtered leaves ST_LIMIT
                    // up by 20 and Basiclist up by 15.
                    AppState.getInstance().ST_LIMIT = AppState.getInstance().ST_LIMIT + (searchResponse.SEARCHRES["PROFILE"]?.size ?: 0)

                    var i = 0
                    while (i < count) {
                        var mResponse = searchResponse.SEARCHRES["PROFILE"]?.get(i)
                        // Only phone-verified profiles whose PROFILESTATUS is 0, 3 or 6 are kept;
                        // other entries are skipped but still counted in ST_LIMIT.
                        if (mResponse != null && mResponse.PHONEVERIFIED == "Y") {
                            var pstatus = mResponse.PROFILESTATUS
                            if (pstatus == 0 || pstatus == 3 || pstatus == 6) {
                                mResponse.BasicDetails = SearchResultBasicView.SearchBasicView(mResponse, activity)
                                // check_matriId keeps Basiclist free of duplicate MATRIIDs across
                                // pages. Both collections gain an entry together, so a profile
                                // returned again on a later page is ignored.
                                if (AppState.getInstance().check_matriId.size > 0) {
                                    if (!AppState.getInstance().check_matriId.contains(mResponse.MATRIID)) {
                                        AppState.getInstance().Basiclist.add(mResponse)
                                        AppState.getInstance().check_matriId.add(mResponse.MATRIID)
                                    }
                                } else {
                                    AppState.getInstance().check_matriId.add(mResponse.MATRIID)
                                    AppState.getInstance().Basiclist.add(mResponse)
                                }
                            }
                        }
                        i++
                    }

                    (activity as ViewProfilePagerActivity).mPagerAdapter?.setAddResult(1)
                }
            } catch (e: IOException) {
                // Only IOException is tracked here; any other exception reaches the caller.
                exe_track.TrackResponseCatch(e, MethodName.toString(), response)
            }
        }
    }

    fun FetchNextSetProfiles(currentItem: Int) {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. The fetch runs later on that thread, not inline.
                val handler = Handler()
                handler.post(FetchProfilesRunnable(currentItem, this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun InvokeAssistedDialog(pref_part_img: ImageView, matriid: String?) {
        try {
            // The pronoun is the opposite of the member's gender: a male member is shown "her".
            var CommonMsg: CharSequence? = if (AppState.getInstance().getMemberGender() == "M") "Contact her Relationship Manager right away- " else "Contact his Relationship Manager right away - "

            var intent = Intent(BmAppstate.getInstance().getContext(), PaidPromoDialogActivity::class.java)
            // Concatenating with "" stores the extra as a String rather than a CharSequence.
            intent.putExtra("CommonMsg", "" + CommonMsg)
            intent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            intent.putExtra("flag_assisted", 1)
            intent.putExtra("Matriid", matriid)
            intent.putExtra("fromparentcontact", fromparentcontact)
            // java.util.Observable ignores notifyObservers unless setChanged was called first.
            // Observers receive the intent with request code 999.
            setChanged()
            notifyObservers(IntentResult(intent, 999))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    public fun InvokeCommonDialog(activity: Activity, horo_protected: String?, matriid: String?, name: String?, pref_part_img: ImageView, display_msg: String, show_mem_profile: Boolean, from_parent_contact: Boolean, PaymentTrack: String, from_page: Int, vararg phone_hidden: String?) {
        try {
            var intent = Intent(BmAppstate.getInstance().getContext(), ActivityContextualPromo::class.java)
            intent.putExtra("CommonMsg", "" + display_msg)
            intent.putExtras(Config.getInstance().CompressImage(pref_part_img))
            intent.putExtra("fromparentcontact", from_parent_contact)
            intent.putExtra("frm_src", "Chat")
            intent.putExtra("source", PaymentTrack)
            intent.putExtra("fromPage", from_page)
            intent.putExtra("Matriid", matriid)
            intent.putExtra("Name", name)
            // phone_hidden[0] is passed only when present and not "N". phone_hidden[1] is passed
            // only when it is "1" or "3". Absent entries leave those extras unset.
            if (phone_hidden.size > 0 && phone_hidden[0] != "N") {
                intent.putExtra("phonehidden", phone_hidden[0])
            }
            if (phone_hidden.size > 1 && phone_hidden[1] != null && phone_hidden[1] != "" && (phone_hidden[1] == "1" || phone_hidden[1] == "3")) {
                intent.putExtra("viewphonecomstatus", phone_hidden[1])
            }
            // FREE_MEM is cleared once these extras are added. Later dialogs therefore omit
            // Horo_Protected, flag and MakeApiCall until FREE_MEM is set non-zero again.
            if (show_mem_profile && horo_protected != null && AppState.getInstance().FREE_MEM != 0) {
                intent.putExtra("Horo_Protected", horo_protected)
                intent.putExtra("flag", 1)
                intent.putExtra("MakeApiCall", true)
                AppState.getInstance().FREE_MEM = 0
            }
            setChanged()
            notifyObservers(IntentResult(intent, 999))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun MakePartPrefQuery() {
        if (Config.getInstance().isNetworkAvailable) {
            Bundle().apply {
                putString("urlConstant", "PartnerPreference")
                putString("classname", "SearchResultFragment")
            }

            // With no RetrofitApiCall, no call is built and nothing is enqueued.
            var apiService: Call<SearchUrlBuilder>? = RetrofitApiCall?.let {
                val builder = StringBuilder()
                MatriIdAppender.appendMemberMatriId(builder, '~')
                // The key is whatever appendMemberMatriId writes with the '~' separator, followed
                // by APPVERSIONCODE.
                val versionKey = builder.append(Constants.APPVERSIONCODE).toString()
                var UrlParams = ApiUrlBuilder().buildUrl("PartnerPreference", arrayOf<String>())
                RetrofitApiCall!!.getSearchPartnerPrefAPI(versionKey, Constants.constructApiUrlMap(UrlParams))
            }

            apiService?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(apiService, this as NetRequestListenerNew?, RequestTypeNew.SEARCH_PARTNERPREFERENCE)
            }

            apiService?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(apiService, this, RequestTypeNew.SEARCH_PARTNERPREFERENCE)
            }
        }
    }


    fun UnblockProfile(resp: EventTriggerResponse?, vpbinding: FragmentViewprofileBinding) {
        try {
            // A null response, a RESPONSECODE other than 1 or an UNBLOCK other than 1 all leave
            // the profile marked blocked, including the shared SocketChatWindow.BLOCKED. The
            // options menu is then rebuilt to match.
            if (resp == null || resp.RESPONSECODE != 1 || resp.UNBLOCK != 1) {
                Block_Check = "Y"
                blocked_profile = "Y"
                SocketChatWindow.BLOCKED = "Y"
                if (activity != null) {
                    activity!!.invalidateOptionsMenu()
                }
            } else {
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_BLOCKUNBLOCK, "Unblock", "View Profile")

                // EVENTTRIGGER "1" shows the ignored-list message; any other value shows the
                // unblock confirmation and sends an extra analytics event.
                if (resp.EVENTTRIGGER != null && resp.EVENTTRIGGER == "1") {
                    Toast.makeText(activity?.applicationContext, "" + profileName + " removed from Ignored list", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_unblock_confrm) + " " + activity?.resources?.getString(R.string.mem) + " " + profileName + " " + activity?.resources?.getString(R.string.is_unblock_confrm_after)), Toast.LENGTH_SHORT).show()
                    AnalyticsManager.sendEvent("Block", "Viewprofile", "Unblock")
                }

                var profileStatusInfo = vpParser?.PROFILEDET?.OTHERINFO
                profileStatusInfo?.BLOCKED = "N"
                Block_Check = "N"
                blocked_profile = "N"
                SocketChatWindow.BLOCKED = "N"

                unblockLayoutChange(vpbinding)

                // For page_type 1270 the shared search list is left untouched. Otherwise the size
                // check keeps a stale position from indexing past the end.
                if (page_type != 1270) {
                    if (AppState.getInstance().Basiclist.size > searchlist_position) {
                        AppState.getInstance().Basiclist[searchlist_position].BLOCKED = "N"
                    }
                }

                // The pager adapter is refreshed so other pages rebind with the unblocked state.
                var activity_type = activity
                if (activity_type is ViewProfilePagerActivity) {
                    val mPagerAdapter = activity_type.mPagerAdapter
                    mPagerAdapter?.notifyDataSetChanged()
                } else if (activity_type is ViewProfileDialogActivity) {
                    val mPagerAdapter = activity_type.mPagerAdapter
                    mPagerAdapter.notifyDataSetChanged()
                }
                setEIPMdetails(vpbinding)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun ViewedEntryCapture(ViewedId: String) {

        // With no RetrofitApiCallNode, nothing is sent. The post body is built from the first
        // element stored in ViewdDataCont for this id.
        var apiService: Call<BaseResponse2>? = RetrofitApiCallNode?.let {
            val builder = StringBuilder()
            MatriIdAppender.appendMemberMatriId(builder, '~')
            val versionKey = builder.append(Constants.APPVERSIONCODE).toString()
            var dataList  = AppState.getInstance().ViewdDataCont[ViewedId]
            RetrofitApiCallNode!!.appviewedprofileinsertGraphQl(versionKey, VpViewedPostParams(dataList?.get(0) as INAPPINFO?, ViewedId))
        }

        apiService?.let {
            RetroConnectNew.INSTANCE.addToEnqueue(apiService, this, RequestTypeNew.MAKEVIEWED_GRAPHQL)
        }

    }

    /**
     * Builds the viewed-profile post body from the first INAPPINFO stored under matriid plus the
     * member's session values. It returns null if anything throws, including when no entry exists
     * for matriid or its first element is not INAPPINFO.
     */
    fun VpViewedPostParams(input: INAPPINFO?, matriid: String): a_2<String, String>? {
        try {

            // The !! and the cast throw when the map has no entry for matriid or the first element
            // is of another type; the catch below turns either case into null.
            val viewflag = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getVIEWFLAG().toString()
            val ageflag = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getAGEFLAG().toString()

            val name = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getNAME().toString()
            val uage = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getUAGE().toString()
            val height = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getHEIGHT().toString()
            val status = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getSTATUS().toString()
            val thumbimgs = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getTHUMBIMGS().toString()
            val photoprot = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getPHOTOPROT().toString()
            val timecreated = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getTIMECREATED().toString()
            val photoavl = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getPHOTOAVL().toString()
            val cmcflag = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getCMCFLAG().toString()
            val daily6 = (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getFROMDAILY6().toString()
            val Params = a_2<String, String>()


            Params.put("VIEWFLAG", viewflag)
            Params.put("AGEFLAG", ageflag)
            Params.put("NAME", name)
            Params.put("UAGE", uage)
            Params.put("HEIGHT", height)
            Params.put("STATUS", status)
            Params.put("THUMBIMGS", thumbimgs)
            Params.put("PHOTOPROT", photoprot)
            Params.put("TIMECREATED", timecreated)
            Params.put("PHOTOAVL", photoavl)
            (AppState.getInstance().ViewdDataCont[matriid]!![0] as INAPPINFO).getCMCFLAG()
            Params.put("CMCFLAG", cmcflag)
            Params.put("VIEWEDID", matriid)
            Params.put("APPTYPE", Constants.APPTYPE.toString())
            Params.put("ID", AppState.getInstance().getMemberMatriID())
            // ENCID carries the encrypted member id alongside the plain ID.
            Params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()))
            Params.put("TOKENID", AppState.getInstance().getMemberTokenID())
            Params.put("LOGINGEN", AppState.getInstance().getMemberGender())
            Params.put("APPVERSION", Constants.APPVERSION.toString())
            Params.put("DAILY6", daily6)
            Params.put("APPVERSIONCODE", Constants.APPVERSIONCODE.toString())
            return Params
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            return null
        }
    }

}
