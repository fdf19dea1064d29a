/*
 * Defers opening a profile from a list, keeping the fragment, the list and the chosen index until
 * run is called. Two modes open a similar profile and two open a members-also-viewed profile, each
 * either directly or in a pager.
 */
package app.viewprofile.callbacks;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.util.ArrayList;

/**
 * Runnable for ViewProfileNewFragment tasks that take an ArrayList and an index.
 */
public final class ViewProfileListRunnable implements Runnable {
    public final int mode;
    public final ViewProfileNewFragment fragment;
    /**
     * A raw ArrayList passed unchanged to the handlers; this class never reads it or checks the
     * index against its size.
     */
    public final ArrayList items;
    public final int index;

    public ViewProfileListRunnable(final ViewProfileNewFragment fragment, final ArrayList items, final int index, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
        this.index = index;
    }

    @Override
    public void run() {
        // Modes 0 to 2 each pick their own task; any other value runs openMemberAlsoViewedInPager.
        switch (mode) {
            case 0:
                ViewProfileNewFragment.openSimilarProfileInPager(fragment, items, index);
                break;
            case 1:
                ViewProfileNewFragment.openMemberAlsoViewedProfile(fragment, items, index);
                break;
            case 2:
                ViewProfileNewFragment.openSimilarProfile(fragment, items, index);
                break;
            default:
                ViewProfileNewFragment.openMemberAlsoViewedInPager(fragment, items, index);
                break;
        }
    }
}
