/*
 * Gives typed, final references to every view in the activity_payment_options layout, so
 * payment-screen code can read and change prices, package details and payment-method rows without
 * looking views up by id. The static inflate overloads build the view tree from
 * R.layout.activity_payment_options and return a binding for it, while the bind overloads wrap a
 * view tree that was already inflated from that layout. Each factory path ends in a
 * ViewDataBinding helper, and the constructor then stores each view in its field exactly once. The
 * class is abstract, so callers get instances from these factories and never call the constructor
 * themselves.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox activProfHighlight;

  @NonNull
  public final TextView activateTxt;

  @NonNull
  public final TextView addonAmt;

  @NonNull
  public final RelativeLayout addonPackagesdisp;

  @NonNull
  public final ImageView arrowCredit;

  @NonNull
  public final ImageView arrowDoorstep;

  @NonNull
  public final ImageView arrowDoorstepNri;

  @NonNull
  public final ImageView arrowNetbank;

  @NonNull
  public final ImageView arrowNriCredit;

  @NonNull
  public final ImageView arrowNriDiscover;

  @NonNull
  public final LinearLayout benifitCont;

  @NonNull
  public final TextView checkoutTxt;

  /**
   * Dividers are typed as plain View, so only base View methods such as setVisibility or
   * setBackgroundColor can be used on them without a cast.
   */
  @NonNull
  public final View creditNriDivider;

  @NonNull
  public final View discoverNriDivider;

  @NonNull
  public final View doorNriDivider;

  @NonNull
  public final TextView finalAmt;

  @NonNull
  public final View frameDoorDivider;

  @NonNull
  public final View frameRtgsDivider;

  @NonNull
  public final ImageView icnBankTransfer;

  @NonNull
  public final ImageView icnBranchLocator;

  @NonNull
  public final ImageView icnCreditdebit;

  @NonNull
  public final ImageView icnCreditdebit3;

  @NonNull
  public final ImageView icnDoorStep;

  @NonNull
  public final ImageView icnDoorStepNri;

  @NonNull
  public final ImageView icnNetBanking;

  @NonNull
  public final ImageView icnPaypal;

  @NonNull
  public final ImageView icnPaytmWallet;

  @NonNull
  public final ImageView icnRazorPay;

  @NonNull
  public final ImageView icnRtgsNeft;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView knowMore;

  @NonNull
  public final LinearLayout llMyPayment;

  @NonNull
  public final TextView mobileCountTxt;

  @NonNull
  public final TextView netBankBtmTxt;

  @NonNull
  public final View netbakDivider;

  @NonNull
  public final TextView nriDebitCredit;

  @NonNull
  public final RelativeLayout nriDebitCreditLayout;

  @NonNull
  public final TextView nriDiscoverAmex;

  @NonNull
  public final RelativeLayout nriDiscoverAmexLayout;

  @NonNull
  public final TextView nriPaypal;

  @NonNull
  public final RelativeLayout nriPaypalLayout;

  @NonNull
  public final LinearLayout otherPaymentOptions;

  @NonNull
  public final View payBranchDivider;

  @NonNull
  public final View payCardFrameDivider;

  /**
   * FrameLayout fields such as this one are typed only as containers. Code that needs a child
   * inside one reaches it through a separate field or a lookup, since the binding exposes no
   * children of these frames.
   */
  @NonNull
  public final FrameLayout payCardFrameDoor;

  @NonNull
  public final FrameLayout payCardFrameNet;

  @NonNull
  public final FrameLayout payCardNri;

  @NonNull
  public final FrameLayout payCardRightFrame;

  @NonNull
  public final FrameLayout payDiosoverNri;

  @NonNull
  public final FrameLayout payDoorNri;

  @NonNull
  public final FrameLayout payRiCardFrame;

  /**
   * Held as a DrawerLayout rather than a plain View, so drawer calls such as opening or closing a
   * drawer can be made directly on this field.
   */
  @NonNull
  public final DrawerLayout paymentDrawerLayout;

  @NonNull
  public final View paytmDivider;

  @NonNull
  public final TextView paytmOfferTxt;

  @NonNull
  public final View pkgBenifitDivider;

  @NonNull
  public final RelativeLayout pkgNameCont;

  @NonNull
  public final LinearLayout pkgSummary;

  @NonNull
  public final TextView priceActual;

  @NonNull
  public final TextView priceOffer;

  @NonNull
  public final RelativeLayout razorPayCont;

  /**
   * The ScrollView lets code move the visible part of the payment list, for example scrolling a
   * chosen option row into view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView toiGst;

  @NonNull
  public final LinearLayout toiHeader;

  @NonNull
  public final TextView toiHeading;

  @NonNull
  public final TextView toiPrice;

  /**
   * Unlike the other fields, this is a MyToolbarBinding and not a View. The views inside it are
   * reached through that object's own fields, not through this class.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final View topdivider2;

  @NonNull
  public final RelativeLayout upgradeBankTransferLayout;

  @NonNull
  public final TextView upgradeBranchLocatTxtView;

  @NonNull
  public final RelativeLayout upgradeBranchLocatTxtViewLayout;

  @NonNull
  public final TextView upgradeCrdtCardTxtView;

  @NonNull
  public final RelativeLayout upgradeCrdtCardTxtViewLayout;

  @NonNull
  public final TextView upgradeDoorStpTxtView;

  @NonNull
  public final RelativeLayout upgradeDoorStpTxtViewLayout;

  @NonNull
  public final RelativeLayout upgradeDoorStpTxtViewLayoutNri;

  @NonNull
  public final TextView upgradeDoorStpTxtViewNri;

  @NonNull
  public final TextView upgradeNetBnkTxtView;

  @NonNull
  public final RelativeLayout upgradeNetBnkTxtViewLayout;

  @NonNull
  public final TextView upgradePaytmTxtView;

  @NonNull
  public final RelativeLayout upgradePaytmTxtViewLayout;

  @NonNull
  public final TextView upgradePkgName;

  @NonNull
  public final TextView upgradeRtgsNeftTxtView;

  @NonNull
  public final RelativeLayout upgradeRtgsNeftTxtViewLayout;

  @NonNull
  public final TextView upgradebankTransferTxtView;

  @NonNull
  public final View upiDivider;

  /**
   * Arguments are matched to fields by position only. Many neighbouring parameters share a type
   * (TextView, ImageView, RelativeLayout, View), so reordering them still compiles but silently
   * wires the wrong view to a field.
   */
  public ActivityPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox activProfHighlight, TextView activateTxt, TextView addonAmt,
      RelativeLayout addonPackagesdisp, ImageView arrowCredit, ImageView arrowDoorstep,
      ImageView arrowDoorstepNri, ImageView arrowNetbank, ImageView arrowNriCredit,
      ImageView arrowNriDiscover, LinearLayout benifitCont, TextView checkoutTxt,
      View creditNriDivider, View discoverNriDivider, View doorNriDivider,
      TextView finalAmt, View frameDoorDivider, View frameRtgsDivider,
      ImageView icnBankTransfer, ImageView icnBranchLocator, ImageView icnCreditdebit,
      ImageView icnCreditdebit3, ImageView icnDoorStep, ImageView icnDoorStepNri,
      ImageView icnNetBanking, ImageView icnPaypal, ImageView icnPaytmWallet,
      ImageView icnRazorPay, ImageView icnRtgsNeft, ImageView imageView5, ImageView knowMore,
      LinearLayout llMyPayment, TextView mobileCountTxt, TextView netBankBtmTxt,
      View netbakDivider, TextView nriDebitCredit, RelativeLayout nriDebitCreditLayout,
      TextView nriDiscoverAmex, RelativeLayout nriDiscoverAmexLayout, TextView nriPaypal,
      RelativeLayout nriPaypalLayout, LinearLayout otherPaymentOptions, View payBranchDivider,
      View payCardFrameDivider, FrameLayout payCardFrameDoor, FrameLayout payCardFrameNet,
      FrameLayout payCardNri, FrameLayout payCardRightFrame, FrameLayout payDiosoverNri,
      FrameLayout payDoorNri, FrameLayout payRiCardFrame, DrawerLayout paymentDrawerLayout,
      View paytmDivider, TextView paytmOfferTxt, View pkgBenifitDivider,
      RelativeLayout pkgNameCont, LinearLayout pkgSummary, TextView priceActual,
      TextView priceOffer, RelativeLayout razorPayCont, ScrollView scrollView, TextView toiGst,
      LinearLayout toiHeader, TextView toiHeading, TextView toiPrice, MyToolbarBinding toolbar,
      View topdivider2, RelativeLayout upgradeBankTransferLayout,
      TextView upgradeBranchLocatTxtView, RelativeLayout upgradeBranchLocatTxtViewLayout,
      TextView upgradeCrdtCardTxtView, RelativeLayout upgradeCrdtCardTxtViewLayout,
      TextView upgradeDoorStpTxtView, RelativeLayout upgradeDoorStpTxtViewLayout,
      RelativeLayout upgradeDoorStpTxtViewLayoutNri, TextView upgradeDoorStpTxtViewNri,
      TextView upgradeNetBnkTxtView, RelativeLayout upgradeNetBnkTxtViewLayout,
      TextView upgradePaytmTxtView, RelativeLayout upgradePaytmTxtViewLayout,
      TextView upgradePkgName, TextView upgradeRtgsNeftTxtView,
      RelativeLayout upgradeRtgsNeftTxtViewLayout, TextView upgradebankTransferTxtView,
      View upiDivider) {
    // The super call has to come first. It passes the binding component, the root view and the
    // count of locally observed fields to ViewDataBinding, which uses that count to size its
    // change-tracking state before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activProfHighlight = activProfHighlight;
    this.activateTxt = activateTxt;
    this.addonAmt = addonAmt;
    this.addonPackagesdisp = addonPackagesdisp;
    this.arrowCredit = arrowCredit;
    this.arrowDoorstep = arrowDoorstep;
    this.arrowDoorstepNri = arrowDoorstepNri;
    this.arrowNetbank = arrowNetbank;
    this.arrowNriCredit = arrowNriCredit;
    this.arrowNriDiscover = arrowNriDiscover;
    this.benifitCont = benifitCont;
    this.checkoutTxt = checkoutTxt;
    this.creditNriDivider = creditNriDivider;
    this.discoverNriDivider = discoverNriDivider;
    this.doorNriDivider = doorNriDivider;
    this.finalAmt = finalAmt;
    this.frameDoorDivider = frameDoorDivider;
    this.frameRtgsDivider = frameRtgsDivider;
    this.icnBankTransfer = icnBankTransfer;
    this.icnBranchLocator = icnBranchLocator;
    this.icnCreditdebit = icnCreditdebit;
    this.icnCreditdebit3 = icnCreditdebit3;
    this.icnDoorStep = icnDoorStep;
    this.icnDoorStepNri = icnDoorStepNri;
    this.icnNetBanking = icnNetBanking;
    this.icnPaypal = icnPaypal;
    this.icnPaytmWallet = icnPaytmWallet;
    this.icnRazorPay = icnRazorPay;
    this.icnRtgsNeft = icnRtgsNeft;
    this.imageView5 = imageView5;
    this.knowMore = knowMore;
    this.llMyPayment = llMyPayment;
    this.mobileCountTxt = mobileCountTxt;
    this.netBankBtmTxt = netBankBtmTxt;
    this.netbakDivider = netbakDivider;
    this.nriDebitCredit = nriDebitCredit;
    this.nriDebitCreditLayout = nriDebitCreditLayout;
    this.nriDiscoverAmex = nriDiscoverAmex;
    this.nriDiscoverAmexLayout = nriDiscoverAmexLayout;
    this.nriPaypal = nriPaypal;
    this.nriPaypalLayout = nriPaypalLayout;
    this.otherPaymentOptions = otherPaymentOptions;
    this.payBranchDivider = payBranchDivider;
    this.payCardFrameDivider = payCardFrameDivider;
    this.payCardFrameDoor = payCardFrameDoor;
    this.payCardFrameNet = payCardFrameNet;
    this.payCardNri = payCardNri;
    this.payCardRightFrame = payCardRightFrame;
    this.payDiosoverNri = payDiosoverNri;
    this.payDoorNri = payDoorNri;
    this.payRiCardFrame = payRiCardFrame;
    this.paymentDrawerLayout = paymentDrawerLayout;
    this.paytmDivider = paytmDivider;
    this.paytmOfferTxt = paytmOfferTxt;
    this.pkgBenifitDivider = pkgBenifitDivider;
    this.pkgNameCont = pkgNameCont;
    this.pkgSummary = pkgSummary;
    this.priceActual = priceActual;
    this.priceOffer = priceOffer;
    this.razorPayCont = razorPayCont;
    this.scrollView = scrollView;
    this.toiGst = toiGst;
    this.toiHeader = toiHeader;
    this.toiHeading = toiHeading;
    this.toiPrice = toiPrice;
    this.toolbar = toolbar;
    this.topdivider2 = topdivider2;
    this.upgradeBankTransferLayout = upgradeBankTransferLayout;
    this.upgradeBranchLocatTxtView = upgradeBranchLocatTxtView;
    this.upgradeBranchLocatTxtViewLayout = upgradeBranchLocatTxtViewLayout;
    this.upgradeCrdtCardTxtView = upgradeCrdtCardTxtView;
    this.upgradeCrdtCardTxtViewLayout = upgradeCrdtCardTxtViewLayout;
    this.upgradeDoorStpTxtView = upgradeDoorStpTxtView;
    this.upgradeDoorStpTxtViewLayout = upgradeDoorStpTxtViewLayout;
    this.upgradeDoorStpTxtViewLayoutNri = upgradeDoorStpTxtViewLayoutNri;
    this.upgradeDoorStpTxtViewNri = upgradeDoorStpTxtViewNri;
    this.upgradeNetBnkTxtView = upgradeNetBnkTxtView;
    this.upgradeNetBnkTxtViewLayout = upgradeNetBnkTxtViewLayout;
    this.upgradePaytmTxtView = upgradePaytmTxtView;
    this.upgradePaytmTxtViewLayout = upgradePaytmTxtViewLayout;
    this.upgradePkgName = upgradePkgName;
    this.upgradeRtgsNeftTxtView = upgradeRtgsNeftTxtView;
    this.upgradeRtgsNeftTxtViewLayout = upgradeRtgsNeftTxtViewLayout;
    this.upgradebankTransferTxtView = upgradebankTransferTxtView;
    this.upiDivider = upiDivider;
  }

  /**
   * Simplest entry point. It passes a null binding component and no parent, so the returned root
   * has no parent and is not attached anywhere until the caller adds it, for example as the
   * activity's content view.
   */
  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with null, so both non-parent paths share
    // one inflateInternal call.
    return inflate(inflater, null);
  }

  /**
   * Deprecated overload that also accepts a binding component object. The component is handed
   * unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The parent is null and attachToRoot is false, so layout parameters from the root element
    // that depend on a parent are not resolved at inflation time.
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, null, false, bindingComponent);
  }

  /**
   * Use this when the view should be sized for a known parent. The root supplies layout
   * parameters, and when attachToRoot is true the inflated tree is also added to that root.
   */
  @NonNull
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with a null component, the same way the
    // single-argument inflate does.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated four-argument form that combines a parent, an attach flag and a binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The root and attachToRoot are passed straight to the inflation, so the same rules as
    // LayoutInflater apply: with a null root, attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityPaymentOptionsBinding>inflateInternal(inflater, R.layout.activity_payment_options, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view tree that was already inflated from activity_payment_options, such as one created
   * without data binding, so that the fields can be filled from that existing tree instead of
   * inflating a new one.
   */
  public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
    // Passes a null binding component, as the non-deprecated inflate overloads do.
    return bind(view, null);
  }

  /**
   * Deprecated form of bind that also takes a binding component.
   */
  @Deprecated
  public static ActivityPaymentOptionsBinding bind(@NonNull View view, Object bindingComponent) {
    // The base ViewDataBinding.bind helper returns a general ViewDataBinding, so the result is
    // cast to this class. The layout id tells the helper which layout the view is expected to come
    // from.
    return (ActivityPaymentOptionsBinding)bind(bindingComponent, view, R.layout.activity_payment_options);
  }
}
