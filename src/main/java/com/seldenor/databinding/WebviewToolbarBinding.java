/*
 * Wraps a toolbar layout whose root is itself the Toolbar. It exposes that view twice, as rootView
 * and as toolbar, together with the title text view that bind finds by id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class WebviewToolbarBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private WebviewToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public Toolbar getRootView() {
        return rootView;
    }

    @NonNull
    public static WebviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind always receives the Toolbar root; a true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(com.seldenor.R.layout.webview_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewToolbarBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a Toolbar fails with
        // ClassCastException before the title is searched for.
        Toolbar toolbar = (Toolbar) rootView;

        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Only the title needs a lookup; the toolbar is the root itself and cannot be missing.
            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // rootView and toolbar are the same object, so either field reaches the one Toolbar.
            return new WebviewToolbarBinding((Toolbar) rootView, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
