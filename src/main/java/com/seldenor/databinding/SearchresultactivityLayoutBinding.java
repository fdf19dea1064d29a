/*
 * Binds the searchresultactivity_layout layout, whose LinearLayout root holds the result count
 * text, several containers, refine and sort texts and an included toolbar. bind looks up each
 * child by id in a fixed order and, once all are present, wraps the toolbar view in its own
 * MyToolbarBinding before building the holder. The first absent id aborts with a
 * NullPointerException naming it. The root is stored twice: privately for getRoot and
 * getTypedRoot, and as the public rootView field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchresultactivityLayoutBinding {

    /**
     * Returned by getTypedRoot and getRoot; it is the same LinearLayout as the public rootView
     * field below.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final TextView SearchCountTxt;

    @NonNull
    public final LinearLayout SearchFrame;

    @NonNull
    public final LinearLayout buttonList;

    @NonNull
    public final HorizontalScrollView discoverPpContainer;

    @NonNull
    public final TextView editPrefOption;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final TextView refinesearch;

    @NonNull
    public final RelativeLayout refinesearchLayout;

    /**
     * Shares its name with the bind parameter but holds the cast root, the same object as
     * rootView_.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView sortSearch;

    /**
     * Holds a nested binding rather than a view, created in bind from the child found under the
     * toolbar id.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private SearchresultactivityLayoutBinding(@NonNull LinearLayout rootView_,
            @NonNull TextView SearchCountTxt, @NonNull LinearLayout SearchFrame,
            @NonNull LinearLayout buttonList, @NonNull HorizontalScrollView discoverPpContainer,
            @NonNull TextView editPrefOption, @NonNull CoordinatorLayout mainContent,
            @NonNull TextView refinesearch, @NonNull RelativeLayout refinesearchLayout,
            @NonNull LinearLayout rootView, @NonNull TextView sortSearch, @NonNull MyToolbarBinding toolbar) {
        // Both rootView_ and rootView receive the same root object from bind, which passes it once
        // by direct cast and once through its local rootView_.
        this.rootView_ = rootView_;
        this.SearchCountTxt = SearchCountTxt;
        this.SearchFrame = SearchFrame;
        this.buttonList = buttonList;
        this.discoverPpContainer = discoverPpContainer;
        this.editPrefOption = editPrefOption;
        this.mainContent = mainContent;
        this.refinesearch = refinesearch;
        this.refinesearchLayout = refinesearchLayout;
        this.rootView = rootView;
        this.sortSearch = sortSearch;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public LinearLayout getTypedRoot() {
        return rootView_;
    }

    @NonNull
    public static SearchresultactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchresultactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.searchresultactivity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchresultactivityLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The lookup order below decides which id is named when several children are missing,
            // since the first failed check ends the block.
            id = R.id.Search_count_txt;
            TextView SearchCountTxt = ViewBindings.findChildViewById(rootView, id);
            if (SearchCountTxt == null) {
                break missingId;
            }

            id = R.id.Search_frame;
            LinearLayout SearchFrame = ViewBindings.findChildViewById(rootView, id);
            if (SearchFrame == null) {
                break missingId;
            }

            id = R.id.button_list;
            LinearLayout buttonList = ViewBindings.findChildViewById(rootView, id);
            if (buttonList == null) {
                break missingId;
            }

            id = R.id.discover_pp_container;
            HorizontalScrollView discoverPpContainer = ViewBindings.findChildViewById(rootView, id);
            if (discoverPpContainer == null) {
                break missingId;
            }

            id = R.id.edit_pref_option;
            TextView editPrefOption = ViewBindings.findChildViewById(rootView, id);
            if (editPrefOption == null) {
                break missingId;
            }

            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.refinesearch;
            TextView refinesearch = ViewBindings.findChildViewById(rootView, id);
            if (refinesearch == null) {
                break missingId;
            }

            id = R.id.refinesearch_layout;
            RelativeLayout refinesearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (refinesearchLayout == null) {
                break missingId;
            }

            // Taken by cast because findChildViewById only searches the root's descendants; this
            // local becomes the constructor's rootView argument.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.sortSearch;
            TextView sortSearch = ViewBindings.findChildViewById(rootView, id);
            if (sortSearch == null) {
                break missingId;
            }

            // Fully qualified here, it resolves to the same R class that is imported at the top.
            id = com.seldenor.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Only the found toolbar view is handed on; any exception thrown by
            // MyToolbarBinding.bind propagates directly and does not reach the missing-id message
            // below.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            return new SearchresultactivityLayoutBinding((LinearLayout) rootView, SearchCountTxt,
                    SearchFrame, buttonList, discoverPpContainer, editPrefOption, mainContent,
                    refinesearch, refinesearchLayout, rootView_, sortSearch, binding_toolbar);
        }
        // Example: if sortSearch is absent, id holds R.id.sortSearch at the break and the message
        // ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
