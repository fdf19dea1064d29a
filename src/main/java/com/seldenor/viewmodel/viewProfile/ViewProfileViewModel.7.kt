package com.seldenor.viewmodel.viewProfile

import RetrofitBase.BmApiInterface

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.editprof.AddRequestPopup
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.Ui_Restrict_Activity
import com.seldenor.newviewprofile.ViewProfileDialogActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.socketchat.SocketChatWindow
import com.seldenor.view.viewProfile.ViewProfileNewFragment
import com.seldenor.viewprofile.AddHoroToViewHoro

import java.util.Observable

import app.response.HoroscopeResponse
import response.BlockResponse
import compat.ResourceHelper
import prefs.PreferenceStore
import params.ApiUrlBuilder

/**
 * Handles actions on a viewed profile. Screens to open are not started here: each is published to
 * observers as an IntentResult with its request code.
 */
class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {
    private var RetroApiCall: BmApiInterface? = null
    private var vpParser: ViewprofileParserNew? = null
    private val activity: Activity?
    private var returnIntent: Intent? = null
    /**
     * profileurl and vp_phone_hidden must be assigned before addtoviewHoroscope reads them. Until
     * then, access throws and that call's catch skips its screen.
     */
    private lateinit var profileurl: String
    private var Block_Check: String? = null
    private var blocked_profile: String? = null
    private lateinit var vp_phone_hidden:String
    private var vp_phone_comstatus:Int = 0

    private var profileMatriId: String? = null
    private var next: Boolean? = null
    private var page_type: Int = 0
    private var returntype: Int = 0
    private var searchlist_position: Int = 0
    private var vp_phone_number: String? = null
    private var HOROSCOPERESULT_CALLBACK: Int = 0
    private var HOROSCOPEURL: String? = null
    private var GenderCheckContent: String? = null
    private var fromparentcontact: Boolean = false
    private var HOROSCOPETYPE_CALLBACK: Int = 0
    private var profileName: String? = null
    private var Member_Name: String? = null
    private var Horo_Protected: String? = null

    /**
     * Dims every sub-icon to 20% opacity and disables the three action buttons. A null activity
     * throws at the colour lookup, after the icons are dimmed but before the buttons are disabled.
     */
    fun blockLayoutChange(vpbinding:FragmentViewprofileBinding) {
        try {
            val iconCount = vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.childCount
            for (i in 0..<iconCount) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.getChildAt(i).alpha = 0.2f
            }
            vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.setBackgroundColor(ResourceHelper.getColor(activity!!.applicationContext,
                    R.color.unblock_transparent))
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.isEnabled = false
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPendingAction.isEnabled = false
        }catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun blockProfile(block_parser: BlockResponse, vpbinding: FragmentViewprofileBinding) {
        try {
            if (block_parser.RESPONSECODE == 1) {
                // Set before the list updates below, so it stays true even if a later step throws.
                ViewProfileNewFragment.de_block = true
                Toast.makeText(activity?.applicationContext, Constants.fromAppHtml(activity?.resources?.getString(R.string.is_block_confrm) + " " + profileName), Toast.LENGTH_SHORT).show()
                AnalyticsManager.sendEvent("Block", "Viewprofile", "Block")
                if (AppState.getInstance().chat_block) {
                    AppState.getInstance().chat_block = false
                }
                Block_Check = "Y"
                vpParser?.PROFILEDET?.OTHERINFO?.BLOCKED = "Y"
                SocketChatWindow.BLOCKED = "Y"
                blocked_profile = "Y"
                // next must be set before a block result arrives. A null value makes this cast
                // throw, and the outer catch then drops the rest of the handling after the "Y"
                // flags above are already stored.
                if (next as Boolean) {
                    // The total is decremented first so the per-tab count stored next already
                    // excludes the blocked profile.
                    AppState.getInstance().SEARCH_TOTAL_CNT--

                    AppState.getInstance().setProfileListTotalCount(HomeScreen.tab_selected, AppState.getInstance().SEARCH_TOTAL_CNT)

                    // For page type 1270 the entry is removed from unified_matriId_list and no
                    // blocked broadcast is sent. Other page types remove it from Basiclist.
                    if (page_type == 1270) {
                        AppState.getInstance().unified_matriId_list.removeAt(searchlist_position)
                    } else {
                        // This reads Basiclist[searchlist_position], so it must run before the
                        // removeAt below. The saved post-interest suggestion state is cleared only
                        // when it belongs to the profile being removed.
                        if (AppState.getInstance().POST_EI_APICALL_FOR != null && AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, ignoreCase = true)) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                            AppState.getInstance().POST_EI_APICALL_FOR = ""
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                        }

                        // searchlist_position must be a valid index into Basiclist. Otherwise this
                        // throws and the outer catch ends the handling.
                        AppState.getInstance().Basiclist.removeAt(searchlist_position)
                        activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                    }


                    // This runs after the blocked entry is removed from its list.
                    when (activity) {
                        is ViewProfilePagerActivity -> {
                            activity.Ignore_next(searchlist_position)
                        }
                        is ViewProfileDialogActivity -> {
                            activity.next()
                        }
                    }
                } else {
                    if (AppState.getInstance().Basiclist.size >= 1 && !AppState.getInstance().profileFromRefineSearch) {

                        if (page_type != 1270) {

                            if (AppState.getInstance().POST_EI_APICALL_FOR != null && AppState.getInstance().POST_EI_APICALL_FOR.equals(AppState.getInstance().Basiclist[searchlist_position].MATRIID, ignoreCase = true)) {
                                AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                                AppState.getInstance().POST_EI_APICALL_FOR = ""
                                AppState.getInstance().POST_EI_SUGGESTIONS = 0
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                                AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
                            }

                            AppState.getInstance().Basiclist.removeAt(searchlist_position)
                            activity?.let { sendCommunicationBroadcast(it, profileMatriId, ConstantsNew.COMMUNICATION_BLOCKED, "1") }
                        }
                        when (activity) {
                            is ViewProfilePagerActivity -> {
                                activity.Ignore_next(searchlist_position)
                            }
                            is ViewProfileDialogActivity -> {
                                activity.next()
                            }
                        }
                    }

                    // Refine-search results keep the screen open with actions disabled. Unified
                    // inbox or sent box pages return to home from the pager. All others finish
                    // with result 1261.
                    if (AppState.getInstance().profileFromRefineSearch) {
                        setEIPMdetails(vpbinding)
                        blockLayoutChange(vpbinding)

                    } else if (AppState.getInstance().UNIFIED_INBOX_SENTBOX_PAGE_TYPE != 0) {

                        when (activity) {
                            is ViewProfilePagerActivity -> {
                                activity.backToHome()
                            }
                        }
                    } else {
                        returntype = 1261
                        activity?.setResult(1261, returnIntent)
                        activity?.finish()
                    }
                }

                // This runs for every successful block, whichever branch above was taken.
                when (activity) {
                    is ViewProfilePagerActivity -> {
                        activity.store_extra_obj = null
                        activity.store_extra_obj_matriid = null
                    }
                }

            } else if (block_parser.MESSAGE != null) {
                when (activity) {
                    is ViewProfilePagerActivity -> {
                        activity.showCommonWarn("$profileMatriId is ${block_parser.MESSAGE}", 2)
                    }
                }
            } else {
                // A failure without a server message reverts the block flags to "N".
                Block_Check = "N"
                blocked_profile = "N"
                SocketChatWindow.BLOCKED = "N"
                AnalyticsManager.sendErrorCode(block_parser.ERRCODE, Constants.str_ExURL, ViewProfileNewFragment.TAG)
                // resId is null only when activity is null. getIdentifier returns 0 when no string
                // named "error" plus the code exists.
                var resId = activity?.resources?.getIdentifier("error" + vpParser?.ERRCODE, "string", activity!!.packageName)
                if (resId != null) {
                    Toast.makeText(activity!!.applicationContext, resId, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs network access, profileMatriId and Horo_Protected. A null value for either ID throws
     * and no request is queued. The response comes back under request id 1393.
     */
    fun callAddhoroscopetoViewHoroscope() {
        try {
            if (Config.getInstance().isNetworkAvailable) {
                val pNumber = PreferenceStore("RememberPassword").getData("Horoscope_available", 0) as Int
                val created = PreferenceStore("RememberPassword").getStringData("TIMECREATED", "0") as String
                // The first argument joins the member ID and the app version code with "~". For
                // example, "A1" and 42 give "A1~42".
                val call = RetroApiCall!!.apphorotoviewhoro(AppState.getInstance().memberMatriID + "~" + Constants.APPVERSIONCODE,
                        Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1393, arrayOf(profileMatriId!!, Horo_Protected!!, pNumber.toString(), created))))
                if (call != null) {
                    RetroConnectNew.INSTANCE.addToEnqueue(call, this, 1393)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addtoviewHoroscope(horoResponse: HoroscopeResponse?, vpn: ViewprofileParserNew?, vpbinding: FragmentViewprofileBinding) {
        try {
            if (horoResponse != null && horoResponse.RESPONSECODE == 1) {
                val enable = PreferenceStore().getData(AppState.getInstance().memberMatriID + "ViewHoroLimit", 0) as Int
                if (enable == 1) {

                    if (horoResponse.RESTRICTIONFLOWENABLE == 1) {

                        HOROSCOPERESULT_CALLBACK = horoResponse.HOROSCOPERESULT
                        HOROSCOPEURL = horoResponse.HOROSCOPEURL
                        HOROSCOPETYPE_CALLBACK = horoResponse.HOROSCOPETYPE

                        var content_1 = ""
                        var content_note = ""

                        // When present, HOROSCOPEPROMO needs at least four entries. A shorter
                        // array throws here, outside the inner try, so no screen opens.
                        if (horoResponse.HOROSCOPEPROMO != null) {
                            content_1 = horoResponse.HOROSCOPEPROMO[0]
                            content_note = horoResponse.HOROSCOPEPROMO[3]
                        }

                        try {
                            // The restriction screen replaces every second horoscope view
                            val count = PreferenceStore().getData("USER_VIEWED_COUNT_HORO", 0) as Int
                            PreferenceStore().saveData("USER_VIEWED_COUNT_HORO", count + 1)

                            // Worked example: a stored 0 becomes 1 and the horoscope opens. Next
                            // time the stored 1 becomes 2, the counter is reset to 0 and the
                            // restriction screen is shown instead.
                            if (count+1 >= 2) {

                                PreferenceStore().saveData("USER_VIEWED_COUNT_HORO", 0)

                                val intent = Intent(activity, Ui_Restrict_Activity::class.java)

                                intent.putExtra("From_page", "HORO")
                                intent.putExtra("content_1", content_1)
                                intent.putExtra("content_note", content_note)

                                if (activity != null) {
                                    // java.util.Observable notifies only after setChanged, so this
                                    // pair must stay in this order. Observers receive the intent
                                    // with its request code and start it themselves.
                                    setChanged()
                                    notifyObservers(IntentResult(intent, 1514))
                                }

                            } else {

                                callViewHoroscope(activity!!, vpn, vpbinding)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }


                    } else {


                        // Names stored as "Later" or "OnRequest", in any case, are replaced by the
                        // generic R.string.mem text.
                        Member_Name = if (profileName.equals("Later", true) || profileName.equals("OnRequest", true))
                            activity?.resources?.getString(R.string.mem) else profileName


                        GenderCheckContent = "To view $Member_Name's horoscope,<br />you need to <b>upgrade!</b>"
                        AppState.getInstance().horoimageenable = true

                        InvokeCommonDialog(activity!!, vp_phone_number, profileMatriId, profileName,
                                vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, GenderCheckContent!!, false,
                                fromparentcontact, "93", 7,vp_phone_hidden,vp_phone_comstatus.toString())
                    }


                } else {
                    val intent = Intent(activity, AddHoroToViewHoro::class.java)

                    if (horoResponse.HOROSCOPEURL != null) {
                        intent.putExtra("HOROSCOPEURL", horoResponse.HOROSCOPEURL)
                    }
                    intent.putExtra("HOROSCOPETYPE", horoResponse.HOROSCOPETYPE)
                    intent.putExtra("HOROSCOPERESULT", horoResponse.HOROSCOPERESULT)
                    if (horoResponse.HOROSCOPEPROMO != null) {
                        intent.putExtra("HOROSCOPERESTRICTCONTENT", horoResponse.HOROSCOPEPROMO[0])
                    }

                    intent.putExtra("MatriId", profileMatriId)
                    intent.putExtra("Member_Name", profileName)
                    intent.putExtra("Member_Photo", profileurl)
                    intent.putExtra("Member_type", AppState.getInstance().memberType)
                    intent.putExtra("viewprofilegender", AppState.getInstance().memberGender)
                    intent.putExtras(Config.getInstance().CompressImage(vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg))
                    setChanged()
                    notifyObservers(IntentResult(intent, 1399))
                }
            } else if (horoResponse?.MESSAGE != null) {
                Toast.makeText(activity?.applicationContext, horoResponse.MESSAGE, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callEditProfile(actType: Int) {

        try{
            // Only the analytics event depends on actType.
            if (actType == 1) {
                AnalyticsManager.sendEvent("Add My Horoscope", "ViewProfile", "Click")
            }
            // A null parser or a missing field gives null, which matches no code and falls through
            // to the own-profile editor.
            val vpComType:Int? = vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.COMTYPE
            // Privacy communication types that lead to the add-request popup
            if (vpComType == 92 || vpComType == 88 || vpComType == 84
                    || vpComType == 100 || vpComType == 104 || vpComType == 124
                    || vpComType == 112 || vpComType == 116 || vpComType == 120
                    || vpComType == 96 || vpComType == 128 || vpComType == 189
                    || vpComType == 187 || vpComType == 191 || vpComType == 193
                    || vpComType == 195 || vpComType == 181 || vpComType == 179
                    || vpComType == 173 || vpComType == 175 || vpComType == 177
                    || vpComType == 183
            ) {
                val intent = Intent(activity, AddRequestPopup::class.java)
                // Each code pair maps to one ADDREQUEST value from 1 to 11. A code added to the
                // condition above but not here opens the popup without the ADDREQUEST extra.
                when (vpComType) {
                    92, 177 -> {
                        intent.putExtra("ADDREQUEST", 1)
                    }
                    88, 175 -> {
                        intent.putExtra("ADDREQUEST", 2)
                    }
                    84, 173 -> {
                        intent.putExtra("ADDREQUEST", 3)
                    }
                    100, 181 -> {
                        intent.putExtra("ADDREQUEST", 4)
                    }
                    104, 183 -> {
                        intent.putExtra("ADDREQUEST", 5)
                    }
                    124, 193 -> {
                        intent.putExtra("ADDREQUEST", 6)
                    }
                    112, 187 -> {
                        intent.putExtra("ADDREQUEST", 7)
                    }
                    116, 189 -> {
                        intent.putExtra("ADDREQUEST", 8)
                    }
                    120, 191 -> {
                        intent.putExtra("ADDREQUEST", 9)
                    }
                    96, 179 -> {
                        intent.putExtra("ADDREQUEST", 10)
                    }
                    128, 195 -> {
                        intent.putExtra("ADDREQUEST", 11)
                    }
                }
                setChanged()
                notifyObservers(IntentResult(intent, 111))
            } else {
                // Opens the own-profile editor. 1048 is used for both bundle values and as the
                // request code.
                val bundle = Bundle()
                bundle.putInt("OwnProfile", 1048)
                bundle.putInt("page_type", 1048)
                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase())
                val bmApp: BmAppstate = BmAppstate.getInstance()
                val intent = Intent(bmApp.context, OwnProfileEdit::class.java)
                intent.putExtra("OwnProfileBundle", bundle)
                setChanged()
                notifyObservers(IntentResult(intent, 1048))
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
