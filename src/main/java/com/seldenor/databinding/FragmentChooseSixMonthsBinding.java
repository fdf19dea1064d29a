/*
 * Holds typed references to views with ids in the fragment_choose_six_months layout, so callers
 * read fields instead of calling findViewById. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both inflate methods end in
 * bind, which looks up each id in a fixed order, rejects any that is missing, and passes the
 * results to the private constructor. The constructor only stores the references, and no method
 * changes them afterwards, so one binding stays tied to one view tree. getRoot and getRootLayout
 * return the same top-level RelativeLayout, typed as View and as RelativeLayout.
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
 * Each public final field is one view found under the root by its resource id. Each is set once in
 * the constructor and never reassigned, so a field always points into the tree that bind received.
 * Instances come only from bind, because the constructor is private, so every field has passed
 * bind's null check.
 */
public final class FragmentChooseSixMonthsBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot and getRootLayout; bind
   * casts the view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as they stand, so CardOption and RegCard start with a
   * capital letter while the other fields do not.
   */
  @NonNull
  public final RelativeLayout CardOption;

  @NonNull
  public final CardView RegCard;

  /**
   * The advantage3, classic3 and premium3 groups each have four TextViews with the same suffixes
   * (ActualPrice, Name, OfferPrice, PriceDay), so code that fills one group can follow the same
   * pattern for the other two.
   */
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

  @NonNull
  public final LinearLayout calssicBenifitsDetails;

  /**
   * checkedGrid1, checkedGrid2 and checkedGrid3 are separate RadioButton fields that nothing in
   * this class links, so any coordination of their checked states has to happen in the code that
   * uses the binding.
   */
  @NonNull
  public final RadioButton checkedGrid1;

  @NonNull
  public final RadioButton checkedGrid2;

  @NonNull
  public final RadioButton checkedGrid3;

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
  public final LinearLayout classicBenifits;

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
   * Typed as plain View, so bind stores whatever view carries this id without a cast, and this
   * lookup can fail only by being missing. The same holds for layoutDividerBg, payviewdivider,
   * payviewdivider1 and viewdivider.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout lid;

  /**
   * memImage and memImage3 are de.hdodenhof.circleimageview.CircleImageView, not ImageView. The layout element with this
   * id must be that class or a subclass, or the cast in bind fails.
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
   * Declared as AppCompatTextView rather than TextView, so the view with this id must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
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

  @NonNull
  public final CardView paymtPackOff;

  @NonNull
  public final View payviewdivider;

  @NonNull
  public final View payviewdivider1;

  @NonNull
  public final TextView permonthCost;

  @NonNull
  public final TextView pkgName;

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
   * Typed LinearLayout, so callers see only LinearLayout methods even if the view with this id is
   * a subclass.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final LinearLayout regAssist;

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

  @NonNull
  public final TextView txtView;

  @NonNull
  public final View viewdivider;

  /**
   * Takes one argument per field, in declaration order, and assigns each one directly. It does no
   * lookup or checking of its own and relies on bind having rejected null views first. Adding a
   * view means adding a field, a parameter here, an assignment, a lookup in bind and an argument
   * in bind's constructor call, all in matching positions.
   */
  private FragmentChooseSixMonthsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CardOption, @NonNull CardView RegCard,
      @NonNull TextView advantage3ActualPrice, @NonNull TextView advantage3Name,
      @NonNull TextView advantage3OfferPrice, @NonNull TextView advantage3PriceDay,
      @NonNull ImageView advantageHeader, @NonNull LinearLayout calssicBenifitsDetails,
      @NonNull RadioButton checkedGrid1, @NonNull RadioButton checkedGrid2,
      @NonNull RadioButton checkedGrid3, @NonNull LinearLayout classic3,
      @NonNull TextView classic3ActualPrice, @NonNull LinearLayout classic3Cont,
      @NonNull TextView classic3Name, @NonNull TextView classic3OfferPrice,
      @NonNull TextView classic3PriceDay, @NonNull LinearLayout classicAdvantage3,
      @NonNull LinearLayout classicAdvantage3Cont, @NonNull LinearLayout classicBenifits,
      @NonNull ImageView classicHeader, @NonNull LinearLayout classicPackagesBenifitsDrawable,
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
      @NonNull TextView permonthCost, @NonNull TextView pkgName,
      @NonNull LinearLayout pkgSelDivider, @NonNull LinearLayout pkgSelOption,
      @NonNull TextView premium3ActualPrice, @NonNull TextView premium3Name,
      @NonNull TextView premium3OfferPrice, @NonNull TextView premium3PriceDay,
      @NonNull ImageView premiumHeader, @NonNull LinearLayout radioGroup,
      @NonNull LinearLayout regAssist, @NonNull LinearLayout regPaymentDetails,
      @NonNull TextView regPromotext, @NonNull RelativeLayout regSummaryLayout,
      @NonNull FrameLayout regpromoBanner, @NonNull LinearLayout subscribe, @NonNull TextView tview,
      @NonNull TextView txtView, @NonNull View viewdivider) {
    // The assignments are independent of each other, so their order has no effect.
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
    this.classicBenifits = classicBenifits;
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
    this.permonthCost = permonthCost;
    this.pkgName = pkgName;
    this.pkgSelDivider = pkgSelDivider;
    this.pkgSelOption = pkgSelOption;
    this.premium3ActualPrice = premium3ActualPrice;
    this.premium3Name = premium3Name;
    this.premium3OfferPrice = premium3OfferPrice;
    this.premium3PriceDay = premium3PriceDay;
    this.premiumHeader = premiumHeader;
    this.radioGroup = radioGroup;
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
   * Returns the same object as getRootLayout, widened to View, so callers that only need a View,
   * such as a fragment returning its content view, need not know the root's layout class.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not built against any container
   * and the result is not attached anywhere. It does the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentChooseSixMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with attachToParent true the
   * method calls parent.addView on it.
   */
  @NonNull
  public static FragmentChooseSixMonthsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // root from parent. The call still returns the inflated root itself rather than parent, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_choose_six_months, parent, false);
    if (attachToParent) {
      // Adds the root to the end of parent's children after inflation and before binding, so the
      // views are already in parent's hierarchy when bind runs.
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a required id fails the same way as a
    // direct call to bind.
    return bind(root);
  }

  /**
   * Gives the root with its concrete type, for callers that need RelativeLayout methods on it.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Looks up each required id under rootView in a fixed order, casts each result to its field's
   * type and checks it for null, then builds the binding. The first id that is not found ends the
   * search and is reported, and later ids are not checked. A found view of the wrong class, or a
   * rootView that is not a RelativeLayout, makes a cast throw ClassCastException instead.
   */
  @NonNull
  public static FragmentChooseSixMonthsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // A labeled block used in place of nested ifs: every failed lookup breaks out of it to the
    // shared error code below, and only a pass with every view found reaches the return inside it.
    missingId: {
      // Each step sets id before its lookup, which lets the error message name the missing view.
      // For example, if R.id.crown is absent, id is left at R.id.crown when the break runs, and
      // the message names that resource.
      id = R.id.CardOption;
      RelativeLayout CardOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (CardOption == null) {
        break missingId;
      }

      // The layout id is Reg_card while the field is RegCard; renaming the id in the layout
      // requires changing this line as well.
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

      // classic_3 and classic_3_cont put an underscore before the digit, unlike
      // classic3_actual_price and the other classic3 text ids, so both spellings must be kept when
      // editing the layout.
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

      id = R.id.classic_benifits;
      LinearLayout classicBenifits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (classicBenifits == null) {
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
      // No cast here, since the field is a plain View.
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
      // Cast to LinearLayout; a RadioGroup with this id would also pass, because RadioGroup
      // extends LinearLayout.
      LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reg_assist;
      LinearLayout regAssist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regAssist == null) {
        break missingId;
      }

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

      id = R.id.txtView;
      TextView txtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another class is detected only once every child id has been found.
      return new FragmentChooseSixMonthsBinding((RelativeLayout) rootView, CardOption, RegCard,
          advantage3ActualPrice, advantage3Name, advantage3OfferPrice, advantage3PriceDay,
          advantageHeader, calssicBenifitsDetails, checkedGrid1, checkedGrid2, checkedGrid3,
          classic3, classic3ActualPrice, classic3Cont, classic3Name, classic3OfferPrice,
          classic3PriceDay, classicAdvantage3, classicAdvantage3Cont, classicBenifits,
          classicHeader, classicPackagesBenifitsDrawable, classicPremium3, classicPremium3Cont,
          creditCardOption, crown, gamooga, highlightleft, highlightright, layoutDivider,
          layoutDividerBg, lid, memImage, memImage3, monthdetails, netbankingoption, newContextLay,
          newContextTxt, newOfferLay, newOfferLayTxt, packageActualPrice, packageBenefit,
          packageBenefitScroll, payNewLayout, payctaName, paymentNote, paymentPromoLayout,
          paymentTitle, paymtOffrHeadingTxt, paymtOffrPrmoTxt, paymtPackOff, payviewdivider,
          payviewdivider1, permonthCost, pkgName, pkgSelDivider, pkgSelOption, premium3ActualPrice,
          premium3Name, premium3OfferPrice, premium3PriceDay, premiumHeader, radioGroup, regAssist,
          regPaymentDetails, regPromotext, regSummaryLayout, regpromoBanner, subscribe, tview,
          txtView, viewdivider);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message is readable. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object; the
    // message is the fixed prefix joined with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
