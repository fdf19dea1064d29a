/*
 * Binds the network_error_layout layout. The RelativeLayout root doubles as networkLayout, and two
 * children, the TextView networkSend and a plain View toastDivider, are fetched by id. bind
 * returns a complete holder or throws naming the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NetworkErrorLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout networkLayout;

  @NonNull
  public final TextView networkSend;

  /**
   * Typed as plain View, so any widget class carrying the toast_divider id satisfies the lookup;
   * no narrower cast is made.
   */
  @NonNull
  public final View toastDivider;

  private NetworkErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout networkLayout, @NonNull TextView networkSend,
      @NonNull View toastDivider) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.networkSend = networkSend;
    this.toastDivider = toastDivider;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast sits inside the labelled block but sets no id; a wrong root type throws
      // ClassCastException before any lookup, never the missing-view error.
      RelativeLayout networkLayout = (RelativeLayout) rootView;

      id = R.id.network_send;
      TextView networkSend = ViewBindings.findChildViewById(rootView, id);
      if (networkSend == null) {
        break missingId;
      }

      id = R.id.toast_divider;
      View toastDivider = ViewBindings.findChildViewById(rootView, id);
      if (toastDivider == null) {
        break missingId;
      }

      return new NetworkErrorLayoutBinding((RelativeLayout) rootView, networkLayout, networkSend,
          toastDivider);
    }
    // id here is network_send or toast_divider, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
