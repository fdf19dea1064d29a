/*
 * View binding for the promocard layout, whose root LinearLayout is also exposed as
 * linearSearchImgPromocard, beside a CardView container and an ImageView found by id. inflate
 * creates the tree with attachment deferred, adds it to the parent only if asked, then calls bind.
 * bind takes the root first, looks up the two children in order, and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PromocardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearchImgPromocard;

  @NonNull
  public final CardView searchCardContainer;

  @NonNull
  public final ImageView searchImgPromo;

  private PromocardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSearchImgPromocard, @NonNull CardView searchCardContainer,
      @NonNull ImageView searchImgPromo) {
    this.rootView = rootView;
    this.linearSearchImgPromocard = linearSearchImgPromocard;
    this.searchCardContainer = searchCardContainer;
    this.searchImgPromo = searchImgPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.promocard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this view, so no lookup is made and no id is recorded. The cast runs before
      // any check, so a non-LinearLayout root fails with ClassCastException rather than with the
      // missing-view message.
      LinearLayout linearSearchImgPromocard = (LinearLayout) rootView;

      id = R.id.search_card_container;
      CardView searchCardContainer = ViewBindings.findChildViewById(rootView, R.id.search_card_container);
      if (searchCardContainer == null) {
        break missingId;
      }

      id = R.id.search_img_promo;
      // Only reached once the card container was found, so a layout missing both views reports
      // search_card_container.
      ImageView searchImgPromo = ViewBindings.findChildViewById(rootView, R.id.search_img_promo);
      if (searchImgPromo == null) {
        break missingId;
      }

      // rootView and linearSearchImgPromocard are the same object, passed twice.
      return new PromocardBinding((LinearLayout) rootView, linearSearchImgPromocard,
          searchCardContainer, searchImgPromo);
    }
    // getResourceName turns the recorded numeric id into a package:type/name string for the
    // message; only the last id set before the break is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
