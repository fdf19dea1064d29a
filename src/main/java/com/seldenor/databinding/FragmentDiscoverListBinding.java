/*
 * Holds direct references to the views of the fragment_discover_list layout, whose root is a
 * LinearLayout. The views are a card, a logo, three circular profile images, four name labels, a
 * title, a view-more label and four LinearLayout containers. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and hands the tree to bind. bind looks
 * up each view by id in a fixed order and throws on the first one that is absent, so an instance
 * exists only when all fifteen child views were found.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, which inflate also calls.
 */
public final class FragmentDiscoverListBinding {
  /**
   * The root stays private and is reached through getRoot or getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Name1;

  @NonNull
  public final TextView Name2;

  @NonNull
  public final TextView Name3;

  @NonNull
  public final TextView Name4;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView discoverLogo;

  @NonNull
  public final CircleImageView discoverProfile1;

  @NonNull
  public final CircleImageView discoverProfile2;

  @NonNull
  public final CircleImageView discoverProfile3;

  @NonNull
  public final TextView discoverTitle;

  @NonNull
  public final LinearLayout discoverTitleCont;

  @NonNull
  public final LinearLayout discoverTitleContainer;

  @NonNull
  public final TextView discoverViewMore;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final LinearLayout profileNameContainer;

  /**
   * Called only after bind has found every view, so each field it fills is non-null.
   */
  private FragmentDiscoverListBinding(@NonNull LinearLayout rootView, @NonNull TextView Name1,
      @NonNull TextView Name2, @NonNull TextView Name3, @NonNull TextView Name4,
      @NonNull CardView card, @NonNull ImageView discoverLogo,
      @NonNull CircleImageView discoverProfile1, @NonNull CircleImageView discoverProfile2,
      @NonNull CircleImageView discoverProfile3, @NonNull TextView discoverTitle,
      @NonNull LinearLayout discoverTitleCont, @NonNull LinearLayout discoverTitleContainer,
      @NonNull TextView discoverViewMore, @NonNull LinearLayout profileContainer,
      @NonNull LinearLayout profileNameContainer) {
    this.rootView = rootView;
    this.Name1 = Name1;
    this.Name2 = Name2;
    this.Name3 = Name3;
    this.Name4 = Name4;
    this.card = card;
    this.discoverLogo = discoverLogo;
    this.discoverProfile1 = discoverProfile1;
    this.discoverProfile2 = discoverProfile2;
    this.discoverProfile3 = discoverProfile3;
    this.discoverTitle = discoverTitle;
    this.discoverTitleCont = discoverTitleCont;
    this.discoverTitleContainer = discoverTitleContainer;
    this.discoverViewMore = discoverViewMore;
    this.profileContainer = profileContainer;
    this.profileNameContainer = profileNameContainer;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the inflater returns the layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_discover_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error after it, instead of
    // nesting fifteen checks.
    missingId: {
      id = R.id.Name_1;
      // A null result from ViewBindings counts as a missing view.
      TextView Name_1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Name_1 == null) {
        break missingId;
      }

      // Lookups run in a fixed order: if both Name_2 and card are missing, the error names Name_2
      // because it is checked first.
      id = R.id.Name_2;
      TextView Name_2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Name_2 == null) {
        break missingId;
      }

      id = R.id.Name_3;
      TextView Name_3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Name_3 == null) {
        break missingId;
      }

      id = R.id.Name_4;
      TextView Name_4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Name_4 == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.discover_logo;
      ImageView discoverLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLogo == null) {
        break missingId;
      }

      id = R.id.discover_profile1;
      // A view with this id but of another type fails the cast with ClassCastException rather than
      // producing the missing-view error.
      CircleImageView discoverProfile1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverProfile1 == null) {
        break missingId;
      }

      id = R.id.discover_profile2;
      CircleImageView discoverProfile2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverProfile2 == null) {
        break missingId;
      }

      id = R.id.discover_profile3;
      CircleImageView discoverProfile3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverProfile3 == null) {
        break missingId;
      }

      id = R.id.discover_title;
      TextView discoverTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverTitle == null) {
        break missingId;
      }

      id = R.id.discover_title_cont;
      LinearLayout discoverTitleCont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverTitleCont == null) {
        break missingId;
      }

      id = R.id.discover_title_container;
      LinearLayout discoverTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverTitleContainer == null) {
        break missingId;
      }

      id = R.id.discover_view_more;
      TextView discoverViewMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverViewMore == null) {
        break missingId;
      }

      id = R.id.profile_container;
      LinearLayout profileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_container;
      LinearLayout profileNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileNameContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new FragmentDiscoverListBinding((LinearLayout) rootView, Name_1, Name_2, Name_3,
          Name_4, card, discoverLogo, discoverProfile1, discoverProfile2, discoverProfile3,
          discoverTitle, discoverTitleCont, discoverTitleContainer, discoverViewMore,
          profileContainer, profileNameContainer);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name of the first
    // id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
