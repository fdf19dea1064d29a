/*
 * Binds the search_preferred_location_row layout: a LinearLayout root, an ImageView and a
 * TextView. bind looks up close_icon, takes the root as holder, then looks up textView, and
 * returns an instance only when both children exist. inflate builds the row from XML and then
 * calls bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchPreferredLocationRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same LinearLayout as rootView. bind assigns it from the root, so it needs no id.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView textView;

  private SearchPreferredLocationRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout holder, @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.holder = holder;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPreferredLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static SearchPreferredLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_preferred_location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPreferredLocationRowBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null from ViewBindings.findChildViewById, and that id is reported
    // below.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A wrong root type is therefore reported only
      // when close_icon exists, and before textView is checked.
      LinearLayout holder = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SearchPreferredLocationRowBinding((LinearLayout) rootView, closeIcon, holder,
          textView);
    }
    // id is close_icon or textView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
