package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.GAVariables
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.home.HomeScreen
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.view.viewProfile.ViewProfileNewFragment

import java.util.Observable

import runnables.ViewInflater

import app.response.CommunicationResponse
import prefs.PreferenceStore

/**
 * Holds the per-profile view state and flags, and acts as its own NetRequestListenerNew. Observers
 * are notified through java.util.Observable.
 */
class ViewProfileViewModel(private val activity: Activity?,
                           private var marguments:Bundle?,
                           private val mListener: NetRequestListenerNew,
                           private var RetrofitApiCall: ApiInterface?) : Observable(), k_2, NetRequestListenerNew {

    // Store parsed data
    var vpParser: ViewprofileParserNew? = null
    var mPartnerRegID: String = ""
    var mPartnerAppType: String = ""
    var eipmsubflag: Boolean = false
    var eiHandler: Handler? = null
    var eiRunnable: Runnable? = null
    var eiunHandler: Handler? = null
    var eiunRunnable: Runnable? = null
    var factory: LayoutInflater? = null
    // View Profile Tracking
    var LASTCOMMUNICATIONID: String? = null
    var loadingViewprofileSecs: Long = 0
    var fromInterestAccept = false
    var fromswipelay: Boolean = false

    // Get Intent Datas
    var fromownprofile: Boolean = false
    var mIdPrimary: Int = 0
    var mIdSec: Int = 0
    var mPendingCnt: Int = 0
    var mDate: String? = null
    var mHead: String? = null
    var fromdiscover: Boolean = false
    var temp_position: Int = 0

    // class variables
    var fromawaiting: Boolean = false
    var fromDaily6: Boolean = false
    var fromPMReplied: Boolean = false
    var frombulkei: Boolean = false
    var isdisSamegender: Boolean = false

    // variables for profile Controls
    var fromparentcontact = false
    var hidecontrol = false
    var horo_payment = false

    var lastClick: Long = 0

    var mAudioPerBool: Boolean = false
    var mActType: Int = 0
    var knowmoreDialog: Dialog? = null

    var HOROSCOPEURL: String? = null
    var HOROSCOPETYPE_CALLBACK: Int = 0
    var HOROSCOPERESULT_CALLBACK: Int = 0
    var GenderCheckContent: String? = null

    var Father_Status: String = ""

    private var Photo_allow: String? = null
    var Ignore_Check: String? = null
    var ignored_profile: String? = null
    var invite_info: String = ""
    var Hobbieinterest: String = ""
    var eating: String? = null

    private var CATEGORY_ACTION: String? = null
    private var confirm_ei_flg: Int = 0

    var HidePromo: Boolean = false
    var Horo_Protected: String? = null
    var Horoscope_available: Int = 0
    var Horo_Check: String? = null
    var jsonInString: String = ""

    fun setFullDetails(mActivity: Activity, FullProfDetails: RelativeLayout) {
        val displayMetrics = mActivity.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val layoutParams = FullProfDetails.layoutParams

        // Height is set to the screen width so the details block is square, e.g. a 1080 px wide
        // screen gives a 1080 x 1080 px block.
        layoutParams.height = width
        FullProfDetails.layoutParams = layoutParams
    }


    //Interest sent

    fun setEIUndo(response: CommunicationResponse?, fragment: Fragment, vpbinding:FragmentViewprofileBinding) {
        // Any exception in the handling below, such as a null RECORDLIST field or a temp_position
        // outside Basiclist, is printed and swallowed. The steps after the failing one are then
        // skipped.
        try {

            // A send counts as successful only when RECORDLIST is present, RESPONSECODE is 1 and
            // ERRCODE is 0. Anything else falls through to the RESPONSECODE 2 branch or is
            // ignored.
            if (response?.RECORDLIST != null && response?.RESPONSECODE == 1 && response?.ERRCODE == 0) {
                var intent: Intent = Intent()
                if (response?.RECORDLIST!!.COMACTIONTAG != null) {
                    intent.putExtra("ComActionTag", response?.RECORDLIST!!.COMACTIONTAG)
                }
                intent.putExtra("ComActionType", response?.RECORDLIST!!.COMACTIONTYPE)
                if (response?.RECORDLIST!!.COMACTIONHEADING != null)
                    intent.putExtra("ComActionHeading", response?.RECORDLIST!!.COMACTIONHEADING)
                if (response?.RECORDLIST!!.COMACTIONCONTENT != null)
                    intent.putExtra("ComActionContent", response?.RECORDLIST!!.COMACTIONCONTENT)
                if (response!!.RECORDLIST.COMDATE != null)
                    intent.putExtra("ComDate", response?.RECORDLIST!!.COMDATE)
                val primaryAction = response?.RECORDLIST!!.COMMUNICATIONACTION.PRIMARYACTION
                if (primaryAction != null) {
                    intent.putExtra("PrimaryId", response?.RECORDLIST!!.COMMUNICATIONACTION.PRIMARYACTION.getID())
                    intent.putExtra("PrimaryLabel", response?.RECORDLIST!!.COMMUNICATIONACTION.PRIMARYACTION.getLABEL())
                }
                val secondaryAction = response?.RECORDLIST!!.COMMUNICATIONACTION.SECONDARYACTION
                if (secondaryAction != null) {
                    intent.putExtra("SecondaryId", response?.RECORDLIST!!.COMMUNICATIONACTION.SECONDARYACTION.getID())
                    intent.putExtra("SecondaryLabel", response?.RECORDLIST!!.COMMUNICATIONACTION.SECONDARYACTION.getLABEL())
                }

                // A null or empty pending count is passed on as the string "0", so the receiver
                // always gets a value.
                if (response!!.RECORDLIST!!.PENDINGCOUNT != null && response.RECORDLIST.PENDINGCOUNT != "")
                    intent.putExtra("PendingCount", response?.RECORDLIST!!.PENDINGCOUNT)
                else
                    intent.putExtra("PendingCount", "0")
                callforactivityresult(intent, 17, fragment,vpbinding)

                // The in-memory interest count is raised first and then persisted under a key that
                // includes the member id, so each member keeps a separate count.
                AppState.getInstance().Interest_count++

                var RateflagNeeded = 1

                PreferenceStore().putValue("EIActivityRateusCount" + AppState.getInstance().MemberMatriID, AppState.getInstance().Interest_count);
                if (HomeScreen.tab_selected == 1 && HomeScreen.fromPushNotification) {
                    /* Show rating only if it was not shown in the last 15 days */
                    AppState.getInstance().RateUs_newMatches++;
                    // Fires only when the counter equals exactly 3, not on every later interest.
                    if (AppState.getInstance().RateUs_newMatches == 3) {
                        val mCurrentTimePeriod = System.currentTimeMillis()
                        val mLastShownTime = PreferenceStore().getValue("LastRateUsShownTime" + AppState.getInstance().MemberMatriID, 0L) as Long
                        // This product is Int arithmetic: 15 days is 1,296,000,000 ms, which fits
                        // in Int. Past about 24.8 days it would overflow to a negative value
                        // before being compared with the Long difference.
                        if (mCurrentTimePeriod - mLastShownTime > 1000 * 60 * 60 * 24 * 15) {
                            // Clearing RateflagNeeded stops the 10-interest prompt below from also
                            // showing in the same call, so at most one rating prompt appears.
                            activity!!.runOnUiThread(ViewInflater(this,0))
                            RateflagNeeded = 0
                        }
                    }
                }
                // The count is reset in memory and in preferences only when the prompt is actually
                // shown. Inside the 15-day window it keeps counting.
                if (RateflagNeeded == 1 && AppState.getInstance().Interest_count == 10) {
                    /* Show rating only if it was not shown in the last 15 days */
                    val mCurrentTimePeriod = System.currentTimeMillis()
                    val mLastShownTime = PreferenceStore().getValue("LastRateUsShownTime" + AppState.getInstance().MemberMatriID, 0L) as Long
                    if (mCurrentTimePeriod - mLastShownTime > 1000 * 60 * 60 * 24 * 15) {
                        PreferenceStore().putValue("EIActivityRateusCount" + AppState.getInstance().MemberMatriID, 0);
                        AppState.getInstance().Interest_count = 0;
                        activity!!.runOnUiThread(ViewInflater(this,1))
                    }
                }
                // When Photo_allow is "1", a photo request is also made for the profile at
                // temp_position in Basiclist.
                if (Photo_allow == "1") {
                    var vpPhotoRequest = AppState.getInstance().Basiclist.get(temp_position).MATRIID
                    ConstantsNew.photoAllowAPI(vpPhotoRequest, mListener, RetrofitApiCall)
                }

                // Only the first matching branch sends an event. The one-shot GAVariables flags
                // and CATEGORY_ACTION are cleared after use so they are not reused on the next
                // send.
                if (marguments?.getString("FROMPAGE") != null && marguments?.getString("FROMPAGE") == "BULKEI") {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send")

                } else if (GAVariables.POST_SHORTLIST_VP.equals("PostShortlist_VP", true)) {
                    AnalyticsManager.sendEvent("EI", "PostShortlist_VP", "Send Interest")
                    GAVariables.POST_SHORTLIST_VP = ""
                } else if (GAVariables.POST_REQUEST_VP.equals("PostRequest", true)) {
                    AnalyticsManager.sendEvent("EI", GAVariables.POST_REQUEST_DETAILS, "Send Interest")
                    GAVariables.POST_REQUEST_VP = ""
                } else if (GAVariables.SHORTLISTTOEI.equals("SHORTLISTTOEI", true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.SHORTLISTTOEI = ""
                } else if (GAVariables.DISCOVER_PROMO_8th.equals("DiscoverPromo_8thPosition", true)) {
                    AnalyticsManager.sendEvent("EI", AppState.screenname, "Send Interest")
                    GAVariables.DISCOVER_PROMO_8th = ""
                } else if (fromswipelay) {
                    AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Send")
                } else if (CATEGORY_ACTION.equals("MatchScore", true)) {
                    if (confirm_ei_flg == 1)
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest Confirm Popup")
                    else
                        AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", "Send Interest")
                    CATEGORY_ACTION = ""
                } else if (CATEGORY_ACTION.equals("Notes", true)) {
                    if (confirm_ei_flg == 1)
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest Confirm Popup")
                    else
                        AnalyticsManager.sendEvent("EI", CATEGORY_ACTION, "Send Interest")
                    CATEGORY_ACTION = ""
                } else {
                    if (confirm_ei_flg == 1)
                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send Interest Confirm Popup")
                    else

                        AnalyticsManager.sendEvent("EI", "ViewProfile", "Send")
                }
                // When the profile carries no EIEXPFLAG, 0 is sent as the user property.
                var eipmexpflag: Int? = null
                if (vpParser?.PROFILEDET != null && vpParser?.PROFILEDET?.COMMUNICATIONACTION != null)
                {
                    eipmexpflag = vpParser?.PROFILEDET?.COMMUNICATIONACTION?.EIEXPFLAG
                }


                if (eipmexpflag != null) {

                    com.seldenor.common.Constants.sendEIUserProperty(vpParser!!.PROFILEDET!!.COMMUNICATIONACTION!!.EIEXPFLAG)
                } else {
                    com.seldenor.common.Constants.sendEIUserProperty(0)
                }

                // The parent prompt shows when the parent count is 1 or a multiple of 3 (3, 6, 9,
                // ...). The self prompt shows when the self count is 2 or a multiple of 5 (5, 10,
                // 15, ...). A count of 0 also passes the modulo test. Both prompts also require
                // Constants.clicked.
                val parentEiCount = PreferenceStore().getValue(AppState.getInstance().MemberMatriID + "_EI_PARENT", 0) as Int
                val selfEiCount = PreferenceStore().getValue(AppState.getInstance().MemberMatriID + "_EI_SELF", 0) as Int
                if (vpParser?.PROFILEDET!= null && vpParser?.PROFILEDET?.PERSONALINFO != null && vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY.equals("parent", true)
                        && (parentEiCount == 1 || (parentEiCount % 3) == 0) && com.seldenor.common.Constants.clicked){
                        // Handler() binds to the calling thread's looper, and the prompt is posted
                        // 500 ms later.
                        Handler().postDelayed( ViewInflater(this,2), 500)
                }
                else if (vpParser?.PROFILEDET!= null && vpParser?.PROFILEDET?.PERSONALINFO != null && vpParser?.PROFILEDET?.PERSONALINFO?.PROFILECREATEDBY.equals("self", true)
                        && (selfEiCount == 2 || (selfEiCount % 5) == 0) && com.seldenor.common.Constants.clicked){
                        Handler().postDelayed(ViewInflater(this,3), 500)
                }
            } else if (response != null && response?.RESPONSECODE == 2) {

                com.seldenor.common.AnalyticsManager.sendErrorCode(response?.ERRCODE, com.seldenor.common.Constants.str_ExURL,ViewProfileNewFragment.TAG)

                // For member status 3 the status is saved first. If the bounced-email check then
                // returns true, the method stops here and skips the toast and the list reset.
                if (response?.MEMBERSTATUS == 3) {
                    Config.getInstance().updateMemberStatusInShared(response?.MEMBERSTATUS, activity)
                    if (Config.getInstance().bouncedEmailCheck(activity))
                        return
                }

                if (response?.OUTPUTMESSAGE != null) {
                    Config.getInstance().showToast(activity, response?.OUTPUTMESSAGE)
                }
                // On failure the list entry's communication flags are set back to 0, so the
                // profile is not shown as having an interest sent.
                AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION = 0
                AppState.getInstance().Basiclist.get(temp_position).EIPMDET = 0
            }

        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

}
