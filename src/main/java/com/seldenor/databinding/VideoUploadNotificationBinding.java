/*
 * Gives typed access to the upload notification layout: an image button and two text views under a
 * RelativeLayout root. Both inflate overloads build the tree and pass it to bind, which looks up
 * img_lower_common, text_lower_common and upload_status in that order and returns a binding only
 * when all three exist.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class VideoUploadNotificationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgLowerCommon;

  @NonNull
  public final TextView textLowerCommon;

  @NonNull
  public final TextView uploadStatus;

  private VideoUploadNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgLowerCommon, @NonNull TextView textLowerCommon,
      @NonNull TextView uploadStatus) {
    this.rootView = rootView;
    this.imgLowerCommon = imgLowerCommon;
    this.textLowerCommon = textLowerCommon;
    this.uploadStatus = uploadStatus;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VideoUploadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUploadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attachToParent controls the addView step below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_upload_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUploadNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if text_lower_common is missing the error names it
    // even though the first lookup succeeded.
    missingId: {
      id = R.id.img_lower_common;
      ImageButton imgLowerCommon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgLowerCommon == null) {
        break missingId;
      }

      id = R.id.text_lower_common;
      TextView textLowerCommon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLowerCommon == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadStatus == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new VideoUploadNotificationBinding((RelativeLayout) rootView, imgLowerCommon,
          textLowerCommon, uploadStatus);
    }
    // Builds the message from the resource name of the failed id, giving a readable name instead
    // of a bare integer in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
