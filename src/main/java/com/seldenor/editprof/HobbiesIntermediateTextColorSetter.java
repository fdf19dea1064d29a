/*
 * Colors a TextView's text with the color resource textColorRes, resolved through the
 * HobbiesIntermediate's application context.
 */
package com.seldenor.editprof;

import android.widget.TextView;

public final class HobbiesIntermediateTextColorSetter {
    public static void setTextColorFromResource(HobbiesIntermediate hobbiesIntermediate, int textColorRes, TextView view) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(hobbiesIntermediate.getApplicationContext(), textColorRes));
    }
}
