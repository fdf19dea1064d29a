/*
 * View binding for a layout with a ConstraintLayout root holding a ViewPager, a
 * CirclePageIndicator, and several LinearLayouts and TextViews. inflate builds the tree detached,
 * optionally adds it to the parent, and passes the root to bind. bind resolves thirteen child ids
 * in a fixed order and stops at the first one that is absent. A complete set yields a binding
 * whose fields never change; a partial set yields a NullPointerException naming the missing
 * resource.
 */
package com.seldenor.databinding;

import PageIndicator.CirclePageIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final, so callers read the views directly; only the root is private and is
 * reached through getRoot.
 */
public final class Daily6PaymentpromoBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CirclePageIndicator comes from the imported PageIndicator package, not from the Android SDK.
   */
  @NonNull
  public final CirclePageIndicator benifitsIndicator;

  @NonNull
  public final ViewPager benifitsViewpager;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView offer;

  @NonNull
  public final LinearLayout package1;

  @NonNull
  public final TextView package1Rate;

  @NonNull
  public final TextView package1Txt;

  @NonNull
  public final LinearLayout package2;

  @NonNull
  public final LinearLayout package2Offer;

  @NonNull
  public final TextView package2Rate;

  @NonNull
  public final TextView package2Txt;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView textView10;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private Daily6PaymentpromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator benifitsIndicator, @NonNull ViewPager benifitsViewpager,
      @NonNull LinearLayout linearLayout, @NonNull TextView offer, @NonNull LinearLayout package1,
      @NonNull TextView package1Rate, @NonNull TextView package1Txt,
      @NonNull LinearLayout package2, @NonNull LinearLayout package2Offer,
      @NonNull TextView package2Rate, @NonNull TextView package2Txt, @NonNull TextView payNow,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.benifitsIndicator = benifitsIndicator;
    this.benifitsViewpager = benifitsViewpager;
    this.linearLayout = linearLayout;
    this.offer = offer;
    this.package1 = package1;
    this.package1Rate = package1Rate;
    this.package1Txt = package1Txt;
    this.package2 = package2;
    this.package2Offer = package2Offer;
    this.package2Rate = package2Rate;
    this.package2Txt = package2Txt;
    this.payNow = payNow;
    this.textView10 = textView10;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Daily6PaymentpromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params; the caller must add getRoot() to
    // a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6PaymentpromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout params while
    // attachment stays under this method's control.
    View root = inflater.inflate(R.layout.daily6_paymentpromo, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Daily6PaymentpromoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and only the first miss is reported; for example, if both
      // offer and pay_now are missing, the message names offer.
      id = R.id.benifits_indicator;
      // findChildViewById searches below the root, not the root itself, so these views may sit
      // inside nested layouts.
      CirclePageIndicator benifitsIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (benifitsIndicator == null) {
        break missingId;
      }

      id = R.id.benifits_viewpager;
      // The cast ties this id to a ViewPager; a different widget under this id throws
      // ClassCastException.
      ViewPager benifitsViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (benifitsViewpager == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      // package1 and its rate and text are looked up separately, each with its own null check.
      id = R.id.package1;
      LinearLayout package1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (package1 == null) {
        break missingId;
      }

      id = R.id.package1_rate;
      TextView package1Rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (package1Rate == null) {
        break missingId;
      }

      id = R.id.package1_txt;
      TextView package1Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (package1Txt == null) {
        break missingId;
      }

      id = R.id.package2;
      LinearLayout package2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (package2 == null) {
        break missingId;
      }

      // package2Offer is cast to LinearLayout while offer is cast to TextView; each cast fixes the
      // widget type its id must have.
      id = R.id.package2_offer;
      LinearLayout package2Offer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (package2Offer == null) {
        break missingId;
      }

      id = R.id.package2_rate;
      TextView package2Rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (package2Rate == null) {
        break missingId;
      }

      id = R.id.package2_txt;
      TextView package2Txt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (package2Txt == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      // This is the last check, reached only when all twelve earlier views exist.
      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new Daily6PaymentpromoBinding((ConstraintLayout) rootView, benifitsIndicator,
          benifitsViewpager, linearLayout, offer, package1, package1Rate, package1Txt, package2,
          package2Offer, package2Rate, package2Txt, payNow, textView10);
    }
    // getResourceName gives the package:type/name form for the message, and throws if these
    // resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
