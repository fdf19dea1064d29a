/*
 * Declares the abstract data-binding holder for female_safety_banner_layout, exposing one
 * ImageView. The non-deprecated inflate and bind methods touch DataBindingUtil, then pass a null
 * binding component to deprecated overloads. Those overloads hand
 * R.layout.female_safety_banner_layout to ViewDataBinding and cast the binding it returns. No
 * variables are declared, so the holder gives only typed access to the image view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class FemaleSafetyBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFemalesafety;

  /**
   * Passes the root and the local field count to ViewDataBinding and keeps the view the subclass
   * found.
   */
  public FemaleSafetyBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFemalesafety) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFemalesafety = ivFemalesafety;
  }

  @NonNull
  public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the field makes sure DataBindingUtil is initialised.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the layout under root, attaching it when attachToRoot is true, and returns the
    // binding that ViewDataBinding creates for it.
    return ViewDataBinding.<FemaleSafetyBannerLayoutBinding>inflateInternal(inflater, R.layout.female_safety_banner_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialised.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // null selects the two-argument overload below, so there is no parent and nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FemaleSafetyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FemaleSafetyBannerLayoutBinding>inflateInternal(inflater, R.layout.female_safety_banner_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FemaleSafetyBannerLayoutBinding bind(@NonNull View view) {
    // Reading the field makes sure DataBindingUtil is initialised.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FemaleSafetyBannerLayoutBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast relies on view having been inflated from female_safety_banner_layout.
    return (FemaleSafetyBannerLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.female_safety_banner_layout);
  }
}
