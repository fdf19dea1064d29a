/*
 * Robolectric tests of saving a search and running it again against the StubServer. A search is
 * saved through the save dialog, either opened directly with fixed criteria or from a results
 * screen. The search tab's saved-search page must then list it, and its search button must start
 * the results screen with a URL holding the saved criteria. The second test also deletes the entry
 * and checks the store is empty for that member. Because the tests count list entries, the @After
 * step removes member S100004's saved searches from the shared store after each test.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldenor.home.HomeScreen;
import com.seldenor.search.SaveSearchDialog;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.search.SavedSearchFarg;
import com.seldenor.search.SearchProfileContainerFarg;
import com.seldenor.view.matches.MatchesAdapter;
import com.seldenor.viewmodel.matches.MatchesViewModel;
import com.seldenor.view.search.SearchActivity;

import org.junit.After;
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
import java.util.Arrays;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** S100001 saves a search under a name, finds it in his saved searches and runs it again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedSearchJobTest {

    /** Criteria as Search_Fragment.prepareUrlParamsForSavedSearch writes them for the save dialog. */
    static final String CRITERIA = "GENDER=F^STAGE=21^ENDAGE=35^STHEIGHT=0^ENDHEIGHT=0^MARITALSTATUS=0^RELIGION=1"
            + "^MOTHERTONGUERIGHT=1^COUNTRYRIGHT1=0^EDUCATIONID=0^OCCUPATIONSELECTED=0^PHOTO_OPT=N^HOROSCOPE_OPT=N";

    /**
     * Starts the shared StubServer once for the class.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void savedSearchIsListedAndRunsAgain() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        // The login starts the home screen, which holds the saved-search page later.
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());

        // The results screen's "save search" opens the dialog with the criteria (SearchActivity.onSaveSearchClick).
        Intent save = new Intent(app, SaveSearchDialog.class);
        // The dialog reads the criteria to save from this extra.
        save.putExtra("SaveSearch", CRITERIA);
        Activity dialog = AppStart.open(save);
        // The name field with its hint, and the worded buttons.
        TextInputLayout nameHint = dialog.findViewById(R.id.sav_srch_edt_txt_hint);
        // getHint returns a CharSequence, so it is turned into a String before comparing.
        assertEquals(dialog.getString(R.string.enter_search_name), String.valueOf(nameHint.getHint()));
        DashboardJobTest.assertSeen("the name field", dialog.findViewById(R.id.sav_srch_edt_txt));
        TextView saveButton = dialog.findViewById(R.id.sav_srch_btn), closeButton = dialog.findViewById(R.id.sav_srch_no_close);
        DashboardJobTest.assertSeen("the save button", saveButton);
        assertEquals(dialog.getString(R.string.save_search_link), saveButton.getText().toString());
        DashboardJobTest.assertSeen("the close button", closeButton);
        assertEquals(dialog.getString(R.string.close), closeButton.getText().toString());
        dialog.findViewById(R.id.sav_srch_btn).performClick();
        // Saving with an empty name sets the field's error to the same text as its hint and keeps
        // the dialog open.
        assertEquals("a search needs a name", dialog.getString(R.string.enter_search_name), String.valueOf(nameHint.getError()));
        assertTrue(!dialog.isFinishing());

        ((EditText) dialog.findViewById(R.id.sav_srch_edt_txt)).setText("  Tamil   brides ");
        // Name with leading, trailing and doubled spaces; the list below must show it as "Tamil
        // brides".
        dialog.findViewById(R.id.sav_srch_btn).performClick();
        // The dialog finishes only after the server has answered the save.
        assertNotNull("the dialog closes on the server's answer", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));
        assertEquals("saved", Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        // The saved-search page of the search tab lists it.
        SearchByIdJobTest.show(home, new SavedSearchFarg());
        RecyclerView list = home.findViewById(R.id.saved_srch_listview);
        assertNotNull("the saved searches are listed", AppStart.waitFor(() ->
                list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? Boolean.TRUE : null));
        // Exactly one saved search is expected for the member at this point.
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out by hand makes the list create its child views, so getChildAt(0)
        // is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Tamil brides", ((TextView) list.getChildAt(0).findViewById(R.id.save_search_txt)).getText().toString());

        // "Search" runs the selected one again on the results screen.
        home.findViewById(R.id.search_profile).performClick();
        // The click starts the results screen at once, so the intent can be read without waiting.
        Intent run = shadowOf(app).getNextStartedActivity();
        assertNotNull("the saved search opens the results", run);
        assertEquals(SearchActivity.class.getName(), run.getComponent().getClassName());
        String url = run.getStringExtra("SAVED_SEARCH_RESULT_URL");
        // The URL keeps the trimmed name and maps the criteria keys: STAGE=21 arrives as
        // AGESTART=21 and MOTHERTONGUERIGHT=1 as MOTHERTONGUE=1.
        assertTrue(url, url.contains("SEARCHNAME=Tamil brides") && url.contains("RELIGION=1")
                && url.contains("MOTHERTONGUE=1") && url.contains("AGESTART=21") && url.contains("AGEEND=35"));
    }

    /** S100004 saves her search for men aged 31 to 36 from its results, runs it again from her saved searches and sees them, then deletes it. */
    @Test
    public void searchSavedFromItsResultsRunsAgainAndIsDeleted() throws IOException, ReflectiveOperationException {
        // A second member, whose saved searches @After removes.
        AppStart.logIn(AppStart.launch(), "S100004", AppStart.PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        // Shows the search form on the home screen and waits for it to settle.
        SearchByIdJobTest.show(home, new SearchProfileContainerFarg());
        AppStart.settle(Duration.ofSeconds(2));
        // She picks 31 to 36 in the form's age picker, which opens in the right drawer.
        home.findViewById(R.id.layout_age).performClick();
        // The age picker opens in the home screen's right menu frame.
        android.view.View picker = home.findViewById(R.id.home_right_menu_frame);
        // Each poll advances the drawer's animation and returns the "from" field once any part of
        // it is visible on screen.
        assertNotNull("the age picker shows", AppStart.waitFor(() -> {
            home.findViewById(R.id.homescreen_drawer).computeScroll();
            android.view.View from = picker.findViewById(R.id.refsrch_annual_from);
            return from != null && from.getGlobalVisibleRect(new android.graphics.Rect()) ? from : null;
        }));
        // Choices are matched by their label, e.g. "31 " plus the years string.
        RegistrationFlowJobTest.choose(home, R.id.refsrch_annual_from, "31 " + home.getString(R.string.yrs));
        RegistrationFlowJobTest.choose(home, R.id.refsrch_annual_to, "36 " + home.getString(R.string.yrs));
        AppStart.shot(home, "saved-search-age-picker");
        // Applying the picker closes it and writes the range into the form.
        picker.findViewById(R.id.multi_search_button).performClick();
        TextView age = home.findViewById(R.id.age_txt);
        DashboardJobTest.scrollTo(age);
        // The form's age row shows the picked range in words.
        assertEquals("Age : 31 Yrs - 36 Yrs", age.getText().toString());
        // Searching starts the results screen; its "save search" opens the dialog with the form's
        // criteria.
        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        Activity results = AppStart.open(shadowOf(app).getNextStartedActivity());
        results.findViewById(R.id.saveSearchTv).performClick();
        Activity dialog = AppStart.open(shadowOf(app).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.sav_srch_edt_txt)).setText("Grooms 31 to 36");
        dialog.findViewById(R.id.sav_srch_btn).performClick();
        assertNotNull("saved", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));
        // Closes the results screen before going back to the home screen.
        results.finish();

        SearchByIdJobTest.show(home, new SavedSearchFarg());
        RecyclerView list = home.findViewById(R.id.saved_srch_listview);
        // Waits for exactly one entry; @After keeps earlier tests' entries out.
        assertNotNull("listed", AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? Boolean.TRUE : null));
        home.findViewById(R.id.search_profile).performClick();
        FragmentActivity rerun = (FragmentActivity) AppStart.open(shadowOf(app).getNextStartedActivity());
        // Gets the results screen's view model to read the rows it loaded.
        MatchesViewModel model = SearchFormJobTest.resultsModel(rerun);
        assertNotNull("its results show", AppStart.waitFor(() -> model.getMMatchesList().isEmpty() ? null : Boolean.TRUE));
        List<String> found = new ArrayList<>();
        // Only rows of the matches view type are profiles; other view types in the list are
        // skipped.
        for (MatchesListDAO row : model.getMMatchesList()) {
            if (row.getViewType() == MatchesAdapter.Companion.getVIEW_TYPE_MATCHES()) found.add(row.getProfile().MATRIID);
        }
        // Within 31 to 36, S100001 and S100002 must be found and S100003 must not.
        assertTrue("the men of 31 to 36 of her religion: " + found, found.containsAll(Arrays.asList("S100001", "S100002")) && !found.contains("S100003"));
        SearchFormJobTest.assertRowSeen(rerun, Store.str(StubServer.get().store.member(found.get(0)), "NAME"));
        AppStart.shot(rerun, "saved-search-results");
        rerun.finish();

        // Lays the list out again so its first row's delete button exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.saved_srch_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView empty = home.findViewById(R.id.save_srch_errTextView);
        // Once the delete is confirmed and answered, the empty message with no_sav_fnd is shown.
        assertNotNull("deleted", AppStart.waitFor(() -> empty.isShown() && home.getString(R.string.no_sav_fnd).equals(empty.getText().toString()) ? Boolean.TRUE : null));
        // The store no longer holds any saved search for this member.
        assertTrue(StubServer.get().store.savedSearches.get("S100004").isEmpty());
    }

    /**
     * S100004 picks men aged 30 to 37 in Karnataka and Doctor (found by its name in the occupation row) on the form, which shows
     * it and sends it; she saves the search: run again from her saved searches it sends both and finds Vikram alone.
     */
    @Test
    public void savedSearchKeepsItsStateAndOccupation() throws IOException, ReflectiveOperationException {
        // Opens the search form for this member on her home screen.
        HomeScreen home = SearchFormJobTest.openForm("S100004");
        Application app = RuntimeEnvironment.getApplication();
        SearchFormJobTest.agesPicked(home, 30, 37);
        // The country is picked before the state, as the state list is for the picked country.
        SearchFormJobTest.listPicked(home, R.id.layout_country, R.id.srch_frm_cntry_txt_id, "India", null);
        SearchFormJobTest.listPicked(home, R.id.layout_state, R.id.srch_frm_state_txt_id, "Karnataka", null);
        android.view.View occupation = home.findViewById(R.id.layout_occupation);
        DashboardJobTest.scrollTo(occupation);
        // Lets the scroll settle before tapping the occupation row.
        AppStart.settle(Duration.ofSeconds(1));
        EnlargePhotoJobTest.tap(occupation);
        // Finds the "Professionals" group header in the drawer's list.
        SearchFormJobTest.drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.cbOccuHeaderText, "Professionals", null);
        ((EditText) home.findViewById(R.id.cmn_list_edit_txt)).setText("Doc");
        // After typing "Doc" as a filter, the "Doctor (Professionals)" row is tapped.
        EnlargePhotoJobTest.tap(SearchFormJobTest.drawerRow(home, R.id.homescreen_drawer, R.id.multi_list_view, R.id.cbOccuName, "Doctor (Professionals)", "saved-search-occupation"));
        EnlargePhotoJobTest.tap(home.findViewById(R.id.multi_search_button));
        // Applying the choice must close the drawer before the form is read.
        SearchFormJobTest.drawerClosed(home, R.id.homescreen_drawer);
        // Whitespace runs in the label are collapsed to one space before comparing.
        assertEquals("Occupation : Doctor", ((TextView) home.findViewById(R.id.refine_occupation)).getText().toString().replaceAll("\\s+", " "));
        Intent next = SearchFormJobTest.searched(home);
        // The search URL separates criteria with carets, so the occupation shows as
        // ^OCCUPATION=2^.
        assertTrue(next.getStringExtra("SEARCH_RESULT_URL").contains("^OCCUPATION=2^"));
        Activity results = AppStart.open(next);
        results.findViewById(R.id.saveSearchTv).performClick();
        Activity dialog = AppStart.open(shadowOf(app).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.sav_srch_edt_txt)).setText("Karnataka grooms");
        dialog.findViewById(R.id.sav_srch_btn).performClick();
        assertNotNull("saved", AppStart.waitFor(() -> dialog.isFinishing() ? Boolean.TRUE : null));
        // Closes the results screen before going back to the home screen.
        results.finish();

        SearchByIdJobTest.show(home, new SavedSearchFarg());
        RecyclerView list = home.findViewById(R.id.saved_srch_listview);
        assertNotNull("listed", AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? Boolean.TRUE : null));
        home.findViewById(R.id.search_profile).performClick();
        Intent run = shadowOf(app).getNextStartedActivity();
        String url = run.getStringExtra("SAVED_SEARCH_RESULT_URL");
        // The saved search's URL separates the same criteria with ampersands: &STATE=2& and
        // &OCCUPATION=2&.
        assertTrue(url, url.contains("&STATE=2&") && url.contains("&OCCUPATION=2&"));
        // Running it again must find only S100002.
        assertEquals(Arrays.asList("S100002"), SearchFormJobTest.found((FragmentActivity) AppStart.open(run), "Vikram Rao"));
    }

    @After
    public void noSavedSearchOfHers() {
        StubServer.get().store.savedSearches.remove("S100004");
    }
}
