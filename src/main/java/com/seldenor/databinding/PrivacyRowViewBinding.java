/*
 * Declares the typed fields for the privacy_row_view data-binding layout: two image views and five
 * text views, each set once by the constructor. The class is abstract; instances come from the
 * data binding runtime through ViewDataBinding.inflateInternal or bind with this layout's id, and
 * the result is cast to this type. The inflate and bind overloads without a component each
 * delegate to a deprecated overload that takes one, passing null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class PrivacyRowViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView recommentTxt;

  @NonNull
  public final TextView secureConnect;

  @NonNull
  public final TextView tvPrivacyDesc;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the seven view arguments are stored
   * unchanged in the public final fields.
   */
  public PrivacyRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrivacy, ImageView ivSelected, TextView recommentTxt, TextView secureConnect,
      TextView tvPrivacyDesc, TextView tvPrivacyTitle, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivacy = ivPrivacy;
    this.ivSelected = ivSelected;
    this.recommentTxt = recommentTxt;
    this.secureConnect = secureConnect;
    this.tvPrivacyDesc = tvPrivacyDesc;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the static field, then inflates without a component.
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload, since null matches its Object component
    // parameter.
    return inflate(inflater, null);
  }

  /**
   * The value read from DataBindingUtil.getDefaultComponent() is never used. The call delegates with a null component.
   */
  @NonNull
  public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates privacy_row_view and returns its binding; with attachToRoot true
    // the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_row_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.privacy_row_view, null, false, component);
  }

  public static PrivacyRowViewBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PrivacyRowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime builds the binding for privacy_row_view from the
    // given view.
    return (PrivacyRowViewBinding)bind(component, view, R.layout.privacy_row_view);
  }
}
