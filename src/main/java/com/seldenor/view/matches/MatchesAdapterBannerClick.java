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
        // other value runs the wedding promo action. Both banners report the click with the
        // holder's current position (setBanner, setWeddingPromoBanner), so they share handlers.
        switch (action) {
            case 0: adapter.onWeddingPromoItemClick(adapter, bannerHolder, v);
                    break;
            case 1: adapter.onWeddingPromoItemClickSecond(adapter, bannerHolder, v);
                    break;
            case 2: adapter.onWeddingPromoItemClick(adapter, bannerHolder, v);
                    break;
            default: adapter.onWeddingPromoItemClickSecond(adapter, bannerHolder, v);
                    break;
        }
    }
}
