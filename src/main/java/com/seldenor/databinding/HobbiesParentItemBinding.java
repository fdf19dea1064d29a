/*
 * Holds typed references to the hobbies_parent_item layout: a title TextView, a plain View and a
 * child RecyclerView under a LinearLayout root. bind looks each view up by id and throws at the
 * first one missing, and both inflate overloads end in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class HobbiesParentItemBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView hobbiesTitleTxt;
    @NonNull
    public final View hobbiesView;
    @NonNull
    public final RecyclerView hobbieschildRecycleView;

    private HobbiesParentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hobbiesTitleTxt, @NonNull View hobbiesView, @NonNull RecyclerView hobbieschildRecycleView) {
        this.rootView = rootView;
        this.hobbiesTitleTxt = hobbiesTitleTxt;
        this.hobbiesView = hobbiesView;
        this.hobbieschildRecycleView = hobbieschildRecycleView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HobbiesParentItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception after the nested checks names
        // the first view not found.
        int id;
        id = R.id.hobbiesTitleTxt;
        TextView hobbiesTitleTxt = (TextView)ViewBindings.findChildViewById(rootView, R.id.hobbiesTitleTxt);
        if (hobbiesTitleTxt != null) {
            id = R.id.hobbiesView;
            View hobbiesView = ViewBindings.findChildViewById(rootView, R.id.hobbiesView);
            if (hobbiesView != null) {
                id = R.id.hobbieschildRecycleView;
                RecyclerView hobbieschildRecycleView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.hobbieschildRecycleView);
                if (hobbieschildRecycleView != null) {
                    // The root itself must be a LinearLayout; any other root type throws
                    // ClassCastException here.
                    return new HobbiesParentItemBinding((LinearLayout)rootView, hobbiesTitleTxt, hobbiesView, hobbieschildRecycleView);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HobbiesParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HobbiesParentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent can still supply layout parameters. The view is
        // added below only on request, and then parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.hobbies_parent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
