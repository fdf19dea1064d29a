/*
 * Binds the editmobile_popup layout, whose root is a RelativeLayout, to typed fields: two text
 * input fields, several text views and layouts, an image, an android ProgressBar and a plain View.
 * inflate passes the root to bind, which resolves eighteen children by ID in a fixed order. bind
 * builds the instance only when all eighteen are found; otherwise it throws an exception naming
 * the first missing ID. getRoot returns the root that bind received.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class EditmobilePopupBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its capitalized name, this field is a LinearLayout found by the ID ProgressBar. The
   * android.widget.ProgressBar view is the progress field.
   */
  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final TextView editClose;

  @NonNull
  public final TextInputEditText editCountrycode;

  @NonNull
  public final LinearLayout editCta;

  @NonNull
  public final RelativeLayout editMobile;

  @NonNull
  public final TextInputEditText editMobileno;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView missedcallCall;

  @NonNull
  public final TextView missedcallClose;

  @NonNull
  public final RelativeLayout missedcallLayout;

  @NonNull
  public final TextView missedcalltxt;

  @NonNull
  public final TextView missedcallverify;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final ImageView verifyIcn;

  @NonNull
  public final TextView view2;

  /**
   * Typed as plain View, so a widget of any class with ID view5 satisfies the lookup.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all
   * eighteen lookups have returned non-null views.
   */
  private EditmobilePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ProgressBar, @NonNull TextView editClose,
      @NonNull TextInputEditText editCountrycode, @NonNull LinearLayout editCta,
      @NonNull RelativeLayout editMobile, @NonNull TextInputEditText editMobileno,
      @NonNull TextView editSave, @NonNull LinearLayout linearLayout2,
      @NonNull TextView missedcallCall, @NonNull TextView missedcallClose,
      @NonNull RelativeLayout missedcallLayout, @NonNull TextView missedcalltxt,
      @NonNull TextView missedcallverify, @NonNull ProgressBar progress,
      @NonNull TextView progressMsg, @NonNull ImageView verifyIcn, @NonNull TextView view2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.editClose = editClose;
    this.editCountrycode = editCountrycode;
    this.editCta = editCta;
    this.editMobile = editMobile;
    this.editMobileno = editMobileno;
    this.editSave = editSave;
    this.linearLayout2 = linearLayout2;
    this.missedcallCall = missedcallCall;
    this.missedcallClose = missedcallClose;
    this.missedcallLayout = missedcallLayout;
    this.missedcalltxt = missedcalltxt;
    this.missedcallverify = missedcallverify;
    this.progress = progress;
    this.progressMsg = progressMsg;
    this.verifyIcn = verifyIcn;
    this.view2 = view2;
    this.view5 = view5;
  }

  /**
   * Returns the exact object passed to bind, not a copy or a lookup result.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout attributes are not turned into layout parameters, and
   * the returned root is attached nowhere.
   */
  @NonNull
  public static EditmobilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls addView itself when attachToParent is
   * true, so a null parent with true fails at addView. The root always goes through bind, so a
   * missing required ID throws from here.
   */
  @NonNull
  public static EditmobilePopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editmobile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditmobilePopupBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      // A null result jumps straight past all remaining lookups to the exception code. Lookups
      // after the first failure never run, so only one missing ID is ever reported.
      LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.edit_close;
      TextView editClose = ViewBindings.findChildViewById(rootView, id);
      if (editClose == null) {
        break missingId;
      }

      id = R.id.edit_countrycode;
      TextInputEditText editCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (editCountrycode == null) {
        break missingId;
      }

      id = R.id.edit_cta;
      LinearLayout editCta = ViewBindings.findChildViewById(rootView, id);
      if (editCta == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      RelativeLayout editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_mobileno;
      TextInputEditText editMobileno = ViewBindings.findChildViewById(rootView, id);
      if (editMobileno == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.missedcall_call;
      TextView missedcallCall = ViewBindings.findChildViewById(rootView, id);
      if (missedcallCall == null) {
        break missingId;
      }

      id = R.id.missedcall_close;
      TextView missedcallClose = ViewBindings.findChildViewById(rootView, id);
      if (missedcallClose == null) {
        break missingId;
      }

      id = R.id.missedcall_layout;
      RelativeLayout missedcallLayout = ViewBindings.findChildViewById(rootView, id);
      if (missedcallLayout == null) {
        break missingId;
      }

      id = R.id.missedcalltxt;
      TextView missedcalltxt = ViewBindings.findChildViewById(rootView, id);
      if (missedcalltxt == null) {
        break missingId;
      }

      id = R.id.missedcallverify;
      TextView missedcallverify = ViewBindings.findChildViewById(rootView, id);
      if (missedcallverify == null) {
        break missingId;
      }

      id = R.id.progress;
      // ProgressBar here names the android.widget class, not the local LinearLayout variable
      // declared above, because a declaration's type position can only be read as a type name.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.verify_icn;
      ImageView verifyIcn = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcn == null) {
        break missingId;
      }

      id = R.id.view2;
      // The lookup result is cast to TextView at this assignment. A view with ID view2 of an
      // unrelated class therefore throws ClassCastException here, not the missing-ID exception.
      TextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new EditmobilePopupBinding((RelativeLayout) rootView, ProgressBar, editClose,
          editCountrycode, editCta, editMobile, editMobileno, editSave, linearLayout2,
          missedcallCall, missedcallClose, missedcallLayout, missedcalltxt, missedcallverify,
          progress, progressMsg, verifyIcn, view2, view5);
    }
    // Converts the failing numeric id into its resource name, for example one ending in
    // id/edit_mobileno if that lookup failed, so the exception names the ID from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
