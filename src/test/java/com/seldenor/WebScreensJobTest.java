package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.seldenor.view.webapps.WebAppsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** WebAppsActivity shows the web-app page that the login hands the home screen (served by the stand-in). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebScreensJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void webAppsActivityLoadsTheMembersPageFromTheServer() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // The login hands HomeScreen the member's web-app page ("url"), which WebAppsActivity shows.
        Intent home = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), WebAppsActivity.class);
        next.putExtras(home.getExtras());

        // WebAppsActivity hands the URL to WebAppsFragment, whose WebView loads it.
        Activity web = AppStart.open(next);
        WebView view = web.findViewById(R.id.wvWebApps);
        // Robolectric's WebView measures to nothing; the frame that holds it takes the screen.
        DashboardJobTest.assertSeen("the web page's frame", web.findViewById(R.id.flWepApps));
        String url = shadowOf(view).getLastLoadedUrl();
        assertNotNull("the web view loads a page", url);
        assertEquals(home.getStringExtra("url"), url);
        assertTrue(url, url.startsWith(StubServer.get().baseUrl() + "webviewrevamp/DIRECT/"));

        // The page is one the stand-in serves.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }
    }
}
