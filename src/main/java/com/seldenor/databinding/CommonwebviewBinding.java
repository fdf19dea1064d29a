/*
 * Binds R.layout.commonwebview: a LinearLayout root holding a WebView, several text and progress
 * widgets, a RelativeLayout and three sub-layouts. For each sub-layout, bind first finds the
 * container view by id and then passes it to that sub-layout's own binding class, storing the
 * nested binding instead of the raw view. inflate creates the tree and calls bind. All ten lookups
 * must succeed in order before the constructor runs; otherwise a NullPointerException names the
 * first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class CommonwebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView astroMatchCheck;

  /**
   * Holds a nested binding rather than a view, built from the container found at
   * R.id.before_load_lay.
   */
  @NonNull
  public final VoipCallLayBinding beforeLoadLay;

  @NonNull
  public final VideoCallLayBinding beforeVideoLoadLay;

  @NonNull
  public final WebView commonWebView;

  @NonNull
  public final TextView horoPercentageText;

  @NonNull
  public final ProgressBar horoProgressbar;

  @NonNull
  public final TextView horoPromo;

  @NonNull
  public final TextView horocontent;

  /**
   * Nested binding built from the view found at R.id.toolbar.
   */
  @NonNull
  public final WebviewToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout vpHoromatch;

  private CommonwebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView astroMatchCheck, @NonNull VoipCallLayBinding beforeLoadLay,
      @NonNull VideoCallLayBinding beforeVideoLoadLay, @NonNull WebView commonWebView,
      @NonNull TextView horoPercentageText, @NonNull ProgressBar horoProgressbar,
      @NonNull TextView horoPromo, @NonNull TextView horocontent,
      @NonNull WebviewToolbarBinding toolbar, @NonNull RelativeLayout vpHoromatch) {
    this.rootView = rootView;
    this.astroMatchCheck = astroMatchCheck;
    this.beforeLoadLay = beforeLoadLay;
    this.beforeVideoLoadLay = beforeVideoLoadLay;
    this.commonWebView = commonWebView;
    this.horoPercentageText = horoPercentageText;
    this.horoProgressbar = horoProgressbar;
    this.horoPromo = horoPromo;
    this.horocontent = horocontent;
    this.toolbar = toolbar;
    this.vpHoromatch = vpHoromatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonwebviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commonwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonwebviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.astro_match_check;
      AppCompatTextView astroMatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (astroMatchCheck == null) {
        break missingId;
      }

      id = R.id.before_load_lay;
      // Looked up as a plain View because it is only handed to the nested bind and never stored.
      View beforeLoadLay = ViewBindings.findChildViewById(rootView, id);
      if (beforeLoadLay == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. If it throws, the exception leaves this
      // method directly and skips the missing-id message below.
      VoipCallLayBinding binding_beforeLoadLay = VoipCallLayBinding.bind(beforeLoadLay);

      id = R.id.before_video_load_lay;
      View beforeVideoLoadLay = ViewBindings.findChildViewById(rootView, id);
      if (beforeVideoLoadLay == null) {
        break missingId;
      }
      // Same two-step pattern as before_load_lay: find the container, then bind it with its own
      // class.
      VideoCallLayBinding binding_beforeVideoLoadLay = VideoCallLayBinding.bind(beforeVideoLoadLay);

      id = R.id.common_webView;
      WebView commonWebView = ViewBindings.findChildViewById(rootView, id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.horo_percentage_text;
      TextView horoPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentageText == null) {
        break missingId;
      }

      id = R.id.horo_progressbar;
      ProgressBar horoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (horoProgressbar == null) {
        break missingId;
      }

      id = R.id.horo_promo;
      TextView horoPromo = ViewBindings.findChildViewById(rootView, id);
      if (horoPromo == null) {
        break missingId;
      }

      id = R.id.horocontent;
      TextView horocontent = ViewBindings.findChildViewById(rootView, id);
      if (horocontent == null) {
        break missingId;
      }

      // The fully qualified R names the same class as the import, so this id resolves exactly like
      // the others.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the other sub-layouts, only the nested binding is kept, not the raw toolbar view.
      WebviewToolbarBinding binding_toolbar = WebviewToolbarBinding.bind(toolbar);

      id = R.id.vp_horomatch;
      RelativeLayout vpHoromatch = ViewBindings.findChildViewById(rootView, id);
      if (vpHoromatch == null) {
        break missingId;
      }

      // The constructor receives the three nested bindings in place of their container views. The
      // cast requires a LinearLayout root.
      return new CommonwebviewBinding((LinearLayout) rootView, astroMatchCheck, binding_beforeLoadLay,
          binding_beforeVideoLoadLay, commonWebView, horoPercentageText, horoProgressbar, horoPromo,
          horocontent, binding_toolbar, vpHoromatch);
    }
    // Example: if astro_match_check through horocontent all resolve but toolbar is absent, id
    // holds the toolbar id and vp_horomatch is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
