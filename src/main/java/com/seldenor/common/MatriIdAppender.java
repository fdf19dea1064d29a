package com.seldenor.common;

import com.seldenor.AppState;

public final class MatriIdAppender {

    /**
     * Appends the member's id and then the separator, so the builder always ends with the
     * separator.
     */
    public static void appendMemberMatriId(StringBuilder sb, char separator) {
        sb.append(AppState.getInstance().getMemberMatriID());
        sb.append(separator);
    }

    /** Same as appendMemberMatriId; the view-profile code calls it under these names. */
    public static void appendMatriId(StringBuilder sb, char separator) {
        appendMemberMatriId(sb, separator);
    }

    public static void append(StringBuilder sb, char separator) {
        appendMemberMatriId(sb, separator);
    }
}
