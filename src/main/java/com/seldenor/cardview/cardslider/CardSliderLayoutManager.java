package com.seldenor.cardview.cardslider;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal card stack: the active card sits at the left edge (after the left padding), the
 * next cards follow it to the right, and the cards already passed are stacked under the active
 * one, slightly shifted and scaled down. The card width is the measured width of the item layout.
 * Works with {@link CardSnapHelper}, which brings the nearest card to the active place.
 */
public class CardSliderLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private static final float STACK_SCALE_STEP = 0.05f;
    private static final int STACK_VISIBLE = 2;

    private final int cardsGap;
    private final int stackShift;
    private int cardWidth;
    private int scrollOffset;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public CardSliderLayoutManager(@NonNull Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        cardsGap = (int) (12 * density);
        stackShift = (int) (8 * density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int step() {
        return cardWidth + cardsGap;
    }

    private int maxScroll() {
        return Math.max(0, (getItemCount() - 1) * step());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        if (cardWidth == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            cardWidth = getDecoratedMeasuredWidth(first);
            removeAndRecycleView(first, recycler);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * step();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0 || step() <= 0) {
            return;
        }
        int left0 = getPaddingLeft();
        int top = getPaddingTop();
        int active = scrollOffset / step();
        int first = Math.max(0, active - STACK_VISIBLE);
        for (int i = first; i < count; i++) {
            int left = left0 + i * step() - scrollOffset;
            if (left > getWidth()) {
                break;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            float scale = 1f;
            if (left < left0) {
                // A passed card stays under the active one, shifted a little and scaled down by
                // how far it has gone.
                float passed = (left0 - left) / (float) step();
                left = left0 - (int) (Math.min(passed, STACK_VISIBLE) * stackShift);
                scale = 1f - Math.min(passed, STACK_VISIBLE) * STACK_SCALE_STEP;
            }
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setPivotX(0);
            view.setPivotY(height / 2f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Cards further back are drawn below the ones in front.
            view.setTranslationZ(i);
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || dx == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(scrollOffset + dx, maxScroll()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return -getDistanceToActive(getPosition(view));
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        return new PointF(getDistanceToActive(targetPosition) < 0 ? -1 : 1, 0);
    }

    /** Pixels to scroll so that the card at the position becomes the active card. */
    public int getDistanceToActive(int position) {
        return position * step() - scrollOffset;
    }

    /** The card in the active place, or NO_POSITION when the list is empty. */
    public int getActiveCardPosition() {
        if (getItemCount() == 0 || step() <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int position = Math.round(scrollOffset / (float) step());
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    public int getCardWidth() {
        return cardWidth;
    }
}
