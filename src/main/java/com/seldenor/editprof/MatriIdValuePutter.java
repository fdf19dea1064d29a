/*
 * Puts the current member's MatriID, passed through ApiUrlBuilder.encrypt, into the map under key.
 */
package com.seldenor.editprof;

import com.seldenor.AppState;
import params.ApiUrlBuilder;

public final class MatriIdValuePutter {
    public static void putMatriIdValue(androidx.collection.ArrayMap paramsMap, String key) {
        paramsMap.put(key, ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
    }
}
