/*
 * Binds the chat_right_side_layout resource, a LinearLayout root holding a delivery-status image,
 * a message text and a time text. inflate builds the tree and hands its root to bind, which finds
 * the three children in order. bind throws a NullPointerException naming the first missing ID, and
 * otherwise casts the root and builds the immutable holder.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatRightSideLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatMessageDeliverStatus;

  @NonNull
  public final TextView chatRightMsgTextView;

  @NonNull
  public final TextView chatRightMsgTime;

  private ChatRightSideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatMessageDeliverStatus, @NonNull TextView chatRightMsgTextView,
      @NonNull TextView chatRightMsgTime) {
    this.rootView = rootView;
    this.chatMessageDeliverStatus = chatMessageDeliverStatus;
    this.chatRightMsgTextView = chatRightMsgTextView;
    this.chatRightMsgTime = chatRightMsgTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightSideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightSideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only lends layout parameters. Attaching happens in
    // addView, which throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.chat_right_side_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightSideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the view that was not found.
      id = R.id.chat_message_deliver_status;
      ImageView chatMessageDeliverStatus =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDeliverStatus == null) {
        break missingId;
      }

      id = R.id.chat_right_msg_text_view;
      TextView chatRightMsgTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRightMsgTextView == null) {
        break missingId;
      }

      id = R.id.chat_right_msg_time;
      TextView chatRightMsgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRightMsgTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type passes the child checks and
      // then throws ClassCastException here.
      return new ChatRightSideLayoutBinding((LinearLayout) rootView, chatMessageDeliverStatus,
          chatRightMsgTextView, chatRightMsgTime);
    }
    // getResourceName gives the full name, such as package:id/chat_right_msg_time when the third
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
