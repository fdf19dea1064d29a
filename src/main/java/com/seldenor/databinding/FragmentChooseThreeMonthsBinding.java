/*
 * Holds typed references to the child views of the fragment_choose_three_months layout so callers
 * can use them without their own id lookups. Control runs from either inflate overload to the
 * layout inflater, optionally to the parent's addView, and then to bind. bind looks up each
 * required id under the root, casts it to its declared class, and passes every result to the
 * private constructor. If any id is absent, bind throws instead of returning a partial binding.
 * The object keeps no state beyond the final references set at construction.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a returned binding therefore has every field non-null.
 */
public final class FragmentChooseThreeMonthsBinding {
  /**
   * The layout root that was handed to bind, kept private and exposed through getRoot; bind casts
   * it to RelativeLayout, so a root of any other class cannot produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names come from view ids by dropping each underscore and upper-casing the letter after
   * it. This id is already CardOption, so the field keeps its leading capital.
   */
  @NonNull
  public final RelativeLayout CardOption;

  /**
   * Bound from the id Reg_card: removing the underscore and capitalising the next letter gives
   * RegCard, with the original capital R kept.
   */
  @NonNull
  public final CardView RegCard;

  @NonNull
  public final TextView advantage3ActualPrice;

  @NonNull
  public final TextView advantage3Name;

  @NonNull
  public final TextView advantage3OfferPrice;

  @NonNull
  public final TextView advantage3PriceDay;

  @NonNull
  public final ImageView advantageHeader;

  /**
   * The spelling matches the id calssic_benifits_details exactly; renaming the field alone breaks
   * the lookup in bind, so the id and the field must change together.
   */
  @NonNull
  public final LinearLayout calssicBenifitsDetails;

  /**
   * The three checkedGrid RadioButtons are looked up one by one under the root, each by its own
   * id, and none is reached through the radioGroup field.
   */
  @NonNull
  public final RadioButton checkedGrid1;

  @NonNull
  public final RadioButton checkedGrid2;

  @NonNull
  public final RadioButton checkedGrid3;

  /**
   * Bound from classic_3: the underscore before a digit is dropped, giving classic3, the same stem
   * that classic3ActualPrice gets from classic3_actual_price.
   */
  @NonNull
  public final LinearLayout classic3;

  @NonNull
  public final TextView classic3ActualPrice;

  @NonNull
  public final LinearLayout classic3Cont;

  @NonNull
  public final TextView classic3Name;

  @NonNull
  public final TextView classic3OfferPrice;

  @NonNull
  public final TextView classic3PriceDay;

  @NonNull
  public final LinearLayout classicAdvantage3;

  @NonNull
  public final LinearLayout classicAdvantage3Cont;

  @NonNull
  public final ImageView classicHeader;

  @NonNull
  public final LinearLayout classicPackagesBenifitsDrawable;

  @NonNull
  public final LinearLayout classicPremium3;

  @NonNull
  public final LinearLayout classicPremium3Cont;

  @NonNull
  public final TextView creditCardOption;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final LinearLayout gamooga;

  @NonNull
  public final ImageView highlightleft;

  @NonNull
  public final ImageView highlightright;

  /**
   * Declared as plain View because bind stores this lookup without any cast, so any view class
   * with the id layout_divider satisfies it; the same holds for the other divider fields.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout lid;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare mem_image
   * with that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView memImage;

  @NonNull
  public final CircleImageView memImage3;

  @NonNull
  public final TextView monthdetails;

  @NonNull
  public final TextView netbankingoption;

  @NonNull
  public final LinearLayout newContextLay;

  @NonNull
  public final TextView newContextTxt;

  @NonNull
  public final LinearLayout newOfferLay;

  @NonNull
  public final TextView newOfferLayTxt;

  @NonNull
  public final TextView packageActualPrice;

  @NonNull
  public final LinearLayout packageBenefit;

  @NonNull
  public final ScrollView packageBenefitScroll;

  @NonNull
  public final RelativeLayout payNewLayout;

  /**
   * The only field typed AppCompatTextView; bind's cast succeeds only if the view inflated for
   * paycta_name is an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView payctaName;

  @NonNull
  public final TextView paymentNote;

  @NonNull
  public final RelativeLayout paymentPromoLayout;

  @NonNull
  public final LinearLayout paymentTitle;

  @NonNull
  public final TextView paymtOffrHeadingTxt;

  @NonNull
  public final TextView paymtOffrPrmoTxt;

  /**
   * A second CardView besides RegCard; each is found by its own id, paymt_pack_off here and
   * Reg_card there.
   */
  @NonNull
  public final CardView paymtPackOff;

  @NonNull
  public final View payviewdivider;

  @NonNull
  public final View payviewdivider1;

  @NonNull
  public final View payviewdivider3;

  @NonNull
  public final TextView permonthCost;

  @NonNull
  public final TextView pkgName;

  @NonNull
  public final LinearLayout pkgSelBenifits;

  @NonNull
  public final LinearLayout pkgSelDivider;

  @NonNull
  public final LinearLayout pkgSelOption;

  @NonNull
  public final TextView premium3ActualPrice;

  @NonNull
  public final TextView premium3Name;

  @NonNull
  public final TextView premium3OfferPrice;

  @NonNull
  public final TextView premium3PriceDay;

  @NonNull
  public final ImageView premiumHeader;

  /**
   * Typed LinearLayout because bind casts the view with id radio_group to LinearLayout; changing
   * that view's class in the layout requires changing this type and the cast together.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final ImageView recommentImg;

  @NonNull
  public final LinearLayout regAssist;

  /**
   * Bound from the id regPayment_details, whose single underscore is removed and the following d
   * upper-cased to give regPaymentDetails.
   */
  @NonNull
  public final LinearLayout regPaymentDetails;

  @NonNull
  public final TextView regPromotext;

  @NonNull
  public final RelativeLayout regSummaryLayout;

  @NonNull
  public final FrameLayout regpromoBanner;

  @NonNull
  public final LinearLayout subscribe;

  @NonNull
  public final TextView tview;

  /**
   * Bound from the id txtView, which has no underscores, so the field name is the id unchanged.
   */
  @NonNull
  public final TextView txtView;

  @NonNull
  public final View viewdivider;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews here or in bind's
   * call would still compile but bind the wrong views. The order must match the call at the end of
   * bind.
   */
  private FragmentChooseThreeMonthsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CardOption, @NonNull CardView RegCard,
      @NonNull TextView advantage3ActualPrice, @NonNull TextView advantage3Name,
      @NonNull TextView advantage3OfferPrice, @NonNull TextView advantage3PriceDay,
      @NonNull ImageView advantageHeader, @NonNull LinearLayout calssicBenifitsDetails,
      @NonNull RadioButton checkedGrid1, @NonNull RadioButton checkedGrid2,
      @NonNull RadioButton checkedGrid3, @NonNull LinearLayout classic3,
      @NonNull TextView classic3ActualPrice, @NonNull LinearLayout classic3Cont,
      @NonNull TextView classic3Name, @NonNull TextView classic3OfferPrice,
      @NonNull TextView classic3PriceDay, @NonNull LinearLayout classicAdvantage3,
      @NonNull LinearLayout classicAdvantage3Cont, @NonNull ImageView classicHeader,
      @NonNull LinearLayout classicPackagesBenifitsDrawable,
      @NonNull LinearLayout classicPremium3, @NonNull LinearLayout classicPremium3Cont,
      @NonNull TextView creditCardOption, @NonNull ImageView crown, @NonNull LinearLayout gamooga,
      @NonNull ImageView highlightleft, @NonNull ImageView highlightright,
      @NonNull View layoutDivider, @NonNull View layoutDividerBg, @NonNull LinearLayout lid,
      @NonNull CircleImageView memImage, @NonNull CircleImageView memImage3,
      @NonNull TextView monthdetails, @NonNull TextView netbankingoption,
      @NonNull LinearLayout newContextLay, @NonNull TextView newContextTxt,
      @NonNull LinearLayout newOfferLay, @NonNull TextView newOfferLayTxt,
      @NonNull TextView packageActualPrice, @NonNull LinearLayout packageBenefit,
      @NonNull ScrollView packageBenefitScroll, @NonNull RelativeLayout payNewLayout,
      @NonNull AppCompatTextView payctaName, @NonNull TextView paymentNote,
      @NonNull RelativeLayout paymentPromoLayout, @NonNull LinearLayout paymentTitle,
      @NonNull TextView paymtOffrHeadingTxt, @NonNull TextView paymtOffrPrmoTxt,
      @NonNull CardView paymtPackOff, @NonNull View payviewdivider, @NonNull View payviewdivider1,
      @NonNull View payviewdivider3, @NonNull TextView permonthCost, @NonNull TextView pkgName,
      @NonNull LinearLayout pkgSelBenifits, @NonNull LinearLayout pkgSelDivider,
      @NonNull LinearLayout pkgSelOption, @NonNull TextView premium3ActualPrice,
      @NonNull TextView premium3Name, @NonNull TextView premium3OfferPrice,
      @NonNull TextView premium3PriceDay, @NonNull ImageView premiumHeader,
      @NonNull LinearLayout radioGroup, @NonNull ImageView recommentImg,
      @NonNull LinearLayout regAssist, @NonNull LinearLayout regPaymentDetails,
      @NonNull TextView regPromotext, @NonNull RelativeLayout regSummaryLayout,
      @NonNull FrameLayout regpromoBanner, @NonNull LinearLayout subscribe, @NonNull TextView tview,
      @NonNull TextView txtView, @NonNull View viewdivider) {
    // Plain stores with no null checks; bind has already checked each lookup before calling, and
    // the @NonNull marks only document that.
    this.rootView = rootView;
    this.CardOption = CardOption;
    this.RegCard = RegCard;
    this.advantage3ActualPrice = advantage3ActualPrice;
    this.advantage3Name = advantage3Name;
    this.advantage3OfferPrice = advantage3OfferPrice;
    this.advantage3PriceDay = advantage3PriceDay;
    this.advantageHeader = advantageHeader;
    this.calssicBenifitsDetails = calssicBenifitsDetails;
    this.checkedGrid1 = checkedGrid1;
    this.checkedGrid2 = checkedGrid2;
    this.checkedGrid3 = checkedGrid3;
    this.classic3 = classic3;
    this.classic3ActualPrice = classic3ActualPrice;
    this.classic3Cont = classic3Cont;
    this.classic3Name = classic3Name;
    this.classic3OfferPrice = classic3OfferPrice;
    this.classic3PriceDay = classic3PriceDay;
    this.classicAdvantage3 = classicAdvantage3;
    this.classicAdvantage3Cont = classicAdvantage3Cont;
    this.classicHeader = classicHeader;
    this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
    this.classicPremium3 = classicPremium3;
    this.classicPremium3Cont = classicPremium3Cont;
    this.creditCardOption = creditCardOption;
    this.crown = crown;
    this.gamooga = gamooga;
    this.highlightleft = highlightleft;
    this.highlightright = highlightright;
    this.layoutDivider = layoutDivider;
    this.layoutDividerBg = layoutDividerBg;
    this.lid = lid;
    this.memImage = memImage;
    this.memImage3 = memImage3;
    this.monthdetails = monthdetails;
    this.netbankingoption = netbankingoption;
    this.newContextLay = newContextLay;
    this.newContextTxt = newContextTxt;
    this.newOfferLay = newOfferLay;
    this.newOfferLayTxt = newOfferLayTxt;
    this.packageActualPrice = packageActualPrice;
    this.packageBenefit = packageBenefit;
    this.packageBenefitScroll = packageBenefitScroll;
    this.payNewLayout = payNewLayout;
    this.payctaName = payctaName;
    this.paymentNote = paymentNote;
    this.paymentPromoLayout = paymentPromoLayout;
    this.paymentTitle = paymentTitle;
    this.paymtOffrHeadingTxt = paymtOffrHeadingTxt;
    this.paymtOffrPrmoTxt = paymtOffrPrmoTxt;
    this.paymtPackOff = paymtPackOff;
    this.payviewdivider = payviewdivider;
    this.payviewdivider1 = payviewdivider1;
    this.payviewdivider3 = payviewdivider3;
    this.permonthCost = permonthCost;
    this.pkgName = pkgName;
    this.pkgSelBenifits = pkgSelBenifits;
    this.pkgSelDivider = pkgSelDivider;
    this.pkgSelOption = pkgSelOption;
    this.premium3ActualPrice = premium3ActualPrice;
    this.premium3Name = premium3Name;
    this.premium3OfferPrice = premium3OfferPrice;
    this.premium3PriceDay = premium3PriceDay;
    this.premiumHeader = premiumHeader;
    this.radioGroup = radioGroup;
    this.recommentImg = recommentImg;
    this.regAssist = regAssist;
    this.regPaymentDetails = regPaymentDetails;
    this.regPromotext = regPromotext;
    this.regSummaryLayout = regSummaryLayout;
    this.regpromoBanner = regpromoBanner;
    this.subscribe = subscribe;
    this.tview = tview;
    this.txtView = txtView;
    this.viewdivider = viewdivider;
  }

  /**
   * Returns the same RelativeLayout that bind received, which inflate obtained from the inflater;
   * a fragment would hand this view back as its content.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, the inflater builds no layout
   * params for the root, so layout_ attributes on the root element in the XML take no effect until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentChooseThreeMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent still lets the inflater build the root's layout params from its XML attributes
   * even when attachToParent is false.
   */
  @NonNull
  public static FragmentChooseThreeMonthsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the
    // parent, not the layout root, and bind would then search and cast the wrong view; attaching
    // by hand below keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_choose_three_months, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. If bind then throws, the view stays
    // attached to the parent while the caller receives no binding.
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, or at least a RelativeLayout holding every
   * required id beneath it. Lookups use ViewBindings.findChildViewById, which searches under
   * rootView rather than matching rootView itself.
   */
  @NonNull
  public static FragmentChooseThreeMonthsBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump with break past the return and straight to
    // the throw after the block, so no binding is ever built with a null field.
    missingId: {
      // id is written before each lookup, not after, so that when a break leaves the block it
      // still holds the id that failed. Lookups run in the code-point order of the field names,
      // capitals first: CardOption and RegCard come before advantage3ActualPrice.
      id = R.id.CardOption;
      // Two different failures are possible here. A missing id gives null and the break, while a
      // view of the wrong class throws ClassCastException at the cast, before the null check and
      // without the resource name in the message.
      RelativeLayout CardOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (CardOption == null) {
        // Leaves the block at once; lookups after this one are skipped, so only the first missing
        // id in lookup order is reported, even if several are absent.
        break missingId;
      }

      id = R.id.Reg_card;
      CardView RegCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (RegCard == null) {
        break missingId;
      }

      id = R.id.advantage3_actual_price;
      TextView advantage3ActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantage3ActualPrice == null) {
        break missingId;
      }

      id = R.id.advantage3_name;
      TextView advantage3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantage3Name == null) {
        break missingId;
      }

      id = R.id.advantage3_offer_price;
      TextView advantage3OfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantage3OfferPrice == null) {
        break missingId;
      }

      id = R.id.advantage3_price_day;
      TextView advantage3PriceDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advantage3PriceDay == null) {
        break missingId;
      }

      id = R.id.advantage_header;
      ImageView advantageHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advantageHeader == null) {
        break missingId;
      }

      id = R.id.calssic_benifits_details;
      LinearLayout calssicBenifitsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calssicBenifitsDetails == null) {
        break missingId;
      }

      id = R.id.checked_grid1;
      RadioButton checkedGrid1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (checkedGrid1 == null) {
        break missingId;
      }

      id = R.id.checked_grid2;
      RadioButton checkedGrid2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (checkedGrid2 == null) {
        break missingId;
      }

      id = R.id.checked_grid3;
      RadioButton checkedGrid3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (checkedGrid3 == null) {
        break missingId;
      }

      // classic3 sorts before classic3ActualPrice, which sorts before classic3Cont and
      // classic3Name; if several of these ids were missing, classic_3 would be the one named.
      id = R.id.classic_3;
      LinearLayout classic3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classic3 == null) {
        break missingId;
      }

      id = R.id.classic3_actual_price;
      TextView classic3ActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classic3ActualPrice == null) {
        break missingId;
      }

      // The id here is classic_3_cont, while the neighbouring ids are classic3_actual_price and
      // classic3_name; both patterns collapse to the classic3 stem in field names but differ in
      // R.id.
      id = R.id.classic_3_cont;
      LinearLayout classic3Cont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classic3Cont == null) {
        break missingId;
      }

      id = R.id.classic3_name;
      TextView classic3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classic3Name == null) {
        break missingId;
      }

      id = R.id.classic3_offer_price;
      TextView classic3OfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classic3OfferPrice == null) {
        break missingId;
      }

      id = R.id.classic3_price_day;
      TextView classic3PriceDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classic3PriceDay == null) {
        break missingId;
      }

      id = R.id.classic_advantage3;
      LinearLayout classicAdvantage3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classicAdvantage3 == null) {
        break missingId;
      }

      id = R.id.classic_advantage3_cont;
      LinearLayout classicAdvantage3Cont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classicAdvantage3Cont == null) {
        break missingId;
      }

      id = R.id.classic_header;
      ImageView classicHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (classicHeader == null) {
        break missingId;
      }

      id = R.id.classic_packages_benifits_drawable;
      LinearLayout classicPackagesBenifitsDrawable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classicPackagesBenifitsDrawable == null) {
        break missingId;
      }

      id = R.id.classic_premium3;
      LinearLayout classicPremium3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classicPremium3 == null) {
        break missingId;
      }

      id = R.id.classic_premium3_cont;
      LinearLayout classicPremium3Cont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classicPremium3Cont == null) {
        break missingId;
      }

      id = R.id.credit_card_option;
      TextView creditCardOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditCardOption == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.gamooga;
      LinearLayout gamooga = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gamooga == null) {
        break missingId;
      }

      id = R.id.highlightleft;
      ImageView highlightleft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightleft == null) {
        break missingId;
      }

      id = R.id.highlightright;
      ImageView highlightright = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightright == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      // No cast, so this lookup can fail only by being absent; a view of any class with the id
      // layout_divider passes.
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_divider_bg;
      View layoutDividerBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividerBg == null) {
        break missingId;
      }

      id = R.id.lid;
      LinearLayout lid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lid == null) {
        break missingId;
      }

      id = R.id.mem_image;
      // The cast names the library class CircleImageView, so a layout that replaced it with a
      // plain ImageView would compile but fail here with ClassCastException.
      CircleImageView memImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (memImage == null) {
        break missingId;
      }

      id = R.id.mem_image3;
      CircleImageView memImage3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (memImage3 == null) {
        break missingId;
      }

      id = R.id.monthdetails;
      TextView monthdetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthdetails == null) {
        break missingId;
      }

      id = R.id.netbankingoption;
      TextView netbankingoption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netbankingoption == null) {
        break missingId;
      }

      id = R.id.new_context_lay;
      LinearLayout newContextLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newContextLay == null) {
        break missingId;
      }

      id = R.id.new_context_txt;
      TextView newContextTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newContextTxt == null) {
        break missingId;
      }

      id = R.id.new_offer_lay;
      LinearLayout newOfferLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newOfferLay == null) {
        break missingId;
      }

      id = R.id.new_offer_lay_txt;
      TextView newOfferLayTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newOfferLayTxt == null) {
        break missingId;
      }

      id = R.id.package_actual_price;
      TextView packageActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageActualPrice == null) {
        break missingId;
      }

      id = R.id.package_benefit;
      LinearLayout packageBenefit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packageBenefit == null) {
        break missingId;
      }

      id = R.id.package_benefit_scroll;
      ScrollView packageBenefitScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (packageBenefitScroll == null) {
        break missingId;
      }

      id = R.id.pay_new_layout;
      RelativeLayout payNewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (payNewLayout == null) {
        break missingId;
      }

      id = R.id.paycta_name;
      // If paycta_name is inflated as a plain TextView, this cast throws ClassCastException
      // instead of reaching the missing-view path.
      AppCompatTextView payctaName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (payctaName == null) {
        break missingId;
      }

      id = R.id.payment_note;
      TextView paymentNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentNote == null) {
        break missingId;
      }

      id = R.id.payment_promo_layout;
      RelativeLayout paymentPromoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentPromoLayout == null) {
        break missingId;
      }

      id = R.id.payment_title;
      LinearLayout paymentTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymt_offr_heading_txt;
      TextView paymtOffrHeadingTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymtOffrHeadingTxt == null) {
        break missingId;
      }

      id = R.id.paymt_offr_prmo_txt;
      TextView paymtOffrPrmoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymtOffrPrmoTxt == null) {
        break missingId;
      }

      id = R.id.paymt_pack_off;
      // Here paymt_pack_off must be a CardView or subclass; another view class with that id fails
      // the cast rather than the null check.
      CardView paymtPackOff = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (paymtPackOff == null) {
        break missingId;
      }

      id = R.id.payviewdivider;
      View payviewdivider = ViewBindings.findChildViewById(rootView, id);
      if (payviewdivider == null) {
        break missingId;
      }

      id = R.id.payviewdivider1;
      View payviewdivider1 = ViewBindings.findChildViewById(rootView, id);
      if (payviewdivider1 == null) {
        break missingId;
      }

      // The divider fields are payviewdivider, payviewdivider1 and payviewdivider3; bind looks for
      // exactly these ids, so the layout must define each one.
      id = R.id.payviewdivider3;
      View payviewdivider3 = ViewBindings.findChildViewById(rootView, id);
      if (payviewdivider3 == null) {
        break missingId;
      }

      id = R.id.permonth_cost;
      TextView permonthCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permonthCost == null) {
        break missingId;
      }

      id = R.id.pkg_name;
      TextView pkgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pkgName == null) {
        break missingId;
      }

      id = R.id.pkg_sel_benifits;
      LinearLayout pkgSelBenifits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pkgSelBenifits == null) {
        break missingId;
      }

      id = R.id.pkg_sel_divider;
      LinearLayout pkgSelDivider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pkgSelDivider == null) {
        break missingId;
      }

      id = R.id.pkg_sel_option;
      LinearLayout pkgSelOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pkgSelOption == null) {
        break missingId;
      }

      id = R.id.premium3_actual_price;
      TextView premium3ActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premium3ActualPrice == null) {
        break missingId;
      }

      id = R.id.premium3_name;
      TextView premium3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premium3Name == null) {
        break missingId;
      }

      id = R.id.premium3_offer_price;
      TextView premium3OfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premium3OfferPrice == null) {
        break missingId;
      }

      id = R.id.premium3_price_day;
      TextView premium3PriceDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premium3PriceDay == null) {
        break missingId;
      }

      id = R.id.premium_header;
      ImageView premiumHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumHeader == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recomment_img;
      ImageView recommentImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommentImg == null) {
        break missingId;
      }

      id = R.id.reg_assist;
      LinearLayout regAssist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regAssist == null) {
        break missingId;
      }

      // In code-point order regPaymentDetails sorts before regPromotext and regSummaryLayout
      // because P comes before S, and all three come before regpromoBanner because capitals sort
      // before lowercase p.
      id = R.id.regPayment_details;
      LinearLayout regPaymentDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regPaymentDetails == null) {
        break missingId;
      }

      id = R.id.reg_promotext;
      TextView regPromotext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regPromotext == null) {
        break missingId;
      }

      id = R.id.reg_summary_layout;
      RelativeLayout regSummaryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (regSummaryLayout == null) {
        break missingId;
      }

      // The lowercase p in regpromoBanner places this lookup after regSummaryLayout, so when both
      // are missing reg_summary_layout is the id reported.
      id = R.id.regpromo_banner;
      FrameLayout regpromoBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (regpromoBanner == null) {
        break missingId;
      }

      id = R.id.subscribe;
      LinearLayout subscribe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.tview;
      TextView tview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tview == null) {
        break missingId;
      }

      // The id is txtView, distinct from tview looked up just before; both must exist under the
      // root.
      id = R.id.txtView;
      TextView txtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout comes
      // last, so a wrong root class throws ClassCastException only after all child lookups have
      // passed.
      return new FragmentChooseThreeMonthsBinding((RelativeLayout) rootView, CardOption, RegCard,
          advantage3ActualPrice, advantage3Name, advantage3OfferPrice, advantage3PriceDay,
          advantageHeader, calssicBenifitsDetails, checkedGrid1, checkedGrid2, checkedGrid3,
          classic3, classic3ActualPrice, classic3Cont, classic3Name, classic3OfferPrice,
          classic3PriceDay, classicAdvantage3, classicAdvantage3Cont, classicHeader,
          classicPackagesBenifitsDrawable, classicPremium3, classicPremium3Cont, creditCardOption,
          crown, gamooga, highlightleft, highlightright, layoutDivider, layoutDividerBg, lid,
          memImage, memImage3, monthdetails, netbankingoption, newContextLay, newContextTxt,
          newOfferLay, newOfferLayTxt, packageActualPrice, packageBenefit, packageBenefitScroll,
          payNewLayout, payctaName, paymentNote, paymentPromoLayout, paymentTitle,
          paymtOffrHeadingTxt, paymtOffrPrmoTxt, paymtPackOff, payviewdivider, payviewdivider1,
          payviewdivider3, permonthCost, pkgName, pkgSelBenifits, pkgSelDivider, pkgSelOption,
          premium3ActualPrice, premium3Name, premium3OfferPrice, premium3PriceDay, premiumHeader,
          radioGroup, recommentImg, regAssist, regPaymentDetails, regPromotext, regSummaryLayout,
          regpromoBanner, subscribe, tview, txtView, viewdivider);
    }
    // Reached only when a lookup returns null and breaks out of the block. By then id holds the
    // last id tried, so the message names the first missing view in lookup order. getResourceName
    // gives the full "package:type/entry" form, for example "com.seldenor:id/crown" when
    // the crown view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor either inflate overload declares it, and it
    // reaches the caller of inflate the same way as a direct call to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
