/*
 * Wraps a deferred operation on MatchesFragment as a Runnable. The action code fixed in the
 * constructor selects one of nine static MatchesFragment methods, each taking only the fragment:
 * codes 0 to 7 each name one method, and any other code, such as 8, calls showProgress.
 */
package com.seldenor.view.matches;

public final class MatchesFragmentTask implements Runnable {

    public MatchesFragmentTask(MatchesFragment fragment, int action) {
        this.action = action;
        // Every code takes the default branch, so the fragment is stored whatever action is given.
        switch (action) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    public final int action;
    public final MatchesFragment fragment;

    @Override
    public void run() {
        switch (action) {
            case 0: MatchesFragment.reloadMatches(fragment);
                    break;
            case 1: MatchesFragment.refreshMatchesList(fragment);
                    break;
            case 2: MatchesFragment.loadMoreMatches(fragment);
                    break;
            case 3: MatchesFragment.clearMatches(fragment);
                    break;
            case 4: MatchesFragment.showEmptyState(fragment);
                    break;
            case 5: MatchesFragment.scrollToTop(fragment);
                    break;
            case 6: MatchesFragment.updateBadgeCount(fragment);
                    break;
            case 7: MatchesFragment.hideProgress(fragment);
                    break;
            default: MatchesFragment.showProgress(fragment);
                    break;
        }
    }
}
