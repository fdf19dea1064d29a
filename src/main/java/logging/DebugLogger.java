package logging;

import android.util.Log;

/** Debug logging: the message is the builder's text followed by the value, under the given tag. */
public final class DebugLogger {

    public static void log(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }

    public static void appendAndLog(StringBuilder message, String value, String tag) {
        log(message, value, tag);
    }
}
