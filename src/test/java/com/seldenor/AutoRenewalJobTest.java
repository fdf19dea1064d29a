/*
 * Marks S100006 paid in the stub store and logs her in. It then opens SettingsFragment from an
 * intent, as the dashboard's account entry does, and follows the clickable span of the
 * manage-subscription text to AutoRenewalActivity. There it turns the switch on and checks two
 * things: that the server stored AUTORENEWAL as 1, and that the app's static
 * SettingsFragment.AUTORENEWALOBJ also holds status 1. After each run, the member is set back to
 * unpaid with no renewal kept, so later tests on the same store find her as before.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.home.AutoRenewalActivity;
import com.seldenor.home.SettingsFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** A paid S100006 opens her membership details from the dashboard's settings, goes on to manage the subscription and turns auto-renewal on; the stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoRenewalJobTest {

    static final String MEMBER = "S100006";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaidAgain() {
        // Runs even when the test fails, undoing both changes: the paid flag set at the start and
        // the renewal key the server writes.
        StubServer.get().store.member(MEMBER).addProperty("PAID", false);
        StubServer.get().store.member(MEMBER).remove("AUTORENEWAL");
    }

    @Test
    public void manageSubscriptionTurnsAutoRenewalOn() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Only a paid membership renews; paid is set here, in the test.
        JsonObject member = StubServer.get().store.member(MEMBER);
        // Set before logging in, so the login answer reports a paid member; the type "P" checked
        // below confirms it.
        member.addProperty("PAID", true);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        assertEquals("P", AppState.getInstance().getMemberType());
        // Drops the activities the login queued, such as HomeScreen, so the next
        // getNextStartedActivity returns the one the link starts.
        shadowOf(app).clearNextStartedActivities();

        // The dashboard's account entry of a paid member (DashboardFragment) opens settings on the membership details.
        Intent settings = new Intent(app, SettingsFragment.class);
        settings.putExtra("FRM", "FRM_DASHBOARD");
        Activity details = AppStart.open(settings);
        TextView manage = details.findViewById(R.id.auto_renewel_redirection);
        assertNotNull("the membership details offer to manage the subscription",
                AppStart.waitFor(() -> manage.getVisibility() == View.VISIBLE ? Boolean.TRUE : null));
        AppStart.settle(java.time.Duration.ofMillis(200));
        AppStart.shot(details, "membership-details");
        DashboardJobTest.assertSeen("the membership details", details.findViewById(R.id.table_Myaccount));
        DashboardJobTest.scrollTo(manage);
        DashboardJobTest.assertSeen("the link to manage the subscription", manage);
        // Takes the clickable spans over the link text's first ten characters and calls the first
        // one's onClick directly, as a tap on the link would.
        ClickableSpan[] links = ((Spanned) manage.getText()).getSpans(0, 10, ClickableSpan.class);
        links[0].onClick(manage);
        Intent renewal = shadowOf(app).getNextStartedActivity();
        assertNotNull(renewal);
        assertEquals(AutoRenewalActivity.class.getName(), renewal.getComponent().getClassName());

        Activity screen = AppStart.open(renewal);
        CompoundButton toggle = screen.findViewById(R.id.auto_renewel_toggle);
        // member is the store's own JsonObject, so the wait below sees the server's write as soon
        // as it happens.
        assertFalse("the renewal is off as the stand-in keeps it", toggle.isChecked());
        toggle.setChecked(true);
        // updateautorenewal.php with SUBSCRIBE=1 keeps the renewal on.
        assertNotNull(AppStart.waitFor(() -> member.has("AUTORENEWAL") ? Boolean.TRUE : null));
        // The server keeps SUBSCRIBE=1 as the integer 1.
        assertEquals(1, member.get("AUTORENEWAL").getAsInt());
        // Waits until the switch is enabled again before reading whether it stayed checked.
        AppStart.waitFor(() -> toggle.isEnabled() ? Boolean.TRUE : null);
        assertTrue("the switch stays on", toggle.isChecked());
        assertEquals(1, SettingsFragment.AUTORENEWALOBJ.AUTORENEWALSTATUS);
    }
}
