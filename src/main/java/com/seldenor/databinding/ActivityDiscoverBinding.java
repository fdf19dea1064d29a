/*
 * Holds typed references to the views of the discover activity layout, so callers reach each view
 * through a field instead of looking it up again. The two inflate methods build the tree from
 * R.layout.activity_discover and pass the root to bind. bind resolves every required child by id
 * in a fixed order. It either returns a fully filled binding or throws at the first id it cannot
 * find. Every field is final and is set once by the private constructor, and activityMain is the
 * same object as the root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDiscoverBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the view to pass to
   * setContentView or add to a container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final RecyclerView discoverChips;

  @NonNull
  public final TextView discoverLabel;

  @NonNull
  public final ConstraintLayout discoverMatchesContainer;

  @NonNull
  public final View featureView;

  @NonNull
  public final FrameLayout flDiscoverMatchesContainer;

  @NonNull
  public final LinearLayout headerHolder;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final LinearLayout materialChipsContainer;

  @NonNull
  public final AppCompatImageView mbTopLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull RecyclerView discoverChips,
      @NonNull TextView discoverLabel, @NonNull ConstraintLayout discoverMatchesContainer,
      @NonNull View featureView, @NonNull FrameLayout flDiscoverMatchesContainer,
      @NonNull LinearLayout headerHolder, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout materialChipsContainer, @NonNull AppCompatImageView mbTopLine,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.discoverChips = discoverChips;
    this.discoverLabel = discoverLabel;
    this.discoverMatchesContainer = discoverMatchesContainer;
    this.featureView = featureView;
    this.flDiscoverMatchesContainer = flDiscoverMatchesContainer;
    this.headerHolder = headerHolder;
    this.ivBackIcon = ivBackIcon;
    this.materialChipsContainer = materialChipsContainer;
    this.mbTopLine = mbTopLine;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes stay unapplied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the inflated root rather than the parent,
    // which bind needs. A true attachToParent therefore requires a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException before
      // any child is checked.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.discoverChips;
      // Absence gives null and a break, but a view with this id of another type fails the cast
      // with ClassCastException instead.
      RecyclerView discoverChips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverChips == null) {
        break missingId;
      }

      id = R.id.discoverLabel;
      TextView discoverLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLabel == null) {
        break missingId;
      }

      id = R.id.discoverMatchesContainer;
      ConstraintLayout discoverMatchesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverMatchesContainer == null) {
        break missingId;
      }

      id = R.id.featureView;
      // Kept as a plain View with no cast, so any widget type with this id is accepted.
      View featureView = ViewBindings.findChildViewById(rootView, id);
      if (featureView == null) {
        break missingId;
      }

      id = R.id.flDiscoverMatchesContainer;
      FrameLayout flDiscoverMatchesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDiscoverMatchesContainer == null) {
        break missingId;
      }

      id = R.id.headerHolder;
      LinearLayout headerHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.materialChipsContainer;
      LinearLayout materialChipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (materialChipsContainer == null) {
        break missingId;
      }

      id = R.id.mbTopLine;
      AppCompatImageView mbTopLine = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mbTopLine == null) {
        break missingId;
      }

      // This toolbar id comes from com.seldenor.R, not this package's R. It must equal the
      // id in the inflated layout, or bind throws at this point.
      id = com.seldenor.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDiscoverBinding((CoordinatorLayout) rootView, activityMain, discoverChips,
          discoverLabel, discoverMatchesContainer, featureView, flDiscoverMatchesContainer,
          headerHolder, ivBackIcon, materialChipsContainer, mbTopLine, toolbar);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows which id of
    // which layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
