/*
 * Holds typed references to the views of the splash_load layout: a ConstraintLayout root, a
 * TextView and a Lottie animation view. inflate builds the view tree and passes its root to bind.
 * bind finds each child by ID in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws with the name of the first missing ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SplashLoadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingtxt;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout splashLoading;

  private SplashLoadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingtxt,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout splashLoading) {
    this.rootView = rootView;
    this.loadingtxt = loadingtxt;
    this.lottieAnimationView = lottieAnimationView;
    this.splashLoading = splashLoading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.splash_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLoadBinding bind(@NonNull View rootView) {
    // Each step sets id before the lookup, so a missing view breaks out with its ID.
    int id;
    missingId: {
      id = R.id.loadingtxt;
      TextView loadingtxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingtxt == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // instead of the missing-ID error.
      ConstraintLayout splashLoading = (ConstraintLayout) rootView;

      return new SplashLoadBinding((ConstraintLayout) rootView, loadingtxt, lottieAnimationView,
          splashLoading);
    }
    // Example: if lottieAnimationView is absent, id still holds R.id.lottieAnimationView, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
