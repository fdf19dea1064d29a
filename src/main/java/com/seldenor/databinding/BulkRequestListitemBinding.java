/*
 * View binding for a layout rooted at a RelativeLayout that exposes a divider View, an inner
 * RelativeLayout, a CheckBox, a CircleImageView and two TextViews. Each inflate overload inflates
 * bulk_request_listitem and calls bind. bind looks up all six children by ID and either returns a
 * holder for them with the root, or throws a NullPointerException naming the first one it failed
 * to find.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class BulkRequestListitemBinding {
    @NonNull private final RelativeLayout rootView;
    /**
     * Held as a plain View, so any view type under this ID is accepted.
     */
    @NonNull public final View layoutDivider;
    @NonNull public final RelativeLayout layoutParent;
    @NonNull public final CheckBox memberCheckbox;
    @NonNull public final TextView memberId;
    @NonNull public final CircleImageView memberImage;
    @NonNull public final TextView memberName;

    private BulkRequestListitemBinding(@NonNull RelativeLayout rootView, @NonNull View layoutDivider,
            @NonNull RelativeLayout layoutParent, @NonNull CheckBox memberCheckbox,
            @NonNull TextView memberId, @NonNull CircleImageView memberImage,
            @NonNull TextView memberName) {
        this.rootView = rootView;
        this.layoutDivider = layoutDivider;
        this.layoutParent = layoutParent;
        this.memberCheckbox = memberCheckbox;
        this.memberId = memberId;
        this.memberImage = memberImage;
        this.memberName = memberName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkRequestListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulkRequestListitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.bulk_request_listitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkRequestListitemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view's ID. For example, if
        // member_checkbox is absent, the message names member_checkbox, and member_id,
        // member_image and member_name are not searched.
        missingId: {
            id = R.id.layout_divider;
            // There is no cast because the result is used as a View, so this step can fail only by
            // being null.
            View layoutDivider = ViewBindings.findChildViewById(rootView, R.id.layout_divider);
            if (layoutDivider == null) {
                break missingId;
            }

            id = R.id.layout_parent;
            // layoutParent is found by ID under rootView, so it is a view inside the root, not the
            // root itself.
            RelativeLayout layoutParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_parent);
            if (layoutParent == null) {
                break missingId;
            }

            id = R.id.member_checkbox;
            CheckBox memberCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.member_checkbox);
            if (memberCheckbox == null) {
                break missingId;
            }

            id = R.id.member_id;
            TextView memberId = (TextView) ViewBindings.findChildViewById(rootView, R.id.member_id);
            if (memberId == null) {
                break missingId;
            }

            id = R.id.member_image;
            // The cast needs the view under member_image to be a CircleImageView; any other type
            // throws ClassCastException.
            CircleImageView memberImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.member_image);
            if (memberImage == null) {
                break missingId;
            }

            id = R.id.member_name;
            TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, R.id.member_name);
            if (memberName == null) {
                break missingId;
            }

            return new BulkRequestListitemBinding((RelativeLayout) rootView, layoutDivider, layoutParent,
                    memberCheckbox, memberId, memberImage, memberName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
