package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.view.matches.MatchesAdapter;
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
import java.util.Set;

import stubserver.StubServer;


/**
 * S100001 refines his search results to sort by date created, and the refine screen hands the results screen that sort and
 * the refined search; S100004 picks a religion in the refine's drawer, and S100006 shortlists the man it finds from his row.
 */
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

    /**
     * S100004 searches men aged 30 to 36, picked on the form, of her partner preference's religion (Hindu); the refine
     * names the religion, and Christian picked in its drawer finds Rahul; leaving the results forgets the refine. Every
     * tap is a finger's.
     */
    @Test
    public void refinePicksAReligionInItsDrawerAndLeavingTheResultsForgetsIt() throws IOException, ReflectiveOperationException {
        FragmentActivity results = refinedToRahul("S100004", "Hindu");
        EnlargePhotoJobTest.tap(results.findViewById(R.id.backIcon));
        assertTrue(results.isFinishing());
        assertEquals("", AppState.getInstance().SortRefine_SearchNow);
        assertTrue("no refine holds", !AppState.getInstance().SortRefineActive[3]);
        assertEquals("relevance again", 1, SortActivity.sortByArray[3]);
    }

    /** S100006 (her preference's religion Christian) on the same path taps Shortlist on Rahul's row: the stand-in keeps him on her shortlist, and the row reads shortlisted. */
    @Test
    public void refinedRowsShortlistShortlistsRahul() throws IOException, ReflectiveOperationException {
        Set<String> shortlisted = StubServer.get().store.set(StubServer.get().store.shortlists, "S100006");
        try {
            FragmentActivity results = refinedToRahul("S100006", "Christian");
            TextView shortlist = results.findViewById(R.id.lvTxtShortlist);
            DashboardJobTest.scrollTo(shortlist);
            DashboardJobTest.assertSeen("Rahul's Shortlist", shortlist);
            assertEquals(results.getString(R.string.srch_basic_shortlist), shortlist.getText().toString());
            EnlargePhotoJobTest.tap(shortlist);
            assertNotNull("Rahul is on her shortlist", AppStart.waitFor(() -> shortlisted.contains("S100003") ? Boolean.TRUE : null));
            String done = results.getString(R.string.srch_basic_shortlisted);
            TextView shown = AppStart.waitFor(() -> {
                TextView t = results.findViewById(R.id.lvTxtShortlist);
                return done.equals(t.getText().toString()) ? t : null;
            });
            assertNotNull("his row reads shortlisted", shown);
            DashboardJobTest.assertSeen("his row's Shortlisted", shown);
            AppStart.shot(results, "refined-row-shortlisted");
        } finally {
            shortlisted.remove("S100003");
        }
    }

    /**
     * S100006's search (men aged 30 to 36) refined to any religion and India, whose states the refine's state row then
     * lists: Karnataka picked there finds Vikram alone, and Mysuru then picked in the City row no one. Her citizenship row
     * lists the countries under their group's name.
     */
    @Test
    public void refineStateRowNarrowsToItsState() throws IOException, ReflectiveOperationException {
        FragmentActivity results = searchedFrom30To36("S100006", "Christian");
        Activity refine = openRefine(results);
        TextView religion = refine.findViewById(R.id.religionfilter);
        DashboardJobTest.scrollTo(religion);
        EnlargePhotoJobTest.tap(religion);
        EnlargePhotoJobTest.tap(drawerRow(refine, R.id.single_recyclerview, R.id.MultipleMatriId, "Any", null));
        SearchFormJobTest.drawerClosed(refine, R.id.filter_drawer_layout);
        View citizenship = refine.findViewById(R.id.Citizenshipfilter);
        DashboardJobTest.scrollTo(citizenship);
        EnlargePhotoJobTest.tap(citizenship);
        drawerRow(refine, R.id.multi_list_view, R.id.multi_select_list_txt, "Frequently selected options", "refine-citizenship");
        EnlargePhotoJobTest.tap(refine.findViewById(R.id.multi_search_back_button));
        SearchFormJobTest.drawerClosed(refine, R.id.filter_drawer_layout);
        View country = refine.findViewById(R.id.countryfilter);
        DashboardJobTest.scrollTo(country);
        EnlargePhotoJobTest.tap(country);
        EnlargePhotoJobTest.tap(drawerRow(refine, R.id.multi_list_view, R.id.multi_select_list_txt, "India", null));
        EnlargePhotoJobTest.tap(refine.findViewById(R.id.multi_search_button));
        SearchFormJobTest.drawerClosed(refine, R.id.filter_drawer_layout);
        TextView state = refine.findViewById(R.id.Statefilter);
        DashboardJobTest.scrollTo(state);
        DashboardJobTest.assertSeen("the state row", state);
        EnlargePhotoJobTest.tap(state);
        EnlargePhotoJobTest.tap(drawerRow(refine, R.id.multi_list_view, R.id.multi_select_list_txt, "Karnataka", "refine-states"));
        EnlargePhotoJobTest.tap(refine.findViewById(R.id.multi_search_button));
        SearchFormJobTest.drawerClosed(refine, R.id.filter_drawer_layout);
        assertEquals("Karnataka", state.getText().toString());
        AppStart.shot(refine, "refine-state");
        MatchesViewModel model = refineApplied(results, refine);
        assertTrue(AppState.getInstance().SortRefine_SearchNow, AppState.getInstance().SortRefine_SearchNow.contains("^STATE=2"));
        for (MatchesListDAO row : model.getMMatchesList())
            if (row.getViewType() == MatchesAdapter.Companion.getVIEW_TYPE_MATCHES())
                assertEquals("Vikram alone", "S100002", row.getProfile().MATRIID);
        SearchFormJobTest.assertRowSeen(results, "Vikram Rao");
        // The state's cities (asked when it was picked) fill the City row; Mysuru finds no one, as on the search form.
        refine = openRefine(results);
        TextView city = refine.findViewById(R.id.Cityfilter);
        DashboardJobTest.scrollTo(city);
        DashboardJobTest.assertSeen("the city row", city);
        EnlargePhotoJobTest.tap(city);
        EnlargePhotoJobTest.tap(drawerRow(refine, R.id.multi_list_view, R.id.multi_select_list_txt, "Mysuru", "refine-cities"));
        EnlargePhotoJobTest.tap(refine.findViewById(R.id.multi_search_button));
        SearchFormJobTest.drawerClosed(refine, R.id.filter_drawer_layout);
        assertEquals("Mysuru", city.getText().toString());
        model = refineApplied(results, refine);
        assertTrue(AppState.getInstance().SortRefine_SearchNow, AppState.getInstance().SortRefine_SearchNow.contains("^CITY=202"));
        for (MatchesListDAO row : model.getMMatchesList())
            assertTrue("no one is found", row.getViewType() != MatchesAdapter.Companion.getVIEW_TYPE_MATCHES());
    }

    /** The row of the refine's drawer showing label, once the drawer is open (a finger's tap lands on it then). */
    static View drawerRow(Activity refine, int listId, int textId, String label, String shot) throws IOException {
        DrawerLayout drawer = refine.findViewById(R.id.filter_drawer_layout);
        assertNotNull("the drawer opens", AppStart.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END) ? Boolean.TRUE : null;
        }));
        return SearchFormJobTest.drawerRow(refine, R.id.filter_drawer_layout, listId, textId, label, shot);
    }

    /** The member searches men aged 30 to 36 (picked on the form) of her preference's religion, which the refine names; Christian picked in its drawer finds Rahul. */
    static FragmentActivity refinedToRahul(String member, String preferred) throws IOException, ReflectiveOperationException {
        FragmentActivity results = searchedFrom30To36(member, preferred);
        Activity refine = openRefine(results);
        TextView religion = refine.findViewById(R.id.religionfilter);
        assertEquals("the row names the search's religion", preferred, religion.getText().toString());
        AppStart.shot(refine, "refine-religion");
        // The row opens the religions in the drawer, where Christian is tapped.
        EnlargePhotoJobTest.tap(religion);
        DrawerLayout drawer = refine.findViewById(R.id.filter_drawer_layout);
        View christian = AppStart.waitFor(() -> {
            drawer.computeScroll();
            if (!drawer.isDrawerOpen(GravityCompat.END)) return null;
            RecyclerView list = refine.findViewById(R.id.single_recyclerview);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.MultipleMatriId);
                if ("Christian".equals(text.getText().toString()) && text.getGlobalVisibleRect(new Rect())) return list.getChildAt(i);
            }
            return null;
        });
        AppStart.shot(refine, "refine-religions");
        DashboardJobTest.assertSeen("the drawer's Christian row", christian);
        EnlargePhotoJobTest.tap(christian);
        assertNotNull("the drawer closes", AppStart.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerVisible(GravityCompat.END) ? null : Boolean.TRUE;
        }));
        assertEquals("Christian", religion.getText().toString());
        DashboardJobTest.assertSeen("the religion picked", religion);
        refineApplied(results, refine);
        String refined = AppState.getInstance().SortRefine_SearchNow;
        assertTrue(refined, refined.contains("^AGESTART=30^AGEEND=36^") && refined.contains("^RELIGION=3^"));
        SearchFormJobTest.assertRowSeen(results, "Rahul Menon");
        AppStart.shot(results, "refined-results");
        return results;
    }

    /** The member's search of men aged 30 to 36, picked on the form, of her preference's religion, which the form names: its results loaded. */
    static FragmentActivity searchedFrom30To36(String member, String preferred) throws IOException, ReflectiveOperationException {
        AppStart.logIn(AppStart.launch(), member, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        SearchByIdJobTest.show(home, new SearchProfileContainerFarg());
        AppStart.settle(Duration.ofSeconds(2));
        // The form's age row opens the range picker in the drawer, whose lists give 30 and 36.
        View age = home.findViewById(R.id.layout_age);
        DashboardJobTest.scrollTo(age);
        EnlargePhotoJobTest.tap(age);
        Spinner from = AppStart.waitFor(() -> {
            home.findViewById(R.id.homescreen_drawer).computeScroll();
            Spinner s = home.findViewById(R.id.refsrch_annual_from);
            return s != null && s.getGlobalVisibleRect(new Rect()) ? s : null;
        });
        assertNotNull("the age row opens the range picker", from);
        pick(from, "30 " + home.getString(R.string.yrs));
        pick(home.findViewById(R.id.refsrch_annual_to), "36 " + home.getString(R.string.yrs));
        AppStart.shot(home, "search-form-ages");
        EnlargePhotoJobTest.tap(home.findViewById(R.id.multi_search_button));
        DrawerLayout homeDrawer = home.findViewById(R.id.homescreen_drawer);
        assertNotNull("the drawer closes", AppStart.waitFor(() -> {
            homeDrawer.computeScroll();
            return homeDrawer.isDrawerVisible(GravityCompat.END) ? null : Boolean.TRUE;
        }));
        TextView ages = home.findViewById(R.id.age_txt);
        assertTrue(ages.getText().toString(), ages.getText().toString().endsWith("30 Yrs - 36 Yrs"));
        assertEquals("Religion : " + preferred, ((TextView) home.findViewById(R.id.srch_frm_reg_txt_id)).getText().toString());
        View search = home.findViewById(R.id.refine_frm_srch_btn_second);
        DashboardJobTest.scrollTo(search);
        // A second after the age row's tap, as the form's double-tap guard asks.
        AppStart.settle(Duration.ofSeconds(1));
        EnlargePhotoJobTest.tap(search);
        FragmentActivity results = (FragmentActivity) AppStart.open(AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity()));
        MatchesViewModel model = SearchFormJobTest.resultsModel(results);
        assertNotNull("the results load", AppStart.waitFor(() -> model.getMMatchesList().isEmpty() ? null : model.getMMatchesList().get(0)));
        return results;
    }

    /** The results' filter icon opens the refine, with its religion row in sight. */
    static Activity openRefine(FragmentActivity results) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        View filter = results.findViewById(R.id.filterIcon);
        DashboardJobTest.assertSeen("the results' filter icon", filter);
        EnlargePhotoJobTest.tap(filter);
        Intent toRefine = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        Activity refine = AppStart.open(toRefine);
        TextView religion = refine.findViewById(R.id.religionfilter);
        DashboardJobTest.scrollTo(religion);
        DashboardJobTest.assertSeen("the religion row", religion);
        DashboardJobTest.assertSeen("its label", refine.findViewById(R.id.religiontxt));
        return refine;
    }

    /** The refine's done, whose 1327 the results screen is handed: its list loaded again with the refined search (emptied when it finds no one). */
    static MatchesViewModel refineApplied(FragmentActivity results, Activity refine) throws ReflectiveOperationException {
        MatchesViewModel model = SearchFormJobTest.resultsModel(results);
        MatchesListDAO before = model.getMMatchesList().get(0);
        View done = refine.findViewById(R.id.actionDone);
        DashboardJobTest.assertSeen("the refine's done", done);
        EnlargePhotoJobTest.tap(done);
        assertTrue("done closes the refine", refine.isFinishing());
        shadowOf(results).receiveResult(refine.getIntent(), shadowOf(refine).getResultCode(), shadowOf(refine).getResultIntent());
        assertNotNull("the results load again", AppStart.waitFor(() ->
                !model.getMMatchesList().isEmpty() && model.getMMatchesList().get(0) == before ? null : Boolean.TRUE));
        return model;
    }

    /** A finger on the spinner opens its list, and one on the row of label picks it. */
    static void pick(Spinner spinner, String label) {
        DashboardJobTest.scrollTo(spinner);
        EnlargePhotoJobTest.tap(spinner);
        PopupWindow popup = AppStart.waitFor(() -> {
            PopupWindow p = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() ? p : null;
        });
        assertNotNull("the spinner opens its list", popup);
        ListView list = listIn(popup.getContentView());
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (label.equals(list.getAdapter().getItem(i))) position = i;
        assertTrue("the list offers " + label, position >= 0);
        int at = position;
        list.setSelection(at);
        View row = AppStart.waitFor(() -> {
            View r = list.getChildAt(at - list.getFirstVisiblePosition());
            return r != null && r.getGlobalVisibleRect(new Rect()) ? r : null;
        });
        assertEquals(label, ((TextView) row).getText().toString());
        EnlargePhotoJobTest.tap(row);
        assertNotNull("the row picks " + label, AppStart.waitFor(() -> label.equals(spinner.getSelectedItem()) ? Boolean.TRUE : null));
        assertTrue("the list closes", !popup.isShowing());
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
