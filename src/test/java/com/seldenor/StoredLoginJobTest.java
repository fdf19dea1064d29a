package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.home.HomeScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** After a login, a second start of the launcher routes by the stored token straight to HomeScreen, with the member kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoredLoginJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void secondStartGoesHomeByTheStoredToken() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity first = AppStart.launch();
        AppStart.logIn(first, AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals(HomeScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        first.finish();
        // A restart: a new process starts with a new AppState, which reads what the preference store kept.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);

        // The launcher again: the splash finds the stored token and member and asks GetUserInfo.
        Activity second = AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = AppStart.waitFor(() -> shadowOf(app).peekNextStartedActivity());
        assertNotNull("the second start leaves the splash", next);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());
    }
}
