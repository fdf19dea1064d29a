package com.seldenor;

import prefs.PreferenceStore;

public final class PrefsStringWriter {
    /**
     * The value stored under key in the named store, or value when there is none (writeValue).
     */
    public static Object putPrefString(String prefName, String key, String value) {
        return new PreferenceStore(prefName).writeValue(key, value);
    }
}
