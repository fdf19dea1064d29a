package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.home.HomeScreen;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.Store;
import stubserver.StubServer;

/** S100004 taps Accept on S100001's interest in her mailbox; the app's accept screen accepts it and her accepted tab lists him. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AcceptInterestJobTest {

    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void forget() {
        forgetConversation();
    }

    /** Their conversation (other tests may have left one), kept out of the shared store. */
    static void forgetConversation() {
        Store store = StubServer.get().store;
        synchronized (store) {
            store.communications.removeIf(c -> (c.from.equals(AppStart.MEMBER) && c.to.equals(RECEIVER)) || (c.from.equals(RECEIVER) && c.to.equals(AppStart.MEMBER)));
        }
    }

    /** The row of S100001 in the mailbox list that the home screen shows. */
    static View rowOfHim(Activity home) {
        RecyclerView list = home.findViewById(R.id.mbRecyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView id = list.getChildAt(i).findViewById(R.id.mbMatriIDTxt);
            if (id != null && id.getText().toString().startsWith(AppStart.MEMBER)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void acceptedInterestIsListedAsAccepted() throws IOException {
        forgetConversation();
        // The interest itself (sending is InterestMailboxTest's job), put straight into the stand-in.
        Store.Communication interest = StubServer.get().store.communicate("EI", AppStart.MEMBER, RECEIVER, "");
        AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);
        assertEquals(RECEIVER, AppState.getInstance().getMemberMatriID());
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());

        // Her mailbox opens on the pending tab; his row offers Accept.
        home.findViewById(R.id.action_mailbox).performClick();
        View row = AppStart.waitFor(() -> rowOfHim(home));
        assertNotNull("the pending tab lists his interest", row);
        TextView accept = row.findViewById(R.id.mbPendingPrimaryAction);
        assertTrue(accept.isShown());
        assertEquals("Accept", accept.getText().toString());
        AppStart.shot(home, "mailbox-pending");

        // The row's Accept opens the communication dialog as the EI/PM intermediate screen does (CommunicationId 7).
        shadowOf(home).clearNextStartedActivities();
        accept.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull("Accept opens the accept screen", opened);
        assertEquals(ViewCmmnDialogActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("CommunicationId", 0));
        assertEquals(AppStart.MEMBER, opened.getStringExtra("MatriId"));
        Activity dialog = AppStart.open(opened);
        assertNotNull("the accept screen closes on the server's answer", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));
        assertEquals("the interest is accepted", 1, interest.status);

        // Her accepted tab lists him.
        DashboardJobTest.assertSeen("the accepted tab", home.findViewById(R.id.acceptedCardTxt));
        home.findViewById(R.id.acceptedCardTxt).performClick();
        // His row of the accepted list (not the pending one still shown until the list's answer arrives).
        View accepted = AppStart.waitFor(() -> {
            View his = rowOfHim(home);
            TextView heading = his == null ? null : his.findViewById(R.id.mbComHeadingTxt);
            return heading != null && heading.getText().toString().contains("accepted") ? his : null;
        });
        assertNotNull("the accepted tab lists him", accepted);
        AppStart.shot(home, "mailbox-accepted");
        DashboardJobTest.assertSeen("his accepted row", accepted);
    }
}
