/*
 * Shows a yes/cancel dialog about a video and keeps its two constructor strings across recreation
 * by saving them in onSaveInstanceState and restoring them in onCreate. Yes records in
 * WebAppsFragment.retakeBtnPresses whether videoFrom was "2" and then finishes the hosting
 * activity, while Cancel only dismisses the dialog.
 */
package com.seldenor.ui.videoprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.seldenor.R
import com.seldenor.view.webapps.WebAppsFragment
import base.AppDialogFragment

class VideoBottomSheetDialogFragment(var replaceVideoFlag : String = "",
                                     var videoFrom: String = "") : AppDialogFragment(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; when a key is missing, the value already held in the field is
        // kept.
        savedInstanceState?.let {
            replaceVideoFlag = it.getString("replaceVideoFlag", replaceVideoFlag)
            videoFrom = it.getString("videoFrom", videoFrom)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("replaceVideoFlag", replaceVideoFlag)
        outState.putString("videoFrom", videoFrom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val view =  inflater.inflate(R.layout.video_bottom_sheet_fragment, container, false)
        val btn_set_yes = view.findViewById<Button>(R.id.buttonYes)
        val btn_cancel = view.findViewById<Button>(R.id.buttonCancel)
        // The handlers sit in the companion object and take the fragment as an argument, so they
        // read its current videoFrom and dialog.
        btn_set_yes.setOnClickListener{ click -> onYesClick(this@VideoBottomSheetDialogFragment, btn_set_yes) }
        btn_cancel.setOnClickListener{ click -> onCancelClick(this@VideoBottomSheetDialogFragment, click) }
        return view
    }


    companion object {
        private fun onYesClick(dialogFragment: VideoBottomSheetDialogFragment, v : View){
            // Any other value, including the empty default, sets the flag to "0".
            if(dialogFragment.videoFrom == "2"){
                WebAppsFragment.retakeBtnPresses = "1"
            }else{
                WebAppsFragment.retakeBtnPresses = "0"
            }
            // The static flag is set before finish, so it is already in place while the activity
            // closes.
            dialogFragment.requireActivity().finish()
        }

        private fun onCancelClick(dialogFragment: VideoBottomSheetDialogFragment, v : View){
            // The check leaves the click with no effect while no dialog exists.
            if(dialogFragment.dialog != null)
                dialogFragment.dialog?.dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
