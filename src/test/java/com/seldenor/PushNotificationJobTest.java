/*
 * Feeds JSON payloads to FirebaseInstantMessagingService.onMessageReceived under Robolectric, then
 * inspects the notifications it posts through the shadow NotificationManager. Each notification is
 * checked through the intent saved in its content PendingIntent, which is read without being
 * fired. One test follows a tap all the way: the saved intent starts the launcher screen, which
 * starts HomeScreen, which starts WebAppsActivity, whose WebView loads a NOTIFICATION page that is
 * then fetched from the stub server. Counts are compared with the number posted before each
 * message, so only the new notification is asserted.
 */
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
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.seldenor.home.HomeScreen;
import com.seldenor.notification.FirebaseInstantMessagingService;
import com.seldenor.view.webapps.WebAppsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;

/** A push message handed to the app's messaging service posts a notification whose tap opens the app's launcher screen, which lands on the push's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationJobTest {

    /**
     * Starts the stub server before the tests, because the landing-page test logs in and fetches
     * from it.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void pushMessagePostsNotificationOpeningTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count taken before the message lets the assertion check for exactly one new
        // notification, whatever was posted earlier.
        int before = shadowOf(manager).size();
        // The receiver is the logged-in member when the app state has one, otherwise the default
        // member.
        String me = AppState.getInstance().getMemberMatriID() != null ? AppState.getInstance().getMemberMatriID() : AppStart.MEMBER;
        String payload = "{\"messagetype\":5,\"message\":\"Priya viewed your profile\",\"title\":\"Profile viewed\","
                + "\"senderid\":\"S100004\",\"receiverid\":\"" + me + "\"}";
        // The whole JSON goes into a single "payload" data entry; "app@push" is only the builder's
        // destination argument.
        RemoteMessage message = new RemoteMessage.Builder("app@push").addData("payload", payload).build();

        // Robolectric.setupService creates the service and runs its onCreate before the message is
        // handed over.
        FirebaseInstantMessagingService service = Robolectric.setupService(FirebaseInstantMessagingService.class);
        service.onMessageReceived(message);

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals("one notification is posted", before + 1, posted.size());
        // The newest notification is the last one in the list.
        Notification notification = posted.get(posted.size() - 1);
        assertNotNull("the notification opens something when tapped", notification.contentIntent);
        // getSavedIntent reads the intent wrapped in the PendingIntent without firing it.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // The expected target is the package's launch activity, looked up through the package
        // manager rather than named.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent().getClassName(), opened.getComponent().getClassName());
        assertTrue("the launcher is told it came from a push", opened.getBooleanExtra("FromPushnotification", false));
        // The message type from the payload, 5, must reach the launcher as the "messageType"
        // extra.
        assertEquals(5, opened.getIntExtra("messageType", 0));
    }

    /** S100004, logged in, is told of a new interest (type 1); its tap starts the app, whose hub opens the push's landing page over the dashboard. */
    @Test
    public void tappedInterestPushLandsOnItsPage() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        String me = "S100004";
        AppStart.logIn(AppStart.launch(), me, AppStart.PASSWORD);
        HomeScreen plain = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        // A plain login must not start anything beyond the dashboard, so any activity started
        // later comes from the push.
        assertEquals("a plain start stays on the dashboard", null, shadowOf(app).getNextStartedActivity());

        String payload = "{\"messagetype\":1,\"message\":\"Arun Kumar has sent you an interest\",\"title\":\"New interest\","
                + "\"senderid\":\"S100001\",\"receiverid\":\"" + me + "\"}";
        Robolectric.setupService(FirebaseInstantMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@push").addData("payload", payload).build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        Notification notification = posted.get(posted.size() - 1);
        // The dashboard opened at login is finished before the tap is replayed.
        plain.finish();

        // Her tap: the splash logs her in by the stored token and hands the hub the landing page.
        AppStart.open(shadowOf(notification.contentIntent).getSavedIntent());
        // Polls until the launcher screen started by the tap has started the hub.
        Intent hub = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the splash opens the hub", hub);
        assertEquals(HomeScreen.class.getName(), hub.getComponent().getClassName());
        HomeScreen home = (HomeScreen) AppStart.open(hub);
        // The hub's first started activity must be the landing page.
        Intent landing = shadowOf(home).getNextStartedActivity();
        assertNotNull("the hub opens the push's page", landing);
        assertEquals(WebAppsActivity.class.getName(), landing.getComponent().getClassName());
        android.app.Activity web = AppStart.open(landing);
        String url = shadowOf((WebView) web.findViewById(R.id.wvWebApps)).getLastLoadedUrl();
        // The WebView must load exactly the url that the hub received in its "url" extra.
        assertEquals(hub.getStringExtra("url"), url);
        assertTrue(url, url.startsWith(StubServer.get().baseUrl() + "webviewrevamp/NOTIFICATION/"));
        DashboardJobTest.assertSeen("the landing page's frame", web.findViewById(R.id.flWepApps));
        // The url is fetched over plain HTTP to check that the stub server answers it with status
        // 200 and an HTML page.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }
    }

    /** A payment push (type 6, landing 2) that names no last communication is posted, and its tap is for the payment page (1111). */
    @Test
    public void paymentPushWithoutLastCommunicationIsPosted() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(manager).size();
        String me = AppState.getInstance().getMemberMatriID() != null ? AppState.getInstance().getMemberMatriID() : AppStart.MEMBER;
        // This payload has no senderid, unlike the other two.
        String payload = "{\"messagetype\":6,\"landing\":2,\"message\":\"Your payment is pending\",\"title\":\"Complete your payment\","
                + "\"receiverid\":\"" + me + "\"}";
        Robolectric.setupService(FirebaseInstantMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app@push").addData("payload", payload).build());

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals("the payment push is posted", before + 1, posted.size());
        Notification notification = posted.get(posted.size() - 1);
        assertNotNull("the notification opens something when tapped", notification.contentIntent);
        // The tap's intent carries the value "payments" under the key "payments".
        assertEquals("payments", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("payments"));
        // Handling this push also leaves the app state's current page type at 1111.
        assertEquals(1111, AppState.getInstance().CURRENT_PAGE_TYPE);
    }
}
