package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.login.ResetPasswordActivity;
import com.seldenor.revamplogin.ChangePasswordActivityNew;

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

/** Job 4: S100005 resets a forgotten password through an OTP and the reset screen; S100006, logged in, changes hers (ChangePasswordActivityNew). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordJobTest {

    static final String MEMBER = "S100005";
    static final String CHANGER = "S100006";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void restorePassword() {
        StubServer.get().store.member(MEMBER).addProperty("PASSWORD", AppStart.PASSWORD);
        StubServer.get().store.member(CHANGER).addProperty("PASSWORD", AppStart.PASSWORD);
    }

    @Test
    public void otpResetSetsTheNewPassword() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        login.findViewById(R.id.login_frm_splash_txt_forgotpass).performClick();
        TextView id = AppStart.waitFor(() -> login.findViewById(R.id.forgot_pass_txt_emailaddress));
        assertNotNull("the forgot-password screen opens", id);
        id.setText(MEMBER);
        login.findViewById(R.id.forgot_pass_btn_forgotpass).performClick();
        View form = login.findViewById(R.id.ForgotSplashScroll);
        assertNotNull("the server sends the OTP and the ID form closes",
                AppStart.waitFor(() -> form.getVisibility() == View.GONE ? Boolean.TRUE : null));

        ((TextView) login.findViewById(R.id.forgot_pass_txt_pin)).setText(StubServer.get().store.otps.get(MEMBER));
        login.findViewById(R.id.forgot_pass_btn_continue).performClick();
        Intent next = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the OTP opens the next screen", next);
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity reset = AppStart.open(next);
        ((TextView) reset.findViewById(R.id.newpassword_txt)).setText("newpass99");
        ((TextView) reset.findViewById(R.id.confirmpassword_txt)).setText("newpass99");
        ShadowToast.reset();
        reset.findViewById(R.id.changepass_action).performClick();
        assertNotNull("the server answers the change", AppStart.waitFor(ShadowToast::getLatestToast));
        assertEquals(reset.getString(R.string.fgt_pwd_reset_success), ShadowToast.getTextOfLatestToast());
        JsonObject member = StubServer.get().store.member(MEMBER);
        assertEquals("newpass99", member.get("PASSWORD").getAsString());
    }

    @Test
    public void loggedInMemberChangesThePassword() throws IOException {
        AppStart.logIn(AppStart.launch(), CHANGER, AppStart.PASSWORD);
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
        Activity reset = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("From", "revamp"));
        TextView typed = reset.findViewById(R.id.newpassword_txt);
        TextView confirm = reset.findViewById(R.id.confirmpassword_txt);
        typed.setText("abc12");
        confirm.setText("abc12");
        reset.findViewById(R.id.changepass_action).performClick();
        assertEquals(reset.getString(R.string.password_length_msg), ShadowToast.getTextOfLatestToast().toString());
        typed.setText("abc123");
        confirm.setText("abc124");
        reset.findViewById(R.id.changepass_action).performClick();
        assertEquals(reset.getString(R.string.fgt_pwd_did_match), ShadowToast.getTextOfLatestToast().toString());
    }
}
