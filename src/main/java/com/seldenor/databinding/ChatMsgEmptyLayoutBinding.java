/*
 * Binds the views of the chat_msg_empty_layout resource to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload creates the view tree and passes
 * its root to bind. bind looks up each required child by ID, casts it and builds the immutable
 * holder, and a missing child ends in a NullPointerException naming that ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldenor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMsgEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes the cast root for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout chEmptyConversationLayout;

  @NonNull
  public final TextView chIntiatChatTv;

  @NonNull
  public final ImageView chNoConversationIv;

  private ChatMsgEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chEmptyConversationLayout, @NonNull TextView chIntiatChatTv,
      @NonNull ImageView chNoConversationIv) {
    this.rootView = rootView;
    this.chEmptyConversationLayout = chEmptyConversationLayout;
    this.chIntiatChatTv = chIntiatChatTv;
    this.chNoConversationIv = chNoConversationIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // parameters; the explicit addView below does the attaching, and throws a NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.chat_msg_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID error.
      ConstraintLayout chEmptyConversationLayout = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.ch_intiat_chat_tv;
      TextView chIntiatChatTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chIntiatChatTv == null) {
        break missingId;
      }

      id = R.id.ch_no_conversation_iv;
      ImageView chNoConversationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chNoConversationIv == null) {
        break missingId;
      }

      return new ChatMsgEmptyLayoutBinding((ConstraintLayout) rootView,
          chEmptyConversationLayout, chIntiatChatTv, chNoConversationIv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, such as
    // package:id/ch_no_conversation_iv when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
