/*
 * View binding for the quick_response_header layout, a RelativeLayout root also exposed as
 * dailyrecmainlay. It holds progress views, a coach-mark frame and text, an error panel with
 * message and reload button, a SwipeStack, and a nested toolbar binding. inflate builds the tree
 * without attaching it, adds it to the parent on request, then calls bind. bind checks nine views
 * by id in field order, taking the root in between. It then binds the toolbar view through
 * RewardActivityToolbarBinding and stores that nested binding rather than the raw view. Any
 * missing id ends in a NullPointerException naming the first one not found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

import androidx.viewbinding.ViewBindings;

public final class QuickResponseHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named ProgressBar, this is the LinearLayout container; the ProgressBar widget is
   * ProgressBarCustom.
   */
  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final TextView coachMarkRight;

  @NonNull
  public final RelativeLayout dailyrecmainlay;

  @NonNull
  public final FrameLayout quickCoachMark;

  @NonNull
  public final TextView quickResponseErrMsg;

  @NonNull
  public final LinearLayout quickResponseError;

  @NonNull
  public final TextView quickResponseReloadBtn;

  /**
   * A SwipeStack view found by its quickswipeStack id; bind requires it like every other child.
   */
  @NonNull
  public final SwipeStack quickswipeStack;

  /**
   * Holds a binding object, not a View: callers reach the toolbar's own children through it.
   */
  @NonNull
  public final RewardActivityToolbarBinding toolbar;

  private QuickResponseHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ProgressBar,
      @NonNull ProgressBar ProgressBarCustom,
      @NonNull TextView coachMarkRight, @NonNull RelativeLayout dailyrecmainlay,
      @NonNull FrameLayout quickCoachMark, @NonNull TextView quickResponseErrMsg,
      @NonNull LinearLayout quickResponseError, @NonNull TextView quickResponseReloadBtn,
      @NonNull SwipeStack quickswipeStack, @NonNull RewardActivityToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.coachMarkRight = coachMarkRight;
    this.dailyrecmainlay = dailyrecmainlay;
    this.quickCoachMark = quickCoachMark;
    this.quickResponseErrMsg = quickResponseErrMsg;
    this.quickResponseError = quickResponseError;
    this.quickResponseReloadBtn = quickResponseReloadBtn;
    this.quickswipeStack = quickswipeStack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickResponseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickResponseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params; addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.quick_response_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickResponseHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so a break reports the right view; if ProgressBar is
      // missing, the message names it even if later views are missing too.
      id = R.id.ProgressBar;
      LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, R.id.ProgressBar_custom);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.coachMark_Right;
      TextView coachMarkRight = ViewBindings.findChildViewById(rootView, R.id.coachMark_Right);
      if (coachMarkRight == null) {
        break missingId;
      }

      // The root is taken as dailyrecmainlay with no lookup and no id change, so id still names
      // coachMark_Right here; a root of another type raises ClassCastException at this cast.
      RelativeLayout dailyrecmainlay = (RelativeLayout) rootView;

      id = R.id.quick_coach_mark;
      FrameLayout quickCoachMark = ViewBindings.findChildViewById(rootView, R.id.quick_coach_mark);
      if (quickCoachMark == null) {
        break missingId;
      }

      id = R.id.quick_response_err_msg;
      TextView quickResponseErrMsg = ViewBindings.findChildViewById(rootView, R.id.quick_response_err_msg);
      if (quickResponseErrMsg == null) {
        break missingId;
      }

      id = R.id.quick_response_error;
      LinearLayout quickResponseError = ViewBindings.findChildViewById(rootView, R.id.quick_response_error);
      if (quickResponseError == null) {
        break missingId;
      }

      id = R.id.quick_response_reload_btn;
      TextView quickResponseReloadBtn = ViewBindings.findChildViewById(rootView, R.id.quick_response_reload_btn);
      if (quickResponseReloadBtn == null) {
        break missingId;
      }

      // The swipe stack is checked before the toolbar, so a layout missing both reports
      // quickswipeStack.
      id = R.id.quickswipeStack;
      SwipeStack quickswipeStack = ViewBindings.findChildViewById(rootView, R.id.quickswipeStack);
      if (quickswipeStack == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R, unlike the other ids here. If it is absent from
      // this layout, the toolbar is reported missing.
      id = com.seldenor.R.id.toolbar;
      // The toolbar is fetched as a plain View, since it is handed to the nested binding rather
      // than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; any exception the nested bind throws propagates
      // out of this method unchanged, past the missing-id handling below.
      RewardActivityToolbarBinding binding_toolbar = RewardActivityToolbarBinding.bind(toolbar);

      // dailyrecmainlay and the first argument are the same root object.
      return new QuickResponseHeaderBinding((RelativeLayout) rootView, ProgressBar,
          ProgressBarCustom, coachMarkRight, dailyrecmainlay, quickCoachMark, quickResponseErrMsg,
          quickResponseError, quickResponseReloadBtn, quickswipeStack, binding_toolbar);
    }
    // Only reached by a break from the block above; getResourceName turns the last recorded id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
