/*
 * Holds typed references to the views of the fragment_id_badge layout. Each public final field
 * holds one view, or the binding object of an included layout, and is assigned exactly once by the
 * constructor. A concrete subclass calls that constructor after it has located the views. The
 * static inflate methods inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload, so every factory path
 * ends in inflateInternal or ViewDataBinding.bind.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract, so the factories below always return an instance of a subclass. That
 * subclass supplies the binding behaviour, while this class only holds the references.
 */
public abstract class FragmentIdBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adharCaptchaLayout;

  @NonNull
  public final ConstraintLayout camera;

  @NonNull
  public final TextView captchaError;

  @NonNull
  public final ImageView captchaImg;

  @NonNull
  public final AppCompatEditText captchaText;

  /**
   * This field holds the binding object of an included layout rather than a View. The same is true
   * of cnslProgressView, pendingView, rejectedView and verifiedView.
   */
  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final ConstraintLayout cnslNotUpload;

  @NonNull
  public final BadgeLoaderViewBinding cnslProgressView;

  @NonNull
  public final ChipGroup docChip;

  @NonNull
  public final AppCompatTextView errorContent;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final FrameLayout flSpinView;

  @NonNull
  public final ConstraintLayout gallery;

  @NonNull
  public final AppCompatCheckBox idverificationconsent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final BadgePendingViewBinding pendingView;

  @NonNull
  public final AppCompatTextView refreshContent;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final BadgeRejectedViewBinding rejectedView;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TrustSpinner spinIdBadge;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView tvBadgeContent;

  @NonNull
  public final AppCompatTextView tvBadgeLbl;

  @NonNull
  public final AppCompatTextView tvBadgeTitle;

  @NonNull
  public final TextView tvIdContent;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final TextInputLayout txtInIdNumber;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track, and the
   * subclass shown here passes 5, one for each included binding. Every other argument is stored
   * unchanged in its matching field. Many arguments share a type (TextView, ConstraintLayout,
   * ImageView), so swapping two of them would still compile but would bind the wrong view.
   */
  public FragmentIdBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adharCaptchaLayout, ConstraintLayout camera, TextView captchaError,
      ImageView captchaImg, AppCompatEditText captchaText, BadgeNextSetBinding cnslNextBadges,
      ConstraintLayout cnslNotUpload, BadgeLoaderViewBinding cnslProgressView, ChipGroup docChip,
      AppCompatTextView errorContent, TextInputEditText etIdNumber, FrameLayout flSpinView,
      ConstraintLayout gallery, AppCompatCheckBox idverificationconsent, ImageView imageView3,
      TextView inputError, ConstraintLayout inputLayout, AppCompatImageView ivDownArrow,
      LinearLayout parentLinear, BadgePendingViewBinding pendingView,
      AppCompatTextView refreshContent, ImageView refreshImg, BadgeRejectedViewBinding rejectedView,
      RelativeLayout relLayout, NestedScrollView scrollLayout, TrustSpinner spinIdBadge,
      TextView textView13, TextView textView3, AppCompatTextView tvBadgeContent,
      AppCompatTextView tvBadgeLbl, AppCompatTextView tvBadgeTitle, TextView tvIdContent,
      AppCompatTextView tvVerify, TextInputLayout txtInIdNumber,
      BadgeVerifiedViewBinding verifiedView) {
    // Java requires the super call first. It records the component, the root view and the field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adharCaptchaLayout = adharCaptchaLayout;
    this.camera = camera;
    this.captchaError = captchaError;
    this.captchaImg = captchaImg;
    this.captchaText = captchaText;
    this.cnslNextBadges = cnslNextBadges;
    this.cnslNotUpload = cnslNotUpload;
    this.cnslProgressView = cnslProgressView;
    this.docChip = docChip;
    this.errorContent = errorContent;
    this.etIdNumber = etIdNumber;
    this.flSpinView = flSpinView;
    this.gallery = gallery;
    this.idverificationconsent = idverificationconsent;
    this.imageView3 = imageView3;
    this.inputError = inputError;
    this.inputLayout = inputLayout;
    this.ivDownArrow = ivDownArrow;
    this.parentLinear = parentLinear;
    this.pendingView = pendingView;
    this.refreshContent = refreshContent;
    this.refreshImg = refreshImg;
    this.rejectedView = rejectedView;
    this.relLayout = relLayout;
    this.scrollLayout = scrollLayout;
    this.spinIdBadge = spinIdBadge;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.tvBadgeContent = tvBadgeContent;
    this.tvBadgeLbl = tvBadgeLbl;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvIdContent = tvIdContent;
    this.tvVerify = tvVerify;
    this.txtInIdNumber = txtInIdNumber;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the layout parameters of the root element
    // are not resolved against any parent. The returned root view is also not attached anywhere,
    // so the caller has to add it to a container.
    return ViewDataBinding.<FragmentIdBadgeBinding>inflateInternal(inflater, R.layout.fragment_id_badge, null, false, component);
  }

  @NonNull
  public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root's layout parameters are resolved against it. attachToRoot
    // decides whether the inflated view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_id_badge layout id. component may be
    // null, as the annotation allows.
    return ViewDataBinding.<FragmentIdBadgeBinding>inflateInternal(inflater, R.layout.fragment_id_badge, root, attachToRoot, component);
  }

  public static FragmentIdBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view is expected to be the root inflated from
    // fragment_id_badge.
    return (FragmentIdBadgeBinding)bind(component, view, R.layout.fragment_id_badge);
  }
}
