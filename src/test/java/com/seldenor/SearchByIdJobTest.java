package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.search.Search_by_id;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

/** S100001 types a member id into the home screen's search-by-id page and gets that member's profile; the id rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchByIdJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    /**
     * The home screen after S100001's login showing the search tab's page (search by id or saved
     * searches) in its centre frame, as the tab's pager puts it under HomeScreen (the pager's first
     * page, the criteria form, is left out).
     */
    static HomeScreen searchPage(Fragment page) throws IOException {
        return searchPage(AppStart.MEMBER, page);
    }

    /** The same for member. */
    static HomeScreen searchPage(String member, Fragment page) throws IOException {
        AppStart.logIn(AppStart.launch(), member, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        show(home, page);
        return home;
    }

    /** The profile of the member id, as S100001 opens it by her id after his login. */
    static android.app.Activity profileOf(String id) throws IOException {
        return profileOf(AppStart.MEMBER, id);
    }

    /** The profile of the member id, as member opens it by her id after her login. */
    static android.app.Activity profileOf(String member, String id) throws IOException {
        HomeScreen home = searchPage(member, new Search_by_id());
        type(home, id);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the search opens her profile", next);
        return AppStart.open(next);
    }

    static void show(HomeScreen home, Fragment page) {
        Application app = RuntimeEnvironment.getApplication();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.drawer_container_homescreen, page).commitNow();
        AppStart.settle(Duration.ofSeconds(1));
        shadowOf(app).clearNextStartedActivities();
    }

    static void type(HomeScreen home, String id) {
        ((EditText) home.findViewById(R.id.search_by_id_edit_text)).setText(id);
        home.findViewById(R.id.search_by_id_button).performClick();
        AppStart.settle(Duration.ofMillis(100));
    }

    @Test
    public void typedIdOpensThatMembersProfile() throws IOException {
        HomeScreen home = searchPage(new Search_by_id());
        type(home, " s100004 ");
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the search opens a screen", next);
        assertEquals(ViewProfileActivity.class.getName(), next.getComponent().getClassName());
        ViewProfileIntentData data = next.getBundleExtra("vpdetails").getParcelable("parcelVpData");
        assertEquals("the id is sent trimmed and in upper case", "S100004", data.MatriId);
    }

    @Test
    public void emptyOrMalformedIdIsRefusedAndOwnIdOpensTheEditor() throws IOException {
        HomeScreen home = searchPage(new Search_by_id());
        Application app = RuntimeEnvironment.getApplication();
        TextInputLayout hint = home.findViewById(R.id.search_by_id_edit_text_hint);

        type(home, "  ");
        assertEquals(home.getString(R.string.ent_mid), String.valueOf(hint.getError()));
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        type(home, "12ab");
        assertEquals(home.getString(R.string.inv_mid), String.valueOf(hint.getError()));
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        type(home, AppStart.MEMBER.toLowerCase());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the own id opens a screen", next);
        assertEquals(OwnProfileEdit.class.getName(), next.getComponent().getClassName());
    }
}
