package com.seldenor.editprof;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;

/**
 * The text that the registration pickers put into a field for a picked row: the row's value
 * converted from app HTML (the same conversion as HtmlValueUtil.valueAsText).
 */
public final class ArrayValueFormatter {

    private ArrayValueFormatter() {
    }

    /** item must not be null. */
    public static String format(ArrayClass item) {
        return String.valueOf(Constants.fromAppHtml(item.getValue()));
    }
}
