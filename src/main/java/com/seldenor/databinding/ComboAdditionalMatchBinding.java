/*
 * Holds typed references into R.layout.combo_additional_match, whose root is a RelativeLayout.
 * inflate creates the hierarchy and calls bind. bind checks for alert_title, benefits_details,
 * continue_to_matches and install_app_cta in that order and builds the binding only if all four
 * are present. The fields are final, so the references stay fixed for the life of the binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ComboAdditionalMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * The generic lookup returns this as a LinearLayout, so a view of another class under this id
   * would fail at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout benefitsDetails;

  @NonNull
  public final TextView continueToMatches;

  @NonNull
  public final TextView installAppCta;

  private ComboAdditionalMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTitle, @NonNull LinearLayout benefitsDetails,
      @NonNull TextView continueToMatches, @NonNull TextView installAppCta) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.benefitsDetails = benefitsDetails;
    this.continueToMatches = continueToMatches;
    this.installAppCta = installAppCta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboAdditionalMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboAdditionalMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, because with attach set to true it returns parent
    // rather than the new root. Adding the view afterwards keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.combo_additional_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboAdditionalMatchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // Example: if alert_title and benefits_details exist but continue_to_matches is missing, the
    // break leaves id at R.id.continue_to_matches and install_app_cta is never looked up.
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.benefits_details;
      LinearLayout benefitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (benefitsDetails == null) {
        break missingId;
      }

      id = R.id.continue_to_matches;
      TextView continueToMatches = ViewBindings.findChildViewById(rootView, id);
      if (continueToMatches == null) {
        break missingId;
      }

      id = R.id.install_app_cta;
      TextView installAppCta = ViewBindings.findChildViewById(rootView, id);
      if (installAppCta == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ComboAdditionalMatchBinding((RelativeLayout) rootView, alertTitle, benefitsDetails,
          continueToMatches, installAppCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
