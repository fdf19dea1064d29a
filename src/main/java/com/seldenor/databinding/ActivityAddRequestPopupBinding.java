/*
 * Wraps the add-request popup layout in typed, non-null references to its widgets, among them
 * spinners, text inputs and a progress area. Inflation through either inflate method ends in bind.
 * bind resolves each required id under the root in a fixed order and builds the binding only when
 * every view is present. The private constructor stores the found views in final public fields, so
 * each binding stays tied to the single view tree it was built from. Any absent id stops
 * construction with an exception naming that id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;
import com.seldenor.common.DynamicWidthSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * bind is the only way to get an instance; the constructor is private and is reached only after
 * all lookups have succeeded.
 */
public final class ActivityAddRequestPopupBinding {
  /**
   * Root of the tree the fields came from, exposed through getRoot and typed RelativeLayout
   * because bind casts the given root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner Currencyspinner;

  @NonNull
  public final LinearLayout Incomeid;

  @NonNull
  public final RelativeLayout ShowDetails;

  @NonNull
  public final TextView TitleRequest;

  @NonNull
  public final TextView Update;

  @NonNull
  public final TextInputEditText addFreetxt;

  @NonNull
  public final TextInputLayout addrequestinfo;

  /**
   * Declared with the app's own DynamicWidthSpinner type, so the layout must use that class for
   * this id or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DynamicWidthSpinner annualIncomespinner;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final EditText enterIncome;

  /**
   * Kept as a plain View, as are view1, view2 and view5, so bind accepts any widget class under
   * these ids.
   */
  @NonNull
  public final View parentAdddetail;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final LinearLayout rassiLay;

  @NonNull
  public final Spinner rassispinner;

  @NonNull
  public final LinearLayout reqContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout spinnerid;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Copies the arguments into fields with no checks; every value is already known to be non-null
   * because only bind calls it.
   */
  private ActivityAddRequestPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner Currencyspinner, @NonNull LinearLayout Incomeid,
      @NonNull RelativeLayout ShowDetails, @NonNull TextView TitleRequest, @NonNull TextView Update,
      @NonNull TextInputEditText addFreetxt, @NonNull TextInputLayout addrequestinfo,
      @NonNull DynamicWidthSpinner annualIncomespinner, @NonNull TextView cancelbtn,
      @NonNull LinearLayout commProgressBar, @NonNull EditText enterIncome,
      @NonNull View parentAdddetail, @NonNull TextView progressMsg, @NonNull LinearLayout rassiLay,
      @NonNull Spinner rassispinner, @NonNull LinearLayout reqContainer, @NonNull Spinner spinner,
      @NonNull LinearLayout spinnerid, @NonNull View view1, @NonNull View view2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.Currencyspinner = Currencyspinner;
    this.Incomeid = Incomeid;
    this.ShowDetails = ShowDetails;
    this.TitleRequest = TitleRequest;
    this.Update = Update;
    this.addFreetxt = addFreetxt;
    this.addrequestinfo = addrequestinfo;
    this.annualIncomespinner = annualIncomespinner;
    this.cancelbtn = cancelbtn;
    this.commProgressBar = commProgressBar;
    this.enterIncome = enterIncome;
    this.parentAdddetail = parentAdddetail;
    this.progressMsg = progressMsg;
    this.rassiLay = rassiLay;
    this.rassispinner = rassispinner;
    this.reqContainer = reqContainer;
    this.spinner = spinner;
    this.spinnerid = spinnerid;
    this.view1 = view1;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRequestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRequestPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create suitable layout parameters; attachToRoot is
    // false and the attach happens through addView below. A true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_request_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, parent keeps the root that was already added above.
    return bind(root);
  }

  @NonNull
  public static ActivityAddRequestPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Currencyspinner;
      Spinner Currencyspinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (Currencyspinner == null) {
        break missingId;
      }

      id = R.id.Incomeid;
      LinearLayout Incomeid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (Incomeid == null) {
        break missingId;
      }

      id = R.id.ShowDetails;
      RelativeLayout ShowDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ShowDetails == null) {
        break missingId;
      }

      id = R.id.TitleRequest;
      TextView TitleRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TitleRequest == null) {
        break missingId;
      }

      id = R.id.Update;
      TextView Update = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Update == null) {
        break missingId;
      }

      id = R.id.addFreetxt;
      // The cast requires the Material TextInputEditText class under this id; a plain EditText
      // would pass the lookup and then fail here with ClassCastException.
      TextInputEditText addFreetxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addFreetxt == null) {
        break missingId;
      }

      id = R.id.addrequestinfo;
      TextInputLayout addrequestinfo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addrequestinfo == null) {
        break missingId;
      }

      id = R.id.annualIncomespinner;
      DynamicWidthSpinner annualIncomespinner = (DynamicWidthSpinner) ViewBindings.findChildViewById(rootView, id);
      if (annualIncomespinner == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      TextView cancelbtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.enter_income;
      EditText enterIncome = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (enterIncome == null) {
        break missingId;
      }

      id = R.id.parent_adddetail;
      View parentAdddetail = ViewBindings.findChildViewById(rootView, id);
      if (parentAdddetail == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.rassi_lay;
      LinearLayout rassiLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rassiLay == null) {
        break missingId;
      }

      id = R.id.rassispinner;
      Spinner rassispinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (rassispinner == null) {
        break missingId;
      }

      id = R.id.req_container;
      LinearLayout reqContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reqContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerid;
      LinearLayout spinnerid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerid == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root cast waits until all twenty-one lookups succeed, so a root that has every id but
      // is not a RelativeLayout fails here with ClassCastException.
      return new ActivityAddRequestPopupBinding((RelativeLayout) rootView, Currencyspinner,
          Incomeid, ShowDetails, TitleRequest, Update, addFreetxt, addrequestinfo,
          annualIncomespinner, cancelbtn, commProgressBar, enterIncome, parentAdddetail,
          progressMsg, rassiLay, rassispinner, reqContainer, spinner, spinnerid, view1, view2,
          view5);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException although rootView is non-null, so callers handling a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
