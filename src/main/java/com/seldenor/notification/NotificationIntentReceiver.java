/*
 * Receives a broadcast, shows its action as a toast and then opens the splash screen.
 */
package com.seldenor.notification;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.seldenor.revamplogin.SplashScreenActivity;

@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
public class NotificationIntentReceiver extends BroadcastReceiver {

    public static final String EXTRA_REPLY = "com.seldenor.android.support.wearable.notifications.REPLY";
    public static final String EXTRA_MESSAGE = "com.seldenor.android.support.wearable.notifications.MESSAGE";
    public static final String ACTION_EXAMPLE = "com.seldenor.android.support.wearable.notifications.ACTION_EXAMPLE";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Concatenating with "" turns a null action into the text "null" rather than throwing.
        Toast.makeText(context, "" + intent.getAction(), Toast.LENGTH_SHORT).show();
        Intent splashIntent = new Intent(context, SplashScreenActivity.class);
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A receiver's context is not an activity, so NEW_TASK is required to start the splash
        // screen from it.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(splashIntent);
    }

}
