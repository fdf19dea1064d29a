/*
 * Declares the typed view fields of the education filter layout on top of ViewDataBinding: a
 * loader, a list, a toolbar, its title and a submit text. The static inflate and bind methods
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_education_filter. The result is cast to this type. The one-argument inflate
 * and bind pass DataBindingUtil's default component, so a component set globally reaches this
 * binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityEducationFilterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvEducations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Public so that subclasses can call it. The views arrive already resolved, and each is stored
   * once in a final field.
   */
  public ActivityEducationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbLoader, RecyclerView rvEducations, Toolbar toolbar,
      TextView toolbarTitle, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
    this.rvEducations = rvEducations;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passes the default component to the deprecated two-argument form, which inflates with no
    // parent.
    return inflate(inflater, component);
  }

  /**
   * Delegates with the default component to the deprecated four-argument form.
   */
  @NonNull
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ActivityEducationFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEducationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, leaving placement to the caller.
    return (ActivityEducationFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_filter, null, false, component);
  }

  public static ActivityEducationFilterBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses the default component, so the view must come from this layout for the cast in the
    // two-argument bind to hold.
    return bind(view, component);
  }

  @Deprecated
  public static ActivityEducationFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce for the view.
    return (ActivityEducationFilterBinding)ViewDataBinding.bind(component, view, R.layout.activity_education_filter);
  }
}
