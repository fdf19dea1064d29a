/*
 * Binds the fragment_discover_sub_list layout, a LinearLayout root holding one RecyclerView.
 * inflate inflates without attaching, optionally adds the root to the parent, then calls bind,
 * which finds the list by id or throws NullPointerException naming that id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverSubListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView discoverList;

  private FragmentDiscoverSubListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView discoverList) {
    this.rootView = rootView;
    this.discoverList = discoverList;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverSubListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so bind receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_discover_sub_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverSubListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discover_list;
      RecyclerView discoverList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentDiscoverSubListBinding((LinearLayout) rootView, discoverList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
