/*
 * Puts photo requests (detail "48") from S100002 and S100003 to S100006 into the stub store, logs
 * her in and opens BulkAcceptActivity with the extras the mailbox gives it. The first test taps
 * notify and expects the screen to finish with result 111. It then waits for the store to mark the
 * later request accepted and reads the accepted tab through MailBoxViewModel, expecting both
 * senders there. The second test presses back instead and expects the same result. Its finally
 * removes its request so that it does not stay pending in the shared store.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.viewmodel.mailbox.MailBoxViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** S100006 accepts the photo requests of S100002 and S100003 at once on the bulk accept screen, and her accepted mailbox tab lists both. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulkAcceptJobTest {

    static final String RECEIVER = "S100006";
    static final String[] SENDERS = {"S100002", "S100003"};

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void pendingPhotoRequestsAreAcceptedTogether() throws IOException {
        // Photo requests (request detail 48), put straight into the stand-in.
        for (String sender : SENDERS) StubServer.get().store.communicate("REQ", sender, RECEIVER, "48");
        // Logs in after the requests are put in, so they exist when the screen asks the server for
        // pending ones.
        AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);

        // As the mailbox opens it after a photo is added (CommonErrorMsgActivity / AddRequestPopup).
        Intent bulk = new Intent(RuntimeEnvironment.getApplication(), BulkAcceptActivity.class);
        bulk.putExtra("reqType", "photo");
        bulk.putExtra("reqDetail", "48");
        bulk.putExtra("FromSource", "MailBox");
        Activity screen = AppStart.open(bulk);
        TextView content = screen.findViewById(R.id.bulk_request_content);
        // The content text fills only once the server's list has arrived; waitFor gives null if it
        // has not within 30 seconds.
        assertNotNull("the pending requests are listed", AppStart.waitFor(() -> content.getText().length() > 0 ? content.getText() : null));
        RecyclerView rows = screen.findViewById(R.id.bulk_request_listview);
        // Two rows, one for each request put in above.
        assertEquals("2 members have asked for a photo", 2, rows.getAdapter().getItemCount());
        AppStart.shot(screen, "bulk-accept");
        for (int i = 0; i < SENDERS.length; i++) {
            // getChildAt(i) is the i-th row laid out, which is adapter position i only while the
            // list sits at its top.
            DashboardJobTest.assertSeen("the row of " + SENDERS[i], rows.getChildAt(i).findViewById(R.id.member_name));
        }
        // The message is the text itself, so a failure shows what the screen actually said.
        assertTrue(content.getText().toString(), content.getText().toString().contains("2"));

        screen.findViewById(R.id.bulk_request_notify).performClick();
        assertNotNull("the screen closes", AppStart.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null));
        // The result code the activity set before it finished.
        assertEquals("the mailbox is told (111)", 111, shadowOf(screen).getResultCode());

        // Her accepted tab, read as MailBoxFragment reads it, once the stand-in has the answer.
        AppStart.waitFor(() -> StubServer.get().store.lastBetween("REQ", SENDERS[1], RECEIVER).status == 1 ? Boolean.TRUE : null);
        // Built directly, not through a fragment; its LiveData value stays null until the inbox
        // answer arrives, which waitFor polls for.
        MailBoxViewModel mailbox = new MailBoxViewModel();
        mailbox.setMRequestType(RequestTypeNew.ACCEPTED_UNIFIED);
        mailbox.getInboxApiCall();
        MailBoxParser list = AppStart.waitFor(() -> mailbox.getMailBoxList().getValue());
        assertNotNull("the mailbox answers", list);
        List<String> accepted = new ArrayList<>();
        for (MailBoxRecord record : list.getRECORDLIST()) {
            // COMSTATUS 1 marks an accepted record; any other record in the tab is left out.
            if (record.getCOMSTATUS() == 1) accepted.add(record.getPROFILE().getMATRIID());
        }
        assertTrue("accepted " + accepted, accepted.contains(SENDERS[0]) && accepted.contains(SENDERS[1]));
    }

    /** Back while the window lists her pending requests slides it away, and the screen closes telling the mailbox (111), as its close control does. */
    @Test
    public void backClosesTheWindowWithTheMailboxTold() throws IOException {
        // communicate returns the record it adds, which is kept so the finally block removes
        // exactly this one.
        Store.Communication request = StubServer.get().store.communicate("REQ", SENDERS[1], RECEIVER, "48");
        try {
            AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);
            Intent bulk = new Intent(RuntimeEnvironment.getApplication(), BulkAcceptActivity.class);
            bulk.putExtra("reqType", "photo");
            bulk.putExtra("reqDetail", "48");
            bulk.putExtra("FromSource", "MailBox");
            Activity screen = AppStart.open(bulk);
            TextView content = screen.findViewById(R.id.bulk_request_content);
            assertNotNull("her pending request is listed", AppStart.waitFor(() -> content.getText().length() > 0 ? content.getText() : null));

            screen.onBackPressed();
            // The result the mailbox gets is the one the screen holds as it finishes.
            Integer result = AppStart.waitFor(() -> screen.isFinishing() ? shadowOf(screen).getResultCode() : null);
            assertEquals("the screen closes with the mailbox told (111)", Integer.valueOf(111), result);
        } finally {
            // Holds the store's lock while removing, so the removal does not interleave with other
            // code that locks the same store.
            synchronized (StubServer.get().store) {
                StubServer.get().store.communications.remove(request);
            }
        }
    }
}
