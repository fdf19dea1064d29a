/*
 * Forwards a click on a MatchesAdapter row to one of three static handlers, handing over the row's
 * ViewHolder, the adapter and the clicked view. The two-argument constructor always sets code 2,
 * so it always leads to onViewHolderClick, while the three-argument one lets the caller choose.
 */
package com.seldenor.view.matches;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MatchesAdapterPayloadClick implements View.OnClickListener {

    /**
     * Only actions 0 or 1 belong here (the EI promo banners' holders). Any other value hands the
     * banner's holder to onViewHolderClick instead.
     */
    public MatchesAdapterPayloadClick(MatchesAdapter adapter, RecyclerView.ViewHolder payload, int action) {
        this.action = action;
        this.adapter = adapter;
        this.payload = payload;
    }

    public MatchesAdapterPayloadClick(RecyclerView.ViewHolder payload, MatchesAdapter adapter) {
        this.action = 2;
        this.payload = payload;
        this.adapter = adapter;
    }

    public final int action;
    public final MatchesAdapter adapter;
    /**
     * Typed as Object, but every branch of onClick casts it back to RecyclerView.ViewHolder, and
     * both constructors accept only that type.
     */
    public final Object payload;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: MatchesAdapter.onPromoBannerClick(adapter, (RecyclerView.ViewHolder) payload, v);
                    break;
            case 1: MatchesAdapter.onPromoBannerAction(adapter, (RecyclerView.ViewHolder) payload, v);
                    break;
            default: MatchesAdapter.onViewHolderClick((RecyclerView.ViewHolder) payload, adapter, v);
                    break;
        }
    }
}
