/*
 * Exposes the vh_trust_gallery_grid layout through a single public ImageView field, ivPreview, set
 * once by the constructor. The static inflate and bind overloads only forward: the public ones
 * pass a null component to the deprecated ones. Those call ViewDataBinding with
 * R.layout.vh_trust_gallery_grid and cast the result to this type.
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

public abstract class VhTrustGalleryGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  /**
   * The subclass supplies ivPreview from slot 1 of its bindings array and 0 for the local field
   * count.
   */
  public VhTrustGalleryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  public static VhTrustGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VhTrustGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, so the new tree has no parent.
    return inflate(inflater, null);
  }

  public static VhTrustGalleryGridBinding bind(@NonNull View view) {
    // Forwards with a null component. The view must come from vh_trust_gallery_grid for the cast
    // further down to hold.
    return bind(view, null);
  }

  @Deprecated
  public static VhTrustGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhTrustGalleryGridBinding>inflateInternal(inflater, R.layout.vh_trust_gallery_grid, root, attachToRoot, component);
  }

  @Deprecated
  public static VhTrustGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, so only the layout id and component vary.
    return ViewDataBinding.<VhTrustGalleryGridBinding>inflateInternal(inflater, R.layout.vh_trust_gallery_grid, null, false, component);
  }

  @Deprecated
  public static VhTrustGalleryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (VhTrustGalleryGridBinding)bind(component, view, R.layout.vh_trust_gallery_grid);
  }
}
