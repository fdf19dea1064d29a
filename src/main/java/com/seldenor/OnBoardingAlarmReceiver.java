/*
 * Schedules and fires the onboarding reminders. setAlarm arms the first alarm one day out while
 * the ONBOARDING preference is 0. Each alarm then starts the notification work and calls
 * scheduleNextBroadcast. That call sets the static Constants text and count the work reads, arms
 * the next alarm and advances the preference. The Constants fields and the preference are the
 * state shared with OnBoardingJobSceduler.
 */
package com.seldenor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.seldenor.common.Constants;

import prefs.PreferenceStore;

/**
 * Drives onboarding reminders, 1, 3 and 7 days after setAlarm. Each alarm posts one notification
 * and schedules the next until the third, following the ONBOARDING preference from 0 to 3.
 */
public class OnBoardingAlarmReceiver extends BroadcastReceiver {

    /**
     * PendingIntent flags: left at 0 below API 23, FLAG_IMMUTABLE from API 23 on.
     */
    public int notiFlags = 0;
    /**
     * 86,400,000 ms; the int product stays well below Integer.MAX_VALUE, so no long arithmetic is
     * needed.
     */
    private static final Long MILLISECS_PER_DAY = Long.valueOf(24 * 60 * 60 * 1000);
    private static final long interval1 = MILLISECS_PER_DAY;
    /**
     * 2 and 4 days: 1 + 2 gives day 3 and 3 + 4 gives day 7 after setAlarm.
     */
    private static final long interval2 = MILLISECS_PER_DAY * 2l;
    private static final long interval3 = MILLISECS_PER_DAY * 4l;

    /**
     * Set only on the instance that arms an alarm; cancelAlarm relies on them.
     */
    private PendingIntent alarmIntent;
    private AlarmManager alarmMgr;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Below Android 8.0 the service is started directly. From 8.0 on, the work goes through
        // JobScheduler with job id 1, and a new schedule replaces any pending job of that id.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            context.startService(new Intent(context, OnBoardingSchedulingService.class));
        } else {
            ComponentName componentName = new ComponentName(context, OnBoardingJobSceduler.class);
            // A 10 ms minimum latency lets the job run almost at once.
            JobInfo info = new JobInfo.Builder(1, componentName)
                    .setMinimumLatency(10)
                    .build();
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            scheduler.schedule(info);
        }
        scheduleNextBroadcast(context);
    }

    public void setAlarm(Context context) {
        // Arms the first alarm only while the sequence has not started; at steps 1 to 3 the call
        // does nothing.
        if ((Integer) new PreferenceStore().get("ONBOARDING", 0) == 0) {
            Constants.onboardingNotify = context.getResources().getString(R.string.onboard_24hr);
            Constants.onBoardingCount = 1;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                notiFlags = PendingIntent.FLAG_IMMUTABLE;
            // Same request code 0 and intent as scheduleNextBroadcast, so each new set replaces
            // the single pending onboarding alarm.
            alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, OnBoardingAlarmReceiver.class), notiFlags);
            alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP fires at wall-clock now plus one day and wakes the device.
            alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval1, alarmIntent);
            // Stored again as 0, so the first alarm still takes the 0 branch of
            // scheduleNextBroadcast.
            new PreferenceStore().put("ONBOARDING", 0);
        }
    }

    /**
     * The preference advances one step per alarm, whose job posts the text set here. 0 (the first
     * alarm, 24 h after setAlarm) posts the 24-hour text and waits 2 days, 1 posts the 72-hour text
     * and waits 4 days, and 2 posts the 7-day text and schedules nothing more.
     */
    private void scheduleNextBroadcast(Context c) {
        // Each branch reads the preference afresh; once it is 3, no branch matches and nothing
        // more is scheduled.
        if ((Integer) new PreferenceStore().get("ONBOARDING", 0) == 0) {
            Constants.onboardingNotify = c.getResources().getString(R.string.onboard_24hr);
            Constants.onBoardingCount = 1;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                notiFlags = PendingIntent.FLAG_IMMUTABLE;
            alarmIntent = PendingIntent.getBroadcast(c, 0, new Intent(c, OnBoardingAlarmReceiver.class), notiFlags);
            alarmMgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
            alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval2, alarmIntent);
            new PreferenceStore().put("ONBOARDING", 1);
        } else if ((Integer) new PreferenceStore().get("ONBOARDING", 0) == 1) {
            Constants.onboardingNotify = c.getResources().getString(R.string.onboard_72hr);
            Constants.onBoardingCount = 2;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                notiFlags = PendingIntent.FLAG_IMMUTABLE;
            alarmIntent = PendingIntent.getBroadcast(c, 0, new Intent(c, OnBoardingAlarmReceiver.class), notiFlags);
            alarmMgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
            alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval3, alarmIntent);
            new PreferenceStore().put("ONBOARDING", 2);
        } else if ((Integer) new PreferenceStore().get("ONBOARDING", 0) == 2) {
            Constants.onboardingNotify = c.getResources().getString(R.string.onboard_7day);
            Constants.onBoardingCount = 3;
            new PreferenceStore().put("ONBOARDING", 3);
        }
    }

    /**
     * Does nothing on an instance that has not armed an alarm, since alarmMgr is then null.
     */
    public void cancelAlarm() {
        if (alarmMgr != null) {
            alarmMgr.cancel(alarmIntent);
        }
    }
}
