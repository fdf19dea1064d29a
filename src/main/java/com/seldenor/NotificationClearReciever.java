/*
 * Resets the stored voice and video call state, clearing the saved ids and setting both
 * missed-call counts to 0.
 */
package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import prefs.PreferenceStore;

public class NotificationClearReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Each key gets a new PreferenceStore; id keys become empty strings or null and counts
        // become 0.
        new PreferenceStore().put("Webrtc_Matriid", "");
        new PreferenceStore().put("missed_call_count", 0);
        new PreferenceStore().put("callerID" , null);

        new PreferenceStore().put("WebRTCID" , null);
        new PreferenceStore().put("WebRTCIDSocket" , null);

        new PreferenceStore().put("VideoWebrtc_Matriid", "");
        new PreferenceStore().put("video_missed_call_count", 0);
        new PreferenceStore().put("videocallerID" , null);
    }
}
