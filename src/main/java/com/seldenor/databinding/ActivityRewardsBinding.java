/*
 * Wraps the inflated rewards screen layout so callers reach its views through typed fields instead
 * of repeated id lookups. The inflate methods build the view tree from the layout resource and
 * pass it to bind. bind resolves each required child, throws a NullPointerException naming the
 * first id it cannot find, and builds the nested toolbar binding. The instance only holds
 * references and never changes the views, so showing the empty, error or list parts is left to
 * callers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRewardsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noRewardFound;

  @NonNull
  public final TextView noRewardFoundTxt1;

  @NonNull
  public final TextView noRewardFoundTxt2;

  @NonNull
  public final ImageView noRewardImg;

  @NonNull
  public final TextView rewardErrMsg;

  @NonNull
  public final LinearLayout rewardErrorScreen;

  @NonNull
  public final TextView rewardReloadBtn;

  @NonNull
  public final RecyclerView rewardsRecyclerView;

  /**
   * Nested binding created from the view with id toolbar, giving access to the views inside that
   * part of the layout.
   */
  @NonNull
  public final RewardActivityToolbarBinding toolbar;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout toolbarLay;

  private ActivityRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noRewardFound, @NonNull TextView noRewardFoundTxt1,
      @NonNull TextView noRewardFoundTxt2, @NonNull ImageView noRewardImg,
      @NonNull TextView rewardErrMsg, @NonNull LinearLayout rewardErrorScreen,
      @NonNull TextView rewardReloadBtn, @NonNull RecyclerView rewardsRecyclerView,
      @NonNull RewardActivityToolbarBinding toolbar, @NonNull RelativeLayout toolbarLay) {
    this.rootView = rootView;
    this.noRewardFound = noRewardFound;
    this.noRewardFoundTxt1 = noRewardFoundTxt1;
    this.noRewardFoundTxt2 = noRewardFoundTxt2;
    this.noRewardImg = noRewardImg;
    this.rewardErrMsg = rewardErrMsg;
    this.rewardErrorScreen = rewardErrorScreen;
    this.rewardReloadBtn = rewardReloadBtn;
    this.rewardsRecyclerView = rewardsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarLay = toolbarLay;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below does the attaching. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if no_reward_img is absent, the three earlier lookups succeed, the
    // throw reports no_reward_img, and no later id is checked.
    missingId: {
      id = R.id.no_reward_found;
      RelativeLayout noRewardFound = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noRewardFound == null) {
        break missingId;
      }

      id = R.id.no_reward_found_txt_1;
      TextView noRewardFoundTxt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noRewardFoundTxt1 == null) {
        break missingId;
      }

      id = R.id.no_reward_found_txt_2;
      TextView noRewardFoundTxt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noRewardFoundTxt2 == null) {
        break missingId;
      }

      id = R.id.no_reward_img;
      ImageView noRewardImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noRewardImg == null) {
        break missingId;
      }

      id = R.id.reward_err_msg;
      TextView rewardErrMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardErrMsg == null) {
        break missingId;
      }

      id = R.id.reward_error_screen;
      LinearLayout rewardErrorScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardErrorScreen == null) {
        break missingId;
      }

      id = R.id.reward_reload_btn;
      TextView rewardReloadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardReloadBtn == null) {
        break missingId;
      }

      id = R.id.rewards_recyclerView;
      RecyclerView rewardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecyclerView == null) {
        break missingId;
      }

      View toolbar;
      id = com.seldenor.R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar runs that class's own lookups, so a view missing inside the toolbar
      // part fails here with that binding's exception.
      RewardActivityToolbarBinding binding_toolbar = RewardActivityToolbarBinding.bind(toolbar);

      // The root is cast rather than looked up by id; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout toolbarLay = (RelativeLayout) rootView;

      return new ActivityRewardsBinding(toolbarLay, noRewardFound, noRewardFoundTxt1,
          noRewardFoundTxt2, noRewardImg, rewardErrMsg, rewardErrorScreen, rewardReloadBtn,
          rewardsRecyclerView, binding_toolbar, toolbarLay);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
