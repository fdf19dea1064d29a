/*
 * Binds the match_score_layout tree, whose RelativeLayout root is exposed both through getRoot and
 * through the activityMain field. inflate turns the layout into views and passes the root to bind.
 * bind casts the root first, then looks up six children in a fixed order and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class MatchScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field instead of
   * searching for it by id.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView scoreCenterContent;

  @NonNull
  public final TextView scoreCta;

  @NonNull
  public final TextView scoreGoahead;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final TextView scorePerc;

  /**
   * Cast to ProgressBar in bind, so the score_progressbar view must be a ProgressBar or one of its
   * subclasses.
   */
  @NonNull
  public final ProgressBar scoreProgressbar;

  /**
   * Private, and bind passes its arguments in this order. Several parameters are TextViews, so a
   * mismatch would compile and quietly swap views.
   */
  private MatchScoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView scoreCenterContent,
      @NonNull TextView scoreCta, @NonNull TextView scoreGoahead, @NonNull ImageView scoreIcon,
      @NonNull TextView scorePerc, @NonNull ProgressBar scoreProgressbar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.scoreCenterContent = scoreCenterContent;
    this.scoreCta = scoreCta;
    this.scoreGoahead = scoreGoahead;
    this.scoreIcon = scoreIcon;
    this.scorePerc = scorePerc;
    this.scoreProgressbar = scoreProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.match_score_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchScoreLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when every child exists.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.score_center_content;
      TextView scoreCenterContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreCenterContent == null) {
        break missingId;
      }

      id = R.id.score_cta;
      TextView scoreCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreCta == null) {
        break missingId;
      }

      id = R.id.score_goahead;
      TextView scoreGoahead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreGoahead == null) {
        break missingId;
      }

      id = R.id.score_icon;
      ImageView scoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.score_perc;
      TextView scorePerc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scorePerc == null) {
        break missingId;
      }

      id = R.id.score_progressbar;
      ProgressBar scoreProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressbar == null) {
        break missingId;
      }

      // rootView and activityMain receive the same object, cast twice to the same type.
      return new MatchScoreLayoutBinding((RelativeLayout) rootView, activityMain,
          scoreCenterContent, scoreCta, scoreGoahead, scoreIcon, scorePerc, scoreProgressbar);
    }
    // Only reached via break; id holds the first of the six lookups that returned null, and the
    // exception carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
