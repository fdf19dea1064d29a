package com.seldenor.view.matches;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.location.LocationSettingsResponse;

/**
 * One object serves all three callback roles. onChanged must receive a Boolean and onSuccess a
 * LocationSettingsResponse, otherwise the cast throws.
 */
public final class MatchesFragmentCallback implements OnSuccessListener, OnFailureListener, Observer {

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
        MatchesFragment.onMatchesResult(fragment, (LocationSettingsResponse) t);
    }
}
