/*
 * Declares typed view fields for the activity_view_profile_new layout on top of ViewDataBinding,
 * leaving the concrete wiring to ActivityViewProfileNewBindingImpl. Every inflate overload funnels
 * into the deprecated four-argument inflate, which hands the layout id and an optional binding
 * component to inflateInternal. Both bind overloads end in ViewDataBinding's bind with the same
 * layout id. The overloads without a component argument first touch DataBindingUtil's default
 * component, then pass null as the component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

public abstract class ActivityViewProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CoordinatorLayout vpCoordinatorLayout;

  @NonNull
  public final WrapContentViewPager vpViewpager;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 0. The views are stored as given, so the caller decides which view fills each field.
   */
  public ActivityViewProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeActivity, Toolbar toolbar, TextView toolbarTitle,
      CoordinatorLayout vpCoordinatorLayout, WrapContentViewPager vpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeActivity = closeActivity;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpCoordinatorLayout = vpCoordinatorLayout;
    this.vpViewpager = vpViewpager;
  }

  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Null root with attach false leaves the inflated view detached, and it takes no layout params
    // from a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityViewProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The type argument only fixes the cast of the binding that inflateInternal builds for this
    // layout id.
    return ViewDataBinding.<ActivityViewProfileNewBinding>inflateInternal(inflater, R.layout.activity_view_profile_new, root, attachToRoot, bindingComponent);
  }

  public static ActivityViewProfileNewBinding bind(@NonNull View view) {
    // Reading this static field makes sure its class is initialized.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityViewProfileNewBinding bind(@NonNull View view, Object bindingComponent) {
    // ViewDataBinding.bind builds the binding registered for this layout id over view. The cast
    // assumes view is the root of an activity_view_profile_new inflation.
    return (ActivityViewProfileNewBinding)bind(bindingComponent, view, R.layout.activity_view_profile_new);
  }
}
