/*
 * Wraps the inflated photo_upload_listview layout in an object that holds one typed, final
 * reference for each required child view, so callers read fields instead of repeating lookups.
 * Both inflate overloads end in bind. bind resolves every child id in a fixed order and either
 * builds the instance or throws an exception naming the first id it could not find. The toolbar
 * child is passed on to MyToolbarBinding.bind, so building this binding also depends on that call
 * succeeding. Instances never change after construction and share no state.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PhotoUploadListviewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to RelativeLayout before passing
   * it to the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMore;

  @NonNull
  public final Button addPhotoBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contenttxt;

  @NonNull
  public final TextView ctatxt;

  @NonNull
  public final RecyclerView listGallery;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final Button photoDone;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView titletxt;

  /**
   * Holds the nested binding built from the toolbar child, not the raw View.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final ImageView uploadEmptyPhoto;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PhotoUploadListviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMore,
      @NonNull Button addPhotoBtn, @NonNull ImageView close, @NonNull TextView contenttxt,
      @NonNull TextView ctatxt, @NonNull RecyclerView listGallery, @NonNull LinearLayout llDone,
      @NonNull Button photoDone, @NonNull LinearLayout successLayout, @NonNull TextView titletxt,
      @NonNull MyToolbarBinding toolbar, @NonNull ImageView uploadEmptyPhoto, @NonNull View view) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.addPhotoBtn = addPhotoBtn;
    this.close = close;
    this.contenttxt = contenttxt;
    this.ctatxt = ctatxt;
    this.listGallery = listGallery;
    this.llDone = llDone;
    this.photoDone = photoDone;
    this.successLayout = successLayout;
    this.titletxt = titletxt;
    this.toolbar = toolbar;
    this.uploadEmptyPhoto = uploadEmptyPhoto;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoUploadListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoUploadListviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done by hand below; when attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.photo_upload_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PhotoUploadListviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that was not found.
    int id;
    // Any break jumps past the return to the error path after the block; reaching the return means
    // all thirteen children were found.
    missingId: {
      id = R.id.add_more;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // the result is cast to the declared type.
      TextView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.add_photo_btn;
      Button addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBtn == null) {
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

      id = R.id.listGallery;
      RecyclerView listGallery = ViewBindings.findChildViewById(rootView, id);
      if (listGallery == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.photo_done;
      Button photoDone = ViewBindings.findChildViewById(rootView, id);
      if (photoDone == null) {
        break missingId;
      }

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      // Looked up as a plain View because it is only handed to MyToolbarBinding.bind, not stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before upload_empty_photo and view are checked, so anything MyToolbarBinding.bind
      // throws surfaces before a later missing id can be reported.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.upload_empty_photo;
      ImageView uploadEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-id error.
      return new PhotoUploadListviewBinding((RelativeLayout) rootView, addMore, addPhotoBtn, close,
          contenttxt, ctatxt, listGallery, llDone, photoDone, successLayout, titletxt,
          binding_toolbar, uploadEmptyPhoto, view);
    }
    // For example, if close is absent, id is R.id.close and getResourceName yields a
    // package-qualified name ending in id/close for the message. This local shares its name with
    // the label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
