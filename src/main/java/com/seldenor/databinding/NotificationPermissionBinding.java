/*
 * Gives typed access to the six child views of the notification_permission card: four texts, an
 * image and a switch. inflate creates the tree from R.layout.notification_permission and passes
 * its root to bind. bind finds each child by id, in field order, and throws as soon as one is
 * missing, so an instance always holds six non-null views. The root is a CardView, returned by
 * getRoot.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationPermissionBinding {
  /**
   * Exposed only through getRoot, so callers add the card to a parent or dialog through that
   * method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bmText;

  @NonNull
  public final TextView laterAction;

  @NonNull
  public final TextView okAction;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final ImageView permissionImage;

  /**
   * A SwitchCompat rather than a plain TextView, so callers read and set its checked state through
   * this field.
   */
  @NonNull
  public final SwitchCompat toggleButtonDaily6;

  private NotificationPermissionBinding(@NonNull CardView rootView, @NonNull TextView bmText,
      @NonNull TextView laterAction, @NonNull TextView okAction,
      @NonNull TextView permissionContent, @NonNull ImageView permissionImage,
      @NonNull SwitchCompat toggleButtonDaily6) {
    this.rootView = rootView;
    this.bmText = bmText;
    this.laterAction = laterAction;
    this.okAction = okAction;
    this.permissionContent = permissionContent;
    this.permissionImage = permissionImage;
    this.toggleButtonDaily6 = toggleButtonDaily6;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here. Attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the throw below. For example, if
    // ok_action is absent, id holds R.id.ok_action and the lookups for permission_content onward
    // never run.
    missingId: {
      id = R.id.bm_text;
      TextView bmText = ViewBindings.findChildViewById(rootView, id);
      if (bmText == null) {
        break missingId;
      }

      id = R.id.later_action;
      TextView laterAction = ViewBindings.findChildViewById(rootView, id);
      if (laterAction == null) {
        break missingId;
      }

      id = R.id.ok_action;
      TextView okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.permission_content;
      TextView permissionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = R.id.permission_image;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.toggle_button_daily6;
      SwitchCompat toggleButtonDaily6 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonDaily6 == null) {
        break missingId;
      }

      // The root must be a CardView or this cast fails, even when all six children were found.
      return new NotificationPermissionBinding((CardView) rootView, bmText, laterAction, okAction,
          permissionContent, permissionImage, toggleButtonDaily6);
    }
    // getResourceName converts the failing id into its full resource name so the exception says
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
