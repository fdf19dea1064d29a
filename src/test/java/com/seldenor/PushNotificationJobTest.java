package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.seldenor.notification.FirebaseInstantMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** A push message handed to the app's messaging service posts a notification whose tap opens the app's launcher screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void pushMessagePostsNotificationOpeningTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(manager).size();
        String me = AppState.getInstance().getMemberMatriID() != null ? AppState.getInstance().getMemberMatriID() : AppStart.MEMBER;
        String payload = "{\"messagetype\":5,\"message\":\"Priya viewed your profile\",\"title\":\"Profile viewed\","
                + "\"senderid\":\"S100004\",\"receiverid\":\"" + me + "\"}";
        RemoteMessage message = new RemoteMessage.Builder("app@push").addData("payload", payload).build();

        FirebaseInstantMessagingService service = Robolectric.setupService(FirebaseInstantMessagingService.class);
        service.onMessageReceived(message);

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals("one notification is posted", before + 1, posted.size());
        Notification notification = posted.get(posted.size() - 1);
        assertNotNull("the notification opens something when tapped", notification.contentIntent);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent().getClassName(), opened.getComponent().getClassName());
        assertTrue("the launcher is told it came from a push", opened.getBooleanExtra("FromPushnotification", false));
        assertEquals(5, opened.getIntExtra("messageType", 0));
    }
}
