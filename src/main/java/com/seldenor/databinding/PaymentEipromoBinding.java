/*
 * Gives typed references to the views of the payment_eipromo layout. The inflate methods create
 * the tree, and bind looks up five children by id, failing on the first one it cannot find. The
 * root LinearLayout is exposed both through getRoot and as eipromo, and the image child is a
 * CircleImageView from the hdodenhof library.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentEipromoBinding {
  /**
   * The same object as eipromo, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callNow;

  @NonNull
  public final LinearLayout eipromo;

  @NonNull
  public final TextView eipromoName;

  @NonNull
  public final CircleImageView eipromoimg;

  @NonNull
  public final TextView eipromotextView;

  @NonNull
  public final TextView eipromotextView2;

  @NonNull
  public final TextView srchResMemNamTxtId;

  private PaymentEipromoBinding(@NonNull LinearLayout rootView, @NonNull TextView callNow,
      @NonNull LinearLayout eipromo, @NonNull TextView eipromoName,
      @NonNull CircleImageView eipromoimg, @NonNull TextView eipromotextView,
      @NonNull TextView eipromotextView2, @NonNull TextView srchResMemNamTxtId) {
    this.rootView = rootView;
    this.callNow = callNow;
    this.eipromo = eipromo;
    this.eipromoName = eipromoName;
    this.eipromoimg = eipromoimg;
    this.eipromotextView = eipromotextView;
    this.eipromotextView2 = eipromotextView2;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentEipromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentEipromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_eipromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentEipromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_now;
      TextView callNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      // The root is used directly because a search of the children never matches the root view;
      // the cast fails if the root is not a LinearLayout.
      LinearLayout eipromo = (LinearLayout) rootView;

      id = R.id.eipromo_name;
      TextView eipromoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eipromoName == null) {
        break missingId;
      }

      id = R.id.eipromoimg;
      // The cast expects the view with this id to be a CircleImageView; any other type throws
      // ClassCastException instead of the missing-id exception.
      CircleImageView eipromoimg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (eipromoimg == null) {
        break missingId;
      }

      id = R.id.eipromotext_view;
      TextView eipromotextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eipromotextView == null) {
        break missingId;
      }

      id = R.id.eipromotext_view2;
      TextView eipromotextView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eipromotextView2 == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id;
      TextView srchResMemNamTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtId == null) {
        break missingId;
      }

      return new PaymentEipromoBinding((LinearLayout) rootView, callNow, eipromo, eipromoName,
          eipromoimg, eipromotextView, eipromotextView2, srchResMemNamTxtId);
    }
    // Example: if eipromo_name is missing, call_now was already found and the message names
    // eipromo_name; the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
