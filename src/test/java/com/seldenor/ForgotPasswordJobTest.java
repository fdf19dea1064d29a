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

/** S100005 forgets her password: an OTP from the forgot-password screen opens the reset screen, whose new password the server keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordJobTest {

    static final String MEMBER = "S100005";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void restorePassword() {
        StubServer.get().store.member(MEMBER).addProperty("PASSWORD", AppStart.PASSWORD);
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
}
