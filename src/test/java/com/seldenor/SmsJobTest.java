/*
 * Tests the SMS send screen against the stub server. openSms marks the sender paid in the store,
 * logs him in, and opens SMSActivity with the extras the phone dialog passes; it then waits for
 * the form. Each test types a message and presses send, then checks the store's per-sender list of
 * sent messages. @After sets PAID back to false, so other tests see an unpaid sender.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldenor.viewprofile.SMSActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

/** A paid S100003 sends S100006 an SMS from SMSActivity (opened as the phone dialog's "send SMS" opens it); a blank one is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsJobTest {

    static final String SENDER = "S100003";
    static final String RECEIVER = "S100006";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaid() {
        // Runs after each test, even a failed one, so the paid flag never leaks into other tests.
        StubServer.get().store.member(SENDER).addProperty("PAID", false);
    }

    /** Logs the paid sender in and opens the SMS screen as ViewPhoneNoDialogActivity.callSMSActivity(1) does, once the 1210 answer shows. */
    private Activity openSms() throws IOException {
        // Set before logIn, so the login sees a paid member.
        StubServer.get().store.member(SENDER).addProperty("PAID", true);
        AppStart.logIn(AppStart.launch(), SENDER, AppStart.PASSWORD);
        // Opens the screen that the login started before the SMS screen is launched on top.
        AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent sms = new Intent(RuntimeEnvironment.getApplication(), SMSActivity.class);
        // The same three extras the phone dialog passes: the PHONEACTIVITY marker, the receiver's
        // id and the name shown on the form.
        sms.putExtra("PHONEACTIVITY", "1");
        sms.putExtra("MatriId", RECEIVER);
        sms.putExtra("Member_Name", "Fatima Khan");
        Activity screen = AppStart.open(sms);
        TextView details = screen.findViewById(R.id.txtView_vp_xprsint_mail_det);
        // The details layout turns visible once the server answers; until then the lambda returns
        // null.
        assertNotNull("the SMS form is shown", AppStart.waitFor(() -> screen.findViewById(R.id.vp_xprsint_mail_details_layout).getVisibility() == View.VISIBLE ? details : null));
        return screen;
    }

    @Test
    public void paidMemberSendsAnSms() throws IOException {
        // computeIfAbsent creates an empty list the first time, so size() works even before
        // anything was sent; before counts earlier sends.
        List<JsonObject> sent = StubServer.get().store.sms.computeIfAbsent(SENDER, k -> new java.util.ArrayList<>());
        int before = sent.size();
        Activity screen = openSms();
        String details = ((TextView) screen.findViewById(R.id.txtView_vp_xprsint_mail_det)).getText().toString();
        // The count left is 20 minus the earlier sends; with 3 stored before, the text must read
        // "17 SMS left".
        assertTrue(details, details.contains("Fatima Khan") && details.contains((20 - before) + " SMS left"));

        ((EditText) screen.findViewById(R.id.editText_vp_mail_cmmts)).setText("Please call me after six");
        screen.findViewById(R.id.btn_vp_send_mail_ok).performClick();
        TextView done = screen.findViewById(R.id.comm_msg_det);
        assertNotNull("the send is answered", AppStart.waitFor(() -> done.getText().toString().contains("sent to Fatima Khan") ? done : null));
        assertEquals(before + 1, sent.size());
        // The new entry sits at index before, right after the earlier ones.
        assertEquals(RECEIVER, sent.get(before).get("RECEIVERID").getAsString());
        assertEquals("Please call me after six", sent.get(before).get("MESSAGE").getAsString());
    }

    @Test
    public void blankSmsIsRefusedOnTheScreen() throws IOException {
        Activity screen = openSms();
        // Counted after openSms and before the click, so only a send made by this click would
        // change it.
        int before = StubServer.get().store.sms.computeIfAbsent(SENDER, k -> new java.util.ArrayList<>()).size();
        ((EditText) screen.findViewById(R.id.editText_vp_mail_cmmts)).setText("   ");
        screen.findViewById(R.id.btn_vp_send_mail_ok).performClick();
        // A short settle gives any request time to reach the store before the count is compared.
        AppStart.settle(java.time.Duration.ofMillis(500));
        TextView error = screen.findViewById(R.id.tv_vp_ei_pm_err_msg);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.pls_ent_msg), error.getText().toString());
        // get(SENDER) cannot return null here, because computeIfAbsent above created the list.
        assertEquals("nothing is sent", before, StubServer.get().store.sms.get(SENDER).size());
    }
}
