package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Utility methods for obtaining information from {@link ImageHeaderParser}s.
 */
public final class d_2 {

    /**
     * Returns the first result other than -1 reported by the given parsers, or -1.
     */
    public static int a(
            @NonNull List<ImageHeaderParser> parsers, InputStream is, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives -1 without consulting any parser.
        if (is == null) {
            return -1;
        }

        // mark and reset below are relied on only for streams that report markSupported().
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark with a large read limit so the stream can be rewound after each parser.
        final int bytesToScanForMagicNumbers = 5 * 1024 * 1024;
        // The mark is set once, so every parser starts from the same byte. A parser reading past 5
        // * 1024 * 1024 = 5,242,880 bytes can invalidate the mark, and reset then throws.
        is.mark(bytesToScanForMagicNumbers);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result;
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // The reset runs in finally, so the stream is rewound even when a parser throws.
                // The exception still propagates.
                is.reset();
            }
            // The first parser with an answer wins, so list order sets priority.
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    /**
     * Returns the first image type other than UNKNOWN reported by the given parsers, or UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType b(
            @NonNull List<ImageHeaderParser> parsers, InputStream is, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark with a large read limit so the stream can be rewound after each parser.
        final int bytesToScanForMagicNumbers = 5 * 1024 * 1024;
        is.mark(bytesToScanForMagicNumbers);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType result;
            try {
                result = parser.getType(is);
            } finally {
                is.reset();
            }
            // As above, the first known type wins in list order.
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
