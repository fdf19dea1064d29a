/*
 * Holds the two nested bindings of the mobile badge screen and offers the usual ways to create it.
 * Each field is the binding of an included layout rather than a view, so code reaches the badge
 * views through verifiedView and cnslNextBadges. The inflate overloads build the tree from
 * fragment_mobile_badge, and bind wraps a view that is already inflated; the non-deprecated forms
 * forward a null binding component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class FragmentMobileBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  /**
   * Stores the two child bindings as given; the subclass passes 2 as _localFieldCount so both can
   * be watched.
   */
  public FragmentMobileBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeNextSetBinding cnslNextBadges, BadgeVerifiedViewBinding verifiedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the static field makes sure its class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMobileBadgeBinding>inflateInternal(inflater, R.layout.fragment_mobile_badge, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // reading the static field makes sure its class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMobileBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMobileBadgeBinding>inflateInternal(inflater, R.layout.fragment_mobile_badge, root, attachToRoot, bindingComponent);
  }

  public static FragmentMobileBadgeBinding bind(@NonNull View view) {
    // reading the static field makes sure its class is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMobileBadgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding class the library builds for the view.
    return (FragmentMobileBadgeBinding)bind(bindingComponent, view, R.layout.fragment_mobile_badge);
  }
}
