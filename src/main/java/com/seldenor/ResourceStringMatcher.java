package com.seldenor;

import android.app.Activity;

public final class ResourceStringMatcher {

    /**
     * str must not be null; the comparison ignores case.
     */
    public static boolean equalsResourceIgnoreCase(Activity activity, int resId, String str)
    {
        return str.equalsIgnoreCase(activity.getResources().getString(resId));
    }
}
