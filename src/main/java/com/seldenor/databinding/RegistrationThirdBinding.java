/*
 * Holds typed references to the views of the registration_third layout, with a
 * RegistrationThirdfrag and a RegisterController as bound variables. The static inflate and bind
 * methods go through ViewDataBinding, which returns the concrete binding after passing each view
 * to the protected constructor in a fixed order. The abstract setters leave it to a subclass to
 * mark a new variable for rebinding. The getters return the stored variables unchanged, null until
 * set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationThirdfrag;

/**
 * The fields fall into error labels (the err* TextViews), inputs (EditTexts, Spinners and a
 * RadioGroup) and container layouts. All are public final and fixed once constructed.
 */
public abstract class RegistrationThirdBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutYou;

  @NonNull
  public final TextView currLabel;

  @NonNull
  public final TextView currencyConvert;

  @NonNull
  public final TextView descriptionCount;

  /**
   * This class only holds the err* labels; it sets none of their text or visibility itself.
   */
  @NonNull
  public final TextView errAboutmeTxt;

  @NonNull
  public final TextView errAncestrialTxt;

  @NonNull
  public final TextView errAncestrialfreeTxt;

  @NonNull
  public final TextView errEducationFreeTxt;

  @NonNull
  public final TextView errEducationTxt;

  @NonNull
  public final TextView errEmployedinTxt;

  @NonNull
  public final TextView errFamilyStatTxt;

  @NonNull
  public final TextView errFamilyValTxt;

  @NonNull
  public final TextView errFamilyWorthTxt;

  @NonNull
  public final TextView errFamilytypTxt;

  @NonNull
  public final TextView errHeightTxt;

  @NonNull
  public final TextView errOccupationTxt;

  @NonNull
  public final TextView errPhysicalTxt;

  @NonNull
  public final TextView errannualIncome;

  /**
   * incomeLay, regFamilyWorthLay and regsitrationComplete are containers, so a visibility change
   * on one of them applies to every view inside it.
   */
  @NonNull
  public final RelativeLayout incomeLay;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final EditText regAncestrialTxt;

  @NonNull
  public final ScrollView regCompleteScroll;

  @NonNull
  public final EditText regEducationFreeTxt;

  @NonNull
  public final EditText regEmployedin;

  @NonNull
  public final EditText regEtAboutme;

  @NonNull
  public final EditText regEtAncestrial;

  @NonNull
  public final EditText regEtCcode;

  @NonNull
  public final EditText regEtEducation;

  @NonNull
  public final EditText regEtHeight;

  @NonNull
  public final EditText regEtIncome;

  @NonNull
  public final EditText regEtIncomeRI;

  @NonNull
  public final EditText regEtOccupation;

  /**
   * regFamilyStat, regFamilyVal and regPhysicalStatus are Spinners, so their values are adapter
   * selections rather than typed text.
   */
  @NonNull
  public final Spinner regFamilyStat;

  @NonNull
  public final Spinner regFamilyVal;

  @NonNull
  public final EditText regFamilyWorth;

  @NonNull
  public final LinearLayout regFamilyWorthLay;

  /**
   * The family type is a RadioGroup with the two RadioButton fields below, unlike the separate
   * check boxes used for yes/no pairs on the second form.
   */
  @NonNull
  public final RadioGroup regFamilytyp;

  @NonNull
  public final RadioButton regJointfam;

  @NonNull
  public final RadioButton regNuclearfam;

  @NonNull
  public final Spinner regPhysicalStatus;

  /**
   * regSubmitThree is a TextView, not a Button, and takes taps through an ordinary click listener.
   */
  @NonNull
  public final TextView regSubmitThree;

  @NonNull
  public final TextView regcompletetoptxt;

  @NonNull
  public final LinearLayout regsitrationComplete;

  /**
   * Only a subclass's setClickaction assigns this; getClickaction returns it as stored.
   */
  @Bindable
  protected RegistrationThirdfrag mClickaction;

  /**
   * Only a subclass's setContent assigns this; getContent returns it as stored.
   */
  @Bindable
  protected RegisterController mContent;

  /**
   * Arguments must come in the order the subclass passes them. Views of the same type in swapped
   * positions compile but land in the wrong fields.
   */
  protected RegistrationThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutYou,
      TextView currLabel,
      TextView currencyConvert,
      TextView descriptionCount,
      TextView errAboutmeTxt,
      TextView errAncestrialTxt,
      TextView errAncestrialfreeTxt,
      TextView errEducationFreeTxt,
      TextView errEducationTxt,
      TextView errEmployedinTxt,
      TextView errFamilyStatTxt,
      TextView errFamilyValTxt,
      TextView errFamilyWorthTxt,
      TextView errFamilytypTxt,
      TextView errHeightTxt,
      TextView errOccupationTxt,
      TextView errPhysicalTxt,
      TextView errannualIncome,
      RelativeLayout incomeLay,
      TextView needHelp,
      EditText regAncestrialTxt,
      ScrollView regCompleteScroll,
      EditText regEducationFreeTxt,
      EditText regEmployedin,
      EditText regEtAboutme,
      EditText regEtAncestrial,
      EditText regEtCcode,
      EditText regEtEducation,
      EditText regEtHeight,
      EditText regEtIncome,
      EditText regEtIncomeRI,
      EditText regEtOccupation,
      Spinner regFamilyStat,
      Spinner regFamilyVal,
      EditText regFamilyWorth,
      LinearLayout regFamilyWorthLay,
      RadioGroup regFamilytyp,
      RadioButton regJointfam,
      RadioButton regNuclearfam,
      Spinner regPhysicalStatus,
      TextView regSubmitThree,
      TextView regcompletetoptxt,
      LinearLayout regsitrationComplete) {
    // The base class reserves _localFieldCount observable slots for the change listeners a
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYou = aboutYou;
    this.currLabel = currLabel;
    this.currencyConvert = currencyConvert;
    this.descriptionCount = descriptionCount;
    this.errAboutmeTxt = errAboutmeTxt;
    this.errAncestrialTxt = errAncestrialTxt;
    this.errAncestrialfreeTxt = errAncestrialfreeTxt;
    this.errEducationFreeTxt = errEducationFreeTxt;
    this.errEducationTxt = errEducationTxt;
    this.errEmployedinTxt = errEmployedinTxt;
    this.errFamilyStatTxt = errFamilyStatTxt;
    this.errFamilyValTxt = errFamilyValTxt;
    this.errFamilyWorthTxt = errFamilyWorthTxt;
    this.errFamilytypTxt = errFamilytypTxt;
    this.errHeightTxt = errHeightTxt;
    this.errOccupationTxt = errOccupationTxt;
    this.errPhysicalTxt = errPhysicalTxt;
    this.errannualIncome = errannualIncome;
    this.incomeLay = incomeLay;
    this.needHelp = needHelp;
    this.regAncestrialTxt = regAncestrialTxt;
    this.regCompleteScroll = regCompleteScroll;
    this.regEducationFreeTxt = regEducationFreeTxt;
    this.regEmployedin = regEmployedin;
    this.regEtAboutme = regEtAboutme;
    this.regEtAncestrial = regEtAncestrial;
    this.regEtCcode = regEtCcode;
    this.regEtEducation = regEtEducation;
    this.regEtHeight = regEtHeight;
    this.regEtIncome = regEtIncome;
    this.regEtIncomeRI = regEtIncomeRI;
    this.regEtOccupation = regEtOccupation;
    this.regFamilyStat = regFamilyStat;
    this.regFamilyVal = regFamilyVal;
    this.regFamilyWorth = regFamilyWorth;
    this.regFamilyWorthLay = regFamilyWorthLay;
    this.regFamilytyp = regFamilytyp;
    this.regJointfam = regJointfam;
    this.regNuclearfam = regNuclearfam;
    this.regPhysicalStatus = regPhysicalStatus;
    this.regSubmitThree = regSubmitThree;
    this.regcompletetoptxt = regcompletetoptxt;
    this.regsitrationComplete = regsitrationComplete;
  }

  /**
   * A subclass implements this to store the fragment and schedule the views that depend on it for
   * rebinding.
   */
  public abstract void setClickaction(@Nullable RegistrationThirdfrag clickaction);

  @Nullable
  public RegistrationThirdfrag getClickaction() {
    return mClickaction;
  }

  /**
   * A subclass implements this to store the controller and schedule the views that depend on it
   * for rebinding.
   */
  public abstract void setContent(@Nullable RegisterController content);

  @Nullable
  public RegisterController getContent() {
    return mContent;
  }

  @NonNull
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This shortcut supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates registration_third under root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<RegistrationThirdBinding>inflateInternal(inflater, R.layout.registration_third, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // It uses a null parent and false, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<RegistrationThirdBinding>inflateInternal(inflater, R.layout.registration_third, null, false, component);
  }

  public static RegistrationThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // With the component first, this resolves to ViewDataBinding's bind(Object, View, int). The
    // cast assumes view is the root of registration_third.
    return (RegistrationThirdBinding)bind(component, view, R.layout.registration_third);
  }
}
