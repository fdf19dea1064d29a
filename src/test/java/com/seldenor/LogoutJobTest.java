package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.seldenor.common.Constants;
import com.seldenor.home.LogoutActivity;
import com.seldenor.search.BlockListActivity;
import com.seldenor.view.webapps.WebAppsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import stubserver.Store;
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
        AppStart.open(shadowOf(app).getNextStartedActivity());
        // The hub opens his chat socket, and keeps the chat switch of his member statistics.
        assertNotNull("the hub opens his chat socket", AppStart.waitFor(() -> AppState.getInstance().mSocket != null
                && AppState.getInstance().mSocket.connected() && AppState.getInstance().getChatEnable() == 2 ? Boolean.TRUE : null));
        shadowOf(app).clearNextStartedActivities();
        assertNotNull("logged in", StubServer.get().store.tokenId(AppStart.MEMBER));

        Map<String, Map<String, String>> sessions = sessions();
        Activity logout = AppStart.open(new Intent(app, LogoutActivity.class));
        assertNotNull("the logout screen closes on the server's answer", AppStart.waitFor(() -> logout.isFinishing() ? Boolean.TRUE : null));
        assertNull("the server's session has ended", StubServer.get().store.tokenId(AppStart.MEMBER));
        assertNull("the chat socket is closed", AppState.getInstance().mSocket);
        putBack(sessions);
        Intent next = started(app, WebAppsActivity.class);
        assertNotNull(next);
        assertEquals("6", next.getStringExtra(Constants.KEY_WEBAPPS_PAGE_VIEW));
        // The page is the web-app base URL of the login, page 6.
        assertEquals(AppState.getInstance().getWebAppsBaseUrl() + "/6", next.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL));
    }

    /** His session ended at the server (a logout elsewhere): the next request is answered 666 and the app logs him out to the logged-out page. */
    @Test
    public void aSessionEndedElsewhereLogsTheAppOut() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Map<String, Map<String, String>> sessions = sessions();
        StubServer.get().store.logout(AppStart.MEMBER);
        try {
            // His block list, opened as AdvancedSettings opens it (with its flag for a fresh first page), asks the server for it.
            AppState.getInstance().BLOCK_PROFILE_CLK = 1;
            Intent blocks = new Intent(app, BlockListActivity.class);
            blocks.putExtra("DiscoverCategory", 1263);
            blocks.putExtra("Discover_Position", 6);
            AppStart.open(blocks);
            Intent logout = AppStart.waitFor(() -> started(app, LogoutActivity.class));
            assertNotNull("the app opens the logout", logout);
            Activity screen = AppStart.open(logout);
            assertNotNull("the logout closes", AppStart.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null));
            Intent page = AppStart.waitFor(() -> started(app, WebAppsActivity.class));
            assertNotNull("the logged-out page opens", page);
            assertEquals("6", page.getStringExtra(Constants.KEY_WEBAPPS_PAGE_VIEW));
        } finally {
            putBack(sessions);
        }
    }

    /** Without a network the logout sends nothing: its dialog goes and the screen closes, his session kept and no logged-out page opened. */
    @Test
    public void logoutWithoutANetworkClosesTheScreen() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            Activity logout = AppStart.open(new Intent(app, LogoutActivity.class));
            assertNotNull("the logout screen closes", AppStart.waitFor(() -> logout.isFinishing() ? Boolean.TRUE : null));
            assertFalse("its dialog is gone", ShadowDialog.getLatestDialog().isShowing());
            assertNotNull("his session is kept", StubServer.get().store.tokenId(AppStart.MEMBER));
            assertNull("no logged-out page", started(app, WebAppsActivity.class));
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network);
        }
    }

    private static final String[] SESSION_MAPS = {"accessTokens", "refreshTokens", "tokenIds", "sessions"};

    /** The store's sessions, for a test that ends one to put back: a late answer to an ended session would log a later test out. */
    static Map<String, Map<String, String>> sessions() {
        Store store = StubServer.get().store;
        Map<String, Map<String, String>> copy = new HashMap<>();
        synchronized (store) {
            for (String name : SESSION_MAPS) copy.put(name, new HashMap<>(ReflectionHelpers.<Map<String, String>>getField(store, name)));
        }
        return copy;
    }

    static void putBack(Map<String, Map<String, String>> sessions) {
        Store store = StubServer.get().store;
        synchronized (store) {
            for (String name : SESSION_MAPS) ReflectionHelpers.<Map<String, String>>getField(store, name).putAll(sessions.get(name));
        }
    }

    /** The next started activity of that type, passing over the others. */
    static Intent started(Application app, Class<?> type) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }
}
