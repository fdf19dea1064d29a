/*
 * Wraps the views of the rewards popup layout, a CardView root holding three text views and two
 * relative layouts, in one holder whose fields are fixed at construction. Callers either use an
 * inflate overload, which ends in bind, or pass an already inflated root to bind directly. bind
 * builds the holder only when all five children are found, and otherwise throws, naming the first
 * missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRewardsPopupBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView continueViewMatches;

  @NonNull
  public final TextView successContent;

  @NonNull
  public final RelativeLayout successImg;

  @NonNull
  public final TextView successPopCta;

  @NonNull
  public final RelativeLayout successPopCtaLay;

  private ActivityRewardsPopupBinding(@NonNull CardView rootView,
      @NonNull TextView continueViewMatches, @NonNull TextView successContent,
      @NonNull RelativeLayout successImg, @NonNull TextView successPopCta,
      @NonNull RelativeLayout successPopCtaLay) {
    this.rootView = rootView;
    this.continueViewMatches = continueViewMatches;
    this.successContent = successContent;
    this.successImg = successImg;
    this.successPopCta = successPopCta;
    this.successPopCtaLay = successPopCtaLay;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false so that inflate returns the layout's own root and not
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_rewards_popup, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block to the throw below, so the return inside
    // the block is the only success path.
    missingId: {
      id = R.id.continue_view_matches;
      TextView continueViewMatches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueViewMatches == null) {
        break missingId;
      }

      id = R.id.success_content;
      TextView successContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successContent == null) {
        break missingId;
      }

      id = R.id.success_img;
      RelativeLayout successImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.success_pop_cta;
      TextView successPopCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successPopCta == null) {
        break missingId;
      }

      id = R.id.success_pop_cta_lay;
      RelativeLayout successPopCtaLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (successPopCtaLay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityRewardsPopupBinding((CardView) rootView, continueViewMatches,
          successContent, successImg, successPopCta, successPopCtaLay);
    }
    // id still holds the lookup that failed, so only the first missing view is named. For example,
    // if success_content and success_img are both absent, the message names success_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
