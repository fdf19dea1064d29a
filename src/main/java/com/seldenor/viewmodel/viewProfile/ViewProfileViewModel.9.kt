package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.k_2
import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.GAVariables
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.viewprofile.EIActivity
import com.seldenor.viewprofile.PMActivity
import draft.DraftMessageHolder
import java.util.Observable

class ViewProfileViewModel(private val activity: Activity?, private val mListener: NetRequestListenerNew) : Observable(),k_2, NetRequestListenerNew{

    private var marguments: Bundle? = null
    private var ReqType: Int = 0
    private var profileMatriId: String? = null
    private var profileName: String? = null
    private var unblock_type: Int? = null
    private var searchlist_position: Int = 0
    private var request_callback_undo = 0
    private var vpParser: ViewprofileParserNew? = null

    private var COMMUNICATION_ID = -1

    private var blocked_profile:String? = null
    private var ignored_profile:String? = null
    private var Block_Check:String? = null

    /**
     * Opens the interest / message screen for the profile, or first asks to
     * unblock or remove it from the ignore list when it is blocked or ignored.
     */
    fun callExpressSendMail() {

        try {

            val mNetworkMedia = Config.getInstance().isNetworkAvailable()

            // Without a network the call does nothing and gives no feedback.
            if (mNetworkMedia) {

                request_callback_undo = 0
                var intent:Intent? = null
                if (AppState.getInstance().memberType == "F") {

                    GAVariables.EVENT_CATEGORY = "EI"
                    // An earlier Enlarge_EI action is kept as the event action, so the event is
                    // still counted under that entry point.
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION =  GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send Interest"

                    intent = Intent(BmAppstate.getInstance().context, EIActivity::class.java)
                } else {

                    GAVariables.EVENT_CATEGORY = "PM"
                    if (GAVariables.EVENT_PRE_ACTION == GAVariables.Enlarge_EI) {
                        GAVariables.EVENT_ACTION =  GAVariables.EVENT_PRE_ACTION
                    } else {
                        GAVariables.EVENT_ACTION = "ViewProfile"
                    }
                    GAVariables.EVENT_LABEL = "Send"

                    intent = Intent(BmAppstate.getInstance().context, PMActivity::class.java)
                    // Only the "F" member type skips the draft prefill, because it goes to
                    // EIActivity instead of PMActivity.
                    AppState.getInstance().draftprefill = true
                }

                intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                // A null profileMatriId throws here, and the catch below swallows it, so no screen
                // opens and no alert is shown.
                DraftMessageHolder.matriId = profileMatriId!!.toUpperCase()
                intent.putExtra("MatriId", profileMatriId)
                intent.putExtra("Member_Name", profileName)
                intent.putExtra("ACTIONPAGETYPE", 1030)
                intent.putExtra("CommunicationId", COMMUNICATION_ID)
                intent.putExtra("position", searchlist_position)
                // equals() on a nullable String returns false for null, so a missing flag counts
                // as neither blocked nor ignored and the screen opens directly.
                if (!blocked_profile.equals("Y", ignoreCase = true) && !ignored_profile.equals("Y", ignoreCase = true)) {

                    // java.util.Observable only notifies observers after setChanged(), so without
                    // it the intent would never reach them.
                    setChanged()
                    notifyObservers(IntentResult(intent, 1))

                } else if (blocked_profile.equals("Y", ignoreCase = true) || ignored_profile.equals("Y", ignoreCase = true)) {
                    ReqType = 1134
                    if (AppState.getInstance().memberType == "F") {
                        unblock_type = 17
                        intent.putExtra("type", 17)
                    } else {
                        unblock_type = 30
                        intent.putExtra("type", 30)
                    }
                    intent.putExtra("blocked_profile", blocked_profile)
                    intent.putExtra("IGNORED_PROFILE", ignored_profile)
                    intent.putExtra("FROMPAGE", "VIEWPROFILE")
                    // The argument position replaces the search list position only when Status is
                    // "Y". getInt() yields 0 when the key is absent.
                    if (marguments?.getString("Status") != null && marguments?.getString("Status").equals("Y", ignoreCase = true)) {
                        intent.putExtra("position", marguments?.getInt("position"))
                    }
                    if (blocked_profile.equals("Y", ignoreCase = true)) {
                        // When the profile is both blocked and ignored, only the unblock prompt is
                        // shown. Block_Check must be non-null here or the catch below ends the
                        // call silently.
                        showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.unblk_mem_confrm) + " " + profileName + activity?.resources?.getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profileMatriId!!, mListener,Block_Check!!)
                    } else if (ignored_profile.equals("Y", ignoreCase = true)) {
                        showBlockIgnoreAlert(activity, vpParser, ReqType, intent, activity?.resources?.getString(R.string.rem_ignore_confirm_txt) + " " + profileName + " " + activity?.resources?.getString(R.string.frm_ign_lst), "&IGN=1", profileMatriId!!, mListener,Block_Check!!)
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
