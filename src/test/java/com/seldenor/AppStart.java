package com.seldenor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * The program's start, run as Android runs it: Robolectric creates the Application of the manifest
 * (BmAppstate), then the launcher activity of the manifest, with the stand-in server of stubs/server
 * on a free loopback port behind the app's server setting. {@link #drive()} is the README's start
 * command: it logs in with -Dstart.member and -Dstart.password, reports the screen that follows and
 * writes a screenshot of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** A member of stubs/server/stub-data.json. */
    static final String MEMBER = "S100001";
    static final String PASSWORD = "pass1234";

    @BeforeClass
    public static void startServer() {
        // Retrofit hands its answers to the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("seldenor.server", StubServer.start());
    }

    @Test
    public void drive() throws IOException {
        ShadowLog.stream = System.out;
        Activity splash = launch();
        TextView error = logIn(splash, System.getProperty("start.member", MEMBER), System.getProperty("start.password", PASSWORD));
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next != null) {
            Activity screen = open(next);
            System.out.println("[start] the login opened " + screen.getClass().getSimpleName());
        } else {
            System.out.println("[start] the login stayed on the login screen: " + (error.getVisibility() == View.VISIBLE ? error.getText() : ShadowToast.getTextOfLatestToast()));
        }
    }

    /**
     * The launcher activity of the manifest, started as the home screen starts it, once its splash
     * has routed to the login screen (and to the registration screen over it, which is left).
     */
    static Activity launch() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The app's progress dialog and double-tap guard are static and would outlive a test in the shared JVM, while
        // each test's window and clock start again; so would an earlier member's partner preference, which the search
        // form loads only when none is kept, and the catalogue version, whose select lists this test's fresh preferences
        // lack, so that the splash fetches them as in a new process; so would the count of drafts that an earlier
        // member's compose or reply screen counted, which a new process knows nothing of until its compose screen asks.
        AppState.getInstance().Member_PP_AgeFrom = 0;
        // Nor has it a search-form picker left open, which would have the form restore a form it never filled.
        AppState.getInstance().isFromRefineSearch = false;
        AppState.getInstance().draftcount = 0;
        // Nor the gothra that an earlier member's saved religious details gave it.
        AppState.getInstance().SetMemberGothra(null);
        AppState.getInstance().setCatlogueVersion("");
        searchstate.SearchFilterState.reset();
        // A new process starts without the chat socket that an earlier test's hub opened for its member,
        // nor the chat window that an earlier test left open.
        if (AppState.getInstance().mSocket != null) AppState.getInstance().mSocket.disconnect();
        AppState.getInstance().mSocket = null;
        AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND = false;
        try {
            api.AppUtils.progressDialog = null;
            java.lang.reflect.Field lastClick = com.seldenor.common.Constants.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", intent);
        Activity splash = open(intent);
        assertNotNull("the splash goes to the login screen", waitFor(() -> splash.findViewById(R.id.login_frm_btn_new_login)));
        // With nobody logged in, the login screen opens registration over itself; going back from it
        // shows the login screen.
        Intent registration = shadowOf(app).getNextStartedActivity();
        if (registration != null) {
            open(registration).finish();
        }
        shot(splash, "login");
        return splash;
    }

    /** Types the member id and password into the login screen and taps login; returns the error line. */
    static TextView logIn(Activity login, String member, String password) throws IOException {
        ((TextView) login.findViewById(R.id.login_frm_txt_splash_login)).setText(member);
        ((TextView) login.findViewById(R.id.login_frm_txt_splash_password)).setText(password);
        shot(login, "login-typed");
        ShadowToast.reset();
        login.findViewById(R.id.login_frm_btn_new_login).performClick();
        Application app = RuntimeEnvironment.getApplication();
        TextView error = login.findViewById(R.id.login_error_text);
        // The login screen's own toast: a late answer to an earlier test's screen can toast meanwhile.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || error.getVisibility() == View.VISIBLE
                || shadowOf(app).getShownToasts().stream().anyMatch(t -> ReflectionHelpers.getField(t, "mContext") == login) ? Boolean.TRUE : null);
        shot(login, "login-answered");
        return error;
    }

    /** Starts the activity that the intent names and lets it settle. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // BmAppstate's crash handler ends the process (System.exit) to relaunch the splash; here a
        // crash on another thread is to fail the run instead.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // A device has an ANDROID_ID; Robolectric's starts without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5ca1ab1e0ddba11");
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(Duration.ofSeconds(1));
        shot(activity, type.getSimpleName());
        return activity;
    }

    /** Runs the main looper, its delayed tasks included, and waits for the server's answers, until found gives a value (30 s at most). */
    static <T> T waitFor(Supplier<T> found) {
        long end = System.currentTimeMillis() + 30_000;
        T value;
        while ((value = found.get()) == null && System.currentTimeMillis() < end) {
            settle(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return value;
    }

    static void settle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Draws the activity's window into target/screens/NN-name.png. */
    static void shot(Activity activity, String name) throws IOException {
        shot(activity.getWindow(), name);
    }

    /** Draws a window (an activity's or a dialog's) into target/screens/NN-name.png. */
    static void shot(android.view.Window window, String name) throws IOException {
        View root = window.getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String[] before = dir.list();
        File file = new File(dir, String.format("%02d-%s.png", before == null ? 0 : before.length, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
