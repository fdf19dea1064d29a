package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.photo.AddPhotoAfterRegistration;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.registration.RegistrationSecondfrag;
import com.seldenor.registration.RegistrationThirdfrag;
import com.seldenor.registration.RegistrationVerifyfrag;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;

import listing.ListingParams;
import stubserver.StubServer;

/** Pages 2 and 3 make the member at the stand-in, his texted PIN verifies his mobile on page 4, ProfileComplete and the photo screen open; he then logs in and completes his profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RegistrationCompleteJobTest {

    /** The member the registration made, who then logs in. */
    static String registered;

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /** A new process starts with no profile chosen for page 1 (RegistrationFlowJobTest sends that page empty). */
    @AfterClass
    public static void forgetTheProfileFor() {
        session.ProfileSession.profileFor = null;
        session.ProfileSession.profileForKey = 0;
    }

    /**
     * A woman (her parents register her, mother tongue Malayalam, whose ancestral origin page 3 asks) fills page 3;
     * help-me-write (NeedHelpReg) brings back the stand-in's paragraph written from her own age, mother tongue and family,
     * then the tag and hobby she picked; sent without her origin page 3 shows its message, and with it picked goes on.
     */
    @Test
    public void aboutMeHelpWritesThePicks() throws Exception {
        RegistrationActivity reg = pageOneSent(9, "Anjali", 3, "9876505679", "anjali.reg@example.com", "anjali777").get();
        // Her mother tongue lists no castes of its own; "show more" lists them all.
        RegistrationFlowJobTest.pick(reg, R.id.regEtCaste, 9999);
        fillPageTwo(reg);
        reg.findViewById(R.id.regSubmitTwo).performClick();
        assertNotNull("page 3: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationThirdfrag ? 1 : null));
        fillPageThree(reg);

        // Help me write: the stand-in's tags and hobbies show as chips; two tags and a hobby are tapped and Done returns the text to page 3.
        reg.findViewById(R.id.need_help).performClick();
        Intent asked = shadowOf(reg).getNextStartedActivityForResult().intent;
        Activity help = AppStart.open(asked);
        for (String tag : new String[]{"Honest", "Caring", "Cooking"}) {
            RecyclerView chips = help.findViewById(tag.equals("Cooking") ? R.id.hobbiesRecycleView : R.id.describeRecycleView);
            View chip = AppStart.waitFor(() -> {
                for (int i = 0; i < chips.getChildCount(); i++)
                    if (tag.equals(((TextView) chips.getChildAt(i).findViewById(R.id.hobbiesTags)).getText().toString())) return chips.getChildAt(i);
                return null;
            });
            assertNotNull("the chip " + tag, chip);
            chip.findViewById(R.id.holder).performClick();
        }
        help.findViewById(R.id.actionDone).performClick();
        assertTrue(help.isFinishing());
        shadowOf(reg).receiveResult(asked, shadowOf(help).getResultCode(), shadowOf(help).getResultIntent());
        AppStart.settle(Duration.ofMillis(300));
        int age = Period.between(LocalDate.of(1993, 1, 20), LocalDate.now()).getYears();
        assertEquals("My daughter is a " + age + " year old Malayalam speaking Software Professional. She comes from a middle class, orthodox, nuclear family."
                + "\n\nI would describe myself as honest and caring.\n\nMy hobbies and interests include cooking.",
                ((TextView) reg.findViewById(R.id.reg_et_aboutme)).getText().toString());

        // Sent without her ancestral origin: the page's own message, and page 3 stays; with Kerala picked it goes on.
        reg.findViewById(R.id.regSubmitThree).performClick();
        AppStart.settle(Duration.ofMillis(300));
        TextView missing = reg.findViewById(R.id.errAncestrialTxt);
        assertEquals(reg.getString(R.string.ancestral_msg), missing.getText().toString());
        assertTrue(missing.isShown() && missing.getWidth() > 0);
        AppStart.shot(reg, "registration-page3-origin");
        assertTrue(page(reg) instanceof RegistrationThirdfrag);
        RegistrationFlowJobTest.pick(reg, R.id.regEtAncestrial, 3);
        reg.findViewById(R.id.regSubmitThree).performClick();
        assertNotNull("page 4: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationVerifyfrag ? 1 : null));
        // The store as it was, without her, and the page's holder as a new process starts it, with no origin picked.
        assertNotNull(StubServer.get().store.members.remove(AppState.getInstance().getMemberMatriID()));
        state.CountryState.ancestralOrigin = "";
    }

    /** Page 3 writes its paragraph again for a later pick (joint family) and keeps every paragraph he typed under it. */
    @Test
    public void aboutMeKeepsEveryParagraphHeTyped() throws Exception {
        RegistrationActivity reg = pageOneSent(1, "Murali", 5, "9876505691", "murali.reg@example.com", "murali777").get();
        fillPageTwo(reg);
        reg.findViewById(R.id.regSubmitTwo).performClick();
        assertNotNull("page 3: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationThirdfrag ? 1 : null));
        fillPageThree(reg);
        TextView aboutField = reg.findViewById(R.id.reg_et_aboutme);
        String his = "\n\nI work in Chennai.\n\nI play the veena.\n\nI read Tamil novels.";
        aboutField.setText(aboutField.getText() + his);
        AppStart.settle(Duration.ofMillis(300));
        reg.findViewById(R.id.regJointfam).performClick();
        answered();
        String about = aboutField.getText().toString();
        assertTrue(about, about.contains("joint family") && about.endsWith(his));
    }

    @Test
    public void fourPagesMakeAVerifiedMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The login screen's registration, kept in hand to pause and resume it around the PIN check.
        ActivityController<RegistrationActivity> host = pageOneSent(8, "Vignesh", 5, "9876505678", "vignesh.reg@example.com", "vignesh77");
        RegistrationActivity reg = host.get();
        fillPageTwo(reg);
        ((TextView) reg.findViewById(R.id.regSubCasteFreeTxt)).setText("Vadama");
        ((TextView) reg.findViewById(R.id.regGothramFreeTxt)).setText("Kaundinya");
        reg.findViewById(R.id.regSubmitTwo).performClick();
        assertNotNull("page 3: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationThirdfrag ? 1 : null));

        // Page 3: height, education, employed in, occupation, family, income; over the paragraph the page writes from them he types his own.
        fillPageThree(reg);
        RegistrationFlowJobTest.pick(reg, R.id.regEtIncomeRI, 5);
        TextView aboutField = reg.findViewById(R.id.reg_et_aboutme);
        assertTrue("the written paragraph", aboutField.getText().toString().contains("orthodox"));
        String about = "A software engineer from Chennai who enjoys carnatic music and long walks.";
        aboutField.setText(about);
        AppStart.settle(Duration.ofMillis(300));
        reg.findViewById(R.id.regSubmitThree).performClick();
        assertNotNull("page 4: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationVerifyfrag ? 1 : null));
        String id = registered = AppState.getInstance().getMemberMatriID();
        JsonObject member = StubServer.get().store.member(id);
        assertNotNull("the stand-in made the member " + id, member);
        assertEquals("Vignesh|M|91|9876505678|11|2|1|5", String.join("|", field(member, "NAME"), field(member, "GENDER"), field(member, "COUNTRYCODE"),
                field(member, "MOBILENO"), field(member, "CASTE"), field(member, "EDUCATION"), field(member, "OCCUPATION"), field(member, "ANNUALINCOME")));
        assertEquals(about, field(member, "ABOUTME"));
        assertEquals("170|98|4|401", field(member, "HEIGHT") + "|" + field(member, "COUNTRY") + "|" + field(member, "STATE") + "|" + field(member, "CITY"));
        assertEquals("vignesh77", field(member, "PASSWORD"));
        // page 2's caste no bar, subcaste, gothra and children (never married: none, not living with him)
        assertEquals("Y|Vadama|Kaundinya|0|N", String.join("|", field(member, "SAMECASTE"), field(member, "SUBCASTE"), field(member, "GOTHRA"),
                field(member, "NOOFCHILDREN"), field(member, "CHILDLIVINGWITHME")));
        assertEquals("false", field(member, "PHONEVERIFIED"));

        // Page 4: resend PIN texts a new PIN to his id's mobile.
        String first = StubServer.get().store.otps.get(id);
        reg.findViewById(R.id.resend_pin).performClick();
        assertNotNull("a new PIN: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> first.equals(StubServer.get().store.otps.get(id)) ? null : 1));
        AppStart.settle(Duration.ofMillis(300));
        // A PIN of 5 digits is refused on the page; another PIN than the one texted is refused by the stand-in.
        String pin = StubServer.get().store.otps.get(id);
        TextView pinField = reg.findViewById(R.id.mobilePinno);
        AppStart.shot(reg, "registration-page4");
        DashboardJobTest.assertSeen("page 4's PIN field", pinField);
        DashboardJobTest.assertSeen("page 4's verify", reg.findViewById(R.id.mobileVerify));
        shadowOf(app).clearNextStartedActivities();
        pinField.setText("12345");
        reg.findViewById(R.id.mobileVerify).performClick();
        assertEquals(reg.getString(R.string.enter_six_digit_pin), ShadowToast.getTextOfLatestToast());
        pinField.setText(pin.equals("111111") ? "222222" : "111111");
        reg.findViewById(R.id.mobileVerify).performClick();
        Activity refused = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull(AppStart.waitFor(() -> refused.isFinishing() ? Boolean.TRUE : null));
        assertEquals(refused.getString(R.string.enter_valid_pin), ((TextView) refused.findViewById(R.id.progress_msg)).getText().toString());
        assertEquals("false", field(member, "PHONEVERIFIED"));
        // The PIN texted to him (kept by the stand-in) goes to the verify screen, which closes on success.
        pinField.setText(pin);
        reg.findViewById(R.id.mobileVerify).performClick();
        Activity check = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the verify screen closes", AppStart.waitFor(() -> check.isFinishing() ? Boolean.TRUE : null));
        assertEquals("true", field(member, "PHONEVERIFIED"));
        host.pause().resume();
        AppStart.settle(Duration.ofMillis(500));
        assertEquals(AddPhotoAfterRegistration.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ProfileComplete.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the next start the new member logs in with his id and the password he chose and reaches the home screen (his mobile verified); then ProfileComplete sends his second number. */
    @Test
    public void registeredMemberLogsIn() throws Exception {
        assertNotNull("registered first", registered);
        Activity login = AppStart.launch();
        TextView error = AppStart.logIn(login, registered, "vignesh77");
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertNotNull("logged in: " + error.getText() + " " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(com.seldenor.home.HomeScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(registered, AppState.getInstance().getMemberMatriID());

        // ProfileComplete (opened after page 4): a 5-digit second number is refused on the screen; a valid one is sent and the partner preference onboarding follows.
        Activity complete = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ProfileComplete.class));
        // The horoscope's birth country is preselected from the stand-in's countries (genhorodet.php) by the country of page 2.
        assertEquals("India", AppStart.waitFor(() -> { String c = ((TextView) complete.findViewById(R.id.horo_country)).getText().toString(); return c.isEmpty() ? null : c; }));
        TextView alternate = complete.findViewById(R.id.registration_frm_et_id_alternate_mobileno);
        DashboardJobTest.scrollTo(alternate);
        DashboardJobTest.assertSeen("the second number's field", alternate);
        DashboardJobTest.scrollTo(complete.findViewById(R.id.reg_btn_complete));
        AppStart.shot(complete, "profile-complete-foot");
        DashboardJobTest.assertSeen("the form's submit", complete.findViewById(R.id.reg_btn_complete));
        alternate.setText("98765");
        complete.findViewById(R.id.reg_btn_complete).performClick();
        assertEquals(com.seldenor.common.Constants.fromAppHtml(complete.getString(R.string.error130)).toString(), ((TextView) complete.findViewById(R.id.errmobiletxt)).getText().toString());
        assertFalse(complete.isFinishing());
        alternate.setText("9123456789");
        complete.findViewById(R.id.reg_btn_complete).performClick();
        Intent onboard = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.seldenor.home.Reg_PartnerPreferenceOnboard.class.getName(), onboard.getComponent().getClassName());
        assertNotNull("the stand-in keeps the second number", AppStart.waitFor(() -> field(StubServer.get().store.member(registered), "ALTERNATEMOBILE").equals("9123456789") ? 1 : null));
    }

    /**
     * A new member whose registration answer names no web apps' address is shown the partner preference onboarding's
     * own form: its age field opens the age chooser in the drawer at its side.
     */
    @Test
    public void onboardingFormOfANewMemberChoosesTheAges() throws Exception {
        try {
            Activity preference = onboarding();
            DashboardJobTest.assertSeen("the page's heading", preference.findViewById(R.id.regpptoptxt));
            View save = preference.findViewById(R.id.reg_btn_complete);
            DashboardJobTest.scrollTo(save);
            DashboardJobTest.assertSeen("the preference's submit", save);
            DrawerLayout drawer = preference.findViewById(R.id.refine_drawer_layout);
            preference.findViewById(R.id.regAge_pp).performClick();
            assertNotNull("the chooser opens", AppStart.waitFor(() -> {
                drawer.computeScroll();
                return drawer.isDrawerOpen(GravityCompat.END) ? Boolean.TRUE : null;
            }));
            AppStart.shot(preference, "partner-preference-age");
            DashboardJobTest.assertSeen("the age chooser", preference.findViewById(R.id.refine_right_menu_frame));
        } finally {
            forgetNewMember();
        }
    }

    /**
     * The new member's onboarding picks, by taps across its sections (ages, height, income in rupees, Brahmin and his
     * subcaste Iyer, Karnataka and its city, Bachelors, an occupation group, vegetarian), go with its submit to his
     * partner preference (EDITFORM 13) under the names his preference editors read; his own profile stays as registered.
     */
    @Test
    public void onboardingSubmitKeepsThePicksInHisPartnerPreference() throws Exception {
        try {
            Activity preference = onboarding();
            JsonObject him = StubServer.get().store.member(newMember), own = him.deepCopy();
            range(preference, R.id.regAge_pp, "25 yrs", "30 yrs");
            range(preference, R.id.regHeight_pp, "5 Ft", "6 Ft");
            range(preference, R.id.regIncome_pp, "Rs. 4 Lakh to 5 Lakh", "Rs. 9 Lakh to 10 Lakh");
            preference.findViewById(R.id.regReligion_pp).performClick();
            SearchFormJobTest.drawerRow(preference, R.id.refine_drawer_layout, R.id.single_recyclerview, R.id.MultipleMatriId, "Hindu", null).performClick();
            SearchFormJobTest.drawerClosed(preference, R.id.refine_drawer_layout);
            ticks(preference, R.id.regCaste_pp, R.id.cbOccuHeaderText, "Brahmin");
            ticks(preference, R.id.regSubCaste_pp, R.id.cbOccuName, "Iyer");
            ticks(preference, R.id.regCountry_pp, R.id.multi_select_list_txt, "India");
            ticks(preference, R.id.regState_pp, R.id.multi_select_list_txt, "Karnataka");
            ticks(preference, R.id.regCity_pp, R.id.multi_select_list_txt, "Bengaluru");
            // a cluster's header ticks its degrees shown (M.B.B.S.), and again unticks them
            ticks(preference, R.id.regEducation_pp, R.id.multi_select_list_txt, "Medicine and management", "Bachelors", "Medicine and management");
            ticks(preference, R.id.regOccupation_pp, R.id.cbOccuHeaderText, "Professionals");
            ticks(preference, R.id.reglifestyle_ppStatus, R.id.multi_select_list_txt, "Doesn't matter", "Non vegetarian", "Eggetarian");
            assertEquals("Rs. 4 Lakh to 5 Lakh - Rs. 9 Lakh to 10 Lakh", ((TextView) preference.findViewById(R.id.regIncome_pp)).getText().toString());
            assertEquals("Iyer", ((TextView) preference.findViewById(R.id.regSubCaste_pp)).getText().toString());
            assertEquals("Bachelors", ((TextView) preference.findViewById(R.id.regEducation_pp)).getText().toString());
            assertEquals("Software Professional, Doctor, Teacher, Architect", ((TextView) preference.findViewById(R.id.regOccupation_pp)).getText().toString());
            assertEquals("Vegetarian", ((TextView) preference.findViewById(R.id.reglifestyle_ppStatus)).getText().toString());
            View save = preference.findViewById(R.id.reg_btn_complete);
            DashboardJobTest.scrollTo(save);
            AppStart.shot(preference, "onboarding-picked");
            save.performClick();
            assertNotNull("his preference is kept", AppStart.waitFor(() -> him.has("PARTNERPREF") && "25".equals(field(him.getAsJsonObject("PARTNERPREF"), "STAGE")) ? 1 : null));
            answered();
            JsonObject pp = him.getAsJsonObject("PARTNERPREF");
            String[] keys = {"ENDAGE", "STHEIGHT", "ENDHEIGHT", "FROMINCOME", "TOINCOME", "RELIGION", "CASTE", "SUBCASTE", "COUNTRY", "STATE", "CITY", "EDUCATION", "OCCUPATION", "EATINGHABITS"};
            StringBuilder kept = new StringBuilder();
            for (String key : keys) kept.append(key).append('=').append(field(pp, key)).append(' ');
            // heights in centimetres, incomes as positions of the professional form's rupee list (from "Any")
            assertEquals("ENDAGE=30 STHEIGHT=152 ENDHEIGHT=183 FROMINCOME=5 TOINCOME=10 RELIGION=1 CASTE=11 SUBCASTE=101 COUNTRY=98 STATE=2 CITY=201 EDUCATION=555 OCCUPATION=1~2~3~4 EATINGHABITS=1 ",
                    kept.toString());
            own.remove("PARTNERPREF");
            JsonObject after = him.deepCopy();
            after.remove("PARTNERPREF");
            assertEquals("his own profile", own, after);
            // his own profile's partner preference, and its editors, show the picks
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            MailboxUtil.getInstance().callEditProfile(null, preference, newMember, 0);
            Activity profile = AppStart.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertNotNull("his profile shows its sections", AppStart.waitFor(() -> profile.findViewById(R.id.part_pref_bas_det_Layout)));
            assertEquals("Vegetarian", EditProfileJobTest.shown(profile, null, R.id.part_pref_bas_det_DisplayLayout, R.string.vp_profile_eating_habits, "Vegetarian"));
            EditProfileJobTest.openSection(profile, R.id.part_pref_bas_det_Layout, 9, R.id.pp_agefrm_row, "25 Yrs").finish();
            EditProfileJobTest.openSection(profile, R.id.part_pref_prof_info_Layout, 10, R.id.edu_row, "Bachelors").finish();
            EditProfileJobTest.openSection(profile, R.id.part_pref_loc_info_Layout, 11, R.id.count_row, "India").finish();
        } finally {
            forgetNewMember();
        }
    }

    /** The onboarding's range row opens its chooser, whose from and to lists pick the two labels; Done keeps them. */
    private static void range(Activity preference, int row, String from, String to) {
        preference.findViewById(row).performClick();
        DrawerLayout drawer = preference.findViewById(R.id.refine_drawer_layout);
        assertNotNull("the chooser opens", AppStart.waitFor(() -> {
            drawer.computeScroll();
            View list = preference.findViewById(R.id.refsrch_annual_from);
            return drawer.isDrawerOpen(GravityCompat.END) && list != null && list.getGlobalVisibleRect(new android.graphics.Rect()) ? Boolean.TRUE : null;
        }));
        RefineResultsJobTest.pick(preference.findViewById(R.id.refsrch_annual_from), from);
        RefineResultsJobTest.pick(preference.findViewById(R.id.refsrch_annual_to), to);
        preference.findViewById(R.id.multi_search_button).performClick();
        SearchFormJobTest.drawerClosed(preference, R.id.refine_drawer_layout);
    }

    /** The onboarding's list row opens its list in the drawer, where each label's row is tapped; Done keeps the ticks. */
    private static void ticks(Activity preference, int row, int textId, String... labels) throws IOException {
        preference.findViewById(row).performClick();
        for (String label : labels) {
            SearchFormJobTest.drawerRow(preference, R.id.refine_drawer_layout, R.id.multi_list_view, textId, label, null).performClick();
            AppStart.settle(Duration.ofMillis(100)); // the list drawn again, as before a member's next tap
        }
        preference.findViewById(R.id.multi_search_button).performClick();
        SearchFormJobTest.drawerClosed(preference, R.id.refine_drawer_layout);
    }

    /**
     * Parents registering their daughter in India and skipping page 4's PIN are shown the registration's packages for
     * their daughter (ProfileComplete and the photo screen open over them); after ProfileComplete the partner preference
     * onboarding's submit takes them to the home screen.
     */
    @Test
    public void parentsSkippingThePinSeeTheirDaughtersPackagesThenHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            RegistrationActivity reg = pageFour(9, "Divya", "9876505681", "divya.reg@example.com", "divya777").get();
            shadowOf(app).clearNextStartedActivities();
            View skip = reg.findViewById(R.id.skipnow);
            AppStart.shot(reg, "registration-page4-skip");
            DashboardJobTest.assertSeen("page 4's Skip", skip);
            skip.performClick();
            java.util.Map<String, Intent> started = new java.util.HashMap<>();
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.put(i.getComponent().getClassName(), i);
            assertTrue(started.keySet().toString(), started.containsKey(ProfileComplete.class.getName()) && started.containsKey(AddPhotoAfterRegistration.class.getName()));
            Intent upgrade = started.get(com.seldenor.upgrade.UpgradeMain.class.getName());
            assertNotNull("the Skip opens the registration's upgrade screen", upgrade);
            assertTrue(upgrade.getBooleanExtra("parentreg", false));
            AppStart.open(upgrade);
            Intent chooser = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull("the packages reply opens the chooser", chooser);
            Activity packages = AppStart.open(chooser);
            View tab = AppStart.waitFor(() -> ((androidx.fragment.app.FragmentActivity) packages).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.seldenor.upgrade.ChooseThreeMonthsFrag && f.getView() != null).map(androidx.fragment.app.Fragment::getView).findFirst().orElse(null));
            assertNotNull("the three-month tab is shown", tab);
            // The banner's words are for their daughter (the registration's single card keeps the banner itself hidden).
            assertEquals(packages.getString(R.string.reg_promo_daughter), ((TextView) tab.findViewById(R.id.reg_promotext)).getText().toString());
            AppStart.shot(packages, "registration-packages-daughter");
            DashboardJobTest.assertSeen("the package's rate", tab.findViewById(R.id.package_actual_price));

            shadowOf(app).clearNextStartedActivities();
            Activity complete = AppStart.open(started.get(ProfileComplete.class.getName()));
            complete.findViewById(R.id.reg_btn_complete).performClick();
            Intent onboard = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(com.seldenor.home.Reg_PartnerPreferenceOnboard.class.getName(), onboard.getComponent().getClassName());
            AppStart.open(onboard).findViewById(R.id.reg_btn_complete).performClick();
            Intent home = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull("the onboarding's submit goes on", home);
            assertEquals(com.seldenor.home.HomeScreen.class.getName(), home.getComponent().getClassName());
        } finally {
            forgetNewMember();
        }
    }

    /** The member that pageFour() registered, whom forgetNewMember() removes. */
    static String newMember;

    /**
     * A man registering himself as a new member is: pages 1 to 4 (his texted PIN verified), then ProfileComplete's
     * form, which opens the partner preference onboarding (returned).
     */
    static Activity onboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RegistrationActivity> host = pageFour(1, "Karthik", "9876505680", "karthik.reg@example.com", "karthik77");
        RegistrationActivity reg = host.get();
        shadowOf(app).clearNextStartedActivities();
        ((TextView) reg.findViewById(R.id.mobilePinno)).setText(StubServer.get().store.otps.get(newMember));
        reg.findViewById(R.id.mobileVerify).performClick();
        Activity check = AppStart.open(shadowOf(app).getNextStartedActivity());
        assertNotNull("the verify screen closes", AppStart.waitFor(() -> check.isFinishing() ? Boolean.TRUE : null));
        host.pause().resume();
        AppStart.settle(Duration.ofMillis(500));
        assertEquals(AddPhotoAfterRegistration.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Activity complete = AppStart.open(shadowOf(app).getNextStartedActivity());
        ((TextView) complete.findViewById(R.id.registration_frm_et_id_alternate_mobileno)).setText("9123456780");
        complete.findViewById(R.id.reg_btn_complete).performClick();
        Intent onboard = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(com.seldenor.home.Reg_PartnerPreferenceOnboard.class.getName(), onboard.getComponent().getClassName());
        Activity preference = AppStart.open(onboard);
        // as a member sees it: filled from his preference, which its submit sends
        assertNotNull("the form is filled from his preference", AppStart.waitFor(() -> ((TextView) preference.findViewById(R.id.regAge_pp)).getText().length() > 0 ? 1 : null));
        // his preference's answer refills it (a session's earlier member's may show until then)
        answered();
        return preference;
    }

    /**
     * Pages 1 to 3 of a new member in India (the profile for himself 1, a son 8 or a daughter 9), sent; page 4 shows and
     * newMember is the member made. The stand-in answers this registration without the web apps' address (settings
     * registrationWebApps, put back after), so the session keeps the app's own onboarding, packages and payment
     * screens, as no login has set the address.
     */
    static ActivityController<RegistrationActivity> pageFour(int profileFor, String name, String mobile, String email, String password) throws Exception {
        com.google.gson.JsonObject settings = StubServer.get().store.data.getAsJsonObject("settings");
        settings.addProperty("registrationWebApps", false);
        ActivityController<RegistrationActivity> host;
        try {
            host = pageOneSent(profileFor, name, 5, mobile, email, password);
            RegistrationActivity reg = host.get();
            fillPageTwo(reg);
            reg.findViewById(R.id.regSubmitTwo).performClick();
            assertNotNull("page 3: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationThirdfrag ? 1 : null));
            fillPageThree(reg);
            RegistrationFlowJobTest.pick(reg, R.id.regEtIncomeRI, 5);
            ((TextView) reg.findViewById(R.id.reg_et_aboutme)).setText("A software engineer from Chennai who enjoys carnatic music and long walks.");
            AppStart.settle(Duration.ofMillis(300));
            reg.findViewById(R.id.regSubmitThree).performClick();
            assertNotNull("page 4: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationVerifyfrag ? 1 : null));
        } finally {
            settings.addProperty("registrationWebApps", true);
        }
        newMember = AppState.getInstance().getMemberMatriID();
        return host;
    }

    /**
     * The registration's package screen that the new member of onboarding(), registered in India, reaches: the
     * onboarding's submit opens the interests to his suggested matches (BulkEiPromo), whose Skip opens the upgrade
     * screen of the registration (UpgradeMain with "parentreg"), which opens the packages chooser.
     */
    static Activity registeredPackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity preference = onboarding();
        preference.findViewById(R.id.reg_btn_complete).performClick();
        Intent bulk = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the onboarding opens the interests to his matches", bulk);
        assertEquals(com.seldenor.editprof.BulkEiPromo.class.getName(), bulk.getComponent().getClassName());
        Activity interests = AppStart.open(bulk);
        TextView yes = interests.findViewById(R.id.yes_btn);
        Boolean suggested = AppStart.waitFor(() -> yes.isShown() ? Boolean.TRUE : null);
        assertNotNull("his suggested matches (his preference " + StubServer.get().store.member(newMember).get("PARTNERPREF") + ")", suggested);
        AppStart.shot(interests, "registration-interests");
        DashboardJobTest.assertSeen("a match's interest", yes);
        shadowOf(interests).clickMenuItem(R.id.signup_me);
        Intent upgrade = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the interests' Skip opens the registration's upgrade screen", upgrade);
        assertEquals(com.seldenor.upgrade.UpgradeMain.class.getName(), upgrade.getComponent().getClassName());
        assertTrue(upgrade.getBooleanExtra("parentreg", false));
        assertEquals(1, upgrade.getIntExtra("bywhom", 0));
        AppStart.open(upgrade);
        Intent chooser = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the packages reply opens the chooser", chooser);
        assertEquals(com.seldenor.upgrade.ChooseUpgradePackages.class.getName(), chooser.getComponent().getClassName());
        return AppStart.open(chooser);
    }

    /** The store as it was without the member of onboarding(), and page 1 with no profile chosen, as a new process starts. */
    static void forgetNewMember() {
        if (newMember != null) {
            // His screens' requests are answered and handled first: the stand-in answers an unknown member's with ERRCODE
            // 666, which would log out the app of the next test (OkHttp names its thread after the call it runs; the
            // chat socket's polls, which an earlier test's chat may keep up, are left aside).
            int[] quiet = {0};
            String server = "OkHttp " + StubServer.get().baseUrl();
            AppStart.waitFor(() -> {
                boolean calling = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith(server) && !t.getName().contains("socket.io"));
                quiet[0] = calling ? 0 : quiet[0] + 1;
                return quiet[0] >= 10 ? 1 : null;
            });
            StubServer.get().store.members.remove(newMember);
            // The app's member id is static and would outlive this test in the shared JVM: the next test's first request
            // would report the removed member's status (userstatusupdate.php), refused so. A new process has none.
            AppState.getInstance().setMemberMatriID("");
        }
        newMember = null;
        // Nor has a new process skipped page 4 or registered anybody's profile.
        AppState.getInstance().frommobverifyskip = 0;
        AppState.getInstance().MemProfilecreatedfor = 0;
        forgetTheProfileFor();
    }

    private static String field(JsonObject member, String key) {
        return stubserver.Store.str(member, key);
    }

    /** The login screen's registration, as a first start opens it, with page 1 filled (profile for himself 1, a man, for a son 8 or a daughter 9, born 20 January 1993) and sent: page 2 shows. */
    static ActivityController<RegistrationActivity> pageOneSent(int profileFor, String name, int motherTongue, String mobile, String email, String password) throws IOException {
        ActivityController<RegistrationActivity> host = pageOneFilled(profileFor, name, motherTongue, mobile, email, password);
        RegistrationActivity reg = host.get();
        reg.findViewById(R.id.regSubmitOne).performClick();
        assertNotNull("page 2: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> page(reg) instanceof RegistrationSecondfrag ? 1 : null));
        return host;
    }

    /** The login screen's registration, as a first start opens it, with page 1 filled as pageOneSent fills it, not yet sent. */
    static ActivityController<RegistrationActivity> pageOneFilled(int profileFor, String name, int motherTongue, String mobile, String email, String password) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppState.getInstance().setCatlogueVersion("");
        // A new process knows no member's type yet; an earlier test's member's would outlive it in the shared JVM.
        AppState.getInstance().setMemberType("");
        Activity splash = AppStart.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertNotNull(AppStart.waitFor(() -> splash.findViewById(R.id.login_frm_btn_new_login)));
        ActivityController<RegistrationActivity> host = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RegistrationActivity reg = host.get();
        assertNotNull(AppStart.waitFor(() -> reg.findViewById(R.id.regSubmitOne)));
        RegistrationFlowJobTest.pick(reg, R.id.regEtProfilefor, profileFor);
        if (profileFor == 1) reg.findViewById(R.id.regGenderMale).performClick();
        ((TextView) reg.findViewById(R.id.regEtName)).setText(name);
        RegistrationFlowJobTest.choose(reg, R.id.dobYear, "1993");
        RegistrationFlowJobTest.choose(reg, R.id.dobMonth, null);
        RegistrationFlowJobTest.choose(reg, R.id.dobDate, "20");
        RegistrationFlowJobTest.pick(reg, R.id.regEtReligion, 1);
        RegistrationFlowJobTest.pick(reg, R.id.regEtMtongue, motherTongue);
        // The mobile's country: India, the country of his IP.
        assertNotNull(AppStart.waitFor(() -> ((TextView) reg.findViewById(R.id.regEtCcode)).getText().length() == 0 ? null : 1));
        ((TextView) reg.findViewById(R.id.regEtMobileno)).setText(mobile);
        ((TextView) reg.findViewById(R.id.regEtEmail)).setText(email);
        ((TextView) reg.findViewById(R.id.regEtPassword)).setText(password);
        AppStart.settle(Duration.ofMillis(200));
        return host;
    }

    /** Page 2 (India comes from the mobile's country): marital status, caste, state, then a city of the state's list; another community is welcome. */
    static void fillPageTwo(RegistrationActivity reg) {
        RegistrationFlowJobTest.choose(reg, R.id.regMaritalStatus, null);
        RegistrationFlowJobTest.pick(reg, R.id.regEtCaste, 11);
        RegistrationFlowJobTest.pick(reg, R.id.regEtState, 4);
        assertNotNull("the state's cities", AppStart.waitFor(() -> ListingParams.cityMap));
        AppStart.settle(Duration.ofMillis(500));
        RegistrationFlowJobTest.pick(reg, R.id.regEtCity, 401);
        reg.findViewById(R.id.OthercommYes).performClick();
    }

    /**
     * Page 3: height, education, employed in, occupation and family. Each of these picks asks aboutme.php for the paragraph,
     * whose answers can come in any order; the next pick waits until the earlier ones are answered and handled.
     */
    static void fillPageThree(RegistrationActivity reg) {
        RegistrationFlowJobTest.pick(reg, R.id.reg_et_height, 20);
        RegistrationFlowJobTest.pick(reg, R.id.regEtEducation, 2);
        answered();
        RegistrationFlowJobTest.pick(reg, R.id.regEmployedin, 1);
        answered();
        RegistrationFlowJobTest.pick(reg, R.id.regEtOccupation, 1);
        answered();
        RegistrationFlowJobTest.choose(reg, R.id.regFamilyStat, null);
        answered();
        reg.findViewById(R.id.regNuclearfam).performClick();
        answered();
        RegistrationFlowJobTest.choose(reg, R.id.regFamilyVal, null);
        answered();
    }

    /** Waits until every call to the app's main server has been answered and its answer handled on the main thread. */
    static void answered() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitBase.ApiClient.getInstance().getMainRetrofit().callFactory()).dispatcher();
        assertNotNull("the server's answers", AppStart.waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? 1 : null));
        AppStart.settle(Duration.ofMillis(100));
    }

    static Object page(RegistrationActivity reg) {
        return reg.getSupportFragmentManager().findFragmentById(R.id.register_frame);
    }
}
