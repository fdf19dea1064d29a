/*
 * View binding for fragment_splash. It resolves twelve required child views under a FrameLayout
 * root and keeps them as final fields. inflate inflates without attaching, optionally adds the
 * root to the parent, and then calls bind. bind looks up each id in a fixed order. At the first id
 * it cannot find, it leaves the labelled block and throws with that id's resource name. A binding
 * is therefore returned only when every view exists.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSplashBinding {
  /**
   * The root is exposed only through getRoot, not as a public field like the child views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSignup;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearbottom;

  /**
   * A view class from the app's own package, cast from whatever view the layout places at
   * R.id.loader.
   */
  @NonNull
  public final HorizontalDottedProgress loader;

  @NonNull
  public final TextView loadingtxt;

  @NonNull
  public final RelativeLayout loginTapToRetry;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView reconnectservertext;

  @NonNull
  public final TextView signupTxt;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final ConstraintLayout splashContainer;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout btnSignup, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearbottom, @NonNull HorizontalDottedProgress loader,
      @NonNull TextView loadingtxt, @NonNull RelativeLayout loginTapToRetry,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView reconnectservertext,
      @NonNull TextView signupTxt, @NonNull ImageView splashBg,
      @NonNull ConstraintLayout splashContainer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.imageView4 = imageView4;
    this.linearbottom = linearbottom;
    this.loader = loader;
    this.loadingtxt = loadingtxt;
    this.loginTapToRetry = loginTapToRetry;
    this.lottieAnimationView = lottieAnimationView;
    this.reconnectservertext = reconnectservertext;
    this.signupTxt = signupTxt;
    this.splashBg = splashBg;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is attached by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after any break it names the view that was missing.
    int id;
    // Each failed lookup breaks out to the error path below. The return at the end of the block is
    // reached only when all twelve lookups succeeded.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the descendants of rootView, and the cast assumes the layout
      // declares a TextView at this id.
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      LinearLayout btnSignup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearbottom;
      LinearLayout linearbottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearbottom == null) {
        break missingId;
      }

      id = R.id.loader;
      HorizontalDottedProgress loader = (HorizontalDottedProgress) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingtxt;
      TextView loadingtxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingtxt == null) {
        break missingId;
      }

      id = R.id.login_tap_to_retry;
      RelativeLayout loginTapToRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginTapToRetry == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.reconnectservertext;
      TextView reconnectservertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reconnectservertext == null) {
        break missingId;
      }

      id = R.id.signup_txt;
      TextView signupTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signupTxt == null) {
        break missingId;
      }

      id = R.id.splash_bg;
      ImageView splashBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.splash_container;
      ConstraintLayout splashContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout; a different root type would throw
      // ClassCastException here.
      return new FragmentSplashBinding((FrameLayout) rootView, btnLogin, btnSignup, imageView4,
          linearbottom, loader, loadingtxt, loginTapToRetry, lottieAnimationView,
          reconnectservertext, signupTxt, splashBg, splashContainer);
    }
    // getResourceName returns the form package:type/entry, for example
    // "com.seldenor:id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
