/*
 * Holds typed references to the twelve views of the trust badge input layout: an edit text and its
 * TextInputLayout, an image button, three RelativeLayout containers, three image views and three
 * text views. It provides static factories that inflate R.layout.activity_trust_badge_input or
 * bind an existing view of it. All factory paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the concrete subclass they yield fills the final
 * fields through the constructor. No variables are declared, so there is no setter or view model
 * field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityTrustBadgeInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final AppCompatImageView ivUploadPdf;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final RelativeLayout rlUploadPdf;

  @NonNull
  public final AppCompatTextView tvDocTitle;

  @NonNull
  public final AppCompatTextView tvIdContent;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final TextInputLayout txtInIdNumber;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the views come
   * already cast from the mapped bindings array.
   */
  public ActivityTrustBadgeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etIdNumber, AppCompatImageButton ibBack,
      AppCompatImageView ivGallery, AppCompatImageView ivTakePhoto, AppCompatImageView ivUploadPdf,
      RelativeLayout rlGallery, RelativeLayout rlTakePhoto, RelativeLayout rlUploadPdf,
      AppCompatTextView tvDocTitle, AppCompatTextView tvIdContent, AppCompatTextView tvVerify,
      TextInputLayout txtInIdNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.ibBack = ibBack;
    this.ivGallery = ivGallery;
    this.ivTakePhoto = ivTakePhoto;
    this.ivUploadPdf = ivUploadPdf;
    this.rlGallery = rlGallery;
    this.rlTakePhoto = rlTakePhoto;
    this.rlUploadPdf = rlUploadPdf;
    this.tvDocTitle = tvDocTitle;
    this.tvIdContent = tvIdContent;
    this.tvVerify = tvVerify;
    this.txtInIdNumber = txtInIdNumber;
  }

  @NonNull
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass R.layout.activity_trust_badge_input, so every inflate path
    // yields a binding for that layout.
    return ViewDataBinding.<ActivityTrustBadgeInputBinding>inflateInternal(inflater, R.layout.activity_trust_badge_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrustBadgeInputBinding>inflateInternal(inflater, R.layout.activity_trust_badge_input, null, false, component);
  }

  /**
   * For a view already inflated from this layout; delegates to the deprecated overload with a null
   * component.
   */
  public static ActivityTrustBadgeInputBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTrustBadgeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only views whose layout is activity_trust_badge_input.
    return (ActivityTrustBadgeInputBinding)bind(component, view, R.layout.activity_trust_badge_input);
  }
}
