/*
 * Puts the current member's MatriID from the AppState singleton into the map under key.
 */
package com.seldenor.editprof;

import com.seldenor.AppState;

public final class MatriIdMapPutter {
    public static void putMatriId(androidx.collection.ArrayMap paramsMap, String key) {
        paramsMap.put(key, AppState.getInstance().getMemberMatriID());
    }
}
