/*
 * Declares the preview image view, the title text view and the bindable view model of the
 * full-screen image layout, and provides static inflate and bind methods for
 * activity_full_screen_image. The subclass supplies both views through the constructor and
 * implements setViewModel. getViewModel returns whatever was last stored in mViewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustFullScreenImageViewModel;

public abstract class ActivityFullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView viewTitle;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected TrustFullScreenImageViewModel mViewModel;

  /**
   * Both views are stored as given, and the local field count goes to the parent.
   */
  protected ActivityFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview,
      TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.viewTitle = viewTitle;
  }

  /**
   * The subclass decides how a new model, or null, reaches the two views.
   */
  public abstract void setViewModel(@Nullable TrustFullScreenImageViewModel viewModel);

  @Nullable
  public TrustFullScreenImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityFullScreenImageBinding>inflateInternal(inflater, R.layout.activity_full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityFullScreenImageBinding>inflateInternal(inflater, R.layout.activity_full_screen_image, null, false, component);
  }

  public static ActivityFullScreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_full_screen_image.
    return (ActivityFullScreenImageBinding)bind(component, view, R.layout.activity_full_screen_image);
  }
}
