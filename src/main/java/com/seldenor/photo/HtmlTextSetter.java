/*
 * Fills a format string with params, runs it through Constants.fromAppHtml and sets the result on
 * a TextView.
 */
package com.seldenor.photo;

import android.widget.TextView;

import com.seldenor.common.Constants;

public final class HtmlTextSetter {
    public static void setFormattedText(String format, Object[] params, TextView textView) {
        textView.setText(Constants.fromAppHtml(String.format(format, params)));
    }
}
