/*
 * Gives typed access to the three views of the badge_loader_view layout: a ConstraintLayout
 * container, a ProgressBar and a text view. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.badge_loader_view. The bind overloads end in the
 * base bind lookup for the same layout id. The data binding library then creates the concrete
 * binding and fills these fields, and the overloads without a component argument pass null for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class BadgeLoaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnslProgressView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatTextView tvLoadingContent;

  /**
   * Takes views that the subclass has already looked up and keeps them as final fields, while the
   * local field count goes to the base class, which tracks that many observable fields.
   */
  public BadgeLoaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnslProgressView, ProgressBar pbLoader, AppCompatTextView tvLoadingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslProgressView = cnslProgressView;
    this.pbLoader = pbLoader;
    this.tvLoadingContent = tvLoadingContent;
  }

  @NonNull
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // The one-argument form has no parent, so the view is inflated unattached and the caller must
    // add the root to a hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot false, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<BadgeLoaderViewBinding>inflateInternal(inflater, R.layout.badge_loader_view, null, false, component);
  }

  @NonNull
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BadgeLoaderViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BadgeLoaderViewBinding>inflateInternal(inflater, R.layout.badge_loader_view, root, attachToRoot, component);
  }

  public static BadgeLoaderViewBinding bind(@NonNull View view) {
    // result unused
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BadgeLoaderViewBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from badge_loader_view, since the lookup creates the
    // binding for that layout id.
    return (BadgeLoaderViewBinding)bind(component, view, R.layout.badge_loader_view);
  }
}
