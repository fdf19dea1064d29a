/*
 * Declares the data-binding holder for the reset_password_form layout: one final reference per
 * named view, plus the binding of the included toolbar layout, all set once through the
 * constructor. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * produces the instance. The non-deprecated overloads touch DataBindingUtil first and then forward
 * with a null component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ResetPasswordFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView changepassAction;

  @NonNull
  public final LinearLayout changepasstitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextInputLayout confirmPasswordInputLay;

  @NonNull
  public final AppCompatEditText confirmpasswordTxt;

  @NonNull
  public final TextView contextualPromoTitle;

  @NonNull
  public final TextInputLayout newPasswordInputLay;

  @NonNull
  public final AppCompatEditText newpasswordTxt;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView pwdDidMatch;

  @NonNull
  public final LinearLayout splashToolbar;

  /**
   * Holds the binding of an included layout rather than a view; the subclass builds it with
   * MyToolbarBinding.bind from the view in slot 2 of its mapped array.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * The subclass passes views already cast from its mapped array; _localFieldCount is the number
   * of observable fields the base class tracks, and ResetPasswordFormBindingImpl passes 0.
   */
  public ResetPasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changepassAction, LinearLayout changepasstitle, ImageView closeBtn,
      TextInputLayout confirmPasswordInputLay, AppCompatEditText confirmpasswordTxt,
      TextView contextualPromoTitle, TextInputLayout newPasswordInputLay,
      AppCompatEditText newpasswordTxt, LinearLayout passwordLayout, TextView pwdDidMatch,
      LinearLayout splashToolbar, MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changepassAction = changepassAction;
    this.changepasstitle = changepasstitle;
    this.closeBtn = closeBtn;
    this.confirmPasswordInputLay = confirmPasswordInputLay;
    this.confirmpasswordTxt = confirmpasswordTxt;
    this.contextualPromoTitle = contextualPromoTitle;
    this.newPasswordInputLay = newPasswordInputLay;
    this.newpasswordTxt = newpasswordTxt;
    this.passwordLayout = passwordLayout;
    this.pwdDidMatch = pwdDidMatch;
    this.splashToolbar = splashToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the static field so the databinding utility class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated two-argument overload, which inflates
    // without a parent, so the root is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reads the static field so the databinding utility class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // root may be null; attachToRoot decides whether the inflated tree is added to it, and the
    // component passed on is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates reset_password_form through data binding and returns the binding
    // for its root, typed by the explicit type argument.
    return ViewDataBinding.<ResetPasswordFormBinding>inflateInternal(inflater, com.seldenor.R.layout.reset_password_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ResetPasswordFormBinding>inflateInternal(inflater, com.seldenor.R.layout.reset_password_form, null, false, component);
  }

  public static ResetPasswordFormBinding bind(@NonNull View view) {
    // Reads the static field so the databinding utility class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view tree instead of inflating, delegating with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ResetPasswordFormBinding bind(@NonNull View view, Object component) {
    // The static ViewDataBinding.bind looks up the binding for view as a reset_password_form
    // layout; the result is cast here.
    return (ResetPasswordFormBinding)bind(component, view, com.seldenor.R.layout.reset_password_form);
  }
}
