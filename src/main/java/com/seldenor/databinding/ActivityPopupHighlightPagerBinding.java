/*
 * Binds the popup highlight pager layout: inflate builds the tree, and bind collects the close
 * image, the WrapContentViewPager and the vpFull frame by id. bind throws a NullPointerException
 * naming the first missing id. The root RelativeLayout is held twice, as rootView and as
 * activityMainSecond, because bind stores the root view itself under that field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.search.WrapContentViewPager;
import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPopupHighlightPagerBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout activityMainSecond;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final WrapContentViewPager viewpager;

  @NonNull
  public final FrameLayout vpFull;

  private ActivityPopupHighlightPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainSecond, @NonNull ImageView closeActivity,
      @NonNull WrapContentViewPager viewpager, @NonNull FrameLayout vpFull) {
    this.rootView = rootView;
    this.activityMainSecond = activityMainSecond;
    this.closeActivity = closeActivity;
    this.viewpager = viewpager;
    this.vpFull = vpFull;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupHighlightPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupHighlightPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens afterward through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.seldenor.R.layout.activity_popup_highlight_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupHighlightPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any child lookup runs.
      RelativeLayout activityMainSecond = (RelativeLayout) rootView;

      id = R.id.close_activity;
      ImageView closeActivity = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_activity);
      if (closeActivity == null) {
        break missingId;
      }

      id = com.seldenor.R.id.viewpager;
      // The cast needs the view with id viewpager to be a WrapContentViewPager or a subclass of
      // it; a plain ViewPager fails here with ClassCastException.
      WrapContentViewPager viewpager = (WrapContentViewPager) ViewBindings.findChildViewById(rootView, com.seldenor.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      id = com.seldenor.R.id.vpFull;
      FrameLayout vpFull = (FrameLayout) ViewBindings.findChildViewById(rootView, com.seldenor.R.id.vpFull);
      if (vpFull == null) {
        break missingId;
      }

      return new ActivityPopupHighlightPagerBinding((RelativeLayout) rootView, activityMainSecond,
          closeActivity, viewpager, vpFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
