package prefs;

/**
 * Reads the app's default shared preferences (the file PreferenceStore.getDefault() uses), where
 * flags such as NodeCallFromApi are kept.
 */
public class SharedPreferenceData {

    /** The value stored under key, or defaultValue when there is none. */
    public Object getDataInSharedPreferences(String key, Object defaultValue) {
        return PreferenceStore.getDefault().getData(key, defaultValue);
    }
}
