package com.seldenor;

import android.content.Context;
import android.content.Intent;

/**
 * Puts a string resource, resolved with the given context, into an intent's extras.
 */
public final class ActivityMessenger {

    private ActivityMessenger() {
    }

    public static void putStringExtra(Context context, int resId, Intent intent, String key) {
        intent.putExtra(key, context.getString(resId));
    }

    /** Same as putStringExtra; used for the dependent-field names of EditPopUp. */
    public static void attachExtra(Context context, int resId, Intent intent, String key) {
        putStringExtra(context, resId, intent, key);
    }
}
