/*
 * Resolves a color resource id through the application context and applies it as a button's text
 * color.
 */
package com.seldenor.common;

import android.app.Activity;
import android.widget.Button;

import androidx.core.content.ContextCompat;

public final class ButtonColorUtil {

    public static void setButtonTextColor(Activity activity, int color, Button button) {
        button.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), color));
    }
}
