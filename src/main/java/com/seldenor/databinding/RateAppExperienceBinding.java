/*
 * Wraps the rate_app_experience layout with typed fields for six child views: a rating bar, four
 * text views and an action container, all under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and throws on the first
 * one missing; otherwise the private constructor stores them all.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RateAppExperienceBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name Rateustitle, matching the id R.id.Rateustitle that bind
   * looks up.
   */
  @NonNull
  public final TextView Rateustitle;

  @NonNull
  public final RelativeLayout ratingActionLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingLater;

  @NonNull
  public final TextView ratingSubmit;

  @NonNull
  public final TextView ratingTxt;

  private RateAppExperienceBinding(@NonNull RelativeLayout rootView, @NonNull TextView Rateustitle,
      @NonNull RelativeLayout ratingActionLayout, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingLater, @NonNull TextView ratingSubmit, @NonNull TextView ratingTxt) {
    this.rootView = rootView;
    this.Rateustitle = Rateustitle;
    this.ratingActionLayout = ratingActionLayout;
    this.ratingBar = ratingBar;
    this.ratingLater = ratingLater;
    this.ratingSubmit = ratingSubmit;
    this.ratingTxt = ratingTxt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root stays the layout's own top view; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.rate_app_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are missing the message names the first in check order; with rating_bar and
   * rating_submit both absent, it names rating_bar.
   */
  @NonNull
  public static RateAppExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Rateustitle;
      TextView Rateustitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Rateustitle == null) {
        break missingId;
      }

      id = R.id.rating_action_layout;
      RelativeLayout ratingActionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingActionLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_later;
      TextView ratingLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingLater == null) {
        break missingId;
      }

      id = R.id.rating_submit;
      TextView ratingSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      id = R.id.rating_txt;
      TextView ratingTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after every child was found.
      return new RateAppExperienceBinding((RelativeLayout) rootView, Rateustitle,
          ratingActionLayout, ratingBar, ratingLater, ratingSubmit, ratingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id of the failed lookup, and getResourceName turns it into readable
    // package:type/name text for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
