/*
 * Abstract data-binding base for fragment_camera_v19 that exposes its SurfaceView as a final
 * field. Its static inflate and bind methods go through ViewDataBinding with this layout id, and
 * the library creates the concrete subclass. The overloads that are not deprecated pass a null
 * component and forward to the deprecated ones that take it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class FragmentCameraV19Binding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Called by the concrete subclass with the SurfaceView already found in the mapped tree;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public FragmentCameraV19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater) {
    // Unused static read; it only triggers class initialization.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // With two arguments this resolves to the overload taking an Object component, here null, not
    // to the three-argument one.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unused static read; it only triggers class initialization.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera_v19, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraV19Binding>inflateInternal(inflater, R.layout.fragment_camera_v19, null, false, component);
  }

  public static FragmentCameraV19Binding bind(@NonNull View view) {
    // Unused static read; it only triggers class initialization.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload below, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCameraV19Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's own three-argument bind, which takes the component first; the result
    // is cast to this type.
    return (FragmentCameraV19Binding)bind(component, view, R.layout.fragment_camera_v19);
  }
}
