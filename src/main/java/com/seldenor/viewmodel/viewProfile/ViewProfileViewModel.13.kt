package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.k_2

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.GAVariables
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.viewprofile.PMActivity
import com.seldenor.viewprofile.reply_activity

import java.util.Observable

import prefs.SharedPreferenceData

/**
 * Builds the intent for the message or reply screen and hands it to observers as an IntentResult,
 * or passes it to a confirmation alert when the profile is blocked or ignored.
 */
class ViewProfileViewModel(private val activity: Activity?, private val mListener: NetRequestListenerNew) : Observable(), k_2, NetRequestListenerNew {

    private var COMMUNICATION_ID: Int = 0
    private var COMM_DATE: String? = null
    private var ReqType: Int = 0
    private var SECONDARYACTION: Int = 0
    private var blocked_profile: String? = null
    private var fromInterestAccept: Boolean = false
    private var fromPMReplied: Boolean = false
    private var ignored_profile: String? = null
    private var mActType: Int = 0
    private var mDate: String? = null
    private var mHead: String? = null
    private var mIdPrimary: Int = 0
    private var mIdSec: Int = 0
    private var mPendingCnt: Int = 0
    private var mPrimaryLabel: String? = null
    private var mSecLabel: String? = null
    private var mTag: String? = null
    private var page_type: Int = 0
    private var photoavail: Boolean = false
    private var profBasicDetails: String? = null
    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var searchlist_position: Int = 0
    private var unblock_type: Int? = null
    private var vpParser: ViewprofileParserNew? = null
    private var Block_Check: String? = null
    private var COMINFOID: String? = null
    private var COMM_MSG: String? = null

    /**
     * Any exception in this method is only logged, so no screen opens and no observer is notified.
     */
    fun callSendorReplyActivity() {
        try {
            // Analytics fields and unblock_type are set only for ids 2 and 30; for any other id,
            // including 40, the shared GAVariables keep their earlier values.
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }
            // Id 30 or an accepted interest opens PMActivity with draft prefill; every other case
            // opens reply_activity and marks fromPMReplied.
            val intent: Intent
            if (COMMUNICATION_ID == 30) {
                intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else if (fromInterestAccept) {
                intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else {
                fromPMReplied = true
                intent = Intent(BmAppstate.getInstance().context, reply_activity::class.java)
            }

            if (page_type == 1270) {
                intent.putExtra("FROMINBOXPENDING", true)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("MatriId", profileMatriId)
            intent.putExtra("Member_Name", profileName)
            intent.putExtra("FROMPAGE", "VIEWPROFILE")
            // Id 40 reaches the next screen as 2; all other ids pass through unchanged.
            if (COMMUNICATION_ID == 40) {
                intent.putExtra("CommunicationId", 2)
            } else {
                intent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            intent.putExtra("CommunicationMsg", COMM_MSG)
            intent.putExtra("ComInfoId", COMINFOID)
            intent.putExtra("position", searchlist_position)
            intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)
            // Runs before profBasicDetails is read into the intent, so any value it sets is the
            // one carried.
            confirm_ei_basicdetails()
            intent.putExtra("profBasicDetails", profBasicDetails)

            // The member image comes from THUMBIMG or THUMBIMGSDET depending on the API source
            if (photoavail && (SharedPreferenceData().getDataInSharedPreferences("NodeCallFromApi", 0) as Int) == 0
                    && vpParser?.profiledet?.photoinfo?.thumbimgs != null
                    && vpParser?.profiledet?.photoinfo?.thumbimgs?.thumbimg != null
                    && !vpParser?.profiledet?.photoinfo?.thumbimgs?.thumbimg?.get(0).equals("", ignoreCase = true)) {
                // An empty thumbimg list makes get(0) throw, and the catch below then drops the
                // whole launch.
                intent.putExtra("MEMBERIMAGE", vpParser?.profiledet?.photoinfo?.thumbimgs?.thumbimg?.get(0))
            } else if (photoavail && (SharedPreferenceData().getDataInSharedPreferences("NodeCallFromApi", 0) as Int) == 1
                    && vpParser?.profiledet?.photoinfo?.thumbimgsdet != null
                    && !vpParser?.profiledet?.photoinfo?.thumbimgsdet?.get(0).equals("", ignoreCase = true)) {
                intent.putExtra("MEMBERIMAGE", vpParser?.profiledet?.photoinfo?.thumbimgsdet?.get(0))
            }

            /* Blocked or ignored profiles need a confirmation before the screen opens */
            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true) || ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                intent.putExtra("type", 30)
                ReqType = 1134

                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("blocked_profile", blocked_profile)
                    // A null profileMatriId or Block_Check throws here, and the catch ends the
                    // method without opening anything.
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check!!)
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check!!)
                }
            } else {
                // java.util.Observable ignores notifyObservers unless setChanged was called first.
                setChanged()
                notifyObservers(IntentResult(intent, COMMUNICATION_ID))
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Variant that also carries the inbox item fields and a firstPMAccept marker, but sends no
     * member image or basic details.
     */
    fun callSendorReplyActivityFirstTime() {
        try {
            if (COMMUNICATION_ID == 2) {
                GAVariables.EVENT_CATEGORY = "PM Replied"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Replied"
                unblock_type = 2
            } else if (COMMUNICATION_ID == 30) {
                GAVariables.EVENT_CATEGORY = "PM"
                GAVariables.EVENT_ACTION = "ViewProfile"
                GAVariables.EVENT_LABEL = "Send"
                unblock_type = 30
            }
            val intent: Intent
            // PMActivity opens only for id 30 with a null or blank message; unlike the method
            // above, fromInterestAccept is not checked. The trim removes spaces and control
            // characters, so "  \n" counts as blank.
            if (COMMUNICATION_ID == 30 && (COMM_MSG == null || COMM_MSG?.trim { it <= ' ' }?.isEmpty() == true)) {
                intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                AppState.getInstance().draftprefill = true
            } else {
                fromPMReplied = true
                intent = Intent(BmAppstate.getInstance().context, reply_activity::class.java)
            }

            if (page_type == 1270) {
                intent.putExtra("FROMINBOXPENDING", true)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("firstPMAccept", "firstPMAccept")
            // String concatenation turns a null field into the text "null", so a missing mTag
            // arrives as "null" rather than as no extra.
            intent.putExtra("mTag", "" + mTag)
            intent.putExtra("mHead", "" + mHead)
            intent.putExtra("mDate", "" + mDate)
            intent.putExtra("mPrimaryLabel", "" + mPrimaryLabel)
            intent.putExtra("mSecLabel", "" + mSecLabel)
            intent.putExtra("mActType", mActType)
            intent.putExtra("mIdPrimary", mIdPrimary)
            intent.putExtra("mIdSec", mIdSec)
            intent.putExtra("mPendingCnt", mPendingCnt)
            intent.putExtra("MatriId", profileMatriId)

            // toString on a null chain also yields the text "null" when any part is missing.
            intent.putExtra("PHOTOPROTECTED_STATUS", vpParser?.profiledet?.communicationaction?.skipprivpwdsent.toString())
            intent.putExtra("Member_Name", profileName)
            intent.putExtra("FROMPAGE", "VIEWPROFILE")
            if (COMMUNICATION_ID == 40) {
                intent.putExtra("CommunicationId", 2)
            } else {
                intent.putExtra("CommunicationId", COMMUNICATION_ID)
            }
            intent.putExtra("CommunicationMsg", COMM_MSG)
            intent.putExtra("ComInfoId", COMINFOID)
            intent.putExtra("position", searchlist_position)
            intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(COMM_DATE))
            intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", SECONDARYACTION)

            /* Blocked or ignored profiles need a confirmation before the screen opens */

            if (blocked_profile != null && blocked_profile.equals("Y", ignoreCase = true) || ignored_profile != null && ignored_profile.equals("Y", ignoreCase = true)) {
                intent.putExtra("type", 30)
                ReqType = 1134

                if (blocked_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("blocked_profile", blocked_profile)
                    // Block_Check is passed here without the non-null assertion, so a null value
                    // does not abort this path.
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener, Block_Check)
                } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                    intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener, Block_Check)
                }
            } else {
                setChanged()
                notifyObservers(IntentResult(intent, COMMUNICATION_ID))
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
}
