/*
 * Holds the two views of the contact_filter_banner layout: a LinearLayout root with a confirm
 * button and a promo image. inflate always inflates detached, optionally adds the root to the
 * parent, and then hands it to bind. bind looks up both children by id and throws, naming the
 * first one that is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ContactFilterBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final ImageView imgPromo;

  private ContactFilterBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView confirmBtn, @NonNull ImageView imgPromo) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.imgPromo = imgPromo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFilterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFilterBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.contact_filter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFilterBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // confirm_btn is checked before img_promo, so when both are absent the error names
    // confirm_btn.
    missingId: {
      id = R.id.confirm_btn;
      AppCompatTextView confirmBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ContactFilterBannerBinding((LinearLayout) rootView, confirmBtn, imgPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
