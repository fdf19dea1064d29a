/*
 * Holds typed references to the views of the splash layout resource, so callers avoid repeated
 * findViewById calls and casts. A caller either inflates the layout through one of the two inflate
 * methods or hands an already-inflated tree to bind; both inflate paths end in bind. bind looks up
 * each id in a fixed order and casts each result to its declared type. It constructs the binding
 * only when all lookups succeed, and the first missing id aborts with a NullPointerException
 * naming that id. The included toolbar is wrapped in its own MyToolbarBinding rather than stored
 * as a raw view, and every field is final and set once by the private constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Final, and constructible only through bind, so an instance always carries non-null references
 * that all come from the same inflated tree.
 */
public final class SplashBinding implements ViewBinding {
  /**
   * The top of the inflated tree; getRoot returns it, and it is the same object as
   * splashFrmSplashscreen because bind casts the root itself rather than looking that view up.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field below is final and refers to a view inside rootView; the NonNull annotations
   * hold because bind refuses to construct the binding if any lookup returns null.
   */
  @NonNull
  public final ScrollView ForgotPinSplashScroll;

  @NonNull
  public final ScrollView ForgotSplashScroll;

  @NonNull
  public final LinearLayout NeedhelpLay;

  @NonNull
  public final ScrollView SplashScroll;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSignup;

  @NonNull
  public final RelativeLayout contentFragment;

  @NonNull
  public final TextView errForgotText;

  @NonNull
  public final TextView errText;

  @NonNull
  public final TextView errmatriidTxt;

  @NonNull
  public final TextView errmblnoTxt;

  @NonNull
  public final TextView forgotPassBtnContinue;

  @NonNull
  public final TextView forgotPassBtnForgotpass;

  @NonNull
  public final TextView forgotPassLoginviaotp;

  @NonNull
  public final EditText forgotPassTxtEmailaddress;

  @NonNull
  public final TextInputEditText forgotPassTxtPin;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final TextView forgotPinDidntGet;

  @NonNull
  public final TextView forgotPinResend;

  @NonNull
  public final TextView forgotPinTitle;

  @NonNull
  public final TextView fpMatriIdHint;

  @NonNull
  public final EditText fpMobileNoCode;

  @NonNull
  public final TextView fpMobileNoHint;

  @NonNull
  public final EditText fpMobileno;

  @NonNull
  public final RelativeLayout getBuildPathRelativeLayout;

  @NonNull
  public final TextInputEditText getbuildPath;

  @NonNull
  public final TextInputLayout getbuildPathhint;

  @NonNull
  public final TextInputLayout layoutForgotPinTxt;

  @NonNull
  public final LinearLayout linearbottom;

  /**
   * HorizontalDottedProgress is an app class; bind only checks that a view with the loader id
   * exists and casts it, so the layout must declare exactly that class or a subclass under this
   * id.
   */
  @NonNull
  public final HorizontalDottedProgress loader;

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
  public final RelativeLayout loginTapToRetry;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView needHelpContact;

  @NonNull
  public final TextView reconnectservertext;

  @NonNull
  public final FrameLayout registerRightMenuFrame;

  @NonNull
  public final TextView registertop;

  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView signupTxt;

  @NonNull
  public final AppCompatTextView splashFrmBtnIdRegister;

  /**
   * Not a child view: it is the root cast to DrawerLayout, so this field and rootView refer to the
   * same instance.
   */
  @NonNull
  public final DrawerLayout splashFrmSplashscreen;

  @NonNull
  public final ImageView splashFrmSplashscreenimg;

  @NonNull
  public final LinearLayout splashMainInitialLayout;

  @NonNull
  public final LinearLayout splashToolbar;

  @NonNull
  public final TextView titleSubstring;

  /**
   * A nested binding for the included toolbar layout, not a View; reach the toolbar's own views
   * through its fields and its root through its getRoot.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to build one; it performs no checks of its own and relies
   * on bind to supply non-null views in matching parameter order. Adding a view means updating the
   * field list, this parameter list, the assignments and the call in bind together. Arguments are
   * positional and many neighbouring parameters share the TextView type, so a swapped pair would
   * still compile.
   */
  private SplashBinding(@NonNull DrawerLayout rootView,
      @NonNull ScrollView ForgotPinSplashScroll, @NonNull ScrollView ForgotSplashScroll,
      @NonNull LinearLayout NeedhelpLay, @NonNull ScrollView SplashScroll,
      @NonNull TextView btnLogin, @NonNull LinearLayout btnSignup,
      @NonNull RelativeLayout contentFragment, @NonNull TextView errForgotText,
      @NonNull TextView errText, @NonNull TextView errmatriidTxt, @NonNull TextView errmblnoTxt,
      @NonNull TextView forgotPassBtnContinue, @NonNull TextView forgotPassBtnForgotpass,
      @NonNull TextView forgotPassLoginviaotp, @NonNull EditText forgotPassTxtEmailaddress,
      @NonNull TextInputEditText forgotPassTxtPin, @NonNull TextView forgotPasswordTitle,
      @NonNull TextView forgotPinDidntGet, @NonNull TextView forgotPinResend,
      @NonNull TextView forgotPinTitle, @NonNull TextView fpMatriIdHint,
      @NonNull EditText fpMobileNoCode, @NonNull TextView fpMobileNoHint,
      @NonNull EditText fpMobileno, @NonNull RelativeLayout getBuildPathRelativeLayout,
      @NonNull TextInputEditText getbuildPath, @NonNull TextInputLayout getbuildPathhint,
      @NonNull TextInputLayout layoutForgotPinTxt, @NonNull LinearLayout linearbottom,
      @NonNull HorizontalDottedProgress loader, @NonNull RelativeLayout loginContainer,
      @NonNull TextView loginErrorText, @NonNull AppCompatButton loginFrmBtnInitalLogin,
      @NonNull AppCompatButton loginFrmBtnInitalRegistration,
      @NonNull TextView loginFrmBtnNewLogin, @NonNull TextView loginFrmSplashTxtForgotpass,
      @NonNull TextView loginFrmSplashTxtLoginviaotp,
      @NonNull TextView loginFrmSplashTxtLoginviaotpDiv,
      @NonNull TextInputEditText loginFrmTxtSplashLogin,
      @NonNull TextInputLayout loginFrmTxtSplashLoginHint,
      @NonNull TextInputEditText loginFrmTxtSplashPassword,
      @NonNull TextInputLayout loginFrmTxtSplashPasswordHint,
      @NonNull RelativeLayout loginTapToRetry, @NonNull LinearLayout logo,
      @NonNull TextView needHelpContact, @NonNull TextView reconnectservertext,
      @NonNull FrameLayout registerRightMenuFrame, @NonNull TextView registertop,
      @NonNull RelativeLayout resendLayout, @NonNull TextView resetPassword,
      @NonNull TextView signupTxt, @NonNull AppCompatTextView splashFrmBtnIdRegister,
      @NonNull DrawerLayout splashFrmSplashscreen, @NonNull ImageView splashFrmSplashscreenimg,
      @NonNull LinearLayout splashMainInitialLayout, @NonNull LinearLayout splashToolbar,
      @NonNull TextView titleSubstring, @NonNull MyToolbarBinding toolbar) {
    // Plain reference copies; the binding never detaches or modifies these views, it only keeps
    // pointers to them.
    this.rootView = rootView;
    this.ForgotPinSplashScroll = ForgotPinSplashScroll;
    this.ForgotSplashScroll = ForgotSplashScroll;
    this.NeedhelpLay = NeedhelpLay;
    this.SplashScroll = SplashScroll;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.contentFragment = contentFragment;
    this.errForgotText = errForgotText;
    this.errText = errText;
    this.errmatriidTxt = errmatriidTxt;
    this.errmblnoTxt = errmblnoTxt;
    this.forgotPassBtnContinue = forgotPassBtnContinue;
    this.forgotPassBtnForgotpass = forgotPassBtnForgotpass;
    this.forgotPassLoginviaotp = forgotPassLoginviaotp;
    this.forgotPassTxtEmailaddress = forgotPassTxtEmailaddress;
    this.forgotPassTxtPin = forgotPassTxtPin;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.forgotPinDidntGet = forgotPinDidntGet;
    this.forgotPinResend = forgotPinResend;
    this.forgotPinTitle = forgotPinTitle;
    this.fpMatriIdHint = fpMatriIdHint;
    this.fpMobileNoCode = fpMobileNoCode;
    this.fpMobileNoHint = fpMobileNoHint;
    this.fpMobileno = fpMobileno;
    this.getBuildPathRelativeLayout = getBuildPathRelativeLayout;
    this.getbuildPath = getbuildPath;
    this.getbuildPathhint = getbuildPathhint;
    this.layoutForgotPinTxt = layoutForgotPinTxt;
    this.linearbottom = linearbottom;
    this.loader = loader;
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
    this.loginTapToRetry = loginTapToRetry;
    this.logo = logo;
    this.needHelpContact = needHelpContact;
    this.reconnectservertext = reconnectservertext;
    this.registerRightMenuFrame = registerRightMenuFrame;
    this.registertop = registertop;
    this.resendLayout = resendLayout;
    this.resetPassword = resetPassword;
    this.signupTxt = signupTxt;
    this.splashFrmBtnIdRegister = splashFrmBtnIdRegister;
    this.splashFrmSplashscreen = splashFrmSplashscreen;
    this.splashFrmSplashscreenimg = splashFrmSplashscreenimg;
    this.splashMainInitialLayout = splashMainInitialLayout;
    this.splashToolbar = splashToolbar;
    this.titleSubstring = titleSubstring;
    // Stores the MyToolbarBinding wrapper built in bind, not the raw toolbar view found there.
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no layout parameters from a parent
    // and is not attached, so the caller must add getRoot to a view hierarchy itself, for example
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. Passing
    // parent still lets LayoutInflater generate layout parameters for the root from it. With
    // attach true, LayoutInflater would return the parent instead of the inflated root, and bind
    // would then be handed the wrong view; the manual addView below keeps root as the view that
    // bind receives.
    View root = inflater.inflate(R.layout.splash, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a caller passing true must also
    // pass a non-null parent; null is acceptable only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so every check on the layout's contents happens
    // there.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, for example one inflated elsewhere. The view must be the
   * DrawerLayout at the top of the splash layout, since it is cast to that type without a lookup.
   */
  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and the error message can name it.
    int id;
    // Labelled block used for early exit: any failed lookup breaks out to the throw below, while
    // the success path returns from inside the block, so code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if the layout
      // lacked both btn_login and logo, the search would stop at btn_login with id set to it, and
      // only that name would be reported; logo would be found missing only after btn_login is
      // restored.
      id = R.id.Forgot_pin_Splash_scroll;
      // findChildViewById returns null when no view under rootView carries the id. If a view with
      // this id exists but has another type, the cast throws ClassCastException before the null
      // check is reached.
      ScrollView ForgotPinSplashScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (ForgotPinSplashScroll == null) {
        break missingId;
      }

      id = R.id.Forgot_Splash_scroll;
      ScrollView ForgotSplashScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (ForgotSplashScroll == null) {
        break missingId;
      }

      id = R.id.Needhelp_lay;
      LinearLayout NeedhelpLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (NeedhelpLay == null) {
        break missingId;
      }

      id = R.id.Splash_scroll;
      ScrollView SplashScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (SplashScroll == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      LinearLayout btnSignup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      RelativeLayout contentFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.err_forgot_text;
      TextView errForgotText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errForgotText == null) {
        break missingId;
      }

      id = R.id.err_text;
      TextView errText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      id = R.id.errmatriidTxt;
      TextView errmatriidTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errmatriidTxt == null) {
        break missingId;
      }

      id = R.id.errmblnoTxt;
      TextView errmblnoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errmblnoTxt == null) {
        break missingId;
      }

      id = R.id.forgot_pass_btn_continue;
      TextView forgotPassBtnContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassBtnContinue == null) {
        break missingId;
      }

      id = R.id.forgot_pass_btn_forgotpass;
      TextView forgotPassBtnForgotpass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassBtnForgotpass == null) {
        break missingId;
      }

      id = R.id.forgot_pass_loginviaotp;
      TextView forgotPassLoginviaotp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassLoginviaotp == null) {
        break missingId;
      }

      id = R.id.forgot_pass_txt_emailaddress;
      EditText forgotPassTxtEmailaddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTxtEmailaddress == null) {
        break missingId;
      }

      id = R.id.forgot_pass_txt_pin;
      // TextInputEditText and TextInputLayout come from the Material components library, so
      // replacing them in the layout with plain EditText or another container would fail this cast
      // at bind time, not at compile time.
      TextInputEditText forgotPassTxtPin = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTxtPin == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.forgot_pin_didnt_get;
      TextView forgotPinDidntGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPinDidntGet == null) {
        break missingId;
      }

      id = R.id.forgot_pin_resend;
      TextView forgotPinResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPinResend == null) {
        break missingId;
      }

      id = R.id.forgot_pin_title;
      TextView forgotPinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPinTitle == null) {
        break missingId;
      }

      id = R.id.fp_matri_id_hint;
      TextView fpMatriIdHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fpMatriIdHint == null) {
        break missingId;
      }

      id = R.id.fp_mobile_no_code;
      EditText fpMobileNoCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fpMobileNoCode == null) {
        break missingId;
      }

      id = R.id.fp_mobile_no_hint;
      TextView fpMobileNoHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fpMobileNoHint == null) {
        break missingId;
      }

      id = R.id.fp_mobileno;
      EditText fpMobileno = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fpMobileno == null) {
        break missingId;
      }

      id = R.id.getBuildPathRelativeLayout;
      RelativeLayout getBuildPathRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (getBuildPathRelativeLayout == null) {
        break missingId;
      }

      id = R.id.getbuildPath;
      TextInputEditText getbuildPath = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (getbuildPath == null) {
        break missingId;
      }

      id = R.id.getbuildPathhint;
      TextInputLayout getbuildPathhint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (getbuildPathhint == null) {
        break missingId;
      }

      id = R.id.layout_forgot_pin_txt;
      TextInputLayout layoutForgotPinTxt = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPinTxt == null) {
        break missingId;
      }

      id = R.id.linearbottom;
      LinearLayout linearbottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearbottom == null) {
        break missingId;
      }

      id = R.id.loader;
      // Cast to the app's own progress class under the same rule as every other lookup: the type
      // declared in the layout must be assignable to the cast type.
      HorizontalDottedProgress loader = (HorizontalDottedProgress) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.login_container;
      RelativeLayout loginContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_error_text;
      TextView loginErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      id = R.id.login_frm_btn_inital_login;
      AppCompatButton loginFrmBtnInitalLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmBtnInitalLogin == null) {
        break missingId;
      }

      id = R.id.login_frm_btn_inital_registration;
      AppCompatButton loginFrmBtnInitalRegistration = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmBtnInitalRegistration == null) {
        break missingId;
      }

      id = R.id.login_frm_btn_new_login;
      TextView loginFrmBtnNewLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmBtnNewLogin == null) {
        break missingId;
      }

      id = R.id.login_frm_splash_txt_forgotpass;
      TextView loginFrmSplashTxtForgotpass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmSplashTxtForgotpass == null) {
        break missingId;
      }

      id = R.id.login_frm_splash_txt_loginviaotp;
      TextView loginFrmSplashTxtLoginviaotp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmSplashTxtLoginviaotp == null) {
        break missingId;
      }

      id = R.id.login_frm_splash_txt_loginviaotp_div;
      TextView loginFrmSplashTxtLoginviaotpDiv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmSplashTxtLoginviaotpDiv == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_login;
      TextInputEditText loginFrmTxtSplashLogin = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashLogin == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_login_hint;
      TextInputLayout loginFrmTxtSplashLoginHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashLoginHint == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_password;
      TextInputEditText loginFrmTxtSplashPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashPassword == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_password_hint;
      TextInputLayout loginFrmTxtSplashPasswordHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashPasswordHint == null) {
        break missingId;
      }

      id = R.id.login_tap_to_retry;
      RelativeLayout loginTapToRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginTapToRetry == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.need_help_contact;
      TextView needHelpContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpContact == null) {
        break missingId;
      }

      id = R.id.reconnectservertext;
      TextView reconnectservertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reconnectservertext == null) {
        break missingId;
      }

      id = R.id.register_right_menu_frame;
      FrameLayout registerRightMenuFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerRightMenuFrame == null) {
        break missingId;
      }

      id = R.id.registertop;
      TextView registertop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registertop == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      RelativeLayout resendLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.signup_txt;
      TextView signupTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signupTxt == null) {
        break missingId;
      }

      id = R.id.splash_frm_btn_id_register;
      AppCompatTextView splashFrmBtnIdRegister = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (splashFrmBtnIdRegister == null) {
        break missingId;
      }

      // No lookup and no null check: the root is this view, and the cast throws ClassCastException
      // if bind was given anything other than a DrawerLayout. Its place among the lookups has no
      // effect, since it does not change id.
      DrawerLayout splashFrmSplashscreen = (DrawerLayout) rootView;

      id = R.id.splash_frm_splashscreenimg;
      ImageView splashFrmSplashscreenimg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashFrmSplashscreenimg == null) {
        break missingId;
      }

      id = R.id.splash_main_initial_layout;
      LinearLayout splashMainInitialLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (splashMainInitialLayout == null) {
        break missingId;
      }

      id = R.id.splash_toolbar;
      LinearLayout splashToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (splashToolbar == null) {
        break missingId;
      }

      id = R.id.title_substring;
      TextView titleSubstring = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSubstring == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R, not the com.seldenor.R used for every
      // other lookup. The lookup succeeds only if that constant equals the id the toolbar actually
      // carries in the inflated tree. If it does not, bind always throws, naming the id that was
      // not found.
      id = com.seldenor.R.id.toolbar;
      // Fetched as a plain View because only MyToolbarBinding needs its concrete type; this is the
      // last lookup, so reaching it means every earlier view was found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This method checks only that the toolbar view itself exists; binding the toolbar's own
      // children is left to MyToolbarBinding.bind, which receives just that subtree.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Argument order must match the constructor parameters exactly. rootView is cast to
      // DrawerLayout here a second time and is also passed as splashFrmSplashscreen, so both
      // fields hold one object.
      return new SplashBinding((DrawerLayout) rootView, ForgotPinSplashScroll, ForgotSplashScroll,
          NeedhelpLay, SplashScroll, btnLogin, btnSignup, contentFragment, errForgotText, errText,
          errmatriidTxt, errmblnoTxt, forgotPassBtnContinue, forgotPassBtnForgotpass,
          forgotPassLoginviaotp, forgotPassTxtEmailaddress, forgotPassTxtPin, forgotPasswordTitle,
          forgotPinDidntGet, forgotPinResend, forgotPinTitle, fpMatriIdHint, fpMobileNoCode,
          fpMobileNoHint, fpMobileno, getBuildPathRelativeLayout, getbuildPath, getbuildPathhint,
          layoutForgotPinTxt, linearbottom, loader, loginContainer, loginErrorText,
          loginFrmBtnInitalLogin, loginFrmBtnInitalRegistration, loginFrmBtnNewLogin,
          loginFrmSplashTxtForgotpass, loginFrmSplashTxtLoginviaotp, loginFrmSplashTxtLoginviaotpDiv,
          loginFrmTxtSplashLogin, loginFrmTxtSplashLoginHint, loginFrmTxtSplashPassword,
          loginFrmTxtSplashPasswordHint, loginTapToRetry, logo, needHelpContact, reconnectservertext,
          registerRightMenuFrame, registertop, resendLayout, resetPassword, signupTxt,
          splashFrmBtnIdRegister, splashFrmSplashscreen, splashFrmSplashscreenimg,
          splashMainInitialLayout, splashToolbar, titleSubstring, binding_toolbar);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns the
    // integer id into its readable resource name in package:type/entry form, so the message names
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind: a caller either gets
    // a fully populated binding or an exception, never a partly bound one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
