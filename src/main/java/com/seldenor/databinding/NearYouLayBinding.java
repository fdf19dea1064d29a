/*
 * Binds the near_you_lay layout. The root LinearLayout is exposed both through getRoot and as
 * nearMatches, and one child TextView, nearTextView, is found by id. bind either returns a
 * complete holder or throws NullPointerException naming the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NearYouLayBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout nearMatches;

  @NonNull
  public final TextView nearTextView;

  private NearYouLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nearMatches,
      @NonNull TextView nearTextView) {
    this.rootView = rootView;
    this.nearMatches = nearMatches;
    this.nearTextView = nearTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearYouLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearYouLayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_you_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearYouLayBinding bind(@NonNull View rootView) {
    // The cast happens before the child lookup, so a root of the wrong type throws
    // ClassCastException even when near_text_view is present.
    LinearLayout nearMatches = (LinearLayout) rootView;

    TextView nearTextView = ViewBindings.findChildViewById(rootView, R.id.near_text_view);
    if (nearTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.near_text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NearYouLayBinding((LinearLayout) rootView, nearMatches, nearTextView);
  }
}
