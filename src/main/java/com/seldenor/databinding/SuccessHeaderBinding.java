/*
 * Holds typed references to the views of the success_header layout, under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind looks up four children by ID in a
 * fixed order and builds the binding only when every lookup succeeds. The first one not found ends
 * the search, and its resource name goes into the thrown NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SuccessHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView goPrimiumSucstry;

  @NonNull
  public final RelativeLayout primiumRelLyt;

  @NonNull
  public final TextView tvSndMailSub;

  @NonNull
  public final ImageView upgradeImgSuccstr;

  private SuccessHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView goPrimiumSucstry, @NonNull RelativeLayout primiumRelLyt,
      @NonNull TextView tvSndMailSub, @NonNull ImageView upgradeImgSuccstr) {
    this.rootView = rootView;
    this.goPrimiumSucstry = goPrimiumSucstry;
    this.primiumRelLyt = primiumRelLyt;
    this.tvSndMailSub = tvSndMailSub;
    this.upgradeImgSuccstr = upgradeImgSuccstr;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; attaching is a separate addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.success_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessHeaderBinding bind(@NonNull View rootView) {
    // Each step sets id before the lookup, so a missing view breaks out with its ID.
    int id;
    missingId: {
      id = R.id.go_primium_sucstry;
      // findChildViewById searches the root's children, not the root itself, so every one of these
      // IDs must sit below it.
      AppCompatTextView goPrimiumSucstry = ViewBindings.findChildViewById(rootView, id);
      if (goPrimiumSucstry == null) {
        break missingId;
      }

      id = R.id.primium_rel_lyt;
      RelativeLayout primiumRelLyt = ViewBindings.findChildViewById(rootView, id);
      if (primiumRelLyt == null) {
        break missingId;
      }

      id = R.id.tv_snd_mail_sub;
      TextView tvSndMailSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSndMailSub == null) {
        break missingId;
      }

      id = R.id.upgrade_img_succstr;
      ImageView upgradeImgSuccstr = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImgSuccstr == null) {
        break missingId;
      }

      // The root is cast, not found by ID, so a root that is not a LinearLayout throws
      // ClassCastException, and only after all four lookups succeed.
      return new SuccessHeaderBinding((LinearLayout) rootView, goPrimiumSucstry, primiumRelLyt,
          tvSndMailSub, upgradeImgSuccstr);
    }
    // Example: with tv_snd_mail_sub absent, id still holds R.id.tv_snd_mail_sub, and
    // getResourceName gives its package:id/tv_snd_mail_sub form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
