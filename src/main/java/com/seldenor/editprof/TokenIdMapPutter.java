package com.seldenor.editprof;

import com.seldenor.AppState;

/**
 * Puts the current member's token ID from the AppState singleton into the map under key.
 */
public final class TokenIdMapPutter {
    public static void putTokenId(androidx.collection.ArrayMap paramsMap, String key) {
        paramsMap.put(key, AppState.getInstance().getMemberTokenID());
    }
}
