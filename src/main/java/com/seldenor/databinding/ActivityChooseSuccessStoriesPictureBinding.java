/*
 * Wraps the success-stories picture layout in the same way as the profile-picture binding, with a
 * smaller set of views. inflate builds the tree from
 * R.layout.activity_choose_success_stories_picture and hands the root to bind. bind looks up eight
 * views in a fixed order, the last being the toolbar, which becomes a nested MyToolbarBinding. It
 * stores them in final fields only when all are found; otherwise it throws for the first missing
 * one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityChooseSuccessStoriesPictureBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView chooseProfPic;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout messagetxt;

  @NonNull
  public final ViewFlipper mviewfliper;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityChooseSuccessStoriesPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView chooseProfPic, @NonNull GridView gridGallery, @NonNull ImageView imgNoMedia,
      @NonNull LinearLayout messagetxt, @NonNull ViewFlipper mviewfliper,
      @NonNull ImageView tempImage, @NonNull TextView textView, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chooseProfPic = chooseProfPic;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.messagetxt = messagetxt;
    this.mviewfliper = mviewfliper;
    this.tempImage = tempImage;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSuccessStoriesPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSuccessStoriesPictureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params, but the inflater never attaches the
    // root. That happens only through addView when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_success_stories_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSuccessStoriesPictureBinding bind(@NonNull View rootView) {
    // Keeps the most recently tried id so that the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.choose_prof_pic;
      // The search covers descendants of rootView but not rootView itself. A view found under this
      // id must be a GridView, or the assignment throws a ClassCastException.
      GridView chooseProfPic = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfPic == null) {
        break missingId;
      }

      id = R.id.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.messagetxt;
      LinearLayout messagetxt = ViewBindings.findChildViewById(rootView, id);
      if (messagetxt == null) {
        break missingId;
      }

      id = R.id.mviewfliper;
      ViewFlipper mviewfliper = ViewBindings.findChildViewById(rootView, id);
      if (mviewfliper == null) {
        break missingId;
      }

      id = R.id.temp_image;
      ImageView tempImage = ViewBindings.findChildViewById(rootView, id);
      if (tempImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The toolbar id comes from com.seldenor.R. MyToolbarBinding.bind then checks the
      // toolbar's own children and can fail on its own.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws a
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityChooseSuccessStoriesPictureBinding((RelativeLayout) rootView,
          chooseProfPic, gridGallery, imgNoMedia, messagetxt, mviewfliper, tempImage, textView,
          binding_toolbar);
    }
    // Example: if gridGallery is absent, id still holds R.id.gridGallery. The NullPointerException
    // message then carries that id's resource name, and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
