/*
 * Wraps the payment_promo_dashboard layout so callers reach its eight child views through typed
 * fields instead of repeated view lookups. Both inflate overloads build the view tree, optionally
 * attach it to a parent, and pass the root to bind. bind is the single place that resolves every
 * child and builds the instance through the private constructor. The fields are final, so one
 * binding instance keeps referring to the same view tree, and bind requires that tree's root to be
 * a LinearLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentPromoDashboardBinding {
  /**
   * Kept private and exposed only through getRoot and getRootLayout. bind casts the passed view to
   * LinearLayout only after all eight lookups succeed, so a root of another type fails there with
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imagelayout;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final ConstraintLayout paymentPromoContainer;

  @NonNull
  public final TextView promoOffer;

  @NonNull
  public final TextView promoOfferBtmTxt;

  @NonNull
  public final TextView promoOfferCta;

  @NonNull
  public final TextView promoOfferHeading;

  @NonNull
  public final TextView promoOfferSubContent;

  private PaymentPromoDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imagelayout, @NonNull ImageView otherImage,
      @NonNull ConstraintLayout paymentPromoContainer, @NonNull TextView promoOffer,
      @NonNull TextView promoOfferBtmTxt, @NonNull TextView promoOfferCta,
      @NonNull TextView promoOfferHeading, @NonNull TextView promoOfferSubContent) {
    this.rootView = rootView;
    this.imagelayout = imagelayout;
    this.otherImage = otherImage;
    this.paymentPromoContainer = paymentPromoContainer;
    this.promoOffer = promoOffer;
    this.promoOfferBtmTxt = promoOfferBtmTxt;
    this.promoOfferCta = promoOfferCta;
    this.promoOfferHeading = promoOfferHeading;
    this.promoOfferSubContent = promoOfferSubContent;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that need no
   * layout-specific API.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PaymentPromoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPromoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The addView below then attaches it only when asked. With
    // attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.payment_promo_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPromoDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the view that was absent. Lookups run in field order and
    // stop at the first miss, so only that one is reported.
    missingId: {
      id = R.id.imagelayout;
      // findChildViewById searches the root's descendants, not the root itself, so every view
      // looked up here must sit below the root.
      RelativeLayout imagelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.imagelayout);
      if (imagelayout == null) {
        break missingId;
      }

      id = R.id.otherImage;
      ImageView otherImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.otherImage);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.paymentPromoContainer;
      ConstraintLayout paymentPromoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.paymentPromoContainer);
      if (paymentPromoContainer == null) {
        break missingId;
      }

      id = R.id.promo_offer;
      TextView promoOffer = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_offer);
      if (promoOffer == null) {
        break missingId;
      }

      id = R.id.promo_offer_btm_txt;
      TextView promoOfferBtmTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_offer_btm_txt);
      if (promoOfferBtmTxt == null) {
        break missingId;
      }

      id = R.id.promo_offer_cta;
      TextView promoOfferCta = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_offer_cta);
      if (promoOfferCta == null) {
        break missingId;
      }

      id = R.id.promo_offer_heading;
      TextView promoOfferHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_offer_heading);
      if (promoOfferHeading == null) {
        break missingId;
      }

      id = R.id.promo_offer_sub_content;
      TextView promoOfferSubContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_offer_sub_content);
      if (promoOfferSubContent == null) {
        break missingId;
      }

      return new PaymentPromoDashboardBinding((LinearLayout) rootView, imagelayout, otherImage,
          paymentPromoContainer, promoOffer, promoOfferBtmTxt, promoOfferCta, promoOfferHeading,
          promoOfferSubContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // promo_offer yields a message ending in id/promo_offer. It throws NotFoundException instead
    // if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
