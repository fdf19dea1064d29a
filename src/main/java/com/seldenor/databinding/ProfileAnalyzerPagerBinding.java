/*
 * Binds the profile_analyzer_pager layout's error texts, error image, spinner container and two
 * spinners to typed final fields. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child id in order and builds the binding only if every one is found;
 * otherwise it throws a NullPointerException that names the first missing id. The root CardView is
 * exposed twice, through getRoot and as cardview.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileAnalyzerPagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView analyzeErrorCta;

  @NonNull
  public final TextView analyzeErrorDesc;

  @NonNull
  public final ImageView analyzeErrorImage;

  @NonNull
  public final LinearLayout analyzeSpinner;

  @NonNull
  public final Spinner analyzeSpinnerRaasi;

  @NonNull
  public final Spinner analyzeSpinnerStar;

  /**
   * The same object as rootView. bind takes it straight from the root, because the child lookups
   * never match the root view itself.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Private, so only bind creates instances, and only after each lookup has returned a view.
   */
  private ProfileAnalyzerPagerBinding(@NonNull CardView rootView, @NonNull TextView analyzeErrorCta,
      @NonNull TextView analyzeErrorDesc, @NonNull ImageView analyzeErrorImage,
      @NonNull LinearLayout analyzeSpinner, @NonNull Spinner analyzeSpinnerRaasi,
      @NonNull Spinner analyzeSpinnerStar, @NonNull CardView cardview) {
    this.rootView = rootView;
    this.analyzeErrorCta = analyzeErrorCta;
    this.analyzeErrorDesc = analyzeErrorDesc;
    this.analyzeErrorImage = analyzeErrorImage;
    this.analyzeSpinner = analyzeSpinner;
    this.analyzeSpinnerRaasi = analyzeSpinnerRaasi;
    this.analyzeSpinnerStar = analyzeSpinnerStar;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAnalyzerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAnalyzerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root; when attachToParent is true,
    // the root is added to the parent separately, and a null parent then fails.
    View root = inflater.inflate(R.layout.profile_analyzer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAnalyzerPagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each null lookup leaves this block with id still holding the failed value. For example, if
    // analyze_spinner_raasi is missing, the message names it even when analyze_spinner_star is
    // also absent.
    missingId: {
      id = R.id.analyze_error_cta;
      TextView analyzeErrorCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeErrorCta == null) {
        break missingId;
      }

      id = R.id.analyze_error_desc;
      TextView analyzeErrorDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeErrorDesc == null) {
        break missingId;
      }

      id = R.id.analyze_error_image;
      ImageView analyzeErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeErrorImage == null) {
        break missingId;
      }

      id = R.id.analyze_spinner;
      LinearLayout analyzeSpinner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (analyzeSpinner == null) {
        break missingId;
      }

      id = R.id.analyze_spinner_raasi;
      Spinner analyzeSpinnerRaasi = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (analyzeSpinnerRaasi == null) {
        break missingId;
      }

      id = R.id.analyze_spinner_star;
      Spinner analyzeSpinnerStar = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (analyzeSpinnerStar == null) {
        break missingId;
      }

      // There is no lookup or null check for this view. A root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      CardView cardview = (CardView) rootView;

      // rootView is cast again here, so the rootView and cardview fields hold the same CardView.
      return new ProfileAnalyzerPagerBinding((CardView) rootView, analyzeErrorCta, analyzeErrorDesc,
          analyzeErrorImage, analyzeSpinner, analyzeSpinnerRaasi, analyzeSpinnerStar, cardview);
    }
    // Turns the saved id into its resource name for the message; an id these resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
