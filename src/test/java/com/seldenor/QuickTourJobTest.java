package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldenor.home.HomeScreen;
import com.seldenor.quicktour.DemoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import prefs.PreferenceStore;

/** The quick tour opened from the splash: six pages, the first titled, Next to the second page and Previous back to the first, and Skip records the tour as seen and opens HomeScreen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickTourJobTest {

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void skipEndsTheTourInHomeScreen() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Activity tour = AppStart.open(new Intent(app, DemoView.class).putExtra("fromsplash", true));
        ViewPager pages = tour.findViewById(R.id.view_pager1);
        assertEquals(6, pages.getAdapter().getCount());
        // The pager holds the page on screen and the next one (each added at index 0).
        assertEquals(0, pages.getCurrentItem());
        TextView title = pages.getChildAt(pages.getChildCount() - 1).findViewById(R.id.quicktour_txt);
        assertEquals(tour.getString(R.string.demotitle_1), title.getText().toString());
        DashboardJobTest.assertSeen("the page's title", title);
        DashboardJobTest.assertSeen("skip", tour.findViewById(R.id.quicktour_skip_button));

        // Next brings the second page into the window, Previous the first one back.
        DashboardJobTest.assertSeen("next", tour.findViewById(R.id.next));
        tour.findViewById(R.id.next).performClick();
        assertEquals(tour.getString(R.string.demotitle_2), titleShown(pages, tour.getString(R.string.demotitle_2)));
        AppStart.shot(tour, "tour-next");
        DashboardJobTest.assertSeen("previous", tour.findViewById(R.id.previous));
        tour.findViewById(R.id.previous).performClick();
        assertEquals(tour.getString(R.string.demotitle_1), titleShown(pages, tour.getString(R.string.demotitle_1)));
        AppStart.shot(tour, "tour-previous");

        tour.findViewById(R.id.quicktour_skip_button).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("Skip leaves the tour", next);
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(tour.isFinishing());
        assertEquals(Boolean.TRUE, new PreferenceStore().getValue("matprof", false));
    }

    /** Waits for the pager to come to rest on a page titled title; that title, or null if no such page fills the window. */
    private static String titleShown(ViewPager pages, String title) {
        return AppStart.waitFor(() -> {
            // The pager slides to the page frame by frame (ViewPager.computeScroll, as each drawing runs it).
            pages.computeScroll();
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                TextView shown = page.findViewById(R.id.quicktour_txt);
                if (page.getLeft() == pages.getScrollX() && title.equals(shown.getText().toString())) {
                    DashboardJobTest.assertSeen("the page's title", shown);
                    return title;
                }
            }
            return null;
        });
    }
}
