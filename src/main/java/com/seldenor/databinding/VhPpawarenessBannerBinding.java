/*
 * Gives typed access to the ivPPAwareness ImageView of the vh_ppawareness_banner layout and
 * provides the ways to get an instance. The inflate overloads create a new tree from that layout,
 * and the bind overloads wrap an existing tree. Every path ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.vh_ppawareness_banner, and the base class picks the
 * subclass that fills the field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhPpawarenessBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPPAwareness;

  /**
   * Only subclasses call this, handing in the ImageView they found. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected VhPpawarenessBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPPAwareness) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so once set here the instance stays tied to this one ImageView.
    this.ivPPAwareness = ivPPAwareness;
  }

  @NonNull
  public static VhPpawarenessBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhPpawarenessBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false still uses root for layout params but leaves the view detached.
    return ViewDataBinding.<VhPpawarenessBannerBinding>inflateInternal(inflater, R.layout.vh_ppawareness_banner, root, attachToRoot, component);
  }

  @NonNull
  public static VhPpawarenessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhPpawarenessBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller has to place getRoot() in a
    // container.
    return ViewDataBinding.<VhPpawarenessBannerBinding>inflateInternal(inflater, R.layout.vh_ppawareness_banner, null, false, component);
  }

  public static VhPpawarenessBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhPpawarenessBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view handed in should be the root of a vh_ppawareness_banner tree, because the base bind
    // chooses the binding class from this layout id.
    return (VhPpawarenessBannerBinding)bind(component, view, R.layout.vh_ppawareness_banner);
  }
}
