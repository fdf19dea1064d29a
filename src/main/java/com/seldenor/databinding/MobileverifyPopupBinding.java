/*
 * Declares the data-binding class for the mobileverify_popup layout: eighteen view fields plus an
 * mAction variable of type MobileVerificationPopup. The class is abstract, so a concrete subclass
 * must supply setAction. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.mobileverify_popup, which picks the implementation registered for that layout. The
 * result is cast to this type. The non-deprecated overloads only fetch the default component and
 * forward to the deprecated ones that take a component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.home.MobileVerificationPopup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileverifyPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView callClose;

  @NonNull
  public final TextView callNow;

  @NonNull
  public final TextView displaymobile;

  @NonNull
  public final TextInputEditText editCountrycode;

  @NonNull
  public final ImageView editDone;

  @NonNull
  public final LinearLayout editMobile;

  @NonNull
  public final TextInputEditText editMobileno;

  @NonNull
  public final TextInputLayout editmobileHint;

  @NonNull
  public final TextView missedcallHint;

  @NonNull
  public final LinearLayout missedcallLayout;

  @NonNull
  public final EditText mobilePinno;

  @NonNull
  public final TextView mobileVerify;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View orView;

  @NonNull
  public final TextView pinHint;

  @NonNull
  public final TextView resendPin;

  @NonNull
  public final TextView tapDone;

  @NonNull
  public final TextView verifyMissedcall;

  @NonNull
  public final LinearLayout verifyoptions;

  /**
   * Null until something assigns it; getAction returns whatever is stored here, with no default.
   */
  public MobileVerificationPopup mAction;

  /**
   * The first three arguments go to ViewDataBinding. The rest are stored in the matching final
   * fields without checks.
   */
  public MobileverifyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callClose, TextView callNow, TextView displaymobile,
      TextInputEditText editCountrycode, ImageView editDone, LinearLayout editMobile,
      TextInputEditText editMobileno, TextInputLayout editmobileHint, TextView missedcallHint,
      LinearLayout missedcallLayout, EditText mobilePinno, TextView mobileVerify, View orView,
      TextView pinHint, TextView resendPin, TextView tapDone, TextView verifyMissedcall,
      LinearLayout verifyoptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callClose = callClose;
    this.callNow = callNow;
    this.displaymobile = displaymobile;
    this.editCountrycode = editCountrycode;
    this.editDone = editDone;
    this.editMobile = editMobile;
    this.editMobileno = editMobileno;
    this.editmobileHint = editmobileHint;
    this.missedcallHint = missedcallHint;
    this.missedcallLayout = missedcallLayout;
    this.mobilePinno = mobilePinno;
    this.mobileVerify = mobileVerify;
    this.orView = orView;
    this.pinHint = pinHint;
    this.resendPin = resendPin;
    this.tapDone = tapDone;
    this.verifyMissedcall = verifyMissedcall;
    this.verifyoptions = verifyoptions;
  }

  /**
   * Abstract here, so the concrete binding decides how the popup value is handled.
   */
  public abstract void setAction(MobileVerificationPopup action);

  public MobileVerificationPopup getAction() {
    return mAction;
  }

  @NonNull
  public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read and passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, defaultComponent);
  }

  @NonNull
  public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read and passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @Deprecated
  @NonNull
  public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding returned for R.layout.mobileverify_popup is of this
    // class.
    return (MobileverifyPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mobileverify_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MobileverifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Behaves like the four-argument form with no parent and no attach.
    return (MobileverifyPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mobileverify_popup, null, false, component);
  }

  public static MobileverifyPopupBinding bind(@NonNull View view) {
    // The default component is read and passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static MobileverifyPopupBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind takes the component first, then the view, then the layout ID used to
    // pick the implementation.
    return (MobileverifyPopupBinding) ViewDataBinding.bind(component, view, R.layout.mobileverify_popup);
  }
}
