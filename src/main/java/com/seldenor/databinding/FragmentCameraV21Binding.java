/*
 * Abstract data-binding holder for the fragment_camera_v21 layout that exposes one view,
 * textureView, as a final field. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.seldenor.trustbadge.AutoFitTextureView;

public abstract class FragmentCameraV21Binding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextureView textureView;

  /**
   * Stores the view the caller already found in the inflated tree and passes _localFieldCount to
   * the base class unchanged.
   */
  public FragmentCameraV21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textureView = textureView;
  }

  @NonNull
  public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added under root; otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentCameraV21Binding>inflateInternal(inflater, R.layout.fragment_camera_v21, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraV21Binding>inflateInternal(inflater, R.layout.fragment_camera_v21, null, false, component);
  }

  public static FragmentCameraV21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraV21Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_camera_v21 layout, and the library's
    // result is cast to this type.
    return (FragmentCameraV21Binding)bind(component, view, R.layout.fragment_camera_v21);
  }
}
