/*
 * Binds the rtgs_neft_recycler layout. inflate builds it from R.layout.rtgs_neft_recycler and
 * hands it to bind, which finds the one required RecyclerView child and throws if it is absent.
 * The root LinearLayout is exposed both by getRoot and as contentRecycler.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RtgsNeftRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final LinearLayout contentRecycler;

  private RtgsNeftRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull LinearLayout contentRecycler) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.contentRecycler = contentRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtgsNeftRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtgsNeftRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater choose LayoutParams for that
    // parent; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.rtgs_neft_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtgsNeftRecyclerBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      // The root itself serves as contentRecycler, so it needs no lookup; a root that is not a
      // LinearLayout fails this cast with a ClassCastException.
      LinearLayout contentRecycler = (LinearLayout) rootView;

      return new RtgsNeftRecyclerBinding((LinearLayout) rootView, cardRecyclerView,
          contentRecycler);
    }
    // Reached only when card_recycler_view was not found, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
