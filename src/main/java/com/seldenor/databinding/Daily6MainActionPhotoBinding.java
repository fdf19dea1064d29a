/*
 * View binding for a LinearLayout row holding a text and two images. bind checks three child ids
 * in a fixed order and uses the root itself as linearBottomAction, so that field and getRoot
 * return the same view. The first missing id stops binding with a NullPointerException naming it.
 * inflate follows the usual path: inflate detached, optionally add to the parent, then bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class Daily6MainActionPhotoBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daily6InterestedTxt;

  @NonNull
  public final ImageView ivVpNo;

  @NonNull
  public final LinearLayout linearBottomAction;

  @NonNull
  public final ImageView tvVpInnerlayIntMailSub;

  /**
   * bind passes the same object for rootView and linearBottomAction.
   */
  private Daily6MainActionPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daily6InterestedTxt, @NonNull ImageView ivVpNo,
      @NonNull LinearLayout linearBottomAction, @NonNull ImageView tvVpInnerlayIntMailSub) {
    this.rootView = rootView;
    this.daily6InterestedTxt = daily6InterestedTxt;
    this.ivVpNo = ivVpNo;
    this.linearBottomAction = linearBottomAction;
    this.tvVpInnerlayIntMailSub = tvVpInnerlayIntMailSub;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Daily6MainActionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6MainActionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily6_main_action_photo, parent, false);
    // With attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Daily6MainActionPhotoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.daily6_interested_txt;
      TextView daily6InterestedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daily6InterestedTxt == null) {
        break missingId;
      }

      // This is checked after daily6_interested_txt; for example, if only iv_vp_no is missing, the
      // message names iv_vp_no.
      id = R.id.iv_vp_no;
      ImageView ivVpNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVpNo == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is used, so this field can never be missing and
      // id is left unchanged.
      LinearLayout linearBottomAction = (LinearLayout) rootView;

      id = R.id.tv_vp_innerlay_int_mail_sub;
      // The cast requires the view with this id to be an ImageView, or a ClassCastException is
      // thrown.
      ImageView tvVpInnerlayIntMailSub = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvVpInnerlayIntMailSub == null) {
        break missingId;
      }

      // Both casts of rootView require a LinearLayout root.
      return new Daily6MainActionPhotoBinding((LinearLayout) rootView, daily6InterestedTxt, ivVpNo,
          linearBottomAction, tvVpInnerlayIntMailSub);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
