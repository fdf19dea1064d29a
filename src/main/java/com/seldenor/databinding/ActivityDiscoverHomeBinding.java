/*
 * Binds the discover home layout: a RelativeLayout root that holds a FrameLayout container and an
 * included toolbar. The toolbar is wrapped in its own MyToolbarBinding rather than exposed as a
 * plain view. inflate builds the tree, and bind resolves the children in order, throwing a
 * NullPointerException that names the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDiscoverHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBranchLocator;

  @NonNull
  public final FrameLayout fragInflate;

  /**
   * A nested binding built from the included toolbar view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityDiscoverHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBranchLocator, @NonNull FrameLayout fragInflate,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityBranchLocator = activityBranchLocator;
    this.fragInflate = fragInflate;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_discover_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is exposed a second time as this field, and it must be a RelativeLayout.
      RelativeLayout activityBranchLocator = (RelativeLayout) rootView;

      id = R.id.frag_inflate;
      FrameLayout fragInflate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragInflate == null) {
        break missingId;
      }

      // The id is taken from com.seldenor.R and must match the toolbar id in this layout.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The looked-up view is passed on to MyToolbarBinding.bind, and the returned binding, not
      // the raw view, is stored.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new ActivityDiscoverHomeBinding((RelativeLayout) rootView, activityBranchLocator,
          fragInflate, binding_toolbar);
    }
    // Reached only after a break, with id holding the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
