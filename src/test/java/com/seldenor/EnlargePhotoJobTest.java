package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/**
 * S100004 taps S100005's photo on her profile (opened by her id) and the viewer pages through all her photos, and its
 * interest button asks S100004 for her own family details; S100006's
 * photo, visible on acceptance (stub-data PHOTOPROTECTED "C"), opens from her profile through the photo dialog.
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

    /** S100004 opens S100005's profile by her id and taps her photo, as a finger does; the photo viewer it opens. */
    private static Activity viewerOfHerPhoto() throws IOException {
        String member = "S100004";
        Application app = RuntimeEnvironment.getApplication();

        // She opens S100005's profile by her id and taps her photo.
        Activity profile = SearchByIdJobTest.profileOf(member, VIEWED);
        ImageView herPhoto = AppStart.waitFor(() -> {
            ImageView p = profile.findViewById(R.id.vpprofImg);
            return p != null && p.isShown() && p.getDrawable() != null ? p : null;
        });
        assertNotNull("her photo is shown", herPhoto);
        DashboardJobTest.assertSeen("her photo", herPhoto);
        shadowOf(app).clearNextStartedActivities();
        // A tap at her photo's middle, through the window as a finger's.
        int[] at = new int[2];
        herPhoto.getLocationInWindow(at);
        float x = at[0] + herPhoto.getWidth() / 2f, y = at[1] + herPhoto.getHeight() / 2f;
        View window = profile.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent enlarge = AppStart.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("her photo opens a screen", enlarge);
        assertEquals(EnlargePhoto.class.getName(), enlarge.getComponent().getClassName());
        assertEquals(VIEWED, enlarge.getStringExtra("MatriId"));
        return AppStart.open(enlarge);
    }
}
