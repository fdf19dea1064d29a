/*
 * Gives typed access to a RelativeLayout root and four required child views of one inflated
 * layout: two TextViews, a TextInputEditText and a TextInputLayout. Inflating leads to bind, which
 * looks each id up in turn. It either builds the binding or throws naming the first id it cannot
 * find, so an instance never holds a view that was not found.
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

public final class EditOwnWordsTextinputlytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editCommonViewHeader;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextInputEditText myOwnDetEt;

  @NonNull
  public final TextInputLayout myOwnWordHint;

  private EditOwnWordsTextinputlytBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editCommonViewHeader, @NonNull TextView editSave,
      @NonNull TextInputEditText myOwnDetEt, @NonNull TextInputLayout myOwnWordHint) {
    this.rootView = rootView;
    this.editCommonViewHeader = editCommonViewHeader;
    this.editSave = editSave;
    this.myOwnDetEt = myOwnDetEt;
    this.myOwnWordHint = myOwnWordHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOwnWordsTextinputlytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOwnWordsTextinputlytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens next and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_own_words_textinputlyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOwnWordsTextinputlytBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. If both edit_save
    // and my_own_word_hint were missing, edit_save would be reported, since it is checked first.
    missingId: {
      id = R.id.edit_common_view_header;
      TextView editCommonViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editCommonViewHeader == null) {
        break missingId;
      }

      id = R.id.edit_save;
      TextView editSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.my_own_det_et;
      TextInputEditText myOwnDetEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (myOwnDetEt == null) {
        break missingId;
      }

      id = R.id.my_own_word_hint;
      TextInputLayout myOwnWordHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (myOwnWordHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new EditOwnWordsTextinputlytBinding((RelativeLayout) rootView, editCommonViewHeader,
          editSave, myOwnDetEt, myOwnWordHint);
    }
    // getResourceName gives the id's full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
