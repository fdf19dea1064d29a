/*
 * Binds the three child views of the know_more layout, two TextViews and one ImageView, under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind resolves know_more_close,
 * know_more_content and know_more_image in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class KnowMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView knowMoreClose;

  @NonNull
  public final TextView knowMoreContent;

  @NonNull
  public final ImageView knowMoreImage;

  /**
   * Private, so the fields are set only once all three lookups have succeeded.
   */
  private KnowMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView knowMoreClose,
      @NonNull TextView knowMoreContent, @NonNull ImageView knowMoreImage) {
    this.rootView = rootView;
    this.knowMoreClose = knowMoreClose;
    this.knowMoreContent = knowMoreContent;
    this.knowMoreImage = knowMoreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowMoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowMoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A missing know_more_close stops the search before the content or image views are tried, and
    // the message names know_more_close.
    missingId: {
      id = R.id.know_more_close;
      TextView knowMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreClose == null) {
        break missingId;
      }

      id = R.id.know_more_content;
      TextView knowMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreContent == null) {
        break missingId;
      }

      id = R.id.know_more_image;
      ImageView knowMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a RelativeLayout.
      return new KnowMoreBinding((RelativeLayout) rootView, knowMoreClose, knowMoreContent,
          knowMoreImage);
    }
    // Reached only by a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
