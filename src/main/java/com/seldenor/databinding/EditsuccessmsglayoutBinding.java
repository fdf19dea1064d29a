/*
 * Binds the editsuccessmsglayout tree to seven typed fields: a LinearLayout root with photo prompt
 * texts, photo and close containers, an info text, a status image and a cancel text. bind looks up
 * each child by id in a fixed order and returns the binding only when all seven are found. The
 * first missing child ends the search and is reported by name. The inflate overloads only create
 * the tree and pass its root to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class EditsuccessmsglayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPhotoButton;

  @NonNull
  public final RelativeLayout addPhotoLyt;

  @NonNull
  public final TextView addPhototxt;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView editSuccInfo;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView successCancel;

  private EditsuccessmsglayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPhotoButton, @NonNull RelativeLayout addPhotoLyt,
      @NonNull TextView addPhototxt, @NonNull RelativeLayout closeLayout,
      @NonNull TextView editSuccInfo, @NonNull ImageView statusImg,
      @NonNull TextView successCancel) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoLyt = addPhotoLyt;
    this.addPhototxt = addPhototxt;
    this.closeLayout = closeLayout;
    this.editSuccInfo = editSuccInfo;
    this.statusImg = statusImg;
    this.successCancel = successCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditsuccessmsglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditsuccessmsglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.editsuccessmsglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditsuccessmsglayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the labeled block, it still names
    // the child that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both add_photo_lyt and
      // close_layout are absent, only add_photo_lyt is named in the exception.
      id = R.id.add_photo_button;
      TextView addPhotoButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.add_photo_lyt;
      RelativeLayout addPhotoLyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLyt == null) {
        break missingId;
      }

      id = R.id.addPhototxt;
      TextView addPhototxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPhototxt == null) {
        break missingId;
      }

      id = R.id.close_layout;
      RelativeLayout closeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.edit_succ_info;
      TextView editSuccInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editSuccInfo == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.success_cancel;
      TextView successCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed; any other
      // root type throws ClassCastException at this point.
      return new EditsuccessmsglayoutBinding((LinearLayout) rootView, addPhotoButton, addPhotoLyt,
          addPhototxt, closeLayout, editSuccInfo, statusImg, successCancel);
    }
    // getResourceName turns the integer id into its resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
