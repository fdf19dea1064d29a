/*
 * Gives typed access to the progress bar and web view of the fragment_web_apps layout. It gets
 * that access either by inflating the layout or by attaching to a view already inflated from it.
 * The inflate and bind overloads without a component add DataBindingUtil's default component and
 * forward to their deprecated twins. Those pass the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class FragmentWebAppsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWebApps;

  @NonNull
  public final WebView wvWebApps;

  protected FragmentWebAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWebApps, WebView wvWebApps) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so a binding keeps the same two view objects for its whole life.
    this.pbWebApps = pbWebApps;
    this.wvWebApps = wvWebApps;
  }

  @NonNull
  public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebAppsBinding>inflateInternal(inflater, R.layout.fragment_web_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back detached, and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<FragmentWebAppsBinding>inflateInternal(inflater, R.layout.fragment_web_apps, null, false, component);
  }

  public static FragmentWebAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id deciding which binding class ViewDataBinding creates
    // for the view.
    return (FragmentWebAppsBinding)bind(component, view, R.layout.fragment_web_apps);
  }
}
