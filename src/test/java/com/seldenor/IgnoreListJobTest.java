/*
 * Exercises S100002's ignore list against the stub server's shared ignore and block sets. The
 * first test ignores S100006 from her profile's toolbar menu and confirms. It then opens
 * IgnoreListActivity with the extras and flag the settings screen uses, finds her as the only row
 * and takes her off through the row photo's confirmation. The second test seeds both relations in
 * the store before login, then checks that the same row action lifts the block. After each test,
 * her id is removed from both of his sets, so state never carries over, even when a test fails.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.IgnoreListActivity;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Set;

import stubserver.StubServer;

/** S100002 ignores S100006 from her profile's menu, finds her in his ignored list (as the privacy settings open it) and takes her off it there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IgnoreListJobTest {

    /**
     * The acting member here is not AppStart.MEMBER; the cleanup and every store lookup key on
     * this id.
     */
    static final String MEMBER = "S100002";
    static final String IGNORED = "S100006";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void unignore() {
        // Runs even after a failed assertion, so a leftover ignore or block can't change what a
        // later test's list shows.
        StubServer.get().store.set(StubServer.get().store.ignores, MEMBER).remove(IGNORED);
        StubServer.get().store.set(StubServer.get().store.blocks, MEMBER).remove(IGNORED);
    }

    @Test
    public void ignoredMemberIsListedAndTakenOff() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // Opens the screen that the login queued, which callViewProfile then starts the profile
        // from.
        Activity home = AppStart.open(shadowOf(app).getNextStartedActivity());
        // This is the server's own set for him, so changes the server makes show up in it; the
        // waits below poll it.
        Set<String> ignores = StubServer.get().store.set(StubServer.get().store.ignores, MEMBER);

        // Her profile, opened as a list opens one (Constants.callViewProfile); its menu's ignore item, confirmed.
        ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
        data.MatriId = IGNORED;
        data.Member_Name = StubServer.get().store.member(IGNORED).get("NAME").getAsString();
        data.inbox_photoviewer = "inbox_photoviewer";
        Constants.callViewProfile(home, data, false, 2);
        FragmentActivity profile = (FragmentActivity) AppStart.open(shadowOf(app).getNextStartedActivity());
        // Waits until the profile fragment's view model holds parsed profile data before the menu
        // is used.
        assertNotNull("the profile is shown", AppStart.waitFor(() -> {
            for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
                if (f instanceof ViewProfileNewFragment && ((ViewProfileNewFragment) f).vpViewModel.getVpParser() != null) return f;
            }
            return null;
        }));
        // Invokes the menu item directly without drawing the menu; it returns true only when the
        // item was handled.
        assertTrue(((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.vp_ignore, 0));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the ignore asks to confirm", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The ignore is sent asynchronously, so this polls the server's set until her id appears.
        assertNotNull("the stand-in keeps the ignore", AppStart.waitFor(() -> ignores.contains(IGNORED) ? Boolean.TRUE : null));

        // The ignored list, opened as AdvancedSettings opens it.
        AppState.getInstance().IGNORE_PROFILE_CLK = 1;
        // The click flag is set before the list opens, as the settings screen sets it.
        Intent open = new Intent(app, IgnoreListActivity.class);
        open.putExtra("DiscoverCategory", 1311);
        open.putExtra("Discover_Position", 7);
        Activity list = AppStart.open(open);
        // The list screen keeps its loaded rows in AppState.Basiclist; waiting for exactly one row
        // checks that she alone is listed.
        assertNotNull("the list shows her", AppStart.waitFor(() -> AppState.getInstance().Basiclist != null
                && AppState.getInstance().Basiclist.size() == 1 ? Boolean.TRUE : null));
        assertEquals(IGNORED, AppState.getInstance().Basiclist.get(0).MATRIID);

        // Her photo in the row asks to take her off the list; yes.
        RecyclerView rows = list.findViewById(R.id.list_view_common);
        // Polls until the RecyclerView has laid out and bound row 0.
        RecyclerView.ViewHolder row = AppStart.waitFor(() -> rows.findViewHolderForAdapterPosition(0));
        assertNotNull("her row is shown", row);
        row.itemView.findViewById(R.id.srch_res_mem_photo_img_id).performClick();
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        // The profile's confirmation may still be the latest dialog, so it must differ from that
        // one to be the new prompt.
        assertTrue("taking her off asks to confirm", asked != confirm && asked instanceof AlertDialog);
        ((AlertDialog) asked).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row leaves Basiclist once the removal is done, and only then is the server's set
        // checked.
        assertNotNull("the row goes", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? Boolean.TRUE : null));
        assertFalse("the stand-in lifts the ignore", ignores.contains(IGNORED));
    }

    @Test
    public void blockedIgnoredMemberIsUnblockedFromTheList() throws IOException {
        // She is both ignored and blocked by him; her row in his ignored list offers to unblock her.
        Set<String> ignores = StubServer.get().store.set(StubServer.get().store.ignores, MEMBER);
        // Both sets are seeded before login so the list's first fetch already sees her as ignored
        // and blocked.
        Set<String> blocks = StubServer.get().store.set(StubServer.get().store.blocks, MEMBER);
        ignores.add(IGNORED);
        blocks.add(IGNORED);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        // The home screen opens as the login queued it, before the list is started over it.
        AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppState.getInstance().IGNORE_PROFILE_CLK = 1;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IgnoreListActivity.class);
        open.putExtra("DiscoverCategory", 1311);
        open.putExtra("Discover_Position", 7);
        Activity list = AppStart.open(open);
        assertNotNull("the list shows her", AppStart.waitFor(() -> AppState.getInstance().Basiclist != null
                && AppState.getInstance().Basiclist.size() == 1 ? Boolean.TRUE : null));
        RecyclerView rows = list.findViewById(R.id.list_view_common);
        RecyclerView.ViewHolder row = AppStart.waitFor(() -> rows.findViewHolderForAdapterPosition(0));
        assertNotNull("her row is shown", row);
        row.itemView.findViewById(R.id.srch_res_mem_photo_img_id).performClick();
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        // No earlier dialog opens in this test, so a type check is enough to tell the prompt
        // apart.
        assertTrue("unblocking her asks to confirm", asked instanceof AlertDialog);
        ((AlertDialog) asked).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the row goes", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? Boolean.TRUE : null));
        // Only the block is asserted here; the cleanup removes her from both sets afterwards.
        assertFalse("the stand-in lifts the block", blocks.contains(IGNORED));
    }
}
