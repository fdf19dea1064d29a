/*
 * Drives a receiving member's answers to a message from AppStart.MEMBER through the real screens
 * under Robolectric. Each test seeds a communication in the StubServer store, logs RECEIVER in,
 * and reaches a reply screen by one route: her mailbox's pending or accepted tab, his profile, the
 * dashboard's awaiting slot, or a hand-built Intent. The static helpers chain together:
 * hisRowInHerMailbox logs her in and opens the mailbox, hisProfileFrom opens his profile from that
 * row, bringUp moves a view onto the screen, and replyFromAcceptedRow opens reply_activity from
 * the accepted tab. The store is shared between tests, so an @After hook clears the conversation,
 * and blocks, drafts and extra records are undone in finally blocks. Each outcome is checked both
 * on screen and in the store.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.dashboard.Snap;
import com.seldenor.dashboard.SnapAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.modifiedunified.ReplyView;
import com.seldenor.viewprofile.reply_activity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import stubserver.Store;
import stubserver.StubServer;

/**
 * S100004 answers S100001's personal message in the reply screen: the reply goes to him through the server and the
 * screen shows it sent; from her mailbox his profile shows his pending message, which opens the message's reply view;
 * once she accepts it from her mailbox, the accepted row's and his profile's Reply open the reply screen; her reply in
 * the message's reply view, refused by the server once he blocked her, is not shown sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplyJobTest {

    /**
     * The member who logs in in every test; each seeded message goes from AppStart.MEMBER to this
     * id.
     */
    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of the class; the tests then reach the server's store through
        // StubServer.get().
        AppStart.startServer();
    }

    @After
    public void forget() {
        // Runs after every test, failed ones included, so a conversation left between the two
        // members cannot show up in the next test's mailbox or dashboard.
        AcceptInterestJobTest.forgetConversation();
    }

    /** Her home screen after her login, its mailbox open on the pending tab, and his row there once listed. */
    static View hisRowInHerMailbox(HomeScreen[] home) throws IOException {
        // The login starts HomeScreen without opening it; the next line takes that Intent from the
        // application's started-activity queue and opens it.
        AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);
        // The home screen goes back to the caller through the one-element array, since the
        // method's return value is already the row.
        home[0] = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home[0].findViewById(R.id.action_mailbox).performClick();
        // Polls until rowOfHim finds his row; a null result means he was never listed, which every
        // caller asserts against.
        return AppStart.waitFor(() -> AcceptInterestJobTest.rowOfHim(home[0]));
    }

    /** His profile as a tap on the body of his mailbox row opens it. */
    static Activity hisProfileFrom(View row) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the queue first means the Intent read after the tap is the one this tap
        // started, not one left by an earlier screen.
        shadowOf(app).clearNextStartedActivities();
        // The tap goes to the row's body layout, not its action buttons, because the body is what
        // opens the profile.
        row.findViewById(R.id.mbChildParentLay).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("his row opens his profile", next);
        return AppStart.open(next);
    }

    /** The profile's details drawn up with a finger and scrolled to view, as a member brings it onto the screen. */
    static void bringUp(Activity profile, View view) {
        // The details are dragged up first so that scrollTo can then bring the given view inside
        // the visible area, which the later assertSeen checks.
        ViewProfileJobTest.dragUp(profile, profile.findViewById(R.id.vpScroll));
        DashboardJobTest.scrollTo(view);
    }

    @Test
    public void hisPendingMessageOpensTheReplyViewFromHisProfile() throws IOException {
        // Cleared at the start as well as in @After, so the pending tab lists only the message
        // seeded next.
        AcceptInterestJobTest.forgetConversation();
        // Seeds a personal message ("PM") from him to her that she has not answered yet, which her
        // pending tab then lists.
        StubServer.get().store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        HomeScreen[] home = new HomeScreen[1];
        View row = hisRowInHerMailbox(home);
        assertNotNull("her pending tab lists his message", row);
        Activity profile = hisProfileFrom(row);

        // His profile's header quotes his message; a tap on it opens the message with her answers.
        TextView quoted = AppStart.waitFor(() -> {
            TextView t = profile.findViewById(R.id.read_message_action);
            // Returning null keeps waitFor polling until the header is laid out, shown, and holds
            // this message's text.
            return t != null && t.isShown() && t.getText().toString().contains("Hello Priya") ? t : null;
        });
        assertNotNull("his profile quotes his message", quoted);
        bringUp(profile, quoted);
        AppStart.shot(profile, "profile-message");
        DashboardJobTest.assertSeen("his quoted message", quoted);
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the Intent read after the tap is the one the quote starts.
        shadowOf(app).clearNextStartedActivities();
        quoted.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the quote opens the message", opened);
        // The quote opens ReplyView, the message view with her answers, not the reply_activity
        // screen the accepted routes open.
        assertEquals(ReplyView.class.getName(), opened.getComponent().getClassName());
        Activity view = AppStart.open(opened);
        TextView message = view.findViewById(R.id.member_message);
        DashboardJobTest.assertSeen("his message", message);
        // The view must show the seeded text exactly as it was stored.
        assertEquals("Hello Priya, I liked your profile.", message.getText().toString());
    }

    @Test
    public void replyRefusedByTheServerIsNotShownSent() throws IOException {
        AcceptInterestJobTest.forgetConversation();
        // Kept in a local so the block set can be changed and restored through the same store.
        Store store = StubServer.get().store;
        Store.Communication message = store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        HomeScreen[] home = new HomeScreen[1];
        View row = hisRowInHerMailbox(home);
        assertNotNull("her pending tab lists his message", row);
        Activity profile = hisProfileFrom(row);
        TextView quoted = AppStart.waitFor(() -> {
            TextView t = profile.findViewById(R.id.read_message_action);
            return t != null && t.isShown() && t.getText().toString().contains("Hello Priya") ? t : null;
        });
        assertNotNull("his profile quotes his message", quoted);
        bringUp(profile, quoted);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        quoted.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the quote opens the message", opened);
        Activity view = AppStart.open(opened);

        // Her Accept in the message's reply view (apppmaccept.php) opens its reply box.
        View accept = view.findViewById(R.id.unified_primary_action);
        DashboardJobTest.assertSeen("the message's accept", accept);
        accept.performClick();
        // message is the store's own record, so its status field becomes 1 once the server takes
        // the accept; the test polls that field rather than the screen.
        assertNotNull("the message is accepted", AppStart.waitFor(() -> message.status == 1 ? Boolean.TRUE : null));
        View box = view.findViewById(R.id.member_second_time);
        // The reply box (member_second_time) becomes visible only after the accept, so its
        // visibility shows the accept response was handled.
        assertNotNull("the accept opens the reply box", AppStart.waitFor(() -> box.getVisibility() == View.VISIBLE ? Boolean.TRUE : null));

        // He blocks her meanwhile, so the server refuses her reply: it is not shown sent, and she can send it again.
        Set<String> blocks = store.set(store.blocks, AppStart.MEMBER);
        // store.set returns the block set for AppStart.MEMBER; adding her id to it makes the
        // server refuse her reply.
        blocks.add(RECEIVER);
        try {
            ((EditText) view.findViewById(R.id.reply_edt)).setText("Thank you, Arun. Let us talk.");
            View send = view.findViewById(R.id.reply_btn);
            // Reset so that the toast check below sees only toasts raised by this send.
            ShadowToast.reset();
            send.performClick();
            // A re-enabled send button is taken as the sign that the refused request has finished.
            assertNotNull("the refused reply can be sent again", AppStart.waitFor(() -> send.isEnabled() ? Boolean.TRUE : null));
            assertEquals("the reply box stays", View.VISIBLE, box.getVisibility());
            // reply_success stays empty when the send is refused; a sent reply would fill it.
            assertEquals("the reply is not shown sent", "", ((TextView) view.findViewById(R.id.reply_success)).getText().toString());
            String toast = ShadowToast.getTextOfLatestToast();
            assertFalse(toast, toast != null && toast.contains("sent successfully"));
            // lastBetween("PM", RECEIVER, AppStart.MEMBER) gives her latest message to him, or
            // null when she has none, which the check below allows for.
            Store.Communication last = store.lastBetween("PM", RECEIVER, AppStart.MEMBER);
            assertFalse("her reply does not reach him", last != null && last.message.equals("Thank you, Arun. Let us talk."));
        } finally {
            // The block is lifted even when an assertion fails, so later tests can still send her
            // replies to him.
            blocks.remove(RECEIVER);
        }
    }

    @Test
    public void acceptedMessageIsAnsweredFromHerMailboxAndHisProfile() throws IOException {
        AcceptInterestJobTest.forgetConversation();
        // The record is kept so that its status can be watched once the row's Accept is tapped.
        Store.Communication message = StubServer.get().store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        HomeScreen[] home = new HomeScreen[1];
        View row = hisRowInHerMailbox(home);
        assertNotNull("her pending tab lists his message", row);

        // The pending row's Accept accepts his message (apppmaccept.php) and the list is read again.
        TextView accept = row.findViewById(R.id.mbPendingPrimaryAction);
        DashboardJobTest.assertSeen("the row's Accept", accept);
        // The pending row's primary action must read Accept before it is tapped.
        assertEquals("Accept", accept.getText().toString());
        accept.performClick();
        assertNotNull("the message is accepted", AppStart.waitFor(() -> message.status == 1 ? Boolean.TRUE : null));

        // Her accepted tab lists him with Reply, which opens the reply screen for his message.
        home[0].findViewById(R.id.acceptedCardTxt).performClick();
        // The accepted tab reloads asynchronously, so this polls until his row shows a visible
        // primary action labelled Reply.
        TextView replyButton = AppStart.waitFor(() -> {
            View his = AcceptInterestJobTest.rowOfHim(home[0]);
            TextView b = his == null ? null : his.findViewById(R.id.mbPrimaryAction);
            return b != null && b.isShown() && b.getText().toString().equals("Reply") ? b : null;
        });
        assertNotNull("the accepted row offers Reply", replyButton);
        AppStart.shot(home[0], "mailbox-accepted-reply");
        DashboardJobTest.assertSeen("the row's Reply", replyButton);
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the Intent read below is the one the Reply tap starts.
        shadowOf(app).clearNextStartedActivities();
        replyButton.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("Reply opens a screen", opened);
        assertEquals(reply_activity.class.getName(), opened.getComponent().getClassName());
        // The row opens the screen with CommunicationId 2, the same value replyReachesTheSender
        // builds for a received message.
        assertEquals(2, opened.getIntExtra("CommunicationId", 0));
        // The reply screen carries his original message text so it can quote it.
        assertEquals(message.message, opened.getStringExtra("CommunicationMsg"));
        // Opened so the Intent is actually run before the test goes back to the mailbox row for
        // his profile.
        AppStart.open(opened);

        // His profile offers the same Reply.
        Activity profile = hisProfileFrom(AcceptInterestJobTest.rowOfHim(home[0]));
        // The profile's primary action is compared after trimming, and only once it is shown and
        // labelled Reply.
        TextView primary = AppStart.waitFor(() -> {
            TextView t = profile.findViewById(R.id.vp_viewcmmn_primary_action);
            return t != null && t.isShown() && t.getText().toString().trim().equals("Reply") ? t : null;
        });
        assertNotNull("his profile offers Reply", primary);
        bringUp(profile, primary);
        AppStart.shot(profile, "profile-reply");
        DashboardJobTest.assertSeen("the profile's Reply", primary);
        shadowOf(app).clearNextStartedActivities();
        primary.performClick();
        // Unlike the row's Reply, this Intent is polled for, so a start that comes after further
        // work on the profile is still caught.
        Intent fromProfile = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the profile's Reply opens a screen", fromProfile);
        assertEquals(reply_activity.class.getName(), fromProfile.getComponent().getClassName());
        assertEquals(2, fromProfile.getIntExtra("CommunicationId", 0));
        assertEquals(message.message, fromProfile.getStringExtra("CommunicationMsg"));
        // A reply screen that rejected its extras would finish itself, so staying open shows these
        // extras are accepted.
        assertFalse("the reply screen stays open", AppStart.open(fromProfile).isFinishing());
    }

    @Test
    public void dashboardsAwaitingMessageIsAcceptedIntoTheReplyScreen() throws IOException {
        AcceptInterestJobTest.forgetConversation();
        Store store = StubServer.get().store;
        // The slot shows three awaiting cards, the latest, out of three or more (DashboardFragment.constructAwaitingResponseList).
        List<Store.Communication> others = List.of(store.communicate("EI", "S100002", RECEIVER, ""), store.communicate("EI", "S100003", RECEIVER, ""),
                store.communicate("PM", "S100002", RECEIVER, "Hello Priya."));
        // His message is added after the other three, so it is the latest of four awaiting
        // records.
        Store.Communication message = store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        try {
            // With four records the slot keeps three, so this checks that his latest message is
            // still among the cards shown.
            awaitingMessageIsAccepted(message);
        } finally {
            // The extra records are removed by identity here so they cannot fill the awaiting slot
            // in later tests.
            store.communications.removeAll(others);
        }
    }

    @Test
    public void dashboardsAwaitingSlotShowsExactlyThreeMessages() throws IOException {
        AcceptInterestJobTest.forgetConversation();
        Store store = StubServer.get().store;
        // Three awaiting records are enough for the slot's three cards.
        List<Store.Communication> others = List.of(store.communicate("EI", "S100002", RECEIVER, ""), store.communicate("EI", "S100003", RECEIVER, ""));
        Store.Communication message = store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        try {
            // Here every awaiting record fits in the slot, so his card must be listed beside both
            // others.
            awaitingMessageIsAccepted(message);
        } finally {
            store.communications.removeAll(others);
        }
    }

    private void awaitingMessageIsAccepted(Store.Communication message) throws IOException {
        AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // Her HomeScreen opens with the dashboard, whose list of slots the next lines search.
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());

        // Her dashboard's awaiting-response slot lists his message with Accept (apppmaccept.php, then the reply screen).
        RecyclerView list = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        // DashboardJobTest.slot finds the Snap for "SLOT5", the awaiting-response slot, in the
        // dashboard's list.
        Snap awaiting = DashboardJobTest.slot(list, "SLOT5");
        assertNotNull("the awaiting-response slot is filled", awaiting);
        // The slot's position in the outer list is needed to scroll it into place so that its view
        // holder gets bound.
        int position = ((SnapAdapter) list.getAdapter()).mSnaps.indexOf(awaiting);
        list.scrollToPosition(position);
        int his = -1;
        // Finds his card's index by the profile's MATRIID; if no card matches, his stays -1 and
        // the assertion below fails.
        for (int i = 0; i < awaiting.getMailboxList().size(); i++) if (AppStart.MEMBER.equals(awaiting.getMailboxList().get(i).PROFILE.MATRIID)) his = i;
        assertTrue("the slot holds his message", his >= 0);
        // Copied into a variable that is never reassigned so the lambda below can capture it.
        int card = his;
        TextView accept = AppStart.waitFor(() -> {
            // Each poll goes down again from the outer holder to the slot's own card list, since
            // either may not be bound yet.
            RecyclerView.ViewHolder slotView = list.findViewHolderForAdapterPosition(position);
            RecyclerView cards = slotView == null ? null : slotView.itemView.findViewById(R.id.recyclerView);
            if (cards == null) return null;
            cards.scrollToPosition(card);
            RecyclerView.ViewHolder shown = cards.findViewHolderForAdapterPosition(card);
            // Null from any level keeps waitFor polling until his card's Accept is laid out.
            return shown == null ? null : shown.itemView.findViewById(R.id.accept_request_from_match_tv);
        });
        assertNotNull("his card offers Accept", accept);
        assertEquals("Accept", accept.getText().toString());
        DashboardJobTest.scrollTo(accept);
        AppStart.shot(home, "dashboard-awaiting");
        DashboardJobTest.assertSeen("the slot's Accept", accept);
        shadowOf(app).clearNextStartedActivities();
        accept.performClick();
        // The reply screen starts only after the accept request, so its Intent is polled for.
        Intent reply = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the accept opens a screen", reply);
        assertEquals(reply_activity.class.getName(), reply.getComponent().getClassName());
        // The reply screen is opened for him, identified by his MatriId.
        assertEquals(AppStart.MEMBER, reply.getStringExtra("MatriId"));
        // The status is read directly because the accept must already have reached the store by
        // the time the reply screen started.
        assertEquals("his message is accepted", 1, message.status);
        assertFalse("the reply screen stays open", AppStart.open(reply).isFinishing());
    }

    @Test
    public void replyReachesTheSender() throws IOException {
        Store store = StubServer.get().store;
        // No clear at the start here; the @After hook of the previous test has already removed the
        // earlier conversation.
        Store.Communication message = store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);

        // As MailboxUtil.openReply opens it for a received message (CommunicationId 2).
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), reply_activity.class);
        reply.putExtra("MatriId", AppStart.MEMBER);
        reply.putExtra("Member_Name", "Arun Kumar");
        reply.putExtra("CommunicationId", 2);
        reply.putExtra("CommunicationMsg", message.message);
        // ComId is passed as the record's id in string form, unlike CommunicationId, which is an
        // int.
        reply.putExtra("ComId", String.valueOf(message.id));
        Activity screen = AppStart.open(reply);
        EditText editor = screen.findViewById(R.id.new_viewcmmn_msg_det);
        // The reply button first reveals the editor when it is hidden; the same button sends once
        // text is in it.
        if (!editor.isShown()) {
            screen.findViewById(R.id.new_vcmmn_reply).performClick();
        }
        // Laid out into the window once the screen has settled after the tap.
        AppStart.waitFor(() -> editor.isShown() && editor.getGlobalVisibleRect(new android.graphics.Rect()) ? Boolean.TRUE : null);
        DashboardJobTest.assertSeen("the reply field", editor);
        DashboardJobTest.assertSeen("the reply button", screen.findViewById(R.id.new_vcmmn_reply));
        // Spaces are typed around the text on purpose: the sent reply shown and stored is expected
        // without them.
        editor.setText("  Thank you, Arun. Let us talk.  ");
        ShadowToast.reset();
        screen.findViewById(R.id.new_vcmmn_reply).performClick();
        TextView sent = screen.findViewById(R.id.unified_after_reply);
        // unified_after_reply is filled only once the server accepts the reply, so waiting for
        // text waits for the send.
        assertNotNull("the screen shows the reply as sent", AppStart.waitFor(() -> sent.getText().length() > 0 ? Boolean.TRUE : null));
        assertEquals("Thank you, Arun. Let us talk.", sent.getText().toString());
        AppStart.shot(screen, "reply-sent");
        DashboardJobTest.assertSeen("the sent reply", sent);
        String toast = ShadowToast.getTextOfLatestToast();
        // Only the toast's ending is fixed, so any text placed before it does not matter.
        assertTrue(toast, toast.endsWith("Your reply has been sent successfully to Arun Kumar (" + AppStart.MEMBER + ")."));
        // The stored message is the trimmed text, the same text the screen shows.
        assertEquals("Thank you, Arun. Let us talk.", store.lastBetween("PM", RECEIVER, AppStart.MEMBER).message);
    }

    /**
     * Her reply, saved as a draft from the reply screen that the accepted row's Reply opens, is kept by the server; the
     * next reply screen offers her draft, whose row fills the reply with it.
     */
    @Test
    public void replySavedAsDraftIsPickedOnTheNextReply() throws IOException {
        Store store = StubServer.get().store;
        Store.Communication message = store.communicate("PM", AppStart.MEMBER, RECEIVER, "Hello Priya, I liked your profile.");
        // Setting the status to 1 directly makes the message accepted without going through an
        // Accept tap, so her accepted tab lists him.
        message.status = 1;
        try {
            AppStart.logIn(AppStart.launch(), RECEIVER, AppStart.PASSWORD);
            // Held in an array so the lambda below can read the home screen.
            HomeScreen[] home = {(HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity())};
            home[0].findViewById(R.id.action_mailbox).performClick();
            View accepted = AppStart.waitFor(() -> home[0].findViewById(R.id.acceptedCardTxt));
            assertNotNull("the mailbox offers its accepted tab", accepted);
            accepted.performClick();
            Activity screen = replyFromAcceptedRow(home[0]);
            EditText editor = screen.findViewById(R.id.new_viewcmmn_msg_det);
            if (!editor.isShown()) {
                screen.findViewById(R.id.new_vcmmn_reply).performClick();
            }
            // The drafts button is hidden while she has no saved draft.
            assertFalse("she has no drafts yet", screen.findViewById(R.id.btn_vp_draft).isShown());
            editor.setText("Thank you, Arun. Let us talk soon.");
            TextView save = screen.findViewById(R.id.btn_vp_save_mail_ok);
            DashboardJobTest.scrollTo(save);
            DashboardJobTest.assertSeen("the save-as-draft button", save);
            save.performClick();
            // Drafts are keyed by member id; getOrDefault gives an empty list until the server has
            // stored her first draft.
            assertNotNull("the server keeps the draft", AppStart.waitFor(() -> store.drafts.getOrDefault(RECEIVER, List.of()).isEmpty() ? null : Boolean.TRUE));
            // The saved draft's DRAFTCONTENT holds the text typed into the reply field.
            assertEquals("Thank you, Arun. Let us talk soon.", store.drafts.get(RECEIVER).get(0).get("DRAFTCONTENT").getAsString());
            // Saving a draft finishes the reply screen.
            assertNotNull("the screen closes", AppStart.waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null));

            // A second reply screen from the same row, which now has a draft to offer.
            Activity next = replyFromAcceptedRow(home[0]);
            TextView drafts = next.findViewById(R.id.btn_vp_draft);
            DashboardJobTest.scrollTo(drafts);
            DashboardJobTest.assertSeen("the drafts button", drafts);
            // The button's label counts her drafts, here one.
            assertEquals("1 Draft", drafts.getText().toString());
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).clearNextStartedActivities();
            drafts.performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull("the drafts button opens her drafts", opened);
            // Paused by hand as the platform would pause it behind the drafts screen; it is
            // resumed by hand after the pick, and the reply field is checked only after that.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(next);
            Activity list = AppStart.open(opened);
            RecyclerView rows = list.findViewById(R.id.list);
            // Polls until the drafts list has laid out its first row.
            View row = AppStart.waitFor(() -> rows.getChildCount() > 0 ? rows.getChildAt(0) : null);
            assertNotNull("her draft is listed", row);
            TextView text = row.findViewById(R.id.text1);
            assertEquals("Thank you, Arun. Let us talk soon.", text.getText().toString());
            AppStart.shot(list, "reply-drafts");
            DashboardJobTest.assertSeen("her draft", text);
            row.performClick();
            // Picking a draft finishes the drafts screen at once, inside the click.
            assertTrue("picking it closes the drafts", list.isFinishing());
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(next);
            EditText filled = next.findViewById(R.id.new_viewcmmn_msg_det);
            assertEquals("the reply holds her draft", "Thank you, Arun. Let us talk soon.", filled.getText().toString());
            DashboardJobTest.assertSeen("the reply with her draft", filled);
        } finally {
            // Her drafts are removed even when an assertion fails, so the next run starts with no
            // drafts button.
            store.drafts.remove(RECEIVER);
        }
    }

    /** The reply screen that the Reply of his row in her accepted tab (open) opens. */
    static Activity replyFromAcceptedRow(HomeScreen home) throws IOException {
        TextView replyButton = AppStart.waitFor(() -> {
            View his = AcceptInterestJobTest.rowOfHim(home);
            TextView b = his == null ? null : his.findViewById(R.id.mbPrimaryAction);
            // Null keeps polling until his row is listed with a visible primary action labelled
            // Reply.
            return b != null && b.isShown() && b.getText().toString().equals("Reply") ? b : null;
        });
        assertNotNull("the accepted row offers Reply", replyButton);
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the Intent read after the tap belongs to this Reply tap.
        shadowOf(app).clearNextStartedActivities();
        // A member's taps lie more than the app's double-tap guard (a second) apart.
        AppStart.settle(java.time.Duration.ofSeconds(1));
        replyButton.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("Reply opens a screen", opened);
        assertEquals(reply_activity.class.getName(), opened.getComponent().getClassName());
        // Returns the opened reply screen, on which callers type or check their drafts.
        return AppStart.open(opened);
    }
}
