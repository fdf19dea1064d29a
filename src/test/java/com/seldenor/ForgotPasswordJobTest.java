/*
 * Tests the forgot-password and change-password flows in Robolectric against StubServer, whose
 * store holds each member's PASSWORD and the OTPs it sends. The reset path goes from the login
 * screen's forgot link to the OTP form, then the reset screen, then a fresh SplashScreenActivity
 * and a login with the new password. The tests rewrite PASSWORD in the store, so the per-test
 * cleanup writes AppStart.PASSWORD back for both members. That keeps later logins with the usual
 * password working. The last test checks only the reset screen's own checks on the typed
 * passwords.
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

import com.seldenor.home.HomeScreen;
import com.seldenor.login.ResetPasswordActivity;
import com.seldenor.revamplogin.ChangePasswordActivityNew;
import com.seldenor.revamplogin.SplashScreenActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

/** S100006 (by mobile) and S100002 (by e-mail) reset a forgotten password through an OTP and the reset screen, then log in with the new one; S100006, logged in, changes hers (ChangePasswordActivityNew). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordJobTest {

    /**
     * Member used by the mobile-number reset and by the logged-in change.
     */
    static final String CHANGER = "S100006";
    /**
     * Member used by the e-mail reset; it has its own member so the two reset tests each change a
     * different record.
     */
    static final String BY_MAIL = "S100002";

    /**
     * Started once for the class, because every test reads or writes StubServer.get().store.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void restorePassword() {
        // JUnit runs this after each test, failed ones included, so a password left at reset555 or
        // changed77 cannot break a later login.
        StubServer.get().store.member(CHANGER).addProperty("PASSWORD", AppStart.PASSWORD);
        StubServer.get().store.member(BY_MAIL).addProperty("PASSWORD", AppStart.PASSWORD);
    }

    /** Fatima asks for the reset by her mobile number: the start after it shows the login screen, where her new password opens HomeScreen. */
    @Test
    public void resetByMobileThenTheNewPasswordLogsIn() throws IOException {
        // The field id picks which box on the forgot page gets the lookup value; the rest of the
        // flow is shared.
        resetThenLogIn(CHANGER, R.id.fp_mobileno, "9000000006");
    }

    /** Vikram asks for it by e-mail. */
    @Test
    public void resetByMailThenTheNewPasswordLogsIn() throws IOException {
        resetThenLogIn(BY_MAIL, R.id.forgot_pass_txt_emailaddress, "vikram@example.com");
    }

    /** The forgot page by the field given (a wrong PIN gets the page's message), the reset screen, then the launcher it starts and a login there. */
    private static void resetThenLogIn(String member, int field, String typed) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        View link = login.findViewById(R.id.login_frm_splash_txt_forgotpass);
        // Scrolled first so the visibility check that follows finds the link on screen.
        DashboardJobTest.scrollTo(link);
        DashboardJobTest.assertSeen("the forgot-password link", link);
        link.performClick();
        // The forgot form is shown only after the link's click, so this waits until the lambda
        // yields a non-null view.
        TextView id = AppStart.waitFor(() -> login.findViewById(field));
        id.setText(typed);
        AppStart.shot(login, "forgot-password");
        DashboardJobTest.assertSeen("the field", id);
        DashboardJobTest.assertSeen("the submit", login.findViewById(R.id.forgot_pass_btn_forgotpass));
        login.findViewById(R.id.forgot_pass_btn_forgotpass).performClick();
        View form = login.findViewById(R.id.ForgotSplashScroll);
        // The forgot form's scroll view going GONE is taken as the sign that the server accepted
        // the request and sent the OTP.
        assertNotNull("the OTP is sent", AppStart.waitFor(() -> form.getVisibility() == View.GONE ? Boolean.TRUE : null));
        TextView pin = login.findViewById(R.id.forgot_pass_txt_pin);
        // Lets the PIN layout settle before the screenshot and the visibility checks.
        AppStart.settle(java.time.Duration.ofMillis(200));
        AppStart.shot(login, "forgot-pin");
        DashboardJobTest.assertSeen("the PIN field", pin);
        DashboardJobTest.assertSeen("the PIN's submit", login.findViewById(R.id.forgot_pass_btn_continue));
        // The OTP the server stored for this member, used to type both a wrong PIN and then the
        // right one.
        String sent = StubServer.get().store.otps.get(member);
        // Types a PIN that surely differs from the sent one: if the server sent 111111 the test
        // types 222222, otherwise 111111.
        pin.setText(sent.equals("111111") ? "222222" : "111111");
        // Clears older toasts so the wait below can only end on the toast this click causes.
        ShadowToast.reset();
        login.findViewById(R.id.forgot_pass_btn_continue).performClick();
        assertNotNull("the server answers", AppStart.waitFor(ShadowToast::getLatestToast));
        assertEquals(login.getString(R.string.error_invalid_otp), ShadowToast.getTextOfLatestToast());
        pin.setText(sent);
        login.findViewById(R.id.forgot_pass_btn_continue).performClick();
        // The right PIN starts the reset screen; its intent is taken from the application's
        // started list and opened as a live activity.
        Activity reset = AppStart.open(AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity()));
        ((TextView) reset.findViewById(R.id.newpassword_txt)).setText("reset555");
        ((TextView) reset.findViewById(R.id.confirmpassword_txt)).setText("reset555");
        ShadowToast.reset();
        reset.findViewById(R.id.changepass_action).performClick();
        assertNotNull("the server answers the change", AppStart.waitFor(ShadowToast::getLatestToast));
        assertEquals(reset.getString(R.string.fgt_pwd_reset_success), ShadowToast.getTextOfLatestToast());
        // Checks the store itself, not only the toast, so a success message without a saved
        // password fails here.
        assertEquals("reset555", StubServer.get().store.member(member).get("PASSWORD").getAsString());

        // After a successful reset the reset screen starts the launcher, SplashScreenActivity.
        Intent next = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity start = AppStart.open(next);
        // The new-login button showing means the launcher routed to the login screen rather than
        // straight into the app.
        assertNotNull("the start after the reset shows the login screen", AppStart.waitFor(() -> start.findViewById(R.id.login_frm_btn_new_login)));
        // Drops earlier started intents so the next read after logIn returns the screen the login
        // opens.
        shadowOf(app).clearNextStartedActivities();
        AppStart.logIn(start, member, "reset555");
        Intent home = shadowOf(app).getNextStartedActivity();
        // The latest toast goes into the failure message, so a refused login shows the server's
        // reason.
        assertNotNull("the new password logs in: " + ShadowToast.getTextOfLatestToast(), home);
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void loggedInMemberChangesThePassword() throws IOException {
        // Logs in first so the change screen runs with a session for this member.
        AppStart.logIn(AppStart.launch(), CHANGER, AppStart.PASSWORD);
        // Opened directly by intent rather than through a menu.
        Activity change = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivityNew.class));
        TextView typed = change.findViewById(R.id.newpassword_txt);
        TextView confirm = change.findViewById(R.id.confirmpassword_txt);

        // The current password again: the server refuses it and the screen shows its code.
        typed.setText(AppStart.PASSWORD);
        confirm.setText(AppStart.PASSWORD);
        ShadowToast.reset();
        change.findViewById(R.id.changepass_action).performClick();
        assertNotNull("the server answers", AppStart.waitFor(ShadowToast::getLatestToast));
        assertEquals("CONNOT_BE_IDENTICAL", ShadowToast.getTextOfLatestToast());

        typed.setText("changed77");
        confirm.setText("changed77");
        ShadowToast.reset();
        change.findViewById(R.id.changepass_action).performClick();
        assertNotNull("the server answers", AppStart.waitFor(ShadowToast::getLatestToast));
        assertEquals(change.getString(R.string.fgt_pwd_reset_success), ShadowToast.getTextOfLatestToast().toString());
        assertEquals("changed77", StubServer.get().store.member(CHANGER).get("PASSWORD").getAsString());
    }

    @Test
    public void resetScreenChecksTheTypedPasswords() throws IOException {
        // Opened without a login; the From extra set to revamp is the value this screen gets here.
        Activity reset = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("From", "revamp"));
        TextView typed = reset.findViewById(R.id.newpassword_txt);
        TextView confirm = reset.findViewById(R.id.confirmpassword_txt);
        typed.setText("abc12");
        confirm.setText("abc12");
        // The toast is read right after the click, with no wait, so these checks are answered on
        // the screen itself.
        reset.findViewById(R.id.changepass_action).performClick();
        // Five characters get the length message.
        assertEquals(reset.getString(R.string.password_length_msg), ShadowToast.getTextOfLatestToast().toString());
        typed.setText("abc123");
        confirm.setText("abc124");
        reset.findViewById(R.id.changepass_action).performClick();
        // Six-character passwords pass the length check and, being different, reach the match
        // check.
        assertEquals(reset.getString(R.string.fgt_pwd_did_match), ShadowToast.getTextOfLatestToast().toString());
    }
}
