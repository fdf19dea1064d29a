package com.seldenor.view.viewProfile

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.viewmodel.VpCommonDetNew
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener,
    FragmentCommunicator, ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {
    private var menu : Menu?= null
    var sheetState : Boolean?=false

    // Saves the note when its length is within the limit and switches the notes layouts
    private fun onNotesSaveClick(this_: ViewProfileNewFragment, edittextNotes: EditText, dlgBuilder: AlertDialog, notesEdit: LinearLayout, txtNotes: TextView, notesTop: LinearLayout, notesCompose: LinearLayout, txtSendComm: TextView, notesTopNew: LinearLayout, txtMinimum: TextView, txtErrMinimum: TextView, view: View) {
        val length = edittextNotes.text.toString().length
        // Notes of 1 to 499 characters are saved. The dialog then closes, and the saved-note
        // layouts replace the compose layouts.
        if (length in 1..499) {
            this_.vpViewModel.updateSavedNotes(edittextNotes.text.toString())
            dlgBuilder.cancel()
            dlgBuilder.dismiss()
            notesEdit.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
            txtNotes.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
            notesTop.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
            notesCompose.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
            txtSendComm.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
            notesTopNew.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
        } else if (edittextNotes.text.toString().length > 500) {
            txtMinimum.visibility = androidx.appcompat.widget.LinearLayoutCompat.GONE
            txtErrMinimum.visibility = androidx.appcompat.widget.LinearLayoutCompat.VISIBLE
        } else {
            // Empty text ends up at this warning toast.
            Toast.makeText(this_.activity, Constants.fromAppHtml(this_.requireActivity().resources.getString(R.string.view_profile_notes_warn)), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Syncs the options menu and header with the viewmodel's block, horoscope, ignore, shortlist,
     * notes and video flags. Every menu access is null-safe, so nothing in the menu changes until
     * menu is set.
     */
    private fun show_menu() {
        val hroscp_item: MenuItem? = menu?.findItem(R.id.vp_horoscope)
        val block_item: MenuItem? = menu?.findItem(R.id.vp_block_unblock)

        // Called before block_Check, horo_Check and ignore_Check are read below.
        checkblockIgoneStatus()
        if (vpViewModel.block_Check == "Y") block_item?.title = getString(R.string.vp_profile_unblock)
        else block_item?.title = getString(R.string.vp_profile_block)
        if (vpViewModel.horo_Check == "Y") {
            hroscp_item?.title = getString(R.string.view_horoscope)
        } else hroscp_item?.title = getString(R.string.request_horoscope)

        // Each later assignment overrides the horoscope title set before it. Any exception is
        // swallowed, so the title keeps whatever value was set last.
        try {
            // Set request/requested label under Horoscope
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEREQCOMSTATUS == 1) {
                    menu?.findItem(R.id.vp_horoscope)?.title = vpViewModel.vpParser?.PROFILEDET?.COMMONLABEL?.HOROREQUESTED
                }
            }

            // Protected horoscope: set request/requested label based on password request status
            if (vpViewModel.vpParser?.PROFILEDET?.HORODET?.HOROSCOPEPROTECTED == "Y") {
                // A protected horoscope replaces any requested label set above, even when
                // HOROSCOPEREQCOMSTATUS is 1. Here only HOROSCOPEPWDREQCOMSTATUS 1 shows
                // HOROREQUESTED.
                menu?.findItem(R.id.vp_horoscope)?.title = vpViewModel.vpParser?.PROFILEDET?.COMMONLABEL?.HOROREQUEST
                if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY != null) {
                    if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEPWDREQCOMSTATUS == 1) {
                        menu?.findItem(R.id.vp_horoscope)?.title = vpViewModel.vpParser?.PROFILEDET?.COMMONLABEL?.HOROREQUESTED
                    }
                }
            }
        } catch (e: Exception) {
        }


        if (menu != null) {
            menu?.findItem(R.id.vp_horoscope)?.isEnabled = true
            menu?.findItem(R.id.vp_sms)?.isEnabled = true
            menu?.findItem(R.id.vp_ignore)?.isEnabled = true
            if (vpViewModel.ignore_Check == "Y") {
                menu?.findItem(R.id.vp_ignore)?.title = getString(R.string.remove_ignore_txt)
            } else {
                menu?.findItem(R.id.vp_ignore)?.title = getString(R.string.ignore_txt)
            }
            menu?.findItem(R.id.vp_block_unblock)?.isEnabled = true
            menu?.findItem(R.id.vp_report)?.isEnabled = true
            menu?.findItem(R.id.vp_share)?.isEnabled = true
            menu?.findItem(R.id.vp_safe_matrimony)?.isEnabled = true
            menu?.findItem(R.id.vp_call)?.isEnabled = true
            // Only SAVENOTES "1" shows the notes entry. Null or any other value hides it.
            if(vpViewModel.vpParser?.PROFILEDET?.REQUESTINFO?.SAVENOTES != null && vpViewModel.vpParser?.PROFILEDET?.REQUESTINFO?.SAVENOTES.equals("1")){
                menu?.findItem(R.id.vp_notes)?.isVisible = true
            }else{
                menu?.findItem(R.id.vp_notes)?.isVisible = false
            }
            // Only SHOWVIDEOICON 1 shows the video entry. Null or any other value hides it.
            if (vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SHOWVIDEOICON != null && vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SHOWVIDEOICON == 1) {
                menu?.findItem(R.id.vp_video)?.isVisible = true
            } else {
                menu?.findItem(R.id.vp_video)?.isVisible = false
            }
            if (vpViewModel.vp_shortlist_check.equals("Y")) {
                menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_black_filled_24dp)
                vpbinding.vpHeaderLayout.vpTxtShortlistIcon.setBackgroundResource(R.drawable.ic_star_black_filled_24dp)
                vpbinding.vpHeaderLayout.vpTxtShortlist.text = requireActivity().getString(R.string.srch_basic_shortlisted)
                // sheetState must be non-null here, because !! throws otherwise. True selects the
                // black call icon and false selects the vector one.
                if(sheetState!!) {
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_black_24dp)
                }else {
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_vec)
                }
            } else {
                // The sheet state also picks the star and video icons, but the header star keeps
                // the black border in both branches.
                if(sheetState!!) {
                    menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_black_24dp)
                    vpbinding.vpHeaderLayout.vpTxtShortlistIcon.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_black_24dp)
                    menu?.findItem(R.id.vp_video)?.setIcon(R.drawable.ic_video_call_active_icon)
                } else {
                    menu?.findItem(R.id.vp_shortlist)?.setIcon(R.drawable.ic_star_border_white_24dp)
                    vpbinding.vpHeaderLayout.vpTxtShortlistIcon.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
                    menu?.findItem(R.id.vp_call)?.setIcon(R.drawable.ic_call_vec)
                    menu?.findItem(R.id.vp_video)?.setIcon(R.drawable.ic_video_call_black)
                }
                vpbinding.vpHeaderLayout.vpTxtShortlist.text = requireActivity().getString(R.string.srch_basic_shortlist)
            }
            menu?.findItem(R.id.vp_shortlist)?.isEnabled = true
            menu?.findItem(R.id.vp_chat)?.isEnabled = true
        }
    }



    private fun onSendInterestClick(this_: ViewProfileNewFragment, item: MenuItem): Boolean {
        // Returning true reports the menu click as handled.
        this_.vpViewModel.sendinterestOrsendmail(this_.vpbinding, this_.requireActivity(),this_)
        return true
    }

    private fun callUnblockService(this_: ViewProfileNewFragment) {
        val data = Bundle()
        // This fills urlConstant and the unblocked profile's id, and the bundle is passed to
        // callVPService together with request code 1262.
        data.putString("urlConstant", "unblock_profile")
        data.putString("UnBlockMatriId", this_.vpViewModel!!.profileMatriId)
        VpCommonDetNew.instanceOf().callVPService(data, 1262, this_.vpViewModel.mListener)
    }


}
