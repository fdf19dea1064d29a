/*
 * Holds the five views of the vh_matches_tab layout as public final fields and supplies the static
 * entry points that create a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.vh_matches_tab, and the bind overloads go through
 * ViewDataBinding.bind; both let the data binding library choose the concrete subclass. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhMatchesTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTabContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View endEmptyView;

  @NonNull
  public final ImageView lvImgTabBottom;

  @NonNull
  public final AppCompatTextView lvTabTitle;

  /**
   * Called by a subclass after it has extracted the views; the five views are stored in the order
   * given, and the first three arguments go to ViewDataBinding unchanged.
   */
  protected VhMatchesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clTabContainer,
      View emptyView,
      View endEmptyView,
      ImageView lvImgTabBottom,
      AppCompatTextView lvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabContainer = clTabContainer;
    this.emptyView = emptyView;
    this.endEmptyView = endEmptyView;
    this.lvImgTabBottom = lvImgTabBottom;
    this.lvTabTitle = lvTabTitle;
  }

  @NonNull
  public static VhMatchesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhMatchesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view; when
    // true, the view is also added to root.
    return ViewDataBinding.<VhMatchesTabBinding>inflateInternal(inflater, R.layout.vh_matches_tab, root, attachToRoot, component);
  }

  @NonNull
  public static VhMatchesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMatchesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<VhMatchesTabBinding>inflateInternal(inflater, R.layout.vh_matches_tab, null, false, component);
  }

  public static VhMatchesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMatchesTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from vh_matches_tab; the cast relies on the library returning
    // this type for that layout id.
    return (VhMatchesTabBinding)bind(component, view, R.layout.vh_matches_tab);
  }
}
