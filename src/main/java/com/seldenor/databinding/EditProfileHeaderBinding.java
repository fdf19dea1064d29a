/*
 * Binds the views of the edit_profile_header layout to typed, final fields, following the same
 * inflate-then-bind path. bind casts the root to RelativeLayout and stores it twice, as rootView
 * and as FullProfDetails, then finds the other views by ID. The first ID that is not found ends
 * the lookups, and bind throws a NullPointerException naming it. imgViewPlace is kept as a plain
 * View, so that lookup has no cast.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class EditProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than by ID lookup.
   */
  @NonNull
  public final RelativeLayout FullProfDetails;

  @NonNull
  public final FrameLayout FullProfPhoto;

  @NonNull
  public final ImageView addPhotoUnderValid;

  @NonNull
  public final LinearLayout editProcompLay;

  @NonNull
  public final AppCompatTextView editProfileCompleteTxt;

  /**
   * Typed as View, so any widget placed at this ID binds without a cast.
   */
  @NonNull
  public final View imgViewPlace;

  @NonNull
  public final TextView profilePercentComp;

  @NonNull
  public final ImageView profimage;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView trans;

  private EditProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FullProfDetails, @NonNull FrameLayout FullProfPhoto,
      @NonNull ImageView addPhotoUnderValid, @NonNull LinearLayout editProcompLay,
      @NonNull AppCompatTextView editProfileCompleteTxt, @NonNull View imgViewPlace,
      @NonNull TextView profilePercentComp, @NonNull ImageView profimage,
      @NonNull ProgressBar progressBar2, @NonNull ImageView trans) {
    this.rootView = rootView;
    this.FullProfDetails = FullProfDetails;
    this.FullProfPhoto = FullProfPhoto;
    this.addPhotoUnderValid = addPhotoUnderValid;
    this.editProcompLay = editProcompLay;
    this.editProfileCompleteTxt = editProfileCompleteTxt;
    this.imgViewPlace = imgViewPlace;
    this.profilePercentComp = profilePercentComp;
    this.profimage = profimage;
    this.progressBar2 = progressBar2;
    this.trans = trans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.edit_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing ID breaks out with id naming it; the return inside runs only after every lookup
    // succeeds.
    missingId: {
      // This step does no lookup and so cannot break out; it throws ClassCastException only when
      // the root is not a RelativeLayout.
      RelativeLayout FullProfDetails = (RelativeLayout) rootView;

      id = R.id.FullProfPhoto;
      FrameLayout FullProfPhoto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (FullProfPhoto == null) {
        break missingId;
      }

      id = R.id.add_photo_under_valid;
      ImageView addPhotoUnderValid = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoUnderValid == null) {
        break missingId;
      }

      id = R.id.edit_procomp_lay;
      LinearLayout editProcompLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editProcompLay == null) {
        break missingId;
      }

      id = R.id.edit_profile_complete_txt;
      AppCompatTextView editProfileCompleteTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (editProfileCompleteTxt == null) {
        break missingId;
      }

      id = R.id.img_view_place;
      // Kept uncast, so only a missing view can fail this step.
      View imgViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlace == null) {
        break missingId;
      }

      id = R.id.profile_percent_comp;
      TextView profilePercentComp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profilePercentComp == null) {
        break missingId;
      }

      id = R.id.profimage;
      ImageView profimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profimage == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      return new EditProfileHeaderBinding((RelativeLayout) rootView, FullProfDetails,
          FullProfPhoto, addPhotoUnderValid, editProcompLay, editProfileCompleteTxt, imgViewPlace,
          profilePercentComp, profimage, progressBar2, trans);
    }
    // For example, a missing trans view yields a message ending in ":id/trans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
