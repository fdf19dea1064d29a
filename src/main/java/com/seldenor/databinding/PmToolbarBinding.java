/*
 * Binds a pm_toolbar layout whose root is itself a Toolbar, and gives typed access to that
 * toolbar, a CircleImageView, three TextViews, a LinearLayout and a RelativeLayout. Both inflate
 * overloads lead to bind. bind casts the root instead of looking it up, resolves the other
 * children in order, and throws on the first one that is missing.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PmToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView draftCountPm;

  @NonNull
  public final LinearLayout draftLayout;

  @NonNull
  public final TextView draftTitle;

  /**
   * The same object as the private root, exposed as a public field so callers need not go through
   * getRoot.
   */
  @NonNull
  public final Toolbar pmToolbar;

  @NonNull
  public final CircleImageView pmToolbarImg;

  @NonNull
  public final RelativeLayout pmToolbarLinear;

  @NonNull
  public final TextView pmToolbarName;

  private PmToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView draftCountPm,
      @NonNull LinearLayout draftLayout, @NonNull TextView draftTitle, @NonNull Toolbar pmToolbar,
      @NonNull CircleImageView pmToolbarImg, @NonNull RelativeLayout pmToolbarLinear,
      @NonNull TextView pmToolbarName) {
    this.rootView = rootView;
    this.draftCountPm = draftCountPm;
    this.draftLayout = draftLayout;
    this.draftTitle = draftTitle;
    this.pmToolbar = pmToolbar;
    this.pmToolbarImg = pmToolbarImg;
    this.pmToolbarLinear = pmToolbarLinear;
    this.pmToolbarName = pmToolbarName;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PmToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and detached; the returned Toolbar has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pm_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned last before a break is the one reported after the block.
    missingId: {
      id = R.id.draft_count_pm;
      TextView draftCountPm = ViewBindings.findChildViewById(rootView, id);
      if (draftCountPm == null) {
        break missingId;
      }

      id = R.id.draft_layout;
      LinearLayout draftLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftLayout == null) {
        break missingId;
      }

      id = R.id.draft_title;
      TextView draftTitle = ViewBindings.findChildViewById(rootView, id);
      if (draftTitle == null) {
        break missingId;
      }

      // The root is the toolbar itself, so it is cast instead of searched for; a root that is not
      // a Toolbar throws ClassCastException here, before the three remaining ids are checked.
      Toolbar pmToolbar = (Toolbar) rootView;

      id = R.id.pm_toolbar_img;
      // The found view is cast to CircleImageView, so the view under this id in the layout must be
      // of that type.
      CircleImageView pmToolbarImg = ViewBindings.findChildViewById(rootView, id);
      if (pmToolbarImg == null) {
        break missingId;
      }

      id = R.id.pm_toolbar_linear;
      RelativeLayout pmToolbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (pmToolbarLinear == null) {
        break missingId;
      }

      id = R.id.pm_toolbar_name;
      TextView pmToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (pmToolbarName == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as pmToolbar.
      return new PmToolbarBinding((Toolbar) rootView, draftCountPm, draftLayout, draftTitle,
          pmToolbar, pmToolbarImg, pmToolbarLinear, pmToolbarName);
    }
    // id still holds the first id that was not found, for example R.id.draft_title when
    // draft_count_pm and draft_layout exist but draft_title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
