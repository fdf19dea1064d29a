/*
 * Holds typed handles to the views of the dash_viewed_my_profile layout and the static factories
 * that produce them. Every inflate and bind overload ends in one of the deprecated variants. Those
 * variants pass the layout resource to the data binding library and cast the result to this type.
 * A concrete subclass supplies the views through the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashViewedMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashMatchesParent;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final RelativeLayout profileContentParent;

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
   * The base class first records the binding component, the root and the count of observed local
   * fields. The views are then stored in argument order, so swapping the two ImageView or three
   * TextView arguments would wire the wrong view without any error.
   */
  public DashViewedMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashMatchesParent, ImageView ivProfilePic, RelativeLayout profileContentParent,
      FrameLayout toolbarBg, TextView tvName, TextView tvProfDetails, TextView tvmore,
      ImageView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashMatchesParent = dashMatchesParent;
    this.ivProfilePic = ivProfilePic;
    this.profileContentParent = profileContentParent;
    this.toolbarBg = toolbarBg;
    this.tvName = tvName;
    this.tvProfDetails = tvProfDetails;
    this.tvmore = tvmore;
    this.viewAll = viewAll;
  }

  /**
   * Binds an existing view with no binding component by delegating to the two-argument overload.
   */
  public static DashViewedMyProfileBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with a null component; attachToParent is passed through unchanged.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DashViewedMyProfileBinding bind(@NonNull View view, Object component) {
    // The library chooses the binding class from the layout id, so this cast only holds for a view
    // inflated from dash_viewed_my_profile.
    return (DashViewedMyProfileBinding)bind(component, view, R.layout.dash_viewed_my_profile);
  }

  @Deprecated
  @NonNull
  public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent decides whether the library adds the new root to parent; parent may be null
    // only when it is false.
    return (DashViewedMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dash_viewed_my_profile, parent, attachToParent, component);
  }

  @NonNull
  public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DashViewedMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Behaves like the four-argument form with a null parent and attach set to false.
    return (DashViewedMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dash_viewed_my_profile, null, false, component);
  }
}
