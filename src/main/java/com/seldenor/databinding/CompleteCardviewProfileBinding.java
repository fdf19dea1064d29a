/*
 * Binds the complete_cardview_profile layout to typed references for its card, text field, image,
 * label, spinners and submit text. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, casts it to its widget type and passes them
 * all to the private constructor. The lookups stop at the first id that is not found and throw a
 * NullPointerException naming it, so a returned binding never holds a null view. The root must be
 * a LinearLayout, and it is exposed both through getRoot and as vpParent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.seldenor.R;
import com.seldenor.common.DynamicWidthSpinner;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so a binding's references never
 * change after bind returns.
 */
public final class CompleteCardviewProfileBinding {
  /**
   * Returned by getRoot; it is the same object as vpParent, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText pcEtComplete;

  @NonNull
  public final ImageView pcImage;

  @NonNull
  public final TextView pcText;

  /**
   * spinnerDet through spinnerDet4 and spinnerDetAnnualIncome use DynamicWidthSpinner, while
   * spinnerDet5 and spinnerDet6 are plain Spinner. bind casts to these exact types, so changing a
   * widget's class in the layout needs the matching type here.
   */
  @NonNull
  public final DynamicWidthSpinner spinnerDet;

  @NonNull
  public final DynamicWidthSpinner spinnerDet1;

  @NonNull
  public final DynamicWidthSpinner spinnerDet2;

  @NonNull
  public final DynamicWidthSpinner spinnerDet3;

  @NonNull
  public final DynamicWidthSpinner spinnerDet4;

  @NonNull
  public final Spinner spinnerDet5;

  @NonNull
  public final Spinner spinnerDet6;

  @NonNull
  public final DynamicWidthSpinner spinnerDetAnnualIncome;

  @NonNull
  public final AppCompatTextView submitData;

  /**
   * Not found by a child lookup: bind fills it by casting the root view, so it is the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout vpParent;

  /**
   * Private, so bind is the only way to obtain an instance; the references are stored as given,
   * and bind has already rejected nulls.
   */
  private CompleteCardviewProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull EditText pcEtComplete, @NonNull ImageView pcImage,
      @NonNull TextView pcText, @NonNull DynamicWidthSpinner spinnerDet,
      @NonNull DynamicWidthSpinner spinnerDet1, @NonNull DynamicWidthSpinner spinnerDet2,
      @NonNull DynamicWidthSpinner spinnerDet3, @NonNull DynamicWidthSpinner spinnerDet4,
      @NonNull Spinner spinnerDet5, @NonNull Spinner spinnerDet6,
      @NonNull DynamicWidthSpinner spinnerDetAnnualIncome, @NonNull AppCompatTextView submitData,
      @NonNull LinearLayout vpParent) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.pcEtComplete = pcEtComplete;
    this.pcImage = pcImage;
    this.pcText = pcText;
    this.spinnerDet = spinnerDet;
    this.spinnerDet1 = spinnerDet1;
    this.spinnerDet2 = spinnerDet2;
    this.spinnerDet3 = spinnerDet3;
    this.spinnerDet4 = spinnerDet4;
    this.spinnerDet5 = spinnerDet5;
    this.spinnerDet6 = spinnerDet6;
    this.spinnerDetAnnualIncome = spinnerDetAnnualIncome;
    this.submitData = submitData;
    this.vpParent = vpParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteCardviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root produce no LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteCardviewProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // by hand below. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.complete_cardview_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static CompleteCardviewProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both pc_image and spinner_det3
      // are absent, the message names pc_image only.
      id = R.id.cardview;
      // If the view found under this id is of another class, this cast throws ClassCastException
      // instead of the NullPointerException below.
      CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.pc_et_complete;
      EditText pcEtComplete = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pcEtComplete == null) {
        break missingId;
      }

      id = R.id.pc_image;
      ImageView pcImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pcImage == null) {
        break missingId;
      }

      id = R.id.pc_text;
      TextView pcText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pcText == null) {
        break missingId;
      }

      id = R.id.spinner_det;
      DynamicWidthSpinner spinnerDet = (DynamicWidthSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet == null) {
        break missingId;
      }

      id = R.id.spinner_det1;
      DynamicWidthSpinner spinnerDet1 = (DynamicWidthSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet1 == null) {
        break missingId;
      }

      id = R.id.spinner_det2;
      DynamicWidthSpinner spinnerDet2 = (DynamicWidthSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet2 == null) {
        break missingId;
      }

      id = R.id.spinner_det3;
      DynamicWidthSpinner spinnerDet3 = (DynamicWidthSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet3 == null) {
        break missingId;
      }

      id = R.id.spinner_det4;
      DynamicWidthSpinner spinnerDet4 = (DynamicWidthSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet4 == null) {
        break missingId;
      }

      id = R.id.spinner_det5;
      Spinner spinnerDet5 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet5 == null) {
        break missingId;
      }

      id = R.id.spinner_det6;
      Spinner spinnerDet6 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet6 == null) {
        break missingId;
      }

      id = R.id.spinner_det_annual_income;
      DynamicWidthSpinner spinnerDetAnnualIncome = (DynamicWidthSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDetAnnualIncome == null) {
        break missingId;
      }

      id = R.id.submit_data;
      AppCompatTextView submitData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (submitData == null) {
        break missingId;
      }

      // Cast only after every child was found; a root that is not a LinearLayout throws
      // ClassCastException here, and the constructor call repeats the same cast for rootView.
      LinearLayout vpParent = (LinearLayout) rootView;

      return new CompleteCardviewProfileBinding((LinearLayout) rootView, cardview, pcEtComplete,
          pcImage, pcText, spinnerDet, spinnerDet1, spinnerDet2, spinnerDet3, spinnerDet4,
          spinnerDet5, spinnerDet6, spinnerDetAnnualIncome, submitData, vpParent);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
