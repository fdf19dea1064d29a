/*
 * Binds the payment_search_banner layout, whose root is a FrameLayout, to twenty typed public
 * fields. inflate builds the view tree and passes its root to bind. bind looks up nineteen child
 * views by id and throws a NullPointerException naming the first absent one; otherwise it hands
 * all the views to the private constructor. The root appears twice: as the private rootView
 * returned by getRoot and getRootLayout, and as the public pymtSearchBanner field, which holds the
 * same FrameLayout object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentSearchBannerBinding {
  /**
   * Same object as the public pymtSearchBanner field. Both are filled from the single view passed
   * to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bajafinparent;

  @NonNull
  public final TextView bajajPromoButton;

  @NonNull
  public final TextView bajajPromoText;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final ImageView imgPromoRenew;

  @NonNull
  public final LinearLayout linearSearchImgPromo;

  @NonNull
  public final ImageView paymentPromoTag;

  @NonNull
  public final LinearLayout paymnt1;

  @NonNull
  public final LinearLayout paymnt2;

  @NonNull
  public final LinearLayout paymnt3;

  @NonNull
  public final LinearLayout paymntNewrenew;

  /**
   * bind casts the views found under promo_btn and promo_btn_renew to AppCompatTextView. The
   * inflated views with those ids must be of that type or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView promoBtn;

  @NonNull
  public final AppCompatTextView promoBtnRenew;

  @NonNull
  public final TextView promoTxt;

  /**
   * Unlike the other public fields, this one is not found by an id lookup. bind fills it by
   * casting rootView, so it is the very object getRootLayout returns.
   */
  @NonNull
  public final FrameLayout pymtSearchBanner;

  @NonNull
  public final LinearLayout renew;

  @NonNull
  public final TextView renewNote;

  @NonNull
  public final TextView renewTxt1;

  @NonNull
  public final TextView renewTxt2;

  @NonNull
  public final ImageView searchImgPromo;

  /**
   * Reached only from bind, once every lookup has succeeded, so no argument is null. The argument
   * order must stay in step with the call in bind. Several neighbouring parameters share a type,
   * such as the four LinearLayouts paymnt1 to paymntNewrenew, so a swap would still compile but
   * wire the wrong view to a field.
   */
  private PaymentSearchBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bajafinparent, @NonNull TextView bajajPromoButton,
      @NonNull TextView bajajPromoText, @NonNull ImageView imgPromo,
      @NonNull ImageView imgPromoRenew, @NonNull LinearLayout linearSearchImgPromo,
      @NonNull ImageView paymentPromoTag, @NonNull LinearLayout paymnt1,
      @NonNull LinearLayout paymnt2, @NonNull LinearLayout paymnt3,
      @NonNull LinearLayout paymntNewrenew, @NonNull AppCompatTextView promoBtn,
      @NonNull AppCompatTextView promoBtnRenew, @NonNull TextView promoTxt,
      @NonNull FrameLayout pymtSearchBanner, @NonNull LinearLayout renew,
      @NonNull TextView renewNote, @NonNull TextView renewTxt1, @NonNull TextView renewTxt2,
      @NonNull ImageView searchImgPromo) {
    this.rootView = rootView;
    this.bajafinparent = bajafinparent;
    this.bajajPromoButton = bajajPromoButton;
    this.bajajPromoText = bajajPromoText;
    this.imgPromo = imgPromo;
    this.imgPromoRenew = imgPromoRenew;
    this.linearSearchImgPromo = linearSearchImgPromo;
    this.paymentPromoTag = paymentPromoTag;
    this.paymnt1 = paymnt1;
    this.paymnt2 = paymnt2;
    this.paymnt3 = paymnt3;
    this.paymntNewrenew = paymntNewrenew;
    this.promoBtn = promoBtn;
    this.promoBtnRenew = promoBtnRenew;
    this.promoTxt = promoTxt;
    this.pymtSearchBanner = pymtSearchBanner;
    this.renew = renew;
    this.renewNote = renewNote;
    this.renewTxt1 = renewTxt1;
    this.renewTxt2 = renewTxt2;
    this.searchImgPromo = searchImgPromo;
  }

  /**
   * Returns the root widened to View. It is the same object as getRootLayout and pymtSearchBanner.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root carries no container
   * layout params.
   */
  @NonNull
  public static PaymentSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater but passing false lets it derive layout params from the parent
    // without attaching. The explicit addView then attaches only on request, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.payment_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSearchBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so a break out of this block leaves it
    // holding the id of the first view not found. Later views are never searched once one is
    // missing.
    missingId: {
      id = R.id.bajafinparent;
      // findChildViewById searches only below rootView, which is why the root itself is handled
      // separately further down.
      RelativeLayout bajafinparent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bajafinparent);
      if (bajafinparent == null) {
        break missingId;
      }

      id = R.id.bajajPromoButton;
      TextView bajajPromoButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.bajajPromoButton);
      if (bajajPromoButton == null) {
        break missingId;
      }

      id = R.id.bajajPromoText;
      TextView bajajPromoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bajajPromoText);
      if (bajajPromoText == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_promo);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.img_promo_renew;
      ImageView imgPromoRenew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_promo_renew);
      if (imgPromoRenew == null) {
        break missingId;
      }

      id = R.id.linear_search_img_promo;
      LinearLayout linearSearchImgPromo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_search_img_promo);
      if (linearSearchImgPromo == null) {
        break missingId;
      }

      id = R.id.payment_promo_tag;
      ImageView paymentPromoTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.payment_promo_tag);
      if (paymentPromoTag == null) {
        break missingId;
      }

      id = R.id.paymnt1;
      LinearLayout paymnt1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.paymnt1);
      if (paymnt1 == null) {
        break missingId;
      }

      id = R.id.paymnt2;
      LinearLayout paymnt2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.paymnt2);
      if (paymnt2 == null) {
        break missingId;
      }

      id = R.id.paymnt3;
      LinearLayout paymnt3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.paymnt3);
      if (paymnt3 == null) {
        break missingId;
      }

      id = R.id.paymnt_newrenew;
      LinearLayout paymntNewrenew = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.paymnt_newrenew);
      if (paymntNewrenew == null) {
        break missingId;
      }

      id = R.id.promo_btn;
      AppCompatTextView promoBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promo_btn);
      if (promoBtn == null) {
        break missingId;
      }

      id = R.id.promo_btn_renew;
      AppCompatTextView promoBtnRenew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promo_btn_renew);
      if (promoBtnRenew == null) {
        break missingId;
      }

      id = R.id.promo_txt;
      TextView promoTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_txt);
      if (promoTxt == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root is not among the views findChildViewById
      // searches, and it is the view bind was given. The cast runs before the remaining five
      // lookups. A root that is not a FrameLayout therefore throws ClassCastException here, even
      // if a later id such as renew is also missing. id keeps the previous value, but nothing can
      // break out before it is reassigned.
      FrameLayout pymtSearchBanner = (FrameLayout) rootView;

      id = R.id.renew;
      LinearLayout renew = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.renew);
      if (renew == null) {
        break missingId;
      }

      id = R.id.renew_note;
      TextView renewNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.renew_note);
      if (renewNote == null) {
        break missingId;
      }

      id = R.id.renew_txt1;
      TextView renewTxt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.renew_txt1);
      if (renewTxt1 == null) {
        break missingId;
      }

      id = R.id.renew_txt2;
      TextView renewTxt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.renew_txt2);
      if (renewTxt2 == null) {
        break missingId;
      }

      id = R.id.search_img_promo;
      ImageView searchImgPromo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.search_img_promo);
      if (searchImgPromo == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. By now it has already passed the cast
      // above, so this step cannot fail.
      return new PaymentSearchBannerBinding((FrameLayout) rootView, bajafinparent, bajajPromoButton,
          bajajPromoText, imgPromo, imgPromoRenew, linearSearchImgPromo, paymentPromoTag,
          paymnt1, paymnt2, paymnt3, paymntNewrenew, promoBtn, promoBtnRenew, promoTxt,
          pymtSearchBanner, renew, renewNote, renewTxt1, renewTxt2, searchImgPromo);
    }
    // The resource name has the package:type/entry form, so a missing search_img_promo produces a
    // message ending in id/search_img_promo. getResourceName throws NotFoundException instead if
    // the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
