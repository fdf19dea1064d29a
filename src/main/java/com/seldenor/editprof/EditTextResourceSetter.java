/*
 * Fills an EditText with the string resource resId, looked up through the activity's resources.
 */
package com.seldenor.editprof;

import android.app.Activity;
import android.widget.EditText;

public final class EditTextResourceSetter {
    public static void setTextFromResource(Activity activity, int resId, EditText editText) {
        editText.setText(activity.getResources().getString(resId));
    }
}
