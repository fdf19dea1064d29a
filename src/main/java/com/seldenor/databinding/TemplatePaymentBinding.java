/*
 * Gives typed handles to the template_payment layout: three text views and the linear layout
 * stored as payment. The class is abstract, so an instance comes only from the static inflate and
 * bind factories, which pass template_payment to ViewDataBinding's helpers. The one- and
 * three-argument inflate calls and the one-argument bind pass a null component to their deprecated
 * counterparts.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TemplatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lvTxtMatchesCount;

  @NonNull
  public final AppCompatTextView lvTxtViewed;

  @NonNull
  public final AppCompatTextView lvTxtYetToView;

  @NonNull
  public final LinearLayout payment;

  /**
   * Each handle is stored once, and none is checked for null here, so the subclass must supply
   * every view.
   */
  public TemplatePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lvTxtMatchesCount, AppCompatTextView lvTxtViewed,
      AppCompatTextView lvTxtYetToView, LinearLayout payment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTxtMatchesCount = lvTxtMatchesCount;
    this.lvTxtViewed = lvTxtViewed;
    this.lvTxtYetToView = lvTxtYetToView;
    this.payment = payment;
  }

  @NonNull
  public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePaymentBinding>inflateInternal(inflater, R.layout.template_payment, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload, which inflates with no parent and returns a
    // detached root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TemplatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplatePaymentBinding>inflateInternal(inflater, R.layout.template_payment, null, false, component);
  }

  public static TemplatePaymentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TemplatePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding type to build for the view, and the
    // result is cast to this class.
    return (TemplatePaymentBinding)bind(component, view, R.layout.template_payment);
  }
}
