/*
 * Extends LinearLayoutManager, turning off predictive item animations and catching any
 * IndexOutOfBoundsException thrown while children are laid out. A pass with mismatched adapter
 * data stops there and the app does not crash. The three constructors pass straight to the
 * superclass.
 */
package com.seldenor.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class AnimateLinearLayoutManager extends LinearLayoutManager {

    public AnimateLinearLayoutManager(Context context) {
        super(context);
    }
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false lays out items in a single pass without the predictive pre-layout.
        return false;
    }

    public AnimateLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    public AnimateLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }catch (IndexOutOfBoundsException e){
            // Inconsistent adapter data during layout is ignored
        }
    }
}
