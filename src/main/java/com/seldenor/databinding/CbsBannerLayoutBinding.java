/*
 * Declares the typed handle for the cbs_banner_layout layout: four public view fields plus one
 * bound variable, rowCBSData, kept in mRowCBSData. The setter is abstract so the concrete binding
 * can mark the data dirty and schedule a rebind. The getter simply returns the stored record. The
 * static factories inflate the layout or wrap an existing view, and all of them resolve to
 * R.layout.cbs_banner_layout.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.MailBoxRecord;

public abstract class CbsBannerLayoutBinding extends ViewDataBinding{
  @NonNull
  public final TextView buttonTxt;
  @NonNull
  public final ConstraintLayout cbsParentRow;
  @NonNull
  public final TextView identityMessageTxt;
  @NonNull
  public final CircleImageView mbProfileImage;
  /**
   * Holds the last value passed to setRowCBSData and is null until one is set. The bind pass in
   * the concrete class reads it.
   */
  public MailBoxRecord mRowCBSData;

  public CbsBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTxt, ConstraintLayout cbsParentRow, TextView identityMessageTxt,
      CircleImageView mbProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTxt = buttonTxt;
    this.cbsParentRow = cbsParentRow;
    this.identityMessageTxt = identityMessageTxt;
    this.mbProfileImage = mbProfileImage;
  }

  /**
   * Implementations store the value and request a rebind. Writing mRowCBSData directly triggers no
   * update, so callers should use this setter.
   */
  public abstract void setRowCBSData(@Nullable MailBoxRecord rowCBSData);

  @Nullable
  public MailBoxRecord getRowCBSData() {
    return mRowCBSData;
  }

  @NonNull
  public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null component and no parent, and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CbsBannerLayoutBinding) ViewDataBinding.<CbsBannerLayoutBinding>inflateInternal(inflater, R.layout.cbs_banner_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CbsBannerLayoutBinding) ViewDataBinding.<CbsBannerLayoutBinding>inflateInternal(inflater, R.layout.cbs_banner_layout, root, attachToRoot, bindingComponent);
  }

  public static CbsBannerLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from cbs_banner_layout, since the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static CbsBannerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CbsBannerLayoutBinding)bind(bindingComponent, view, R.layout.cbs_banner_layout);
  }
}
