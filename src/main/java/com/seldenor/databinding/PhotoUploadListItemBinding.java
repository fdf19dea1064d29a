/*
 * Binds the six children of the photo_upload_list_item layout to typed final fields. The inflate
 * methods build one copy of that layout and pass its root to bind. bind looks each child up by id,
 * and if one is missing it throws with that id's resource name instead of returning a binding.
 * Each call yields a new binding tied to the single tree it was given.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PhotoUploadListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel1;

  @NonNull
  public final TextView failed;

  @NonNull
  public final ImageView imgOpacity;

  @NonNull
  public final ImageView imgQueuePhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvImgName;

  private PhotoUploadListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel1,
      @NonNull TextView failed, @NonNull ImageView imgOpacity, @NonNull ImageView imgQueuePhoto,
      @NonNull ProgressBar progressBar, @NonNull TextView tvImgName) {
    this.rootView = rootView;
    this.cancel1 = cancel1;
    this.failed = failed;
    this.imgOpacity = imgOpacity;
    this.imgQueuePhoto = imgQueuePhoto;
    this.progressBar = progressBar;
    this.tvImgName = tvImgName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false but parent is given, the parent only supplies layout params. When
   * it is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PhotoUploadListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_upload_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all six ids exist under rootView and rootView is a LinearLayout. Lookups run
   * in field order, so the first missing id in that order is the one reported.
   */
  @NonNull
  public static PhotoUploadListItemBinding bind(@NonNull View rootView) {
    // Views are looked up one by one; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set, which skips the constructor call
    // and reaches the throw.
    missingId: {
      id = R.id.cancel1;
      ImageView cancel1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancel1);
      if (cancel1 == null) {
        break missingId;
      }

      id = R.id.failed;
      TextView failed = (TextView) ViewBindings.findChildViewById(rootView, R.id.failed);
      if (failed == null) {
        break missingId;
      }

      id = R.id.imgOpacity;
      ImageView imgOpacity = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgOpacity);
      if (imgOpacity == null) {
        break missingId;
      }

      id = R.id.imgQueue_photo;
      ImageView imgQueuePhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgQueue_photo);
      if (imgQueuePhoto == null) {
        break missingId;
      }

      // The cast assumes this id is declared on a ProgressBar in the layout. Any other type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_img_name;
      TextView tvImgName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_img_name);
      if (tvImgName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so no field of the binding is null.
      return new PhotoUploadListItemBinding((LinearLayout) rootView, cancel1, failed, imgOpacity,
          imgQueuePhoto, progressBar, tvImgName);
    }
    // Example: if tv_img_name is absent, id equals R.id.tv_img_name, and the message ends with a
    // full name of the form package:id/tv_img_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
