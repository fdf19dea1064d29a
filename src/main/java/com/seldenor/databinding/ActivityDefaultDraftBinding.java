/*
 * View binding for the default-draft screen. inflate builds the layout, and bind resolves a save
 * button, an edit text, a bottom view, a divider and the included toolbar. If any of these is
 * missing, it throws a NullPointerException naming the first one not found. The outer layout field
 * is never looked up; it is the root itself.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDefaultDraftBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnVpSaveDefaultDraft;

  @NonNull
  public final EditText editTextMail;

  @NonNull
  public final RelativeLayout sendmailBottomview;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final View topdivider;

  /**
   * Always the same object as rootView, since bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout vpXprsintMailOuterLayout;

  private ActivityDefaultDraftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnVpSaveDefaultDraft, @NonNull EditText editTextMail,
      @NonNull RelativeLayout sendmailBottomview, @NonNull MyToolbarBinding toolbar,
      @NonNull View topdivider, @NonNull LinearLayout vpXprsintMailOuterLayout) {
    this.rootView = rootView;
    this.btnVpSaveDefaultDraft = btnVpSaveDefaultDraft;
    this.editTextMail = editTextMail;
    this.sendmailBottomview = sendmailBottomview;
    this.toolbar = toolbar;
    this.topdivider = topdivider;
    this.vpXprsintMailOuterLayout = vpXprsintMailOuterLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so addView below adds
    // the view exactly once. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_default_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report which view was missing,
    // for example R.id.editText_mail when only the button is found.
    missingId: {
      id = R.id.btn_vp_save_default_draft;
      TextView btnVpSaveDefaultDraft = ViewBindings.findChildViewById(rootView, R.id.btn_vp_save_default_draft);
      if (btnVpSaveDefaultDraft == null) {
        break missingId;
      }

      id = R.id.editText_mail;
      EditText editTextMail = ViewBindings.findChildViewById(rootView, R.id.editText_mail);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.sendmail_bottomview;
      RelativeLayout sendmailBottomview = ViewBindings.findChildViewById(rootView, R.id.sendmail_bottomview);
      if (sendmailBottomview == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R. MyToolbarBinding.bind runs before topdivider is
      // checked, so it runs even when topdivider turns out to be missing.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.topdivider;
      View topdivider = ViewBindings.findChildViewById(rootView, R.id.topdivider);
      if (topdivider == null) {
        break missingId;
      }

      // No lookup is done here: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout vpXprsintMailOuterLayout = (LinearLayout) rootView;

      return new ActivityDefaultDraftBinding((LinearLayout) rootView, btnVpSaveDefaultDraft,
          editTextMail, sendmailBottomview, binding_toolbar, topdivider, vpXprsintMailOuterLayout);
    }
    // This is reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
