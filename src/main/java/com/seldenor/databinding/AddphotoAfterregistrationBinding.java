/*
 * Binds the addphoto_afterregistration layout, a LinearLayout root holding a toolbar, a photo
 * RecyclerView, image and text views and several containers. inflate creates the view tree and
 * passes its root to bind. bind looks up each required child in a fixed order and returns a
 * binding only when all of them exist; otherwise it throws with the resource name of the first
 * missing one. The fields are final, so a binding always reflects the one view tree it was built
 * from.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class AddphotoAfterregistrationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPhotoPageContainer;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must use that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final Toolbar addphototoolbar;

  @NonNull
  public final ImageView ivFemalesafety;

  @NonNull
  public final ImageView otherFolders;

  @NonNull
  public final TextView otherFolderst;

  @NonNull
  public final LinearLayout otherOptionsContainer;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final LinearLayout photoContainer;

  /**
   * bind only finds this list and sets no adapter or layout manager, so that setup is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView seeAllPhotos;

  @NonNull
  public final LinearLayout showfolders;

  @NonNull
  public final ImageView takePicture;

  @NonNull
  public final TextView takePicturet;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView uploadSelectedPic;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument was found
   * and is non-null.
   */
  private AddphotoAfterregistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhotoPageContainer, @NonNull Toolbar addphototoolbar,
      @NonNull ImageView ivFemalesafety, @NonNull ImageView otherFolders,
      @NonNull TextView otherFolderst, @NonNull LinearLayout otherOptionsContainer,
      @NonNull LinearLayout pageLayout, @NonNull LinearLayout photoContainer,
      @NonNull RecyclerView photoRecyclerView, @NonNull TextView promoText,
      @NonNull TextView seeAllPhotos, @NonNull LinearLayout showfolders,
      @NonNull ImageView takePicture, @NonNull TextView takePicturet,
      @NonNull TextView toolbarTitle, @NonNull TextView uploadSelectedPic) {
    this.rootView = rootView;
    this.addPhotoPageContainer = addPhotoPageContainer;
    this.addphototoolbar = addphototoolbar;
    this.ivFemalesafety = ivFemalesafety;
    this.otherFolders = otherFolders;
    this.otherFolderst = otherFolderst;
    this.otherOptionsContainer = otherOptionsContainer;
    this.pageLayout = pageLayout;
    this.photoContainer = photoContainer;
    this.photoRecyclerView = photoRecyclerView;
    this.promoText = promoText;
    this.seeAllPhotos = seeAllPhotos;
    this.showfolders = showfolders;
    this.takePicture = takePicture;
    this.takePicturet = takePicturet;
    this.toolbarTitle = toolbarTitle;
    this.uploadSelectedPic = uploadSelectedPic;
  }

  /**
   * Returns the LinearLayout root to hand to setContentView or to a container.
   */
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root starts without container layout
   * params.
   */
  @NonNull
  public static AddphotoAfterregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddphotoAfterregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, which makes the inflater return the layout root
    // itself while still taking layout params from parent.
    View root = inflater.inflate(R.layout.addphoto_afterregistration, parent, false);
    // A true flag requires a non-null parent, since the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddphotoAfterregistrationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // Each lookup that succeeds falls through to the next, and the return exits the method. A
    // break skips to the error path with id still set to the child that failed.
    missingId: {
      // Checked first, so if this container is missing the error names it even when later children
      // are missing too.
      id = R.id.add_photo_page_container;
      LinearLayout addPhotoPageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoPageContainer == null) {
        break missingId;
      }

      id = R.id.addphototoolbar;
      // A view with this ID of a different class fails the cast with ClassCastException rather
      // than the missing-view error.
      Toolbar addphototoolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (addphototoolbar == null) {
        break missingId;
      }

      id = R.id.iv_femalesafety;
      ImageView ivFemalesafety = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFemalesafety == null) {
        break missingId;
      }

      id = R.id.other_folders;
      ImageView otherFolders = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherFolders == null) {
        break missingId;
      }

      id = R.id.other_folderst;
      TextView otherFolderst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherFolderst == null) {
        break missingId;
      }

      id = R.id.other_options_container;
      LinearLayout otherOptionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsContainer == null) {
        break missingId;
      }

      id = R.id.page_layout;
      LinearLayout pageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.photo_container;
      LinearLayout photoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_recycler_view;
      RecyclerView photoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.see_all_photos;
      TextView seeAllPhotos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllPhotos == null) {
        break missingId;
      }

      id = R.id.showfolders;
      LinearLayout showfolders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showfolders == null) {
        break missingId;
      }

      id = R.id.take_picture;
      ImageView takePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.take_picturet;
      TextView takePicturet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takePicturet == null) {
        break missingId;
      }

      // This ID is taken from com.seldenor.R, not com.seldenor.R. The child must
      // carry that exact value to be found.
      id = com.seldenor.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.upload_selected_pic;
      TextView uploadSelectedPic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectedPic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all the child lookups, so a root of the wrong
      // type is reported only once every child has been found.
      return new AddphotoAfterregistrationBinding((LinearLayout) rootView, addPhotoPageContainer,
          addphototoolbar, ivFemalesafety, otherFolders, otherFolderst, otherOptionsContainer,
          pageLayout, photoContainer, photoRecyclerView, promoText, seeAllPhotos, showfolders,
          takePicture, takePicturet, toolbarTitle, uploadSelectedPic);
    }
    // id still holds the value of the failed lookup, so the message names exactly the child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
