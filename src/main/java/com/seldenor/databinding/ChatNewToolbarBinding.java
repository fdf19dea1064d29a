/*
 * Binds the chat_new_toolbar resource, a Toolbar root holding profile text fields, a back icon, a
 * navigation spinner and a circular photo view. inflate creates the tree and passes its root to
 * bind, which looks up eight child views in a fixed order. It stops at the first one not found and
 * reports its resource name in a NullPointerException. When all are present, the root is cast to
 * Toolbar and stored twice, as rootView and as toolbar, in an immutable holder.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class ChatNewToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView chatAge;

  @NonNull
  public final TextView chatCity;

  @NonNull
  public final TextView chatId;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView chatOinlineTv;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final Spinner spinnerNav;

  @NonNull
  public final CircleImageView srchResMemPhotoImgId;

  /**
   * The same Toolbar instance as rootView, so this field and getRoot return one object.
   */
  @NonNull
  public final Toolbar toolbar;

  private ChatNewToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView chatAge,
      @NonNull TextView chatCity, @NonNull TextView chatId, @NonNull TextView chatName,
      @NonNull TextView chatOinlineTv, @NonNull ImageView ivBackIcon, @NonNull Spinner spinnerNav,
      @NonNull CircleImageView srchResMemPhotoImgId, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatAge = chatAge;
    this.chatCity = chatCity;
    this.chatId = chatId;
    this.chatName = chatName;
    this.chatOinlineTv = chatOinlineTv;
    this.ivBackIcon = ivBackIcon;
    this.spinnerNav = spinnerNav;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.toolbar = toolbar;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout parameters; addView
    // attaches, and it throws a NullPointerException when attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.chat_new_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block each lookup stores its ID in id before searching. A break therefore
    // leaves id naming the absent view, and the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.chat_age;
      TextView chatAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatAge == null) {
        break missingId;
      }

      id = R.id.chat_city;
      TextView chatCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatCity == null) {
        break missingId;
      }

      id = R.id.chat_id;
      TextView chatId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatId == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_oinline_tv;
      TextView chatOinlineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatOinlineTv == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.spinner_nav;
      Spinner spinnerNav = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerNav == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_photo_img_id;
      // The cast needs the view to be the imported CircleImageView class; a plain ImageView with
      // this ID throws ClassCastException.
      CircleImageView srchResMemPhotoImgId =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemPhotoImgId == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type.
      Toolbar toolbar = (Toolbar) rootView;

      return new ChatNewToolbarBinding((Toolbar) rootView, chatAge, chatCity, chatId, chatName,
          chatOinlineTv, ivBackIcon, spinnerNav, srchResMemPhotoImgId, toolbar);
    }
    // The numeric ID is turned into its full resource name, such as package:id/spinner_nav, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
