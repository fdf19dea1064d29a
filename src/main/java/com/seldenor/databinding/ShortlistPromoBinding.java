/*
 * Gives typed access to the three TextViews of the shortlist_promo layout, whose root is a
 * LinearLayout. bind looks up count_shrtlist, shrtlst_response and upgrade_button in that order
 * and returns a binding only when all three exist. Both inflate overloads end in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ShortlistPromoBinding {
    @NonNull
    public final TextView countShrtlist;
    @NonNull
    public final TextView shrtlstResponse;
    @NonNull
    public final TextView upgradeButton;
    @NonNull
    private final LinearLayout rootView;

    private ShortlistPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView countShrtlist, @NonNull TextView shrtlstResponse, @NonNull TextView upgradeButton) {
        this.rootView = rootView;
        this.countShrtlist = countShrtlist;
        this.shrtlstResponse = shrtlstResponse;
        this.upgradeButton = upgradeButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShortlistPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistPromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the root that bind expects; attaching happens by hand
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.shortlist_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistPromoBinding bind(@NonNull View rootView) {
        // id tracks the view being checked; e.g. if only upgrade_button is missing, the first two
        // checks pass and the message names R.id.upgrade_button.
        int id = R.id.count_shrtlist;
        TextView countShrtlist = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (countShrtlist != null) {
            id = R.id.shrtlst_response;
            TextView shrtlstResponse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shrtlstResponse != null) {
                id = R.id.upgrade_button;
                TextView upgradeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (upgradeButton != null) {
                    return new ShortlistPromoBinding((LinearLayout) rootView,
                            countShrtlist,
                            shrtlstResponse,
                            upgradeButton);
                }
            }
        }
        // Reached only after a failed lookup; a view found with a type other than TextView throws
        // ClassCastException earlier instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
