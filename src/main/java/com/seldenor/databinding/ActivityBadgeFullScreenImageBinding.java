/*
 * Declares the abstract data-binding holder for activity_badge_full_screen_image, exposing the
 * back button, two image views, the bottom bar and two text actions as final fields. Every inflate
 * and bind overload funnels into the deprecated component-taking variants. These delegate to
 * ViewDataBinding to inflate or bind the layout by its resource id and return the generated
 * subclass. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding before storing the views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class ActivityBadgeFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AppCompatTextView tvTakePic;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes zero.
   */
  public ActivityBadgeFullScreenImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ibBack, ImageView ivLayer, ImageView ivPhoto,
      RelativeLayout rlBottom, AppCompatTextView tvTakePic, AppCompatTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivLayer = ivLayer;
    this.ivPhoto = ivPhoto;
    this.rlBottom = rlBottom;
    this.tvTakePic = tvTakePic;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With two arguments, the null matches only inflate(LayoutInflater, Object), so this calls the
    // component overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding registered for that layout,
    // typed here as this class.
    return ViewDataBinding.<ActivityBadgeFullScreenImageBinding>inflateInternal(inflater, R.layout.activity_badge_full_screen_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeFullScreenImageBinding>inflateInternal(inflater, R.layout.activity_badge_full_screen_image, null, false, component);
  }

  public static ActivityBadgeFullScreenImageBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // As with inflate, the null argument selects the bind(View, Object) overload.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBadgeFullScreenImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's own static bind with the component, the existing view and this
    // layout id, then casts the result to this class.
    return (ActivityBadgeFullScreenImageBinding)bind(component, view, R.layout.activity_badge_full_screen_image);
  }
}
