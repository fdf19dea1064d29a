/*
 * Declares the typed view fields of the data-binding layout success, and the static factories that
 * inflate or bind it. The class is abstract: every factory hands R.layout.success to
 * ViewDataBinding, which supplies the concrete binding for that layout, and the result is cast
 * back to this type. The constructor only stores what it is given, so the concrete class decides
 * which mapped view fills each field. Two fields hold nested bindings rather than views: one for
 * the included progress bar layout and one wrapping the toolbar view.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class SuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView MembershipTitle;

  @NonNull
  public final TextView benifitCon2;

  @NonNull
  public final LinearLayout calssicBenifitsDetails;

  @NonNull
  public final LinearLayout classicBenifits;

  @NonNull
  public final LinearLayout classicPackagesBenifitsDrawable;

  @NonNull
  public final TextView comboAddMatchLay;

  @NonNull
  public final TextView comboBenefitsContent;

  @NonNull
  public final TextView comboMainContent;

  @NonNull
  public final ScrollView comboPackSuccessLay;

  @NonNull
  public final TextView continueToApp;

  @NonNull
  public final TextView dontMissTxt;

  @NonNull
  public final TextView goMatchingProfiles;

  @NonNull
  public final View lineSep;

  @NonNull
  public final View lineSep1;

  @NonNull
  public final TextView memType;

  @NonNull
  public final TextView memTypeValue;

  @NonNull
  public final LinearLayout packageDescribe;

  @NonNull
  public final ScrollView paymentSuccessLay;

  /**
   * Binding of the included progress_bar layout; its pending work and lifecycle owner are
   * forwarded from the concrete class.
   */
  @NonNull
  public final ProgressBarBinding paymentSuccessProgressbar;

  @NonNull
  public final ImageView percentageShow;

  /**
   * Built from the plain toolbar view with MyToolbarBinding.bind, not from an included
   * data-binding layout.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout tumEligible;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView validity;

  @NonNull
  public final TextView validity1;

  @NonNull
  public final TextView validityvalue;

  /**
   * This constructor is used by the generated subclasses.
   *
   * @param _bindingComponent The binding components to bind against.
   *                          This can be null if a root binding is unavailable.
   * @param _root A reference to the view via which data binding is performing.
   * @param _localFieldCount Number of fields on this binding.
   */
  public SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MembershipTitle, TextView benifitCon2, LinearLayout calssicBenifitsDetails,
      LinearLayout classicBenifits, LinearLayout classicPackagesBenifitsDrawable,
      TextView comboAddMatchLay, TextView comboBenefitsContent, TextView comboMainContent,
      ScrollView comboPackSuccessLay, TextView continueToApp, TextView dontMissTxt,
      TextView goMatchingProfiles, View lineSep, View lineSep1, TextView memType,
      TextView memTypeValue, LinearLayout packageDescribe, ScrollView paymentSuccessLay,
      ProgressBarBinding paymentSuccessProgressbar, ImageView percentageShow,
      MyToolbarBinding toolbar, RelativeLayout tumEligible, TextView tvTitle, TextView validity,
      TextView validity1, TextView validityvalue) {
    // The concrete class passes 1 as the field count, for its one observed field, the progress bar
    // binding, with local field id 0. The view arguments arrive in this parameter order, which
    // differs from the slot order they are read from.
    super(_bindingComponent, _root, _localFieldCount);
    this.MembershipTitle = MembershipTitle;
    this.benifitCon2 = benifitCon2;
    this.calssicBenifitsDetails = calssicBenifitsDetails;
    this.classicBenifits = classicBenifits;
    this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
    this.comboAddMatchLay = comboAddMatchLay;
    this.comboBenefitsContent = comboBenefitsContent;
    this.comboMainContent = comboMainContent;
    this.comboPackSuccessLay = comboPackSuccessLay;
    this.continueToApp = continueToApp;
    this.dontMissTxt = dontMissTxt;
    this.goMatchingProfiles = goMatchingProfiles;
    this.lineSep = lineSep;
    this.lineSep1 = lineSep1;
    this.memType = memType;
    this.memTypeValue = memTypeValue;
    this.packageDescribe = packageDescribe;
    this.paymentSuccessLay = paymentSuccessLay;
    this.paymentSuccessProgressbar = paymentSuccessProgressbar;
    this.percentageShow = percentageShow;
    this.toolbar = toolbar;
    this.tumEligible = tumEligible;
    this.tvTitle = tvTitle;
    this.validity = validity;
    this.validity1 = validity1;
    this.validityvalue = validityvalue;
  }

  /**
   * Inflates with no parent, no attaching and a null component argument, through the two-argument
   * form.
   */
  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Forwards with a null component; attachToParent goes on to ViewDataBinding.inflateInternal,
   * which does any attaching, unlike the view-binding classes that call addView themselves.
   */
  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.success is a subtype of this class; otherwise
    // it throws ClassCastException.
    return (SuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.success, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.success, null, false, component);
  }

  /**
   * Binds an already inflated view of the success layout with a null component, through the
   * two-argument form.
   */
  public static SuccessBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // No views are created here; the existing views under view are mapped to the binding's fields.
    return (SuccessBinding)ViewDataBinding.bind(component, view, R.layout.success);
  }
}
