/*
 * Declares the data-binding type for the privacy tab layout, exposing its TabLayout, nested
 * toolbar binding and ViewPager plus a PrivacyTabViewModel slot. The static inflate and bind
 * methods defer to ViewDataBinding, which produces the concrete subclass for
 * R.layout.activity_privacy_tab. setViewModel is left to that subclass, and getViewModel reads
 * back the mViewModel it stores.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPrivacyTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * This field is public and written by the subclass's setViewModel; getViewModel returns it
   * unchanged, and it is null until a model is set.
   */
  public PrivacyTabViewModel mViewModel;

  public ActivityPrivacyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, MyToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable PrivacyTabViewModel viewModel);

  @Nullable
  public PrivacyTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The value read here is not used; no component is passed on.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Routes to the deprecated overload with a null component, so inflation uses no binding
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Passes a null component on, so only root and attachToRoot decide where the inflated tree is
    // placed.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyTabBinding>inflateInternal(inflater, R.layout.activity_privacy_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyTabBinding>inflateInternal(inflater, R.layout.activity_privacy_tab, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from activity_privacy_tab because that layout
   * id is passed to the library's bind.
   */
  public static ActivityPrivacyTabBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPrivacyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so a view bound to some other layout's binding
    // class throws ClassCastException here.
    return (ActivityPrivacyTabBinding)bind(component, view, R.layout.activity_privacy_tab);
  }
}
