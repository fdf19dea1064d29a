/*
 * Routes a click in MatchesFragment to one of nine static handlers, passing the fragment and the
 * clicked view. The action code chosen at construction decides which handler runs: codes 0 to 7
 * each have their own handler, and any other value, for instance 8 or -1, runs onFabClick.
 */
package com.seldenor.view.matches;

import android.view.View;

public final class MatchesFragmentClick implements View.OnClickListener {

    public MatchesFragmentClick(MatchesFragment fragment, int action) {
        this.action = action;
        // The switch has only a default branch, so the fragment is stored for every action code.
        switch (action) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    public final int action;
    public final MatchesFragment fragment;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: MatchesFragment.onFilterClick(fragment, v);
                    break;
            case 1: MatchesFragment.onSortClick(fragment, v);
                    break;
            case 2: MatchesFragment.onSearchClick(fragment, v);
                    break;
            case 3: MatchesFragment.onRefreshClick(fragment, v);
                    break;
            case 4: MatchesFragment.onShortlistClick(fragment, v);
                    break;
            case 5: MatchesFragment.onSettingsClick(fragment, v);
                    break;
            case 6: MatchesFragment.onInviteClick(fragment, v);
                    break;
            case 7: MatchesFragment.onHelpClick(fragment, v);
                    break;
            default: MatchesFragment.onFabClick(fragment, v);
                    break;
        }
    }
}
