/*
 * Wraps the daily6_viewprofile layout in a typed holder. inflate builds the view tree from the
 * layout resource, can add it to a parent, and passes the root to bind. bind looks up the content
 * frame, toolbar and toolbar title under that root. It returns a binding holding those views and
 * the root RelativeLayout, or throws NullPointerException naming the first view it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class Daily6ViewprofileBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout daily6ContentFrame;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private Daily6ViewprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout daily6ContentFrame,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.daily6ContentFrame = daily6ContentFrame;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Daily6ViewprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6ViewprofileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching separately below means bind always gets the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.daily6_viewprofile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Daily6ViewprofileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.daily6_content_frame;
      // The lookups run in a fixed order, and id is overwritten before each one. If the frame is
      // found but the toolbar is absent, id still holds the toolbar's id at the break, so the
      // message names the toolbar.
      FrameLayout daily6ContentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (daily6ContentFrame == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar =
          (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all three children were found.
      return new Daily6ViewprofileBinding((RelativeLayout) rootView, daily6ContentFrame, toolbar,
          toolbarTitle);
    }
    // getResourceName gives the id in package:type/entry form, which makes the thrown message
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
