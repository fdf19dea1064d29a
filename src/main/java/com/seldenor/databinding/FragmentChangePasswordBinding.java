/*
 * View-binding holder for fragment_change_password. bind looks up each required child of the
 * inflated RelativeLayout root once and stores the views in public final fields, with the toolbar
 * wrapped in its own MyToolbarBinding. Both inflate overloads inflate the layout and hand its root
 * to bind, so every instance comes through the same lookups. If a lookup fails, bind throws a
 * NullPointerException that names the missing id instead of returning a partly filled object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentChangePasswordBinding {
    /**
     * Same object as resetPwdFrm, because bind passes the root cast to RelativeLayout for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout resetPwdFrm;

    @NonNull
    public final ScrollView ForgotResetScroll;

    @NonNull
    public final LinearLayout splashToolbar;

    @NonNull
    public final LinearLayout resetPinContainer;

    @NonNull
    public final TextView forgotPassBtnReset;

    @NonNull
    public final TextInputLayout layoutResetCfmTxt;

    @NonNull
    public final TextInputLayout layoutResetNewTxt;

    @NonNull
    public final TextView pwdDidMatch;

    @NonNull
    public final TextView resetPwdTitle;

    @NonNull
    public final EditText forgotResetCfmPwd;

    @NonNull
    public final EditText forgotResetNewPwd;

    /**
     * A nested binding rather than a view, so the toolbar's views are reached through its fields.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView ForgotResetScroll,
            @NonNull TextView forgotPassBtnReset, @NonNull EditText forgotResetCfmPwd,
            @NonNull EditText forgotResetNewPwd, @NonNull TextInputLayout layoutResetCfmTxt,
            @NonNull TextInputLayout layoutResetNewTxt, @NonNull TextView pwdDidMatch,
            @NonNull LinearLayout resetPinContainer, @NonNull RelativeLayout resetPwdFrm,
            @NonNull TextView resetPwdTitle, @NonNull LinearLayout splashToolbar, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.ForgotResetScroll = ForgotResetScroll;
        this.forgotPassBtnReset = forgotPassBtnReset;
        this.forgotResetCfmPwd = forgotResetCfmPwd;
        this.forgotResetNewPwd = forgotResetNewPwd;
        this.layoutResetCfmTxt = layoutResetCfmTxt;
        this.layoutResetNewTxt = layoutResetNewTxt;
        this.pwdDidMatch = pwdDidMatch;
        this.resetPinContainer = resetPinContainer;
        this.resetPwdFrm = resetPwdFrm;
        this.resetPwdTitle = resetPwdTitle;
        this.splashToolbar = splashToolbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent without
        // attaching; the view is added by hand just below.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A successful run returns from inside this block. A break skips to the throw below with
        // id still holding the id that was not found, so the first missing view in lookup order is
        // the one reported.
        missingId: {
            id = R.id.Forgot_reset_scroll;
            ScrollView ForgotResetScroll = ViewBindings.findChildViewById(rootView, id);
            if (ForgotResetScroll == null) {
                break missingId;
            }

            id = R.id.forgot_pass_btn_reset;
            TextView forgotPassBtnReset = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassBtnReset == null) {
                break missingId;
            }

            id = R.id.forgot_reset_cfm_pwd;
            EditText forgotResetCfmPwd = ViewBindings.findChildViewById(rootView, id);
            if (forgotResetCfmPwd == null) {
                break missingId;
            }

            id = R.id.forgot_reset_new_pwd;
            EditText forgotResetNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (forgotResetNewPwd == null) {
                break missingId;
            }

            id = R.id.layout_reset_cfm_txt;
            TextInputLayout layoutResetCfmTxt = ViewBindings.findChildViewById(rootView, id);
            if (layoutResetCfmTxt == null) {
                break missingId;
            }

            id = R.id.layout_reset_new_txt;
            TextInputLayout layoutResetNewTxt = ViewBindings.findChildViewById(rootView, id);
            if (layoutResetNewTxt == null) {
                break missingId;
            }

            id = R.id.pwd_did_match;
            TextView pwdDidMatch = ViewBindings.findChildViewById(rootView, id);
            if (pwdDidMatch == null) {
                break missingId;
            }

            id = R.id.reset_pin_container;
            LinearLayout resetPinContainer = ViewBindings.findChildViewById(rootView, id);
            if (resetPinContainer == null) {
                break missingId;
            }

            // The root itself is this field, so no lookup is needed; the cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout resetPwdFrm = (RelativeLayout) rootView;

            id = R.id.reset_pwd_title;
            TextView resetPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetPwdTitle == null) {
                break missingId;
            }

            id = R.id.splash_toolbar;
            LinearLayout splashToolbar = ViewBindings.findChildViewById(rootView, id);
            if (splashToolbar == null) {
                break missingId;
            }

            // Fetched as a plain View because MyToolbarBinding.bind takes the View and builds the
            // nested binding from it.
            id = com.seldenor.R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates from here rather than through the
            // missing-id path.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            return new FragmentChangePasswordBinding((RelativeLayout) rootView, ForgotResetScroll, forgotPassBtnReset,
                    forgotResetCfmPwd, forgotResetNewPwd, layoutResetCfmTxt, layoutResetNewTxt, pwdDidMatch,
                    resetPinContainer, resetPwdFrm, resetPwdTitle, splashToolbar, binding_toolbar);
        }
        // getResourceName turns the numeric id back into package:type/name form; if the title
        // lookup failed, for example, the message ends in id/reset_pwd_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
