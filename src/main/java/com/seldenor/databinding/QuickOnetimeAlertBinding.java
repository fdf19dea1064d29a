/*
 * View binding for the quick_onetime_alert layout, a RelativeLayout root with four TextViews:
 * cancel, note, ok and title. inflate creates the view tree without attaching it, adds it to the
 * parent only when attachToParent is true, and passes the root to bind. bind finds the four views
 * in the order cancel, note, ok, title. It returns the binding when all exist and otherwise throws
 * NullPointerException naming the first one that is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class QuickOnetimeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertCancel;

  @NonNull
  public final TextView alertNote;

  @NonNull
  public final TextView alertOk;

  @NonNull
  public final TextView alertTitle;

  private QuickOnetimeAlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertCancel,
      @NonNull TextView alertNote, @NonNull TextView alertOk, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertNote = alertNote;
    this.alertOk = alertOk;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOnetimeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOnetimeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so that bind always receives this layout's root,
    // not the parent.
    View root = inflater.inflate(R.layout.quick_onetime_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOnetimeAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup id is set to the view being sought, so a break leaves it pointing at
      // exactly the missing view. For example, if only alert_ok is absent, cancel and note pass
      // and the error names alert_ok.
      id = R.id.alert_cancel;
      TextView alertCancel = ViewBindings.findChildViewById(rootView, R.id.alert_cancel);
      if (alertCancel == null) {
        break missingId;
      }

      id = R.id.alert_note;
      TextView alertNote = ViewBindings.findChildViewById(rootView, R.id.alert_note);
      if (alertNote == null) {
        break missingId;
      }

      id = R.id.alert_ok;
      TextView alertOk = ViewBindings.findChildViewById(rootView, R.id.alert_ok);
      if (alertOk == null) {
        break missingId;
      }

      // Title is checked last, so it is reported only when the other three views are present.
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, R.id.alert_title);
      if (alertTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found; a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new QuickOnetimeAlertBinding((RelativeLayout) rootView, alertCancel, alertNote, alertOk,
          alertTitle);
    }
    // getResourceName expands the recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
