/*
 * Declares the typed handles for the image-picker layout: plain views, a recycler view, a text
 * control, and `bottomLayout`, a nested binding for an included sheet. It also holds the view
 * model slot. The static `inflate` and `bind` factories all resolve to the library's
 * `inflateInternal` or `bind` with `activity_image_pick`. The library constructs the concrete
 * subclass, which fills these final fields through the protected constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustImagePickerViewModel;

public abstract class ActivityImagePickBinding extends ViewDataBinding {
  @NonNull
  public final View actionbarBg;

  @NonNull
  public final View backClose;

  /**
   * This field is a binding object rather than a view. The subclass registers it as contained,
   * then forwards invalidation, pending checks, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final BottomSheetGalleryBinding bottomLayout;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final RecyclerView rvStorageGallery;

  @NonNull
  public final AppCompatTextView tvTakePic;

  /**
   * Set through the subclass's `setViewModel` and returned unchanged by `getViewModel`.
   */
  @Bindable
  protected TrustImagePickerViewModel mViewModel;

  /**
   * The arguments are assigned in the same order they are passed, so the subclass must cast each
   * array slot to the matching type.
   */
  protected ActivityImagePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionbarBg,
      View backClose,
      BottomSheetGalleryBinding bottomLayout,
      TextView cameraTitle,
      RecyclerView rvStorageGallery,
      AppCompatTextView tvTakePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBg = actionbarBg;
    this.backClose = backClose;
    this.bottomLayout = bottomLayout;
    this.cameraTitle = cameraTitle;
    this.rvStorageGallery = rvStorageGallery;
    this.tvTakePic = tvTakePic;
  }

  /**
   * Abstract so the concrete binding controls what assigning a view model triggers.
   */
  public abstract void setViewModel(@Nullable TrustImagePickerViewModel viewModel);

  @Nullable
  public TrustImagePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to `DataBindingUtil`'s default component; `attachToRoot` decides whether the new
    // view is added to `root` or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `activity_image_pick` and returns the binding the library created
    // for it.
    return ViewDataBinding.<ActivityImagePickBinding>inflateInternal(inflater, R.layout.activity_image_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<ActivityImagePickBinding>inflateInternal(inflater, R.layout.activity_image_pick, null, false, component);
  }

  public static ActivityImagePickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an `activity_image_pick` inflation.
    return (ActivityImagePickBinding)bind(component, view, R.layout.activity_image_pick);
  }
}
