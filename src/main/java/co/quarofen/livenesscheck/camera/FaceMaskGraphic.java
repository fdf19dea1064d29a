/*
 * Darkens the whole overlay with a scrim and then erases a circle from it, leaving a round window
 * through which whatever lies beneath the overlay shows. The circle sits at the horizontal centre,
 * at half the canvas height when centered is set and a third otherwise, with a radius of width /
 * 2.5. Each draw also recomputes the outer circle's bounding box and four inner boxes scaled to
 * 0.2, 0.35, 0.5 and 0.75 of that radius, kept in public fields.
 */
package co.quarofen.livenesscheck.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.seldenor.R;

public final class FaceMaskGraphic extends GraphicOverlay.Graphic {
    public boolean centered = true;
    public final Paint scrimPaint;
    public final Paint clearPaint;
    public final RectF outerRingBounds;
    public final RectF ringBounds35;
    public final RectF ringBounds75;
    public final RectF ringBounds20;
    public final RectF ringBounds50;

    public FaceMaskGraphic(GraphicOverlay overlay, boolean centered) {
        super(overlay);
        this.centered = centered;
        scrimPaint = new Paint();
        scrimPaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.invoid_overlay_scrim_background));
        outerRingBounds = new RectF();
        ringBounds35 = new RectF();
        ringBounds20 = new RectF();
        ringBounds75 = new RectF();
        ringBounds50 = new RectF();
        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setAntiAlias(true);
        // CLEAR sets covered pixels to fully transparent, which is what cuts the hole in the
        // scrim; fill style and anti-aliasing give a solid circle with a smooth edge.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Text paint
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        // The scrim must be painted before the clearing circle; in the reverse order the scrim
        // would cover the hole again.
        canvas.drawRect(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), this.scrimPaint);
        float cx = canvas.getWidth() / 2.0f;
        float cy = canvas.getHeight() / 3.0f;
        if (centered){
            cy = canvas.getHeight() / 2.0f;
        }
        float halfWidth = (float) canvas.getWidth() / 2.5f;
        float halfHeight = halfWidth;
        RectF horizontalOffset = new RectF(0.0f, (cy - halfHeight) / 2.0f,
                (float) canvas.getWidth(), cy - halfHeight);
        // Cache the ring bounds and update their centers
        this.outerRingBounds.left = cx - halfWidth;
        // Worked example on a 1080 x 1920 canvas with centered set: cx 540, cy 960, radius 432, so
        // outerRingBounds spans 108..972 by 528..1392 and ringBounds50 spans 324..756 by
        // 744..1176.
        this.ringBounds35.left = cx - (halfWidth * (float) 0.35);
        this.ringBounds75.left = cx - (halfWidth * (float) 0.75);
        this.ringBounds20.left = cx - (halfWidth * (float) 0.2);
        this.ringBounds50.left = cx - (halfWidth * (float) 0.5);
        this.outerRingBounds.top = cy - halfHeight;
        this.ringBounds35.top = cy - (halfHeight * (float) 0.35);
        this.ringBounds75.top = cy - (halfHeight * (float) 0.75);
        this.ringBounds20.top = cy - (halfHeight * (float) 0.2);
        this.ringBounds50.top = cy - (halfHeight * (float) 0.5);
        this.outerRingBounds.right = cx + halfWidth;
        this.ringBounds35.right = cx + (halfWidth * (float) 0.35);
        this.ringBounds75.right = cx + (halfWidth * (float) 0.75);
        this.ringBounds20.right = cx + (halfWidth * (float) 0.2);
        this.ringBounds50.right = cx + (halfWidth * (float) 0.5);
        this.outerRingBounds.bottom = cy + halfHeight;
        this.ringBounds35.bottom = cy + (halfHeight * (float) 0.35);
        this.ringBounds75.bottom = cy + (halfHeight * (float) 0.75);
        this.ringBounds20.bottom = cy + (halfHeight * (float) 0.2);
        this.ringBounds50.bottom = cy + (halfHeight * (float) 0.5);

        canvas.drawCircle(cx, cy, halfWidth, clearPaint);
    }
}
