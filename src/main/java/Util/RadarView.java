package Util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanning radar of the profile analyzer. ProfileAnalyzer drives it: posting drawRunnable on
 * handler starts the sweep (each run redraws and schedules the next), removing the callbacks
 * stops it, and setting hidden before one last post clears the view.
 */
public class RadarView extends View {

    private static final int FRAME_DELAY_MS = 20;
    private static final int SWEEP_STEP_DEGREES = 2;
    private static final int TRAIL_DEGREES = 60;

    public final Handler handler = new Handler();
    public boolean hidden = false;

    private boolean showCircles = false;
    private int angle = 0;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Runnable drawRunnable = new Runnable() {
        @Override
        public void run() {
            angle = (angle + SWEEP_STEP_DEGREES) % 360;
            invalidate();
            if (!hidden) {
                handler.postDelayed(this, FRAME_DELAY_MS);
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(density);
        circlePaint.setColor(Color.argb(120, 255, 255, 255));
        sweepPaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setStrokeWidth(2 * density);
        sweepPaint.setColor(Color.WHITE);
    }

    /** Whether the range rings are drawn under the sweep. */
    public void setShowCircles(boolean showCircles) {
        this.showCircles = showCircles;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hidden) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;

        if (showCircles) {
            for (int i = 1; i <= 4; i++) {
                canvas.drawCircle(cx, cy, radius * i / 4f, circlePaint);
            }
        }

        // The beam, with a trail that fades out behind it.
        for (int i = 0; i < TRAIL_DEGREES; i += SWEEP_STEP_DEGREES) {
            double rad = Math.toRadians(angle - i);
            sweepPaint.setAlpha(255 * (TRAIL_DEGREES - i) / TRAIL_DEGREES);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), sweepPaint);
        }
    }
}
