/*
 * View binding for a layout rooted at a LinearLayout that contains a RecyclerView, four TextViews
 * and a nested LinearLayout. inflate builds the view tree from bulk_accept_layout and passes it to
 * bind. bind finds the six children by ID in a fixed order and returns one holder for them plus
 * the root. A missing child ends the search and throws a NullPointerException naming it. The root
 * is kept under two names, rootView and bulkscreenLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class BulkAcceptLayoutBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView bulkRequestClose;
    @NonNull public final TextView bulkRequestContent;
    @NonNull public final RecyclerView bulkRequestListview;
    @NonNull public final TextView bulkRequestNotify;
    @NonNull public final TextView bulkRequestTitle;
    /**
     * bulkTransparent is a child found by ID, unlike bulkscreenLayout, which is the root itself.
     */
    @NonNull public final LinearLayout bulkTransparent;
    @NonNull public final LinearLayout bulkscreenLayout;

    private BulkAcceptLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bulkRequestClose,
            @NonNull TextView bulkRequestContent, @NonNull RecyclerView bulkRequestListview,
            @NonNull TextView bulkRequestNotify, @NonNull TextView bulkRequestTitle,
            @NonNull LinearLayout bulkTransparent, @NonNull LinearLayout bulkscreenLayout) {
        this.rootView = rootView;
        this.bulkRequestClose = bulkRequestClose;
        this.bulkRequestContent = bulkRequestContent;
        this.bulkRequestListview = bulkRequestListview;
        this.bulkRequestNotify = bulkRequestNotify;
        this.bulkRequestTitle = bulkRequestTitle;
        this.bulkTransparent = bulkTransparent;
        this.bulkscreenLayout = bulkscreenLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulkAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. When
        // attachToParent is true the root is added here, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.bulk_accept_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkAcceptLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below, and the first null breaks out with id naming that view.
        // For example, if only bulk_request_notify and bulk_transparent are missing, the exception
        // names bulk_request_notify and bulk_transparent is never searched.
        missingId: {
            id = R.id.bulk_request_close;
            TextView bulkRequestClose = (TextView) ViewBindings.findChildViewById(rootView, R.id.bulk_request_close);
            if (bulkRequestClose == null) {
                break missingId;
            }

            id = R.id.bulk_request_content;
            TextView bulkRequestContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.bulk_request_content);
            if (bulkRequestContent == null) {
                break missingId;
            }

            id = R.id.bulk_request_listview;
            // findChildViewById returns a plain View, and this cast throws ClassCastException if
            // the view under this ID is not a RecyclerView.
            RecyclerView bulkRequestListview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.bulk_request_listview);
            if (bulkRequestListview == null) {
                break missingId;
            }

            id = R.id.bulk_request_notify;
            TextView bulkRequestNotify = (TextView) ViewBindings.findChildViewById(rootView, R.id.bulk_request_notify);
            if (bulkRequestNotify == null) {
                break missingId;
            }

            id = R.id.bulk_request_title;
            TextView bulkRequestTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bulk_request_title);
            if (bulkRequestTitle == null) {
                break missingId;
            }

            id = R.id.bulk_transparent;
            LinearLayout bulkTransparent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bulk_transparent);
            if (bulkTransparent == null) {
                break missingId;
            }

            // No lookup is done here because the root itself serves as this field, so
            // bulkscreenLayout and getRoot refer to the same view.
            LinearLayout bulkscreenLayout = (LinearLayout) rootView;

            return new BulkAcceptLayoutBinding((LinearLayout) rootView, bulkRequestClose, bulkRequestContent,
                    bulkRequestListview, bulkRequestNotify, bulkRequestTitle, bulkTransparent, bulkscreenLayout);
        }
        // This line is reached only through a break, so id holds the view that failed.
        // getResourceName turns it into the package:type/entry form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
