package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seldenor.common.RequestTypeNew;
import com.seldenor.search.RefineNewActivity;
import com.seldenor.search.SortActivity;
import com.seldenor.search.SortRefineDataStore;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** S100001 refines his search results to sort by date created, and the refine screen hands the results screen that sort and the refined search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefineResultsJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The refined search and its sort are static and would otherwise replace a later test's search (the results screen resets them only when it is left). */
    @After
    public void forgetTheRefine() {
        SortRefineDataStore.getInstance().resetParticularSortRefineValue(3);
    }

    @Test
    public void refineWithSortHandsBackTheSortAndTheSearch() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.open(shadowOf(app).getNextStartedActivity());

        // As the search results' filter icon opens it (SearchActivity.onRefineClick).
        Intent refine = new Intent(app, RefineNewActivity.class);
        refine.putExtra("ApiRequestType", RequestTypeNew.SEARCH_PROFILES);
        refine.putExtra("SearchResultActivity", true);
        Activity screen = AppStart.open(refine);
        screen.findViewById(R.id.sortorder_lay_three).performClick();
        screen.findViewById(R.id.actionDone).performClick();

        assertTrue("done closes the refine screen", screen.isFinishing());
        assertEquals(1327, shadowOf(screen).getResultCode());
        assertEquals("date created", 3, shadowOf(screen).getResultIntent().getIntExtra("OptionSelected", 0));
        assertEquals(RequestTypeNew.SEARCH_PROFILES, shadowOf(screen).getResultIntent().getIntExtra("ApiRequestType", 0));
        assertEquals(3, SortActivity.sortByArray[3]);
        assertTrue("the search results slot is refined", AppState.getInstance().SortRefineActive[3]);
        String search = AppState.getInstance().SortRefine_SearchNow;
        assertTrue(search, search.startsWith("GENDER=F^AGESTART=") && search.contains("^LOGINGENDER=M"));
    }
}
