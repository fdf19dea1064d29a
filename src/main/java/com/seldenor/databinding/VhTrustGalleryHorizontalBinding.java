/*
 * Gives typed access to the ivPreview image of the vh_trust_gallery_horizontal layout. Callers
 * create it either by inflating that layout or by binding a view already inflated from it. Each
 * public overload adds a null component and delegates to a deprecated overload, which calls
 * ViewDataBinding with R.layout.vh_trust_gallery_horizontal. The field is final and set only
 * through the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhTrustGalleryHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  /**
   * The subclass calls this with the ImageView found under R.id.ivPreview and a local field count
   * of 0.
   */
  public VhTrustGalleryHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  public static VhTrustGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only serves as the source of layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VhTrustGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the two-argument overload with an Object component, so the tree is inflated without a
    // parent.
    return inflate(inflater, null);
  }

  public static VhTrustGalleryHorizontalBinding bind(@NonNull View view) {
    // Wraps an existing view, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VhTrustGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhTrustGalleryHorizontalBinding>inflateInternal(inflater, R.layout.vh_trust_gallery_horizontal, root, attachToRoot, component);
  }

  @Deprecated
  public static VhTrustGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach always false here, so the caller adds the returned root
    // to its own container.
    return ViewDataBinding.<VhTrustGalleryHorizontalBinding>inflateInternal(inflater, R.layout.vh_trust_gallery_horizontal, null, false, component);
  }

  @Deprecated
  public static VhTrustGalleryHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from vh_trust_gallery_horizontal.
    return (VhTrustGalleryHorizontalBinding)bind(component, view, R.layout.vh_trust_gallery_horizontal);
  }
}
