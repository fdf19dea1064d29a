/*
 * Checks that the settings screen's change-password entry opens ChangePasswordActivityNew. It also
 * checks that the form rejects a too-short or mismatched new password and leaves the stored one
 * unchanged. The test logs in, opens SettingsFragment as an activity, expands its Account section
 * and follows the intent the entry starts. It then types two bad pairs and reads the errors from
 * the two text-input layouts.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldenor.home.SettingsFragment;
import com.seldenor.revamplogin.ChangePasswordActivityNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** Settings' change-password entry opens ChangePasswordActivityNew, which refuses a short or unconfirmed new password before asking the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePasswordJobTest {

    static final String MEMBER = "S100002";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void settingsOpensTheFormThatChecksTheNewPassword() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        // Forgets the intents the login started, so the one read after the entry's tap is the
        // entry's own.
        shadowOf(app).clearNextStartedActivities();
        // The dashboard's settings entry (DashboardFragment).
        Activity settings = AppStart.open(new Intent(app, SettingsFragment.class));
        // Its Account entry shows the account's entries, change password among them.
        settings.findViewById(R.id.Account).performClick();
        // Leaves time for the Account section to show its entries before the change-password one
        // is looked up.
        AppStart.settle(java.time.Duration.ofMillis(200));
        View entry = settings.findViewById(R.id.settings_changepassword);
        DashboardJobTest.assertSeen("the change-password entry", entry);
        entry.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the entry opens the change-password form", next);
        assertEquals(ChangePasswordActivityNew.class.getName(), next.getComponent().getClassName());

        Activity change = AppStart.open(next);
        TextView typed = change.findViewById(R.id.newpassword_txt);
        TextView confirm = change.findViewById(R.id.confirmpassword_txt);
        TextInputLayout typedLayout = change.findViewById(R.id.new_password_input_lay);
        TextInputLayout confirmLayout = change.findViewById(R.id.confirm_password_input_lay);

        AppStart.shot(change, "change-password");
        DashboardJobTest.assertSeen("the new password", typed);
        assertEquals(change.getString(R.string.new_password_hint), String.valueOf(typedLayout.getHint()));
        DashboardJobTest.assertSeen("the submit", change.findViewById(R.id.changepass_action));
        // Five characters against a six-character confirmation: the length error is set on the new
        // password's layout.
        typed.setText("abc12");
        confirm.setText("abc123");
        change.findViewById(R.id.changepass_action).performClick();
        assertEquals(change.getString(R.string.password_length_msg), String.valueOf(typedLayout.getError()));

        // Both have six characters but differ, so the length check passes and the mismatch error
        // lands on the confirmation's layout.
        typed.setText("abc123");
        confirm.setText("abc124");
        change.findViewById(R.id.changepass_action).performClick();
        assertEquals(change.getString(R.string.fgt_pwd_did_match), String.valueOf(confirmLayout.getError()));
        // After a second, any request sent would have reached the store; the member's password
        // there must still be the login password.
        AppStart.settle(java.time.Duration.ofSeconds(1));
        assertEquals(AppStart.PASSWORD, StubServer.get().store.member(MEMBER).get("PASSWORD").getAsString());
    }
}
