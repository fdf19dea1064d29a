package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.home.HomeScreen;
import com.seldenor.search.Search_by_id;
import com.seldenor.ui.myChats.MyChatActivity;
import com.seldenor.socketchat.SocketChatWindow;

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

/** S100001 opens S100004's profile by her id, taps chat and writes to her in the chat window, the line goes out over the chat socket, and her my-chats list shows it from him. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobTest {

    static final String RECEIVER = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unpaidAgain() {
        StubServer.get().store.member(AppStart.MEMBER).addProperty("PAID", false);
    }

    @Test
    public void chatLineReachesTheReceiversChatList() throws IOException {
        // Chat is for paid members (a free one may only answer); paid is set here, in the test.
        Store store = StubServer.get().store;
        store.member(AppStart.MEMBER).addProperty("PAID", true);
        // A new process starts without the chat socket that an earlier test's member opened.
        if (AppState.getInstance().mSocket != null) AppState.getInstance().mSocket.disconnect();
        AppState.getInstance().mSocket = null;
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals("P", AppState.getInstance().getMemberType());
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());

        // He finds her by her id and taps chat on her profile; the window opens the socket on the login's chat URL.
        SearchByIdJobTest.show(home, new Search_by_id());
        SearchByIdJobTest.type(home, RECEIVER);
        Activity profile = AppStart.open(shadowOf(app).getNextStartedActivity());
        View chatButton = AppStart.waitFor(() -> {
            View v = profile.findViewById(R.id.chatHolder);
            return v != null && v.isShown() && v.getWidth() > 0 ? v : null;
        });
        View details = chatButton;
        while (details.getId() != R.id.vpScroll) details = (View) details.getParent();
        ViewProfileJobTest.dragUp(profile, details);
        DashboardJobTest.scrollTo(chatButton);
        AppStart.shot(profile, "profile-chat");
        DashboardJobTest.assertSeen("her profile's chat button", chatButton);
        shadowOf(app).clearNextStartedActivities();
        chatButton.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertNotNull("chat opens a window", chat);
        assertEquals(SocketChatWindow.class.getName(), chat.getComponent().getClassName());
        assertEquals(RECEIVER, chat.getStringExtra("MemID"));
        Activity window = AppStart.open(chat);
        assertNotNull("the chat socket connects", AppStart.waitFor(() -> AppState.getInstance().mSocket != null
                && AppState.getInstance().mSocket.connected() ? Boolean.TRUE : null));
        DashboardJobTest.assertSeen("the message field", window.findViewById(R.id.chatsendmsg));
        DashboardJobTest.assertSeen("the send button", window.findViewById(R.id.chatsendbutton));
        ((EditText) window.findViewById(R.id.chatsendmsg)).setText("Hello Priya");
        window.findViewById(R.id.chatsendbutton).performClick();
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
        AppState.getInstance().setMemberTokenID(store.login(store.member(RECEIVER), true).get("tokenId").getAsString());
        AppState.getInstance().setMemberGender("F");
        Activity chats = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), MyChatActivity.class));
        RecyclerView list = chats.findViewById(R.id.overallUsers);
        assertNotNull("her chat list shows a conversation", AppStart.waitFor(() -> list.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null));
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = AppStart.waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertNotNull("the row is laid out", row);
        assertNotNull("the row names him", AppStart.waitFor(() -> textShown(row, AppStart.MEMBER)));
        assertNotNull("the row shows his line", textShown(row, "Hello Priya"));
    }

    /** The first TextView under view that shows text, or null. */
    static android.widget.TextView textShown(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return (android.widget.TextView) view;
        }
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
}
