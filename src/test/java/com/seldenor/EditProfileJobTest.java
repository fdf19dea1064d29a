package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.EditSuccessPopup;
import com.seldenor.editprof.EqualityIntermediateActivity;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * S100001 edits his own profile: "about me", and each section of his own details (basic, religious, location, professional,
 * family, hobbies), saved to the server and shown again by the own profile; his opinions on equality, through the survey that
 * his own profile's Add opinion opens, kept by the server; an empty or too short "about me" and an emptied name are refused
 * before they are sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileJobTest {

    static final String ABOUT_ME = "A quiet engineer from Chennai who spends his weekends on hill treks and books.";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    private JsonObject before;

    /** The tests share one stand-in: the member goes back to what he was. */
    @Before
    public void keepMember() {
        before = member().deepCopy();
    }

    @After
    public void restoreMember() {
        restore(member(), before);
    }

    static JsonObject member() {
        return StubServer.get().store.member(AppStart.MEMBER);
    }

    /** Puts the member's fields back as they were, in the same object (which the store and its lists hold). */
    static void restore(JsonObject member, JsonObject saved) {
        for (String key : new ArrayList<>(member.keySet())) member.remove(key);
        for (Map.Entry<String, JsonElement> e : saved.entrySet()) member.add(e.getKey(), e.getValue());
    }

    /** Reads the field once: the stand-in may write it between a has and a get. */
    static String stored(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value != null ? value.getAsString() : "";
    }

    @Test
    public void savedAboutMeIsStoredAndShownAgain() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        String before = StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString();

        // The own profile as the dashboard and the mailbox open it.
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        TextView aboutMe = AppStart.waitFor(() -> own.findViewById(R.id.tv_mre_abt_me_det));
        assertNotNull("the own profile shows its sections", aboutMe);
        assertEquals(before, aboutMe.getText().toString());

        // Tapping "about me" opens its editor, filled with the saved text.
        DashboardJobTest.scrollTo(aboutMe);
        DashboardJobTest.assertSeen("about me", aboutMe);
        own.findViewById(R.id.mre_abt_me_Layout).performClick();
        Intent edit = shadowOf(own).getNextStartedActivityForResult().intent;
        assertEquals(ActivityEditProfile.class.getName(), edit.getComponent().getClassName());
        Activity editor = AppStart.open(edit);
        EditText text = editor.findViewById(R.id.my_own_det_et);
        assertNotNull("the editor loads the saved text", AppStart.waitFor(() -> text.getText().length() > 0 ? text : null));
        assertEquals(before, text.getText().toString());

        text.setText(ABOUT_ME);
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // screens started before the save
        }
        editor.findViewById(R.id.edit_save).performClick();
        Intent popup = AppStart.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() == null ? null
                : shadowOf(editor).getNextStartedActivityForResult().intent);
        assertNotNull("the save is answered", popup);
        assertEquals(EditSuccessPopup.class.getName(), popup.getComponent().getClassName());
        assertEquals(ABOUT_ME, StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString());

        // Back on the own profile, it is loaded again and shows the new text.
        editor.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(own);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(own);
        assertEquals(ABOUT_ME, AppStart.waitFor(() -> {
            TextView shown = own.findViewById(R.id.tv_mre_abt_me_det);
            return shown != null && shown.getText().toString().equals(ABOUT_ME) ? ABOUT_ME : null;
        }));
    }

    @Test
    public void emptyOrShortAboutMeIsRefused() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        String before = StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString();
        // The editor as the own profile opens it for "about me" (editpart 1).
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ActivityEditProfile.class);
        edit.putExtra("editpart", 1);
        Activity editor = AppStart.open(edit);
        EditText text = editor.findViewById(R.id.my_own_det_et);
        assertNotNull("the editor loads the saved text", AppStart.waitFor(() -> text.getText().length() > 0 ? text : null));

        String[][] cases = {{"", editor.getString(R.string.edit_own_des)}, {"Likes treks.", editor.getString(R.string.edit_own_min50)}};
        for (String[] typed : cases) {
            ShadowToast.reset();
            text.setText(typed[0]);
            editor.findViewById(R.id.edit_save).performClick();
            AppStart.settle(Duration.ofSeconds(2));
            assertEquals(Constants.fromAppHtml(typed[1]).toString(), ShadowToast.getTextOfLatestToast());
        }
        assertEquals("nothing is sent", before, StubServer.get().store.member(AppStart.MEMBER).get("ABOUTME").getAsString());
    }

    /** Back on an "about me" typed and not saved asks before leaving: the editor stays open with the typed text. */
    @Test
    public void backWithUnsavedAboutMeAsksFirst() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ActivityEditProfile.class);
        edit.putExtra("editpart", 1);
        Activity editor = AppStart.open(edit);
        EditText text = editor.findViewById(R.id.my_own_det_et);
        assertNotNull("the editor loads the saved text", AppStart.waitFor(() -> text.getText().length() > 0 ? text : null));
        text.setText(ABOUT_ME);

        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppStart.settle(Duration.ofMillis(300));
        assertTrue("the leaving is asked about", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse("the editor stays open", editor.isFinishing());
        assertEquals(ABOUT_ME, text.getText().toString());
    }

    @Test
    public void ownDetailsAreSavedAndShownAgain() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the own profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.bas_det_Layout)));
        JsonObject me = member();
        String select = own.getString(R.string.reg_profile_com_body_select);

        // Basic details, with his name and height (175 cm); a new height and the physical status he had not given.
        ActivityEditProfile basic = openSection(own, R.id.bas_det_Layout, 2, R.id.edit_name, stored(me, "NAME"));
        assertEquals("5 Ft 9 In", text(basic, R.id.edit_height_row));
        pick(basic, R.id.edit_height_row, 18, Constants.editProfileHeightArr[18]);
        pick(basic, R.id.edit_physical_status_row, 0, "Normal");
        save(basic, () -> basic.findViewById(R.id.edit_save).performClick(), () -> stored(me, "HEIGHT").equals("165") && stored(me, "PHYSICALSTATUS").equals("0"));
        assertEquals("5 Ft 5 In / 165 Cms", shown(own, basic, R.id.bas_det_DisplayLayout, R.string.vp_profile_height, "5 Ft 5 In / 165 Cms"));
        assertEquals("Normal", shown(own, null, R.id.bas_det_DisplayLayout, R.string.vp_profile_physicalstatus, "Normal"));

        // Religious information, with his religion; a star and one of its raasis.
        ActivityEditProfile religion = openSection(own, R.id.reg_info_Layout, 3, R.id.edit_religion_row, "Hindu");
        pick(religion, R.id.edit_star_row, 3, "Krittika");
        pick(religion, R.id.edit_rasi_row, 2, "Rishabam");
        save(religion, () -> religion.findViewById(R.id.edit_save).performClick(), () -> stored(me, "STAR").equals("3") && stored(me, "RAASI").equals("2"));
        assertEquals("Krittika", shown(own, religion, R.id.reg_info_DisplayLayout, R.string.vp_profile_star, "Krittika"));
        assertEquals("Rishabam", shown(own, null, R.id.reg_info_DisplayLayout, R.string.vp_profile_raasi, "Rishabam"));

        // Location, with his country and city; a citizenship of another country (which asks for his resident status)
        // and the ancestral origin he had not given.
        ActivityEditProfile location = openSection(own, R.id.loc_info_Layout, 4, R.id.edit_country_row, "India");
        assertEquals("New Delhi", text(location, R.id.edit_city_row));
        pick(location, R.id.citiship_row, 222, "United States of America");
        pick(location, R.id.resident_status_row, 2, "Permanent resident");
        if (location.findViewById(R.id.edit_ancest_org).isShown()) pick(location, R.id.edit_ancest_org, 2, "Karnataka");
        else ((EditText) location.findViewById(R.id.edit_ancest_org_txt)).setText("Karnataka");
        save(location, () -> location.findViewById(R.id.edit_save).performClick(), () -> stored(me, "CITIZENSHIP").equals("222"));
        assertEquals("2", stored(me, "RESIDENTSTATUS"));
        assertEquals("United States of America", shown(own, location, R.id.loc_info_DisplayLayout, R.string.vp_profile_citizenship, "United States of America"));
        assertEquals("Karnataka", shown(own, null, R.id.loc_info_DisplayLayout, R.string.vp_profile_ancestral_origin, "Karnataka"));

        // Professional details, with his education and occupation; the employment he had not given and a new occupation.
        ActivityEditProfile work = openSection(own, R.id.prof_info_Layout, 5, R.id.edit_education_row, "B.E. / B.Tech");
        assertEquals("Software Professional", text(work, R.id.edit_occupation_row));
        pick(work, R.id.emp_in_row, 2, "Private");
        pick(work, R.id.edit_occupation_row, 4, "Architect");
        save(work, () -> work.findViewById(R.id.edit_save).performClick(), () -> stored(me, "EMPLOYEDIN").equals("2") && stored(me, "OCCUPATION").equals("4"));
        assertEquals("Private", shown(own, work, R.id.prof_info_DisplayLayout, R.string.vp_profile_employedin, "Private"));
        assertEquals("Architect", shown(own, null, R.id.prof_info_DisplayLayout, R.string.vp_profile_occupation, "Architect"));

        // Family details, none given yet: the family's values, type and status that the form asks for, and the parents'
        // occupations.
        ActivityEditProfile family = openSection(own, R.id.fmly_det_Layout, 6, R.id.edit_famil_value, select);
        pick(family, R.id.edit_famil_value, 3, "Moderate");
        pick(family, R.id.edit_famil_type, 2, "Nuclear family");
        pick(family, R.id.edit_family_status, 2, "Upper middle class");
        pick(family, R.id.edit_father_occupation, 4, "Retired");
        pick(family, R.id.edit_mother_occupation, 1, "Homemaker");
        save(family, () -> family.findViewById(R.id.edit_save).performClick(), () -> stored(me, "FATHEROCCUPATION").equals("4") && stored(me, "MOTHEROCCUPATION").equals("1"));
        assertEquals("3", stored(me, "FAMILYVALUE"));
        assertEquals("Moderate", shown(own, family, R.id.fmly_det_DisplayLayout, R.string.bas_fam_val, "Moderate"));
        assertEquals("Nuclear family", shown(own, null, R.id.fmly_det_DisplayLayout, R.string.bas_fam_type, "Nuclear family"));
        assertEquals("Upper middle class", shown(own, null, R.id.fmly_det_DisplayLayout, R.string.bas_fam_stat, "Upper middle class"));
        assertEquals("Retired", shown(own, null, R.id.fmly_det_DisplayLayout, R.string.vp_profile_father_occupation, "Retired"));
        assertEquals("Homemaker", shown(own, null, R.id.fmly_det_DisplayLayout, R.string.vp_profile_mother_occupation, "Homemaker"));

        // Hobbies and interests, none given yet, as the dashboard opens them: two hobbies and a kind of music.
        Intent edit = new Intent(app, ActivityEditProfile.class);
        edit.putExtra("editpart", 8);
        ActivityEditProfile hobbies = (ActivityEditProfile) AppStart.open(edit);
        assertEquals(select, AppStart.waitFor(() -> text(hobbies, R.id.edit_hobies).isEmpty() ? null : text(hobbies, R.id.edit_hobies)));
        picks(hobbies, R.id.edit_hobies, new ChkBoxArrayClass(6, "Cooking", true), new ChkBoxArrayClass(18, "Photography", true));
        picks(hobbies, R.id.edit_music, new ChkBoxArrayClass(4, "Film songs", true));
        save(hobbies, () -> hobbies.findViewById(R.id.edit_save).performClick(), () -> stored(me, "HOBBIESSELECTED").equals("6~18") && stored(me, "MUSICSELECTED").equals("4"));
        assertEquals("Cooking, Photography", shown(own, hobbies, R.id.hoby_int_DisplayLayout, R.string.vp_profile_hobbies, "Cooking, Photography"));
        assertEquals("Film songs", shown(own, null, R.id.hoby_int_DisplayLayout, R.string.vp_profile_music, "Film songs"));
    }

    @Test
    public void emptiedNameIsRefused() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        AppStart.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The basic details as the own profile opens them (editpart 2).
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ActivityEditProfile.class);
        edit.putExtra("editpart", 2);
        Activity editor = AppStart.open(edit);
        EditText name = editor.findViewById(R.id.edit_name);
        assertNotNull("the form loads his name", AppStart.waitFor(() -> name.getText().length() > 0 ? name : null));

        ShadowToast.reset();
        name.setText("  ");
        editor.findViewById(R.id.edit_save).performClick();
        AppStart.settle(Duration.ofSeconds(2));
        assertEquals(editor.getString(R.string.edit2_name), ShadowToast.getTextOfLatestToast());
        assertEquals("nothing is sent", stored(before, "NAME"), stored(member(), "NAME"));
    }

    /** From the drawer's Edit profile, his Add opinion opens the equality survey: four opinions on its first page, two on its second, submitted and kept by the stand-in. */
    @Test
    public void equalityOpinionsAreSubmittedAndKept() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
        View row = DashboardJobTest.menuRow(home, DashboardJobTest.openMenu(home), R.string.lp_edit_prof);
        AppStart.settle(Duration.ofSeconds(1));
        shadowOf(app).clearNextStartedActivities();
        row.performClick();
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        // Found again on each look, scrolled to, until it stays in view: the own profile redraws its sections on its answer.
        TextView add = AppStart.waitFor(() -> {
            TextView shown = own.findViewById(R.id.tvAddEquality);
            if (shown == null || !shown.isShown() || !own.getString(R.string.add_opinion).contentEquals(shown.getText())) return null;
            shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            AppStart.settle(Duration.ofMillis(200));
            return shown.isShown() && shown.getGlobalVisibleRect(new android.graphics.Rect()) ? shown : null;
        });
        assertNotNull("his own profile offers Add opinion", add);
        DashboardJobTest.assertSeen("Add opinion", add);
        shadowOf(app).clearNextStartedActivities();
        add.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(EqualityIntermediateActivity.class.getName(), opened.getComponent().getClassName());
        Activity survey = AppStart.open(opened);
        JsonObject data = StubServer.get().store.data.getAsJsonObject("equality");
        RecyclerView list = survey.findViewById(R.id.rvQuestions);
        TextView submit = survey.findViewById(R.id.tvSubmit);
        JsonArray picked = new JsonArray();
        for (String page : new String[]{"1", "2"}) {
            JsonArray asked = data.getAsJsonObject("PAGES").getAsJsonObject(page).getAsJsonArray("QUESTIONS");
            String first = asked.get(0).getAsJsonObject().get("VALUE").getAsString();
            assertNotNull("page " + page + " lists its opinions", AppStart.waitFor(() -> list.isShown() && list.getChildCount() > 0
                    && first.contentEquals(((CheckBox) list.getChildAt(0).findViewById(R.id.chkQuestion)).getText()) ? list : null));
            for (int i = 0; i < data.get("PICKCOUNTPAGE" + page).getAsInt(); i++) {
                CheckBox opinion = list.getChildAt(i).findViewById(R.id.chkQuestion);
                DashboardJobTest.assertSeen("an opinion", opinion);
                opinion.performClick();
                assertTrue(opinion.isChecked());
                picked.add(asked.get(i).getAsJsonObject().get("KEY").getAsString());
            }
            AppStart.shot(survey, "equality-page-" + page);
            DashboardJobTest.assertSeen("the survey's submit", submit);
            assertEquals(survey.getString(page.equals("1") ? R.string.controls_continue : R.string.PCS_SUBMIT), submit.getText().toString());
            DashboardJobTest.assertSeen("its close", survey.findViewById(R.id.ibClose));
            submit.performClick();
        }
        TextView thanks = survey.findViewById(R.id.tvContent);
        assertNotNull("the survey thanks him", AppStart.waitFor(() -> data.get("FINALMSG").getAsString().contentEquals(thanks.getText()) ? thanks : null));
        AppStart.shot(survey, "equality-thanks");
        assertEquals("the stand-in keeps his opinions", picked, member().get("EQUALITY"));
        assertNotNull("the survey closes", AppStart.waitFor(() -> survey.isFinishing() ? survey : null));
    }

    /** Held sideways with a larger font, the equality survey's list scrolls: the opinion he ticked stays ticked, and no other shows ticked, as its rows are drawn again. */
    @Test
    public void equalityTickKeepsToItsOpinionAsTheListScrolls() throws IOException {
        RuntimeEnvironment.setQualifiers("+land");
        RuntimeEnvironment.setFontScale(1.3f);
        Application app = RuntimeEnvironment.getApplication();
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        AppStart.open(shadowOf(app).getNextStartedActivity());
        Activity survey = AppStart.open(new Intent(app, EqualityIntermediateActivity.class));
        RecyclerView list = survey.findViewById(R.id.rvQuestions);
        String ticked = StubServer.get().store.data.getAsJsonObject("equality").getAsJsonObject("PAGES").getAsJsonObject("1")
                .getAsJsonArray("QUESTIONS").get(0).getAsJsonObject().get("VALUE").getAsString();
        assertNotNull("the survey lists its opinions", AppStart.waitFor(() -> list.isShown() && list.getChildCount() > 0 ? list : null));
        CheckBox first = list.getChildAt(0).findViewById(R.id.chkQuestion);
        first.performClick();
        assertTrue(first.isChecked());
        // Down to its last opinion, then back up to its first.
        for (int way : new int[]{1, -1}) {
            assertTrue("the list scrolls", list.canScrollVertically(way));
            while (list.canScrollVertically(way)) {
                list.scrollBy(0, way * list.getHeight() / 2);
                AppStart.settle(Duration.ofMillis(200));
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                CheckBox shown = list.getChildAt(i).findViewById(R.id.chkQuestion);
                assertEquals("\"" + shown.getText() + "\" shows as he left it", ticked.contentEquals(shown.getText()), shown.isChecked());
            }
        }
    }

    /** S100004 (a Brahmin of subcaste Iyengar), from the drawer's Edit profile, picks Iyer from her subcaste row's list (the stand-in's subcastes of Brahmin): saved and shown. */
    @Test
    public void ownSubcasteIsPickedFromItsList() throws IOException {
        JsonObject her = StubServer.get().store.member("S100004"), saved = her.deepCopy();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppStart.logIn(AppStart.launch(), "S100004", AppStart.PASSWORD);
            HomeScreen home = (HomeScreen) AppStart.open(shadowOf(app).getNextStartedActivity());
            View row = DashboardJobTest.menuRow(home, DashboardJobTest.openMenu(home), R.string.lp_edit_prof);
            AppStart.settle(Duration.ofSeconds(1));
            shadowOf(app).clearNextStartedActivities();
            row.performClick();
            Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
            assertNotNull("her profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.reg_info_Layout)));
            ActivityEditProfile religion = openSection(own, R.id.reg_info_Layout, 3, R.id.edit_religion_row, "Hindu");
            assertEquals("Iyengar", text(religion, R.id.sub_caste_row));
            religion.findViewById(R.id.sub_caste_row).performClick();
            SearchFormJobTest.drawerRow(religion, R.id.edit_header, R.id.single_recyclerview, R.id.MultipleMatriId, "Iyer", "own-subcastes").performClick();
            SearchFormJobTest.drawerClosed(religion, R.id.edit_header);
            assertEquals("Iyer", text(religion, R.id.sub_caste_row));
            // A changed subcaste is confirmed before it is sent.
            religion.findViewById(R.id.edit_save).performClick();
            Activity confirm = AppStart.open(shadowOf(religion).getNextStartedActivity());
            DashboardJobTest.assertSeen("the confirmation's OK", confirm.findViewById(R.id.edit_ok));
            save(religion, () -> confirm.findViewById(R.id.edit_ok).performClick(), () -> stored(her, "SUBCASTEID").equals("101"));
            assertEquals("Iyer", shown(own, religion, R.id.reg_info_DisplayLayout, R.string.vp_profile_subcaste, "Iyer"));
        } finally {
            restore(her, saved);
        }
    }

    /** His family details: with three brothers picked, the brothers-married list offers three, which he picks. */
    @Test
    public void allBrothersMarriedArePickable() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the own profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.fmly_det_Layout)));
        ActivityEditProfile family = openSection(own, R.id.fmly_det_Layout, 6, R.id.edit_famil_value, own.getString(R.string.reg_profile_com_body_select));
        pick(family, R.id.edit_no_brothers, 3, "3");
        SearchFormJobTest.drawerClosed(family, R.id.edit_header);
        family.findViewById(R.id.edit_bro_married).performClick();
        SearchFormJobTest.drawerRow(family, R.id.edit_header, R.id.single_recyclerview, R.id.MultipleMatriId, "3", "brothers-married").performClick();
        SearchFormJobTest.drawerClosed(family, R.id.edit_header);
        assertEquals("3", text(family, R.id.edit_bro_married));
    }

    /** His religious details: Brahmin, his own caste, picked again; the gothra row then opens the stand-in's gothras of Brahmin, and one is picked. */
    @Test
    public void gothraStaysOpenAfterOwnCasteIsPickedAgain() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity login = AppStart.launch();
        AppStart.logIn(login, AppStart.MEMBER, AppStart.PASSWORD);
        shadowOf(app).clearNextStartedActivities();
        MailboxUtil.getInstance().callEditProfile(null, login, AppStart.MEMBER, 0);
        Activity own = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the own profile shows its sections", AppStart.waitFor(() -> own.findViewById(R.id.reg_info_Layout)));
        ActivityEditProfile religion = openSection(own, R.id.reg_info_Layout, 3, R.id.edit_religion_row, "Hindu");
        pick(religion, R.id.edit_caste_row, 11, "Brahmin");
        SearchFormJobTest.drawerClosed(religion, R.id.edit_header);
        shadowOf(app).clearNextStartedActivities();
        religion.findViewById(R.id.gothra_row).performClick();
        SearchFormJobTest.drawerRow(religion, R.id.edit_header, R.id.single_recyclerview, R.id.MultipleMatriId, "Vasishta", "own-gothras").performClick();
        SearchFormJobTest.drawerClosed(religion, R.id.edit_header);
        assertEquals("Vasishta", text(religion, R.id.gothra_row));
    }

    /** Taps a section of the own profile and opens the editor that it starts, once its form shows the member's value in field. */
    static ActivityEditProfile openSection(Activity own, int section, int editpart, int field, String value) throws IOException {
        DashboardJobTest.scrollTo(own.findViewById(section));
        DashboardJobTest.assertSeen("the section to edit", own.findViewById(section));
        own.findViewById(section).performClick();
        Intent edit = shadowOf(own).getNextStartedActivityForResult().intent;
        assertEquals(editpart, edit.getIntExtra("editpart", 0));
        ActivityEditProfile editor = (ActivityEditProfile) AppStart.open(edit);
        assertEquals("the form loads the present value", value, AppStart.waitFor(() -> value.equals(text(editor, field)) ? value : null));
        AppStart.shot(editor, "EditProfile-" + editpart + "-loaded");
        return editor;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /** Taps a row of the form, which opens the list of the right menu, and picks an entry of it there. */
    static void pick(ActivityEditProfile editor, int row, int key, String label) {
        editor.findViewById(row).performClick();
        editor.getUserSelectedVal(new ArrayClass(key, label));
        assertEquals(label, text(editor, row));
    }

    /** Taps a row of the form, which opens the right menu's list of checkboxes, and picks these entries of it there. */
    static void picks(ActivityEditProfile editor, int row, ChkBoxArrayClass... items) {
        editor.findViewById(row).performClick();
        editor.getUserSelectedMultiVal(new ArrayList<>(Arrays.asList(items)));
    }

    /** Saves the form; the server keeps what it sent and the app shows its success popup. */
    static void save(Activity editor, Runnable tap, Supplier<Boolean> kept) {
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // screens started before the save
        }
        ShadowToast.reset();
        tap.run();
        assertNotNull("the save is kept (" + ShadowToast.getTextOfLatestToast() + ")", AppStart.waitFor(() -> kept.get() ? Boolean.TRUE : null));
        Intent popup = AppStart.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() == null ? null
                : shadowOf(editor).getNextStartedActivityForResult().intent);
        assertNotNull("the save is answered", popup);
        assertEquals(EditSuccessPopup.class.getName(), popup.getComponent().getClassName());
    }

    /**
     * Back on the own profile (after the editor closes, when given), which loads the profile again: the value its table
     * shows for the label, once it shows the one expected.
     */
    static String shown(Activity own, Activity editor, int table, int label, String expected) throws IOException {
        if (editor != null) {
            editor.finish();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(own);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(own);
        }
        String found = AppStart.waitFor(() -> expected.equals(row(own, table, own.getString(label))) ? expected : null);
        View shown = own.findViewById(table);
        assertTrue("the section is shown", shown.isShown() && shown.getHeight() > 0);
        if (editor != null) {
            // scrolled to the section, for its picture
            int[] at = new int[2], scroll = new int[2];
            shown.getLocationInWindow(at);
            ((OwnProfileEdit) own).editscroll.getLocationInWindow(scroll);
            ((OwnProfileEdit) own).editscroll.scrollBy(0, at[1] - scroll[1] - 40);
            AppStart.settle(Duration.ofMillis(200));
            AppStart.shot(own, "OwnProfile-shows-" + expected.replaceAll("[^A-Za-z0-9]+", "_"));
        }
        return found == null ? row(own, table, own.getString(label)) : found;
    }

    /** The value of the row of a table of the own profile whose label is given; null without one. */
    static String row(Activity own, int table, String label) {
        TableLayout rows = own.findViewById(table);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TableRow) {
                TableRow r = (TableRow) rows.getChildAt(i);
                if (((TextView) r.getChildAt(0)).getText().toString().equals(label)) return ((TextView) r.getChildAt(1)).getText().toString();
            }
        }
        return null;
    }
}
