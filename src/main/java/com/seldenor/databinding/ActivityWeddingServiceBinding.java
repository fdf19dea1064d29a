/*
 * Binds the activity_wedding_service layout: a LinearLayout root holding tabs, a ViewPager and an
 * included toolbar. bind checks each required id in order and throws naming the first one missing.
 * The toolbar is not stored as a view; MyToolbarBinding.bind wraps it, so its own children are
 * reached through that nested binding. Both inflate overloads end in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityWeddingServiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final ViewPager vpPager;

  private ActivityWeddingServiceBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull MyToolbarBinding toolbar, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps one path into bind whether
    // or not a parent is given.
    View root = inflater.inflate(R.layout.activity_wedding_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      // Kept as a plain View because the included layout is handled by MyToolbarBinding. The null
      // check must come before the nested bind, which would otherwise receive null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before vpPager is checked, so it is discarded if vpPager turns
      // out to be absent.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.vpPager;
      ViewPager vpPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityWeddingServiceBinding((LinearLayout) rootView, tabs, binding_toolbar,
          vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
