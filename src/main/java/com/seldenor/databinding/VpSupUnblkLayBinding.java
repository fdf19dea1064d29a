/*
 * Abstract binding for vp_sup_unblk_lay. It exposes a TextView and a LinearLayout container as
 * public final fields and has no bindable variables. Every static inflate overload ends in
 * inflateInternal with that layout id; the shorter ones fetch DataBindingUtil's default component
 * first. bind attaches a binding to a view already inflated from the layout.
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

public abstract class VpSupUnblkLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVpInnerlayIntUnblockSub;

  @NonNull
  public final LinearLayout vpSubiconsContainerUnblock;

  /**
   * The parameter order is the contract with the concrete subclass, which passes bindings[1] and
   * bindings[2] in this order.
   */
  protected VpSupUnblkLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVpInnerlayIntUnblockSub,
      LinearLayout vpSubiconsContainerUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVpInnerlayIntUnblockSub = tvVpInnerlayIntUnblockSub;
    this.vpSubiconsContainerUnblock = vpSubiconsContainerUnblock;
  }

  @NonNull
  public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout parameters. If it is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpSupUnblkLayBinding>inflateInternal(inflater, R.layout.vp_sup_unblk_lay, root, attachToRoot, component);
  }

  @NonNull
  public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpSupUnblkLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<VpSupUnblkLayBinding>inflateInternal(inflater, R.layout.vp_sup_unblk_lay, null, false, component);
  }

  public static VpSupUnblkLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpSupUnblkLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes it is this class.
    return (VpSupUnblkLayBinding)bind(component, view, R.layout.vp_sup_unblk_lay);
  }
}
