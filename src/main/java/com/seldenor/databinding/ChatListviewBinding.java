/*
 * Binds the chat_listview layout, a LinearLayout root with six required children: a RecyclerView,
 * two ImageViews, a TextView, a RelativeLayout and a LinearLayout. inflate inflates the layout,
 * attaches it to parent only when asked, then calls bind on the root. bind finds each child by ID
 * in a fixed order and builds the instance only once all six are present. If one is absent, lookup
 * stops there and a NullPointerException is thrown naming that child's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cmnListView;

  @NonNull
  public final ImageView mychatCloseBtn;

  @NonNull
  public final TextView mychatcontent;

  @NonNull
  public final RelativeLayout mychatonboard;

  @NonNull
  public final LinearLayout tryAgainParent;

  @NonNull
  public final ImageView upgradeChatpromo;

  private ChatListviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cmnListView,
      @NonNull ImageView mychatCloseBtn, @NonNull TextView mychatcontent,
      @NonNull RelativeLayout mychatonboard, @NonNull LinearLayout tryAgainParent,
      @NonNull ImageView upgradeChatpromo) {
    this.rootView = rootView;
    this.cmnListView = cmnListView;
    this.mychatCloseBtn = mychatCloseBtn;
    this.mychatcontent = mychatcontent;
    this.mychatonboard = mychatonboard;
    this.tryAgainParent = tryAgainParent;
    this.upgradeChatpromo = upgradeChatpromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; parent is still passed so the inflated root gets layout
    // params that fit it.
    View root = inflater.inflate(R.layout.chat_listview, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListviewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its resource ID.
    int id;
    missingId: {
      // The lookup order decides which ID an error names. With try_again_parent and
      // upgrade_chatpromo both missing, the message names try_again_parent, since the block is
      // left at that step and the last lookup never runs.
      id = R.id.cmn_list_view;
      RecyclerView cmnListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cmnListView == null) {
        break missingId;
      }

      id = R.id.mychat_close_btn;
      ImageView mychatCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mychatCloseBtn == null) {
        break missingId;
      }

      id = R.id.mychatcontent;
      TextView mychatcontent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mychatcontent == null) {
        break missingId;
      }

      id = R.id.mychatonboard;
      RelativeLayout mychatonboard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mychatonboard == null) {
        break missingId;
      }

      id = R.id.try_again_parent;
      LinearLayout tryAgainParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainParent == null) {
        break missingId;
      }

      id = R.id.upgrade_chatpromo;
      ImageView upgradeChatpromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeChatpromo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException
      // after the child lookups have all passed.
      return new ChatListviewBinding((LinearLayout) rootView, cmnListView, mychatCloseBtn,
          mychatcontent, mychatonboard, tryAgainParent, upgradeChatpromo);
    }
    // id still holds the ID from the failed step; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
