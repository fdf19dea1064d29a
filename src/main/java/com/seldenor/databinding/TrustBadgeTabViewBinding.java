/*
 * Holds final, typed references to three views of the trust_badge_tab_view layout: an ImageView
 * and two TextViews. It also offers static factories that create a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind, so callers get whatever binding the data-binding library
 * maps to the layout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TrustBadgeTabViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerifiedStatus;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTabTitleSelected;

  /**
   * Views are stored exactly as received, after the base class is set up, and are never
   * reassigned. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected TrustBadgeTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVerifiedStatus,
      TextView tvTabTitle,
      TextView tvTabTitleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerifiedStatus = ivVerifiedStatus;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleSelected = tvTabTitleSelected;
  }

  /**
   * Delegates with the library's default component. When attachToRoot is false, root only supplies
   * layout parameters and the returned view is left unattached.
   */
  @NonNull
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrustBadgeTabViewBinding>inflateInternal(inflater, R.layout.trust_badge_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrustBadgeTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout root gets no
    // parent-derived layout parameters until it is added somewhere.
    return ViewDataBinding.<TrustBadgeTabViewBinding>inflateInternal(inflater, R.layout.trust_badge_tab_view, null, false, component);
  }

  /**
   * Expects a view that was already inflated from trust_badge_tab_view, and fills in the default
   * component.
   */
  public static TrustBadgeTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrustBadgeTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is narrowed with a cast
    // to this class.
    return (TrustBadgeTabViewBinding)bind(component, view, R.layout.trust_badge_tab_view);
  }
}
