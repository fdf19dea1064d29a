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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldenor.editprof.EducationFilterActivity;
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
        View ashwini = AppStart.waitFor(() -> {
            // The drawer slides in as frames are drawn.
            screen.findViewById(R.id.filter_drawer_layout).computeScroll();
            RecyclerView list = screen.findViewById(R.id.multi_list_view);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.multi_select_list_txt);
                if ("Ashwini".equals(text.getText().toString()) && text.getGlobalVisibleRect(new android.graphics.Rect())) return list.getChildAt(i);
            }
            return null;
        });
        DashboardJobTest.assertSeen("the drawer's Ashwini row", ashwini);
        ashwini.performClick();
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

    /** With the who-can-contact-me filter on (her member statistics' WCVMFILTER), the menu's settings and their privacy page's contact row open the filter. */
    @Test
    public void privacyContactRowOpensTheFilter() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = SettingsPreferencesJobTest.settings(MEMBER);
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
        open(next);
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
        View christian = AppStart.waitFor(() -> {
            // The drawer slides in as frames are drawn.
            screen.findViewById(R.id.filter_drawer_layout).computeScroll();
            RecyclerView list = screen.findViewById(R.id.single_recyclerview);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.MultipleMatriId);
                if ("Christian".equals(text.getText().toString()) && text.getGlobalVisibleRect(new android.graphics.Rect())) return list.getChildAt(i);
            }
            return null;
        });
        AppStart.shot(screen, "religion-list");
        DashboardJobTest.assertSeen("the drawer's Christian row", christian);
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
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.onBackPressed();
        if (ShadowDialog.getLatestDialog() != before) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return savedFilter(field);
    }

    /** The filter the stand-in keeps for her, once it holds field. */
    private static JsonObject savedFilter(String field) {
        JsonObject saved = AppStart.waitFor(() -> {
            JsonObject settings = StubServer.get().store.member(MEMBER).getAsJsonObject("SETTINGS");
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
