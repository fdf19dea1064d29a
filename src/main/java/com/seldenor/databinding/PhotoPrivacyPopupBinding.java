/*
 * Binds the five children of the photo_privacy_popup layout to typed final fields. The inflate
 * methods build that layout and pass its root to bind. bind finds each child by id and builds the
 * binding only when none is missing, otherwise it throws with the missing id's name. The root must
 * be a LinearLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PhotoPrivacyPopupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFemalesafety;

  @NonNull
  public final TextView tvfmcnctah;

  @NonNull
  public final TextView tvfmcnctav;

  @NonNull
  public final TextView tvfmcnt;

  @NonNull
  public final TextView tvfmh;

  private PhotoPrivacyPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFemalesafety, @NonNull TextView tvfmcnctah, @NonNull TextView tvfmcnctav,
      @NonNull TextView tvfmcnt, @NonNull TextView tvfmh) {
    this.rootView = rootView;
    this.ivFemalesafety = ivFemalesafety;
    this.tvfmcnctah = tvfmcnctah;
    this.tvfmcnctav = tvfmcnctav;
    this.tvfmcnt = tvfmcnt;
    this.tvfmh = tvfmh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPrivacyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static PhotoPrivacyPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_privacy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all five ids under rootView, and rootView must be a LinearLayout. A missing child ends
   * the lookups at once, so the views after it are never searched.
   */
  @NonNull
  public static PhotoPrivacyPopupBinding bind(@NonNull View rootView) {
    // Views are looked up one by one; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed.
      id = R.id.iv_femalesafety;
      ImageView ivFemalesafety = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_femalesafety);
      if (ivFemalesafety == null) {
        break missingId;
      }

      id = R.id.tvfmcnctah;
      TextView tvfmcnctah = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvfmcnctah);
      if (tvfmcnctah == null) {
        break missingId;
      }

      id = R.id.tvfmcnctav;
      TextView tvfmcnctav = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvfmcnctav);
      if (tvfmcnctav == null) {
        break missingId;
      }

      id = R.id.tvfmcnt;
      TextView tvfmcnt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvfmcnt);
      if (tvfmcnt == null) {
        break missingId;
      }

      id = R.id.tvfmh;
      TextView tvfmh = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvfmh);
      if (tvfmh == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast of rootView can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new PhotoPrivacyPopupBinding((LinearLayout) rootView, ivFemalesafety, tvfmcnctah,
          tvfmcnctav, tvfmcnt, tvfmh);
    }
    // Example: if tvfmcnt is missing, the message ends with a full name of the form
    // package:id/tvfmcnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
