package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldenor.BmAppstate;

import java.util.Set;

/**
 * The app's key/value store over SharedPreferences.
 * <p>
 * {@code new PreferenceStore()} (and the no-argument statics) opens the default file, the one named after the
 * package that the splash screen also writes with a plain SharedPreferences editor ("ChatUrl", "PAYMENT_WEBVIEW");
 * {@code new PreferenceStore(name)} opens the named file (callers use "RememberPassword").
 * The context is the application's, from {@link BmAppstate}.
 * <p>
 * Reads take the key and a default value; the default only says what comes back when nothing is stored:
 * a stored value is returned as it was stored (an Integer stays an Integer, a Long a Long, ...).
 * Writes store the value under its own type (String, Integer, Long, Boolean, Float, Set of String; anything else
 * as its string form; null removes the entry). A write with mode 1 is committed at once (synchronously), any other
 * write is applied in the background.
 * <p>
 * The callers name the same operations in several ways; those names are aliases of the methods below.
 */
public class PreferenceStore {

    private final String prefName;

    /** The default store. */
    public PreferenceStore() {
        this(null);
    }

    /** The store in the preferences file prefName; null means the default store. */
    public PreferenceStore(String prefName) {
        this.prefName = prefName;
    }

    private SharedPreferences prefs() {
        Context context = BmAppstate.getInstance().getContext();
        String name = prefName != null ? prefName : context.getPackageName();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // ---- the default store

    public static PreferenceStore getDefault() {
        return new PreferenceStore();
    }

    public static PreferenceStore getInstance() {
        return getDefault();
    }

    public static PreferenceStore shared() {
        return getDefault();
    }

    public static PreferenceStore getDefaultPrefs() {
        return getDefault();
    }

    public static PreferenceStore getDefaultStore() {
        return getDefault();
    }

    public static PreferenceStore m() {
        return getDefault();
    }

    // ---- a named store

    public static PreferenceStore getNamed(String prefName) {
        return new PreferenceStore(prefName);
    }

    public static PreferenceStore getInstance(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore getPreferences(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore ofName(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore getPrefs(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore forName(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore of(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore getStore(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore withName(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore named(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore getNamedInstance(String prefName) {
        return getNamed(prefName);
    }

    public static PreferenceStore n(String prefName) {
        return getNamed(prefName);
    }

    // ---- reads

    /** The value stored under key, as it was stored, or defaultValue when there is none. */
    public Object getValue(String key, Object defaultValue) {
        Object value = prefs().getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /** The value stored under key, or null. */
    public Object getValue(String key) {
        return getValue(key, null);
    }

    /** The string stored under key (a value stored under another type as its string form), or defaultValue. */
    public String getString(String key, String defaultValue) {
        Object value = getValue(key, defaultValue);
        return value != null ? value.toString() : null;
    }

    /** The string stored under key, or null. */
    public String getString(String key) {
        return getString(key, null);
    }

    public int getInt(String key, int defaultValue) {
        Object value = getValue(key, defaultValue);
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
    }

    public long getLong(String key, long defaultValue) {
        Object value = getValue(key, defaultValue);
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public Object get(String key) {
        return getValue(key, null);
    }

    public Object getData(String key) {
        return getValue(key, null);
    }

    public Object getOrNull(String key) {
        return getValue(key, null);
    }

    public Object getPref(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    /** The version code of the installed app (stored beside the push registration id). */
    public int getAppVersion() {
        Context context = BmAppstate.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public Object get(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getData(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object readValue(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object read(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getPreference(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getPreferenceValue(String key) {
        return getValue(key, null);
    }

    public Object getValuePref(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getStringPref(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getStringData(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getStringValue(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getIntData(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getIntValue(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getNumber(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getOr(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getOrDefault(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getValueOrDefault(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getDataOrDefault(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getWithDefault(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object fetchWithDefault(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object fetchValue(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getStoredValue(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public Object getFileValue(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public String f(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    // ---- writes

    /** Stores value under key; mode 1 commits at once, any other mode applies in the background. */
    public boolean putValue(String key, Object value, int mode) {
        return putValues(new String[]{key}, new Object[]{value}, mode);
    }

    public boolean putValue(String key, Object value) {
        return putValue(key, value, 0);
    }

    /** Stores values[i] under keys[i], in one write; mode 1 commits at once, any other mode applies in the background. */
    public boolean putValues(String[] keys, Object[] values, int mode) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            Object value = values[i];
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                @SuppressWarnings("unchecked")
                Set<String> set = (Set<String>) value;
                editor.putStringSet(key, set);
            } else {
                editor.putString(key, value.toString());
            }
        }
        if (mode == 1) {
            return editor.commit();
        }
        editor.apply();
        return true;
    }

    /** Adds step to the number stored under key (0 when absent) and stores the sum. */
    public int increment(String key, int step) {
        int value = getInt(key, 0) + step;
        putValue(key, value);
        return value;
    }

    /** Removes the entry under key; mode 1 commits at once. */
    public boolean remove(String key, int... modes) {
        SharedPreferences.Editor editor = prefs().edit().remove(key);
        if (modes != null && modes.length > 0 && modes[0] == 1) {
            return editor.commit();
        }
        editor.apply();
        return true;
    }

    public boolean clear() {
        SharedPreferences.Editor editor = prefs().edit().clear();
        editor.apply();
        return true;
    }

    public boolean put(String key, Object value) {
        return putValue(key, value);
    }

    public boolean put(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean putString(String key, Object value) {
        return putValue(key, value);
    }

    public boolean putString(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean putInt(String key, Object value) {
        return putValue(key, value);
    }

    public boolean putInt(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean putLong(String key, Object value) {
        return putValue(key, value);
    }

    public boolean putBoolean(String key, Object value) {
        return putValue(key, value);
    }

    public boolean putBoolean(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    /** Stores value under key and returns this store, so that callers can chain several writes. */
    public PreferenceStore putData(String key, Object value) {
        putValue(key, value);
        return this;
    }

    public PreferenceStore putData(String key, Object value, int mode) {
        putValue(key, value, mode);
        return this;
    }

    public boolean saveData(String key, Object value) {
        return putValue(key, value);
    }

    public boolean saveData(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean saveValue(String key, Object value) {
        return putValue(key, value);
    }

    public boolean saveValue(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean save(String key, Object value) {
        return putValue(key, value);
    }

    public boolean save(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean set(String key, Object value) {
        return putValue(key, value);
    }

    public boolean set(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean setValue(String key, Object value) {
        return putValue(key, value);
    }

    public boolean setValue(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean setString(String key, Object value) {
        return putValue(key, value);
    }

    public boolean setString(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean saveInt(String key, Object value) {
        return putValue(key, value);
    }

    public boolean saveInt(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean saveString(String key, Object value) {
        return putValue(key, value);
    }

    public boolean saveString(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean write(String key, Object value) {
        return putValue(key, value);
    }

    public boolean write(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    /**
     * The value stored under key, or value when there is none: PrefsWriter and PrefsStringWriter hand it
     * back, and all their callers read it as the setting (e.g. HelpCenterActivity's SURVEYURL).
     */
    public Object writeValue(String key, Object value) {
        return getValue(key, value);
    }

    public boolean putPreference(String key, Object value) {
        return putValue(key, value);
    }

    public boolean savePreference(String key, Object value) {
        return putValue(key, value);
    }

    public boolean setPref(String key, Object value) {
        return putValue(key, value);
    }

    public boolean putFlag(String key, Object value) {
        return putValue(key, value);
    }

    public boolean putWithMode(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean putValueWithMode(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean saveWithMode(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean putArray(String[] keys, Object[] values, int mode) {
        return putValues(keys, values, mode);
    }

    public boolean putDataArray(String[] keys, Object[] values, int mode) {
        return putValues(keys, values, mode);
    }

    /** Stores value under key; the first entry of modes, when there is one, is the write mode. */
    public boolean storeCall(String key, Object value, int... modes) {
        return putValue(key, value, modes != null && modes.length > 0 ? modes[0] : 0);
    }

    public boolean i(String key, Object value) {
        return putValue(key, value);
    }

    public boolean i(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }

    public boolean l(String key, Object value, int mode) {
        return putValue(key, value, mode);
    }
}
