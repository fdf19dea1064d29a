/*
 * Wraps the web apps frame layout: a ConstraintLayout root with one FrameLayout, web_app_frame,
 * which bind finds by id. Both inflate overloads inflate the layout unattached and then call bind,
 * so every path checks that the frame exists.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class WebAppsFrameBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout webAppFrame;

    private WebAppsFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout webAppFrame) {
        this.rootView = rootView;
        this.webAppFrame = webAppFrame;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static WebAppsFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebAppsFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so bind receives this layout's root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.web_apps_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebAppsFrameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There is only one lookup, so reaching the code after the block means web_app_frame was
        // absent, and id still holds its value for the error message.
        missingId: {
            id = R.id.web_app_frame;
            FrameLayout webAppFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (webAppFrame == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; a root of another type throws
            // ClassCastException.
            return new WebAppsFrameBinding((ConstraintLayout) rootView, webAppFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
