/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (com.google.firebase:firebase-crashlytics), which
 * no registry here serves. Sends nothing anywhere: custom keys and the user id are kept in memory, log lines and
 * recorded exceptions go to the Android log only.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();
    private volatile String userId = "";

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(@NonNull String key, @NonNull String value) {
        customKeys.put(key, value == null ? "" : value);
    }

    public void setUserId(@NonNull String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public void log(@NonNull String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void recordException(@NonNull Throwable throwable) {
        Log.w(TAG, "recorded (not sent) for user " + userId, throwable);
    }
}
