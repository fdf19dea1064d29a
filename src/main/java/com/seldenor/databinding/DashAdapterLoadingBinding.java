/*
 * Declares the binding for the dashboard loading item, whose single typed field is the animated
 * dots view. The static overloads mirror the other item bindings: the convenience versions pass
 * DataBindingUtil's default component to deprecated versions that take it explicitly, and those
 * inflate or bind against the loading layout id through ViewDataBinding.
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
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public abstract class DashAdapterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedDotsView adv1;

  /**
   * The local field count is forwarded to ViewDataBinding; the Impl for this layout passes zero
   * because nothing is observed.
   */
  public DashAdapterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedDotsView adv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv1 = adv1;
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, so changing that default affects every
    // binding created here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DashAdapterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the loading layout id and the caller's attach choice straight to ViewDataBinding's
    // inflater.
    return ViewDataBinding.<DashAdapterLoadingBinding>inflateInternal(inflater, R.layout.dash_adapter_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashAdapterLoadingBinding>inflateInternal(inflater, R.layout.dash_adapter_loading, null, false, component);
  }

  @Deprecated
  public static DashAdapterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through ViewDataBinding's static bind for the loading layout id and casts
    // the result to this type.
    return (DashAdapterLoadingBinding)bind(component, view, R.layout.dash_adapter_loading);
  }
}
