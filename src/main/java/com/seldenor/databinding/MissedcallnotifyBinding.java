/*
 * Holds typed references to the views of the missedcallnotify layout, whose root is a
 * RelativeLayout. inflate builds the layout from R.layout.missedcallnotify and passes the root to
 * bind. bind fetches eight children by ID in a fixed order and builds the binding only when all
 * eight are found. The first missing ID ends the search and becomes a resource name in a
 * NullPointerException. A layout lacking several of these views therefore reports only the
 * earliest one in that order.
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
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class MissedcallnotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cnslProfileDetails;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvCallback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvViewProfile;

  @NonNull
  public final TextView tvVoiceContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MissedcallnotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cnslProfileDetails, @NonNull ImageView ivProfilePic,
      @NonNull TextView tvCallback, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoContent, @NonNull TextView tvViewProfile,
      @NonNull TextView tvVoiceContent) {
    this.rootView = rootView;
    this.cnslProfileDetails = cnslProfileDetails;
    this.ivProfilePic = ivProfilePic;
    this.tvCallback = tvCallback;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
    this.tvViewProfile = tvViewProfile;
    this.tvVoiceContent = tvVoiceContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissedcallnotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissedcallnotifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the view is added afterwards, so inflate returns the layout root
    // itself. With attach true it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.missedcallnotify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissedcallnotifyBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its ID for the error message.
    missingId: {
      // Each cast assumes the layout declares this ID with this view type. A different type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout cnslProfileDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cnslProfileDetails);
      if (cnslProfileDetails == null) {
        id = R.id.cnslProfileDetails;
        break missingId;
      }

      ImageView ivProfilePic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivProfilePic);
      if (ivProfilePic == null) {
        id = R.id.ivProfilePic;
        break missingId;
      }

      TextView tvCallback = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCallback);
      if (tvCallback == null) {
        id = R.id.tvCallback;
        break missingId;
      }

      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView tvVideoContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVideoContent);
      if (tvVideoContent == null) {
        id = R.id.tvVideoContent;
        break missingId;
      }

      TextView tvViewProfile = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvViewProfile);
      if (tvViewProfile == null) {
        id = R.id.tvViewProfile;
        break missingId;
      }

      TextView tvVoiceContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVoiceContent);
      if (tvVoiceContent == null) {
        id = R.id.tvVoiceContent;
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a RelativeLayout.
      return new MissedcallnotifyBinding((RelativeLayout) rootView, cnslProfileDetails, ivProfilePic,
          tvCallback, tvName, tvTitle, tvVideoContent, tvViewProfile, tvVoiceContent);
    }
    // getResourceName turns the numeric ID into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
