/*
 * Snapping for the card slider. RecyclerView's SnapHelper asks findSnapView for the card to settle
 * on after a drag, findTargetSnapPosition for the card after a fling, and
 * calculateDistanceToFinalSnap for the scroll that brings that card into place. Each answer comes
 * from the CardSliderLayoutManager's active position and its getDistanceToActive. With any other
 * layout manager, nothing snaps.
 */
package com.seldenor.cardview.cardslider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a {@link CardSliderLayoutManager} so that one card rests in the active place: after a drag
 * the nearest card, after a fling the next or previous card in the fling's direction.
 */
public class CardSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Only out[0] is set, so the snap scroll is horizontal only; a foreign layout manager gets
        // {0, 0}.
        int[] out = new int[2];
        if (layoutManager instanceof CardSliderLayoutManager) {
            out[0] = ((CardSliderLayoutManager) layoutManager).getDistanceToActive(layoutManager.getPosition(targetView));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof CardSliderLayoutManager)) {
            return null;
        }
        int active = ((CardSliderLayoutManager) layoutManager).getActiveCardPosition();
        return active == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(active);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof CardSliderLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        CardSliderLayoutManager lm = (CardSliderLayoutManager) layoutManager;
        int active = lm.getActiveCardPosition();
        if (active == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int target = active;
        int distance = lm.getDistanceToActive(active);
        // The active card moves on only when it is at or past its place in the fling's direction.
        // Example: active 3 with positive velocity and distance -10 targets 4; distance +10 keeps
        // 3.
        if (velocityX > 0 && distance <= 0) {
            target = active + 1;
        } else if (velocityX < 0 && distance >= 0) {
            target = active - 1;
        }
        // Clamped to the adapter's range. With 5 items, target 5 becomes 4 and target -1 becomes
        // 0.
        return Math.max(0, Math.min(target, lm.getItemCount() - 1));
    }
}
