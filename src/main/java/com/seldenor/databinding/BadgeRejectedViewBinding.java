/*
 * Gives typed access to the badge_rejected_view layout. Unlike the other badge states, it exposes
 * only an image view and a text view, and the root container gets no public field. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.badge_rejected_view, and the bind
 * overloads end in the base lookup for that layout id. The shorter overloads pass null as the
 * component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class BadgeRejectedViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRejected;

  @NonNull
  public final AppCompatTextView tvRejectedContent;

  /**
   * Keeps only the two child views, and the local field count goes to the base class for its
   * observable-field tracking.
   */
  public BadgeRejectedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRejected, AppCompatTextView tvRejectedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRejected = ivRejected;
    this.tvRejectedContent = tvRejectedContent;
  }

  @NonNull
  public static BadgeRejectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // With no parent given, the caller gets a detached root to attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BadgeRejectedViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot false, so container layout params are not applied.
    return ViewDataBinding.<BadgeRejectedViewBinding>inflateInternal(inflater, R.layout.badge_rejected_view, null, false, component);
  }

  @NonNull
  public static BadgeRejectedViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BadgeRejectedViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // All public inflate paths end here or in the parentless form above.
    return ViewDataBinding.<BadgeRejectedViewBinding>inflateInternal(inflater, R.layout.badge_rejected_view, root, attachToRoot, component);
  }

  public static BadgeRejectedViewBinding bind(@NonNull View view) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BadgeRejectedViewBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from badge_rejected_view.
    return (BadgeRejectedViewBinding)bind(component, view, R.layout.badge_rejected_view);
  }
}
