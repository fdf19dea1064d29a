/*
 * Exposes the one id-carrying view of the try_again_screen layout, a LinearLayout, along with
 * inflate and bind factories. All factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component before delegating.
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

public abstract class TryAgainScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tryAgainLayout;

  /**
   * The layout reference is assigned once, right after the base constructor, and is final
   * afterwards.
   */
  protected TryAgainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tryAgainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainLayout = tryAgainLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TryAgainScreenBinding>inflateInternal(inflater, R.layout.try_again_screen, root, attachToRoot, component);
  }

  /**
   * Ends in a null parent with attachToRoot false, so the returned view is detached and sized only
   * by its own attributes.
   */
  @NonNull
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TryAgainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TryAgainScreenBinding>inflateInternal(inflater, R.layout.try_again_screen, null, false, component);
  }

  /**
   * The view passed in is expected to have been inflated from try_again_screen.
   */
  public static TryAgainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryAgainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this binding type.
    return (TryAgainScreenBinding)bind(component, view, R.layout.try_again_screen);
  }
}
