/*
 * Gives typed access to a RelativeLayout root and eighteen required child views of one inflated
 * layout, held in public final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child id in a fixed order and either constructs the binding or throws
 * for the first id it cannot find. Most TextInputEditText fields come with a TextInputLayout field
 * whose name ends in Parent, but bind fetches each by its own id and nothing in this class links
 * the two. The private constructor is reached only from bind, so an instance never holds a view
 * that was not found.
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

public final class EditLocationDetailTextinputlytBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText citishipRow;

  @NonNull
  public final TextInputEditText editAncestOrg;

  /**
   * Found by its own id like every other field. bind checks only that the id exists under the
   * root, and the cast checks that it is a TextInputLayout; neither checks that it encloses
   * editAncestOrg.
   */
  @NonNull
  public final TextInputLayout editAncestOrgParent;

  @NonNull
  public final TextInputEditText editAncestOrgTxt;

  @NonNull
  public final TextInputLayout editAncestOrgTxtParent;

  @NonNull
  public final TextInputEditText editCityFreetxtRow;

  @NonNull
  public final TextInputLayout editCityFreetxtRowParent;

  @NonNull
  public final TextInputEditText editCityRow;

  @NonNull
  public final TextInputLayout editCityRowParent;

  /**
   * citishipRow and editCountryRow are the two edit-text fields without a matching Parent layout
   * field.
   */
  @NonNull
  public final TextInputEditText editCountryRow;

  @NonNull
  public final RelativeLayout editLocLay;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText editStateFreetxtRow;

  @NonNull
  public final TextInputLayout editStateFreetxtRowParent;

  @NonNull
  public final TextInputEditText editStateRow;

  @NonNull
  public final TextInputLayout editStateRowParent;

  @NonNull
  public final TextInputEditText residentStatusRow;

  @NonNull
  public final TextInputLayout residentStatusRowParent;

  /**
   * Takes nineteen views by position. Many share a type, so two swapped arguments of the same type
   * still compile, which means this order must be kept in step with the call in bind.
   */
  private EditLocationDetailTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText citishipRow, @NonNull TextInputEditText editAncestOrg,
      @NonNull TextInputLayout editAncestOrgParent, @NonNull TextInputEditText editAncestOrgTxt,
      @NonNull TextInputLayout editAncestOrgTxtParent, @NonNull TextInputEditText editCityFreetxtRow,
      @NonNull TextInputLayout editCityFreetxtRowParent, @NonNull TextInputEditText editCityRow,
      @NonNull TextInputLayout editCityRowParent, @NonNull TextInputEditText editCountryRow,
      @NonNull RelativeLayout editLocLay, @NonNull TextView editSave,
      @NonNull TextInputEditText editStateFreetxtRow,
      @NonNull TextInputLayout editStateFreetxtRowParent, @NonNull TextInputEditText editStateRow,
      @NonNull TextInputLayout editStateRowParent, @NonNull TextInputEditText residentStatusRow,
      @NonNull TextInputLayout residentStatusRowParent) {
    this.rootView = rootView;
    this.citishipRow = citishipRow;
    this.editAncestOrg = editAncestOrg;
    this.editAncestOrgParent = editAncestOrgParent;
    this.editAncestOrgTxt = editAncestOrgTxt;
    this.editAncestOrgTxtParent = editAncestOrgTxtParent;
    this.editCityFreetxtRow = editCityFreetxtRow;
    this.editCityFreetxtRowParent = editCityFreetxtRowParent;
    this.editCityRow = editCityRow;
    this.editCityRowParent = editCityRowParent;
    this.editCountryRow = editCountryRow;
    this.editLocLay = editLocLay;
    this.editSave = editSave;
    this.editStateFreetxtRow = editStateFreetxtRow;
    this.editStateFreetxtRowParent = editStateFreetxtRowParent;
    this.editStateRow = editStateRow;
    this.editStateRowParent = editStateRowParent;
    this.residentStatusRow = residentStatusRow;
    this.residentStatusRowParent = residentStatusRowParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLocationDetailTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLocationDetailTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout params
    // from that parent while leaving attachment to the step below. That step needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_location_detail_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any addView, so a failing bind throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static EditLocationDetailTextinputlytBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the failing view.
    // With ids tried in declaration order, a layout lacking both edit_city_row_parent and
    // resident_status_row would report edit_city_row_parent.
    missingId: {
      id = R.id.citiship_row;
      TextInputEditText citishipRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (citishipRow == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org;
      TextInputEditText editAncestOrg = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAncestOrg == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org_parent;
      TextInputLayout editAncestOrgParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editAncestOrgParent == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org_txt;
      TextInputEditText editAncestOrgTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editAncestOrgTxt == null) {
        break missingId;
      }

      id = R.id.edit_ancest_org_txt_parent;
      TextInputLayout editAncestOrgTxtParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editAncestOrgTxtParent == null) {
        break missingId;
      }

      id = R.id.edit_city_freetxt_row;
      TextInputEditText editCityFreetxtRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCityFreetxtRow == null) {
        break missingId;
      }

      id = R.id.edit_city_freetxt_row_parent;
      TextInputLayout editCityFreetxtRowParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCityFreetxtRowParent == null) {
        break missingId;
      }

      id = R.id.edit_city_row;
      TextInputEditText editCityRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCityRow == null) {
        break missingId;
      }

      id = R.id.edit_city_row_parent;
      TextInputLayout editCityRowParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCityRowParent == null) {
        break missingId;
      }

      id = R.id.edit_country_row;
      TextInputEditText editCountryRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCountryRow == null) {
        break missingId;
      }

      id = R.id.edit_loc_lay;
      RelativeLayout editLocLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLocLay == null) {
        break missingId;
      }

      // The same R.id.edit_save value is also looked up by EditHobbiesInterestTextinputlytBinding
      // and EditOwnWordsTextinputlytBinding. Each search covers only views under the rootView it
      // is given, so here it finds this layout's own view.
      id = R.id.edit_save;
      TextView editSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_state_freetxt_row;
      TextInputEditText editStateFreetxtRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editStateFreetxtRow == null) {
        break missingId;
      }

      id = R.id.edit_state_freetxt_row_parent;
      TextInputLayout editStateFreetxtRowParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editStateFreetxtRowParent == null) {
        break missingId;
      }

      id = R.id.edit_state_row;
      TextInputEditText editStateRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editStateRow == null) {
        break missingId;
      }

      id = R.id.edit_state_row_parent;
      TextInputLayout editStateRowParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editStateRowParent == null) {
        break missingId;
      }

      id = R.id.resident_status_row;
      TextInputEditText residentStatusRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (residentStatusRow == null) {
        break missingId;
      }

      id = R.id.resident_status_row_parent;
      TextInputLayout residentStatusRowParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (residentStatusRowParent == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new EditLocationDetailTextinputlytBinding((RelativeLayout) rootView, citishipRow,
          editAncestOrg, editAncestOrgParent, editAncestOrgTxt, editAncestOrgTxtParent,
          editCityFreetxtRow, editCityFreetxtRowParent, editCityRow, editCityRowParent,
          editCountryRow, editLocLay, editSave, editStateFreetxtRow, editStateFreetxtRowParent,
          editStateRow, editStateRowParent, residentStatusRow, residentStatusRowParent);
    }
    // getResourceName turns the numeric id into package:id/entry form, so the message names the
    // view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
