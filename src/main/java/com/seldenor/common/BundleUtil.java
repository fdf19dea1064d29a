/*
 * Wraps a single string key and value in a new Bundle.
 */
package com.seldenor.common;

import android.os.Bundle;

public final class BundleUtil {

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
