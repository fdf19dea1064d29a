/*
 * Carries a footer or promo click from a MatchesAdapter row to the adapter's handler, together
 * with the row position. The constructor chosen fixes the action code and the payload type: the
 * first sets 2 with a PromoItem, the second sets 3 with a footer holder, and the third takes the
 * code from the caller with a PromoItem.
 */
package com.seldenor.view.matches;

import android.view.View;

import app.response.PromoItem;

public final class MatchesAdapterFooterClick implements View.OnClickListener {

    public MatchesAdapterFooterClick(PromoItem payload, MatchesAdapter adapter, int position) {
        this.action = 2;
        this.payload = payload;
        this.adapter = adapter;
        this.position = position;
    }

    public MatchesAdapterFooterClick(MatchesAdapter adapter, MatchesAdapter.VhMatchesFooter payload, int position) {
        this.action = 3;
        this.adapter = adapter;
        this.payload = payload;
        this.position = position;
    }

    public MatchesAdapterFooterClick(MatchesAdapter adapter, PromoItem payload, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.payload = payload;
        this.position = position;
    }

    public final int action;
    public final MatchesAdapter adapter;
    public final Object payload;
    public final int position;

    @Override
    public void onClick(View v) {
        // Each branch casts payload back to the type its code expects. Codes 0 to 2 need a
        // PromoItem and any other code needs a VhMatchesFooter, or the cast throws
        // ClassCastException; codes 0 and 1 make the same call.
        switch (action) {
            case 0: adapter.onPaymentPromoClick(adapter, (PromoItem) payload, position, v);
                    break;
            case 1: adapter.onPaymentPromoClick(adapter, (PromoItem) payload, position, v);
                    break;
            case 2: adapter.onAutoRenewalClick((PromoItem) payload, adapter, position, v);
                    break;
            default: MatchesAdapter.onFooterClick(adapter, (MatchesAdapter.VhMatchesFooter) payload, position, v);
                    break;
        }
    }
}
