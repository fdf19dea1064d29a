/*
 * Declares the binding type for the dash_drawer_header layout. It exposes a single LinearLayout,
 * headerLayout, and declares no bindable variables. Its static inflate and bind overloads resolve
 * to inflateInternal or bind with that layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Only headerLayout is stored here. The root itself is reached through ViewDataBinding's
   * getRoot.
   */
  protected DashDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static DashDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DashDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the new view is added to it.
    return ViewDataBinding.<DashDrawerHeaderBinding>inflateInternal(inflater, R.layout.dash_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static DashDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<DashDrawerHeaderBinding>inflateInternal(inflater, R.layout.dash_drawer_header, null, false, component);
  }

  public static DashDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dash_drawer_header.
    return (DashDrawerHeaderBinding)bind(component, view, R.layout.dash_drawer_header);
  }
}
