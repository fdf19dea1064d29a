package co.quarofen.livenesscheck.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * The instruction line of the selfie screen ("align your face…", "come closer", "perfect"): drawn
 * centred just above the face ring, whose middle is at half the height when {@code centered} and
 * at a third otherwise (the geometry FaceMaskGraphic and FaceOutlineGraphic use). GraphicOverlay
 * changes {@link #text} through updateFaceText.
 */
public class InstructionGraphic extends GraphicOverlay.Graphic {

    public String text;
    public final boolean centered;
    public final Paint textPaint;

    public InstructionGraphic(GraphicOverlay overlay, boolean centered, String text) {
        super(overlay);
        this.centered = centered;
        this.text = text;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                overlay.getContext().getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        if (text == null) {
            return;
        }
        float cx = canvas.getWidth() / 2f;
        float cy = centered ? canvas.getHeight() / 2f : canvas.getHeight() / 3f;
        float radius = canvas.getWidth() / 2.5f;
        float y = Math.max(textPaint.getTextSize(), cy - radius - textPaint.getTextSize());
        canvas.drawText(text, cx, y, textPaint);
    }
}
