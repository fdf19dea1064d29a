/*
 * Holds typed references to the fragment_photo_badge layout: a ConstraintLayout, three text views
 * and six bindings of included layouts. No variable setters are declared here. Callers get an
 * instance through inflate or bind, which go through ViewDataBinding with this layout's resource
 * id and cast the result to this type.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class FragmentPhotoBadgeBinding extends ViewDataBinding {
  /**
   * addPhotoView shares the BadgeRejectedViewBinding type with rejectedView, so both expose the
   * same members for two separate included views.
   */
  @NonNull
  public final BadgeRejectedViewBinding addPhotoView;

  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final ConstraintLayout cnslPhoto;

  @NonNull
  public final BadgeLoaderViewBinding cnslProgressView;

  @NonNull
  public final BadgePendingViewBinding pendingView;

  @NonNull
  public final BadgeRejectedViewBinding rejectedView;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvBadgeContent;

  @NonNull
  public final AppCompatTextView tvTakeSelfie;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  public FragmentPhotoBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeRejectedViewBinding addPhotoView, BadgeNextSetBinding cnslNextBadges,
      ConstraintLayout cnslPhoto, BadgeLoaderViewBinding cnslProgressView,
      BadgePendingViewBinding pendingView, BadgeRejectedViewBinding rejectedView,
      AppCompatTextView tvAddPhoto, AppCompatTextView tvBadgeContent,
      AppCompatTextView tvTakeSelfie, BadgeVerifiedViewBinding verifiedView) {
    // Each field is final and assigned once, so the nested bindings stay tied to the same included
    // views for this binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoView = addPhotoView;
    this.cnslNextBadges = cnslNextBadges;
    this.cnslPhoto = cnslPhoto;
    this.cnslProgressView = cnslProgressView;
    this.pendingView = pendingView;
    this.rejectedView = rejectedView;
    this.tvAddPhoto = tvAddPhoto;
    this.tvBadgeContent = tvBadgeContent;
    this.tvTakeSelfie = tvTakeSelfie;
    this.verifiedView = verifiedView;
  }

  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentPhotoBadgeBinding bind(@NonNull View view) {
    // reading the static field makes sure DataBindingUtil is initialized
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_photo_badge and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPhotoBadgeBinding>inflateInternal(inflater, R.layout.fragment_photo_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller has to add the returned root to a view tree itself.
    return ViewDataBinding.<FragmentPhotoBadgeBinding>inflateInternal(inflater, R.layout.fragment_photo_badge, null, false, component);
  }

  @Deprecated
  public static FragmentPhotoBadgeBinding bind(@NonNull View view, Object component) {
    // Binds an existing view as the fragment_photo_badge layout and casts the result to this type.
    return (FragmentPhotoBadgeBinding)bind(component, view, R.layout.fragment_photo_badge);
  }
}
