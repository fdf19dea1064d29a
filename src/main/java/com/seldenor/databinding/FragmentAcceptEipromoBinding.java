/*
 * Wraps the view tree of fragment_accept_eipromo, whose root is a RelativeLayout, in typed,
 * non-null fields for two image views, three text views, a GridView and a nested RelativeLayout.
 * bind looks up the seven ids under the root in a fixed order and throws with the resource name of
 * the first one missing. inflate builds the tree and hands its root to bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAcceptEipromoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkSign;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView immediateResp;

  @NonNull
  public final TextView matchingProfile;

  @NonNull
  public final GridView profileGrid;

  @NonNull
  public final RelativeLayout rellytUpgrade;

  @NonNull
  public final TextView upgradeNow;

  private FragmentAcceptEipromoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkSign, @NonNull ImageView closeBtn, @NonNull TextView immediateResp,
      @NonNull TextView matchingProfile, @NonNull GridView profileGrid,
      @NonNull RelativeLayout rellytUpgrade, @NonNull TextView upgradeNow) {
    this.rootView = rootView;
    this.checkSign = checkSign;
    this.closeBtn = closeBtn;
    this.immediateResp = immediateResp;
    this.matchingProfile = matchingProfile;
    this.profileGrid = profileGrid;
    this.rellytUpgrade = rellytUpgrade;
    this.upgradeNow = upgradeNow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptEipromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptEipromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so root is the layout's own root; when attachToParent is true
    // it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_accept_eipromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptEipromoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that after a break it still holds the id that failed,
    // for example R.id.profile_grid when only the grid is absent.
    missingId: {
      id = R.id.checkSign;
      ImageView checkSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkSign == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.immediate_resp;
      TextView immediateResp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (immediateResp == null) {
        break missingId;
      }

      id = R.id.matching_profile;
      TextView matchingProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchingProfile == null) {
        break missingId;
      }

      id = R.id.profile_grid;
      GridView profileGrid = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (profileGrid == null) {
        break missingId;
      }

      id = R.id.rellyt_upgrade;
      RelativeLayout rellytUpgrade = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rellytUpgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_now;
      TextView upgradeNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentAcceptEipromoBinding((RelativeLayout) rootView, checkSign, closeBtn,
          immediateResp, matchingProfile, profileGrid, rellytUpgrade, upgradeNow);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
