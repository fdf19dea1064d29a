/*
 * Wraps a row whose ConstraintLayout root holds one TextView, giving typed access to it. The
 * inflate overloads build the tree and pass it to bind, which looks the child up by id and throws
 * NullPointerException naming the id when it is absent.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public final class AdapOrganizationNameBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView searchNameTxt;

    /**
     * Private, so instances come only from bind, once the child view has been found.
     */
    private AdapOrganizationNameBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.TextView searchNameTxt) {
        this.rootView = rootView;
        this.searchNameTxt = searchNameTxt;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapOrganizationNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapOrganizationNameBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and then adds the view by hand, so root is the row itself
        // rather than the parent, as bind needs. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.adap_organization_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapOrganizationNameBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block and is reported by its id
        int id;
        missingId: {
            id = R.id.search_name_txt;
            android.widget.TextView searchNameTxt = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchNameTxt == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new AdapOrganizationNameBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, searchNameTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, e.g.
        // "com.seldenor:id/search_name_txt".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
