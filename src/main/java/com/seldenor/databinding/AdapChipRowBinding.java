/*
 * Typed view holder for the adap_chip_row layout. Its root is a LinearLayout holding an image, a
 * text view, two plain views and an inner LinearLayout. Inflation goes through bind, which checks
 * the five children in order. If one is missing it throws, naming the first missing id, rather
 * than return a binding with a null field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class AdapChipRowBinding {
    /**
     * bind casts the given root view to LinearLayout, so a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View emptyEndView;

    @NonNull
    public final View emptyView;

    /**
     * A LinearLayout child found by id, distinct from the root.
     */
    @NonNull
    public final LinearLayout holder;

    @NonNull
    public final TextView textView;

    private AdapChipRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
            @NonNull View emptyEndView, @NonNull View emptyView,
            @NonNull LinearLayout holder, @NonNull TextView textView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.emptyEndView = emptyEndView;
        this.emptyView = emptyView;
        this.holder = holder;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static AdapChipRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters only. Attaching is done explicitly below and
        // needs a non-null root when attachToRoot is true.
        final View view = inflater.inflate(R.layout.adap_chip_row, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return AdapChipRowBinding.bind(view);
    }

    @NonNull
    public static AdapChipRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapChipRowBinding bind(@NonNull View rootView) {
        // Each successful check moves i to the next id before that lookup, so on failure i names
        // the missing view. For example, a missing holder leaves i at R.id.holder.
        int i = R.id.close_icon;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
        if (closeIcon != null) {
            i = R.id.emptyEndView;
            View emptyEndView = ViewBindings.findChildViewById(rootView, R.id.emptyEndView);
            if (emptyEndView != null) {
                i = R.id.emptyView;
                View emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
                if (emptyView != null) {
                    i = R.id.holder;
                    LinearLayout holder = ViewBindings.findChildViewById(rootView, R.id.holder);
                    if (holder != null) {
                        i = R.id.textView;
                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                        if (textView != null) {
                            return new AdapChipRowBinding((LinearLayout) rootView, closeIcon, emptyEndView, emptyView, holder, textView);
                        }
                    }
                }
            }
        }
        // Converts the id left in i to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
