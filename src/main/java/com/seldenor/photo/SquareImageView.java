/*
 * Makes a gallery cell square by letting the parent class measure normally and then replacing the
 * height with the measured width.
 */
package com.seldenor.photo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView whose height always equals its measured width (square gallery cells). */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height measure spec is ignored here, so a parent that limits height cannot shrink
        // the cell, and a width of 0 gives a 0 by 0 view.
        setMeasuredDimension(width, width);
    }
}
