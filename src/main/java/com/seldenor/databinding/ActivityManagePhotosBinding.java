/*
 * Holds typed references to the views of the activity_manage_photos layout, which has a
 * LinearLayout at its root. Both inflate methods inflate that layout and pass the result to bind.
 * bind searches for twenty-five required child views by ID in a fixed order and wraps the toolbar
 * entry in a nested MyToolbarBinding. The first search that returns null ends the process with an
 * exception naming that ID. No public field refers to the root; it is reachable only through
 * getRoot.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

/**
 * A built instance exists only when all twenty-five searches succeeded, because bind is the sole
 * caller of the private constructor.
 */
public final class ActivityManagePhotosBinding {
  /**
   * Not found by search; it is the view given to bind, cast to LinearLayout only when the instance
   * is constructed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cnslAddVideoBanner;

  @NonNull
  public final ImageView enlargepic;

  @NonNull
  public final RelativeLayout errorLyt;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final FrameLayout flWepApps;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivFemalesafety;

  @NonNull
  public final AppCompatImageView ivTitlePhoto;

  @NonNull
  public final AppCompatImageView ivTitleVideo;

  /**
   * Declared as plain View, so any view class under this ID is accepted and only its presence is
   * checked; lineVideo is handled the same way.
   */
  @NonNull
  public final View linePhoto;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final GridView managePhotoGrid;

  @NonNull
  public final ViewFlipper managePhotoViewflipper;

  @NonNull
  public final LinearLayout messagetxt;

  @NonNull
  public final TextView noPhotoError;

  @NonNull
  public final ImageView profilePicCurrent;

  @NonNull
  public final RelativeLayout rlManagePhotos;

  @NonNull
  public final RelativeLayout rlManageVideo;

  @NonNull
  public final AppCompatTextView textViewAge;

  @NonNull
  public final AppCompatTextView textViewName;

  /**
   * Nested binding made from the view found under the toolbar ID, giving access to that view's own
   * children.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView totalPhotoCount;

  @NonNull
  public final AppCompatTextView tvTitlePhoto;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  /**
   * Only assigns fields, so bind must pass the views in exactly this parameter order.
   */
  private ActivityManagePhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cnslAddVideoBanner, @NonNull ImageView enlargepic,
      @NonNull RelativeLayout errorLyt, @NonNull FloatingActionButton fabButton,
      @NonNull FrameLayout flWepApps, @NonNull ImageView ivAddVideo,
      @NonNull ImageView ivFemalesafety, @NonNull AppCompatImageView ivTitlePhoto,
      @NonNull AppCompatImageView ivTitleVideo, @NonNull View linePhoto, @NonNull View lineVideo,
      @NonNull LinearLayout llTabs, @NonNull GridView managePhotoGrid,
      @NonNull ViewFlipper managePhotoViewflipper, @NonNull LinearLayout messagetxt,
      @NonNull TextView noPhotoError, @NonNull ImageView profilePicCurrent,
      @NonNull RelativeLayout rlManagePhotos, @NonNull RelativeLayout rlManageVideo,
      @NonNull AppCompatTextView textViewAge, @NonNull AppCompatTextView textViewName,
      @NonNull MyToolbarBinding toolbar, @NonNull AppCompatTextView totalPhotoCount,
      @NonNull AppCompatTextView tvTitlePhoto, @NonNull AppCompatTextView tvTitleVideo) {
    this.rootView = rootView;
    this.cnslAddVideoBanner = cnslAddVideoBanner;
    this.enlargepic = enlargepic;
    this.errorLyt = errorLyt;
    this.fabButton = fabButton;
    this.flWepApps = flWepApps;
    this.ivAddVideo = ivAddVideo;
    this.ivFemalesafety = ivFemalesafety;
    this.ivTitlePhoto = ivTitlePhoto;
    this.ivTitleVideo = ivTitleVideo;
    this.linePhoto = linePhoto;
    this.lineVideo = lineVideo;
    this.llTabs = llTabs;
    this.managePhotoGrid = managePhotoGrid;
    this.managePhotoViewflipper = managePhotoViewflipper;
    this.messagetxt = messagetxt;
    this.noPhotoError = noPhotoError;
    this.profilePicCurrent = profilePicCurrent;
    this.rlManagePhotos = rlManagePhotos;
    this.rlManageVideo = rlManageVideo;
    this.textViewAge = textViewAge;
    this.textViewName = textViewName;
    this.toolbar = toolbar;
    this.totalPhotoCount = totalPhotoCount;
    this.tvTitlePhoto = tvTitlePhoto;
    this.tvTitleVideo = tvTitleVideo;
  }

  /**
   * Returns the LinearLayout root that was inflated or handed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for building layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params; attachToRoot stays
    // false and the view is added by hand. Setting attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end here, so a layout lacking any required ID fails during inflation
    // with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityManagePhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The first null search breaks out of this labeled block, so at most one ID is reported. For
    // example, if fab_button and tvTitleVideo were both absent, the break at fab_button fires
    // first and the message names only fab_button.
    missingId: {
      id = R.id.cnslAddVideoBanner;
      // findChildViewById looks only among the descendants of rootView and casts its generic
      // result to the declared type. A view with this ID but a different class therefore throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout cnslAddVideoBanner = ViewBindings.findChildViewById(rootView, R.id.cnslAddVideoBanner);
      if (cnslAddVideoBanner == null) {
        break missingId;
      }

      id = R.id.enlargepic;
      ImageView enlargepic = ViewBindings.findChildViewById(rootView, R.id.enlargepic);
      if (enlargepic == null) {
        break missingId;
      }

      id = R.id.error_lyt;
      RelativeLayout errorLyt = ViewBindings.findChildViewById(rootView, R.id.error_lyt);
      if (errorLyt == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, R.id.fab_button);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.flWepApps;
      FrameLayout flWepApps = ViewBindings.findChildViewById(rootView, R.id.flWepApps);
      if (flWepApps == null) {
        break missingId;
      }

      id = R.id.ivAddVideo;
      ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, R.id.ivAddVideo);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_femalesafety;
      ImageView ivFemalesafety = ViewBindings.findChildViewById(rootView, R.id.iv_femalesafety);
      if (ivFemalesafety == null) {
        break missingId;
      }

      id = R.id.ivTitlePhoto;
      AppCompatImageView ivTitlePhoto = ViewBindings.findChildViewById(rootView, R.id.ivTitlePhoto);
      if (ivTitlePhoto == null) {
        break missingId;
      }

      id = R.id.ivTitleVideo;
      AppCompatImageView ivTitleVideo = ViewBindings.findChildViewById(rootView, R.id.ivTitleVideo);
      if (ivTitleVideo == null) {
        break missingId;
      }

      id = R.id.linePhoto;
      View linePhoto = ViewBindings.findChildViewById(rootView, R.id.linePhoto);
      if (linePhoto == null) {
        break missingId;
      }

      id = R.id.lineVideo;
      View lineVideo = ViewBindings.findChildViewById(rootView, R.id.lineVideo);
      if (lineVideo == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, R.id.llTabs);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.manage_photo_grid;
      GridView managePhotoGrid = ViewBindings.findChildViewById(rootView, R.id.manage_photo_grid);
      if (managePhotoGrid == null) {
        break missingId;
      }

      id = R.id.manage_photo_viewflipper;
      ViewFlipper managePhotoViewflipper = ViewBindings.findChildViewById(rootView, R.id.manage_photo_viewflipper);
      if (managePhotoViewflipper == null) {
        break missingId;
      }

      id = R.id.messagetxt;
      LinearLayout messagetxt = ViewBindings.findChildViewById(rootView, R.id.messagetxt);
      if (messagetxt == null) {
        break missingId;
      }

      id = R.id.no_photo_error;
      TextView noPhotoError = ViewBindings.findChildViewById(rootView, R.id.no_photo_error);
      if (noPhotoError == null) {
        break missingId;
      }

      id = R.id.profilePic_current;
      ImageView profilePicCurrent = ViewBindings.findChildViewById(rootView, R.id.profilePic_current);
      if (profilePicCurrent == null) {
        break missingId;
      }

      id = R.id.rlManagePhotos;
      RelativeLayout rlManagePhotos = ViewBindings.findChildViewById(rootView, R.id.rlManagePhotos);
      if (rlManagePhotos == null) {
        break missingId;
      }

      id = R.id.rlManageVideo;
      RelativeLayout rlManageVideo = ViewBindings.findChildViewById(rootView, R.id.rlManageVideo);
      if (rlManageVideo == null) {
        break missingId;
      }

      id = R.id.textViewAge;
      AppCompatTextView textViewAge = ViewBindings.findChildViewById(rootView, R.id.textViewAge);
      if (textViewAge == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      // This ID comes from com.seldenor.R. The stored id and the lookup share the constant,
      // so the error names the resource that was searched.
      id = com.seldenor.R.id.toolbar;
      View view_toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (view_toolbar == null) {
        break missingId;
      }
      // The nested binding is built before total_photo_count is searched. A missing
      // total_photo_count is therefore reported only after the toolbar bind has already run.
      MyToolbarBinding toolbar = MyToolbarBinding.bind(view_toolbar);

      id = R.id.total_photo_count;
      AppCompatTextView totalPhotoCount = ViewBindings.findChildViewById(rootView, R.id.total_photo_count);
      if (totalPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoto;
      AppCompatTextView tvTitlePhoto = ViewBindings.findChildViewById(rootView, R.id.tvTitlePhoto);
      if (tvTitlePhoto == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, R.id.tvTitleVideo);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout passes every search and
      // then throws ClassCastException instead of the missing-view exception.
      return new ActivityManagePhotosBinding((LinearLayout) rootView, cnslAddVideoBanner, enlargepic,
          errorLyt, fabButton, flWepApps, ivAddVideo, ivFemalesafety, ivTitlePhoto, ivTitleVideo,
          linePhoto, lineVideo, llTabs, managePhotoGrid, managePhotoViewflipper, messagetxt,
          noPhotoError, profilePicCurrent, rlManagePhotos, rlManageVideo, textViewAge, textViewName,
          toolbar, totalPhotoCount, tvTitlePhoto, tvTitleVideo);
    }
    // Runs only after a break, with id still holding the constant whose search returned null;
    // getResourceName converts it to a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps callers from ever receiving a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
