/*
 * View binding for a layout whose root is a FrameLayout holding a LinearLayout, a TextView and a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up each child by ID and returns
 * an instance holding all of them, or throws naming the first child it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class BmbasicListviewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final LinearLayout mainLinearLayout;
    @NonNull public final TextView searchCountTxt;
    @NonNull public final RelativeLayout searchMainLayoutContainer;

    private BmbasicListviewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout mainLinearLayout,
            @NonNull TextView searchCountTxt, @NonNull RelativeLayout searchMainLayoutContainer) {
        this.rootView = rootView;
        this.mainLinearLayout = mainLinearLayout;
        this.searchCountTxt = searchCountTxt;
        this.searchMainLayoutContainer = searchMainLayoutContainer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BmbasicListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmbasicListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // attaching the view. Attaching is then done by hand, so attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.bmbasic_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BmbasicListviewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup break out while id still holds the ID just
        // searched. For example, if main_linear_layout is found but search_count_txt is not, the
        // exception names search_count_txt and later IDs are never looked up.
        missingId: {
            id = R.id.main_linear_layout;
            LinearLayout mainLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_linear_layout);
            if (mainLinearLayout == null) {
                break missingId;
            }

            id = R.id.search_count_txt;
            TextView searchCountTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_count_txt);
            if (searchCountTxt == null) {
                break missingId;
            }

            id = R.id.search_mainLayout_container;
            RelativeLayout searchMainLayoutContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_mainLayout_container);
            if (searchMainLayoutContainer == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a FrameLayout.
            return new BmbasicListviewBinding((FrameLayout) rootView, mainLinearLayout, searchCountTxt, searchMainLayoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
