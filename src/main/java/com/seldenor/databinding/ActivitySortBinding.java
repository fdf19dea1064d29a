/*
 * Wraps the sort screen layout, a LinearLayout holding a radio group, four radio buttons, a close
 * image and two inner LinearLayouts. inflate builds the tree and hands it to bind, which looks up
 * eight child views by ID in a fixed order and fails on the first one it cannot find. The ninth
 * field, sortlayout, is never looked up because it is the root itself, so getRoot and sortlayout
 * return the same object.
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

public final class ActivitySortBinding {

    @NonNull
    public final android.widget.RadioButton datecreated;

    @NonNull
    public final android.widget.RadioButton lastlogin;

    @NonNull
    public final android.widget.RadioButton photoSort;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton relevance;

    @NonNull
    public final android.widget.ImageView sortClose;

    @NonNull
    public final android.widget.LinearLayout sortContainer;

    @NonNull
    public final android.widget.LinearLayout sortTap;

    @NonNull
    public final android.widget.LinearLayout sortlayout;
    @NonNull
    private final LinearLayout rootView;

    /**
     * All arguments come from bind, which has already checked each looked-up view for null before
     * calling this.
     */
    private ActivitySortBinding(@NonNull LinearLayout rootView,
            @NonNull android.widget.RadioButton datecreated,
            @NonNull android.widget.RadioButton lastlogin,
            @NonNull android.widget.RadioButton photoSort,
            @NonNull android.widget.RadioGroup radioGroup,
            @NonNull android.widget.RadioButton relevance, @NonNull android.widget.ImageView sortClose,
            @NonNull android.widget.LinearLayout sortContainer,
            @NonNull android.widget.LinearLayout sortTap, @NonNull android.widget.LinearLayout sortlayout) {
        this.rootView = rootView;
        this.datecreated = datecreated;
        this.lastlogin = lastlogin;
        this.photoSort = photoSort;
        this.radioGroup = radioGroup;
        this.relevance = relevance;
        this.sortClose = sortClose;
        this.sortContainer = sortContainer;
        this.sortTap = sortTap;
        this.sortlayout = sortlayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is set; a
        // null parent with attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySortBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, every lookup writes its ID into id first, so breaking out leaves
        // the ID of the missing view for the message below; a full pass returns from inside the
        // block.
        missingId: {
            id = R.id.datecreated;
            android.widget.RadioButton datecreated = (android.widget.RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (datecreated == null) {
                break missingId;
            }

            id = R.id.lastlogin;
            android.widget.RadioButton lastlogin = (android.widget.RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (lastlogin == null) {
                break missingId;
            }

            id = R.id.photo_sort;
            android.widget.RadioButton photoSort = (android.widget.RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (photoSort == null) {
                break missingId;
            }

            id = R.id.radio_group;
            android.widget.RadioGroup radioGroup = (android.widget.RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.relevance;
            android.widget.RadioButton relevance = (android.widget.RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (relevance == null) {
                break missingId;
            }

            id = R.id.sort_close;
            android.widget.ImageView sortClose = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sortClose == null) {
                break missingId;
            }

            id = R.id.sort_container;
            android.widget.LinearLayout sortContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sortContainer == null) {
                break missingId;
            }

            id = R.id.sort_tap;
            android.widget.LinearLayout sortTap = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sortTap == null) {
                break missingId;
            }

            // No lookup is needed because this view is the root, so it cannot be missing; the cast
            // throws ClassCastException if the layout root is not a LinearLayout.
            android.widget.LinearLayout sortlayout = (android.widget.LinearLayout) rootView;

            // rootView is passed twice, once as the root and once as sortlayout.
            return new ActivitySortBinding((LinearLayout) rootView, datecreated, lastlogin, photoSort,
                    radioGroup, relevance, sortClose, sortContainer, sortTap, sortlayout);
        }
        // Reached only after a break; getResourceName turns the saved int ID into its full name,
        // for example ending in id/sort_tap, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
