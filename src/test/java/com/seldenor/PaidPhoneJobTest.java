/*
 * Marks S100002 as paid in the stub store, logs him in and calls the mailbox helper that starts
 * the phone-number dialog for S100005. The dialog's count of numbers left must equal 40 minus the
 * size of his viewed-phone set taken before the test. A tap on view then shows her number, and
 * CallHistoryActivity lists her. The After hook sets PAID back to false because other tests share
 * the store.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.viewprofile.CallHistoryActivity;
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.StubServer;

/** A paid S100002 views S100005's phone number (ViewPhoneNoDialogActivity's paid path, one of his numbers used) and finds her in his call history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaidPhoneJobTest {

    static final String VIEWER = "S100002";
    static final String VIEWED = "S100005";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaid() {
        // Reset after each test because the store's member object is shared with other tests.
        StubServer.get().store.member(VIEWER).addProperty("PAID", false);
    }

    @Test
    public void paidMemberSeesTheNumberAndItsCallHistory() throws IOException {
        StubServer.get().store.member(VIEWER).addProperty("PAID", true);
        // Counted before the login so the dialog's count can be derived from it: with 3 numbers
        // already viewed, 40 − 3 = 37 must show.
        int viewedBefore = StubServer.get().store.set(StubServer.get().store.phoneViewed, VIEWER).size();
        AppStart.logIn(AppStart.launch(), VIEWER, AppStart.PASSWORD);
        Activity home = AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The session must report P as member type for the dialog to take the paid path.
        assertEquals("P", AppState.getInstance().getMemberType());

        // The mailbox's "view phone number" action, as in PhoneJobTest, now for a paid member.
        MailboxUtil.getInstance().viewCallDisplay(home, null, "Anjali Nair", null, "Mailbox", "", VIEWED, 0);
        Intent phone;
        // Takes started intents one by one until the phone dialog's; null means it was never
        // started.
        do {
            phone = shadowOf(home).getNextStartedActivity();
        } while (phone != null && !phone.getComponent().getClassName().equals(ViewPhoneNoDialogActivity.class.getName()));
        assertNotNull("the phone number dialog is started", phone);
        Activity dialog = AppStart.open(phone);
        TextView left = dialog.findViewById(R.id.count_remain_value);
        assertNotNull("the numbers left are shown", AppStart.waitFor(() -> left.getText().length() > 0 ? left : null));
        assertEquals(String.valueOf(40 - viewedBefore), left.getText().toString());

        dialog.findViewById(R.id.btn_vp_view_phone_no).performClick();
        TextView number = dialog.findViewById(R.id.txt_view_vp_mobile_no);
        assertNotNull("the number is shown", AppStart.waitFor(() -> number.getText().length() > 0 ? number : null));
        // contains is used so any prefix or spacing around the number does not matter.
        assertTrue(number.getText().toString(), number.getText().toString().contains("91 9000000005"));

        // The call history lists her.
        Activity history = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), CallHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.call_history_list);
        assertNotNull("the call history is listed", AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null));
        // Lets the rows be laid out before getChildAt(0) reads the first one.
        AppStart.settle(java.time.Duration.ofMillis(500));
        TextView name = list.getChildAt(0).findViewById(R.id.name_txt);
        // The first row must carry her member id.
        assertTrue(name.getText().toString(), name.getText().toString().contains(VIEWED));
    }
}
