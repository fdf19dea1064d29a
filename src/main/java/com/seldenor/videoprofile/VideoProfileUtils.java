package com.seldenor.videoprofile;

import java.util.Locale;

/** Text helpers of the video-profile trim screen. */
public class VideoProfileUtils {

    private VideoProfileUtils() {
    }

    /** Milliseconds as "m:ss", e.g. 75000 gives "1:15". */
    public static String getMinuteSeconds(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /** A byte count as B, KB or MB with one decimal, e.g. 1572864 gives "1.5 MB". */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f));
    }
}
