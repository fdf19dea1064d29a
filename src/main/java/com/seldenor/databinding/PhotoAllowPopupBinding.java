/*
 * Binds the views of the photo_allow_popup layout to typed final fields. The inflate methods build
 * the tree from that layout and hand its root to bind. bind looks up nine required children by id,
 * reports the first missing one by name, and builds the binding only when all of them are found.
 * The root must be a LinearLayout, and getRoot returns it.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PhotoAllowPopupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allowpopupClose;

  /**
   * A CircleImageView from the hdodenhof circleimageview library, so the layout must declare this
   * id with that view class or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView messageProfile;

  @NonNull
  public final TextView messageSendcontent;

  @NonNull
  public final Button messageSendcta;

  @NonNull
  public final TextView messageSendtitle;

  @NonNull
  public final TextView messageUndocta;

  @NonNull
  public final LinearLayout popupTopLayout;

  @NonNull
  public final TextView popupVpName;

  @NonNull
  public final TextView popupVpText;

  /**
   * Only bind calls this constructor, after every argument has been checked for null. The
   * constructor only stores references.
   */
  private PhotoAllowPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView allowpopupClose,
      @NonNull CircleImageView messageProfile, @NonNull TextView messageSendcontent,
      @NonNull Button messageSendcta, @NonNull TextView messageSendtitle,
      @NonNull TextView messageUndocta, @NonNull LinearLayout popupTopLayout,
      @NonNull TextView popupVpName, @NonNull TextView popupVpText) {
    this.rootView = rootView;
    this.allowpopupClose = allowpopupClose;
    this.messageProfile = messageProfile;
    this.messageSendcontent = messageSendcontent;
    this.messageSendcta = messageSendcta;
    this.messageSendtitle = messageSendtitle;
    this.messageUndocta = messageUndocta;
    this.popupTopLayout = popupTopLayout;
    this.popupVpName = popupVpName;
    this.popupVpText = popupVpText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAllowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflating with attachToRoot set to false still lets parent supply matching layout params.
   */
  @NonNull
  public static PhotoAllowPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_allow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all nine ids somewhere under rootView, and rootView must itself be a LinearLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static PhotoAllowPopupBinding bind(@NonNull View rootView) {
    // Views are looked up one by one; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id left on the view that was not found,
    // skipping the return below.
    missingId: {
      id = R.id.allowpopup_close;
      ImageView allowpopupClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.allowpopup_close);
      if (allowpopupClose == null) {
        break missingId;
      }

      id = R.id.message_profile;
      // The cast to CircleImageView, and the one to Button further down, throws ClassCastException
      // if the layout uses a different view type for the id.
      CircleImageView messageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.message_profile);
      if (messageProfile == null) {
        break missingId;
      }

      id = R.id.message_sendcontent;
      TextView messageSendcontent = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_sendcontent);
      if (messageSendcontent == null) {
        break missingId;
      }

      id = R.id.message_sendcta;
      Button messageSendcta = (Button) ViewBindings.findChildViewById(rootView, R.id.message_sendcta);
      if (messageSendcta == null) {
        break missingId;
      }

      id = R.id.message_sendtitle;
      TextView messageSendtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_sendtitle);
      if (messageSendtitle == null) {
        break missingId;
      }

      id = R.id.message_undocta;
      TextView messageUndocta = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_undocta);
      if (messageUndocta == null) {
        break missingId;
      }

      id = R.id.popup_top_layout;
      LinearLayout popupTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.popup_top_layout);
      if (popupTopLayout == null) {
        break missingId;
      }

      id = R.id.popup_vp_name;
      TextView popupVpName = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_vp_name);
      if (popupVpName == null) {
        break missingId;
      }

      id = R.id.popup_vp_text;
      TextView popupVpText = (TextView) ViewBindings.findChildViewById(rootView, R.id.popup_vp_text);
      if (popupVpText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, which keeps every @NonNull field true.
      return new PhotoAllowPopupBinding((LinearLayout) rootView, allowpopupClose, messageProfile,
          messageSendcontent, messageSendcta, messageSendtitle, messageUndocta, popupTopLayout,
          popupVpName, popupVpText);
    }
    // Example: if popup_vp_name is missing, id equals R.id.popup_vp_name, and the message ends
    // with a full name of the form package:id/popup_vp_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
