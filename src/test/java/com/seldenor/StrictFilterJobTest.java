/*
 * Drives the strict filter flow under Robolectric against the shared stub server. It logs in,
 * opens the own profile through MailboxUtil, opens the strict filter screen from it, switches the
 * age row on and submits. It polls the server's stored member record until its STRICTFILTER object
 * holds Age as "1". It opens the screen a second time only once
 * SearchFilterState.strictFilterParams contains "Age=1", so the reopened switch is built from the
 * saved answer. openStrictFilters serves both openings and checks that the profile's button starts
 * StrictFliterActivityNew for a result.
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

import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.view.strictfliters.StrictFliterActivityNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import searchstate.SearchFilterState;
import stubserver.StubServer;

/** S100001 makes his preferred age a strict filter on the strict filter screen of his own profile: saved to the server and shown on again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StrictFilterJobTest {

    /**
     * Runs once for the class; each test here needs the stub server that AppStart starts.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void ageStrictFilterIsSavedAndShownAgain() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        // Clears the activity queue the login left, so the next getNextStartedActivity returns the
        // profile the mailbox call starts and not HomeScreen.
        shadowOf(app).clearNextStartedActivities();
        // The own profile as the dashboard and the mailbox open it.
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        // callEditProfile starts an activity rather than returning one, so the started intent is
        // taken off the application's queue and launched.
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        // Waits for a profile section view, so the strict filter button is in place before it is
        // clicked.
        assertNotNull("the own profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.tv_mre_abt_me_det)));

        Activity strict = openStrictFilters(own);
        // The rows are looked up by fixed view ids, and waitFor polls until the row exists because
        // the rows appear only after the screen has its data.
        SwitchCompat age = AppStart.waitFor(() -> strict.findViewById(7001));
        assertNotNull("the preferred age (21 - 30) has its row", age);
        assertFalse("not strict yet", age.isChecked());
        assertNotNull("his preferred religion (Hindu) has its row too", strict.findViewById(8002));
        AppStart.shot(strict, "strict-filters");
        DashboardJobTest.assertSeen("the age switch", age);
        DashboardJobTest.assertSeen("the submit", strict.findViewById(R.id.strict_submit_btn));
        // Switching the row on changes only the screen; the submit click that follows is what
        // sends the filters.
        age.performClick();
        strict.findViewById(R.id.strict_submit_btn).performClick();
        // Polls the stub server's member record. The lambda returns null until STRICTFILTER with
        // an Age entry exists, which keeps waitFor polling, and the stored value is compared as a
        // string.
        assertEquals("the server keeps the age as strict", "1", AppStart.waitFor(() -> {
            com.google.gson.JsonObject m = StubServer.get().store.member(AppStart.MEMBER);
            return m.has("STRICTFILTER") && m.getAsJsonObject("STRICTFILTER").has("Age")
                    ? m.getAsJsonObject("STRICTFILTER").get("Age").getAsString() : null;
        }));

        // Opened again once the answer is in, the screen shows the age switch on.
        SwitchCompat again = AppStart.waitFor(() -> SearchFilterState.strictFilterParams.contains("Age=1") ? openStrictFilters(own).findViewById(7001) : null);
        // The poll above builds a new screen only after the app's own search state holds Age=1, so
        // the switch it returns reflects the saved filters.
        assertNotNull("the saved filters are kept", again);
        assertTrue("shown strict again", again.isChecked());
    }

    /** The own profile's strict filter button, and the screen it starts. */
    static Activity openStrictFilters(Activity own) {
        // An IOException from AppStart.open is rethrown as AssertionError, so the helper can be
        // called from the polling lambda above without a checked exception.
        try {
            own.findViewById(R.id.strict_filter_btn).performClick();
            // The button starts the screen for a result, so its intent sits in the profile
            // activity's for-result queue, not the application's queue.
            Intent intent = shadowOf(own).getNextStartedActivityForResult().intent;
            assertEquals(StrictFliterActivityNew.class.getName(), intent.getComponent().getClassName());
            return AppStart.open(intent);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
