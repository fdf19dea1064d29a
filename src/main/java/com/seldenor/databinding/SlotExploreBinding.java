/*
 * Declares the binding type for the slot_explore layout, with a LinearLayout parent, an ImageView
 * icon and a TextView title as final fields. Callers obtain an instance either by inflating the
 * layout or by binding an existing view. Each path passes the layout id R.layout.slot_explore to
 * the ViewDataBinding helpers, which create the concrete subclass. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class SlotExploreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exploreParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  protected SlotExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exploreParent,
      ImageView ivIcon,
      TextView tvTitle) {
    // Passes the observable-field count to the base class before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreParent = exploreParent;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. attachToRoot true adds the view to root,
    // false uses root only for layout parameters.
    return ViewDataBinding.<SlotExploreBinding>inflateInternal(inflater, R.layout.slot_explore, root, attachToRoot, component);
  }

  @NonNull
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<SlotExploreBinding>inflateInternal(inflater, R.layout.slot_explore, null, false, component);
  }

  public static SlotExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type; the library matches the view against this layout id to choose the
    // binding.
    return (SlotExploreBinding)bind(component, view, R.layout.slot_explore);
  }
}
