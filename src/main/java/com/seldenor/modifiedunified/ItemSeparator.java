/*
 * Adds a fixed gap below every RecyclerView item by setting only the bottom offset, so the last
 * item also gets the gap; the height is in pixels, as outRect offsets are.
 */
package com.seldenor.modifiedunified;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSeparator extends RecyclerView.ItemDecoration {
    private final int mVerticalSpaceHeight;

    public ItemSeparator(int mVerticalSpaceHeight) {
        this.mVerticalSpaceHeight = mVerticalSpaceHeight;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = mVerticalSpaceHeight;
    }
}
