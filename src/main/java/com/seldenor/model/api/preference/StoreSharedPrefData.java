package com.seldenor.model.api.preference;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceStore;

/**
 * Reads and writes the app's default preferences file (the one named after the package, which
 * {@link PreferenceStore} also opens by default; ApiUrlBuilder reads "EXCLUDEOCCUPATIONIDS" back from it).
 * Values keep their stored type: getPref returns what was stored, or defaultValue when nothing is.
 */
public class StoreSharedPrefData {

    public static final StoreSharedPrefData INSTANCE = new StoreSharedPrefData();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public Object getPref(String key, Object defaultValue, Context context) {
        Object value = prefs(context).getAll().get(key);
        return value != null ? value : defaultValue;
    }

    public void savePrefValue(String key, Object value, Context context) {
        new PreferenceStore().putValue(key, value);
    }
}
