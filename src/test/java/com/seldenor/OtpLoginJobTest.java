/*
 * Drives the login screen's OTP path against the stub server. The member id form is submitted, and
 * the id form going hidden is taken as the sign that the send succeeded. The code the server kept
 * in its otps map is then read as if it had come by SMS and typed into the PIN field, and
 * HomeScreen must start with the member's id in AppState. The second test uses another member and
 * checks two refusals: a three-digit PIN is refused on screen with the field's error, and a code
 * other than the one sent brings the invalid-OTP toast and starts no activity.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldenor.home.HomeScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.StubServer;

/** S100001 logs in with an OTP (SendOTP, then LoginWithOTP with the code the server sent) to HomeScreen; a short or wrong OTP is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtpLoginJobTest {

    /**
     * This test's own member, so its entry in the store's otps map is separate from
     * AppStart.MEMBER's.
     */
    static final String MEMBER2 = "S100002";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void otpLoginOpensHomeScreen() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        View link = login.findViewById(R.id.login_frm_splash_txt_loginviaotp);
        // Scrolled into view before the visibility check.
        DashboardJobTest.scrollTo(link);
        DashboardJobTest.assertSeen("the OTP login link", link);
        link.performClick();
        TextView id = AppStart.waitFor(() -> login.findViewById(R.id.Loign_via_otp_emailaddress));
        assertNotNull("the OTP login screen opens", id);
        AppStart.settle(java.time.Duration.ofMillis(200));
        AppStart.shot(login, "otp-login");
        DashboardJobTest.assertSeen("the member id field", id);
        DashboardJobTest.assertSeen("the send button", login.findViewById(R.id.login_via_otp_sub_btn));

        id.setText(AppStart.MEMBER);
        login.findViewById(R.id.login_via_otp_sub_btn).performClick();
        // On SendOTP's SUCCESS the ID form gives way to the PIN page.
        View form = login.findViewById(R.id.Login_via_otp_scroll);
        // The hidden ID form marks SendOTP's success; mapping to Boolean.TRUE or null lets waitFor
        // stop.
        assertNotNull("the server sends the OTP and the ID form closes",
                AppStart.waitFor(() -> form.getVisibility() == View.GONE ? Boolean.TRUE : null));

        // The SMS the member would get: the code the server kept for the member.
        String otp = StubServer.get().store.otps.get(AppStart.MEMBER);
        // The store keeps the sent code per member id.
        assertNotNull("the server sent an OTP", otp);
        AppStart.settle(java.time.Duration.ofMillis(200));
        AppStart.shot(login, "otp-pin");
        DashboardJobTest.assertSeen("the PIN field", login.findViewById(R.id.Otp_pin_txt));
        DashboardJobTest.assertSeen("the PIN's button", login.findViewById(R.id.otp_btn_continue));
        ((TextView) login.findViewById(R.id.Otp_pin_txt)).setText(otp);
        login.findViewById(R.id.otp_btn_continue).performClick();
        // peek leaves the intent on the queue.
        Intent next = AppStart.waitFor(() -> shadowOf(app).peekNextStartedActivity());
        assertNotNull("the OTP login leaves the login screen", next);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        // The login must also have stored the member id in the app state.
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());
    }

    @Test
    public void shortOrWrongOtpIsRefused() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        login.findViewById(R.id.login_frm_splash_txt_loginviaotp).performClick();
        TextView id = AppStart.waitFor(() -> login.findViewById(R.id.Loign_via_otp_emailaddress));
        id.setText(MEMBER2);
        login.findViewById(R.id.login_via_otp_sub_btn).performClick();
        View form = login.findViewById(R.id.Login_via_otp_scroll);
        assertNotNull(AppStart.waitFor(() -> form.getVisibility() == View.GONE ? Boolean.TRUE : null));
        // Read only after the form closed, when the send has been answered.
        String sent = StubServer.get().store.otps.get(MEMBER2);

        // Fewer than 4 digits: refused on the screen, nothing sent.
        TextView pin = login.findViewById(R.id.Otp_pin_txt);
        // Three digits is short of the 4 the screen requires, so the refusal shows as the error of
        // the TextInputLayout around the PIN field and no request is made.
        pin.setText("123");
        login.findViewById(R.id.otp_btn_continue).performClick();
        assertEquals(login.getString(R.string.otp_msg_incorrect),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.layout_otp_pin_txt)).getError()));

        // Another code than the one sent: the server refuses it and the member stays on the OTP screen.
        pin.setText(sent.equals("0000") ? "1111" : "0000");
        ShadowToast.reset();
        // The code typed differs from the sent one in every case: 0000, or 1111 when 0000 was the
        // code sent.
        login.findViewById(R.id.otp_btn_continue).performClick();
        assertNotNull("the server answers", AppStart.waitFor(ShadowToast::getLatestToast));
        assertEquals(login.getString(R.string.error_invalid_otp), ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the member stays on the login screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
