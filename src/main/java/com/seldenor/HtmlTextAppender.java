package com.seldenor;

import android.widget.TextView;

import com.seldenor.common.Constants;

public final class HtmlTextAppender {

    /**
     * sb keeps the appended text. The whole buffer, not just text and suffix, is rendered as HTML.
     */
    public static void appendHtmlText(StringBuilder sb, String text, String suffix, TextView tv)
    {
        sb.append(text);
        sb.append(suffix);
        tv.setText(Constants.fromAppHtml(sb.toString()));
    }
}
