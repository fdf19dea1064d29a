/*
 * Binds the refine_spinner layout, whose root is a single TextView, so there are no child lookups;
 * both inflate overloads end in bind, which only casts that root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class RefineSpinnerBinding {
  @NonNull
  private final TextView rootView;

  private RefineSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public TextView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root, not parent; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.refine_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new RefineSpinnerBinding((TextView) rootView);
  }
}
