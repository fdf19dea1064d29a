/*
 * Binds the net_banking layout, whose root is a ScrollView, to sixteen typed child views: eight
 * ImageViews, four TextViews, three LinearLayouts and one CheckBox. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order, stops at the first one missing and reports
 * it by resource name. Only when all sixteen resolve does bind call the private constructor. The
 * resulting object keeps only final view references and holds no selection or other state.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NetBankingBinding {
  /**
   * Unlike the public fields, the root is private and reached through getRoot; no public field
   * aliases it here, because every other field is found as a child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView axis;

  @NonNull
  public final ImageView axisSelectedImg;

  @NonNull
  public final ImageView hdfc;

  @NonNull
  public final ImageView hdfcSelectedImg;

  @NonNull
  public final ImageView icici;

  @NonNull
  public final ImageView iciciSelectedImg;

  /**
   * Found by id like the others, so netBankFrag is a descendant LinearLayout and not the
   * ScrollView root.
   */
  @NonNull
  public final LinearLayout netBankFrag;

  @NonNull
  public final TextView netbankingPayBtn;

  @NonNull
  public final ImageView sbi;

  @NonNull
  public final TextView selectBank;

  @NonNull
  public final LinearLayout sslImages;

  @NonNull
  public final ImageView stateSelectedImg;

  @NonNull
  public final TextView typeNetbankingedu;

  @NonNull
  public final TextView typefacedTextView3;

  /**
   * The only CheckBox in this binding; its checked state is neither read nor stored here, so
   * callers must query the view itself.
   */
  @NonNull
  public final CheckBox whatsAppconsentCheckbox;

  @NonNull
  public final LinearLayout whatsappConsentLayout;

  /**
   * Several parameters share a type, so swapping two of them in the call in bind would still
   * compile and silently wire fields to the wrong views; keep the fields, parameters and arguments
   * in the same order when adding a view.
   */
  private NetBankingBinding(@NonNull ScrollView rootView, @NonNull ImageView axis,
      @NonNull ImageView axisSelectedImg, @NonNull ImageView hdfc,
      @NonNull ImageView hdfcSelectedImg, @NonNull ImageView icici,
      @NonNull ImageView iciciSelectedImg, @NonNull LinearLayout netBankFrag,
      @NonNull TextView netbankingPayBtn, @NonNull ImageView sbi, @NonNull TextView selectBank,
      @NonNull LinearLayout sslImages, @NonNull ImageView stateSelectedImg,
      @NonNull TextView typeNetbankingedu, @NonNull TextView typefacedTextView3,
      @NonNull CheckBox whatsAppconsentCheckbox, @NonNull LinearLayout whatsappConsentLayout) {
    this.rootView = rootView;
    this.axis = axis;
    this.axisSelectedImg = axisSelectedImg;
    this.hdfc = hdfc;
    this.hdfcSelectedImg = hdfcSelectedImg;
    this.icici = icici;
    this.iciciSelectedImg = iciciSelectedImg;
    this.netBankFrag = netBankFrag;
    this.netbankingPayBtn = netbankingPayBtn;
    this.sbi = sbi;
    this.selectBank = selectBank;
    this.sslImages = sslImages;
    this.stateSelectedImg = stateSelectedImg;
    this.typeNetbankingedu = typeNetbankingedu;
    this.typefacedTextView3 = typefacedTextView3;
    this.whatsAppconsentCheckbox = whatsAppconsentCheckbox;
    this.whatsappConsentLayout = whatsappConsentLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout parameters; the view
   * is attached by addView afterwards, and a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static NetBankingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetBankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The sixteen lookups run in field order. For example, if both ssl_images and
    // whatsappConsentLayout were absent, the break at ssl_images fires first, id stays
    // R.id.ssl_images, and only that name appears in the message.
    missingId: {
      id = R.id.axis;
      ImageView axis = ViewBindings.findChildViewById(rootView, id);
      if (axis == null) {
        break missingId;
      }

      id = R.id.axis_selected_img;
      ImageView axisSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (axisSelectedImg == null) {
        break missingId;
      }

      id = R.id.hdfc;
      ImageView hdfc = ViewBindings.findChildViewById(rootView, id);
      if (hdfc == null) {
        break missingId;
      }

      id = R.id.hdfc_selected_img;
      ImageView hdfcSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (hdfcSelectedImg == null) {
        break missingId;
      }

      id = R.id.icici;
      ImageView icici = ViewBindings.findChildViewById(rootView, id);
      if (icici == null) {
        break missingId;
      }

      id = R.id.icici_selected_img;
      ImageView iciciSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (iciciSelectedImg == null) {
        break missingId;
      }

      id = R.id.net_bank_frag;
      LinearLayout netBankFrag = ViewBindings.findChildViewById(rootView, id);
      if (netBankFrag == null) {
        break missingId;
      }

      id = R.id.netbanking_pay_btn;
      TextView netbankingPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (netbankingPayBtn == null) {
        break missingId;
      }

      id = R.id.sbi;
      ImageView sbi = ViewBindings.findChildViewById(rootView, id);
      if (sbi == null) {
        break missingId;
      }

      id = R.id.select_bank;
      TextView selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.ssl_images;
      LinearLayout sslImages = ViewBindings.findChildViewById(rootView, id);
      if (sslImages == null) {
        break missingId;
      }

      id = R.id.state_selected_img;
      ImageView stateSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectedImg == null) {
        break missingId;
      }

      id = R.id.typeNetbankingedu;
      TextView typeNetbankingedu = ViewBindings.findChildViewById(rootView, id);
      if (typeNetbankingedu == null) {
        break missingId;
      }

      id = R.id.typefacedTextView3;
      TextView typefacedTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (typefacedTextView3 == null) {
        break missingId;
      }

      id = R.id.whatsAppconsentCheckbox;
      CheckBox whatsAppconsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppconsentCheckbox == null) {
        break missingId;
      }

      id = R.id.whatsappConsentLayout;
      LinearLayout whatsappConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappConsentLayout == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a layout whose top view is not
      // a ScrollView fails with ClassCastException rather than the missing-view message.
      return new NetBankingBinding((ScrollView) rootView, axis, axisSelectedImg, hdfc,
          hdfcSelectedImg, icici, iciciSelectedImg, netBankFrag, netbankingPayBtn, sbi, selectBank,
          sslImages, stateSelectedImg, typeNetbankingedu, typefacedTextView3,
          whatsAppconsentCheckbox, whatsappConsentLayout);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName gives the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
