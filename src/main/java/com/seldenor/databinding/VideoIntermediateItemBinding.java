/*
 * Gives typed access to a list item layout holding one TextView, benifitsText, under a
 * LinearLayout root. Inflating always routes through bind, which finds that view by id under the
 * root and throws a NullPointerException naming the id if it is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class VideoIntermediateItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benifitsText;

  private VideoIntermediateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benifitsText) {
    this.rootView = rootView;
    this.benifitsText = benifitsText;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VideoIntermediateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIntermediateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; when attachToParent is true the root is
    // added next, which throws on a null parent.
    View root = inflater.inflate(R.layout.video_intermediate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIntermediateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benifitsText;
      TextView benifitsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benifitsText == null) {
        break missingId;
      }

      // With a single lookup, the only failure paths are a missing benifitsText or a root that is
      // not a LinearLayout, which fails the cast.
      return new VideoIntermediateItemBinding((LinearLayout) rootView, benifitsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
