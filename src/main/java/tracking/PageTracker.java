package tracking;

import android.util.Log;

/**
 * Debug trace of a paging screen: ViewProfilePagerActivity reports every scroll of its pager
 * (onPageScrolled) with the page index, under its log tag and the screen's name.
 */
public final class PageTracker {

    private PageTracker() {
    }

    /** Logs, under tag, that screen is scrolling at page position. */
    public static void trackPage(String tag, int position, String screen) {
        Log.d(tag, screen + " page " + position);
    }
}
