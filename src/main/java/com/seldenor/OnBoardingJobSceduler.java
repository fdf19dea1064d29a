/*
 * Posts the onboarding notification when the receiver's job runs. onStartJob reads the message and
 * step count that OnBoardingAlarmReceiver leaves in Constants. It passes them to sendNotification,
 * which also logs an analytics event for that step. get cancels a posted notification by id.
 */
package com.seldenor;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.revamplogin.SplashScreenActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class OnBoardingJobSceduler extends JobService {

    /**
     * One fixed id, so each onboarding notification replaces the previous one if it is still
     * shown.
     */
    private static final int NOTIFICATION_ID = 100005;
    private NotificationManager mNotificationManager;

    private void sendNotification(String message, int count) {
        Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.notification);
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        int notiFlags = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            notiFlags = PendingIntent.FLAG_IMMUTABLE;
        // Tapping opens SplashScreenActivity; FLAG_IMMUTABLE is used from API 23 on.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, SplashScreenActivity.class), notiFlags);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        // Posted on the channel whose id comes from resources. Auto-cancel removes it when tapped,
        // and BigTextStyle shows the full message when expanded.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getApplicationContext().getString(R.string.channel_system_comm_id))
                .setSmallIcon(R.drawable.notification_logo)
                .setLargeIcon(largeIcon)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(bigTextStyle)
                .setSubText(getString(R.string.msg_from_seldenor))
                .setAutoCancel(true)
                .setContentText(message)
                .setContentIntent(contentIntent);
        // Steps 1, 2 and 3 log the 24-hour, 72-hour and 7-day event; any other count posts without
        // logging.
        if (count == 1)
            AnalyticsManager.sendEvent("OnBoarding Notification", "24 hrs", "Receive");
        else if (count == 2)
            AnalyticsManager.sendEvent("OnBoarding Notification", "72 hrs", "Receive");
        else if (count == 3)
            AnalyticsManager.sendEvent("OnBoarding Notification", "7 Days", "Receive");

        Notification buildNotification = builder.build();

        mNotificationManager.notify(NOTIFICATION_ID, buildNotification);

    }

    /**
     * Cancels the notification posted under id type. An exception is caught, the cancel is tried
     * again if a manager was obtained, and the trace is printed.
     */
    public void get(int type, Context context) {
        try {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.cancel(type);
            } else {
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.cancel(type);
            }
        } catch (Exception e) {
            if (mNotificationManager != null)
                mNotificationManager.cancel(type);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Posts nothing while the text is empty or the count is 0, so a job run without a prepared
        // step shows no notification.
        if (!Constants.onboardingNotify.equals("") && Constants.onBoardingCount != 0) {
            sendNotification(Constants.onboardingNotify, Constants.onBoardingCount);
        }
        // false: the work finished synchronously, so jobFinished is not needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true asks JobScheduler to reschedule the job if it is stopped early.
        return true;
    }
}
