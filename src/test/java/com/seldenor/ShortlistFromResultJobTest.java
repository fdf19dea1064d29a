/*
 * Exercises three search-result actions against the stub server. Each test logs in, opens
 * SearchResultActivity with a fixed search string and waits for the shared AppState.Basiclist to
 * fill. It then either calls the activity's row handlers directly or clicks rendered rows. Each
 * test checks both the server-side sets in the store and the flags on the row's Basiclist entry.
 * The ignored-list and similar-members tests alter store state themselves and restore it in
 * finally blocks, so later tests see the earlier data.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.seldenor.search.SearchResultActivity;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import stubserver.Store;
import stubserver.StubServer;

/**
 * S100001 shortlists the first member of his search results from her row, and takes her off the list again; his interest from
 * a result's row shows the members similar to her, one of whom he sends an interest too and takes it back; the photo of a
 * result he ignored opens once the prompt's Yes takes her off his ignored list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortlistFromResultJobTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class; each test logs in anew.
        AppStart.startServer();
    }

    @Test
    public void shortlistButtonOfAResultShortlistsThatMember() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // The home screen is opened so the app is in its logged-in state before the results
        // activity starts.
        AppStart.open(shadowOf(app).getNextStartedActivity());

        Intent results = new Intent(app, SearchResultActivity.class);
        // The search is passed as caret-separated KEY=VALUE pairs under SEARCH_RESULT_URL.
        results.putExtra("SEARCH_RESULT_URL", "GENDER=F^AGESTART=18^AGEEND=40^RELIGION=1^LOGINGENDER=M^REFINE=1");
        SearchResultActivity screen = (SearchResultActivity) AppStart.open(results);
        // Basiclist fills once the results arrive; while it is empty the lambda returns null.
        assertNotNull("the results load", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? null : Boolean.TRUE));
        // The rows are the shared result list (AppState.Basiclist).
        String first = AppState.getInstance().Basiclist.get(0).MATRIID;
        // The toggle's first press must shortlist, so the first row has to start unshortlisted.
        assertEquals("N", AppState.getInstance().Basiclist.get(0).PROFILESHORTLISTED);

        // The row's shortlist button (SearchActivityAdapter, srch_basic_shrt_delete).
        Set<String> shortlisted = StubServer.get().store.set(StubServer.get().store.shortlists, AppStart.MEMBER);
        // Calls the handler the row's shortlist button would call, for row 0; a fresh ImageView
        // takes the place of the row's icon.
        screen.ShortListProfileInvoke(0, new ImageView(screen), screen, 0);
        // Both sides must change: the store's set gains her id, and her row's flag turns Y.
        assertNotNull(first + " is shortlisted on the server", AppStart.waitFor(() -> shortlisted.contains(first) ? Boolean.TRUE : null));
        assertEquals("Y", AppState.getInstance().Basiclist.get(0).PROFILESHORTLISTED);

        // Pressed again, it takes her off the shortlist.
        screen.ShortListProfileInvoke(0, new ImageView(screen), screen, 0);
        // The wait's result is not asserted; the assertFalse below reports the failure with her
        // id.
        AppStart.waitFor(() -> shortlisted.contains(first) ? null : Boolean.TRUE);
        assertFalse(first + " is off the shortlist", shortlisted.contains(first));
        assertEquals("N", AppState.getInstance().Basiclist.get(0).PROFILESHORTLISTED);
    }

    @Test
    public void photoOfAnIgnoredResultOpensOnceSheIsTakenOffTheIgnoredList() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.open(shadowOf(app).getNextStartedActivity());

        Intent results = new Intent(app, SearchResultActivity.class);
        results.putExtra("SEARCH_RESULT_URL", "GENDER=F^AGESTART=18^AGEEND=40^RELIGION=1^LOGINGENDER=M^REFINE=1");
        SearchResultActivity screen = (SearchResultActivity) AppStart.open(results);
        assertNotNull("the results load", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? null : Boolean.TRUE));
        int row = 0;
        while (!"Y".equals(AppState.getInstance().Basiclist.get(row).PHOTOAVAILABLE)) row++;
        String her = AppState.getInstance().Basiclist.get(row).MATRIID;

        // He ignores her, as her profile's Ignore leaves the stand-in and her row.
        Set<String> ignored = StubServer.get().store.set(StubServer.get().store.ignores, AppStart.MEMBER);
        // Marked on both sides, the server's ignored set and her row's IGNORED flag, so the photo
        // tap takes the ignored path.
        ignored.add(her);
        AppState.getInstance().Basiclist.get(row).IGNORED = "Y";
        try {
            // The row's photo (SearchActivityAdapter, srch_res_mem_photo_img_id) asks to take her off the list; Yes does so and opens her photo.
            shadowOf(app).clearNextStartedActivities();
            screen.PhotoInvoke(row, new ImageView(screen), screen);
            // The prompt is the latest dialog; the null check sits inside assertTrue, so a missing
            // dialog fails with the message rather than an NPE.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue("the photo asks to take her off the ignored list", confirm != null && confirm.isShowing());
            // The positive button is the prompt's Yes.
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Each poll pops one started intent, so any other screen started first is dropped, and
            // polling goes on until an EnlargePhoto intent appears.
            Intent photo = AppStart.waitFor(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && EnlargePhoto.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertNotNull("her photo opens", photo);
            // The MatriId extra names whose photo opens; it must be the ignored member's.
            assertEquals(her, photo.getStringExtra("MatriId"));
            assertFalse(her + " is off his ignored list", ignored.contains(her));
            // Yes also clears the row's flag, not only the server's set.
            assertEquals("N", AppState.getInstance().Basiclist.get(row).IGNORED);
        } finally {
            // Runs even when an assertion fails, so later tests see her as not ignored.
            ignored.remove(her);
        }
    }

    @Test
    public void interestFromAResultShowsTheMembersSimilarToHer() throws IOException {
        // His interests are set aside meanwhile (the stand-in refuses a repeated one), and a third woman like Priya is
        // stored, as the app shows similar members only when there are three.
        Store store = StubServer.get().store;
        // A snapshot of all communications, taken before his interests are removed; the finally
        // block restores it.
        List<Store.Communication> before;
        // A deep copy of S100005 with a new id and name, so edits to the copy leave the original
        // record untouched.
        JsonObject kavya = store.member("S100005").deepCopy();
        kavya.addProperty("MATRIID", "S100090");
        kavya.addProperty("NAME", "Kavya Iyer");
        // The copy and both edits hold the store's monitor, the same lock that the cleanup takes.
        synchronized (store) {
            before = new ArrayList<>(store.communications);
            // Only interests (type EI) sent by the logged-in member are removed; everything else
            // stays.
            store.communications.removeIf(c -> c.type.equals("EI") && c.from.equals(AppStart.MEMBER));
            store.members.put("S100090", kavya);
        }
        try {
            Activity results = DiscoverJobTest.sectionResultsWithHer();
            // Walks up from the name's text view to the view whose parent is the RecyclerView,
            // which is the row itself, then looks inside it for the interest control; any missing
            // step or a hidden control yields null.
            View interest = AppStart.waitFor(() -> {
                View row = ChatJobTest.textShown(results.getWindow().getDecorView(), "Priya");
                while (row != null && !(row.getParent() instanceof RecyclerView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
                View control = row == null ? null : row.findViewById(R.id.srch_basic_exp_action);
                return control != null && control.isShown() ? control : null;
            });
            assertNotNull("her row offers an interest", interest);
            interest.performClick();

            // Under her row: the members similar to her (appviewsimilarprofile.php), each with its own interest.
            RecyclerView similar = AppStart.waitFor(() -> {
                RecyclerView list = results.findViewById(R.id.memberlist);
                return list != null && list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() == 3 ? list : null;
            });
            assertNotNull("the similar members show", similar);
            // Scrolled first, so the screenshot and the visibility checks below see the list.
            DashboardJobTest.scrollTo(similar);
            AppStart.shot(results, "similar-profiles");
            DashboardJobTest.assertSeen("the similar members' title", results.findViewById(R.id.titleTxt));
            assertEquals("More profiles similar to Priya Sharma", ((TextView) results.findViewById(R.id.titleTxt)).getText().toString());
            View anjali = ChatJobTest.textShown(similar, "Anjali Nair");
            DashboardJobTest.assertSeen("Anjali among them", anjali);
            assertNotNull("so is Kavya", ChatJobTest.textShown(similar, "Kavya Iyer"));
            // Priya's interest goes once its undo strip's time is over.
            assertNotNull("hers is sent", AppStart.waitFor(() -> store.lastBetween("EI", AppStart.MEMBER, "S100004")));

            // Each similar member's interest button shares a parent with the name view.
            TextView send = ((View) anjali.getParent()).findViewById(R.id.postei_sendinterest);
            DashboardJobTest.assertSeen("her interest", send);
            assertEquals("Interest", send.getText().toString());
            send.performClick();
            // The row is found by name again on each poll instead of reusing send, so a rebound
            // row is still matched; "sent" means the label changed and the button is disabled.
            TextView sent = AppStart.waitFor(() -> {
                TextView shown = ((View) ChatJobTest.textShown(similar, "Anjali Nair").getParent()).findViewById(R.id.postei_sendinterest);
                return shown.getText().toString().equals("Interest sent") && !shown.isEnabled() ? shown : null;
            });
            assertNotNull("hers shows sent", sent);
            DashboardJobTest.scrollTo(sent);
            // The undo control is looked up on the results screen, not inside the similar list.
            View undo = results.findViewById(R.id.my_ei_undo);
            DashboardJobTest.assertSeen("the interest's undo", undo);
            AppStart.shot(results, "similar-profiles-sent");

            // Its undo takes it back before it goes: her interest is offered again, and the server gets none.
            undo.performClick();
            // "Offered again" means the label is back to "Interest" and the button is enabled.
            assertNotNull("hers is offered again", AppStart.waitFor(() -> {
                View row = ChatJobTest.textShown(results.findViewById(R.id.memberlist), "Anjali Nair");
                TextView shown = row == null ? null : ((View) row.getParent()).findViewById(R.id.postei_sendinterest);
                return shown != null && shown.getText().toString().equals("Interest") && shown.isEnabled() ? shown : null;
            }));
            // Settles six seconds before checking the store, so an interest that had not been
            // undone would have had time to reach it.
            AppStart.settle(Duration.ofSeconds(6));
            // S100005 is the member whose interest was undone; lastBetween must find none from the
            // logged-in member.
            assertNull("none goes to Anjali", store.lastBetween("EI", AppStart.MEMBER, "S100005"));
            AppStart.shot(results, "similar-profiles-undone");
        } finally {
            // The list is replaced wholesale from the snapshot, which drops any interest this test
            // sent; the copied member is removed.
            synchronized (store) {
                store.members.remove("S100090");
                store.communications.clear();
                store.communications.addAll(before);
            }
        }
    }
}
