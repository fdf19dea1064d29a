/*
 * Declares the typed view fields of the daily recommendations adapter item and the static entry
 * points that create a binding for its layout. Every convenience overload passes the default
 * binding component to a deprecated overload that takes the component explicitly, and those hand
 * the layout id to ViewDataBinding, which builds the concrete instance. Subclasses fill the nine
 * view fields once through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashAdapterDailyRecommendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashDailyRecParent;

  @NonNull
  public final RelativeLayout imageContent;

  @NonNull
  public final RelativeLayout imageParent;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final FrameLayout toolbarBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfDetails;

  @NonNull
  public final TextView tvmore;

  @NonNull
  public final ImageView viewAll;

  /**
   * The local field count tells ViewDataBinding how many observable fields the binding tracks; the
   * Impl for this layout passes zero.
   */
  public DashAdapterDailyRecommendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashDailyRecParent, RelativeLayout imageContent, RelativeLayout imageParent,
      ImageView ivProfilePic, FrameLayout toolbarBg, TextView tvName, TextView tvProfDetails,
      TextView tvmore, ImageView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashDailyRecParent = dashDailyRecParent;
    this.imageContent = imageContent;
    this.imageParent = imageParent;
    this.ivProfilePic = ivProfilePic;
    this.toolbarBg = toolbarBg;
    this.tvName = tvName;
    this.tvProfDetails = tvProfDetails;
    this.tvmore = tvmore;
    this.viewAll = viewAll;
  }

  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as default, so setting it before
    // inflating changes what every binding made here receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DashAdapterDailyRecommendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged, so the data-binding inflater, not this method,
    // decides whether the view is added to root.
    return ViewDataBinding.<DashAdapterDailyRecommendsBinding>inflateInternal(inflater, R.layout.dash_adapter_daily_recommends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashAdapterDailyRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashAdapterDailyRecommendsBinding>inflateInternal(inflater, R.layout.dash_adapter_daily_recommends, null, false, component);
  }

  @Deprecated
  public static DashAdapterDailyRecommendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, which lets the
    // data-binding library build the binding registered for that layout; the result is cast to
    // this type.
    return (DashAdapterDailyRecommendsBinding)bind(component, view, R.layout.dash_adapter_daily_recommends);
  }
}
