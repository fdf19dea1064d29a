/*
 * Gives typed references to the views of the payment_pendingpromo layout. Both inflate methods
 * lead to bind. bind reuses the LinearLayout root as eipendingpromo and then looks up five
 * children by id, stopping at the first one it cannot find. The image child is a CircleImageView.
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

public final class PaymentPendingpromoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eipendingpromo;

  @NonNull
  public final TextView eipendingpromoName;

  @NonNull
  public final CircleImageView eipendingpromoimg;

  @NonNull
  public final TextView eipendingpromotextView;

  @NonNull
  public final TextView eipendingpromotextView2;

  @NonNull
  public final TextView pendingViewPhoneNum;

  /**
   * Private, so every field has already been checked as non-null by bind before an instance
   * exists.
   */
  private PaymentPendingpromoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eipendingpromo, @NonNull TextView eipendingpromoName,
      @NonNull CircleImageView eipendingpromoimg, @NonNull TextView eipendingpromotextView,
      @NonNull TextView eipendingpromotextView2, @NonNull TextView pendingViewPhoneNum) {
    this.rootView = rootView;
    this.eipendingpromo = eipendingpromo;
    this.eipendingpromoName = eipendingpromoName;
    this.eipendingpromoimg = eipendingpromoimg;
    this.eipendingpromotextView = eipendingpromotextView;
    this.eipendingpromotextView2 = eipendingpromotextView2;
    this.pendingViewPhoneNum = pendingViewPhoneNum;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPendingpromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPendingpromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true; it is added to the parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.payment_pendingpromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPendingpromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException here, and this step can never take the missing-id path, which keeps id
      // definitely assigned at the throw below.
      LinearLayout eipendingpromo = (LinearLayout) rootView;

      id = R.id.eipendingpromo_name;
      // From here on, each lookup sets id before it can break, so the message always names the
      // view that was actually missing.
      TextView eipendingpromoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eipendingpromoName == null) {
        break missingId;
      }

      id = R.id.eipendingpromoimg;
      CircleImageView eipendingpromoimg =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (eipendingpromoimg == null) {
        break missingId;
      }

      id = R.id.eipendingpromotext_view;
      TextView eipendingpromotextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eipendingpromotextView == null) {
        break missingId;
      }

      id = R.id.eipendingpromotext_view2;
      TextView eipendingpromotextView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eipendingpromotextView2 == null) {
        break missingId;
      }

      id = R.id.pending_view_phone_num;
      TextView pendingViewPhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pendingViewPhoneNum == null) {
        break missingId;
      }

      return new PaymentPendingpromoBinding((LinearLayout) rootView, eipendingpromo,
          eipendingpromoName, eipendingpromoimg, eipendingpromotextView, eipendingpromotextView2,
          pendingViewPhoneNum);
    }
    // Example: if pending_view_phone_num is the only view missing, the four lookups before it
    // succeed and the message ends with package:id/pending_view_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
