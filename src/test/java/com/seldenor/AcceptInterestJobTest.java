package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.seldenor.common.RequestTypeNew;
import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.viewmodel.mailbox.MailBoxViewModel;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** S100004 accepts S100001's interest through the app's accept screen, and her accepted mailbox tab shows it accepted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AcceptInterestJobTest {

    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void acceptedInterestIsListedAsAccepted() throws IOException {
        // The interest itself (sending is InterestMailboxTest's job), put straight into the stand-in.
        StubServer.get().store.communicate("EI", AppStart.MEMBER, RECEIVER, "");
        AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);
        assertEquals(RECEIVER, AppState.getInstance().getMemberMatriID());

        // Accept, as the EI/PM intermediate screen opens the communication dialog (CommunicationId 7 = appeiaccept.php).
        Intent accept = new Intent(RuntimeEnvironment.getApplication(), ViewCmmnDialogActivity.class);
        accept.putExtra("CommunicationId", 7);
        accept.putExtra("MatriId", AppStart.MEMBER);
        accept.putExtra("Member_Name", "Arun");
        accept.putExtra("FromEIIntermediate", 1);
        Activity dialog = AppStart.open(accept);
        assertNotNull("the accept dialog closes on the server's answer", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));

        // Her mailbox, accepted tab, read as MailBoxFragment reads it (ApiRequestType ACCEPTED_UNIFIED).
        MailBoxViewModel mailbox = new MailBoxViewModel();
        mailbox.setMRequestType(RequestTypeNew.ACCEPTED_UNIFIED);
        mailbox.getInboxApiCall();
        MailBoxParser list = AppStart.waitFor(() -> mailbox.getMailBoxList().getValue());
        assertNotNull("the mailbox answers", list);
        List<String> accepted = new ArrayList<>();
        for (MailBoxRecord record : list.getRECORDLIST()) {
            if (record.getCOMSTATUS() == 1) {
                accepted.add(record.getPROFILE().getMATRIID());
            }
        }
        assertTrue("accepted senders " + accepted, accepted.contains(AppStart.MEMBER));
    }
}
