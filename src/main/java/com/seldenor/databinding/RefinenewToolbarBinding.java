/*
 * Binds the refinenew_toolbar layout, whose root is a Toolbar, to typed fields for an ImageView, a
 * LinearLayout and three TextViews found under it. Both inflate overloads end in bind, which looks
 * up each child by ID in a fixed order and builds the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class RefinenewToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView CloseimgView;

  @NonNull
  public final LinearLayout CloseimgViewlayout;

  @NonNull
  public final TextView resetRefineValues;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle1;

  private RefinenewToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView CloseimgView,
      @NonNull LinearLayout CloseimgViewlayout, @NonNull TextView resetRefineValues,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitle1) {
    this.rootView = rootView;
    this.CloseimgView = CloseimgView;
    this.CloseimgViewlayout = CloseimgViewlayout;
    this.resetRefineValues = resetRefineValues;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle1 = toolbarTitle1;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public Toolbar getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RefinenewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefinenewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.refinenew_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefinenewToolbarBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out while id still holds the ID that came back null; success
      // returns from inside the block, so only a break reaches the throw.
      missingId:
      {
          id = R.id.CloseimgView;
          // A view of another type carrying this ID would throw ClassCastException here instead of
          // reaching the missing-ID message.
          ImageView CloseimgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (CloseimgView == null) {
              break missingId;
          }

          id = R.id.CloseimgViewlayout;
          LinearLayout CloseimgViewlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (CloseimgViewlayout == null) {
              break missingId;
          }

          id = R.id.reset_refine_values;
          TextView resetRefineValues = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (resetRefineValues == null) {
              break missingId;
          }

          Toolbar toolbar = (Toolbar) rootView;

          id = com.seldenor.R.id.toolbar_title;
          TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (toolbarTitle == null) {
              break missingId;
          }

          id = R.id.toolbar_title1;
          TextView toolbarTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (toolbarTitle1 == null) {
              break missingId;
          }

          return new RefinenewToolbarBinding((Toolbar) rootView, CloseimgView, CloseimgViewlayout,
                  resetRefineValues, toolbar, toolbarTitle, toolbarTitle1);
      }

      // For example, without reset_refine_values the first two lookups succeed, id stays at
      // R.id.reset_refine_values, and getResourceName turns it into the package:type/name string
      // used in the message.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
