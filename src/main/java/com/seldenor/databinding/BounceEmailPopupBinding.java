/*
 * View binding for a layout rooted at a RelativeLayout, with a TextInputEditText, three TextViews
 * and a LinearLayout below it. inflate creates the view tree and hands it to bind. bind resolves
 * each child by ID in field order and builds a holder whose fields cannot be reassigned. The first
 * ID not found is reported in a NullPointerException. The root is stored twice, as rootView and as
 * bouncingContainer.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class BounceEmailPopupBinding {
    @NonNull private final RelativeLayout rootView;
    @NonNull public final TextView bouncingCallUs;
    @NonNull public final RelativeLayout bouncingContainer;
    @NonNull public final TextInputEditText bouncingEmailId;
    @NonNull public final TextView bouncingInvalidEmailId;
    @NonNull public final LinearLayout bouncingMainContent;
    @NonNull public final TextView bouncingUpdateButton;

    private BounceEmailPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView bouncingCallUs,
            @NonNull RelativeLayout bouncingContainer, @NonNull TextInputEditText bouncingEmailId,
            @NonNull TextView bouncingInvalidEmailId, @NonNull LinearLayout bouncingMainContent,
            @NonNull TextView bouncingUpdateButton) {
        this.rootView = rootView;
        this.bouncingCallUs = bouncingCallUs;
        this.bouncingContainer = bouncingContainer;
        this.bouncingEmailId = bouncingEmailId;
        this.bouncingInvalidEmailId = bouncingInvalidEmailId;
        this.bouncingMainContent = bouncingMainContent;
        this.bouncingUpdateButton = bouncingUpdateButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BounceEmailPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BounceEmailPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attachment happens below through
        // addView, so passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.bounce_email_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BounceEmailPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the view just searched. For
        // example, if bouncing_call_us is present but bouncing_email_id is not, the message
        // reports bouncing_email_id and the checks after it are skipped.
        missingId: {
            id = R.id.bouncing_call_us;
            TextView bouncingCallUs = (TextView) ViewBindings.findChildViewById(rootView, R.id.bouncing_call_us);
            if (bouncingCallUs == null) {
                break missingId;
            }

            // The container is the root itself, so it needs no lookup or null check, and
            // bouncingContainer and getRoot return the same object. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout bouncingContainer = (RelativeLayout) rootView;

            id = R.id.bouncing_email_id;
            TextInputEditText bouncingEmailId = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.bouncing_email_id);
            if (bouncingEmailId == null) {
                break missingId;
            }

            id = R.id.bouncing_invalid_email_id;
            TextView bouncingInvalidEmailId = (TextView) ViewBindings.findChildViewById(rootView, R.id.bouncing_invalid_email_id);
            if (bouncingInvalidEmailId == null) {
                break missingId;
            }

            id = R.id.bouncing_main_content;
            // The cast expects a LinearLayout under this ID. A view of another type found here
            // throws ClassCastException instead of the missing-view error.
            LinearLayout bouncingMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bouncing_main_content);
            if (bouncingMainContent == null) {
                break missingId;
            }

            id = R.id.bouncing_update_button;
            TextView bouncingUpdateButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.bouncing_update_button);
            if (bouncingUpdateButton == null) {
                break missingId;
            }

            return new BounceEmailPopupBinding((RelativeLayout) rootView, bouncingCallUs, bouncingContainer,
                    bouncingEmailId, bouncingInvalidEmailId, bouncingMainContent, bouncingUpdateButton);
        }
        // getResourceName returns the full package:type/entry form of the failing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
