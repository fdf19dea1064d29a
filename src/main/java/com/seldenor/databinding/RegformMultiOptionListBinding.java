/*
 * Binds the regform_multi_option_list layout, whose root is a LinearLayout, to typed fields for a
 * TextInputEditText, a TextInputLayout, two TextViews, a nested LinearLayout, a RecyclerView, two
 * ImageViews and a plain View. Either inflate overload, or bind on an already inflated view,
 * yields the binding; every route goes through bind, which resolves nine children by ID in field
 * order and throws a NullPointerException naming the first absent ID. The fields are final, so a
 * binding keeps pointing at the views it was built from.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class RegformMultiOptionListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cmnListEditTxt;

  @NonNull
  public final TextInputLayout cmnListEditTxtHint;

  @NonNull
  public final TextView doshamTitileText;

  @NonNull
  public final LinearLayout editProgressbar;

  /**
   * Alias of rootView, assigned by cast in bind and never looked up by ID.
   */
  @NonNull
  public final LinearLayout generalMulti;

  @NonNull
  public final RecyclerView multiListView;

  @NonNull
  public final ImageView multiSearchBackButton;

  @NonNull
  public final ImageView multiSearchButton;

  @NonNull
  public final TextView noMultiFoundView;

  /**
   * Typed as plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private RegformMultiOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cmnListEditTxt, @NonNull TextInputLayout cmnListEditTxtHint,
      @NonNull TextView doshamTitileText, @NonNull LinearLayout editProgressbar,
      @NonNull LinearLayout generalMulti, @NonNull RecyclerView multiListView,
      @NonNull ImageView multiSearchBackButton, @NonNull ImageView multiSearchButton,
      @NonNull TextView noMultiFoundView, @NonNull View view2) {
    this.rootView = rootView;
    this.cmnListEditTxt = cmnListEditTxt;
    this.cmnListEditTxtHint = cmnListEditTxtHint;
    this.doshamTitileText = doshamTitileText;
    this.editProgressbar = editProgressbar;
    this.generalMulti = generalMulti;
    this.multiListView = multiListView;
    this.multiSearchBackButton = multiSearchBackButton;
    this.multiSearchButton = multiSearchButton;
    this.noMultiFoundView = noMultiFoundView;
    this.view2 = view2;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  /**
   * Same object as getRoot and generalMulti, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegformMultiOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegformMultiOptionListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.regform_multi_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegformMultiOptionListBinding bind(@NonNull View rootView) {
      int id;
      // The labelled block gives every failed lookup one exit: break leaves id set to the ID just
      // searched, and the code after the block reports it.
      missingId:
      {
          id = R.id.cmn_list_edit_txt;
          // A view with this ID but another type throws ClassCastException at the cast rather than
          // the missing-ID exception.
          TextInputEditText cmnListEditTxt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
          if (cmnListEditTxt == null) {
              break missingId;
          }

          id = R.id.cmn_list_edit_txt_hint;
          TextInputLayout cmnListEditTxtHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
          if (cmnListEditTxtHint == null) {
              break missingId;
          }

          id = R.id.dosham_titile_text;
          TextView doshamTitileText = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (doshamTitileText == null) {
              break missingId;
          }

          id = R.id.edit_progressbar;
          LinearLayout editProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (editProgressbar == null) {
              break missingId;
          }

          // Root taken by cast; id is not reassigned, so it still holds R.id.edit_progressbar
          // until the next lookup sets it.
          LinearLayout generalMulti = (LinearLayout) rootView;

          id = R.id.multi_list_view;
          RecyclerView multiListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (multiListView == null) {
              break missingId;
          }

          id = R.id.multi_search_back_button;
          ImageView multiSearchBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (multiSearchBackButton == null) {
              break missingId;
          }

          id = R.id.multi_search_button;
          ImageView multiSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (multiSearchButton == null) {
              break missingId;
          }

          id = R.id.no_multi_found_view;
          TextView noMultiFoundView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (noMultiFoundView == null) {
              break missingId;
          }

          id = R.id.view2;
          View view2 = ViewBindings.findChildViewById(rootView, id);
          if (view2 == null) {
              break missingId;
          }

          return new RegformMultiOptionListBinding((LinearLayout) rootView, cmnListEditTxt, cmnListEditTxtHint,
                  doshamTitileText, editProgressbar, generalMulti, multiListView, multiSearchBackButton,
                  multiSearchButton, noMultiFoundView, view2);
      }

      // For example, if multi_search_button is absent, the lookups through
      // multi_search_back_button succeed, id stays at R.id.multi_search_button, and the message
      // ends with that ID's resource name.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
