/*
 * Binds the alert_dontmissout layout: a RelativeLayout root with four text views and two plain
 * views. inflate creates the views and passes the root to bind. bind finds every child by ID in a
 * fixed order and builds the binding only when all are present; otherwise it throws with the name
 * of the first missing ID.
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

public final class AlertDontmissoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView enable;

  @NonNull
  public final TextView missout;

  @NonNull
  public final TextView missoutcontent;

  /**
   * Typed as plain View, so any widget class carrying this ID is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view5;

  /**
   * Private; instances come only from bind once all six children have been found.
   */
  private AlertDontmissoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView enable, @NonNull TextView missout, @NonNull TextView missoutcontent,
      @NonNull View view0, @NonNull View view5) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enable = enable;
    this.missout = missout;
    this.missoutcontent = missoutcontent;
    this.view0 = view0;
    this.view5 = view5;
  }

  /**
   * Returns the RelativeLayout root, for example to set as a dialog's content view.
   */
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root starts without container layout params.
   */
  @NonNull
  public static AlertDontmissoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDontmissoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root is returned itself; it is attached by hand below only if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dontmissout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDontmissoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id naming that
    // child.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enable;
      TextView enable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.missout;
      TextView missout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missout == null) {
        break missingId;
      }

      id = R.id.missoutcontent;
      TextView missoutcontent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missoutcontent == null) {
        break missingId;
      }

      id = R.id.view0;
      // No cast here, so only a missing ID, not a type mismatch, can stop binding at this step.
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, after every child was found.
      return new AlertDontmissoutBinding((RelativeLayout) rootView, cancel, enable, missout,
          missoutcontent, view0, view5);
    }
    // getResourceName gives the full name of the missing ID, so the error points to the exact
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
