/*
 * Sets tv's text color from the colorRes resource, resolved through the activity's application
 * context.
 */
package com.seldenor;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class TextColorSetter {

    public static void setTextColorRes(Activity activity, int colorRes, TextView tv)
    {
        tv.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), colorRes));
    }
}
