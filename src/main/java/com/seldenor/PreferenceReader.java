package com.seldenor;

import prefs.PreferenceStore;

/** Reads one value of the default preference file. */
public final class PreferenceReader {

    public static Object getPref(String key, Object defaultValue) {
        return new PreferenceStore().getValue(key, defaultValue);
    }
}
