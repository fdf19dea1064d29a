/*
 * Holds typed references to the child views of the fragment_choose_personalized_services layout,
 * so callers can reach them without repeated lookups. A caller either hands inflate a
 * LayoutInflater, or calls bind on a root that is already inflated. Inflate inflates the layout,
 * optionally adds it to a parent and then calls bind. bind looks up each of the seventy-three
 * child IDs in a fixed order and stops at the first one that is absent. Otherwise it passes every
 * view to the private constructor, which only stores them in final fields, so a built instance
 * never changes.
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
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * factories, and every field is set exactly once on that path.
 */
public final class FragmentChoosePersonalizedServicesBinding {
  /**
   * Holds the view that bind received, narrowed to RelativeLayout; it is kept private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Callers read the public fields directly; none can be reassigned, and an instance exists only
   * after bind has found a non-null view of the declared type for each one.
   */
  @NonNull
  public final RelativeLayout CardOption;

  /**
   * Bound from R.id.Reg_card, so the ID keeps an underscore the field name drops; search the
   * layout for the ID, not the field name.
   */
  @NonNull
  public final CardView RegCard;

  /**
   * The four advantage3 TextViews come from IDs prefixed advantage3_; the assist1yr and classic3
   * groups below repeat the same four fields: actual price, name, offer price and price day.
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
  public final LinearLayout assist1yr;

  @NonNull
  public final TextView assist1yrActualPrice;

  @NonNull
  public final LinearLayout assist1yrCont;

  @NonNull
  public final RadioButton assist1yrGrid;

  @NonNull
  public final ImageView assist1yrHeader;

  @NonNull
  public final TextView assist1yrName;

  @NonNull
  public final TextView assist1yrOfferPrice;

  @NonNull
  public final TextView assist1yrPriceDay;

  @NonNull
  public final TextView assistHeaderTxt;

  @NonNull
  public final LinearLayout calssicBenifitsDetails;

  /**
   * This class only stores the RadioButton references checkedGrid1, checkedGrid2 and
   * assist1yrGrid; it applies no grouping or checked state to any of them.
   */
  @NonNull
  public final RadioButton checkedGrid1;

  @NonNull
  public final RadioButton checkedGrid2;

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
   * Declared as plain View, so bind applies no cast and any view class with this ID is accepted;
   * the same holds for layoutDividerBg, payviewdivider, payviewdivider1 and viewdivider.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout lid;

  /**
   * CircleImageView comes from the imported circleimageview library; both memImage and memImage3
   * require that exact class, or a subclass, in the layout.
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
   * Typed as AppCompatTextView rather than TextView, so AppCompat-specific members are reachable
   * through this field without a further cast.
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

  /**
   * Declared as LinearLayout, so only LinearLayout members are reachable through this field; a
   * caller needing a narrower API would have to cast it again.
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

  private FragmentChoosePersonalizedServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CardOption, @NonNull CardView RegCard,
      @NonNull TextView advantage3ActualPrice, @NonNull TextView advantage3Name,
      @NonNull TextView advantage3OfferPrice, @NonNull TextView advantage3PriceDay,
      @NonNull ImageView advantageHeader, @NonNull LinearLayout assist1yr,
      @NonNull TextView assist1yrActualPrice, @NonNull LinearLayout assist1yrCont,
      @NonNull RadioButton assist1yrGrid, @NonNull ImageView assist1yrHeader,
      @NonNull TextView assist1yrName, @NonNull TextView assist1yrOfferPrice,
      @NonNull TextView assist1yrPriceDay, @NonNull TextView assistHeaderTxt,
      @NonNull LinearLayout calssicBenifitsDetails, @NonNull RadioButton checkedGrid1,
      @NonNull RadioButton checkedGrid2, @NonNull LinearLayout classic3,
      @NonNull TextView classic3ActualPrice, @NonNull LinearLayout classic3Cont,
      @NonNull TextView classic3Name, @NonNull TextView classic3OfferPrice,
      @NonNull TextView classic3PriceDay, @NonNull LinearLayout classicAdvantage3,
      @NonNull LinearLayout classicAdvantage3Cont, @NonNull LinearLayout classicBenifits,
      @NonNull ImageView classicHeader,
      @NonNull LinearLayout classicPackagesBenifitsDrawable, @NonNull TextView creditCardOption,
      @NonNull ImageView crown, @NonNull LinearLayout gamooga, @NonNull ImageView highlightleft,
      @NonNull ImageView highlightright, @NonNull View layoutDivider,
      @NonNull View layoutDividerBg, @NonNull LinearLayout lid, @NonNull CircleImageView memImage,
      @NonNull CircleImageView memImage3, @NonNull TextView monthdetails,
      @NonNull TextView netbankingoption, @NonNull LinearLayout newContextLay,
      @NonNull TextView newContextTxt, @NonNull LinearLayout newOfferLay,
      @NonNull TextView newOfferLayTxt, @NonNull TextView packageActualPrice,
      @NonNull LinearLayout packageBenefit, @NonNull ScrollView packageBenefitScroll,
      @NonNull RelativeLayout payNewLayout, @NonNull AppCompatTextView payctaName,
      @NonNull TextView paymentNote, @NonNull RelativeLayout paymentPromoLayout,
      @NonNull LinearLayout paymentTitle, @NonNull TextView paymtOffrHeadingTxt,
      @NonNull TextView paymtOffrPrmoTxt, @NonNull CardView paymtPackOff, @NonNull View payviewdivider,
      @NonNull View payviewdivider1, @NonNull TextView permonthCost, @NonNull TextView pkgName,
      @NonNull LinearLayout pkgSelDivider, @NonNull LinearLayout pkgSelOption,
      @NonNull LinearLayout radioGroup, @NonNull LinearLayout regAssist,
      @NonNull LinearLayout regPaymentDetails, @NonNull TextView regPromotext,
      @NonNull RelativeLayout regSummaryLayout, @NonNull FrameLayout regpromoBanner,
      @NonNull LinearLayout subscribe, @NonNull TextView tview, @NonNull TextView txtView,
      @NonNull View viewdivider) {
    // The order of these assignments has no effect; each one only copies a reference into its
    // final field.
    this.rootView = rootView;
    this.CardOption = CardOption;
    this.RegCard = RegCard;
    this.advantage3ActualPrice = advantage3ActualPrice;
    this.advantage3Name = advantage3Name;
    this.advantage3OfferPrice = advantage3OfferPrice;
    this.advantage3PriceDay = advantage3PriceDay;
    this.advantageHeader = advantageHeader;
    this.assist1yr = assist1yr;
    this.assist1yrActualPrice = assist1yrActualPrice;
    this.assist1yrCont = assist1yrCont;
    this.assist1yrGrid = assist1yrGrid;
    this.assist1yrHeader = assist1yrHeader;
    this.assist1yrName = assist1yrName;
    this.assist1yrOfferPrice = assist1yrOfferPrice;
    this.assist1yrPriceDay = assist1yrPriceDay;
    this.assistHeaderTxt = assistHeaderTxt;
    this.calssicBenifitsDetails = calssicBenifitsDetails;
    this.checkedGrid1 = checkedGrid1;
    this.checkedGrid2 = checkedGrid2;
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
   * Returns the same RelativeLayout that bind received, on every call; when inflate attached it,
   * this is the view now inside the parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated root gets no layout params from a parent and is
   * attached nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentChoosePersonalizedServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentChoosePersonalizedServicesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted, so LayoutInflater returns the
    // layout's own root rather than the parent. When parent is non-null it still builds layout
    // params suited to that parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_choose_personalized_services, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing ID, the view
      // stays attached to the parent.
      parent.addView(root);
    }
    // All lookups and checks happen in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Works on any root whose subtree carries all seventy-three IDs with matching classes and whose
   * own class is RelativeLayout. It neither inflates nor attaches anything, so it can bind a root
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentChoosePersonalizedServicesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so the last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks to the code after the block
    // and skips the constructor call, while reaching the end returns normally. Because the lookups
    // run in a fixed order, only the first missing ID is reported even when several are absent.
    missingId: {
      // Each step sets id before its lookup; without that assignment, a failure would report the
      // previous ID. Example: if CardOption is found but Reg_card is not, id holds R.id.Reg_card
      // at the break, and that name goes into the exception.
      id = R.id.CardOption;
      // findChildViewById searches below rootView and returns null when no view carries this ID. A
      // view with the ID but another class fails the cast with ClassCastException and never
      // reaches the null check.
      RelativeLayout CardOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (CardOption == null) {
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

      // assist_1yr and assist_1yr_cont are separate LinearLayouts; both lookups are required, so
      // the layout must contain each one.
      id = R.id.assist_1yr;
      LinearLayout assist1yr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (assist1yr == null) {
        break missingId;
      }

      id = R.id.assist_1yr_actual_price;
      TextView assist1yrActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assist1yrActualPrice == null) {
        break missingId;
      }

      id = R.id.assist_1yr_cont;
      LinearLayout assist1yrCont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (assist1yrCont == null) {
        break missingId;
      }

      id = R.id.assist_1yr_grid;
      RadioButton assist1yrGrid = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (assist1yrGrid == null) {
        break missingId;
      }

      id = R.id.assist_1yr_header;
      ImageView assist1yrHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (assist1yrHeader == null) {
        break missingId;
      }

      id = R.id.assist_1yr_name;
      TextView assist1yrName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assist1yrName == null) {
        break missingId;
      }

      id = R.id.assist_1yr_offer_price;
      TextView assist1yrOfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assist1yrOfferPrice == null) {
        break missingId;
      }

      id = R.id.assist_1yr_price_day;
      TextView assist1yrPriceDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assist1yrPriceDay == null) {
        break missingId;
      }

      id = R.id.assist_header_txt;
      TextView assistHeaderTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assistHeaderTxt == null) {
        break missingId;
      }

      id = R.id.calssic_benifits_details;
      LinearLayout calssicBenifitsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calssicBenifitsDetails == null) {
        break missingId;
      }

      // The two checked_grid IDs are looked up in ascending order, so when both are missing the
      // message names checked_grid1.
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

      // This group's IDs mix the forms classic_3 and classic3 (classic_3, classic3_actual_price,
      // classic_3_cont, classic3_name). Each lookup uses the exact constant shown, so a layout
      // change must keep each spelling as it is.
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
      // No cast is applied, so this lookup can fail only through a null result, never with a
      // ClassCastException.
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

      // Cast to CircleImageView; an ordinary ImageView under this ID would fail here with
      // ClassCastException, even though it would satisfy the ImageView fields.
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

      // Cast to ScrollView; a HorizontalScrollView under this ID would fail the cast, because it
      // does not extend ScrollView.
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
      // Cast to AppCompatTextView; a plain TextView under this ID would fail here, even though it
      // would satisfy every other text field.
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

      id = R.id.radio_group;
      LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reg_assist;
      LinearLayout regAssist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regAssist == null) {
        break missingId;
      }

      // This ID mixes camel case and underscores (regPayment_details), and the field name
      // regPaymentDetails is formed from it by dropping the underscore.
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

      // This ID is already camel case, so the field name and the constant match exactly.
      id = R.id.txtView;
      TextView txtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local holds a non-null view of its declared type.
      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // The root is cast only now, after all children are found. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, rather than the missing-ID error
      // below.
      return new FragmentChoosePersonalizedServicesBinding((RelativeLayout) rootView, CardOption,
          RegCard, advantage3ActualPrice, advantage3Name, advantage3OfferPrice, advantage3PriceDay,
          advantageHeader, assist1yr, assist1yrActualPrice, assist1yrCont, assist1yrGrid,
          assist1yrHeader, assist1yrName, assist1yrOfferPrice, assist1yrPriceDay, assistHeaderTxt,
          calssicBenifitsDetails, checkedGrid1, checkedGrid2, classic3, classic3ActualPrice,
          classic3Cont, classic3Name, classic3OfferPrice, classic3PriceDay, classicAdvantage3,
          classicAdvantage3Cont, classicBenifits, classicHeader, classicPackagesBenifitsDrawable,
          creditCardOption, crown, gamooga, highlightleft, highlightright, layoutDivider,
          layoutDividerBg, lid, memImage, memImage3, monthdetails, netbankingoption, newContextLay,
          newContextTxt, newOfferLay, newOfferLayTxt, packageActualPrice, packageBenefit,
          packageBenefitScroll, payNewLayout, payctaName, paymentNote, paymentPromoLayout,
          paymentTitle, paymtOffrHeadingTxt, paymtOffrPrmoTxt, paymtPackOff, payviewdivider,
          payviewdivider1, permonthCost, pkgName, pkgSelDivider, pkgSelOption, radioGroup,
          regAssist, regPaymentDetails, regPromotext, regSummaryLayout, regpromoBanner, subscribe,
          tview, txtView, viewdivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/entry, so the message names the layout ID rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to handle it, and nothing is returned on this path. Example: a layout lacking pkg_name, with
    // every earlier ID present, produces "Missing required view with ID: " followed by a name
    // ending in id/pkg_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
