/*
 * Holds typed references to the views of the fragment_login layout, plus a slot for a
 * LoginViewModel. Each public final field is set once by the constructor from views that a
 * subclass has already located. One of them, toolbar, is the binding of an included layout rather
 * than a View. The static inflate and bind factories create instances. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. getViewModel reads the mViewModel field, while
 * setViewModel is abstract and left to the subclass.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.revamplogin.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract, so every instance is a subclass that implements setViewModel. This class
 * itself only holds references and factories.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NeedhelpLay;

  @NonNull
  public final ScrollView SplashScroll;

  @NonNull
  public final TextView btnLogin;

  /**
   * btnSignup is a LinearLayout and btnLogin is a TextView, so any button behaviour comes from how
   * these plain views are used, not from their type.
   */
  @NonNull
  public final LinearLayout btnSignup;

  @NonNull
  public final TextView errText;

  @NonNull
  public final RelativeLayout getBuildPathRelativeLayout;

  @NonNull
  public final TextInputEditText getbuildPath;

  @NonNull
  public final TextInputLayout getbuildPathhint;

  @NonNull
  public final LinearLayout linearbottom;

  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final TextView loginErrorText;

  @NonNull
  public final AppCompatButton loginFrmBtnInitalLogin;

  @NonNull
  public final AppCompatButton loginFrmBtnInitalRegistration;

  @NonNull
  public final TextView loginFrmBtnNewLogin;

  @NonNull
  public final TextView loginFrmSplashTxtForgotpass;

  @NonNull
  public final TextView loginFrmSplashTxtLoginviaotp;

  @NonNull
  public final TextView loginFrmSplashTxtLoginviaotpDiv;

  @NonNull
  public final TextInputEditText loginFrmTxtSplashLogin;

  @NonNull
  public final TextInputLayout loginFrmTxtSplashLoginHint;

  @NonNull
  public final TextInputEditText loginFrmTxtSplashPassword;

  @NonNull
  public final TextInputLayout loginFrmTxtSplashPasswordHint;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView needHelpContact;

  @NonNull
  public final TextView registertop;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView signupTxt;

  @NonNull
  public final AppCompatTextView splashFrmBtnIdRegister;

  @NonNull
  public final ImageView splashFrmSplashscreenimg;

  @NonNull
  public final LinearLayout splashMainInitialLayout;

  @NonNull
  public final LinearLayout splashToolbar;

  /**
   * This field holds the binding object of an included layout, not a View.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * The field is neither final nor annotated. It is null until something assigns it, and because
   * it is public, it can be changed without going through setViewModel.
   */
  public LoginViewModel mViewModel;

  /**
   * Arguments are stored in the listed order without checks. Several share a type (TextView,
   * LinearLayout, TextInputEditText), so a swapped pair would still compile but would bind the
   * wrong view.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NeedhelpLay, ScrollView SplashScroll, TextView btnLogin, LinearLayout btnSignup,
      TextView errText, RelativeLayout getBuildPathRelativeLayout, TextInputEditText getbuildPath,
      TextInputLayout getbuildPathhint, LinearLayout linearbottom, RelativeLayout loginContainer,
      TextView loginErrorText, AppCompatButton loginFrmBtnInitalLogin,
      AppCompatButton loginFrmBtnInitalRegistration, TextView loginFrmBtnNewLogin,
      TextView loginFrmSplashTxtForgotpass, TextView loginFrmSplashTxtLoginviaotp,
      TextView loginFrmSplashTxtLoginviaotpDiv, TextInputEditText loginFrmTxtSplashLogin,
      TextInputLayout loginFrmTxtSplashLoginHint, TextInputEditText loginFrmTxtSplashPassword,
      TextInputLayout loginFrmTxtSplashPasswordHint, LinearLayout logo, TextView needHelpContact,
      TextView registertop, TextView resetPassword, TextView signupTxt,
      AppCompatTextView splashFrmBtnIdRegister, ImageView splashFrmSplashscreenimg,
      LinearLayout splashMainInitialLayout, LinearLayout splashToolbar, MyToolbarBinding toolbar) {
    // Java requires the super call first. It stores the component, the root and the local field
    // count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.NeedhelpLay = NeedhelpLay;
    this.SplashScroll = SplashScroll;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.errText = errText;
    this.getBuildPathRelativeLayout = getBuildPathRelativeLayout;
    this.getbuildPath = getbuildPath;
    this.getbuildPathhint = getbuildPathhint;
    this.linearbottom = linearbottom;
    this.loginContainer = loginContainer;
    this.loginErrorText = loginErrorText;
    this.loginFrmBtnInitalLogin = loginFrmBtnInitalLogin;
    this.loginFrmBtnInitalRegistration = loginFrmBtnInitalRegistration;
    this.loginFrmBtnNewLogin = loginFrmBtnNewLogin;
    this.loginFrmSplashTxtForgotpass = loginFrmSplashTxtForgotpass;
    this.loginFrmSplashTxtLoginviaotp = loginFrmSplashTxtLoginviaotp;
    this.loginFrmSplashTxtLoginviaotpDiv = loginFrmSplashTxtLoginviaotpDiv;
    this.loginFrmTxtSplashLogin = loginFrmTxtSplashLogin;
    this.loginFrmTxtSplashLoginHint = loginFrmTxtSplashLoginHint;
    this.loginFrmTxtSplashPassword = loginFrmTxtSplashPassword;
    this.loginFrmTxtSplashPasswordHint = loginFrmTxtSplashPasswordHint;
    this.logo = logo;
    this.needHelpContact = needHelpContact;
    this.registertop = registertop;
    this.resetPassword = resetPassword;
    this.signupTxt = signupTxt;
    this.splashFrmBtnIdRegister = splashFrmBtnIdRegister;
    this.splashFrmSplashscreenimg = splashFrmSplashscreenimg;
    this.splashMainInitialLayout = splashMainInitialLayout;
    this.splashToolbar = splashToolbar;
    this.toolbar = toolbar;
  }

  /**
   * This method is abstract, so how the model is stored and whether a rebind follows depends
   * entirely on the subclass. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // This returns the field as it stands, so the result is null until something assigns
    // mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component, and the inflate it leads to has no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the root's layout parameters are not
    // resolved against a parent. The caller has to add the returned root view to a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, layout parameters are resolved against it. attachToRoot decides
    // whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_login layout id, and component may be
    // null.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The bind methods, unlike inflate, do not mark their result @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentLoginBinding, so view is expected to be the root inflated from
    // fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
