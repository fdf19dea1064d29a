/*
 * Abstract base for the change-password layout binding, holding one public field per id'd view
 * plus a LoginViewModel variable. Subclasses pass the views to the constructor in a fixed order
 * and implement setViewModel. The static inflate and bind methods all route to ViewDataBinding's
 * inflateInternal or bind with the activity_changepassword layout id, which selects the matching
 * subclass. Overloads that take no binding component pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.revamplogin.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView changepassAction;

  @NonNull
  public final TextView changepassResend;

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
  public final AppCompatEditText layoutOtpTxt;

  @NonNull
  public final TextInputLayout newPasswordInputLay;

  @NonNull
  public final AppCompatEditText newpasswordTxt;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpTextContent;

  @NonNull
  public final TextInputLayout otpTxtInputLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Holds the last value given to setViewModel; getViewModel reads it back, and it may be null.
   */
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored as given.
   */
  public ActivityChangepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changepassAction, TextView changepassResend, LinearLayout changepasstitle,
      ImageView closeBtn, TextInputLayout confirmPasswordInputLay,
      AppCompatEditText confirmpasswordTxt, TextView contextualPromoTitle,
      AppCompatEditText layoutOtpTxt, TextInputLayout newPasswordInputLay,
      AppCompatEditText newpasswordTxt, LinearLayout otpLayout, TextView otpTextContent,
      TextInputLayout otpTxtInputLayout, LinearLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changepassAction = changepassAction;
    this.changepassResend = changepassResend;
    this.changepasstitle = changepasstitle;
    this.closeBtn = closeBtn;
    this.confirmPasswordInputLay = confirmPasswordInputLay;
    this.confirmpasswordTxt = confirmpasswordTxt;
    this.contextualPromoTitle = contextualPromoTitle;
    this.layoutOtpTxt = layoutOtpTxt;
    this.newPasswordInputLay = newPasswordInputLay;
    this.newpasswordTxt = newpasswordTxt;
    this.otpLayout = otpLayout;
    this.otpTextContent = otpTextContent;
    this.otpTxtInputLayout = otpTxtInputLayout;
    this.passwordLayout = passwordLayout;
  }

  /**
   * Each subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null binding component, so the view has no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id tells inflateInternal which binding class to create; there is no root, and
    // nothing is attached.
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_changepassword; it uses no binding component.
   */
  public static ActivityChangepasswordBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChangepasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind returns the binding for this view and layout id, which is
    // then cast to this type.
    return (ActivityChangepasswordBinding)bind(bindingComponent, view, R.layout.activity_changepassword);
  }
}
