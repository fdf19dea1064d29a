/*
 * Holds typed references to the views of the activity_login_via_otp layout, so callers can reach
 * them without repeated lookups. Both inflate methods inflate that layout and pass the result to
 * bind. A caller can also give bind a root it already has. bind searches the root for each
 * required ID in a fixed order and stops at the first one it cannot find. Otherwise it passes
 * every reference to the private constructor, with the root cast to DrawerLayout and the toolbar
 * entry wrapped in its own MyToolbarBinding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * An instance exists only after every lookup in bind has succeeded, because bind is the sole
 * caller of the private constructor, so no public field is ever null.
 */
public final class ActivityLoginViaOtpBinding {
  /**
   * Same object as activityLoginViaOtp; the private copy is what getRoot returns.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView LoginOtpTitle;

  @NonNull
  public final FrameLayout LoginRightMenuFrame;

  @NonNull
  public final ScrollView LoginViaOtpScroll;

  @NonNull
  public final TextView LoginViaOtpTitle;

  @NonNull
  public final EditText LoignViaOtpEmailaddress;

  @NonNull
  public final EditText OtpPinTxt;

  /**
   * Refers to the root view itself, obtained by casting in bind rather than by an ID search.
   */
  @NonNull
  public final DrawerLayout activityLoginViaOtp;

  @NonNull
  public final TextView errText;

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
   * Nested binding built from the view found under the toolbar ID, through which that view's own
   * children are reached.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Only stores references and checks nothing itself, so the argument order must match the
   * parameter order exactly.
   */
  private ActivityLoginViaOtpBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView LoginOtpTitle, @NonNull FrameLayout LoginRightMenuFrame,
      @NonNull ScrollView LoginViaOtpScroll, @NonNull TextView LoginViaOtpTitle,
      @NonNull EditText LoignViaOtpEmailaddress, @NonNull EditText OtpPinTxt,
      @NonNull DrawerLayout activityLoginViaOtp, @NonNull TextView errText,
      @NonNull TextView errmatriidTxt, @NonNull TextView errmblnoTxt,
      @NonNull TextView fpMobileNoHint, @NonNull TextInputLayout layoutOtpPinTxt,
      @NonNull TextView logOtpMatriIdHint, @NonNull EditText logOtpMobileNoCode,
      @NonNull EditText logOtpMobileno, @NonNull TextView loginViaOtpSubBtn,
      @NonNull LinearLayout loginViaToolbar, @NonNull TextView otpBtnContinue,
      @NonNull ScrollView otpPinContainer, @NonNull TextView otpPinDidntGet,
      @NonNull TextView otpPinResend, @NonNull RelativeLayout resendLayout,
      @NonNull TextView titleSubstring, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.LoginOtpTitle = LoginOtpTitle;
    this.LoginRightMenuFrame = LoginRightMenuFrame;
    this.LoginViaOtpScroll = LoginViaOtpScroll;
    this.LoginViaOtpTitle = LoginViaOtpTitle;
    this.LoignViaOtpEmailaddress = LoignViaOtpEmailaddress;
    this.OtpPinTxt = OtpPinTxt;
    this.activityLoginViaOtp = activityLoginViaOtp;
    this.errText = errText;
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
   * Returns the top-level DrawerLayout, the same instance held in activityLoginViaOtp.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent without adding the view. The view is then added by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_via_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginViaOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block to the error code below, so only the first
    // missing ID in this order is reported. For example, if both err_text and otp_pin_resend were
    // absent, the message would name err_text.
    missingId: {
      id = R.id.Login_otp_title;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException rather than the missing-view exception.
      TextView LoginOtpTitle = ViewBindings.findChildViewById(rootView, R.id.Login_otp_title);
      if (LoginOtpTitle == null) {
        break missingId;
      }

      id = R.id.Login_right_menu_frame;
      FrameLayout LoginRightMenuFrame = ViewBindings.findChildViewById(rootView, R.id.Login_right_menu_frame);
      if (LoginRightMenuFrame == null) {
        break missingId;
      }

      id = R.id.Login_via_otp_scroll;
      ScrollView LoginViaOtpScroll = ViewBindings.findChildViewById(rootView, R.id.Login_via_otp_scroll);
      if (LoginViaOtpScroll == null) {
        break missingId;
      }

      id = R.id.Login_via_otp_title;
      TextView LoginViaOtpTitle = ViewBindings.findChildViewById(rootView, R.id.Login_via_otp_title);
      if (LoginViaOtpTitle == null) {
        break missingId;
      }

      id = R.id.Loign_via_otp_emailaddress;
      EditText LoignViaOtpEmailaddress = ViewBindings.findChildViewById(rootView, R.id.Loign_via_otp_emailaddress);
      if (LoignViaOtpEmailaddress == null) {
        break missingId;
      }

      id = R.id.Otp_pin_txt;
      EditText OtpPinTxt = ViewBindings.findChildViewById(rootView, R.id.Otp_pin_txt);
      if (OtpPinTxt == null) {
        break missingId;
      }

      // A child search cannot return the root, so the root is taken by cast. A root that is not a
      // DrawerLayout throws ClassCastException here, after the six lookups above have already
      // succeeded.
      DrawerLayout activityLoginViaOtp = (DrawerLayout) rootView;

      id = R.id.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, R.id.err_text);
      if (errText == null) {
        break missingId;
      }

      id = R.id.errmatriidTxt;
      TextView errmatriidTxt = ViewBindings.findChildViewById(rootView, R.id.errmatriidTxt);
      if (errmatriidTxt == null) {
        break missingId;
      }

      id = R.id.errmblnoTxt;
      TextView errmblnoTxt = ViewBindings.findChildViewById(rootView, R.id.errmblnoTxt);
      if (errmblnoTxt == null) {
        break missingId;
      }

      id = R.id.fp_mobile_no_hint;
      TextView fpMobileNoHint = ViewBindings.findChildViewById(rootView, R.id.fp_mobile_no_hint);
      if (fpMobileNoHint == null) {
        break missingId;
      }

      id = R.id.layout_otp_pin_txt;
      TextInputLayout layoutOtpPinTxt = ViewBindings.findChildViewById(rootView, R.id.layout_otp_pin_txt);
      if (layoutOtpPinTxt == null) {
        break missingId;
      }

      id = R.id.log_otp_matri_id_hint;
      TextView logOtpMatriIdHint = ViewBindings.findChildViewById(rootView, R.id.log_otp_matri_id_hint);
      if (logOtpMatriIdHint == null) {
        break missingId;
      }

      id = R.id.log_otp_mobile_no_code;
      EditText logOtpMobileNoCode = ViewBindings.findChildViewById(rootView, R.id.log_otp_mobile_no_code);
      if (logOtpMobileNoCode == null) {
        break missingId;
      }

      id = R.id.log_otp_mobileno;
      EditText logOtpMobileno = ViewBindings.findChildViewById(rootView, R.id.log_otp_mobileno);
      if (logOtpMobileno == null) {
        break missingId;
      }

      id = R.id.login_via_otp_sub_btn;
      TextView loginViaOtpSubBtn = ViewBindings.findChildViewById(rootView, R.id.login_via_otp_sub_btn);
      if (loginViaOtpSubBtn == null) {
        break missingId;
      }

      id = R.id.login_via_toolbar;
      LinearLayout loginViaToolbar = ViewBindings.findChildViewById(rootView, R.id.login_via_toolbar);
      if (loginViaToolbar == null) {
        break missingId;
      }

      id = R.id.otp_btn_continue;
      TextView otpBtnContinue = ViewBindings.findChildViewById(rootView, R.id.otp_btn_continue);
      if (otpBtnContinue == null) {
        break missingId;
      }

      id = R.id.otp_pin_container;
      ScrollView otpPinContainer = ViewBindings.findChildViewById(rootView, R.id.otp_pin_container);
      if (otpPinContainer == null) {
        break missingId;
      }

      id = R.id.otp_pin_didnt_get;
      TextView otpPinDidntGet = ViewBindings.findChildViewById(rootView, R.id.otp_pin_didnt_get);
      if (otpPinDidntGet == null) {
        break missingId;
      }

      id = R.id.otp_pin_resend;
      TextView otpPinResend = ViewBindings.findChildViewById(rootView, R.id.otp_pin_resend);
      if (otpPinResend == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      RelativeLayout resendLayout = ViewBindings.findChildViewById(rootView, R.id.resend_layout);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.title_substring;
      TextView titleSubstring = ViewBindings.findChildViewById(rootView, R.id.title_substring);
      if (titleSubstring == null) {
        break missingId;
      }

      // This ID is read from com.seldenor.R. The recorded id and the lookup use the same
      // constant, so a failure names the resource that was actually searched.
      id = com.seldenor.R.id.toolbar;
      View view_toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (view_toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view was found, so the nested bind never receives null.
      MyToolbarBinding toolbar = MyToolbarBinding.bind(view_toolbar);

      return new ActivityLoginViaOtpBinding((DrawerLayout) rootView, LoginOtpTitle,
          LoginRightMenuFrame, LoginViaOtpScroll, LoginViaOtpTitle, LoignViaOtpEmailaddress,
          OtpPinTxt, activityLoginViaOtp, errText, errmatriidTxt, errmblnoTxt, fpMobileNoHint,
          layoutOtpPinTxt, logOtpMatriIdHint, logOtpMobileNoCode, logOtpMobileno, loginViaOtpSubBtn,
          loginViaToolbar, otpBtnContinue, otpPinContainer, otpPinDidntGet, otpPinResend,
          resendLayout, titleSubstring, toolbar);
    }
    // Reached only through a break, when id holds the constant of the lookup that returned null.
    // getResourceName turns that constant into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
