/*
 * Broadcast receiver that fills the OTP login screen's pin field with the SMS code held in app
 * state, then submits it.
 */
package com.seldenor.revamplogin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.seldenor.AppState

class OtpReceiver(private val fragment: LoginViaOtpFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("SMSReceiver","is_otp_received:587 ${fragment.is_otp_received}")
        // The flag is set before submitting, so later broadcasts skip and the code is submitted
        // once.
        if(!fragment.is_otp_received){
        fragment.is_otp_received = true
            fragment.otpBinding!!.OtpPinTxt.setText(
                AppState.getInstance().smscode)
            fragment.otpBinding!!.OtpPinTxt.setSelection(fragment.otpBinding!!.OtpPinTxt.text.toString().length)
            fragment.otpSubmit()

        }
    }
}
