/*
 * Gives typed access to the views of the shortlist_cardview layout: a LinearLayout root holding a
 * CardView and an inner LinearLayout container. bind finds the two children by id and takes the
 * root itself as srchBasicviewContainerShrtlist, and both inflate overloads end in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ShortlistCardviewBinding {
    @NonNull
    public final CardView shortlistCardview;
    @NonNull
    public final LinearLayout srchBasicviewContainer;
    @NonNull
    public final LinearLayout srchBasicviewContainerShrtlist;
    /**
     * Same object as srchBasicviewContainerShrtlist, because bind assigns both from the root.
     */
    @NonNull
    private final LinearLayout rootView;

    private ShortlistCardviewBinding(@NonNull LinearLayout rootView, @NonNull CardView shortlistCardview, @NonNull LinearLayout srchBasicviewContainer, @NonNull LinearLayout srchBasicviewContainerShrtlist) {
        this.rootView = rootView;
        this.shortlistCardview = shortlistCardview;
        this.srchBasicviewContainer = srchBasicviewContainer;
        this.srchBasicviewContainerShrtlist = srchBasicviewContainerShrtlist;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShortlistCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistCardviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the root that bind needs; attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.shortlist_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistCardviewBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, if the card or container is missing, the message
        // names the first absent one.
        int id = R.id.shortlist_cardview;
        CardView shortlistCardview = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (shortlistCardview != null) {
            id = R.id.srch_basicview_container;
            LinearLayout srchBasicviewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (srchBasicviewContainer != null) {
                // The root is not searched for, since the lookup covers only its descendants; it
                // is cast, and a root of another type fails with ClassCastException.
                LinearLayout srchBasicviewContainerShrtlist = (LinearLayout) rootView;
                return new ShortlistCardviewBinding((LinearLayout) rootView,
                        shortlistCardview,
                        srchBasicviewContainer,
                        srchBasicviewContainerShrtlist);
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
