package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;

import com.seldenor.editprof.ContactPrivacy;
import com.seldenor.settings.NotificationSettings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Store;
import stubserver.StubServer;

/** S100001 chooses to hide his phone number on the phone privacy page; the server keeps it and the page shows it chosen when opened again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacySettingJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void chosenPhonePrivacyIsSavedAndShownAgain() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);

        Activity page = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ContactPrivacy.class));
        RadioButton hide = page.findViewById(R.id.privacy3);
        assertNotNull("the page shows the server's choices, the first chosen",
                AppStart.waitFor(() -> ((RadioButton) page.findViewById(R.id.privacy1)).isChecked() ? Boolean.TRUE : null));
        assertFalse(hide.isChecked());
        ShadowToast.reset();
        hide.performClick();
        assertNotNull("the server confirms", AppStart.waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals("Successfully Updated!", ShadowToast.getTextOfLatestToast());
        page.finish();

        Activity again = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ContactPrivacy.class));
        RadioButton shown = again.findViewById(R.id.privacy3);
        assertNotNull("the saved choice is shown chosen", AppStart.waitFor(() -> shown.isChecked() ? Boolean.TRUE : null));
        DashboardJobTest.assertSeen("the saved choice", shown);
        assertFalse(((RadioButton) again.findViewById(R.id.privacy1)).isChecked());
    }

    @Test
    public void switchedOffNotificationIsSentToTheServer() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        JsonObject me = StubServer.get().store.member(AppStart.MEMBER);
        Activity page = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettings.class));
        SwitchCompat chat = page.findViewById(R.id.toggle_button_chat);
        assertNotNull("the settings are read", AppStart.waitFor(() -> page.findViewById(R.id.notificaionScroll).isShown() ? Boolean.TRUE : null));
        AppStart.shot(page, "notification-settings");
        DashboardJobTest.assertSeen("the chat notifications switch", chat);
        TextView chatLabel = page.findViewById(R.id.chatViewnoti);
        DashboardJobTest.assertSeen("the chat switch's label", chatLabel);
        assertEquals(page.getString(R.string.chat), chatLabel.getText().toString());
        assertTrue(chat.isChecked());
        try {
            chat.performClick();
            assertFalse(chat.isChecked());
            // The flags of the settings 1..13, joined by "~" (NotificationSettings.UpdateNotificationSettings): chat is the 9th.
            String sent = AppStart.waitFor(() -> {
                JsonObject saved = me.has("SETTINGS") ? me.getAsJsonObject("SETTINGS").getAsJsonObject("managenotification.php") : null;
                return saved == null || !saved.has("NOTIFIYDET") ? null : Store.str(saved, "NOTIFIYDET");
            });
            assertNotNull("the switch is sent", sent);
            assertEquals(sent, "0", sent.split("~")[8]);
            View more = page.findViewById(R.id.morealerts);
            DashboardJobTest.scrollTo(more);
            AppStart.shot(page, "notification-settings-end");
            DashboardJobTest.assertSeen("the more-notifications link", more);
        } finally {
            if (me.has("SETTINGS")) me.getAsJsonObject("SETTINGS").remove("managenotification.php");
        }
    }
}
