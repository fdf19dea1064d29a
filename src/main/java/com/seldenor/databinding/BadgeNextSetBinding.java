/*
 * Gives typed access to the badge_next_set layout: a ConstraintLayout container, a RecyclerView
 * and a title text view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.badge_next_set, and each bind overload ends in the base lookup for that layout. The
 * concrete subclass is created by the data binding library. The shorter overloads pass a null
 * component to the ones that take it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class BadgeNextSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslNextBadges;

  @NonNull
  public final RecyclerView rvNextSet;

  @NonNull
  public final AppCompatTextView tvNextTitle;

  /**
   * Keeps the views that the subclass has already resolved, and passes the local field count up to
   * the base class for its observable-field tracking.
   */
  public BadgeNextSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslNextBadges, RecyclerView rvNextSet, AppCompatTextView tvNextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.rvNextSet = rvNextSet;
    this.tvNextTitle = tvNextTitle;
  }

  @NonNull
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the caller receives a detached root and must attach it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // null root with attachToRoot false means the layout is inflated without parent layout params.
    return ViewDataBinding.<BadgeNextSetBinding>inflateInternal(inflater, R.layout.badge_next_set, null, false, component);
  }

  @NonNull
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // root supplies layout params and, when attachToRoot is true, receives the inflated view;
    // RecyclerView item holders usually pass false here.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BadgeNextSetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BadgeNextSetBinding>inflateInternal(inflater, R.layout.badge_next_set, root, attachToRoot, component);
  }

  public static BadgeNextSetBinding bind(@NonNull View view) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BadgeNextSetBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from badge_next_set.
    return (BadgeNextSetBinding)bind(component, view, R.layout.badge_next_set);
  }
}
