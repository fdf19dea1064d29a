/*
 * Data-binding base for the pay_pro_sticky layout that exposes four child views as plain View
 * references and provides static inflate and bind factories. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated versions. Those versions hand
 * R.layout.pay_pro_sticky to ViewDataBinding.inflateInternal or bind. A subclass must pass all
 * four views to the protected constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class PayProStickyBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers cast if they need a narrower widget type.
   */
  @NonNull
  public final View leftMenuUserStatusF;

  @NonNull
  public final View leftMenuUserStatusM;

  @NonNull
  public final View paymentPromoBottom;

  @NonNull
  public final View vpVsmAlreadyPaidUser;

  protected PayProStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View leftMenuUserStatusF,
      View leftMenuUserStatusM,
      View paymentPromoBottom,
      View vpVsmAlreadyPaidUser) {
    // Superclass state is set up before the view fields, which are final and assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMenuUserStatusF = leftMenuUserStatusF;
    this.leftMenuUserStatusM = leftMenuUserStatusM;
    this.paymentPromoBottom = paymentPromoBottom;
    this.vpVsmAlreadyPaidUser = vpVsmAlreadyPaidUser;
  }

  @NonNull
  public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Usual entry point, fixed to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent, and the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<PayProStickyBinding>inflateInternal(inflater, R.layout.pay_pro_sticky, root, attachToRoot, component);
  }

  @NonNull
  public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayProStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent; add getRoot() to a hierarchy to display it.
    return ViewDataBinding.<PayProStickyBinding>inflateInternal(inflater, R.layout.pay_pro_sticky, null, false, component);
  }

  public static PayProStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayProStickyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pay_pro_sticky.
    return (PayProStickyBinding)bind(component, view, R.layout.pay_pro_sticky);
  }
}
