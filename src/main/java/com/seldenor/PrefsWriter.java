package com.seldenor;

import prefs.PreferenceStore;

public final class PrefsWriter {
    /**
     * Writes to the named store and returns whatever writeValue returns.
     */
    public static Object putPref(String prefName, String key, Object value) {
        return new PreferenceStore(prefName).writeValue(key, value);
    }
}
