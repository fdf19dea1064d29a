/*
 * Declares typed view fields for the toolbar_dashboard layout on top of ViewDataBinding, plus the
 * static entry points that create a binding or find one for a view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding's bind lookup for that id. The data binding library therefore chooses the
 * concrete subclass that fills the fields. The constructor only stores the views it is given, and
 * callers read them through the public final fields.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ToolbarDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framiamge;

  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView paidcrown;

  @NonNull
  public final View redDotIcon;

  @NonNull
  public final FrameLayout toolHide;

  @NonNull
  public final RelativeLayout userDetail;

  @NonNull
  public final TextView welcomeTxt;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Every view argument must already be
   * resolved from the layout, because no lookup happens here.
   */
  public ToolbarDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framiamge, CircleImageView headerImg, ImageView imgMenu, TextView nameTxt,
      ImageView paidcrown, View redDotIcon, FrameLayout toolHide, RelativeLayout userDetail,
      TextView welcomeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framiamge = framiamge;
    this.headerImg = headerImg;
    this.imgMenu = imgMenu;
    this.nameTxt = nameTxt;
    this.paidcrown = paidcrown;
    this.redDotIcon = redDotIcon;
    this.toolHide = toolHide;
    this.userDetail = userDetail;
    this.welcomeTxt = welcomeTxt;
  }

  @NonNull
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal matches only the two-argument overload, which takes an Object component.
    // The layout is therefore inflated with no parent, not attached, and with no binding
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDashboardBinding>inflateInternal(inflater, R.layout.toolbar_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarDashboardBinding>inflateInternal(inflater, R.layout.toolbar_dashboard, null, false, component);
  }

  /**
   * Binds an already inflated root view of this layout, using no binding component.
   */
  public static ToolbarDashboardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarDashboardBinding)bind(component, view, R.layout.toolbar_dashboard);
  }
}
