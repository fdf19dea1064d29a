/*
 * Binds the feedback_confimation layout. inflate creates the view tree, and bind finds the
 * divider, the two button texts and the header text by id, throwing a NullPointerException that
 * names the first id not found. The root LinearLayout is kept both as rootView and as feedLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FeedbackConfimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View SplitLineHor1;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final TextView feedbackHeaderTxt;

  /**
   * Private. bind is the only caller, and it passes the root twice, as rootView and as feedLayout.
   */
  private FeedbackConfimationBinding(@NonNull LinearLayout rootView, @NonNull View SplitLineHor1,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull LinearLayout feedLayout,
      @NonNull TextView feedbackHeaderTxt) {
    this.rootView = rootView;
    this.SplitLineHor1 = SplitLineHor1;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.feedLayout = feedLayout;
    this.feedbackHeaderTxt = feedbackHeaderTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.feedback_confimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackConfimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.SplitLine_hor1;
      // Typed as a plain View, so a view of any kind with this id is accepted.
      View SplitLineHor1 = ViewBindings.findChildViewById(rootView, id);
      if (SplitLineHor1 == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root is reused as feedLayout, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout feedLayout = (LinearLayout) rootView;

      id = R.id.feedback_header_txt;
      TextView feedbackHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderTxt == null) {
        break missingId;
      }

      return new FeedbackConfimationBinding((LinearLayout) rootView, SplitLineHor1, btnNo, btnYes,
          feedLayout, feedbackHeaderTxt);
    }
    // id still holds the id whose lookup failed. For a missing btn_yes, for example, the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
