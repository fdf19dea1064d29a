/*
 * Wraps the wedding_fragment_layout view tree, holding its LinearLayout root, a WebView and a
 * ProgressBar. inflate builds the tree and hands it to bind. bind finds both child views by id and
 * throws if either is absent, so any instance it returns has both views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class WeddingFragmentLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewPage;

  @NonNull
  public final ProgressBar webviewProgress;

  private WeddingFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewPage, @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.webviewPage = webviewPage;
    this.webviewProgress = webviewProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent only supplies
    // layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wedding_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first view not found, and
    // the exception below names that view.
    missingId: {
      id = R.id.webview_page;
      WebView webviewPage = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WeddingFragmentLayoutBinding((LinearLayout) rootView, webviewPage,
          webviewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing progress bar yields a message ending in its package:type/entry name,
    // com.seldenor:id/webview_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
