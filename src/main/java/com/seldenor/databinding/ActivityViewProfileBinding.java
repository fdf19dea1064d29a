/*
 * Holds direct references to the views of the activity_view_profile layout so callers can use them
 * without their own lookups. Both inflate overloads end in bind, which searches the inflated tree
 * for the toolbar, its title and the view container, and treats the root itself as the coordinator
 * layout. Callers use getRoot as the content view and the public fields for the children. A layout
 * lacking any required id fails at bind time rather than at first use.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityViewProfileBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CoordinatorLayout vpCoordinatorLayout;

  @NonNull
  public final FrameLayout vpViewContainer;

  private ActivityViewProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull CoordinatorLayout vpCoordinatorLayout,
      @NonNull FrameLayout vpViewContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpCoordinatorLayout = vpCoordinatorLayout;
    this.vpViewContainer = vpViewContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. The root still takes its layout params
    // from parent when one is given, and bind sees the same tree whether or not it is attached.
    View root = inflater.inflate(com.seldenor.R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out with id still holding that lookup's id. This skips
    // the constructor and falls through to the throw below.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so vpCoordinatorLayout and getRoot refer to the
      // same object. A root that is not a CoordinatorLayout throws ClassCastException here instead
      // of the missing-view exception.
      CoordinatorLayout vpCoordinatorLayout = (CoordinatorLayout) rootView;

      id = com.seldenor.R.id.vpViewContainer;
      FrameLayout vpViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpViewContainer == null) {
        break missingId;
      }

      return new ActivityViewProfileBinding((CoordinatorLayout) rootView, toolbar, toolbarTitle,
          vpCoordinatorLayout, vpViewContainer);
    }
    // Reached only through a break. getResourceName turns the last tried id into its
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
