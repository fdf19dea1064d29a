/*
 * Binds the chat_single_socket resource, a LinearLayout root holding message text, a read-status
 * image, a time text, a free-text label and an upgrade container inside nested LinearLayouts.
 * inflate builds the tree and passes the root to bind, which checks eight children in a fixed
 * order. bind exits at the first absent child with a NullPointerException naming its ID. On
 * success the root is cast and stored as both rootView and chatmsgcontainer in an immutable
 * holder.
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

public final class ChatSingleSocketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatFreeText;

  /**
   * The same LinearLayout as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final LinearLayout chatmsgcontainer;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout messageTextLayout;

  @NonNull
  public final ImageView mssgReadStatus;

  @NonNull
  public final LinearLayout statusTimeLayout;

  @NonNull
  public final TextView timeStatusChatMsg;

  @NonNull
  public final LinearLayout upgradeForChat;

  private ChatSingleSocketBinding(@NonNull LinearLayout rootView, @NonNull TextView chatFreeText,
      @NonNull LinearLayout chatmsgcontainer, @NonNull LinearLayout messageHolder,
      @NonNull TextView messageText, @NonNull LinearLayout messageTextLayout,
      @NonNull ImageView mssgReadStatus, @NonNull LinearLayout statusTimeLayout,
      @NonNull TextView timeStatusChatMsg, @NonNull LinearLayout upgradeForChat) {
    this.rootView = rootView;
    this.chatFreeText = chatFreeText;
    this.chatmsgcontainer = chatmsgcontainer;
    this.messageHolder = messageHolder;
    this.messageText = messageText;
    this.messageTextLayout = messageTextLayout;
    this.mssgReadStatus = mssgReadStatus;
    this.statusTimeLayout = statusTimeLayout;
    this.timeStatusChatMsg = timeStatusChatMsg;
    this.upgradeForChat = upgradeForChat;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSingleSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSingleSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only provides layout parameters; addView
    // attaches, and it throws a NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.chat_single_socket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSingleSocketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the missing
    // view and the earliest one in this order is reported.
    missingId: {
      id = R.id.chat_free_text;
      TextView chatFreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatFreeText == null) {
        break missingId;
      }

      // No lookup happens here because the root is cast directly. A missing chat_free_text is
      // reported first, and a root that is not a LinearLayout throws ClassCastException only after
      // that view has been found.
      LinearLayout chatmsgcontainer = (LinearLayout) rootView;

      // Each lookup searches the whole subtree under the root, so nested views such as
      // message_text are found without going through message_holder.
      id = R.id.message_holder;
      LinearLayout messageHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_text_layout;
      LinearLayout messageTextLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTextLayout == null) {
        break missingId;
      }

      id = R.id.mssg_read_status;
      ImageView mssgReadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mssgReadStatus == null) {
        break missingId;
      }

      id = R.id.status_time_layout;
      LinearLayout statusTimeLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusTimeLayout == null) {
        break missingId;
      }

      id = R.id.time_status_chat_msg;
      TextView timeStatusChatMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeStatusChatMsg == null) {
        break missingId;
      }

      id = R.id.upgrade_for_chat;
      LinearLayout upgradeForChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradeForChat == null) {
        break missingId;
      }

      return new ChatSingleSocketBinding((LinearLayout) rootView, chatFreeText, chatmsgcontainer,
          messageHolder, messageText, messageTextLayout, mssgReadStatus, statusTimeLayout,
          timeStatusChatMsg, upgradeForChat);
    }
    // getResourceName yields the full resource name, such as package:id/upgrade_for_chat when the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
