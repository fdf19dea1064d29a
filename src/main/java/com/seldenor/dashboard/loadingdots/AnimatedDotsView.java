/*
 * A ValueAnimator runs mPhase from 0 to DOT_COUNT once every CYCLE_MS, repeating forever and
 * invalidating on each frame. onDraw turns the whole part of the phase into the index of the one
 * dot drawn at full alpha and draws the others dimmed. mAnimator is non-null only between
 * startAnimation and stopAnimation, and onDraw uses that to draw every dot dimmed once stopped.
 * The constructor scales the radius and spacing by screen density, and onMeasure sizes the view
 * from them.
 */
package com.seldenor.dashboard.loadingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Three dots that light up one after another while a dashboard count is loading.
 * startAnimation() starts the loop, stopAnimation() ends it; the loop also ends when the view
 * leaves the window.
 */
public class AnimatedDotsView extends View {

    private static final int DOT_COUNT = 3;
    private static final long CYCLE_MS = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDotRadius;
    private float mDotSpacing;
    private float mPhase;
    private ValueAnimator mAnimator;

    public AnimatedDotsView(Context context) {
        this(context, null);
    }

    public AnimatedDotsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDotRadius = 3 * density;
        mDotSpacing = 4 * density;
        mPaint.setColor(0xFF9E9E9E);
    }

    public void startAnimation() {
        // Repeated start calls do not stack extra animators.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        // The value reaches exactly 3 at the end of a cycle; the modulo in onDraw maps that to the
        // first dot.
        mAnimator = ValueAnimator.ofFloat(0f, DOT_COUNT);
        mAnimator.setDuration(CYCLE_MS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Resetting the phase and redrawing leaves every dot dimmed.
        mPhase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator before detaching so it no longer invalidates a view that is off the
        // window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the radius is 6 and the spacing 8, giving 3·12 + 2·8 = 52 pixels wide and
        // 12 high, plus padding; resolveSize lets an exact or at-most spec from the parent
        // override this.
        int width = (int) (DOT_COUNT * 2 * mDotRadius + (DOT_COUNT - 1) * mDotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mDotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + mDotRadius;
        // The cast binds before the modulo: a phase of 1.7 gives (int) 1 % 3, so the middle dot is
        // lit.
        int active = (int) mPhase % DOT_COUNT;
        for (int i = 0; i < DOT_COUNT; i++) {
            float cx = getPaddingLeft() + mDotRadius + i * (2 * mDotRadius + mDotSpacing);
            // The lit dot is drawn fully opaque and the others at alpha 90.
            mPaint.setAlpha(mAnimator != null && i == active ? 255 : 90);
            canvas.drawCircle(cx, cy, mDotRadius, mPaint);
        }
    }
}
