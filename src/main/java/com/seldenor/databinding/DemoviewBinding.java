/*
 * Holds typed references to the views of the demoview layout: a ViewPager with a circle page
 * indicator, previous, next and skip texts, a back button, a skip button and a toolbar title.
 * inflate builds the view tree from the layout and passes its root to bind. bind resolves each
 * child by id in a fixed order and constructs the holder only once all eight are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.seldenor.databinding;

import PageIndicator.CirclePageIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DemoviewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CirclePageIndicator indicator1;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView previous;

    @NonNull
    public final ImageButton quicktourBack;

    @NonNull
    public final Button quicktourSkipButton;

    @NonNull
    public final TextView skip;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewPager viewPager1;

    private DemoviewBinding(@NonNull LinearLayout rootView,
            @NonNull CirclePageIndicator indicator1, @NonNull TextView next,
            @NonNull TextView previous, @NonNull ImageButton quicktourBack,
            @NonNull Button quicktourSkipButton, @NonNull TextView skip,
            @NonNull TextView toolbarTitle, @NonNull ViewPager viewPager1) {
        this.rootView = rootView;
        this.indicator1 = indicator1;
        this.next = next;
        this.previous = previous;
        this.quicktourBack = quicktourBack;
        this.quicktourSkipButton = quicktourSkipButton;
        this.skip = skip;
        this.toolbarTitle = toolbarTitle;
        this.viewPager1 = viewPager1;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent, when given, only supplies layout parameters.
        // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.demoview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.indicator1;
            // The cast assumes the view with this id is the CirclePageIndicator from the
            // PageIndicator package. A different widget under the same id fails here with
            // ClassCastException rather than returning null.
            CirclePageIndicator indicator1 = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator1 == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.previous;
            TextView previous = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.quicktour_back;
            ImageButton quicktourBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (quicktourBack == null) {
                break missingId;
            }

            id = R.id.quicktour_skip_button;
            Button quicktourSkipButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (quicktourSkipButton == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // The toolbar title must be a descendant of this layout's root. A title placed outside
            // it counts as missing.
            id = com.seldenor.R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_pager1;
            ViewPager viewPager1 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager1 == null) {
                break missingId;
            }

            return new DemoviewBinding((LinearLayout) rootView, indicator1, next, previous,
                    quicktourBack, quicktourSkipButton, skip, toolbarTitle, viewPager1);
        }
        // Reached only after a break, with id set to the first lookup that failed. For example, if
        // only view_pager1 is missing, every earlier check passes and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
