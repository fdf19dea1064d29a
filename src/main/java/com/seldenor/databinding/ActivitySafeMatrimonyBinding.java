/*
 * Binds the activity_safe_matrimony layout, whose root is a LinearLayout, to eleven public fields.
 * These cover the identify and report images and layouts, the contact rows, the privacy policy and
 * content text views, and an included toolbar held as its own MyToolbarBinding. Callers inflate
 * through the overloads, which end in bind, or pass an existing root to bind directly. bind looks
 * up each child in alphabetical order of id and stops at the first absent one, throwing a
 * NullPointerException with its resource name; otherwise it fills the private constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySafeMatrimonyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIdentify;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout linearContactReportus;

  @NonNull
  public final LinearLayout linearContactphone;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RelativeLayout relIdentifyfraud;

  @NonNull
  public final RelativeLayout relReportabuse;

  /**
   * safematri is a LinearLayout found under the root by id, so it is a different view from the
   * root LinearLayout.
   */
  @NonNull
  public final LinearLayout safematri;

  @NonNull
  public final TextView safematricontent;

  /**
   * This is the nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView txtContactusphone;

  /**
   * Only bind calls this private constructor. Several parameters share a type, so the argument
   * order in bind must match this list exactly.
   */
  private ActivitySafeMatrimonyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIdentify, @NonNull ImageView imgReport,
      @NonNull LinearLayout linearContactReportus, @NonNull LinearLayout linearContactphone,
      @NonNull TextView privacyPolicy, @NonNull RelativeLayout relIdentifyfraud,
      @NonNull RelativeLayout relReportabuse, @NonNull LinearLayout safematri,
      @NonNull TextView safematricontent, @NonNull MyToolbarBinding toolbar,
      @NonNull TextView txtContactusphone) {
    this.rootView = rootView;
    this.imgIdentify = imgIdentify;
    this.imgReport = imgReport;
    this.linearContactReportus = linearContactReportus;
    this.linearContactphone = linearContactphone;
    this.privacyPolicy = privacyPolicy;
    this.relIdentifyfraud = relIdentifyfraud;
    this.relReportabuse = relReportabuse;
    this.safematri = safematri;
    this.safematricontent = safematricontent;
    this.toolbar = toolbar;
    this.txtContactusphone = txtContactusphone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeMatrimonyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeMatrimonyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root, which bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_safe_matrimony, parent, false);
    // Passing attachToParent true together with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeMatrimonyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw at the end.
    missingId: {
      id = R.id.img_identify;
      ImageView imgIdentify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIdentify == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.linear_contact_reportus;
      LinearLayout linearContactReportus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContactReportus == null) {
        break missingId;
      }

      id = R.id.linear_contactphone;
      LinearLayout linearContactphone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContactphone == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rel_identifyfraud;
      RelativeLayout relIdentifyfraud = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relIdentifyfraud == null) {
        break missingId;
      }

      id = R.id.rel_reportabuse;
      RelativeLayout relReportabuse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relReportabuse == null) {
        break missingId;
      }

      id = R.id.safematri;
      LinearLayout safematri = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (safematri == null) {
        break missingId;
      }

      id = R.id.safematricontent;
      TextView safematricontent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (safematricontent == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one comes from com.seldenor.R.
      id = com.seldenor.R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped, so checking its children is left to
      // MyToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // This lookup runs after the toolbar is wrapped, so a missing txt_contactusphone is reported
      // only once every earlier view, the toolbar included, was found.
      id = R.id.txt_contactusphone;
      TextView txtContactusphone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactusphone == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type raises ClassCastException.
      return new ActivitySafeMatrimonyBinding((LinearLayout) rootView, imgIdentify, imgReport,
          linearContactReportus, linearContactphone, privacyPolicy, relIdentifyfraud,
          relReportabuse, safematri, safematricontent, binding_toolbar, txtContactusphone);
    }
    // For example, if only img_report is missing, id still holds R.id.img_report here and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
