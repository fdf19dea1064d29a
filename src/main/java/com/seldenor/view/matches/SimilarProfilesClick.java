/*
 * Directs a click on a SimilarProfilesAdapter card to one of three static handlers, each given the
 * card's holder, the adapter and the clicked view. Code 0 runs onProfileNameClick, 1 runs
 * onProfilePicClick, and any other code, 2 or otherwise, runs onInterestClick.
 */
package com.seldenor.view.matches;

import android.view.View;

public final class SimilarProfilesClick implements View.OnClickListener {

    public SimilarProfilesClick(SimilarProfilesAdapter.VhSimilarProfiles holder, SimilarProfilesAdapter adapter, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    public final int action;
    public final SimilarProfilesAdapter.VhSimilarProfiles holder;
    public final SimilarProfilesAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: SimilarProfilesAdapter.onProfileNameClick(holder, adapter, v);
                    break;
            case 1: SimilarProfilesAdapter.onProfilePicClick(holder, adapter, v);
                    break;
            default: SimilarProfilesAdapter.onInterestClick(holder, adapter, v);
                    break;
        }
    }
}
