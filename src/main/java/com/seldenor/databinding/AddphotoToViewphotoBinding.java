/*
 * Binds the addphoto_to_viewphoto layout, a FrameLayout root holding an image, three text views
 * and a LinearLayout container. inflate creates the views and passes the root to bind. bind finds
 * each required child by resource ID in a fixed order and builds the binding only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing ID. Every field
 * is final, so callers read views but cannot swap them.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class AddphotoToViewphotoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView genderContent;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final LinearLayout photoviewerContainer;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView upgradeBtn;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private AddphotoToViewphotoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView genderContent, @NonNull ImageView memberImage,
      @NonNull LinearLayout photoviewerContainer, @NonNull TextView subContent,
      @NonNull TextView upgradeBtn) {
    this.rootView = rootView;
    this.genderContent = genderContent;
    this.memberImage = memberImage;
    this.photoviewerContainer = photoviewerContainer;
    this.subContent = subContent;
    this.upgradeBtn = upgradeBtn;
  }

  /**
   * Returns the FrameLayout root to attach to a window or container.
   */
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container until one is set or it
   * is added somewhere.
   */
  @NonNull
  public static AddphotoToViewphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddphotoToViewphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root rather than parent, and attaches
    // only below if requested.
    View root = inflater.inflate(R.layout.addphoto_to_viewphoto, parent, false);
    // Requesting attachment with a null parent throws at addView, so pass a parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddphotoToViewphotoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so the error can name it.
    int id;
    // Every lookup either falls through to the next or breaks with id set. The return inside is
    // the only way out on success.
    missingId: {
      id = R.id.gender_content;
      // The cast assumes the found view is a TextView; another type throws ClassCastException
      // rather than the missing-view error.
      TextView genderContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderContent == null) {
        break missingId;
      }

      id = R.id.member_image;
      ImageView memberImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.photoviewer_container;
      LinearLayout photoviewerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoviewerContainer == null) {
        break missingId;
      }

      id = R.id.subContent;
      TextView subContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      TextView upgradeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // Casting the root happens after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new AddphotoToViewphotoBinding((FrameLayout) rootView, genderContent, memberImage,
          photoviewerContainer, subContent, upgradeBtn);
    }
    // The message uses the resource name rather than the raw integer, so the missing child can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
