/*
 * Holds references to a hobbies tag row: a LinearLayout root containing a close icon and a tag
 * TextView. Both inflate overloads inflate the row and pass it to bind. bind looks up the two
 * children by id and throws a NullPointerException naming whichever is missing first. The root is
 * exposed both through getRoot and as holder.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class HobbiesInterestPreferredRow1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView hobbiesTags;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout holder;

  private HobbiesInterestPreferredRow1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView hobbiesTags,
      @NonNull LinearLayout holder) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.hobbiesTags = hobbiesTags;
    this.holder = holder;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbiesInterestPreferredRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbiesInterestPreferredRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the row's root.
    View root = inflater.inflate(R.layout.hobbies_interest_preferred_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbiesInterestPreferredRow1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks here with id still set to the missing view's id.
    missingId: {
      id = R.id.close_icon;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.hobbiesTags;
      TextView hobbiesTags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hobbiesTags == null) {
        break missingId;
      }

      // The root carries the holder id, so it is cast directly instead of looked up. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout holder = (LinearLayout) rootView;

      return new HobbiesInterestPreferredRow1Binding((LinearLayout) rootView, closeIcon, hobbiesTags,
          holder);
    }
    // For example, if close_icon is absent, the message names close_icon, and hobbiesTags is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
