/*
 * Wraps the profile-picture chooser layout. The inflate methods build the view tree from
 * R.layout.activity_choose_profile_picture and pass its root to bind. bind looks up fifteen views
 * by id and stores them, with the root, in final public fields, so callers can reach widgets
 * without their own lookups. The toolbar is kept as a nested MyToolbarBinding rather than a plain
 * view. A binding exists only when every lookup succeeded, so no field is null after construction.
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

public final class ActivityChooseProfilePictureBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView chooseProfPic;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contenttxt;

  @NonNull
  public final TextView ctatxt;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout messagetxt;

  @NonNull
  public final ViewFlipper mviewfliper;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final ImageView tempImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titletxt;

  /**
   * A nested binding made by MyToolbarBinding.bind from the view with the toolbar id, not the View
   * itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout uploadTxt;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already found and checked
   * for null.
   */
  private ActivityChooseProfilePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView chooseProfPic, @NonNull ImageView close, @NonNull TextView contenttxt,
      @NonNull TextView ctatxt, @NonNull GridView gridGallery, @NonNull ImageView imgNoMedia,
      @NonNull LinearLayout messagetxt, @NonNull ViewFlipper mviewfliper,
      @NonNull LinearLayout successLayout, @NonNull ImageView tempImage, @NonNull TextView textView,
      @NonNull TextView titletxt, @NonNull MyToolbarBinding toolbar,
      @NonNull RelativeLayout uploadTxt, @NonNull View view) {
    this.rootView = rootView;
    this.chooseProfPic = chooseProfPic;
    this.close = close;
    this.contenttxt = contenttxt;
    this.ctatxt = ctatxt;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.messagetxt = messagetxt;
    this.mviewfliper = mviewfliper;
    this.successLayout = successLayout;
    this.tempImage = tempImage;
    this.textView = textView;
    this.titletxt = titletxt;
    this.toolbar = toolbar;
    this.uploadTxt = uploadTxt;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the result will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here. Passing the parent lets the inflater build layout params for
    // the root, while the addView below does any attaching. With attachToParent true and a null
    // parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProfilePictureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id just looked
    // up, which the error message then names.
    int id;
    missingId: {
      id = R.id.choose_prof_pic;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result type is inferred from the variable, so a view with this id but another class
      // fails with a ClassCastException.
      GridView chooseProfPic = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfPic == null) {
        // break jumps past the return to the throw below, so later lookups are not tried.
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contenttxt;
      TextView contenttxt = ViewBindings.findChildViewById(rootView, id);
      if (contenttxt == null) {
        break missingId;
      }

      id = R.id.ctatxt;
      TextView ctatxt = ViewBindings.findChildViewById(rootView, id);
      if (ctatxt == null) {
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

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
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

      id = R.id.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      // This id is taken from com.seldenor.R, not this package's R, so the layout must hold
      // a view with that id. The included toolbar's own children are then checked by
      // MyToolbarBinding.bind.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.uploadTxt;
      RelativeLayout uploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, which is what lets every field be marked
      // NonNull.
      return new ActivityChooseProfilePictureBinding((RelativeLayout) rootView, chooseProfPic,
          close, contenttxt, ctatxt, gridGallery, imgNoMedia, messagetxt, mviewfliper,
          successLayout, tempImage, textView, titletxt, binding_toolbar, uploadTxt, view);
    }
    // Example: if choose_prof_pic is found but close is not, id is R.id.close here. The message
    // then ends with that id's full resource name, and only this first missing view is reported
    // even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
