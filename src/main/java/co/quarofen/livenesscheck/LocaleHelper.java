package co.quarofen.livenesscheck;

import android.content.Context;

import java.util.Locale;

import prefs.PreferenceStore;

/**
 * The language the member chose in the app (kept by Constants.changeLocale), for the selfie
 * screens' attachBaseContext.
 */
public final class LocaleHelper {

    /** The saved language as a Locale, or null when none was chosen and the device's applies. */
    public static Locale getSavedLocale(Context context) {
        String language = (String) new PreferenceStore().getValue("AppLanguage", "");
        if (language == null || language.isEmpty()) {
            return null;
        }
        return new Locale(language);
    }
}
