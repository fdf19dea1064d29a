/*
 * Binds the views of the fragment_choose_till_umarry layout to typed final fields, so callers
 * reach each child view without looking it up themselves. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up 65 child ids in a fixed order, stops at the first one it
 * cannot find and throws, and otherwise hands every found view to the private constructor. The
 * resulting object holds nothing but those references and the RelativeLayout root, which getRoot
 * and getRootLayout both return.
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
 * Instances exist only through bind, because the constructor is private, so every instance has
 * passed the full set of null checks. Each field is final and public and is set once, so a caller
 * may read the views directly but cannot swap them. The object holds strong references to all 66
 * views, so keeping a binding reachable keeps the whole inflated view tree reachable as well.
 */
public final class FragmentChooseTillUmarryBinding {

  /**
   * Takes the root and then the 65 child views in the same order in which bind passes them. Many
   * parameters share a type, such as the TextView and LinearLayout ones, so swapping two of them
   * in either list still compiles but silently binds one view into the other's field. Any new
   * field therefore has to be added at matching positions in this list, in the assignments below
   * and in the call at the end of bind. The NonNull marks are not checked here at run time; bind's
   * null checks are what keep them true.
   */
  private FragmentChooseTillUmarryBinding(@NonNull final RelativeLayout rootView, @NonNull final RelativeLayout cardOption, @NonNull final CardView RegCard, @NonNull final ImageView advantageHeader, @NonNull final RadioButton checkedGrid1, @NonNull final RadioButton checkedGrid2, @NonNull final LinearLayout classic3, @NonNull final TextView classic3ActualPrice, @NonNull final TextView classic3ActualPriceNri, @NonNull final LinearLayout classic3Cont, @NonNull final TextView classic3Name, @NonNull final TextView classic3OfferPrice, @NonNull final TextView classic3OfferPriceNri, @NonNull final TextView classic3PriceDay, @NonNull final TextView classic3PriceDayNri, @NonNull final LinearLayout classicAdvantage3, @NonNull final LinearLayout classicAdvantage3Cont, @NonNull final LinearLayout classicDetailLayout, @NonNull final ImageView classicHeader, @NonNull final LinearLayout classicTillumarryDetailsDrawable, @NonNull final TextView creditCardOption, @NonNull final ImageView crown, @NonNull final LinearLayout gamooga, @NonNull final ImageView highlightleft, @NonNull final ImageView highlightright, @NonNull final View layoutDivider, @NonNull final View layoutDividerBg, @NonNull final LinearLayout lid, @NonNull final CircleImageView memImage, @NonNull final CircleImageView memImage1, @NonNull final TextView monthdetails, @NonNull final TextView netbankingoption, @NonNull final LinearLayout newContextLay, @NonNull final TextView newContextTxt, @NonNull final TextView packageActualPrice, @NonNull final LinearLayout packageBenefit, @NonNull final ScrollView packageBenefitScroll, @NonNull final RelativeLayout payNewLayout, @NonNull final AppCompatTextView payctaName, @NonNull final TextView paymentNote, @NonNull final RelativeLayout paymentPromoLayout, @NonNull final LinearLayout paymentTitle, @NonNull final TextView paymtOffrHeadingTxt, @NonNull final TextView paymtOffrPrmoTxt, @NonNull final CardView paymtPackOff, @NonNull final View payviewdivider, @NonNull final View payviewdivider1, @NonNull final TextView permonthCost, @NonNull final TextView pkgName, @NonNull final LinearLayout pkgSelDivider, @NonNull final LinearLayout pkgSelOption, @NonNull final LinearLayout radioGroup, @NonNull final LinearLayout radioGroupNri, @NonNull final LinearLayout regPaymentDetails, @NonNull final TextView regPromotext, @NonNull final RelativeLayout regSummaryLayout, @NonNull final FrameLayout regpromoBanner, @NonNull final LinearLayout subscribe1, @NonNull final LinearLayout tillumarryDetails, @NonNull final TextView tumAdvActualPrice, @NonNull final TextView tumAdvOfferPrice, @NonNull final TextView tumAdvOfferPricePerMonth, @NonNull final TextView tumAdvantageName, @NonNull final TextView tview, @NonNull final TextView txtView, @NonNull final View viewdivider) {
    // Stored privately and exposed only through getRoot and getRootLayout. It is the same object
    // bind received, already cast to RelativeLayout by the caller of this constructor.
    this.rootView = rootView;
    // The parameter is named cardOption but the field is CardOption, matching the R.id.CardOption
    // resource name. Only here do parameter and field names differ, so renaming either one must
    // keep this assignment pointing at the field.
    this.CardOption = cardOption;
    this.RegCard = RegCard;
    this.advantageHeader = advantageHeader;
    this.checkedGrid1 = checkedGrid1;
    this.checkedGrid2 = checkedGrid2;
    this.classic3 = classic3;
    this.classic3ActualPrice = classic3ActualPrice;
    this.classic3ActualPriceNri = classic3ActualPriceNri;
    this.classic3Cont = classic3Cont;
    this.classic3Name = classic3Name;
    this.classic3OfferPrice = classic3OfferPrice;
    this.classic3OfferPriceNri = classic3OfferPriceNri;
    this.classic3PriceDay = classic3PriceDay;
    this.classic3PriceDayNri = classic3PriceDayNri;
    this.classicAdvantage3 = classicAdvantage3;
    this.classicAdvantage3Cont = classicAdvantage3Cont;
    this.classicDetailLayout = classicDetailLayout;
    this.classicHeader = classicHeader;
    this.classicTillumarryDetailsDrawable = classicTillumarryDetailsDrawable;
    this.creditCardOption = creditCardOption;
    this.crown = crown;
    this.gamooga = gamooga;
    this.highlightleft = highlightleft;
    this.highlightright = highlightright;
    this.layoutDivider = layoutDivider;
    this.layoutDividerBg = layoutDividerBg;
    this.lid = lid;
    // memImage and memImage1 share the CircleImageView type, so they are one of the pairs that a
    // swapped argument order would exchange without any compile error.
    this.memImage = memImage;
    this.memImage1 = memImage1;
    this.monthdetails = monthdetails;
    this.netbankingoption = netbankingoption;
    this.newContextLay = newContextLay;
    this.newContextTxt = newContextTxt;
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
    // payviewdivider and payviewdivider1 are both plain View values, so a swapped argument order
    // here would go unnoticed at compile time.
    this.payviewdivider = payviewdivider;
    this.payviewdivider1 = payviewdivider1;
    this.permonthCost = permonthCost;
    this.pkgName = pkgName;
    this.pkgSelDivider = pkgSelDivider;
    this.pkgSelOption = pkgSelOption;
    this.radioGroup = radioGroup;
    this.radioGroupNri = radioGroupNri;
    this.regPaymentDetails = regPaymentDetails;
    this.regPromotext = regPromotext;
    this.regSummaryLayout = regSummaryLayout;
    this.regpromoBanner = regpromoBanner;
    this.subscribe1 = subscribe1;
    this.tillumarryDetails = tillumarryDetails;
    this.tumAdvActualPrice = tumAdvActualPrice;
    this.tumAdvOfferPrice = tumAdvOfferPrice;
    this.tumAdvOfferPricePerMonth = tumAdvOfferPricePerMonth;
    this.tumAdvantageName = tumAdvantageName;
    this.tview = tview;
    this.txtView = txtView;
    this.viewdivider = viewdivider;
  }

  /**
   * Always the view that was passed to bind, or inflated by inflate, and never null once an
   * instance exists. Kept private and final so the root cannot be replaced after binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.CardOption. The cast in bind requires the view with that id to be a
   * RelativeLayout or a subclass; any other type throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout CardOption;

  /**
   * Bound from R.id.Reg_card; the underscore and capital letters of the id are folded into the
   * field name RegCard. Must be a CardView or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CardView RegCard;

  @NonNull
  public final ImageView advantageHeader;

  /**
   * Typed as RadioButton, so the layout must use a RadioButton or a subclass under
   * R.id.checked_grid1. The field exposes only the RadioButton API; nothing in this class links it
   * to checkedGrid2.
   */
  @NonNull
  public final RadioButton checkedGrid1;

  @NonNull
  public final RadioButton checkedGrid2;

  /**
   * Bound from R.id.classic_3, while the price fields below come from ids spelled classic3_
   * without the underscore after classic. A new id in this group has to be spelled exactly as in
   * the layout for bind to find it.
   */
  @NonNull
  public final LinearLayout classic3;

  @NonNull
  public final TextView classic3ActualPrice;

  /**
   * Each of the three Nri text fields sits next to a field of the same type and a similar name, so
   * they are easy to exchange when editing the constructor order.
   */
  @NonNull
  public final TextView classic3ActualPriceNri;

  @NonNull
  public final LinearLayout classic3Cont;

  @NonNull
  public final TextView classic3Name;

  @NonNull
  public final TextView classic3OfferPrice;

  @NonNull
  public final TextView classic3OfferPriceNri;

  @NonNull
  public final TextView classic3PriceDay;

  @NonNull
  public final TextView classic3PriceDayNri;

  @NonNull
  public final LinearLayout classicAdvantage3;

  @NonNull
  public final LinearLayout classicAdvantage3Cont;

  @NonNull
  public final LinearLayout classicDetailLayout;

  @NonNull
  public final ImageView classicHeader;

  @NonNull
  public final LinearLayout classicTillumarryDetailsDrawable;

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
   * Typed as plain View, so bind does no cast for it and accepts any view class under
   * R.id.layout_divider. Code that needs a specific subclass must cast it itself.
   */
  @NonNull
  public final View layoutDivider;

  /**
   * Also a plain View with no cast in bind, like layoutDivider; the two differ only in the id they
   * are read from.
   */
  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout lid;

  /**
   * Uses the imported CircleImageView class, so the layout must declare that class, or a subclass
   * of it, under R.id.mem_image for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView memImage;

  @NonNull
  public final CircleImageView memImage1;

  @NonNull
  public final TextView monthdetails;

  @NonNull
  public final TextView netbankingoption;

  @NonNull
  public final LinearLayout newContextLay;

  @NonNull
  public final TextView newContextTxt;

  @NonNull
  public final TextView packageActualPrice;

  @NonNull
  public final LinearLayout packageBenefit;

  /**
   * A ScrollView is required under R.id.package_benefit_scroll. Since packageBenefit is looked up
   * by its own id among the root's descendants, it is found whether or not it sits inside this
   * scroll view.
   */
  @NonNull
  public final ScrollView packageBenefitScroll;

  @NonNull
  public final RelativeLayout payNewLayout;

  /**
   * The only field typed as AppCompatTextView. A view under R.id.paycta_name that is a plain
   * TextView fails the cast in bind with ClassCastException, while the TextView fields accept an
   * AppCompatTextView because it extends TextView.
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
   * Read from R.id.paymt_pack_off and required to be a CardView or a subclass, the same type as
   * RegCard.
   */
  @NonNull
  public final CardView paymtPackOff;

  /**
   * Plain View like the other dividers, so bind accepts any view class with this id.
   */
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
   * Typed as LinearLayout, so the cast accepts any LinearLayout subclass, but through this field
   * only the LinearLayout API is available without a further cast.
   */
  @NonNull
  public final LinearLayout radioGroup;

  /**
   * Same type rule as radioGroup, read from R.id.radio_group_nri.
   */
  @NonNull
  public final LinearLayout radioGroupNri;

  /**
   * Bound from R.id.regPayment_details, an id that mixes camel case and an underscore; the field
   * name drops the underscore.
   */
  @NonNull
  public final LinearLayout regPaymentDetails;

  @NonNull
  public final TextView regPromotext;

  @NonNull
  public final RelativeLayout regSummaryLayout;

  /**
   * The one FrameLayout field, read from R.id.regpromo_banner.
   */
  @NonNull
  public final FrameLayout regpromoBanner;

  @NonNull
  public final LinearLayout subscribe1;

  @NonNull
  public final LinearLayout tillumarryDetails;

  @NonNull
  public final TextView tumAdvActualPrice;

  @NonNull
  public final TextView tumAdvOfferPrice;

  @NonNull
  public final TextView tumAdvOfferPricePerMonth;

  @NonNull
  public final TextView tumAdvantageName;

  @NonNull
  public final TextView tview;

  @NonNull
  public final TextView txtView;

  /**
   * The last field that bind looks up, and a plain View with no cast.
   */
  @NonNull
  public final View viewdivider;

  /**
   * Shortcut for inflating without a parent. It passes a null parent and false, so the root gets
   * no layout parameters from any parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentChooseTillUmarryBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is safe here only because attachToParent is false; the three-argument method
    // dereferences parent only when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_choose_till_umarry, optionally adds the root to parent, and binds it. When
   * attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView, and a null parent would throw NullPointerException there.
   */
  @NonNull
  public static FragmentChooseTillUmarryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true. In that mode
    // LayoutInflater returns the inflated root itself, with layout parameters built from parent if
    // one is given, rather than returning parent. That returned root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_choose_till_umarry, parent, false);
    // Attaching is done by hand after inflation, so the same root view is both added to parent and
    // passed to bind.
    if (attachToParent) {
      // Added with the layout parameters the inflater built from parent; with attachToParent
      // false, the caller stays responsible for placing the root.
      parent.addView(root);
    }
    // Any missing child view makes bind throw after inflation, and after the root has been added
    // to parent if attaching was requested.
    return bind(root);
  }

  /**
   * Looks up every child view by id among the descendants of rootView, checks each result for
   * null, and builds the binding only when all 65 are found. The lookups nest, so each one runs
   * only after every earlier one succeeded, and the first missing id ends the search. The casts
   * run before each null check: a missing view gives null, which casts without error, while a view
   * of the wrong class throws ClassCastException at once. rootView itself is cast to
   * RelativeLayout only at the final constructor call.
   */
  @NonNull
  public static FragmentChooseTillUmarryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is overwritten just before each lookup,
    // when control falls out of the nested checks it still names the view that was missing, which
    // is what the error message reports.
    int id;
    // The order of the lookups is fixed and ends with R.id.viewdivider. If several views are
    // missing, only the first one in this order is reported.
    id = R.id.CardOption;
    // findChildViewById searches the descendants of rootView, so the id may sit at any depth in
    // the layout. A view carrying the same id as the root itself is not what the search looks for.
    RelativeLayout CardOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
    // Example: if the layout has no view with id CardOption, this check fails at once, id still
    // holds R.id.CardOption, and every later lookup is skipped.
    if (CardOption != null) {
      id = R.id.Reg_card;
      // Reads R.id.Reg_card even though the field is RegCard; an id rename in the layout has to be
      // matched here, not only in the field name.
      CardView RegCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (RegCard != null) {
        id = R.id.advantage_header;
        ImageView advantageHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (advantageHeader != null) {
          id = R.id.checked_grid1;
          // Example: if the view under R.id.checked_grid1 is a CheckBox instead of a RadioButton,
          // this cast throws ClassCastException before the null check and never reaches the
          // missing-view message.
          RadioButton checkedGrid1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
          if (checkedGrid1 != null) {
            id = R.id.checked_grid2;
            RadioButton checkedGrid2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (checkedGrid2 != null) {
              id = R.id.classic_3;
              // The id here is classic_3, while the next lookup uses classic3_actual_price; both
              // spellings must exist in the layout as written.
              LinearLayout classic3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
              if (classic3 != null) {
                id = R.id.classic3_actual_price;
                TextView classic3ActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (classic3ActualPrice != null) {
                  id = R.id.classic3_actual_price_nri;
                  TextView classic3ActualPriceNri = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (classic3ActualPriceNri != null) {
                    id = R.id.classic_3_cont;
                    LinearLayout classic3Cont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (classic3Cont != null) {
                      id = R.id.classic3_name;
                      TextView classic3Name = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (classic3Name != null) {
                        id = R.id.classic3_offer_price;
                        TextView classic3OfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (classic3OfferPrice != null) {
                          id = R.id.classic3_offer_price_nri;
                          TextView classic3OfferPriceNri = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (classic3OfferPriceNri != null) {
                            id = R.id.classic3_price_day;
                            TextView classic3PriceDay = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (classic3PriceDay != null) {
                              id = R.id.classic3_price_day_nri;
                              TextView classic3PriceDayNri = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (classic3PriceDayNri != null) {
                                id = R.id.classic_advantage3;
                                LinearLayout classicAdvantage3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (classicAdvantage3 != null) {
                                  id = R.id.classic_advantage3_cont;
                                  LinearLayout classicAdvantage3Cont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                  if (classicAdvantage3Cont != null) {
                                    id = R.id.classic_detail_layout;
                                    LinearLayout classicDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (classicDetailLayout != null) {
                                      id = R.id.classic_header;
                                      ImageView classicHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                      if (classicHeader != null) {
                                        id = R.id.classic_tillumarry_details_drawable;
                                        LinearLayout classicTillumarryDetailsDrawable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (classicTillumarryDetailsDrawable != null) {
                                          id = R.id.credit_card_option;
                                          TextView creditCardOption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                          if (creditCardOption != null) {
                                            id = R.id.crown;
                                            ImageView crown = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (crown != null) {
                                              id = R.id.gamooga;
                                              LinearLayout gamooga = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                              if (gamooga != null) {
                                                id = R.id.highlightleft;
                                                ImageView highlightleft = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (highlightleft != null) {
                                                  id = R.id.highlightright;
                                                  ImageView highlightright = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                  if (highlightright != null) {
                                                    id = R.id.layout_divider;
                                                    // No cast is applied, so this lookup fails only when
                                                    // the id is absent, never because of the view's
                                                    // class.
                                                    View layoutDivider = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutDivider != null) {
                                                      id = R.id.layout_divider_bg;
                                                      View layoutDividerBg = ViewBindings.findChildViewById(rootView, id);
                                                      if (layoutDividerBg != null) {
                                                        id = R.id.lid;
                                                        LinearLayout lid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (lid != null) {
                                                          id = R.id.mem_image;
                                                          // Casting to CircleImageView requires that class, or
                                                          // a subclass, in the layout under R.id.mem_image.
                                                          CircleImageView memImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                          if (memImage != null) {
                                                            id = R.id.mem_image1;
                                                            CircleImageView memImage1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (memImage1 != null) {
                                                              id = R.id.monthdetails;
                                                              TextView monthdetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                              if (monthdetails != null) {
                                                                id = R.id.netbankingoption;
                                                                TextView netbankingoption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (netbankingoption != null) {
                                                                  id = R.id.new_context_lay;
                                                                  LinearLayout newContextLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                  if (newContextLay != null) {
                                                                    id = R.id.new_context_txt;
                                                                    TextView newContextTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (newContextTxt != null) {
                                                                      id = R.id.package_actual_price;
                                                                      TextView packageActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                      if (packageActualPrice != null) {
                                                                        id = R.id.package_benefit;
                                                                        LinearLayout packageBenefit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (packageBenefit != null) {
                                                                          id = R.id.package_benefit_scroll;
                                                                          // Must be a ScrollView or a subclass, otherwise the
                                                                          // cast fails before the null check.
                                                                          ScrollView packageBenefitScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                          if (packageBenefitScroll != null) {
                                                                            id = R.id.pay_new_layout;
                                                                            RelativeLayout payNewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (payNewLayout != null) {
                                                                              id = R.id.paycta_name;
                                                                              // A plain TextView under R.id.paycta_name would fail
                                                                              // this cast, since AppCompatTextView extends
                                                                              // TextView and not the other way round.
                                                                              AppCompatTextView payctaName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                              if (payctaName != null) {
                                                                                id = R.id.payment_note;
                                                                                TextView paymentNote = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (paymentNote != null) {
                                                                                  id = R.id.payment_promo_layout;
                                                                                  RelativeLayout paymentPromoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                  if (paymentPromoLayout != null) {
                                                                                    id = R.id.payment_title;
                                                                                    LinearLayout paymentTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (paymentTitle != null) {
                                                                                      id = R.id.paymt_offr_heading_txt;
                                                                                      TextView paymtOffrHeadingTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                      if (paymtOffrHeadingTxt != null) {
                                                                                        id = R.id.paymt_offr_prmo_txt;
                                                                                        TextView paymtOffrPrmoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (paymtOffrPrmoTxt != null) {
                                                                                          id = R.id.paymt_pack_off;
                                                                                          CardView paymtPackOff = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                          if (paymtPackOff != null) {
                                                                                            id = R.id.payviewdivider;
                                                                                            View payviewdivider = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (payviewdivider != null) {
                                                                                              id = R.id.payviewdivider1;
                                                                                              View payviewdivider1 = ViewBindings.findChildViewById(rootView, id);
                                                                                              if (payviewdivider1 != null) {
                                                                                                id = R.id.permonth_cost;
                                                                                                TextView permonthCost = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (permonthCost != null) {
                                                                                                  id = R.id.pkg_name;
                                                                                                  TextView pkgName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                  if (pkgName != null) {
                                                                                                    id = R.id.pkg_sel_divider;
                                                                                                    LinearLayout pkgSelDivider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (pkgSelDivider != null) {
                                                                                                      id = R.id.pkg_sel_option;
                                                                                                      LinearLayout pkgSelOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (pkgSelOption != null) {
                                                                                                        id = R.id.radio_group;
                                                                                                        LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (radioGroup != null) {
                                                                                                          id = R.id.radio_group_nri;
                                                                                                          LinearLayout radioGroupNri = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                          if (radioGroupNri != null) {
                                                                                                            // The id regPayment_details is read exactly as
                                                                                                            // spelled, mixing camel case with an underscore.
                                                                                                            id = R.id.regPayment_details;
                                                                                                            LinearLayout regPaymentDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (regPaymentDetails != null) {
                                                                                                              id = R.id.reg_promotext;
                                                                                                              TextView regPromotext = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                              if (regPromotext != null) {
                                                                                                                id = R.id.reg_summary_layout;
                                                                                                                RelativeLayout regSummaryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (regSummaryLayout != null) {
                                                                                                                  id = R.id.regpromo_banner;
                                                                                                                  FrameLayout regpromoBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (regpromoBanner != null) {
                                                                                                                    id = R.id.subscribe1;
                                                                                                                    LinearLayout subscribe1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (subscribe1 != null) {
                                                                                                                      id = R.id.tillumarry_details;
                                                                                                                      LinearLayout tillumarryDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                      if (tillumarryDetails != null) {
                                                                                                                        id = R.id.tum_adv_actual_price;
                                                                                                                        TextView tumAdvActualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tumAdvActualPrice != null) {
                                                                                                                          id = R.id.tum_adv_offer_price;
                                                                                                                          TextView tumAdvOfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                          if (tumAdvOfferPrice != null) {
                                                                                                                            id = R.id.tum_adv_offer_price_per_month;
                                                                                                                            TextView tumAdvOfferPricePerMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tumAdvOfferPricePerMonth != null) {
                                                                                                                              id = R.id.tum_advantage_name;
                                                                                                                              TextView tumAdvantageName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                              if (tumAdvantageName != null) {
                                                                                                                                id = R.id.tview;
                                                                                                                                TextView tview = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tview != null) {
                                                                                                                                  id = R.id.txtView;
                                                                                                                                  TextView txtView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                  if (txtView != null) {
                                                                                                                                    id = R.id.viewdivider;
                                                                                                                                    // The final lookup; reaching the return below means
                                                                                                                                    // all 65 ids were found.
                                                                                                                                    View viewdivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (viewdivider != null) {
                                                                                                                                      // Casts rootView to RelativeLayout here, so a root
                                                                                                                                      // of any other class throws ClassCastException only
                                                                                                                                      // after every child lookup has succeeded. The
                                                                                                                                      // arguments must stay in the constructor's parameter
                                                                                                                                      // order.
                                                                                                                                      return new FragmentChooseTillUmarryBinding((RelativeLayout) rootView, CardOption, RegCard, advantageHeader, checkedGrid1, checkedGrid2, classic3, classic3ActualPrice, classic3ActualPriceNri, classic3Cont, classic3Name, classic3OfferPrice, classic3OfferPriceNri, classic3PriceDay, classic3PriceDayNri, classicAdvantage3, classicAdvantage3Cont, classicDetailLayout, classicHeader, classicTillumarryDetailsDrawable, creditCardOption, crown, gamooga, highlightleft, highlightright, layoutDivider, layoutDividerBg, lid, memImage, memImage1, monthdetails, netbankingoption, newContextLay, newContextTxt, packageActualPrice, packageBenefit, packageBenefitScroll, payNewLayout, payctaName, paymentNote, paymentPromoLayout, paymentTitle, paymtOffrHeadingTxt, paymtOffrPrmoTxt, paymtPackOff, payviewdivider, payviewdivider1, permonthCost, pkgName, pkgSelDivider, pkgSelOption, radioGroup, radioGroupNri, regPaymentDetails, regPromotext, regSummaryLayout, regpromoBanner, subscribe1, tillumarryDetails, tumAdvActualPrice, tumAdvOfferPrice, tumAdvOfferPricePerMonth, tumAdvantageName, tview, txtView, viewdivider);
                                                                                                                                    }
                                                                                                                                  }
                                                                                                                                }
                                                                                                                              }
                                                                                                                            }
                                                                                                                          }
                                                                                                                        }
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null, with id holding that lookup's resource id.
    // getResourceName turns it into a name of the form package:type/entry, for example one ending
    // in id/checked_grid1 when that view was missing. If the id cannot be resolved to a name, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view through NullPointerException, with the resource name appended to
    // the fixed text. A missing view ends bind this way; it never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root as a plain View, for callers that only need to place or return the whole
   * tree.
   */
  @NonNull
  public View getRoot() {
    // The same object that was passed to bind.
    return rootView;
  }

  /**
   * Returns the same root as getRoot, typed as RelativeLayout for callers that need that class's
   * API.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    // Identical to the value getRoot returns; the two methods differ only in their declared return
    // type.
    return rootView;
  }
}
