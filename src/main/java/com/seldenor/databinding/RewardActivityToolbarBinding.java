/*
 * Wraps the reward_activity_toolbar layout, whose root is a LinearLayout, and hands that root to
 * callers through getRoot. Both inflate overloads end in bind. bind only checks for null and
 * casts, so no child views are looked up and the binding holds nothing but the root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

public final class RewardActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RewardActivityToolbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not the
    // parent. Attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.reward_activity_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardActivityToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a LinearLayout; any other root type fails here with ClassCastException.
    return new RewardActivityToolbarBinding((LinearLayout) rootView);
  }
}
