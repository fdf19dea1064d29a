package com.seldenor;

import app.response.ProfileDetailResponse;
import prefs.PreferenceStore;

/**
 * Values handed from one screen to the next through static fields: the profile parsed for the horoscope dialog,
 * and the member shortlisted from the enlarged photo.
 */
public final class WebAppsGlobals {

    private WebAppsGlobals() { }

    public static ProfileDetailResponse profileDetail;
    public static String shortlistMatriId;
    public static String shortlistProfileCheck;

    /**
     * The value stored under key in store, or defaultValue when there is none; a null value throws a
     * NullPointerException with message.
     */
    public static Object fetchAndCast(Object defaultValue, PreferenceStore store, String key, String message) {
        Object value = store.getValue(key, defaultValue);
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
