package com.seldenor.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows or folds a view from its present height to the size of the given height spec (a
 * View.MeasureSpec, or 0 to fold it away), as CustomizedDisplay shows and hides its panel.
 */
public class BMAnimation extends Animation {
    private final View view;
    private final int startHeight;
    private final int endHeight;

    public BMAnimation(View view, int heightSpec) {
        this.view = view;
        this.startHeight = view.getHeight();
        this.endHeight = View.MeasureSpec.getSize(heightSpec);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
