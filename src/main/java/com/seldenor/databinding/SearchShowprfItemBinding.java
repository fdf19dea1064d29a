/*
 * Wraps an inflated search_showprf_item layout whose root is itself a single AppCompatCheckBox, so
 * there are no child lookups: inflate creates the view and bind only casts it. The private root
 * and the public showprfitem field hold the same check box.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.seldenor.R;

public final class SearchShowprfItemBinding {

    @NonNull
    private final AppCompatCheckBox rootView;

    @NonNull
    public final AppCompatCheckBox showprfitem;

    private SearchShowprfItemBinding(@NonNull AppCompatCheckBox rootView,
                                     @NonNull AppCompatCheckBox showprfitem) {
        this.rootView = rootView;
        this.showprfitem = showprfitem;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public AppCompatCheckBox getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SearchShowprfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchShowprfItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is added afterwards, and only
        // when attachToParent is true, so true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.search_showprf_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchShowprfItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and be stored, since casting null
        // does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the check box.
        AppCompatCheckBox showprfitem = (AppCompatCheckBox) rootView;

        return new SearchShowprfItemBinding((AppCompatCheckBox) rootView, showprfitem);
    }
}
