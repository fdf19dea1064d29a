/*
 * Binds the intermediate rewards layout and exposes its four required views as typed fields.
 * Callers either inflate the tree from the layout resource or call bind on an existing tree. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so a returned binding has every field set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRewardsIntermediateBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueMatch;

  @NonNull
  public final TextView rewardMainContent;

  @NonNull
  public final TextView rewardsClaimCta;

  @NonNull
  public final RelativeLayout rewardsClaimLay;

  private ActivityRewardsIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueMatch, @NonNull TextView rewardMainContent,
      @NonNull TextView rewardsClaimCta, @NonNull RelativeLayout rewardsClaimLay) {
    this.rootView = rootView;
    this.continueMatch = continueMatch;
    this.rewardMainContent = rewardMainContent;
    this.rewardsClaimCta = rewardsClaimCta;
    this.rewardsClaimLay = rewardsClaimLay;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rewards_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsIntermediateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break reports the first missing view. For example, if
    // rewards_claim_cta is absent, continue_match and reward_main_content pass, the message names
    // rewards_claim_cta, and rewards_claim_lay is never checked.
    missingId: {
      id = R.id.continue_match;
      TextView continueMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueMatch == null) {
        break missingId;
      }

      id = R.id.reward_main_content;
      TextView rewardMainContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardMainContent == null) {
        break missingId;
      }

      id = R.id.rewards_claim_cta;
      TextView rewardsClaimCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsClaimCta == null) {
        break missingId;
      }

      id = R.id.rewards_claim_lay;
      RelativeLayout rewardsClaimLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardsClaimLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRewardsIntermediateBinding((RelativeLayout) rootView, continueMatch,
          rewardMainContent, rewardsClaimCta, rewardsClaimLay);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
