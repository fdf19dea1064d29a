/*
 * Holds typed references to the views of the demoview_frame layout: a progress bar, an image, two
 * text views and two sub-layout views. The inflate overloads create the layout and defer to bind.
 * bind finds each child by id under the root in declaration order and returns a holder only if all
 * six exist. The first missing one ends the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DemoviewFrameBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar ProgressBarQuickTour;

    @NonNull
    public final ImageView quicktourImg;

    @NonNull
    public final TextView quicktourSecondTxt;

    @NonNull
    public final LinearLayout quicktourSubLayout;

    /**
     * Typed as a plain View, so the layout may use any widget under this id, and callers must cast
     * it themselves.
     */
    @NonNull
    public final View quicktourSubLayout1;

    @NonNull
    public final TextView quicktourTxt;

    private DemoviewFrameBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar ProgressBarQuickTour, @NonNull ImageView quicktourImg,
            @NonNull TextView quicktourSecondTxt, @NonNull LinearLayout quicktourSubLayout,
            @NonNull View quicktourSubLayout1, @NonNull TextView quicktourTxt) {
        this.rootView = rootView;
        this.ProgressBarQuickTour = ProgressBarQuickTour;
        this.quicktourImg = quicktourImg;
        this.quicktourSecondTxt = quicktourSecondTxt;
        this.quicktourSubLayout = quicktourSubLayout;
        this.quicktourSubLayout1 = quicktourSubLayout1;
        this.quicktourTxt = quicktourTxt;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoviewFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root's layout parameters are not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoviewFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this method attaches the root itself. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.demoview_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoviewFrameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ProgressBar_quick_tour;
            ProgressBar ProgressBarQuickTour = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarQuickTour == null) {
                break missingId;
            }

            id = R.id.quicktour_img;
            ImageView quicktourImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (quicktourImg == null) {
                break missingId;
            }

            id = R.id.quicktour_second_txt;
            TextView quicktourSecondTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quicktourSecondTxt == null) {
                break missingId;
            }

            id = R.id.quicktour_sub_layout;
            LinearLayout quicktourSubLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (quicktourSubLayout == null) {
                break missingId;
            }

            id = R.id.quicktour_sub_layout1;
            // No cast here, matching the field's View type, so only a null result can fail this
            // step.
            View quicktourSubLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (quicktourSubLayout1 == null) {
                break missingId;
            }

            id = R.id.quicktour_txt;
            TextView quicktourTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quicktourTxt == null) {
                break missingId;
            }

            // The unchecked cast requires the layout root to be a RelativeLayout. Calling bind on
            // any other view type throws ClassCastException after all the lookups succeed.
            return new DemoviewFrameBinding((RelativeLayout) rootView, ProgressBarQuickTour,
                    quicktourImg, quicktourSecondTxt, quicktourSubLayout, quicktourSubLayout1,
                    quicktourTxt);
        }
        // id still holds the value set just before the failing lookup. For example, it is
        // quicktour_txt if only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
