/*
 * Declares the views of the registration_fourth layout and its two bindable variables: a
 * RegistrationVerifyfrag that receives taps and a RegisterController named content. The setters
 * are abstract and the getters return the stored fields, so what a change triggers depends on the
 * concrete subclass. The static inflate and bind methods pass the registration_fourth layout id to
 * ViewDataBinding, which builds that subclass.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationVerifyfrag;

public abstract class RegistrationFourthBinding extends ViewDataBinding {
  @NonNull
  public final TextView callmetxt;

  @NonNull
  public final TextView domainPromo;

  @NonNull
  public final LinearLayout fetchcode;

  @NonNull
  public final CardView fraudNumber;

  @NonNull
  public final TextView fraudnumberTxt;

  /**
   * Typed as plain View, like needhelp and skipverify, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View helpline;

  @NonNull
  public final TextView memMatriid;

  @NonNull
  public final TextView memMobile;

  @NonNull
  public final EditText mobilePinno;

  @NonNull
  public final LinearLayout mobileVerification;

  @NonNull
  public final TextView mobileVerify;

  @NonNull
  public final View needhelp;

  @NonNull
  public final View skipverify;

  @NonNull
  public final TextView verifyMissedcall;

  /**
   * Read by the subclass when a tap arrives, so replacing it takes effect on the next tap.
   */
  @Bindable
  protected RegistrationVerifyfrag mAction;

  /**
   * Stored for getContent; the subclass's bindings do not read it.
   */
  @Bindable
  protected RegisterController mContent;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected RegistrationFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callmetxt,
      TextView domainPromo,
      LinearLayout fetchcode,
      CardView fraudNumber,
      TextView fraudnumberTxt,
      View helpline,
      TextView memMatriid,
      TextView memMobile,
      EditText mobilePinno,
      LinearLayout mobileVerification,
      TextView mobileVerify,
      View needhelp,
      View skipverify,
      TextView verifyMissedcall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callmetxt = callmetxt;
    this.domainPromo = domainPromo;
    this.fetchcode = fetchcode;
    this.fraudNumber = fraudNumber;
    this.fraudnumberTxt = fraudnumberTxt;
    this.helpline = helpline;
    this.memMatriid = memMatriid;
    this.memMobile = memMobile;
    this.mobilePinno = mobilePinno;
    this.mobileVerification = mobileVerification;
    this.mobileVerify = mobileVerify;
    this.needhelp = needhelp;
    this.skipverify = skipverify;
    this.verifyMissedcall = verifyMissedcall;
  }

  /**
   * The concrete subclass only stores the value; null makes later taps do nothing.
   */
  public abstract void setAction(@Nullable RegistrationVerifyfrag action);

  @Nullable
  public RegistrationVerifyfrag getAction() {
    return mAction;
  }

  public abstract void setContent(@Nullable RegisterController content);

  @Nullable
  public RegisterController getContent() {
    return mContent;
  }

  @NonNull
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<RegistrationFourthBinding>inflateInternal(inflater, R.layout.registration_fourth, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root unattached, with its layout parameters unresolved until it is
    // added to a container.
    return ViewDataBinding.<RegistrationFourthBinding>inflateInternal(inflater, R.layout.registration_fourth, null, false, component);
  }

  public static RegistrationFourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from registration_fourth, since the layout id picks
    // the binding class.
    return (RegistrationFourthBinding)bind(component, view, R.layout.registration_fourth);
  }
}
