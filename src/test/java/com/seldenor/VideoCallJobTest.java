/*
 * Drives the video-call intermediate activity against the stub server for a logged-in caller, once
 * as a paid member and once as a free one. Before each test the device gets an enabled WebView
 * package, camera and microphone permissions, and the called member gets a registration id in the
 * server's store. call() then logs in, clears started activities and toasts, opens the
 * intermediate with the called member's id and waits for it to finish. The paid test reads the
 * next started activity for the call screen's extras; the free test checks the toast and that
 * nothing started.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.seldenor.view.videoCall.VideoCallImtermedaite;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

/** S100001 video-calls S100004 through the call intermediate: paid, he is taken to the call screen with her registered device; free, he is told to upgrade. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCallJobTest {

    /**
     * The called member's id goes into the intent's MATRIID extra, and under it the registration
     * id is stored, so both checks depend on this one value.
     */
    static final String CALLED = "S100004";

    /**
     * The stub server is started once for the class, so its store is shared by the tests and a
     * change made in one persists unless undone.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The device: a WebView the calls run in, camera and microphone allowed; the called member's phone registered with the server. */
    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        // Registered through the shadow package manager so a lookup of this package name finds it
        // installed and enabled.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        webView.applicationInfo = new ApplicationInfo();
        webView.applicationInfo.packageName = webView.packageName;
        webView.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(webView);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // This value is what the paid test expects in EXTRA_PARTNER_REG_ID, so the two must change
        // together.
        StubServer.get().store.member(CALLED).addProperty("REGID", "priya-phone-1");
    }

    /** The intermediate as the chat window's video-call menu item opens it. */
    static Activity call() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // Cleared so getNextStartedActivity returns what the intermediate starts, not the screen
        // the login started; toasts are reset so the latest toast is this call's.
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCallImtermedaite.class);
        intent.putExtra("PROFILENAME", "Priya");
        intent.putExtra("MATRIID", CALLED);
        Activity intermediate = AppStart.open(intent);
        // The lambda yields null until the activity is finishing, so a null result means the
        // intermediate never closed.
        assertNotNull("the intermediate closes on the server's answer", AppStart.waitFor(() -> intermediate.isFinishing() ? Boolean.TRUE : null));
        return intermediate;
    }

    /**
     * Runs after each test and puts the caller's PAID flag back to false, whichever test ran.
     */
    @After
    public void unpaidAgain() {
        StubServer.get().store.member(AppStart.MEMBER).addProperty("PAID", false);
    }

    @Test
    public void paidCallerReachesTheCallScreenWithTheCalledDevice() throws IOException {
        // Set before call() so the intermediate's request to the server sees a paid caller.
        StubServer.get().store.member(AppStart.MEMBER).addProperty("PAID", true);
        call();
        Intent screen = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the call screen opens", screen);
        assertEquals(WebViewActivity.class.getName(), screen.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing extra fails the check as well as a wrong
        // one.
        assertEquals(1406, screen.getIntExtra("WebViewTymlivepe", 0));
        assertEquals(CALLED, screen.getStringExtra("EXTRA_RECEIVER_ID"));
        assertEquals("priya-phone-1", screen.getStringExtra("EXTRA_PARTNER_REG_ID"));
        // Only the prefix (caller id, underscore, called id) and the "_video" suffix are checked;
        // anything between them may vary.
        assertTrue(screen.getStringExtra("EXTRA_ROOMID").startsWith(AppStart.MEMBER + "_" + CALLED));
        assertTrue(screen.getStringExtra("EXTRA_ROOMID").endsWith("_video"));
    }

    @Test
    public void freeCallerIsToldToUpgrade() throws IOException {
        // The old PAID element, possibly null, is kept so the finally block can restore it
        // exactly: removed if it was absent, re-added otherwise.
        com.google.gson.JsonObject caller = StubServer.get().store.member(AppStart.MEMBER);
        com.google.gson.JsonElement paid = caller.get("PAID");
        caller.addProperty("PAID", false);
        try {
            call();
        } finally {
            // other tests of the run share the stand-in: his membership is left as it was
            if (paid == null) caller.remove("PAID"); else caller.add("PAID", paid);
        }
        // Checked after the restore; the toast is already shown by then, so restoring PAID cannot
        // change it.
        assertEquals("Upgrade to make video calls", ShadowToast.getTextOfLatestToast());
        assertNull("no call screen", shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
