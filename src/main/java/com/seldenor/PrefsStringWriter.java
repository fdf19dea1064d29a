package com.seldenor;

import prefs.PreferenceStore;

public final class PrefsStringWriter {
    /**
     * Writes to the named store and returns whatever writeValue returns.
     */
    public static Object putPrefString(String prefName, String key, String value) {
        return new PreferenceStore(prefName).writeValue(key, value);
    }
}
