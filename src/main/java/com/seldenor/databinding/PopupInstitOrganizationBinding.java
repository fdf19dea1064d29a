/*
 * Gives typed access to the views of the popup_instit_organization layout. Both inflate overloads
 * end in bind, which looks up eight required children under the root. If one is missing, bind
 * throws an exception that names it. Otherwise it builds an instance holding the root and every
 * child. An instance keeps only these final references and adds no behaviour of its own.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class PopupInstitOrganizationBinding {
  /**
   * bind casts the root to RelativeLayout only in its final return, after all lookups. A missing
   * child is therefore reported before a wrong root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a child that bind found beneath the root, so none of them is null.
   */
  @NonNull
  public final TextView addNameTxt;

  @NonNull
  public final TextInputLayout autoSuggestLay;

  @NonNull
  public final TextView incorrectSpell;

  @NonNull
  public final LinearLayout noResultLay;

  @NonNull
  public final TextView noResultTxt;

  @NonNull
  public final TextInputEditText organInstNameEdt;

  @NonNull
  public final RecyclerView recyclerViewSuggest;

  @NonNull
  public final TextView stillTxt;

  private PopupInstitOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNameTxt, @NonNull TextInputLayout autoSuggestLay,
      @NonNull TextView incorrectSpell, @NonNull LinearLayout noResultLay,
      @NonNull TextView noResultTxt, @NonNull TextInputEditText organInstNameEdt,
      @NonNull RecyclerView recyclerViewSuggest, @NonNull TextView stillTxt) {
    this.rootView = rootView;
    this.addNameTxt = addNameTxt;
    this.autoSuggestLay = autoSuggestLay;
    this.incorrectSpell = incorrectSpell;
    this.noResultLay = noResultLay;
    this.noResultTxt = noResultTxt;
    this.organInstNameEdt = organInstNameEdt;
    this.recyclerViewSuggest = recyclerViewSuggest;
    this.stillTxt = stillTxt;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopupInstitOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. A non-null
   * parent still lets the inflater build layout params for the root. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PopupInstitOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_instit_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInstitOrganizationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A break leaves this block and falls through to the throw, so the return inside is reached
    // only when all eight lookups succeed. The label and the local missingId share a name, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.add_name_txt;
      TextView addNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (addNameTxt == null) {
        break missingId;
      }

      id = R.id.auto_suggest_lay;
      TextInputLayout autoSuggestLay = ViewBindings.findChildViewById(rootView, id);
      if (autoSuggestLay == null) {
        break missingId;
      }

      id = R.id.incorrect_spell;
      TextView incorrectSpell = ViewBindings.findChildViewById(rootView, id);
      if (incorrectSpell == null) {
        break missingId;
      }

      id = R.id.no_result_lay;
      LinearLayout noResultLay = ViewBindings.findChildViewById(rootView, id);
      if (noResultLay == null) {
        break missingId;
      }

      id = R.id.no_result_txt;
      TextView noResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultTxt == null) {
        break missingId;
      }

      id = R.id.organ_inst_name_edt;
      TextInputEditText organInstNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (organInstNameEdt == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggest;
      RecyclerView recyclerViewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggest == null) {
        break missingId;
      }

      id = R.id.still_txt;
      TextView stillTxt = ViewBindings.findChildViewById(rootView, id);
      if (stillTxt == null) {
        break missingId;
      }

      return new PopupInstitOrganizationBinding((RelativeLayout) rootView, addNameTxt,
          autoSuggestLay, incorrectSpell, noResultLay, noResultTxt, organInstNameEdt,
          recyclerViewSuggest, stillTxt);
    }
    // getResourceName returns the package:type/entry form, so a missing incorrect_spell gives a
    // message ending in id/incorrect_spell. When several children are missing, the check order
    // decides which one is named: no_result_lay is reported before still_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
