/*
 * Declares the typed holder for the salary badge layout. The constructor stores five included
 * badge bindings and four views that a concrete subclass pulls out of the inflated layout. Every
 * inflate and bind overload ends in the data-binding library's inflateInternal or bind, called
 * with the fragment_salary_badge layout id. The forms without a component argument supply the
 * default component, while the deprecated forms take it as Object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * The class is abstract, so these final fields are filled only through a subclass constructor.
 */
public abstract class FragmentSalaryBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final BadgeLoaderViewBinding cnslProgressView;

  @NonNull
  public final ConstraintLayout cnslSalary;

  @NonNull
  public final BadgePendingViewBinding pendingView;

  @NonNull
  public final BadgeRejectedViewBinding rejectedView;

  @NonNull
  public final AppCompatTextView tvBadgeContent;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvTakePic;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  public FragmentSalaryBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeNextSetBinding cnslNextBadges,
      BadgeLoaderViewBinding cnslProgressView, ConstraintLayout cnslSalary,
      BadgePendingViewBinding pendingView, BadgeRejectedViewBinding rejectedView,
      AppCompatTextView tvBadgeContent, AppCompatTextView tvGallery,
      AppCompatTextView tvTakePic, BadgeVerifiedViewBinding verifiedView) {
    // _localFieldCount tells the base class how many observed child objects to track; the salary
    // subclass passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.cnslProgressView = cnslProgressView;
    this.cnslSalary = cnslSalary;
    this.pendingView = pendingView;
    this.rejectedView = rejectedView;
    this.tvBadgeContent = tvBadgeContent;
    this.tvGallery = tvGallery;
    this.tvTakePic = tvTakePic;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater, so a non-null root with
    // attachToRoot true adds the new tree to it.
    return ViewDataBinding.<FragmentSalaryBadgeBinding>inflateInternal(inflater, R.layout.fragment_salary_badge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and its root layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated  use {@link #inflate(LayoutInflater)} 
   */
  @Deprecated
  @NonNull
  public static FragmentSalaryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalaryBadgeBinding>inflateInternal(inflater, R.layout.fragment_salary_badge, null, false, component);
  }

  public static FragmentSalaryBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated  use {@link #bind(View)} 
   */
  @Deprecated
  public static FragmentSalaryBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library's mapper builds, and the cast assumes
    // it is this type.
    return (FragmentSalaryBadgeBinding)bind(component, view, R.layout.fragment_salary_badge);
  }
}
