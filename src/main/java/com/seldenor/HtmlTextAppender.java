package com.seldenor;

import android.widget.TextView;

import com.seldenor.common.Constants;

public final class HtmlTextAppender {

    /**
     * sb keeps the appended text. The whole buffer, not just str and str1, is rendered as HTML.
     */
    public static void appendHtmlText(StringBuilder sb, String str, String str1, TextView tv)
    {
        sb.append(str);
        sb.append(str1);
        tv.setText(Constants.fromAppHtml(sb.toString()));
    }
}
