/*
 * Shows a dialog offering a video call with another member, filled from LiveData of a
 * VideoCommunicationViewModel shared with the host activity. Three observers feed it: one binds
 * the prompt text and primary action, one binds the other member's name, id and photo, and one
 * handles the final communication response. The call-to-action button starts a four-second undo
 * toast. The send, undo and timeout methods share pmunRunnable and the eiAcceptUndo tag, and a
 * non-null tag is what marks a send as still pending. When the response arrives, its fields are
 * copied into returnIntent and set as the activity result, and both the dialog and the activity
 * close.
 */
package com.seldenor.ui.videocommunication

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentVideoCommunicationIntiationPopupBinding
import com.seldenor.MemberTypeChecker
import com.seldenor.ObjectCaster

import app.response.CommunicationResponse
import app.response.ContentAction
import prefs.PreferenceStore

import base.AppDialogFragment
import draft.DraftMessageHolder

class VideoCommunicationInitiationPopupFragment : AppDialogFragment() {

    private lateinit var mBinding: FragmentVideoCommunicationIntiationPopupBinding
    /**
     * Collects the extras from the communication response and is handed to setResult just before
     * the activity finishes.
     */
    private var returnIntent = Intent()
    /**
     * Read once in onCreateView from the "MAILTOMESSAGE" preference. When it is 1 the undo toasts
     * use string resources; any other value uses inline format strings.
     */
    var mail_to_message = 0
    var mSharedViewModel: VideoCommunicationViewModel? = null
    private var profieDetailsParser: OppositeMemberUserDetailsParser = OppositeMemberUserDetailsParser()
    /**
     * Activity result code. It stays 0 unless onCtaClick sets 17 (member type "F") or 30 (any
     * other type).
     */
    private var mRequestType: Int? = 0
    /**
     * Id of the primary action from the content response. A value of 0 makes the call-to-action
     * simply close.
     */
    private var mCtaAction: Int = 0
    private var mGAction = ""
    /**
     * The other member's id, compared in onDeviceHolderClick with AppState.POST_EI_APICALL_FOR.
     */
    private var viewId = ""

    /**
     * Handler and runnable for the pending four-second send. Both showUndo and showPMUndo reuse
     * this pair, so at most one of their sends is scheduled at a time.
     */
    var pmunHandler: Handler? = null
    var pmunRunnable: Runnable? = null
    private var showEiUndoHandler: Handler? = null
    private var showEiUndoRunnable: Runnable? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_communication_intiation_popup,
            container,
            false
        )
        // Sets FLAG_WATCH_OUTSIDE_TOUCH on the host activity's window, so that window is sent
        // ACTION_OUTSIDE events for touches that fall outside it.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        // Scoped to the activity, so this fragment observes the same LiveData instances the
        // activity posts to.
        mSharedViewModel =
            ViewModelProvider(requireActivity()).get(VideoCommunicationViewModel::class.java)

        // Both handlers are created here on the main thread, so the runnables they post run on the
        // main thread and can update views.
        pmunHandler = Handler()
        showEiUndoHandler = Handler()
        val prefs = PreferenceStore()
        // The preference value is cast to Int, with 0 passed as the default.
        mail_to_message = ObjectCaster.fetchAndCast<Int>(
            0,
            prefs,
            "MAILTOMESSAGE",
            "null cannot be cast to non-null type kotlin.Int"
        ) as Int
        // Prompt text and primary action go to bindCommunicationContent.
        mSharedViewModel?.getVideoCommunicationParser()?.let {
            it.observe(requireActivity()) { communicationResponse ->
                bindCommunicationContent(communicationResponse)
            }
        }
        mSharedViewModel?.getuserDetailsParser()?.let {
            it.observe(requireActivity()) { componentFragment ->
                bindProfileDetails(componentFragment)
            }
        }
        // A non-null response here ends the flow: handleCommunicationResponse sets the result and
        // finishes the activity.
        mSharedViewModel?.getEIParser()?.let {
            it.observe(requireActivity()) { communicationResponse ->
                handleCommunicationResponse(communicationResponse)
            }
        }
        setListener()
        return mBinding.root
    }

    private fun setListener() {
        mBinding.videoCallIntiationPopupCloseIv.setOnClickListener { onSkipClick(
            it
        ) }
        mBinding.vpToastLayout.myEiUndo.setOnClickListener { onUndoClick(it) }
        mBinding.vpToastLayout.myPmUndo.setOnClickListener { onDeviceHolderClick(it) }
        mBinding.deviceSelectionBgHolder.setOnClickListener { onCtaClick(it) }
        // The back key dismisses the dialog, finishes the activity and logs the same skip event as
        // the close icon. Returning true consumes the key; any other key is passed on.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                requireActivity().finish()
                mGAction = "VideoCommunicationInitiationPopup"
                AnalyticsManager.sendEvent("PM", mGAction, "Skip-VideoCall")
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }


    private fun onSkipClick(view: View) {
        dismiss()
        requireActivity().finish()
        mGAction = "VideoCommunicationInitiationPopup"
        AnalyticsManager.sendEvent("PM", mGAction, "Skip-VideoCall")
    }

    /**
     * Ignores null values. The result code is mRequestType in every branch, so it is 17 or 30, or
     * 0 if the call-to-action was never pressed.
     */
    private fun handleCommunicationResponse(communicationResponse: CommunicationResponse?) {
        communicationResponse?.let {
            Constants.VIDEOCALLINITATE = 1
            mGAction = "VideoCommunicationInitiationPopup"
            AnalyticsManager.sendEvent("PM", mGAction, "Send-VideoCall")
            // Hides the submit loader before the result is written and the screen closes.
            mBinding.eiPMSubmitLoader.visibility = View.GONE
            setComminucationDetail(communicationResponse)
            if (mRequestType == 17) {
                requireActivity().setResult(mRequestType!!, returnIntent)
            } else if (mRequestType == 30) {
                requireActivity().setResult(mRequestType!!, returnIntent)
            } else {
                requireActivity().setResult(mRequestType!!, returnIntent)
            }
            dismiss()
            requireActivity().finish()
        }
    }

    /**
     * Copies RECORDLIST into returnIntent extras, skipping null fields, and mirrors the type,
     * primary id and secondary id into Constants. Nothing is written when RECORDLIST is null.
     */
    private fun setComminucationDetail(communicationResponse: CommunicationResponse?) {
        if (communicationResponse?.RECORDLIST != null) {
            if (communicationResponse.RECORDLIST.COMACTIONTAG != null)
                returnIntent.putExtra(
                    "ComActionTag",
                    communicationResponse.RECORDLIST.COMACTIONTAG
                )
            // ComActionType is put even when null, and it is also stored in Constants.COMTYPE.
            returnIntent.putExtra(
                "ComActionType",
                communicationResponse.RECORDLIST.COMACTIONTYPE
            )
            Constants.COMTYPE = communicationResponse.RECORDLIST.COMACTIONTYPE
            if (communicationResponse.RECORDLIST.COMACTIONHEADING != null)
                returnIntent.putExtra(
                    "ComActionHeading",
                    communicationResponse.RECORDLIST.COMACTIONHEADING
                )
            if (communicationResponse.RECORDLIST.COMACTIONCONTENT != null)
                returnIntent.putExtra(
                    "ComActionContent",
                    communicationResponse.RECORDLIST.COMACTIONCONTENT
                )
            if (communicationResponse.RECORDLIST.COMDATE != null)
                returnIntent.putExtra(
                    "ComDate",
                    communicationResponse.RECORDLIST.COMDATE
                )
            if (communicationResponse.RECORDLIST.COMINFOID != null)
                returnIntent.putExtra(
                    "ComInfoId",
                    communicationResponse.RECORDLIST.COMINFOID
                )
            val primaryactionn =
                communicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION
            // Primary and secondary ids and labels are added only when that action exists.
            primaryactionn?.let {
                Constants.COMPRIMARYID = it.getID()
                returnIntent.putExtra(
                    "PrimaryId",
                    communicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getID()
                )
                returnIntent.putExtra(
                    "PrimaryLabel",
                    communicationResponse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getLABEL()
                )

            }
            val secondaryactionn =
                communicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION
            secondaryactionn?.let {
                Constants.COMSECONDARYID = it.ID
                returnIntent.putExtra(
                    "SecondaryId",
                    communicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.ID
                )
                returnIntent.putExtra(
                    "SecondaryLabel",
                    communicationResponse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.LABEL
                )
            }
            // A null or empty count becomes "0", so a PendingCount extra is always present
            // whenever RECORDLIST exists. For example, "" gives "0" and "3" stays "3".
            if (communicationResponse.RECORDLIST.PENDINGCOUNT != null
                && communicationResponse.RECORDLIST.PENDINGCOUNT != ""
            )
                returnIntent.putExtra(
                    "PendingCount",
                    communicationResponse.RECORDLIST.PENDINGCOUNT
                )
            else
                returnIntent.putExtra(
                    "PendingCount",
                    "0"
                )
        }
    }


    /**
     * Fills the two content lines and the button label. The primary action's ID then decides, in
     * onCtaClick, whether the button sends or just closes.
     */
    private fun bindCommunicationContent(communicationResponse: ContentAction?) {
        communicationResponse?.let {
            mBinding.vcContent1.text = communicationResponse.CONTENT1
            mBinding.vcContent2.text = communicationResponse.CONTENT2
            mBinding.deviceSelectionSubmitTv.text = communicationResponse.PRIMARYACTION.LABEL
            mCtaAction = communicationResponse.PRIMARYACTION.ID
        }
    }

    /**
     * Keeps the parser so the undo methods can read the member id and name from it. The id also
     * goes to vcProfileIdTv, which onUndoTimeout reads back as the send target.
     */
    private fun bindProfileDetails(componentFragment: OppositeMemberUserDetailsParser?) {
        componentFragment?.let {
            profieDetailsParser = componentFragment
            mBinding.vcProfileNameTv.text = componentFragment.oppsiteMemberName
            mBinding.vcProfileIdTv.text = componentFragment.oppositeMemberId
            viewId = componentFragment.oppositeMemberId
            // Placeholder avatar of the opposite gender
            if (AppState.getInstance().memberGender == "M") {
                Constants.loadGlideImage(
                    context,
                    componentFragment.profilePhoto,
                    mBinding.vcProfileCiv,
                    R.drawable.ic_f_avadhar_dash, -1, 1
                )
            } else {
                Constants.loadGlideImage(
                    context,
                    componentFragment.profilePhoto,
                    mBinding.vcProfileCiv,
                    R.drawable.ic_m_avadhar_dash, -1, 1
                )
            }

        }
    }


    /**
     * Undo handler bound to myPmUndo, the button both undo toasts show. It restores the
     * call-to-action and hides the toast, then cancels the pending runnable and clears the tag so
     * a late timeout sends nothing.
     */
    private fun onDeviceHolderClick(view: View) {
        mBinding.deviceSelectionBgHolder.visibility = View.VISIBLE
        mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        if (pmunRunnable != null && pmunHandler != null) {
            pmunHandler!!.removeCallbacks(pmunRunnable!!)
        }
        mBinding.vpToastLayout.eiAcceptUndo.tag = null
        // With network available, clears the cached AppState suggestion state when it was recorded
        // for this member. The id match ignores case.
        if (Config.getInstance().isNetworkAvailable) {
            if (AppState.getInstance().POST_EI_APICALL_FOR.equals(viewId, true)) {
                AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0
                AppState.getInstance().POST_EI_APICALL_FOR = ""
                AppState.getInstance().POST_EI_SUGGESTIONS = 0
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear()
                AppState.getInstance().POST_EI_SIMILARTOPROFILE = ""
            }
        }
    }

    /**
     * Starts the undo window for a mail to the other member.
     */
    fun showPMUndo() {
        val matriid = profieDetailsParser.oppositeMemberId

        mBinding.deviceSelectionBgHolder.visibility = View.GONE
        // A non-null tag means an earlier send is still pending. It is sent at once with the
        // current member id and its timer is cancelled before the new window starts.
        if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
            mSharedViewModel?.sendMail(matriid, mBinding)
            if (pmunRunnable != null) {
                pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }
        }
        mBinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
        mBinding.vpToastLayout.myEiUndo.visibility = View.GONE
        mBinding.vpToastLayout.ViewUndo.visibility = View.GONE
        mBinding.vpToastLayout.eiAcceptUndo.tag = matriid
        // Both format strings take the name as %1$s.
        val title = if (mail_to_message == 1)
            requireActivity().resources?.getString(R.string.Msg_Sent).toString()
        else
            "Mail sent to %1\$s"
        val profileName = profieDetailsParser.oppsiteMemberName

        val networkResultText = mBinding.vpToastLayout.myEiResult
        // Names longer than 10 characters are cut to 10 plus "...", so "ABCDEFGHIJKL" shows as
        // "ABCDEFGHIJ...". A 10-character name is shown whole.
        if (profileName.length > 10) {
            val shortenedText = profileName.substring(0, 10) + "..."
            networkResultText.text = String.format(title, shortenedText)
        } else {
            networkResultText.text = String.format(title, profileName)
        }
        mBinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE
        // Send the mail once the undo window has passed
        pmunRunnable = Runnable {
            onPmUndoExpired(matriid)
        }
        // After 4000 ms, onPmUndoExpired sends the mail unless undo has cleared the tag.
        pmunHandler!!.postDelayed(pmunRunnable!!, 4000L)
    }

    /**
     * When mCtaAction is 0, the button closes without sending. Otherwise member type "F" takes the
     * interest path with result code 17, and every other type takes the mail path with 30.
     */
    private fun onCtaClick(view: View) {
        if (mCtaAction == 0) {
            dismiss()
            requireActivity().finish()
        } else if (MemberTypeChecker.isMemberType("F")) {
            mRequestType = 17
            showUndo()
        } else {
            mRequestType = 30
            showPMUndo()
        }
    }

    /**
     * Acts only with network available. It cancels showEiUndoRunnable if one is set and clears the
     * draft receiver and message held in DraftMessageHolder.
     */
    private fun onUndoClick(view: View) {
        if (Config.getInstance().isNetworkAvailable) {
            mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
            if (showEiUndoRunnable != null && showEiUndoHandler != null) {
                showEiUndoHandler!!.removeCallbacks(showEiUndoRunnable!!)
            }
            showEiUndoRunnable = null
            DraftMessageHolder.draftReceiverId = ""
            DraftMessageHolder.draftMessage = ""
            mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        }
    }

    /**
     * Runs on the main thread 4000 ms after showPMUndo. The tag check is what lets undo cancel the
     * send, and sendMail receives the binding as well as the id.
     */
    private fun onPmUndoExpired(matriID: String) {
        mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
            mBinding.deviceSelectionBgHolder.visibility = View.GONE
            mBinding.eiPMSubmitLoader.visibility = View.GONE
            mBinding.eiPMsentContent.visibility = View.VISIBLE
            mSharedViewModel?.sendMail(matriID, mBinding)
            mBinding.eiPMsentContent.text =
                getString(R.string.mail_to_message_text_sent)
        }
    }
    /**
     * Same undo flow as showPMUndo but for an interest: it uses different toast text, and when the
     * window passes it calls onUndoTimeout instead of onPmUndoExpired.
     */
    private fun showUndo() {
        mBinding.deviceSelectionBgHolder.visibility = View.GONE
        val matriid = profieDetailsParser.oppositeMemberId

        if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
            mSharedViewModel?.sendMail(matriid, mBinding)
            if (pmunRunnable != null) {
                pmunHandler!!.removeCallbacks(pmunRunnable!!)
            }
        }
        mBinding.vpToastLayout.myPmUndo.visibility = View.VISIBLE
        mBinding.vpToastLayout.myEiUndo.visibility = View.GONE
        mBinding.vpToastLayout.ViewUndo.visibility = View.GONE
        mBinding.vpToastLayout.eiAcceptUndo.tag = matriid
        val title = if (mail_to_message == 1)
            requireActivity().resources?.getString(R.string.Int_sent).toString()
        else
            "Interest sent to %1\$s"
        val profileName = profieDetailsParser.oppsiteMemberName
        val networkResultText = mBinding.vpToastLayout.myEiResult
        if (profileName.length > 10) {
            val shortenedText = profileName.substring(0, 10) + "..."
            networkResultText.text = String.format(title, shortenedText)
        } else {
            networkResultText.text = String.format(title, profileName)
        }
        mBinding.vpToastLayout.eiAcceptUndo.visibility = View.VISIBLE

        // Send the interest once the undo window has passed
        pmunRunnable = Runnable {
            onUndoTimeout()
        }
        pmunHandler!!.postDelayed(pmunRunnable!!, 4000L)
    }

    /**
     * Unless undo cleared the tag, sends the interest to the id shown in vcProfileIdTv and
     * replaces the button with the sent text.
     */
    private fun onUndoTimeout() {
        mBinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        if (mBinding.vpToastLayout.eiAcceptUndo.tag != null) {
            mBinding.eiPMSubmitLoader.visibility = View.GONE
            mBinding.eiPMsentContent.visibility = View.VISIBLE
            mSharedViewModel?.sendEI(mBinding.vcProfileIdTv.text.toString())
            mBinding.eiPMsentContent.text =
                getString(R.string.lv_interest_sent)
        }
    }

    /**
     * Cancelling the dialog also finishes the host activity, as the close icon and back key do.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }
    /**
     * Removes pending runnables so none of them runs after the view, and the binding they write
     * to, is destroyed.
     */
    override fun onDestroyView() {
        pmunRunnable?.let { pmunHandler?.removeCallbacks(it) }
        showEiUndoRunnable?.let { showEiUndoHandler?.removeCallbacks(it) }
        super.onDestroyView()
    }
}
