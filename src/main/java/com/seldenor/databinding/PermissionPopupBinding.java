/*
 * Binds the views of the permission_popup layout to typed final fields, so callers reach each
 * child without looking it up again. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each of twenty required children by id, stops at the first one
 * that is missing, and passes all the views it found to the private constructor. The root must be
 * a RelativeLayout. getRoot returns it, and popParentLay holds the same object.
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

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class PermissionPopupBinding {
  /**
   * The top of the bound tree. popParentLay refers to this same view, so changes made through
   * either one affect both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView PermissionImage;

  @NonNull
  public final TextView Permissiontitle;

  @NonNull
  public final LinearLayout permissionActionLayout;

  @NonNull
  public final TextView permissionAllow;

  @NonNull
  public final TextView permissionAllowContent;

  @NonNull
  public final TextView permissionAllowContentNote;

  @NonNull
  public final TextView permissionLater;

  @NonNull
  public final TextView permissionLaterNot;

  @NonNull
  public final TextView permissionPhone;

  @NonNull
  public final TextView permissionPhoto;

  @NonNull
  public final LinearLayout permissionPopup;

  @NonNull
  public final RelativeLayout permissionPopupLayout;

  @NonNull
  public final TextView permissionPopupSubmit;

  @NonNull
  public final TextView permissionSms;

  @NonNull
  public final LinearLayout permissionSplash;

  @NonNull
  public final TextView permissionSplashSettings;

  @NonNull
  public final TextView permissionSplashTitle;

  @NonNull
  public final TextView permissionStorage;

  @NonNull
  public final TextView permissionSubmit;

  @NonNull
  public final TextView phonePermissionTxt;

  /**
   * This view is not looked up by id. bind fills it with the root view cast to RelativeLayout, so
   * it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout popParentLay;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected any
   * null view. The constructor itself only stores references and checks nothing.
   */
  private PermissionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView PermissionImage, @NonNull TextView Permissiontitle,
      @NonNull LinearLayout permissionActionLayout, @NonNull TextView permissionAllow,
      @NonNull TextView permissionAllowContent, @NonNull TextView permissionAllowContentNote,
      @NonNull TextView permissionLater, @NonNull TextView permissionLaterNot,
      @NonNull TextView permissionPhone, @NonNull TextView permissionPhoto,
      @NonNull LinearLayout permissionPopup, @NonNull RelativeLayout permissionPopupLayout,
      @NonNull TextView permissionPopupSubmit, @NonNull TextView permissionSms,
      @NonNull LinearLayout permissionSplash, @NonNull TextView permissionSplashSettings,
      @NonNull TextView permissionSplashTitle, @NonNull TextView permissionStorage,
      @NonNull TextView permissionSubmit, @NonNull TextView phonePermissionTxt,
      @NonNull RelativeLayout popParentLay) {
    this.rootView = rootView;
    this.PermissionImage = PermissionImage;
    this.Permissiontitle = Permissiontitle;
    this.permissionActionLayout = permissionActionLayout;
    this.permissionAllow = permissionAllow;
    this.permissionAllowContent = permissionAllowContent;
    this.permissionAllowContentNote = permissionAllowContentNote;
    this.permissionLater = permissionLater;
    this.permissionLaterNot = permissionLaterNot;
    this.permissionPhone = permissionPhone;
    this.permissionPhoto = permissionPhoto;
    this.permissionPopup = permissionPopup;
    this.permissionPopupLayout = permissionPopupLayout;
    this.permissionPopupSubmit = permissionPopupSubmit;
    this.permissionSms = permissionSms;
    this.permissionSplash = permissionSplash;
    this.permissionSplashSettings = permissionSplashSettings;
    this.permissionSplashTitle = permissionSplashTitle;
    this.permissionStorage = permissionStorage;
    this.permissionSubmit = permissionSubmit;
    this.phonePermissionTxt = phonePermissionTxt;
    this.popParentLay = popParentLay;
  }

  /**
   * The return type is RelativeLayout because bind only succeeds when the root can be cast to that
   * type.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's own layout_ attributes then get no
   * container to produce layout params, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to the parent's type. Attaching is left to the explicit addView below, so the root view is
    // always what gets bound.
    View root = inflater.inflate(R.layout.permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty listed ids. The root itself must also be a
   * RelativeLayout, or the final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static PermissionPopupBinding bind(@NonNull View rootView) {
    // Views are looked up one by one; the first missing one is reported by its resource name.
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks out while id still
    // holds the id that was not found, which skips the return and falls through to the error
    // below.
    missingId: {
      // id is assigned before each lookup, so on a break it names exactly the view that failed
      // rather than an earlier one.
      id = R.id.PermissionImage;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The cast assumes the layout declares this id on an ImageView, and any other view
      // type throws ClassCastException instead of the missing-view error.
      ImageView PermissionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.PermissionImage);
      if (PermissionImage == null) {
        break missingId;
      }

      id = R.id.Permissiontitle;
      TextView Permissiontitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.Permissiontitle);
      if (Permissiontitle == null) {
        break missingId;
      }

      id = R.id.permission_action_layout;
      LinearLayout permissionActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.permission_action_layout);
      if (permissionActionLayout == null) {
        break missingId;
      }

      id = R.id.permission_allow;
      TextView permissionAllow = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_allow);
      if (permissionAllow == null) {
        break missingId;
      }

      id = R.id.permission_allow_content;
      TextView permissionAllowContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_allow_content);
      if (permissionAllowContent == null) {
        break missingId;
      }

      id = R.id.permission_allow_content_note;
      TextView permissionAllowContentNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_allow_content_note);
      if (permissionAllowContentNote == null) {
        break missingId;
      }

      id = R.id.permission_later;
      TextView permissionLater = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_later);
      if (permissionLater == null) {
        break missingId;
      }

      id = R.id.permission_later_not;
      TextView permissionLaterNot = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_later_not);
      if (permissionLaterNot == null) {
        break missingId;
      }

      id = R.id.permission_phone;
      TextView permissionPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_phone);
      if (permissionPhone == null) {
        break missingId;
      }

      id = R.id.permission_photo;
      TextView permissionPhoto = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_photo);
      if (permissionPhoto == null) {
        break missingId;
      }

      id = R.id.permission_popup;
      LinearLayout permissionPopup = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.permission_popup);
      if (permissionPopup == null) {
        break missingId;
      }

      id = R.id.permission_popup_layout;
      RelativeLayout permissionPopupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.permission_popup_layout);
      if (permissionPopupLayout == null) {
        break missingId;
      }

      id = R.id.permission_popup_submit;
      TextView permissionPopupSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_popup_submit);
      if (permissionPopupSubmit == null) {
        break missingId;
      }

      id = R.id.permission_sms;
      TextView permissionSms = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_sms);
      if (permissionSms == null) {
        break missingId;
      }

      id = R.id.permission_splash;
      LinearLayout permissionSplash = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.permission_splash);
      if (permissionSplash == null) {
        break missingId;
      }

      id = R.id.permission_splash_settings;
      TextView permissionSplashSettings = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_splash_settings);
      if (permissionSplashSettings == null) {
        break missingId;
      }

      id = R.id.permission_splash_title;
      TextView permissionSplashTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_splash_title);
      if (permissionSplashTitle == null) {
        break missingId;
      }

      id = R.id.permission_storage;
      TextView permissionStorage = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_storage);
      if (permissionStorage == null) {
        break missingId;
      }

      id = R.id.permission_submit;
      TextView permissionSubmit = (TextView) ViewBindings.findChildViewById(rootView, R.id.permission_submit);
      if (permissionSubmit == null) {
        break missingId;
      }

      id = R.id.phone_permission_txt;
      TextView phonePermissionTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_permission_txt);
      if (phonePermissionTxt == null) {
        break missingId;
      }

      // The root is reused here instead of being found by id, so this field needs no null check of
      // its own.
      RelativeLayout popParentLay = (RelativeLayout) rootView;

      // Reached only when every lookup returned a view, and that is what lets the fields be marked
      // @NonNull.
      return new PermissionPopupBinding((RelativeLayout) rootView, PermissionImage, Permissiontitle,
          permissionActionLayout, permissionAllow, permissionAllowContent,
          permissionAllowContentNote, permissionLater, permissionLaterNot, permissionPhone,
          permissionPhoto, permissionPopup, permissionPopupLayout, permissionPopupSubmit,
          permissionSms, permissionSplash, permissionSplashSettings, permissionSplashTitle,
          permissionStorage, permissionSubmit, phonePermissionTxt, popParentLay);
    }
    // Example: if permission_sms is absent, id still equals R.id.permission_sms here.
    // getResourceName then yields a full name of the form package:id/permission_sms, which is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
