/*
 * Binds the mobile_verification_after_30days layout, whose root is a RelativeLayout, to fifteen
 * typed view fields plus the root. The fields cover header texts, country-code and number entry, a
 * confirm button, icons and a progress area. inflate produces the root, and bind resolves the
 * fifteen children by ID in declaration order. It fails on the first absent one with a
 * NullPointerException naming it. After inflate or bind returns, callers reach the views only
 * through these final fields, and nothing is looked up again.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class MobileVerificationAfter30daysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the name, this is a LinearLayout found by the ID ProgressBar. The actual
   * android.widget.ProgressBar is held in the progress field.
   */
  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final ImageView imageVerify;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Declared as TextView even though the name suggests editing. An EditText under
   * R.id.mobile_no_edit also passes the cast, since EditText extends TextView.
   */
  @NonNull
  public final TextView mobileNoEdit;

  @NonNull
  public final TextInputLayout newEditMobileHint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final RelativeLayout verifyContainer;

  /**
   * The country code and the number use different classes: this one is the Material
   * TextInputEditText, while verifyMobileNo is a plain EditText.
   */
  @NonNull
  public final TextInputEditText verifyCountryCode;

  @NonNull
  public final ImageView verifyIcn;

  @NonNull
  public final TextView verifyMobileConfirmBtn;

  @NonNull
  public final EditText verifyMobileNo;

  /**
   * All sixteen views arrive already checked. The argument order matches both the field order and
   * the call in bind.
   */
  private MobileVerificationAfter30daysBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ProgressBar, @NonNull TextView headerText,
      @NonNull TextView headerText1, @NonNull TextView headerText2, @NonNull ImageView imageVerify,
      @NonNull LinearLayout linearLayout, @NonNull TextView mobileNoEdit,
      @NonNull TextInputLayout newEditMobileHint, @NonNull ProgressBar progress,
      @NonNull TextView progressMsg, @NonNull RelativeLayout verifyContainer,
      @NonNull TextInputEditText verifyCountryCode, @NonNull ImageView verifyIcn,
      @NonNull TextView verifyMobileConfirmBtn, @NonNull EditText verifyMobileNo) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.headerText = headerText;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.imageVerify = imageVerify;
    this.linearLayout = linearLayout;
    this.mobileNoEdit = mobileNoEdit;
    this.newEditMobileHint = newEditMobileHint;
    this.progress = progress;
    this.progressMsg = progressMsg;
    this.verifyContainer = verifyContainer;
    this.verifyCountryCode = verifyCountryCode;
    this.verifyIcn = verifyIcn;
    this.verifyMobileConfirmBtn = verifyMobileConfirmBtn;
    this.verifyMobileNo = verifyMobileNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVerificationAfter30daysBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has no parent layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVerificationAfter30daysBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater returns the layout root, which bind needs.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_verification_after_30days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVerificationAfter30daysBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its ID for the error message.
    missingId: {
      // Lookups run in field order, and the first null decides which ID the error names. For
      // example, a layout missing both header_text1 and progress reports header_text1.
      LinearLayout ProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
      if (ProgressBar == null) {
        id = R.id.ProgressBar;
        break missingId;
      }

      // Field names are camel case while the IDs keep underscores; for example, headerText comes
      // from R.id.header_text.
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        id = R.id.header_text;
        break missingId;
      }

      TextView headerText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_text1);
      if (headerText1 == null) {
        id = R.id.header_text1;
        break missingId;
      }

      TextView headerText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_text2);
      if (headerText2 == null) {
        id = R.id.header_text2;
        break missingId;
      }

      ImageView imageVerify = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_verify);
      if (imageVerify == null) {
        id = R.id.image_verify;
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout);
      if (linearLayout == null) {
        id = R.id.linear_layout;
        break missingId;
      }

      TextView mobileNoEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.mobile_no_edit);
      if (mobileNoEdit == null) {
        id = R.id.mobile_no_edit;
        break missingId;
      }

      TextInputLayout newEditMobileHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.new_edit_mobile_hint);
      if (newEditMobileHint == null) {
        id = R.id.new_edit_mobile_hint;
        break missingId;
      }

      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      TextView progressMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress_msg);
      if (progressMsg == null) {
        id = R.id.progress_msg;
        break missingId;
      }

      RelativeLayout verifyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.verify_container);
      if (verifyContainer == null) {
        id = R.id.verify_container;
        break missingId;
      }

      TextInputEditText verifyCountryCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.verify_country_code);
      if (verifyCountryCode == null) {
        id = R.id.verify_country_code;
        break missingId;
      }

      ImageView verifyIcn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.verify_icn);
      if (verifyIcn == null) {
        id = R.id.verify_icn;
        break missingId;
      }

      TextView verifyMobileConfirmBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.verify_mobile_confirm_btn);
      if (verifyMobileConfirmBtn == null) {
        id = R.id.verify_mobile_confirm_btn;
        break missingId;
      }

      EditText verifyMobileNo = (EditText) ViewBindings.findChildViewById(rootView, R.id.verify_mobile_no);
      if (verifyMobileNo == null) {
        id = R.id.verify_mobile_no;
        break missingId;
      }

      // The root is cast to RelativeLayout to fill rootView, which getRoot later returns.
      return new MobileVerificationAfter30daysBinding((RelativeLayout) rootView, ProgressBar,
          headerText, headerText1, headerText2, imageVerify, linearLayout, mobileNoEdit,
          newEditMobileHint, progress, progressMsg, verifyContainer, verifyCountryCode, verifyIcn,
          verifyMobileConfirmBtn, verifyMobileNo);
    }
    // Reached only through a break, because a complete lookup returns from inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
