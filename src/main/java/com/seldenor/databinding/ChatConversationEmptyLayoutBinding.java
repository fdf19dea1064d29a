/*
 * Binds the chat_conversation_empty_layout layout: a RelativeLayout root plus five required
 * children (three TextViews, an ImageView and a LinearLayout), exposed as final fields. Callers go
 * through inflate, which inflates and optionally attaches the root, or call bind on a view they
 * already hold. bind looks up the children in a fixed order, and the first one that is absent
 * stops the lookup and becomes the error. One field is the root itself, so two fields point at the
 * same view.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatConversationEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chEmptyConversationLayout;

  @NonNull
  public final TextView chIntiatChatTv;

  @NonNull
  public final ImageView chNoConversationIv;

  @NonNull
  public final TextView chNoMessageList;

  @NonNull
  public final LinearLayout chViewOnlineMembersLinlayout;

  @NonNull
  public final TextView chViewOnlineMembersTv;

  private ChatConversationEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chEmptyConversationLayout, @NonNull TextView chIntiatChatTv,
      @NonNull ImageView chNoConversationIv, @NonNull TextView chNoMessageList,
      @NonNull LinearLayout chViewOnlineMembersLinlayout, @NonNull TextView chViewOnlineMembersTv) {
    this.rootView = rootView;
    this.chEmptyConversationLayout = chEmptyConversationLayout;
    this.chIntiatChatTv = chIntiatChatTv;
    this.chNoConversationIv = chNoConversationIv;
    this.chNoMessageList = chNoMessageList;
    this.chViewOnlineMembersLinlayout = chViewOnlineMembersLinlayout;
    this.chViewOnlineMembersTv = chViewOnlineMembersTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConversationEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConversationEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.chat_conversation_empty_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConversationEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource ID.
    int id;
    missingId: {
      // The root is cast here and again in the constructor call; a root that is not a
      // RelativeLayout throws ClassCastException before any child lookup.
      RelativeLayout chEmptyConversationLayout = (RelativeLayout) rootView;

      // Only the first missing ID is reported. If ch_no_conversation_iv and
      // ch_view_online_members_tv are both absent, the message names ch_no_conversation_iv, and
      // the later lookups never run.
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

      id = R.id.ch_no_message_list;
      TextView chNoMessageList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chNoMessageList == null) {
        break missingId;
      }

      id = R.id.ch_view_online_members_linlayout;
      LinearLayout chViewOnlineMembersLinlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chViewOnlineMembersLinlayout == null) {
        break missingId;
      }

      id = R.id.ch_view_online_members_tv;
      TextView chViewOnlineMembersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chViewOnlineMembersTv == null) {
        break missingId;
      }

      return new ChatConversationEmptyLayoutBinding((RelativeLayout) rootView,
          chEmptyConversationLayout, chIntiatChatTv, chNoConversationIv, chNoMessageList,
          chViewOnlineMembersLinlayout, chViewOnlineMembersTv);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the exception text
    // reads as a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
