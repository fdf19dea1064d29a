/*
 * Replaces the two hooks of LinearSnapHelper for horizontal linear layouts: findSnapView chooses
 * which card to align, and calculateDistanceToFinalSnap returns how far to scroll so that card's
 * decorated start meets the start padding. Non-linear or vertical layout managers fall back to the
 * parent's centre snapping in findSnapView, while calculateDistanceToFinalSnap returns zeros for
 * anything that cannot scroll horizontally.
 */
package com.seldenor.dashboard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal card row so that the nearest card lines up with the row's start edge, instead of the
 * centre as LinearSnapHelper does.
 */
public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Cached and rebuilt only when a different layout manager is passed in.
     */
    private OrientationHelper mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // A card starting at -120 with start padding 16 gives -136, which scrolls the row back
            // by 136 pixels to line the card up.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // At the end of the list the last card is shown whole, so nothing snaps back.
        if (linear.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View firstView = layoutManager.findViewByPosition(first);
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        // The first card is kept while at least half of it is still on screen: with a width of
        // 300, an end at 160 keeps it, while an end at 100 moves on to the next card.
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2
                && helper.getDecoratedEnd(firstView) > 0) {
            return firstView;
        }
        // Returns null if the next card is not laid out, in which case nothing snaps.
        return layoutManager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
