package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.home.HomeScreen;
import com.seldenor.view.matches.MatchesTabFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.response.ProfileResponse;
import stubserver.StubServer;

/** S100001's matches tabs in HomeScreen, as the server computes them: from the others' preferences (looking for me), from their actions (viewed you). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchesJobTest {

    /** The tab's position in MatchesTabFragment (all, new, premium, mutual, viewed you, shortlisted you, looking for me, ...). */
    static final int LOOKING_FOR_ME = 6;
    static final int VIEWED_YOU = 4;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void lookingForMeTabListsWomenWhosePreferencesHeFits() throws IOException {
        TreeSet<String> ids = openTab(LOOKING_FOR_ME);
        // Priya (30, wants 26-35, religion 1) and Anjali (31, wants 27-36, any religion) would take him;
        // Fatima wants religion 3. Anjali is outside his own age range, which this list does not apply.
        assertEquals("[S100004, S100005]", ids.toString());
    }

    @Test
    public void viewedYouTabListsWhoViewedHisProfile() throws IOException {
        // Fatima (outside his preference) viewed his profile.
        StubServer.get().store.set(StubServer.get().store.viewed, "S100006").add(AppStart.MEMBER);
        assertTrue(openTab(VIEWED_YOU).contains("S100006"));
    }

    /** Logs S100001 in, opens the matches page of HomeScreen on tab and returns the ids of the rows its list shows. */
    static TreeSet<String> openTab(int tab) throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.openSelectedMatchesTab(tab);
        AppStart.settle(Duration.ofSeconds(1));
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.drawer_container_homescreen);
        assertEquals(MatchesTabFragment.class, page.getClass());

        // MatchesFragment hands the rows of the answered page to the tab strip, which keeps them per tab.
        List<ProfileResponse> rows = AppStart.waitFor(() -> {
            ArrayList<ProfileResponse> l = AppState.getInstance().getProfileArrayList(tab);
            return l == null || l.isEmpty() ? null : l;
        });
        assertNotNull("the tab's list arrives", rows);
        // The first member row shows its member's name on the page.
        TextView name = AppStart.waitFor(() -> {
            RecyclerView list = list(home.findViewById(R.id.flMatchesContainer));
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(R.id.lvTxtProfName);
                if (shown != null) return shown;
            }
            return null;
        });
        AppStart.shot(home, "matches-tab-" + tab);
        DashboardJobTest.assertSeen("the first row's name", name);
        assertTrue(name.getText().toString(), name.getText().length() > 0);
        TreeSet<String> ids = new TreeSet<>();
        for (ProfileResponse p : rows) ids.add(p.MATRIID);
        return ids;
    }

    /** The list of rows that MatchesFragment puts into its tab's container. */
    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
