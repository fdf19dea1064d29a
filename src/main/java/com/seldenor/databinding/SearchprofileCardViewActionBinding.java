/*
 * Binds the searchprofile_card_view_action layout, a RelativeLayout root with an overlay view, a
 * CardView and a LinearLayout below it. bind resolves the overlay and the card, then the root,
 * then the LinearLayout, and builds the holder only if every lookup succeeds. A failed lookup
 * throws with the resource name of that id. searchCardParent is the same object as the private
 * root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchprofileCardViewActionBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View overlaylayout;

    @NonNull
    public final CardView searchCardContainer;

    @NonNull
    public final RelativeLayout searchCardParent;

    @NonNull
    public final LinearLayout srchBasicviewContainer;

    private SearchprofileCardViewActionBinding(@NonNull RelativeLayout rootView,
            @NonNull View overlaylayout, @NonNull CardView searchCardContainer,
            @NonNull RelativeLayout searchCardParent, @NonNull LinearLayout srchBasicviewContainer) {
        this.rootView = rootView;
        this.overlaylayout = overlaylayout;
        this.searchCardContainer = searchCardContainer;
        this.searchCardParent = searchCardParent;
        this.srchBasicviewContainer = srchBasicviewContainer;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public RelativeLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static SearchprofileCardViewActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchprofileCardViewActionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.searchprofile_card_view_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchprofileCardViewActionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // overlaylayout is received as a plain View, so any view class with this id is
            // accepted, whereas the typed lookups below throw ClassCastException if the found view
            // has another class.
            id = R.id.overlaylayout;
            View overlaylayout = ViewBindings.findChildViewById(rootView, id);
            if (overlaylayout == null) {
                break missingId;
            }

            id = R.id.search_card_container;
            CardView searchCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchCardContainer == null) {
                break missingId;
            }

            // Because this cast comes after the first two lookups, a root of another type is
            // rejected, with ClassCastException, only once overlaylayout and search_card_container
            // have been found.
            RelativeLayout searchCardParent = (RelativeLayout) rootView;

            id = R.id.srch_basicview_container;
            LinearLayout srchBasicviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (srchBasicviewContainer == null) {
                break missingId;
            }

            return new SearchprofileCardViewActionBinding((RelativeLayout) rootView,
                    overlaylayout, searchCardContainer, searchCardParent, srchBasicviewContainer);
        }
        // Example: with search_card_container absent, control breaks at the second check while id
        // still holds that id, so the message ends with the full name of search_card_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
