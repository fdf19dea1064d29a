package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.search.SearchProfileContainerFarg;
import com.seldenor.view.matches.MatchesAdapter;
import com.seldenor.view.search.SearchActivity;
import com.seldenor.viewmodel.matches.MatchesViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import searchstate.SearchFilterState;
import stubserver.Store;
import stubserver.StubServer;

/** S100001 opens the search tab's form, filled from his partner preferences, picks an age range and a mother tongue, taps search and sees the matching women; the age span rule. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchFormJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** The home screen after S100001's login, showing the search tab's pager, whose first page is the criteria form (Search_Fragment). */
    static HomeScreen openForm() throws IOException {
        return openForm(AppStart.MEMBER);
    }

    static HomeScreen openForm(String member) throws IOException {
        AppStart.logIn(AppStart.launch(), member, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        SearchByIdJobTest.show(home, new SearchProfileContainerFarg());
        AppStart.settle(Duration.ofSeconds(2));
        return home;
    }

    @Test
    public void ageSpanOverTwentyTwoYearsIsRefused() throws IOException {
        HomeScreen home = openForm();
        Application app = RuntimeEnvironment.getApplication();
        SearchFilterState.ageFrom = 21;
        SearchFilterState.ageTo = 44;
        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        assertEquals(home.getString(R.string.age_vali), ShadowToast.getTextOfLatestToast());
        assertNull("no search is sent", shadowOf(app).getNextStartedActivity());

        SearchFilterState.ageTo = 43;
        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        assertNotNull("a span of 22 years is searched", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void searchFormListsTheMatchingMembers() throws IOException, ReflectiveOperationException {
        HomeScreen home = openForm();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("the form takes the partner preference's religion", 1, SearchFilterState.religion);

        // Ages 21 to 35 and mother tongue 1 (Hindi), as the form's age and mother tongue pickers leave them.
        SearchFilterState.ageTo = 35;
        SearchFilterState.motherTongueIds = new ArrayList<>(Arrays.asList(1));
        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("search opens the results", next);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        String criteria = next.getStringExtra("SEARCH_RESULT_URL");
        assertTrue(criteria, criteria.startsWith("GENDER=F^AGESTART=21^AGEEND=35^") && criteria.contains("^RELIGION=1^MOTHERTONGUE=1^"));

        FragmentActivity results = (FragmentActivity) AppStart.open(next);
        MatchesViewModel model = resultsModel(results);
        assertNotNull("the results load", AppStart.waitFor(() -> model.getMMatchesList().isEmpty() ? null : Boolean.TRUE));
        Store store = StubServer.get().store;
        List<String> found = new ArrayList<>();
        for (MatchesListDAO row : model.getMMatchesList()) {
            if (row.getViewType() == MatchesAdapter.Companion.getVIEW_TYPE_MATCHES()) {
                found.add(row.getProfile().MATRIID);
                assertEquals("Hindi speaking", "1", Store.str(store.member(row.getProfile().MATRIID), "MOTHERTONGUE"));
            }
        }
        assertEquals(Arrays.asList("S100004"), found);
        assertRowSeen(results, "Priya Sharma");
        AppStart.shot(results, "search-form-results");
    }

    /** S100006 (her partner preference asks for religion 3) picks Hindu on the form: the form shows it, the search sends it and finds the Hindu men of her ages. */
    @Test
    public void religionPickedIsTheOneSearched() throws IOException, ReflectiveOperationException {
        HomeScreen home = openForm("S100006");
        Application app = RuntimeEnvironment.getApplication();
        TextView religion = home.findViewById(R.id.srch_frm_reg_txt_id);
        assertEquals("the form shows her preference's religion", "Religion : Christian", religion.getText().toString());
        home.findViewById(R.id.layout_region).performClick();
        drawerRow(home, R.id.homescreen_drawer, R.id.single_recyclerview, R.id.MultipleMatriId, "Hindu", "search-form-religions").performClick();
        drawerClosed(home, R.id.homescreen_drawer);
        DashboardJobTest.scrollTo(religion);
        AppStart.shot(home, "search-form-hindu");
        assertEquals("Religion : Hindu", religion.getText().toString());
        DashboardJobTest.assertSeen("the religion picked", religion);

        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("search opens the results", next);
        String criteria = next.getStringExtra("SEARCH_RESULT_URL");
        assertTrue(criteria, criteria.contains("^RELIGION=1^"));
        FragmentActivity results = (FragmentActivity) AppStart.open(next);
        MatchesViewModel model = resultsModel(results);
        assertNotNull("the results load", AppStart.waitFor(() -> model.getMMatchesList().isEmpty() ? null : Boolean.TRUE));
        Store store = StubServer.get().store;
        List<String> found = new ArrayList<>();
        for (MatchesListDAO row : model.getMMatchesList()) {
            if (row.getViewType() == MatchesAdapter.Companion.getVIEW_TYPE_MATCHES()) {
                found.add(row.getProfile().MATRIID);
                assertEquals("Hindu", "1", Store.str(store.member(row.getProfile().MATRIID), "RELIGION"));
            }
        }
        // S100001 (32) is a Hindu man of her ages 25 to 34 (S100002 is 36); S100003, of her preference's religion, is not asked for.
        assertEquals("S100001", found.get(0));
        assertRowSeen(results, "Arun Kumar");
    }

    /** S100004 picks Hindu, then Nair, whose subcastes are listed, changed for Brahmin from the caste row's list and Iyer from the subcaste row's: the form shows them, the search sends caste 11 and subcaste 101 and finds the Iyer. */
    @Test
    public void castePickedIsTheOneSearched() throws IOException, ReflectiveOperationException {
        HomeScreen home = openForm("S100004");
        home.findViewById(R.id.layout_region).performClick();
        drawerRow(home, R.id.homescreen_drawer, R.id.single_recyclerview, R.id.MultipleMatriId, "Hindu", null).performClick();
        drawerClosed(home, R.id.homescreen_drawer);
        android.view.View caste = home.findViewById(R.id.layout_caste);
        DashboardJobTest.scrollTo(caste);
        DashboardJobTest.assertSeen("the caste row", caste);
        // Nair first, whose subcastes the subcaste row lists; then Nair changed for Brahmin.
        caste.performClick();
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.multi_select_list_txt, "Nair", null).performClick();
        home.findViewById(R.id.multi_search_button).performClick();
        drawerClosed(home, R.id.homescreen_drawer);
        android.view.View subcaste = home.findViewById(R.id.layout_subcaste);
        subcaste.performClick();
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.cbOccuName, "Menon", null);
        home.findViewById(R.id.multi_search_button).performClick();
        drawerClosed(home, R.id.homescreen_drawer);
        caste.performClick();
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.multi_select_list_txt, "Nair", null).performClick();
        AppStart.settle(Duration.ofSeconds(1));
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.multi_select_list_txt, "Brahmin", null).performClick();
        AppStart.shot(home, "search-form-castes");
        DashboardJobTest.assertSeen("the list's done", home.findViewById(R.id.multi_search_button));
        home.findViewById(R.id.multi_search_button).performClick();
        drawerClosed(home, R.id.homescreen_drawer);
        TextView shown = home.findViewById(R.id.srch_frm_cst_txt_id);
        DashboardJobTest.scrollTo(shown);
        AppStart.shot(home, "search-form-brahmin");
        assertEquals("Caste : Brahmin", shown.getText().toString());
        DashboardJobTest.assertSeen("the caste picked", shown);

        DashboardJobTest.scrollTo(subcaste);
        DashboardJobTest.assertSeen("the subcaste row", subcaste);
        subcaste.performClick();
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.cbOccuName, "Iyer", "search-form-subcastes").performClick();
        androidx.recyclerview.widget.RecyclerView listed = home.findViewById(R.id.multi_list_view);
        for (int i = 0; i < listed.getChildCount(); i++) {
            TextView row = listed.getChildAt(i).findViewById(R.id.cbOccuName);
            assertTrue("Nair's subcastes are no longer listed", row == null || !row.getText().toString().equals("Menon"));
        }
        home.findViewById(R.id.multi_search_button).performClick();
        drawerClosed(home, R.id.homescreen_drawer);
        assertEquals("the subcaste picked is shown", "Sub caste : Iyer", ((TextView) home.findViewById(R.id.refine_sub_caste)).getText().toString());
        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("search opens the results", next);
        String criteria = next.getStringExtra("SEARCH_RESULT_URL");
        assertTrue(criteria, criteria.contains("^RELIGION=1^") && criteria.contains("^CASTE=11^") && criteria.contains("^SUBCASTE=101^"));
        FragmentActivity results = (FragmentActivity) AppStart.open(next);
        MatchesViewModel model = resultsModel(results);
        assertNotNull("the results load", AppStart.waitFor(() -> model.getMMatchesList().isEmpty() ? null : Boolean.TRUE));
        for (MatchesListDAO row : model.getMMatchesList())
            if (row.getViewType() == MatchesAdapter.Companion.getVIEW_TYPE_MATCHES())
                assertEquals("an Iyer", "101", Store.str(StubServer.get().store.member(row.getProfile().MATRIID), "SUBCASTEID"));
        assertRowSeen(results, "Arun Kumar");
    }

    /**
     * S100004, men aged 30 to 37 picked on the form, picks India in the country row and Karnataka in the state row: the form shows
     * them, the search sends them (and its saved search keeps them) and finds Vikram alone; then Mysuru from the city row, which
     * finds no one.
     */
    @Test
    public void placePickedIsTheOneSearched() throws IOException, ReflectiveOperationException {
        HomeScreen home = openForm("S100004");
        agesPicked(home, 30, 37);
        assertEquals("Country : India", listPicked(home, R.id.layout_country, R.id.srch_frm_cntry_txt_id, "India", null));
        assertEquals("Residing state : Karnataka", listPicked(home, R.id.layout_state, R.id.srch_frm_state_txt_id, "Karnataka", "search-form-states"));
        Intent next = searched(home);
        String criteria = next.getStringExtra("SEARCH_RESULT_URL"), saved = next.getStringExtra("SAVE_SEARCH_URL");
        assertTrue(criteria, criteria.contains("^COUNTRY=98^") && criteria.contains("^STATE=2^") && criteria.contains("^CITY=0^"));
        assertTrue(saved, saved.contains("^COUNTRYRIGHT1=98^") && saved.contains("^RESIDINGSTATERIGHT=2^"));
        assertEquals(Arrays.asList("S100002"), found((FragmentActivity) AppStart.open(next), "Vikram Rao"));

        assertEquals("Residing city : Mysuru", listPicked(home, R.id.layout_city, R.id.refine_city, "Mysuru", "search-form-cities"));
        next = searched(home);
        criteria = next.getStringExtra("SEARCH_RESULT_URL");
        assertTrue(criteria, criteria.contains("^STATE=2^") && criteria.contains("^CITY=202^"));
        assertTrue(next.getStringExtra("SAVE_SEARCH_URL").contains("^RESIDINGCITYRIGHT=202^"));
        FragmentActivity results = (FragmentActivity) AppStart.open(next);
        MatchesViewModel model = resultsModel(results);
        AppStart.settle(Duration.ofSeconds(2));
        assertNotNull("the results load", AppStart.waitFor(() -> model.isLoading() ? null : Boolean.TRUE));
        AppStart.shot(results, "search-form-mysuru");
        for (MatchesListDAO row : model.getMMatchesList())
            assertTrue("no one is found", row.getViewType() != MatchesAdapter.Companion.getVIEW_TYPE_MATCHES());
    }

    /** S100004, men aged 30 to 37, picks Krittika in the star row: the form shows it, the search sends it (and its saved search keeps it) and finds Arun alone. */
    @Test
    public void starPickedIsTheOneSearched() throws IOException, ReflectiveOperationException {
        HomeScreen home = openForm("S100004");
        agesPicked(home, 30, 37);
        assertEquals("Star : Krittika", listPicked(home, R.id.layout_commonstar, R.id.refine_star, "Krittika", "search-form-stars"));
        Intent next = searched(home);
        assertTrue(next.getStringExtra("SEARCH_RESULT_URL").contains("^STAR=3"));
        assertTrue(next.getStringExtra("SAVE_SEARCH_URL").contains("^STARRIGHT=3^"));
        assertEquals(Arrays.asList("S100001"), found((FragmentActivity) AppStart.open(next), "Arun Kumar"));
    }

    /** S100004 picks Hindu, Hindi and Brahmin, whose gothras the gothra row lists under "All except gothra", which a gothra picked unticks and which, picked, unticks the gothra. */
    @Test
    public void allExceptGothraIsPickedAlone() throws IOException {
        HomeScreen home = openForm("S100004");
        home.findViewById(R.id.layout_region).performClick();
        drawerRow(home, R.id.homescreen_drawer, R.id.single_recyclerview, R.id.MultipleMatriId, "Hindu", null).performClick();
        drawerClosed(home, R.id.homescreen_drawer);
        listPicked(home, R.id.layout_mt, R.id.srch_frm_mthr_tng_txt_id, "Hindi", null);
        assertEquals("Caste : Brahmin", listPicked(home, R.id.layout_caste, R.id.srch_frm_cst_txt_id, "Brahmin", null));
        android.view.View gothra = home.findViewById(R.id.layout_gothra);
        DashboardJobTest.scrollTo(gothra);
        AppStart.settle(Duration.ofSeconds(1));
        EnlargePhotoJobTest.tap(gothra);
        String all = home.getString(R.string.all_except_gothra);
        EnlargePhotoJobTest.tap(drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.multi_select_list_txt, "Kashyap", null));
        assertTrue("Kashyap is ticked", ticked(home, "Kashyap"));
        assertTrue("all except gothra is unticked", !ticked(home, all));
        EnlargePhotoJobTest.tap(drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.multi_select_list_txt, all, null));
        assertTrue("Kashyap is unticked", !ticked(home, "Kashyap"));
        assertTrue("all except gothra is ticked", ticked(home, all));
        AppStart.shot(home, "search-form-gothras");
    }

    /** S100004 types Doc in the form's occupation list and clears it again: the list shows its groups folded, as it opened. */
    @Test
    public void occupationListFoldsAgainWhenItsSearchIsCleared() throws IOException {
        HomeScreen home = openForm("S100004");
        android.view.View occupation = home.findViewById(R.id.layout_occupation);
        DashboardJobTest.scrollTo(occupation);
        AppStart.settle(Duration.ofSeconds(1));
        EnlargePhotoJobTest.tap(occupation);
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.cbOccuHeaderText, "Business", null);
        List<String> opened = occupationRowsShown(home);
        assertTrue(opened.toString(), opened.contains("Professionals") && !opened.contains("Doctor"));
        android.widget.EditText search = home.findViewById(R.id.cmn_list_edit_txt);
        search.setText("Doc");
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.cbOccuName, "Doctor (Professionals)", null);
        search.setText("");
        drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.cbOccuHeaderText, "Business", "search-form-occupation-cleared");
        assertEquals(opened, occupationRowsShown(home));
    }

    /** S100004, whose partner preference names no occupation, resets the form to it: the occupation row shows Any once. */
    @Test
    public void resetFormShowsItsOccupationOnce() throws IOException {
        HomeScreen home = openForm("S100004");
        android.view.View reset = home.findViewById(R.id.refine_search_reset);
        DashboardJobTest.scrollTo(reset);
        AppStart.settle(Duration.ofSeconds(1));
        EnlargePhotoJobTest.tap(reset);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle(Duration.ofSeconds(1));
        TextView occupation = home.findViewById(R.id.refine_occupation);
        DashboardJobTest.scrollTo(occupation);
        AppStart.shot(home, "search-form-reset");
        DashboardJobTest.assertSeen("the occupation row", occupation);
        assertEquals("Occupation : Any", occupation.getText().toString());
    }

    /**
     * S100006 refines her search (men aged 30 to 36) to India and an income from row 16 of the refine's list: back on the
     * form, her search sends that income as the refine did, with its end, since India puts it on the rupee scale, whose
     * open top is row 29.
     */
    @Test
    public void incomeCutOffFollowsTheRefinedCountry() throws IOException, ReflectiveOperationException {
        HomeScreen home = openForm("S100006");
        agesPicked(home, 30, 36);
        FragmentActivity results = (FragmentActivity) AppStart.open(searched(home));
        found(results, "Rahul Menon");
        Activity refine = RefineResultsJobTest.openRefine(results);
        android.view.View country = refine.findViewById(R.id.countryfilter);
        DashboardJobTest.scrollTo(country);
        EnlargePhotoJobTest.tap(country);
        EnlargePhotoJobTest.tap(RefineResultsJobTest.drawerRow(refine, R.id.multi_list_view, R.id.multi_select_list_txt, "India", null));
        EnlargePhotoJobTest.tap(refine.findViewById(R.id.multi_search_button));
        drawerClosed(refine, R.id.filter_drawer_layout);
        android.view.View income = refine.findViewById(R.id.IncomeFilter);
        DashboardJobTest.scrollTo(income);
        EnlargePhotoJobTest.tap(income);
        androidx.drawerlayout.widget.DrawerLayout drawer = refine.findViewById(R.id.filter_drawer_layout);
        android.widget.Spinner from = AppStart.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(androidx.core.view.GravityCompat.END) ? (android.widget.Spinner) refine.findViewById(R.id.refsrch_annual_from) : null;
        });
        assertNotNull("the income row opens the range picker", from);
        RefineResultsJobTest.pick(from, "Above $ 500,000");
        RefineResultsJobTest.pick(refine.findViewById(R.id.refsrch_annual_to), "Above $ 500,000");
        EnlargePhotoJobTest.tap(refine.findViewById(R.id.multi_search_button));
        drawerClosed(refine, R.id.filter_drawer_layout);
        RefineResultsJobTest.refineApplied(results, refine);
        String refined = AppState.getInstance().SortRefine_SearchNow;
        assertTrue(refined, refined.contains("^COUNTRY=98^") && refined.contains("^INCOMESTART=16^INCOMEEND=16"));
        EnlargePhotoJobTest.tap(results.findViewById(R.id.backIcon));

        String criteria = searched(home).getStringExtra("SEARCH_RESULT_URL");
        assertTrue(criteria, criteria.endsWith("^INCOMESTART=16^INCOMEEND=16"));
    }

    /** S100006 ticks widowed, then No children in the children row that shows: her search sends it, and the results' refine names it. */
    @Test
    public void childrenPickedIsTheOneSearched() throws IOException, ReflectiveOperationException {
        HomeScreen home = openForm("S100006");
        agesPicked(home, 30, 36);
        android.view.View widowed = home.findViewById(R.id.check_marti_status_2);
        DashboardJobTest.scrollTo(widowed);
        EnlargePhotoJobTest.tap(widowed);
        android.view.View none = home.findViewById(R.id.radionoofchildren_no);
        DashboardJobTest.scrollTo(none);
        DashboardJobTest.assertSeen("the children row's No children", none);
        EnlargePhotoJobTest.tap(none);
        Intent next = searched(home);
        String criteria = next.getStringExtra("SEARCH_RESULT_URL"), saved = next.getStringExtra("SAVE_SEARCH_URL");
        assertTrue(criteria, criteria.contains("^HAVINGCHILDREN=1^"));
        assertTrue(saved, saved.contains("^HAVECHILDREN=1^"));
        FragmentActivity results = (FragmentActivity) AppStart.open(next);
        found(results, "Rahul Menon");
        TextView children = RefineResultsJobTest.openRefine(results).findViewById(R.id.HaveChildfilter);
        DashboardJobTest.scrollTo(children);
        DashboardJobTest.assertSeen("the refine's children row", children);
        assertEquals("No children", children.getText().toString());
    }

    /** The labels of the drawer's occupation rows in sight, groups and occupations. */
    static List<String> occupationRowsShown(HomeScreen home) {
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.multi_list_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[]{R.id.cbOccuHeaderText, R.id.cbOccuName}) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text != null && text.isShown()) shown.add(text.getText().toString());
            }
        }
        return shown;
    }

    /** The check box of the drawer list's row showing label, the list seen from its top. */
    static boolean ticked(HomeScreen home, String label) throws IOException {
        ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.multi_list_view)).scrollToPosition(0);
        AppStart.settle(Duration.ofMillis(300));
        return ((android.widget.CheckBox) drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.multi_select_list_txt, label, null).findViewById(R.id.multi_check_box)).isChecked();
    }

    /** The form's age row opens the range picker in the drawer, whose lists give from and to. */
    static void agesPicked(HomeScreen home, int from, int to) {
        android.view.View age = home.findViewById(R.id.layout_age);
        DashboardJobTest.scrollTo(age);
        EnlargePhotoJobTest.tap(age);
        android.widget.Spinner first = AppStart.waitFor(() -> {
            home.findViewById(R.id.homescreen_drawer).computeScroll();
            android.widget.Spinner s = home.findViewById(R.id.refsrch_annual_from);
            return s != null && s.getGlobalVisibleRect(new android.graphics.Rect()) ? s : null;
        });
        assertNotNull("the age row opens the range picker", first);
        RefineResultsJobTest.pick(first, from + " " + home.getString(R.string.yrs));
        RefineResultsJobTest.pick(home.findViewById(R.id.refsrch_annual_to), to + " " + home.getString(R.string.yrs));
        EnlargePhotoJobTest.tap(home.findViewById(R.id.multi_search_button));
        drawerClosed(home, R.id.homescreen_drawer);
    }

    /** The form's row opens its list in the drawer, where label is ticked and done tapped: the row's text then, seen. */
    static String listPicked(HomeScreen home, int rowId, int textId, String label, String shot) throws IOException {
        android.view.View row = home.findViewById(rowId);
        DashboardJobTest.scrollTo(row);
        // A second after the last tap, as the form's double-tap guard asks.
        AppStart.settle(Duration.ofSeconds(1));
        EnlargePhotoJobTest.tap(row);
        EnlargePhotoJobTest.tap(drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.multi_select_list_txt, label, shot));
        EnlargePhotoJobTest.tap(home.findViewById(R.id.multi_search_button));
        drawerClosed(home, R.id.homescreen_drawer);
        TextView shown = home.findViewById(textId);
        DashboardJobTest.scrollTo(shown);
        DashboardJobTest.assertSeen("the " + label + " picked", shown);
        return shown.getText().toString();
    }

    /** The form's search tapped: the results screen it opens. */
    static Intent searched(HomeScreen home) {
        android.view.View search = home.findViewById(R.id.refine_frm_srch_btn_second);
        DashboardJobTest.scrollTo(search);
        AppStart.settle(Duration.ofSeconds(1));
        EnlargePhotoJobTest.tap(search);
        Intent next = AppStart.waitFor(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull("search opens the results", next);
        return next;
    }

    /** The members the results list, the first of whom (named first) is seen. */
    static List<String> found(FragmentActivity results, String first) throws ReflectiveOperationException {
        MatchesViewModel model = resultsModel(results);
        assertNotNull("the results load", AppStart.waitFor(() -> model.getMMatchesList().isEmpty() ? null : Boolean.TRUE));
        List<String> found = new ArrayList<>();
        for (MatchesListDAO row : model.getMMatchesList())
            if (row.getViewType() == MatchesAdapter.Companion.getVIEW_TYPE_MATCHES()) found.add(row.getProfile().MATRIID);
        assertRowSeen(results, first);
        return found;
    }

    /**
     * The row of the drawer's list showing label, once the drawer has slid in and shows it (its picture taken when named):
     * for a heading of a grouped list (cbOccuHeaderText), its check box, which takes the tap.
     */
    static android.view.View drawerRow(Activity screen, int drawerId, int listId, int textId, String label, String shot) throws IOException {
        androidx.drawerlayout.widget.DrawerLayout drawer = screen.findViewById(drawerId);
        android.view.View row = AppStart.waitFor(() -> {
            // The drawer slides in as frames are drawn.
            drawer.computeScroll();
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(textId);
                if (text != null && text.isShown() && label.equals(text.getText().toString()) && text.getGlobalVisibleRect(new android.graphics.Rect()))
                    return textId == R.id.cbOccuHeaderText ? text : list.getChildAt(i);
            }
            // Not in sight once the drawer is open: the list is scrolled on.
            if (list != null && drawer.isDrawerOpen(androidx.core.view.GravityCompat.END)) list.scrollBy(0, list.getHeight() / 2);
            return null;
        });
        if (shot != null) AppStart.shot(screen, shot);
        DashboardJobTest.assertSeen("the drawer's " + label + " row", row);
        return row;
    }

    static void drawerClosed(Activity screen, int drawerId) {
        androidx.drawerlayout.widget.DrawerLayout drawer = screen.findViewById(drawerId);
        assertNotNull("the drawer closes", AppStart.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerVisible(androidx.core.view.GravityCompat.END) ? null : Boolean.TRUE;
        }));
    }

    /** The view model of the list that the results screen (SearchActivity) hosts in its container. */
    static MatchesViewModel resultsModel(FragmentActivity results) throws ReflectiveOperationException {
        Fragment list = results.getSupportFragmentManager().findFragmentById(R.id.container);
        java.lang.reflect.Field field = list.getClass().getDeclaredField("mViewModel");
        field.setAccessible(true);
        return (MatchesViewModel) field.get(list);
    }

    /** The results screen's first row shows the member's name to the member. */
    static void assertRowSeen(Activity results, String name) {
        AppStart.settle(Duration.ofSeconds(1));
        TextView shown = results.findViewById(R.id.lvTxtProfName);
        DashboardJobTest.assertSeen("the first result's name", shown);
        assertEquals(name, shown.getText().toString());
    }
}
