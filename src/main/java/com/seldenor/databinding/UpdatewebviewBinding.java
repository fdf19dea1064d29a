/*
 * Gives typed access to the cancel and ok text views of a layout with a RelativeLayout root.
 * inflate builds the layout and passes it to bind. bind looks up both views in order and throws
 * with the first missing id's name if either is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class UpdatewebviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView okbutton;

  private UpdatewebviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView okbutton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.okbutton = okbutton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.updatewebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatewebviewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was missing. cancel is
    // checked before okbutton.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.okbutton;
      TextView okbutton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okbutton == null) {
        break missingId;
      }

      return new UpdatewebviewBinding((RelativeLayout) rootView, cancel, okbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
