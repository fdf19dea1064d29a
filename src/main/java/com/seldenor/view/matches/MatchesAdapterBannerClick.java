package com.seldenor.view.matches;

import android.view.View;

/**
 * Routes banner clicks for a single banner holder to MatchesAdapter.
 */
public final class MatchesAdapterBannerClick implements View.OnClickListener {

    public MatchesAdapterBannerClick(MatchesAdapter adapter, MatchesAdapter.ViewHolderListBanner bannerHolder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.bannerHolder = bannerHolder;
    }

    public final int action;
    public final MatchesAdapter adapter;
    public final MatchesAdapter.ViewHolderListBanner bannerHolder;

    @Override
    public void onClick(View v) {
        // Actions 0 and 1 go to the general banner handlers and 2 to the wedding promo click. Any
        // other value runs the wedding promo action.
        switch (action) {
            case 0: MatchesAdapter.onBannerClick(adapter, bannerHolder, v);
                    break;
            case 1: MatchesAdapter.onBannerActionClick(adapter, bannerHolder, v);
                    break;
            case 2: MatchesAdapter.onWeddingPromoBannerClick(adapter, bannerHolder, v);
                    break;
            default: MatchesAdapter.onWeddingPromoBannerAction(adapter, bannerHolder, v);
                    break;
        }
    }
}
