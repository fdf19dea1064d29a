/*
 * Binds the n_layout layout, a LinearLayout root with two TextViews, nItem and nItemCount. inflate
 * creates the view tree, and bind fetches both children by id before building the holder. A
 * missing child makes bind throw instead of returning a partly filled object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nItem;

  @NonNull
  public final TextView nItemCount;

  private NLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nItem,
      @NonNull TextView nItemCount) {
    this.rootView = rootView;
    this.nItem = nItem;
    this.nItemCount = nItemCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and adding the view afterwards still lets parent shape the
   * layout parameters; with attachToParent true, a null parent throws.
   */
  @NonNull
  public static NLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.n_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if both children are absent, the message names
    // n_item.
    missingId: {
      id = R.id.n_item;
      TextView nItem = ViewBindings.findChildViewById(rootView, id);
      if (nItem == null) {
        break missingId;
      }

      id = R.id.n_item_count;
      TextView nItemCount = ViewBindings.findChildViewById(rootView, id);
      if (nItemCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException, not the missing-view error.
      return new NLayoutBinding((LinearLayout) rootView, nItem, nItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
