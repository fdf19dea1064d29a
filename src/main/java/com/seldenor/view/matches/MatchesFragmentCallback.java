package com.seldenor.view.matches;

import androidx.lifecycle.Observer;

import ga.e_2;
import ga.f_2;

import w9.d_2;

/**
 * One object serves all three callback roles. onChanged must receive a Boolean and onSuccess a
 * d_2, otherwise the cast throws.
 */
public final class MatchesFragmentCallback implements f_2, e_2, Observer {

    public MatchesFragmentCallback(MatchesFragment fragment, int position) {
        this.fragment = fragment;
    }

    public final MatchesFragment fragment;

    @Override
    public void onChanged(Object t) {
        MatchesFragment.onMatchesLoadingChanged(fragment, (Boolean) t);
    }

    @Override
    public void onFailure(Exception e) {
        MatchesFragment.onMatchesError(fragment, e);
    }

    @Override
    public void onSuccess(Object t) {
        MatchesFragment.onMatchesResult(fragment, (d_2) t);
    }
}
