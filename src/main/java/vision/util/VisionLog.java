/*
 * Writes formatted messages under the Vision tag only when that tag is loggable at the matching
 * level, returning Log's result, or 0 when skipped.
 */
package vision.util;

import android.annotation.SuppressLint;

/**
 * 日志管理
 */
public class VisionLog {

    private static final String TAG = "Vision";

    public static int logDebug(String format, Object... args) {
        int result = 0;
        if (android.util.Log.isLoggable(TAG, android.util.Log.DEBUG)) {
            result = android.util.Log.d(TAG, String.format(format, args));
        }
        return result;
    }

    @SuppressLint("LogTagMismatch")
    public static int logError(Throwable e, String format, Object... args) {
        int result = 0;
        if (android.util.Log.isLoggable(TAG, android.util.Log.ERROR)) {
            // When DEBUG is off, the throwable is added only as its string form instead of being
            // passed to Log.e, so no stack trace is written.
            if (android.util.Log.isLoggable(TAG, android.util.Log.DEBUG)) {
                result = android.util.Log.e(TAG, String.format(format, args), e);
            } else {

                String message = String.format(format, args);
                String content = String.valueOf(e);
                // The extra 2 is room for the ": " separator.
                int capacity = content.length() + String.valueOf(message).length() + 2;

                result = android.util.Log.e(TAG, new StringBuilder(capacity).append(message).append(": ").append(content).toString());
            }
        }
        return result;
    }

}
