/*
 * Holds typed references to the views of the fragment_forgot_password layout and offers static
 * inflate and bind helpers that resolve that layout and defer to ViewDataBinding. The fields cover
 * two scroll containers, the text inputs, hint and error labels, the text views for continue,
 * resend and OTP actions, a resend container and an included toolbar binding. An implementing
 * subclass finds every view while mapping the inflated tree and hands all eighteen to the
 * constructor, after which the final fields never change. The short overloads use
 * DataBindingUtil's default component and go through the deprecated Object-component variants.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.seldenor.R;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Field names keep the capitalised form of their view ids, as written.
   */
  @NonNull
  public final ScrollView ForgotPinSplashScroll;

  /**
   * A second ScrollView separate from ForgotPinSplashScroll; each holds its own part of the
   * screen.
   */
  @NonNull
  public final ScrollView ForgotSplashScroll;

  @NonNull
  public final TextView errmatriidTxt;

  @NonNull
  public final TextView errmblnoTxt;

  /**
   * Typed as TextView, so any click behaviour comes from listeners set on it like on any view.
   */
  @NonNull
  public final TextView forgotPassBtnContinue;

  @NonNull
  public final TextView forgotPassBtnForgotpass;

  @NonNull
  public final TextView forgotPassLoginviaotp;

  @NonNull
  public final EditText forgotPassTxtEmailaddress;

  /**
   * The only input typed as TextInputEditText; the other text inputs are plain EditText.
   */
  @NonNull
  public final TextInputEditText forgotPassTxtPin;

  @NonNull
  public final TextView forgotPinResend;

  @NonNull
  public final TextView fpMatriIdHint;

  @NonNull
  public final EditText fpMobileNoCode;

  @NonNull
  public final TextView fpMobileNoHint;

  @NonNull
  public final EditText fpMobileno;

  /**
   * Typed as EditText even though its name suggests a layout.
   */
  @NonNull
  public final EditText layoutForgotPinTxt;

  /**
   * A RelativeLayout container, so hiding it hides all its children at once.
   */
  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final TextView titleSubstring;

  /**
   * Binding of an included toolbar layout rather than a view; its own fields and getRoot() reach
   * the toolbar's views.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Many parameters share a type, mostly TextView and EditText, so a swapped argument still
   * compiles and silently points a field at the wrong view; the order here must match the
   * implementation's.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView ForgotPinSplashScroll,
      ScrollView ForgotSplashScroll,
      TextView errmatriidTxt,
      TextView errmblnoTxt,
      TextView forgotPassBtnContinue,
      TextView forgotPassBtnForgotpass,
      TextView forgotPassLoginviaotp,
      EditText forgotPassTxtEmailaddress,
      TextInputEditText forgotPassTxtPin,
      TextView forgotPinResend,
      TextView fpMatriIdHint,
      EditText fpMobileNoCode,
      TextView fpMobileNoHint,
      EditText fpMobileno,
      EditText layoutForgotPinTxt,
      RelativeLayout resendLayout,
      TextView titleSubstring,
      MyToolbarBinding toolbar) {
    // The base class takes the root and field count before the eighteen references are stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ForgotPinSplashScroll = ForgotPinSplashScroll;
    this.ForgotSplashScroll = ForgotSplashScroll;
    this.errmatriidTxt = errmatriidTxt;
    this.errmblnoTxt = errmblnoTxt;
    this.forgotPassBtnContinue = forgotPassBtnContinue;
    this.forgotPassBtnForgotpass = forgotPassBtnForgotpass;
    this.forgotPassLoginviaotp = forgotPassLoginviaotp;
    this.forgotPassTxtEmailaddress = forgotPassTxtEmailaddress;
    this.forgotPassTxtPin = forgotPassTxtPin;
    this.forgotPinResend = forgotPinResend;
    this.fpMatriIdHint = fpMatriIdHint;
    this.fpMobileNoCode = fpMobileNoCode;
    this.fpMobileNoHint = fpMobileNoHint;
    this.fpMobileno = fpMobileno;
    this.layoutForgotPinTxt = layoutForgotPinTxt;
    this.resendLayout = resendLayout;
    this.titleSubstring = titleSubstring;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_forgot_password, including its toolbar layout, and attaches it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params stay unresolved until the caller attaches
    // the view.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_forgot_password layout for the cast to this type to
    // hold.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
