/*
 * Binds the chat_sub_layout resource, a LinearLayout root holding a text input, a ListView and a
 * TextView for the no-results case. inflate builds the tree and hands the root to bind, which
 * finds the three children in order. bind throws a NullPointerException naming the first missing
 * ID, and otherwise builds the immutable holder.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class ChatSubLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText chatListEditTxt2;

  @NonNull
  public final ListView chatLview;

  @NonNull
  public final TextView noFoundChat;

  private ChatSubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText chatListEditTxt2, @NonNull ListView chatLview,
      @NonNull TextView noFoundChat) {
    this.rootView = rootView;
    this.chatListEditTxt2 = chatListEditTxt2;
    this.chatLview = chatLview;
    this.noFoundChat = noFoundChat;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only supplies layout parameters; addView attaches, and
    // it throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.chat_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was not found.
      id = R.id.chat_list_edit_txt2;
      // The cast needs the Material TextInputEditText class; a plain EditText with this ID throws
      // ClassCastException instead of the missing-ID error.
      TextInputEditText chatListEditTxt2 =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (chatListEditTxt2 == null) {
        break missingId;
      }

      id = R.id.chat_lview;
      ListView chatLview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (chatLview == null) {
        break missingId;
      }

      id = R.id.no_found_chat;
      TextView noFoundChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noFoundChat == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces last.
      return new ChatSubLayoutBinding((LinearLayout) rootView, chatListEditTxt2, chatLview,
          noFoundChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
