/*
 * Holds references to the views of the activity_view_profile_dialog layout: a close image and a
 * ViewPager, with the RelativeLayout root exposed both by getRoot and as vpCoordinatorLayout. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, then pass it
 * to bind. bind checks each required child id in turn and throws naming the first one absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityViewProfileDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final ViewPager viewprofileViewpager;

  @NonNull
  public final RelativeLayout vpCoordinatorLayout;

  private ActivityViewProfileDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeActivity, @NonNull ViewPager viewprofileViewpager,
      @NonNull RelativeLayout vpCoordinatorLayout) {
    this.rootView = rootView;
    this.closeActivity = closeActivity;
    this.viewprofileViewpager = viewprofileViewpager;
    this.vpCoordinatorLayout = vpCoordinatorLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params without adding the
    // view. Adding it separately means bind runs on the same tree in both cases.
    View root = inflater.inflate(com.seldenor.R.layout.activity_view_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id left at that lookup's id, skipping construction and
    // reaching the throw that names it.
    missingId: {
      id = R.id.close_activity;
      ImageView closeActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = com.seldenor.R.id.viewprofile_viewpager;
      ViewPager viewprofileViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewprofileViewpager == null) {
        break missingId;
      }

      // No lookup is made for this field because the root doubles as it. A layout whose root is
      // not a RelativeLayout fails with ClassCastException rather than the missing-view exception.
      RelativeLayout vpCoordinatorLayout = (RelativeLayout) rootView;

      return new ActivityViewProfileDialogBinding((RelativeLayout) rootView, closeActivity,
          viewprofileViewpager, vpCoordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
