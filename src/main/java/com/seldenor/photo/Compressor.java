/*
 * compressToFile first decodes only the image bounds to work out a scale factor and a power-of-two
 * sample size. It then decodes the pixels, scales them exactly and rotates them with one Matrix,
 * and writes a JPEG under cache/compressed. decode and rotationFor accept both plain paths and
 * "content:" addresses. getDefault builds one shared instance, tied to the application context.
 */
package com.seldenor.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks an image file before upload: decodes it sampled down to fit within 816x612 (either
 * orientation), keeps its EXIF rotation, and writes it as JPEG quality 80 into the app cache.
 * On any failure the original file is returned.
 */
public class Compressor {

    /**
     * volatile lets other threads see the instance fully built under double-checked locking.
     */
    private static volatile Compressor INSTANCE;

    private final Context context;
    private final float maxWidth = 612.0f;
    /**
     * The limits are used without regard to orientation: 816 bounds the longer side and 612 the
     * shorter one.
     */
    private final float maxHeight = 816.0f;
    private final int quality = 80;

    private Compressor(Context context) {
        // Holding the application context keeps the shared instance from holding on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance.
     */
    public static Compressor getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (Compressor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Compressor(context);
                }
            }
        }
        return INSTANCE;
    }

    public File compressToFile(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(file, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // BitmapFactory reports no positive size when it cannot read the image, so the
            // original file is returned unchanged.
            if (width <= 0 || height <= 0) {
                return file;
            }
            float longSide = Math.max(maxWidth, maxHeight);
            float shortSide = Math.min(maxWidth, maxHeight);
            // The smaller of the two side ratios wins, and the factor is capped at 1 so images are
            // never enlarged. For example, 4000x3000 gives 816/4000 = 612/3000 = 0.204.
            float scale = Math.min(1f, Math.min(longSide / Math.max(width, height), shortSide / Math.min(width, height)));
            int sample = 1;
            // Doubles the sample while halving again still leaves both sides at least the target
            // size. For 4000x3000 the sample goes 1, 2, 4 and stops before 8, because 4000/8 = 500
            // is under 816.
            while (width / (sample * 2) >= width * scale && height / (sample * 2) >= height * scale) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = decode(file, options);
            if (bitmap == null) {
                return file;
            }
            int targetW = Math.max(1, Math.round(width * scale));
            int targetH = Math.max(1, Math.round(height * scale));
            Matrix matrix = new Matrix();
            // Scaling divides by the decoded size, not the original, so the result is exactly
            // targetW by targetH. Rotating afterwards swaps these sizes for 90 and 270.
            matrix.postScale((float) targetW / bitmap.getWidth(), (float) targetH / bitmap.getHeight());
            matrix.postRotate(rotationFor(file));
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            File dir = new File(context.getCacheDir(), "compressed");
            if (!dir.exists()) {
                // If the folder cannot be made, opening the output stream throws an IOException
                // and the original file is returned.
                dir.mkdirs();
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // The extension is replaced with .jpg; for example, IMG_1.png becomes IMG_1.jpg. A
            // name with no dot, or one that starts with its only dot, keeps the whole name. Inputs
            // with the same base name overwrite the same output.
            File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            return out;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return file;
        }
    }

    /** Decodes the file, or the picture of a content address (a gallery pick hands its content:// address as the file). */
    private Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        // A plain path is decoded directly from disk.
        if (!file.getPath().startsWith("content:")) return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        try (InputStream in = openContent(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private InputStream openContent(File file) throws IOException {
        return context.getContentResolver().openInputStream(Uri.parse(file.getPath().replaceFirst("content:/+", "content://")));
    }

    /** Rotation of the file, reading the EXIF of a content address through the content resolver. */
    private int rotationFor(File file) {
        try {
            // Plain paths, and content addresses below Android N, read EXIF by path; reading EXIF
            // from a stream needs Android N.
            if (!file.getPath().startsWith("content:") || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return rotationOf(new ExifInterface(file.getAbsolutePath()));
            try (InputStream in = openContent(file)) {
                // openInputStream can return null, and the image is then treated as unrotated.
                return in == null ? 0 : rotationOf(new ExifInterface(in));
            }
        } catch (IOException e) {
            // Unreadable EXIF counts as no rotation, so compression still goes ahead.
            return 0;
        }
    }

    private static int rotationOf(ExifInterface exif) {
        // A missing tag defaults to normal. Flipped and transposed orientations also fall to the
        // default, so only pure rotations are applied.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
