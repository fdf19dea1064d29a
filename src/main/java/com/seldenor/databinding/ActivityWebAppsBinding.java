/*
 * Declares the single FrameLayout field of the activity_web_apps layout as an abstract
 * ViewDataBinding. The inflate and bind overloads reduce to the deprecated forms that take a
 * binding component. Those call ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads without that argument touch DataBindingUtil's default component and then pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class ActivityWebAppsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWepApps;

  /**
   * Stores the frame as given. _localFieldCount goes to ViewDataBinding as the count of observed
   * fields, which ActivityWebAppsBindingImpl sets to 0.
   */
  public ActivityWebAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWepApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWepApps = flWepApps;
  }

  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with attach false returns a detached view that the caller must add itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWebAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The same layout id is used here and in the deprecated bind below, so a view inflated here
    // can later be bound back to this type.
    return ViewDataBinding.<ActivityWebAppsBinding>inflateInternal(inflater, R.layout.activity_web_apps, root, attachToRoot, bindingComponent);
  }

  public static ActivityWebAppsBinding bind(@NonNull View view) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebAppsBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only if the runtime maps activity_web_apps to a subclass of this type.
    return (ActivityWebAppsBinding)bind(bindingComponent, view, R.layout.activity_web_apps);
  }
}
