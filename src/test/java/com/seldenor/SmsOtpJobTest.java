package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/** The OTP login's PIN field is filled from the SMS Retriever's broadcast (manifest SmsReceiver, then the page's receiver). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsOtpJobTest {

    static final String MEMBER = "S100006";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The code is used up; left behind, a later PIN page would submit it on its own. */
    @After
    public void forgetTheCode() {
        AppState.getInstance().smscode = "";
    }

    @Test
    public void smsWithTheCodeFillsTheOtpField() throws IOException {
        Activity login = AppStart.launch();
        login.findViewById(R.id.login_frm_splash_txt_loginviaotp).performClick();
        TextView id = AppStart.waitFor(() -> login.findViewById(R.id.Loign_via_otp_emailaddress));
        id.setText(MEMBER);
        login.findViewById(R.id.login_via_otp_sub_btn).performClick();
        View form = login.findViewById(R.id.Login_via_otp_scroll);
        assertNotNull("the server sends the OTP", AppStart.waitFor(() -> form.getVisibility() == View.GONE ? Boolean.TRUE : null));
        // The page starts listening a second after the OTP is sent.
        AppStart.settle(Duration.ofSeconds(2));
        String otp = StubServer.get().store.otps.get(MEMBER);

        // The SMS as Play services hands it to the app's receiver.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + otp + " is your OTP to log in. FA+9qCX9VSu");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        AppStart.settle(Duration.ofMillis(500));
        assertEquals(otp, AppState.getInstance().smscode);
        assertEquals(otp, ((TextView) login.findViewById(R.id.Otp_pin_txt)).getText().toString());
    }
}
