package com.seldenor;

import prefs.PreferenceStore;

/** Reads one string value of the named preference file. */
public final class SharedPrefsHelper {

    public static Object getPrefString(String prefName, String key, String defaultValue) {
        return new PreferenceStore(prefName).getValue(key, defaultValue);
    }
}
