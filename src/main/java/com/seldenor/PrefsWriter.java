package com.seldenor;

import prefs.PreferenceStore;

public final class PrefsWriter {
    /**
     * The value stored under key in the named store, or value when there is none (writeValue).
     */
    public static Object putPref(String prefName, String key, Object value) {
        return new PreferenceStore(prefName).writeValue(key, value);
    }
}
