/*
 * Holds typed references to the chat screen's views, rooted at a CoordinatorLayout. inflate
 * creates activity_chat without attaching it, adds it to the parent when asked, and passes the
 * root to bind. bind checks each required child id in turn. It either builds the holder or throws
 * a NullPointerException naming the first missing view's resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityChatBinding {
  /**
   * Returned by getRoot; bind passes the same view in as activityMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final LinearLayout chOnlineMembersHolder;

  @NonNull
  public final TextView chOnlineMembersTv;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView overallUsers;

  /**
   * Looked up directly as a Toolbar view by the toolbar id, not as a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatLabel;

  @NonNull
  public final ImageView upgradeChatpromo;

  private ActivityChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull LinearLayout chOnlineMembersHolder,
      @NonNull TextView chOnlineMembersTv, @NonNull ImageView ivBackIcon,
      @NonNull RecyclerView overallUsers, @NonNull Toolbar toolbar, @NonNull TextView tvChatLabel,
      @NonNull ImageView upgradeChatpromo) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.chOnlineMembersHolder = chOnlineMembersHolder;
    this.chOnlineMembersTv = chOnlineMembersTv;
    this.ivBackIcon = ivBackIcon;
    this.overallUsers = overallUsers;
    this.toolbar = toolbar;
    this.tvChatLabel = tvChatLabel;
    this.upgradeChatpromo = upgradeChatpromo;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the inflated root; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block can name the missing view.
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.ch_online_members_holder;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      LinearLayout chOnlineMembersHolder = ViewBindings.findChildViewById(rootView, R.id.ch_online_members_holder);
      if (chOnlineMembersHolder == null) {
        break missingId;
      }

      id = R.id.ch_online_members_tv;
      TextView chOnlineMembersTv = ViewBindings.findChildViewById(rootView, R.id.ch_online_members_tv);
      if (chOnlineMembersTv == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, R.id.iv_backIcon);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.overallUsers;
      RecyclerView overallUsers = ViewBindings.findChildViewById(rootView, R.id.overallUsers);
      if (overallUsers == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chatLabel;
      TextView tvChatLabel = ViewBindings.findChildViewById(rootView, R.id.tv_chatLabel);
      if (tvChatLabel == null) {
        break missingId;
      }

      id = R.id.upgrade_chatpromo;
      ImageView upgradeChatpromo = ViewBindings.findChildViewById(rootView, R.id.upgrade_chatpromo);
      if (upgradeChatpromo == null) {
        break missingId;
      }

      return new ActivityChatBinding((CoordinatorLayout) rootView, rootView2, chOnlineMembersHolder,
          chOnlineMembersTv, ivBackIcon, overallUsers, toolbar, tvChatLabel, upgradeChatpromo);
    }
    // Reached only through a break; for example, if upgrade_chatpromo is absent, every earlier
    // lookup succeeded and the message names that id's resource.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
