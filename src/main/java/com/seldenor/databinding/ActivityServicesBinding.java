/*
 * Wraps the services screen layout, whose root is a LinearLayout, and exposes its back image, tab
 * bar, toolbar layout, toolbar title and view pager as final fields. inflate builds the view tree
 * and passes it to bind. bind looks up each of the five views by ID in turn and stops at the first
 * one it cannot find, throwing with that view's resource name, so a binding is built only when all
 * five are present.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityServicesBinding {

    @NonNull
    public final android.widget.ImageView BackimgView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final android.widget.LinearLayout toolbarLayout;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPager;
    @NonNull
    private final LinearLayout rootView;

    private ActivityServicesBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView BackimgView,
            @NonNull com.google.android.material.tabs.TabLayout tabs,
            @NonNull android.widget.LinearLayout toolbarLayout,
            @NonNull android.widget.TextView toolbarTitle,
            @NonNull androidx.viewpager.widget.ViewPager vpPager) {
        this.rootView = rootView;
        this.BackimgView = BackimgView;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.vpPager = vpPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true, so
        // parent must be non-null in that case or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServicesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the view
        // that was not found; the lines after this block run only after a break.
        missingId: {
            id = R.id.BackimgView;
            android.widget.ImageView BackimgView = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (BackimgView == null) {
                break missingId;
            }

            id = R.id.tabs;
            com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            android.widget.LinearLayout toolbarLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // This ID is taken from com.seldenor.R, not this package's R. The inflated
            // layout must hold a view with that ID.
            id = com.seldenor.R.id.toolbar_title;
            android.widget.TextView toolbarTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.vpPager;
            androidx.viewpager.widget.ViewPager vpPager = (androidx.viewpager.widget.ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpPager == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityServicesBinding((LinearLayout) rootView, BackimgView, tabs,
                    toolbarLayout, toolbarTitle, vpPager);
        }
        // getResourceName turns the int ID into its full name of the form package:id/entry, for
        // example ending in id/tabs when the tab bar is absent, and that name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
