/*
 * Holds typed handles to the three views of vp_dicsover_layout, two LinearLayouts and a
 * RecyclerView, and the static ways to get a binding for it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.vp_dicsover_layout, and both bind overloads reach
 * ViewDataBinding.bind with the same id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent(). The fields are final, so after construction they keep
 * pointing at the same views.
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

public abstract class VpDicsoverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout seeAllDiswcover;

  @NonNull
  public final RecyclerView vpDiscoverSmililarProfiles;

  @NonNull
  public final LinearLayout vpDiscoverlistContainer;

  /**
   * Only stores views already found in the inflated tree; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected VpDicsoverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout seeAllDiswcover,
      RecyclerView vpDiscoverSmililarProfiles,
      LinearLayout vpDiscoverlistContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllDiswcover = seeAllDiswcover;
    this.vpDiscoverSmililarProfiles = vpDiscoverSmililarProfiles;
    this.vpDiscoverlistContainer = vpDiscoverlistContainer;
  }

  @NonNull
  public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpDicsoverLayoutBinding>inflateInternal(inflater, R.layout.vp_dicsover_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpDicsoverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root gets no parent layout params and is left detached.
    return ViewDataBinding.<VpDicsoverLayoutBinding>inflateInternal(inflater, R.layout.vp_dicsover_layout, null, false, component);
  }

  public static VpDicsoverLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from vp_dicsover_layout, such as one being reused, rather than a
    // fresh inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpDicsoverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.vp_dicsover_layout.
    return (VpDicsoverLayoutBinding)bind(component, view, R.layout.vp_dicsover_layout);
  }
}
