/*
 * Declares the binding type for the row_all_matches_view layout: five public view fields, filled
 * once by a subclass, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The library's layout-to-binding mapping therefore picks the concrete
 * instance, not this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the short forms and the deprecated long forms behave
 * the same when no custom component is set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class RowAllMatchesViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout preferenceToViewMoreRl;

  @NonNull
  public final LinearLayout seeAllMatchesRl;

  @NonNull
  public final TextView seeMatches;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewExtendedMatches;

  protected RowAllMatchesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout preferenceToViewMoreRl,
      LinearLayout seeAllMatchesRl,
      TextView seeMatches,
      TextView tvTitle,
      View viewExtendedMatches) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    // The view fields below are final, so they are fixed here for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceToViewMoreRl = preferenceToViewMoreRl;
    this.seeAllMatchesRl = seeAllMatchesRl;
    this.seeMatches = seeMatches;
    this.tvTitle = tvTitle;
    this.viewExtendedMatches = viewExtendedMatches;
  }

  @NonNull
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root is only
    // used for layout parameters, as in LayoutInflater.
    return ViewDataBinding.<RowAllMatchesViewBinding>inflateInternal(inflater, R.layout.row_all_matches_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllMatchesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and the caller
    // must add it to one.
    return ViewDataBinding.<RowAllMatchesViewBinding>inflateInternal(inflater, R.layout.row_all_matches_view, null, false, component);
  }

  public static RowAllMatchesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAllMatchesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can pick the binding class that matches this view,
    // and the result is cast to this type.
    return (RowAllMatchesViewBinding)bind(component, view, R.layout.row_all_matches_view);
  }
}
