package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.EducationFilterActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.common.Constants;
import com.seldenor.view.contactfilters.ContactFilterNew;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import prefs.PreferenceStore;
import stubserver.StubServer;

/** S100005 opens the contact filter screen from the dashboard's chat assistant and lets only members who meet her criteria contact her: the stand-in keeps the option with the criteria shown, and the screen shows it chosen again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactFilterJobTest {

    static final String MEMBER = "S100005";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @After
    public void forgetFilter() {
        JsonObject member = StubServer.get().store.member(MEMBER);
        if (member.has("SETTINGS")) member.getAsJsonObject("SETTINGS").remove("updatecontactfilterinfo.php");
        // The screen keeps her filter in the search form's shared state; the next member's login starts from none.
        searchstate.SearchFilterState.reset();
    }

    @Test
    public void criteriaOptionIsSavedAndShownAgain() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        // The dashboard's chat assistant's "who can contact me" step opens the filter.
        Intent filterScreen = ContactDetailsJobTest.assistantOpens("CONTACT_WHO_CAN_SEEME");
        assertEquals(ContactFilterNew.class.getName(), filterScreen.getComponent().getClassName());
        Activity screen = open(filterScreen);
        assertEquals("anyone may contact her so far: no criteria shown", View.GONE, screen.findViewById(R.id.FilterHead).getVisibility());

        // "Only members who meet my criteria", tapped; leaving the screen saves.
        View criteria = screen.findViewById(R.id.tvPrivacy2);
        DashboardJobTest.scrollTo(criteria);
        DashboardJobTest.assertSeen("the criteria option", criteria);
        criteria.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.middle_view).getVisibility());
        // Leaving with it chosen saves it (with the criteria as shown, unchanged, nothing is asked).
        JsonObject saved = savedOnLeaving(screen, "OPTIONTOCONTACT");
        assertEquals("2", saved.get("OPTIONTOCONTACT").getAsString());
        assertEquals("with the age range shown", "21", saved.get("AGEABOVE").getAsString());
        assertEquals("70", saved.get("AGEBELOW").getAsString());

        // Opened again, the screen shows the criteria option chosen, with its criteria.
        Activity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.FilterHead).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.middle_view).getVisibility());
        TextView age = again.findViewById(R.id.agetxtfilter);
        assertTrue(age.getText().toString().contains("21 - 70 Yrs"));
        DashboardJobTest.assertSeen("the age criterion", age);
        // the height criterion names its two heights (the labels of the kept inch keys)
        String height = ((TextView) again.findViewById(R.id.heightfilter)).getText().toString();
        assertTrue(height, height.endsWith(Constants.getEditProfileHeightArr().get(7) + " - " + Constants.getEditProfileHeightArr().get(37)));
    }

    @Test
    public void backToAnyoneIsSavedWithoutAsking() throws IOException {
        // Her saved filter: only members who meet her criteria.
        JsonObject settings = new JsonObject();
        JsonObject filter = new JsonObject();
        filter.addProperty("OPTIONTOCONTACT", "2");
        settings.add("updatecontactfilterinfo.php", filter);
        StubServer.get().store.member(MEMBER).add("SETTINGS", settings);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Activity screen = open();
        assertEquals("her criteria are shown", View.VISIBLE, screen.findViewById(R.id.FilterHead).getVisibility());

        // "Anyone may contact me", then leaving: saved at once, no question, the screen closes.
        View anyone = screen.findViewById(R.id.tvPrivacy1);
        DashboardJobTest.scrollTo(anyone);
        DashboardJobTest.assertSeen("the anyone option", anyone);
        anyone.performClick();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.onBackPressed();
        assertTrue("leaving closes the screen", screen.isFinishing());
        assertTrue("nothing is asked", ShadowDialog.getLatestDialog() == before);
        assertEquals("0", AppStart.waitFor(() -> "0".equals(filter.get("OPTIONTOCONTACT").getAsString()) ? "0" : null));
    }

    /** Her saved criteria, left as they are: leaving neither asks nor saves them again. */
    @Test
    public void unchangedCriteriaAreNotSavedAgain() throws IOException {
        JsonObject settings = new JsonObject();
        JsonObject filter = new JsonObject();
        filter.addProperty("OPTIONTOCONTACT", "2");
        settings.add("updatecontactfilterinfo.php", filter);
        StubServer.get().store.member(MEMBER).add("SETTINGS", settings);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Activity screen = open();
        assertEquals("her criteria are shown", View.VISIBLE, screen.findViewById(R.id.FilterHead).getVisibility());

        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.onBackPressed();
        assertTrue("leaving closes the screen", screen.isFinishing());
        assertTrue("nothing is asked", ShadowDialog.getLatestDialog() == before);
        // A save marks the filter applied as it is sent; none is marked, and the stand-in got no edit.
        assertFalse(new PreferenceStore("RememberPassword").contains("ContactfilterApplied"));
        assertFalse("no edit is sent", filter.has("EDIT"));
    }

    /** Her criteria's star row opens the stars in the drawer; the one ticked there comes back to the row and is saved with the filter. */
    @Test
    public void starCriterionIsPickedAndSaved() throws IOException {
        Activity screen = criteriaChosen();

        View row = screen.findViewById(R.id.rlStarFilter);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the star criterion", row);
        row.performClick();
        drawerRow(screen, "Ashwini").performClick();
        AppStart.shot(screen, "star-list");
        View done = screen.findViewById(R.id.multi_search_button);
        DashboardJobTest.assertSeen("the drawer's done button", done);
        done.performClick();
        AppStart.settle(Duration.ofMillis(500));

        TextView star = screen.findViewById(R.id.Starfilter);
        DashboardJobTest.scrollTo(star);
        AppStart.shot(screen, "star-criterion");
        DashboardJobTest.assertSeen("the star criterion", star);
        assertTrue(star.getText().toString(), star.getText().toString().endsWith("Ashwini"));
        JsonObject saved = savedOnLeaving(screen, "CMStarId");
        assertEquals("1", saved.get("CMStarId").getAsString());
    }

    /** Her saved criteria's income row opens the range picker in the drawer; the range picked there comes back to the row, and leaving saves it. */
    @Test
    public void incomeRangeIsPickedAndSaved() throws IOException {
        JsonObject settings = new JsonObject();
        JsonObject filter = new JsonObject();
        filter.addProperty("OPTIONTOCONTACT", "2");
        settings.add("updatecontactfilterinfo.php", filter);
        StubServer.get().store.member(MEMBER).add("SETTINGS", settings);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Activity screen = open();

        View row = screen.findViewById(R.id.rlAnnualFilter);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the income criterion", row);
        row.performClick();
        Spinner from = AppStart.waitFor(() -> {
            screen.findViewById(R.id.filter_drawer_layout).computeScroll();
            return screen.findViewById(R.id.refsrch_annual_from);
        });
        Spinner to = screen.findViewById(R.id.refsrch_annual_to);
        // Her Indian ranges, from "any": Rs. 5 - 6 Lakh to Rs. 10 - 12 Lakh.
        from.setSelection(6);
        to.setSelection(11);
        AppStart.settle(Duration.ofMillis(200));
        AppStart.shot(screen, "income-range");
        DashboardJobTest.assertSeen("the from range", from);
        View done = screen.findViewById(R.id.multi_search_button);
        DashboardJobTest.assertSeen("the picker's done button", done);
        done.performClick();
        AppStart.settle(Duration.ofMillis(500));

        TextView income = screen.findViewById(R.id.annualIncomefromfilter);
        DashboardJobTest.scrollTo(income);
        AppStart.shot(screen, "income-criterion");
        DashboardJobTest.assertSeen("the income criterion", income);
        assertTrue(income.getText().toString(), income.getText().toString().endsWith("Rs. 5 Lakh to 6 Lakh - Rs. 10 Lakh to 12 Lakh"));
        JsonObject saved = savedOnLeaving(screen, "EDIT");
        assertEquals("6", saved.get("CMStIncome").getAsString());
        assertEquals("11", saved.get("CMEndIncome").getAsString());
    }

    /** With India among her saved criteria's countries, a state ticked in the drawer brings the city row, which opens that state's cities; both are saved. */
    @Test
    public void stateThenCityArePickedAndSaved() throws IOException {
        JsonObject settings = new JsonObject();
        JsonObject filter = new JsonObject();
        filter.addProperty("OPTIONTOCONTACT", "2");
        filter.addProperty("COUNTRY", "98");
        settings.add("updatecontactfilterinfo.php", filter);
        StubServer.get().store.member(MEMBER).add("SETTINGS", settings);
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Activity screen = open();

        View state = screen.findViewById(R.id.rlStateFilter);
        DashboardJobTest.scrollTo(state);
        DashboardJobTest.assertSeen("the state criterion", state);
        state.performClick();
        drawerRow(screen, "Karnataka").performClick();
        done(screen);
        // The row names Karnataka alone: the region rows above the states have their own keys (1001 to 1006).
        TextView states = screen.findViewById(R.id.Statefilter);
        assertTrue(states.getText().toString(), states.getText().toString().endsWith("\nKarnataka"));
        // Opened again, the drawer lists the six regions once; South ticked there is no state of hers.
        DashboardJobTest.scrollTo(state);
        state.performClick();
        View south = drawerRow(screen, "South");
        assertEquals(6, AppState.getInstance().Search_multi_List_Adpter.values.stream().filter(r -> r.key > 1000 && r.key < 1007).count());
        south.performClick();
        AppStart.settle(Duration.ofMillis(200));
        AppStart.shot(screen, "state-list");
        done(screen);
        DashboardJobTest.scrollTo(states);
        AppStart.shot(screen, "state-criterion");
        DashboardJobTest.assertSeen("the state criterion", states);
        assertTrue(states.getText().toString(), states.getText().toString().endsWith("\nKarnataka"));

        View city = screen.findViewById(R.id.rlCityFilter);
        DashboardJobTest.scrollTo(city);
        DashboardJobTest.assertSeen("the city criterion", city);
        city.performClick();
        drawerRow(screen, "Bengaluru").performClick();
        AppStart.shot(screen, "city-list");
        DashboardJobTest.assertSeen("the drawer's done button", screen.findViewById(R.id.multi_search_button));
        screen.findViewById(R.id.multi_search_button).performClick();
        AppStart.settle(Duration.ofMillis(500));

        TextView cities = screen.findViewById(R.id.Cityfilter);
        DashboardJobTest.scrollTo(cities);
        AppStart.shot(screen, "city-criterion");
        DashboardJobTest.assertSeen("the city criterion", cities);
        assertTrue(cities.getText().toString(), cities.getText().toString().endsWith("Bengaluru"));
        JsonObject saved = savedOnLeaving(screen, "EDIT");
        assertEquals("2", saved.get("CMIndianStates").getAsString());
        assertEquals("201", saved.get("CMIndianCity").getAsString());
        // Opened again, the city row names Bengaluru once the city list (asked half a second after the load) has come.
        TextView cityAgain = open().findViewById(R.id.Cityfilter);
        assertNotNull(cityAgain.getText().toString(), AppStart.waitFor(() -> cityAgain.getText().toString().endsWith("\nBengaluru") ? true : null));
    }

    /**
     * S100004, a Brahmin whose religious details keep her subcaste and gothra, saves them with a new star, which tells the
     * app her gothra. In her filter, from the settings, Hindu and Brahmin picked bring the subcaste and gothra rows, whose
     * lists (the stand-in answers the subcastes and gothras of the castes asked) give a subcaste and a gothra; both are
     * saved, and the filter opened again shows them.
     */
    @Test
    public void subcasteAndGothraArePickedAndSaved() throws IOException {
        String brahmin = "S100004";
        JsonObject her = StubServer.get().store.member(brahmin), before = her.deepCopy();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppStart.logIn(AppStart.launch(), brahmin, AppStart.PASSWORD);
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
            MailboxUtil.getInstance().callEditProfile(null, home, brahmin, 0);
            Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
            assertNotNull("her profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.reg_info_Layout)));
            ActivityEditProfile religious = EditProfileJobTest.openSection(own, R.id.reg_info_Layout, 3, R.id.edit_religion_row, "Hindu");
            assertEquals("her gothra", "Kashyap", EditProfileJobTest.text(religious, R.id.gothra_row));
            EditProfileJobTest.pick(religious, R.id.edit_star_row, 3, "Krittika");
            EditProfileJobTest.pick(religious, R.id.edit_rasi_row, 2, "Rishabam");
            EditProfileJobTest.save(religious, () -> religious.findViewById(R.id.edit_save).performClick(), () -> "3".equals(EditProfileJobTest.stored(her, "STAR")));
            religious.finish();
            own.finish();

            Activity screen = fromSettings(SettingsPreferencesJobTest.settings(home));
            View criteria = screen.findViewById(R.id.tvPrivacy2);
            DashboardJobTest.scrollTo(criteria);
            criteria.performClick();
            View religion = screen.findViewById(R.id.rlReligionFilter);
            DashboardJobTest.scrollTo(religion);
            religion.performClick();
            singleRow(screen, "Hindu").performClick();
            AppStart.settle(Duration.ofMillis(500));
            View caste = screen.findViewById(R.id.rlCasteFilter);
            DashboardJobTest.scrollTo(caste);
            DashboardJobTest.assertSeen("the caste criterion", caste);
            caste.performClick();
            groupedRow(screen, "Brahmin").performClick();
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(screen, "caste-list");
            done(screen);

            // The subcaste row, shown for Brahmin, lists Brahmin's subcastes under it.
            View subcaste = screen.findViewById(R.id.rlSubCasteFilter);
            DashboardJobTest.scrollTo(subcaste);
            DashboardJobTest.assertSeen("the subcaste criterion", subcaste);
            subcaste.performClick();
            groupedRow(screen, "Iyengar").performClick();
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(screen, "subcaste-list");
            done(screen);
            TextView subcastes = screen.findViewById(R.id.subcastefilter);
            assertTrue(subcastes.getText().toString(), subcastes.getText().toString().endsWith("\nIyengar"));

            // The gothra row, shown as she has a gothra of her own, lists Brahmin's gothras.
            pickGothra(screen, "Vasishta");

            // Saved: Brahmin's subcaste 102 (caste, "0000", subcaste) and gothra 3.
            JsonObject saved = savedOnLeaving(screen, brahmin, "EDIT");
            assertEquals("11", saved.get("CASTE").getAsString());
            assertEquals("110000102", saved.get("CMMatchSubCaste").getAsString());
            assertEquals("3", saved.get("CMGothraId").getAsString());

            // Opened again, the filter shows them.
            Activity again = open();
            TextView subcasteAgain = again.findViewById(R.id.subcastefilter), gothraAgain = again.findViewById(R.id.Gothrafilter);
            assertNotNull("the subcaste shown again", AppStart.waitFor(() -> subcasteAgain.getText().toString().endsWith("\nIyengar") ? true : null));
            assertTrue(gothraAgain.getText().toString(), gothraAgain.getText().toString().endsWith("\nVasishta"));
            DashboardJobTest.scrollTo(subcasteAgain);
            AppStart.shot(again, "subcaste-again");
            DashboardJobTest.assertSeen("the subcaste criterion", subcasteAgain);
            DashboardJobTest.scrollTo(gothraAgain);
            DashboardJobTest.assertSeen("the gothra criterion", gothraAgain);

            // Only the gothra changed, to Bharadwaj: the save keeps the subcaste under its caste.
            pickGothra(again, "Bharadwaj", "Vasishta");
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            JsonObject resaved = savedOnLeaving(again, brahmin, "EDIT");
            assertTrue("leaving asks", ShadowDialog.getLatestDialog() != shown);
            assertNotNull("the new gothra saved", AppStart.waitFor(() -> "1".equals(resaved.get("CMGothraId").getAsString()) ? true : null));
            assertEquals("110000102", resaved.get("CMMatchSubCaste").getAsString());

            // A new start (a new process: new AppState and search state) goes home by her stored token; her own record
            // tells the app her gothra, and both rows show her picks.
            ReflectionHelpers.setStaticField(AppState.class, "instance", null);
            searchstate.SearchFilterState.reset();
            AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            HomeScreen restart = (HomeScreen) AppStart.open(AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity()));
            Activity restarted = fromSettings(SettingsPreferencesJobTest.settings(restart));
            TextView subcasteRestarted = restarted.findViewById(R.id.subcastefilter), gothraRestarted = restarted.findViewById(R.id.Gothrafilter);
            assertNotNull("the subcaste shown after a new start", AppStart.waitFor(() -> subcasteRestarted.getText().toString().endsWith("\nIyengar") ? true : null));
            assertTrue(gothraRestarted.getText().toString(), gothraRestarted.getText().toString().endsWith("\nBharadwaj"));
            DashboardJobTest.scrollTo(gothraRestarted);
            AppStart.shot(restarted, "gothra-restarted");
            DashboardJobTest.assertSeen("the gothra criterion", gothraRestarted);
        } finally {
            EditProfileJobTest.restore(her, before);
        }
    }

    /**
     * S100004, from the settings' filter, picks United Kingdom, whose citizenship row then shows, a height range, and an
     * occupation group ticked in the drawer, which ticks its occupations; all are saved, and shown on reopening and after
     * a new start (the stand-in answers the heights as the app's keys).
     */
    @Test
    public void countryHeightAndOccupationGroupAreKept() throws IOException {
        String member = "S100004";
        JsonObject her = StubServer.get().store.member(member), before = her.deepCopy();
        try {
            Activity screen = fromSettings(SettingsPreferencesJobTest.settings(member));
            View criteria = screen.findViewById(R.id.tvPrivacy2);
            DashboardJobTest.scrollTo(criteria);
            criteria.performClick();
            View country = screen.findViewById(R.id.rlCountryFilter);
            DashboardJobTest.scrollTo(country);
            country.performClick();
            drawerRow(screen, "United Kingdom").performClick();
            done(screen);
            assertCountryHeightOccupation(screen, null);

            View heightRow = screen.findViewById(R.id.rlHeightFilter);
            DashboardJobTest.scrollTo(heightRow);
            heightRow.performClick();
            Spinner from = AppStart.waitFor(() -> {
                screen.findViewById(R.id.filter_drawer_layout).computeScroll();
                return screen.findViewById(R.id.refsrch_annual_from);
            });
            // 4 Ft 10 In to 6 Ft 1 In: keys 11 and 26 of the height list, which starts at key 1.
            from.setSelection(10);
            ((Spinner) screen.findViewById(R.id.refsrch_annual_to)).setSelection(25);
            AppStart.settle(Duration.ofMillis(200));
            DashboardJobTest.assertSeen("the from height", from);
            done(screen);

            // The occupation list's first group, ticked, ticks the occupations under it.
            View occupationRow = screen.findViewById(R.id.rlOccupationFilter);
            DashboardJobTest.scrollTo(occupationRow);
            occupationRow.performClick();
            TextView group = AppStart.waitFor(() -> {
                screen.findViewById(R.id.filter_drawer_layout).computeScroll();
                RecyclerView list = screen.findViewById(R.id.multi_list_view);
                if (list == null || list.getAdapter() != AppState.getInstance().Search_multi_List_Adpter) return null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView head = list.getChildAt(i).findViewById(R.id.cbOccuHeaderText);
                    int at = list.getChildAdapterPosition(list.getChildAt(i));
                    if (head.isShown() && AppState.getInstance().Search_multi_List_Adpter.values.get(at).key >= 505050 && head.getGlobalVisibleRect(new android.graphics.Rect())) return head;
                }
                return null;
            });
            DashboardJobTest.assertSeen("the occupation group", group);
            group.performClick();
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(screen, "occupation-group");
            java.util.List<com.seldenor.common.ChkBoxArrayClass> rows = AppState.getInstance().Search_multi_List_Adpter.dumvalues;
            java.util.List<String> entries = new java.util.ArrayList<>(), names = new java.util.ArrayList<>();
            for (int i = rows.indexOf(rows.stream().filter(r -> r.Value.equals(group.getText().toString())).findFirst().get()) + 1; i < rows.size() && rows.get(i).viewType == 2; i++) {
                entries.add(String.valueOf(rows.get(i).key));
                names.add(rows.get(i).Value);
            }
            assertFalse("the group has occupations", entries.isEmpty());
            done(screen);
            String occupations = String.join(", ", names);
            assertCountryHeightOccupation(screen, occupations);

            JsonObject saved = savedOnLeaving(screen, member, "EDIT");
            assertEquals("221", saved.get("COUNTRY").getAsString());
            assertEquals("4-10", saved.get("CMStHeight").getAsString());
            assertEquals("6-1", saved.get("CMEndHeight").getAsString());
            assertEquals("the group's occupations", String.join("~", entries), saved.get("CMOccupationSelected").getAsString());

            assertCountryHeightOccupation(open(), occupations);
            // A new start (a new process) by her stored token: the filter from the settings shows them too.
            Application app = RuntimeEnvironment.getApplication();
            ReflectionHelpers.setStaticField(AppState.class, "instance", null);
            searchstate.SearchFilterState.reset();
            AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            HomeScreen restart = (HomeScreen) AppStart.open(AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity()));
            Activity restarted = fromSettings(SettingsPreferencesJobTest.settings(restart));
            assertCountryHeightOccupation(restarted, occupations);
            AppStart.shot(restarted, "country-restarted");
        } finally {
            EditProfileJobTest.restore(her, before);
        }
    }

    /** The country row shows United Kingdom and the citizenship row is offered; with occupations, the height and occupation rows show them. */
    private static void assertCountryHeightOccupation(Activity screen, String occupations) throws IOException {
        TextView country = screen.findViewById(R.id.countryfilter);
        assertTrue(country.getText().toString(), country.getText().toString().endsWith("United Kingdom"));
        View citizenship = screen.findViewById(R.id.rlCitizenshipFilter);
        DashboardJobTest.scrollTo(citizenship);
        AppStart.shot(screen, "citizenship-row");
        DashboardJobTest.assertSeen("the citizenship criterion", citizenship);
        if (occupations == null) return;
        TextView height = screen.findViewById(R.id.heightfilter);
        assertTrue(height.getText().toString(), height.getText().toString().endsWith("4 Ft 10 In - 6 Ft 1 In"));
        TextView occupation = screen.findViewById(R.id.Occupationfilter);
        DashboardJobTest.scrollTo(occupation);
        DashboardJobTest.assertSeen("the occupation criterion", occupation);
        assertTrue(occupation.getText().toString(), occupation.getText().toString().endsWith(occupations));
    }

    /** With the who-can-contact-me filter on (her member statistics' WCVMFILTER), the menu's settings and their privacy page's contact row open the filter. */
    @Test
    public void privacyContactRowOpensTheFilter() throws IOException {
        fromSettings(SettingsPreferencesJobTest.settings(MEMBER));
    }

    /** The settings' advanced row, then their privacy page's contact row, open the filter. */
    private static Activity fromSettings(Activity settings) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("her member statistics bring the filter's kind", AppStart.waitFor(() -> "1".equals(new PreferenceStore().getValue("WCVMFILTER", "")) ? true : null));
        View advanced = settings.findViewById(R.id.advanced_settings);
        DashboardJobTest.scrollTo(advanced);
        DashboardJobTest.assertSeen("the privacy settings row", advanced);
        advanced.performClick();
        Activity privacy = AppStart.open(shadowOf(app).getNextStartedActivity());
        TextView contact = privacy.findViewById(R.id.privacy_contact);
        DashboardJobTest.scrollTo(contact);
        DashboardJobTest.assertSeen("the contact row", contact);
        assertTrue(contact.getText().toString(), contact.getText().toString().startsWith(privacy.getString(R.string.contact_filter_header)));
        contact.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the row opens the filter", next);
        assertEquals(ContactFilterNew.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Her criteria's education row opens the education picker; a degree group ticked there comes back to the row and is saved with the filter. */
    @Test
    public void educationCriterionIsPickedAndSaved() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = criteriaChosen();

        View row = screen.findViewById(R.id.rlEducationFilter);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the education criterion", row);
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertNotNull("the row opens the education picker", pick);
        assertEquals(EducationFilterActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = AppStart.open(pick);
        RecyclerView rows = picker.findViewById(R.id.rvEducations);
        // The second degree group of the catalogue (M.B.B.S. and M.B.A., of which the picker offers M.B.B.S.), under "any",
        // the two any-degree rows and the first group.
        android.widget.CheckBox group = AppStart.waitFor(() -> {
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(4);
            return h == null ? null : h.itemView.findViewById(R.id.cbDegreeBranch);
        });
        assertNotNull("the picker lists the degree groups", group);
        DashboardJobTest.assertSeen("the degree group", group);
        group.performClick();
        AppStart.settle(Duration.ofMillis(200));
        assertTrue("the group is ticked", ((android.widget.CheckBox) rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.cbDegreeBranch)).isChecked());
        assertFalse("any is no longer ticked", ((android.widget.CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbDegreeBranch)).isChecked());
        AppStart.shot(picker, "education-picked");
        View submit = picker.findViewById(R.id.tvSubmit);
        DashboardJobTest.assertSeen("the picker's submit", submit);
        submit.performClick();
        assertTrue("submit closes the picker", picker.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        TextView education = screen.findViewById(R.id.tvEducationFilter);
        DashboardJobTest.scrollTo(education);
        AppStart.shot(screen, "education-criterion");
        DashboardJobTest.assertSeen("the education criterion", education);
        assertTrue(education.getText().toString(), education.getText().toString().contains("M.B.B.S."));
        JsonObject saved = savedOnLeaving(screen, "EDUCATIONID");
        assertEquals("3", saved.get("EDUCATIONID").getAsString());
    }

    /** Her criteria's religion row opens the religions in the drawer; the one picked there comes back to the row and is saved with the filter. */
    @Test
    public void religionCriterionIsPickedAndSaved() throws IOException {
        Activity screen = criteriaChosen();

        View row = screen.findViewById(R.id.rlReligionFilter);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the religion criterion", row);
        row.performClick();
        View christian = singleRow(screen, "Christian");
        AppStart.shot(screen, "religion-list");
        christian.performClick();
        AppStart.settle(Duration.ofMillis(500));

        TextView religion = screen.findViewById(R.id.religionfilter);
        DashboardJobTest.scrollTo(religion);
        AppStart.shot(screen, "religion-criterion");
        DashboardJobTest.assertSeen("the religion criterion", religion);
        assertTrue(religion.getText().toString(), religion.getText().toString().endsWith("Christian"));
        JsonObject saved = savedOnLeaving(screen, "RELIGION");
        assertEquals("3", saved.get("RELIGION").getAsString());
    }

    /** The row of the drawer's single-choice list showing label, once the drawer has slid in and shows it. */
    private static View singleRow(Activity screen, String label) {
        View row = AppStart.waitFor(() -> {
            // The drawer slides in as frames are drawn.
            screen.findViewById(R.id.filter_drawer_layout).computeScroll();
            RecyclerView list = screen.findViewById(R.id.single_recyclerview);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.MultipleMatriId);
                if (label.equals(text.getText().toString()) && text.getGlobalVisibleRect(new android.graphics.Rect())) return list.getChildAt(i);
            }
            return null;
        });
        DashboardJobTest.assertSeen("the drawer's " + label + " row", row);
        return row;
    }

    /**
     * The tappable part of the row of the drawer's grouped list (castes, subcastes under their caste) showing label, once
     * the drawer has slid in and shows it: a heading's check box, or a row under a heading.
     */
    private static View groupedRow(Activity screen, String label) {
        View row = AppStart.waitFor(() -> {
            screen.findViewById(R.id.filter_drawer_layout).computeScroll();
            RecyclerView list = screen.findViewById(R.id.multi_list_view);
            if (list == null || list.getAdapter() != AppState.getInstance().Search_multi_List_Adpter) return null;
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                for (int id : new int[]{R.id.cbOccuHeaderText, R.id.cbOccuName}) {
                    TextView text = item.findViewById(id);
                    if (text.isShown() && label.equals(text.getText().toString()) && text.getGlobalVisibleRect(new android.graphics.Rect()))
                        return id == R.id.cbOccuHeaderText ? text : item;
                }
            }
            if (((DrawerLayout) screen.findViewById(R.id.filter_drawer_layout)).isDrawerOpen(GravityCompat.END)) list.scrollBy(0, list.getHeight() / 2);
            return null;
        });
        DashboardJobTest.assertSeen("the drawer's " + label + " row", row);
        return row;
    }

    /** The gothra row's list, the row named gothra ticked and those named untick unticked, done: the row shows it alone. */
    private static void pickGothra(Activity screen, String gothra, String... untick) throws IOException {
        View row = screen.findViewById(R.id.rlGothraFilter);
        DashboardJobTest.scrollTo(row);
        DashboardJobTest.assertSeen("the gothra criterion", row);
        row.performClick();
        drawerRow(screen, gothra).performClick();
        for (String other : untick) drawerRow(screen, other).performClick();
        AppStart.settle(Duration.ofMillis(200));
        AppStart.shot(screen, "gothra-list");
        done(screen);
        TextView gothras = screen.findViewById(R.id.Gothrafilter);
        DashboardJobTest.scrollTo(gothras);
        AppStart.shot(screen, "gothra-criterion");
        DashboardJobTest.assertSeen("the gothra criterion", gothras);
        assertTrue(gothras.getText().toString(), gothras.getText().toString().endsWith("\n" + gothra));
    }

    /** The drawer's done button, tapped. */
    private static void done(Activity screen) {
        View done = screen.findViewById(R.id.multi_search_button);
        DashboardJobTest.assertSeen("the drawer's done button", done);
        done.performClick();
        AppStart.settle(Duration.ofMillis(500));
    }

    /** The row of the drawer's multi-select list showing label, once the drawer has slid in and shows it. */
    private static View drawerRow(Activity screen, String label) {
        View row = AppStart.waitFor(() -> {
            // The drawer slides in as frames are drawn.
            screen.findViewById(R.id.filter_drawer_layout).computeScroll();
            RecyclerView list = screen.findViewById(R.id.multi_list_view);
            // The list of the drawer this tap opens (the drawer's earlier list goes as its own list comes in).
            if (list == null || list.getAdapter() != AppState.getInstance().Search_multi_List_Adpter) return null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.multi_select_list_txt);
                if (label.equals(text.getText().toString()) && text.getGlobalVisibleRect(new android.graphics.Rect())) return list.getChildAt(i);
            }
            // Not in sight once the drawer is open: she scrolls the list on.
            if (((DrawerLayout) screen.findViewById(R.id.filter_drawer_layout)).isDrawerOpen(GravityCompat.END)) list.scrollBy(0, list.getHeight() / 2);
            return null;
        });
        DashboardJobTest.assertSeen("the drawer's " + label + " row", row);
        return row;
    }

    /** She logs in, opens her filter from the chat assistant and chooses "only members who match my criteria". */
    private static Activity criteriaChosen() throws IOException {
        AppStart.logIn(AppStart.launch(), MEMBER, AppStart.PASSWORD);
        Activity screen = open(ContactDetailsJobTest.assistantOpens("CONTACT_WHO_CAN_SEEME"));
        View criteria = screen.findViewById(R.id.tvPrivacy2);
        DashboardJobTest.scrollTo(criteria);
        criteria.performClick();
        return screen;
    }

    /** Leaves the screen, which saves the filter after asking when it asks; the filter the stand-in keeps. */
    private static JsonObject savedOnLeaving(Activity screen, String field) {
        return savedOnLeaving(screen, MEMBER, field);
    }

    private static JsonObject savedOnLeaving(Activity screen, String member, String field) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.onBackPressed();
        if (ShadowDialog.getLatestDialog() != before) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return savedFilter(member, field);
    }

    /** The filter the stand-in keeps for member, once it holds field. */
    private static JsonObject savedFilter(String member, String field) {
        JsonObject saved = AppStart.waitFor(() -> {
            JsonObject settings = StubServer.get().store.member(member).getAsJsonObject("SETTINGS");
            JsonObject filter = settings == null ? null : settings.getAsJsonObject("updatecontactfilterinfo.php");
            return filter != null && filter.has(field) ? filter : null;
        });
        assertNotNull("the stand-in keeps the filter", saved);
        return saved;
    }

    /** The screen as the mailbox's and the matches' banners start it, once its saved filter and the castes of its religions are loaded. */
    static Activity open() throws IOException {
        return open(new Intent(RuntimeEnvironment.getApplication(), ContactFilterNew.class));
    }

    static Activity open(Intent intent) throws IOException {
        Activity screen = AppStart.open(intent);
        assertNotNull("the screen loads the saved filter",
                AppStart.waitFor(() -> screen.findViewById(R.id.llParent).getVisibility() == View.VISIBLE && screen.findViewById(R.id.comm_progressBar).getVisibility() == View.GONE ? Boolean.TRUE : null));
        assertNotNull("and the castes", AppStart.waitFor(() -> ReflectionHelpers.getField(screen, "casteParser")));
        return screen;
    }
}
