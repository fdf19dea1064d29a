/*
 * Holds typed handles to the dashboard_menu_header layout's header image, name text, back arrow
 * and ID text. It also holds static factories that create or attach a binding. The convenience
 * overloads add a null component and forward to the deprecated variants. Those variants hand the
 * layout resource to the data binding library and cast what comes back.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DashboardMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headerImg;

  @NonNull
  public final TextView headerNameTxt;

  @NonNull
  public final ImageView menuBackArrow;

  @NonNull
  public final TextView menuMatriID;

  /**
   * Arguments must come in header image, name, back arrow, ID text order; the two TextViews share
   * a type, so a swap would compile.
   */
  public DashboardMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headerImg, TextView headerNameTxt, ImageView menuBackArrow,
      TextView menuMatriID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
    this.headerNameTxt = headerNameTxt;
    this.menuBackArrow = menuBackArrow;
    this.menuMatriID = menuMatriID;
  }

  /**
   * Wraps an already inflated view, with no binding component.
   */
  public static DashboardMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument inflate with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static DashboardMenuHeaderBinding bind(@NonNull View view, Object component) {
    // The cast only succeeds for a view inflated from dashboard_menu_header.
    return (DashboardMenuHeaderBinding)bind(component, view, R.layout.dashboard_menu_header);
  }

  @Deprecated
  @NonNull
  public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the library adds the root to parent, so parent must then be
    // non-null.
    return (DashboardMenuHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_menu_header, parent, attachToParent, component);
  }

  @NonNull
  public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, using no parent layout params.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DashboardMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument inflate with no parent and no attach.
    return (DashboardMenuHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_menu_header, null, false, component);
  }
}
