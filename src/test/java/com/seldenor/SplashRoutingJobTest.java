/*
 * Checks where the launcher sends a member on a second start whose stored token the server
 * refuses. loggedInThenRestarted logs in, runs a step that changes the session on the server, and
 * clears both started intents and AppState's singleton. It then opens the launch intent afresh.
 * Each test reads where that second start leads.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.home.HomeScreen;
import com.seldenor.home.LogoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** The splash routes a stored token the server refuses: an expired access token is refreshed (home), a session ended by logout goes to the login screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashRoutingJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** Logs in, then starts the launcher again as a new process would. */
    private static Activity loggedInThenRestarted(Runnable between) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity first = AppStart.launch();
        AppStart.logIn(first, AppStart.MEMBER, AppStart.PASSWORD);
        // The first login must reach home, or the restart would not begin from a logged-in state.
        assertEquals(HomeScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        first.finish();
        between.run();
        // Cleared so the checks below see only what the second start launches.
        shadowOf(app).clearNextStartedActivities();
        // Nulling the static instance means the next getInstance() cannot reuse in-memory state
        // from the first login.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        return AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void afterLogoutTheNextStartShowsTheLoginScreen() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Carries the value out of the lambda, whose captured locals must be effectively final.
        AtomicReference<Map<String, Map<String, String>>> sessions = new AtomicReference<>();
        Activity second = loggedInThenRestarted(() -> {
            try {
                // What sessions() returns is captured before logout and handed to putBack at the
                // end.
                sessions.set(LogoutJobTest.sessions());
                Activity logout = AppStart.open(new Intent(app, LogoutActivity.class));
                assertNotNull("logged out", AppStart.waitFor(() -> logout.isFinishing() ? Boolean.TRUE : null));
            } catch (IOException e) {
                // The Runnable cannot throw the checked IOException, so it is rethrown as an
                // assertion failure.
                throw new AssertionError(e);
            }
        });
        // The stored token is refused (AT_INVALID), so is its refresh token (RT_INVALID): the splash logs out.
        assertNotNull("the login screen", AppStart.waitFor(() -> second.findViewById(R.id.login_frm_btn_new_login)));
        // The logout on start leaves no member id stored.
        assertEquals("the stored member is dropped", "", AppState.getInstance().getMemberMatriID());
        LogoutJobTest.putBack(sessions.get());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndGoesHome() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.get();
        Activity second = loggedInThenRestarted(() -> {
            synchronized (server.store) {
                // Sets every access token's expiry to 0 through reflection on the private
                // accessExpiry map, under the store's lock, so the stored token counts as expired.
                ReflectionHelpers.<java.util.Map<String, Long>>getField(server.store, "accessExpiry").replaceAll((token, until) -> 0L);
            }
        });
        // peek leaves the intent in place rather than consuming it.
        Intent next = AppStart.waitFor(() -> shadowOf(app).peekNextStartedActivity());
        assertNotNull("the second start leaves the splash", next);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        // On the refresh path, the splash never shows the login form.
        assertNull("not the login screen", second.findViewById(R.id.login_frm_btn_new_login));
    }
}
