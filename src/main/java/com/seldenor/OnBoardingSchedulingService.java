/*
 * Posts one onboarding reminder notification from a background IntentService. Other code leaves
 * the message text and a stage number in the static fields Constants.onboardingNotify and
 * Constants.onBoardingCount before starting the service. onHandleIntent ignores its Intent, reads
 * those two fields, and calls sendNotification only when the text is non-empty and the stage is
 * non-zero. sendNotification builds a big-text notification on the system-communication channel
 * that opens SplashScreenActivity when tapped, then posts it. get cancels a posted notification by
 * id, using a Context the caller supplies.
 */
package com.seldenor;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.revamplogin.SplashScreenActivity;

public class OnBoardingSchedulingService extends IntentService {

    public static final String TAG = "Scheduling OnBoarding";
    /**
     * Because the id is fixed, each new onboarding notification replaces the previous one instead
     * of stacking, and get(NOTIFICATION_ID, context) removes it.
     */
    public static final int NOTIFICATION_ID = 100005;
    private NotificationManager mNotificationManager;

    public OnBoardingSchedulingService() {
        super("SchedulingService");
    }

    private void sendNotification(String message, int from) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.notification);
        // This value is passed as the flags argument of PendingIntent.getActivity, not as its
        // request code. It is 0 below API 23 and FLAG_IMMUTABLE from API 23 on.
        int requestCode = 0;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            requestCode = PendingIntent.FLAG_IMMUTABLE;
        }
        final String appName = getString(R.string.app_name);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, SplashScreenActivity.class), requestCode);
        final androidx.core.app.NotificationCompat.Builder mBuilder = new androidx.core.app.NotificationCompat.Builder(this, getApplicationContext().getString(R.string.channel_system_comm_id));
        mBuilder.setSmallIcon(R.drawable.notification_logo);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setContentTitle(getString(R.string.app_name));
        androidx.core.app.NotificationCompat.BigTextStyle bigTextStyle = new androidx.core.app.NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        // attach the big text style to the builder
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setTicker(getString(R.string.msg_from_seldenor));
        // 16 = Notification.FLAG_AUTO_CANCEL
        mBuilder.setAutoCancel(true);
        mBuilder.setContentText(message);
        mBuilder.setContentIntent(contentIntent);
        final Notification notification = mBuilder.build();
        // Stages 1, 2 and 3 are logged as 24 hrs, 72 hrs and 7 Days. Any other non-zero stage
        // still posts the notification but sends no analytics event.
        if(from == 1){
            AnalyticsManager.sendEvent("OnBoarding Notification", "24 hrs", "Receive");
        }
        else if(from == 2){
            AnalyticsManager.sendEvent("OnBoarding Notification", "72 hrs", "Receive");
        }
        else if(from == 3){
            AnalyticsManager.sendEvent("OnBoarding Notification", "7 Days", "Receive");
        }
        mNotificationManager.notify(NOTIFICATION_ID, notification );

    }

    /**
     * Uses the caller's Context rather than the service's own. The manager it finds is left in the
     * shared mNotificationManager field.
     */
    public void get(final int id, Context context) {
        try {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.cancel(id);
            } else {
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(id);
            }
        } catch (final Exception e) {
            if (mNotificationManager != null) {
                mNotificationManager.cancel(id);
            }
        }

    }

    @Override
    public void onHandleIntent(Intent intent) {

        if (!Constants.onboardingNotify.equals("") && Constants.onBoardingCount!=0)
            sendNotification(Constants.onboardingNotify,Constants.onBoardingCount);

    }
}
