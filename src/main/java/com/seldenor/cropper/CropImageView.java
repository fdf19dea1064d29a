/*
 * Places a bitmap fit-centred through an image matrix and keeps a square frame over it.
 * layoutImage records where the image lands on screen (imageRect) and centres the largest square
 * inside it (cropRect). It reruns when the bitmap or the view size changes, and does nothing until
 * both exist. onDraw shades the image outside the frame. Touch moves the frame by per-event
 * deltas, clamped to imageRect. getCroppedImage maps the frame back to bitmap pixels by dividing
 * by the display scale.
 */
package com.seldenor.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image fitted into the view with a square crop frame on top. The frame is moved by
 * dragging it; {@link #getCroppedImage()} returns the part of the original bitmap under the frame.
 */
public class CropImageView extends AppCompatImageView {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /**
     * Both rects are in view coordinates and stay empty until the first successful layout.
     */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Matrix drawMatrix = new Matrix();
    private Bitmap bitmap;
    /**
     * The previous touch point, so each move applies only the distance since the last event.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        // Translucent black, drawn over the image outside the frame.
        shadePaint.setColor(0x99000000);
        // MATRIX scale type makes the view use the matrix set in layoutImage.
        setScaleType(ScaleType.MATRIX);
    }

    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        super.setImageBitmap(bm);
        // Covers a bitmap set after the view has its size; onSizeChanged covers the reverse order.
        layoutImage();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the bitmap into the view (centred) and places the largest square frame in its middle. */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // View 1080x1920 with bitmap 2000x1000 gives scale min(0.54, 1.92) = 0.54, shown at
        // 1080x540 with dx 0 and dy 690, and a 540-pixel frame at (270, 690, 810, 1230).
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2f;
        drawMatrix.reset();
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
        imageRect.set(dx, dy, dx + bitmap.getWidth() * scale, dy + bitmap.getHeight() * scale);
        float side = Math.min(imageRect.width(), imageRect.height());
        float left = imageRect.centerX() - side / 2f;
        float top = imageRect.centerY() - side / 2f;
        cropRect.set(left, top, left + side, top + side);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        // Four strips: full-width above and below the frame, frame-height left and right of it, so
        // they never overlap.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on ACTION_DOWN is what keeps the move events coming.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // Each delta is limited to the room left between frame and image edge: with the
                // frame at 270..810 in 0..1080, a 400-pixel drag right moves it 270. Since the
                // frame spans the image's shorter side, it can only move along the longer one.
                dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
                dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
                cropRect.offset(dx, dy);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** The part of the original bitmap under the crop frame, or the whole bitmap before layout. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        if (cropRect.isEmpty() || imageRect.isEmpty()) {
            return bitmap;
        }
        // The same scale layoutImage used, recovered from the displayed width.
        float scale = imageRect.width() / bitmap.getWidth();
        int x = Math.max(0, Math.round((cropRect.left - imageRect.left) / scale));
        int y = Math.max(0, Math.round((cropRect.top - imageRect.top) / scale));
        // Continuing the example: x = 270/0.54 = 500, y = 0, and w = h = 1000 (below the 1500 left
        // of the bitmap), giving a 1000x1000 square.
        int w = Math.min(bitmap.getWidth() - x, Math.round(cropRect.width() / scale));
        int h = Math.min(bitmap.getHeight() - y, Math.round(cropRect.height() / scale));
        // Rounding could leave no pixels; the whole bitmap is returned then.
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }
}
