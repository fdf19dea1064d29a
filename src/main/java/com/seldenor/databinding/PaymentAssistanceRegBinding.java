/*
 * Holds typed references to the four views of the payment_assistance_reg layout and provides the
 * static inflate and bind methods that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and each bind overload ends in
 * ViewDataBinding.bind. A caller can therefore either inflate the layout fresh or wrap a root view
 * already inflated from it. The layout declares no variables, so the binding carries view
 * references only.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class PaymentAssistanceRegBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContact;

  @NonNull
  public final TextView membershipTollNumberReg;

  @NonNull
  public final RelativeLayout paymentAssistance;

  @NonNull
  public final TextView tvChatnowReg;

  /**
   * Receives views that were already looked up from the layout; the fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected PaymentAssistanceRegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContact,
      TextView membershipTollNumberReg,
      RelativeLayout paymentAssistance,
      TextView tvChatnowReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContact = linearContact;
    this.membershipTollNumberReg = membershipTollNumberReg;
    this.paymentAssistance = paymentAssistance;
    this.tvChatnowReg = tvChatnowReg;
  }

  @NonNull
  public static PaymentAssistanceRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app installs one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PaymentAssistanceRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PaymentAssistanceRegBinding>inflateInternal(inflater, R.layout.payment_assistance_reg, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentAssistanceRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAssistanceRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root stays unattached and its layout parameters are not
    // resolved against any container until the caller adds it.
    return ViewDataBinding.<PaymentAssistanceRegBinding>inflateInternal(inflater, R.layout.payment_assistance_reg, null, false, component);
  }

  public static PaymentAssistanceRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentAssistanceRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a payment_assistance_reg layout, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (PaymentAssistanceRegBinding)bind(component, view, R.layout.payment_assistance_reg);
  }
}
