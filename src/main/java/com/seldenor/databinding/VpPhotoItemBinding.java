/*
 * Gives typed entry points for the vp_photo_item layout, which exposes no named child views, only
 * the root through ViewDataBinding. Inflate overloads go to ViewDataBinding.inflateInternal with
 * R.layout.vp_photo_item and bind overloads to ViewDataBinding.bind with the same id. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent().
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

public abstract class VpPhotoItemBinding extends ViewDataBinding {
  protected VpPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing beyond the root is held, so the arguments go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null when attachToRoot is false; it then only affects nothing beyond skipping
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpPhotoItemBinding>inflateInternal(inflater, R.layout.vp_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return ViewDataBinding.<VpPhotoItemBinding>inflateInternal(inflater, R.layout.vp_photo_item, null, false, component);
  }

  public static VpPhotoItemBinding bind(@NonNull View view) {
    // Binds an already-inflated vp_photo_item view, for example one being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for R.layout.vp_photo_item yielding this binding type.
    return (VpPhotoItemBinding)bind(component, view, R.layout.vp_photo_item);
  }
}
