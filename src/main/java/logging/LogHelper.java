package logging;

import android.util.Log;

/** Debug logging: the message is the builder's text followed by the value, under the given tag. */
public final class LogHelper {

    public static void log(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }
}
