/*
 * Declares the views of the registration_first form and its two bindable variables. The views are
 * text inputs with matching error labels, date spinners, a gender radio group and a submit view.
 * mAction and mController are set through abstract setters, so the concrete subclass decides what
 * a change of either triggers; the getters return whatever was stored last. The static inflate and
 * bind methods hand the registration_first layout id to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationFirstfrag;

public abstract class RegistrationFirstBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseLangLay;

  @NonNull
  public final Spinner dobDate;

  @NonNull
  public final Spinner dobMonth;

  @NonNull
  public final Spinner dobYear;

  @NonNull
  public final TextView errCcode;

  @NonNull
  public final TextView errDobTxt;

  @NonNull
  public final TextView errEmailTxt;

  @NonNull
  public final TextView errGenderTxt;

  @NonNull
  public final TextView errMobileTxt;

  @NonNull
  public final TextView errMtongueTxt;

  @NonNull
  public final TextView errNameTxt;

  @NonNull
  public final TextView errPasswordTxt;

  @NonNull
  public final TextView errbywhomTxt;

  @NonNull
  public final TextView errreligiontxt;

  @NonNull
  public final EditText regEtCcode;

  @NonNull
  public final EditText regEtDob;

  @NonNull
  public final EditText regEtEmail;

  @NonNull
  public final EditText regEtMobileno;

  @NonNull
  public final EditText regEtMtongue;

  @NonNull
  public final EditText regEtName;

  @NonNull
  public final EditText regEtPassword;

  @NonNull
  public final EditText regEtProfilefor;

  @NonNull
  public final EditText regEtReligion;

  @NonNull
  public final RadioGroup regGender;

  @NonNull
  public final RadioButton regGenderFemale;

  @NonNull
  public final RadioButton regGenderMale;

  @NonNull
  public final NestedScrollView regOneScroll;

  @NonNull
  public final View regSubmitOne;

  @NonNull
  public final TextView regTermscond;

  @NonNull
  public final TextView textOnImage;

  /**
   * Tap receiver; the subclass reads it when a tap arrives rather than copying it into listeners,
   * so replacing it needs no rewiring.
   */
  @Bindable
  protected RegistrationFirstfrag mAction;

  /**
   * Source and sink of the form's text values; while it is null the subclass empties the inputs
   * and stores nothing typed into them.
   */
  @Bindable
  protected RegisterController mController;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 10, one per controller text field plus the controller itself.
   */
  protected RegistrationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseLangLay,
      Spinner dobDate,
      Spinner dobMonth,
      Spinner dobYear,
      TextView errCcode,
      TextView errDobTxt,
      TextView errEmailTxt,
      TextView errGenderTxt,
      TextView errMobileTxt,
      TextView errMtongueTxt,
      TextView errNameTxt,
      TextView errPasswordTxt,
      TextView errbywhomTxt,
      TextView errreligiontxt,
      EditText regEtCcode,
      EditText regEtDob,
      EditText regEtEmail,
      EditText regEtMobileno,
      EditText regEtMtongue,
      EditText regEtName,
      EditText regEtPassword,
      EditText regEtProfilefor,
      EditText regEtReligion,
      RadioGroup regGender,
      RadioButton regGenderFemale,
      RadioButton regGenderMale,
      NestedScrollView regOneScroll,
      View regSubmitOne,
      TextView regTermscond,
      TextView textOnImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLangLay = chooseLangLay;
    this.dobDate = dobDate;
    this.dobMonth = dobMonth;
    this.dobYear = dobYear;
    this.errCcode = errCcode;
    this.errDobTxt = errDobTxt;
    this.errEmailTxt = errEmailTxt;
    this.errGenderTxt = errGenderTxt;
    this.errMobileTxt = errMobileTxt;
    this.errMtongueTxt = errMtongueTxt;
    this.errNameTxt = errNameTxt;
    this.errPasswordTxt = errPasswordTxt;
    this.errbywhomTxt = errbywhomTxt;
    this.errreligiontxt = errreligiontxt;
    this.regEtCcode = regEtCcode;
    this.regEtDob = regEtDob;
    this.regEtEmail = regEtEmail;
    this.regEtMobileno = regEtMobileno;
    this.regEtMtongue = regEtMtongue;
    this.regEtName = regEtName;
    this.regEtPassword = regEtPassword;
    this.regEtProfilefor = regEtProfilefor;
    this.regEtReligion = regEtReligion;
    this.regGender = regGender;
    this.regGenderFemale = regGenderFemale;
    this.regGenderMale = regGenderMale;
    this.regOneScroll = regOneScroll;
    this.regSubmitOne = regSubmitOne;
    this.regTermscond = regTermscond;
    this.textOnImage = textOnImage;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind; null is accepted and makes
   * later taps do nothing.
   */
  public abstract void setAction(@Nullable RegistrationFirstfrag action);

  @Nullable
  public RegistrationFirstfrag getAction() {
    return mAction;
  }

  /**
   * The concrete subclass also moves its change listeners to the new controller, so calling this
   * with a different instance rebinds every input to that instance's fields.
   */
  public abstract void setController(@Nullable RegisterController controller);

  @Nullable
  public RegisterController getController() {
    return mController;
  }

  @NonNull
  public static RegistrationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RegistrationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters, and the caller attaches the view later.
    return ViewDataBinding.<RegistrationFirstBinding>inflateInternal(inflater, R.layout.registration_first, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved until it is added to a
    // container.
    return ViewDataBinding.<RegistrationFirstBinding>inflateInternal(inflater, R.layout.registration_first, null, false, component);
  }

  public static RegistrationFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from registration_first, since the layout id picks
    // the binding class.
    return (RegistrationFirstBinding)bind(component, view, R.layout.registration_first);
  }
}
