package com.seldenor.view.matches;

import android.view.View;

import com.seldenor.view.viewProfile.ViewProfileNewActivity;

/**
 * Each constructor fixes action and decides what target and argument hold. run relies on that
 * pairing when it casts them back, so a new constructor needs its own action value. The library
 * actions 2 and 3 wait in MatchesAdapterTaskLibraryParts.java, outside the build.
 */
public final class MatchesAdapterTask implements Runnable {

    public MatchesAdapterTask(MatchesAdapter target, View argument, int position) {
        this.action = 0;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    public MatchesAdapterTask(ViewProfileNewActivity target, String argument, int position) {
        this.action = 1;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    public final int action;
    public final Object target;
    public final Object argument;
    public final int position;

    @Override
    public void run() {
        switch (action) {
            case 0: MatchesAdapter.onStarToggleClick((MatchesAdapter) target, (View) argument, position);
                    break;
            case 1: ((ViewProfileNewActivity) target).changeABTransparant((String) argument, position);
                    break;
        }
    }
}
