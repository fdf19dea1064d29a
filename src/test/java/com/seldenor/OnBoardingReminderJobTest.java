package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.seldenor.revamplogin.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The onboarding reminder: the alarm set after registration fires, its job posts the 24-hour notification, which opens the launcher. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingReminderJobTest {

    @Test
    public void alarmJobPostsTheReminderThatOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        new OnBoardingAlarmReceiver().setAlarm(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("an alarm is set", alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(OnBoardingAlarmReceiver.class.getName(), fired.getComponent().getClassName());

        // The alarm goes off: the receiver hands the work to the job scheduler (API 26 and up).
        new OnBoardingAlarmReceiver().onReceive(app, fired);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1);
        assertNotNull("the reminder job is scheduled", job);
        assertEquals(OnBoardingJobSceduler.class.getName(), job.getService().getClassName());

        // The scheduler runs the job.
        Robolectric.buildService(OnBoardingJobSceduler.class).create().get().onStartJob(null);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(100005);
        assertNotNull("the reminder is posted", reminder);
        assertEquals(app.getString(R.string.onboard_24hr), shadowOf(reminder).getContentText().toString());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
