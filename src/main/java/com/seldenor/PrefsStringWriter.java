package com.seldenor;

import prefs.PreferenceStore;

public final class PrefsStringWriter {
    /**
     * The value stored under key in the named store, or value when there is none (every caller reads it
     * back as the setting, e.g. HelpCenterActivity's SURVEYURL).
     */
    public static Object putPrefString(String prefName, String key, String value) {
        return new PreferenceStore(prefName).getValue(key, value);
    }
}
