/*
 * Binds the chat_main_layout layout, a LinearLayout root holding a TextInputEditText, an
 * ExpandableListView and a TextView, and exposes them as final fields. inflate inflates the layout
 * and can attach it, then passes the root to bind, which finds each child by ID in turn and throws
 * naming the first one it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class ChatMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText chatListEditTxt1;

  @NonNull
  public final ExpandableListView elvBuddyList;

  @NonNull
  public final TextView noFoundChat;

  private ChatMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText chatListEditTxt1, @NonNull ExpandableListView elvBuddyList,
      @NonNull TextView noFoundChat) {
    this.rootView = rootView;
    this.chatListEditTxt1 = chatListEditTxt1;
    this.elvBuddyList = elvBuddyList;
    this.noFoundChat = noFoundChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent is passed only so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.chat_main_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMainLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource ID.
    int id;
    missingId: {
      // Lookups go chat_list_edit_txt1, elv_buddy_list, no_found_chat. If the first and last are
      // both missing, only chat_list_edit_txt1 is reported, because the later lookups never run.
      id = R.id.chat_list_edit_txt1;
      TextInputEditText chatListEditTxt1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (chatListEditTxt1 == null) {
        break missingId;
      }

      id = R.id.elv_buddy_list;
      ExpandableListView elvBuddyList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (elvBuddyList == null) {
        break missingId;
      }

      id = R.id.no_found_chat;
      TextView noFoundChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noFoundChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ChatMainLayoutBinding((LinearLayout) rootView, chatListEditTxt1, elvBuddyList,
          noFoundChat);
    }
    // The ID from the failed step is turned into its resource name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
