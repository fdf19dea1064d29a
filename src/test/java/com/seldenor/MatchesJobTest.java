package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.seldenor.home.HomeScreen;
import com.seldenor.view.matches.MatchesTabFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import app.response.ProfileResponse;

/** S100001's "looking for me" matches tab in HomeScreen lists the members whose partner preferences he fits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchesJobTest {

    /** The tab's position in MatchesTabFragment (all, new, premium, mutual, viewed you, shortlisted you, looking for me, ...). */
    static final int LOOKING_FOR_ME = 6;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void lookingForMeTabListsWomenWhosePreferencesHeFits() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.openSelectedMatchesTab(LOOKING_FOR_ME);
        AppStart.settle(java.time.Duration.ofSeconds(1));
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.drawer_container_homescreen);
        assertEquals(MatchesTabFragment.class, page.getClass());

        // MatchesFragment hands the rows of the answered page to the tab strip, which keeps them per tab.
        List<ProfileResponse> rows = AppStart.waitFor(() -> {
            ArrayList<ProfileResponse> l = AppState.getInstance().getProfileArrayList(LOOKING_FOR_ME);
            return l == null || l.isEmpty() ? null : l;
        });
        assertNotNull("the tab's list arrives", rows);
        TreeSet<String> ids = new TreeSet<>();
        for (ProfileResponse p : rows) ids.add(p.MATRIID);
        AppStart.shot(home, "matches-looking-for-me");
        // Priya (30, wants 26-35, religion 1) and Anjali (31, wants 27-36, any religion) would take him;
        // Fatima wants religion 3. Anjali is outside his own age range, which this list does not apply.
        assertEquals("[S100004, S100005]", ids.toString());
    }
}
