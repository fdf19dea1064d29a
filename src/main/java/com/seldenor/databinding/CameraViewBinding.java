/*
 * Declares the typed handle for the camera_view layout, with one public final field per view, each
 * set once in the constructor. Static factories either inflate the layout or attach to a view that
 * is already inflated. Every factory ends in one of two library calls, inflateInternal or bind,
 * each keyed by R.layout.camera_view and cast back to this type. Overloads without a binding
 * component pass null for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.videoprofile.cameralib.PortraitFrameLayout;

public abstract class CameraViewBinding extends ViewDataBinding{
  @NonNull
  public final Button btnFilter;
  @NonNull
  public final AppCompatButton btnFlash;
  @NonNull
  public final AppCompatButton btnImageCapture;
  @NonNull
  public final AppCompatImageView ivBack;
  @NonNull
  public final AppCompatImageView ivGallery;
  @NonNull
  public final AppCompatImageView ivRecord;
  @NonNull
  public final AppCompatImageView ivSwitchCamera;
  @NonNull
  public final LinearLayout llActions;
  @NonNull
  public final SeekBar seekTimer;
  @NonNull
  public final AppCompatTextView tvInfo;
  @NonNull
  public final AppCompatTextView tvTimer;
  @NonNull
  public final PortraitFrameLayout wrapView;

  /**
   * _localFieldCount is the number of observed fields the superclass tracks, and
   * CameraViewBindingImpl passes 0. The view arguments arrive in alphabetical field order, not in
   * the layout's slot order.
   */
  public CameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilter, AppCompatButton btnFlash, AppCompatButton btnImageCapture,
      AppCompatImageView ivBack, AppCompatImageView ivGallery, AppCompatImageView ivRecord,
      AppCompatImageView ivSwitchCamera, LinearLayout llActions, SeekBar seekTimer,
      AppCompatTextView tvInfo, AppCompatTextView tvTimer, PortraitFrameLayout wrapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnFlash = btnFlash;
    this.btnImageCapture = btnImageCapture;
    this.ivBack = ivBack;
    this.ivGallery = ivGallery;
    this.ivRecord = ivRecord;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llActions = llActions;
    this.seekTimer = seekTimer;
    this.tvInfo = tvInfo;
    this.tvTimer = tvTimer;
    this.wrapView = wrapView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form with a null component, which inflates with no parent and
    // does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CameraViewBinding) ViewDataBinding.<CameraViewBinding>inflateInternal(inflater, R.layout.camera_view, null, false, bindingComponent);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CameraViewBinding) ViewDataBinding.<CameraViewBinding>inflateInternal(inflater, R.layout.camera_view, root, attachToRoot, bindingComponent);
  }

  public static CameraViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from camera_view. The view must come from that layout for the
    // cast to this type to hold.
    return bind(view, null);
  }

  @Deprecated
  public static CameraViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CameraViewBinding)bind(bindingComponent, view, R.layout.camera_view);
  }
}
