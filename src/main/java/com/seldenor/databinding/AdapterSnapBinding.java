/*
 * Wraps a layout whose LinearLayout root holds a CircleProgress, three text views, a RecyclerView,
 * two RelativeLayouts, an inner LinearLayout and three plain Views, exposing each as a final
 * field. inflate builds the tree and hands it to bind. bind looks up eleven children by id in a
 * fixed order and throws NullPointerException with the resource name of the first one absent.
 * snapParentLinear is not looked up: it is the root itself, so the binding holds the root twice,
 * once behind getRoot and once as a public field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.CircleProgress;

public final class AdapterSnapBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleProgress circularProgressBar;

    @NonNull
    public final TextView percentageText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeProgress;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Typed only as View, so callers can change its visibility or layout but get no subclass
     * methods.
     */
    @NonNull
    public final View snapDivider;

    @NonNull
    public final LinearLayout snapParent;

    /**
     * The same object as rootView, filled in by bind from the root rather than from a lookup.
     */
    @NonNull
    public final LinearLayout snapParentLinear;

    @NonNull
    public final AppCompatTextView snapRightView;

    @NonNull
    public final TextView snapTextView;

    @NonNull
    public final View viewEmptyBotom;

    @NonNull
    public final View viewEmptyTop;

    /**
     * Private: only bind builds it, after every lookup has succeeded, so no field is null.
     */
    private AdapterSnapBinding(@NonNull LinearLayout rootView,
            @NonNull CircleProgress circularProgressBar, @NonNull TextView percentageText,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeProgress,
            @NonNull RelativeLayout rlTitle, @NonNull View snapDivider,
            @NonNull LinearLayout snapParent, @NonNull LinearLayout snapParentLinear,
            @NonNull AppCompatTextView snapRightView, @NonNull TextView snapTextView,
            @NonNull View viewEmptyBotom, @NonNull View viewEmptyTop) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.percentageText = percentageText;
        this.recyclerView = recyclerView;
        this.relativeProgress = relativeProgress;
        this.rlTitle = rlTitle;
        this.snapDivider = snapDivider;
        this.snapParent = snapParent;
        this.snapParentLinear = snapParentLinear;
        this.snapRightView = snapRightView;
        this.snapTextView = snapTextView;
        this.viewEmptyBotom = viewEmptyBotom;
        this.viewEmptyTop = viewEmptyTop;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSnapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSnapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so that root is the inflated LinearLayout, not the
        // parent. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.adapter_snap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSnapBinding bind(@NonNull View rootView) {
        // a missing view breaks out of the block and is reported by its id
        int id;
        missingId: {
            // The lookups run in this order. The first null breaks out with id still holding its
            // value, and the code after the block turns that id into the message.
            id = R.id.circularProgressBar;
            CircleProgress circularProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            id = R.id.percentage_text;
            TextView percentageText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (percentageText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_progress;
            RelativeLayout relativeProgress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (relativeProgress == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.snap_divider;
            View snapDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (snapDivider == null) {
                break missingId;
            }

            id = R.id.snap_parent;
            // ViewBindings.findChildViewById searches among the root's children, so this inner
            // LinearLayout is a different view from the root.
            LinearLayout snapParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (snapParent == null) {
                break missingId;
            }

            // No null check is needed because the root is cast directly; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout snapParentLinear = (LinearLayout) rootView;

            id = R.id.snapRightView;
            // The AppCompatTextView type is enforced by the cast on assignment, so a view at this
            // id that is not an AppCompatTextView throws ClassCastException.
            AppCompatTextView snapRightView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (snapRightView == null) {
                break missingId;
            }

            id = R.id.snapTextView;
            TextView snapTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (snapTextView == null) {
                break missingId;
            }

            id = R.id.view_empty_botom;
            View viewEmptyBotom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyBotom == null) {
                break missingId;
            }

            id = R.id.view_empty_top;
            View viewEmptyTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyTop == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have found a view.
            return new AdapterSnapBinding((LinearLayout) rootView, circularProgressBar,
                    percentageText, recyclerView, relativeProgress, rlTitle, snapDivider, snapParent,
                    snapParentLinear, snapRightView, snapTextView, viewEmptyBotom, viewEmptyTop);
        }
        // getResourceName turns the stored id into its package:type/name form. This line is
        // reached only through a break, since the block otherwise returns.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the first missing view, e.g. "com.seldenor:id/view_empty_top".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
