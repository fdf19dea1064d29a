/*
 * Data-binding base for the payment_assistance layout that holds two TextViews and one plain View
 * and provides static inflate and bind factories. Overloads lacking a component insert
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those forms pass
 * R.layout.payment_assistance to ViewDataBinding.inflateInternal or bind and cast the result to
 * this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class PaymentAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView membershipTollNumber;

  /**
   * Held as View, not as a narrower widget type.
   */
  @NonNull
  public final View paymentAssistance;

  @NonNull
  public final TextView tvChatnow;

  protected PaymentAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView membershipTollNumber,
      View paymentAssistance,
      TextView tvChatnow) {
    // Superclass set-up precedes the assignments; each argument is expected to be non-null, as the
    // field annotations state.
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipTollNumber = membershipTollNumber;
    this.paymentAssistance = paymentAssistance;
    this.tvChatnow = tvChatnow;
  }

  @NonNull
  public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only if attachToRoot is true; root may be null when not
    // attaching.
    return ViewDataBinding.<PaymentAssistanceBinding>inflateInternal(inflater, R.layout.payment_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PaymentAssistanceBinding>inflateInternal(inflater, R.layout.payment_assistance, null, false, component);
  }

  public static PaymentAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from payment_assistance.
    return (PaymentAssistanceBinding)bind(component, view, R.layout.payment_assistance);
  }
}
