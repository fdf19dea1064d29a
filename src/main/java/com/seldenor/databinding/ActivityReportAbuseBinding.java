/*
 * Exposes the views of the activity_report_abuse layout, whose root is a DrawerLayout, as typed
 * fields. inflate builds the layout unattached, optionally adds it to a parent, and passes the
 * root to bind; bind can also be used on a root inflated elsewhere. bind casts the root first and
 * then looks up fourteen children in a fixed order. It wraps the toolbar in its nested binding and
 * builds the instance only when every child is found. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityReportAbuseBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as the one getRoot returns, since bind assigns it from rootView rather than
   * looking it up.
   */
  @NonNull
  public final DrawerLayout abuseDrawer;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextInputEditText comments;

  @NonNull
  public final TextInputLayout commentsHint;

  @NonNull
  public final TextView contactusReportus;

  @NonNull
  public final TextInputEditText edtAbuse;

  @NonNull
  public final TextInputLayout edtAbuseHint;

  @NonNull
  public final LinearLayout linearContactReportus;

  @NonNull
  public final LinearLayout linearContactphone;

  @NonNull
  public final TextInputEditText reportText;

  @NonNull
  public final TextInputLayout reportTextHint;

  @NonNull
  public final FrameLayout rightMenuFrameAbuse;

  @NonNull
  public final LinearLayout safematri;

  /**
   * Nested binding for the included toolbar; the views inside it are reached through this object's
   * fields.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView txtContactusphone;

  /**
   * Private, so bind is the only way to create an instance. bind passes the root twice, once as
   * rootView and once as abuseDrawer.
   */
  private ActivityReportAbuseBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout abuseDrawer, @NonNull Button btnReport,
      @NonNull TextInputEditText comments, @NonNull TextInputLayout commentsHint,
      @NonNull TextView contactusReportus, @NonNull TextInputEditText edtAbuse,
      @NonNull TextInputLayout edtAbuseHint, @NonNull LinearLayout linearContactReportus,
      @NonNull LinearLayout linearContactphone, @NonNull TextInputEditText reportText,
      @NonNull TextInputLayout reportTextHint, @NonNull FrameLayout rightMenuFrameAbuse,
      @NonNull LinearLayout safematri, @NonNull MyToolbarBinding toolbar,
      @NonNull TextView txtContactusphone) {
    this.rootView = rootView;
    this.abuseDrawer = abuseDrawer;
    this.btnReport = btnReport;
    this.comments = comments;
    this.commentsHint = commentsHint;
    this.contactusReportus = contactusReportus;
    this.edtAbuse = edtAbuse;
    this.edtAbuseHint = edtAbuseHint;
    this.linearContactReportus = linearContactReportus;
    this.linearContactphone = linearContactphone;
    this.reportText = reportText;
    this.reportTextHint = reportTextHint;
    this.rightMenuFrameAbuse = rightMenuFrameAbuse;
    this.safematri = safematri;
    this.toolbar = toolbar;
    this.txtContactusphone = txtContactusphone;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the layout's root gets no layout params from a parent until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root and bind receives
    // it. When attachToParent is true, the view is added afterwards, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_report_abuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAbuseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout fails with ClassCastException
      // at once, before any missing view is reported.
      DrawerLayout abuseDrawer = (DrawerLayout) rootView;

      id = R.id.btn_report;
      // findChildViewById searches below the root. The cast to Button throws ClassCastException if
      // the view with this id has another type, instead of leaving through the null check.
      Button btnReport = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.comments;
      TextInputEditText comments = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_hint;
      TextInputLayout commentsHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentsHint == null) {
        break missingId;
      }

      id = R.id.contactus_reportus;
      TextView contactusReportus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactusReportus == null) {
        break missingId;
      }

      id = R.id.edt_abuse;
      TextInputEditText edtAbuse = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAbuse == null) {
        break missingId;
      }

      id = R.id.edt_abuse_hint;
      TextInputLayout edtAbuseHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (edtAbuseHint == null) {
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

      id = R.id.report_text;
      TextInputEditText reportText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.report_text_hint;
      TextInputLayout reportTextHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportTextHint == null) {
        break missingId;
      }

      id = R.id.right_menu_frame_abuse;
      FrameLayout rightMenuFrameAbuse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrameAbuse == null) {
        break missingId;
      }

      id = R.id.safematri;
      LinearLayout safematri = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (safematri == null) {
        break missingId;
      }

      // Taken from com.seldenor.R, unlike the other ids. The view is found only if that
      // value matches the id in the inflated layout.
      id = com.seldenor.R.id.toolbar;
      // Fetched as a plain View with no cast, since only the nested binding's bind needs it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; the resulting
      // binding, not the view, is what the instance keeps.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Checked after the toolbar, so when both are missing the error names the toolbar.
      id = R.id.txt_contactusphone;
      TextView txtContactusphone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactusphone == null) {
        break missingId;
      }

      return new ActivityReportAbuseBinding((DrawerLayout) rootView, abuseDrawer, btnReport,
          comments, commentsHint, contactusReportus, edtAbuse, edtAbuseHint, linearContactReportus,
          linearContactphone, reportText, reportTextHint, rightMenuFrameAbuse, safematri,
          binding_toolbar, txtContactusphone);
    }
    // getResourceName expands the numeric id into a full name of the form package:type/entry for
    // the message. For an id that is not a known resource it would itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
