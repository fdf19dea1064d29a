/*
 * Binds the know_more_am layout, four TextViews and one ImageView inside a RelativeLayout, to
 * final fields. It has the same three views as KnowMoreBinding plus astroValidity and knowMoreBuy,
 * and astroValidity is looked up first. Either inflate overload ends in bind, which returns a full
 * instance or throws a NullPointerException naming the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class KnowMoreAmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Checked first in bind, so a layout that lacks it fails before any other lookup runs.
   */
  @NonNull
  public final TextView astroValidity;

  @NonNull
  public final TextView knowMoreBuy;

  @NonNull
  public final TextView knowMoreClose;

  @NonNull
  public final TextView knowMoreContent;

  @NonNull
  public final ImageView knowMoreImage;

  /**
   * Private; instances come only from bind, after all five views were found.
   */
  private KnowMoreAmBinding(@NonNull RelativeLayout rootView, @NonNull TextView astroValidity,
      @NonNull TextView knowMoreBuy, @NonNull TextView knowMoreClose,
      @NonNull TextView knowMoreContent, @NonNull ImageView knowMoreImage) {
    this.rootView = rootView;
    this.astroValidity = astroValidity;
    this.knowMoreBuy = knowMoreBuy;
    this.knowMoreClose = knowMoreClose;
    this.knowMoreContent = knowMoreContent;
    this.knowMoreImage = knowMoreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowMoreAmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowMoreAmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.know_more_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowMoreAmBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Example: if astro_validity and know_more_buy exist but know_more_close does not, the break
    // leaves id at R.id.know_more_close, and the content and image lookups are skipped.
    missingId: {
      id = R.id.astro_validity;
      TextView astroValidity = ViewBindings.findChildViewById(rootView, id);
      if (astroValidity == null) {
        break missingId;
      }

      id = R.id.know_more_buy;
      TextView knowMoreBuy = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreBuy == null) {
        break missingId;
      }

      id = R.id.know_more_close;
      TextView knowMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreClose == null) {
        break missingId;
      }

      id = R.id.know_more_content;
      TextView knowMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreContent == null) {
        break missingId;
      }

      id = R.id.know_more_image;
      ImageView knowMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new KnowMoreAmBinding((RelativeLayout) rootView, astroValidity, knowMoreBuy,
          knowMoreClose, knowMoreContent, knowMoreImage);
    }
    // Converts the failed id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
