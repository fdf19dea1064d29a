/*
 * Binds the wedding_list_item layout and returns its LinearLayout root with two TextViews,
 * expanded_desc and expanded_name. inflate passes the new tree to bind. bind checks the two ids in
 * order and throws, naming the first one not found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class WeddingListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedDesc;

  @NonNull
  public final TextView expandedName;

  private WeddingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expandedDesc,
      @NonNull TextView expandedName) {
    this.rootView = rootView;
    this.expandedDesc = expandedDesc;
    this.expandedName = expandedName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.wedding_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run desc first, then name; if both are absent, the message names expanded_desc
    // because the break happens before id changes again.
    missingId: {
      id = R.id.expanded_desc;
      TextView expandedDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandedDesc == null) {
        break missingId;
      }

      id = R.id.expanded_name;
      TextView expandedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandedName == null) {
        break missingId;
      }

      // The constructor takes desc then name, the same order as the lookups; the cast fails if the
      // root is not a LinearLayout.
      return new WeddingListItemBinding((LinearLayout) rootView, expandedDesc, expandedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the name view produces a message ending in
    // com.seldenor:id/expanded_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
