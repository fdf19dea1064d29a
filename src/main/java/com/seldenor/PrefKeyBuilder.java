package com.seldenor;

/** Builds a member-specific preference key: the member's matri ID followed by the given suffix. */
public final class PrefKeyBuilder {

    public static String build(StringBuilder key, String suffix) {
        key.append(AppState.getInstance().getMemberMatriID());
        key.append(suffix);
        return key.toString();
    }
}
