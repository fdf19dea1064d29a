/*
 * Wraps the delete_profile_photo_card layout, whose binding holds only its ConstraintLayout root.
 * bind therefore checks the root and casts it, with no child lookups.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;

public final class DeleteProfilePhotoCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DeleteProfilePhotoCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteProfilePhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteProfilePhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand if attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.delete_profile_photo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteProfilePhotoCardBinding bind(@NonNull View rootView) {
    // A null root fails here with the name rootView, instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new DeleteProfilePhotoCardBinding((ConstraintLayout) rootView);
  }
}
