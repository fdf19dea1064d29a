/*
 * Gives typed references to the views of the payment_card_main layout, either by inflating it or
 * by binding an already inflated view tree. Both inflate methods end in bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The root LinearLayout is stored twice, as rootView and
 * as payContainer. The toolbar child is wrapped in its own MyToolbarBinding rather than being
 * exposed as a plain view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentCardMainBinding {
  /**
   * The same object as payContainer, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DoorsetpLabel;

  @NonNull
  public final TextView DoorsetpLabelNri;

  @NonNull
  public final TextView DoorsetpLabelNri444;

  @NonNull
  public final TableRow RITab;

  @NonNull
  public final LinearLayout creditCard;

  @NonNull
  public final TextView creditCardLabel;

  @NonNull
  public final LinearLayout creditDebitNri;

  @NonNull
  public final TextView creditDebitNriLabel;

  @NonNull
  public final LinearLayout discoveAmexNri;

  @NonNull
  public final TextView discoveAmexNriLabel;

  @NonNull
  public final LinearLayout doorsetp;

  @NonNull
  public final LinearLayout doorsetpNri;

  @NonNull
  public final LinearLayout doorsetpNriDup;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final HorizontalScrollView horizontalViewNri;

  @NonNull
  public final TextView netBankingLabel;

  @NonNull
  public final LinearLayout netbanking;

  @NonNull
  public final TableRow nriTab;

  @NonNull
  public final FrameLayout payCardFrame;

  @NonNull
  public final FrameLayout payCardRightFrame;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final ScrollView payModeScroll;

  @NonNull
  public final ScrollView payModeScroll1;

  @NonNull
  public final DrawerLayout paymentDrawerLayout;

  /**
   * Binding of the included toolbar layout, built by MyToolbarBinding.bind from the child view
   * with the toolbar id.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view;
   * none of the fields can be null.
   */
  private PaymentCardMainBinding(@NonNull LinearLayout rootView, @NonNull TextView DoorsetpLabel,
      @NonNull TextView DoorsetpLabelNri, @NonNull TextView DoorsetpLabelNri444,
      @NonNull TableRow RITab, @NonNull LinearLayout creditCard, @NonNull TextView creditCardLabel,
      @NonNull LinearLayout creditDebitNri, @NonNull TextView creditDebitNriLabel,
      @NonNull LinearLayout discoveAmexNri, @NonNull TextView discoveAmexNriLabel,
      @NonNull LinearLayout doorsetp, @NonNull LinearLayout doorsetpNri,
      @NonNull LinearLayout doorsetpNriDup, @NonNull HorizontalScrollView horizontalView,
      @NonNull HorizontalScrollView horizontalViewNri, @NonNull TextView netBankingLabel,
      @NonNull LinearLayout netbanking, @NonNull TableRow nriTab, @NonNull FrameLayout payCardFrame,
      @NonNull FrameLayout payCardRightFrame, @NonNull LinearLayout payContainer,
      @NonNull ScrollView payModeScroll, @NonNull ScrollView payModeScroll1,
      @NonNull DrawerLayout paymentDrawerLayout, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.DoorsetpLabel = DoorsetpLabel;
    this.DoorsetpLabelNri = DoorsetpLabelNri;
    this.DoorsetpLabelNri444 = DoorsetpLabelNri444;
    this.RITab = RITab;
    this.creditCard = creditCard;
    this.creditCardLabel = creditCardLabel;
    this.creditDebitNri = creditDebitNri;
    this.creditDebitNriLabel = creditDebitNriLabel;
    this.discoveAmexNri = discoveAmexNri;
    this.discoveAmexNriLabel = discoveAmexNriLabel;
    this.doorsetp = doorsetp;
    this.doorsetpNri = doorsetpNri;
    this.doorsetpNriDup = doorsetpNriDup;
    this.horizontalView = horizontalView;
    this.horizontalViewNri = horizontalViewNri;
    this.netBankingLabel = netBankingLabel;
    this.netbanking = netbanking;
    this.nriTab = nriTab;
    this.payCardFrame = payCardFrame;
    this.payCardRightFrame = payCardRightFrame;
    this.payContainer = payContainer;
    this.payModeScroll = payModeScroll;
    this.payModeScroll1 = payModeScroll1;
    this.paymentDrawerLayout = paymentDrawerLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be created for the root, but attaching is left
    // false and done below by addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.payment_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when the block is left early it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and every later lookup is
    // skipped. Only the first missing id is ever reported.
    missingId: {
      id = R.id.Doorsetp_label;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself. The cast throws ClassCastException if the view with this id has a different type.
      TextView DoorsetpLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DoorsetpLabel == null) {
        break missingId;
      }

      id = R.id.Doorsetp_label_nri;
      TextView DoorsetpLabelNri = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DoorsetpLabelNri == null) {
        break missingId;
      }

      id = R.id.Doorsetp_label_nri444;
      TextView DoorsetpLabelNri444 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DoorsetpLabelNri444 == null) {
        break missingId;
      }

      id = R.id.RI_tab;
      TableRow RITab = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (RITab == null) {
        break missingId;
      }

      id = R.id.credit_card;
      LinearLayout creditCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.credit_card_label;
      TextView creditCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditCardLabel == null) {
        break missingId;
      }

      id = R.id.credit_debit_nri;
      LinearLayout creditDebitNri = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creditDebitNri == null) {
        break missingId;
      }

      id = R.id.credit_debit_nri_label;
      TextView creditDebitNriLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditDebitNriLabel == null) {
        break missingId;
      }

      id = R.id.discove_amex_nri;
      LinearLayout discoveAmexNri = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoveAmexNri == null) {
        break missingId;
      }

      id = R.id.discove_amex_nri_label;
      TextView discoveAmexNriLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoveAmexNriLabel == null) {
        break missingId;
      }

      id = R.id.doorsetp;
      LinearLayout doorsetp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doorsetp == null) {
        break missingId;
      }

      id = R.id.doorsetp_nri;
      LinearLayout doorsetpNri = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doorsetpNri == null) {
        break missingId;
      }

      id = R.id.doorsetp_nri_dup;
      LinearLayout doorsetpNriDup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doorsetpNriDup == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HorizontalScrollView horizontalView =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.horizontalView_nri;
      HorizontalScrollView horizontalViewNri =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewNri == null) {
        break missingId;
      }

      id = R.id.net_banking_label;
      TextView netBankingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netBankingLabel == null) {
        break missingId;
      }

      id = R.id.netbanking;
      LinearLayout netbanking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (netbanking == null) {
        break missingId;
      }

      id = R.id.nri_tab;
      TableRow nriTab = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (nriTab == null) {
        break missingId;
      }

      id = R.id.pay_card_frame;
      FrameLayout payCardFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (payCardFrame == null) {
        break missingId;
      }

      id = R.id.pay_card_right_frame;
      FrameLayout payCardRightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (payCardRightFrame == null) {
        break missingId;
      }

      // Not looked up by id, since a search of the children cannot match the root; the root itself
      // is cast and used, and it must be a LinearLayout.
      LinearLayout payContainer = (LinearLayout) rootView;

      id = R.id.pay_mode_scroll;
      ScrollView payModeScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (payModeScroll == null) {
        break missingId;
      }

      id = R.id.pay_mode_scroll1;
      ScrollView payModeScroll1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (payModeScroll1 == null) {
        break missingId;
      }

      id = R.id.payment_drawer_layout;
      DrawerLayout paymentDrawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentDrawerLayout == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      // Kept as a plain View here because its typed wrapper comes from the included layout's own
      // binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside MyToolbarBinding.bind comes from that class, not from the missing-id
      // path here.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new PaymentCardMainBinding((LinearLayout) rootView, DoorsetpLabel, DoorsetpLabelNri,
          DoorsetpLabelNri444, RITab, creditCard, creditCardLabel, creditDebitNri,
          creditDebitNriLabel, discoveAmexNri, discoveAmexNriLabel, doorsetp, doorsetpNri,
          doorsetpNriDup, horizontalView, horizontalViewNri, netBankingLabel, netbanking, nriTab,
          payCardFrame, payCardRightFrame, payContainer, payModeScroll, payModeScroll1,
          paymentDrawerLayout, binding_toolbar);
    }
    // Example: if credit_card is absent, id still holds R.id.credit_card, getResourceName returns
    // a name in the form package:id/credit_card, and that name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
