package com.seldenor.common;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast. The last argument is the caller's toast style; only Toast.LENGTH_SHORT gives
 * a short toast, every other style is shown long.
 */
public final class BmToast {

    private BmToast() {
    }

    public static void DisplayToast(Context context, CharSequence message, int style) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context, message, style == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
