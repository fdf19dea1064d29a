package com.seldenor.editprof;

import android.widget.EditText;

/**
 * Tells whether an EditText's text equals the given value.
 */
public final class EditTextMatcher {
    /**
     * Exact, case-sensitive comparison with no trimming.
     */
    public static boolean textEquals(EditText editText, String value) {
        return editText.getText().toString().equals(value);
    }
}
