/*
 * Binds the navi_layout layout, whose LinearLayout root holds one TextView, naviItem. inflate
 * builds the tree and defers to bind, which is the only path to the private constructor.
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

public final class NaviLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView naviItem;

  private NaviLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView naviItem) {
    this.rootView = rootView;
    this.naviItem = naviItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no labelled block: the id is named directly in both the
   * lookup and the error message.
   */
  @NonNull
  public static NaviLayoutBinding bind(@NonNull View rootView) {
    TextView naviItem = ViewBindings.findChildViewById(rootView, R.id.navi_item);
    if (naviItem == null) {
      // The message carries the resource name of navi_item, so a layout edited to drop or rename
      // that id fails here at bind time rather than later, on first use of the field.
      String missingId = rootView.getResources().getResourceName(R.id.navi_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NaviLayoutBinding((LinearLayout) rootView, naviItem);
  }
}
