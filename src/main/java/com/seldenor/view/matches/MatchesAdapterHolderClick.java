/*
 * Turns a click on a matches list card into a call to one of eleven static MatchesAdapter
 * handlers, each given the card's holder, the adapter and the clicked view. Both constructors
 * store the same three values and differ only in argument order, so callers may pass adapter and
 * holder either way round.
 */
package com.seldenor.view.matches;

import android.view.View;

public final class MatchesAdapterHolderClick implements View.OnClickListener {

    public MatchesAdapterHolderClick(MatchesAdapter.VhMatchesList holder, MatchesAdapter adapter, int action) {
        this.action = action;
        switch (action) {
            default:
                this.holder = holder;
                this.adapter = adapter;
                break;
        }
    }

    public MatchesAdapterHolderClick(MatchesAdapter adapter, MatchesAdapter.VhMatchesList holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final int action;
    public final MatchesAdapter adapter;
    public final MatchesAdapter.VhMatchesList holder;

    @Override
    public void onClick(View v) {
        // Codes 0 to 9 each select their own handler, while 10, any larger code and any negative
        // code all reach onMatchesCardLongPress. Argument order also varies: codes 0 and 2 pass
        // the adapter first, the rest pass the holder first.
        switch (action) {
            case 0: MatchesAdapter.onMatchesCardSelect(adapter, holder, v);
                    break;
            case 1: MatchesAdapter.onMatchesCardHold(holder, adapter, v);
                    break;
            case 2: MatchesAdapter.onMatchesCardShare(adapter, holder, v);
                    break;
            case 3: MatchesAdapter.onMatchesCardDoubleTap(holder, adapter, v);
                    break;
            case 4: MatchesAdapter.onMatchesCardClick(holder, adapter, v);
                    break;
            case 5: MatchesAdapter.onMatchesCardTap(holder, adapter, v);
                    break;
            case 6: MatchesAdapter.onMatchesCardInfoClick(holder, adapter, v);
                    break;
            case 7: MatchesAdapter.onMatchesCardMenuClick(holder, adapter, v);
                    break;
            case 8: MatchesAdapter.onMatchesCardTouch(holder, adapter, v);
                    break;
            case 9: MatchesAdapter.onMatchesCardSwipe(holder, adapter, v);
                    break;
            default: MatchesAdapter.onMatchesCardLongPress(holder, adapter, v);
                    break;
        }
    }
}
