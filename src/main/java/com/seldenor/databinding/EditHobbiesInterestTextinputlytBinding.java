/*
 * Gives typed access to one inflated layout: a RelativeLayout root and eleven required child views
 * held in public final fields. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up every child id in a fixed order and either constructs the binding or throws for
 * the first id it cannot find. The constructor is private and called only from bind, so every
 * field of an instance refers to a view that was found.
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

import androidx.viewbinding.ViewBindings;

public final class EditHobbiesInterestTextinputlytBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the very view it was given, cast rather than copied.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editCusine;

  @NonNull
  public final TextInputEditText editDress;

  @NonNull
  public final RelativeLayout editHobLaySave;

  @NonNull
  public final TextInputEditText editHobies;

  @NonNull
  public final TextInputEditText editInterests;

  @NonNull
  public final TextInputEditText editLanguage;

  @NonNull
  public final TextInputEditText editMovies;

  @NonNull
  public final TextInputEditText editMusic;

  @NonNull
  public final TextInputEditText editRead;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText editSports;

  private EditHobbiesInterestTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editCusine, @NonNull TextInputEditText editDress,
      @NonNull RelativeLayout editHobLaySave, @NonNull TextInputEditText editHobies,
      @NonNull TextInputEditText editInterests, @NonNull TextInputEditText editLanguage,
      @NonNull TextInputEditText editMovies, @NonNull TextInputEditText editMusic,
      @NonNull TextInputEditText editRead, @NonNull TextView editSave,
      @NonNull TextInputEditText editSports) {
    this.rootView = rootView;
    this.editCusine = editCusine;
    this.editDress = editDress;
    this.editHobLaySave = editHobLaySave;
    this.editHobies = editHobies;
    this.editInterests = editInterests;
    this.editLanguage = editLanguage;
    this.editMovies = editMovies;
    this.editMusic = editMusic;
    this.editRead = editRead;
    this.editSave = editSave;
    this.editSports = editSports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditHobbiesInterestTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditHobbiesInterestTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to LayoutInflater with attachToRoot false still lets it build layout params
    // for the root from that parent. Attaching is then done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_hobbies_interest_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child id throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static EditHobbiesInterestTextinputlytBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    // Because ids are tried in declaration order, if both edit_dress and edit_sports were absent
    // the exception would name edit_dress.
    missingId: {
      id = R.id.edit_cusine;
      TextInputEditText editCusine = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCusine == null) {
        break missingId;
      }

      id = R.id.edit_dress;
      TextInputEditText editDress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editDress == null) {
        break missingId;
      }

      id = R.id.edit_hob_lay_save;
      RelativeLayout editHobLaySave = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editHobLaySave == null) {
        break missingId;
      }

      id = R.id.edit_hobies;
      TextInputEditText editHobies = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editHobies == null) {
        break missingId;
      }

      id = R.id.edit_interests;
      TextInputEditText editInterests = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editInterests == null) {
        break missingId;
      }

      id = R.id.edit_language;
      TextInputEditText editLanguage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editLanguage == null) {
        break missingId;
      }

      id = R.id.edit_movies;
      TextInputEditText editMovies = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editMovies == null) {
        break missingId;
      }

      id = R.id.edit_music;
      TextInputEditText editMusic = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editMusic == null) {
        break missingId;
      }

      id = R.id.edit_read;
      TextInputEditText editRead = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editRead == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.edit_sports;
      TextInputEditText editSports = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editSports == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new EditHobbiesInterestTextinputlytBinding((RelativeLayout) rootView, editCusine,
          editDress, editHobLaySave, editHobies, editInterests, editLanguage, editMovies, editMusic,
          editRead, editSave, editSports);
    }
    // getResourceName turns the numeric id back into its resource name in the form
    // package:id/entry, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
