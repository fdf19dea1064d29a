/*
 * Holds typed references to three views of the vh_trust_gallery layout: an image, a plain View
 * named lvImgBg, and a count text view. New instances come from inflate, which builds the view
 * tree, or from bind, which wraps a tree already built. Both chains end in ViewDataBinding calls
 * keyed on R.layout.vh_trust_gallery, with the component left null unless a deprecated overload is
 * called directly.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhTrustGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed only as View, so callers get just the base view API for it.
   */
  @NonNull
  public final View lvImgBg;

  @NonNull
  public final AppCompatTextView tvTitleCount;

  /**
   * The parameter order is ivPhoto, lvImgBg, tvTitleCount, and the subclass must match it when it
   * pulls views from its bindings array.
   */
  public VhTrustGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, View lvImgBg, AppCompatTextView tvTitleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.lvImgBg = lvImgBg;
    this.tvTitleCount = tvTitleCount;
  }

  public static VhTrustGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static VhTrustGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static VhTrustGalleryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VhTrustGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhTrustGalleryBinding>inflateInternal(inflater, R.layout.vh_trust_gallery, root, attachToRoot, component);
  }

  @Deprecated
  public static VhTrustGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the returned root stands alone, and the caller must
    // add it to a parent.
    return ViewDataBinding.<VhTrustGalleryBinding>inflateInternal(inflater, R.layout.vh_trust_gallery, null, false, component);
  }

  @Deprecated
  public static VhTrustGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding to this type. The view must therefore have been inflated from
    // vh_trust_gallery.
    return (VhTrustGalleryBinding)bind(component, view, R.layout.vh_trust_gallery);
  }
}
