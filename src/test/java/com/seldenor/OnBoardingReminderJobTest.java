/*
 * Checks the onboarding reminder chain on a freshly reset app state. Launching arms an alarm aimed
 * at OnBoardingAlarmReceiver. Calling the receiver by hand schedules a job, and running the job
 * service by hand posts a notification whose content intent opens SplashScreenActivity. Each step
 * is checked by reading what Robolectric's shadow services recorded rather than by waiting for
 * time to pass. The second test checks that the receiver sets its follow-up alarm inside a window
 * taken around the call.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** The onboarding reminder: the launcher arms it on a device with no member; the alarm fires, its job posts the 24-hour notification, which opens the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnBoardingReminderJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void alarmJobPostsTheReminderThatOpensTheApp() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // A new process on a device where nobody has logged in yet, without the chat socket an earlier test's hub opened.
        if (AppState.getInstance().mSocket != null) AppState.getInstance().mSocket.disconnect();
        // Sets the static field named instance to null so the next getInstance builds a new state,
        // as in a new process.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        AppStart.launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Each alarm's PendingIntent is unwrapped to the Intent it was made with; the first one
        // aimed at the receiver is kept, or null if there is none.
        Intent fired = alarms.getScheduledAlarms().stream().map(a -> shadowOf(a.operation).getSavedIntent())
                .filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(OnBoardingAlarmReceiver.class.getName())).findFirst().orElse(null);
        assertNotNull("the reminder alarm is set", fired);

        // The alarm goes off: the receiver hands the work to the job scheduler (API 26 and up).
        new OnBoardingAlarmReceiver().onReceive(app, fired);
        // The receiver's job is looked up by id 1 among the scheduler's pending jobs.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1);
        assertNotNull("the reminder job is scheduled", job);
        assertEquals(OnBoardingJobSceduler.class.getName(), job.getService().getClassName());

        // The scheduler runs the job.
        Robolectric.buildService(OnBoardingJobSceduler.class).create().get().onStartJob(null);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by the notification id 100005.
        Notification reminder = shadowOf(notifications).getNotification(100005);
        assertNotNull("the reminder is posted", reminder);
        assertEquals(app.getString(R.string.onboard_24hr), shadowOf(reminder).getContentText().toString());
        // The tap intent is read back from the notification's PendingIntent.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The first reminder (24 hours after the launcher armed it) arms the next, the 72-hour one, two days later. */
    @Test
    public void firstReminderArmsTheNextTwoDaysLater() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Same reset as the first test, since both tests run in one class and the first leaves its
        // launch state behind.
        if (AppState.getInstance().mSocket != null) AppState.getInstance().mSocket.disconnect();
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        AppStart.launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent fired = alarms.getScheduledAlarms().stream().map(a -> shadowOf(a.operation).getSavedIntent())
                .filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(OnBoardingAlarmReceiver.class.getName())).findFirst().orElse(null);
        assertNotNull("the reminder alarm is set", fired);

        // before and after bracket the receiver's call, so a trigger time taken from the clock
        // during the call plus two days (172,800,000 ms) must fall between before + twoDays and
        // after + twoDays.
        long before = System.currentTimeMillis();
        new OnBoardingAlarmReceiver().onReceive(app, fired);
        long after = System.currentTimeMillis();
        long twoDays = 2L * 24 * 60 * 60 * 1000;
        // All alarms are searched, including the first reminder's, and one inside the window is
        // enough.
        assertTrue("the next reminder goes off two days after the first", alarms.getScheduledAlarms().stream()
                .filter(a -> OnBoardingAlarmReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .anyMatch(a -> a.getTriggerAtMs() >= before + twoDays && a.getTriggerAtMs() <= after + twoDays));
    }
}
