/*
 * Checks where a login leads for a member with an unverified mobile, and the page that asks the
 * shared member to confirm his number. The first test reads the next started activity right after
 * logIn. It compares the phonedet extra and the shown text with the MOBILENO value in the stub
 * Store. The second test starts the page through IntermediateDisplay.navigateIntermediatePromo and
 * waits for the number to fill in before checking the spinner.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.seldenor.editprof.UpdateNumberConfirm;
import com.seldenor.home.IntermediateDisplay;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** S100003, whose mobile number is not verified, logs in and is sent to confirm it (UpdateNumberConfirm) with the number the server holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MobileConfirmJobTest {

    static final String UNVERIFIED = "S100003";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void unverifiedMobileGoesToTheConfirmation() throws IOException {
        AppStart.logIn(AppStart.launch(), UNVERIFIED, AppStart.PASSWORD);
        // Read directly after logIn, so the login must have started the next screen by the time it
        // returns.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the login leaves the login screen", next);
        assertEquals(UpdateNumberConfirm.class.getName(), next.getComponent().getClassName());

        String mobile = StubServer.get().store.member(UNVERIFIED).get("MOBILENO").getAsString();
        // The expected number comes from the Store, so the login must pass the server's value
        // through in the phonedet extra.
        assertEquals(mobile, next.getStringExtra("phonedet"));
        Activity confirm = AppStart.open(next);
        DashboardJobTest.assertSeen("the number", confirm.findViewById(R.id.veryfy_frm_txt_mobno));
        // The shown text must be the regsmsmobile_new string formatted with that number.
        assertEquals(confirm.getString(R.string.regsmsmobile_new, mobile),
                ((TextView) confirm.findViewById(R.id.veryfy_frm_txt_mobno)).getText().toString());
    }

    /** The confirm-your-mobile page (IntermediateDisplay's MobileVerifyIntermediateFragment) drops its spinner once his number shows. */
    @Test
    public void confirmPageSpinnerGoesOnceTheNumberShows() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // Cleared so the activity read next is the one the promo call starts.
        shadowOf(app).clearNextStartedActivities();
        // Starts the intermediate page with code 10, with both trailing arguments null.
        IntermediateDisplay.navigateIntermediatePromo(10, app, null, null);
        Activity page = AppStart.open(shadowOf(app).getNextStartedActivity());
        TextView number = page.findViewById(R.id.verify_mobile_no);
        String mobile = StubServer.get().store.member(AppStart.MEMBER).get("MOBILENO").getAsString();
        // waitFor returns the text once it is non-empty, so a different number filling in fails
        // the comparison.
        assertEquals(mobile, AppStart.waitFor(() -> number.getText().length() > 0 ? number.getText().toString() : null));
        // A short settle lets the spinner be hidden before isShown is checked.
        AppStart.settle(java.time.Duration.ofMillis(200));
        DashboardJobTest.assertSeen("his number", number);
        assertFalse("the spinner is gone", page.findViewById(R.id.progress).isShown());
    }
}
