package com.seldenor;

import prefs.PreferenceStore;

public final class PrefsReader {

    /**
     * type is passed as the default value, not as a type name.
     */
    public static Object getPref(String key, String type) {
        return new PreferenceStore().getValue(key, type);
    }

    /** The value stored under key in the named preference file, or defaultValue. */
    public static Object read(String prefName, String key, Object defaultValue) {
        return PreferenceStore.getInstance(prefName).getValue(key, defaultValue);
    }
}
