/*
 * Exercises two routes from the dashboard's discover slot into Discover under Robolectric against
 * the stub server. The slot's Location item starts DiscoverActivity for section 0, whose sheet
 * fragment and chip row are checked. Its view all starts DiscoverHome, whose section row opens
 * SearchResultActivity. Each step waits on the UI with AppStart.waitFor, reads which screen a tap
 * started from Robolectric's started-activity queue, and then opens that intent itself. The static
 * helpers rows and find reach into an adapter's private list and into a view tree;
 * DashboardJobTest reuses find for its completion cards.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.dashboard.Snap;
import com.seldenor.dashboard.SnapAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.search.DiscoverHome;
import com.seldenor.search.SearchResultActivity;
import com.seldenor.ui.discover.DiscoverActivity;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.view.matches.MatchesAdapter;
import com.seldenor.view.matches.MatchesFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;

/** After a plain login, Discover, opened as the dashboard's slot opens a section, shows the server's matches for that section in its sheet and the section's chips. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverJobTest {

    /**
     * Runs once, before any test of the class, so every login here reaches the stub server.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void discoverSectionListsMatches() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        // The home screen's member statistics bring his residence, which Discover reads.
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        // Polls until the preference store holds a value under PI_state_key; a null result means
        // it never appeared and fails the assertion.
        assertNotNull("the member statistics are kept", AppStart.waitFor(() -> new PreferenceStore("RememberPassword").getValue("PI_state_key")));
        // The dashboard's discover slot: its Location item (section 0, the one his matches fall in) starts Discover.
        RecyclerView dashboard = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        // Matches both the slot name and request type 1349, so a SLOT4 entry filled by another
        // request is passed over. A null result keeps the wait going until the answer has filled
        // the adapter's list.
        Snap slot = AppStart.waitFor(() -> ((SnapAdapter) dashboard.getAdapter()).mSnaps.stream()
                .filter(s -> s.getSlot().equals("SLOT4") && s.getRequestType() == 1349).findFirst().orElse(null));
        assertNotNull("the server's sections fill the discover slot", slot);
        // slotView folds the app bar and scrolls the dashboard, so the slot's holder is laid out
        // before its children are searched.
        View slotView = DashboardJobTest.slotView(home, dashboard, ((SnapAdapter) dashboard.getAdapter()).mSnaps.indexOf(slot));
        // Only the first discover_cont under the slot is checked, and it counts once the location
        // section's text is shown inside it.
        View location = AppStart.waitFor(() -> {
            View item = slotView.findViewById(R.id.discover_cont);
            return item != null && ChatJobTest.textShown(item, home.getString(R.string.dash_discover_location)) != null ? item : null;
        });
        assertNotNull("the slot offers the location section", location);
        DashboardJobTest.scrollTo(location);
        DashboardJobTest.assertSeen("the slot's location section", location);
        // Emptying the started-activity queue first means the next read can only be the activity
        // this tap starts.
        shadowOf(app).clearNextStartedActivities();
        location.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the section opens a screen", intent);
        assertEquals(DiscoverActivity.class.getName(), intent.getComponent().getClassName());
        // The -1 default makes a missing extra fail here instead of passing as section 0.
        assertEquals(0, intent.getIntExtra("FROM_SEC_DISCOVER", -1));
        Activity discover = AppStart.open(intent);
        // The sheet is the fragment placed in flDiscoverMatchesContainer; the cast fails the test
        // if another fragment type sits there.
        MatchesFragment sheet = (MatchesFragment) ((FragmentActivity) discover).getSupportFragmentManager().findFragmentById(R.id.flDiscoverMatchesContainer);
        assertNotNull("the sheet holds the matches list", sheet);
        // The first RecyclerView in the fragment's view tree is taken as the matches list, and
        // only once its adapter holds at least one item.
        RecyclerView list = AppStart.waitFor(() -> {
            RecyclerView r = find((ViewGroup) sheet.requireView());
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
        });
        AppStart.shot(discover, "discover");
        assertNotNull("the section's matches arrive", list);
        // The rows the sheet's adapter shows: Priya is the one woman his preference gives.
        List<String> ids = new ArrayList<>();
        // The adapter's list holds several view types; only matches-type rows are counted, so
        // other row kinds add no ids.
        for (MatchesListDAO row : rows((MatchesAdapter) list.getAdapter())) {
            if (row.getViewType() == MatchesAdapter.Companion.getVIEW_TYPE_MATCHES()) ids.add(row.profile.MATRIID);
        }
        // Comparing the list's text checks count and order at once: exactly one id, S100004.
        assertEquals("[S100004]", ids.toString());
        // Takes the first laid-out row that has a profile-name view, which need not be adapter
        // position 0.
        View name = AppStart.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View shown = list.getChildAt(i).findViewById(R.id.lvTxtProfName);
                if (shown != null) return shown;
            }
            return null;
        });
        DashboardJobTest.assertSeen("her row's name", name);
        // Above the sheet, the section's chips: the cities of the discover lists.
        RecyclerView chips = discover.findViewById(R.id.discoverChips);
        // Waits both for items in the adapter and for laid-out children, since getChildAt(0) below
        // needs a child view.
        assertNotNull("the chip row fills", AppStart.waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > 0 && chips.getChildCount() > 0 ? chips : null));
        DashboardJobTest.assertSeen("the first chip", chips.getChildAt(0));
        AppStart.shot(discover, "discover-chips");
    }

    /** The dashboard's discover slot, filled with the server's sections (DISCOVERLISTALL), has "view all", which opens Discover's home; its sections show their first profiles, and a section opens its search results. */
    @Test
    public void dashboardDiscoverViewAllOpensDiscoversHome() throws IOException {
        // The helper does every check; the activity it returns isn't needed here.
        sectionResultsWithHer();
    }

    /** The search results of the Discover section that shows Priya, reached by S100001 from his dashboard's discover slot's view all, once her row is listed. */
    static Activity sectionResultsWithHer() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        RecyclerView dashboard = AppStart.waitFor(() -> home.findViewById(R.id.recyclerView));
        Snap discover = AppStart.waitFor(() -> ((SnapAdapter) dashboard.getAdapter()).mSnaps.stream()
                .filter(s -> s.getSlot().equals("SLOT4") && s.getRequestType() == 1349).findFirst().orElse(null));
        assertNotNull("the server's sections fill the discover slot", discover);
        int position = ((SnapAdapter) dashboard.getAdapter()).mSnaps.indexOf(discover);
        View slot = DashboardJobTest.slotView(home, dashboard, position);
        // The view-all view is looked for inside the slot's item and taken only once it is shown.
        View viewAll = AppStart.waitFor(() -> {
            View v = slot.findViewById(R.id.snapRightView);
            return v != null && v.isShown() ? v : null;
        });
        assertNotNull("the discover slot offers view all", viewAll);
        DashboardJobTest.scrollTo(viewAll);
        AppStart.shot(home, "discover-slot");
        DashboardJobTest.assertSeen("the discover slot's view all", viewAll);
        shadowOf(app).clearNextStartedActivities();
        viewAll.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("view all opens a screen", next);
        assertEquals(DiscoverHome.class.getName(), next.getComponent().getClassName());

        Activity discoverHome = AppStart.open(next);
        // The title is looked for anywhere in the window's view tree, by the localized text of
        // lp_discover.
        View title = AppStart.waitFor(() -> ChatJobTest.textShown(discoverHome.getWindow().getDecorView(), discoverHome.getString(R.string.lp_discover)));
        assertNotNull("Discover's home shows its title", title);
        DashboardJobTest.assertSeen("Discover's title", title);

        // Its sections, from the server's answer to its own request (DISCOVERLISTALL), each with its first profiles.
        View section = AppStart.waitFor(() -> {
            RecyclerView sections = discoverHome.findViewById(R.id.discover_list);
            if (sections == null) return null;
            for (int i = 0; sections.getAdapter() != null && i < sections.getChildCount(); i++) {
                View row = sections.getChildAt(i);
                // A row qualifies when its first name view is shown and its text starts with the
                // expected first name, so a longer full name still matches.
                if (row.findViewById(R.id.Name_1).isShown() && ((TextView) row.findViewById(R.id.Name_1)).getText().toString().startsWith("Priya")) return row;
            }
            return null;
        });
        AppStart.shot(discoverHome, "discover-home");
        assertNotNull("a section shows her among its profiles", section);
        DashboardJobTest.assertSeen("the section's title", section.findViewById(R.id.discover_title));
        DashboardJobTest.assertSeen("her name in the section", section.findViewById(R.id.Name_1));

        // The section's tap opens the search results for it.
        shadowOf(app).clearNextStartedActivities();
        // The tap goes to profile_container inside the section row, not to the row itself.
        section.findViewById(R.id.profile_container).performClick();
        Intent results = shadowOf(app).getNextStartedActivity();
        assertNotNull("the section opens a screen", results);
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        Activity list = AppStart.open(results);
        // Waits until the shared AppState Basiclist is non-empty before looking for her row.
        assertNotNull("the section's search answers", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? null : Boolean.TRUE));
        View name = AppStart.waitFor(() -> ChatJobTest.textShown(list.getWindow().getDecorView(), "Priya"));
        AppStart.shot(list, "discover-section-results");
        assertNotNull("her row is listed", name);
        DashboardJobTest.assertSeen("her row's name", name);
        return list;
    }

    /**
     * Reads the private mMatchesList field by reflection. The value is the adapter's own list
     * reference, not a copy. A missing or inaccessible field becomes an AssertionError that fails
     * the test.
     */
    @SuppressWarnings("unchecked")
    static List<MatchesListDAO> rows(MatchesAdapter adapter) {
        try {
            Field f = MatchesAdapter.class.getDeclaredField("mMatchesList");
            f.setAccessible(true);
            return (List<MatchesListDAO>) f.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first: each child is tested before the search descends into it. For a group holding a
     * FrameLayout that wraps a RecyclerView, followed by a second RecyclerView, the nested one is
     * returned because the FrameLayout comes first. The group passed in is never tested itself,
     * and null means no RecyclerView lies below it.
     */
    static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof RecyclerView) return (RecyclerView) v;
            if (v instanceof ViewGroup) {
                RecyclerView r = find((ViewGroup) v);
                if (r != null) return r;
            }
        }
        return null;
    }
}
