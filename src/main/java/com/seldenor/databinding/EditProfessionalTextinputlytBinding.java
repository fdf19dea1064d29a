/*
 * Binds the views of the edit_professional_textinputlyt layout to typed, final fields so callers
 * can reach each input without their own lookups. The two inflate methods build the view tree and
 * hand the root to bind. bind finds each child by its layout ID, and if any one is absent it
 * throws a NullPointerException naming that ID. Only bind calls the private constructor, so every
 * instance holds a full set of non-null views plus the root, which must be a RelativeLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class EditProfessionalTextinputlytBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once from the matching ID lookup in bind, so none is null on a
   * constructed binding.
   */
  @NonNull
  public final TextInputEditText currencyRow;

  @NonNull
  public final TextInputEditText editAddonEducationRow;

  @NonNull
  public final TextInputLayout editAddonEducationRowParent;

  @NonNull
  public final TextInputEditText editCollege;

  @NonNull
  public final TextInputLayout editCollegeDetailHint;

  @NonNull
  public final TextInputEditText editEduDetail;

  @NonNull
  public final TextInputLayout editEduDetailHint;

  @NonNull
  public final TextInputEditText editEducationRow;

  @NonNull
  public final TextInputEditText editOccuDetail;

  @NonNull
  public final TextInputLayout editOccuHint;

  @NonNull
  public final TextInputEditText editOccupationRow;

  @NonNull
  public final TextInputEditText editOraganizationName;

  @NonNull
  public final TextInputLayout editOrgHint;

  /**
   * Looked up by ID inside the root like the input fields, and held as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout editProLayRel;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText empInRow;

  @NonNull
  public final TextInputEditText enterIncome;

  @NonNull
  public final TextInputLayout enterIncomeHint;

  @NonNull
  public final TextInputEditText incomeTypeRow;

  /**
   * Reached only from bind, after every lookup has returned a view, which is what lets all
   * parameters be marked NonNull.
   */
  private EditProfessionalTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText currencyRow, @NonNull TextInputEditText editAddonEducationRow,
      @NonNull TextInputLayout editAddonEducationRowParent, @NonNull TextInputEditText editCollege,
      @NonNull TextInputLayout editCollegeDetailHint, @NonNull TextInputEditText editEduDetail,
      @NonNull TextInputLayout editEduDetailHint, @NonNull TextInputEditText editEducationRow,
      @NonNull TextInputEditText editOccuDetail, @NonNull TextInputLayout editOccuHint,
      @NonNull TextInputEditText editOccupationRow, @NonNull TextInputEditText editOraganizationName,
      @NonNull TextInputLayout editOrgHint, @NonNull RelativeLayout editProLayRel,
      @NonNull TextView editSave, @NonNull TextInputEditText empInRow,
      @NonNull TextInputEditText enterIncome, @NonNull TextInputLayout enterIncomeHint,
      @NonNull TextInputEditText incomeTypeRow) {
    this.rootView = rootView;
    this.currencyRow = currencyRow;
    this.editAddonEducationRow = editAddonEducationRow;
    this.editAddonEducationRowParent = editAddonEducationRowParent;
    this.editCollege = editCollege;
    this.editCollegeDetailHint = editCollegeDetailHint;
    this.editEduDetail = editEduDetail;
    this.editEduDetailHint = editEduDetailHint;
    this.editEducationRow = editEducationRow;
    this.editOccuDetail = editOccuDetail;
    this.editOccuHint = editOccuHint;
    this.editOccupationRow = editOccupationRow;
    this.editOraganizationName = editOraganizationName;
    this.editOrgHint = editOrgHint;
    this.editProLayRel = editProLayRel;
    this.editSave = editSave;
    this.empInRow = empInRow;
    this.enterIncome = enterIncome;
    this.enterIncomeHint = enterIncomeHint;
    this.incomeTypeRow = incomeTypeRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML root gets no layout params from a parent during inflation,
   * and nothing is attached.
   */
  @NonNull
  public static EditProfessionalTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfessionalTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; a non-null parent still
    // supplies layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.edit_professional_textinputlyt, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, but it must hold every ID below or the call
   * throws.
   */
  @NonNull
  public static EditProfessionalTextinputlytBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it still knows which ID failed to
    // resolve.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID that was not found;
    // the return at the end of the block runs only when all lookups succeed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // the error names only the first; a view found at an ID but of another class throws
      // ClassCastException at its cast instead.
      id = R.id.currency_row;
      TextInputEditText currencyRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (currencyRow == null) {
        break missingId;
      }

      id = R.id.edit_addon_education_row;
      TextInputEditText editAddonEducationRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAddonEducationRow == null) {
        break missingId;
      }

      id = R.id.edit_addon_education_row_parent;
      TextInputLayout editAddonEducationRowParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editAddonEducationRowParent == null) {
        break missingId;
      }

      id = R.id.edit_college;
      TextInputEditText editCollege = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCollege == null) {
        break missingId;
      }

      id = R.id.edit_college_detail_hint;
      TextInputLayout editCollegeDetailHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCollegeDetailHint == null) {
        break missingId;
      }

      id = R.id.edit_edu_detail;
      TextInputEditText editEduDetail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEduDetail == null) {
        break missingId;
      }

      id = R.id.edit_edu_detail_hint;
      TextInputLayout editEduDetailHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editEduDetailHint == null) {
        break missingId;
      }

      id = R.id.edit_education_row;
      TextInputEditText editEducationRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEducationRow == null) {
        break missingId;
      }

      id = R.id.edit_occu_detail;
      TextInputEditText editOccuDetail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editOccuDetail == null) {
        break missingId;
      }

      id = R.id.edit_occu_hint;
      TextInputLayout editOccuHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editOccuHint == null) {
        break missingId;
      }

      id = R.id.edit_occupation_row;
      TextInputEditText editOccupationRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editOccupationRow == null) {
        break missingId;
      }

      id = R.id.edit_oraganization_name;
      TextInputEditText editOraganizationName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editOraganizationName == null) {
        break missingId;
      }

      id = R.id.edit_org_hint;
      TextInputLayout editOrgHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editOrgHint == null) {
        break missingId;
      }

      id = R.id.edit_pro_lay_rel;
      RelativeLayout editProLayRel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editProLayRel == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.emp_in_row;
      TextInputEditText empInRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (empInRow == null) {
        break missingId;
      }

      id = R.id.enter_income;
      TextInputEditText enterIncome = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (enterIncome == null) {
        break missingId;
      }

      id = R.id.enter_income_hint;
      TextInputLayout enterIncomeHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterIncomeHint == null) {
        break missingId;
      }

      id = R.id.income_type_row;
      TextInputEditText incomeTypeRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (incomeTypeRow == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException even though every child was found.
      return new EditProfessionalTextinputlytBinding((RelativeLayout) rootView, currencyRow,
          editAddonEducationRow, editAddonEducationRowParent, editCollege, editCollegeDetailHint,
          editEduDetail, editEduDetailHint, editEducationRow, editOccuDetail, editOccuHint,
          editOccupationRow, editOraganizationName, editOrgHint, editProLayRel, editSave, empInRow,
          enterIncome, enterIncomeHint, incomeTypeRow);
    }
    // getResourceName yields the package:type/entry form, so a missing edit_save gives a message
    // ending in ":id/edit_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an unchecked NullPointerException; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
