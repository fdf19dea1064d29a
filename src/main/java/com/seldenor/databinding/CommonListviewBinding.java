/*
 * Gives typed access to R.layout.common_listview: a LinearLayout root holding a frame, a
 * RecyclerView, a plain View, a nested LinearLayout and a SwipeRefreshLayout. inflate produces the
 * hierarchy and forwards it to bind. bind resolves the five ids one by one and builds the binding
 * only when each one is found. A missing id stops construction with a NullPointerException
 * carrying that id's resource name.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class CommonListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout demoviewFrame;

  @NonNull
  public final RecyclerView listViewCommon;

  /**
   * Declared as a plain View, so a widget of any class under R.id.overlaylayout satisfies the
   * lookup.
   */
  @NonNull
  public final View overlaylayout;

  @NonNull
  public final LinearLayout srchBasicviewContainerDemoView;

  /**
   * Found beneath the root, unlike the grid-view layout, where the refresh container is the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private CommonListviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout demoviewFrame, @NonNull RecyclerView listViewCommon,
      @NonNull View overlaylayout, @NonNull LinearLayout srchBasicviewContainerDemoView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.demoviewFrame = demoviewFrame;
    this.listViewCommon = listViewCommon;
    this.overlaylayout = overlaylayout;
    this.srchBasicviewContainerDemoView = srchBasicviewContainerDemoView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned View is this layout's root. Passing
    // true would make inflate return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.common_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // Five lookups guard a single return, and all of them must pass before the constructor runs.
    missingId: {
      id = R.id.demoview_frame;
      FrameLayout demoviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (demoviewFrame == null) {
        break missingId;
      }

      id = R.id.list_view_common;
      RecyclerView listViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommon == null) {
        break missingId;
      }

      id = R.id.overlaylayout;
      // No cast is needed because View is the widest type, but the null check still applies.
      View overlaylayout = ViewBindings.findChildViewById(rootView, id);
      if (overlaylayout == null) {
        break missingId;
      }

      id = R.id.srch_basicview_container_demo_view;
      LinearLayout srchBasicviewContainerDemoView = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicviewContainerDemoView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new CommonListviewBinding((LinearLayout) rootView, demoviewFrame, listViewCommon,
          overlaylayout, srchBasicviewContainerDemoView, swipeContainer);
    }
    // Runs only after a break, so id always names a lookup that returned null. For example, it
    // holds R.id.swipe_container when only the refresh container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
