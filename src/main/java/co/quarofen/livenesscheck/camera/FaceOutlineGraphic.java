/*
 * Strokes a circle outline in strokeColor, with a width read from resources, at the same spot and
 * radius the face mask uses, and records its bounding box in bounds on each draw.
 */
package co.quarofen.livenesscheck.camera;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.seldenor.R;

public class FaceOutlineGraphic extends GraphicOverlay.Graphic{
    public int strokeColor = Color.parseColor("#008577");
    public final RectF bounds;
    public final Paint paint;

    public boolean lowerCenter;

    public FaceOutlineGraphic(GraphicOverlay overlay, boolean lowerCenter) {
        super(overlay);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
        Resources resources = overlay.getContext().getResources();
        paint.setStrokeWidth(resources.getDimension(R.dimen.invoid_face_detected_stroke_width));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);

        this.lowerCenter = lowerCenter;
    }

    @Override
    public void draw(Canvas canvas) {
        // Both halvings here divide ints before widening, so an odd width of 1081 gives cx 540
        // rather than 540.5; the same holds for cy when lowerCenter is set.
        float cx = canvas.getWidth() / 2;
        float cy = canvas.getHeight() / 3.0f;
        if (lowerCenter)
            cy = canvas.getHeight() /2;

        float radius = canvas.getWidth() / 2.5f;

        bounds.left = cx - radius;
        bounds.top = cy - radius;
        bounds.right = cx + radius;
        bounds.bottom = cy + radius;

        canvas.drawCircle(cx, cy, radius, paint);

    }

}
