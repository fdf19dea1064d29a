package storage;

import prefs.PreferenceStore;

/**
 * Reads one value from a named preference file. The last argument is the message of the
 * NullPointerException thrown when the stored value is null and the caller needs a non-null one.
 */
public final class PrefsReader {

    private PrefsReader() {
    }

    public static Object getValue(String prefName, String key, Object defaultValue, String nullMessage) {
        Object value = PreferenceStore.getInstance(prefName).getValue(key, defaultValue);
        if (value == null) {
            throw new NullPointerException(nullMessage);
        }
        return value;
    }

    /** Same as getValue; ViewProfileViewModel reads the rating date through this name. */
    public static Object getString(String prefName, String key, Object defaultValue, String nullMessage) {
        return getValue(prefName, key, defaultValue, nullMessage);
    }

    /** Same as getValue; ViewProfileNewFragment reads the stored detail flags through this name. */
    public static Object read(String prefName, String key, Object defaultValue, String nullMessage) {
        return getValue(prefName, key, defaultValue, nullMessage);
    }
}
