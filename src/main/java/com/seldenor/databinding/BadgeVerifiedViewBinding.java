/*
 * Gives typed access to the badge_verified_view layout: a ConstraintLayout container, an image
 * view and a text view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.badge_verified_view, and every bind overload ends in the base bind lookup for that
 * layout id. The data binding library creates the concrete subclass that fills the fields. The
 * overloads without a component argument forward null, so the public entry points reduce to these
 * two calls.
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

public abstract class BadgeVerifiedViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslVerifiedView;

  @NonNull
  public final AppCompatImageView ivVerified;

  @NonNull
  public final AppCompatTextView tvVerifiedContent;

  /**
   * Keeps the three views that the subclass has resolved, while the local field count goes to the
   * base class, which tracks that many observable fields.
   */
  public BadgeVerifiedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslVerifiedView, AppCompatImageView ivVerified,
      AppCompatTextView tvVerifiedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslVerifiedView = cnslVerifiedView;
    this.ivVerified = ivVerified;
    this.tvVerifiedContent = tvVerifiedContent;
  }

  @NonNull
  public static BadgeVerifiedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // With no parent given, the root is returned detached and must be attached by the caller.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BadgeVerifiedViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot false, so no container layout params are applied to the root.
    return ViewDataBinding.<BadgeVerifiedViewBinding>inflateInternal(inflater, R.layout.badge_verified_view, null, false, component);
  }

  @NonNull
  public static BadgeVerifiedViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BadgeVerifiedViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both public inflate paths end here or in the parentless form above.
    return ViewDataBinding.<BadgeVerifiedViewBinding>inflateInternal(inflater, R.layout.badge_verified_view, root, attachToRoot, component);
  }

  public static BadgeVerifiedViewBinding bind(@NonNull View view) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the lookup below.
    return bind(view, null);
  }

  @Deprecated
  public static BadgeVerifiedViewBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from badge_verified_view, since the lookup creates
    // the binding for that layout id.
    return (BadgeVerifiedViewBinding)bind(component, view, R.layout.badge_verified_view);
  }
}
