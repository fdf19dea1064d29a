package com.seldenor;

import prefs.PreferenceStore;

/** Reads one value of the default preference file. */
public final class AppPreferences {

    public static Object getValue(String key, Object defaultValue) {
        return new PreferenceStore().getValue(key, defaultValue);
    }
}
