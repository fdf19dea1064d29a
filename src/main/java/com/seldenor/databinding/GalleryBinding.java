/*
 * Holds typed references to the views of the gallery layout so callers reach them without repeated
 * lookups. A caller either uses an inflate overload, and both overloads end in bind, or passes an
 * already inflated view straight to bind. bind resolves every required child by id and stops at
 * the first missing one with a NullPointerException that names it. The toolbar child is wrapped in
 * its own MyToolbarBinding, and all fields are final once bind returns.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class GalleryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGalleryOk;

  @NonNull
  public final ViewFlipper fragmentCreateGalleryFlipper;

  @NonNull
  public final GridView fragmentCreateGalleryListview;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * Nested binding over the toolbar view, built in bind by MyToolbarBinding.bind rather than held
   * as a plain view.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull Button btnGalleryOk,
      @NonNull ViewFlipper fragmentCreateGalleryFlipper,
      @NonNull GridView fragmentCreateGalleryListview, @NonNull GridView gridGallery,
      @NonNull ImageView imgNoMedia, @NonNull LinearLayout llBottomContainer,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnGalleryOk = btnGalleryOk;
    this.fragmentCreateGalleryFlipper = fragmentCreateGalleryFlipper;
    this.fragmentCreateGalleryListview = fragmentCreateGalleryListview;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.llBottomContainer = llBottomContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attaching is always done
    // below instead. That way the inflater returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Reaching the return at the end means all seven views were found.
    missingId: {
      id = R.id.btnGalleryOk;
      Button btnGalleryOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryOk == null) {
        break missingId;
      }

      id = R.id.fragment_create_gallery_flipper;
      ViewFlipper fragmentCreateGalleryFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateGalleryFlipper == null) {
        break missingId;
      }

      id = R.id.fragment_create_gallery_listview;
      GridView fragmentCreateGalleryListview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateGalleryListview == null) {
        break missingId;
      }

      id = R.id.gridGallery;
      GridView gridGallery = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      // Found as a plain View and then handed to MyToolbarBinding.bind, which binds the toolbar's
      // own children.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new GalleryBinding((LinearLayout) rootView, btnGalleryOk, fragmentCreateGalleryFlipper,
          fragmentCreateGalleryListview, gridGallery, imgNoMedia, llBottomContainer,
          binding_toolbar);
    }
    // Converts the numeric id back to its resource name, in the package:id/name form, for the
    // message. For example, if imgNoMedia is absent, the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
