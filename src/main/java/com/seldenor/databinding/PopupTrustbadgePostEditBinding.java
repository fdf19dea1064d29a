/*
 * Binds the popup_trustbadge_post_edit layout: a CardView root with three TextView children.
 * inflate creates the view tree, attaches it to a parent if asked, and hands it to bind. bind
 * either returns an instance with every reference filled or throws naming the first child id it
 * could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PopupTrustbadgePostEditBinding {
  /**
   * Root CardView. bind casts to it only after all three lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView getBadgeTxt;

  private PopupTrustbadgePostEditBinding(@NonNull CardView rootView,
      @NonNull TextView badgeTitle, @NonNull TextView cancelTxt, @NonNull TextView getBadgeTxt) {
    this.rootView = rootView;
    this.badgeTitle = badgeTitle;
    this.cancelTxt = cancelTxt;
    this.getBadgeTxt = getBadgeTxt;
  }

  @NonNull
  public View getRoot() {
    return getRootCard();
  }

  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  @NonNull
  public static PopupTrustbadgePostEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static PopupTrustbadgePostEditBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_trustbadge_post_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTrustbadgePostEditBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Any break jumps past the return to the throw. Falling off the end of the block is the only
    // failure path.
    missingId: {
      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.get_badge_txt;
      TextView getBadgeTxt = ViewBindings.findChildViewById(rootView, id);
      if (getBadgeTxt == null) {
        break missingId;
      }

      return new PopupTrustbadgePostEditBinding((CardView) rootView, badgeTitle, cancelTxt,
          getBadgeTxt);
    }
    // For a missing cancel_txt, the thrown NullPointerException ends with the resource name
    // id/cancel_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
