/*
 * Holds typed handles to the three views of vp_banner_layout and the static entry points that
 * create a binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.vp_banner_layout, and both bind overloads into ViewDataBinding.bind keyed on the
 * same layout id. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as
 * the component. The view fields are set once in the constructor and, being final, never change.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VpBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewSimilarLoading;

  @NonNull
  public final ImageView vpBannerImg;

  @NonNull
  public final LinearLayout vpBannerLayout;

  /**
   * The views arrive already located, so this constructor only stores them; _localFieldCount is
   * the number of observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected VpBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewSimilarLoading,
      ImageView vpBannerImg,
      LinearLayout vpBannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSimilarLoading = viewSimilarLoading;
    this.vpBannerImg = vpBannerImg;
    this.vpBannerLayout = vpBannerLayout;
  }

  @NonNull
  public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the app-wide default component, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpBannerLayoutBinding>inflateInternal(inflater, R.layout.vp_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<VpBannerLayoutBinding>inflateInternal(inflater, R.layout.vp_banner_layout, null, false, component);
  }

  public static VpBannerLayoutBinding bind(@NonNull View view) {
    // Works on a view already inflated from vp_banner_layout, for example a row recycled by an
    // adapter, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup keyed on R.layout.vp_banner_layout producing this layout's
    // binding type.
    return (VpBannerLayoutBinding)bind(component, view, R.layout.vp_banner_layout);
  }
}
