/*
 * Holds the two text views of the dialog_about_family_sample layout under its LinearLayout root.
 * inflate creates the layout, and bind finds okTxt and then samapleText. bind returns the holder
 * only when both exist and otherwise throws a NullPointerException that names the first missing
 * id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAboutFamilySampleBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView okTxt;

    @NonNull
    public final TextView samapleText;

    private DialogAboutFamilySampleBinding(@NonNull LinearLayout rootView, @NonNull TextView okTxt,
            @NonNull TextView samapleText) {
        this.rootView = rootView;
        this.okTxt = okTxt;
        this.samapleText = samapleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAboutFamilySampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAboutFamilySampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout parameters here. The attach step below calls
        // addView, so it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_about_family_sample, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAboutFamilySampleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.okTxt;
            TextView okTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (okTxt == null) {
                break missingId;
            }

            id = R.id.samapleText;
            TextView samapleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (samapleText == null) {
                break missingId;
            }

            // Casts the root without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new DialogAboutFamilySampleBinding((LinearLayout) rootView, okTxt, samapleText);
        }
        // If okTxt is missing, samapleText is never looked up, so the message names okTxt even
        // when both views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
