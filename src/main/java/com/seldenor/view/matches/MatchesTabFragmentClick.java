/*
 * Sends a tab click in MatchesTabFragment to its companion: code 0 runs onYetToViewTabClicked and
 * every other code, not just 1, runs onViewedTabClicked, each with the fragment and the clicked
 * view.
 */
package com.seldenor.view.matches;

import android.view.View;

public final class MatchesTabFragmentClick implements View.OnClickListener {

    public MatchesTabFragmentClick(MatchesTabFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;
    public final MatchesTabFragment fragment;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: MatchesTabFragment.Companion.onYetToViewTabClicked(fragment, v);
                    break;
            default: MatchesTabFragment.Companion.onViewedTabClicked(fragment, v);
                    break;
        }
    }
}
