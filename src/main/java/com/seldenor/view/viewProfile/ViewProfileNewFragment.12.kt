package com.seldenor.view.viewProfile

import Util.CircleImageView
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.viewmodel.VpCommonDetNew
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel

import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator,
    ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {
    //Binding variables
    lateinit var vpbinding: FragmentViewprofileBinding

    /**
     * The fragment itself, passed as the listener for the partner-preference tables built in
     * setvpPPBsacisInfo.
     */
    private val mVPListener: ViewProfileNewFragment = this

    lateinit var vpViewModel: ViewProfileViewModel


    private fun setcallOption() {
        // Any non-zero calloption_vp argument opens the phone view as soon as this runs.
        if (requireArguments().getInt("calloption_vp", 0) != 0) {
            vpViewModel.callViewPhone("", vpbinding)
        }
        // Actions requested by the push notification that opened this screen
        msgtype = requireArguments().getInt("frompushnotification", 0)
        // Push actions 3, 1, 4 and 15/12/5 run only when InterestPromo is 1. Other message types
        // ignore that flag.
        if (msgtype == 3 && requireArguments().getInt("InterestPromo", 0) == 1) {
            // The id is stored on the view model before the dialog call, because that call is
            // given no id of its own.
            vpViewModel.COMMUNICATION_ID = 7
            vpViewModel.viewCommunicationDialogActivity(requireActivity(), vpViewModel.vpParser, vpbinding)
        }
        if (msgtype == 1 && requireArguments().getInt("InterestPromo", 0) == 1) {
            vpViewModel.firstTimePMAccept(vpViewModel.profileMatriId)
        }
        if (msgtype == 4 && requireArguments().getInt("InterestPromo", 0) == 1) {
            vpViewModel.callViewPhone("", vpbinding)
            AnalyticsManager.sendEvent(
                "Push Notification Hits", "Accept Interest",
                "Action 1"
            )
        }
        if (msgtype == 16) {
            // A missing CommunicationId reads as 0. For message 16 that only logs the analytics
            // event and opens no dialog.
            if (requireArguments().getInt("CommunicationId", 0) == RequestTypeNew.COMM_TYPE_ADDPHOTO) {
                VpCommonDet.instanceOf().AddPhotoDialog(activity, vpViewModel.profileMatriId)
                AnalyticsManager.sendEvent(
                    "Push Notification Hits", "Request Photo",
                    "Action 2"
                )
            } else if (requireArguments().getInt("CommunicationId", 0) == 0) {
                AnalyticsManager.sendEvent(
                    "Push Notification Hits", "Request Photo",
                    "Action 1"
                )
            }
        }
        if (msgtype == 20 && requireArguments().getInt("CommunicationId", 0) == 22) {
            // Handler() takes the calling thread's looper, so the service call is queued to run
            // after the current pass instead of inside setcallOption.
            Handler().post {
                val bundle = Bundle()
                bundle.putString("MatriId", vpViewModel.profileMatriId)
                VpCommonDetNew.instanceOf().callVPService(bundle, 22, vpViewModel.mListener)
            }
        }
        if ((msgtype == 15 || msgtype == 12 || msgtype == 5) && requireArguments().getInt("InterestPromo", 0) == 1) {
            vpViewModel.sendinterestOrsendmail(vpbinding, requireActivity(), this)
        }
    }


    private fun setvpPPBsacisInfo(vpn: ViewprofileParserNew) {

        // The !! calls below depend on this chain being non-null when checked.
        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getBASICPREF() != null) {
            vpbinding.vpPPinfo.vpPPBasicLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPBasicTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getBASICPREF().getTITLE()
                )
            )
            // Every section follows the same pattern, with its own index (1 to 5) and its own
            // table layout.
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                1,
                vpn,
                vpbinding.vpPPinfo.vpPPBasicTable,
                mVPListener
            )
        }

        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getRELIGIOUS() != null) {
            vpbinding.vpPPinfo.vpPPReligiousLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPReligiousTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getRELIGIOUS().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                2,
                vpn,
                vpbinding.vpPPinfo.vpPPReligiousTable,
                mVPListener
            )
        }

        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getPROFESSIONAL() != null) {
            vpbinding.vpPPinfo.vpPPProfessionalLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPProfessionalTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getPROFESSIONAL().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                3,
                vpn,
                vpbinding.vpPPinfo.vpPPProfessionalTable,
                mVPListener
            )
        }

        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getLOCATION() != null) {
            vpbinding.vpPPinfo.vpPPLocationLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPLocationTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getLOCATION().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                4,
                vpn,
                vpbinding.vpPPinfo.vpPPLocationTable,
                mVPListener
            )
        }

        // Unlike the other sections, "looking for" also needs a non-null, non-empty VALUE. A
        // section with only a title stays hidden.
        if (vpn.getPROFILEDET()?.getMEMBERPREF()?.getLOOKINGFOR() != null && vpn.getPROFILEDET()!!.getMEMBERPREF().getLOOKINGFOR().getVALUE() != null && vpn.getPROFILEDET()!!.getMEMBERPREF().getLOOKINGFOR().getVALUE().length != 0) {
            vpbinding.vpPPinfo.vpPPLookingLayout.setVisibility(View.VISIBLE)
            vpbinding.vpPPinfo.vpPPLookingTitleTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getLOOKINGFOR().getTITLE()
                )
            )
            ViewProfileUtilNew.getInstance().constructPPView(
                requireActivity(),
                5,
                vpn,
                vpbinding.vpPPinfo.vpPPLookingTable,
                mVPListener
            )
        }


    }


    private fun setvpPPheader(vpn: ViewprofileParserNew) {

        // The header shows only when the match score is above 0 and the same-gender flag is off.
        // Otherwise the whole vpPP block is hidden, not just the score.
        if (vpn.getPROFILEDET()?.getPARTPREFMATCH() != null && vpn.getPROFILEDET()!!.getPARTPREFMATCH().getMATCHSCORE() > 0
            && !vpViewModel.isdisSamegender
        ) {
            vpbinding.vpPPinfo.vpPPheaderLayout.vpppHeaderTxt.setText(
                Constants.fromAppHtml(
                    vpn.getPROFILEDET()!!.getMEMBERPREF().getTITLE()
                )
            )
            // The score is shown as text and as progress, so a score of 75 gives "75%" and a
            // secondary progress of 75.
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPHeaderscore.setText(vpn.getPROFILEDET()!!.getPARTPREFMATCH().getMATCHSCORE().toString() + "%")
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPPMatchProgress.setSecondaryProgress(vpn.getPROFILEDET()!!.getPARTPREFMATCH().getMATCHSCORE())
        } else {
            vpbinding.vpPPinfo.vpPPheaderLayout.vpPP.setVisibility(View.GONE)
        }

    }

    /* To show Save Notes Custom Dialog Box */
    private fun showNotesDialog(comment: String) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyAlertDialogStyle)
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.save_notes_dialog, null)
        builder.setView(dialogView)
        val alertDialogNotes = builder.create()

        var editTextNotes: EditText
        var editNotesTextView: TextView
        var minimumTxt: TextView
        var errminimumTxt: TextView
        var notesEditLayout: LinearLayout
        var notesComposeLayout: LinearLayout
        var notesTopLayout: LinearLayout
        var notesTopLayoutNew: LinearLayout
        var notesSendCommBtn: TextView
        var notesEditBtn: TextView

        editNotesTextView = dialogView.findViewById(R.id.edit_notes_textView)
        editTextNotes = dialogView.findViewById(R.id.editText_notes)


        notesSendCommBtn = dialogView.findViewById(R.id.notes_send_comm_btn)
        notesEditBtn =
            dialogView.findViewById(R.id.notes_edit_btn)
        val notesSubmitBtn =
            dialogView.findViewById<View>(R.id.notes_btn_submit) as TextView
        val notesCancelBtn =
            dialogView.findViewById<View>(R.id.notes_btn_cancel) as TextView
        minimumTxt =
            dialogView.findViewById(R.id.minimumtxt)
        errminimumTxt =
            dialogView.findViewById(R.id.errminimumtxt)
        notesEditLayout =
            dialogView.findViewById(R.id.notes_edit_layout)
        notesComposeLayout =
            dialogView.findViewById(R.id.notes_compose_layout)
        notesTopLayout =
            dialogView.findViewById(R.id.notes_top_layout)
        notesTopLayoutNew =
            dialogView.findViewById(R.id.notes_top_layoutnew)

        val notesVpName = dialogView.findViewById<View>(R.id.notes_vp_name) as TextView
        val notesVpText = dialogView.findViewById<View>(R.id.notes_vp_text) as TextView
        val notesImgProf =
            dialogView.findViewById<View>(R.id.notes_comm_image) as CircleImageView
        notesEditLayout.setVisibility(View.VISIBLE)
        notesTopLayout.setVisibility(View.VISIBLE)
        notesComposeLayout.setVisibility(View.GONE)
        notesSendCommBtn.setVisibility(View.GONE)
        notesTopLayoutNew.setVisibility(View.GONE)
        notesVpName.setText(vpViewModel.matriId)

        // The placeholder shows the opposite gender to the member. "M" gets the female avatar, and
        // any other value, including empty, gets the male one.
        val defaultpic =
            if (AppState.getInstance().memberGender == "M") R.drawable.add_photo_f_75x75_avatar else R.drawable.add_photo_m_75x75_avatar

        if (vpViewModel.basicDet != null) {
            val basicDet = vpViewModel.basicDet
            // Removes the "<matriId> |" prefix so the ID is not repeated under the name. For
            // example, with ID "AB12", "AB12 | 28 yrs" becomes " 28 yrs".
            val mMatriDet = vpViewModel.matriId + " |"
            notesVpText.setText(Constants.fromAppHtml(basicDet!!.replace(mMatriDet, "")))
        }
        editTextNotes.setText("$comment")
        editNotesTextView.setText("$comment")

        Constants.loadGlideImage(requireActivity().applicationContext, vpViewModel.photourl, notesImgProf, defaultpic, -1, 1)


        // Switches the dialog from showing the saved note to editing it
        notesEditBtn.setOnClickListener {
            notesEditLayout.setVisibility(View.GONE)
            notesEditBtn.setVisibility(View.GONE)
            notesTopLayoutNew.setVisibility(View.VISIBLE)
            notesComposeLayout.setVisibility(View.VISIBLE)
            notesTopLayout.setVisibility(View.GONE)
            editNotesTextView.setText("$comment")
            editNotesTextView.setMovementMethod(ScrollingMovementMethod())
        }
        // Restores the opening layout before closing. A new dialog with fresh views is built on
        // every showNotesDialog call anyway.
        notesCancelBtn.setOnClickListener {
            notesEditLayout.setVisibility(View.VISIBLE)
            notesEditBtn.setVisibility(View.VISIBLE)
            notesTopLayout.setVisibility(View.VISIBLE)
            notesComposeLayout.setVisibility(View.GONE)
            notesSendCommBtn.setVisibility(View.GONE)
            notesTopLayoutNew.setVisibility(View.GONE)
            alertDialogNotes.cancel() // dismissing the popup
            alertDialogNotes.dismiss() // dismissing the popup
        }
        notesSubmitBtn.setOnClickListener { v ->
            var note = editTextNotes.getText().toString()

            // Notes shorter than 3 characters are rejected before any HTML conversion. The error
            // text replaces the hint, and the dialog stays open.
            if (note.length < 3) {
                errminimumTxt.setEnabled(true)
                errminimumTxt.setVisibility(View.VISIBLE)
                minimumTxt.setVisibility(View.GONE)
            } else {
                // The note is converted with fromAppHtml before sending, and the converted text is
                // also what gets kept in profileNotes.
                note = Constants.fromAppHtml(note).toString()
                vpViewModel.getNotesBackheart(
                    this@ViewProfileNewFragment,
                    vpViewModel.memberNoteid,
                    note
                )
                // profileNotes is updated as soon as the request is issued, without waiting for a
                // response.
                vpViewModel.profileNotes = note
                alertDialogNotes.dismiss()
            }
        }
        alertDialogNotes.show()
    }

    companion object {

        /**
         * Kept in the companion object, so this value is shared by every instance of the fragment.
         * Each call to setcallOption overwrites it from that instance's own arguments.
         */
        private var msgtype = 0
    }

}
