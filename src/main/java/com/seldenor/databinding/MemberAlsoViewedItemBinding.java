/*
 * Gives typed access to the child views of one member row layout (photo, name, city, height,
 * religion, a progress bar, a divider and a view-more control), so callers can fill a row without
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind, which can
 * also be called directly on a row that is already inflated. bind either returns a binding with
 * every field filled or throws, so callers never see a partly bound row.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class MemberAlsoViewedItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemdivider;

  @NonNull
  public final LinearLayout linearhorizontal;

  @NonNull
  public final TextView memberCity;

  @NonNull
  public final TextView memberHeight;

  @NonNull
  public final CircleImageView memberImg;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberReligion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout viewmorebtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MemberAlsoViewedItemBinding(@NonNull LinearLayout rootView, @NonNull View itemdivider,
      @NonNull LinearLayout linearhorizontal, @NonNull TextView memberCity,
      @NonNull TextView memberHeight, @NonNull CircleImageView memberImg,
      @NonNull TextView memberName, @NonNull TextView memberReligion,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout viewmorebtn) {
    this.rootView = rootView;
    this.itemdivider = itemdivider;
    this.linearhorizontal = linearhorizontal;
    this.memberCity = memberCity;
    this.memberHeight = memberHeight;
    this.memberImg = memberImg;
    this.memberName = memberName;
    this.memberReligion = memberReligion;
    this.progressBar = progressBar;
    this.viewmorebtn = viewmorebtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberAlsoViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, layout params that would come from a parent are not
    // applied to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberAlsoViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the row itself rather than the parent, and
    // the row is then added by hand; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.member_also_viewed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberAlsoViewedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A break leaves this block with id still set to the lookup that failed, and control falls
    // through to the throw below.
    missingId: {
      id = R.id.itemdivider;
      View itemdivider = ViewBindings.findChildViewById(rootView, id);
      if (itemdivider == null) {
        break missingId;
      }

      id = R.id.linearhorizontal;
      LinearLayout linearhorizontal = ViewBindings.findChildViewById(rootView, id);
      if (linearhorizontal == null) {
        break missingId;
      }

      id = R.id.member_city;
      TextView memberCity = ViewBindings.findChildViewById(rootView, id);
      if (memberCity == null) {
        break missingId;
      }

      id = R.id.member_height;
      TextView memberHeight = ViewBindings.findChildViewById(rootView, id);
      if (memberHeight == null) {
        break missingId;
      }

      id = R.id.member_img;
      CircleImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_religion;
      TextView memberReligion = ViewBindings.findChildViewById(rootView, id);
      if (memberReligion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewmorebtn;
      LinearLayout viewmorebtn = ViewBindings.findChildViewById(rootView, id);
      if (viewmorebtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new MemberAlsoViewedItemBinding((LinearLayout) rootView, itemdivider, linearhorizontal,
          memberCity, memberHeight, memberImg, memberName, memberReligion, progressBar,
          viewmorebtn);
    }
    // Turns the numeric id into its full resource name, so a missing photo view gives a message
    // ending in id/member_img instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
