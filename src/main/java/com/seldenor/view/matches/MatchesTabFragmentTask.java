/*
 * Runs a deferred MatchesTabFragment step through its companion: code 0 calls
 * adjustBottomSheetPeek and any other code calls scrollToSelectedTab, each given the stored
 * fragment.
 */
package com.seldenor.view.matches;

public final class MatchesTabFragmentTask implements Runnable {

    public MatchesTabFragmentTask(MatchesTabFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;
    public final MatchesTabFragment fragment;

    @Override
    public void run() {
        switch (action) {
            case 0: MatchesTabFragment.Companion.adjustBottomSheetPeek(fragment);
                    break;
            default: MatchesTabFragment.Companion.scrollToSelectedTab(fragment);
                    break;
        }
    }
}
