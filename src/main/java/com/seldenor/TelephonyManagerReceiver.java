package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Receives android.intent.action.PHONE_STATE and keeps phoneattend: true while the member is on a
 * phone call (off hook), false again when the phone is idle. The chat window and the profile page
 * then do not start a video call, and an incoming call push becomes a missed-call notification.
 */
public class TelephonyManagerReceiver extends BroadcastReceiver {

    public static boolean phoneattend = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            phoneattend = true;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            phoneattend = false;
        }
    }
}
