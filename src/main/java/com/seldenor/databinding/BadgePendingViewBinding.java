/*
 * Gives typed access to the badge_pending_view layout: a ConstraintLayout container, an image view
 * and a text view. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.badge_pending_view. The bind overloads reach the base bind lookup for the same layout
 * id, which produces the concrete subclass. The overloads without a component argument forward
 * null for it, so each public entry point ends in the same two calls.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class BadgePendingViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslPendingView;

  @NonNull
  public final AppCompatImageView ivPending;

  @NonNull
  public final AppCompatTextView tvPendingContent;

  /**
   * Keeps the three views that the subclass has resolved. The local field count goes to the base
   * class, which sizes its observable-field tracking by it.
   */
  public BadgePendingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslPendingView, AppCompatImageView ivPending,
      AppCompatTextView tvPendingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslPendingView = cnslPendingView;
    this.ivPending = ivPending;
    this.tvPendingContent = tvPendingContent;
  }

  @NonNull
  public static BadgePendingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // With no parent given, the result is a detached root that the caller must add to a hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BadgePendingViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot is false, so no container layout params are applied.
    return ViewDataBinding.<BadgePendingViewBinding>inflateInternal(inflater, R.layout.badge_pending_view, null, false, component);
  }

  @NonNull
  public static BadgePendingViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BadgePendingViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both public inflate paths end here or in the detached form above.
    return ViewDataBinding.<BadgePendingViewBinding>inflateInternal(inflater, R.layout.badge_pending_view, root, attachToRoot, component);
  }

  public static BadgePendingViewBinding bind(@NonNull View view) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BadgePendingViewBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from badge_pending_view.
    return (BadgePendingViewBinding)bind(component, view, R.layout.badge_pending_view);
  }
}
