/*
 * Sets a TextView's text colour from a colour resource, resolved against the activity that hosts
 * the given ChooseTillUMarryFrag.
 */
package com.seldenor.upgrade;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class TillUMarryColor {
    public static void applyTextColor(ChooseTillUMarryFrag chooseFrag, int colorResId, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(chooseFrag.getActivity(), colorResId));
    }
}
