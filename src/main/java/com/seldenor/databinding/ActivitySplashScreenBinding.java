/*
 * Declares the data binding base for the splash screen layout, exposing a DrawerLayout and a
 * FrameLayout as final fields that a subclass constructor fills. The shorter inflate and bind
 * overloads pass null as the component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the activity_splash_screen layout ID and return the
 * result cast to this type.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout forgotDrawer;

  @NonNull
  public final FrameLayout forgotRightMenuFrame;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the splash subclass
   * passes 0.
   */
  public ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout forgotDrawer, FrameLayout forgotRightMenuFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotDrawer = forgotDrawer;
    this.forgotRightMenuFrame = forgotRightMenuFrame;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }
  @Deprecated
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID ties this overload to activity_splash_screen, and the result is cast through
    // the type argument, so that layout must yield a binding of this type.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }
  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the activity_splash_screen layout ID, and the cast needs the view to come from
    // that layout.
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
