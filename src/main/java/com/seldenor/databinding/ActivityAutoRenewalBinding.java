/*
 * Holds typed references to the views of the activity_auto_renewal layout, so callers reach the
 * toggle, close area, package sections and two text views without repeated lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds an immutable holder. If a child is absent, bind stops at the first
 * missing one and throws a NullPointerException naming that id, so a binding either has every
 * field set or is never created.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAutoRenewalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoRenewelToggle;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final LinearLayout packageDetails;

  @NonNull
  public final LinearLayout packageDetailsImages;

  @NonNull
  public final LinearLayout pckgBenifits;

  @NonNull
  public final TextView recommendationtext;

  @NonNull
  public final TextView renewaltitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAutoRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoRenewelToggle, @NonNull RelativeLayout closeLayout,
      @NonNull LinearLayout packageDetails, @NonNull LinearLayout packageDetailsImages,
      @NonNull LinearLayout pckgBenifits, @NonNull TextView recommendationtext,
      @NonNull TextView renewaltitle) {
    this.rootView = rootView;
    this.autoRenewelToggle = autoRenewelToggle;
    this.closeLayout = closeLayout;
    this.packageDetails = packageDetails;
    this.packageDetailsImages = packageDetailsImages;
    this.pckgBenifits = pckgBenifits;
    this.recommendationtext = recommendationtext;
    this.renewaltitle = renewaltitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // LayoutParams and inflate returns the layout root rather than the parent; addView below does
    // the attaching, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoRenewalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.auto_renewel_toggle;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id, which triggers the break.
      SwitchCompat autoRenewelToggle = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewelToggle == null) {
        break missingId;
      }

      id = R.id.close_layout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.package_details;
      LinearLayout packageDetails = ViewBindings.findChildViewById(rootView, id);
      if (packageDetails == null) {
        break missingId;
      }

      id = R.id.package_details_images;
      LinearLayout packageDetailsImages = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailsImages == null) {
        break missingId;
      }

      id = R.id.pckg_benifits;
      LinearLayout pckgBenifits = ViewBindings.findChildViewById(rootView, id);
      if (pckgBenifits == null) {
        break missingId;
      }

      id = R.id.recommendationtext;
      TextView recommendationtext = ViewBindings.findChildViewById(rootView, id);
      if (recommendationtext == null) {
        break missingId;
      }

      id = R.id.renewaltitle;
      TextView renewaltitle = ViewBindings.findChildViewById(rootView, id);
      if (renewaltitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityAutoRenewalBinding((LinearLayout) rootView, autoRenewelToggle,
          closeLayout, packageDetails, packageDetailsImages, pckgBenifits, recommendationtext,
          renewaltitle);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // close_layout is absent, the toggle check has passed and id is R.id.close_layout, so that
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
