/*
 * Gives typed access to the shortlist_listview layout, a LinearLayout root with one required
 * child, spaceView. bind checks that single child and exposes the root both as getRoot() and as
 * srchBasicviewContainerShrtlistview; both inflate overloads end in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ShortlistListviewBinding {
    @NonNull
    public final View spaceView;
    @NonNull
    public final LinearLayout srchBasicviewContainerShrtlistview;
    @NonNull
    private final LinearLayout rootView;

    private ShortlistListviewBinding(@NonNull LinearLayout rootView, @NonNull View spaceView, @NonNull LinearLayout srchBasicviewContainerShrtlistview) {
        this.rootView = rootView;
        this.spaceView = spaceView;
        this.srchBasicviewContainerShrtlistview = srchBasicviewContainerShrtlistview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShortlistListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistListviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the root, not the parent, reaches bind; an attach request with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.shortlist_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistListviewBinding bind(@NonNull View rootView) {
        // With only one required view, the id is used directly rather than tracked in a variable.
        View spaceView = ViewBindings.findChildViewById(rootView, R.id.spaceView);
        if (spaceView != null) {
            // The root is cast, not searched for; a root that is not a LinearLayout fails with
            // ClassCastException.
            LinearLayout srchBasicviewContainerShrtlistview = (LinearLayout) rootView;
            return new ShortlistListviewBinding((LinearLayout) rootView,
                    spaceView,
                    srchBasicviewContainerShrtlistview);
        } else {
            String missingId = rootView.getResources().getResourceName(R.id.spaceView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
