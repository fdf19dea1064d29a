/*
 * Holds one of two argument sets for a deferred call and replays it when run is called. The
 * fragment constructor stores a ViewProfileNewFragment and a list in first and second, and takes
 * mode 0 or 1 to open a discover profile either directly or in a pager. The view constructor fixes
 * mode 2 and stores a View and a MatchesFragment for MatchesFragment.runPostedViewTask.
 */
package app.viewprofile.callbacks;

import android.view.View;

import com.seldenor.view.matches.MatchesFragment;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.util.ArrayList;

/**
 * Runnable that delegates to methods with different argument patterns:
 * (ViewProfileNewFragment, ArrayList, int, int) and (int, View, MatchesFragment, int).
 */
public final class MultiArgRunnable implements Runnable {
    public final int mode;
    /**
     * Typed Object because the constructor decides what these fields hold; run casts them back
     * according to mode.
     */
    public final Object first;
    public final Object second;
    public final int index;
    public final int extra;

    // Constructor for (ViewProfileNewFragment, ArrayList, int, int) pattern
    public MultiArgRunnable(final ViewProfileNewFragment fragment, final ArrayList matches, final int index, final int extra, final int mode) {
        this.mode = mode;
        this.first = fragment;
        this.second = matches;
        this.index = index;
        this.extra = extra;
    }

    // Constructor for (int, View, MatchesFragment, int) pattern
    public MultiArgRunnable(final int index, final View view, final MatchesFragment fragment, final int extra) {
        this.mode = 2;
        this.index = index;
        this.first = view;
        this.second = fragment;
        this.extra = extra;
    }

    @Override
    public void run() {
        // The fragment constructor must be given 0 or 1: any other value falls to default, where
        // casting a ViewProfileNewFragment to View throws ClassCastException.
        switch (mode) {
            case 0:
                ViewProfileNewFragment.openDiscoverProfile((ViewProfileNewFragment) first, (ArrayList) second, index, extra);
                break;
            case 1:
                ViewProfileNewFragment.openDiscoverProfileInPager((ViewProfileNewFragment) first, (ArrayList) second, index, extra);
                break;
            default:
                MatchesFragment.runPostedViewTask(index, (View) first, (MatchesFragment) second, extra);
                break;
        }
    }
}
