/*
 * Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (play-services-analytics; the version served
 * here, 17.0.0, no longer has this class and its play-services-analytics-impl is not served). Tracks and sends
 * nothing: the install-referrer broadcast handed to it is ignored.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    public CampaignTrackingReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
