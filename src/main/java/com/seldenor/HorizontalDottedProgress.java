/*
 * Draws three dots in a row and enlarges one of them at a time. A self-reposting Runnable moves
 * the enlarged dot one place every 300 ms and redraws. The attach and visibility callbacks start
 * that loop, and detaching stops it. onMeasure asks for exactly the space that onDraw's spacing
 * fills.
 */
package com.seldenor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Loading indicator of the splash screens (splash, fragment_splash): a row of dots in which one dot, drawn
 * larger, steps from left to right and starts over, for as long as the view is shown.
 */
public class HorizontalDottedProgress extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float bounceRadius;
    /**
     * Index of the enlarged dot, always between 0 and DOT_COUNT - 1.
     */
    private int activeDot;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last dot back to the first, e.g. 2 becomes (2 + 1) % 3 = 0.
            activeDot = (activeDot + 1) % DOT_COUNT;
            invalidate();
            // Reposts itself, so the loop runs until removeCallbacks(step) clears it.
            postDelayed(this, STEP_MS);
        }
    };

    public HorizontalDottedProgress(Context context) {
        this(context, null);
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Radii are given in dp and converted to pixels with the screen density.
        dotRadius = 4 * density;
        bounceRadius = 6 * density;
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is 3·2·6dp + 2·4dp·2 = 52dp. onDraw puts centres at 6, 26 and 46dp, so the last
        // large dot ends at 52dp.
        int width = (int) (DOT_COUNT * 2 * bounceRadius + (DOT_COUNT - 1) * dotRadius * 2);
        int height = (int) (2 * bounceRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = bounceRadius;
        // The dots are centred vertically in whatever height the layout gave the view.
        float y = getHeight() / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            canvas.drawCircle(x, y, i == activeDot ? bounceRadius : dotRadius, paint);
            x += 2 * bounceRadius + 2 * dotRadius;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Clears any pending step first, so repeated calls never leave two loops running, which
        // would double the speed.
        removeCallbacks(step);
        // The visibility callback can come before attachment; the loop starts only when the view
        // is both visible and attached.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            postDelayed(step, STEP_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(step);
        if (getVisibility() == VISIBLE) {
            postDelayed(step, STEP_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so that a detached view does not keep posting redraws.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
