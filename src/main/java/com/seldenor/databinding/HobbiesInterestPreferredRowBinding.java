/*
 * Binds a hobbies tag row made of a RelativeLayout root with one TextView. Both inflate overloads
 * end in bind, which finds hobbiesTags by id, throws a NullPointerException with the resource name
 * if it is absent, and reuses the root as holder.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class HobbiesInterestPreferredRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hobbiesTags;

  /**
   * The same object as rootView, assigned in bind from the root cast.
   */
  @NonNull
  public final RelativeLayout holder;

  private HobbiesInterestPreferredRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hobbiesTags, @NonNull RelativeLayout holder) {
    this.rootView = rootView;
    this.hobbiesTags = hobbiesTags;
    this.holder = holder;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbiesInterestPreferredRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbiesInterestPreferredRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, so bind gets the row's root rather than the parent.
    View root = inflater.inflate(R.layout.hobbies_interest_preferred_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbiesInterestPreferredRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // There is only one lookup, so on failure id always holds R.id.hobbiesTags.
    missingId: {
      id = R.id.hobbiesTags;
      TextView hobbiesTags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hobbiesTags == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. A root of another type throws
      // ClassCastException here.
      RelativeLayout holder = (RelativeLayout) rootView;

      return new HobbiesInterestPreferredRowBinding((RelativeLayout) rootView, hobbiesTags, holder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
