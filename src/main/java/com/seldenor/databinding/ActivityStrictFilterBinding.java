/*
 * Wraps the strict filter screen layout, whose root is a RelativeLayout holding eighteen bound
 * views. These are two progress views, four RelativeLayouts with four title TextViews and four
 * TableLayouts, a filter text, a submit button with its container, and a toolbar. inflate builds
 * the tree and passes it to bind, which looks up each view by ID in field order and stops at the
 * first one it cannot find, throwing with that view's resource name. The toolbar is kept not as a
 * raw View but as a MyToolbarBinding made from the view found under the toolbar ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStrictFilterBinding {

    /**
     * Despite its name, this field holds a LinearLayout; the ProgressBar widget itself is
     * ProgressBarCustom.
     */
    @NonNull
    public final android.widget.LinearLayout ProgressBar;

    @NonNull
    public final android.widget.ProgressBar ProgressBarCustom;

    @NonNull
    public final android.widget.RelativeLayout basicPrefLay;

    @NonNull
    public final android.widget.TextView basicprefTitleContent;

    @NonNull
    public final android.widget.TextView locTitleContent;

    @NonNull
    public final android.widget.TableLayout partPrefBasDetLayout;

    @NonNull
    public final android.widget.TableLayout partPrefLocDetLayout;

    @NonNull
    public final android.widget.TableLayout partPrefProfDetLayout;

    @NonNull
    public final android.widget.TableLayout partPrefRelDetLayout;

    @NonNull
    public final android.widget.RelativeLayout profLocLay;

    @NonNull
    public final android.widget.RelativeLayout profPrefLay;

    @NonNull
    public final android.widget.TextView profTitleContent;

    @NonNull
    public final android.widget.RelativeLayout religiousPrefLay;

    @NonNull
    public final android.widget.TextView religiousTitleContent;

    @NonNull
    public final android.widget.TextView strictFilterContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView strictSubmitBtn;

    @NonNull
    public final android.widget.LinearLayout strictSubmitLay;

    /**
     * Holds a MyToolbarBinding that bind builds from the view with the toolbar ID, not the view
     * itself.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Receives views that bind has already found and checked; nothing here checks for null.
     */
    private ActivityStrictFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull android.widget.LinearLayout ProgressBar,
            @NonNull android.widget.ProgressBar ProgressBarCustom,
            @NonNull android.widget.RelativeLayout basicPrefLay,
            @NonNull android.widget.TextView basicprefTitleContent,
            @NonNull android.widget.TextView locTitleContent,
            @NonNull android.widget.TableLayout partPrefBasDetLayout,
            @NonNull android.widget.TableLayout partPrefLocDetLayout,
            @NonNull android.widget.TableLayout partPrefProfDetLayout,
            @NonNull android.widget.TableLayout partPrefRelDetLayout,
            @NonNull android.widget.RelativeLayout profLocLay,
            @NonNull android.widget.RelativeLayout profPrefLay,
            @NonNull android.widget.TextView profTitleContent,
            @NonNull android.widget.RelativeLayout religiousPrefLay,
            @NonNull android.widget.TextView religiousTitleContent,
            @NonNull android.widget.TextView strictFilterContent,
            @NonNull androidx.appcompat.widget.AppCompatTextView strictSubmitBtn,
            @NonNull android.widget.LinearLayout strictSubmitLay,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.ProgressBarCustom = ProgressBarCustom;
        this.basicPrefLay = basicPrefLay;
        this.basicprefTitleContent = basicprefTitleContent;
        this.locTitleContent = locTitleContent;
        this.partPrefBasDetLayout = partPrefBasDetLayout;
        this.partPrefLocDetLayout = partPrefLocDetLayout;
        this.partPrefProfDetLayout = partPrefProfDetLayout;
        this.partPrefRelDetLayout = partPrefRelDetLayout;
        this.profLocLay = profLocLay;
        this.profPrefLay = profPrefLay;
        this.profTitleContent = profTitleContent;
        this.religiousPrefLay = religiousPrefLay;
        this.religiousTitleContent = religiousTitleContent;
        this.strictFilterContent = strictFilterContent;
        this.strictSubmitBtn = strictSubmitBtn;
        this.strictSubmitLay = strictSubmitLay;
        this.toolbar = toolbar;
    }

    /**
     * Returns the RelativeLayout that bind received, which is the same view inflate created.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStrictFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStrictFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only when attachToParent is true, so parent
        // must be non-null in that case or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_strict_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStrictFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break out of this block carries the ID of
        // the first missing view to the lines after it, while success returns from inside.
        missingId: {
            id = R.id.ProgressBar;
            // Lookups run in field order, so when several views are absent the error names the
            // earliest one: if both ProgressBar_custom and toolbar are missing, the message names
            // ProgressBar_custom. Each cast runs before its null check. A missing view gives null
            // and takes the break, but a view of the wrong type throws ClassCastException instead
            // of the missing-ID error.
            android.widget.LinearLayout ProgressBar = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.ProgressBar_custom;
            android.widget.ProgressBar ProgressBarCustom = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarCustom == null) {
                break missingId;
            }

            id = R.id.basic_pref_lay;
            android.widget.RelativeLayout basicPrefLay = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (basicPrefLay == null) {
                break missingId;
            }

            id = R.id.basicpref_title_content;
            android.widget.TextView basicprefTitleContent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (basicprefTitleContent == null) {
                break missingId;
            }

            id = R.id.loc_title_content;
            android.widget.TextView locTitleContent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (locTitleContent == null) {
                break missingId;
            }

            id = R.id.part_pref_bas_det_Layout;
            android.widget.TableLayout partPrefBasDetLayout = (android.widget.TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (partPrefBasDetLayout == null) {
                break missingId;
            }

            id = R.id.part_pref_loc_det_Layout;
            android.widget.TableLayout partPrefLocDetLayout = (android.widget.TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (partPrefLocDetLayout == null) {
                break missingId;
            }

            id = R.id.part_pref_prof_det_Layout;
            android.widget.TableLayout partPrefProfDetLayout = (android.widget.TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (partPrefProfDetLayout == null) {
                break missingId;
            }

            id = R.id.part_pref_rel_det_Layout;
            android.widget.TableLayout partPrefRelDetLayout = (android.widget.TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (partPrefRelDetLayout == null) {
                break missingId;
            }

            id = R.id.prof_loc_lay;
            android.widget.RelativeLayout profLocLay = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (profLocLay == null) {
                break missingId;
            }

            id = R.id.prof_pref_lay;
            android.widget.RelativeLayout profPrefLay = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (profPrefLay == null) {
                break missingId;
            }

            id = R.id.prof_title_content;
            android.widget.TextView profTitleContent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (profTitleContent == null) {
                break missingId;
            }

            id = R.id.religious_pref_lay;
            android.widget.RelativeLayout religiousPrefLay = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (religiousPrefLay == null) {
                break missingId;
            }

            id = R.id.religious_title_content;
            android.widget.TextView religiousTitleContent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (religiousTitleContent == null) {
                break missingId;
            }

            id = R.id.strict_filter_content;
            android.widget.TextView strictFilterContent = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (strictFilterContent == null) {
                break missingId;
            }

            id = R.id.strict_submit_btn;
            androidx.appcompat.widget.AppCompatTextView strictSubmitBtn = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (strictSubmitBtn == null) {
                break missingId;
            }

            id = R.id.strict_submit_lay;
            android.widget.LinearLayout strictSubmitLay = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (strictSubmitLay == null) {
                break missingId;
            }

            // com.seldenor.R is the same class imported above as R, so this ID comes from the same
            // place as the others.
            id = com.seldenor.R.id.toolbar;
            // Kept as a plain View with no cast, since it is only passed on to
            // MyToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view has been found, so this path never hands null to
            // MyToolbarBinding.bind.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The cast needs the layout root to be a RelativeLayout, and the argument order must
            // match the constructor's parameters, which follow the field order.
            return new ActivityStrictFilterBinding((RelativeLayout) rootView, ProgressBar,
                    ProgressBarCustom, basicPrefLay, basicprefTitleContent, locTitleContent,
                    partPrefBasDetLayout, partPrefLocDetLayout, partPrefProfDetLayout,
                    partPrefRelDetLayout, profLocLay, profPrefLay, profTitleContent, religiousPrefLay,
                    religiousTitleContent, strictFilterContent, strictSubmitBtn, strictSubmitLay,
                    binding_toolbar);
        }
        // Reached only after a break; getResourceName maps the saved int ID to its full resource
        // name, for example ending in id/strict_submit_btn, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
