package com.seldenor.editprof;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;

/**
 * Returns an ArrayClass value converted from app HTML into text.
 */
public final class HtmlValueUtil {
    /**
     * dropdown must not be null. String.valueOf turns the converted value into a String.
     */
    public static String valueAsText(ArrayClass dropdown) {
        return String.valueOf(Constants.fromAppHtml(dropdown.getValue()));
    }
}
