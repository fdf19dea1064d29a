/*
 * Draws a single full ring. The constructor fixes a 4 dp stroke in colorPrimary. onDraw fits the
 * largest square centred in the view and insets it by half the stroke, so the stroke stays within
 * the view.
 */
package com.seldenor.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.seldenor.R;

/**
 * Round progress ring of the adapter_snap card (circularProgressBar, beside percentage_text): draws the
 * ring's track centred in the view.
 */
public class CircleProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        // 4 dp in pixels; at density 2 the stroke is 8 px.
        trackPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 200 by 100 view with an 8 px stroke gives size 100, left 50 and top 0, so
        // bounds are 54, 4, 146, 96.
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        // Starts at the top (-90 degrees) and sweeps 360 with useCenter false, drawing a closed
        // ring rather than a wedge.
        canvas.drawArc(bounds, -90, 360, false, trackPaint);
    }
}
