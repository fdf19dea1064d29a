package com.seldenor;

import prefs.PreferenceStore;

/** Reads one value of the named preference file. */
public final class PrefHelper {

    public static Object getPrefFrom(String prefName, String key, Object defaultValue) {
        return new PreferenceStore(prefName).getValue(key, defaultValue);
    }
}
