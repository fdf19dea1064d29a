/*
 * Turns the activity_payment_failure layout into a holder of typed view references for its close
 * icon, labels, images and nested layouts. inflate builds the view tree and passes its root to
 * bind. bind looks up seventeen required children by id, casts each to its widget type, and passes
 * them with the root to the private constructor. The root is stored twice, once as rootView and
 * once as dialogAcceptInterest. If any lookup finds nothing, bind throws and names the missing id,
 * so every field of a returned instance is non-null and is never reassigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final TextView debitCredit;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout dialogAcceptInterest;

  @NonNull
  public final AppCompatImageView doorImg;

  @NonNull
  public final TextView doorsetp;

  @NonNull
  public final RelativeLayout doorstepLay;

  @NonNull
  public final TextView failTextview;

  @NonNull
  public final TextView failTextview1;

  @NonNull
  public final AppCompatImageView icnCreditdebit4;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final AppCompatImageView nriCreditDebitImg;

  @NonNull
  public final RelativeLayout nriCreditDebitLay;

  @NonNull
  public final TextView nriCreditFailure;

  @NonNull
  public final AppCompatImageView nriDicoverImg;

  @NonNull
  public final TextView nriDiscoverFailure;

  @NonNull
  public final RelativeLayout nriDiscoverLay;

  @NonNull
  public final TextView payAssistText;

  @NonNull
  public final RelativeLayout paymodeCreditDebit;

  /**
   * Only bind calls this, with every argument already checked non-null. The arguments in bind's
   * return must follow this parameter order, since several neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ActivityPaymentFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeActivity, @NonNull TextView debitCredit,
      @NonNull RelativeLayout dialogAcceptInterest, @NonNull AppCompatImageView doorImg,
      @NonNull TextView doorsetp, @NonNull RelativeLayout doorstepLay,
      @NonNull TextView failTextview, @NonNull TextView failTextview1,
      @NonNull AppCompatImageView icnCreditdebit4, @NonNull LinearLayout linearDialog,
      @NonNull AppCompatImageView nriCreditDebitImg, @NonNull RelativeLayout nriCreditDebitLay,
      @NonNull TextView nriCreditFailure, @NonNull AppCompatImageView nriDicoverImg,
      @NonNull TextView nriDiscoverFailure, @NonNull RelativeLayout nriDiscoverLay,
      @NonNull TextView payAssistText, @NonNull RelativeLayout paymodeCreditDebit) {
    this.rootView = rootView;
    this.closeActivity = closeActivity;
    this.debitCredit = debitCredit;
    this.dialogAcceptInterest = dialogAcceptInterest;
    this.doorImg = doorImg;
    this.doorsetp = doorsetp;
    this.doorstepLay = doorstepLay;
    this.failTextview = failTextview;
    this.failTextview1 = failTextview1;
    this.icnCreditdebit4 = icnCreditdebit4;
    this.linearDialog = linearDialog;
    this.nriCreditDebitImg = nriCreditDebitImg;
    this.nriCreditDebitLay = nriCreditDebitLay;
    this.nriCreditFailure = nriCreditFailure;
    this.nriDicoverImg = nriDicoverImg;
    this.nriDiscoverFailure = nriDiscoverFailure;
    this.nriDiscoverLay = nriDiscoverLay;
    this.payAssistText = payAssistText;
    this.paymodeCreditDebit = paymodeCreditDebit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. Attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.seldenor.R.layout.activity_payment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFailureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id still holds the
    // first absent view's id in this order. The throw after the block is reached only that way.
    missingId: {
      id = R.id.close_activity;
      ImageView closeActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = com.seldenor.R.id.debit_credit;
      TextView debitCredit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debitCredit == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root's own view cannot be found
      // by id and is taken by casting rootView. This cast and the one in the return need the
      // layout's top element to be a RelativeLayout.
      RelativeLayout dialogAcceptInterest = (RelativeLayout) rootView;

      id = com.seldenor.R.id.door_img;
      // The view under door_img must be an AppCompatImageView or a subclass. Any other widget type
      // throws ClassCastException here instead of the missing-view error.
      AppCompatImageView doorImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (doorImg == null) {
        break missingId;
      }

      id = com.seldenor.R.id.doorsetp;
      TextView doorsetp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doorsetp == null) {
        break missingId;
      }

      id = com.seldenor.R.id.doorstep_lay;
      RelativeLayout doorstepLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (doorstepLay == null) {
        break missingId;
      }

      id = com.seldenor.R.id.fail_textview;
      TextView failTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (failTextview == null) {
        break missingId;
      }

      id = com.seldenor.R.id.fail_textview1;
      TextView failTextview1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (failTextview1 == null) {
        break missingId;
      }

      id = com.seldenor.R.id.icn_creditdebit4;
      AppCompatImageView icnCreditdebit4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icnCreditdebit4 == null) {
        break missingId;
      }

      id = com.seldenor.R.id.linear_dialog;
      LinearLayout linearDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = com.seldenor.R.id.nri_credit_debit_img;
      AppCompatImageView nriCreditDebitImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nriCreditDebitImg == null) {
        break missingId;
      }

      id = com.seldenor.R.id.nri_credit_debit_lay;
      RelativeLayout nriCreditDebitLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nriCreditDebitLay == null) {
        break missingId;
      }

      id = com.seldenor.R.id.nri_credit_failure;
      TextView nriCreditFailure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nriCreditFailure == null) {
        break missingId;
      }

      id = com.seldenor.R.id.nri_dicover_img;
      AppCompatImageView nriDicoverImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nriDicoverImg == null) {
        break missingId;
      }

      id = com.seldenor.R.id.nri_discover_failure;
      TextView nriDiscoverFailure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nriDiscoverFailure == null) {
        break missingId;
      }

      id = com.seldenor.R.id.nri_discover_lay;
      RelativeLayout nriDiscoverLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nriDiscoverLay == null) {
        break missingId;
      }

      id = com.seldenor.R.id.pay_assist_text;
      TextView payAssistText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payAssistText == null) {
        break missingId;
      }

      id = com.seldenor.R.id.paymode_credit_debit;
      RelativeLayout paymodeCreditDebit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymodeCreditDebit == null) {
        break missingId;
      }

      // All eighteen view fields plus the root go in the constructor's parameter order.
      // dialogAcceptInterest here is the same object as the first argument.
      return new ActivityPaymentFailureBinding((RelativeLayout) rootView, closeActivity,
          debitCredit, dialogAcceptInterest, doorImg, doorsetp, doorstepLay, failTextview,
          failTextview1, icnCreditdebit4, linearDialog, nriCreditDebitImg, nriCreditDebitLay,
          nriCreditFailure, nriDicoverImg, nriDiscoverFailure, nriDiscoverLay, payAssistText,
          paymodeCreditDebit);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message shows
    // the id as written in resources. The NullPointerException then carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
