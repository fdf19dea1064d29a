/*
 * Binds the paymentsuccess layout, whose root is a RelativeLayout, to ten typed public fields.
 * inflate creates the tree, optionally attaches it, and delegates to bind. bind resolves nine
 * children by id, stops with a NullPointerException naming the first missing one, and then builds
 * the instance through the private constructor. The root is stored twice, once as the private
 * rootView and once as dialogAcceptInterest, both holding the same object.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentsuccessBinding {
  /**
   * Returned by getRoot and getRootLayout. It is the same RelativeLayout that dialogAcceptInterest
   * holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout benefitsListIcons;

  @NonNull
  public final LinearLayout benifitsDetails;

  @NonNull
  public final ImageView capa;

  @NonNull
  public final ImageView capa1;

  /**
   * Filled in bind by casting the root view instead of by an id lookup, so it always equals
   * getRootLayout().
   */
  @NonNull
  public final RelativeLayout dialogAcceptInterest;

  @NonNull
  public final AppCompatTextView getstart;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout linearDialog;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every child lookup has returned a view. The parameter order must
   * match the call in bind because several adjacent parameters share a type, and a swap would
   * still compile.
   */
  private PaymentsuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout benefitsListIcons, @NonNull LinearLayout benifitsDetails,
      @NonNull ImageView capa, @NonNull ImageView capa1,
      @NonNull RelativeLayout dialogAcceptInterest, @NonNull AppCompatTextView getstart,
      @NonNull TextView header, @NonNull RelativeLayout linearDialog, @NonNull TextView text1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.benefitsListIcons = benefitsListIcons;
    this.benifitsDetails = benifitsDetails;
    this.capa = capa;
    this.capa1 = capa1;
    this.dialogAcceptInterest = dialogAcceptInterest;
    this.getstart = getstart;
    this.header = header;
    this.linearDialog = linearDialog;
    this.text1 = text1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PaymentsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. Attachment
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paymentsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so after a break the id names the first view that
    // was not found. Lookups after a miss are skipped.
    missingId: {
      id = R.id.benefits_list_icons;
      LinearLayout benefitsListIcons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.benefits_list_icons);
      if (benefitsListIcons == null) {
        break missingId;
      }

      id = R.id.benifits_details;
      LinearLayout benifitsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.benifits_details);
      if (benifitsDetails == null) {
        break missingId;
      }

      id = R.id.capa;
      ImageView capa = (ImageView) ViewBindings.findChildViewById(rootView, R.id.capa);
      if (capa == null) {
        break missingId;
      }

      id = R.id.capa1;
      ImageView capa1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.capa1);
      if (capa1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, before the five lookups that follow. A root of
      // another type throws ClassCastException at this point, even if getstart or a later id is
      // also missing. id is left unchanged, which does no harm because no break can occur before
      // its next assignment.
      RelativeLayout dialogAcceptInterest = (RelativeLayout) rootView;

      id = R.id.getstart;
      AppCompatTextView getstart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.getstart);
      if (getstart == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.linear_dialog;
      RelativeLayout linearDialog = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.linear_dialog);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of rootView matches the one done for dialogAcceptInterest, so both fields
      // hold the same view.
      return new PaymentsuccessBinding((RelativeLayout) rootView, benefitsListIcons, benifitsDetails,
          capa, capa1, dialogAcceptInterest, getstart, header, linearDialog, text1, tvTitle);
    }
    // The message ends with the package:type/entry name of the missing id, for example id/tvTitle.
    // If the id has no resource entry, getResourceName throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
