/*
 * Binds the contactprivacy layout: a LinearLayout root holding a heading, four privacy radio
 * buttons, a RadioGroup and an included toolbar. bind looks up each child by id in order, stops at
 * the first missing one and throws with that id's resource name. The toolbar view is wrapped in
 * its own MyToolbarBinding, so its inner views are reached through the toolbar field. inflate
 * inflates detached, optionally attaches the root to the parent, and then calls bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ContactprivacyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchesViewHead;

  @NonNull
  public final RadioButton privacy1;

  @NonNull
  public final RadioButton privacy2;

  @NonNull
  public final RadioButton privacy3;

  @NonNull
  public final RadioButton privacy4;

  /**
   * Same object as the root: bind assigns the root cast to LinearLayout and does not look it up.
   */
  @NonNull
  public final LinearLayout privacyLayout;

  /**
   * A nested binding built by MyToolbarBinding.bind from the view found under R.id.toolbar, not a
   * view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final RadioGroup viewTypeGroup;

  private ContactprivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchesViewHead, @NonNull RadioButton privacy1,
      @NonNull RadioButton privacy2, @NonNull RadioButton privacy3,
      @NonNull RadioButton privacy4, @NonNull LinearLayout privacyLayout,
      @NonNull MyToolbarBinding toolbar, @NonNull RadioGroup viewTypeGroup) {
    this.rootView = rootView;
    this.matchesViewHead = matchesViewHead;
    this.privacy1 = privacy1;
    this.privacy2 = privacy2;
    this.privacy3 = privacy3;
    this.privacy4 = privacy4;
    this.privacyLayout = privacyLayout;
    this.toolbar = toolbar;
    this.viewTypeGroup = viewTypeGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactprivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactprivacyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contactprivacy, parent, false);
    // attachToParent true requires a non-null parent, since the root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactprivacyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.matches_view_head;
      TextView matchesViewHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchesViewHead == null) {
        break missingId;
      }

      id = R.id.privacy1;
      RadioButton privacy1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (privacy1 == null) {
        break missingId;
      }

      id = R.id.privacy2;
      RadioButton privacy2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (privacy2 == null) {
        break missingId;
      }

      id = R.id.privacy3;
      RadioButton privacy3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (privacy3 == null) {
        break missingId;
      }

      id = R.id.privacy4;
      RadioButton privacy4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (privacy4 == null) {
        break missingId;
      }

      // Taken from the root itself, so no missing-id check applies to it.
      LinearLayout privacyLayout = (LinearLayout) rootView;

      // Only the presence of the toolbar view is checked here; reading its contents is left to
      // MyToolbarBinding.bind.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Looked up last, so viewTypeGroup is reported missing only when every earlier view exists.
      id = R.id.viewTypeGroup;
      RadioGroup viewTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGroup == null) {
        break missingId;
      }

      return new ContactprivacyBinding((LinearLayout) rootView, matchesViewHead, privacy1, privacy2,
          privacy3, privacy4, privacyLayout, binding_toolbar, viewTypeGroup);
    }
    // The id still holds whichever lookup failed, and its resource name goes into the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
