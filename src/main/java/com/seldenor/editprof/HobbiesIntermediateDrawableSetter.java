/*
 * Sets a TextView's compound drawables. The left one is loaded from resource resId through the
 * HobbiesIntermediate's application context, and top, right and bottom are used as given.
 */
package com.seldenor.editprof;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class HobbiesIntermediateDrawableSetter {
    public static void setCompoundDrawableFromResource(HobbiesIntermediate hobbiesIntermediate, int resId, TextView view, Drawable top, Drawable right, Drawable bottom) {
        Context applicationContext = hobbiesIntermediate.getApplicationContext();
        view.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(applicationContext, resId), top, right, bottom);
    }
}
