/*
 * Stores msg under "einotifymsg" in preferences, then schedules a deferred background task: below
 * Android O an RTC_WAKEUP alarm starts AppUpdateService2 about a minute later, and from O on a
 * JobScheduler job runs SendEINotificationJobService after at least 30 minutes. All work happens
 * in the constructor, and any failure is logged to ExceptionTrack.
 */
package com.seldenor.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.update.AppUpdateService2;
import com.seldenor.SendEINotificationJobService;

import java.util.Calendar;

import prefs.PreferenceStore;

class Update_start_stop_service {
    public static final String TAG = LogBuilder.makeLogTag("Update_start_stop_service");

    public Update_start_stop_service(Context context, String msg) {
        try {
            new PreferenceStore().put("einotifymsg", msg);
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion < Build.VERSION_CODES.O) {
                int flags = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE exists from API 23 on; since this branch runs only below 26,
                    // the flag applies on 23 to 25.
                    flags |= PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pintent = PendingIntent.getService(context, 0, new Intent(context.getApplicationContext(), AppUpdateService2.class), flags);
                AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                // 01 is an octal literal equal to 1, so the alarm fires one minute ahead in
                // wall-clock time.
                cal.add(Calendar.MINUTE, 01);
                alarm.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pintent);
            } else {
                ComponentName serviceName = new ComponentName(context, SendEINotificationJobService.class);
                JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // Reusing job id 1 means a new schedule replaces any pending job with that id
                // rather than adding a second one.
                JobInfo.Builder builder = new JobInfo.Builder(1, serviceName);

                builder.setMinimumLatency(30 * 60 * 1000L); //30 minutes
                scheduler.schedule(builder.build());
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
