package com.seldenor.editprof;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class HobbiesIntrestDrawableSetter {
    /**
     * Only the left drawable comes from resId; top, right and bottom pass through, and null leaves
     * that side empty.
     */
    public static void setCompoundDrawableFromResource(HobbiesIntrest hobbiesIntrest, int resId, TextView view, Drawable top, Drawable right, Drawable bottom) {
        Context applicationContext = hobbiesIntrest.getApplicationContext();
        Object lock = i0.a_2.a;
        view.setCompoundDrawablesWithIntrinsicBounds(i0.a_2.c_2.b(applicationContext, resId), top, right, bottom);
    }
}
