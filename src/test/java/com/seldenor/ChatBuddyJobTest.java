package com.seldenor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.chat.ChatBuddyActivity;
import com.seldenor.home.HomeScreen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Store;
import stubserver.StubServer;

/** Lines from two women to S100002, with no chat window open, post his chat notification of several members, whose tap opens his chats among the chat buddies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatBuddyJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** His chats list both women; the Online members tab lists them, online, under their groups. */
    @Test
    public void notificationOfSeveralMembersOpensHisChatBuddies() throws Exception {
        Store store = StubServer.get().store;
        String him = "S100002";
        String[] women = {"S100005", "S100004"};
        io.socket.client.Socket[] sockets = new io.socket.client.Socket[women.length];
        try {
            synchronized (store) {
                for (String her : women) store.login(store.member(her), true);
            }
            HomeScreen home = ChatJobTest.hisHome(him);
            Application app = RuntimeEnvironment.getApplication();
            for (int i = 0; i < women.length; i++) {
                // Her app's chat socket, open as a logged-in member's is, sends him a line.
                ChatJobTest.sendLine(sockets[i] = ChatJobTest.herSocket(women[i]), women[i], him, "Buddy line " + i, 3 + i);
                ChatJobTest.runNotification(app);
            }
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification posted = shadowOf(notifications).getAllNotifications().stream()
                    .filter(n -> String.valueOf(shadowOf(n).getContentText()).contains("new messages from")).reduce((a, b) -> b).orElse(null);
            assertNotNull("his notification counts the members", posted);

            // He taps the notification: the home screen, which opens his chats among the chat buddies.
            shadowOf(app).clearNextStartedActivities();
            posted.contentIntent.send();
            Intent tapped = shadowOf(app).getNextStartedActivity();
            assertNotNull("the tap opens the app", tapped);
            AppStart.open(tapped);
            // the home screen's own answers handled first (its dashboard put in place would cancel the chats' request)
            RegistrationCompleteJobTest.answered();
            Intent next = TrustBadgeJobTest.next(shadowOf(app)::getNextStartedActivity, ChatBuddyActivity.class);
            assertNotNull("the home screen opens the chat buddies", next);
            Activity buddies = AppStart.open(next);
            RecyclerView chats = buddies.findViewById(R.id.cmn_list_view);
            for (String her : women) {
                assertNotNull("his chats list " + her, AppStart.waitFor(() -> ChatJobTest.textShown(chats, her)));
            }
            AppStart.shot(buddies, "chat-buddies-my-chats");
            DashboardJobTest.assertSeen("his chats", chats);

            buddies.findViewById(R.id.online_members_tab).performClick();
            assertNotNull("the online members list her", AppStart.waitFor(() -> buddies.findViewById(R.id.elv_buddy_list) != null
                    ? buddyRow(buddies.findViewById(R.id.elv_buddy_list), women[0]) : null));
            android.widget.ExpandableListView online = buddies.findViewById(R.id.elv_buddy_list);
            AppStart.shot(buddies, "chat-buddies-online");
            for (String her : women) {
                View row = buddyRow(online, her);
                DashboardJobTest.assertSeen("the online members list " + her, row);
                DashboardJobTest.assertSeen(her + " online", row.findViewById(R.id.buddy_status));
            }
        } finally {
            for (io.socket.client.Socket s : sockets) if (s != null) s.disconnect();
            synchronized (store) {
                store.chat.removeIf(l -> l.message.startsWith("Buddy line "));
            }
        }
    }

    /** The row of the buddy list that shows her id, or null. */
    static View buddyRow(android.widget.ExpandableListView list, String her) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView id = list.getChildAt(i).findViewById(R.id.buddy_matri_id);
            if (id != null && id.isShown() && her.equals(id.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }
}
