/*
 * Binds the chat_date_holder_layout layout, a RelativeLayout root holding two TextViews and an
 * ImageView, and exposes them as final fields. inflate inflates the layout and can attach it, then
 * defers to bind, which finds each child by ID in turn and either builds the instance or throws
 * naming the first child it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatDateHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatDateTv;

  @NonNull
  public final TextView vcReceivedTime;

  @NonNull
  public final ImageView videoIconStatus;

  private ChatDateHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatDateTv, @NonNull TextView vcReceivedTime,
      @NonNull ImageView videoIconStatus) {
    this.rootView = rootView;
    this.chatDateTv = chatDateTv;
    this.vcReceivedTime = vcReceivedTime;
    this.videoIconStatus = videoIconStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDateHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDateHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but parent is still passed so the root gets layout
    // params suited to it; attaching happens in the next step.
    View root = inflater.inflate(R.layout.chat_date_holder_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDateHolderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource ID.
    int id;
    missingId: {
      // Lookups run in the order chat_date_tv, vc_received_time, video_icon_status. If both the
      // first and the last are missing, only chat_date_tv is named in the exception.
      id = R.id.chat_date_tv;
      TextView chatDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatDateTv == null) {
        break missingId;
      }

      id = R.id.vc_received_time;
      TextView vcReceivedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vcReceivedTime == null) {
        break missingId;
      }

      id = R.id.video_icon_status;
      ImageView videoIconStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIconStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of any other type throws
      // ClassCastException even when every child was found.
      return new ChatDateHolderLayoutBinding((RelativeLayout) rootView, chatDateTv, vcReceivedTime,
          videoIconStatus);
    }
    // The int ID still held from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
