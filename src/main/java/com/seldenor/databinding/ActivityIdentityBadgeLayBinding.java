/*
 * Declares the typed view handles and the view model slot for the identity-badge layout, plus
 * static factories that inflate that layout or attach to an already inflated view. Every `inflate`
 * and `bind` overload ends in the library's `inflateInternal` or `bind` with this layout's
 * resource id. The library then builds the concrete subclass, which fills the final fields through
 * the protected constructor. Overloads without a component argument pass `DataBindingUtil`'s
 * default component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.identitybadge.IdentityBadgeViewModel;

public abstract class ActivityIdentityBadgeLayBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeUploadInfoTxt;

  @NonNull
  public final TextView chooseDocumentTxt;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final ImageView tvContentImg1;

  @Bindable
  protected IdentityBadgeViewModel mViewmodel;

  /**
   * `_localFieldCount` tells the base class how many observable fields to track. The views arrive
   * already located and cast by the subclass.
   */
  protected ActivityIdentityBadgeLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeUploadInfoTxt,
      TextView chooseDocumentTxt,
      TextView tvContent1,
      ImageView tvContentImg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeUploadInfoTxt = badgeUploadInfoTxt;
    this.chooseDocumentTxt = chooseDocumentTxt;
    this.tvContent1 = tvContent1;
    this.tvContentImg1 = tvContentImg1;
  }

  /**
   * Left abstract so the implementation decides what assigning the view model does, such as wiring
   * click handlers.
   */
  public abstract void setViewmodel(@Nullable IdentityBadgeViewModel viewmodel);

  @Nullable
  public IdentityBadgeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With `attachToRoot` true the inflated view is added to `root`; with false, `root` only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The `component` argument is typed as `Object` and handed to the library as-is; a null value
    // is permitted by the annotation.
    return ViewDataBinding.<ActivityIdentityBadgeLayBinding>inflateInternal(inflater, R.layout.activity_identity_badge_lay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityBadgeLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityBadgeLayBinding>inflateInternal(inflater, R.layout.activity_identity_badge_lay, null, false, component);
  }

  public static ActivityIdentityBadgeLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityBadgeLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an `activity_identity_badge_lay` inflation, because the result
    // is cast straight to this binding type.
    return (ActivityIdentityBadgeLayBinding)bind(component, view, R.layout.activity_identity_badge_lay);
  }
}
