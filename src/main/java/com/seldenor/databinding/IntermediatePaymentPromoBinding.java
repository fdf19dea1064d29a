/*
 * Holds the two child views of the intermediate_payment_promo layout, a CircleImageView and a
 * TextView, under a LinearLayout root. Either inflate overload ends in bind, which resolves both
 * ids in order. bind then returns an instance, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class IntermediatePaymentPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView intermediateImg;

  @NonNull
  public final TextView intermediateText;

  /**
   * Private, so bind is the only way to get an instance, and both fields are known to be non-null.
   */
  private IntermediatePaymentPromoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView intermediateImg, @NonNull TextView intermediateText) {
    this.rootView = rootView;
    this.intermediateImg = intermediateImg;
    this.intermediateText = intermediateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermediatePaymentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermediatePaymentPromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.intermediate_payment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermediatePaymentPromoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // If intermediate_img is missing, the text lookup never runs; if only intermediate_text is
    // missing, id holds that id when the break fires.
    missingId: {
      id = R.id.intermediate_img;
      CircleImageView intermediateImg = ViewBindings.findChildViewById(rootView, id);
      if (intermediateImg == null) {
        break missingId;
      }

      id = R.id.intermediate_text;
      TextView intermediateText = ViewBindings.findChildViewById(rootView, id);
      if (intermediateText == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new IntermediatePaymentPromoBinding((LinearLayout) rootView, intermediateImg,
          intermediateText);
    }
    // Reached only by a break; converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
