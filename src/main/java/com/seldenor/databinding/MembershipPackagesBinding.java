/*
 * Gives callers typed references to the views of the membership_packages layout, so screens need
 * no repeated lookups. The inflate methods build the view tree from that layout and pass its root
 * to bind. bind finds each required child by id, wraps the three included layouts for the toolbar,
 * error screen and progress bar in their own binding objects, and hands all of it to the private
 * constructor. When any child is absent, bind stops at that lookup and throws a
 * NullPointerException naming the id, so a returned instance has every field set. getRoot and
 * getRootLayout return the same root.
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

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and assigned once in the private constructor, so the references
 * cannot be swapped after bind returns; the views they point at are live, and callers still change
 * their state freely.
 */
@SuppressWarnings("ALL")
public final class MembershipPackagesBinding {
  /**
   * Kept private and read through getRoot or getRootLayout; bind casts the view it is given to
   * RelativeLayout, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnBankTransfer;

  @NonNull
  public final ImageView icnBranchLocator;

  @NonNull
  public final ImageView icnCreditdebit;

  @NonNull
  public final ImageView icnCreditdebit3;

  @NonNull
  public final ImageView icnCreditdebit4;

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
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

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
  public final TextView paytmTcApply;

  @NonNull
  public final RelativeLayout razorPayCont;

  @NonNull
  public final LinearLayout sslImages;

  @NonNull
  public final TextView text2;

  /**
   * Holds a binding for an included layout rather than a view; bind finds the view under the
   * toolbar id and builds this with MyToolbarBinding.bind.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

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

  /**
   * Like toolbar, this is a binding for an included layout, built by TryAgainScreenBinding.bind
   * from the view under the upgrade_error_screen id.
   */
  @NonNull
  public final TryAgainScreenBinding upgradeErrorScreen;

  @NonNull
  public final LinearLayout upgradeMainLayout;

  @NonNull
  public final TextView upgradeNetBnkTxtView;

  @NonNull
  public final RelativeLayout upgradeNetBnkTxtViewLayout;

  @NonNull
  public final TextView upgradePaytmTxtView;

  @NonNull
  public final RelativeLayout upgradePaytmTxtViewLayout;

  /**
   * Also a nested binding, built by ProgressBarBinding.bind from the view under the
   * upgradeProgressbar id.
   */
  @NonNull
  public final ProgressBarBinding upgradeProgressbar;

  @NonNull
  public final TextView upgradeRtgsNeftTxtView;

  @NonNull
  public final RelativeLayout upgradeRtgsNeftTxtViewLayout;

  @NonNull
  public final TextView upgradebankTransferTxtView;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view before
   * calling it.
   */
  private MembershipPackagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icnBankTransfer,
      @NonNull ImageView icnBranchLocator, @NonNull ImageView icnCreditdebit,
      @NonNull ImageView icnCreditdebit3, @NonNull ImageView icnCreditdebit4,
      @NonNull ImageView icnDoorStep, @NonNull ImageView icnDoorStepNri,
      @NonNull ImageView icnNetBanking, @NonNull ImageView icnPaypal,
      @NonNull ImageView icnPaytmWallet, @NonNull ImageView icnRazorPay,
      @NonNull ImageView icnRtgsNeft, @NonNull ImageView imageView2, @NonNull ImageView imageView5,
      @NonNull TextView nriDebitCredit, @NonNull RelativeLayout nriDebitCreditLayout,
      @NonNull TextView nriDiscoverAmex, @NonNull RelativeLayout nriDiscoverAmexLayout,
      @NonNull TextView nriPaypal, @NonNull RelativeLayout nriPaypalLayout,
      @NonNull TextView paytmTcApply, @NonNull RelativeLayout razorPayCont,
      @NonNull LinearLayout sslImages, @NonNull TextView text2, @NonNull MyToolbarBinding toolbar,
      @NonNull RelativeLayout upgradeBankTransferLayout,
      @NonNull TextView upgradeBranchLocatTxtView,
      @NonNull RelativeLayout upgradeBranchLocatTxtViewLayout,
      @NonNull TextView upgradeCrdtCardTxtView, @NonNull RelativeLayout upgradeCrdtCardTxtViewLayout,
      @NonNull TextView upgradeDoorStpTxtView, @NonNull RelativeLayout upgradeDoorStpTxtViewLayout,
      @NonNull RelativeLayout upgradeDoorStpTxtViewLayoutNri,
      @NonNull TextView upgradeDoorStpTxtViewNri, @NonNull TryAgainScreenBinding upgradeErrorScreen,
      @NonNull LinearLayout upgradeMainLayout, @NonNull TextView upgradeNetBnkTxtView,
      @NonNull RelativeLayout upgradeNetBnkTxtViewLayout, @NonNull TextView upgradePaytmTxtView,
      @NonNull RelativeLayout upgradePaytmTxtViewLayout,
      @NonNull ProgressBarBinding upgradeProgressbar, @NonNull TextView upgradeRtgsNeftTxtView,
      @NonNull RelativeLayout upgradeRtgsNeftTxtViewLayout,
      @NonNull TextView upgradebankTransferTxtView) {
    // Each assignment mirrors one parameter; nothing is checked or changed here.
    this.rootView = rootView;
    this.icnBankTransfer = icnBankTransfer;
    this.icnBranchLocator = icnBranchLocator;
    this.icnCreditdebit = icnCreditdebit;
    this.icnCreditdebit3 = icnCreditdebit3;
    this.icnCreditdebit4 = icnCreditdebit4;
    this.icnDoorStep = icnDoorStep;
    this.icnDoorStepNri = icnDoorStepNri;
    this.icnNetBanking = icnNetBanking;
    this.icnPaypal = icnPaypal;
    this.icnPaytmWallet = icnPaytmWallet;
    this.icnRazorPay = icnRazorPay;
    this.icnRtgsNeft = icnRtgsNeft;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.nriDebitCredit = nriDebitCredit;
    this.nriDebitCreditLayout = nriDebitCreditLayout;
    this.nriDiscoverAmex = nriDiscoverAmex;
    this.nriDiscoverAmexLayout = nriDiscoverAmexLayout;
    this.nriPaypal = nriPaypal;
    this.nriPaypalLayout = nriPaypalLayout;
    this.paytmTcApply = paytmTcApply;
    this.razorPayCont = razorPayCont;
    this.sslImages = sslImages;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.upgradeBankTransferLayout = upgradeBankTransferLayout;
    this.upgradeBranchLocatTxtView = upgradeBranchLocatTxtView;
    this.upgradeBranchLocatTxtViewLayout = upgradeBranchLocatTxtViewLayout;
    this.upgradeCrdtCardTxtView = upgradeCrdtCardTxtView;
    this.upgradeCrdtCardTxtViewLayout = upgradeCrdtCardTxtViewLayout;
    this.upgradeDoorStpTxtView = upgradeDoorStpTxtView;
    this.upgradeDoorStpTxtViewLayout = upgradeDoorStpTxtViewLayout;
    this.upgradeDoorStpTxtViewLayoutNri = upgradeDoorStpTxtViewLayoutNri;
    this.upgradeDoorStpTxtViewNri = upgradeDoorStpTxtViewNri;
    this.upgradeErrorScreen = upgradeErrorScreen;
    this.upgradeMainLayout = upgradeMainLayout;
    this.upgradeNetBnkTxtView = upgradeNetBnkTxtView;
    this.upgradeNetBnkTxtViewLayout = upgradeNetBnkTxtViewLayout;
    this.upgradePaytmTxtView = upgradePaytmTxtView;
    this.upgradePaytmTxtViewLayout = upgradePaytmTxtViewLayout;
    this.upgradeProgressbar = upgradeProgressbar;
    this.upgradeRtgsNeftTxtView = upgradeRtgsNeftTxtView;
    this.upgradeRtgsNeftTxtViewLayout = upgradeRtgsNeftTxtViewLayout;
    this.upgradebankTransferTxtView = upgradebankTransferTxtView;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View for code that needs no
    // layout-specific methods.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    // Returns the root captured by bind, which is the view that inflate created or that a caller
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static MembershipPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without a container and the
    // caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose the container; passing null for parent with attachToParent false
   * behaves like the one-argument form.
   */
  @NonNull
  public static MembershipPackagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so that the root's
    // layout parameters are created for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.membership_packages, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind checks the children the same way whether or not the root was added to parent.
    return bind(root);
  }

  /**
   * Walks the required children in field order and returns a binding only if all of them are
   * found. Example: if icn_paypal were absent, the eight lookups before it would succeed, id would
   * be left at R.id.icn_paypal, and the thrown message would name that resource.
   */
  @NonNull
  public static MembershipPackagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: each break skips the return at
    // its end and falls through to the shared error code below, which reads id.
    missingId: {
      id = R.id.icn_bank_transfer;
      // ViewBindings.findChildViewById searches the views below rootView and gives null when none
      // has the id; the result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException.
      ImageView icnBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (icnBankTransfer == null) {
        // Leaves the block at once, so the later lookups are skipped and id stays at this view's
        // resource.
        break missingId;
      }

      id = R.id.icn_branch_locator;
      ImageView icnBranchLocator = ViewBindings.findChildViewById(rootView, id);
      if (icnBranchLocator == null) {
        break missingId;
      }

      id = R.id.icn_creditdebit;
      ImageView icnCreditdebit = ViewBindings.findChildViewById(rootView, id);
      if (icnCreditdebit == null) {
        break missingId;
      }

      id = R.id.icn_creditdebit3;
      ImageView icnCreditdebit3 = ViewBindings.findChildViewById(rootView, id);
      if (icnCreditdebit3 == null) {
        break missingId;
      }

      id = R.id.icn_creditdebit4;
      ImageView icnCreditdebit4 = ViewBindings.findChildViewById(rootView, id);
      if (icnCreditdebit4 == null) {
        break missingId;
      }

      id = R.id.icn_door_step;
      ImageView icnDoorStep = ViewBindings.findChildViewById(rootView, id);
      if (icnDoorStep == null) {
        break missingId;
      }

      id = R.id.icn_door_step_nri;
      ImageView icnDoorStepNri = ViewBindings.findChildViewById(rootView, id);
      if (icnDoorStepNri == null) {
        break missingId;
      }

      id = R.id.icn_net_banking;
      ImageView icnNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (icnNetBanking == null) {
        break missingId;
      }

      id = R.id.icn_paypal;
      ImageView icnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (icnPaypal == null) {
        break missingId;
      }

      id = R.id.icn_paytm_wallet;
      ImageView icnPaytmWallet = ViewBindings.findChildViewById(rootView, id);
      if (icnPaytmWallet == null) {
        break missingId;
      }

      id = R.id.icn_razor_pay;
      ImageView icnRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (icnRazorPay == null) {
        break missingId;
      }

      id = R.id.icn_rtgs_neft;
      ImageView icnRtgsNeft = ViewBindings.findChildViewById(rootView, id);
      if (icnRtgsNeft == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // From here the lookups mix TextView, RelativeLayout and LinearLayout targets; each local's
      // declared type decides the cast applied to what is found.
      id = R.id.nri_debit_credit;
      TextView nriDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (nriDebitCredit == null) {
        break missingId;
      }

      id = R.id.nri_debit_credit_layout;
      RelativeLayout nriDebitCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (nriDebitCreditLayout == null) {
        break missingId;
      }

      id = R.id.nri_discover_amex;
      TextView nriDiscoverAmex = ViewBindings.findChildViewById(rootView, id);
      if (nriDiscoverAmex == null) {
        break missingId;
      }

      id = R.id.nri_discover_amex_layout;
      RelativeLayout nriDiscoverAmexLayout = ViewBindings.findChildViewById(rootView, id);
      if (nriDiscoverAmexLayout == null) {
        break missingId;
      }

      id = R.id.nri_paypal;
      TextView nriPaypal = ViewBindings.findChildViewById(rootView, id);
      if (nriPaypal == null) {
        break missingId;
      }

      id = R.id.nri_paypal_layout;
      RelativeLayout nriPaypalLayout = ViewBindings.findChildViewById(rootView, id);
      if (nriPaypalLayout == null) {
        break missingId;
      }

      id = R.id.paytm_tc_apply;
      TextView paytmTcApply = ViewBindings.findChildViewById(rootView, id);
      if (paytmTcApply == null) {
        break missingId;
      }

      id = R.id.razor_pay_cont;
      RelativeLayout razorPayCont = ViewBindings.findChildViewById(rootView, id);
      if (razorPayCont == null) {
        break missingId;
      }

      id = R.id.ssl_images;
      LinearLayout sslImages = ViewBindings.findChildViewById(rootView, id);
      if (sslImages == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Written with its package name, but it is the same R class imported above, so the id
      // resolves like the others.
      id = com.seldenor.R.id.toolbar;
      // Kept as a plain View because the toolbar is an included layout whose root is passed on to
      // its own binding rather than stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      // A missing toolbar view breaks out before MyToolbarBinding.bind is reached, so that method
      // is never handed null.
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding, not the toolbar view, is what the toolbar field stores.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.upgrade_bank_transfer_layout;
      RelativeLayout upgradeBankTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBankTransferLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_branch_locat_txt_view;
      TextView upgradeBranchLocatTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBranchLocatTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_branch_locat_txt_view_layout;
      RelativeLayout upgradeBranchLocatTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBranchLocatTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_crdt_card_txt_view;
      TextView upgradeCrdtCardTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCrdtCardTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_crdt_card_txt_view_layout;
      RelativeLayout upgradeCrdtCardTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCrdtCardTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view;
      TextView upgradeDoorStpTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view_layout;
      RelativeLayout upgradeDoorStpTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view_layout_nri;
      RelativeLayout upgradeDoorStpTxtViewLayoutNri = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtViewLayoutNri == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view_nri;
      TextView upgradeDoorStpTxtViewNri = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtViewNri == null) {
        break missingId;
      }

      id = R.id.upgrade_error_screen;
      // Found as a plain View so its included layout can be handed whole to
      // TryAgainScreenBinding.bind after the null check.
      View upgradeErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (upgradeErrorScreen == null) {
        break missingId;
      }
      // Like the toolbar, the error screen is stored only as its own binding, built from the view
      // just found.
      TryAgainScreenBinding binding_upgradeErrorScreen = TryAgainScreenBinding.bind(upgradeErrorScreen);

      id = R.id.upgradeMainLayout;
      LinearLayout upgradeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMainLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_net_bnk_txt_view;
      TextView upgradeNetBnkTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNetBnkTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_net_bnk_txt_view_layout;
      RelativeLayout upgradeNetBnkTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNetBnkTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_paytm_txt_view;
      TextView upgradePaytmTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradePaytmTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_paytm_txt_view_layout;
      RelativeLayout upgradePaytmTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradePaytmTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgradeProgressbar;
      // As with the error screen, a missing progress bar view ends bind here, before
      // ProgressBarBinding.bind is called.
      View upgradeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressbar == null) {
        break missingId;
      }
      // The found view is wrapped by ProgressBarBinding.bind before the next lookup runs.
      ProgressBarBinding binding_upgradeProgressbar = ProgressBarBinding.bind(upgradeProgressbar);

      id = R.id.upgrade_rtgs_neft_txt_view;
      TextView upgradeRtgsNeftTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRtgsNeftTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_rtgs_neft_txt_view_layout;
      RelativeLayout upgradeRtgsNeftTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRtgsNeftTxtViewLayout == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every constructor argument has a non-null value.
      id = R.id.upgradebank_transfer_txt_view;
      TextView upgradebankTransferTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradebankTransferTxtView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout. Arguments must follow the constructor's parameter
      // order exactly, since many neighbours share a type and a swap would still compile.
      return new MembershipPackagesBinding((RelativeLayout) rootView, icnBankTransfer,
          icnBranchLocator, icnCreditdebit, icnCreditdebit3, icnCreditdebit4, icnDoorStep,
          icnDoorStepNri, icnNetBanking, icnPaypal, icnPaytmWallet, icnRazorPay, icnRtgsNeft,
          imageView2, imageView5, nriDebitCredit, nriDebitCreditLayout, nriDiscoverAmex,
          nriDiscoverAmexLayout, nriPaypal, nriPaypalLayout, paytmTcApply, razorPayCont, sslImages,
          text2, binding_toolbar, upgradeBankTransferLayout, upgradeBranchLocatTxtView,
          upgradeBranchLocatTxtViewLayout, upgradeCrdtCardTxtView, upgradeCrdtCardTxtViewLayout,
          upgradeDoorStpTxtView, upgradeDoorStpTxtViewLayout, upgradeDoorStpTxtViewLayoutNri,
          upgradeDoorStpTxtViewNri, binding_upgradeErrorScreen, upgradeMainLayout,
          upgradeNetBnkTxtView, upgradeNetBnkTxtViewLayout, upgradePaytmTxtView,
          upgradePaytmTxtViewLayout, binding_upgradeProgressbar, upgradeRtgsNeftTxtView,
          upgradeRtgsNeftTxtViewLayout, upgradebankTransferTxtView);
    }
    // Reached only through a break, so id still names the lookup that failed; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
