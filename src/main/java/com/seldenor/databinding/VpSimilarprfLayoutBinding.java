/*
 * Abstract binding for vp_similarprf_layout. It exposes a RecyclerView, a LinearLayout container
 * and a TextView as public final fields and has no bindable variables. Every static inflate
 * overload ends in inflateInternal with that layout id; the shorter ones first fetch
 * DataBindingUtil's default component. bind attaches a binding to a view already inflated from the
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VpSimilarprfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vpSimilarProfiles;

  @NonNull
  public final LinearLayout vpSimilarlistContainer;

  @NonNull
  public final TextView vpSimilartext;

  /**
   * The parameter order is the contract with the concrete subclass, which passes bindings[1],
   * bindings[2] and bindings[3] in this order.
   */
  protected VpSimilarprfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vpSimilarProfiles,
      LinearLayout vpSimilarlistContainer,
      TextView vpSimilartext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpSimilarProfiles = vpSimilarProfiles;
    this.vpSimilarlistContainer = vpSimilarlistContainer;
    this.vpSimilartext = vpSimilartext;
  }

  @NonNull
  public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpSimilarprfLayoutBinding>inflateInternal(inflater, R.layout.vp_similarprf_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpSimilarprfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<VpSimilarprfLayoutBinding>inflateInternal(inflater, R.layout.vp_similarprf_layout, null, false, component);
  }

  public static VpSimilarprfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpSimilarprfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes it is this class.
    return (VpSimilarprfLayoutBinding)bind(component, view, R.layout.vp_similarprf_layout);
  }
}
