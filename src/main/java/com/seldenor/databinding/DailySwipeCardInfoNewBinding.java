/*
 * Wraps the daily_swipe_card_info_new layout, a swipe card with a CardView root, in a holder with
 * one final field per view. inflate creates the tree, can attach it to a parent, then calls bind.
 * bind fetches each required view under the root in a fixed order and stops at the first one that
 * is absent. Callers therefore either get a fully populated binding or a NullPointerException
 * naming the missing id. The binding keeps no state beyond these references, so it can be built
 * once and its fields read as often as needed.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DailySwipeCardInfoNewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so bind accepts any widget class carrying this id; holeCardBg and line
   * are handled the same way.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Holds the same CardView object as rootView, because bind fills it by casting the root rather
   * than by a lookup.
   */
  @NonNull
  public final CardView cardmainlay;

  @NonNull
  public final AppCompatImageView dailyActionInterest;

  @NonNull
  public final AppCompatTextView dailyActionShortlist;

  @NonNull
  public final AppCompatImageView dailyActionSkip;

  @NonNull
  public final AppCompatTextView dailyActionTitle;

  @NonNull
  public final AppCompatImageView dailyHandIntrstImg;

  @NonNull
  public final AppCompatImageView dailyHandSkipImg;

  @NonNull
  public final AppCompatTextView dailyProfLocation;

  @NonNull
  public final AppCompatTextView dailyProfNameTitle;

  @NonNull
  public final FrameLayout dailySwipePhotoGradient;

  @NonNull
  public final ImageView dailySwipeProfilePhoto;

  @NonNull
  public final TextView dailySwipeTxt;

  @NonNull
  public final RelativeLayout dailyswipeMain;

  @NonNull
  public final View holeCardBg;

  @NonNull
  public final TextView itemSwipeLeftIndicator;

  @NonNull
  public final TextView itemSwipeRightIndicator;

  @NonNull
  public final TextView itemSwipeTopIndicator;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView lvTxtPremiumTag;

  @NonNull
  public final AppCompatTextView lvTxtVerifyTag;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final AppCompatTextView photocountForDaily6;

  @NonNull
  public final ImageView trans;

  /**
   * Only stores references. The constructor is private and called only from bind, after every
   * lookup has succeeded, so no field is ever null.
   */
  private DailySwipeCardInfoNewBinding(@NonNull CardView rootView, @NonNull View backgroundView,
      @NonNull CardView cardmainlay, @NonNull AppCompatImageView dailyActionInterest,
      @NonNull AppCompatTextView dailyActionShortlist,
      @NonNull AppCompatImageView dailyActionSkip, @NonNull AppCompatTextView dailyActionTitle,
      @NonNull AppCompatImageView dailyHandIntrstImg,
      @NonNull AppCompatImageView dailyHandSkipImg, @NonNull AppCompatTextView dailyProfLocation,
      @NonNull AppCompatTextView dailyProfNameTitle,
      @NonNull FrameLayout dailySwipePhotoGradient, @NonNull ImageView dailySwipeProfilePhoto,
      @NonNull TextView dailySwipeTxt, @NonNull RelativeLayout dailyswipeMain,
      @NonNull View holeCardBg, @NonNull TextView itemSwipeLeftIndicator,
      @NonNull TextView itemSwipeRightIndicator, @NonNull TextView itemSwipeTopIndicator,
      @NonNull View line, @NonNull AppCompatTextView lvTxtPremiumTag,
      @NonNull AppCompatTextView lvTxtVerifyTag, @NonNull LinearLayout mainView,
      @NonNull AppCompatTextView photocountForDaily6, @NonNull ImageView trans) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cardmainlay = cardmainlay;
    this.dailyActionInterest = dailyActionInterest;
    this.dailyActionShortlist = dailyActionShortlist;
    this.dailyActionSkip = dailyActionSkip;
    this.dailyActionTitle = dailyActionTitle;
    this.dailyHandIntrstImg = dailyHandIntrstImg;
    this.dailyHandSkipImg = dailyHandSkipImg;
    this.dailyProfLocation = dailyProfLocation;
    this.dailyProfNameTitle = dailyProfNameTitle;
    this.dailySwipePhotoGradient = dailySwipePhotoGradient;
    this.dailySwipeProfilePhoto = dailySwipeProfilePhoto;
    this.dailySwipeTxt = dailySwipeTxt;
    this.dailyswipeMain = dailyswipeMain;
    this.holeCardBg = holeCardBg;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.itemSwipeTopIndicator = itemSwipeTopIndicator;
    this.line = line;
    this.lvTxtPremiumTag = lvTxtPremiumTag;
    this.lvTxtVerifyTag = lvTxtVerifyTag;
    this.mainView = mainView;
    this.photocountForDaily6 = photocountForDaily6;
    this.trans = trans;
  }

  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, which is also the object in cardmainlay.
    return rootView;
  }

  @NonNull
  public static DailySwipeCardInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params and
    // nothing is attached; the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailySwipeCardInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. attachToRoot stays false because
    // inflate would otherwise return the parent, and bind needs the card itself.
    View root = inflater.inflate(R.layout.daily_swipe_card_info_new, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailySwipeCardInfoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_view;
      // No cast is applied here, so any class passes, and only absence of the id leads to the
      // break.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The card is the root itself, taken by casting rather than by lookup. This cast runs before
      // all later lookups, so a root that is not a CardView throws ClassCastException even if
      // later views are missing.
      CardView cardmainlay = (CardView) rootView;

      id = R.id.daily_action_Interest;
      // Each typed lookup casts before its null check. Casting null is harmless, but a view with
      // this id of a different class throws ClassCastException instead of reaching the
      // missing-view message.
      AppCompatImageView dailyActionInterest =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionInterest == null) {
        break missingId;
      }

      id = R.id.daily_action_Shortlist;
      AppCompatTextView dailyActionShortlist =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionShortlist == null) {
        break missingId;
      }

      id = R.id.daily_action_Skip;
      AppCompatImageView dailyActionSkip =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionSkip == null) {
        break missingId;
      }

      id = R.id.daily_action_title;
      AppCompatTextView dailyActionTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionTitle == null) {
        break missingId;
      }

      // Suppose every view through daily_action_title is found but dailyHandIntrstImg is absent.
      // The break then leaves id equal to R.id.dailyHandIntrstImg, and the message names that id;
      // no later lookup runs.
      id = R.id.dailyHandIntrstImg;
      AppCompatImageView dailyHandIntrstImg =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyHandIntrstImg == null) {
        break missingId;
      }

      id = R.id.dailyHandSkipImg;
      AppCompatImageView dailyHandSkipImg =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyHandSkipImg == null) {
        break missingId;
      }

      id = R.id.daily_prof_location;
      AppCompatTextView dailyProfLocation =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyProfLocation == null) {
        break missingId;
      }

      id = R.id.daily_prof_name_title;
      AppCompatTextView dailyProfNameTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyProfNameTitle == null) {
        break missingId;
      }

      id = R.id.daily_swipe_photo_gradient;
      FrameLayout dailySwipePhotoGradient =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailySwipePhotoGradient == null) {
        break missingId;
      }

      id = R.id.daily_swipe_profile_photo;
      // The photo view only needs to be an ImageView or subclass for the cast to succeed.
      ImageView dailySwipeProfilePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailySwipeProfilePhoto == null) {
        break missingId;
      }

      id = R.id.dailySwipeTxt;
      TextView dailySwipeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailySwipeTxt == null) {
        break missingId;
      }

      id = R.id.dailyswipe_main;
      RelativeLayout dailyswipeMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyswipeMain == null) {
        break missingId;
      }

      id = R.id.hole_card_bg;
      // Like background_view and line, this is held as plain View, so only its presence is
      // checked.
      View holeCardBg = ViewBindings.findChildViewById(rootView, id);
      if (holeCardBg == null) {
        break missingId;
      }

      id = R.id.item_swipe_left_indicator;
      // The three swipe indicators are looked up left, right, top; if more than one is missing,
      // only the first in this order is reported.
      TextView itemSwipeLeftIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeLeftIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator;
      TextView itemSwipeRightIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeRightIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_top_indicator;
      TextView itemSwipeTopIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeTopIndicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lvTxtPremiumTag;
      AppCompatTextView lvTxtPremiumTag =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lvTxtPremiumTag == null) {
        break missingId;
      }

      id = R.id.lvTxtVerifyTag;
      AppCompatTextView lvTxtVerifyTag =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lvTxtVerifyTag == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.photocountForDaily6;
      AppCompatTextView photocountForDaily6 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (photocountForDaily6 == null) {
        break missingId;
      }

      id = R.id.trans;
      // This is the final lookup. Reaching the return below means every earlier check passed,
      // which is what lets the constructor's fields be declared @NonNull.
      ImageView trans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the root and once through cardmainlay, and both
      // refer to the same CardView.
      return new DailySwipeCardInfoNewBinding((CardView) rootView, backgroundView, cardmainlay,
          dailyActionInterest, dailyActionShortlist, dailyActionSkip, dailyActionTitle,
          dailyHandIntrstImg, dailyHandSkipImg, dailyProfLocation, dailyProfNameTitle,
          dailySwipePhotoGradient, dailySwipeProfilePhoto, dailySwipeTxt, dailyswipeMain,
          holeCardBg, itemSwipeLeftIndicator, itemSwipeRightIndicator, itemSwipeTopIndicator,
          line, lvTxtPremiumTag, lvTxtVerifyTag, mainView, photocountForDaily6, trans);
    }
    // Reached only through a break, when id holds the failed view's id; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
