/*
 * Wraps the inflated daily swipe card layout as typed, non-null references to its views, so
 * callers reach each view through a field instead of repeated id lookups. Both inflate overloads
 * end in bind, which looks up every required id under the root in a fixed order and hands the
 * results to the private constructor. An instance is only created when every lookup succeeds; the
 * first id that is not found stops the lookups and surfaces as a NullPointerException naming that
 * resource. All fields are final and set once, so a binding stays tied to the view tree it was
 * built from.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DailyswipecardinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final CardView cardmainlay;

  @NonNull
  public final ImageView dailyActionInterest;

  @NonNull
  public final ImageView dailyActionShortlist;

  @NonNull
  public final ImageView dailyActionSkip;

  @NonNull
  public final TextView dailyActionTitle;

  @NonNull
  public final TextView dailyProfLocation;

  @NonNull
  public final TextView dailyProfMatriid;

  @NonNull
  public final TextView dailyProfNameTitle;

  @NonNull
  public final FrameLayout dailySwipePhotoGradient;

  @NonNull
  public final RelativeLayout dailySwipeProfileDet;

  @NonNull
  public final ImageView dailySwipeProfilePhoto;

  @NonNull
  public final LinearLayout dailyrecActions;

  @NonNull
  public final RelativeLayout dailyswipeMain;

  @NonNull
  public final View itemSwipeLeftIndicator;

  @NonNull
  public final View itemSwipeRightIndicator;

  @NonNull
  public final View itemSwipeTopIndicator;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView photocountForDaily6;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final ImageView trans;

  private DailyswipecardinfoBinding(@NonNull LinearLayout rootView, @NonNull View backgroundView,
      @NonNull CardView cardmainlay, @NonNull ImageView dailyActionInterest,
      @NonNull ImageView dailyActionShortlist, @NonNull ImageView dailyActionSkip,
      @NonNull TextView dailyActionTitle, @NonNull TextView dailyProfLocation,
      @NonNull TextView dailyProfMatriid, @NonNull TextView dailyProfNameTitle,
      @NonNull FrameLayout dailySwipePhotoGradient, @NonNull RelativeLayout dailySwipeProfileDet,
      @NonNull ImageView dailySwipeProfilePhoto, @NonNull LinearLayout dailyrecActions,
      @NonNull RelativeLayout dailyswipeMain, @NonNull View itemSwipeLeftIndicator,
      @NonNull View itemSwipeRightIndicator, @NonNull View itemSwipeTopIndicator,
      @NonNull LinearLayout mainView, @NonNull TextView photocountForDaily6,
      @NonNull ImageView premiumTag, @NonNull ImageView trans) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cardmainlay = cardmainlay;
    this.dailyActionInterest = dailyActionInterest;
    this.dailyActionShortlist = dailyActionShortlist;
    this.dailyActionSkip = dailyActionSkip;
    this.dailyActionTitle = dailyActionTitle;
    this.dailyProfLocation = dailyProfLocation;
    this.dailyProfMatriid = dailyProfMatriid;
    this.dailyProfNameTitle = dailyProfNameTitle;
    this.dailySwipePhotoGradient = dailySwipePhotoGradient;
    this.dailySwipeProfileDet = dailySwipeProfileDet;
    this.dailySwipeProfilePhoto = dailySwipeProfilePhoto;
    this.dailyrecActions = dailyrecActions;
    this.dailyswipeMain = dailyswipeMain;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.itemSwipeTopIndicator = itemSwipeTopIndicator;
    this.mainView = mainView;
    this.photocountForDaily6 = photocountForDaily6;
    this.premiumTag = premiumTag;
    this.trans = trans;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyswipecardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyswipecardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return the parent rather than the card's root; the view is added by hand below so bind still
    // receives the card root.
    View root = inflater.inflate(R.layout.dailyswipecardinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned instance wraps the same views that are now
    // in the parent.
    return bind(root);
  }

  /**
   * Also usable on a card view tree inflated elsewhere, as long as the passed view is the
   * LinearLayout root and every id below exists under it.
   */
  @NonNull
  public static DailyswipecardinfoBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break jumps past the closing brace and skips the return, leaving id on the failed lookup;
    // e.g. if background_view is found but cardmainlay is not, id still equals R.id.cardmainlay
    // when the exception is built.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cardmainlay;
      // The cast runs before the null check, so a view that has this id but is not a CardView
      // fails here with a ClassCastException instead of the missing-view exception.
      CardView cardmainlay = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardmainlay == null) {
        break missingId;
      }

      id = R.id.daily_action_Interest;
      ImageView dailyActionInterest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionInterest == null) {
        break missingId;
      }

      id = R.id.daily_action_Shortlist;
      ImageView dailyActionShortlist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionShortlist == null) {
        break missingId;
      }

      id = R.id.daily_action_Skip;
      ImageView dailyActionSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionSkip == null) {
        break missingId;
      }

      id = R.id.daily_action_title;
      TextView dailyActionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyActionTitle == null) {
        break missingId;
      }

      id = R.id.daily_prof_location;
      TextView dailyProfLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyProfLocation == null) {
        break missingId;
      }

      id = R.id.daily_prof_matriid;
      TextView dailyProfMatriid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyProfMatriid == null) {
        break missingId;
      }

      id = R.id.daily_prof_name_title;
      TextView dailyProfNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyProfNameTitle == null) {
        break missingId;
      }

      id = R.id.daily_swipe_photo_gradient;
      FrameLayout dailySwipePhotoGradient = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailySwipePhotoGradient == null) {
        break missingId;
      }

      id = R.id.daily_swipe_profileDet;
      RelativeLayout dailySwipeProfileDet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailySwipeProfileDet == null) {
        break missingId;
      }

      id = R.id.daily_swipe_profile_photo;
      ImageView dailySwipeProfilePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dailySwipeProfilePhoto == null) {
        break missingId;
      }

      id = R.id.dailyrec_actions;
      LinearLayout dailyrecActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyrecActions == null) {
        break missingId;
      }

      id = R.id.dailyswipe_main;
      RelativeLayout dailyswipeMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyswipeMain == null) {
        break missingId;
      }

      id = R.id.item_swipe_left_indicator;
      View itemSwipeLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeLeftIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator;
      View itemSwipeRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeRightIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_top_indicator;
      View itemSwipeTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeTopIndicator == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.photocountForDaily6;
      TextView photocountForDaily6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photocountForDaily6 == null) {
        break missingId;
      }

      id = R.id.premiumTag;
      ImageView premiumTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the passed view itself to be a
      // LinearLayout, or bind throws ClassCastException even though every child was found.
      return new DailyswipecardinfoBinding((LinearLayout) rootView, backgroundView, cardmainlay,
          dailyActionInterest, dailyActionShortlist, dailyActionSkip, dailyActionTitle,
          dailyProfLocation, dailyProfMatriid, dailyProfNameTitle, dailySwipePhotoGradient,
          dailySwipeProfileDet, dailySwipeProfilePhoto, dailyrecActions, dailyswipeMain,
          itemSwipeLeftIndicator, itemSwipeRightIndicator, itemSwipeTopIndicator, mainView,
          photocountForDaily6, premiumTag, trans);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
