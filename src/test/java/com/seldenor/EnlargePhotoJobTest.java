package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.viewprofile.HoroDialogActivity;
import com.seldenor.viewprofile.ShortlistDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/**
 * S100004 taps S100005's photo on her profile (opened by her id) and the viewer pages through all her photos, and its
 * interest button asks S100004 for her own family details; S100006's
 * photo, visible on acceptance (stub-data PHOTOPROTECTED "C"), opens from her profile through the photo dialog. A finger
 * on S100001's photo opens the viewer above the upgrade banner of his profile; the viewer's Shortlist shortlists Priya, and
 * its Shortlisted takes her off again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnlargePhotoJobTest {

    static final String VIEWED = "S100005";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void protectedPhotoOpensFromHerProfileThroughThePhotoDialog() throws IOException {
        String protectedOf = "S100006";
        Store store = StubServer.get().store;
        assertEquals("C", store.member(protectedOf).get("PHOTOPROTECTED").getAsString());
        // She accepted his interest (sending and accepting are other tests' jobs), put straight into the stand-in.
        Store.Communication accepted = store.communicate("EI", AppStart.MEMBER, protectedOf, "");
        accepted.status = 1;
        try {
            protectedPhotoOpens(protectedOf);
        } finally {
            store.communications.remove(accepted);
        }
    }

    private void protectedPhotoOpens(String protectedOf) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity profile = SearchByIdJobTest.profileOf(protectedOf);

        // Her photo is marked visible on acceptance; a tap on it opens the photo dialog (page type 1078).
        TextView status = AppStart.waitFor(() -> {
            TextView t = profile.findViewById(R.id.vpRequestPhoto);
            return t != null && t.isShown() && t.getText().toString().equals("VISIBLE ON ACCEPTANCE") ? t : null;
        });
        assertNotNull("her photo is marked protected", status);
        DashboardJobTest.assertSeen("the photo's mark", status);
        shadowOf(app).clearNextStartedActivities();
        View photo = status;
        while (photo.getId() != R.id.vpFullProfDetails) photo = (View) photo.getParent();
        photo.performClick();
        Intent dialog = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the photo opens a screen", dialog);
        assertEquals(HoroDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("C", dialog.getStringExtra("Horo_Protected"));
        assertEquals(1078, dialog.getIntExtra("page_type", 0));

        // The dialog asks for her photos (enlargephoto.php: hers once his interest is accepted) and opens the viewer on them.
        Activity photoDialog = AppStart.open(dialog);
        Intent viewer = AppStart.waitFor(() -> shadowOf(photoDialog).getNextStartedActivity());
        assertNotNull("the dialog opens the photo viewer", viewer);
        assertEquals(EnlargePhoto.class.getName(), viewer.getComponent().getClassName());
        ViewPager pager = AppStart.open(viewer).findViewById(R.id.view_pager);
        assertNotNull("the viewer loads her photo", AppStart.waitFor(() -> pager.getAdapter()));
        assertEquals(StubServer.get().store.member(protectedOf).get("PHOTOS").getAsInt(), pager.getAdapter().getCount());
    }

    @Test
    public void viewerShowsEachOfTheMembersPhotos() throws IOException {
        int photos = StubServer.get().store.member(VIEWED).get("PHOTOS").getAsInt();
        Activity viewer = viewerOfHerPhoto();

        ViewPager pager = viewer.findViewById(R.id.view_pager);
        TextView indicator = viewer.findViewById(R.id.indicator);
        assertNotNull("the viewer loads her photos from the server", AppStart.waitFor(() -> pager.getAdapter()));
        assertEquals("one page per photo", photos, pager.getAdapter().getCount());
        assertEquals("1/" + photos, indicator.getText().toString());
        View page = AppStart.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View shown = pager.getChildAt(i);
                if (shown.getLeft() == pager.getScrollX() && shown.getHeight() > 0) return shown;
            }
            return null;
        });
        DashboardJobTest.assertSeen("her photo's page", page);

        pager.setCurrentItem(photos - 1);
        AppStart.settle(Duration.ofMillis(500));
        assertEquals(photos + "/" + photos, indicator.getText().toString());
    }

    @Test
    public void interestFromTheViewerAsksForTheSendersFamilyDetails() throws IOException {
        // S100005's profile was made by her parents (stub-data PROFILECREATEDBY) and S100004 has given no family details:
        // her first interest from the photo viewer opens the completion prompt (PCScontextualpromo) instead of sending it.
        Application app = RuntimeEnvironment.getApplication();
        Activity viewer = viewerOfHerPhoto();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertNotNull("the viewer loads her photos from the server", AppStart.waitFor(() -> pager.getAdapter()));
        View yes = viewer.findViewById(R.id.yesbtn);
        DashboardJobTest.assertSeen("the interest button", yes);
        shadowOf(app).clearNextStartedActivities();
        yes.performClick();
        Intent next = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the interest opens a screen", next);
        assertEquals(PCScontextualpromo.class.getName(), next.getComponent().getClassName());
        Activity prompt = AppStart.open(next);
        assertFalse("the prompt stays open", prompt.isFinishing());
        TextView heading = prompt.findViewById(R.id.PCSContent), message = prompt.findViewById(R.id.PCSContent2), button = prompt.findViewById(R.id.submit);
        String name = StubServer.get().store.member(VIEWED).get("NAME").getAsString();
        assertEquals(prompt.getString(R.string.PCS_CONTEXTUAL), heading.getText().toString());
        assertEquals(String.format(prompt.getString(R.string.PCS_CONTEXTUAL2), name), message.getText().toString());
        assertEquals(prompt.getString(R.string.PCS_CONTEXTUAL_CTA1), button.getText().toString());
        DashboardJobTest.assertSeen("the prompt's message", message);
        DashboardJobTest.assertSeen("the prompt's button", button);
    }

    @Test
    public void photoOfAProfileOfTheOtherGenderOpensTheViewer() throws IOException {
        // S100004 opens S100001's profile, whose upgrade banner (vp_vsm_already_paid_user, shown on the other gender's
        // profiles) lies at its foot: a finger on his photo opens the photo viewer.
        Activity profile = SearchByIdJobTest.profileOf("S100004", AppStart.MEMBER);
        TextView banner = AppStart.waitFor(() -> {
            TextView b = ChatJobTest.textShown(profile.getWindow().getDecorView(), profile.getString(R.string.upgrade_now));
            return b != null && b.isShown() ? b : null;
        });
        assertNotNull("the upgrade banner shows", banner);
        assertEquals(R.id.vp_vsm_already_paid_user, banner.getId());
        DashboardJobTest.assertSeen("the upgrade banner", banner);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        assertEquals("the banner lies at the foot of the window", profile.getWindow().getDecorView().getHeight(), at[1] + banner.getHeight());
        AppStart.shot(profile, "profile-upgrade-banner");
        ViewPager pager = viewerFrom(profile, AppStart.MEMBER).findViewById(R.id.view_pager);
        assertNotNull("the viewer loads his photo", AppStart.waitFor(() -> pager.getAdapter()));
    }

    @Test
    public void shortlistOfTheViewerShortlistsHer() throws IOException {
        // S100001 taps Priya's photo in the results of a Discover section, then the viewer's Shortlist and its Shortlisted;
        // she is taken off his shortlist meanwhile, and put back as she was after.
        String her = "S100004";
        Store store = StubServer.get().store;
        java.util.Set<String> shortlisted = store.set(store.shortlists, AppStart.MEMBER);
        boolean was = shortlisted.remove(her);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity results = DiscoverJobTest.sectionResultsWithHer();
            View photo = AppStart.waitFor(() -> {
                View row = ChatJobTest.textShown(results.getWindow().getDecorView(), "Priya");
                while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
                View p = row == null ? null : row.findViewById(R.id.srch_res_mem_photo_img_id);
                return p != null && p.isShown() ? p : null;
            });
            assertNotNull("her row shows her photo", photo);
            DashboardJobTest.scrollTo(photo);
            DashboardJobTest.assertSeen("her photo", photo);
            shadowOf(app).clearNextStartedActivities();
            tap(photo);
            Intent enlarge = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull("her photo opens a screen", enlarge);
            assertEquals(EnlargePhoto.class.getName(), enlarge.getComponent().getClassName());
            Activity viewer = AppStart.open(enlarge);
            ViewPager pager = viewer.findViewById(R.id.view_pager);
            assertNotNull("the viewer loads her photo", AppStart.waitFor(() -> pager.getAdapter()));
            TextView word = viewer.findViewById(R.id.shortlistText);
            assertEquals(viewer.getString(R.string.srch_basic_shortlist), word.getText().toString());
            View shortlist = viewer.findViewById(R.id.shortlistLay);
            DashboardJobTest.assertSeen("the viewer's shortlist", shortlist);
            AppStart.shot(viewer, "viewer-shortlist");
            tap(shortlist);
            Intent next = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull("the shortlist opens a screen", next);
            assertEquals(ShortlistDialogActivity.class.getName(), next.getComponent().getClassName());
            Activity added = AppStart.open(next);
            assertNotNull("she is shortlisted on the server", AppStart.waitFor(() -> shortlisted.contains(her) && added.isFinishing() ? Boolean.TRUE : null));
            shadowOf(viewer).receiveResult(next, shadowOf(added).getResultCode(), shadowOf(added).getResultIntent());
            assertEquals(viewer.getString(R.string.srch_basic_shortlisted), word.getText().toString());
            // Back leaves the interest promo that the shortlist shows; "Shortlisted" tapped takes her off again.
            ShadowDialog.getLatestDialog().onBackPressed();
            shadowOf(app).clearNextStartedActivities();
            tap(shortlist);
            Intent off = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(ShortlistDialogActivity.class.getName(), off.getComponent().getClassName());
            Activity removed = AppStart.open(off);
            assertNotNull("she is off his shortlist on the server", AppStart.waitFor(() -> !shortlisted.contains(her) && removed.isFinishing() ? Boolean.TRUE : null));
            shadowOf(viewer).receiveResult(off, shadowOf(removed).getResultCode(), shadowOf(removed).getResultIntent());
            assertEquals(viewer.getString(R.string.srch_basic_shortlist), word.getText().toString());
            AppStart.shot(viewer, "viewer-shortlist-off");
        } finally {
            if (was) shortlisted.add(her);
            else shortlisted.remove(her);
        }
    }

    /** The viewer's Shortlist screen, left by back before it answers (no result data), then the viewer's back: the viewer closes. */
    @Test
    public void viewerClosesAfterItsShortlistScreenIsLeftByBack() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity viewer = viewerOfHerPhoto();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertNotNull("the viewer loads her photos from the server", AppStart.waitFor(() -> pager.getAdapter()));
        View shortlist = viewer.findViewById(R.id.shortlistLay);
        DashboardJobTest.assertSeen("the viewer's shortlist", shortlist);
        shadowOf(app).clearNextStartedActivities();
        tap(shortlist);
        Intent next = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the shortlist opens a screen", next);
        assertEquals(ShortlistDialogActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(viewer).receiveResult(next, Activity.RESULT_CANCELED, null);
        // Back, which on a device ends in the screen's own finish (Robolectric's back marks it finished without calling it).
        viewer.finish();
        assertTrue("the viewer closes", viewer.isFinishing());
    }

    /** S100004 opens S100005's profile by her id and taps her photo, as a finger does; the photo viewer it opens. */
    private static Activity viewerOfHerPhoto() throws IOException {
        return viewerFrom(SearchByIdJobTest.profileOf("S100004", VIEWED), VIEWED);
    }

    /** A finger on the photo of the profile of viewed; the photo viewer it opens. */
    private static Activity viewerFrom(Activity profile, String viewed) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ImageView herPhoto = AppStart.waitFor(() -> {
            ImageView p = profile.findViewById(R.id.vpprofImg);
            return p != null && p.isShown() && p.getDrawable() != null ? p : null;
        });
        assertNotNull("her photo is shown", herPhoto);
        DashboardJobTest.assertSeen("her photo", herPhoto);
        shadowOf(app).clearNextStartedActivities();
        tap(herPhoto);
        Intent enlarge = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("her photo opens a screen", enlarge);
        assertEquals(EnlargePhoto.class.getName(), enlarge.getComponent().getClassName());
        assertEquals(viewed, enlarge.getStringExtra("MatriId"));
        return AppStart.open(enlarge);
    }

    /** A tap at the view's middle, delivered by its window as a finger's (down, then up). */
    static void tap(View view) {
        // What holds it ends its scrolling as a drawn frame does (a scroll view still flinging takes the finger as a stop).
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) ((View) p).computeScroll();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.settle(Duration.ofMillis(100));
    }
}
