/*
 * Drives the privacy and notification settings screens against the stub server, whose store holds
 * each member's saved answers. A contact-privacy choice must be confirmed by a toast and shown
 * chosen when the page is opened again. A row on the Mobile tab must save privacy 3 under the
 * member's settings, and the Video profile tab must show the store's texts and link to the web
 * apps screen. Switching a notification off must send the changed flag in a ~-joined list, even
 * when the screen is left at once. privacyTab finds a tab by title, taps it and waits for its
 * loaded page; tests that write to a member's SETTINGS remove that entry in finally, so the store
 * starts the next test as it was.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.seldenor.common.Constants;
import com.seldenor.editprof.ContactPrivacy;
import com.seldenor.settings.NotificationSettings;
import com.seldenor.view.webapps.WebAppsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Store;
import stubserver.StubServer;

/**
 * S100001 chooses to hide his phone number on the phone privacy page; the server keeps it and the page shows it chosen when opened again.
 * From the settings' privacy row, S100002 hides hers on the Mobile tab, confirmed with what was saved; S100001's Video profile tab
 * offers to add a video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacySettingJobTest {

    /**
     * Runs once before any test in the class, since all of them talk to the stub server.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void chosenPhonePrivacyIsSavedAndShownAgain() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);

        // Opened directly by intent once logged in; the page then asks the server for the member's
        // current choice.
        Activity page = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ContactPrivacy.class));
        RadioButton hide = page.findViewById(R.id.privacy3);
        // Waits for the first choice to be checked, the sign that the server's answer is applied,
        // before checking that the hide button starts unchecked.
        assertNotNull("the page shows the server's choices, the first chosen",
                AppStart.waitFor(() -> ((RadioButton) page.findViewById(R.id.privacy1)).isChecked() ? Boolean.TRUE : null));
        assertFalse(hide.isChecked());
        ShadowToast.reset();
        hide.performClick();
        // waitFor polls until the toast exists, because the confirmation comes with the server's
        // answer.
        assertNotNull("the server confirms", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("Successfully Updated!", ShadowToast.getTextOfLatestToast());
        // Finishing this page makes the next open a new instance that reads the choice again.
        page.finish();

        Activity again = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ContactPrivacy.class));
        RadioButton shown = again.findViewById(R.id.privacy3);
        assertNotNull("the saved choice is shown chosen", AppStart.waitFor(() -> shown.isChecked() ? Boolean.TRUE : null));
        DashboardJobTest.assertSeen("the saved choice", shown);
        // Only the saved choice is checked; the earlier first choice is cleared.
        assertFalse(((RadioButton) again.findViewById(R.id.privacy1)).isChecked());
    }

    /** The privacy settings' tab titled title (PrivacyTab, from the settings' privacy row), tapped, and its page once loaded. */
    static View privacyTab(Activity privacy, String title) {
        TabLayout tabs = privacy.findViewById(R.id.tabs);
        // Stays -1 when no tab matches; when several match, the last one wins.
        int position = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.contentEquals(tabs.getTabAt(i).getText())) position = i;
        assertTrue("the tab " + title, position >= 0);
        // The tab views are the children of the TabLayout's first child, in tab order, so position
        // indexes them directly.
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
        // Brought into view before it must be seen and tapped.
        DashboardJobTest.scrollTo(tab);
        DashboardJobTest.assertSeen("the tab " + title, tab);
        tab.performClick();
        ViewPager pager = privacy.findViewById(R.id.viewpager);
        // A final copy for the lambda below.
        int shown = position;
        // Once the pager has slid to it (the one page it resumes) and its answer has come.
        Fragment page = AppStart.waitFor(() -> {
            // Steps the pager's scroll so that its current item can reach the tab between polls.
            pager.computeScroll();
            if (pager.getCurrentItem() != shown) return null;
            for (Fragment f : ((FragmentActivity) privacy).getSupportFragmentManager().getFragments()) {
                // The loaded page is the resumed fragment whose view is on screen and whose
                // progress layout is no longer shown.
                if (f.isResumed() && f.getView() != null && f.getView().getGlobalVisibleRect(new Rect()) && !f.getView().findViewById(R.id.progress_layout).isShown()) return f;
            }
            return null;
        });
        assertNotNull("the tab's page is loaded", page);
        return page.getView();
    }

    @Test
    public void hiddenPhoneNumberIsSavedAndConfirmed() throws IOException {
        String member = "S100002";
        // The member's live store object, so whatever the server saves is read straight from it.
        JsonObject me = StubServer.get().store.member(member);
        try {
            // Opens the settings for this member, then taps its privacy row.
            Activity privacy = SettingsPreferencesJobTest.tap(SettingsPreferencesJobTest.settings(member), R.id.settings_privacy);
            View page = privacyTab(privacy, privacy.getString(R.string.privacy_mobile));
            ViewGroup rows = page.findViewById(R.id.llMyPrivacy);
            View hide = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Rows are matched by their title text; the last matching row is kept.
                if (((TextView) rows.getChildAt(i).findViewById(R.id.tvPrivacyTitle)).getText().toString().equals("Hide my phone number")) hide = rows.getChildAt(i);
            }
            assertNotNull("the page offers to hide the number", hide);
            DashboardJobTest.assertSeen("hide my phone number", hide);
            ShadowToast.reset();
            hide.performClick();
            assertNotNull("the save is confirmed", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
            assertEquals("Your privacy setting is saved: Hide my phone number", ShadowToast.getTextOfLatestToast());
            // The server stored the choice under getphoneprivacy.php with PRIVACY 3.
            assertEquals("3", Store.str(me.getAsJsonObject("SETTINGS").getAsJsonObject("getphoneprivacy.php"), "PRIVACY"));
        } finally {
            // Drops the saved answer even when an assertion failed, so later tests see the store's
            // default.
            if (me.has("SETTINGS")) me.getAsJsonObject("SETTINGS").remove("getphoneprivacy.php");
        }
    }

    @Test
    public void videoProfileTabOffersToAddAVideo() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity privacy = SettingsPreferencesJobTest.tap(SettingsPreferencesJobTest.settings(), R.id.settings_privacy);
        View page = privacyTab(privacy, privacy.getString(R.string.privacy_video_profile));
        // The texts the store answers for video privacy, compared with what the page shows.
        JsonObject said = StubServer.get().store.data.getAsJsonObject("settings").getAsJsonObject("videoPrivacy");
        TextView content = page.findViewById(R.id.add_content);
        TextView add = page.findViewById(R.id.add_cta);
        DashboardJobTest.assertSeen("what a video does", content);
        assertEquals(Store.str(said, "VIDEOCONTENT"), content.getText().toString());
        DashboardJobTest.assertSeen("the add-video link", add);
        assertEquals(Store.str(said, "VIDEOCTA"), add.getText().toString());
        AppStart.shot(privacy, "privacy-video-profile");
        // Cleared so that the next started activity is the one the link's click starts.
        shadowOf(app).clearNextStartedActivities();
        add.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link opens a screen", web);
        assertEquals(WebAppsActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the web apps base followed by "/20/" and a JSON object setting InApp to 1.
        assertEquals(AppState.getInstance().getWebAppsBaseUrl() + "/20/{\"InApp\":1}", web.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL));
    }

    @Test
    public void switchedOffNotificationIsSentToTheServer() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);
        Activity page = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettings.class));
        SwitchCompat chat = page.findViewById(R.id.toggle_button_chat);
        // Waits for the settings to be read, shown by their scroll view, before reading the
        // switch's state.
        assertNotNull("the settings are read", AppStart.waitFor(() -> page.findViewById(R.id.notificaionScroll).isShown() ? Boolean.TRUE : null));
        AppStart.shot(page, "notification-settings");
        DashboardJobTest.assertSeen("the chat notifications switch", chat);
        TextView chatLabel = page.findViewById(R.id.chatViewnoti);
        DashboardJobTest.assertSeen("the chat switch's label", chatLabel);
        assertEquals(page.getString(R.string.chat), chatLabel.getText().toString());
        // Chat notifications start switched on, so the click turns them off.
        assertTrue(chat.isChecked());
        try {
            chat.performClick();
            assertFalse(chat.isChecked());
            // The flags of the settings 1..13, joined by "~" (NotificationSettings.UpdateNotificationSettings): chat is the 9th.
            String sent = AppStart.waitFor(() -> {
                // Polls the store until the server has kept a NOTIFIYDET value for
                // managenotification.php.
                JsonObject saved = me.has("SETTINGS") ? me.getAsJsonObject("SETTINGS").getAsJsonObject("managenotification.php") : null;
                return saved == null || !saved.has("NOTIFIYDET") ? null : Store.str(saved, "NOTIFIYDET");
            });
            assertNotNull("the switch is sent", sent);
            // Index 8 is the 9th flag; the whole sent string is the failure message.
            assertEquals(sent, "0", sent.split("~")[8]);
            View more = page.findViewById(R.id.morealerts);
            // The more-alerts link sits at the end of the scroll, so it is scrolled to before it
            // is checked.
            DashboardJobTest.scrollTo(more);
            AppStart.shot(page, "notification-settings-end");
            DashboardJobTest.assertSeen("the more-notifications link", more);
        } finally {
            // The same cleanup as above, for the notification answer.
            if (me.has("SETTINGS")) me.getAsJsonObject("SETTINGS").remove("managenotification.php");
        }
    }

    /** S100001 switches off his daily recommendations' notifications, which ask him to confirm, and leaves the screen at once: the switch is still sent, and no confirmation shows over the screen he left. */
    @Test
    public void confirmedNotificationSwitchedOffAndLeftAsksNothing() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);
        Activity page = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettings.class));
        SwitchCompat daily = page.findViewById(R.id.toggle_button_d10);
        assertNotNull("the settings are read", AppStart.waitFor(() -> page.findViewById(R.id.notificaionScroll).isShown() ? Boolean.TRUE : null));
        DashboardJobTest.scrollTo(daily);
        DashboardJobTest.assertSeen("the daily recommendations switch", daily);
        assertTrue(daily.isChecked());
        // The latest dialog before the click; if the switch's confirmation showed afterwards,
        // getLatestDialog would return a different one.
        Dialog before = ShadowDialog.getLatestDialog();
        try {
            daily.performClick();
            // Back is pressed right after the click, before any confirmation is answered.
            page.onBackPressed();
            assertTrue("back leaves the screen", page.isFinishing());
            // The flags of the settings 1..13, joined by "~": the daily recommendations are the 1st.
            String sent = AppStart.waitFor(() -> {
                JsonObject saved = me.has("SETTINGS") ? me.getAsJsonObject("SETTINGS").getAsJsonObject("managenotification.php") : null;
                return saved == null || !saved.has("NOTIFIYDET") ? null : Store.str(saved, "NOTIFIYDET");
            });
            assertNotNull("the switch is sent", sent);
            // Index 0 is the daily recommendations' flag.
            assertEquals(sent, "0", sent.split("~")[0]);
            assertSame("no confirmation over the screen he left", before, ShadowDialog.getLatestDialog());
        } finally {
            if (me.has("SETTINGS")) me.getAsJsonObject("SETTINGS").remove("managenotification.php");
        }
    }
}
