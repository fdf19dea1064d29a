/*
 * Binds R.layout.choose_multiple_photos, exposing its LinearLayout root and four required
 * children: two TextViews and two ImageViews. inflate builds the tree and passes it to bind. bind
 * resolves each id in declared order and either returns a fully filled binding or throws, naming
 * the absent id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChooseMultiplePhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddPhotos;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView whatsappNumber;

  @NonNull
  public final ImageView whatsappicon;

  private ChooseMultiplePhotosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddPhotos, @NonNull ImageView ivAvatar, @NonNull TextView whatsappNumber,
      @NonNull ImageView whatsappicon) {
    this.rootView = rootView;
    this.btnAddPhotos = btnAddPhotos;
    this.ivAvatar = ivAvatar;
    this.whatsappNumber = whatsappNumber;
    this.whatsappicon = whatsappicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the layout_ attributes on the XML root have no parent
    // to resolve against and are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMultiplePhotosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_multiple_photos, parent, false);
    // A true attachToParent with a null parent fails at addView. The one-argument overload avoids
    // this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMultiplePhotosBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // Any null lookup jumps past the return to the error path, carrying the id that failed.
    missingId: {
      id = R.id.btn_add_photos;
      TextView btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.whatsapp_number;
      TextView whatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNumber == null) {
        break missingId;
      }

      id = R.id.whatsappicon;
      ImageView whatsappicon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappicon == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ChooseMultiplePhotosBinding((LinearLayout) rootView, btnAddPhotos, ivAvatar,
          whatsappNumber, whatsappicon);
    }
    // getResourceName turns the int id into a readable name. For example, a missing whatsappicon
    // gives a message ending in id/whatsappicon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
