/*
 * Wraps the gallery item layout: a FrameLayout root holding a SquareImageView, a multi-select
 * checkbox and a plain View called selectedView. Both inflate overloads route through bind, which
 * resolves the three children by id and throws a NullPointerException naming the first one it
 * cannot find. The root is exposed twice, through getRoot and as photoUploadLinear.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.seldenor.R;
import com.seldenor.photo.SquareImageView;

import androidx.viewbinding.ViewBindings;

public final class GalleryItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView imgQueue;

  @NonNull
  public final AppCompatCheckBox imgQueueMultiSelected;

  /**
   * The same object as rootView. bind assigns it from the root itself rather than through an id
   * lookup.
   */
  @NonNull
  public final FrameLayout photoUploadLinear;

  /**
   * Typed only as View, because bind does not cast it.
   */
  @NonNull
  public final View selectedView;

  private GalleryItemBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView imgQueue,
      @NonNull AppCompatCheckBox imgQueueMultiSelected,
      @NonNull FrameLayout photoUploadLinear, @NonNull View selectedView) {
    this.rootView = rootView;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
    this.photoUploadLinear = photoUploadLinear;
    this.selectedView = selectedView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater always returns the item's own root for
    // bind.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks here with id set to the missing view's id, which the code after the
    // block turns into a name.
    missingId: {
      id = R.id.imgQueue;
      SquareImageView imgQueue = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      id = R.id.imgQueueMultiSelected;
      AppCompatCheckBox imgQueueMultiSelected = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (imgQueueMultiSelected == null) {
        break missingId;
      }

      // The root carries this id, so it is taken directly instead of searched for. This cast, like
      // the one in the constructor call, throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout photoUploadLinear = (FrameLayout) rootView;

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new GalleryItemBinding((FrameLayout) rootView, imgQueue, imgQueueMultiSelected,
          photoUploadLinear, selectedView);
    }
    // For example, a layout without imgQueueMultiSelected fails after imgQueue has been found, and
    // the message names imgQueueMultiSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
