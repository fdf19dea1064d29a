/*
 * Wraps R.layout.common_search_grid_view, whose root is a SwipeRefreshLayout that contains a
 * RecyclerView. bind looks up only the RecyclerView by id. The refresh container is the root
 * itself, so that field and rootView point at one object. inflate builds the tree and passes its
 * root to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class CommonSearchGridViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView cmnGridView;

  /**
   * Same object as rootView, kept as a separate named field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private CommonSearchGridViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView cmnGridView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.cmnGridView = cmnGridView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchGridViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchGridViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // There is only one lookup here, so a failure always reports R.id.cmn_grid_view.
    missingId: {
      id = R.id.cmn_grid_view;
      RecyclerView cmnGridView = ViewBindings.findChildViewById(rootView, id);
      if (cmnGridView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step can fail only through the cast,
      // when the root is of another type.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new CommonSearchGridViewBinding((SwipeRefreshLayout) rootView, cmnGridView,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
