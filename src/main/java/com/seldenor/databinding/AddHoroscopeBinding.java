/*
 * Holds direct references to the views of the add_horoscope layout, so callers can reach its text
 * fields, button, layouts and text views without repeated lookups. An instance comes from inflate,
 * which builds the layout and passes it to bind, or from bind alone when the view tree already
 * exists. bind resolves the fifteen child views by id in a fixed order. It builds the instance
 * only when every lookup succeeds and otherwise throws, naming the first id that failed. All
 * fields are final, so an instance never changes after construction.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot; the root it
 * returns is the same RelativeLayout that bind was given.
 */
public final class AddHoroscopeBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts its argument to RelativeLayout, so
   * a root of another type fails there before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addHoroChartStyle;

  @NonNull
  public final EditText addHoroCityOfBirth;

  @NonNull
  public final EditText addHoroCountryOfBirth;

  @NonNull
  public final EditText addHoroDateOfBirth;

  @NonNull
  public final Button addHoroGen;

  @NonNull
  public final RelativeLayout addHoroGenLay;

  @NonNull
  public final TextView addHoroGenNew;

  @NonNull
  public final EditText addHoroLanguage;

  @NonNull
  public final EditText addHoroSateOfBirth;

  @NonNull
  public final EditText addHoroTimeCorrection;

  @NonNull
  public final EditText addHoroTimeOfBirth;

  @NonNull
  public final TextView horoHint;

  @NonNull
  public final TextView horoNoteContent;

  /**
   * Typed as TableRow, so the view under horo_time_corec must be a TableRow or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TableRow horoTimeCorec;

  @NonNull
  public final TextView uploadHoroscopeImage;

  /**
   * Private, so instances come only from bind, which passes every argument after checking it for
   * null.
   */
  private AddHoroscopeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addHoroChartStyle, @NonNull EditText addHoroCityOfBirth,
      @NonNull EditText addHoroCountryOfBirth, @NonNull EditText addHoroDateOfBirth,
      @NonNull Button addHoroGen, @NonNull RelativeLayout addHoroGenLay,
      @NonNull TextView addHoroGenNew, @NonNull EditText addHoroLanguage,
      @NonNull EditText addHoroSateOfBirth, @NonNull EditText addHoroTimeCorrection,
      @NonNull EditText addHoroTimeOfBirth, @NonNull TextView horoHint,
      @NonNull TextView horoNoteContent, @NonNull TableRow horoTimeCorec,
      @NonNull TextView uploadHoroscopeImage) {
    this.rootView = rootView;
    this.addHoroChartStyle = addHoroChartStyle;
    this.addHoroCityOfBirth = addHoroCityOfBirth;
    this.addHoroCountryOfBirth = addHoroCountryOfBirth;
    this.addHoroDateOfBirth = addHoroDateOfBirth;
    this.addHoroGen = addHoroGen;
    this.addHoroGenLay = addHoroGenLay;
    this.addHoroGenNew = addHoroGenNew;
    this.addHoroLanguage = addHoroLanguage;
    this.addHoroSateOfBirth = addHoroSateOfBirth;
    this.addHoroTimeCorrection = addHoroTimeCorrection;
    this.addHoroTimeOfBirth = addHoroTimeOfBirth;
    this.horoHint = horoHint;
    this.horoNoteContent = horoNoteContent;
    this.horoTimeCorec = horoTimeCorec;
    this.uploadHoroscopeImage = uploadHoroscopeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view. The parent is still
    // passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.add_horoscope, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHoroscopeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.add_horo_chart_style;
      // findChildViewById searches the views beneath rootView and returns null instead of throwing
      // when the id is absent, which is what lets each check break out of the block.
      EditText addHoroChartStyle = ViewBindings.findChildViewById(rootView, id);
      if (addHoroChartStyle == null) {
        // Checks run in the listed order, so only the first missing view is reported; if both
        // add_horo_gen and horo_hint are absent, the error names add_horo_gen.
        break missingId;
      }

      id = R.id.add_horo_city_of_birth;
      EditText addHoroCityOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroCityOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_country_of_birth;
      EditText addHoroCountryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroCountryOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_date_of_birth;
      EditText addHoroDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroDateOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_gen;
      Button addHoroGen = ViewBindings.findChildViewById(rootView, id);
      if (addHoroGen == null) {
        break missingId;
      }

      id = R.id.add_horo_gen_lay;
      RelativeLayout addHoroGenLay = ViewBindings.findChildViewById(rootView, id);
      if (addHoroGenLay == null) {
        break missingId;
      }

      id = R.id.add_horo_gen_new;
      TextView addHoroGenNew = ViewBindings.findChildViewById(rootView, id);
      if (addHoroGenNew == null) {
        break missingId;
      }

      id = R.id.add_horo_language;
      EditText addHoroLanguage = ViewBindings.findChildViewById(rootView, id);
      if (addHoroLanguage == null) {
        break missingId;
      }

      id = R.id.add_horo_sate_of_birth;
      EditText addHoroSateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroSateOfBirth == null) {
        break missingId;
      }

      id = R.id.add_horo_time_correction;
      EditText addHoroTimeCorrection = ViewBindings.findChildViewById(rootView, id);
      if (addHoroTimeCorrection == null) {
        break missingId;
      }

      id = R.id.add_horo_time_of_birth;
      EditText addHoroTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (addHoroTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.horo_hint;
      TextView horoHint = ViewBindings.findChildViewById(rootView, id);
      if (horoHint == null) {
        break missingId;
      }

      id = R.id.horo_note_content;
      TextView horoNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (horoNoteContent == null) {
        break missingId;
      }

      id = R.id.horo_time_corec;
      TableRow horoTimeCorec = ViewBindings.findChildViewById(rootView, id);
      if (horoTimeCorec == null) {
        break missingId;
      }

      id = R.id.upload_horoscope_image;
      TextView uploadHoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadHoroscopeImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast requires the root itself
      // to be a RelativeLayout.
      return new AddHoroscopeBinding((RelativeLayout) rootView, addHoroChartStyle,
          addHoroCityOfBirth, addHoroCountryOfBirth, addHoroDateOfBirth, addHoroGen, addHoroGenLay,
          addHoroGenNew, addHoroLanguage, addHoroSateOfBirth, addHoroTimeCorrection,
          addHoroTimeOfBirth, horoHint, horoNoteContent, horoTimeCorec, uploadHoroscopeImage);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message ends in something like id/horo_hint rather than a bare number; it throws
    // Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on every public field of a returned
    // binding being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
