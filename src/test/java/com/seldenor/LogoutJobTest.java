package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.common.Constants;
import com.seldenor.home.LogoutActivity;
import com.seldenor.view.webapps.WebAppsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** S100001 logs out through LogoutActivity: the server ends his session and the app closes the screen for the logged-out web page ("6"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoutJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLoggedOutPage() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertNotNull("logged in", StubServer.get().store.tokenId(AppStart.MEMBER));

        Activity logout = AppStart.open(new Intent(app, LogoutActivity.class));
        assertNotNull("the logout screen closes on the server's answer", AppStart.waitFor(() -> logout.isFinishing() ? Boolean.TRUE : null));
        assertNull("the server's session has ended", StubServer.get().store.tokenId(AppStart.MEMBER));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebAppsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra(Constants.KEY_WEBAPPS_PAGE_VIEW));
        // The page is the web-app base URL of the login, page 6.
        assertEquals(AppState.getInstance().getWebAppsBaseUrl() + "/6", next.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL));
    }
}
