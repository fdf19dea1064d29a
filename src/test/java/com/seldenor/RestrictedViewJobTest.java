/*
 * Robolectric tests that log an unpaid member in against the StubServer and drive the app until
 * the restricted-view page starts: once from the horoscope item of a profile's menu, and once from
 * the photo viewer. Both tests read the store's member records, and the first adds a horoscope to
 * one record and removes it again in a finally block. They share the ShadowApplication's queue of
 * started activities, so each test drains that queue before an action. The next intent taken
 * afterwards then belongs to that action. The restricted page is checked for its wording per
 * source and for what each of its buttons starts or finishes.
 */
package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.seldenor.common.Constants;
import com.seldenor.newviewprofile.Ui_Restrict_Activity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import prefs.PreferenceStore;
import stubserver.Store;
import stubserver.StubServer;

/** The unpaid S100001 meets the restricted-view page: on his second horoscope view from S100006's profile menu (free view used), and on the second photo of his first photo viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RestrictedViewJobTest {

    /**
     * Member whose profile is opened; the first test gives her store record a HOROSCOPE object
     * only for the test's duration.
     */
    static final String VIEWED = "S100006";
    /** A member with two photos. */
    static final String PHOTOS_OF = "S100002";

    /**
     * Runs once per class, before any test, so both tests talk to the same StubServer and store.
     */
    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void everySecondHoroscopeViewShowsTheRestrictedViewPage() throws IOException {
        // The store object is live, so records changed here are what the app fetches.
        Store store = StubServer.get().store;
        JsonObject horoscope = new JsonObject();
        horoscope.addProperty("HOROTYPE", 1);
        // The horoscope URL points back at the StubServer's own base URL.
        horoscope.addProperty("HOROURL", StubServer.get().baseUrl() + "horoscope/" + VIEWED + ".jpg");
        store.member(VIEWED).add("HOROSCOPE", horoscope);
        // The finally below undoes the HOROSCOPE added above, even when an assertion fails, so
        // later tests see her record unchanged.
        try {
            AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
            // Everything after depends on the member being unpaid; a paid answer would never reach
            // the restricted page.
            assertEquals("the stand-in answers unpaid", "F", AppState.getInstance().getMemberType());
            ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
            // The screen started by the login is opened and used as the context from which the
            // profile is launched.
            Activity home = AppStart.open(app.getNextStartedActivity());
            // The free view is used (AddHoroToViewHoro's view button counts it under this key).
            new PreferenceStore().putInt(AppStart.MEMBER + "ViewHoroLimit", 1);

            ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
            data.MatriId = VIEWED;
            // The name comes from the store record, so the offer text checked later can be built
            // from the same value.
            data.Member_Name = Store.str(store.member(VIEWED), "NAME");
            data.inbox_photoviewer = "inbox_photoviewer";
            // Empties the queue of started activities, so the next intent taken is the one
            // callViewProfile starts.
            while (app.getNextStartedActivity() != null) { }
            Constants.callViewProfile(home, data, false, 2);
            FragmentActivity screen = (FragmentActivity) AppStart.open(app.getNextStartedActivity());
            // Polls until the profile fragment has loaded her data; a non-null Horo_Protected is
            // taken as the sign that the horoscope flags arrived.
            ViewProfileNewFragment shown = AppStart.waitFor(() -> {
                for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ViewProfileNewFragment && ((ViewProfileNewFragment) f).vpViewModel.getHoro_Protected() != null) return (ViewProfileNewFragment) f;
                }
                return null;
            });
            assertNotNull("the profile tells that she has a horoscope", shown);

            // The restricted page replaces every second view: not the first tap of the menu's horoscope, but the second.
            Supplier<Intent> restricted = () -> {
                // Consumes started intents until one targets Ui_Restrict_Activity, dropping any
                // others; it returns null once the queue is empty.
                for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
                    if (next.getComponent().getClassName().equals(Ui_Restrict_Activity.class.getName())) return next;
                }
                return null;
            };
            shadowOf(screen).clickMenuItem(R.id.vp_horoscope);
            // Waits until the first view is counted in the preferences, so the null checked next
            // cannot be caused by the page not having started yet.
            AppStart.waitFor(() -> new PreferenceStore().getInt("USER_VIEWED_COUNT_HORO", 0) == 1 ? Boolean.TRUE : null);
            assertNull("the first view is not restricted", restricted.get());
            shadowOf(screen).clickMenuItem(R.id.vp_horoscope);
            // Polls the supplier above until the restricted page appears after the second tap.
            Intent intent = AppStart.waitFor(restricted);
            assertNotNull("the second view opens the restricted-view page", intent);
            // From_page tells the page which offer to show; this view is marked as HORO.
            assertEquals("HORO", intent.getStringExtra("From_page"));

            // The page shows the server's offer for an unpaid member, and its upgrade button opens the upgrade screen.
            Activity page = AppStart.open(intent);
            // Expected text for a horoscope view, e.g. a member named Asha gives "Upgrade to view
            // Asha's horoscope".
            String offer = "Upgrade to view " + Store.str(store.member(VIEWED), "NAME") + "'s horoscope";
            assertEquals(offer, ((TextView) page.findViewById(R.id.restrict_content)).getText().toString());
            TextView note = page.findViewById(R.id.restrict_note);
            // The note row is visible only for the horoscope source; the photo test below expects
            // it GONE.
            assertEquals(View.VISIBLE, note.getVisibility());
            assertTrue(note.getText().toString(), note.getText().toString().contains("Gold plans start at Rs. 3900"));
            page.findViewById(R.id.restrict_upgrade).performClick();
            // The click starts the next activity synchronously, so it can be read without waiting.
            Intent upgrade = app.getNextStartedActivity();
            assertNotNull("the upgrade button opens a screen", upgrade);
            assertEquals(UpgradeMain.class.getName(), upgrade.getComponent().getClassName());
            assertTrue("the page closes", page.isFinishing());
        } finally {
            // Restores the store record for the other tests of the run.
            store.member(VIEWED).remove("HOROSCOPE");
        }
    }

    @Test
    public void secondPhotoOfTheFirstViewerShowsTheRestrictedViewPageWhichLaterJustCloses() throws IOException {
        // Logs in only to hold a session; the screen started by the login is not opened here.
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // As the profile opens the photo viewer on a tap on her photo (ViewProfileViewModel, view type 1079).
        Intent enlarge = new Intent(RuntimeEnvironment.getApplication(), EnlargePhoto.class);
        enlarge.putExtra("SEARCH_ENLARGE_VIEW", true).putExtra("page_type", 1079).putExtra("MatriId", PHOTOS_OF);
        Activity viewer = AppStart.open(enlarge);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        // waitFor returns the adapter once it is set; it needs at least two photos, because the
        // test moves to index 1.
        assertNotNull("the viewer loads her photos", AppStart.waitFor(() -> pager.getAdapter()));
        assertTrue(pager.getAdapter().getCount() >= 2);
        // Drains whatever the login and viewer started, so the next intent taken is caused by the
        // swipe.
        while (app.getNextStartedActivity() != null) { }

        // The first viewer counted (USER_VIEWED_COUNT_PHOTO 1): reaching her second photo brings the page, once.
        pager.setCurrentItem(1);
        // Gives the page-change handling time to start the restricted page.
        AppStart.settle(Duration.ofMillis(300));
        Intent intent = app.getNextStartedActivity();
        assertNotNull("the second photo opens the restricted-view page", intent);
        assertEquals(Ui_Restrict_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("PHOTO", intent.getStringExtra("From_page"));
        // Going back to the first photo and forward again must not start the page a second time
        // within this viewer.
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        AppStart.settle(Duration.ofMillis(300));
        assertNull("only once per viewer", app.getNextStartedActivity());

        // Opens the intent kept from the first swipe; nothing started after it.
        Activity page = AppStart.open(intent);
        assertEquals("Upgrade to contact " + Store.str(StubServer.get().store.member(PHOTOS_OF), "NAME") + " directly",
                ((TextView) page.findViewById(R.id.restrict_content)).getText().toString());
        // For photos the note row is hidden, unlike the horoscope case.
        assertEquals("no note for photos", View.GONE, page.findViewById(R.id.restrict_note).getVisibility());
        page.findViewById(R.id.restrict_later).performClick();
        assertTrue(page.isFinishing());
        // The "later" button finishes without setting a result, so the code stays RESULT_CANCELED.
        assertEquals("only the horoscope page answers on leaving", Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        // Closing with "later" starts no other screen.
        assertNull(app.getNextStartedActivity());
    }
}
