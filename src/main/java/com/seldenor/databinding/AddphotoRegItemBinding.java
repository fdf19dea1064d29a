/*
 * Binds one addphoto_reg_item layout: a ConstraintLayout root holding a SquareImageView and an
 * AppCompatCheckBox. inflate creates the views and passes the root to bind. bind finds both
 * children by ID and throws, naming the first one it cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;
import com.seldenor.photo.SquareImageView;

import androidx.viewbinding.ViewBindings;

public final class AddphotoRegItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView imgQueue;

  @NonNull
  public final AppCompatCheckBox registerimgCheckbox;

  /**
   * Reached only from bind, after both children have been found.
   */
  private AddphotoRegItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView imgQueue, @NonNull AppCompatCheckBox registerimgCheckbox) {
    this.rootView = rootView;
    this.imgQueue = imgQueue;
    this.registerimgCheckbox = registerimgCheckbox;
  }

  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddphotoRegItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddphotoRegItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then adding manually when asked, returns the item root itself, with
    // layout params taken from parent.
    View root = inflater.inflate(R.layout.addphoto_reg_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddphotoRegItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // Leaving the block by break skips the return, so control reaches the error path only when a
    // lookup failed.
    missingId: {
      id = R.id.imgQueue;
      SquareImageView imgQueue = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      id = R.id.registerimg_checkbox;
      AppCompatCheckBox registerimgCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (registerimgCheckbox == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast to ConstraintLayout happens only now and throws
      // ClassCastException for any other root type.
      return new AddphotoRegItemBinding((ConstraintLayout) rootView, imgQueue, registerimgCheckbox);
    }
    // Converts the failed ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
