/*
 * Sets a TextView's compound drawables. The left one is loaded from resource resId through the
 * HobbiesIntrest's application context, and top, right and bottom are used as given.
 */
package com.seldenor.editprof;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class HobbiesIntrestDrawableSetter {
    public static void setCompoundDrawableFromResource(HobbiesIntrest hobbiesIntrest, int resId, TextView view, Drawable top, Drawable right, Drawable bottom) {
        Context applicationContext = hobbiesIntrest.getApplicationContext();
        view.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(applicationContext, resId), top, right, bottom);
    }
}
