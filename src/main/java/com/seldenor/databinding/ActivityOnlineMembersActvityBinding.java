/*
 * Turns the activity_online_members_actvity layout into a holder of typed view references. inflate
 * builds the view tree from the layout and hands its root to bind. bind looks up five required
 * children by id, casts each to its widget type, and stores them with the root in final fields
 * through the private constructor. If any child is absent, bind throws, so a returned instance
 * never has a null field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnlineMembersActvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chOnlineMembersLabelTv;

  @NonNull
  public final ChipGroup chatOnlineCategoryChipGroup;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView onlineUsers;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOnlineMembersActvityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chOnlineMembersLabelTv, @NonNull ChipGroup chatOnlineCategoryChipGroup,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView onlineUsers,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chOnlineMembersLabelTv = chOnlineMembersLabelTv;
    this.chatOnlineCategoryChipGroup = chatOnlineCategoryChipGroup;
    this.ivBackIcon = ivBackIcon;
    this.onlineUsers = onlineUsers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineMembersActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineMembersActvityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. The addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_members_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineMembersActvityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the first absent
    // view in this order. When all five are found, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.ch_online_members_label_tv;
      TextView chOnlineMembersLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chOnlineMembersLabelTv == null) {
        break missingId;
      }

      id = R.id.chat_online_category_chipGroup;
      ChipGroup chatOnlineCategoryChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chatOnlineCategoryChipGroup == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.onlineUsers;
      RecyclerView onlineUsers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (onlineUsers == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from com.seldenor.R. The inflated layout
      // must hold a view under this exact id.
      id = com.seldenor.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOnlineMembersActvityBinding((LinearLayout) rootView,
          chOnlineMembersLabelTv, chatOnlineCategoryChipGroup, ivBackIcon, onlineUsers, toolbar
          );
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // id as written in resources instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
