/*
 * Receives SMS Retriever broadcasts. On success it takes the first six-digit run from the message
 * and stores it in AppState.smscode. If a page is waiting for it (sendotp_topage), it clears that
 * flag and rebroadcasts the code as "EDITMOBILE_SMSRECEIVED" within this app. On timeout it sets
 * AppState.receiver_timedout.
 */
package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Recompiled on each successful message; it is reset to null at the start of every broadcast.
     */
    private Pattern p;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        p = null;
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(action)) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    try {
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        if (message != null) {
                            // Matches six digits in a row. Example: "OTP 123456 valid" gives
                            // "123456", and "1234567" gives "123456".
                            p = Pattern.compile("[0-9]{6}+");
                            if (p != null) {
                                Matcher m = p.matcher(message);
                                // If there is no match, m.group() throws IllegalStateException,
                                // which the catch below swallows, so nothing is stored or
                                // broadcast.
                                m.find();
                                String smscode = m.group();
                                if (smscode.matches("[0-9]+")) {
                                    AppState.getInstance().smscode = smscode;
                                }
                                if (AppState.getInstance().sendotp_topage) {
                                    AppState.getInstance().sendotp_topage = false;
                                    Intent i = new Intent("EDITMOBILE_SMSRECEIVED");
                                    // Setting the package keeps the broadcast inside this app.
                                    i.setPackage(context.getPackageName());
                                    i.putExtra("otp", AppState.getInstance().smscode);
                                    context.sendBroadcast(i);
                                }
                            }
                        }
                    } catch ( Exception ex ) { ex.printStackTrace(); }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // The flag is set only on timeout; this receiver never clears it.
                    AppState.getInstance().receiver_timedout = true;
                    break;
            }
        }
    }
}
