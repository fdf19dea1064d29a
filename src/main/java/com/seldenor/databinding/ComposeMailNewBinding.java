/*
 * Holds direct references to the views of the compose_mail_new layout, whose root is a
 * DrawerLayout. A binding comes either from inflate, which inflates the layout and then hands the
 * root to bind, or from calling bind on an already inflated view. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find. All
 * fields are final and set once in the private constructor, so a binding keeps the view objects
 * found at bind time.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class ComposeMailNewBinding {
  /**
   * Returned by getRoot; it is the same object as composeDrawer, because bind casts the root
   * itself for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView btnVpSaveMailOk;

  @NonNull
  public final TextView btnVpSendMailOk;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final DrawerLayout composeDrawer;

  @NonNull
  public final NavigationView drawerContainerCompose;

  @NonNull
  public final EditText editTextMail;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final RelativeLayout sendmailBottomview;

  @NonNull
  public final View topdivider;

  @NonNull
  public final RelativeLayout vpXprsintMailDetailsLayout;

  @NonNull
  public final LinearLayout vpXprsintMailOuterLayout;

  private ComposeMailNewBinding(@NonNull DrawerLayout rootView, @NonNull TextView btnVpSaveMailOk,
      @NonNull TextView btnVpSendMailOk, @NonNull LinearLayout commProgressBar,
      @NonNull DrawerLayout composeDrawer, @NonNull NavigationView drawerContainerCompose,
      @NonNull EditText editTextMail, @NonNull TextView progressMsg,
      @NonNull RelativeLayout sendmailBottomview, @NonNull View topdivider,
      @NonNull RelativeLayout vpXprsintMailDetailsLayout,
      @NonNull LinearLayout vpXprsintMailOuterLayout) {
    this.rootView = rootView;
    this.btnVpSaveMailOk = btnVpSaveMailOk;
    this.btnVpSendMailOk = btnVpSendMailOk;
    this.commProgressBar = commProgressBar;
    this.composeDrawer = composeDrawer;
    this.drawerContainerCompose = drawerContainerCompose;
    this.editTextMail = editTextMail;
    this.progressMsg = progressMsg;
    this.sendmailBottomview = sendmailBottomview;
    this.topdivider = topdivider;
    this.vpXprsintMailDetailsLayout = vpXprsintMailDetailsLayout;
    this.vpXprsintMailOuterLayout = vpXprsintMailOuterLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeMailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated view belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeMailNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards only when asked, so the view is
    // attached at most once; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.compose_mail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. For example, if
   * btn_vp_send_mail_ok is absent, id still holds that id when the block is left, so the error
   * names it and none of the later ids. A root that is not a DrawerLayout fails with a
   * ClassCastException at the cast.
   */
  @NonNull
  public static ComposeMailNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each break jumps past the return to the error path below; the return is reached only if
    // every lookup found its view.
    missingId: {
      id = R.id.btn_vp_save_mail_ok;
      TextView btnVpSaveMailOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVpSaveMailOk == null) {
        break missingId;
      }

      id = R.id.btn_vp_send_mail_ok;
      TextView btnVpSendMailOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnVpSendMailOk == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      // No lookup here: the drawer is the root view itself, cast, so this value and rootView are
      // the same object.
      DrawerLayout composeDrawer = (DrawerLayout) rootView;

      id = R.id.drawer_container_compose;
      NavigationView drawerContainerCompose = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (drawerContainerCompose == null) {
        break missingId;
      }

      id = R.id.editText_mail;
      EditText editTextMail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.sendmail_bottomview;
      RelativeLayout sendmailBottomview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendmailBottomview == null) {
        break missingId;
      }

      id = R.id.topdivider;
      // Kept as a plain View, so this lookup has no cast that could fail.
      View topdivider = ViewBindings.findChildViewById(rootView, id);
      if (topdivider == null) {
        break missingId;
      }

      id = R.id.vp_xprsint_mail_details_layout;
      RelativeLayout vpXprsintMailDetailsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpXprsintMailDetailsLayout == null) {
        break missingId;
      }

      id = R.id.vp_xprsint_mail_outer_layout;
      LinearLayout vpXprsintMailOuterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpXprsintMailOuterLayout == null) {
        break missingId;
      }

      return new ComposeMailNewBinding((DrawerLayout) rootView, btnVpSaveMailOk, btnVpSendMailOk,
          commProgressBar, composeDrawer, drawerContainerCompose, editTextMail, progressMsg,
          sendmailBottomview, topdivider, vpXprsintMailDetailsLayout, vpXprsintMailOuterLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message; the failure is
    // raised as a NullPointerException, not as an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
