/*
 * transform draws the source onto a smaller bitmap taken from Glide's pool and then blurs that
 * bitmap in place. blur alternates horizontal and vertical boxBlur passes between two int arrays.
 * equals, hashCode and updateDiskCacheKey are all built from radius and sampling. Glide therefore
 * keeps separate memory and disk cache entries for each blur setting and reuses an entry only for
 * identical settings.
 */
package com.seldenor.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs a photo: the image is scaled down by {@code sampling}, then
 * box-blurred with the given {@code radius} (three horizontal and vertical passes, close to a
 * gaussian blur). Used for photos the viewer may not see in full.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    /**
     * VERSION is part of the ID. Changing it changes the disk cache key, so blurred images cached
     * under the old key are not reused.
     */
    private static final String ID = "com.seldenor.photo.BlurTransformation." + VERSION;

    /**
     * Serves as the no-argument constructor's radius; the constructors do not limit the radius to
     * this value.
     */
    private static final int MAX_RADIUS = 25;
    private static final int DEFAULT_DOWN_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    public BlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 is raised to 1, so transform never divides by zero. For example, 0 or
        // -3 becomes 1, which means no downscaling.
        this.sampling = sampling < 1 ? 1 : sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The floor of 1 keeps very small images at least one pixel wide. For example, 300x200
        // with sampling 4 gives 75x50.
        int scaledWidth = Math.max(1, width / sampling);
        int scaledHeight = Math.max(1, height / sampling);

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source, drawn at 0,0, exactly fill
        // the smaller bitmap. The filter flag smooths the shrink.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // outWidth and outHeight are not used: the result size depends only on the source size and
        // sampling.
        blur(bitmap, radius);
        return bitmap;
    }

    /** Three box-blur passes in each direction over the bitmap's pixels, in place. */
    private static void blur(Bitmap bitmap, int radius) {
        // A radius of 0 or less returns the downscaled image unblurred.
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Each pass blurs rows from pixels into temp and then columns from temp back into pixels.
        // After the loop, pixels holds the result written back to the bitmap.
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Keeps a running sum per channel over a window of 2r+1 pixels along each line. Each output
     * pixel then costs the same work whatever the radius.
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            // window [-r, r] clamped at the edges
            for (int k = -r; k <= r; k++) {
                int c = src[index(line, clamp(k, length), w, horizontal)];
                // The alpha is read with >>> so the top byte is not sign-extended into a negative
                // number.
                a += c >>> 24; red += (c >> 16) & 0xff; green += (c >> 8) & 0xff; blue += c & 0xff;
            }
            // Positions clamped to the edges repeat the edge pixel. For example, with r = 2 the
            // first window counts pixel 0 three times, plus pixels 1 and 2, and divides by 5.
            int div = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                // Each channel is an average of values from 0 to 255, so it fits its byte; integer
                // division rounds it down.
                dst[index(line, i, w, horizontal)] = ((a / div) << 24) | ((red / div) << 16) | ((green / div) << 8) | (blue / div);
                // After writing position i, the pixel at i-r leaves the window and the pixel at
                // i+r+1 enters it, which centres the sums on i+1.
                int out = src[index(line, clamp(i - r, length), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        // Maps any position before the line's start to 0 and any position past its end to
        // length-1.
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int pos, int w, boolean horizontal) {
        // A horizontal line is a row, read with a step of 1; a vertical line is a column, read
        // with a step of w.
        return horizontal ? line * w + pos : pos * w + line;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public boolean equals(Object o) {
        // Two transformations are equal exactly when radius and sampling match, in line with
        // hashCode and the disk cache key.
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Equal radius and sampling give equal hashes, as equals requires.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text holds the ID and both parameters, encoded as UTF-8, so each setting gets
        // its own disk cache entries.
        messageDigest.update((ID + "(radius=" + radius + ",sampling=" + sampling + ")").getBytes(Charset.forName("UTF-8")));
    }
}
