/*
 * Holds typed references to the success_stories layout: a RelativeLayout root, a RecyclerView, a
 * LinearLayout and a toolbar wrapped in its own MyToolbarBinding. bind looks up each child by ID
 * in order. The first one not found stops the search and is named in the thrown
 * NullPointerException.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SuccessStoriesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listViewCommon;

  @NonNull
  public final LinearLayout myInfoFrame;

  @NonNull
  public final MyToolbarBinding toolbar;

  private SuccessStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listViewCommon, @NonNull LinearLayout myInfoFrame,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listViewCommon = listViewCommon;
    this.myInfoFrame = myInfoFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.success_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessStoriesBinding bind(@NonNull View rootView) {
    // Each step sets id before the lookup, so a missing view breaks out with its ID.
    int id;
    missingId: {
      id = R.id.list_view_common;
      RecyclerView listViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommon == null) {
        break missingId;
      }

      id = R.id.my_info_frame;
      LinearLayout myInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (myInfoFrame == null) {
        break missingId;
      }

      // This ID is taken from com.seldenor.R, not this package's R, so the toolbar view in
      // the layout must carry that ID.
      id = com.seldenor.R.id.toolbar;
      // Fetched as a plain View, then handed to MyToolbarBinding.bind, which builds the nested
      // binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after every lookup and the toolbar bind have run.
      return new SuccessStoriesBinding((RelativeLayout) rootView, listViewCommon, myInfoFrame,
          binding_toolbar);
    }
    // Example: if my_info_frame is absent, list_view_common was already found, id holds
    // R.id.my_info_frame, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
