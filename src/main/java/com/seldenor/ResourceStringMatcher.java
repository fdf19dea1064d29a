package com.seldenor;

import android.app.Activity;

public final class ResourceStringMatcher {

    /**
     * text must not be null; the comparison ignores case.
     */
    public static boolean equalsResourceIgnoreCase(Activity activity, int resId, String text)
    {
        return text.equalsIgnoreCase(activity.getResources().getString(resId));
    }
}
