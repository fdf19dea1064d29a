/*
 * Tests MobileVerificationPopup for a member with an unverified mobile. It fills ProfileSession
 * and AppState with the member and number the popup needs, then presses resend, then verify twice:
 * first with a wrong PIN, then with the right one. Each server reply is detected as a toast, so
 * ShadowToast is reset before every click and each wait ends on the first new toast. The PIN comes
 * from the stub Store's otps map. The @After method sets the member back to unverified.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.seldenor.common.Constants;
import com.seldenor.home.MobileVerificationPopup;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import session.ProfileSession;
import stubserver.StubServer;

/** The popup the dashboard opens after a skipped verification sends a new PIN to S100003, refuses another and verifies the mobile with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MobileVerifyPopupJobTest {

    static final String UNVERIFIED = "S100003";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unverifyAgain() {
        // Runs even when the test fails, so other tests that expect this member unverified still
        // find it that way.
        StubServer.get().store.member(UNVERIFIED).addProperty("PHONEVERIFIED", false);
    }

    @Test
    public void resentPinVerifiesTheMobile() throws IOException {
        AppStart.logIn(AppStart.launch(), UNVERIFIED, AppStart.PASSWORD);
        // What the registration's skip leaves for the popup: the member and the number to verify.
        ProfileSession.matriId = UNVERIFIED;
        ProfileSession.mobileNo = StubServer.get().store.member(UNVERIFIED).get("MOBILENO").getAsString();
        // The popup's number line is checked below against +91 and this number, so both AppState
        // fields are set to match.
        AppState.getInstance().MOBILENO = ProfileSession.mobileNo;
        AppState.getInstance().COUNTYCODE = 91;
        Activity popup = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MobileVerificationPopup.class));
        assertEquals("+91 " + ProfileSession.mobileNo, ((TextView) popup.findViewById(R.id.displaymobile)).getText().toString().trim());

        DashboardJobTest.assertSeen("the PIN field", popup.findViewById(R.id.mobilePinno));
        DashboardJobTest.assertSeen("resend", popup.findViewById(R.id.resend_pin));
        DashboardJobTest.assertSeen("verify", popup.findViewById(R.id.mobileVerify));
        // The PIN on file before the resend; if it is null, any newly issued PIN still differs
        // from it.
        String before = StubServer.get().store.otps.get(UNVERIFIED);
        ShadowToast.reset();
        popup.findViewById(R.id.resend_pin).performClick();
        // Any toast counts as the server's answer to the resend; its text is not checked.
        assertNotNull("the server answers the resend", AppStart.waitFor(ShadowToast::getLatestToast));
        String pin = StubServer.get().store.otps.get(UNVERIFIED);
        assertNotEquals("a new PIN is sent", before, pin);
        TextView typed = popup.findViewById(R.id.mobilePinno);

        // Picks a six-digit PIN that differs from the real one, so this first verify must be
        // refused.
        typed.setText(pin.equals("111111") ? "222222" : "111111");
        ShadowToast.reset();
        popup.findViewById(R.id.mobileVerify).performClick();
        assertNotNull("the server answers", AppStart.waitFor(ShadowToast::getLatestToast));
        // The expected text is enter_valid_pin passed through Constants.fromAppHtml before the
        // comparison.
        assertEquals(Constants.fromAppHtml(popup.getString(R.string.enter_valid_pin)).toString(), ShadowToast.getTextOfLatestToast());

        typed.setText(pin);
        ShadowToast.reset();
        popup.findViewById(R.id.mobileVerify).performClick();
        assertNotNull("the server answers", AppStart.waitFor(ShadowToast::getLatestToast));
        assertEquals(popup.getString(R.string.verification_success), ShadowToast.getTextOfLatestToast());
        // After the correct PIN, both the Store's PHONEVERIFIED flag and AppState's verifiedmobile
        // must be true.
        assertTrue(StubServer.get().store.member(UNVERIFIED).get("PHONEVERIFIED").getAsBoolean());
        assertTrue(AppState.getInstance().verifiedmobile);
    }
}
