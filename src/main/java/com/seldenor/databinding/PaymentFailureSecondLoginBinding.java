/*
 * Gives typed references to the payment_failure_second_login layout, a LinearLayout root that
 * holds one text view. inflate builds the tree and always passes it to bind. bind needs only
 * pay_fail_txt and reuses the root as paymentFailBanner.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentFailureSecondLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payFailTxt;

  @NonNull
  public final LinearLayout paymentFailBanner;

  private PaymentFailureSecondLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payFailTxt, @NonNull LinearLayout paymentFailBanner) {
    this.rootView = rootView;
    this.payFailTxt = payFailTxt;
    this.paymentFailBanner = paymentFailBanner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailureSecondLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFailureSecondLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_failure_second_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFailureSecondLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_fail_txt;
      TextView payFailTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payFailTxt == null) {
        break missingId;
      }

      // paymentFailBanner and rootView are the same object; the root is taken directly because a
      // search of the children does not match the root view.
      LinearLayout paymentFailBanner = (LinearLayout) rootView;

      return new PaymentFailureSecondLoginBinding((LinearLayout) rootView, payFailTxt,
          paymentFailBanner);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
