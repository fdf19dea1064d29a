/*
 * Gives typed access to the views of the rewards offer details screen, so callers do not repeat ID
 * lookups. inflate builds the view tree from R.layout.activity_rewards_offer_details and hands its
 * root to bind. bind looks up each required child by ID, stops at the first one it cannot find,
 * and otherwise passes all of them to the private constructor. The result keeps the root, the
 * child views and a nested RewardActivityToolbarBinding in final fields that are set once. A
 * missing ID makes bind throw a NullPointerException that names the ID. A view of an unexpected
 * class makes one of its casts throw ClassCastException instead.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through inflate or directly. The fields hold references to the
 * live views in the tree, so any change made through a field shows on screen. The fields are
 * final, but the views they point to are not.
 */
public final class ActivityRewardsOfferDetailsBinding {

  /**
   * Kept private and exposed through getRoot. It is the same object as offersMainLay, because bind
   * passes the root for both constructor arguments.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatCheckBox assistanceCheckall;

  @NonNull public final TextView assistanceCheckallTxt;

  @NonNull public final LinearLayout assistedBenefitsDetails;

  @NonNull public final TextView callToClaimCta;

  @NonNull public final RelativeLayout callToClaimLay;

  @NonNull public final TextView couponTxt;

  @NonNull public final TextView couponValidity;

  /**
   * Declared as a plain View rather than a subclass, so bind accepts whatever view class carries
   * this ID. divider and divider1 below work the same way.
   */
  @NonNull public final View disDivider;

  @NonNull public final LinearLayout disPriceDetailsContainer;

  @NonNull public final NestedScrollView discountScrollViewLay;

  @NonNull public final View divider;

  @NonNull public final View divider1;

  @NonNull public final TextView getDealCta;

  @NonNull public final RelativeLayout getDealLay;

  @NonNull public final ImageView ivAdLogo;

  @NonNull public final ImageView ivAdLogo2;

  @NonNull public final NestedScrollView nestedAssistedBenefitsDetails;

  @NonNull public final NestedScrollView nestedOfferBenefitsDetails;

  @NonNull public final TextView offerBenefitsActualPrice;

  @NonNull public final TextView offerBenefitsActualPriceAmt;

  @NonNull public final TextView offerBenefitsAlreadyPaid;

  @NonNull public final TextView offerBenefitsAlreadyPaidAmt;

  @NonNull public final LinearLayout offerBenefitsContainer;

  @NonNull public final LinearLayout offerBenefitsDetails;

  @NonNull public final TextView offerBenefitsDisPoints;

  @NonNull public final TextView offerBenefitsDisPointsAmt;

  @NonNull public final TextView offerBenefitsExpires;

  @NonNull public final TextView offerBenefitsOfferPrice;

  @NonNull public final TextView offerBenefitsOfferPriceAmt;

  @NonNull public final TextView offerBenefitsTitle;

  @NonNull public final TextView offerBenefitsTitle1;

  @NonNull public final TextView offerBenefitsTitle2;

  @NonNull public final RelativeLayout offerDetailsLay;

  @NonNull public final LinearLayout offerDisBenefitsContainer;

  @NonNull public final LinearLayout offerDisBenefitsDetails;

  @NonNull public final TextView offerDisBenefitsTitle;

  @NonNull public final TextView offerDisBenefitsTitle1;

  @NonNull public final RelativeLayout offerDisVoucherLay;

  @NonNull public final NestedScrollView offerScrollViewLay;

  @NonNull public final TextView offerUnlckTxt;

  /**
   * Unlike the other public view fields, this is not a child. It refers to the root RelativeLayout
   * itself, so changes made through it and through getRoot reach the same view.
   */
  @NonNull public final RelativeLayout offersMainLay;

  @NonNull public final LinearLayout priceDetailsContainer;

  @NonNull public final ImageView rewardOfferImgview;

  /**
   * A nested binding rather than a View. The toolbar's own child views are reached through this
   * object's fields, not through this class.
   */
  @NonNull public final RewardActivityToolbarBinding toolbar;

  @NonNull public final TextView voucherDiscountedActualPriceAmt;

  @NonNull public final TextView voucherDiscountedPrice;

  @NonNull public final TextView voucherDiscountedStrikePriceAmt;

  @NonNull public final RelativeLayout voucherLay;

  @NonNull public final ImageView voucherUnlockImg;

  @NonNull public final RelativeLayout weddingAssistCheckLay;

  @NonNull public final TextView weddingAssistTitleTxt;

  /**
   * Private so that bind is the only caller. bind has already rejected a null for every looked-up
   * child, so each field is non-null once construction finishes. The body copies each parameter
   * into the field of the same name, one to one.
   */
  private ActivityRewardsOfferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox assistanceCheckall, @NonNull TextView assistanceCheckallTxt,
      @NonNull LinearLayout assistedBenefitsDetails, @NonNull TextView callToClaimCta,
      @NonNull RelativeLayout callToClaimLay, @NonNull TextView couponTxt,
      @NonNull TextView couponValidity, @NonNull View disDivider,
      @NonNull LinearLayout disPriceDetailsContainer,
      @NonNull NestedScrollView discountScrollViewLay, @NonNull View divider,
      @NonNull View divider1, @NonNull TextView getDealCta, @NonNull RelativeLayout getDealLay,
      @NonNull ImageView ivAdLogo, @NonNull ImageView ivAdLogo2,
      @NonNull NestedScrollView nestedAssistedBenefitsDetails,
      @NonNull NestedScrollView nestedOfferBenefitsDetails,
      @NonNull TextView offerBenefitsActualPrice, @NonNull TextView offerBenefitsActualPriceAmt,
      @NonNull TextView offerBenefitsAlreadyPaid, @NonNull TextView offerBenefitsAlreadyPaidAmt,
      @NonNull LinearLayout offerBenefitsContainer, @NonNull LinearLayout offerBenefitsDetails,
      @NonNull TextView offerBenefitsDisPoints, @NonNull TextView offerBenefitsDisPointsAmt,
      @NonNull TextView offerBenefitsExpires, @NonNull TextView offerBenefitsOfferPrice,
      @NonNull TextView offerBenefitsOfferPriceAmt, @NonNull TextView offerBenefitsTitle,
      @NonNull TextView offerBenefitsTitle1, @NonNull TextView offerBenefitsTitle2,
      @NonNull RelativeLayout offerDetailsLay,
      @NonNull LinearLayout offerDisBenefitsContainer,
      @NonNull LinearLayout offerDisBenefitsDetails,
      @NonNull TextView offerDisBenefitsTitle,
      @NonNull TextView offerDisBenefitsTitle1,
      @NonNull RelativeLayout offerDisVoucherLay, @NonNull NestedScrollView offerScrollViewLay,
      @NonNull TextView offerUnlckTxt, @NonNull RelativeLayout offersMainLay,
      @NonNull LinearLayout priceDetailsContainer,
      @NonNull ImageView rewardOfferImgview, @NonNull RewardActivityToolbarBinding toolbar,
      @NonNull TextView voucherDiscountedActualPriceAmt,
      @NonNull TextView voucherDiscountedPrice,
      @NonNull TextView voucherDiscountedStrikePriceAmt, @NonNull RelativeLayout voucherLay,
      @NonNull ImageView voucherUnlockImg, @NonNull RelativeLayout weddingAssistCheckLay,
      @NonNull TextView weddingAssistTitleTxt) {
    this.rootView = rootView;
    this.assistanceCheckall = assistanceCheckall;
    this.assistanceCheckallTxt = assistanceCheckallTxt;
    this.assistedBenefitsDetails = assistedBenefitsDetails;
    this.callToClaimCta = callToClaimCta;
    this.callToClaimLay = callToClaimLay;
    this.couponTxt = couponTxt;
    this.couponValidity = couponValidity;
    this.disDivider = disDivider;
    this.disPriceDetailsContainer = disPriceDetailsContainer;
    this.discountScrollViewLay = discountScrollViewLay;
    this.divider = divider;
    this.divider1 = divider1;
    this.getDealCta = getDealCta;
    this.getDealLay = getDealLay;
    this.ivAdLogo = ivAdLogo;
    this.ivAdLogo2 = ivAdLogo2;
    this.nestedAssistedBenefitsDetails = nestedAssistedBenefitsDetails;
    this.nestedOfferBenefitsDetails = nestedOfferBenefitsDetails;
    this.offerBenefitsActualPrice = offerBenefitsActualPrice;
    this.offerBenefitsActualPriceAmt = offerBenefitsActualPriceAmt;
    this.offerBenefitsAlreadyPaid = offerBenefitsAlreadyPaid;
    this.offerBenefitsAlreadyPaidAmt = offerBenefitsAlreadyPaidAmt;
    this.offerBenefitsContainer = offerBenefitsContainer;
    this.offerBenefitsDetails = offerBenefitsDetails;
    this.offerBenefitsDisPoints = offerBenefitsDisPoints;
    this.offerBenefitsDisPointsAmt = offerBenefitsDisPointsAmt;
    this.offerBenefitsExpires = offerBenefitsExpires;
    this.offerBenefitsOfferPrice = offerBenefitsOfferPrice;
    this.offerBenefitsOfferPriceAmt = offerBenefitsOfferPriceAmt;
    this.offerBenefitsTitle = offerBenefitsTitle;
    this.offerBenefitsTitle1 = offerBenefitsTitle1;
    this.offerBenefitsTitle2 = offerBenefitsTitle2;
    this.offerDetailsLay = offerDetailsLay;
    this.offerDisBenefitsContainer = offerDisBenefitsContainer;
    this.offerDisBenefitsDetails = offerDisBenefitsDetails;
    this.offerDisBenefitsTitle = offerDisBenefitsTitle;
    this.offerDisBenefitsTitle1 = offerDisBenefitsTitle1;
    this.offerDisVoucherLay = offerDisVoucherLay;
    this.offerScrollViewLay = offerScrollViewLay;
    this.offerUnlckTxt = offerUnlckTxt;
    this.offersMainLay = offersMainLay;
    this.priceDetailsContainer = priceDetailsContainer;
    this.rewardOfferImgview = rewardOfferImgview;
    this.toolbar = toolbar;
    this.voucherDiscountedActualPriceAmt = voucherDiscountedActualPriceAmt;
    this.voucherDiscountedPrice = voucherDiscountedPrice;
    this.voucherDiscountedStrikePriceAmt = voucherDiscountedStrikePriceAmt;
    this.voucherLay = voucherLay;
    this.voucherUnlockImg = voucherUnlockImg;
    this.weddingAssistCheckLay = weddingAssistCheckLay;
    this.weddingAssistTitleTxt = weddingAssistTitleTxt;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. This is the view to place in a
   * hierarchy when the caller inflated without attaching.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere. LayoutInflater also has no parent
    // from which to build layout parameters, so the layout attributes on the root tag are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater itself never attaches the view. The parent, when
    // present, is used only to build layout parameters for the root. With false, inflate returns
    // the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_rewards_offer_details, parent, false);
    // Attachment is done here by hand rather than by the inflater. A caller that passes true must
    // therefore also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws here. With attachToParent set, that happens after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsOfferDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the return statement to the throw at the end. id
    // is assigned before every lookup, so after a break it still holds the ID whose lookup just
    // failed.
    missingId: {
      // Worked example: suppose the layout lacked coupon_validity. The first six lookups succeed.
      // id is then set to R.id.coupon_validity, the seventh lookup returns null, and the break
      // sends control to the throw. The exception text then ends with that ID's resource name.
      id = R.id.assistance_checkall;
      // findChildViewById returns a plain View, so each lookup is cast to the field's declared
      // type. Casting null succeeds, so the null check on the next line still catches a missing
      // view. A view that exists but has another class fails here with ClassCastException, not
      // with the missing-ID message.
      AppCompatCheckBox assistanceCheckall = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (assistanceCheckall == null) {
        break missingId;
      }

      id = R.id.assistance_checkall_txt;
      TextView assistanceCheckallTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assistanceCheckallTxt == null) {
        break missingId;
      }

      id = R.id.assisted_benefits_details;
      LinearLayout assistedBenefitsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (assistedBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.call_to_claim_cta;
      TextView callToClaimCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callToClaimCta == null) {
        break missingId;
      }

      id = R.id.call_to_claim_lay;
      RelativeLayout callToClaimLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (callToClaimLay == null) {
        break missingId;
      }

      id = R.id.coupon_txt;
      TextView couponTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponTxt == null) {
        break missingId;
      }

      id = R.id.coupon_validity;
      TextView couponValidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponValidity == null) {
        break missingId;
      }

      id = R.id.dis_divider;
      // No cast is needed because the field type is View. Only absence of the ID can stop bind at
      // this step.
      View disDivider = ViewBindings.findChildViewById(rootView, id);
      if (disDivider == null) {
        break missingId;
      }

      id = R.id.dis_price_details_container;
      LinearLayout disPriceDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (disPriceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.discount_scroll_view_lay;
      NestedScrollView discountScrollViewLay = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (discountScrollViewLay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.get_deal_cta;
      TextView getDealCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getDealCta == null) {
        break missingId;
      }

      id = R.id.get_deal_lay;
      RelativeLayout getDealLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (getDealLay == null) {
        break missingId;
      }

      id = R.id.ivAdLogo;
      ImageView ivAdLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.ivAdLogo2;
      ImageView ivAdLogo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo2 == null) {
        break missingId;
      }

      id = R.id.nested_assisted_benefits_details;
      NestedScrollView nestedAssistedBenefitsDetails = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedAssistedBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.nested_offer_benefits_details;
      NestedScrollView nestedOfferBenefitsDetails = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedOfferBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.offer_benefits_actual_price;
      TextView offerBenefitsActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsActualPrice == null) {
        break missingId;
      }

      id = R.id.offer_benefits_actual_price_amt;
      TextView offerBenefitsActualPriceAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsActualPriceAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_already_paid;
      TextView offerBenefitsAlreadyPaid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsAlreadyPaid == null) {
        break missingId;
      }

      id = R.id.offer_benefits_already_paid_amt;
      TextView offerBenefitsAlreadyPaidAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsAlreadyPaidAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_container;
      LinearLayout offerBenefitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.offer_benefits_details;
      LinearLayout offerBenefitsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.offer_benefits_dis_points;
      TextView offerBenefitsDisPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsDisPoints == null) {
        break missingId;
      }

      id = R.id.offer_benefits_dis_points_amt;
      TextView offerBenefitsDisPointsAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsDisPointsAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_expires;
      TextView offerBenefitsExpires = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsExpires == null) {
        break missingId;
      }

      id = R.id.offer_benefits_offer_price;
      TextView offerBenefitsOfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsOfferPrice == null) {
        break missingId;
      }

      id = R.id.offer_benefits_offer_price_amt;
      TextView offerBenefitsOfferPriceAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsOfferPriceAmt == null) {
        break missingId;
      }

      id = R.id.offer_benefits_title;
      TextView offerBenefitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.offer_benefits_title_1;
      TextView offerBenefitsTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsTitle1 == null) {
        break missingId;
      }

      id = R.id.offer_benefits_title_2;
      TextView offerBenefitsTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerBenefitsTitle2 == null) {
        break missingId;
      }

      id = R.id.offer_details_lay;
      RelativeLayout offerDetailsLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsLay == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_container;
      LinearLayout offerDisBenefitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_details;
      LinearLayout offerDisBenefitsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsDetails == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_title;
      TextView offerDisBenefitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.offer_dis_benefits_title_1;
      TextView offerDisBenefitsTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDisBenefitsTitle1 == null) {
        break missingId;
      }

      id = R.id.offer_dis_voucher_lay;
      RelativeLayout offerDisVoucherLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerDisVoucherLay == null) {
        break missingId;
      }

      id = R.id.offer_scroll_view_lay;
      NestedScrollView offerScrollViewLay = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (offerScrollViewLay == null) {
        break missingId;
      }

      id = R.id.offer_unlck_txt;
      TextView offerUnlckTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerUnlckTxt == null) {
        break missingId;
      }

      // This field is not looked up. The root itself fills it, and id is not reassigned. The cast
      // throws ClassCastException if the root is not a RelativeLayout, and the same cast happens
      // again in the return below.
      RelativeLayout offersMainLay = (RelativeLayout) rootView;

      id = R.id.price_details_container;
      LinearLayout priceDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.reward_offer_imgview;
      ImageView rewardOfferImgview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardOfferImgview == null) {
        break missingId;
      }

      // This ID comes from com.seldenor.R, not from the R imported above. Renaming or moving
      // that resource means updating this reference.
      id = com.seldenor.R.id.toolbar;
      // Fetched as a plain View because it is not stored directly. It is handed to the nested
      // binding, which resolves its own child views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This bind is not inside any catch. Anything it throws leaves this method unchanged, rather
      // than going through the missingId path and the message below.
      RewardActivityToolbarBinding binding_toolbar = RewardActivityToolbarBinding.bind(toolbar);

      id = R.id.voucher_discounted_actual_price_amt;
      TextView voucherDiscountedActualPriceAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountedActualPriceAmt == null) {
        break missingId;
      }

      id = R.id.voucher_discounted_price;
      TextView voucherDiscountedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.voucher_discounted_strike_price_amt;
      TextView voucherDiscountedStrikePriceAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscountedStrikePriceAmt == null) {
        break missingId;
      }

      id = R.id.voucher_lay;
      RelativeLayout voucherLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voucherLay == null) {
        break missingId;
      }

      id = R.id.voucher_unlock_img;
      ImageView voucherUnlockImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voucherUnlockImg == null) {
        break missingId;
      }

      id = R.id.wedding_assist_check_lay;
      RelativeLayout weddingAssistCheckLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (weddingAssistCheckLay == null) {
        break missingId;
      }

      // This is the last lookup in the sequence. The order of the lookups decides which ID gets
      // reported when several are missing: only the first one in this order is named.
      id = R.id.wedding_assist_title_txt;
      TextView weddingAssistTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weddingAssistTitleTxt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them are TextView
      // or RelativeLayout, so swapping two of the same type still compiles but silently wires
      // fields to the wrong views. The nested binding is passed here, not the raw toolbar View.
      return new ActivityRewardsOfferDetailsBinding((RelativeLayout) rootView, assistanceCheckall,
          assistanceCheckallTxt, assistedBenefitsDetails, callToClaimCta, callToClaimLay, couponTxt,
          couponValidity, disDivider, disPriceDetailsContainer, discountScrollViewLay, divider,
          divider1, getDealCta, getDealLay, ivAdLogo, ivAdLogo2, nestedAssistedBenefitsDetails,
          nestedOfferBenefitsDetails, offerBenefitsActualPrice, offerBenefitsActualPriceAmt,
          offerBenefitsAlreadyPaid, offerBenefitsAlreadyPaidAmt, offerBenefitsContainer,
          offerBenefitsDetails, offerBenefitsDisPoints, offerBenefitsDisPointsAmt,
          offerBenefitsExpires, offerBenefitsOfferPrice, offerBenefitsOfferPriceAmt,
          offerBenefitsTitle, offerBenefitsTitle1, offerBenefitsTitle2, offerDetailsLay,
          offerDisBenefitsContainer, offerDisBenefitsDetails, offerDisBenefitsTitle,
          offerDisBenefitsTitle1, offerDisVoucherLay, offerScrollViewLay, offerUnlckTxt,
          offersMainLay, priceDetailsContainer, rewardOfferImgview, binding_toolbar,
          voucherDiscountedActualPriceAmt, voucherDiscountedPrice, voucherDiscountedStrikePriceAmt,
          voucherLay, voucherUnlockImg, weddingAssistCheckLay, weddingAssistTitleTxt);
    }
    // Reached only through a break from the labeled block. getResourceName turns the integer ID
    // into its full resource name, in package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. No partial binding is ever
    // returned: bind either completes with every view found or ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
