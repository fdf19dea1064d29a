/*
 * Wraps the vh_trust_badge_album layout, whose only exposed view is the ivPhoto image. Static
 * inflate overloads create a new view tree, and bind overloads attach to an existing one. The
 * non-deprecated overloads forward with a null component to the deprecated ones, which call
 * ViewDataBinding with R.layout.vh_trust_badge_album.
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

public abstract class VhTrustBadgeAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * The subclass resolves ivPhoto from the layout and passes it in, together with a local field
   * count of 0, since it observes nothing.
   */
  public VhTrustBadgeAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public static VhTrustBadgeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Goes to the deprecated two-argument overload, so the result has no parent and is not attached.
   */
  public static VhTrustBadgeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The view must be the root of a vh_trust_badge_album layout, or the cast in the delegate fails.
   */
  public static VhTrustBadgeAlbumBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static VhTrustBadgeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<VhTrustBadgeAlbumBinding>inflateInternal(inflater, R.layout.vh_trust_badge_album, root, attachToRoot, component);
  }

  @Deprecated
  public static VhTrustBadgeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhTrustBadgeAlbumBinding>inflateInternal(inflater, R.layout.vh_trust_badge_album, null, false, component);
  }

  @Deprecated
  public static VhTrustBadgeAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhTrustBadgeAlbumBinding)bind(component, view, R.layout.vh_trust_badge_album);
  }
}
