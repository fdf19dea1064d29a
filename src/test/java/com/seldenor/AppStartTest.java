/*
 * Drives the app's start through AppStart's helpers against the stub server in three independent
 * tests. The first opens the launcher intent, waits for the login button and expects registration
 * queued over it. The second logs in correctly and expects HomeScreen queued, opened and its
 * member id held in AppState. The third uses a wrong password and expects the first-failure toast
 * with no activity queued.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.common.Config;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The start's three paths: splash to login (and registration over it), a correct login to HomeScreen, a wrong password to the login error. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startServer() {
        // Sets the server address property once per class, the same way AppStart does, so the app
        // started below talks to the stub server.
        AppStart.startServer();
    }

    @Test
    public void splashGoesToLoginAndRegistrationWhenNobodyIsLoggedIn() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Goes through open rather than launch, so the static state that launch resets is left as
        // it is; this test only checks where the splash routes.
        Activity splash = AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(SplashScreenActivity.class, splash.getClass());
        assertNotNull(AppStart.waitFor(() -> splash.findViewById(R.id.login_frm_btn_new_login)));
        // getNextStartedActivity takes the queued intent off the queue; with nobody logged in it
        // must name the registration screen.
        assertEquals(RegistrationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void correctLoginOpensHomeScreen() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // peek leaves the intent queued for open on the next line.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeScreen.class, AppStart.open(next).getClass());
        // The id that AppState keeps once the login answer has been handled.
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws IOException {
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, "wrong-password");
        // A first failed attempt is told in a toast (LoginFragment.loginFailedUpdate).
        assertEquals(Config.getInstance().DisplayErrorString(login, "LOGIN_FAILED_ATTEMPT_1", ""), ShadowToast.getTextOfLatestToast());
        // Null means no activity was started after the failed login.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
