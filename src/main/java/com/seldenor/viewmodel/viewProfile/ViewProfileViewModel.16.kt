package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2
import app.response.SimilarProfileResponse
import callbacks.CallRequestUndoRunnable
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.SKIPPRIVACY
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.search.SearchResultFragment
import com.seldenor.view.viewProfile.ViewProfilePagerAdapter
import java.util.Observable
import listing.ListingParams
import storage.PreferenceStore

/**
 * The Activity is nullable, but photo and pager paths use activity!!. Those paths throw without an
 * Activity, and the surrounding catches absorb the error.
 */
class ViewProfileViewModel(private val activity: Activity?) : Observable(), k_2, NetRequestListenerNew {

    var vpParser : ViewprofileParserNew? = null

    private var marguments: Bundle? = null
    private var viewSimilarProfiles: SimilarProfileResponse? = null
    private var eipmsubflag = false
    private var profileName: String? = null
    private var profileMatriId: String? = null
    private var vp_shortlist_check: String? = null
    private var fromownprofile = false
    private var fromInterestAccept = false
    private var fromPMReplied = false
    var blocked_profile: String? = null
    var ignored_profile: String? = null
    var temp_position = 0

    private var showViewSimilarTop = false
    private var showViewSimilarTopScroll = false
    private var isdisSamegender = false

    private var photourl: String? = null

    private var COMINFOID: String? = null

    private var PRIMARYLABEL = ""
    private var SECONDARYLABEL = ""
    private var COMACTIONHEADING = ""
    private var COMACTIONTAG = ""
    private var COMACTIONCONTENT = ""
    private var COMM_MSG: String? = null
    private var COMDATE = ""
    private var COMACTIONTYPE = 0
    private var PRIMARYACTION = 0
    private var SECONDARYACTION = 0
    private var PhotoProtected = ""

    private var eiunHandler: Handler? = null
    private var eiunRunnable: Runnable? = null
    private var eiHandler: Handler? = null
    private var eiRunnable: Runnable? = null

    // Applies the result returned from another screen to this profile:
    // photo requests, shortlisting, interest and message actions.
    fun callforactivityresult(data: Intent, requestCode: Int, fragment: Fragment, vpbinding: FragmentViewprofileBinding) {

        // An exception anywhere in this 1200/1204 block returns from the whole method, so none of
        // the result handling below runs. For 1204 that also skips the
        // setRequestSentSuccefullyValue(19) call at the end.
        if (requestCode == 1200 || requestCode == 1204) {
            try {
                if (requestCode == 1200) {
                    if(AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > 0) {
                        // Only emptiness is checked before indexing with temp_position. Any
                        // failure here is caught below and returns.
                        AppState.getInstance().Basiclist[temp_position].PHOTOREQUESTSENT = 1
                    }
                    val photo = ArrayList<String?>()
                    // A single empty entry gives the pager one page, which shows the sent-request
                    // text in place of photos.
                    photo.add("")
                    vpPhotoPagerAdapter = VPPhotoPagerAdapter(activity!!, photo, PhotoProtected, fromownprofile, isdisSamegender, activity!!.resources.getString(R.string.sent_request_vp), "", -1, "")
                    vpbinding.vpPhotoLayout.pager.adapter = vpPhotoPagerAdapter
                }
                if (data.getStringExtra("CONTEXTUAL") == "0") {
                    // && binds tighter than ||. A null SKIPPRIVACY counts as "no message and no
                    // interest yet". The inner check also passes when COMINFOID is "0" or empty,
                    // or when nothing was declined.
                    if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMSTATUS == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMSTATUS == 0) {
                        if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "0" || vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "" || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMDECLINED == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMDECLINED == 0) {
                            // The promo is not offered again for the profile id stored under this
                            // member's REQTOEI_ key.
                            val mMatriid = PreferenceStore.getDefault().getValue("REQTOEI_" + AppState.getInstance().getMemberMatriID(), "") as String
                            // Without EIEXPFLAG, the promo gets flag 0 and an empty label.
                            // LIKELABEL is read only when the flag is present.
                            var Eiexpflag = 0
                            var LikeLabel: String? = ""
                            if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                                Eiexpflag = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG!!
                                LikeLabel = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                            }
                            if (mMatriid != profileMatriId) {
                                // Mode 3 passes the request code through. The shortlist path below
                                // uses mode 2 with 0.
                                VpCommonDet.instanceOf().callShortlisttoEIPromo(fragment, activity, profileName, profileMatriId, photourl, 3, requestCode, Eiexpflag, LikeLabel)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        if (requestCode == 1201) {
            try {
                // If PHOTOURL is null, the !! throws and the empty catch leaves the previous
                // adapter in place.
                vpPhotoPagerAdapter = VPPhotoPagerAdapter(activity!!, vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOURL!!, PhotoProtected, fromownprofile, isdisSamegender, activity!!.resources.getString(R.string.sent_request_vp), "",-1,"")
                vpbinding.vpPhotoLayout.pager.adapter = vpPhotoPagerAdapter
            } catch (e: Exception) {
            }
        }
        try {
            var returnIntent: Intent? = data
            // The FROM_VIEWPROFILE_PHOTO flag is cleared as soon as it is seen, so a photo-screen
            // return triggers this shortlist handling once.
            if (requestCode == 1032 || AppState.getInstance().FROM_VIEWPROFILE_PHOTO) {
                AppState.getInstance().FROM_VIEWPROFILE_PHOTO = false
                val mMenu = activity?.findViewById<Toolbar>(R.id.toolbar)?.menu
                if (mMenu != null) {

                    vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED = "Y"
                    if (blocked_profile != null && blocked_profile == "Y" || ignored_profile != null && ignored_profile == "Y"
                    ) {
                        // Blocked and ignored flags are cleared only when the result intent
                        // carries an action.
                        if (data.action != null) {
                            blocked_profile = "N"
                            ignored_profile = "N"
                        }
                    }
                    vp_shortlist_check = "Y"
                    if (vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMSTATUS == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMSTATUS == 0) {
                        if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "0" || vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID == "" || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY == null || vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.MESSAGECOMDECLINED == 0 && vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.INTERESTCOMDECLINED == 0) {
                            if (data.getStringExtra("OPEN_EI_PROMO") != null && data.getStringExtra("OPEN_EI_PROMO") == "TRUE") {
                                var Eiexpflag = 0
                                var LikeLabel: String? = ""
                                if (vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG != null) {
                                    Eiexpflag = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG!!
                                    LikeLabel = vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.LIKELABEL
                                }
                                VpCommonDet.instanceOf().callShortlisttoEIPromo(fragment, activity, profileName, profileMatriId, photourl, 2, 0, Eiexpflag, LikeLabel)
                            }
                        }
                    }

                    // reset the profile lists saved in AppState for every tab except the selected one
                    val herotab = AppState.getInstance().HomeScreenTabCount
                    // Walks tabs 0 through herotab inclusive and resets every tab but the selected
                    // one. With herotab 3 and tab 1 selected, tabs 0, 2 and 3 are reset. A
                    // negative count resets nothing.
                    if (herotab >= 0) {
                        var i = 0
                        while (true) {
                            if (HomeScreen.tab_selected != i) {
                                AppState.getInstance().resetProfileArrayList(i)
                            }
                            if (i == herotab) {
                                break
                            }
                            i++
                        }
                    }
                    // The saved shortlist popup result takes the place of the incoming data and is
                    // cleared so it is used once. If it was null, returnIntent becomes null and
                    // only the assignment to AppState.returnIntent below still happens.
                    returnIntent = AppState.getInstance().SHORTLIST_POPUP_RETURNDATA
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = null

                }
                // This runs even when no toolbar menu was found, and then broadcasts whatever
                // shortlist value the parser already held.
                vpParser?.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED?.let {
                    sendCommunicationBroadcast(
                        fragment.requireActivity(),
                        profileMatriId,
                        ConstantsNew.COMMUNICATION_SHORTLIST,
                        it
                    )
                }
            }
            // This is stored even when null, which overwrites any earlier value.
            AppState.getInstance().returnIntent = returnIntent
            if (returnIntent != null) {
                if (requestCode == 17) {
                    AppState.getInstance().ViewMemberProfile =false
                    if (AppState.getInstance().Basiclist.size > 0) {
                        AppState.getInstance().Basiclist[temp_position].EIPMDET = 2
                    }
                    // ViewMemberProfile is set false just above, so this check always passes on
                    // the 17 path.
                    if (!AppState.getInstance().ViewMemberProfile) {

                        val memberType = AppState.getInstance().getMemberType()
                        if (memberType == "F") {
                            if (vpParser?.PROFILEDET?.OTHERINFO != null) {
                                val highlighttype =
                                    vpParser?.PROFILEDET?.OTHERINFO?.HIGHLIGHTTYPE
                                if (highlighttype.equals("AM", ignoreCase = true)) {

                                    InvokeAssistedDialog(
                                        vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg,
                                        profileMatriId
                                    )
                                }
                            }
                        }
                    }
                    // When marguments is null, the !! throws. The outer catch then drops the rest
                    // of the interest-sent handling, including the undo runnable and the
                    // broadcast.
                    if (marguments?.getInt("CARDVIEWPOSITION", -1)!! >= 0 && marguments?.getString("FROMPAGE") != null && marguments?.getString("FROMPAGE") == "SHORTLIST2EICARDVIEW") {
                        SearchResultFragment.removeShortListToEIPage(
                            marguments?.getInt(
                                "CARDVIEWPOSITION",
                                -1
                            )!!
                        )
                    }

                    // The posted runnable is empty. Only its 4000 ms slot on eiHandler and the
                    // hidden containers take effect.
                    if (eiHandler != null) {
                        eiRunnable = Runnable {
                        }
                        eiHandler?.postDelayed(eiRunnable!!, 4000)
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility  =  View.GONE
                        vpbinding.vpsupUnblckLayout.vpSubiconsContainerUnblock.visibility =  View.GONE
                    }

                     // With no eiunHandler the undo runnable is created but never posted. The
                     // delay is 0 ms for search by ID and 1000 ms otherwise.
                     eiunRunnable = CallRequestUndoRunnable(this, vpbinding, fragment, returnIntent)

                    if (Constants.search_by_ID) {
                        eiunHandler?.postDelayed(eiunRunnable!!, 0)
                    } else {
                        eiunHandler?.postDelayed(eiunRunnable!!, 1000)
                    }
                    // Unlike the writes above, this checks temp_position against the list size
                    // before reading.
                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position){
                        sendCommunicationBroadcast(
                            fragment.requireActivity(),
                            profileMatriId,
                            ConstantsNew.COMMUNICATION_INTEREST_SENT,
                            AppState.getInstance().Basiclist[temp_position].EIPMDET.toString()
                        )
                    }

                } else {
                    // Every request code other than 17 lands here. Code 30 also sets the icon
                    // type, shows similar profiles and updates the list entry.
                    if (requestCode == 30) {
                        vpParser?.PROFILEDET?.EIPMDET?.ICONTYPE = 5
                        // TOTAL_FOUND!! throws when the count is null, even though the response
                        // itself is present.
                        if (viewSimilarProfiles != null && viewSimilarProfiles?.TOTAL_FOUND!! > 0 && viewSimilarProfiles?.PROFILEDET?.SIMILARPROFILES != null) {

                            showViewSimilarTop = true
                            showViewSimilarTopScroll = true
                            callSimilarProfile(
                                activity,
                                viewSimilarProfiles!!,
                                vpbinding,
                                fragment
                            )
                        }
                        if (AppState.getInstance().Basiclist.size > 0) {
                            AppState.getInstance().Basiclist[temp_position].EIPMDET = 5
                        }
                        vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility  =  View.GONE
                    }
                    vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss.visibility = View.VISIBLE
                    unblockLayoutChange(vpbinding)

                    eipmsubflag = false
                    // Records that a communication now exists for this profile. This replaces
                    // COMINFOID and SKIPPRIVACY with fixed values, so later promo checks read
                    // these values and not the server's.
                    COMINFOID = "1"
                    vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID = "1"
                    vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY =
                        SKIPPRIVACY(0, 0, 0, 0, 0, 0, 0, 1, 0, 0)
                    // Missing action ids default to 0, which hides the primary action (GONE) and
                    // leaves the secondary space empty (INVISIBLE). Missing labels keep the values
                    // from the previous result.
                    PRIMARYACTION = returnIntent.getIntExtra("PrimaryId", 0)
                    SECONDARYACTION = returnIntent.getIntExtra("SecondaryId", 0)
                    if (returnIntent.getStringExtra("PrimaryLabel") != null) {
                        PRIMARYLABEL = returnIntent.getStringExtra("PrimaryLabel")!!
                    }
                    if (returnIntent.getStringExtra("SecondaryLabel") != null) {
                        SECONDARYLABEL = returnIntent.getStringExtra("SecondaryLabel")!!
                    }
                    COMACTIONTYPE = returnIntent.getIntExtra("ComActionType", 0)
                    if (returnIntent.getStringExtra("ComActionTag") != null) {
                        COMACTIONTAG = returnIntent.getStringExtra("ComActionTag")!!
                    }
                    if (returnIntent.getStringExtra("ComActionHeading") != null) {
                        COMACTIONHEADING = returnIntent.getStringExtra("ComActionHeading")!!
                    }
                    if (returnIntent.getStringExtra("ComActionContent") != null) {
                        COMACTIONCONTENT = returnIntent.getStringExtra("ComActionContent")!!
                    }
                    if (returnIntent.getStringExtra("ComDate") != null) {
                        COMDATE = returnIntent.getStringExtra("ComDate")!!
                    }
                    COMM_MSG = COMACTIONCONTENT

                    if (activity is ViewProfilePagerActivity) {
                        val viewProfileSinglePageLoad =
                            PreferenceStore.getNamed("RememberPassword")
                                .readValue("viewProfileSinglePageLoad", 0) as Int
                        // This runs only in single-page load mode and on the pager adapter's first
                        // call. A null adapter makes the !! throw.
                        if (viewProfileSinglePageLoad == 1) {
                            val mPagerAdapter: ViewProfilePagerAdapter? =
                                (activity as ViewProfilePagerActivity?)?.mPagerAdapter
                            if (mPagerAdapter?.firstcall!!) {
                                setCommunicationvalue(returnIntent, COMACTIONCONTENT)
                            }
                        }
                    }

                    var VpCommento =""
                    if (returnIntent.getStringExtra("ComActionHeading") != null) {
                        VpCommento = returnIntent.getStringExtra("ComActionHeading")!!
                    }

                    if (COMACTIONTAG.length > 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conType.text =
                            Constants.fromAppHtml(COMACTIONTAG.trim { it <= ' ' })
                    }
                    if (COMACTIONHEADING.length > 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDesc.text = Constants.fromAppHtml(
                            COMACTIONHEADING
                        )
                    }
                    when (PRIMARYACTION) {
                        0 ->
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.visibility =
                                View.GONE
                        // Action 18 goes through Html.fromHtml directly, while the other actions
                        // use Constants.fromAppHtml.
                        18 -> if (PRIMARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                                Html.fromHtml(PRIMARYLABEL)
                        }
                        else -> {
                            if (PRIMARYLABEL.length > 0) {
                                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.text =
                                    Constants.fromAppHtml(PRIMARYLABEL)
                            }
                        }
                    }
                    when (SECONDARYACTION) {
                        0
                        -> vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility =
                            View.INVISIBLE
                        // For action 13, the button is made visible only when a label was
                        // supplied.
                        13
                        -> if (SECONDARYLABEL.length > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility =
                                View.VISIBLE
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                                Constants.fromAppHtml(SECONDARYLABEL)
                        }
                        else -> {
                            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility =
                                View.VISIBLE
                            if (SECONDARYLABEL.length > 0) {
                                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text =
                                    Constants.fromAppHtml(SECONDARYLABEL)
                            }
                        }
                    }
                    if (COMDATE.length > 0) {
                        vpbinding.vpHeaderLayout.vpSecsubicons.conDate.text =
                            "  -  " + VpCommonDet.instanceOf().formatDate(COMDATE)
                    }

                    //Pending Conversations alert will be displayed below the communication header (Start)
                    if (returnIntent.getStringExtra("PendingCount") != null && returnIntent.getStringExtra(
                            "PendingCount"
                        ) != ""
                    ) {
                        // The shown count is one less than the PendingCount extra: "3" shows 2
                        // more conversations, and "1" or "0" shows nothing. A non-numeric value
                        // throws, and the outer catch then skips everything after this point.
                        val pendingcount =
                            returnIntent.getStringExtra("PendingCount")!!.toInt() - 1
                        if (pendingcount > 0) {
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.text =
                                Constants.fromAppHtml(
                                    String.format(
                                        activity?.resources?.getString(R.string.more_conversation_vp)!!,
                                        pendingcount.toString()
                                    )
                                )
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility =
                                View.VISIBLE
                            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility =
                                View.VISIBLE
                        }
                    }

                    // The heading is copied into the toast text only when the result asks to move
                    // to the next profile.
                    if (returnIntent.getBooleanExtra("MOVE_NEXT_PROFILE", false)) {
                        vpbinding.vpToastLayout.myEiResult.text = VpCommento
                    }
                    //Pending Conversations alert will be displayed below the communication header (End)
                    if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size > temp_position) {
                        sendCommunicationBroadcast(
                            fragment.requireActivity(),
                            profileMatriId,  ConstantsNew.COMMUNICATION_MESSAGE_SENT,
                            AppState.getInstance().Basiclist[temp_position].EIPMDET.toString()
                        )
                    }
                }
                if (requestCode == 30) {
                    if (returnIntent.getStringExtra("ComInfoId") != null && returnIntent.getStringExtra(
                            "ComInfoId"
                        ) != ""
                    ) {
                        // A missing or empty ComInfoId becomes "1". The parser's copy is updated
                        // only when it already holds a COMINFOID.
                        ListingParams.comInfoId = returnIntent.getStringExtra("ComInfoId")

                        if (vpParser != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null) {
                            vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMINFOID =
                                returnIntent.getStringExtra("ComInfoId")!!
                        }
                    } else {
                        ListingParams.comInfoId = "1"
                    }
                    VpCommonDet.instanceOf().MailSendAlert(activity, returnIntent.getStringExtra("ComActionContent"), vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction)
                } else if (requestCode == 2) {
                    if (fromPMReplied) {
                        AnalyticsManager.sendEvent("PM Replied", "ViewProfile", "Replied")
                        fromPMReplied = false
                    }
                }

                // This adds ACTIONTAKEN to whichever intent is current, either the caller's data
                // or the saved popup result, and returns it with result code 1030.
                if (AppState.getInstance().MAILBOX_UNIFIED) {
                    returnIntent.putExtra("ACTIONTAKEN", true)
                    activity?.setResult(1030, returnIntent)
                }
                // The accept-interest follow-up runs once: only for request 7 and member type P,
                // and the flag is cleared before opening the reply screen.
                if (VpCommonDet.mAcceptInterest) {
                    if (requestCode == 7) {
                        if (AppState.getInstance().getMemberType().equals("P", ignoreCase = true)) {
                            fromInterestAccept = true
                            VpCommonDet.mAcceptInterest = false
                            callSendorReplyActivity()
                        }
                    }
                }
                // This is reached only when returnIntent is non-null and the 1204 block at the top
                // did not throw.
                if (requestCode == 1204) {
                    setRequestSentSuccefullyValue(19)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
