/*
 * Wraps the demo_action layout in a holder of typed view references. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing view to bind, and both paths end
 * in bind. bind looks up each required child by id, casts it to its widget type, and builds the
 * holder only when all of them are found. A missing child makes bind throw a NullPointerException
 * naming the resource of the first id not found, so a partially filled holder is never returned.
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

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DemoActionBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView actionCompose;

    @NonNull
    public final TextView actionSingleclick;

    @NonNull
    public final ImageView demointerest;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout linearchat;

    @NonNull
    public final LinearLayout lineardelete;

    @NonNull
    public final ImageView msgEdit;

    @NonNull
    public final LinearLayout singleclick;

    @NonNull
    public final ImageView srchBasicShrtDelete;

    @NonNull
    public final TextView srchBasicShrtDeleteText;

    /**
     * Refers to the same object as rootView, not to a child view.
     */
    @NonNull
    public final RelativeLayout srchBasicviewActionLinear;

    @NonNull
    public final ImageView srchResMemOnlineTxtIdMatchingprofile;

    private DemoActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionCompose,
            @NonNull TextView actionSingleclick, @NonNull ImageView demointerest,
            @NonNull View divider, @NonNull LinearLayout linearchat,
            @NonNull LinearLayout lineardelete, @NonNull ImageView msgEdit,
            @NonNull LinearLayout singleclick, @NonNull ImageView srchBasicShrtDelete,
            @NonNull TextView srchBasicShrtDeleteText,
            @NonNull RelativeLayout srchBasicviewActionLinear,
            @NonNull ImageView srchResMemOnlineTxtIdMatchingprofile) {
        this.rootView = rootView;
        this.actionCompose = actionCompose;
        this.actionSingleclick = actionSingleclick;
        this.demointerest = demointerest;
        this.divider = divider;
        this.linearchat = linearchat;
        this.lineardelete = lineardelete;
        this.msgEdit = msgEdit;
        this.singleclick = singleclick;
        this.srchBasicShrtDelete = srchBasicShrtDelete;
        this.srchBasicShrtDeleteText = srchBasicShrtDeleteText;
        this.srchBasicviewActionLinear = srchBasicviewActionLinear;
        this.srchResMemOnlineTxtIdMatchingprofile = srchResMemOnlineTxtIdMatchingprofile;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not resolved
        // against any container and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and the add happens explicitly below. A caller passing true must also pass a
        // non-null parent, since parent.addView is then called on it.
        View root = inflater.inflate(R.layout.demo_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.action_compose;
            // Each lookup searches only among rootView's descendants. The order of these checks
            // decides which id is reported when several are missing.
            ImageView actionCompose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionCompose == null) {
                break missingId;
            }

            id = R.id.action_singleclick;
            TextView actionSingleclick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionSingleclick == null) {
                break missingId;
            }

            id = R.id.demointerest;
            ImageView demointerest = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (demointerest == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.linearchat;
            LinearLayout linearchat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearchat == null) {
                break missingId;
            }

            id = R.id.lineardelete;
            LinearLayout lineardelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lineardelete == null) {
                break missingId;
            }

            id = R.id.msg_edit;
            ImageView msgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgEdit == null) {
                break missingId;
            }

            id = R.id.singleclick;
            LinearLayout singleclick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (singleclick == null) {
                break missingId;
            }

            id = R.id.srch_basic_shrt_delete;
            ImageView srchBasicShrtDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (srchBasicShrtDelete == null) {
                break missingId;
            }

            id = R.id.srch_basic_shrt_delete_text;
            TextView srchBasicShrtDeleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (srchBasicShrtDeleteText == null) {
                break missingId;
            }

            // The root itself is reused for this field rather than searched for, so no id check is
            // needed. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout srchBasicviewActionLinear = (RelativeLayout) rootView;

            id = R.id.srch_res_mem_online_txt_id_matchingprofile;
            ImageView srchResMemOnlineTxtIdMatchingprofile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (srchResMemOnlineTxtIdMatchingprofile == null) {
                break missingId;
            }

            return new DemoActionBinding((RelativeLayout) rootView, actionCompose,
                    actionSingleclick, demointerest, divider, linearchat, lineardelete, msgEdit,
                    singleclick, srchBasicShrtDelete, srchBasicShrtDeleteText,
                    srchBasicviewActionLinear, srchResMemOnlineTxtIdMatchingprofile);
        }
        // Reached only through a break, when id holds the first id whose lookup returned null.
        // getResourceName turns it into its package:type/name form, so a missing msg_edit gives a
        // message ending in id/msg_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
