/*
 * Binds the chat_left_side_layout layout, a LinearLayout root holding one nested LinearLayout and
 * two TextViews, and exposes them as final fields. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up each child by ID in turn and either returns a new instance
 * or throws naming the first child it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatLeftSideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLeftMsgLayout;

  @NonNull
  public final TextView chatLeftMsgTextView;

  @NonNull
  public final TextView leftChatMsgTime;

  private ChatLeftSideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatLeftMsgLayout, @NonNull TextView chatLeftMsgTextView,
      @NonNull TextView leftChatMsgTime) {
    this.rootView = rootView;
    this.chatLeftMsgLayout = chatLeftMsgLayout;
    this.chatLeftMsgTextView = chatLeftMsgTextView;
    this.leftChatMsgTime = leftChatMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftSideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftSideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it; attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.chat_left_side_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftSideLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource ID.
    int id;
    missingId: {
      // Lookups run in the order chat_left_msg_layout, chat_left_msg_text_view,
      // left_chat_msg_time. If the last two are both missing, only chat_left_msg_text_view is
      // named, because the block is left at the first failure.
      id = R.id.chat_left_msg_layout;
      LinearLayout chatLeftMsgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftMsgLayout == null) {
        break missingId;
      }

      id = R.id.chat_left_msg_text_view;
      TextView chatLeftMsgTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatLeftMsgTextView == null) {
        break missingId;
      }

      id = R.id.left_chat_msg_time;
      TextView leftChatMsgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftChatMsgTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here, even
      // though every child was found.
      return new ChatLeftSideLayoutBinding((LinearLayout) rootView, chatLeftMsgLayout,
          chatLeftMsgTextView, leftChatMsgTime);
    }
    // The ID of the failed step is turned into its resource name so the exception text says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
