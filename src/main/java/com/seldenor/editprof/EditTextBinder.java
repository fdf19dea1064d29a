package com.seldenor.editprof;

import android.widget.EditText;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;

/**
 * Binds option data onto an EditText (HTML-decoded) and returns the option id.
 */
public final class EditTextBinder {
    /**
     * The field shows the HTML-converted value, and the option's key is returned for saving.
     */
    public static int bindValueAndGetKey(ArrayClass dropdown, EditText editText) {
        editText.setText(Constants.fromAppHtml(dropdown.getValue()));
        return dropdown.getKey();
    }
}
