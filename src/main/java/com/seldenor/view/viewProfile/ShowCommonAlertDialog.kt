/*
 * Builds three yes/no confirmation dialogs for a profile, for block, ignore and unblock, and sends
 * the matching network request when Yes is pressed. Each set*Alert method builds a non-cancelable
 * AlertDialog, tints its buttons from an on-show listener, and wires No to a dismiss helper and
 * Yes to a request helper. On the Yes path, work is posted through a Handler, parameters are built
 * with UrlparserNew, the instance's retrofitApiCall supplies the call, and
 * RetroConnectNew.addToEnqueue receives it with the caller's NetRequestListenerNew. The companion
 * helpers take the dialog instance as an argument because retrofitApiCall is private instance
 * state.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AlertDialog

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.ButtonColorUtil
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface

import androidx.core.content.ContextCompat

/**
 * Every instance creates its own ApiInterface in init, and the set*Alert methods pass this
 * instance on so the request helpers use that same ApiInterface.
 */
class ShowCommonAlertDialog() {
    private var retrofitApiCall: ApiInterface? = null
    init {
        // If retrofit() returns null, retrofitApiCall stays null, so every later request helper
        // sends nothing and never notifies its NetRequestListenerNew.
        retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()
                ?.create(ApiInterface::class.java)
    }

    companion object {
        /**
         * Returns a fresh instance on every call, so no state is shared between dialogs.
         */
        fun instanceOf(): ShowCommonAlertDialog {
            return ShowCommonAlertDialog()
        }

        // No of the block and ignore dialogs; CommonDialogClickListener and StaticAlertClickHandler
        // call them statically.
    @JvmStatic
    fun dismissBlockDialog(di: DialogInterface, i: Int) {

        // Only the No button of the block dialog resets chat_block; Yes leaves it as it is.
        if (AppState.getInstance().chat_block) {
            AppState.getInstance().chat_block = false
        }
        di.dismiss()
    }

    @JvmStatic
    fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

        // Yes of the block and unblock dialogs, their requests and the button tints; the Java
        // listeners in app.viewprofile.callbacks and DialogShowHandler call them statically.
    @JvmStatic
    fun onBlockConfirmed(blockMatriId: String, dialog: ShowCommonAlertDialog,
                                         reqReceiver: NetRequestListenerNew, di: DialogInterface, i: Int) {
        // Handler() binds to the looper of the thread running the click, so the request is queued
        // to run after this click callback has returned rather than inside it.
        Handler().post { sendBlockRequest(blockMatriId, dialog, reqReceiver) }
    }

    @JvmStatic
    fun sendBlockRequest(blockMatriId: String, dialog: ShowCommonAlertDialog, reqReceiver: NetRequestListenerNew) {

        // The request name and the member id go to getAPIParam as one array; the ignore requests
        // in runIgnoreRequest pass only the id.
        var param = arrayOf("blocked_profile", blockMatriId)
        val parameters = UrlparserNew().getAPIParam(RequestTypeNew.BLOCK_PROFILE, param)

        // The first argument joins the logged-in member id and the app version code with a tilde,
        // so M1 and 10 give M1~10. A null retrofitApiCall makes call null, and the request is
        // skipped.
        val call = dialog.retrofitApiCall?.appblock(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, parameters)
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, reqReceiver, RequestTypeNew.BLOCK_PROFILE)
        }

    }

    @JvmStatic
    fun tintBlockDialogButtons(alertDialog: AlertDialog, activity: Activity, dialogInterface: DialogInterface) {
        // getButton finds the buttons only after show() has set the dialog up, which is why this
        // runs from the on-show listener; Yes is tinted theme_orange and No mat_font_subtitle.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat
                .getColor(activity.applicationContext, R.color.theme_orange))
        ButtonColorUtil.setButtonTextColor(activity, R.color.mat_font_subtitle, alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE))
    }

    @JvmStatic
    fun tintIgnoreDialogButtons(alertDialog: AlertDialog, activity: Activity, dialogInterface: DialogInterface) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.theme_orange))
        ButtonColorUtil.setButtonTextColor(activity, R.color.mat_font_subtitle, alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE))
    }

    @JvmStatic
    fun onUnBlockConfirmed(unBlockMatriId: String, dialog: ShowCommonAlertDialog,
                                           reqReceiver: NetRequestListenerNew, di: DialogInterface, i: Int) {
        Handler().post { sendUnBlockRequest(unBlockMatriId, dialog, reqReceiver) }
    }

    @JvmStatic
    fun sendUnBlockRequest(unBlockMatriId: String, dialog: ShowCommonAlertDialog,
                            reqReceiver: NetRequestListenerNew) {

        // Same shape as the block request, using unblock_profile and unblockfromVP, and tagged
        // UNBLOCK_PROFILE for addToEnqueue.
        var arr = arrayOf("unblock_profile", unBlockMatriId)
        val parameters = UrlparserNew().getAPIParam(RequestTypeNew.UNBLOCK_PROFILE, arr)

        val call = dialog.retrofitApiCall?.unblockfromVP(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, parameters)
        if (call != null) {
            RetroConnectNew.INSTANCE.addToEnqueue(call, reqReceiver, RequestTypeNew.UNBLOCK_PROFILE)
        }

    }

    @JvmStatic
    fun tintUnBlockDialogButtons(alertDialog: AlertDialog, activity: Activity, dialogInterface: DialogInterface) {
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat
                .getColor(activity.applicationContext, R.color.theme_orange))
        ButtonColorUtil.setButtonTextColor(activity, R.color.mat_font_subtitle, alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE))
    }
    }
    /*** Profile block alert dialog */

    fun setBlockAlert(activity: Activity, text: String, reqReceiver: NetRequestListenerNew, blockMatriId: String) {
        var builder: AlertDialog.Builder
        builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val html = text
        builder.setMessage(Constants.fromAppHtml(html))
        // The dialog is non-cancelable, so back presses and outside taps do not close it; Yes or
        // No is the only way out, and only No clears chat_block.
        builder.setCancelable(false)
        builder.setNegativeButton(activity.resources
                .getString(R.string.no)) { di, i -> dismissBlockDialog(di, i) }
        builder.setPositiveButton(activity.resources
                .getString(R.string.yes)) { di, i -> onBlockConfirmed(blockMatriId, this, reqReceiver, di, i) }

        // Any exception from attaching the listener or showing is sent to ExceptionTrack instead
        // of propagating, so the dialog simply does not appear.
        val alertDialog = builder.create()
        try {
            alertDialog.setOnShowListener { dialogInterface -> tintBlockDialogButtons(alertDialog, activity, dialogInterface) }
            alertDialog.show()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /*** Profile ignore alert dialog */
    fun setIgnoreAlert(activity: Activity, text: String, reqReceiver: NetRequestListenerNew,
                               ignoreMatriId: String, ignoreClicked: Int) {
        var builder: AlertDialog.Builder
        builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val html = text
        builder.setMessage(Constants.fromAppHtml(html))

        builder.setCancelable(false)
        builder.setNegativeButton(activity.getString(R.string.no)) { di, i -> dismissDialog(di, i) }
        // Unlike block and unblock, the posted work is the instance method runIgnoreRequest, and
        // closing relies on AlertDialog's own dismissal after a button click.
        builder.setPositiveButton(activity.getString(R.string.yes)) { _: DialogInterface, _: Int ->
            Handler().post { runIgnoreRequest(ignoreClicked, ignoreMatriId, this, reqReceiver) }
        }

        val alertDialog = builder.create()
        try {
            alertDialog.setOnShowListener { dialogInterface -> tintIgnoreDialogButtons(alertDialog, activity, dialogInterface) }
            alertDialog.show()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    fun runIgnoreRequest(ignoreClicked: Int, ignoreMatriId: String, dialog:
    ShowCommonAlertDialog, reqReceiver: NetRequestListenerNew) {
        // An ignoreClicked of 1 sends IGNORE_MULTIPLE_DELETE through appdeleteignore; any other
        // value, 0 or 2 alike, sends IGNORE_PROFILE through getIgnoreProfileAPI.
        if(ignoreClicked==1) {
            val ignore_md_arr = arrayOf(ignoreMatriId)
            val bundle = Bundle()
            bundle.putString("urlConstant", "IGNORE_MULTIPLE_DELETE")
            bundle.putString("MultipleDeleteMatriId", ignoreMatriId)

            val parameters = UrlparserNew().getAPIParam(RequestTypeNew.IGNORE_MULTIPLE_DELETE, ignore_md_arr)
            val call = dialog.retrofitApiCall?.appdeleteignore(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, parameters)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, reqReceiver, RequestTypeNew.IGNORE_MULTIPLE_DELETE)
            }
        } else {
            val ignore_arr = arrayOf(ignoreMatriId)
            val ignoreParameters = UrlparserNew().getAPIParam(RequestTypeNew.IGNORE_PROFILE, ignore_arr)
            val call = dialog.retrofitApiCall?.getIgnoreProfileAPI(ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, ignoreParameters)
            if (call != null) {
                RetroConnectNew.INSTANCE.addToEnqueue(call, reqReceiver, RequestTypeNew.IGNORE_PROFILE)
            }
        }
    }



    /*** Profile UnBlock alert dialog */

    fun setUnBlockAlert(activity: Activity, text: String, reqReceiver: NetRequestListenerNew, unBlockMatriId: String) {
        var builder: AlertDialog.Builder
        builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val html = text
        builder.setMessage(Constants.fromAppHtml(html))
        builder.setCancelable(false)
        // The No button only dismisses; unlike the block dialog, it leaves chat_block unchanged.
        val NegativeListener = DialogInterface.OnClickListener { di, _ -> di.dismiss() }
        builder.setNegativeButton("No", NegativeListener)
        val PositiveListener = DialogInterface.OnClickListener { di, i -> onUnBlockConfirmed(unBlockMatriId, this, reqReceiver, di, i) }
        builder.setPositiveButton("Yes", PositiveListener)

        val alertDialog = builder.create()
        try {
            alertDialog.setOnShowListener { dialogInterface -> tintUnBlockDialogButtons(alertDialog, activity, dialogInterface) }
            alertDialog.show()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

}
