/*
 * Holds typed references to the views of the scrollwebview resource, including a nested binding
 * for the toolbar child. inflate builds the tree and hands the root to bind, which looks up eleven
 * child ids in a fixed order. At the first missing id it breaks out and throws
 * NullPointerException with that id's resource name; otherwise it returns an instance built from
 * all of them. The toolbar view is wrapped by WebviewToolbarBinding.bind as soon as it is found,
 * before the remaining ids are looked up.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ScrollwebviewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView astroMatchCheck;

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
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View pkgBenifitDivider;

  /**
   * Not a view but the binding produced by WebviewToolbarBinding.bind from the view found under
   * the toolbar id.
   */
  @NonNull
  public final WebviewToolbarBinding toolbar;

  @NonNull
  public final View view0;

  @NonNull
  public final RelativeLayout vpHoromatch;

  @NonNull
  public final RelativeLayout webPayAssitance;

  private ScrollwebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView astroMatchCheck, @NonNull WebView commonWebView,
      @NonNull TextView horoPercentageText, @NonNull ProgressBar horoProgressbar,
      @NonNull TextView horoPromo, @NonNull TextView horocontent,
      @NonNull View pkgBenifitDivider, @NonNull WebviewToolbarBinding toolbar, @NonNull View view0,
      @NonNull RelativeLayout vpHoromatch, @NonNull RelativeLayout webPayAssitance) {
    this.rootView = rootView;
    this.astroMatchCheck = astroMatchCheck;
    this.commonWebView = commonWebView;
    this.horoPercentageText = horoPercentageText;
    this.horoProgressbar = horoProgressbar;
    this.horoPromo = horoPromo;
    this.horocontent = horocontent;
    this.pkgBenifitDivider = pkgBenifitDivider;
    this.toolbar = toolbar;
    this.view0 = view0;
    this.vpHoromatch = vpHoromatch;
    this.webPayAssitance = webPayAssitance;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation and done afterwards with addView, so passing
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.scrollwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollwebviewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it holds exactly the id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.astro_match_check;
      AppCompatTextView astroMatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (astroMatchCheck == null) {
        break missingId;
      }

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

      id = R.id.pkg_benifit_divider;
      View pkgBenifitDivider = ViewBindings.findChildViewById(rootView, id);
      if (pkgBenifitDivider == null) {
        break missingId;
      }

      // Unlike every other id here, this one comes from com.seldenor.R.Id instead of
      // R.ViewIds. Renaming the toolbar id in the layout means changing this reference as well.
      id = com.seldenor.R.id.toolbar;
      // Fetched as a plain View and checked for null here; the field stores the binding made from
      // this view rather than the view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WebviewToolbarBinding binding_toolbar = WebviewToolbarBinding.bind(toolbar);

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.vp_horomatch;
      RelativeLayout vpHoromatch = ViewBindings.findChildViewById(rootView, id);
      if (vpHoromatch == null) {
        break missingId;
      }

      id = R.id.web_pay_assitance;
      RelativeLayout webPayAssitance = ViewBindings.findChildViewById(rootView, id);
      if (webPayAssitance == null) {
        break missingId;
      }

      // Any root class other than LinearLayout fails here with ClassCastException, and only after
      // all eleven lookups have already succeeded.
      return new ScrollwebviewBinding((LinearLayout) rootView, astroMatchCheck, commonWebView,
          horoPercentageText, horoProgressbar, horoPromo, horocontent, pkgBenifitDivider,
          binding_toolbar, view0, vpHoromatch, webPayAssitance);
    }
    // Reached only via break, so id holds the first missing id in lookup order. For example, with
    // both horo_promo and view0 absent, horo_promo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
