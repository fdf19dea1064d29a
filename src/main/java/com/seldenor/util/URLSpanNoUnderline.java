package com.seldenor.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A URLSpan drawn without the underline, for links set inside running text.
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
