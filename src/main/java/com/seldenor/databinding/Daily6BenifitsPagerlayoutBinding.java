/*
 * View binding for a pager page layout whose ConstraintLayout root holds an image and a text.
 * inflate produces the tree, optionally attaches it, and passes the root to bind. bind looks up
 * the image first and then the text, and returns a binding only when both exist. A missing view
 * ends the labelled block early, and the id last tried becomes its resource name in the
 * NullPointerException message.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class Daily6BenifitsPagerlayoutBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benifitsPic;

  @NonNull
  public final TextView benifitsTxt;

  private Daily6BenifitsPagerlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benifitsPic, @NonNull TextView benifitsTxt) {
    this.rootView = rootView;
    this.benifitsPic = benifitsPic;
    this.benifitsTxt = benifitsTxt;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Daily6BenifitsPagerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6BenifitsPagerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily6_benifits_pagerlayout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Daily6BenifitsPagerlayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.benifits_pic;
      ImageView benifitsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (benifitsPic == null) {
        break missingId;
      }

      // This runs only after the image was found, so if both views are missing the error names
      // benifits_pic.
      id = R.id.benifits_txt;
      TextView benifitsTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benifitsTxt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new Daily6BenifitsPagerlayoutBinding((ConstraintLayout) rootView, benifitsPic,
          benifitsTxt);
    }
    // getResourceName gives the full package:type/name form for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
