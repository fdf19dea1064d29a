/*
 * Holds typed references to the views of the edit_religious_info_textinputlyt layout, so callers
 * reach each view through a field instead of repeated ID lookups. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up twenty-nine child views by ID in a fixed
 * order and calls the private constructor only after every lookup succeeds, so any instance that
 * exists has every field set. A missing child ends bind with an exception naming the first absent
 * ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class EditReligiousInfoTextinputlytBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the view it received rather
   * than searching by ID, so it is that same root object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This edit text and its TextInputLayout wrapper below are looked up independently by their own
   * IDs. bind does not check that one actually sits inside the other, and the same holds for every
   * other row and parent pair.
   */
  @NonNull
  public final TextInputEditText casteFreeTxtRow;

  @NonNull
  public final TextInputLayout casteFreeTxtRowParent;

  @NonNull
  public final RelativeLayout childLiveStatRow;

  @NonNull
  public final TextView childLiveStatRowTv;

  @NonNull
  public final TextInputLayout editCastRowHint;

  @NonNull
  public final SwitchCompat editCasteBar;

  @NonNull
  public final TextInputEditText editCasteRow;

  @NonNull
  public final TextInputEditText editManglikRow;

  @NonNull
  public final TextInputEditText editRasiRow;

  @NonNull
  public final RelativeLayout editRelInfLay;

  @NonNull
  public final TextInputEditText editReligionRow;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText editStarRow;

  @NonNull
  public final TextInputEditText editZodiacRow;

  @NonNull
  public final TextInputEditText etSuddhaJadhagam;

  @NonNull
  public final TextInputEditText gothraFreeTxtRow;

  @NonNull
  public final TextInputLayout gothraFreeTxtRowParent;

  @NonNull
  public final TextInputEditText gothraRow;

  @NonNull
  public final TextInputLayout gothraRowParent;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup, and callers
   * get only View methods unless they cast it.
   */
  @NonNull
  public final View nochildline;

  @NonNull
  public final ScrollView scrollLay;

  @NonNull
  public final TextInputEditText selectManglikRow;

  @NonNull
  public final TextInputLayout selectManglikRowParent;

  @NonNull
  public final TextInputEditText subCasteRow;

  @NonNull
  public final TextInputLayout subCasteRowParent;

  @NonNull
  public final TextInputEditText subcasteFreeTxtRow;

  @NonNull
  public final TextInputLayout subcasteFreeTxtRowParent;

  @NonNull
  public final TextInputLayout tilHaveDhosam;

  @NonNull
  public final TextInputLayout tilSuddhaJadhagam;

  private EditReligiousInfoTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText casteFreeTxtRow,
      @NonNull TextInputLayout casteFreeTxtRowParent, @NonNull RelativeLayout childLiveStatRow,
      @NonNull TextView childLiveStatRowTv, @NonNull TextInputLayout editCastRowHint,
      @NonNull SwitchCompat editCasteBar, @NonNull TextInputEditText editCasteRow,
      @NonNull TextInputEditText editManglikRow, @NonNull TextInputEditText editRasiRow,
      @NonNull RelativeLayout editRelInfLay, @NonNull TextInputEditText editReligionRow,
      @NonNull TextView editSave, @NonNull TextInputEditText editStarRow,
      @NonNull TextInputEditText editZodiacRow, @NonNull TextInputEditText etSuddhaJadhagam,
      @NonNull TextInputEditText gothraFreeTxtRow,
      @NonNull TextInputLayout gothraFreeTxtRowParent, @NonNull TextInputEditText gothraRow,
      @NonNull TextInputLayout gothraRowParent, @NonNull View nochildline,
      @NonNull ScrollView scrollLay, @NonNull TextInputEditText selectManglikRow,
      @NonNull TextInputLayout selectManglikRowParent, @NonNull TextInputEditText subCasteRow,
      @NonNull TextInputLayout subCasteRowParent, @NonNull TextInputEditText subcasteFreeTxtRow,
      @NonNull TextInputLayout subcasteFreeTxtRowParent, @NonNull TextInputLayout tilHaveDhosam,
      @NonNull TextInputLayout tilSuddhaJadhagam) {
    this.rootView = rootView;
    this.casteFreeTxtRow = casteFreeTxtRow;
    this.casteFreeTxtRowParent = casteFreeTxtRowParent;
    this.childLiveStatRow = childLiveStatRow;
    this.childLiveStatRowTv = childLiveStatRowTv;
    this.editCastRowHint = editCastRowHint;
    this.editCasteBar = editCasteBar;
    this.editCasteRow = editCasteRow;
    this.editManglikRow = editManglikRow;
    this.editRasiRow = editRasiRow;
    this.editRelInfLay = editRelInfLay;
    this.editReligionRow = editReligionRow;
    this.editSave = editSave;
    this.editStarRow = editStarRow;
    this.editZodiacRow = editZodiacRow;
    this.etSuddhaJadhagam = etSuddhaJadhagam;
    this.gothraFreeTxtRow = gothraFreeTxtRow;
    this.gothraFreeTxtRowParent = gothraFreeTxtRowParent;
    this.gothraRow = gothraRow;
    this.gothraRowParent = gothraRowParent;
    this.nochildline = nochildline;
    this.scrollLay = scrollLay;
    this.selectManglikRow = selectManglikRow;
    this.selectManglikRowParent = selectManglikRowParent;
    this.subCasteRow = subCasteRow;
    this.subCasteRowParent = subCasteRowParent;
    this.subcasteFreeTxtRow = subcasteFreeTxtRow;
    this.subcasteFreeTxtRowParent = subcasteFreeTxtRowParent;
    this.tilHaveDhosam = tilHaveDhosam;
    this.tilSuddhaJadhagam = tilSuddhaJadhagam;
  }

  /**
   * Returns the same view object that was passed to bind, which is the inflated layout root when
   * an inflate overload was used.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to turn the root's layout attributes into
   * layout parameters for, and the view comes back detached. The caller must add the root to a
   * container itself.
   */
  @NonNull
  public static EditReligiousInfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent with attach set to false lets it build layout parameters suited
   * to that parent without adding the view. When attachToParent is true, addView does the
   * attaching instead, so parent must be non-null in that case. Either way the root then goes
   * through bind, so a layout lacking a required ID throws here.
   */
  @NonNull
  public static EditReligiousInfoTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_religious_info_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReligiousInfoTextinputlytBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block turns into the error message.
    int id;
    // Each step sets id first, then searches rootView's children and their descendants, and breaks
    // out on null. The lookups therefore run in this fixed order, and the first missing one ends
    // bind. For example, if caste_free_txt_row is found but caste_free_txt_row_parent is not, id
    // holds the parent's ID at the break, and no later lookup runs.
    missingId: {
      id = R.id.caste_free_txt_row;
      TextInputEditText casteFreeTxtRow = ViewBindings.findChildViewById(rootView, id);
      if (casteFreeTxtRow == null) {
        break missingId;
      }

      id = R.id.caste_free_txt_row_parent;
      TextInputLayout casteFreeTxtRowParent = ViewBindings.findChildViewById(rootView, id);
      if (casteFreeTxtRowParent == null) {
        break missingId;
      }

      id = R.id.child_live_stat_row;
      RelativeLayout childLiveStatRow = ViewBindings.findChildViewById(rootView, id);
      if (childLiveStatRow == null) {
        break missingId;
      }

      id = R.id.child_live_stat_row_tv;
      TextView childLiveStatRowTv = ViewBindings.findChildViewById(rootView, id);
      if (childLiveStatRowTv == null) {
        break missingId;
      }

      id = R.id.edit_cast_row_hint;
      TextInputLayout editCastRowHint = ViewBindings.findChildViewById(rootView, id);
      if (editCastRowHint == null) {
        break missingId;
      }

      id = R.id.edit_caste_bar;
      // The generic lookup result is cast to SwitchCompat at this assignment. A view that has this
      // ID but a different class therefore throws ClassCastException here, rather than reaching
      // the missing-ID exception.
      SwitchCompat editCasteBar = ViewBindings.findChildViewById(rootView, id);
      if (editCasteBar == null) {
        break missingId;
      }

      id = R.id.edit_caste_row;
      TextInputEditText editCasteRow = ViewBindings.findChildViewById(rootView, id);
      if (editCasteRow == null) {
        break missingId;
      }

      id = R.id.edit_manglik_row;
      TextInputEditText editManglikRow = ViewBindings.findChildViewById(rootView, id);
      if (editManglikRow == null) {
        break missingId;
      }

      id = R.id.edit_rasi_row;
      TextInputEditText editRasiRow = ViewBindings.findChildViewById(rootView, id);
      if (editRasiRow == null) {
        break missingId;
      }

      id = R.id.edit_rel_inf_lay;
      RelativeLayout editRelInfLay = ViewBindings.findChildViewById(rootView, id);
      if (editRelInfLay == null) {
        break missingId;
      }

      id = R.id.edit_religion_row;
      TextInputEditText editReligionRow = ViewBindings.findChildViewById(rootView, id);
      if (editReligionRow == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_star_row;
      TextInputEditText editStarRow = ViewBindings.findChildViewById(rootView, id);
      if (editStarRow == null) {
        break missingId;
      }

      id = R.id.edit_zodiac_row;
      TextInputEditText editZodiacRow = ViewBindings.findChildViewById(rootView, id);
      if (editZodiacRow == null) {
        break missingId;
      }

      id = R.id.etSuddhaJadhagam;
      TextInputEditText etSuddhaJadhagam = ViewBindings.findChildViewById(rootView, id);
      if (etSuddhaJadhagam == null) {
        break missingId;
      }

      id = R.id.gothra_free_txt_row;
      TextInputEditText gothraFreeTxtRow = ViewBindings.findChildViewById(rootView, id);
      if (gothraFreeTxtRow == null) {
        break missingId;
      }

      id = R.id.gothra_free_txt_row_parent;
      TextInputLayout gothraFreeTxtRowParent = ViewBindings.findChildViewById(rootView, id);
      if (gothraFreeTxtRowParent == null) {
        break missingId;
      }

      id = R.id.gothra_row;
      TextInputEditText gothraRow = ViewBindings.findChildViewById(rootView, id);
      if (gothraRow == null) {
        break missingId;
      }

      id = R.id.gothra_row_parent;
      TextInputLayout gothraRowParent = ViewBindings.findChildViewById(rootView, id);
      if (gothraRowParent == null) {
        break missingId;
      }

      id = R.id.nochildline;
      View nochildline = ViewBindings.findChildViewById(rootView, id);
      if (nochildline == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      ScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.select_manglik_row;
      TextInputEditText selectManglikRow = ViewBindings.findChildViewById(rootView, id);
      if (selectManglikRow == null) {
        break missingId;
      }

      id = R.id.select_manglik_row_parent;
      TextInputLayout selectManglikRowParent = ViewBindings.findChildViewById(rootView, id);
      if (selectManglikRowParent == null) {
        break missingId;
      }

      id = R.id.sub_caste_row;
      TextInputEditText subCasteRow = ViewBindings.findChildViewById(rootView, id);
      if (subCasteRow == null) {
        break missingId;
      }

      id = R.id.sub_caste_row_parent;
      TextInputLayout subCasteRowParent = ViewBindings.findChildViewById(rootView, id);
      if (subCasteRowParent == null) {
        break missingId;
      }

      id = R.id.subcaste_free_txt_row;
      TextInputEditText subcasteFreeTxtRow = ViewBindings.findChildViewById(rootView, id);
      if (subcasteFreeTxtRow == null) {
        break missingId;
      }

      id = R.id.subcaste_free_txt_row_parent;
      TextInputLayout subcasteFreeTxtRowParent = ViewBindings.findChildViewById(rootView, id);
      if (subcasteFreeTxtRowParent == null) {
        break missingId;
      }

      id = R.id.tilHaveDhosam;
      TextInputLayout tilHaveDhosam = ViewBindings.findChildViewById(rootView, id);
      if (tilHaveDhosam == null) {
        break missingId;
      }

      id = R.id.tilSuddhaJadhagam;
      TextInputLayout tilSuddhaJadhagam = ViewBindings.findChildViewById(rootView, id);
      if (tilSuddhaJadhagam == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups have succeeded. The cast assumes the layout's
      // root is a RelativeLayout and throws ClassCastException otherwise, even though every child
      // lookup has already passed.
      return new EditReligiousInfoTextinputlytBinding((RelativeLayout) rootView, casteFreeTxtRow,
          casteFreeTxtRowParent, childLiveStatRow, childLiveStatRowTv, editCastRowHint,
          editCasteBar, editCasteRow, editManglikRow, editRasiRow, editRelInfLay, editReligionRow,
          editSave, editStarRow, editZodiacRow, etSuddhaJadhagam, gothraFreeTxtRow,
          gothraFreeTxtRowParent, gothraRow, gothraRowParent, nochildline, scrollLay,
          selectManglikRow, selectManglikRowParent, subCasteRow, subCasteRowParent,
          subcasteFreeTxtRow, subcasteFreeTxtRowParent, tilHaveDhosam, tilSuddhaJadhagam);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so if the edit_save lookup failed, for example, the message ends in id/edit_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
