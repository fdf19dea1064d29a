/*
 * Crops each bitmap Glide passes in to the requested size with centerCrop, then paints it through
 * a BitmapShader into a pooled ARGB_8888 bitmap as a rounded rectangle inset by margin, and
 * strokes an optional border just inside that shape. equals, hashCode and updateDiskCacheKey are
 * all built from the same four settings, so Glide treats instances with equal radius, margin,
 * colour and border as one transformation when it keys its memory and disk caches.
 */
package com.seldenor.dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for the success-story photos of the dashboard promo card: crops the photo to the
 * target size, rounds its corners with the given radius inside the given margin, and draws a border of the
 * given width and colour ("#rrggbb") along the rounded edge.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.seldenor.dashboard.RoundedCornersTransformation";
    /**
     * Written first into the disk cache key, so a key from this class differs from another
     * transformation's key even when the numbers match.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;
    private final int margin;
    private final String color;
    private final int border;

    /**
     * The context is not kept. color is parsed only when border is above zero, so with border 0
     * the colour string is never read while drawing.
     */
    public RoundedCornersTransformation(Context context, int radius, int margin, String color, int border) {
        this.radius = radius;
        this.margin = margin;
        this.color = color;
        this.border = border;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();

        // setHasAlpha(true) lets the corners and the margin outside the rounded rectangle stay
        // transparent instead of being drawn as opaque.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // source and result have the same size, so the shader maps each source pixel to the same
        // canvas position; CLAMP only matters at the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With width 200 and margin 10, the photo fills x 10 to 190, and the 10-pixel strip on
        // each side stays empty.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (border > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(border);
            borderPaint.setColor(Color.parseColor(color));
            // A stroke is centred on its path, so insetting the border rectangle by half the width
            // keeps the whole stroke inside the photo's edge: border 4 with margin 10 and width
            // 200 gives a rectangle from 12 to 188.
            float half = border / 2f;
            RectF borderRect = new RectF(margin + half, margin + half, width - margin - half, height - margin - half);
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        // String.valueOf turns a null colour into "null", so two null colours compare equal and no
        // NullPointerException is thrown.
        return radius == other.radius && margin == other.margin && border == other.border
                && String.valueOf(color).equals(String.valueOf(other.color));
    }

    @Override
    public int hashCode() {
        // Combines the same values as equals, so equal instances get equal hash codes, as Glide's
        // caches need.
        return (ID + radius + "~" + margin + "~" + color + "~" + border).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The "~" separators keep settings apart that would otherwise join into the same text,
        // such as radius 1 with margin 23 and radius 12 with margin 3. CHARSET is the UTF-8
        // charset of Glide's Key interface.
        messageDigest.update((radius + "~" + margin + "~" + color + "~" + border).getBytes(CHARSET));
    }
}
