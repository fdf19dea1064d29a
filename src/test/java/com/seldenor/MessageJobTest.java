/*
 * Tests the compose screen, the mailbox and the conversation search against the stub server's
 * Store. Tests read or edit the Store directly to set up members, communications and drafts, and
 * to check what the app sent. Most tests log in the shared member and open PMActivity with the
 * extras MatriId, Member_Name and CommunicationId. They then wait in composeReady until the drafts
 * are read, press buttons, and poll with AppStart.waitFor. Tests that write into the Store or into
 * a System property undo it in finally blocks, since the server and its data outlive a single
 * test.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.modifiedunified.UniMoreConversationActivity;
import com.seldenor.modifiedunified.UnifiedSearchActivity;
import com.seldenor.viewprofile.reply_activity;
import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.viewmodel.mailbox.MailBoxViewModel;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import com.seldenor.viewprofile.DefaultDraftActivity;
import com.seldenor.viewprofile.PMActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.Store;
import stubserver.StubServer;

/** The compose screen (PMActivity): a message sent to S100004 is listed in her mailbox with its text; a saved draft comes back in the screen's draft list; a blank text is neither sent nor saved; the mailbox's search finds a conversation by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageJobTest {

    /**
     * The member the compose tests write to. The first test also switches the session to this
     * member to read what arrived.
     */
    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The compose screen once the drafts are read: the editor shown and filled (the member's default message, or her last text). */
    static void composeReady(Activity pm) {
        // The lambda yields TRUE only when the bottom view is visible and the editor holds text;
        // otherwise null keeps waitFor polling. A screen whose editor stays empty therefore fails
        // this assertion.
        assertNotNull("the editor shows once the drafts are read", AppStart.waitFor(() -> pm.findViewById(R.id.sendmail_bottomview).getVisibility() == View.VISIBLE
                && ((EditText) pm.findViewById(R.id.editText_mail)).getText().length() > 0 ? Boolean.TRUE : null));
    }

    @Test
    public void sentMessageIsInTheReceiversMailbox() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);

        // Opened as MailboxUtil.callSendmailActivity opens it (message, CommunicationId 30).
        Intent compose = new Intent(RuntimeEnvironment.getApplication(), PMActivity.class);
        // Set before the screen opens. composeReady below requires the editor to hold text before
        // anything is typed.
        AppState.getInstance().draftprefill = true;
        compose.putExtra("MatriId", RECEIVER);
        compose.putExtra("Member_Name", "Priya Sharma");
        compose.putExtra("CommunicationId", 30);
        Activity pm = AppStart.open(compose);
        EditText editor = pm.findViewById(R.id.editText_mail);
        View send = pm.findViewById(R.id.btn_vp_send_mail_ok);
        composeReady(pm);
        // Leading and trailing spaces are typed on purpose; the final assertion expects the stored
        // message trimmed.
        editor.setText("  Hello Priya, I liked your profile.  ");
        send.performClick();
        assertNotNull("the compose screen closes on the server's answer", AppStart.waitFor(() -> pm.isFinishing() ? Boolean.TRUE : null));
        // The screen's result code equals the CommunicationId passed in, 30 here.
        assertEquals(30, shadowOf(pm).getResultCode());

        // Her session, stored as a login stores it, and her pending mailbox as the mailbox screen reads it.
        Store store = StubServer.get().store;
        // Setting AppState to the receiver's ID, a fresh token from the Store's login and her
        // gender makes the mailbox call below run as the receiver.
        AppState.getInstance().setMemberMatriID(RECEIVER);
        AppState.getInstance().setMemberTokenID(store.login(store.member(RECEIVER), true).get("tokenId").getAsString());
        AppState.getInstance().setMemberGender("F");
        MailBoxViewModel mailbox = new MailBoxViewModel();
        // The call answers asynchronously, so the LiveData value is polled until it is non-null.
        mailbox.getInboxApiCall();
        MailBoxParser list = AppStart.waitFor(() -> mailbox.getMailBoxList().getValue());
        assertNotNull("the mailbox answers", list);
        String text = null;
        for (MailBoxRecord record : list.getRECORDLIST()) {
            // (the female safety banner row among them has no member)
            if (record.getFEMALE_BANNER_POS() == 0 && AppStart.MEMBER.equals(record.getPROFILE().getMATRIID()) && "2".equals(record.getCOMTYPE())) {
                // If several matching messages exist, the last one in the list wins.
                text = record.getCOMACTIONCONTENT();
            }
        }
        assertEquals("the message, trimmed as typed", "Hello Priya, I liked your profile.", text);
    }

    @Test
    public void savedDraftComesBackInTheDraftList() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Intent compose = new Intent(RuntimeEnvironment.getApplication(), PMActivity.class);
        AppState.getInstance().draftprefill = true;
        compose.putExtra("MatriId", RECEIVER);
        compose.putExtra("Member_Name", "Priya Sharma");
        compose.putExtra("CommunicationId", 30);
        Activity pm = AppStart.open(compose);
        TextView count = pm.findViewById(R.id.draft_count_pm);
        composeReady(pm);
        // The count is GONE while there are no drafts; after one save it must become visible and
        // read 1.
        assertEquals("no draft yet: no count", View.GONE, count.getVisibility());

        // Saved as a new draft (1316), after which the screen reads the list again (1313).
        ((EditText) pm.findViewById(R.id.editText_mail)).setText("Hello, shall we talk this weekend?");
        pm.findViewById(R.id.btn_vp_save_mail_ok).performClick();
        // contentEquals compares the CharSequence from getText directly; the wait ends when the
        // count reads exactly 1.
        assertNotNull("the draft list is read again", AppStart.waitFor(() -> "1".contentEquals(count.getText()) ? Boolean.TRUE : null));
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(pm.getString(R.string.draft), ((TextView) pm.findViewById(R.id.draft_title)).getText().toString());
        // A single entry shows the save added one draft and the re-read did not duplicate it.
        assertEquals(1, AppState.getInstance().draftbasiclist.size());
        assertEquals("Hello, shall we talk this weekend?", AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT);

        // The drafts button opens the list of drafts beside the message; the draft picked there is put back into it.
        EditText editor = pm.findViewById(R.id.editText_mail);
        // Cleared so the final assertion proves the text came from picking the draft.
        editor.setText("");
        View drafts = pm.findViewById(R.id.draft_layout);
        DashboardJobTest.assertSeen("the drafts button", drafts);
        drafts.performClick();
        DrawerLayout drawer = pm.findViewById(R.id.compose_drawer);
        assertNotNull("the draft list opens", AppStart.waitFor(() -> {
            // Called on every poll to step the drawer's slide, so that isDrawerOpen can become
            // true.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.END) ? Boolean.TRUE : null;
        }));
        AppStart.shot(pm, "message-drafts");
        TextView draft = pm.findViewById(R.id.draft1_content);
        DashboardJobTest.assertSeen("the saved draft", draft);
        assertEquals("Hello, shall we talk this weekend?", draft.getText().toString());
        pm.findViewById(R.id.draft1_layout).performClick();
        assertEquals("Hello, shall we talk this weekend?", editor.getText().toString());
    }

    @Test
    public void defaultMessageOpensFromTheDraftsOfHerProfilesMessage() throws IOException {
        // His interest, accepted by her (sending and accepting are other tests' jobs), put straight into the stand-in.
        AcceptInterestJobTest.forgetConversation();
        Store store = StubServer.get().store;
        // communicate returns the new record. Setting its status to 1 marks the interest accepted,
        // and with that the profile offers Send Message.
        store.communicate("EI", AppStart.MEMBER, RECEIVER, "").status = 1;
        // The finally block runs forgetConversation even when an assertion fails, so the accepted
        // interest does not carry into later tests.
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity profile = SearchByIdJobTest.profileOf(RECEIVER);

            // Her profile offers a message to follow the accepted interest; it opens the compose screen.
            TextView send = AppStart.waitFor(() -> {
                TextView t = profile.findViewById(R.id.vp_viewcmmn_primary_action);
                // Returns the view only when it is shown with the trimmed label Send Message;
                // otherwise null keeps polling.
                return t != null && t.isShown() && t.getText().toString().trim().equals("Send Message") ? t : null;
            });
            assertNotNull("her profile offers Send Message", send);
            ReplyJobTest.bringUp(profile, send);
            DashboardJobTest.assertSeen("the profile's Send Message", send);
            // Cleared so the activity read after the click is the one this click starts.
            shadowOf(app).clearNextStartedActivities();
            send.performClick();
            Intent compose = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull("Send Message opens a screen", compose);
            assertEquals(PMActivity.class.getName(), compose.getComponent().getClassName());
            Activity pm = AppStart.open(compose);
            composeReady(pm);

            // The drafts list holds his default message (stub-data's settings defaultDraft), which opens in its own editor.
            String dflt = store.settings("defaultDraft");
            pm.findViewById(R.id.draft_layout).performClick();
            DrawerLayout drawer = pm.findViewById(R.id.compose_drawer);
            assertNotNull("the draft list opens", AppStart.waitFor(() -> {
                drawer.computeScroll();
                return drawer.isDrawerOpen(Gravity.END) ? Boolean.TRUE : null;
            }));
            TextView shown = pm.findViewById(R.id.draft4_content);
            AppStart.shot(pm, "message-default-draft");
            DashboardJobTest.assertSeen("the default message", shown);
            // The list shows a shortened text with ..., so the dots are stripped and the stored
            // default must start with what remains.
            assertTrue(shown.getText().toString(), dflt.startsWith(shown.getText().toString().replace("...", "")));
            shadowOf(app).clearNextStartedActivities();
            pm.findViewById(R.id.draft4_layout).performClick();
            // Read without waiting, so the click must start DefaultDraftActivity directly.
            Intent edit = shadowOf(app).getNextStartedActivity();
            assertNotNull("the default message opens", edit);
            assertEquals(DefaultDraftActivity.class.getName(), edit.getComponent().getClassName());
            Activity editor = AppStart.open(edit);
            EditText text = editor.findViewById(R.id.editText_mail);
            DashboardJobTest.assertSeen("the default message's editor", text);
            // The editor receives the full default text, not the shortened list entry.
            assertEquals(dflt, text.getText().toString());
        } finally {
            AcceptInterestJobTest.forgetConversation();
        }
    }

    /** His default message saved while the server cannot be reached is not shown saved: no success popup, the connection error instead. */
    @Test
    public void defaultMessageSavedWhileTheServerIsUnreachableIsNotShownSaved() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // As the drafts list of the compose screen opens it for his default message (PMActivity's draft4_layout).
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), DefaultDraftActivity.class);
        edit.putExtra("DRAFTMESSAGE", StubServer.get().store.settings("defaultDraft"));
        edit.putExtra("DRAFTMESSAGEID", "DEFAULT");
        Activity editor = AppStart.open(edit);
        ((EditText) editor.findViewById(R.id.editText_mail)).setText("Hello, I would like to know you better.");
        // The server cannot be reached (nothing listens on its port): the save fails with a refused connection.
        String server = System.getProperty("seldenor.server");
        int port;
        // Port 0 lets the system pick a free port. The try-with-resources closes the socket right
        // after, leaving a port where nothing listens.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // Pointing the property at that port makes the save's connection get refused. The old
        // value is put back in finally so later tests reach the stub server.
        System.setProperty("seldenor.server", "http://127.0.0.1:" + port + "/");
        try {
            // Reset so the toast checked below comes from this save.
            ShadowToast.reset();
            editor.findViewById(R.id.btn_vp_save_default_draft).performClick();
            // The failure must show the error116 text as a toast.
            assertNotNull("the failed save is reported", AppStart.waitFor(() -> editor.getString(R.string.error116).equals(ShadowToast.getTextOfLatestToast()) ? Boolean.TRUE : null));
            android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Passes whether no dialog ever opened (null) or the latest one is not showing.
            assertTrue("no popup shows it saved", popup == null || !popup.isShowing());
        } finally {
            System.setProperty("seldenor.server", server);
        }
    }

    /** Anjali, whose mails bounce, is asked for a new address over the compose screen; going back leaves it without a crash. */
    @Test
    public void bouncedMemberLeavesTheComposeScreen() throws IOException {
        // Logs in the member whose mails bounce instead of the shared member.
        AppStart.logIn(AppStart.launch(), "S100005", AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.open(shadowOf(app).getNextStartedActivity());
        // The wait ends once the home screen's load sets the login member status to 3.
        assertNotNull("her home screen learns that her mails bounce", AppStart.waitFor(() -> AppState.getInstance().getLoginMemberStatus() == 3 ? Boolean.TRUE : null));
        // Cleared so the activity read after open is the one the compose screen starts.
        shadowOf(app).clearNextStartedActivities();
        Intent compose = new Intent(app, PMActivity.class);
        compose.putExtra("MatriId", AppStart.MEMBER);
        compose.putExtra("Member_Name", "Arun Kumar");
        compose.putExtra("CommunicationId", 30);
        Activity pm = AppStart.open(compose);
        // Read right after open, so the address request must be started while the compose screen
        // is created.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertNotNull("she is asked for a new address", asked);
        assertEquals(BounceEmailDialogActivity.class.getName(), asked.getComponent().getClassName());
        pm.onBackPressed();
        assertTrue("back closes the compose screen", pm.isFinishing());
        // Destroying the finishing activity by hand runs its teardown, where a crash would fail
        // the test.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pm);
    }

    @Test
    public void blankMessageIsNeitherSentNorSaved() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Intent compose = new Intent(RuntimeEnvironment.getApplication(), PMActivity.class);
        compose.putExtra("MatriId", "S100005");
        compose.putExtra("Member_Name", "Anjali Nair");
        Activity pm = AppStart.open(compose);
        composeReady(pm);
        Store store = StubServer.get().store;
        // Draft count before the attempt. getOrDefault gives 0 for a member who has no draft list
        // yet.
        int drafts = store.drafts.getOrDefault(AppStart.MEMBER, new ArrayList<>()).size();
        ((EditText) pm.findViewById(R.id.editText_mail)).setText("   ");
        // The send button and the save button both get the same whitespace-only text, and each
        // must show the pls_ent_msg toast.
        for (int button : new int[]{R.id.btn_vp_send_mail_ok, R.id.btn_vp_save_mail_ok}) {
            ShadowToast.reset();
            pm.findViewById(button).performClick();
            // Two seconds give any request that was started time to reach the server before the
            // Store is checked.
            AppStart.settle(Duration.ofSeconds(2));
            assertEquals(pm.getString(R.string.pls_ent_msg), ShadowToast.getTextOfLatestToast());
        }
        assertFalse("the screen stays open", pm.isFinishing());
        // lastBetween returns null when the Store holds no PM from the member to that receiver.
        assertNull("nothing sent", store.lastBetween("PM", AppStart.MEMBER, "S100005"));
        assertEquals("nothing saved", drafts, store.drafts.getOrDefault(AppStart.MEMBER, new ArrayList<>()).size());
    }
    @Test
    public void mailboxSearchListsTheConversation() throws IOException {
        Store store = StubServer.get().store;
        // The message to the member is created before login so the mailbox has it. The finally
        // block removes every communication between the two members, in either direction.
        Store.Communication message = store.communicate("PM", "S100006", AppStart.MEMBER, "Shall we talk this weekend?");
        try {
            AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
            Application app = RuntimeEnvironment.getApplication();
            Activity home = AppStart.open(shadowOf(app).getNextStartedActivity());

            // The mailbox's search icon opens the conversation search, which is asked for her name.
            home.findViewById(R.id.action_mailbox).performClick();
            // The icon belongs to the mailbox view that appears after the tab click, so the lookup
            // is polled.
            View icon = AppStart.waitFor(() -> home.findViewById(R.id.mbSearchIcon));
            assertNotNull("the mailbox shows its search icon", icon);
            shadowOf(home).clearNextStartedActivities();
            icon.performClick();
            // Read from the home activity's shadow without waiting, so the icon must start the
            // search directly.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertNotNull("the icon opens the search", opened);
            assertEquals(UnifiedSearchActivity.class.getName(), opened.getComponent().getClassName());
            Activity search = AppStart.open(opened);
            ((EditText) search.findViewById(R.id.et_search_keyword)).setText("Fatima");
            search.findViewById(R.id.tv_search).performClick();
            // Returns the first row's name view once the list has children; until then waitFor
            // keeps polling.
            TextView found = AppStart.waitFor(() -> {
                RecyclerView list = search.findViewById(R.id.rvProfiles);
                return list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.tvName) : null;
            });
            assertNotNull("the search lists a conversation", found);
            assertEquals("Fatima Khan (S100006)", found.getText().toString());
            // Checks that layout gave the name a real width, not just that the view exists.
            assertTrue(found.isShown() && found.getWidth() > 0);
            // An adapter count of 1 shows that the search returned just the one conversation.
            assertEquals(1, ((RecyclerView) search.findViewById(R.id.rvProfiles)).getAdapter().getItemCount());
            AppStart.shot(search, "mailbox-search");

            // The found conversation opens; its message's Accept accepts it (apppmaccept.php) and opens the reply screen.
            shadowOf(search).clearNextStartedActivities();
            ((RecyclerView) search.findViewById(R.id.rvProfiles)).getChildAt(0).performClick();
            // This start is read from the application's shadow and polled, because the row click
            // may start it later.
            Intent conversation = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull("the row opens the conversation", conversation);
            assertEquals(UniMoreConversationActivity.class.getName(), conversation.getComponent().getClassName());
            Activity thread = AppStart.open(conversation);
            TextView accept = AppStart.waitFor(() -> {
                TextView t = thread.findViewById(R.id.unified_primary_action);
                return t != null && t.isShown() && t.getText().toString().equals("Accept") ? t : null;
            });
            assertNotNull("her message offers Accept", accept);
            AppStart.shot(thread, "conversation");
            DashboardJobTest.assertSeen("the message's Accept", accept);
            accept.performClick();
            Intent reply = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull("the accept opens the reply screen", reply);
            assertEquals(reply_activity.class.getName(), reply.getComponent().getClassName());
            assertEquals("S100006", reply.getStringExtra("MatriId"));
            assertEquals("Shall we talk this weekend?", reply.getStringExtra("CommunicationMsg"));
            // message is the Store record created above; its status must be 1 once the server
            // handles the accept.
            assertEquals("her message is accepted", 1, message.status);
            assertFalse("the reply screen stays open", AppStart.open(reply).isFinishing());
        } finally {
            store.communications.removeIf(c -> (c.from.equals("S100006") && c.to.equals(AppStart.MEMBER)) || (c.from.equals(AppStart.MEMBER) && c.to.equals("S100006")));
        }
    }
}
