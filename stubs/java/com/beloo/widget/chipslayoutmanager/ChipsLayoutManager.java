/*
 * Stand-in for com.beloo.widget.chipslayoutmanager.ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager), which no
 * registry here serves. A RecyclerView layout manager that lays the items out as chips: left to right, a new row when
 * the next item does not fit, each item placed vertically in its row by its gravity; the rows scroll vertically when
 * scrolling is enabled. Built as the app does: newBuilder(context), then the setters, then build(). Only the
 * horizontal orientation (rows) with the default row strategy (items packed from the start) is laid out: it is the
 * only one the app asks for.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    /** setOrientation(1): rows. */
    private static final int HORIZONTAL = 1;
    /** setRowStrategy(1): items packed from the start of the row. */
    private static final int STRATEGY_DEFAULT = 1;

    private int childGravity = Gravity.CENTER_VERTICAL;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled;
    private int orientation = HORIZONTAL;
    private int rowStrategy = STRATEGY_DEFAULT;

    /** Vertical scroll offset of the rows, and the height of all rows together. */
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    public class Builder {

        private Builder() {
        }

        /** The gravity (Gravity.TOP, CENTER_VERTICAL, BOTTOM) of an item in its row. */
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setOrientation(int value) {
            orientation = value;
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            rowStrategy = strategy;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        layoutRows(recycler);
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset) {
            int shift = scrollOffset - maxOffset;
            scrollOffset = maxOffset;
            offsetChildrenVertical(shift);
        }
    }

    /**
     * Adds every item, row by row. The chip lists are short, so all items are laid out (this also lets a RecyclerView
     * with wrap_content height measure to all its rows).
     */
    private void layoutRows(RecyclerView.Recycler recycler) {
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int rowTop = getPaddingTop();
        int x = left;
        int rowStart = 0;
        int rowHeight = 0;
        int count = getItemCount();
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            views[i] = view;
            int width = getDecoratedMeasuredWidth(view) + margins(view, true);
            int height = getDecoratedMeasuredHeight(view) + margins(view, false);
            if (x > left && x + width > right) {
                placeRow(views, rowStart, i, rowTop, rowHeight);
                rowTop += rowHeight;
                rowStart = i;
                x = left;
                rowHeight = 0;
            }
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        placeRow(views, rowStart, count, rowTop, rowHeight);
        contentHeight = rowTop + rowHeight + getPaddingBottom();
    }

    private void placeRow(View[] views, int from, int to, int rowTop, int rowHeight) {
        int x = getPaddingLeft();
        for (int i = from; i < to; i++) {
            View view = views[i];
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int space = rowHeight - height - lp.topMargin - lp.bottomMargin;
            int top = rowTop + lp.topMargin - scrollOffset;
            switch (gravityOf(i) & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    top += space;
                    break;
                case Gravity.TOP:
                    break;
                default:
                    top += space / 2;
                    break;
            }
            int l = x + lp.leftMargin;
            layoutDecorated(view, l, top, l + width, top + height);
            x = l + width + lp.rightMargin;
        }
    }

    private int gravityOf(int position) {
        if (gravityResolver != null) {
            int gravity = gravityResolver.getItemGravity(position);
            if (gravity != 0) {
                return gravity;
            }
        }
        return childGravity;
    }

    private static int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
