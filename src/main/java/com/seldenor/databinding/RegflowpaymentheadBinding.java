/*
 * Binds the regflowpaymenthead layout, whose root is a CardView, to typed fields for three
 * TextViews, a RelativeLayout and a plain View below it. Both inflate overloads end in bind, which
 * resolves the children in a fixed order and either returns a complete binding or throws naming
 * the first ID it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RegflowpaymentheadBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView DurationDetails;

  /**
   * Not a separate child: bind fills it with the same CardView as rootView.
   */
  @NonNull
  public final CardView RegCard;

  @NonNull
  public final TextView payamount;

  @NonNull
  public final RelativeLayout regSummaryLayout;

  @NonNull
  public final TextView tview;

  /**
   * Typed as plain View, so bind does no cast and accepts any view type carrying this ID.
   */
  @NonNull
  public final View viewdivider;

  private RegflowpaymentheadBinding(@NonNull CardView rootView, @NonNull TextView DurationDetails,
      @NonNull CardView RegCard, @NonNull TextView payamount,
      @NonNull RelativeLayout regSummaryLayout, @NonNull TextView tview,
      @NonNull View viewdivider) {
    this.rootView = rootView;
    this.DurationDetails = DurationDetails;
    this.RegCard = RegCard;
    this.payamount = payamount;
    this.regSummaryLayout = regSummaryLayout;
    this.tview = tview;
    this.viewdivider = viewdivider;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public CardView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegflowpaymentheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegflowpaymentheadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; the optional addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.regflowpaymenthead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegflowpaymentheadBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before every lookup, so after a break it names the child that came back
      // null, and only the first missing one is reported.
      missingId:
      {
          id = R.id.Duration_details;
          TextView DurationDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (DurationDetails == null) {
              break missingId;
          }

          // Cast from the root, not looked up, so id is left unchanged and no missing-ID path
          // follows this step.
          CardView RegCard = (CardView) rootView;

          id = R.id.payamount;
          TextView payamount = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (payamount == null) {
              break missingId;
          }

          id = R.id.reg_summary_layout;
          RelativeLayout regSummaryLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
          if (regSummaryLayout == null) {
              break missingId;
          }

          id = R.id.tview;
          TextView tview = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tview == null) {
              break missingId;
          }

          id = R.id.viewdivider;
          View viewdivider = ViewBindings.findChildViewById(rootView, id);
          if (viewdivider == null) {
              break missingId;
          }

          return new RegflowpaymentheadBinding((CardView) rootView, DurationDetails, RegCard,
                  payamount, regSummaryLayout, tview, viewdivider);
      }

      // Reached only through break; for example, a layout lacking payamount arrives here with id
      // equal to R.id.payamount.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
