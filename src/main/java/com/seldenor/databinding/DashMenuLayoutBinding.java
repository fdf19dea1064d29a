/*
 * Holds typed references to the views of dash_menu_layout so each is looked up once. inflate
 * builds the view tree, adding it to a parent only afterwards, and hands the root to bind. bind
 * finds each child by id and builds the instance through the private constructor. If any required
 * child is absent, bind throws a NullPointerException naming that resource instead of returning a
 * partial binding. The root view is stored twice, as rootView and as leftMenuItemLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DashMenuLayoutBinding {
    /**
     * Top-level view returned by getRoot; it is the same object as leftMenuItemLayout because bind
     * passes the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView LeftMenuItemMoreArrow;

    @NonNull
    public final View endDivider;

    @NonNull
    public final ImageView leftMenuImage;

    @NonNull
    public final RelativeLayout leftMenuItemLayout;

    @NonNull
    public final TextView leftMenuItemName;

    @NonNull
    public final RelativeLayout linearDetail;

    @NonNull
    public final LinearLayout linearInAppUpdate;

    @NonNull
    public final ImageView newTxtImg;

    @NonNull
    public final RecyclerView submenuRecycleView;

    @NonNull
    public final TextView textUpdateAction;

    @NonNull
    public final TextView versionTxt;

    /**
     * Private, so instances come only from bind, which returns only after every lookup has
     * produced a view.
     */
    private DashMenuLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView LeftMenuItemMoreArrow, @NonNull View endDivider,
            @NonNull ImageView leftMenuImage, @NonNull RelativeLayout leftMenuItemLayout,
            @NonNull TextView leftMenuItemName, @NonNull RelativeLayout linearDetail,
            @NonNull LinearLayout linearInAppUpdate, @NonNull ImageView newTxtImg,
            @NonNull RecyclerView submenuRecycleView, @NonNull TextView textUpdateAction,
            @NonNull TextView versionTxt) {
        this.rootView = rootView;
        this.LeftMenuItemMoreArrow = LeftMenuItemMoreArrow;
        this.endDivider = endDivider;
        this.leftMenuImage = leftMenuImage;
        this.leftMenuItemLayout = leftMenuItemLayout;
        this.leftMenuItemName = leftMenuItemName;
        this.linearDetail = linearDetail;
        this.linearInAppUpdate = linearInAppUpdate;
        this.newTxtImg = newTxtImg;
        this.submenuRecycleView = submenuRecycleView;
        this.textUpdateAction = textUpdateAction;
        this.versionTxt = versionTxt;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards means the inflater
        // returns the layout root. Passing true would make it return the parent, and bind would
        // then run on the wrong view.
        View root = inflater.inflate(R.layout.dash_menu_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashMenuLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the id that failed. For example, if end_divider is missing, the block exits with
        // id equal to R.id.end_divider.
        missingId: {
            id = R.id.Left_menu_item_more_arrow;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // cast throws ClassCastException if the layout puts this id on a view that is not an
            // ImageView.
            ImageView LeftMenuItemMoreArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (LeftMenuItemMoreArrow == null) {
                break missingId;
            }

            id = R.id.end_divider;
            View endDivider = ViewBindings.findChildViewById(rootView, id);
            if (endDivider == null) {
                break missingId;
            }

            id = R.id.left_menu_image;
            ImageView leftMenuImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftMenuImage == null) {
                break missingId;
            }

            // No lookup and no update of id here: the field is the root itself. This cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout leftMenuItemLayout = (RelativeLayout) rootView;

            id = R.id.left_menu_item_name;
            TextView leftMenuItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftMenuItemName == null) {
                break missingId;
            }

            id = R.id.linear_detail;
            RelativeLayout linearDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearDetail == null) {
                break missingId;
            }

            id = R.id.linear_in_app_update;
            LinearLayout linearInAppUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearInAppUpdate == null) {
                break missingId;
            }

            id = R.id.new_txt_img;
            ImageView newTxtImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newTxtImg == null) {
                break missingId;
            }

            id = R.id.submenuRecycleView;
            RecyclerView submenuRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (submenuRecycleView == null) {
                break missingId;
            }

            id = R.id.text_update_action;
            TextView textUpdateAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textUpdateAction == null) {
                break missingId;
            }

            id = R.id.versionTxt;
            TextView versionTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionTxt == null) {
                break missingId;
            }

            return new DashMenuLayoutBinding((RelativeLayout) rootView, LeftMenuItemMoreArrow,
                    endDivider, leftMenuImage, leftMenuItemLayout, leftMenuItemName, linearDetail,
                    linearInAppUpdate, newTxtImg, submenuRecycleView, textUpdateAction, versionTxt);
        }
        // Reached only through a break, so id is the first missing view in the order checked
        // above. Views checked later are not reported even if they are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
