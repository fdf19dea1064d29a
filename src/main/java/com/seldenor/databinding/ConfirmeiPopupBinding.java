/*
 * Declares the typed view fields and static factories for the confirmei_popup layout and leaves
 * variable handling to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.confirmei_popup. Every bind overload ends in
 * ViewDataBinding's bind with the same layout. The viewmodel is kept in mViewmodel: getViewmodel
 * returns it and the abstract setViewmodel must assign it.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel;

public abstract class ConfirmeiPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox photoAllow;

  @NonNull
  public final TextView popupBtnCancel;

  @NonNull
  public final TextView popupBtnYes;

  @NonNull
  public final CircleImageView popupCommImage;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final LinearLayout popupTopLayout;

  @NonNull
  public final TextView popupVpName;

  @NonNull
  public final TextView popupVpText;

  /**
   * Shared with the subclass, which reads it when binding text and handling clicks; it stays null
   * until setViewmodel is called.
   */
  public ConfirmEIPopupViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking.
   */
  public ConfirmeiPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox photoAllow, TextView popupBtnCancel, TextView popupBtnYes,
      CircleImageView popupCommImage, TextView popupText, LinearLayout popupTopLayout,
      TextView popupVpName, TextView popupVpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoAllow = photoAllow;
    this.popupBtnCancel = popupBtnCancel;
    this.popupBtnYes = popupBtnYes;
    this.popupCommImage = popupCommImage;
    this.popupText = popupText;
    this.popupTopLayout = popupTopLayout;
    this.popupVpName = popupVpName;
    this.popupVpText = popupVpText;
  }

  public abstract void setViewmodel(ConfirmEIPopupViewModel viewmodel);

  public ConfirmEIPopupViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload that takes a component and passes null for it, so the
    // popup is inflated without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.confirmei_popup, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmeiPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ConfirmeiPopupBinding>inflateInternal(inflater, R.layout.confirmei_popup, null, false, component);
  }

  public static ConfirmeiPopupBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ConfirmeiPopupBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the layout is mapped to a subclass of this type.
    return (ConfirmeiPopupBinding)bind(component, view, R.layout.confirmei_popup);
  }
}
