package com.seldenor.chat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Marks the API a screen is about to call (key "urlConstant", value the URL constant) in the crash
 * report context, so that a crash during the request names the call. log() and put() do the same.
 */
public class ApiLogHelper {

    private ApiLogHelper() {
    }

    public static void log(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value == null ? "" : value);
    }

    public static void put(String key, String value) {
        log(key, value);
    }
}
