/*
 * Declares the abstract binding for the fragment_dashboard layout, with final references to its
 * app bar, drawer, navigation view, two RecyclerViews, toolbar, collapsing layout and three nested
 * bindings for included layouts. The constructor only stores views that a subclass has already
 * located and cast. The bind and inflate overloads that take no component fetch the default
 * binding component and pass it to the Object-typed overloads. Those overloads supply
 * R.layout.fragment_dashboard to the ViewDataBinding bind and inflateInternal helpers.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Every field is public and final, filled once by the subclass constructor and never reassigned.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DrawerLayout composeDrawer;

  @NonNull
  public final ToolbarPromoDashboardBinding dashCollapsing;

  @NonNull
  public final DashDrawerHeaderBinding dashHeader;

  @NonNull
  public final NavigationView drawerContainerCompose;

  @NonNull
  public final View endDivider;

  @NonNull
  public final RecyclerView menuRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarDashboardBinding toolbarContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stores each argument as given; the subclass decides which located view goes to which field.
   */
  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, DrawerLayout composeDrawer, ToolbarPromoDashboardBinding dashCollapsing,
      DashDrawerHeaderBinding dashHeader, NavigationView drawerContainerCompose, View endDivider,
      RecyclerView menuRecycleView, RecyclerView recyclerView, Toolbar toolbar,
      ToolbarDashboardBinding toolbarContent, CollapsingToolbarLayout toolbarLayout) {
    // The base constructor runs first and receives the number of local fields it will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.composeDrawer = composeDrawer;
    this.dashCollapsing = dashCollapsing;
    this.dashHeader = dashHeader;
    this.drawerContainerCompose = drawerContainerCompose;
    this.endDivider = endDivider;
    this.menuRecycleView = menuRecycleView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Binds a view tree already inflated from fragment_dashboard instead of inflating a new one.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    // static field read; passed on as the binding component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses the default binding component.
    return bind(view, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // static field read; passed on as the binding component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Delegates to the Object-typed overload, which supplies this layout's id.
    return inflate(inflater, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, Object component) {
    // Passes R.layout.fragment_dashboard so the base helper binds the view as this layout.
    return bind(component, view, R.layout.fragment_dashboard);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The inflater, parent and attach flag go to inflateInternal together with this layout's id.
    return inflateInternal(inflater, R.layout.fragment_dashboard, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // static field read; passed on as the binding component
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the overload with a parent, but with the default component fetched here.
    return inflate(inflater, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is left unattached.
    return inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }
}
