/*
 * Gives typed access to a LinearLayout-rooted layout with a close image, three text labels and
 * several nested layouts, including an offer RelativeLayout. inflate builds the tree and calls
 * bind. bind checks each required child by id in order and throws, naming the first one absent.
 * The root itself is exposed twice, through getRoot and as commOuterLayout, so both refer to the
 * same view.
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

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class UpgradeMemberDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calltoservice;

  @NonNull
  public final LinearLayout commLayout;

  /**
   * Not found by id: bind fills it with the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout commOuterLayout;

  @NonNull
  public final LinearLayout commPaidDetLay;

  /**
   * Declared as a LinearLayout, and bind casts the view with this id to LinearLayout, so the
   * layout must use that type there.
   */
  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final TextView offerTxt;

  @NonNull
  public final TextView progressMsg;

  private UpgradeMemberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calltoservice, @NonNull LinearLayout commLayout,
      @NonNull LinearLayout commOuterLayout, @NonNull LinearLayout commPaidDetLay,
      @NonNull LinearLayout commProgressBar, @NonNull ImageView ivClose,
      @NonNull RelativeLayout offerLayout, @NonNull TextView offerTxt,
      @NonNull TextView progressMsg) {
    this.rootView = rootView;
    this.calltoservice = calltoservice;
    this.commLayout = commLayout;
    this.commOuterLayout = commOuterLayout;
    this.commPaidDetLay = commPaidDetLay;
    this.commProgressBar = commProgressBar;
    this.ivClose = ivClose;
    this.offerLayout = offerLayout;
    this.offerTxt = offerTxt;
    this.progressMsg = progressMsg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not converted to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView below attaches only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeMemberDialogBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the error path reports the one that failed.
    // calltoservice is checked first.
    int id;
    missingId: {
      id = R.id.calltoservice;
      TextView calltoservice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calltoservice == null) {
        break missingId;
      }

      id = R.id.comm_layout;
      LinearLayout commLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commLayout == null) {
        break missingId;
      }

      // Takes the root directly instead of searching. id is left unchanged because nothing here
      // can be missing.
      LinearLayout commOuterLayout = (LinearLayout) rootView;

      id = R.id.comm_paid_det_lay;
      LinearLayout commPaidDetLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commPaidDetLay == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      // A view of another type under this id throws ClassCastException rather than the
      // missing-view error.
      LinearLayout commProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      RelativeLayout offerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_txt;
      TextView offerTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerTxt == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again above for commOuterLayout, so both
      // arguments are the same object.
      return new UpgradeMemberDialogBinding((LinearLayout) rootView, calltoservice, commLayout,
          commOuterLayout, commPaidDetLay, commProgressBar, ivClose, offerLayout, offerTxt,
          progressMsg);
    }
    // Reached only through a break. The message carries the resource name of the missing id rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
