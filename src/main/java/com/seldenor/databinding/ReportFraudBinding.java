/*
 * Wraps the views of the report_fraud layout: two text inputs with their TextInputLayout
 * containers, two clickable texts, a header text and the root container. inflate builds the tree
 * and passes its root to bind, which looks up each id in a fixed order and constructs the object
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ReportFraudBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReportfraud;

  @NonNull
  public final TextInputEditText editTextComments;

  @NonNull
  public final TextInputLayout editTextCommentsHint;

  @NonNull
  public final TextInputEditText editTextMatriid;

  @NonNull
  public final TextInputLayout editTextMatriidHint;

  /**
   * Refers to the same object as rootView, so feedLayout and getRoot return one view.
   */
  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final TextView feedbackHeaderTxt;

  /**
   * Receives the root twice, as rootView and as feedLayout; bind passes the same reference for
   * both.
   */
  private ReportFraudBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnReportfraud, @NonNull TextInputEditText editTextComments,
      @NonNull TextInputLayout editTextCommentsHint, @NonNull TextInputEditText editTextMatriid,
      @NonNull TextInputLayout editTextMatriidHint, @NonNull LinearLayout feedLayout,
      @NonNull TextView feedbackHeaderTxt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReportfraud = btnReportfraud;
    this.editTextComments = editTextComments;
    this.editTextCommentsHint = editTextCommentsHint;
    this.editTextMatriid = editTextMatriid;
    this.editTextMatriidHint = editTextMatriidHint;
    this.feedLayout = feedLayout;
    this.feedbackHeaderTxt = feedbackHeaderTxt;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFraudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFraudBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root; attaching, if asked for, is done below
    // with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.report_fraud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFraudBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each null lookup records its id and breaks out, skipping the return; the throw after the
    // block runs only then.
    missingId: {
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }
      TextView btnReportfraud = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_reportfraud);
      if (btnReportfraud == null) {
        id = R.id.btn_reportfraud;
        break missingId;
      }
      TextInputEditText editTextComments = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.editText_comments);
      if (editTextComments == null) {
        id = R.id.editText_comments;
        break missingId;
      }
      TextInputLayout editTextCommentsHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.editText_comments_hint);
      if (editTextCommentsHint == null) {
        id = R.id.editText_comments_hint;
        break missingId;
      }
      TextInputEditText editTextMatriid = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.editText_matriid);
      if (editTextMatriid == null) {
        id = R.id.editText_matriid;
        break missingId;
      }
      TextInputLayout editTextMatriidHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.editText_matriid_hint);
      if (editTextMatriidHint == null) {
        id = R.id.editText_matriid_hint;
        break missingId;
      }
      // The root itself is used here instead of a child lookup. It cannot be missing, but a root
      // that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout feedLayout = (LinearLayout) rootView;
      TextView feedbackHeaderTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.feedback_header_txt);
      if (feedbackHeaderTxt == null) {
        id = R.id.feedback_header_txt;
        break missingId;
      }
      // Reached only when all six child lookups and the header lookup have succeeded.
      return new ReportFraudBinding((LinearLayout) rootView, btnCancel, btnReportfraud,
          editTextComments, editTextCommentsHint, editTextMatriid, editTextMatriidHint, feedLayout,
          feedbackHeaderTxt);
    }
    // Converts the numeric id into its full resource name for the exception message, for example
    // naming btn_cancel when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
