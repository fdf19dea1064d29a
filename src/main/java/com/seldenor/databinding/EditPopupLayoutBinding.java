/*
 * Gives typed access to one inflated layout whose root is a LinearLayout, with six required
 * children: a RelativeLayout, four TextViews and an ImageView. Inflating leads to bind, which
 * looks each id up in turn. It either builds the binding or throws naming the first id it cannot
 * find, so every field of an instance refers to a view that was found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class EditPopupLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other bindings, so getRoot
   * returns a LinearLayout and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeCallLayout;

  @NonNull
  public final TextView editCancel;

  @NonNull
  public final TextView editConfirm;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final TextView editOk;

  @NonNull
  public final ImageView prefProfImg;

  private EditPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeCallLayout, @NonNull TextView editCancel,
      @NonNull TextView editConfirm, @NonNull TextView editInfo, @NonNull TextView editOk,
      @NonNull ImageView prefProfImg) {
    this.rootView = rootView;
    this.closeCallLayout = closeCallLayout;
    this.editCancel = editCancel;
    this.editConfirm = editConfirm;
    this.editInfo = editInfo;
    this.editOk = editOk;
    this.prefProfImg = prefProfImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root; the manual addView below needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPopupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. With edit_info
    // and pref_prof_img both absent, edit_info is reported because it is checked earlier.
    missingId: {
      id = R.id.close_call_layout;
      RelativeLayout closeCallLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeCallLayout == null) {
        break missingId;
      }

      id = R.id.edit_cancel;
      TextView editCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editCancel == null) {
        break missingId;
      }

      id = R.id.edit_confirm;
      TextView editConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.edit_info;
      TextView editInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_ok;
      TextView editOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editOk == null) {
        break missingId;
      }

      id = R.id.pref_prof_img;
      ImageView prefProfImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prefProfImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new EditPopupLayoutBinding((LinearLayout) rootView, closeCallLayout, editCancel,
          editConfirm, editInfo, editOk, prefProfImg);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
