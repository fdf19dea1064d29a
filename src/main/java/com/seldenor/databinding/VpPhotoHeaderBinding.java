/*
 * Holds typed handles to the six views of vp_photo_header, among them a ViewPager and a
 * DotsIndicator, plus the static ways to obtain a binding for that layout. Inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.vp_photo_header and bind overloads to
 * ViewDataBinding.bind with the same id. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set only in the
 * constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

public abstract class VpPhotoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView indicator;

  /**
   * The pager gets no adapter here; the code using the binding must supply one before any page
   * appears.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Typed as the DotsIndicator widget from the third-party dots indicator library, so the layout
   * must place that widget under this id.
   */
  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator pagerPageIndicator;

  @NonNull
  public final ImageView tempVpProfileImg;

  @NonNull
  public final RelativeLayout vpFullProfDetails;

  @NonNull
  public final LinearLayout vpIndicatorLayout;

  /**
   * Parameters are positional and several share a type, so a caller that swaps two of them, such
   * as the RelativeLayout and LinearLayout arguments, still compiles but stores the wrong views.
   */
  protected VpPhotoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView indicator,
      ViewPager pager,
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator pagerPageIndicator,
      ImageView tempVpProfileImg,
      RelativeLayout vpFullProfDetails,
      LinearLayout vpIndicatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.pagerPageIndicator = pagerPageIndicator;
    this.tempVpProfileImg = tempVpProfileImg;
    this.vpFullProfDetails = vpFullProfDetails;
    this.vpIndicatorLayout = vpIndicatorLayout;
  }

  @NonNull
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpPhotoHeaderBinding>inflateInternal(inflater, R.layout.vp_photo_header, root, attachToRoot, component);
  }

  @NonNull
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root gets no parent layout params and stays detached.
    return ViewDataBinding.<VpPhotoHeaderBinding>inflateInternal(inflater, R.layout.vp_photo_header, null, false, component);
  }

  public static VpPhotoHeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from vp_photo_header instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpPhotoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.vp_photo_header producing this binding type.
    return (VpPhotoHeaderBinding)bind(component, view, R.layout.vp_photo_header);
  }
}
