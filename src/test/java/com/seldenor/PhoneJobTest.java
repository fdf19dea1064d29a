/*
 * Logs a member in, asks from the mailbox for another profile's phone number, and follows the
 * activities that get started. The number dialog must finish as soon as it opens and start the
 * contextual promo, which carries the viewed profile's id and the name passed to the request.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** An unpaid member asks for S100004's phone number: the number dialog closes and the contextual upgrade promo opens in its place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneJobTest {

    /**
     * The viewed profile's id, passed to the request and expected back as the promo's Matriid
     * extra.
     */
    static final String VIEWED = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void unpaidMemberIsOfferedTheUpgradeInsteadOfTheNumber() throws IOException {
        // The login starts the home activity; it is taken from the application's started
        // activities and opened.
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Activity home = AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The expected path rests on the member type being F.
        assertEquals("the stand-in's members are unpaid", "F", AppState.getInstance().getMemberType());

        // The mailbox's "view phone number" action (request 1031), with no privacy flag on the number.
        MailboxUtil.getInstance().viewCallDisplay(home, null, "Priya Sharma", null, "Mailbox", "", VIEWED, 0);
        // The home activity may start others first, so they are skipped until the dialog; stopping
        // at null makes its absence fail the assertion below instead of throwing.
        Intent phone;
        do {
            phone = shadowOf(home).getNextStartedActivity();
        } while (phone != null && !phone.getComponent().getClassName().equals(ViewPhoneNoDialogActivity.class.getName()));
        assertNotNull("the phone number dialog is started", phone);
        Activity dialog = AppStart.open(phone);
        assertTrue("the number dialog closes at once", dialog.isFinishing());

        // The promo is started by the dialog, so it is read from the dialog's own queue.
        Intent promo = shadowOf(dialog).getNextStartedActivity();
        assertNotNull("the upgrade promo is started", promo);
        assertEquals(ActivityContextualPromo.class.getName(), promo.getComponent().getClassName());
        assertEquals(VIEWED, promo.getStringExtra("Matriid"));
        assertEquals("Priya Sharma", promo.getStringExtra("Name"));
    }
}
