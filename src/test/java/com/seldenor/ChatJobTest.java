/*
 * Tests the chat flows under Robolectric against StubServer, whose store keeps chat lines as
 * Store.ChatLine records in its chat list. That list holds both the lines a test seeds and those
 * the chat server adds when a socket sends. Each test logs a member in through hisHome, which
 * waits for the session's chat socket, reaches his chats through the side menu with herRow, and
 * opens a conversation with openRow. Lines from the other side come from a second socket.io client
 * made by herSocket and sendLine, after which runNotification runs the notification service by
 * hand. The store is shared by all tests, so each test changes it inside synchronized blocks and
 * removes its own lines in finally, while @After resets the paid flag.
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
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.home.HomeScreen;
import com.seldenor.search.Search_by_id;
import com.seldenor.ui.myChats.ChatViewModel;
import com.seldenor.ui.myChats.MyChatActivity;
import com.seldenor.socketchat.SocketChatWindow;
import com.seldenor.socketchat.SocketIntentService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import stubserver.Store;
import stubserver.StubServer;

/** S100001 opens S100004's profile by her id, taps chat and writes to her in the chat window, the line goes out over the chat socket, and her my-chats list shows it from him. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobTest {

    /**
     * The member written to in the first test and the second sender in others; her id is also the
     * text looked for in list rows.
     */
    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaidAgain() {
        // Puts back the unpaid state the first test sets, so other tests log AppStart.MEMBER in as
        // a free member.
        StubServer.get().store.member(AppStart.MEMBER).addProperty("PAID", false);
    }

    @Test
    public void chatLineReachesTheReceiversChatList() throws IOException {
        // Chat is for paid members (a free one may only answer); paid is set here, in the test.
        Store store = StubServer.get().store;
        // Set before logging in, so the login answer makes him a paid member, which the next
        // assertion reads back as type P.
        store.member(AppStart.MEMBER).addProperty("PAID", true);
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals("P", AppState.getInstance().getMemberType());
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        // The hub opens his chat socket, on the login's chat URL, as his session starts.
        assertNotNull("the chat socket connects", AppStart.waitFor(() -> AppState.getInstance().mSocket != null
                && AppState.getInstance().mSocket.connected() ? Boolean.TRUE : null));

        // He finds her by her id and taps chat on her profile.
        SearchByIdJobTest.show(home, new Search_by_id());
        SearchByIdJobTest.type(home, RECEIVER);
        // Typing the id starts her profile screen, the next intent the application recorded.
        Activity profile = AppStart.open(shadowOf(app).getNextStartedActivity());
        // The button must be shown and measured, with a width above zero, before the sheet can be
        // dragged and scrolled to it.
        View chatButton = AppStart.waitFor(() -> {
            View v = profile.findViewById(R.id.chatHolder);
            return v != null && v.isShown() && v.getWidth() > 0 ? v : null;
        });
        // Climbs from the button through its parents to the vpScroll container, the view that is
        // dragged up to bring the button on screen.
        View details = chatButton;
        while (details.getId() != R.id.vpScroll) details = (View) details.getParent();
        ViewProfileJobTest.dragUp(profile, details);
        DashboardJobTest.scrollTo(chatButton);
        AppStart.shot(profile, "profile-chat");
        DashboardJobTest.assertSeen("her profile's chat button", chatButton);
        // Cleared so the intent read after the click is the chat window's, not an earlier one.
        shadowOf(app).clearNextStartedActivities();
        chatButton.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertNotNull("chat opens a window", chat);
        assertEquals(SocketChatWindow.class.getName(), chat.getComponent().getClassName());
        // The window learns whom it talks to from the MemID extra.
        assertEquals(RECEIVER, chat.getStringExtra("MemID"));
        Activity window = AppStart.open(chat);
        // Sending is off until the chat server has answered with their (empty) conversation.
        assertNotNull("the history answer enables sending", AppStart.waitFor(() -> window.findViewById(R.id.chatsendbutton).isEnabled() ? Boolean.TRUE : null));
        DashboardJobTest.assertSeen("the message field", window.findViewById(R.id.chatsendmsg));
        DashboardJobTest.assertSeen("the send button", window.findViewById(R.id.chatsendbutton));
        ((EditText) window.findViewById(R.id.chatsendmsg)).setText("Hello Priya");
        window.findViewById(R.id.chatsendbutton).performClick();
        // The server appends each line it receives to store.chat, so a non-empty list means his
        // line arrived; the last entry is checked below.
        assertNotNull("the stand-in passes the line on", AppStart.waitFor(() -> store.chat.isEmpty() ? null : store.chat.get(store.chat.size() - 1)));
        android.widget.TextView sentLine = AppStart.waitFor(() -> textShown(window.findViewById(R.id.chatlist), "Hello Priya"));
        AppStart.shot(window, "chat-sent");
        DashboardJobTest.assertSeen("the line sent", sentLine);
        Store.ChatLine line = store.chat.get(store.chat.size() - 1);
        assertEquals(AppStart.MEMBER, line.from);
        assertEquals(RECEIVER, line.to);
        assertEquals("Hello Priya", line.message);

        // Her session, stored as the login stores one, and her my-chats list.
        AppState.getInstance().setMemberMatriID(RECEIVER);
        // Switches the app's session to her without a login screen: her id, a token from the
        // store's login for her, and gender F are set before her chats screen is opened.
        AppState.getInstance().setMemberTokenID(store.login(store.member(RECEIVER), true).get("tokenId").getAsString());
        AppState.getInstance().setMemberGender("F");
        Activity chats = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MyChatActivity.class));
        RecyclerView list = chats.findViewById(R.id.overallUsers);
        assertNotNull("her chat list shows a conversation", AppStart.waitFor(() -> list.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null));
        // The only conversation she has is the one with him.
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = AppStart.waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertNotNull("the row is laid out", row);
        // The row's texts arrive after layout, so his id is waited for; the line itself is then
        // read at once.
        assertNotNull("the row names him", AppStart.waitFor(() -> textShown(row, AppStart.MEMBER)));
        assertNotNull("the row shows his line", textShown(row, "Hello Priya"));
    }

    /** S100005 wrote to S100002 five, three and one day ago; the chat window his chats open heads each day's line with its date. */
    @Test
    public void linesOfSeveralDaysEachShowTheirDate() throws Exception {
        Store store = StubServer.get().store;
        java.util.List<Store.ChatLine> lines = new java.util.ArrayList<>();
        // The heading text each day must show, in this pattern and the default locale.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault());
        // Three lines at noon of five, three and one day before today; with back 3, the time is
        // the date three days ago at 12 with the current minutes. Noon keeps an hour's shift from
        // changing the calendar day, and the order puts the newest line last, at index 2.
        for (int back : new int[]{5, 3, 1}) {
            java.util.Calendar noon = java.util.Calendar.getInstance();
            noon.set(java.util.Calendar.HOUR_OF_DAY, 12);
            noon.add(java.util.Calendar.DAY_OF_MONTH, -back);
            Store.ChatLine line = herEarlierLine();
            line.message = "Hello Vikram, " + back + " days ago";
            line.time = noon.getTimeInMillis();
            lines.add(line);
        }
        try {
            synchronized (store) {
                store.chat.addAll(lines);
            }
            // Opened through his chats using the newest line's sender and receiver, which all
            // three lines share.
            Activity window = openHerChat(lines.get(2));
            View list = window.findViewById(R.id.chatlist);
            // Waiting for the newest line lets the whole history arrive before the headings are
            // read.
            assertNotNull("her last line", AppStart.waitFor(() -> textShown(list, lines.get(2).message)));
            AppStart.shot(window, "chat-days");
            for (Store.ChatLine line : lines) {
                // Each line's own date, in the format above, must appear somewhere in the list.
                assertNotNull("the date of " + line.message, textShown(list, day.format(new java.util.Date(line.time))));
            }
        } finally {
            synchronized (store) {
                // Removes exactly these three objects from the shared store, whether the test
                // passed or not.
                store.chat.removeAll(lines);
            }
        }
    }

    /** S100005 wrote to S100002 earlier; he opens his chats from the menu, and her row opens the chat window, which shows her line (the chat server's history answer) and no Tap to retry. */
    @Test
    public void chatWindowShowsTheEarlierLine() throws Exception {
        Store store = StubServer.get().store;
        // One line from the other member, an hour old, seeded before login so his chats list her
        // and the window's history carries it.
        Store.ChatLine line = herEarlierLine();
        try {
            synchronized (store) {
                store.chat.add(line);
            }
            Activity window = openHerChat(line);
            android.widget.TextView earlier = AppStart.waitFor(() -> textShown(window.findViewById(R.id.chatlist), line.message));
            AppStart.shot(window, "chat-history");
            DashboardJobTest.assertSeen("her earlier line", earlier);
            // Hidden loading text means the window shows neither the loading state nor the Tap to
            // retry message.
            assertFalse("no loading or Tap to retry", window.findViewById(R.id.loadingtext).isShown());
        } finally {
            synchronized (store) {
                store.chat.remove(line);
            }
        }
    }

    /** S100005 and S100004 wrote to S100002 earlier; he opens his chats from the menu and turns his phone: his chats list each of them once. */
    @Test
    public void turnedChatsListEachConversationOnce() throws Exception {
        Store store = StubServer.get().store;
        Store.ChatLine line = herEarlierLine();
        // A second line to the same member, sent from RECEIVER, so his chats hold two
        // conversations.
        Store.ChatLine other = herEarlierLine();
        other.from = RECEIVER;
        other.message = "Hello from Priya";
        try {
            synchronized (store) {
                store.chat.add(line);
                store.chat.add(other);
            }
            HomeScreen home = hisHome(line.to);
            Application app = RuntimeEnvironment.getApplication();
            RecyclerView menu = DashboardJobTest.openMenu(home);
            View row = DashboardJobTest.menuRow(home, menu, R.string.dash_chat);
            shadowOf(app).clearNextStartedActivities();
            // Keeps this tap more than the menu's one-second double-tap guard after the previous
            // one.
            AppStart.settle(java.time.Duration.ofSeconds(1));
            row.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("Chat opens his chats", next);
            assertEquals(MyChatActivity.class.getName(), next.getComponent().getClassName());
            // Built through a controller rather than AppStart.open, so the test can recreate it as
            // a turned phone does.
            ActivityController<MyChatActivity> chats = Robolectric.buildActivity(MyChatActivity.class, next).setup();
            RecyclerView list = chats.get().findViewById(R.id.overallUsers);
            assertNotNull("his chats list both", AppStart.waitFor(() -> list.getAdapter().getItemCount() == 2 ? Boolean.TRUE : null));
            // The ViewModelProvider on this activity returns the model that outlives recreation;
            // its current value is kept to tell a fresh answer from the old one.
            ChatViewModel model = new ViewModelProvider(chats.get()).get(ChatViewModel.class);
            Object answered = model.getMyChatList().getValue();
            // The phone turned: the screen is made again, its view model kept.
            chats.recreate();
            // Compared by identity, so only a new list object from a new request ends the wait.
            assertNotNull("the turned screen asks for his chats", AppStart.waitFor(() -> model.getMyChatList().getValue() != answered ? Boolean.TRUE : null));
            // Lets the new answer reach the adapter before the count is read.
            AppStart.settle(java.time.Duration.ofSeconds(1));
            RecyclerView turned = chats.get().findViewById(R.id.overallUsers);
            AppStart.shot(chats.get(), "chats-turned");
            // Still two rows: the second answer replaces the rows instead of being added to them.
            assertEquals("each conversation once", 2, turned.getAdapter().getItemCount());
            for (String her : new String[]{line.from, other.from}) {
                DashboardJobTest.assertSeen("his chats list " + her, AppStart.waitFor(() -> textShown(turned, her)));
            }
        } finally {
            synchronized (store) {
                store.chat.remove(line);
                store.chat.remove(other);
            }
        }
    }

    /** S100005 wrote to S100002 earlier; he logs in, opens his chats from the menu and taps her row: the chat window with her. */
    static Activity openHerChat(Store.ChatLine earlier) throws IOException {
        // Logs in the receiver, opens his chats, then the sender's row, in that order; each helper
        // needs the screen the previous one left.
        return openRow(herRow(hisHome(earlier.to), earlier.from));
    }

    /** He logs in; his hub opens his chat socket. */
    static HomeScreen hisHome(String member) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), member, AppStart.PASSWORD);
        // Logging in starts the hub, which opens his chat socket; the helper returns only once
        // that socket reports connected.
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the chat socket connects", AppStart.waitFor(() -> AppState.getInstance().mSocket != null
                && AppState.getInstance().mSocket.connected() ? Boolean.TRUE : null));
        return home;
    }

    /** The menu's Chat opens his chats; their first row, which names her. */
    static View herRow(HomeScreen home, String her) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView menu = DashboardJobTest.openMenu(home);
        View row = DashboardJobTest.menuRow(home, menu, R.string.dash_chat);
        // Cleared, then spaced by a second, so the tap passes the menu's double-tap guard and its
        // intent is the next one read.
        shadowOf(app).clearNextStartedActivities();
        AppStart.settle(java.time.Duration.ofSeconds(1));
        row.performClick();
        Activity chats = AppStart.open(shadowOf(app).getNextStartedActivity());
        RecyclerView list = chats.findViewById(R.id.overallUsers);
        // The first row is taken as hers; the text check below fails the test if it names someone
        // else.
        View herRow = AppStart.waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertNotNull("his chats list her", herRow);
        assertNotNull("the row names her", AppStart.waitFor(() -> textShown(herRow, her)));
        return herRow;
    }

    /** Her row opens the chat window with her. */
    static Activity openRow(View her) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // The click goes to the row's chatlistview view.
        her.findViewById(R.id.chatlistview).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertNotNull("her row opens a chat window", chat);
        assertEquals(SocketChatWindow.class.getName(), chat.getComponent().getClassName());
        return AppStart.open(chat);
    }

    /** Her line to him of an hour ago, kept by the chat server. */
    static Store.ChatLine herEarlierLine() {
        // Sender S100005, receiver S100002, and a time 3,600,000 ms (one hour) before now; tests
        // change the message, sender or time as they need.
        Store.ChatLine line = new Store.ChatLine();
        line.from = "S100005";
        line.to = "S100002";
        line.message = "Hello Vikram";
        line.time = System.currentTimeMillis() - 3_600_000;
        return line;
    }

    /** S100002 answers S100005 in the chat window his chats open: the chat server takes the line, and its row turns from not sent to sent. */
    @Test
    public void sentLineShowsSent() throws Exception {
        Store store = StubServer.get().store;
        Store.ChatLine line = herEarlierLine();
        try {
            synchronized (store) {
                store.chat.add(line);
            }
            Activity window = openHerChat(line);
            assertNotNull("the history answer enables sending", AppStart.waitFor(() -> window.findViewById(R.id.chatsendbutton).isEnabled() ? Boolean.TRUE : null));
            ((EditText) window.findViewById(R.id.chatsendmsg)).setText("Hello Anjali");
            window.findViewById(R.id.chatsendbutton).performClick();
            android.widget.TextView sent = AppStart.waitFor(() -> textShown(window.findViewById(R.id.chatlist), "Hello Anjali"));
            assertNotNull("his line shows", sent);
            // The sent mark sits in the same parent as the text, the message's row.
            android.widget.ImageView status = ((View) sent.getParent()).findViewById(R.id.chat_message_deliver_status);
            // Compares the resource the drawable was made from with icn_sent, so the wait ends
            // only once the row shows the sent mark.
            assertNotNull("the line is marked sent", AppStart.waitFor(() ->
                    shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.icn_sent ? Boolean.TRUE : null));
            AppStart.shot(window, "chat-line-sent");
            DashboardJobTest.assertSeen("his line", sent);
            DashboardJobTest.assertSeen("its sent mark", status);
            // The chat table the window reads keeps it as sent too, not only the open list.
            android.database.Cursor stored = new com.seldenor.socketchat.SocketChatDB(window).retriveData(line.to + "_" + line.from);
            assertTrue("his line is kept", stored.moveToLast());
            // The value 1 in the Mssgstatus column is what this test asserts for a sent line.
            assertEquals("kept as sent", 1, stored.getInt(stored.getColumnIndex("Mssgstatus")));
            stored.close();
            // The server's newest line is his reply, with the from and to of her line swapped.
            Store.ChatLine kept = store.chat.get(store.chat.size() - 1);
            assertEquals(line.to, kept.from);
            assertEquals(line.from, kept.to);
            assertEquals("Hello Anjali", kept.message);
        } finally {
            synchronized (store) {
                // Removes her seeded line by identity and his reply by its text, both added by
                // this test.
                store.chat.removeIf(l -> l == line || "Hello Anjali".equals(l.message));
            }
        }
    }

    /** While S100002 has his chat window with S100005 open, a line she sends from her app shows in it at once. */
    @Test
    public void herLineShowsLiveInTheOpenWindow() throws Exception {
        Store store = StubServer.get().store;
        Store.ChatLine line = herEarlierLine();
        io.socket.client.Socket hers = null;
        try {
            synchronized (store) {
                store.chat.add(line);
                // Her login at the store, so her socket acts as a logged-in member's.
                store.login(store.member(line.from), true);
            }
            Activity window = openHerChat(line);
            // The history is on screen first, so the new line is known to arrive live and not with
            // the history.
            assertNotNull("the window shows their conversation", AppStart.waitFor(() -> textShown(window.findViewById(R.id.chatlist), line.message)));
            hers = herSocket(line.from);
            // sendLine waits for her socket to connect before it emits.
            sendLine(hers, line.from, line.to, "Are you there?", 1);
            android.widget.TextView live = AppStart.waitFor(() -> textShown(window.findViewById(R.id.chatlist), "Are you there?"));
            assertNotNull("her new line shows in the open window", live);
            AppStart.shot(window, "chat-line-received");
            DashboardJobTest.assertSeen("her new line", live);
        } finally {
            // Closes her socket whether or not the test passed.
            if (hers != null) hers.disconnect();
            synchronized (store) {
                store.chat.removeIf(l -> l == line || "Are you there?".equals(l.message));
            }
        }
    }

    /** With no chat window open, a line S100005 sends S100002 from her app posts his chat notification and is delivered (his receipt reaches the chat server); his chats' row of her shows it unread, and opens the chat window, which tells the chat server he has read it. */
    @Test
    public void lineToClosedChatsIsNotifiedAndDelivered() throws Exception {
        Store store = StubServer.get().store;
        String her = "S100005", him = "S100002";
        io.socket.client.Socket hers = null;
        try {
            synchronized (store) {
                store.login(store.member(her), true);
            }
            HomeScreen home = hisHome(him);
            Application app = RuntimeEnvironment.getApplication();
            hers = herSocket(her);
            sendLine(hers, her, him, "Are you free today?", 2);
            // Her line starts the notification service; running it is what posts his notification.
            runNotification(app);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Picks, from all posted notifications, the one whose content text is exactly her
            // line.
            Notification posted = shadowOf(notifications).getAllNotifications().stream()
                    .filter(n -> "Are you free today?".equals(String.valueOf(shadowOf(n).getContentText()))).findFirst().orElse(null);
            assertNotNull("his notification shows her line", posted);
            assertEquals("her name heads it", "Anjali Nair", shadowOf(posted).getContentTitle().toString());
            Store.ChatLine line;
            synchronized (store) {
                // Read under the store's lock; the server's own line object is kept, so its
                // delivered and read flags can be watched.
                line = store.chat.stream().filter(l -> "Are you free today?".equals(l.message)).findFirst().orElse(null);
            }
            assertNotNull("the chat server keeps her line", line);
            // delivered turns true once his receipt reaches the chat server; read must still be
            // false before he opens the window.
            assertNotNull("the chat server gets his delivered receipt", AppStart.waitFor(() -> line.delivered ? Boolean.TRUE : null));
            assertFalse("not yet read", line.read);

            View row = herRow(home, her);
            android.widget.TextView last = textShown(row, "Are you free today?");
            android.widget.TextView unread = row.findViewById(R.id.mssg_count_rev);
            AppStart.shot((Activity) row.getContext(), "chats-unread");
            DashboardJobTest.assertSeen("her line in his chats", last);
            DashboardJobTest.assertSeen("its unread count", unread);
            // One unread line, so the count reads 1.
            assertEquals("1", unread.getText().toString());
            Activity window = openRow(row);
            // Opening the window is what turns read true on the server's line.
            assertNotNull("the window tells the chat server he has read it", AppStart.waitFor(() -> line.read ? Boolean.TRUE : null));
            DashboardJobTest.assertSeen("her line in the window", textShown(window.findViewById(R.id.chatlist), "Are you free today?"));
        } finally {
            if (hers != null) hers.disconnect();
            synchronized (store) {
                store.chat.removeIf(l -> "Are you free today?".equals(l.message));
            }
        }
    }

    /** S100005's line to S100002 posts his chat notification; his tap opens, through the home screen, the chat window with her showing her line. */
    @Test
    public void notificationOfOneMemberOpensHerChat() throws Exception {
        Store store = StubServer.get().store;
        String her = "S100005", him = "S100002";
        io.socket.client.Socket hers = null;
        try {
            synchronized (store) {
                store.login(store.member(her), true);
            }
            hisHome(him);
            Application app = RuntimeEnvironment.getApplication();
            hers = herSocket(her);
            sendLine(hers, her, him, "Shall we talk?", 5);
            runNotification(app);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification posted = shadowOf(notifications).getAllNotifications().stream()
                    .filter(n -> "Shall we talk?".equals(String.valueOf(shadowOf(n).getContentText()))).findFirst().orElse(null);
            assertNotNull("his notification shows her line", posted);

            // He taps it: the home screen, which opens the chat window with her.
            shadowOf(app).clearNextStartedActivities();
            // Sends the tap's PendingIntent; the activity it starts is recorded as the next
            // started one.
            posted.contentIntent.send();
            Intent tapped = shadowOf(app).getNextStartedActivity();
            assertNotNull("the tap opens the app", tapped);
            AppStart.open(tapped);
            // The home screen's own requests are answered first, before its started intents are
            // searched.
            RegistrationCompleteJobTest.answered();
            // Searches the started intents for the SocketChatWindow one, passing over others the
            // home screen started.
            Intent next = TrustBadgeJobTest.next(shadowOf(app)::getNextStartedActivity, SocketChatWindow.class);
            assertNotNull("the home screen opens the chat window", next);
            // The window is for her: the MemID extra holds her id.
            assertEquals(her, next.getStringExtra("MemID"));
            Activity window = AppStart.open(next);
            android.widget.TextView line = AppStart.waitFor(() -> textShown(window.findViewById(R.id.chatlist), "Shall we talk?"));
            assertNotNull("the window shows her line", line);
            assertTrue("the window heads with her name", ((android.widget.TextView) window.findViewById(R.id.chat_name)).getText().toString().contains("Anjali Nair"));
            AppStart.shot(window, "chat-notification-one-member");
            DashboardJobTest.assertSeen("her line in the window", line);
        } finally {
            if (hers != null) hers.disconnect();
            synchronized (store) {
                store.chat.removeIf(l -> "Shall we talk?".equals(l.message));
            }
        }
    }

    /** Her app's chat socket, as a logged-in member's is, connecting. */
    static io.socket.client.Socket herSocket(String her) throws java.net.URISyntaxException {
        io.socket.client.IO.Options options = new io.socket.client.IO.Options();
        // The member is passed in the connection query, for example userid=S100005.
        options.query = "userid=" + her;
        io.socket.client.Socket hers = io.socket.client.IO.socket(StubServer.get().chatUrl(), options);
        // connect only begins the connection; sendLine waits until connected() is true before
        // sending.
        hers.connect();
        return hers;
    }

    /** Her socket, once open, sends him a line. */
    static void sendLine(io.socket.client.Socket hers, String her, String him, String message, int randomno) throws org.json.JSONException {
        assertNotNull("her chat socket opens", AppStart.waitFor(() -> hers.connected() ? Boolean.TRUE : null));
        org.json.JSONObject send = new org.json.JSONObject();
        send.put("userid", her);
        send.put("toid", him);
        send.put("message", message);
        send.put("randomno", randomno);
        // Emits the Send event with the sender, receiver, text and randomno number.
        hers.emit("Send", send);
    }

    /** The chat notification service her line started, run as Android runs an IntentService started for it. */
    static void runNotification(Application app) {
        // Waits for the intent that starts SocketIntentService among those the application
        // recorded; it stays null until her line has been handled.
        Intent service = AppStart.waitFor(() -> TrustBadgeJobTest.next(shadowOf(app)::getNextStartedService, SocketIntentService.class));
        assertNotNull("her line starts the chat notification", service);
        // Robolectric records a started service without running it, so the service is built and
        // created here and its onHandleIntent is called on this thread.
        Robolectric.buildIntentService(SocketIntentService.class, service).create().get().onHandleIntent(service);
    }

    /** The first TextView under view that shows text, or null. */
    static android.widget.TextView textShown(android.view.View view, String text) {
        // Matches with contains, not equals, so the text may be any part of a TextView's text,
        // such as an id within a longer label.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return (android.widget.TextView) view;
        }
        // Depth-first in child order: the first match in that walk is returned, or null if there
        // is none.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = textShown(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** With a conversation in his chats and her chat open, the menu's Chat shows his chats, whose online members list her and another; the Shortlisted chip keeps her, whom he shortlisted, alone; her row opens the chat window with her. */
    @Test
    public void onlineMemberIsListedFromTheChatsAndOpensAChat() throws Exception {
        Store store = StubServer.get().store;
        Store.ChatLine line = new Store.ChatLine();
        line.from = RECEIVER;
        line.to = AppStart.MEMBER;
        line.message = "Hello Arun";
        line.time = System.currentTimeMillis();
        io.socket.client.Socket hers = null, other = null;
        // Each flag records whether this test changed the shortlist, so finally restores only what
        // it changed.
        boolean shortlisted = false, otherShortlisted = false;
        try {
            synchronized (store) {
                store.chat.add(line);
                store.login(store.member(RECEIVER), true);
                store.login(store.member("S100005"), true);
                // Set.add is true only when RECEIVER was not already shortlisted.
                shortlisted = store.set(store.shortlists, AppStart.MEMBER).add(RECEIVER);
                // another test may have left the other one shortlisted
                otherShortlisted = store.set(store.shortlists, AppStart.MEMBER).remove("S100005");
            }
            hers = herSocket(RECEIVER);
            // Effectively final copies of the socket variables for the lambdas below, since hers
            // and other are reassigned.
            io.socket.client.Socket connected = hers;
            assertNotNull("her chat socket opens", AppStart.waitFor(() -> connected.connected() ? Boolean.TRUE : null));
            other = herSocket("S100005");
            io.socket.client.Socket second = other;
            // Both women's sockets are connected; they are the two members the online list is
            // expected to count.
            assertNotNull("another woman's chat socket opens", AppStart.waitFor(() -> second.connected() ? Boolean.TRUE : null));

            Application app = RuntimeEnvironment.getApplication();
            AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
            RecyclerView menu = DashboardJobTest.openMenu(home);
            View row = DashboardJobTest.menuRow(home, menu, R.string.dash_chat);
            shadowOf(app).clearNextStartedActivities();
            // A member's taps lie more than the menu's double-tap guard (a second) apart.
            AppStart.settle(java.time.Duration.ofSeconds(1));
            row.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("Chat opens his chats", next);
            assertEquals(MyChatActivity.class.getName(), next.getComponent().getClassName());
            Activity chats = AppStart.open(next);
            // The online-members entry of his chats, shown once his chats have loaded.
            View online = chats.findViewById(R.id.ch_online_members_holder);
            assertNotNull("his chats offer the online members", AppStart.waitFor(() -> online.isShown() ? Boolean.TRUE : null));
            DashboardJobTest.assertSeen("the online members", online);
            shadowOf(app).clearNextStartedActivities();
            online.performClick();
            Intent members = shadowOf(app).getNextStartedActivity();
            assertNotNull("the online members open", members);
            Activity list = AppStart.open(members);
            RecyclerView rows = list.findViewById(R.id.onlineUsers);
            // Two rows with S100005 among them means both connected members are listed.
            assertNotNull("both are listed online", AppStart.waitFor(() -> rows.getChildCount() == 2 && textShown(rows, "S100005") != null ? Boolean.TRUE : null));
            android.widget.TextView title = list.findViewById(R.id.ch_online_members_label_tv);
            // The title counts the rows: 2 followed by the online-members label.
            assertEquals("2 " + list.getString(R.string.sm_online_members), title.getText().toString());
            AppStart.shot(list, "online-members");
            // The Shortlisted chip lists only those he shortlisted.
            View chip = AppStart.waitFor(() -> textShown(list.findViewById(R.id.chat_online_category_chipGroup), "Shortlisted"));
            DashboardJobTest.assertSeen("the Shortlisted chip", chip);
            chip.performClick();
            // After the chip, the wait needs one row, hers, and a title starting with 1, all at
            // once; that row is returned for the tap below.
            View her = AppStart.waitFor(() -> rows.getChildCount() == 1 && textShown(rows, RECEIVER) != null && title.getText().toString().startsWith("1 ") ? rows.getChildAt(0) : null);
            assertNotNull("the Shortlisted chip lists her alone", her);
            android.widget.TextView name = textShown(her, RECEIVER);
            AppStart.shot(list, "online-members-shortlisted");
            DashboardJobTest.assertSeen("her row", name);
            assertNull("the other is not listed", textShown(rows, "S100005"));
            shadowOf(app).clearNextStartedActivities();
            // The row's online_user_holder starts the chat window for that member.
            her.findViewById(R.id.online_user_holder).performClick();
            Intent window = shadowOf(app).getNextStartedActivity();
            assertNotNull("her row opens a chat with her", window);
            assertEquals(SocketChatWindow.class.getName(), window.getComponent().getClassName());
            assertEquals(RECEIVER, window.getStringExtra("MemID"));
        } finally {
            if (hers != null) hers.disconnect();
            if (other != null) other.disconnect();
            synchronized (store) {
                store.chat.remove(line);
                // Takes her off the shortlist only if this test added her, and puts the other back
                // only if this test removed her.
                if (shortlisted) store.set(store.shortlists, AppStart.MEMBER).remove(RECEIVER);
                if (otherShortlisted) store.set(store.shortlists, AppStart.MEMBER).add("S100005");
            }
        }
    }
}
