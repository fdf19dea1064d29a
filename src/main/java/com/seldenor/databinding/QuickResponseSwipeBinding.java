/*
 * Wraps the quick_response_swipe layout so callers reach its 21 child views, a card with photo,
 * member details, a comment block, swipe indicators and action labels, through typed final fields
 * instead of repeated lookups. The inflate methods build the view tree and pass its root to bind.
 * bind looks up every required child by id, stops at the first one it cannot find, and otherwise
 * hands all of them with the root to the private constructor. Once built, the object holds no
 * mutable state and every field is fixed for its lifetime.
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
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so an instance comes only from bind or an inflate overload,
 * and bind has checked every non-null field before it gets here.
 */
public final class QuickResponseSwipeBinding {
  /**
   * Private, so callers reach the root only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and any view class
   * carrying this id is accepted.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView basicDetails;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final CardView cardmainlay;

  @NonNull
  public final TextView comContent;

  @NonNull
  public final TextView comDate;

  @NonNull
  public final LinearLayout comHolder;

  @NonNull
  public final TextView comTitle;

  /**
   * Like backgroundView, both swipe indicators are kept as plain View and need no cast in bind.
   */
  @NonNull
  public final View itemSwipeLeftIndicator;

  @NonNull
  public final View itemSwipeRightIndicator;

  @NonNull
  public final TextView matriId;

  @NonNull
  public final LinearLayout memberBasicDetails;

  @NonNull
  public final TextView memberLocation;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView photocount;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final ImageView quickMainPic;

  @NonNull
  public final TextView quickPrimaryAction;

  @NonNull
  public final TextView quickPrimaryActionAdd;

  @NonNull
  public final TextView quickPrimaryActionReply;

  @NonNull
  public final TextView quickSecondaryAction;

  /**
   * Only stores references; bind, the sole caller, has already done the null checks, so nothing
   * here validates.
   */
  private QuickResponseSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundView, @NonNull TextView basicDetails,
      @NonNull LinearLayout bottomAction, @NonNull CardView cardmainlay,
      @NonNull TextView comContent, @NonNull TextView comDate, @NonNull LinearLayout comHolder,
      @NonNull TextView comTitle, @NonNull View itemSwipeLeftIndicator,
      @NonNull View itemSwipeRightIndicator, @NonNull TextView matriId,
      @NonNull LinearLayout memberBasicDetails, @NonNull TextView memberLocation,
      @NonNull TextView memberName, @NonNull TextView photocount, @NonNull ImageView premiumTag,
      @NonNull ImageView quickMainPic, @NonNull TextView quickPrimaryAction,
      @NonNull TextView quickPrimaryActionAdd, @NonNull TextView quickPrimaryActionReply,
      @NonNull TextView quickSecondaryAction) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.basicDetails = basicDetails;
    this.bottomAction = bottomAction;
    this.cardmainlay = cardmainlay;
    this.comContent = comContent;
    this.comDate = comDate;
    this.comHolder = comHolder;
    this.comTitle = comTitle;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.matriId = matriId;
    this.memberBasicDetails = memberBasicDetails;
    this.memberLocation = memberLocation;
    this.memberName = memberName;
    this.photocount = photocount;
    this.premiumTag = premiumTag;
    this.quickMainPic = quickMainPic;
    this.quickPrimaryAction = quickPrimaryAction;
    this.quickPrimaryActionAdd = quickPrimaryActionAdd;
    this.quickPrimaryActionReply = quickPrimaryActionReply;
    this.quickSecondaryAction = quickSecondaryAction;
  }

  /**
   * Returns the same view bind received, which the caller adds to a screen or container when
   * inflate was not asked to attach it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and nothing is attached, so the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static QuickResponseSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickResponseSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attachToRoot is always false: the inflater can still build the root's
    // layout params from parent, while attaching is left to the addView below, so the view passed
    // to bind is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.quick_response_swipe, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order, so when several views are missing the message names the earliest
   * one; with both comDate and comTitle absent, the block breaks at comDate and never reaches
   * comTitle.
   */
  @NonNull
  public static QuickResponseSwipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.basicDetails;
      // A view found under this id but of another class fails this cast with ClassCastException,
      // not with the missing-view error at the end.
      TextView basicDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicDetails == null) {
        break missingId;
      }

      id = R.id.bottomAction;
      LinearLayout bottomAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.cardmainlay;
      CardView cardmainlay = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardmainlay == null) {
        break missingId;
      }

      id = R.id.comContent;
      TextView comContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comContent == null) {
        break missingId;
      }

      id = R.id.comDate;
      TextView comDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comDate == null) {
        break missingId;
      }

      id = R.id.comHolder;
      LinearLayout comHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (comHolder == null) {
        break missingId;
      }

      id = R.id.comTitle;
      TextView comTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comTitle == null) {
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

      id = R.id.matriId;
      TextView matriId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matriId == null) {
        break missingId;
      }

      id = R.id.memberBasicDetails;
      LinearLayout memberBasicDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberBasicDetails == null) {
        break missingId;
      }

      id = R.id.memberLocation;
      TextView memberLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberLocation == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.photocount;
      TextView photocount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photocount == null) {
        break missingId;
      }

      id = R.id.premiumTag;
      ImageView premiumTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      id = R.id.quick_mainPic;
      ImageView quickMainPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quickMainPic == null) {
        break missingId;
      }

      id = R.id.quick_primary_action;
      TextView quickPrimaryAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickPrimaryAction == null) {
        break missingId;
      }

      id = R.id.quick_primary_action_add;
      TextView quickPrimaryActionAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickPrimaryActionAdd == null) {
        break missingId;
      }

      id = R.id.quick_primary_action_reply;
      TextView quickPrimaryActionReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickPrimaryActionReply == null) {
        break missingId;
      }

      id = R.id.quick_secondary_action;
      TextView quickSecondaryAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickSecondaryAction == null) {
        break missingId;
      }

      // The root is cast only after all 21 children were found, so a root of the wrong class
      // surfaces here as ClassCastException.
      return new QuickResponseSwipeBinding((LinearLayout) rootView, backgroundView, basicDetails,
          bottomAction, cardmainlay, comContent, comDate, comHolder, comTitle,
          itemSwipeLeftIndicator, itemSwipeRightIndicator, matriId, memberBasicDetails,
          memberLocation, memberName, photocount, premiumTag, quickMainPic, quickPrimaryAction,
          quickPrimaryActionAdd, quickPrimaryActionReply, quickSecondaryAction);
    }
    // Turns the numeric id into a readable name such as "com.seldenor:id/comDate" for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id still holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
