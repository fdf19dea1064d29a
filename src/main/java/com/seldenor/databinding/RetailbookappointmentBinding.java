/*
 * Holds typed references to the views of the retailbookappointment layout, whose root is a
 * FrameLayout, plus the binding of its included progress bar. bind is the only path that
 * constructs an instance: it finds each child by id in a fixed order, stops at the first one
 * missing, and throws with that id's resource name. inflate inflates the layout, optionally adds
 * it to a parent, and then calls bind. Construction happens only after every lookup succeeds, so
 * every View field of an instance is non-null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RetailbookappointmentBinding {
  /**
   * Returned by getRoot; each other view field refers to a view found below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * The date, month, year and time spinners are looked up separately, so removing any one of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatSpinner bookDate;

  @NonNull
  public final AppCompatSpinner bookMonth;

  @NonNull
  public final AppCompatSpinner bookTime;

  @NonNull
  public final AppCompatSpinner bookYear;

  @NonNull
  public final RelativeLayout bookappointmentLay;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout confirmBookappointmentLay;

  @NonNull
  public final TextView confirmClose;

  @NonNull
  public final TextView confirmLocAddrVal;

  @NonNull
  public final TextView confirmLocVal;

  @NonNull
  public final ImageView confirmLocValImg;

  @NonNull
  public final RelativeLayout confirmLocValLay;

  @NonNull
  public final TextView confirmTimeVal;

  @NonNull
  public final ImageView confirmTimeValImg;

  @NonNull
  public final RelativeLayout confirmTimeValLay;

  @NonNull
  public final TextView confirmappointment;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final TextView prefDateError;

  @NonNull
  public final TextView prefTimeError;

  /**
   * Unlike the other fields, this is a nested binding built by ProgressBarBinding.bind from the
   * included view, not the view itself.
   */
  @NonNull
  public final ProgressBarBinding progressBarRetail;

  @NonNull
  public final TextView selectPrefDateTxt;

  @NonNull
  public final TextView selectPrefTimeTxt;

  @NonNull
  public final TextView selectedAddrSubTitleTxt;

  @NonNull
  public final TextView selectedAddrTitleTxt;

  @NonNull
  public final TextView selectedAppointmentTxt;

  @NonNull
  public final TextView selectedBranchTxt;

  @NonNull
  public final LinearLayout timeLay;

  /**
   * These are typed as plain View, so whatever view class the layout uses for these ids is
   * accepted and no cast can fail for them.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDividerMap;

  /**
   * Private, so instances come only from bind; arguments arrive in the same order as the lookups
   * there, with rootView first.
   */
  private RetailbookappointmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertTitle, @NonNull AppCompatSpinner bookDate,
      @NonNull AppCompatSpinner bookMonth, @NonNull AppCompatSpinner bookTime,
      @NonNull AppCompatSpinner bookYear, @NonNull RelativeLayout bookappointmentLay,
      @NonNull TextView cancel, @NonNull RelativeLayout confirmBookappointmentLay,
      @NonNull TextView confirmClose, @NonNull TextView confirmLocAddrVal,
      @NonNull TextView confirmLocVal, @NonNull ImageView confirmLocValImg,
      @NonNull RelativeLayout confirmLocValLay, @NonNull TextView confirmTimeVal,
      @NonNull ImageView confirmTimeValImg, @NonNull RelativeLayout confirmTimeValLay,
      @NonNull TextView confirmappointment, @NonNull LinearLayout dateLay,
      @NonNull TextView prefDateError, @NonNull TextView prefTimeError,
      @NonNull ProgressBarBinding progressBarRetail, @NonNull TextView selectPrefDateTxt,
      @NonNull TextView selectPrefTimeTxt, @NonNull TextView selectedAddrSubTitleTxt,
      @NonNull TextView selectedAddrTitleTxt, @NonNull TextView selectedAppointmentTxt,
      @NonNull TextView selectedBranchTxt, @NonNull LinearLayout timeLay,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull View viewDividerMap) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.bookDate = bookDate;
    this.bookMonth = bookMonth;
    this.bookTime = bookTime;
    this.bookYear = bookYear;
    this.bookappointmentLay = bookappointmentLay;
    this.cancel = cancel;
    this.confirmBookappointmentLay = confirmBookappointmentLay;
    this.confirmClose = confirmClose;
    this.confirmLocAddrVal = confirmLocAddrVal;
    this.confirmLocVal = confirmLocVal;
    this.confirmLocValImg = confirmLocValImg;
    this.confirmLocValLay = confirmLocValLay;
    this.confirmTimeVal = confirmTimeVal;
    this.confirmTimeValImg = confirmTimeValImg;
    this.confirmTimeValLay = confirmTimeValLay;
    this.confirmappointment = confirmappointment;
    this.dateLay = dateLay;
    this.prefDateError = prefDateError;
    this.prefTimeError = prefTimeError;
    this.progressBarRetail = progressBarRetail;
    this.selectPrefDateTxt = selectPrefDateTxt;
    this.selectPrefTimeTxt = selectPrefTimeTxt;
    this.selectedAddrSubTitleTxt = selectedAddrSubTitleTxt;
    this.selectedAddrTitleTxt = selectedAddrTitleTxt;
    this.selectedAppointmentTxt = selectedAppointmentTxt;
    this.selectedBranchTxt = selectedBranchTxt;
    this.timeLay = timeLay;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDividerMap = viewDividerMap;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static RetailbookappointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailbookappointmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent still supplies layout params for the root, and
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.retailbookappointment, parent, false);
    if (attachToParent) {
      // Attaching happens before binding; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailbookappointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name
    int id;
    // The labeled block has two exits: the return at its end after every lookup succeeds, or a
    // break that jumps past the return to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.alert_title;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared type, so a view with the right id but a different class fails with
      // ClassCastException rather than being reported missing.
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        // Lookups stop at the first miss, so only the earliest missing id in this order is
        // reported even if several are absent.
        break missingId;
      }

      // Each remaining lookup repeats the same three steps: record the id, search, and break on
      // null.
      id = R.id.bookDate;
      AppCompatSpinner bookDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDate == null) {
        break missingId;
      }

      id = R.id.bookMonth;
      AppCompatSpinner bookMonth = ViewBindings.findChildViewById(rootView, id);
      if (bookMonth == null) {
        break missingId;
      }

      id = R.id.bookTime;
      AppCompatSpinner bookTime = ViewBindings.findChildViewById(rootView, id);
      if (bookTime == null) {
        break missingId;
      }

      id = R.id.bookYear;
      AppCompatSpinner bookYear = ViewBindings.findChildViewById(rootView, id);
      if (bookYear == null) {
        break missingId;
      }

      id = R.id.bookappointment_lay;
      RelativeLayout bookappointmentLay = ViewBindings.findChildViewById(rootView, id);
      if (bookappointmentLay == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_bookappointment_lay;
      RelativeLayout confirmBookappointmentLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookappointmentLay == null) {
        break missingId;
      }

      id = R.id.confirm_close;
      TextView confirmClose = ViewBindings.findChildViewById(rootView, id);
      if (confirmClose == null) {
        break missingId;
      }

      id = R.id.confirm_loc_addr_val;
      TextView confirmLocAddrVal = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocAddrVal == null) {
        break missingId;
      }

      id = R.id.confirm_loc_val;
      TextView confirmLocVal = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocVal == null) {
        break missingId;
      }

      id = R.id.confirm_loc_val_img;
      ImageView confirmLocValImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocValImg == null) {
        break missingId;
      }

      id = R.id.confirm_loc_val_lay;
      RelativeLayout confirmLocValLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocValLay == null) {
        break missingId;
      }

      id = R.id.confirm_time_val;
      TextView confirmTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeVal == null) {
        break missingId;
      }

      id = R.id.confirm_time_val_img;
      ImageView confirmTimeValImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeValImg == null) {
        break missingId;
      }

      id = R.id.confirm_time_val_lay;
      RelativeLayout confirmTimeValLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeValLay == null) {
        break missingId;
      }

      id = R.id.confirmappointment;
      TextView confirmappointment = ViewBindings.findChildViewById(rootView, id);
      if (confirmappointment == null) {
        break missingId;
      }

      id = R.id.date_lay;
      LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.pref_date_error;
      TextView prefDateError = ViewBindings.findChildViewById(rootView, id);
      if (prefDateError == null) {
        break missingId;
      }

      id = R.id.pref_time_error;
      TextView prefTimeError = ViewBindings.findChildViewById(rootView, id);
      if (prefTimeError == null) {
        break missingId;
      }

      id = R.id.progressBar_retail;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped on
      // the next line.
      View progressBarRetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRetail == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ProgressBarBinding.bind never receives null from
      // this path.
      ProgressBarBinding binding_progressBarRetail = ProgressBarBinding.bind(progressBarRetail);

      id = R.id.select_pref_date_txt;
      TextView selectPrefDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectPrefDateTxt == null) {
        break missingId;
      }

      id = R.id.select_pref_time_txt;
      TextView selectPrefTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectPrefTimeTxt == null) {
        break missingId;
      }

      id = R.id.selected_addr_sub_title_txt;
      TextView selectedAddrSubTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddrSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.selected_addr_title_txt;
      TextView selectedAddrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddrTitleTxt == null) {
        break missingId;
      }

      id = R.id.selected_appointment_txt;
      TextView selectedAppointmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedAppointmentTxt == null) {
        break missingId;
      }

      id = R.id.selected_branch_txt;
      TextView selectedBranchTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedBranchTxt == null) {
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_map;
      View viewDividerMap = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMap == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the FrameLayout cast fails if the layout's
      // root is another type.
      return new RetailbookappointmentBinding((FrameLayout) rootView, alertTitle, bookDate,
          bookMonth, bookTime, bookYear, bookappointmentLay, cancel, confirmBookappointmentLay,
          confirmClose, confirmLocAddrVal, confirmLocVal, confirmLocValImg, confirmLocValLay,
          confirmTimeVal, confirmTimeValImg, confirmTimeValLay, confirmappointment, dateLay,
          prefDateError, prefTimeError, binding_progressBarRetail, selectPrefDateTxt,
          selectPrefTimeTxt, selectedAddrSubTitleTxt, selectedAddrTitleTxt, selectedAppointmentTxt,
          selectedBranchTxt, timeLay, viewDivider1, viewDivider2, viewDividerMap);
    }
    // Worked example: if bookMonth is the first absent view, id still equals R.id.bookMonth, the
    // lookups after it are skipped, and getResourceName turns the int into a name of the form
    // package:id/bookMonth.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and no binding is returned
    // on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
