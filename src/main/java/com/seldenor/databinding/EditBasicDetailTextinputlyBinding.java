/*
 * Builds a typed holder for the edit_basic_detail_textinputly layout: a RelativeLayout root plus
 * 25 child views (text inputs, switches, rows, text views and plain Views), exposed as final
 * fields. Either inflate overload creates the view tree and forwards it to bind. bind resolves
 * each child by ID in a fixed sequence and only then calls the private constructor. A caller
 * therefore gets either a fully populated binding or an exception naming the first ID that could
 * not be found, and never a partly filled instance.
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
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once in the constructor, so one binding stays tied to one view tree.
 */
public final class EditBasicDetailTextinputlyBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it back without any
   * further lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addHoroGenLay;

  @NonNull
  public final ScrollView basiceditScroll;

  @NonNull
  public final SwitchCompat childLivStatSwitch;

  @NonNull
  public final RelativeLayout childLiveStatRow;

  @NonNull
  public final TextView childLiveStatRowTv;

  @NonNull
  public final TextView communication;

  @NonNull
  public final TextInputEditText editBodytypeRow;

  @NonNull
  public final TextInputEditText editCompletionRow;

  @NonNull
  public final TextInputEditText editDobRow;

  @NonNull
  public final TextInputEditText editDrinkingHabitsRow;

  @NonNull
  public final TextInputEditText editEatingHabitsRow;

  @NonNull
  public final TextInputEditText editHeightRow;

  @NonNull
  public final TextInputEditText editMariStatRow;

  @NonNull
  public final TextInputEditText editMtTongueRow;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editNoOfChildrenRow;

  /**
   * Resolved by its own ID, separately from editNoOfChildrenRow; bind never checks that this
   * layout contains that edit text, so the pairing rests only on the layout's IDs.
   */
  @NonNull
  public final TextInputLayout editNoOfChildrenRowParent;

  @NonNull
  public final TextInputEditText editPhysicalStatusRow;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText editSmokingHabitsRow;

  @NonNull
  public final TextInputEditText editWeightRow;

  @NonNull
  public final SwitchCompat knowToReadSwitch;

  @NonNull
  public final View mariline;

  @NonNull
  public final View nochildline;

  @NonNull
  public final TextInputEditText profCreatedForRow;

  private EditBasicDetailTextinputlyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addHoroGenLay, @NonNull ScrollView basiceditScroll,
      @NonNull SwitchCompat childLivStatSwitch, @NonNull RelativeLayout childLiveStatRow,
      @NonNull TextView childLiveStatRowTv, @NonNull TextView communication,
      @NonNull TextInputEditText editBodytypeRow, @NonNull TextInputEditText editCompletionRow,
      @NonNull TextInputEditText editDobRow, @NonNull TextInputEditText editDrinkingHabitsRow,
      @NonNull TextInputEditText editEatingHabitsRow, @NonNull TextInputEditText editHeightRow,
      @NonNull TextInputEditText editMariStatRow, @NonNull TextInputEditText editMtTongueRow,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editNoOfChildrenRow,
      @NonNull TextInputLayout editNoOfChildrenRowParent,
      @NonNull TextInputEditText editPhysicalStatusRow, @NonNull TextView editSave,
      @NonNull TextInputEditText editSmokingHabitsRow, @NonNull TextInputEditText editWeightRow,
      @NonNull SwitchCompat knowToReadSwitch, @NonNull View mariline, @NonNull View nochildline,
      @NonNull TextInputEditText profCreatedForRow) {
    this.rootView = rootView;
    this.addHoroGenLay = addHoroGenLay;
    this.basiceditScroll = basiceditScroll;
    this.childLivStatSwitch = childLivStatSwitch;
    this.childLiveStatRow = childLiveStatRow;
    this.childLiveStatRowTv = childLiveStatRowTv;
    this.communication = communication;
    this.editBodytypeRow = editBodytypeRow;
    this.editCompletionRow = editCompletionRow;
    this.editDobRow = editDobRow;
    this.editDrinkingHabitsRow = editDrinkingHabitsRow;
    this.editEatingHabitsRow = editEatingHabitsRow;
    this.editHeightRow = editHeightRow;
    this.editMariStatRow = editMariStatRow;
    this.editMtTongueRow = editMtTongueRow;
    this.editName = editName;
    this.editNoOfChildrenRow = editNoOfChildrenRow;
    this.editNoOfChildrenRowParent = editNoOfChildrenRowParent;
    this.editPhysicalStatusRow = editPhysicalStatusRow;
    this.editSave = editSave;
    this.editSmokingHabitsRow = editSmokingHabitsRow;
    this.editWeightRow = editWeightRow;
    this.knowToReadSwitch = knowToReadSwitch;
    this.mariline = mariline;
    this.nochildline = nochildline;
    this.profCreatedForRow = profCreatedForRow;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static EditBasicDetailTextinputlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBasicDetailTextinputlyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested; attachment happens
    // separately below so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.edit_basic_detail_textinputly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBasicDetailTextinputlyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup about to run, so when a check breaks out of the block below, id
    // still names the view that was missing.
    int id;
    // Labelled block used as a forward jump: a complete run returns from inside it, and only a
    // break reaches the error code after it.
    missingId: {
      id = R.id.add_horo_gen_lay;
      // findChildViewById searches beneath rootView for the ID; a view of another class under that
      // ID throws ClassCastException at this cast instead of the missing-view exception.
      RelativeLayout addHoroGenLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.add_horo_gen_lay);
      if (addHoroGenLay == null) {
        break missingId;
      }

      id = R.id.basicedit_scroll;
      ScrollView basiceditScroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.basicedit_scroll);
      if (basiceditScroll == null) {
        break missingId;
      }

      id = R.id.child_liv_stat_switch;
      SwitchCompat childLivStatSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.child_liv_stat_switch);
      if (childLivStatSwitch == null) {
        break missingId;
      }

      id = R.id.child_live_stat_row;
      RelativeLayout childLiveStatRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.child_live_stat_row);
      // For example, if the layout lacked child_live_stat_row, the first three lookups succeed, id
      // becomes R.id.child_live_stat_row, this check breaks, and the exception message names that
      // resource.
      if (childLiveStatRow == null) {
        break missingId;
      }

      id = R.id.child_live_stat_row_tv;
      TextView childLiveStatRowTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.child_live_stat_row_tv);
      if (childLiveStatRowTv == null) {
        break missingId;
      }

      id = R.id.communication;
      TextView communication = (TextView) ViewBindings.findChildViewById(rootView, R.id.communication);
      if (communication == null) {
        break missingId;
      }

      id = R.id.edit_bodytype_row;
      TextInputEditText editBodytypeRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_bodytype_row);
      if (editBodytypeRow == null) {
        break missingId;
      }

      id = R.id.edit_completion_row;
      TextInputEditText editCompletionRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_completion_row);
      if (editCompletionRow == null) {
        break missingId;
      }

      id = R.id.edit_dob_row;
      TextInputEditText editDobRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_dob_row);
      if (editDobRow == null) {
        break missingId;
      }

      id = R.id.edit_drinking_habits_row;
      TextInputEditText editDrinkingHabitsRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_drinking_habits_row);
      if (editDrinkingHabitsRow == null) {
        break missingId;
      }

      id = R.id.edit_eating_habits_row;
      TextInputEditText editEatingHabitsRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_eating_habits_row);
      if (editEatingHabitsRow == null) {
        break missingId;
      }

      id = R.id.edit_height_row;
      TextInputEditText editHeightRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_height_row);
      if (editHeightRow == null) {
        break missingId;
      }

      id = R.id.edit_mari_stat_row;
      TextInputEditText editMariStatRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_mari_stat_row);
      if (editMariStatRow == null) {
        break missingId;
      }

      id = R.id.edit_mt_tongue_row;
      TextInputEditText editMtTongueRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_mt_tongue_row);
      if (editMtTongueRow == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_name);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_no_of_children_row;
      TextInputEditText editNoOfChildrenRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_no_of_children_row);
      if (editNoOfChildrenRow == null) {
        break missingId;
      }

      // The sequence of lookups decides which ID is reported when several are missing: only the
      // first failure in this order is named.
      id = R.id.edit_no_of_children_row_parent;
      TextInputLayout editNoOfChildrenRowParent = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.edit_no_of_children_row_parent);
      if (editNoOfChildrenRowParent == null) {
        break missingId;
      }

      id = R.id.edit_physical_status_row;
      TextInputEditText editPhysicalStatusRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_physical_status_row);
      if (editPhysicalStatusRow == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = (TextView) ViewBindings.findChildViewById(rootView, R.id.edit_save);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_smoking_habits_row;
      TextInputEditText editSmokingHabitsRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_smoking_habits_row);
      if (editSmokingHabitsRow == null) {
        break missingId;
      }

      id = R.id.edit_weight_row;
      TextInputEditText editWeightRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edit_weight_row);
      if (editWeightRow == null) {
        break missingId;
      }

      id = R.id.know_to_read_switch;
      SwitchCompat knowToReadSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.know_to_read_switch);
      if (knowToReadSwitch == null) {
        break missingId;
      }

      id = R.id.mariline;
      // Typed as plain View, so no cast is applied and any view class under this ID is accepted;
      // the same holds for nochildline.
      View mariline = ViewBindings.findChildViewById(rootView, R.id.mariline);
      if (mariline == null) {
        break missingId;
      }

      id = R.id.nochildline;
      View nochildline = ViewBindings.findChildViewById(rootView, R.id.nochildline);
      if (nochildline == null) {
        break missingId;
      }

      id = R.id.prof_created_for_row;
      TextInputEditText profCreatedForRow = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.prof_created_for_row);
      if (profCreatedForRow == null) {
        break missingId;
      }

      // Reached only after all 25 checks pass; casting rootView fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new EditBasicDetailTextinputlyBinding((RelativeLayout) rootView, addHoroGenLay,
          basiceditScroll, childLivStatSwitch, childLiveStatRow, childLiveStatRowTv, communication,
          editBodytypeRow, editCompletionRow, editDobRow, editDrinkingHabitsRow,
          editEatingHabitsRow, editHeightRow, editMariStatRow, editMtTongueRow, editName,
          editNoOfChildrenRow, editNoOfChildrenRowParent, editPhysicalStatusRow, editSave,
          editSmokingHabitsRow, editWeightRow, knowToReadSwitch, mariline, nochildline,
          profCreatedForRow);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message; the
    // local variable reuses the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match these fields is reported here, at bind time, rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
