/*
 * Exercises the partner preference editor, ActivityEditProfile, opened from a member's own
 * profile, against the PARTNERPREF object in the stub store. Values are chosen either by calling
 * the editor's getUserSelectedVal directly or by tapping rows in its right-hand drawer. Each save
 * goes through the save options item, and the test then polls the stored preference until the
 * expected codes appear and compares the editor's rows and the own profile's display rows with the
 * names of those codes. AppStart.MEMBER's preference is copied before each test and put back
 * after; tests on S100005 put hers back in a finally block.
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

import com.google.gson.JsonObject;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.home.HomeScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

/**
 * S100001 opens the basic partner preference from his own profile, picks a new age and height range and saves it; the server
 * keeps it and the editor shows it again. So with the partner's professional and location preference, which the own profile
 * shows again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartnerPreferenceJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /**
     * A deep copy, because the saves write into the live object and a plain reference would change
     * with it.
     */
    private JsonObject before;

    /** The tests share one stand-in: his preference goes back to what it was. */
    @Before
    public void keepPreference() {
        before = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("PARTNERPREF").deepCopy();
    }

    @After
    public void restorePreference() {
        // add replaces the whole PARTNERPREF member with the copy, so the next test starts from
        // the same values.
        StubServer.get().store.member(AppStart.MEMBER).add("PARTNERPREF", before);
    }

    /** The own profile, then its basic partner preference section: the editor's intent (part 9). */
    static Intent openFromOwnProfile(Application app, Activity login) throws IOException {
        // Called with the member's own id; the own profile that starts is then taken from the
        // application's start queue.
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the own profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.part_pref_bas_det_Layout)));
        own.findViewById(R.id.part_pref_bas_det_Layout).performClick();
        // The section is opened for a result, so its intent comes from the for-result queue; it is
        // returned unopened so a test can open it more than once.
        Intent edit = shadowOf(own).getNextStartedActivityForResult().intent;
        // getIntExtra falls back to 0, so a missing extra also fails this check.
        assertEquals(9, edit.getIntExtra("editpart", 0));
        return edit;
    }

    @Test
    public void startHeightAboveTheEndRaisesTheEnd() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        // Opens the home screen the login started, which also takes it off the queue so the own
        // profile's intent comes next.
        AppStart.open(shadowOf(app).getNextStartedActivity());
        ActivityEditProfile editor = (ActivityEditProfile) AppStart.open(openFromOwnProfile(app, login));
        TextView heightFrom = editor.findViewById(R.id.pp_heightfrm_row), heightTo = editor.findViewById(R.id.pp_heightto_row);
        assertNotNull("the editor loads the saved preference", AppStart.waitFor(() -> heightFrom.getText().length() > 0 ? heightFrom : null));
        // Tapping a row selects which bound the next getUserSelectedVal sets; the choice is handed
        // over directly, as the drawer's list would hand it.
        heightTo.performClick();
        // The end is set to height index 20 first.
        editor.getUserSelectedVal(new ArrayClass(20, Constants.editProfileHeightArr[20]));
        heightFrom.performClick();
        // The start is then set to index 30, above the end at 20.
        editor.getUserSelectedVal(new ArrayClass(30, Constants.editProfileHeightArr[30]));
        // Index 30 reads 6 Ft 5 In, and because the start now lies above the end, the editor moves
        // the end up to the same value.
        assertEquals("6 Ft 5 In", heightFrom.getText().toString());
        assertEquals("the end follows the start", "6 Ft 5 In", heightTo.getText().toString());
    }

    @Test
    public void savedAgeAndHeightRangeIsStoredAndShownAgain() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        AppStart.open(shadowOf(app).getNextStartedActivity());
        // The live stored object: the save below writes into it, so the polls read the new values
        // from this reference.
        JsonObject saved = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("PARTNERPREF");

        // The intent is kept so the same section can be opened a second time after the save.
        Intent edit = openFromOwnProfile(app, login);
        ActivityEditProfile editor = (ActivityEditProfile) AppStart.open(edit);
        TextView ageFrom = editor.findViewById(R.id.pp_agefrm_row), ageTo = editor.findViewById(R.id.pp_ageto_row);
        TextView heightFrom = editor.findViewById(R.id.pp_heightfrm_row), heightTo = editor.findViewById(R.id.pp_heightto_row);
        assertNotNull("the editor loads the saved preference", AppStart.waitFor(() -> heightFrom.getText().length() > 0 ? heightFrom : null));
        // The editor shows the stored ages followed by " Yrs".
        assertEquals(saved.get("STAGE").getAsString() + " Yrs", ageFrom.getText().toString());
        assertEquals(saved.get("ENDAGE").getAsString() + " Yrs", ageTo.getText().toString());

        // Each bound is picked from the list of the right menu, which hands the choice back to the screen.
        ageFrom.performClick();
        // ArrayClass carries the id and the label the row shows; for ages both are the number
        // itself.
        editor.getUserSelectedVal(new ArrayClass(24, "24"));
        ageTo.performClick();
        editor.getUserSelectedVal(new ArrayClass(29, "29"));
        heightFrom.performClick();
        // Height labels come from the same array the editor uses, by index 15 and 25.
        editor.getUserSelectedVal(new ArrayClass(15, Constants.editProfileHeightArr[15]));
        heightTo.performClick();
        editor.getUserSelectedVal(new ArrayClass(25, Constants.editProfileHeightArr[25]));
        assertEquals("24 Yrs", ageFrom.getText().toString());
        assertEquals("5 Ft 2 In", heightFrom.getText().toString());
        DashboardJobTest.assertSeen("the editor's save button", editor.findViewById(R.id.edit_save));

        // The save item is passed straight to the options handler, as a toolbar tap would pass it.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.edittopsave));
        // Polls until the server has written the new start age; the other three values are checked
        // once this one has arrived.
        assertNotNull("the save reaches the server", AppStart.waitFor(() -> "24".equals(saved.get("STAGE").getAsString()) ? saved : null));
        assertEquals("29", saved.get("ENDAGE").getAsString());
        // 157 and 183 match 5 ft 2 in and 6 ft in centimetres, rounded: 62 × 2.54 = 157.48 and 72
        // × 2.54 = 182.88.
        assertEquals("157", saved.get("STHEIGHT").getAsString()); // 5 ft 2 in
        assertEquals("183", saved.get("ENDHEIGHT").getAsString()); // 6 ft

        // Opened again, the editor shows the saved range.
        editor.finish();
        // The same intent opens the section again, and the editor must load the saved range.
        ActivityEditProfile again = (ActivityEditProfile) AppStart.open(edit);
        TextView shownTo = again.findViewById(R.id.pp_heightto_row);
        // The wait returns the text itself, once the row has been filled.
        assertEquals("6 Ft", AppStart.waitFor(() -> shownTo.getText().length() > 0 ? shownTo.getText().toString() : null));
        assertEquals("5 Ft 2 In", ((TextView) again.findViewById(R.id.pp_heightfrm_row)).getText().toString());
        DashboardJobTest.assertSeen("the saved range", shownTo);
    }

    @Test
    public void professionalAndLocationPreferenceAreSavedAndShownAgain() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        // Clears the queue so the own profile's intent, started next, is the one taken.
        shadowOf(app).clearNextStartedActivities();
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the own profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.part_pref_prof_info_Layout)));
        JsonObject saved = StubServer.get().store.member(AppStart.MEMBER).getAsJsonObject("PARTNERPREF");
        // The localized Any label, which the section's first row must show before anything is
        // picked.
        String any = own.getString(R.string.srch_frm_any_txt);

        // The professional preference, none given yet: Bachelors and an education, an occupation and an income range.
        ActivityEditProfile work = EditProfileJobTest.openSection(own, R.id.part_pref_prof_info_Layout, 10, R.id.edu_row, any);
        // ChkBoxArrayClass carries an id, a label and the ticked flag; ids 555 and 2 are expected
        // stored as 555~2, joined by a tilde.
        EditProfileJobTest.picks(work, R.id.edu_row, new ChkBoxArrayClass(555, "Bachelors", true), new ChkBoxArrayClass(2, "B.E. / B.Tech", true));
        EditProfileJobTest.picks(work, R.id.occu_row, new ChkBoxArrayClass(4, "Architect", true));
        assertEquals("Architect", EditProfileJobTest.text(work, R.id.occu_row));
        // Income bounds are single choices with ids 5 and 10, stored as FROMINCOME and TOINCOME.
        EditProfileJobTest.pick(work, R.id.income_row, 5, "Rs. 4 Lakh to 5 Lakh");
        EditProfileJobTest.pick(work, R.id.income2_row, 10, "Rs. 9 Lakh to 10 Lakh");
        // The save helper runs the save and waits for the condition on the stored preference.
        EditProfileJobTest.save(work, () -> work.onOptionsItemSelected(new RoboMenuItem(R.id.edittopsave)),
                () -> EditProfileJobTest.stored(saved, "EDUCATION").equals("555~2") && EditProfileJobTest.stored(saved, "TOINCOME").equals("10"));
        assertEquals("5", EditProfileJobTest.stored(saved, "FROMINCOME"));
        String education = "Bachelors, B.E. / B.Tech";
        // The own profile shows the education names joined by a comma and a space.
        assertEquals(education, EditProfileJobTest.shown(own, work, R.id.part_pref_prof_info_DisplayLayout, R.string.vp_profile_pp_education, education));
        // The two income labels are joined by " to ", which gives the doubled "to" in this string.
        String income = "Rs. 4 Lakh to 5 Lakh to Rs. 9 Lakh to 10 Lakh";
        assertEquals(income, EditProfileJobTest.shown(own, null, R.id.part_pref_prof_info_DisplayLayout, R.string.vp_profile_annualincome, income));

        // The location preference, any country: India and two of its states.
        ActivityEditProfile location = EditProfileJobTest.openSection(own, R.id.part_pref_loc_info_Layout, 11, R.id.count_row, any);
        // India's id 98 is stored alone as COUNTRY; the two states' ids 2 and 3 are stored as 2~3.
        EditProfileJobTest.picks(location, R.id.count_row, new ChkBoxArrayClass(98, "India", true));
        EditProfileJobTest.picks(location, R.id.pp_state_row, new ChkBoxArrayClass(2, "Karnataka", true), new ChkBoxArrayClass(3, "Kerala", true));
        EditProfileJobTest.save(location, () -> location.onOptionsItemSelected(new RoboMenuItem(R.id.edittopsave)),
                () -> EditProfileJobTest.stored(saved, "COUNTRY").equals("98") && EditProfileJobTest.stored(saved, "STATE").equals("2~3"));
        // The own profile shows the country and the states by name after the save.
        assertEquals("India", EditProfileJobTest.shown(own, location, R.id.part_pref_loc_info_DisplayLayout, R.string.vp_profile_country, "India"));
        assertEquals("Karnataka, Kerala", EditProfileJobTest.shown(own, null, R.id.part_pref_loc_info_DisplayLayout, R.string.vp_profile_pp_residing_state, "Karnataka, Kerala"));
    }

    /**
     * S100005, from the drawer's Edit preferences, picks Hindu in her religious preference, then Brahmin alone from its caste
     * list: saved as caste 11, and the subcaste row shows, listing Brahmin's subcastes.
     */
    @Test
    public void castePickedAloneIsSavedWithItsSubcasteRow() throws IOException {
        // Her live object and a deep copy of her preference; the finally block puts the copy back
        // even when an assertion fails, since the Before and After hooks only cover
        // AppStart.MEMBER.
        JsonObject her = StubServer.get().store.member("S100005"), before = her.getAsJsonObject("PARTNERPREF").deepCopy();
        try {
            Activity own = herProfileFromDrawer();
            // Opens her religious section, first checking that the religion row reads Any.
            ActivityEditProfile editor = EditProfileJobTest.openSection(own, R.id.part_pref_reg_info_Layout, 91, R.id.pp_reli_row, "Any");
            editor.findViewById(R.id.pp_reli_row).performClick();
            // The religion list is single-choice: tapping Hindu picks it, and the drawer then
            // closes.
            SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.single_recyclerview, R.id.MultipleMatriId, "Hindu", null).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            editor.findViewById(R.id.pp_caste_row).performClick();
            // The caste list is multi-choice; Brahmin is ticked by tapping the row that holds its
            // header text.
            SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.multi_list_view, R.id.cbOccuHeaderText, "Brahmin", null).performClick();
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(editor, "pp-caste-brahmin");
            int ticked = 0;
            // Counts the ticked entries in the caste adapter held on AppState; exactly one means
            // no other entry stayed ticked beside Brahmin.
            for (ChkBoxArrayClass c : AppState.getInstance().Search_multi_List_Adpter.dumvalues) ticked += c.isChecked ? 1 : 0;
            assertEquals("only Brahmin is ticked", 1, ticked);
            // The done button applies the ticks and closes the drawer.
            editor.findViewById(R.id.multi_search_button).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            assertEquals("Brahmin", EditProfileJobTest.text(editor, R.id.pp_caste_row));
            View subcaste = editor.findViewById(R.id.pp_subcaste_row);
            DashboardJobTest.scrollTo(subcaste);
            AppStart.shot(editor, "pp-subcaste-row");
            // The subcaste row must be visible once a single caste is chosen.
            DashboardJobTest.assertSeen("the subcaste row", subcaste);
            // whose list holds Brahmin's subcastes (the stand-in's answer for the castes asked)
            subcaste.performClick();
            // Iyer is only looked for in the subcaste list, not ticked, and back leaves the list,
            // so the save below checks CASTE alone.
            SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.multi_list_view, R.id.cbOccuName, "Iyer", "pp-subcastes");
            editor.findViewById(R.id.multi_search_back_button).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            JsonObject saved = her.getAsJsonObject("PARTNERPREF");
            // Brahmin alone is stored as caste 11.
            EditProfileJobTest.save(editor, () -> editor.onOptionsItemSelected(new RoboMenuItem(R.id.edittopsave)), () -> EditProfileJobTest.stored(saved, "CASTE").equals("11"));
        } finally {
            // Puts her preference back whatever happened above.
            her.add("PARTNERPREF", before);
        }
    }

    /** S100005's caste list in her religious preference, Any ticked, keeps both Brahmin and Nair ticked one after the other. */
    @Test
    public void twoCastesTickedAfterAnyAreBothKept() throws IOException {
        // Uses her own profile from the drawer, like the other tests on S100005.
        Activity own = herProfileFromDrawer();
        ActivityEditProfile editor = EditProfileJobTest.openSection(own, R.id.part_pref_reg_info_Layout, 91, R.id.pp_reli_row, "Any");
        editor.findViewById(R.id.pp_reli_row).performClick();
        SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.single_recyclerview, R.id.MultipleMatriId, "Hindu", null).performClick();
        SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
        editor.findViewById(R.id.pp_caste_row).performClick();
        // Brahmin and Nair are tapped one after the other with a settle between, and both must
        // stay ticked.
        SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.multi_list_view, R.id.cbOccuHeaderText, "Brahmin", null).performClick();
        AppStart.settle(Duration.ofMillis(200));
        SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.multi_list_view, R.id.cbOccuHeaderText, "Nair", null).performClick();
        AppStart.settle(Duration.ofMillis(200));
        editor.findViewById(R.id.multi_search_button).performClick();
        SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
        // The row lists both names joined by a comma and a space.
        assertEquals("Brahmin, Nair", EditProfileJobTest.text(editor, R.id.pp_caste_row));
    }

    /**
     * S100005 saves Brahmin and its subcaste Iyer as her religious preference: the editor shows both by name after the save,
     * her profile's preference shows Iyer, and the editor opened again shows both.
     */
    @Test
    public void casteAndSubcasteShownByNameAfterSaveAndOnReopening() throws IOException {
        // Same copy and restore of her preference as in the caste test.
        JsonObject her = StubServer.get().store.member("S100005"), before = her.getAsJsonObject("PARTNERPREF").deepCopy();
        try {
            Activity own = herProfileFromDrawer();
            ActivityEditProfile editor = EditProfileJobTest.openSection(own, R.id.part_pref_reg_info_Layout, 91, R.id.pp_reli_row, "Any");
            editor.findViewById(R.id.pp_reli_row).performClick();
            SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.single_recyclerview, R.id.MultipleMatriId, "Hindu", null).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            editor.findViewById(R.id.pp_caste_row).performClick();
            SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.multi_list_view, R.id.cbOccuHeaderText, "Brahmin", null).performClick();
            editor.findViewById(R.id.multi_search_button).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            View subcaste = editor.findViewById(R.id.pp_subcaste_row);
            DashboardJobTest.scrollTo(subcaste);
            subcaste.performClick();
            // This time Iyer is ticked, so both caste and subcaste are saved.
            SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.multi_list_view, R.id.cbOccuName, "Iyer", null).performClick();
            editor.findViewById(R.id.multi_search_button).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            JsonObject saved = her.getAsJsonObject("PARTNERPREF");
            // The save is complete once caste 11 and subcaste 101 are both stored.
            EditProfileJobTest.save(editor, () -> editor.onOptionsItemSelected(new RoboMenuItem(R.id.edittopsave)),
                    () -> EditProfileJobTest.stored(saved, "CASTE").equals("11") && EditProfileJobTest.stored(saved, "SUBCASTE").equals("101"));
            // After the save the editor shows the names, not the stored codes.
            assertEquals("Brahmin", EditProfileJobTest.text(editor, R.id.pp_caste_row));
            assertEquals("Iyer", EditProfileJobTest.text(editor, R.id.pp_subcaste_row));
            // Her own profile's preference block shows the subcaste by name.
            assertEquals("Iyer", EditProfileJobTest.shown(own, editor, R.id.part_pref_reg_info_DisplayLayout, R.string.vp_profile_subcaste, "Iyer"));
            // The section opened again must show Brahmin on the caste row before the subcaste row
            // is read.
            ActivityEditProfile again = EditProfileJobTest.openSection(own, R.id.part_pref_reg_info_Layout, 91, R.id.pp_caste_row, "Brahmin");
            assertEquals("Iyer", EditProfileJobTest.text(again, R.id.pp_subcaste_row));
            DashboardJobTest.scrollTo(again.findViewById(R.id.pp_subcaste_row));
            AppStart.shot(again, "pp-caste-subcaste-reopened");
        } finally {
            her.add("PARTNERPREF", before);
        }
    }

    @Test
    public void habitsShownByNameOnHerProfileAndStrictFilters() throws IOException {
        // Same copy and restore of her preference as in the caste tests.
        JsonObject her = StubServer.get().store.member("S100005"), before = her.getAsJsonObject("PARTNERPREF").deepCopy();
        try {
            Activity own = herProfileFromDrawer();
            // Opens her basic section, first checking that her saved start age reads 27 Yrs.
            ActivityEditProfile editor = EditProfileJobTest.openSection(own, R.id.part_pref_bas_det_Layout, 9, R.id.pp_agefrm_row, "27 Yrs");
            editor.findViewById(R.id.pp_phy_row).performClick();
            // Physical status is a single choice, picked by tapping its row.
            SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.single_recyclerview, R.id.MultipleMatriId, "Physically challenged", null).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            editor.findViewById(R.id.pp_drink_row).performClick();
            // Drinking is multi-choice; its row is ticked through the tap helper, then the done
            // button applies it.
            EnlargePhotoJobTest.tap(SearchFormJobTest.drawerRow(editor, R.id.edit_header, R.id.multi_list_view, R.id.multi_select_list_txt, "Never drinks", null));
            editor.findViewById(R.id.multi_search_button).performClick();
            SearchFormJobTest.drawerClosed(editor, R.id.edit_header);
            JsonObject saved = her.getAsJsonObject("PARTNERPREF");
            // Both choices are expected stored as code 1.
            EditProfileJobTest.save(editor, () -> editor.onOptionsItemSelected(new RoboMenuItem(R.id.edittopsave)),
                    () -> EditProfileJobTest.stored(saved, "PHYSICALSTATUS").equals("1") && EditProfileJobTest.stored(saved, "DRINKING").equals("1"));
            assertEquals("Physically challenged", EditProfileJobTest.shown(own, editor, R.id.part_pref_bas_det_DisplayLayout, R.string.vp_profile_physicalstatus, "Physically challenged"));
            // row reads the value shown beside a label in her preference block.
            assertEquals("Never drinks", EditProfileJobTest.row(own, R.id.part_pref_bas_det_DisplayLayout, own.getString(R.string.vp_profile_drinking_habits)));
            // Smoking was left alone and still shows Any.
            assertEquals("Any", EditProfileJobTest.row(own, R.id.part_pref_bas_det_DisplayLayout, own.getString(R.string.vp_profile_smoking_habits)));
            // Her strict filter screen reads the same preference.
            Activity strict = StrictFilterJobTest.openStrictFilters(own);
            // The strict filter screen's drinking row is looked up by the numeric id 7009.
            View drinking = AppStart.waitFor(() -> strict.findViewById(7009));
            assertNotNull("the drinking preference has its row", drinking);
            // The value shown is the third child of that row's parent.
            assertEquals("Never drinks", ((TextView) ((ViewGroup) drinking.getParent()).getChildAt(2)).getText().toString());
            AppStart.shot(strict, "strict-filters-habits");
        } finally {
            her.add("PARTNERPREF", before);
        }
    }

    /** S100005 logs in and opens her own profile from the drawer's Edit preferences. */
    static Activity herProfileFromDrawer() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), "S100005", AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        // Finds the Edit preference row in the drawer that openMenu opened.
        View row = DashboardJobTest.menuRow(home, DashboardJobTest.openMenu(home), R.string.lp_edit_preference);
        AppStart.settle(Duration.ofSeconds(1));
        // Cleared after the drawer has settled, so the intent the row's tap starts is the next one
        // on the queue.
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        // Her own profile opens from that intent.
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        // Once her preference is drawn, which focuses (scrolls to) its block.
        assertNotNull("her profile shows its sections", AppStart.waitFor(() -> {
            ViewGroup shown = own.findViewById(R.id.part_pref_reg_info_DisplayLayout);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        }));
        // and its answers handled: each drawing of her profile scrolls to her preference again
        RegistrationCompleteJobTest.answered();
        // Lets the scroll to her preference finish before the profile is handed back.
        AppStart.settle(Duration.ofMillis(300));
        return own;
    }
}
