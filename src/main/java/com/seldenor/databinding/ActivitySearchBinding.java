/*
 * Declares the data-binding holder for the activity_search layout: an abstract ViewDataBinding
 * subclass that exposes the back and filter buttons, a container, a divider, a RecyclerView, two
 * text views and a Toolbar. Every static bind and inflate overload leads to ViewDataBinding's bind
 * or inflateInternal with R.layout.activity_search, which produce the concrete binding, and the
 * result is cast back to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton filterIcon;

  @NonNull
  public final RecyclerView horizontalPreferedLocation;

  @NonNull
  public final TextView saveSearchTv;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final Toolbar toolbar1;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each view.
   * The fields are final, so they never change after construction.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backIcon, FrameLayout container, View divider, AppCompatImageButton filterIcon,
      RecyclerView horizontalPreferedLocation, TextView saveSearchTv, TextView titleBarText,
      Toolbar toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.container = container;
    this.divider = divider;
    this.filterIcon = filterIcon;
    this.horizontalPreferedLocation = horizontalPreferedLocation;
    this.saveSearchTv = saveSearchTv;
    this.titleBarText = titleBarText;
    this.toolbar1 = toolbar1;
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Routes through the overload that hands the view and layout id to ViewDataBinding.bind.
    return bind(view, null);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // container and attachToParent are forwarded unchanged, so the usual LayoutInflater attach
    // rules apply.
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the view, and the
    // cast narrows the result back to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object component) {
    // inflateInternal both inflates R.layout.activity_search and binds the inflated view.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, container, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // This ends in inflateInternal with no parent and attachToParent false, so the view comes back
    // detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
