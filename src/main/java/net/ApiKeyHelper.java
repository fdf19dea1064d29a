package net;

import com.seldenor.AppState;

/** Starts a request key: the member's matri ID followed by the separator (the caller adds the app version code). */
public final class ApiKeyHelper {

    public static void appendPrefix(StringBuilder key, String separator) {
        key.append(AppState.getInstance().getMemberMatriID());
        key.append(separator);
    }
}
