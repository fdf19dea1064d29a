/*
 * Drives the settings flows through Robolectric against the stub server, whose store the tests
 * read and edit directly. Static helpers log a member in, open the menu's settings row and tap
 * rows into further screens, asserting each step on the way. The two tests change a call
 * preference and an interest-notification frequency, check what the server stored, then reopen the
 * page to see the saved choice shown. The @After hook strips both saved entries, so each test
 * starts from the defaults it asserts: anyone may call, and interests are told instantly. The
 * helpers are static and package-visible, so other tests in the package can call them.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.home.HomeScreen;
import com.seldenor.settings.EnableMoreAlerts;
import com.seldenor.settings.SettingsCallPreferences;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/**
 * From the settings screen that the menu opens, S100001 (registered more than 40 days ago) chooses on the privacy
 * settings' call row when members may call him, and on the notification settings' more-notifications page how often
 * he hears of interests received: the server keeps each and the page shows it chosen when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsPreferencesJobTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class; every test then reaches the same store through
        // StubServer.get().
        AppStart.startServer();
    }

    @After
    public void forgetChoices() {
        // The member's JSON record in the store holds saved settings under SETTINGS, keyed by the
        // page that saved them.
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);
        // A member who never saved a setting has no SETTINGS object; getAsJsonObject would then
        // give null, and remove would throw.
        if (me.has("SETTINGS")) {
            // Only the two entries these tests write are removed, so other saved settings survive
            // between tests.
            me.getAsJsonObject("SETTINGS").remove("unsubscribecallaction.php");
            me.getAsJsonObject("SETTINGS").remove("managenotification.php");
        }
    }

    /** After the login, the menu's settings (its last row), as the member opens them. */
    static Activity settings() throws IOException {
        return settings(AppStart.MEMBER);
    }

    /** The same for member. */
    static Activity settings(String member) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // logIn leaves the home screen as the next started activity; it is popped from the shadow
        // and opened, and the cast fails if login led elsewhere.
        AppStart.logIn(AppStart.launch(), member, AppStart.PASSWORD);
        return settings((HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity()));
    }

    /** The same from the dashboard she is on. */
    static Activity settings(HomeScreen home) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView menu = DashboardJobTest.openMenu(home);
        // The settings row is the menu's last, so the list is scrolled to its end before the row
        // is looked up.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        // Clears earlier started intents, so getNextStartedActivity below returns the one this
        // click starts rather than the home screen or an older one.
        shadowOf(app).clearNextStartedActivities();
        // A member's taps lie more than the menu's double-tap guard (a second) apart; the row is found after it, as an
        // answer meanwhile (a chat count) binds the menu's rows again.
        AppStart.settle(Duration.ofSeconds(1));
        View row = DashboardJobTest.menuRow(home, menu, R.string.lp_lgout);
        // The row is found by the R.string.lp_lgout key; this label check confirms that the row
        // actually reads Settings.
        assertEquals("the row says what it opens", "Settings", ((TextView) row.findViewById(R.id.left_menu_item_name)).getText().toString());
        row.performClick();
        Activity page = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertEquals("the page's title", "Settings", ((androidx.appcompat.app.AppCompatActivity) page).getSupportActionBar().getTitle().toString());
        // The action bar's title text must also be drawn on the window, not only set.
        DashboardJobTest.assertSeen("the page's title", ChatJobTest.textShown(page.getWindow().getDecorView(), "Settings"));
        return page;
    }

    /** Taps the row id of screen, scrolled into sight, and opens the screen it starts. */
    static Activity tap(Activity screen, int id) throws IOException {
        View row = screen.findViewById(id);
        DashboardJobTest.scrollTo(row);
        // The resource entry name doubles as the assertion message, so a failure names the row.
        DashboardJobTest.assertSeen(screen.getResources().getResourceEntryName(id), row);
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null intent means the click started no screen; the message names the row that was
        // tapped.
        assertNotNull(screen.getResources().getResourceEntryName(id) + " opens a screen", next);
        return AppStart.open(next);
    }

    /** The call preference's choice with the option key, once the server's options are listed. */
    static RadioButton callChoice(Activity page, int key) {
        // The options are built from the server's answer as a group placed first inside
        // callme_15_days. Until then the holder is empty and the lambda returns null. Each radio's
        // id is the server's option key: in this test key 2 reads "Do not call me for 30 days" and
        // key 5 is the default. An unknown key also yields null.
        ViewGroup holder = page.findViewById(R.id.callme_15_days);
        return AppStart.waitFor(() -> {
            if (holder.getChildCount() == 0) return null;
            ViewGroup group = (ViewGroup) holder.getChildAt(0);
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == key) return (RadioButton) group.getChildAt(i);
            }
            return null;
        });
    }

    @Test
    public void callPreferenceIsSavedAndShownAgain() throws IOException {
        // The path is settings, then the privacy page (advanced_settings), then its call row.
        Activity privacy = tap(settings(), R.id.advanced_settings);
        Activity page = tap(privacy, R.id.privacy_call);
        assertEquals(SettingsCallPreferences.class, page.getClass());
        RadioButton anyone = callChoice(page, 5);
        assertNotNull("the server's choices are listed", anyone);
        // With no saved entry, which forgetChoices guarantees, key 5 is checked.
        assertTrue("members may call him so far", anyone.isChecked());
        RadioButton month = callChoice(page, 2);
        assertEquals("Do not call me for 30 days", month.getText().toString());
        DashboardJobTest.assertSeen("the 30 days choice", month);
        AppStart.shot(page, "call-preferences");

        // Reset so the toast read below is the one raised by this click, not an earlier one.
        ShadowToast.reset();
        month.performClick();
        assertEquals("Successfully Updated!", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
        JsonObject saved = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("SETTINGS").getAsJsonObject("unsubscribecallaction.php");
        // DNDVAL holds the chosen option key as text, so key 2 is stored as "2".
        assertEquals("2", Store.str(saved, "DNDVAL"));
        // Finishing the page returns to privacy; the page reopened from there must read the choice
        // back from the server.
        page.finish();

        Activity again = tap(privacy, R.id.privacy_call);
        RadioButton shown = callChoice(again, 2);
        assertNotNull("the choices are listed again", shown);
        assertTrue("the saved choice is shown chosen", shown.isChecked());
        // Exactly one choice is checked: the default key 5 is off once key 2 is saved.
        assertFalse(callChoice(again, 5).isChecked());
        DashboardJobTest.assertSeen("the saved choice", shown);
    }

    @Test
    public void interestAlertsOnceADayAreSentAndShownAgain() throws IOException {
        Activity settings = settings();
        Activity notifications = tap(settings, R.id.notification_head);
        // notificaionScroll is shown only once the settings have been fetched; the lambda returns
        // TRUE then and null until then.
        assertNotNull("the settings are read", AppStart.waitFor(() -> notifications.findViewById(R.id.notificaionScroll).isShown() ? Boolean.TRUE : null));
        Activity page = tap(notifications, R.id.morealerts);
        assertEquals(EnableMoreAlerts.class, page.getClass());
        RadioButton instantly = page.findViewById(R.id.EIInstant);
        RadioButton daily = page.findViewById(R.id.EIClub);
        // With no saved managenotification.php entry, the instant choice is checked.
        assertTrue("interests are told instantly so far", instantly.isChecked());
        DashboardJobTest.assertSeen("the once-a-day choice of interests", daily);
        assertEquals(page.getString(R.string.more_alerts_daily), daily.getText().toString());
        AppStart.shot(page, "more-notifications");

        daily.performClick();
        assertTrue(daily.isChecked());
        // The two radios are exclusive, so checking daily unchecks instantly.
        assertFalse(instantly.isChecked());
        // The flags of the settings 1..13, joined by "~": interests received are the 12th, 12 once a day.
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);
        // Polls until the page's save reaches the store; a missing SETTINGS object, page entry or
        // NOTIFIYDET field each give null and keep the wait going.
        String sent = AppStart.waitFor(() -> {
            JsonObject saved = me.has("SETTINGS") ? me.getAsJsonObject("SETTINGS").getAsJsonObject("managenotification.php") : null;
            return saved == null || !saved.has("NOTIFIYDET") ? null : Store.str(saved, "NOTIFIYDET");
        });
        assertNotNull("the choice is sent", sent);
        // Index 11 of the "~"-split string is the 12th flag; the whole sent string is the message,
        // so a failure shows every flag.
        assertEquals(sent, "12", sent.split("~")[11]);
        page.finish();
        // Both pages are closed so that the settings screen is tapped again and the notification
        // page fetches its values anew.
        notifications.finish();

        Activity reread = tap(settings, R.id.notification_head);
        assertNotNull("the settings are read again", AppStart.waitFor(() -> reread.findViewById(R.id.notificaionScroll).isShown() ? Boolean.TRUE : null));
        Activity again = tap(reread, R.id.morealerts);
        RadioButton shown = again.findViewById(R.id.EIClub);
        // The reopened page can only show daily checked by reading the value the server now holds.
        assertTrue("the saved choice is shown chosen", shown.isChecked());
        DashboardJobTest.assertSeen("the saved choice", shown);
    }
}
