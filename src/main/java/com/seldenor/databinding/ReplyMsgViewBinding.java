/*
 * Wraps the views of the reply_msg_view layout in one object whose fields hold typed references,
 * so callers reach each widget without doing their own lookups. Callers either go through inflate,
 * which builds the view tree and hands its root to bind, or call bind directly on a tree that is
 * already inflated. bind resolves every id in a fixed order and passes the results to the private
 * constructor. The toolbar and the progress bar are included layouts, so they are wrapped in their
 * own binding classes instead of being stored as plain views. If any required view is absent, no
 * binding is created and a NullPointerException names the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/**
 * Instances never change after creation: every field is final and is set once by the private
 * constructor. The only way to get one is through bind, or through the inflate methods, which end
 * in bind.
 */
public final class ReplyMsgViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout. It is private, so outside code
   * reaches the tree's root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout UnifiedSingleProfileThread;

  @NonNull
  public final TextView afterReplyRecTime;

  @NonNull
  public final TextView btnVpDraft;

  @NonNull
  public final TextView btnVpSaveMailOk;

  @NonNull
  public final CheckBox grantPhotoAccess;

  @NonNull
  public final LinearLayout grantPhotoAccessCont;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final LinearLayout newReplyEdit;

  @NonNull
  public final RelativeLayout newReplyEditAfterResult;

  @NonNull
  public final TextView newReplySeparator;

  @NonNull
  public final TextView newReplyTxt;

  @NonNull
  public final TextView newReplyTxtResult;

  @NonNull
  public final TextView newReplyWrote;

  @NonNull
  public final TextView newVcmmnNotInterest;

  @NonNull
  public final TextView newVcmmnReply;

  @NonNull
  public final TextInputEditText newViewcmmnMsgDet;

  @NonNull
  public final TextView photoShareTxt;

  @NonNull
  public final LinearLayout replyMainLayout;

  @NonNull
  public final LinearLayout threadedViewContentLayout;

  @NonNull
  public final TextView threadedViewContentTxt;

  /**
   * Holds the binding of the included toolbar layout, not a View. MyToolbarBinding.bind builds it
   * from the view found under the toolbar id, and the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView tvMatriId;

  @NonNull
  public final TextView tvVpEiPmErrMsg;

  @NonNull
  public final TextView unifiedAfterReply;

  @NonNull
  public final TextView unifiedAfterReplyTitle;

  /**
   * Like toolbar, this is the binding of an included layout, built by ProgressBarBinding.bind from
   * the view found under unified_basic_progressBar.
   */
  @NonNull
  public final ProgressBarBinding unifiedBasicProgressBar;

  @NonNull
  public final TextView unifiedReplyNewTitle;

  /**
   * Performs no checks of its own. bind calls it only after confirming that each argument is
   * non-null, which is what the NonNull annotations on the fields rely on.
   */
  private ReplyMsgViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout UnifiedSingleProfileThread, @NonNull TextView afterReplyRecTime,
      @NonNull TextView btnVpDraft, @NonNull TextView btnVpSaveMailOk,
      @NonNull CheckBox grantPhotoAccess, @NonNull LinearLayout grantPhotoAccessCont,
      @NonNull LinearLayout msgLayout, @NonNull LinearLayout newReplyEdit,
      @NonNull RelativeLayout newReplyEditAfterResult, @NonNull TextView newReplySeparator,
      @NonNull TextView newReplyTxt, @NonNull TextView newReplyTxtResult,
      @NonNull TextView newReplyWrote, @NonNull TextView newVcmmnNotInterest,
      @NonNull TextView newVcmmnReply, @NonNull TextInputEditText newViewcmmnMsgDet,
      @NonNull TextView photoShareTxt, @NonNull LinearLayout replyMainLayout,
      @NonNull LinearLayout threadedViewContentLayout, @NonNull TextView threadedViewContentTxt,
      @NonNull MyToolbarBinding toolbar, @NonNull TextView tvMatriId,
      @NonNull TextView tvVpEiPmErrMsg, @NonNull TextView unifiedAfterReply,
      @NonNull TextView unifiedAfterReplyTitle,
      @NonNull ProgressBarBinding unifiedBasicProgressBar, @NonNull TextView unifiedReplyNewTitle) {
    this.rootView = rootView;
    this.UnifiedSingleProfileThread = UnifiedSingleProfileThread;
    this.afterReplyRecTime = afterReplyRecTime;
    this.btnVpDraft = btnVpDraft;
    this.btnVpSaveMailOk = btnVpSaveMailOk;
    this.grantPhotoAccess = grantPhotoAccess;
    this.grantPhotoAccessCont = grantPhotoAccessCont;
    this.msgLayout = msgLayout;
    this.newReplyEdit = newReplyEdit;
    this.newReplyEditAfterResult = newReplyEditAfterResult;
    this.newReplySeparator = newReplySeparator;
    this.newReplyTxt = newReplyTxt;
    this.newReplyTxtResult = newReplyTxtResult;
    this.newReplyWrote = newReplyWrote;
    this.newVcmmnNotInterest = newVcmmnNotInterest;
    this.newVcmmnReply = newVcmmnReply;
    this.newViewcmmnMsgDet = newViewcmmnMsgDet;
    this.photoShareTxt = photoShareTxt;
    this.replyMainLayout = replyMainLayout;
    this.threadedViewContentLayout = threadedViewContentLayout;
    this.threadedViewContentTxt = threadedViewContentTxt;
    this.toolbar = toolbar;
    this.tvMatriId = tvMatriId;
    this.tvVpEiPmErrMsg = tvVpEiPmErrMsg;
    this.unifiedAfterReply = unifiedAfterReply;
    this.unifiedAfterReplyTitle = unifiedAfterReplyTitle;
    this.unifiedBasicProgressBar = unifiedBasicProgressBar;
    this.unifiedReplyNewTitle = unifiedReplyNewTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    // This is the object to pass to setContentView or to add to a parent; every field above is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static ReplyMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. With no parent to build layout parameters from, the
    // layout_ attributes on the root element of the layout are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. The parent is still
    // used to build the root's layout parameters. With true, LayoutInflater would return the
    // parent instead of the layout root, which bind needs.
    View root = inflater.inflate(R.layout.reply_msg_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been attached. So if a required view is missing, the root
    // has already been added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ReplyMsgViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup stores its id and breaks out of this labelled block, which skips the
    // return inside it. The code after the block therefore runs only on failure, and id is always
    // assigned by then.
    missingId: {
      // Each cast assumes the view under that id has the declared widget type. A view of another
      // type under the same id would raise a ClassCastException here instead of the missing-view
      // exception.
      LinearLayout UnifiedSingleProfileThread = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.Unified_SingleProfile_Thread);
      if (UnifiedSingleProfileThread == null) {
        id = R.id.Unified_SingleProfile_Thread;
        break missingId;
      }
      TextView afterReplyRecTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.after_reply_rec_time);
      if (afterReplyRecTime == null) {
        id = R.id.after_reply_rec_time;
        break missingId;
      }
      TextView btnVpDraft = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_vp_draft);
      if (btnVpDraft == null) {
        id = R.id.btn_vp_draft;
        break missingId;
      }
      TextView btnVpSaveMailOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_vp_save_mail_ok);
      if (btnVpSaveMailOk == null) {
        id = R.id.btn_vp_save_mail_ok;
        break missingId;
      }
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
      LinearLayout msgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.msg_layout);
      if (msgLayout == null) {
        id = R.id.msg_layout;
        break missingId;
      }
      LinearLayout newReplyEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.new_reply_edit);
      if (newReplyEdit == null) {
        id = R.id.new_reply_edit;
        break missingId;
      }
      RelativeLayout newReplyEditAfterResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.new_reply_edit_after_result);
      if (newReplyEditAfterResult == null) {
        id = R.id.new_reply_edit_after_result;
        break missingId;
      }
      TextView newReplySeparator = (TextView) ViewBindings.findChildViewById(rootView, R.id.new_reply_separator);
      if (newReplySeparator == null) {
        id = R.id.new_reply_separator;
        break missingId;
      }
      TextView newReplyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.new_reply_txt);
      if (newReplyTxt == null) {
        id = R.id.new_reply_txt;
        break missingId;
      }
      TextView newReplyTxtResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.new_reply_txt_result);
      if (newReplyTxtResult == null) {
        id = R.id.new_reply_txt_result;
        break missingId;
      }
      TextView newReplyWrote = (TextView) ViewBindings.findChildViewById(rootView, R.id.new_reply_wrote);
      if (newReplyWrote == null) {
        id = R.id.new_reply_wrote;
        break missingId;
      }
      TextView newVcmmnNotInterest = (TextView) ViewBindings.findChildViewById(rootView, R.id.new_vcmmn_not_interest);
      if (newVcmmnNotInterest == null) {
        id = R.id.new_vcmmn_not_interest;
        break missingId;
      }
      TextView newVcmmnReply = (TextView) ViewBindings.findChildViewById(rootView, R.id.new_vcmmn_reply);
      if (newVcmmnReply == null) {
        id = R.id.new_vcmmn_reply;
        break missingId;
      }
      TextInputEditText newViewcmmnMsgDet = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.new_viewcmmn_msg_det);
      if (newViewcmmnMsgDet == null) {
        id = R.id.new_viewcmmn_msg_det;
        break missingId;
      }
      TextView photoShareTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_share_txt);
      if (photoShareTxt == null) {
        id = R.id.photo_share_txt;
        break missingId;
      }
      LinearLayout replyMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reply_main_layout);
      if (replyMainLayout == null) {
        id = R.id.reply_main_layout;
        break missingId;
      }
      LinearLayout threadedViewContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.threaded_view_content_layout);
      if (threadedViewContentLayout == null) {
        id = R.id.threaded_view_content_layout;
        break missingId;
      }
      TextView threadedViewContentTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.threaded_view_content_txt);
      if (threadedViewContentTxt == null) {
        id = R.id.threaded_view_content_txt;
        break missingId;
      }
      View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        id = com.seldenor.R.id.toolbar;
        break missingId;
      }
      // The toolbar view is bound into its nested binding immediately, before the remaining
      // lookups. Any exception from MyToolbarBinding.bind therefore leaves this method before
      // tv_matri_id and the later ids are checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
      TextView tvMatriId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_matri_id);
      if (tvMatriId == null) {
        id = R.id.tv_matri_id;
        break missingId;
      }
      TextView tvVpEiPmErrMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_vp_ei_pm_err_msg);
      if (tvVpEiPmErrMsg == null) {
        id = R.id.tv_vp_ei_pm_err_msg;
        break missingId;
      }
      TextView unifiedAfterReply = (TextView) ViewBindings.findChildViewById(rootView, R.id.unified_after_reply);
      if (unifiedAfterReply == null) {
        id = R.id.unified_after_reply;
        break missingId;
      }
      TextView unifiedAfterReplyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.unified_after_reply_title);
      if (unifiedAfterReplyTitle == null) {
        id = R.id.unified_after_reply_title;
        break missingId;
      }
      View unifiedBasicProgressBar = ViewBindings.findChildViewById(rootView, R.id.unified_basic_progressBar);
      if (unifiedBasicProgressBar == null) {
        id = R.id.unified_basic_progressBar;
        break missingId;
      }
      // Same pattern as the toolbar: the nested progress-bar binding is built as soon as its view
      // is found, and only unified_reply_new_title is looked up after it.
      ProgressBarBinding binding_unifiedBasicProgressBar = ProgressBarBinding.bind(unifiedBasicProgressBar);
      TextView unifiedReplyNewTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.unified_reply_new_title);
      if (unifiedReplyNewTitle == null) {
        id = R.id.unified_reply_new_title;
        break missingId;
      }
      // Reached only when all 27 lookups have found a view. The root itself must be a
      // LinearLayout, otherwise this cast throws ClassCastException.
      return new ReplyMsgViewBinding((LinearLayout) rootView, UnifiedSingleProfileThread,
          afterReplyRecTime, btnVpDraft, btnVpSaveMailOk, grantPhotoAccess, grantPhotoAccessCont,
          msgLayout, newReplyEdit, newReplyEditAfterResult, newReplySeparator, newReplyTxt,
          newReplyTxtResult, newReplyWrote, newVcmmnNotInterest, newVcmmnReply, newViewcmmnMsgDet,
          photoShareTxt, replyMainLayout, threadedViewContentLayout, threadedViewContentTxt,
          binding_toolbar, tvMatriId, tvVpEiPmErrMsg, unifiedAfterReply, unifiedAfterReplyTitle,
          binding_unifiedBasicProgressBar, unifiedReplyNewTitle);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry. Only one name is reported even when several views are absent: for example,
    // if both btn_vp_draft and toolbar are missing, the message names btn_vp_draft, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying the resolved name, and no
    // binding object is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
