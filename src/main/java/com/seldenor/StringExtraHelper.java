package com.seldenor;

import android.content.Context;
import android.content.Intent;

/**
 * Puts a string resource, resolved with the given context, into an intent's extras.
 */
public final class StringExtraHelper {

    private StringExtraHelper() {
    }

    public static void putStringExtra(Context context, int resId, Intent intent, String key) {
        intent.putExtra(key, context.getString(resId));
    }
}
