/*
 * Builds a themed confirm-to-exit dialog for an activity. The positive button finishes the
 * activity with an enter animation, and the negative button only closes the dialog. Both button
 * text colours are set once the dialog appears.
 */
package com.seldenor.common

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.seldenor.R
import androidx.core.content.ContextCompat

class CommonAlertDialog {

    companion object{

        fun showAlertDialog(msg: String, activity: Activity) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity,R.style.MyAlertDialogStyle)
            builder.setMessage(msg).setNegativeButton(R.string.no, DialogInterface.OnClickListener { dialog, which ->
                onNegativeClick(dialog,which)
            }).setPositiveButton(R.string.exit, DialogInterface.OnClickListener { dialog, which ->
                onPositiveClick(activity,dialog,which)
            })

            val exitDialog = builder.create()
            try {
                // The colouring waits for the show listener because the dialog's buttons are laid
                // out only once it is shown.
                exitDialog.setOnShowListener {
                    setButtonColors(exitDialog, activity, it)
                }
                exitDialog.show()
            } catch (e: Exception) {
                // Any exception from setting up or showing the dialog is passed to ExceptionTrack
                // rather than thrown to the caller.
                ExceptionTrack.getInstance().TrackLog(e)
            }
        }

        fun onPositiveClick(activity: Activity,dialog: DialogInterface, which: Int){
            activity.finish()
            // An exit animation of 0 means the finishing activity leaves without animation while
            // the next screen animates in.
            activity.overridePendingTransition(R.anim.anim_window_in, 0)
        }

        /**
         * Left empty because builder buttons dismiss the dialog on their own.
         */
        fun onNegativeClick(dialog: DialogInterface, which: Int){}

       fun setButtonColors(alertDialog: AlertDialog, activity: Activity, dialog: DialogInterface){
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.theme_orange))
            // The negative button gets the same orange through ButtonColorUtil instead of a direct
            // setTextColor.
            activity.let { ButtonColorUtil.setButtonTextColor(it, R.color.theme_orange, alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)) }
        }
    }

}
