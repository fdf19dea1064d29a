package com.seldenor.dashboard;

import android.content.Context;
import android.widget.TextView;

/**
 * Puts a string resource, resolved through the given context (so the member's chosen language
 * applies), into a TextView. The names tell the call sites' purpose; they all do the same work.
 */
public final class DashboardTextHelper {

    private DashboardTextHelper() {
    }

    public static void setText(Context context, int resId, TextView view) {
        view.setText(context.getResources().getString(resId));
    }

    public static void setTextFromRes(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }

    public static void setTextFromResource(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }

    public static void setStringResource(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }

    public static void setLocalizedText(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }

    public static void setTitle(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }

    /** Shows a validation message in the error TextView under a field. */
    public static void showError(Context context, int resId, TextView view) {
        setText(context, resId, view);
    }
}
