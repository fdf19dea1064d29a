/*
 * Seeds three interest communications for S100006 in the stub store, one of them aged eleven days,
 * then logs her in and opens the home screen the login started. It taps the bottom navigation's
 * notification item and reads the list's content from the static NotificationUtil.ITEMS. It checks
 * that the two recent entries are there and the old one is not, then taps the first row and looks
 * for a ViewProfileActivity intent carrying that item's member id. Every communication it makes is
 * recorded in made, so the After hook removes them from the shared store.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.notification.NotificationUtil;

import org.junit.After;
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

/** S100006's notifications tab lists, over the chat socket, the interest S100002 sent her and her interest S100005 accepted (not one older than ten days); tapping one opens the sender's profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationListJobTest {

    static final String MEMBER = "S100006";
    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * communications.
     */
    private final List<Store.Communication> made = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void forget() {
        StubServer.get().store.communications.removeAll(made);
    }

    @Test
    public void notificationsTabListsTheMembersNotifications() throws IOException {
        Store store = StubServer.get().store;
        // Sender first, receiver second: S100002 sends her an interest.
        made.add(store.communicate("EI", "S100002", MEMBER, ""));
        Store.Communication accepted = store.communicate("EI", MEMBER, "S100005", "");
        // Set on the stored object; the expected text below shows this one as accepted.
        accepted.status = 1;
        made.add(accepted);
        // One older than the list's ten days.
        Store.Communication old = store.communicate("EI", "S100001", MEMBER, "");
        // Eleven days back: 11 × 24 × 60 × 60 × 1000 = 950,400,000 ms, one day beyond the list's
        // ten-day window.
        old.time -= 11L * 24 * 60 * 60 * 1000;
        made.add(old);

        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        // The hub opens her chat socket, on the login's chat URL, as her session starts.
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The bell of the bottom navigation.
        home.findViewById(R.id.action_notification).performClick();
        RecyclerView list = AppStart.waitFor(() -> {
            RecyclerView l = home.findViewById(R.id.list);
            // Needs at least two items and at least one laid-out row, because getChildAt(0) is
            // used below.
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= 2 && l.getChildCount() > 0 ? l : null;
        });
        assertNotNull("the notifications are listed", list);
        List<String> shown = new ArrayList<>();
        // Each entry becomes "id type content", the form the expected strings below use.
        for (NotificationUtil.NotificationItem item : NotificationUtil.ITEMS) shown.add(item.OPP_MATRIID + " " + item.TYPE + " " + item.CONTENT);
        assertTrue(shown.toString(), shown.contains("S100002 1007 Vikram Rao (S100002) has sent you an interest"));
        assertTrue(shown.toString(), shown.contains("S100005 1008 Anjali Nair (S100005) has accepted your interest"));
        // Exactly two, so the eleven-day-old one must have been left out.
        assertEquals("only the last ten days " + shown, 2, shown.size());
        AppStart.shot(home, "notifications");
        TextView first = list.getChildAt(0).findViewById(R.id.message);
        DashboardJobTest.assertSeen("the first notification's text: " + first.getText(), first);
        assertTrue(shown.toString(), shown.toString().contains(first.getText()));

        // Tapping the first opens the profile of the member it is about.
        String about = NotificationUtil.ITEMS.get(0).OPP_MATRIID;
        // The member id was taken from the first item before the tap, so it can be compared with
        // the profile intent.
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        // Other activities may be started before the profile; each is taken off the queue until
        // the profile intent is found or the queue is empty.
        while (profile != null && !profile.getComponent().getClassName().equals(ViewProfileActivity.class.getName())) {
            profile = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("the notification opens a profile", profile);
        // The profile data is a Parcelable inside the vpdetails bundle extra.
        ViewProfileIntentData data = profile.getBundleExtra("vpdetails").getParcelable("parcelVpData");
        assertEquals(about, data.MatriId);
        assertEquals("INAPPNOTIFY", data.FromPage);
    }
}
