/*
 * Declares the typed handles for the login-via-OTP screen and the static ways to obtain them. A
 * subclass walks the view tree and passes each view to the constructor, which stores them in final
 * fields. Callers either inflate the fragment_login_via_otp layout through one of the inflate
 * overloads or wrap an existing view with bind. The shorter overloads read the default component
 * and forward null as the binding component to the deprecated overloads, which do the real work.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginViaOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView LoginOtpTitle;

  @NonNull
  public final ScrollView LoginViaOtpScroll;

  @NonNull
  public final TextView LoginViaOtpTitle;

  @NonNull
  public final EditText LoignViaOtpEmailaddress;

  @NonNull
  public final EditText OtpPinTxt;

  @NonNull
  public final TextView errmatriidTxt;

  @NonNull
  public final TextView errmblnoTxt;

  @NonNull
  public final TextView fpMobileNoHint;

  @NonNull
  public final TextInputLayout layoutOtpPinTxt;

  @NonNull
  public final TextView logOtpMatriIdHint;

  @NonNull
  public final EditText logOtpMobileNoCode;

  @NonNull
  public final EditText logOtpMobileno;

  @NonNull
  public final TextView loginViaOtpSubBtn;

  @NonNull
  public final LinearLayout loginViaToolbar;

  @NonNull
  public final TextView otpBtnContinue;

  @NonNull
  public final ScrollView otpPinContainer;

  @NonNull
  public final TextView otpPinDidntGet;

  @NonNull
  public final TextView otpPinResend;

  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final TextView titleSubstring;

  /**
   * Not a view but the binding of the included toolbar layout; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Each argument is stored as is in its matching field, so the order here must match the order in
   * which the subclass passes its views. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  public FragmentLoginViaOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LoginOtpTitle, ScrollView LoginViaOtpScroll, TextView LoginViaOtpTitle,
      EditText LoignViaOtpEmailaddress, EditText OtpPinTxt, TextView errmatriidTxt,
      TextView errmblnoTxt, TextView fpMobileNoHint, TextInputLayout layoutOtpPinTxt,
      TextView logOtpMatriIdHint, EditText logOtpMobileNoCode, EditText logOtpMobileno,
      TextView loginViaOtpSubBtn, LinearLayout loginViaToolbar, TextView otpBtnContinue,
      ScrollView otpPinContainer, TextView otpPinDidntGet, TextView otpPinResend,
      RelativeLayout resendLayout, TextView titleSubstring, MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LoginOtpTitle = LoginOtpTitle;
    this.LoginViaOtpScroll = LoginViaOtpScroll;
    this.LoginViaOtpTitle = LoginViaOtpTitle;
    this.LoignViaOtpEmailaddress = LoignViaOtpEmailaddress;
    this.OtpPinTxt = OtpPinTxt;
    this.errmatriidTxt = errmatriidTxt;
    this.errmblnoTxt = errmblnoTxt;
    this.fpMobileNoHint = fpMobileNoHint;
    this.layoutOtpPinTxt = layoutOtpPinTxt;
    this.logOtpMatriIdHint = logOtpMatriIdHint;
    this.logOtpMobileNoCode = logOtpMobileNoCode;
    this.logOtpMobileno = logOtpMobileno;
    this.loginViaOtpSubBtn = loginViaOtpSubBtn;
    this.loginViaToolbar = loginViaToolbar;
    this.otpBtnContinue = otpBtnContinue;
    this.otpPinContainer = otpPinContainer;
    this.otpPinDidntGet = otpPinDidntGet;
    this.otpPinResend = otpPinResend;
    this.resendLayout = resendLayout;
    this.titleSubstring = titleSubstring;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and without attaching, so the result's root is a detached view and no
   * parent layout params are applied to it.
   */
  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the static field makes sure its class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Does the inflation for the two-argument form: inflateInternal builds the tree from
   * R.layout.fragment_login_via_otp and returns its binding, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoginViaOtpBinding>inflateInternal(inflater, R.layout.fragment_login_via_otp, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params. Root may be null.
   */
  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the static field makes sure its class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes all four arguments straight through; bindingComponent may be null.
    return ViewDataBinding.<FragmentLoginViaOtpBinding>inflateInternal(inflater, R.layout.fragment_login_via_otp, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLoginViaOtpBinding bind(@NonNull View view) {
    // reading the static field makes sure its class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLoginViaOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to create for the view; the cast expects
    // that class to be this one.
    return (FragmentLoginViaOtpBinding)bind(bindingComponent, view, R.layout.fragment_login_via_otp);
  }
}
