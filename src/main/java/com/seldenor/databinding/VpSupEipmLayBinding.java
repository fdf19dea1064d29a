/*
 * Abstract binding for vp_sup_eipm_lay. It exposes eight views as public final fields: two
 * TextViews, two ImageViews, two LinearLayouts and two Buttons. It has no bindable variables.
 * Every static inflate overload ends in inflateInternal with that layout id, and the shorter ones
 * first fetch DataBindingUtil's default component. bind attaches a binding to a view already
 * inflated from the layout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VpSupEipmLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSingleclick;

  @NonNull
  public final ImageView ivVpNo;

  @NonNull
  public final LinearLayout singleclick;

  @NonNull
  public final TextView tvSndMailSub;

  @NonNull
  public final ImageView tvVpInnerlayIntMailSub;

  @NonNull
  public final Button vpNoBtn;

  @NonNull
  public final LinearLayout vpSubiconsContainer;

  @NonNull
  public final Button vpYesBtn;

  /**
   * The parameter order is the contract with the concrete subclass, which passes bindings[1] to
   * bindings[8] in exactly this order.
   */
  protected VpSupEipmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionSingleclick,
      ImageView ivVpNo,
      LinearLayout singleclick,
      TextView tvSndMailSub,
      ImageView tvVpInnerlayIntMailSub,
      Button vpNoBtn,
      LinearLayout vpSubiconsContainer,
      Button vpYesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSingleclick = actionSingleclick;
    this.ivVpNo = ivVpNo;
    this.singleclick = singleclick;
    this.tvSndMailSub = tvSndMailSub;
    this.tvVpInnerlayIntMailSub = tvVpInnerlayIntMailSub;
    this.vpNoBtn = vpNoBtn;
    this.vpSubiconsContainer = vpSubiconsContainer;
    this.vpYesBtn = vpYesBtn;
  }

  @NonNull
  public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is resolved at call time, so a default later set on DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpSupEipmLayBinding>inflateInternal(inflater, R.layout.vp_sup_eipm_lay, root, attachToRoot, component);
  }

  @NonNull
  public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpSupEipmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<VpSupEipmLayBinding>inflateInternal(inflater, R.layout.vp_sup_eipm_lay, null, false, component);
  }

  public static VpSupEipmLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpSupEipmLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes it is
    // this class.
    return (VpSupEipmLayBinding)bind(component, view, R.layout.vp_sup_eipm_lay);
  }
}
