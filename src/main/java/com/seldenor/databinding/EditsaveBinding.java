/*
 * Binds the editsave layout to typed fields: a RelativeLayout root with a save TextView, a
 * runonNumber TextView and an ImageView. bind checks the three children in this order and stops at
 * the first one absent, throwing with its resource name. Each inflate path creates the tree and
 * finishes in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class EditsaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout editPpProfLay;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final TextView runonNumber;

  @NonNull
  public final ImageView viewmeteralign;

  private EditsaveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout editPpProfLay,
      @NonNull TextView editSave, @NonNull TextView runonNumber, @NonNull ImageView viewmeteralign) {
    this.rootView = rootView;
    this.editPpProfLay = editPpProfLay;
    this.editSave = editSave;
    this.runonNumber = runonNumber;
    this.viewmeteralign = viewmeteralign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditsaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only, and the view is added to it just when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static EditsaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.editsave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditsaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // editPpProfLay is the root view cast to RelativeLayout and needs no lookup, so it equals
      // getRoot(); a root of another type fails with ClassCastException before any child is
      // searched.
      RelativeLayout editPpProfLay = (RelativeLayout) rootView;
      id = R.id.edit_save;
      TextView editSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      id = R.id.runonNumber;
      TextView runonNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (runonNumber == null) {
        break missingId;
      }

      id = R.id.viewmeteralign;
      ImageView viewmeteralign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewmeteralign == null) {
        break missingId;
      }

      return new EditsaveBinding((RelativeLayout) rootView, editPpProfLay, editSave, runonNumber,
          viewmeteralign);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // edit_save was found but runonNumber was not, the message names runonNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
