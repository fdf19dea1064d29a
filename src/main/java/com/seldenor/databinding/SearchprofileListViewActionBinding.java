/*
 * Binds the searchprofile_list_view_action layout, a FrameLayout root with an overlay view and a
 * LinearLayout list container. inflate builds the tree and passes it to bind, which requires both
 * children and otherwise throws a NullPointerException naming the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchprofileListViewActionBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View overlaylayout;

    @NonNull
    public final LinearLayout srchBasicviewContainerList;

    private SearchprofileListViewActionBinding(@NonNull FrameLayout rootView,
            @NonNull View overlaylayout, @NonNull LinearLayout srchBasicviewContainerList) {
        this.rootView = rootView;
        this.overlaylayout = overlaylayout;
        this.srchBasicviewContainerList = srchBasicviewContainerList;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public FrameLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SearchprofileListViewActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchprofileListViewActionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; the view is added to it
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.searchprofile_list_view_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchprofileListViewActionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The overlay is looked up first, so if both children are missing the exception names
            // overlaylayout, not the list container.
            id = R.id.overlaylayout;
            View overlaylayout = ViewBindings.findChildViewById(rootView, id);
            if (overlaylayout == null) {
                break missingId;
            }

            id = R.id.srch_basicview_container_list;
            LinearLayout srchBasicviewContainerList = ViewBindings.findChildViewById(rootView, id);
            if (srchBasicviewContainerList == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after both lookups succeed, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-id exception.
            return new SearchprofileListViewActionBinding((FrameLayout) rootView, overlaylayout,
                    srchBasicviewContainerList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
