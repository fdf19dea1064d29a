/*
 * Binds the settings_callpreferences layout: a LinearLayout root with a radio group, a progress
 * bar and an included toolbar. bind finds the radio group, then the progress bar, then the toolbar
 * view, which it wraps in a MyToolbarBinding. The first absent id aborts with a
 * NullPointerException carrying its resource name.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsCallpreferencesBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup callme15Days;

    @NonNull
    public final ProgressBar settingsProgress;

    /**
     * A nested binding rather than a view; getRoot still returns the outer LinearLayout.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private SettingsCallpreferencesBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup callme15Days, @NonNull ProgressBar settingsProgress,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.callme15Days = callme15Days;
        this.settingsProgress = settingsProgress;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public LinearLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsCallpreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsCallpreferencesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; attaching is a separate
        // addView done only when attachToParent is true, so passing true with a null parent
        // throws.
        View root = inflater.inflate(R.layout.settings_callpreferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsCallpreferencesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.callme_15_days;
            RadioGroup callme15Days = ViewBindings.findChildViewById(rootView, id);
            if (callme15Days == null) {
                break missingId;
            }

            id = R.id.settings_progress;
            ProgressBar settingsProgress = ViewBindings.findChildViewById(rootView, id);
            if (settingsProgress == null) {
                break missingId;
            }

            // The toolbar id comes from com.seldenor.R, unlike the com.seldenor.R ids
            // above.
            id = com.seldenor.R.id.toolbar;
            // Received as a plain View because only MyToolbarBinding.bind uses it, and that call
            // is reached only for a non-null view.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The LinearLayout cast is the last step, so a root of another type throws
            // ClassCastException only after all three children were found.
            return new SettingsCallpreferencesBinding((LinearLayout) rootView, callme15Days,
                    settingsProgress, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
