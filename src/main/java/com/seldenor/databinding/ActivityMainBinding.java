/*
 * Gives typed access to the activity_main layout, whose root is a FrameLayout with one required
 * TextView inside it. Both inflate methods lead to bind. bind casts the root, searches for the
 * text view, and either builds the instance or throws an exception naming the missing ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final TextView tvTxt;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFrameLayout,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The frame is the root itself, so it is cast rather than searched for. A root of another
      // type throws ClassCastException before the text view is checked.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, R.id.tv_txt);
      if (tvTxt == null) {
        break missingId;
      }

      // mainFrameLayout and the private root field end up as the same object.
      return new ActivityMainBinding((FrameLayout) rootView, mainFrameLayout, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
