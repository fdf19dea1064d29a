/*
 * Reads a value from a PreferenceStore built with key, passing type and defaultValue to getValue.
 */
package com.seldenor;

import prefs.PreferenceStore;

public final class NamedPrefsReader {

    public static Object getPrefFrom(String key, String type, String defaultValue) {
        return new PreferenceStore(key).getValue(type, defaultValue);
    }
}
