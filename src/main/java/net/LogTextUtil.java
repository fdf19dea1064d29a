package net;

import com.seldenor.AppState;

/**
 * Starts the label of an error event: the current member's matri ID followed by the separator
 * (the caller then appends the error code and the failing URL).
 */
public final class LogTextUtil {

    private LogTextUtil() { }

    public static void appendPrefix(StringBuilder builder, String separator) {
        builder.append(AppState.getInstance().getMemberMatriID());
        builder.append(separator);
    }
}
