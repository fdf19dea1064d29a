/*
 * Declares the binding for R.layout.vp_prfmaylike_layout, which exposes a RecyclerView and a
 * LinearLayout container as public final fields. The static overloads either inflate the layout or
 * bind an existing view. Those without a component add DataBindingUtil's default component, and
 * all end in inflateInternal or ViewDataBinding.bind with this layout id, which return the
 * concrete subclass.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VpPrfmaylikeLayoutBinding extends ViewDataBinding {
  /**
   * The list view itself; filling it, with an adapter and layout manager, is left to the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView vpPML;

  /**
   * The LinearLayout container for the list, bound by id like the list view.
   */
  @NonNull
  public final LinearLayout vpPMLlistContainer;

  /**
   * Only stores the two views; the concrete subclass must pass them in this order, list first,
   * then container.
   */
  protected VpPrfmaylikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vpPML,
      LinearLayout vpPMLlistContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPML = vpPML;
    this.vpPMLlistContainer = vpPMLlistContainer;
  }

  @NonNull
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vp_prfmaylike_layout under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<VpPrfmaylikeLayoutBinding>inflateInternal(inflater, R.layout.vp_prfmaylike_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPrfmaylikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<VpPrfmaylikeLayoutBinding>inflateInternal(inflater, R.layout.vp_prfmaylike_layout, null, false, component);
  }

  public static VpPrfmaylikeLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpPrfmaylikeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result for this layout id to this type.
    return (VpPrfmaylikeLayoutBinding)bind(component, view, R.layout.vp_prfmaylike_layout);
  }
}
