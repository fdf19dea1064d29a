/*
 * Colors a TextView's text with the color resource textColorRes, resolved through the
 * HobbiesIntrest's application context.
 */
package com.seldenor.editprof;

import android.widget.TextView;

public final class HobbiesIntrestTextColorSetter {
    public static void setTextColorFromResource(HobbiesIntrest hobbiesIntrest, int textColorRes, TextView view) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(hobbiesIntrest.getApplicationContext(), textColorRes));
    }
}
