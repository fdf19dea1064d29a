/*
 * Plain view binding for the daily suggestion screen. inflate builds the view tree from the
 * layout, and bind looks up nine required children by id and keeps them in final fields. The
 * included toolbar is wrapped in its own MyToolbarBinding. bind checks the views in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names that
 * resource.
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

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

import androidx.viewbinding.ViewBindings;

public final class ActivityDayfirsteisuggestionBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named ProgressBar but typed LinearLayout; the actual ProgressBar widget is ProgressBarCustom.
   */
  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final TextView coachMarkRight;

  @NonNull
  public final FrameLayout dispCoachMark;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final LinearLayout errorScreen;

  @NonNull
  public final TextView reloadBtn;

  @NonNull
  public final SwipeStack swipeStack;

  /**
   * Holds the binding for the included toolbar layout rather than the toolbar's root view.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityDayfirsteisuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ProgressBar, @NonNull ProgressBar ProgressBarCustom,
      @NonNull TextView coachMarkRight, @NonNull FrameLayout dispCoachMark,
      @NonNull TextView errMsg, @NonNull LinearLayout errorScreen, @NonNull TextView reloadBtn,
      @NonNull SwipeStack swipeStack, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.coachMarkRight = coachMarkRight;
    this.dispCoachMark = dispCoachMark;
    this.errMsg = errMsg;
    this.errorScreen = errorScreen;
    this.reloadBtn = reloadBtn;
    this.swipeStack = swipeStack;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayfirsteisuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayfirsteisuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated from it, and
    // attaching is done by hand below. If attachToParent is true and the parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dayfirsteisuggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayfirsteisuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names the
    // missing view. For example, if reloadBtn is absent, the first six lookups succeed and the
    // message names R.id.reload_btn.
    missingId: {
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

      id = R.id.disp_coach_mark;
      FrameLayout dispCoachMark = ViewBindings.findChildViewById(rootView, R.id.disp_coach_mark);
      if (dispCoachMark == null) {
        break missingId;
      }

      id = R.id.err_msg;
      TextView errMsg = ViewBindings.findChildViewById(rootView, R.id.err_msg);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.error_screen;
      LinearLayout errorScreen = ViewBindings.findChildViewById(rootView, R.id.error_screen);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      TextView reloadBtn = ViewBindings.findChildViewById(rootView, R.id.reload_btn);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.swipeStack;
      SwipeStack swipeStack = ViewBindings.findChildViewById(rootView, R.id.swipeStack);
      if (swipeStack == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R, unlike the others. The included toolbar gets its
      // own MyToolbarBinding.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // This is reached only once the toolbar view has been found, and whatever
      // MyToolbarBinding.bind throws passes straight out of this method.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Casting rootView to RelativeLayout throws ClassCastException if the root is some other
      // view type.
      return new ActivityDayfirsteisuggestionBinding((RelativeLayout) rootView, ProgressBar,
          ProgressBarCustom, coachMarkRight, dispCoachMark, errMsg, errorScreen, reloadBtn,
          swipeStack, binding_toolbar);
    }
    // This is reached only by a break. getResourceName turns the last recorded numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
