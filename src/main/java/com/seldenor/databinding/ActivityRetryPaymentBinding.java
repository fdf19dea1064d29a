/*
 * Binds the activity_retry_payment layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the layout and passes its root to bind. bind looks up ten children in order,
 * checks each for null, and wraps payment_success_progressbar in a ProgressBarBinding. It calls
 * the private constructor only when all are present; otherwise the first missing child ends bind
 * with a NullPointerException naming it.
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
 * Holds the views of activity_retry_payment.
 */
public final class ActivityRetryPaymentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final TextView debitCredit;

  /**
   * Refers to the root itself, not a child. bind assigns it from rootView, so it and getRoot
   * return the same view.
   */
  @NonNull
  public final RelativeLayout dialogAcceptInterest;

  @NonNull
  public final TextView doorstep;

  @NonNull
  public final TextView failTextview;

  @NonNull
  public final TextView failTextview1;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final TextView payRetry;

  /**
   * Holds a nested binding for the progress bar layout instead of the found view; that layout's
   * children are reached through its fields.
   */
  @NonNull
  public final ProgressBarBinding paymentSuccessProgressbar;

  @NonNull
  public final TextView skipText;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private ActivityRetryPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeActivity, @NonNull TextView debitCredit,
      @NonNull RelativeLayout dialogAcceptInterest, @NonNull TextView doorstep,
      @NonNull TextView failTextview, @NonNull TextView failTextview1, @NonNull ImageView imgRetry,
      @NonNull LinearLayout linearDialog, @NonNull TextView payRetry,
      @NonNull ProgressBarBinding paymentSuccessProgressbar, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.closeActivity = closeActivity;
    this.debitCredit = debitCredit;
    this.dialogAcceptInterest = dialogAcceptInterest;
    this.doorstep = doorstep;
    this.failTextview = failTextview;
    this.failTextview1 = failTextview1;
    this.imgRetry = imgRetry;
    this.linearDialog = linearDialog;
    this.payRetry = payRetry;
    this.paymentSuccessProgressbar = paymentSuccessProgressbar;
    this.skipText = skipText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.seldenor.R because the imported R is the other class.
    // It is inflated unattached, so bind gets the layout's root.
    View root = inflater.inflate(com.seldenor.R.layout.activity_retry_payment, parent, false);
    // addView runs after inflation, so when attachToParent is true parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetryPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only this id uses the imported com.seldenor.R. The view is found only if that value
      // matches the id in the inflated layout.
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

      // The root is cast here, after two lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException only if close_activity and debit_credit were found; otherwise
      // the missing-view error comes first.
      RelativeLayout dialogAcceptInterest = (RelativeLayout) rootView;

      id = com.seldenor.R.id.doorstep;
      TextView doorstep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doorstep == null) {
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

      id = com.seldenor.R.id.img_retry;
      ImageView imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = com.seldenor.R.id.linear_dialog;
      LinearLayout linearDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = com.seldenor.R.id.pay_retry;
      TextView payRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payRetry == null) {
        break missingId;
      }

      id = com.seldenor.R.id.payment_success_progressbar;
      View paymentSuccessProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessProgressbar == null) {
        break missingId;
      }
      // Called only once the view is known to be non-null; the instance stores the resulting
      // binding, not the view.
      ProgressBarBinding binding_paymentSuccessProgressbar = ProgressBarBinding.bind(paymentSuccessProgressbar);

      id = com.seldenor.R.id.skip_text;
      // Last lookup, so if only skip_text is missing, the message names skip_text.
      TextView skipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      return new ActivityRetryPaymentBinding((RelativeLayout) rootView, closeActivity, debitCredit,
          dialogAcceptInterest, doorstep, failTextview, failTextview1, imgRetry, linearDialog,
          payRetry, binding_paymentSuccessProgressbar, skipText);
    }
    // id keeps the value assigned before the break, and getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
