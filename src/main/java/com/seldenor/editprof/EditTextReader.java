package com.seldenor.editprof;

import android.widget.EditText;

/**
 * Reads trimmed text from the EditText widget.
 */
public final class EditTextReader {
    /**
     * Removes leading and trailing whitespace, so input of only spaces gives "".
     */
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
