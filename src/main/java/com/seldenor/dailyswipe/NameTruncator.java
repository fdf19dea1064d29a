package com.seldenor.dailyswipe;

/**
 * Shortens a display text: the characters from {@code start} to {@code end} are appended to the
 * given builder, followed by the suffix (".." or "..."), and the builder's text is returned.
 * Callers check the length first; a text no longer than {@code end} is returned whole.
 */
public final class NameTruncator {

    private NameTruncator() {
    }

    public static String truncate(String text, int start, int end, StringBuilder builder, String suffix) {
        if (text == null) {
            return null;
        }
        if (text.length() <= end) {
            return text;
        }
        builder.append(text.substring(start, end));
        builder.append(suffix);
        return builder.toString();
    }
}
