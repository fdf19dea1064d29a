/*
 * Binds the activity_rtgs__neft_list layout, whose root is a RelativeLayout, to typed public
 * fields. These cover the image views axis, hdfc, icici, sbi and fedral with their *SelectedImg
 * images, separator views, the pay account name, number and IFSC text views, and two nested
 * bindings for an included progress bar and an included toolbar. The inflate overloads end in
 * bind, which resolves each id in turn, wraps the two included roots in their own binding classes,
 * and hands everything to the private constructor. The first absent view stops the lookups and
 * raises a NullPointerException naming that id.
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

public final class ActivityRtgsNeftListBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the binding of the included progress bar layout, not the raw view, so callers reach
   * its children through this object.
   */
  @NonNull
  public final ProgressBarBinding RTGSNEFTProgressbar;

  @NonNull
  public final ImageView axis;

  @NonNull
  public final ImageView axisSelectedImg;

  @NonNull
  public final ImageView fedSelectedImg;

  @NonNull
  public final ImageView fedral;

  @NonNull
  public final ImageView hdfc;

  @NonNull
  public final ImageView hdfcSelectedImg;

  @NonNull
  public final ImageView icici;

  @NonNull
  public final ImageView iciciSelectedImg;

  /**
   * The separators are typed as plain View, so bind looks them up without a cast and accepts any
   * view type.
   */
  @NonNull
  public final View lineSep1;

  @NonNull
  public final View lineSep2;

  @NonNull
  public final View lineSep3;

  @NonNull
  public final View lineSep4;

  @NonNull
  public final View lineSepView;

  @NonNull
  public final TextView payAccName;

  @NonNull
  public final TextView payAccNameTxt;

  @NonNull
  public final TextView payAccNo;

  @NonNull
  public final TextView payAccNoTxt;

  @NonNull
  public final TextView payIfscCode;

  @NonNull
  public final TextView payIfscCodeTxt;

  @NonNull
  public final TextView rtgsBtmTxt;

  @NonNull
  public final RelativeLayout rtgsNeftLay;

  @NonNull
  public final LinearLayout rtgsNeftListLayout;

  @NonNull
  public final TextView rtgsNeftTop;

  @NonNull
  public final ImageView sbi;

  @NonNull
  public final ImageView stateSelectedImg;

  /**
   * Like RTGSNEFTProgressbar, this is a nested binding that bind creates from the root of the
   * toolbar include.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Arguments are matched by position, and many of them share a type. A reordered argument in bind
   * therefore still compiles but wires the wrong view to a field, so both lists must stay in the
   * same order.
   */
  private ActivityRtgsNeftListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarBinding RTGSNEFTProgressbar, @NonNull ImageView axis,
      @NonNull ImageView axisSelectedImg, @NonNull ImageView fedSelectedImg,
      @NonNull ImageView fedral, @NonNull ImageView hdfc, @NonNull ImageView hdfcSelectedImg,
      @NonNull ImageView icici, @NonNull ImageView iciciSelectedImg, @NonNull View lineSep1,
      @NonNull View lineSep2, @NonNull View lineSep3, @NonNull View lineSep4,
      @NonNull View lineSepView, @NonNull TextView payAccName, @NonNull TextView payAccNameTxt,
      @NonNull TextView payAccNo, @NonNull TextView payAccNoTxt, @NonNull TextView payIfscCode,
      @NonNull TextView payIfscCodeTxt, @NonNull TextView rtgsBtmTxt,
      @NonNull RelativeLayout rtgsNeftLay, @NonNull LinearLayout rtgsNeftListLayout,
      @NonNull TextView rtgsNeftTop, @NonNull ImageView sbi,
      @NonNull ImageView stateSelectedImg, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.RTGSNEFTProgressbar = RTGSNEFTProgressbar;
    this.axis = axis;
    this.axisSelectedImg = axisSelectedImg;
    this.fedSelectedImg = fedSelectedImg;
    this.fedral = fedral;
    this.hdfc = hdfc;
    this.hdfcSelectedImg = hdfcSelectedImg;
    this.icici = icici;
    this.iciciSelectedImg = iciciSelectedImg;
    this.lineSep1 = lineSep1;
    this.lineSep2 = lineSep2;
    this.lineSep3 = lineSep3;
    this.lineSep4 = lineSep4;
    this.lineSepView = lineSepView;
    this.payAccName = payAccName;
    this.payAccNameTxt = payAccNameTxt;
    this.payAccNo = payAccNo;
    this.payAccNoTxt = payAccNoTxt;
    this.payIfscCode = payIfscCode;
    this.payIfscCodeTxt = payIfscCodeTxt;
    this.rtgsBtmTxt = rtgsBtmTxt;
    this.rtgsNeftLay = rtgsNeftLay;
    this.rtgsNeftListLayout = rtgsNeftListLayout;
    this.rtgsNeftTop = rtgsNeftTop;
    this.sbi = sbi;
    this.stateSelectedImg = stateSelectedImg;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRtgsNeftListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRtgsNeftListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. With true it would return
    // the parent, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_rtgs__neft_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRtgsNeftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. When several views are missing, the first one
    // in that order is reported; for example, axis is reported ahead of sbi.
    missingId: {
      id = R.id.RTGS_NEFT_progressbar;
      View RTGSNEFTProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (RTGSNEFTProgressbar == null) {
        break missingId;
      }
      // The include's root is wrapped right away, before the remaining lookups run, and it is this
      // binding rather than the view that goes to the constructor.
      ProgressBarBinding binding_RTGSNEFTProgressbar = ProgressBarBinding.bind(RTGSNEFTProgressbar);

      id = R.id.axis;
      ImageView axis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (axis == null) {
        break missingId;
      }

      id = R.id.axis_selected_img;
      ImageView axisSelectedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (axisSelectedImg == null) {
        break missingId;
      }

      id = R.id.fed_selected_img;
      ImageView fedSelectedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fedSelectedImg == null) {
        break missingId;
      }

      id = R.id.fedral;
      ImageView fedral = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fedral == null) {
        break missingId;
      }

      id = R.id.hdfc;
      ImageView hdfc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hdfc == null) {
        break missingId;
      }

      id = R.id.hdfc_selected_img;
      ImageView hdfcSelectedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hdfcSelectedImg == null) {
        break missingId;
      }

      id = R.id.icici;
      ImageView icici = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icici == null) {
        break missingId;
      }

      id = R.id.icici_selected_img;
      ImageView iciciSelectedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iciciSelectedImg == null) {
        break missingId;
      }

      id = R.id.line_sep1;
      // line_sep1 to line_sep4 and line_sep_view are taken as plain View, so no cast is done and
      // any view type passes.
      View lineSep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSep1 == null) {
        break missingId;
      }

      id = R.id.line_sep2;
      View lineSep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSep2 == null) {
        break missingId;
      }

      id = R.id.line_sep3;
      View lineSep3 = ViewBindings.findChildViewById(rootView, id);
      if (lineSep3 == null) {
        break missingId;
      }

      id = R.id.line_sep4;
      View lineSep4 = ViewBindings.findChildViewById(rootView, id);
      if (lineSep4 == null) {
        break missingId;
      }

      id = R.id.line_sep_view;
      View lineSepView = ViewBindings.findChildViewById(rootView, id);
      if (lineSepView == null) {
        break missingId;
      }

      id = R.id.pay_acc_name;
      TextView payAccName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payAccName == null) {
        break missingId;
      }

      id = R.id.pay_acc_name_txt;
      TextView payAccNameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payAccNameTxt == null) {
        break missingId;
      }

      id = R.id.pay_acc_no;
      TextView payAccNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payAccNo == null) {
        break missingId;
      }

      id = R.id.pay_acc_no_txt;
      TextView payAccNoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payAccNoTxt == null) {
        break missingId;
      }

      id = R.id.pay_ifsc_code;
      TextView payIfscCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payIfscCode == null) {
        break missingId;
      }

      id = R.id.pay_ifsc_code_txt;
      TextView payIfscCodeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payIfscCodeTxt == null) {
        break missingId;
      }

      id = R.id.rtgs_btm_txt;
      TextView rtgsBtmTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtgsBtmTxt == null) {
        break missingId;
      }

      id = R.id.rtgs_neft_lay;
      RelativeLayout rtgsNeftLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rtgsNeftLay == null) {
        break missingId;
      }

      id = R.id.rtgs_neft_list_layout;
      LinearLayout rtgsNeftListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rtgsNeftListLayout == null) {
        break missingId;
      }

      id = R.id.rtgs_neft_top;
      TextView rtgsNeftTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtgsNeftTop == null) {
        break missingId;
      }

      id = R.id.sbi;
      ImageView sbi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sbi == null) {
        break missingId;
      }

      id = R.id.state_selected_img;
      ImageView stateSelectedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateSelectedImg == null) {
        break missingId;
      }

      // This fully qualified name is the same class as the imported R, so this id comes from the
      // same table as the others.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way as the progress bar, which gives callers typed
      // access to its children through the toolbar field.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Casting rootView to RelativeLayout assumes the layout's root is one; any other root throws
      // ClassCastException instead of the missing-view message.
      return new ActivityRtgsNeftListBinding((RelativeLayout) rootView, binding_RTGSNEFTProgressbar,
          axis, axisSelectedImg, fedSelectedImg, fedral, hdfc, hdfcSelectedImg, icici,
          iciciSelectedImg, lineSep1, lineSep2, lineSep3, lineSep4, lineSepView, payAccName,
          payAccNameTxt, payAccNo, payAccNoTxt, payIfscCode, payIfscCodeTxt, rtgsBtmTxt, rtgsNeftLay,
          rtgsNeftListLayout, rtgsNeftTop, sbi, stateSelectedImg, binding_toolbar);
    }
    // id holds the failed lookup, and getResourceName turns it into a name of the form
    // package:id/entry for the message, for example one ending in id/axis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
