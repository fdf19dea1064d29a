/*
 * Builds a typed holder for the edit_family_detail_textinputlyt layout: a RelativeLayout root plus
 * 21 children, mostly TextInputEditText fields, several paired with a TextInputLayout, plus one
 * LinearLayout and a save TextView. inflate creates the view tree and passes it to bind. bind
 * finds each child by ID in a fixed sequence, casts it, and constructs the binding only when every
 * lookup succeeds. Otherwise it throws an exception naming the first ID that was not found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so shared code can obtain the root via getRoot; all fields are final and
 * assigned once, tying the binding to a single inflated tree.
 */
public final class EditFamilyDetailTextinputlytBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout edFamLay;

  @NonNull
  public final TextInputEditText editAncestOrg;

  /**
   * Each Parent field is looked up by its own ID, independent of the edit text it is named after;
   * bind does not check that one encloses the other.
   */
  @NonNull
  public final TextInputLayout editAncestOrgParent;

  @NonNull
  public final TextInputEditText editAncestOrgTxt;

  @NonNull
  public final TextInputLayout editAncestOrgTxtParent;

  @NonNull
  public final TextInputEditText editBroMarried;

  @NonNull
  public final TextInputLayout editBroMarriedParent;

  @NonNull
  public final TextInputEditText editFamilType;

  @NonNull
  public final TextInputEditText editFamilValue;

  @NonNull
  public final TextInputEditText editFamilyNetworth;

  /**
   * A distinct ID from editFamilyNetworth; both are required, and either one missing stops bind.
   */
  @NonNull
  public final TextInputEditText editFamilyNetworth1;

  @NonNull
  public final TextInputLayout editFamilyNetworthHint;

  @NonNull
  public final LinearLayout editFamilyNetworthLay;

  @NonNull
  public final TextInputEditText editFamilyStatus;

  @NonNull
  public final TextInputEditText editFatherOccupation;

  @NonNull
  public final TextInputEditText editMotherOccupation;

  @NonNull
  public final TextInputEditText editNoBrothers;

  @NonNull
  public final TextInputEditText editNoSisters;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText editSistersMarried;

  @NonNull
  public final TextInputLayout editSistersMarriedParent;

  /**
   * Only bind calls this constructor, and it passes none of its arguments as null.
   */
  private EditFamilyDetailTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout edFamLay, @NonNull TextInputEditText editAncestOrg,
      @NonNull TextInputLayout editAncestOrgParent, @NonNull TextInputEditText editAncestOrgTxt,
      @NonNull TextInputLayout editAncestOrgTxtParent, @NonNull TextInputEditText editBroMarried,
      @NonNull TextInputLayout editBroMarriedParent, @NonNull TextInputEditText editFamilType,
      @NonNull TextInputEditText editFamilValue, @NonNull TextInputEditText editFamilyNetworth,
      @NonNull TextInputEditText editFamilyNetworth1,
      @NonNull TextInputLayout editFamilyNetworthHint, @NonNull LinearLayout editFamilyNetworthLay,
      @NonNull TextInputEditText editFamilyStatus, @NonNull TextInputEditText editFatherOccupation,
      @NonNull TextInputEditText editMotherOccupation, @NonNull TextInputEditText editNoBrothers,
      @NonNull TextInputEditText editNoSisters, @NonNull TextView editSave,
      @NonNull TextInputEditText editSistersMarried,
      @NonNull TextInputLayout editSistersMarriedParent) {
    this.rootView = rootView;
    this.edFamLay = edFamLay;
    this.editAncestOrg = editAncestOrg;
    this.editAncestOrgParent = editAncestOrgParent;
    this.editAncestOrgTxt = editAncestOrgTxt;
    this.editAncestOrgTxtParent = editAncestOrgTxtParent;
    this.editBroMarried = editBroMarried;
    this.editBroMarriedParent = editBroMarriedParent;
    this.editFamilType = editFamilType;
    this.editFamilValue = editFamilValue;
    this.editFamilyNetworth = editFamilyNetworth;
    this.editFamilyNetworth1 = editFamilyNetworth1;
    this.editFamilyNetworthHint = editFamilyNetworthHint;
    this.editFamilyNetworthLay = editFamilyNetworthLay;
    this.editFamilyStatus = editFamilyStatus;
    this.editFatherOccupation = editFatherOccupation;
    this.editMotherOccupation = editMotherOccupation;
    this.editNoBrothers = editNoBrothers;
    this.editNoSisters = editNoSisters;
    this.editSave = editSave;
    this.editSistersMarried = editSistersMarried;
    this.editSistersMarriedParent = editSistersMarriedParent;
  }

  /**
   * Returns RelativeLayout instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static EditFamilyDetailTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFamilyDetailTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView below so the returned view is always the layout's
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.edit_family_detail_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFamilyDetailTextinputlytBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds exactly the ID whose view was
    // not found.
    int id;
    // On success the block returns from inside; falling out of it happens only through a break,
    // which leads to the error path.
    missingId: {
      id = R.id.ed_fam_lay;
      // Unlike the other binding, every child here is cast to a specific class, so a view of the
      // wrong class under any ID throws ClassCastException at its cast rather than reaching the
      // missing-ID message.
      RelativeLayout edFamLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ed_fam_lay);
      if (edFamLay == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org;
      TextInputEditText editAncestOrg = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_ancest_org);
      if (editAncestOrg == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org_parent;
      TextInputLayout editAncestOrgParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edit_ancest_org_parent);
      if (editAncestOrgParent == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org_txt;
      TextInputEditText editAncestOrgTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_ancest_org_txt);
      if (editAncestOrgTxt == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org_txt_parent;
      TextInputLayout editAncestOrgTxtParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edit_ancest_org_txt_parent);
      if (editAncestOrgTxtParent == null) {
        break missingId;
      }

      id = R.id.edit_bro_married;
      TextInputEditText editBroMarried = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_bro_married);
      if (editBroMarried == null) {
        break missingId;
      }

      id = R.id.edit_bro_married_parent;
      TextInputLayout editBroMarriedParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edit_bro_married_parent);
      if (editBroMarriedParent == null) {
        break missingId;
      }

      id = R.id.edit_famil_type;
      TextInputEditText editFamilType = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_famil_type);
      if (editFamilType == null) {
        break missingId;
      }

      id = R.id.edit_famil_value;
      TextInputEditText editFamilValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_famil_value);
      if (editFamilValue == null) {
        break missingId;
      }

      id = R.id.edit_family_networth;
      TextInputEditText editFamilyNetworth = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_family_networth);
      if (editFamilyNetworth == null) {
        break missingId;
      }

      id = R.id.edit_family_networth1;
      TextInputEditText editFamilyNetworth1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_family_networth1);
      if (editFamilyNetworth1 == null) {
        break missingId;
      }

      // For example, if edit_family_networth_hint were absent, the eleven lookups before it
      // succeed, id is left at R.id.edit_family_networth_hint, and the thrown message names that
      // resource.
      id = R.id.edit_family_networth_hint;
      TextInputLayout editFamilyNetworthHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edit_family_networth_hint);
      if (editFamilyNetworthHint == null) {
        break missingId;
      }

      id = R.id.edit_family_networth_lay;
      LinearLayout editFamilyNetworthLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.edit_family_networth_lay);
      if (editFamilyNetworthLay == null) {
        break missingId;
      }

      id = R.id.edit_family_status;
      TextInputEditText editFamilyStatus = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_family_status);
      if (editFamilyStatus == null) {
        break missingId;
      }

      id = R.id.edit_father_occupation;
      TextInputEditText editFatherOccupation = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_father_occupation);
      if (editFatherOccupation == null) {
        break missingId;
      }

      id = R.id.edit_mother_occupation;
      TextInputEditText editMotherOccupation = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_mother_occupation);
      if (editMotherOccupation == null) {
        break missingId;
      }

      id = R.id.edit_no_brothers;
      TextInputEditText editNoBrothers = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_no_brothers);
      if (editNoBrothers == null) {
        break missingId;
      }

      id = R.id.edit_no_sisters;
      TextInputEditText editNoSisters = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_no_sisters);
      if (editNoSisters == null) {
        break missingId;
      }

      // R.id.edit_save is also used by the basic-detail binding; this causes no clash, because
      // each bind searches only inside the root it is given.
      id = R.id.edit_save;
      TextView editSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.edit_save);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_sisters_married;
      TextInputEditText editSistersMarried = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_sisters_married);
      if (editSistersMarried == null) {
        break missingId;
      }

      id = R.id.edit_sisters_married_parent;
      TextInputLayout editSistersMarriedParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edit_sisters_married_parent);
      if (editSistersMarriedParent == null) {
        break missingId;
      }

      // Reached only when all 21 views were found; rootView must be a RelativeLayout or this cast
      // throws.
      return new EditFamilyDetailTextinputlytBinding((RelativeLayout) rootView, edFamLay,
          editAncestOrg, editAncestOrgParent, editAncestOrgTxt, editAncestOrgTxtParent,
          editBroMarried, editBroMarriedParent, editFamilType, editFamilValue, editFamilyNetworth,
          editFamilyNetworth1, editFamilyNetworthHint, editFamilyNetworthLay, editFamilyStatus,
          editFatherOccupation, editMotherOccupation, editNoBrothers, editNoSisters, editSave,
          editSistersMarried, editSistersMarriedParent);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view;
    // the local name shares the label's spelling, which Java permits because labels use a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required ID surfaces here, when binding, instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
