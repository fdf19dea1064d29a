/*
 * Holds direct references to the views of the profile analyzer layout so callers avoid repeated id
 * lookups. The inflate overloads inflate the layout and hand its root to bind, which finds sixteen
 * required child views by id, casts each to its declared type and passes them with the root to the
 * private constructor. The root must be a CardView, and bind stops at the first child it cannot
 * find, throwing an exception that names that id's resource. Every field is final, so a binding
 * refers to the views of one inflated tree for its whole life.
 */
package com.seldenor.databinding;

import PageIndicator.CirclePageIndicator;

import Util.RadarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class ActivityProfileAnalyzerBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to CardView, so a layout whose
   * root is another type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView analyze2;

  @NonNull
  public final TextView analyze3;

  @NonNull
  public final TextView analyze4;

  @NonNull
  public final TextView analyze5;

  @NonNull
  public final TextView analyzeAnalyze;

  @NonNull
  public final RelativeLayout analyzeBackground;

  @NonNull
  public final TextView analyzeCta;

  @NonNull
  public final TextView analyzeDescription;

  @NonNull
  public final TextView analyzeErrorTitle;

  @NonNull
  public final CirclePageIndicator analyzeIndicator;

  @NonNull
  public final TextView analyzeSkip;

  @NonNull
  public final TextView analyzeTitle;

  @NonNull
  public final RelativeLayout pagerProcess;

  @NonNull
  public final WrapContentViewPager pagesShown;

  @NonNull
  public final RelativeLayout radarProcess;

  @NonNull
  public final RadarView radarView;

  /**
   * Receives views already located and cast by bind; it does no lookups of its own and stores each
   * argument unchanged.
   */
  private ActivityProfileAnalyzerBinding(@NonNull CardView rootView, @NonNull TextView analyze2,
      @NonNull TextView analyze3, @NonNull TextView analyze4, @NonNull TextView analyze5,
      @NonNull TextView analyzeAnalyze, @NonNull RelativeLayout analyzeBackground,
      @NonNull TextView analyzeCta, @NonNull TextView analyzeDescription,
      @NonNull TextView analyzeErrorTitle, @NonNull CirclePageIndicator analyzeIndicator,
      @NonNull TextView analyzeSkip, @NonNull TextView analyzeTitle,
      @NonNull RelativeLayout pagerProcess, @NonNull WrapContentViewPager pagesShown,
      @NonNull RelativeLayout radarProcess, @NonNull RadarView radarView) {
    this.rootView = rootView;
    this.analyze2 = analyze2;
    this.analyze3 = analyze3;
    this.analyze4 = analyze4;
    this.analyze5 = analyze5;
    this.analyzeAnalyze = analyzeAnalyze;
    this.analyzeBackground = analyzeBackground;
    this.analyzeCta = analyzeCta;
    this.analyzeDescription = analyzeDescription;
    this.analyzeErrorTitle = analyzeErrorTitle;
    this.analyzeIndicator = analyzeIndicator;
    this.analyzeSkip = analyzeSkip;
    this.analyzeTitle = analyzeTitle;
    this.pagerProcess = pagerProcess;
    this.pagesShown = pagesShown;
    this.radarProcess = radarProcess;
    this.radarView = radarView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityProfileAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null the inflater uses it to build the root's layout parameters, even
   * though attaching is done separately below.
   */
  @NonNull
  public static ActivityProfileAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root itself rather than the parent, which is
    // the view bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_profile_analyzer, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAnalyzerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that was
    // missing; the block can only be left that way, because the success path returns from inside
    // it.
    missingId: {
      id = R.id.analyze_2;
      // A view found under the id but of another type makes the cast throw ClassCastException
      // instead of reaching the missing-id report.
      TextView analyze2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyze2 == null) {
        break missingId;
      }

      id = R.id.analyze_3;
      TextView analyze3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyze3 == null) {
        break missingId;
      }

      id = R.id.analyze_4;
      TextView analyze4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyze4 == null) {
        break missingId;
      }

      id = R.id.analyze_5;
      TextView analyze5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyze5 == null) {
        break missingId;
      }

      id = R.id.analyze_analyze;
      TextView analyzeAnalyze = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeAnalyze == null) {
        break missingId;
      }

      id = R.id.analyze_background;
      RelativeLayout analyzeBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (analyzeBackground == null) {
        break missingId;
      }

      id = R.id.analyze_cta;
      TextView analyzeCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeCta == null) {
        break missingId;
      }

      id = R.id.analyze_description;
      TextView analyzeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeDescription == null) {
        break missingId;
      }

      id = R.id.analyze_error_title;
      TextView analyzeErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeErrorTitle == null) {
        break missingId;
      }

      id = R.id.analyze_indicator;
      CirclePageIndicator analyzeIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (analyzeIndicator == null) {
        break missingId;
      }

      id = R.id.analyze_skip;
      TextView analyzeSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeSkip == null) {
        break missingId;
      }

      id = R.id.analyze_title;
      TextView analyzeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeTitle == null) {
        break missingId;
      }

      id = R.id.pager_process;
      RelativeLayout pagerProcess = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerProcess == null) {
        break missingId;
      }

      id = R.id.pages_shown;
      WrapContentViewPager pagesShown = (WrapContentViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagesShown == null) {
        break missingId;
      }

      id = R.id.radar_process;
      RelativeLayout radarProcess = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarProcess == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarView radarView = (RadarView) ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView means bind accepts
      // only a CardView root.
      return new ActivityProfileAnalyzerBinding((CardView) rootView, analyze2, analyze3, analyze4,
          analyze5, analyzeAnalyze, analyzeBackground, analyzeCta, analyzeDescription,
          analyzeErrorTitle, analyzeIndicator, analyzeSkip, analyzeTitle, pagerProcess, pagesShown,
          radarProcess, radarView);
    }
    // For example, if analyze_2 and analyze_3 are found but analyze_4 is not, id equals
    // R.id.analyze_4 here and the message ends with that id's full resource name, in the form
    // package:id/analyze_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
