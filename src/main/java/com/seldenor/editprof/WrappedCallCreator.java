/*
 * Calls storeCall on the given store, then returns a new PreferenceStore rather than the one
 * passed in.
 */
package com.seldenor.editprof;

import prefs.PreferenceStore;

public final class WrappedCallCreator {
    public static PreferenceStore createAfterCall(PreferenceStore preferenceStore, String key, String value, int[] intArray) {
        preferenceStore.storeCall(key, value, intArray);
        return new PreferenceStore();
    }
}
