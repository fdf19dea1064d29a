/*
 * Holds typed references to one item of the success_stories_items layout: a RelativeLayout root,
 * four TextViews and an ImageView. bind takes the root itself as regPromoGridView, then looks up
 * each child by ID in order. It builds the binding only when all of them are found; the first
 * missing one is named in the thrown NullPointerException.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SuccessStoriesItemsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind assigns the root view here, so this field and getRoot return
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout regPromoGridView;

  @NonNull
  public final TextView succDate;

  @NonNull
  public final ImageView succImage;

  @NonNull
  public final TextView succMatriid;

  @NonNull
  public final TextView succMessage;

  @NonNull
  public final TextView succName;

  private SuccessStoriesItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout regPromoGridView, @NonNull TextView succDate,
      @NonNull ImageView succImage, @NonNull TextView succMatriid, @NonNull TextView succMessage,
      @NonNull TextView succName) {
    this.rootView = rootView;
    this.regPromoGridView = regPromoGridView;
    this.succDate = succDate;
    this.succImage = succImage;
    this.succMatriid = succMatriid;
    this.succMessage = succMessage;
    this.succName = succName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessStoriesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessStoriesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; attaching is a separate addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.success_stories_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessStoriesItemsBinding bind(@NonNull View rootView) {
    // Each step sets id before the lookup, so a missing view breaks out with its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // at once, before any missing-ID error can arise.
      RelativeLayout regPromoGridView = (RelativeLayout) rootView;

      id = R.id.succ_date;
      TextView succDate = ViewBindings.findChildViewById(rootView, id);
      if (succDate == null) {
        break missingId;
      }

      id = R.id.succ_image;
      ImageView succImage = ViewBindings.findChildViewById(rootView, id);
      if (succImage == null) {
        break missingId;
      }

      id = R.id.succ_matriid;
      TextView succMatriid = ViewBindings.findChildViewById(rootView, id);
      if (succMatriid == null) {
        break missingId;
      }

      id = R.id.succ_message;
      TextView succMessage = ViewBindings.findChildViewById(rootView, id);
      if (succMessage == null) {
        break missingId;
      }

      id = R.id.succ_name;
      TextView succName = ViewBindings.findChildViewById(rootView, id);
      if (succName == null) {
        break missingId;
      }

      return new SuccessStoriesItemsBinding((RelativeLayout) rootView, regPromoGridView, succDate,
          succImage, succMatriid, succMessage, succName);
    }
    // Example: if succ_matriid is missing, succ_date and succ_image were already found, id holds
    // R.id.succ_matriid, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
