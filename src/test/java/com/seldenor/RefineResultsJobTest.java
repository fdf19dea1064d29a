package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.search.RefineNewActivity;
import com.seldenor.search.SearchProfileContainerFarg;
import com.seldenor.search.SortActivity;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.viewmodel.matches.MatchesViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

import searchstate.SearchFilterState;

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

    /** S100004 searches men aged 30 to 37 of her partner preference's religion; the refine keeps the religion, and leaving the results forgets the refine. */
    @Test
    public void refineKeepsTheSearchsReligionAndLeavingTheResultsForgetsIt() throws IOException, ReflectiveOperationException {
        AppStart.logIn(AppStart.launch(), "S100004", AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        SearchByIdJobTest.show(home, new SearchProfileContainerFarg());
        AppStart.settle(Duration.ofSeconds(2));
        SearchFilterState.ageFrom = 30;
        SearchFilterState.ageTo = 37;
        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        FragmentActivity results = (FragmentActivity) AppStart.open(shadowOf(app).getNextStartedActivity());
        MatchesViewModel model = SearchFormJobTest.resultsModel(results);
        assertNotNull("the results load", AppStart.waitFor(() -> model.getMMatchesList().isEmpty() ? null : model.getMMatchesList().get(0)));
        MatchesListDAO before = model.getMMatchesList().get(0);

        results.findViewById(R.id.filterIcon).performClick();
        Intent toRefine = shadowOf(app).getNextStartedActivity();
        Activity refine = AppStart.open(toRefine);
        TextView religion = refine.findViewById(R.id.religionfilter);
        DashboardJobTest.scrollTo(religion);
        DashboardJobTest.assertSeen("the religion row", religion);
        DashboardJobTest.assertSeen("its label", refine.findViewById(R.id.religiontxt));
        assertTrue("the row names the search's religion: " + religion.getText(), !refine.getString(R.string.srch_frm_any_txt).equals(religion.getText().toString()));
        AppStart.shot(refine, "refine-religion");
        refine.findViewById(R.id.sortorder_lay_three).performClick();
        refine.findViewById(R.id.actionDone).performClick();
        String refined = AppState.getInstance().SortRefine_SearchNow;
        assertTrue(refined, refined.contains("^AGESTART=30^AGEEND=37^") && refined.contains("^RELIGION=1^"));

        // Done hands 1327 back to the results screen, whose list loads again with the refined search.
        shadowOf(results).receiveResult(toRefine, shadowOf(refine).getResultCode(), shadowOf(refine).getResultIntent());
        assertNotNull("the results load again", AppStart.waitFor(() ->
                model.getMMatchesList().isEmpty() || model.getMMatchesList().get(0) == before ? null : Boolean.TRUE));
        SearchFormJobTest.assertRowSeen(results, "Arun Kumar");
        AppStart.shot(results, "refined-results");

        results.findViewById(R.id.backIcon).performClick();
        assertTrue(results.isFinishing());
        assertEquals("", AppState.getInstance().SortRefine_SearchNow);
        assertTrue("no refine holds", !AppState.getInstance().SortRefineActive[3]);
        assertEquals("relevance again", 1, SortActivity.sortByArray[3]);
    }
}
