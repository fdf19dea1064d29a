/*
 * Turns the activity_pager_view_profile layout into a holder of typed view references. inflate
 * builds the view tree and passes its root to bind. bind finds five required children by id, casts
 * each to its type, and stores them in final fields through the private constructor, with the root
 * stored twice. A missing child makes bind throw rather than return, so every field of a returned
 * instance is non-null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.seldenor.search.WrapContentViewPager;
import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPagerViewProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View view;

  @NonNull
  public final WrapContentViewPager viewprofileViewpager;

  @NonNull
  public final RelativeLayout vpCoordinatorLayout;

  private ActivityPagerViewProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeActivity, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull View view, @NonNull WrapContentViewPager viewprofileViewpager,
      @NonNull RelativeLayout vpCoordinatorLayout) {
    this.rootView = rootView;
    this.closeActivity = closeActivity;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
    this.viewprofileViewpager = viewprofileViewpager;
    this.vpCoordinatorLayout = vpCoordinatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only shapes layout parameters. The addView below
    // does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(com.seldenor.R.layout.activity_pager_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerViewProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and set id first, so a break reports the first absent view.
    missingId: {
      id = R.id.close_activity;
      ImageView closeActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.seldenor.R.id.view;
      // Kept as a plain View, so a widget of any type under this id is accepted without a cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = com.seldenor.R.id.viewprofile_viewpager;
      // The view under this id must be a WrapContentViewPager or a subclass. Any other type throws
      // ClassCastException rather than the missing-view error.
      WrapContentViewPager viewprofileViewpager = (WrapContentViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewprofileViewpager == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root's own view is taken by
      // casting rootView instead. This field and getRoot() return the same object.
      RelativeLayout vpCoordinatorLayout = (RelativeLayout) rootView;

      return new ActivityPagerViewProfileBinding((RelativeLayout) rootView, closeActivity, toolbar,
          toolbarTitle, view, viewprofileViewpager, vpCoordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
