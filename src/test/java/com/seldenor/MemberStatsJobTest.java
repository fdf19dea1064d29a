/*
 * Runs the app under Robolectric against a stub server. Each test logs in the shared member
 * through AppStart, opens the next started activity (the home screen) and then checks AppState,
 * the singleton the screens fill with loaded data. The first test clears the member statistics
 * before the home screen opens, so a non-null value afterwards shows that the screen loaded them.
 * It then starts SearchResultActivity with a caret-separated criteria string and reads the result
 * rows from AppState.Basiclist. The second test passes criteria that match no one and checks the
 * empty-state layout and its message.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seldenor.search.SearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.response.ProfileResponse;
import stubserver.StubServer;

/** After S100001's login the home screen loads his member statistics, and a saved search's results screen sends its own search and lists the matching women. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberStatsJobTest {

    /**
     * Starts the stub server once for the class; the logins in both tests need it up before
     * AppStart.logIn runs.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void resultsScreenSearchesWithTheLoadedMemberStatistics() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the wait below cannot pass on statistics left over from an earlier login.
        AppState.getInstance().setMemberStats(null);
        AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the home screen loads the member statistics", AppStart.waitFor(() -> AppState.getInstance().getMemberStats()));
        assertEquals("his partner preference is set", "Y", AppState.getInstance().getMemberStats().get("PARTNERPREFSET"));
        // The photo count is compared with the member's PHOTOS value in the stub store as a
        // string, so the home screen must pass the server's number through unchanged.
        assertEquals(StubServer.get().store.member(AppStart.MEMBER).get("PHOTOS").getAsString(), AppState.getInstance().getMemberStats().get("NOOFPHOTOS"));

        // A saved search's criteria, as Search_Fragment hands them to the results screen (request 1244).
        AppState.getInstance().Basiclist.clear();
        Intent results = new Intent(app, SearchResultActivity.class);
        // The criteria are key=value pairs joined by ^, given to the results screen in the
        // SEARCH_RESULT_URL extra.
        results.putExtra("SEARCH_RESULT_URL", "GENDER=F^AGESTART=21^AGEEND=35^RELIGION=1^MOTHERTONGUE=1^LOGINGENDER=M");
        AppStart.open(results);
        // waitFor keeps polling while the lambda returns null, and an empty list maps to null.
        // Because Basiclist was cleared above, this returns once the first rows of this screen's
        // own search arrive.
        assertNotNull("the screen's own search answers", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? null : Boolean.TRUE));
        List<String> found = new ArrayList<>();
        for (ProfileResponse row : AppState.getInstance().Basiclist) {
            found.add(row.MATRIID);
        }
        // Exactly one row is expected, so any extra match in the stub data fails the test.
        assertEquals(Arrays.asList("S100004"), found);
    }

    @Test
    public void searchThatMatchesNobodyShowsTheEmptyScreen() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.open(shadowOf(app).getNextStartedActivity());
        // No woman of religion 2 stands in the stand-in's data.
        Intent results = new Intent(app, SearchResultActivity.class);
        results.putExtra("SEARCH_RESULT_URL", "GENDER=F^AGESTART=21^AGEEND=35^RELIGION=2^LOGINGENDER=M");
        // AppStart.open returns the created activity, which is cast here to reach its views.
        SearchResultActivity screen = (SearchResultActivity) AppStart.open(results);
        View empty = screen.findViewById(R.id.try_again_layout);
        assertNotNull("the empty screen shows", AppStart.waitFor(() -> empty.getVisibility() == View.VISIBLE ? empty : null));
        TextView message = screen.findViewById(R.id.try_again_text_view1);
        assertEquals(screen.getString(R.string.srch_no_profiles), message.getText().toString());
        // Lets layout settle before assertSeen checks that the message is actually visible.
        AppStart.settle(Duration.ofMillis(200));
        DashboardJobTest.assertSeen("the empty screen's message", message);
        assertEquals(0, AppState.getInstance().Basiclist.size());
    }
}
