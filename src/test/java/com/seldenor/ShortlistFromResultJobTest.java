package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.seldenor.search.SearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.Set;

import stubserver.StubServer;

/** S100001 shortlists the first member of his search results from her row, and takes her off the list again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortlistFromResultJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void shortlistButtonOfAResultShortlistsThatMember() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.open(shadowOf(app).getNextStartedActivity());

        Intent results = new Intent(app, SearchResultActivity.class);
        results.putExtra("SEARCH_RESULT_URL", "GENDER=F^AGESTART=18^AGEEND=40^RELIGION=1^LOGINGENDER=M^REFINE=1");
        SearchResultActivity screen = (SearchResultActivity) AppStart.open(results);
        assertNotNull("the results load", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? null : Boolean.TRUE));
        // The rows are the shared result list (AppState.Basiclist).
        String first = AppState.getInstance().Basiclist.get(0).MATRIID;
        assertEquals("N", AppState.getInstance().Basiclist.get(0).PROFILESHORTLISTED);

        // The row's shortlist button (SearchActivityAdapter, srch_basic_shrt_delete).
        Set<String> shortlisted = StubServer.get().store.set(StubServer.get().store.shortlists, AppStart.MEMBER);
        screen.ShortListProfileInvoke(0, new ImageView(screen), screen, 0);
        assertNotNull(first + " is shortlisted on the server", AppStart.waitFor(() -> shortlisted.contains(first) ? Boolean.TRUE : null));
        assertEquals("Y", AppState.getInstance().Basiclist.get(0).PROFILESHORTLISTED);

        // Pressed again, it takes her off the shortlist.
        screen.ShortListProfileInvoke(0, new ImageView(screen), screen, 0);
        AppStart.waitFor(() -> shortlisted.contains(first) ? null : Boolean.TRUE);
        assertFalse(first + " is off the shortlist", shortlisted.contains(first));
        assertEquals("N", AppState.getInstance().Basiclist.get(0).PROFILESHORTLISTED);
    }
}
