/*
 * Holds view references for activity_branch_locator: the root RelativeLayout, a FrameLayout
 * container, and the included toolbar wrapped in its own MyToolbarBinding. inflate hands the root
 * to bind. bind finds each child, wraps the include, and throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityBranchLocatorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBranchLocator;

  @NonNull
  public final FrameLayout fragInflate;

  /**
   * Binding of the included toolbar rather than the raw view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityBranchLocatorBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBranchLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_branch_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchLocatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup and cannot be missing, but the
      // root must be a RelativeLayout for the cast.
      RelativeLayout activityBranchLocator = (RelativeLayout) rootView;

      id = R.id.frag_inflate;
      FrameLayout fragInflate = ViewBindings.findChildViewById(rootView, id);
      if (fragInflate == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R, not this package's R, so the include must carry
      // that id.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the include's root view in its binding only after the null check has passed.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new ActivityBranchLocatorBinding((RelativeLayout) rootView, activityBranchLocator,
          fragInflate, binding_toolbar);
    }
    // id holds whichever lookup failed, either frag_inflate or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
