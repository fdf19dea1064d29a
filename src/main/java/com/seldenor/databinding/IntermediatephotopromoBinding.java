/*
 * Exposes the six child views of the intermediatephotopromo layout, one AppCompatTextView and five
 * ImageViews, through final fields on one object. Inflating passes the root to bind, which
 * resolves the ids in a set order: addphoto, closeBtn, image1 to image3, then image_photo. On
 * success it returns a binding rooted at a LinearLayout. The first missing id stops the search and
 * is named in a NullPointerException.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class IntermediatephotopromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under this id must be that class or a subclass, or
   * bind fails with ClassCastException; the same id is a plain TextView in
   * IntermediatephotopromonewmemberBinding.
   */
  @NonNull
  public final AppCompatTextView addphoto;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * Private; bind calls it only after all six lookups succeeded.
   */
  private IntermediatephotopromoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addphoto, @NonNull ImageView closeBtn, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imagePhoto) {
    this.rootView = rootView;
    this.addphoto = addphoto;
    this.closeBtn = closeBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imagePhoto = imagePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermediatephotopromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermediatephotopromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intermediatephotopromo, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermediatephotopromoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Example: if image1 and image2 are present but image3 is absent, id is R.id.image3 when the
    // break fires, so image_photo is never looked up and the message names image3.
    missingId: {
      id = R.id.addphoto;
      AppCompatTextView addphoto = ViewBindings.findChildViewById(rootView, id);
      if (addphoto == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IntermediatephotopromoBinding((LinearLayout) rootView, addphoto, closeBtn, image1,
          image2, image3, imagePhoto);
    }
    // getResourceName gives the package:type/name form that the message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
