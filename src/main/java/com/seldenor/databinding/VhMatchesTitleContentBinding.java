/*
 * Exposes the tvContent TextView of the vh_matches_title_content layout and the static factories
 * for it. The inflate overloads hand R.layout.vh_matches_title_content to
 * ViewDataBinding.inflateInternal, the bind overloads hand it to ViewDataBinding.bind, and the
 * library returns the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhMatchesTitleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes the view it cast from slot 1 of its bindings array.
   */
  protected VhMatchesTitleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static VhMatchesTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static VhMatchesTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<VhMatchesTitleContentBinding>inflateInternal(inflater, R.layout.vh_matches_title_content, root, attachToRoot, component);
  }

  @NonNull
  public static VhMatchesTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMatchesTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VhMatchesTitleContentBinding>inflateInternal(inflater, R.layout.vh_matches_title_content, null, false, component);
  }

  public static VhMatchesTitleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMatchesTitleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from vh_matches_title_content; the cast assumes the
    // library returns this type for that layout id.
    return (VhMatchesTitleContentBinding)bind(component, view, R.layout.vh_matches_title_content);
  }
}
