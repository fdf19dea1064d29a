/*
 * Holds typed references to the nine identified views of the trust badge gallery layout and
 * provides static factories that inflate R.layout.activity_trust_badge_gallery or bind an existing
 * view of it. Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the concrete subclass those calls produce fills the final fields
 * through the constructor. The layout declares no variables, so the class exposes no setters or
 * getters beyond the views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class ActivityTrustBadgeGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEnableStorage;

  @NonNull
  public final GridView gvGallery;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlStoragePermission;

  @NonNull
  public final AppCompatTextView tvDocTitle;

  @NonNull
  public final AppCompatTextView tvTakePic;

  @NonNull
  public final AppCompatTextView tvUploadPdf;

  /**
   * Views arrive already cast from the mapped bindings array; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  public ActivityTrustBadgeGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEnableStorage, GridView gvGallery,
      ImageButton ibBack, ProgressBar pbLoader, RelativeLayout rlGallery,
      RelativeLayout rlStoragePermission, AppCompatTextView tvDocTitle, AppCompatTextView tvTakePic,
      AppCompatTextView tvUploadPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableStorage = btnEnableStorage;
    this.gvGallery = gvGallery;
    this.ibBack = ibBack;
    this.pbLoader = pbLoader;
    this.rlGallery = rlGallery;
    this.rlStoragePermission = rlStoragePermission;
    this.tvDocTitle = tvDocTitle;
    this.tvTakePic = tvTakePic;
    this.tvUploadPdf = tvUploadPdf;
  }

  @NonNull
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrustBadgeGalleryBinding>inflateInternal(inflater, R.layout.activity_trust_badge_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrustBadgeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrustBadgeGalleryBinding>inflateInternal(inflater, R.layout.activity_trust_badge_gallery, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the call goes to the deprecated overload below
   * with a null component.
   */
  public static ActivityTrustBadgeGalleryBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTrustBadgeGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which only fits views of activity_trust_badge_gallery.
    return (ActivityTrustBadgeGalleryBinding)bind(component, view, R.layout.activity_trust_badge_gallery);
  }
}
