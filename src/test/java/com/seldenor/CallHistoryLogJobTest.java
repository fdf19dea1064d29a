/*
 * Drives the call-history screen end to end under Robolectric against the StubServer store. Each
 * test seeds or empties a member's phoneViewed set and logs that member in through AppStart. It
 * then opens CallHistoryLogActivity, either directly or through the dashboard's side menu, and
 * checks what the screen shows. The store is one shared object reached through StubServer.get(),
 * so forgetTheCall undoes, after each test, what the tests add to phoneViewed and blocks, and puts
 * back the entries that the empty-history test cleared. The server is started once before any
 * test, and the login comes before the screen is opened.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.ui.videocallhistory.CallHistoryLogActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import stubserver.Store;
import stubserver.StubServer;

/** The dashboard menu's "Calls" opens the call-history log, which lists the member the stand-in holds S100006 as having called (a row opens his profile), or the server's message when there are none; its row menu blocks him. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallHistoryLogJobTest {

    /**
     * The logged-in member of the block and list tests; CALLED and CALLED_TOO are added to his
     * phoneViewed set and removed again after each test.
     */
    static final String MEMBER = "S100006";
    static final String CALLED = "S100003";
    static final String CALLED_TOO = "S100001";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    static final String NO_CALLS = "S100004";
    /**
     * Entries NO_CALLS had before the empty-history test cleared them; JUnit makes a fresh
     * instance for each test, so in the other tests it is empty and the restore adds nothing.
     */
    private final Set<String> noCallsBefore = new LinkedHashSet<>();

    @After
    public void forgetTheCall() {
        // Set.remove of an absent entry changes nothing, so these lines do no harm after tests
        // that never added that member.
        StubServer.get().store.set(StubServer.get().store.phoneViewed, MEMBER).remove(CALLED);
        StubServer.get().store.set(StubServer.get().store.phoneViewed, MEMBER).remove(CALLED_TOO);
        StubServer.get().store.set(StubServer.get().store.phoneViewed, NO_CALLS).addAll(noCallsBefore);
        // Undoes the block made through the row menu, so the next run finds the item labelled
        // Block Profile again.
        StubServer.get().store.set(StubServer.get().store.blocks, MEMBER).remove(CALLED);
    }

    @Test
    public void rowMenuBlocksTheCalledMember() throws IOException {
        Store store = StubServer.get().store;
        store.set(store.phoneViewed, MEMBER).add(CALLED);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Activity log = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), CallHistoryLogActivity.class));
        RecyclerView list = log.findViewById(R.id.rvCallLog);
        // Children appear only once the adapter has laid out a row, so getChildAt(0) below has a
        // row to return.
        assertNotNull("the call history is listed", AppStart.waitFor(() -> list.getChildCount() > 0 ? list : null));

        // The row's menu: report, and block (its label follows whether the member is blocked).
        list.getChildAt(0).findViewById(R.id.vc_overflow).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(log.getString(R.string.menu_reportprofile), menu.getMenu().getItem(0).getTitle().toString());
        // The label reads Block Profile because CALLED is not in MEMBER's blocks set at this
        // point; the same item reads UnBlock Profile once he is.
        assertEquals("Block Profile", menu.getMenu().getItem(1).getTitle().toString());
        // Delivers the click on item 1 through the listener the app set on the popup, as a tap on
        // that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirmation dialog is what sends the block.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Checked on the server side: only the store's blocks set for MEMBER, not the screen,
        // shows that the request arrived.
        assertNotNull("the server blocks him", AppStart.waitFor(() -> store.set(store.blocks, MEMBER).contains(CALLED) ? Boolean.TRUE : null));

        // Gives the app time to take the answer and rebind the row before its menu is opened
        // again.
        AppStart.settle(java.time.Duration.ofMillis(500));
        list.getChildAt(0).findViewById(R.id.vc_overflow).performClick();
        assertEquals("UnBlock Profile", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1).getTitle().toString());
    }

    @Test
    public void noCallsShowsTheServersMessage() throws IOException {
        // Emptied for this test; its former entries go to noCallsBefore first, so forgetTheCall
        // can add them back.
        Set<String> calls = StubServer.get().store.set(StubServer.get().store.phoneViewed, NO_CALLS);
        noCallsBefore.addAll(calls);
        calls.clear();
        AppStart.logIn(AppStart.launch(), NO_CALLS, AppStart.PASSWORD);
        Activity log = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), CallHistoryLogActivity.class));
        View empty = log.findViewById(R.id.callhistroyEmpty);
        assertNotNull("the empty state is shown", AppStart.waitFor(() -> empty.getVisibility() == View.VISIBLE ? empty : null));
        // With no calls the list is gone and the empty view carries the message text the server
        // answered with.
        assertEquals(View.GONE, log.findViewById(R.id.rvCallLog).getVisibility());
        assertEquals("No phone numbers viewed yet", ((TextView) log.findViewById(R.id.emptymsg)).getText().toString());
    }

    @Test
    public void callsMenuListsTheCallHistory() throws IOException {
        Store store = StubServer.get().store;
        // Two called members, so the list needs two rows; the wait below asks for more than one.
        store.set(store.phoneViewed, MEMBER).add(CALLED);
        store.set(store.phoneViewed, MEMBER).add(CALLED_TOO);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // Logging in starts the dashboard; the first intent the application recorded is the one
        // opened here.
        Activity home = AppStart.open(app.getNextStartedActivity());

        // The dashboard's side menu, its "Calls" row.
        // The dashboard opens once the member statistics are in.
        RecyclerView menu = AppStart.waitFor(() -> home.findViewById(R.id.menuRecycleView));
        // Searches the laid-out menu rows for the one whose name equals the Calls string; it
        // yields null until the dashboard has bound that row, so waitFor keeps asking.
        View calls = AppStart.waitFor(() -> {
            for (int i = 0; i < menu.getChildCount(); i++) {
                TextView name = menu.getChildAt(i).findViewById(R.id.left_menu_item_name);
                if (name != null && home.getString(R.string.calls).contentEquals(name.getText())) return menu.getChildAt(i);
            }
            return null;
        });
        assertNotNull("the menu offers Calls", calls);
        // Drains the intents started earlier, so the one read after the click is the one Calls
        // started.
        while (app.getNextStartedActivity() != null) { }
        calls.performClick();
        Intent started = app.getNextStartedActivity();
        assertNotNull("Calls opens a screen", started);
        assertEquals(CallHistoryLogActivity.class.getName(), started.getComponent().getClassName());

        Activity log = AppStart.open(started);
        RecyclerView list = log.findViewById(R.id.rvCallLog);
        // Both the adapter count and the laid-out children must exceed one, so getChildAt(0) and
        // getChildAt(1) in the loop below both exist.
        assertNotNull("the call history is listed", AppStart.waitFor(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1 ? list : null));
        assertEquals(2, list.getAdapter().getItemCount());
        AppStart.shot(log, "call-history");
        View row = null;
        // Row order is not assumed: each row is checked to be on screen, and the one whose id text
        // equals CALLED is kept.
        for (int i = 0; i < 2; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.ch_profileName_tv);
            DashboardJobTest.assertSeen("the row of " + name.getText(), name);
            if (CALLED.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.ch_profileId_tv)).getText())) row = list.getChildAt(i);
        }
        assertNotNull("a row for " + CALLED, row);
        // The shown name must match the NAME field of CALLED's member record in the store.
        assertEquals(Store.str(store.member(CALLED), "NAME"), ((TextView) row.findViewById(R.id.ch_profileName_tv)).getText().toString());

        // Tapping the row's holder starts the profile screen; the member id travels as the
        // Parcelable parcelVpData inside the vpdetails bundle.
        row.findViewById(R.id.call_historyholder).performClick();
        Intent profile = shadowOf(log).getNextStartedActivity();
        assertNotNull("the row opens a profile", profile);
        assertEquals(ViewProfileActivity.class.getName(), profile.getComponent().getClassName());
        ViewProfileIntentData data = profile.getBundleExtra("vpdetails").getParcelable("parcelVpData");
        assertEquals(CALLED, data.MatriId);
        Activity his = AppStart.open(profile);
        String name = Store.str(store.member(CALLED), "NAME");
        // The opened profile must show CALLED's name somewhere in its window.
        TextView shown = AppStart.waitFor(() -> ChatJobTest.textShown(his.getWindow().getDecorView(), name));
        DashboardJobTest.assertSeen("his profile shows " + name, shown);
    }
}
