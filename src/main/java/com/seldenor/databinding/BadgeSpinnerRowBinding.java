/*
 * Wraps badge_spinner_row, whose root is itself the single TextView, without the data binding
 * runtime. inflate builds the view and bind casts it, so getRoot and text1 refer to that one view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class BadgeSpinnerRowBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private BadgeSpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params and attaching happens below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.badge_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeSpinnerRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so no child lookup is needed, and the cast throws if
    // another kind of view is passed.
    TextView text1 = (TextView) rootView;

    return new BadgeSpinnerRowBinding((TextView) rootView, text1);
  }
}
