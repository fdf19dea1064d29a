/*
 * Binds the postei_suggestions_layout view tree, whose root is a LinearLayout, to typed references
 * for four children plus the root. Callers inflate through one of the inflate overloads or pass an
 * existing tree to bind. bind exposes the root a second time as parentLyt, finds the children by
 * id, and throws an exception naming the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PosteiSuggestionsLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRootLayout and parentLyt always refer to one view.
   */
  @NonNull
  public final LinearLayout parentLyt;

  @NonNull
  public final TextView posteiHeightState;

  @NonNull
  public final TextView posteiNameAge;

  @NonNull
  public final ImageView posteiProfilepic;

  @NonNull
  public final TextView posteiSendinterest;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as parentLyt.
   */
  private PosteiSuggestionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLyt, @NonNull TextView posteiHeightState,
      @NonNull TextView posteiNameAge, @NonNull ImageView posteiProfilepic,
      @NonNull TextView posteiSendinterest) {
    this.rootView = rootView;
    this.parentLyt = parentLyt;
    this.posteiHeightState = posteiHeightState;
    this.posteiNameAge = posteiNameAge;
    this.posteiProfilepic = posteiProfilepic;
    this.posteiSendinterest = posteiSendinterest;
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
  public static PosteiSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView when asked. A null parent with attachToParent
   * true therefore fails at addView.
   */
  @NonNull
  public static PosteiSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postei_suggestions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast runs before any lookup, so a root of another type fails with
   * ClassCastException even if every child exists. The later cast in the return then succeeds on
   * the same object.
   */
  @NonNull
  public static PosteiSuggestionsLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as parentLyt.
    LinearLayout parentLyt = (LinearLayout) rootView;

    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in field order and stop at the first null. If postei_name_age and
    // postei_sendinterest are both missing, only postei_name_age is reported.
    missingId: {
      id = R.id.postei_height_state;
      TextView posteiHeightState = ViewBindings.findChildViewById(rootView, id);
      if (posteiHeightState == null) {
        break missingId;
      }

      id = R.id.postei_name_age;
      TextView posteiNameAge = ViewBindings.findChildViewById(rootView, id);
      if (posteiNameAge == null) {
        break missingId;
      }

      id = R.id.postei_profilepic;
      ImageView posteiProfilepic = ViewBindings.findChildViewById(rootView, id);
      if (posteiProfilepic == null) {
        break missingId;
      }

      id = R.id.postei_sendinterest;
      TextView posteiSendinterest = ViewBindings.findChildViewById(rootView, id);
      if (posteiSendinterest == null) {
        break missingId;
      }

      return new PosteiSuggestionsLayoutBinding((LinearLayout) rootView, parentLyt,
          posteiHeightState, posteiNameAge, posteiProfilepic, posteiSendinterest);
    }
    // getResourceName turns the failing id into its package:type/entry form, giving a message that
    // ends, for example, in id/postei_profilepic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
