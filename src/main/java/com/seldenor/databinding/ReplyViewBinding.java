/*
 * Wraps the views of the reply_view layout in an object of typed, final fields: one nested toolbar
 * binding plus plain widgets and containers. The inflate methods create the view tree from that
 * layout and pass its root to bind; bind can also be called directly on a tree inflated elsewhere.
 * bind looks up each id in a fixed order, builds the toolbar's own binding, and only then
 * constructs the object. When any view is absent, it throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Can be created only through bind, directly or through inflate, and none of its fields can change
 * afterwards.
 */
public final class ReplyViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox grantPhotoAccess;

  @NonNull
  public final LinearLayout grantPhotoAccessCont;

  @NonNull
  public final TextView memberCmmnMsg;

  @NonNull
  public final LinearLayout memberFirstTime;

  @NonNull
  public final TextView memberMessage;

  @NonNull
  public final LinearLayout memberSecondTime;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView photoShareTxt;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView replyBtnSucess;

  @NonNull
  public final EditText replyEdt;

  @NonNull
  public final TextView replyError;

  @NonNull
  public final TextView replyHint;

  @NonNull
  public final TextView replySuccess;

  @NonNull
  public final LinearLayout replySuccessLayout;

  /**
   * Holds the nested binding of the included toolbar, not the toolbar view itself; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Only stores its arguments. bind has already checked every view for null before calling it.
   */
  private ReplyViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox grantPhotoAccess,
      @NonNull LinearLayout grantPhotoAccessCont, @NonNull TextView memberCmmnMsg,
      @NonNull LinearLayout memberFirstTime, @NonNull TextView memberMessage,
      @NonNull LinearLayout memberSecondTime, @NonNull LinearLayout parentLayout,
      @NonNull TextView photoShareTxt, @NonNull TextView replyBtn, @NonNull TextView replyBtnSucess,
      @NonNull EditText replyEdt, @NonNull TextView replyError, @NonNull TextView replyHint,
      @NonNull TextView replySuccess, @NonNull LinearLayout replySuccessLayout,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.grantPhotoAccess = grantPhotoAccess;
    this.grantPhotoAccessCont = grantPhotoAccessCont;
    this.memberCmmnMsg = memberCmmnMsg;
    this.memberFirstTime = memberFirstTime;
    this.memberMessage = memberMessage;
    this.memberSecondTime = memberSecondTime;
    this.parentLayout = parentLayout;
    this.photoShareTxt = photoShareTxt;
    this.replyBtn = replyBtn;
    this.replyBtnSucess = replyBtnSucess;
    this.replyEdt = replyEdt;
    this.replyError = replyError;
    this.replyHint = replyHint;
    this.replySuccess = replySuccess;
    this.replySuccessLayout = replySuccessLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received; add this to a window or parent to show the
    // layout.
    return rootView;
  }

  @NonNull
  public static ReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout root rather than the parent, while still
    // using the parent to build the root's layout parameters.
    View root = inflater.inflate(R.layout.reply_view, parent, false);
    // With attachToParent true, parent must be non-null, since it is used without a check. The
    // root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup sets id and leaves this block. Code after the block runs only on that path,
    // so id always has a value there.
    missingId: {
      CheckBox grantPhotoAccess = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.grant_photo_access);
      if (grantPhotoAccess == null) {
        id = R.id.grant_photo_access;
        break missingId;
      }
      LinearLayout grantPhotoAccessCont = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.grant_photo_access_cont);
      if (grantPhotoAccessCont == null) {
        id = R.id.grant_photo_access_cont;
        break missingId;
      }
      TextView memberCmmnMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.member_cmmn_msg);
      if (memberCmmnMsg == null) {
        id = R.id.member_cmmn_msg;
        break missingId;
      }
      LinearLayout memberFirstTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.member_first_time);
      if (memberFirstTime == null) {
        id = R.id.member_first_time;
        break missingId;
      }
      TextView memberMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.member_message);
      if (memberMessage == null) {
        id = R.id.member_message;
        break missingId;
      }
      LinearLayout memberSecondTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.member_second_time);
      if (memberSecondTime == null) {
        id = R.id.member_second_time;
        break missingId;
      }
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.parent_layout);
      if (parentLayout == null) {
        id = R.id.parent_layout;
        break missingId;
      }
      TextView photoShareTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_share_txt);
      if (photoShareTxt == null) {
        id = R.id.photo_share_txt;
        break missingId;
      }
      TextView replyBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_btn);
      if (replyBtn == null) {
        id = R.id.reply_btn;
        break missingId;
      }
      TextView replyBtnSucess = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_btn_sucess);
      if (replyBtnSucess == null) {
        id = R.id.reply_btn_sucess;
        break missingId;
      }
      // The reply field is a plain EditText. If the layout used a subclass of EditText under this
      // id, the cast would still succeed.
      EditText replyEdt = (EditText) ViewBindings.findChildViewById(rootView, R.id.reply_edt);
      if (replyEdt == null) {
        id = R.id.reply_edt;
        break missingId;
      }
      TextView replyError = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_error);
      if (replyError == null) {
        id = R.id.reply_error;
        break missingId;
      }
      TextView replyHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_hint);
      if (replyHint == null) {
        id = R.id.reply_hint;
        break missingId;
      }
      TextView replySuccess = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_success);
      if (replySuccess == null) {
        id = R.id.reply_success;
        break missingId;
      }
      LinearLayout replySuccessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reply_success_layout);
      if (replySuccessLayout == null) {
        id = R.id.reply_success_layout;
        break missingId;
      }
      // The toolbar id comes from com.seldenor.R, not this package's R. The error path
      // reports that same id.
      View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        id = com.seldenor.R.id.toolbar;
        break missingId;
      }
      // The nested toolbar binding is created here from the included view. Any exception it throws
      // leaves this method before the ReplyViewBinding is constructed.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
      // Reached only when all 16 lookups have succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ReplyViewBinding((LinearLayout) rootView, grantPhotoAccess, grantPhotoAccessCont,
          memberCmmnMsg, memberFirstTime, memberMessage, memberSecondTime, parentLayout,
          photoShareTxt, replyBtn, replyBtnSucess, replyEdt, replyError, replyHint, replySuccess,
          replySuccessLayout, binding_toolbar);
    }
    // getResourceName returns the full name, such as package:id/entry, so the exception text
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
