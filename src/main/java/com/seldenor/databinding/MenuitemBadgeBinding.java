/*
 * Wraps the menuitem_badge layout, a FrameLayout root holding one AppCompatTextView, in typed
 * fields. Both inflate overloads build the layout and hand its root to bind. bind looks up the
 * counter text view by ID and throws if it is absent. Callers then read countertxt, parentView or
 * getRoot.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class MenuitemBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView countertxt;

  /**
   * This is the same object as rootView, because bind casts the one root for both fields.
   */
  @NonNull
  public final FrameLayout parentView;

  private MenuitemBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView countertxt, @NonNull FrameLayout parentView) {
    this.rootView = rootView;
    this.countertxt = countertxt;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuitemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuitemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching happens just below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.menuitem_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuitemBadgeBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its ID for the error message.
    missingId: {
      AppCompatTextView countertxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.countertxt);
      if (countertxt == null) {
        id = R.id.countertxt;
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException.
      FrameLayout parentView = (FrameLayout) rootView;

      return new MenuitemBadgeBinding((FrameLayout) rootView, countertxt, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
