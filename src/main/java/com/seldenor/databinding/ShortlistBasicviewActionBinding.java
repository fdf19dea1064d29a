/*
 * Gives typed access to the views of the shortlist_basicview_action layout, a RelativeLayout root
 * holding several action icons, their labels and their containers. Both inflate overloads end in
 * bind, which checks sixteen child ids one after another and returns a binding only when all are
 * present. The root itself is also exposed as srchBasicviewActionLinear, taken from the view
 * passed to bind rather than looked up. The constructor is private and only bind calls it, so each
 * instance is fully populated with non-null references.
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

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ShortlistBasicviewActionBinding {
    @NonNull
    public final ImageView actionCompose;
    @NonNull
    public final TextView actionSingleclick;
    /**
     * Held as a plain View, so the layout may declare this element as any view type without
     * breaking the lookup.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout linearchat;
    @NonNull
    public final LinearLayout lineardelete;
    @NonNull
    public final ImageView listActionInterest;
    @NonNull
    public final LinearLayout listActionNew;
    @NonNull
    public final ImageView listActionSkip;
    @NonNull
    public final TextView listActionTitle;
    @NonNull
    public final TextView listActionTitleRegional;
    @NonNull
    public final LinearLayout singleclick;
    @NonNull
    public final TextView srchBasicExpAction;
    @NonNull
    public final ImageView srchBasicShrtDelete;
    @NonNull
    public final TextView srchBasicShrtDeleteText;
    /**
     * Refers to the same object as rootView; bind fills it by casting the root instead of by id
     * lookup.
     */
    @NonNull
    public final RelativeLayout srchBasicviewActionLinear;
    @NonNull
    public final ImageView srchResMemOnlineTxtIdMatchingprofile;
    @NonNull
    public final TextView srchResMemOnlineTxtIdMatchingprofileText;
    /**
     * The layout root, cast from the view given to bind; a root that is not a RelativeLayout fails
     * with ClassCastException before any binding is returned.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores references that bind has already found and null-checked, in the same order as the
     * lookup chain.
     */
    private ShortlistBasicviewActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionCompose, @NonNull TextView actionSingleclick, @NonNull View divider, @NonNull LinearLayout linearchat, @NonNull LinearLayout lineardelete, @NonNull ImageView listActionInterest, @NonNull LinearLayout listActionNew, @NonNull ImageView listActionSkip, @NonNull TextView listActionTitle, @NonNull TextView listActionTitleRegional, @NonNull LinearLayout singleclick, @NonNull TextView srchBasicExpAction, @NonNull ImageView srchBasicShrtDelete, @NonNull TextView srchBasicShrtDeleteText, @NonNull RelativeLayout srchBasicviewActionLinear, @NonNull ImageView srchResMemOnlineTxtIdMatchingprofile, @NonNull TextView srchResMemOnlineTxtIdMatchingprofileText) {
        this.rootView = rootView;
        this.actionCompose = actionCompose;
        this.actionSingleclick = actionSingleclick;
        this.divider = divider;
        this.linearchat = linearchat;
        this.lineardelete = lineardelete;
        this.listActionInterest = listActionInterest;
        this.listActionNew = listActionNew;
        this.listActionSkip = listActionSkip;
        this.listActionTitle = listActionTitle;
        this.listActionTitleRegional = listActionTitleRegional;
        this.singleclick = singleclick;
        this.srchBasicExpAction = srchBasicExpAction;
        this.srchBasicShrtDelete = srchBasicShrtDelete;
        this.srchBasicShrtDeleteText = srchBasicShrtDeleteText;
        this.srchBasicviewActionLinear = srchBasicviewActionLinear;
        this.srchResMemOnlineTxtIdMatchingprofile = srchResMemOnlineTxtIdMatchingprofile;
        this.srchResMemOnlineTxtIdMatchingprofileText = srchResMemOnlineTxtIdMatchingprofileText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShortlistBasicviewActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistBasicviewActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller wants the view attached, since
        // attaching here would return the parent instead of the root; the parent is still passed
        // so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.shortlist_basicview_action, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistBasicviewActionBinding bind(@NonNull View rootView) {
        // Each step stores the id it is about to check in id before the lookup, so a failure at
        // any depth leaves id naming the first missing view; e.g. if list_action_Skip is absent,
        // the seven earlier checks pass, id becomes R.id.list_action_Skip and the message names
        // that resource.
        int id = R.id.action_compose;
        // findChildViewById searches beneath the root, not the root itself; a view found with the
        // wrong type fails with ClassCastException rather than the missing-view message.
        ImageView actionCompose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionCompose != null) {
            id = R.id.action_singleclick;
            TextView actionSingleclick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionSingleclick != null) {
                id = R.id.divider;
                // No cast is applied, matching the View-typed divider field.
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.linearchat;
                    LinearLayout linearchat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearchat != null) {
                        id = R.id.lineardelete;
                        LinearLayout lineardelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (lineardelete != null) {
                            id = R.id.list_action_Interest;
                            ImageView listActionInterest = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (listActionInterest != null) {
                                id = R.id.list_action_new;
                                LinearLayout listActionNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (listActionNew != null) {
                                    id = R.id.list_action_Skip;
                                    ImageView listActionSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (listActionSkip != null) {
                                        id = R.id.list_action_title;
                                        TextView listActionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (listActionTitle != null) {
                                            id = R.id.list_action_title_regional;
                                            TextView listActionTitleRegional = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (listActionTitleRegional != null) {
                                                id = R.id.singleclick;
                                                LinearLayout singleclick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (singleclick != null) {
                                                    id = R.id.srch_basic_exp_action;
                                                    TextView srchBasicExpAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (srchBasicExpAction != null) {
                                                        id = R.id.srch_basic_shrt_delete;
                                                        ImageView srchBasicShrtDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (srchBasicShrtDelete != null) {
                                                            id = R.id.srch_basic_shrt_delete_text;
                                                            TextView srchBasicShrtDeleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (srchBasicShrtDeleteText != null) {
                                                                // The root already has its id, so it is taken by
                                                                // cast instead of a search; id is not updated here
                                                                // because this step cannot come up missing.
                                                                RelativeLayout srchBasicviewActionLinear = (RelativeLayout) rootView;
                                                                id = R.id.srch_res_mem_online_txt_id_matchingprofile;
                                                                ImageView srchResMemOnlineTxtIdMatchingprofile = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (srchResMemOnlineTxtIdMatchingprofile != null) {
                                                                    id = R.id.srch_res_mem_online_txt_id_matchingprofile_text;
                                                                    TextView srchResMemOnlineTxtIdMatchingprofileText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (srchResMemOnlineTxtIdMatchingprofileText != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // the root is passed twice, once as rootView and
                                                                        // once as srchBasicviewActionLinear.
                                                                        return new ShortlistBasicviewActionBinding((RelativeLayout) rootView,
                                                                                actionCompose,
                                                                                actionSingleclick,
                                                                                divider,
                                                                                linearchat,
                                                                                lineardelete,
                                                                                listActionInterest,
                                                                                listActionNew,
                                                                                listActionSkip,
                                                                                listActionTitle,
                                                                                listActionTitleRegional,
                                                                                singleclick,
                                                                                srchBasicExpAction,
                                                                                srchBasicShrtDelete,
                                                                                srchBasicShrtDeleteText,
                                                                                srchBasicviewActionLinear,
                                                                                srchResMemOnlineTxtIdMatchingprofile,
                                                                                srchResMemOnlineTxtIdMatchingprofileText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the numeric id becomes its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
