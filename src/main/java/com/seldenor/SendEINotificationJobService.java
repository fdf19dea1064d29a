package com.seldenor;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import prefs.PreferenceStore;

/**
 * Job that Update_start_stop_service schedules from Android O on: posts the interest notification
 * whose payload it saved under "einotifymsg", through Push_notification with the "einotify" extra
 * (the sender's photo shown round).
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SendEINotificationJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        final String message = new PreferenceStore().getString("einotifymsg", "");
        // No saved payload means nothing to post.
        if (message == null || message.equals("")) {
            return false;
        }
        // issueNotification fetches the photo with a blocking call, so it runs off the main thread
        // and the job ends once the notification is posted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("NotificationDetails", message);
                intent.putExtra("NotificationCount", 1);
                intent.putExtra("einotify", true);
                new Push_notification(getApplicationContext(), null).issueNotification(null, message, intent);
                jobFinished(params, false);
            }
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Asks the scheduler to retry if the job is stopped early.
        return true;
    }
}
