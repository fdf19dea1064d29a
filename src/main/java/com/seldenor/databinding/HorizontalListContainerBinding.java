/*
 * Wraps the horizontal_list_container layout, whose LinearLayout root holds a title area, a close
 * image, a loading area, a member RecyclerView and a WrapContentViewPager. bind checks seven child
 * ids in a fixed order, stops at the first missing one and reports its resource name. The root is
 * reused as horizontalView without a lookup. Both inflate overloads end in bind, so a layout
 * lacking any of those ids fails as soon as it is inflated.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

public final class HorizontalListContainerBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Although this field is named ProgressBar it holds a LinearLayout; the widget of type
     * ProgressBar is ProgressBarCustom.
     */
    @NonNull
    public final LinearLayout ProgressBar;

    @NonNull
    public final ProgressBar ProgressBarCustom;

    @NonNull
    public final ImageView closeView;

    /**
     * Same object as the root returned by getRoot().
     */
    @NonNull
    public final LinearLayout horizontalView;

    @NonNull
    public final RecyclerView memberlist;

    @NonNull
    public final WrapContentViewPager pendingCard;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleTxt;

    private HorizontalListContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ProgressBar, @NonNull ProgressBar ProgressBarCustom, @NonNull ImageView closeView, @NonNull LinearLayout horizontalView, @NonNull RecyclerView memberlist, @NonNull WrapContentViewPager pendingCard, @NonNull RelativeLayout titleLayout, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.ProgressBarCustom = ProgressBarCustom;
        this.closeView = closeView;
        this.horizontalView = horizontalView;
        this.memberlist = memberlist;
        this.pendingCard = pendingCard;
        this.titleLayout = titleLayout;
        this.titleTxt = titleTxt;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HorizontalListContainerBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception at the end names the view that was not
        // found. For example, if closeView is missing, the first two checks pass, id is
        // R.id.closeView, and the message ends with that resource's name.
        int id;
        id = R.id.ProgressBar;
        LinearLayout ProgressBar = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
        if (ProgressBar != null) {
            id = R.id.ProgressBar_custom;
            ProgressBar ProgressBarCustom = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.ProgressBar_custom);
            if (ProgressBarCustom != null) {
                id = R.id.closeView;
                ImageView closeView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.closeView);
                if (closeView != null) {
                    // Taken from the root rather than searched for, so this step cannot fail and
                    // leaves id unchanged.
                    LinearLayout horizontalView = (LinearLayout)rootView;
                    id = R.id.memberlist;
                    RecyclerView memberlist = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.memberlist);
                    if (memberlist != null) {
                        id = R.id.pending_card;
                        WrapContentViewPager pendingCard = (WrapContentViewPager)ViewBindings.findChildViewById(rootView, R.id.pending_card);
                        if (pendingCard != null) {
                            id = R.id.title_layout;
                            RelativeLayout titleLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.title_layout);
                            if (titleLayout != null) {
                                id = R.id.titleTxt;
                                TextView titleTxt = (TextView)ViewBindings.findChildViewById(rootView, R.id.titleTxt);
                                if (titleTxt != null) {
                                    // Reached only when all seven lookups succeeded; the root must
                                    // be a LinearLayout or this cast throws.
                                    return new HorizontalListContainerBinding((LinearLayout)rootView, ProgressBar, ProgressBarCustom, closeView, horizontalView, memberlist, pendingCard, titleLayout, titleTxt);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name of id, as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HorizontalListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalListContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params, and adding is left to the
        // check below. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.horizontal_list_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
