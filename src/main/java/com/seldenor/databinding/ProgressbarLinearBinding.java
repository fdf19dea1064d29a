/*
 * View binding for the progressbar_linear layout, holding its root LinearLayout, a ProgressBar and
 * a message TextView. inflate builds the view tree without letting the inflater attach it, adds it
 * to the parent itself when asked, and hands the root to bind. bind looks up each child by id in
 * turn, then either builds the binding or throws with the resource name of the first id it did not
 * find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ProgressbarLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressMsg;

  private ProgressbarLinearBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView progressMsg) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressMsg = progressMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.progressbar_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLinearBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still naming the missing view. For
    // example, a layout lacking progress_msg leaves id == R.id.progress_msg, and the exception
    // names that resource.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, R.id.progress_msg);
      if (progressMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type raises
      // ClassCastException here.
      return new ProgressbarLinearBinding((LinearLayout) rootView, progress, progressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
