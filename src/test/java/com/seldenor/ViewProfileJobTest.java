/*
 * Checks a member's profile as the app fetches and shows it, entered four ways: the view model's
 * request made directly, a search by id, a row of the matches tab, and the page's
 * people-also-viewed follow-up. Each test logs in against the stub server, opens HomeScreen from
 * the login's next started activity where it needs it, and compares what the app parses or
 * displays with the member's record in the server's store. assertDetailsSeen finds the name view
 * with nameOnPage, climbs to the scroll container, drags it up with dragUp and checks that each
 * expected text is seen; label turns a select-list id into its name by searching masterData in the
 * store.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.model.api.CommonResult;
import com.seldenor.model.api.RetroConnectNew;
import com.seldenor.model.api.entity.ViewprofileParserNew;
import com.seldenor.search.Search_by_id;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.Store;
import stubserver.StubServer;

/** S100001 opens S100004's profile as the view-profile screen asks for it and reads her details from the server's answer; the profile screens opened by a search and by a matches row show them, and a profile's people-also-viewed request leaves its mother tongue as given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewProfileJobTest {

    /**
     * The member whose profile the first test requests; her name is read from the store under this
     * id.
     */
    static final String VIEWED = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void openedProfileShowsTheMembersDetails() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        assertEquals(AppStart.MEMBER, AppState.getInstance().getMemberMatriID());
        // The login leads to HomeScreen, from where profiles are opened.
        Activity home = AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The request ViewProfileNewFragment makes on opening (vpViewModel.getViewedMemDetail), its answer
        // taken as the fragment's observer takes it (RequestTypeNew.VIEW_PROFILE, converted to ViewprofileParserNew).
        ViewProfileViewModel profile = new ViewProfileViewModel(home);
        profile.setMatriId(VIEWED);
        AtomicReference<CommonResult> answer = new AtomicReference<>();
        // The observer keeps whatever result arrives, and waitFor below polls answer::get until it
        // is set.
        profile.addObserver((source, result) -> answer.set((CommonResult) result));
        profile.getViewedMemDetail();
        CommonResult result = AppStart.waitFor(answer::get);
        assertNotNull("the server answers the profile request", result);
        assertNotNull("the profile request succeeds: " + result.getError(), result.getResponse());
        // Converted with the app's own converter into the same class the fragment's observer uses,
        // so the fields read below are parsed as the app parses them.
        ViewprofileParserNew parsed = RetroConnectNew.Companion.getINSTANCE().dataConverter(result.getResponse(), ViewprofileParserNew.class);
        assertEquals(0, parsed.ERRCODE);
        assertEquals(1, parsed.RESPONSECODE);

        // The expected name is read from the store rather than written out, so the check follows
        // whatever record the server holds.
        String name = StubServer.get().store.member(VIEWED).get("NAME").getAsString();
        // The ternary turns a missing PROFILEDET into a failed assertion with this message instead
        // of a NullPointerException.
        assertNotNull("the answer carries the profile details (PROFILEDET.PERSONALINFO)",
                parsed.PROFILEDET == null ? null : parsed.PROFILEDET.PERSONALINFO);
        assertEquals(VIEWED, parsed.PROFILEDET.PERSONALINFO.VIEWEDID);
        assertEquals(name, parsed.PROFILEDET.PERSONALINFO.NAME);
    }

    @Test
    public void profileOpenedBySearchShowsHerDetails() throws IOException {
        // Vikram finds Anjali by her id (Search_by_id opens ViewProfileActivity, callViewProfile type 2).
        AppStart.logIn(AppStart.launch(), "S100002", AppStart.PASSWORD);
        // The login's next started activity is assumed to be HomeScreen; taking it off the queue
        // here leaves the search's intent next.
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        SearchByIdJobTest.show(home, new Search_by_id());
        SearchByIdJobTest.type(home, "S100005");
        // The queue was not cleared, but the login's intent was already taken above, so this is
        // the profile screen the search opened.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the search opens the profile", next);
        Activity screen = AppStart.open(next);
        assertDetailsSeen(screen, StubServer.get().store.member("S100005"), "profile-by-search");
    }

    @Test
    public void matchesRowOpensHerProfile() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        HomeScreen home = (HomeScreen) AppStart.open(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        home.openSelectedMatchesTab(MatchesJobTest.LOOKING_FOR_ME);
        // Polls until the list has a child holding the profile-details view; children without it
        // are skipped, and a null list keeps the wait going.
        View row = AppStart.waitFor(() -> {
            RecyclerView list = MatchesJobTest.list(home.findViewById(R.id.flMatchesContainer));
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View details = list.getChildAt(i).findViewById(R.id.cnslProfileDetails);
                if (details != null) return details;
            }
            return null;
        });
        assertNotNull("the tab lists his matches", row);
        // The row's name is kept to find her record in the store later, since the row is matched
        // only by name.
        String name = ((TextView) row.findViewById(R.id.lvTxtProfName)).getText().toString();
        DashboardJobTest.assertSeen("the row of " + name, row);
        // Cleared so the intent read after the click is the one the row started.
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the row opens her profile", next);
        assertEquals(ViewProfilePagerActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = AppStart.open(next);
        // The record is found by name alone; if several members share it, the first in the store's
        // iteration order is taken.
        JsonObject her = StubServer.get().store.members.values().stream().filter(m -> Store.str(m, "NAME").equals(name)).findFirst().get();
        assertDetailsSeen(screen, her, "profile-from-matches");
    }

    @Test
    public void peopleAlsoViewedKeepsHerOwnMotherTongue() throws IOException {
        // Vikram opens Anjali's profile by her id; after her similar members, the page asks for the people who also viewed her.
        Activity screen = SearchByIdJobTest.profileOf("S100002", "S100005");
        // Waits until the fragment's view model holds a parsed profile, so the mother-tongue field
        // can be read without a null.
        ViewProfileNewFragment page = AppStart.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof ViewProfileNewFragment && ((ViewProfileNewFragment) f).vpViewModel.getVpParser() != null) return (ViewProfileNewFragment) f;
            }
            return null;
        });
        assertNotNull("her profile is shown", page);
        // A fixed three-second settle gives the similar-members and people-also-viewed requests
        // time to finish before the field is read.
        AppStart.settle(Duration.ofSeconds(3));
        // The expected value is the masterData label of her stored mother-tongue id; if the later
        // request replaced the field, the two differ.
        assertEquals("her mother tongue stays as her profile gives it", label("MOTHERTONGUELIST", Store.str(StubServer.get().store.member("S100005"), "MOTHERTONGUE")),
                page.vpViewModel.getVpParser().PROFILEDET.PERSONALINFO.MOTHERTONGUEVAL);
    }

    /**
     * Her profile as a member reads it: her name above the photo's edge; then, the details drawn up with a finger
     * and scrolled to, her age and height, religion, education and about-me.
     */
    static void assertDetailsSeen(Activity screen, JsonObject her, String shot) throws IOException {
        // The whole window is searched because each page of the pager may hold a name view; only
        // the one whose text equals her name is returned.
        TextView name = AppStart.waitFor(() -> nameOnPage(screen.getWindow().getDecorView(), Store.str(her, "NAME")));
        AppStart.shot(screen, shot);
        DashboardJobTest.assertSeen("the profile shows her name", name);
        View up = name;
        while (up.getId() != R.id.vpScroll) up = (View) up.getParent();
        View details = up;
        dragUp(screen, details);
        // Texts are built as the screen shows them: age 27 gives "27 Yrs", height 160 gives "160
        // Cms"; religion and education go through label.
        String[] shown = {Store.age(her) + " Yrs", Store.str(her, "HEIGHT") + " Cms", label("RELIGIONLIST", Store.str(her, "RELIGION")),
                label("EDUCATIONLIST", Store.str(her, "EDUCATION")), Store.str(her, "ABOUTME")};
        for (String text : shown) {
            // Each text is waited for, then scrolled into view before it must be seen, so details
            // below the fold still pass.
            TextView view = AppStart.waitFor(() -> ChatJobTest.textShown(details, text));
            assertNotNull("her profile holds " + text, view);
            DashboardJobTest.scrollTo(view);
            DashboardJobTest.assertSeen("her profile shows " + text, view);
        }
        AppStart.shot(screen, shot + "-details");
    }

    /** The profile page's name (of the pager's pages, the one that shows name). */
    static TextView nameOnPage(View view, String name) {
        // Both the id and the exact text must match, so another page's name view showing a
        // different name is passed over.
        if (view.getId() == R.id.vpNameTxt && ((TextView) view).getText().toString().equals(name)) return (TextView) view;
        // Depth-first over the children; the first match is returned, and the loop condition stops
        // at views that are not ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = nameOnPage(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger drawn up the profile's details from the top of their visible part. */
    static void dragUp(Activity screen, View details) {
        int[] at = new int[2];
        details.getLocationInWindow(at);
        // The finger starts at the horizontal centre of the details, 20 pixels below their top in
        // window coordinates.
        float x = at[0] + details.getWidth() / 2f, y = at[1] + 20;
        View window = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart, each 30 pixels higher: starting at y 500, the finger passes 470,
        // 440 and so on to 200, where it lifts at 220 ms.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 300, 0));
        // The one-second settle lets the scroll and any animation finish before views are looked
        // up.
        AppStart.settle(Duration.ofSeconds(1));
    }

    /** The name that the stand-in's select list gives id. */
    static String label(String list, String id) {
        // Searches the select list named list inside the store's masterData for the entry keyed by
        // id.
        return find(StubServer.get().store.data.getAsJsonObject("masterData").get(list), id);
    }

    private static String find(JsonElement e, String id) {
        // Only objects are searched, so arrays and primitives yield null and their contents are
        // not looked into.
        if (!e.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            // A key match counts only when its value is a primitive; otherwise the search goes
            // down into the value, and the first match in depth-first order wins, or null if none.
            if (entry.getKey().equals(id) && entry.getValue().isJsonPrimitive()) return entry.getValue().getAsString();
            String found = find(entry.getValue(), id);
            if (found != null) return found;
        }
        return null;
    }
}
