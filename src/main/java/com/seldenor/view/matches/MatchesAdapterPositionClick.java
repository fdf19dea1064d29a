/*
 * Holds a MatchesAdapter and a row position and, on a click, passes both with the clicked view to
 * MatchesAdapter.onEndOfMatchesClick. Every action code, whether 0, 1 or any other, makes that
 * same call, so the stored action does not change the outcome.
 */
package com.seldenor.view.matches;

import android.view.View;

public final class MatchesAdapterPositionClick implements View.OnClickListener {

    public MatchesAdapterPositionClick(MatchesAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    public final int action;
    public final MatchesAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: MatchesAdapter.onEndOfMatchesClick(adapter, position, v);
                    break;
            case 1: MatchesAdapter.onEndOfMatchesClick(adapter, position, v);
                    break;
            default: MatchesAdapter.onEndOfMatchesClick(adapter, position, v);
                    break;
        }
    }
}
