/*
 * Holds typed references to the views of the registration_second layout and to two bound
 * variables: a RegistrationSecondfrag for taps and a RegisterController for content. Every static
 * inflate and bind method ends in ViewDataBinding, which returns the concrete binding after
 * handing each view to the protected constructor in a fixed order. The setters are abstract, so
 * the subclass decides how a new value is marked for rebinding. The getters return the stored
 * variables as they are, null until a setter runs.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.seldenor.registration.RegistrationSecondfrag;

/**
 * The fields are public, final and NonNull, so callers reach views without findViewById, and no
 * field changes after the constructor returns.
 */
public abstract class RegistrationSecondBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox OthercommNo;

  @NonNull
  public final CheckBox OthercommYes;

  @NonNull
  public final CheckBox childlivingno;

  @NonNull
  public final CheckBox childlivingyes;

  @NonNull
  public final ImageView childrenLivingStatus;

  @NonNull
  public final TextView doshamlabel;

  @NonNull
  public final TextView errCasteTxt;

  @NonNull
  public final TextView errCastefreeTxt;

  @NonNull
  public final TextView errDoshamTxt;

  @NonNull
  public final TextView errGothramTxt;

  @NonNull
  public final TextView errGothramfreeTxt;

  @NonNull
  public final TextView errMaritalTxt;

  @NonNull
  public final TextView errNoChildTxt;

  @NonNull
  public final TextView errSubCasteTxt;

  @NonNull
  public final TextView errSubCastefreeTxt;

  /**
   * This is a nested binding, not a view: the included location block's own views and variables
   * are reached through it.
   */
  @NonNull
  public final RegistrationLocationdetBinding locationdet;

  @NonNull
  public final EditText regCasteFreeTxt;

  @NonNull
  public final EditText regEtCaste;

  @NonNull
  public final EditText regEtDosham;

  @NonNull
  public final EditText regEtGothram;

  /**
   * regEtHavDosham, regMaritalStatus and regNoofchild are Spinners, so their values come from
   * adapter selections rather than typed text like the EditText fields around them.
   */
  @NonNull
  public final Spinner regEtHavDosham;

  @NonNull
  public final EditText regEtSubCaste;

  @NonNull
  public final EditText regGothramFreeTxt;

  @NonNull
  public final Spinner regMaritalStatus;

  @NonNull
  public final Spinner regNoofchild;

  @NonNull
  public final EditText regSubCasteFreeTxt;

  @NonNull
  public final TextView regToppromotwo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvDoshamLbl;

  @NonNull
  public final TextView tvSubCasteLbl;

  /**
   * Only the subclass's setClickaction writes this field; getClickaction returns it unchanged.
   */
  @Bindable
  protected RegistrationSecondfrag mClickaction;

  /**
   * Only the subclass's setContent writes this field; getContent returns it unchanged, null until
   * set.
   */
  @Bindable
  protected RegisterController mContent;

  /**
   * Each argument is stored in the field of the same name. Two views of the same type passed in
   * swapped order would still compile but would wire the wrong view to a field.
   */
  protected RegistrationSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox OthercommNo,
      CheckBox OthercommYes,
      CheckBox childlivingno,
      CheckBox childlivingyes,
      ImageView childrenLivingStatus,
      TextView doshamlabel,
      TextView errCasteTxt,
      TextView errCastefreeTxt,
      TextView errDoshamTxt,
      TextView errGothramTxt,
      TextView errGothramfreeTxt,
      TextView errMaritalTxt,
      TextView errNoChildTxt,
      TextView errSubCasteTxt,
      TextView errSubCastefreeTxt,
      RegistrationLocationdetBinding locationdet,
      EditText regCasteFreeTxt,
      EditText regEtCaste,
      EditText regEtDosham,
      EditText regEtGothram,
      Spinner regEtHavDosham,
      EditText regEtSubCaste,
      EditText regGothramFreeTxt,
      Spinner regMaritalStatus,
      Spinner regNoofchild,
      EditText regSubCasteFreeTxt,
      TextView regToppromotwo,
      ScrollView scroll,
      TextView tvDoshamLbl,
      TextView tvSubCasteLbl) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.OthercommNo = OthercommNo;
    this.OthercommYes = OthercommYes;
    this.childlivingno = childlivingno;
    this.childlivingyes = childlivingyes;
    this.childrenLivingStatus = childrenLivingStatus;
    this.doshamlabel = doshamlabel;
    this.errCasteTxt = errCasteTxt;
    this.errCastefreeTxt = errCastefreeTxt;
    this.errDoshamTxt = errDoshamTxt;
    this.errGothramTxt = errGothramTxt;
    this.errGothramfreeTxt = errGothramfreeTxt;
    this.errMaritalTxt = errMaritalTxt;
    this.errNoChildTxt = errNoChildTxt;
    this.errSubCasteTxt = errSubCasteTxt;
    this.errSubCastefreeTxt = errSubCastefreeTxt;
    this.locationdet = locationdet;
    this.regCasteFreeTxt = regCasteFreeTxt;
    this.regEtCaste = regEtCaste;
    this.regEtDosham = regEtDosham;
    this.regEtGothram = regEtGothram;
    this.regEtHavDosham = regEtHavDosham;
    this.regEtSubCaste = regEtSubCaste;
    this.regGothramFreeTxt = regGothramFreeTxt;
    this.regMaritalStatus = regMaritalStatus;
    this.regNoofchild = regNoofchild;
    this.regSubCasteFreeTxt = regSubCasteFreeTxt;
    this.regToppromotwo = regToppromotwo;
    this.scroll = scroll;
    this.tvDoshamLbl = tvDoshamLbl;
    this.tvSubCasteLbl = tvSubCasteLbl;
  }

  /**
   * The method is abstract so the subclass can store the fragment, mark it dirty and schedule a
   * rebind in one call.
   */
  public abstract void setClickaction(@Nullable RegistrationSecondfrag clickaction);

  @Nullable
  public RegistrationSecondfrag getClickaction() {
    return mClickaction;
  }

  public abstract void setContent(@Nullable RegisterController content);

  @Nullable
  public RegisterController getContent() {
    return mContent;
  }

  /**
   * This shortcut supplies DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates registration_second under root, attaching it only when attachToRoot
    // is true, and returns the binding for the new views.
    return ViewDataBinding.<RegistrationSecondBinding>inflateInternal(inflater, R.layout.registration_second, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // It passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<RegistrationSecondBinding>inflateInternal(inflater, R.layout.registration_second, null, false, component);
  }

  public static RegistrationSecondBinding bind(@NonNull View view) {
    // This is the same default-component shortcut as for inflate, for a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves to ViewDataBinding's bind(Object, View, int) because the component comes
    // first. The cast assumes view is the root of registration_second.
    return (RegistrationSecondBinding)bind(component, view, R.layout.registration_second);
  }
}
