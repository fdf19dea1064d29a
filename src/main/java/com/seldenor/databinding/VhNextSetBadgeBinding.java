/*
 * Gives typed access to the single TextView in the vh_next_set_badge layout and provides the ways
 * to get an instance. The inflate overloads build a new view tree from that layout, either under a
 * parent or with no parent. The bind overloads wrap a view tree that already exists. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * base class picks the concrete subclass that fills the field.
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

public abstract class VhNextSetBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNextBadge;

  /**
   * Only subclasses call this, passing the view they already found. _localFieldCount tells the
   * base class how many observable fields it has to track.
   */
  protected VhNextSetBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNextBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNextBadge = tvNextBadge;
  }

  @NonNull
  public static VhNextSetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhNextSetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root is used only to
    // size its layout params.
    return ViewDataBinding.<VhNextSetBadgeBinding>inflateInternal(inflater, R.layout.vh_next_set_badge, root, attachToRoot, component);
  }

  @NonNull
  public static VhNextSetBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhNextSetBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the tree with no parent layout params and leave it detached.
    // The caller has to add getRoot() to a container itself.
    return ViewDataBinding.<VhNextSetBadgeBinding>inflateInternal(inflater, R.layout.vh_next_set_badge, null, false, component);
  }

  public static VhNextSetBadgeBinding bind(@NonNull View view) {
    // Goes through the same default component as inflate, so a view wrapped here and one inflated
    // above share one component setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhNextSetBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from this layout id, so the view passed must be the
    // root of a vh_next_set_badge tree for the cast to hold.
    return (VhNextSetBadgeBinding)bind(component, view, R.layout.vh_next_set_badge);
  }
}
