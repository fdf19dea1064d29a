/*
 * Binds a container layout made of a FrameLayout plus three included sub-layouts: a toolbar, a
 * retry screen and a progress bar. bind finds each include's root by id and hands it to that
 * sub-layout's own bind. The container therefore holds nested binding objects rather than raw
 * views for them. Lookups run in field order and stop at the first missing id, which is named in
 * the thrown exception.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class UpgradeContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a raw view, unlike the three included layouts below, which are stored as their binding
   * objects.
   */
  @NonNull
  public final FrameLayout fragmentcontainer;

  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TryAgainScreenBinding upgradeErrorScreen;

  @NonNull
  public final ProgressBarBinding upgradeProgressbar;

  private UpgradeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentcontainer, @NonNull MyToolbarBinding toolbar,
      @NonNull TryAgainScreenBinding upgradeErrorScreen,
      @NonNull ProgressBarBinding upgradeProgressbar) {
    this.rootView = rootView;
    this.fragmentcontainer = fragmentcontainer;
    this.toolbar = toolbar;
    this.upgradeErrorScreen = upgradeErrorScreen;
    this.upgradeProgressbar = upgradeProgressbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.upgrade_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentcontainer;
      FrameLayout fragmentcontainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainer == null) {
        break missingId;
      }

      // This id comes from com.seldenor.R.Id rather than ViewIds, so the layout's toolbar id
      // must equal this value for the lookup to succeed.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is the include's root. If the nested bind throws, that exception leaves
      // this method and the remaining ids are not checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.upgrade_error_screen;
      View upgradeErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (upgradeErrorScreen == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the view found by id is wrapped by TryAgainScreenBinding.
      TryAgainScreenBinding binding_upgradeErrorScreen = TryAgainScreenBinding.bind(upgradeErrorScreen);

      id = R.id.upgradeProgressbar;
      View upgradeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressbar == null) {
        break missingId;
      }
      // Last lookup, so a holder is returned only when the container and all three include roots
      // were found.
      ProgressBarBinding binding_upgradeProgressbar = ProgressBarBinding.bind(upgradeProgressbar);

      return new UpgradeContainerBinding((LinearLayout) rootView, fragmentcontainer, binding_toolbar,
          binding_upgradeErrorScreen, binding_upgradeProgressbar);
    }
    // Reached only through a break, so id names the container child that was not found. Failures
    // inside the nested bind calls do not come here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
