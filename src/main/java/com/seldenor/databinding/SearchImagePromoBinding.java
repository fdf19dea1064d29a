/*
 * Binds the search_image_promo layout, a FrameLayout root holding two ImageViews found by id.
 * inflate builds the tree and passes it to bind. bind finds both images and then exposes the root
 * both as the private root and as the public imgPromoLayout field, or throws, naming the first
 * missing image.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchImagePromoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPromo;

  /**
   * Same object as rootView, taken from the root itself rather than looked up.
   */
  @NonNull
  public final FrameLayout imgPromoLayout;

  private SearchImagePromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPromo, @NonNull FrameLayout imgPromoLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPromo = imgPromo;
    this.imgPromoLayout = imgPromoLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchImagePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchImagePromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the FrameLayout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.search_image_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchImagePromoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Only img_close and img_promo are looked up. The first null from
    // ViewBindings.findChildViewById ends the block, and that id is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a FrameLayout but holds both images fails
      // here with a ClassCastException.
      FrameLayout imgPromoLayout = (FrameLayout) rootView;

      return new SearchImagePromoBinding((FrameLayout) rootView, imgClose, imgPromo,
          imgPromoLayout);
    }
    // Reached only by a break, so id is either img_close or img_promo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
