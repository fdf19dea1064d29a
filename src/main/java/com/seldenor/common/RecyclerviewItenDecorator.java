/*
 * Reserves divider-height space above every row except the first, and paints the divider into that
 * gap from each visible row's bottom edge, spanning the list's width inside its padding.
 */
package com.seldenor.common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider drawable under every row of a vertical list except the last.
 */
public class RecyclerviewItenDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public RecyclerviewItenDecorator(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With no drawable nothing is reserved; position 0 gets no top space, so each gap sits
        // between two rows and none falls above the list.
        if (mDivider == null || parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        outRect.top = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Stops one short of the child count so nothing is drawn below the last visible child;
        // adding the bottom margin starts the line where the next row's reserved space begins.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
