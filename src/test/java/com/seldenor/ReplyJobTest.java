package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.seldenor.viewprofile.reply_activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Store;
import stubserver.StubServer;

/** S100004 answers S100001's personal message in the reply screen: the reply goes to him through the server and the screen shows it sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplyJobTest {

    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void replyReachesTheSender() throws IOException {
        Store store = StubServer.get().store;
        Store.Communication message = store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);

        // As MailboxUtil.openReply opens it for a received message (CommunicationId 2).
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), reply_activity.class);
        reply.putExtra("MatriId", AppStart.MEMBER);
        reply.putExtra("Member_Name", "Arun Kumar");
        reply.putExtra("CommunicationId", 2);
        reply.putExtra("CommunicationMsg", message.message);
        reply.putExtra("ComId", String.valueOf(message.id));
        Activity screen = AppStart.open(reply);
        EditText editor = screen.findViewById(R.id.new_viewcmmn_msg_det);
        if (!editor.isShown()) {
            screen.findViewById(R.id.new_vcmmn_reply).performClick();
        }
        DashboardJobTest.assertSeen("the reply field", editor);
        DashboardJobTest.assertSeen("the reply button", screen.findViewById(R.id.new_vcmmn_reply));
        editor.setText("  Thank you, Arun. Let us talk.  ");
        ShadowToast.reset();
        screen.findViewById(R.id.new_vcmmn_reply).performClick();
        TextView sent = screen.findViewById(R.id.unified_after_reply);
        assertNotNull("the screen shows the reply as sent", AppStart.waitFor(() -> sent.getText().length() > 0 ? Boolean.TRUE : null));
        assertEquals("Thank you, Arun. Let us talk.", sent.getText().toString());
        AppStart.shot(screen, "reply-sent");
        DashboardJobTest.assertSeen("the sent reply", sent);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.endsWith("Your reply has been sent successfully to Arun Kumar (" + AppStart.MEMBER + ")."));
        assertEquals("Thank you, Arun. Let us talk.", store.lastBetween("PM", RECEIVER, AppStart.MEMBER).message);
    }
}
