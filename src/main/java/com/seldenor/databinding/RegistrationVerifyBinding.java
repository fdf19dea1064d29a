/*
 * Wraps the registration_verify layout so that callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind resolves every child id in a fixed order, casts each view to its expected widget type, and
 * wraps the toolbar child in its own binding. If any lookup returns null, bind stops and throws
 * with the resource name of that id. Otherwise it passes all views to the private constructor, so
 * an instance exists only once every field is non-null.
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
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, and the final
 * class cannot be subclassed.
 */
public final class RegistrationVerifyBinding {
  /**
   * Private root returned by getRoot and getRootLayout. relativeTop holds the very same object,
   * because bind passes the cast root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callmetxt;

  @NonNull
  public final TextView callnowSupport;

  @NonNull
  public final TextView confmmsg;

  @NonNull
  public final LinearLayout fetchcode;

  @NonNull
  public final CardView fraudNumber;

  @NonNull
  public final TextView fraudnumberTxtview;

  @NonNull
  public final CardView invalidMobilenum;

  @NonNull
  public final CardView invalidMobilenumSupport;

  @NonNull
  public final LinearLayout matriidHeadSection;

  @NonNull
  public final LinearLayout matriidTop;

  @NonNull
  public final LinearLayout mobileVerification;

  /**
   * Typed as plain View because bind does no cast for it, so any widget class placed under this id
   * in the layout is accepted.
   */
  @NonNull
  public final View orView;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ImageView registrationFrmBtnEditMobile;

  @NonNull
  public final TextView registrationFrmBtnIdVerify;

  @NonNull
  public final EditText registrationFrmEtIdVerifypin;

  /**
   * This is the root itself, not a child: bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView resendPin;

  @NonNull
  public final TextView setMatriId;

  /**
   * Holds a nested binding built by MyToolbarBinding.bind over the child found under the toolbar
   * id, not the view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView veriBrieftext;

  @NonNull
  public final TextView verifyCallNow;

  @NonNull
  public final TextView verifyFrmTxtSucesscontent1;

  @NonNull
  public final TextView verifyFrmTxtSucesscontent2;

  @NonNull
  public final TextView verifyMissedCallNow;

  @NonNull
  public final LinearLayout verifyPhnCallValidateLayout;

  @NonNull
  public final LinearLayout verifyPhnSmsValidateLayout;

  @NonNull
  public final LinearLayout verifyToolbar;

  @NonNull
  public final TextView veryfyFrmCallMobno;

  @NonNull
  public final TextView veryfyFrmTxtMobno;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores them, in the same order as the fields.
   */
  private RegistrationVerifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView callmetxt,
      @NonNull TextView callnowSupport, @NonNull TextView confmmsg,
      @NonNull LinearLayout fetchcode, @NonNull CardView fraudNumber,
      @NonNull TextView fraudnumberTxtview, @NonNull CardView invalidMobilenum,
      @NonNull CardView invalidMobilenumSupport, @NonNull LinearLayout matriidHeadSection,
      @NonNull LinearLayout matriidTop, @NonNull LinearLayout mobileVerification,
      @NonNull View orView, @NonNull ProgressBar progress1,
      @NonNull ImageView registrationFrmBtnEditMobile,
      @NonNull TextView registrationFrmBtnIdVerify, @NonNull EditText registrationFrmEtIdVerifypin,
      @NonNull RelativeLayout relativeTop, @NonNull TextView resendPin,
      @NonNull TextView setMatriId, @NonNull MyToolbarBinding toolbar,
      @NonNull TextView veriBrieftext, @NonNull TextView verifyCallNow,
      @NonNull TextView verifyFrmTxtSucesscontent1,
      @NonNull TextView verifyFrmTxtSucesscontent2, @NonNull TextView verifyMissedCallNow,
      @NonNull LinearLayout verifyPhnCallValidateLayout,
      @NonNull LinearLayout verifyPhnSmsValidateLayout, @NonNull LinearLayout verifyToolbar,
      @NonNull TextView veryfyFrmCallMobno, @NonNull TextView veryfyFrmTxtMobno) {
    this.rootView = rootView;
    this.callmetxt = callmetxt;
    this.callnowSupport = callnowSupport;
    this.confmmsg = confmmsg;
    this.fetchcode = fetchcode;
    this.fraudNumber = fraudNumber;
    this.fraudnumberTxtview = fraudnumberTxtview;
    this.invalidMobilenum = invalidMobilenum;
    this.invalidMobilenumSupport = invalidMobilenumSupport;
    this.matriidHeadSection = matriidHeadSection;
    this.matriidTop = matriidTop;
    this.mobileVerification = mobileVerification;
    this.orView = orView;
    this.progress1 = progress1;
    this.registrationFrmBtnEditMobile = registrationFrmBtnEditMobile;
    this.registrationFrmBtnIdVerify = registrationFrmBtnIdVerify;
    this.registrationFrmEtIdVerifypin = registrationFrmEtIdVerifypin;
    this.relativeTop = relativeTop;
    this.resendPin = resendPin;
    this.setMatriId = setMatriId;
    this.toolbar = toolbar;
    this.veriBrieftext = veriBrieftext;
    this.verifyCallNow = verifyCallNow;
    this.verifyFrmTxtSucesscontent1 = verifyFrmTxtSucesscontent1;
    this.verifyFrmTxtSucesscontent2 = verifyFrmTxtSucesscontent2;
    this.verifyMissedCallNow = verifyMissedCallNow;
    this.verifyPhnCallValidateLayout = verifyPhnCallValidateLayout;
    this.verifyPhnSmsValidateLayout = verifyPhnSmsValidateLayout;
    this.verifyToolbar = verifyToolbar;
    this.veryfyFrmCallMobno = veryfyFrmCallMobno;
    this.veryfyFrmTxtMobno = veryfyFrmTxtMobno;
  }

  @NonNull
  public View getRoot() {
    // getRoot exposes the root as a generic View, while getRootLayout returns the same object
    // typed as RelativeLayout.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static RegistrationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root takes no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent. A non-null parent still supplies layout params to that root.
    View root = inflater.inflate(R.layout.registration_verify, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationVerifyBinding bind(@NonNull View rootView) {
    // id is written before each lookup. When a break leaves the block, id still holds the id that
    // failed, so the error message can name it.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below. The label shares its name with the local String declared after the
    // block, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.callmetxt;
      // findChildViewById yields null when the id is not found below the root, and the cast lets
      // that null through. A view of another class instead throws ClassCastException and never
      // reaches the missing-id path.
      TextView callmetxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callmetxt == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first one
      // reached is reported.
      id = R.id.callnow_support;
      TextView callnowSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callnowSupport == null) {
        break missingId;
      }

      id = R.id.confmmsg;
      TextView confmmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confmmsg == null) {
        break missingId;
      }

      id = R.id.fetchcode;
      LinearLayout fetchcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fetchcode == null) {
        break missingId;
      }

      id = R.id.fraud_number;
      CardView fraudNumber = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (fraudNumber == null) {
        break missingId;
      }

      id = R.id.fraudnumber_txtview;
      TextView fraudnumberTxtview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fraudnumberTxtview == null) {
        break missingId;
      }

      id = R.id.invalid_mobilenum;
      CardView invalidMobilenum = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (invalidMobilenum == null) {
        break missingId;
      }

      id = R.id.invalid_mobilenum_support;
      CardView invalidMobilenumSupport = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (invalidMobilenumSupport == null) {
        break missingId;
      }

      id = R.id.matriid_head_section;
      LinearLayout matriidHeadSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matriidHeadSection == null) {
        break missingId;
      }

      id = R.id.matriid_top;
      LinearLayout matriidTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matriidTop == null) {
        break missingId;
      }

      id = R.id.mobile_verification;
      LinearLayout mobileVerification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileVerification == null) {
        break missingId;
      }

      id = R.id.or_view;
      View orView = ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.registration_frm_btn_edit_mobile;
      ImageView registrationFrmBtnEditMobile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmBtnEditMobile == null) {
        break missingId;
      }

      id = R.id.registration_frm_btn_id_verify;
      TextView registrationFrmBtnIdVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmBtnIdVerify == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_id_verifypin;
      EditText registrationFrmEtIdVerifypin = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtIdVerifypin == null) {
        break missingId;
      }

      // The root itself is used here, so no id or null check applies. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before the remaining lookups run.
      RelativeLayout relativeTop = (RelativeLayout) rootView;

      id = R.id.resend_pin;
      TextView resendPin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendPin == null) {
        break missingId;
      }

      id = R.id.set_matri_id;
      TextView setMatriId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setMatriId == null) {
        break missingId;
      }

      // The toolbar id comes from the shared resource module
      id = com.seldenor.R.id.toolbar;
      // Looked up as a plain View because it is handed to MyToolbarBinding.bind rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any failure it raises surfaces ahead of
      // a missing id further down.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.veri_brieftext;
      TextView veriBrieftext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (veriBrieftext == null) {
        break missingId;
      }

      id = R.id.verify_call_now;
      TextView verifyCallNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCallNow == null) {
        break missingId;
      }

      id = R.id.verify_frm_txt_sucesscontent1;
      TextView verifyFrmTxtSucesscontent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyFrmTxtSucesscontent1 == null) {
        break missingId;
      }

      id = R.id.verify_frm_txt_sucesscontent2;
      TextView verifyFrmTxtSucesscontent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyFrmTxtSucesscontent2 == null) {
        break missingId;
      }

      id = R.id.verify_missed_call_now;
      TextView verifyMissedCallNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyMissedCallNow == null) {
        break missingId;
      }

      id = R.id.verify_phn_call_validate_layout;
      LinearLayout verifyPhnCallValidateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verifyPhnCallValidateLayout == null) {
        break missingId;
      }

      id = R.id.verify_phn_sms_validate_layout;
      LinearLayout verifyPhnSmsValidateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verifyPhnSmsValidateLayout == null) {
        break missingId;
      }

      id = R.id.verify_toolbar;
      LinearLayout verifyToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verifyToolbar == null) {
        break missingId;
      }

      id = R.id.veryfy_frm_call_mobno;
      TextView veryfyFrmCallMobno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (veryfyFrmCallMobno == null) {
        break missingId;
      }

      id = R.id.veryfy_frm_txt_mobno;
      TextView veryfyFrmTxtMobno = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (veryfyFrmTxtMobno == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView argument
      // and is also passed as relativeTop, so both fields hold one object.
      return new RegistrationVerifyBinding((RelativeLayout) rootView, callmetxt, callnowSupport,
          confmmsg, fetchcode, fraudNumber, fraudnumberTxtview, invalidMobilenum,
          invalidMobilenumSupport, matriidHeadSection, matriidTop, mobileVerification, orView,
          progress1, registrationFrmBtnEditMobile, registrationFrmBtnIdVerify,
          registrationFrmEtIdVerifypin, relativeTop, resendPin, setMatriId, binding_toolbar,
          veriBrieftext, verifyCallNow, verifyFrmTxtSucesscontent1, verifyFrmTxtSucesscontent2,
          verifyMissedCallNow, verifyPhnCallValidateLayout, verifyPhnSmsValidateLayout,
          verifyToolbar, veryfyFrmCallMobno, veryfyFrmTxtMobno);
    }
    // Turns the failed numeric id into its full resource name, of the form package:id/entry. For
    // example, a missing resend_pin view yields a message ending in the qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
