/*
 * View binding for the crop screen layout. inflate builds the view tree without attaching it, adds
 * it to the parent only on request, and hands the root to bind. bind looks up the done button, the
 * crop view and the toolbar child by id, and wraps the toolbar in its own MyToolbarBinding. If all
 * three are found, bind returns a binding that keeps final references to them. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.seldenor.cropper.CropImageView;

import androidx.viewbinding.ViewBindings;

public final class CropActivityCropBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final MyToolbarBinding toolbar;

  private CropActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull CropImageView cropImage, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cropImage = cropImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates detached, with no parent to supply layout params; the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root equal to
    // the layout's own root rather than the parent; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.crop__activity_crop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityCropBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.crop_image;
      CropImageView cropImage = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      // This id is read from com.seldenor.R, not this package's R, so the root needs a child
      // carrying that exact id.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing required view inside the toolbar layout fails in MyToolbarBinding.bind, not in
      // the lookups here.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout; any other root raises
      // ClassCastException.
      return new CropActivityCropBinding((RelativeLayout) rootView, btnDone, cropImage,
          binding_toolbar);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, if
    // crop_image is absent the message names it and the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
