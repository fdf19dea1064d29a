/*
 * Holds typed references to the views of the communication_popup layout, so callers reach them as
 * fields instead of looking each one up. An instance comes from inflate, which builds the tree
 * from R.layout.communication_popup and passes its root to bind, or from calling bind directly on
 * a tree inflated elsewhere. bind looks up each ID in a fixed order and either builds the object
 * with all references or throws, naming the first ID it could not find, so a returned binding
 * never has a null field. The root must be a LinearLayout; it serves both as the getRoot value and
 * as the commOuterLayout field. All fields are final and set once, so a binding keeps pointing at
 * the views of the tree it was bound to.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only place an instance is created; both inflate
 * overloads end in bind.
 */
public final class CommunicationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blankview1;

  @NonNull
  public final View blankview2;

  @NonNull
  public final View blankview3;

  @NonNull
  public final View blankview4;

  @NonNull
  public final View blankview5;

  @NonNull
  public final View blankview7;

  @NonNull
  public final TextView bmText;

  @NonNull
  public final RelativeLayout bottomLine;

  @NonNull
  public final RelativeLayout bottomLine1;

  @NonNull
  public final RelativeLayout bottomOption;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final TextView calltoservice;

  @NonNull
  public final TextView calltoservice1;

  @NonNull
  public final TextView cancelDecline;

  /**
   * CircleImageView comes from the de.hdodenhof.circleimageview library and extends ImageView, so
   * ImageView methods apply to this and the other CircleImageView fields.
   */
  @NonNull
  public final CircleImageView commImage;

  @NonNull
  public final CircleImageView commImage11;

  @NonNull
  public final CircleImageView commImageCall;

  @NonNull
  public final LinearLayout commLayout;

  @NonNull
  public final LinearLayout commLayout1;

  @NonNull
  public final TextView commLeftAction;

  @NonNull
  public final TextView commLeftAction1;

  @NonNull
  public final TextView commLeftActionClose;

  @NonNull
  public final TextView commMsgDet;

  @NonNull
  public final TextView commMsgDet1;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout commOuterLayout;

  @NonNull
  public final LinearLayout commPaidDetLay;

  @NonNull
  public final LinearLayout commPaidDetLay1;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final TextView commRightAction;

  @NonNull
  public final TextView connName;

  @NonNull
  public final TextView declineActionClose;

  @NonNull
  public final TextView declineSendReason;

  @NonNull
  public final TextView declineTitle;

  @NonNull
  public final LinearLayout declineWithReason;

  @NonNull
  public final FrameLayout dialogAcceptInterest;

  @NonNull
  public final LinearLayout doNotCommLayout;

  @NonNull
  public final TextView doNotCommmText;

  @NonNull
  public final CheckBox doNotCommunicateFurther;

  @NonNull
  public final TextView eiContact;

  @NonNull
  public final TextView eiContactCall;

  @NonNull
  public final TextView eiMobileno;

  @NonNull
  public final TextView eiMobilenoCall;

  @NonNull
  public final TextView eiUpgrademsg;

  @NonNull
  public final TextView eiUpgrademsgCall;

  @NonNull
  public final Button eiViewpackge;

  @NonNull
  public final Button eiViewpackgeCall;

  @NonNull
  public final ImageView horoPaidPromo;

  @NonNull
  public final CircleImageView imageAddAssisted1;

  @NonNull
  public final Button interestCall;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final TextView interestMsg;

  @NonNull
  public final TextView interestSent;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final LinearLayout linearDialogCall;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final RelativeLayout offerLayout1;

  @NonNull
  public final TextView offerTxt;

  /**
   * Each of the six option fields is looked up on its own ID, option_1 to option_6, separately
   * from viewTypeGroup; all six must be present for bind to succeed.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  @NonNull
  public final RadioButton option6;

  @NonNull
  public final TextView phoneProtected;

  @NonNull
  public final LinearLayout photoAccessContainer;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final LinearLayout reasonsLayout;

  @NonNull
  public final TextView remainingChars;

  @NonNull
  public final EditText sendCustomDecline;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final LinearLayout sendMessgContainer;

  @NonNull
  public final TextView titleDecline;

  /**
   * Typed as AppCompat's SwitchCompat, not the platform Switch, so the view with this ID must be a
   * SwitchCompat or subclass for bind to succeed.
   */
  @NonNull
  public final SwitchCompat togglePhotoAccess;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout topLayout1;

  @NonNull
  public final RelativeLayout upgradeMailAccept;

  @NonNull
  public final RadioGroup viewTypeGroup;

  @NonNull
  public final TextView yesDecline;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded. The argument list in
   * bind must match this parameter order exactly, since long runs of neighboring parameters share
   * a type (for example the TextViews), and a swap would still compile yet put a field on the
   * wrong view.
   */
  private CommunicationPopupBinding(@NonNull LinearLayout rootView, @NonNull View blankview1,
      @NonNull View blankview2, @NonNull View blankview3, @NonNull View blankview4,
      @NonNull View blankview5, @NonNull View blankview7, @NonNull TextView bmText,
      @NonNull RelativeLayout bottomLine, @NonNull RelativeLayout bottomLine1,
      @NonNull RelativeLayout bottomOption, @NonNull LinearLayout callLayout,
      @NonNull TextView calltoservice, @NonNull TextView calltoservice1,
      @NonNull TextView cancelDecline, @NonNull CircleImageView commImage,
      @NonNull CircleImageView commImage11, @NonNull CircleImageView commImageCall,
      @NonNull LinearLayout commLayout, @NonNull LinearLayout commLayout1,
      @NonNull TextView commLeftAction, @NonNull TextView commLeftAction1,
      @NonNull TextView commLeftActionClose, @NonNull TextView commMsgDet,
      @NonNull TextView commMsgDet1, @NonNull LinearLayout commOuterLayout,
      @NonNull LinearLayout commPaidDetLay, @NonNull LinearLayout commPaidDetLay1,
      @NonNull LinearLayout commProgressBar, @NonNull TextView commRightAction,
      @NonNull TextView connName, @NonNull TextView declineActionClose,
      @NonNull TextView declineSendReason, @NonNull TextView declineTitle,
      @NonNull LinearLayout declineWithReason, @NonNull FrameLayout dialogAcceptInterest,
      @NonNull LinearLayout doNotCommLayout, @NonNull TextView doNotCommmText,
      @NonNull CheckBox doNotCommunicateFurther, @NonNull TextView eiContact,
      @NonNull TextView eiContactCall, @NonNull TextView eiMobileno,
      @NonNull TextView eiMobilenoCall, @NonNull TextView eiUpgrademsg,
      @NonNull TextView eiUpgrademsgCall, @NonNull Button eiViewpackge,
      @NonNull Button eiViewpackgeCall, @NonNull ImageView horoPaidPromo,
      @NonNull CircleImageView imageAddAssisted1, @NonNull Button interestCall,
      @NonNull LinearLayout interestLayout, @NonNull TextView interestMsg,
      @NonNull TextView interestSent, @NonNull LinearLayout linearDialog,
      @NonNull LinearLayout linearDialogCall, @NonNull RelativeLayout offerLayout,
      @NonNull RelativeLayout offerLayout1, @NonNull TextView offerTxt,
      @NonNull RadioButton option1, @NonNull RadioButton option2, @NonNull RadioButton option3,
      @NonNull RadioButton option4, @NonNull RadioButton option5, @NonNull RadioButton option6,
      @NonNull TextView phoneProtected, @NonNull LinearLayout photoAccessContainer,
      @NonNull TextView progressMsg, @NonNull LinearLayout reasonsLayout,
      @NonNull TextView remainingChars, @NonNull EditText sendCustomDecline,
      @NonNull RelativeLayout sendLayout, @NonNull LinearLayout sendMessgContainer,
      @NonNull TextView titleDecline, @NonNull SwitchCompat togglePhotoAccess,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout topLayout1,
      @NonNull RelativeLayout upgradeMailAccept, @NonNull RadioGroup viewTypeGroup,
      @NonNull TextView yesDecline) {
    // Only references are stored; the views stay in their tree, and the binding adds no listeners
    // and changes no view state.
    this.rootView = rootView;
    this.blankview1 = blankview1;
    this.blankview2 = blankview2;
    this.blankview3 = blankview3;
    this.blankview4 = blankview4;
    this.blankview5 = blankview5;
    this.blankview7 = blankview7;
    this.bmText = bmText;
    this.bottomLine = bottomLine;
    this.bottomLine1 = bottomLine1;
    this.bottomOption = bottomOption;
    this.callLayout = callLayout;
    this.calltoservice = calltoservice;
    this.calltoservice1 = calltoservice1;
    this.cancelDecline = cancelDecline;
    this.commImage = commImage;
    this.commImage11 = commImage11;
    this.commImageCall = commImageCall;
    this.commLayout = commLayout;
    this.commLayout1 = commLayout1;
    this.commLeftAction = commLeftAction;
    this.commLeftAction1 = commLeftAction1;
    this.commLeftActionClose = commLeftActionClose;
    this.commMsgDet = commMsgDet;
    this.commMsgDet1 = commMsgDet1;
    this.commOuterLayout = commOuterLayout;
    this.commPaidDetLay = commPaidDetLay;
    this.commPaidDetLay1 = commPaidDetLay1;
    this.commProgressBar = commProgressBar;
    this.commRightAction = commRightAction;
    this.connName = connName;
    this.declineActionClose = declineActionClose;
    this.declineSendReason = declineSendReason;
    this.declineTitle = declineTitle;
    this.declineWithReason = declineWithReason;
    this.dialogAcceptInterest = dialogAcceptInterest;
    this.doNotCommLayout = doNotCommLayout;
    this.doNotCommmText = doNotCommmText;
    this.doNotCommunicateFurther = doNotCommunicateFurther;
    this.eiContact = eiContact;
    this.eiContactCall = eiContactCall;
    this.eiMobileno = eiMobileno;
    this.eiMobilenoCall = eiMobilenoCall;
    this.eiUpgrademsg = eiUpgrademsg;
    this.eiUpgrademsgCall = eiUpgrademsgCall;
    this.eiViewpackge = eiViewpackge;
    this.eiViewpackgeCall = eiViewpackgeCall;
    this.horoPaidPromo = horoPaidPromo;
    this.imageAddAssisted1 = imageAddAssisted1;
    this.interestCall = interestCall;
    this.interestLayout = interestLayout;
    this.interestMsg = interestMsg;
    this.interestSent = interestSent;
    this.linearDialog = linearDialog;
    this.linearDialogCall = linearDialogCall;
    this.offerLayout = offerLayout;
    this.offerLayout1 = offerLayout1;
    this.offerTxt = offerTxt;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.phoneProtected = phoneProtected;
    this.photoAccessContainer = photoAccessContainer;
    this.progressMsg = progressMsg;
    this.reasonsLayout = reasonsLayout;
    this.remainingChars = remainingChars;
    this.sendCustomDecline = sendCustomDecline;
    this.sendLayout = sendLayout;
    this.sendMessgContainer = sendMessgContainer;
    this.titleDecline = titleDecline;
    this.togglePhotoAccess = togglePhotoAccess;
    this.topLayout = topLayout;
    this.topLayout1 = topLayout1;
    this.upgradeMailAccept = upgradeMailAccept;
    this.viewTypeGroup = viewTypeGroup;
    this.yesDecline = yesDecline;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the view given to bind; after
   * inflate it is the newly inflated root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from one
   * and is attached nowhere, so the caller must add getRoot() to a view or window.
   */
  @NonNull
  public static CommunicationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent but attaches separately. A null parent works only when
   * attachToParent is false; with true, parent.addView throws NullPointerException.
   */
  @NonNull
  public static CommunicationPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params for the
    // root, and attaching is left to the branch below, so that the root passed to bind is the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.communication_popup, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params produced
      // during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown after the root has
    // already been added to parent, and the parent keeps that child.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, whether it was inflated here or
   * elsewhere. Throws NullPointerException for the first missing ID in lookup order, and
   * ClassCastException if rootView or a found view has a different class than the field needs.
   */
  @NonNull
  public static CommunicationPopupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and tells which
    // lookup failed.
    int id;
    // The labeled block is a single error exit: each failed lookup does break missingId, which
    // skips the return and lands on the message code after the block; the only normal way out of
    // the block is the return.
    missingId: {
      // Each step assigns id before its lookup; that order is what makes the error message name
      // the right ID, so any added lookup must keep it.
      id = R.id.blankview1;
      // findChildViewById returns null when it finds no view with this ID under rootView, and the
      // null check right after turns that into a break.
      View blankview1 = ViewBindings.findChildViewById(rootView, id);
      if (blankview1 == null) {
        break missingId;
      }

      id = R.id.blankview2;
      View blankview2 = ViewBindings.findChildViewById(rootView, id);
      // Example: if blankview1 is found but blankview2 is not, id holds R.id.blankview2 when this
      // break runs, and the exception message names the blankview2 resource.
      if (blankview2 == null) {
        break missingId;
      }

      id = R.id.blankview3;
      View blankview3 = ViewBindings.findChildViewById(rootView, id);
      if (blankview3 == null) {
        break missingId;
      }

      id = R.id.blankview4;
      View blankview4 = ViewBindings.findChildViewById(rootView, id);
      if (blankview4 == null) {
        break missingId;
      }

      id = R.id.blankview5;
      View blankview5 = ViewBindings.findChildViewById(rootView, id);
      if (blankview5 == null) {
        break missingId;
      }

      id = R.id.blankview7;
      View blankview7 = ViewBindings.findChildViewById(rootView, id);
      if (blankview7 == null) {
        break missingId;
      }

      id = R.id.bm_text;
      // Because findChildViewById is generic in its return type, assigning to a TextView casts the
      // result; a view of another class under this ID throws ClassCastException on this line,
      // before the null check.
      TextView bmText = ViewBindings.findChildViewById(rootView, id);
      if (bmText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      RelativeLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_line1;
      RelativeLayout bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_option;
      RelativeLayout bottomOption = ViewBindings.findChildViewById(rootView, id);
      if (bottomOption == null) {
        break missingId;
      }

      id = R.id.call_layout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.calltoservice;
      TextView calltoservice = ViewBindings.findChildViewById(rootView, id);
      if (calltoservice == null) {
        break missingId;
      }

      id = R.id.calltoservice1;
      TextView calltoservice1 = ViewBindings.findChildViewById(rootView, id);
      if (calltoservice1 == null) {
        break missingId;
      }

      id = R.id.cancel_decline;
      TextView cancelDecline = ViewBindings.findChildViewById(rootView, id);
      if (cancelDecline == null) {
        break missingId;
      }

      id = R.id.comm_image;
      // The view under this ID must be a CircleImageView or subclass; a plain ImageView in the
      // layout fails the cast on this assignment.
      CircleImageView commImage = ViewBindings.findChildViewById(rootView, id);
      if (commImage == null) {
        break missingId;
      }

      id = R.id.comm_image11;
      CircleImageView commImage11 = ViewBindings.findChildViewById(rootView, id);
      if (commImage11 == null) {
        break missingId;
      }

      id = R.id.comm_image_call;
      CircleImageView commImageCall = ViewBindings.findChildViewById(rootView, id);
      if (commImageCall == null) {
        break missingId;
      }

      id = R.id.comm_layout;
      LinearLayout commLayout = ViewBindings.findChildViewById(rootView, id);
      if (commLayout == null) {
        break missingId;
      }

      id = R.id.comm_layout1;
      LinearLayout commLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commLayout1 == null) {
        break missingId;
      }

      id = R.id.comm_left_action;
      TextView commLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (commLeftAction == null) {
        break missingId;
      }

      id = R.id.comm_left_action1;
      TextView commLeftAction1 = ViewBindings.findChildViewById(rootView, id);
      if (commLeftAction1 == null) {
        break missingId;
      }

      id = R.id.comm_left_action_close;
      TextView commLeftActionClose = ViewBindings.findChildViewById(rootView, id);
      if (commLeftActionClose == null) {
        break missingId;
      }

      id = R.id.comm_msg_det;
      TextView commMsgDet = ViewBindings.findChildViewById(rootView, id);
      if (commMsgDet == null) {
        break missingId;
      }

      id = R.id.comm_msg_det1;
      TextView commMsgDet1 = ViewBindings.findChildViewById(rootView, id);
      if (commMsgDet1 == null) {
        break missingId;
      }

      // No lookup and no null check: the field is the root itself cast to LinearLayout. If
      // rootView is not a LinearLayout this cast throws ClassCastException, after all earlier
      // lookups have passed and before any later ones run.
      LinearLayout commOuterLayout = (LinearLayout) rootView;

      id = R.id.comm_paid_det_lay;
      LinearLayout commPaidDetLay = ViewBindings.findChildViewById(rootView, id);
      if (commPaidDetLay == null) {
        break missingId;
      }

      id = R.id.comm_paid_det_lay1;
      LinearLayout commPaidDetLay1 = ViewBindings.findChildViewById(rootView, id);
      if (commPaidDetLay1 == null) {
        break missingId;
      }

      // Typed LinearLayout, so whatever view carries this ID must be a LinearLayout or subclass,
      // or the assignment throws ClassCastException.
      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.comm_right_action;
      TextView commRightAction = ViewBindings.findChildViewById(rootView, id);
      if (commRightAction == null) {
        break missingId;
      }

      id = R.id.conn_name;
      TextView connName = ViewBindings.findChildViewById(rootView, id);
      if (connName == null) {
        break missingId;
      }

      id = R.id.decline_action_close;
      TextView declineActionClose = ViewBindings.findChildViewById(rootView, id);
      if (declineActionClose == null) {
        break missingId;
      }

      id = R.id.decline_send_reason;
      TextView declineSendReason = ViewBindings.findChildViewById(rootView, id);
      if (declineSendReason == null) {
        break missingId;
      }

      id = R.id.declineTitle;
      TextView declineTitle = ViewBindings.findChildViewById(rootView, id);
      if (declineTitle == null) {
        break missingId;
      }

      id = R.id.decline_with_reason;
      LinearLayout declineWithReason = ViewBindings.findChildViewById(rootView, id);
      if (declineWithReason == null) {
        break missingId;
      }

      id = R.id.dialog_acceptInterest;
      FrameLayout dialogAcceptInterest = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptInterest == null) {
        break missingId;
      }

      id = R.id.do_not_comm_layout;
      LinearLayout doNotCommLayout = ViewBindings.findChildViewById(rootView, id);
      if (doNotCommLayout == null) {
        break missingId;
      }

      id = R.id.do_not_commm_text;
      TextView doNotCommmText = ViewBindings.findChildViewById(rootView, id);
      if (doNotCommmText == null) {
        break missingId;
      }

      id = R.id.do_not_communicate_further;
      // The view under this ID must be a CheckBox or subclass for the assignment to succeed.
      CheckBox doNotCommunicateFurther = ViewBindings.findChildViewById(rootView, id);
      if (doNotCommunicateFurther == null) {
        break missingId;
      }

      id = R.id.ei_contact;
      TextView eiContact = ViewBindings.findChildViewById(rootView, id);
      if (eiContact == null) {
        break missingId;
      }

      id = R.id.ei_contact_call;
      TextView eiContactCall = ViewBindings.findChildViewById(rootView, id);
      if (eiContactCall == null) {
        break missingId;
      }

      id = R.id.ei_mobileno;
      TextView eiMobileno = ViewBindings.findChildViewById(rootView, id);
      if (eiMobileno == null) {
        break missingId;
      }

      id = R.id.ei_mobileno_call;
      TextView eiMobilenoCall = ViewBindings.findChildViewById(rootView, id);
      if (eiMobilenoCall == null) {
        break missingId;
      }

      id = R.id.ei_upgrademsg;
      TextView eiUpgrademsg = ViewBindings.findChildViewById(rootView, id);
      if (eiUpgrademsg == null) {
        break missingId;
      }

      id = R.id.ei_upgrademsg_call;
      TextView eiUpgrademsgCall = ViewBindings.findChildViewById(rootView, id);
      if (eiUpgrademsgCall == null) {
        break missingId;
      }

      id = R.id.ei_viewpackge;
      Button eiViewpackge = ViewBindings.findChildViewById(rootView, id);
      if (eiViewpackge == null) {
        break missingId;
      }

      id = R.id.ei_viewpackge_call;
      Button eiViewpackgeCall = ViewBindings.findChildViewById(rootView, id);
      if (eiViewpackgeCall == null) {
        break missingId;
      }

      id = R.id.horo_paid_promo;
      ImageView horoPaidPromo = ViewBindings.findChildViewById(rootView, id);
      if (horoPaidPromo == null) {
        break missingId;
      }

      id = R.id.image_add_assisted1;
      CircleImageView imageAddAssisted1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAddAssisted1 == null) {
        break missingId;
      }

      id = R.id.interest_call;
      Button interestCall = ViewBindings.findChildViewById(rootView, id);
      if (interestCall == null) {
        break missingId;
      }

      id = R.id.interest_layout;
      LinearLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.interest_msg;
      TextView interestMsg = ViewBindings.findChildViewById(rootView, id);
      if (interestMsg == null) {
        break missingId;
      }

      id = R.id.interest_sent;
      TextView interestSent = ViewBindings.findChildViewById(rootView, id);
      if (interestSent == null) {
        break missingId;
      }

      id = R.id.linear_dialog;
      LinearLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.linear_dialog_call;
      LinearLayout linearDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (linearDialogCall == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      RelativeLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_layout1;
      RelativeLayout offerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout1 == null) {
        break missingId;
      }

      id = R.id.offer_txt;
      TextView offerTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerTxt == null) {
        break missingId;
      }

      // The six option lookups run in order from option_1 to option_6, so when several are absent
      // the lowest-numbered one is reported.
      id = R.id.option_1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option_5;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option_6;
      RadioButton option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.phone_protected;
      TextView phoneProtected = ViewBindings.findChildViewById(rootView, id);
      if (phoneProtected == null) {
        break missingId;
      }

      id = R.id.photo_access_container;
      LinearLayout photoAccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoAccessContainer == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.reasons_layout;
      LinearLayout reasonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }

      id = R.id.remaining_chars;
      TextView remainingChars = ViewBindings.findChildViewById(rootView, id);
      if (remainingChars == null) {
        break missingId;
      }

      id = R.id.send_custom_decline;
      // Typed EditText; the binding only holds the reference and neither reads nor sets its text.
      EditText sendCustomDecline = ViewBindings.findChildViewById(rootView, id);
      if (sendCustomDecline == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_messg_container;
      LinearLayout sendMessgContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessgContainer == null) {
        break missingId;
      }

      id = R.id.title_decline;
      TextView titleDecline = ViewBindings.findChildViewById(rootView, id);
      if (titleDecline == null) {
        break missingId;
      }

      id = R.id.toggle_photo_access;
      SwitchCompat togglePhotoAccess = ViewBindings.findChildViewById(rootView, id);
      if (togglePhotoAccess == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      LinearLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.upgrade_mail_accept;
      RelativeLayout upgradeMailAccept = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMailAccept == null) {
        break missingId;
      }

      id = R.id.viewTypeGroup;
      // The ID is spelled viewTypeGroup, in camel case, while most IDs here use underscores; the
      // lookup uses the ID exactly as written.
      RadioGroup viewTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeGroup == null) {
        break missingId;
      }

      // yes_decline is the last lookup, so reaching the return below means every lookup above
      // found a view of the right class.
      id = R.id.yes_decline;
      TextView yesDecline = ViewBindings.findChildViewById(rootView, id);
      if (yesDecline == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again here, and this
      // cast cannot fail because the same cast for commOuterLayout has already passed.
      return new CommunicationPopupBinding((LinearLayout) rootView, blankview1, blankview2,
          blankview3, blankview4, blankview5, blankview7, bmText, bottomLine, bottomLine1,
          bottomOption, callLayout, calltoservice, calltoservice1, cancelDecline, commImage,
          commImage11, commImageCall, commLayout, commLayout1, commLeftAction, commLeftAction1,
          commLeftActionClose, commMsgDet, commMsgDet1, commOuterLayout, commPaidDetLay,
          commPaidDetLay1, commProgressBar, commRightAction, connName, declineActionClose,
          declineSendReason, declineTitle, declineWithReason, dialogAcceptInterest, doNotCommLayout,
          doNotCommmText, doNotCommunicateFurther, eiContact, eiContactCall, eiMobileno,
          eiMobilenoCall, eiUpgrademsg, eiUpgrademsgCall, eiViewpackge, eiViewpackgeCall,
          horoPaidPromo, imageAddAssisted1, interestCall, interestLayout, interestMsg, interestSent,
          linearDialog, linearDialogCall, offerLayout, offerLayout1, offerTxt, option1, option2,
          option3, option4, option5, option6, phoneProtected, photoAccessContainer, progressMsg,
          reasonsLayout, remainingChars, sendCustomDecline, sendLayout, sendMessgContainer,
          titleDecline, togglePhotoAccess, topLayout, topLayout1, upgradeMailAccept, viewTypeGroup,
          yesDecline);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns it into the full resource name with package, type and entry for the
    // message; for an ID unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to declare or catch it; inflate
    // lets it pass to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
