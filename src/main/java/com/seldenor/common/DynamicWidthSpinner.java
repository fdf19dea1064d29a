/*
 * Sizes the spinner to the selected row alone: after the normal measurement it builds that row's
 * view, measures it at natural size, adds padding and the background's minimum width, and respects
 * the parent's limit; setSelection asks for a new layout so the width follows each choice.
 */
package com.seldenor.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner as wide as its selected item (a plain spinner takes the width of its widest item), so
 * short selections in the profile cards and the request popup do not leave a gap.
 */
public class DynamicWidthSpinner extends AppCompatSpinner {

    public DynamicWidthSpinner(Context context) {
        super(context);
    }

    public DynamicWidthSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicWidthSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SpinnerAdapter adapter = getAdapter();
        int position = getSelectedItemPosition();
        // Keeps the normal width when there is no adapter, no valid selection (position -1 or past
        // the end), or a parent that fixes the width exactly.
        if (adapter == null || position < 0 || position >= adapter.getCount()
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        View selected = adapter.getView(position, null, this);
        if (selected.getLayoutParams() == null) {
            selected.setLayoutParams(generateDefaultLayoutParams());
        }
        selected.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Example: a 120 px row with 16 px padding on each side gives 152; a 180 px background
        // minimum raises that to 180, and an AT_MOST limit of 160 then cuts it to 160.
        int width = selected.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        if (getBackground() != null) {
            width = Math.max(width, getBackground().getMinimumWidth());
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, getMeasuredHeight());
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // Without a new layout pass, the width measured for the previous selection would stay.
        requestLayout();
    }
}
