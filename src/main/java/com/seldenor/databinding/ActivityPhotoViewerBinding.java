/*
 * Holds direct references to the views of the photo viewer layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_photo_viewer and pass its root to bind. bind finds each required child by id,
 * wraps the toolbar child in its own MyToolbarBinding, and passes everything to the private
 * constructor. bind stops at the first id it cannot find and throws a NullPointerException naming
 * that id, so an instance exists only when every view was present. All fields are final and set
 * once, so each object reflects one fixed inflated tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, because the constructor is private; both inflate
 * overloads also end in bind.
 */
public final class ActivityPhotoViewerBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. bind throws ClassCastException if the
   * layout's root has another type, and getRoot is the only accessor for it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null once the object exists, because bind refuses to
   * build one with any lookup missing; callers need no null checks on them.
   */
  @NonNull
  public final TextView PhotoInfo;

  @NonNull
  public final Button PhotoTabToRetry;

  @NonNull
  public final TextView addPhotoOwnProfile;

  @NonNull
  public final TextView backicon;

  @NonNull
  public final LinearLayout daily6ActionPhotoviewer;

  @NonNull
  public final LinearLayout einew;

  @NonNull
  public final LinearLayout imagelayout;

  @NonNull
  public final LinearLayout imagelayout1;

  @NonNull
  public final AppCompatTextView indicator;

  @NonNull
  public final AppCompatTextView indicator1;

  @NonNull
  public final ImageView ivAssistCall;

  @NonNull
  public final LinearLayout linearchat;

  @NonNull
  public final LinearLayout llCallFree;

  @NonNull
  public final Button loadmorephotos;

  @NonNull
  public final LinearLayout oldEi;

  @NonNull
  public final RelativeLayout ownViewOptions;

  @NonNull
  public final RelativeLayout ownViewOptions2;

  @NonNull
  public final RelativeLayout ownViewOptionsAddPhoto;

  @NonNull
  public final ImageView photoBasicExpAction;

  @NonNull
  public final ImageView photoBasicShrtAction;

  @NonNull
  public final TextView photoBasicShrtActionText;

  @NonNull
  public final ImageView photoChat;

  @NonNull
  public final TextView photoChatText;

  @NonNull
  public final TextView photoDelete;

  @NonNull
  public final TextView photoExpText;

  @NonNull
  public final TextView photoExpTextnew;

  @NonNull
  public final TextView photoMakMain;

  @NonNull
  public final LinearLayout photoRoot;

  @NonNull
  public final LinearLayout photoViewActionExprShrt;

  @NonNull
  public final LinearLayout photoViewActionExprShrt1;

  /**
   * This holds a nested binding built by MyToolbarBinding.bind from the view with id toolbar, not
   * the view itself, so the views inside the toolbar are reached through it.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Two separate ViewPager instances are held, found by view_pager and view_pager1; this class
   * links them in no way and shares no state between them.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPager1;

  @NonNull
  public final TextView viewprofileBt;

  @NonNull
  public final TextView viewprofileUpgrade;

  /**
   * The constructor only stores references, since all lookups and null checks happen in bind
   * first. Many parameters share a type, so the argument order in bind must match this list
   * exactly; swapping two TextViews would still compile but assign the wrong view to each field.
   */
  private ActivityPhotoViewerBinding(@NonNull LinearLayout rootView, @NonNull TextView PhotoInfo,
      @NonNull Button PhotoTabToRetry, @NonNull TextView addPhotoOwnProfile,
      @NonNull TextView backicon, @NonNull LinearLayout daily6ActionPhotoviewer,
      @NonNull LinearLayout einew, @NonNull LinearLayout imagelayout,
      @NonNull LinearLayout imagelayout1, @NonNull AppCompatTextView indicator,
      @NonNull AppCompatTextView indicator1, @NonNull ImageView ivAssistCall,
      @NonNull LinearLayout linearchat, @NonNull LinearLayout llCallFree,
      @NonNull Button loadmorephotos, @NonNull LinearLayout oldEi,
      @NonNull RelativeLayout ownViewOptions, @NonNull RelativeLayout ownViewOptions2,
      @NonNull RelativeLayout ownViewOptionsAddPhoto, @NonNull ImageView photoBasicExpAction,
      @NonNull ImageView photoBasicShrtAction, @NonNull TextView photoBasicShrtActionText,
      @NonNull ImageView photoChat, @NonNull TextView photoChatText, @NonNull TextView photoDelete,
      @NonNull TextView photoExpText, @NonNull TextView photoExpTextnew,
      @NonNull TextView photoMakMain, @NonNull LinearLayout photoRoot,
      @NonNull LinearLayout photoViewActionExprShrt,
      @NonNull LinearLayout photoViewActionExprShrt1, @NonNull MyToolbarBinding toolbar,
      @NonNull ViewPager viewPager, @NonNull ViewPager viewPager1,
      @NonNull TextView viewprofileBt, @NonNull TextView viewprofileUpgrade) {
    this.rootView = rootView;
    this.PhotoInfo = PhotoInfo;
    this.PhotoTabToRetry = PhotoTabToRetry;
    this.addPhotoOwnProfile = addPhotoOwnProfile;
    this.backicon = backicon;
    this.daily6ActionPhotoviewer = daily6ActionPhotoviewer;
    this.einew = einew;
    this.imagelayout = imagelayout;
    this.imagelayout1 = imagelayout1;
    this.indicator = indicator;
    this.indicator1 = indicator1;
    this.ivAssistCall = ivAssistCall;
    this.linearchat = linearchat;
    this.llCallFree = llCallFree;
    this.loadmorephotos = loadmorephotos;
    this.oldEi = oldEi;
    this.ownViewOptions = ownViewOptions;
    this.ownViewOptions2 = ownViewOptions2;
    this.ownViewOptionsAddPhoto = ownViewOptionsAddPhoto;
    this.photoBasicExpAction = photoBasicExpAction;
    this.photoBasicShrtAction = photoBasicShrtAction;
    this.photoBasicShrtActionText = photoBasicShrtActionText;
    this.photoChat = photoChat;
    this.photoChatText = photoChatText;
    this.photoDelete = photoDelete;
    this.photoExpText = photoExpText;
    this.photoExpTextnew = photoExpTextnew;
    this.photoMakMain = photoMakMain;
    this.photoRoot = photoRoot;
    this.photoViewActionExprShrt = photoViewActionExprShrt;
    this.photoViewActionExprShrt1 = photoViewActionExprShrt1;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPager1 = viewPager1;
    this.viewprofileBt = viewprofileBt;
    this.viewprofileUpgrade = viewprofileUpgrade;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. When attachToParent was false, the
   * caller must place this view on screen itself.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller must add it somewhere.
   */
  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. parent is still passed so the
    // root's layout params are built for that parent, and LayoutInflater then returns the layout's
    // own top view rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    // The manual addView takes the place of attachToRoot true. It runs before bind, so if bind
    // throws, the inflated view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout holding every listed id.
   * Lookups run in field order, so when two ids are absent only the earlier one is named in the
   * exception.
   */
  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // below, with id still holding the resource id that failed.
    missingId: {
      id = R.id.PhotoInfo;
      // Each cast assumes the found view's class. A view with the right id but an unrelated type
      // throws ClassCastException here instead of the NullPointerException below.
      TextView PhotoInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.PhotoInfo);
      if (PhotoInfo == null) {
        break missingId;
      }

      id = R.id.Photo_tab_to_retry;
      Button PhotoTabToRetry = (Button) ViewBindings.findChildViewById(rootView, R.id.Photo_tab_to_retry);
      if (PhotoTabToRetry == null) {
        break missingId;
      }

      id = R.id.add_photo_ownProfile;
      TextView addPhotoOwnProfile = (TextView) ViewBindings.findChildViewById(rootView, R.id.add_photo_ownProfile);
      if (addPhotoOwnProfile == null) {
        break missingId;
      }

      id = R.id.backicon;
      TextView backicon = (TextView) ViewBindings.findChildViewById(rootView, R.id.backicon);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.daily6_action_photoviewer;
      LinearLayout daily6ActionPhotoviewer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.daily6_action_photoviewer);
      if (daily6ActionPhotoviewer == null) {
        break missingId;
      }

      id = R.id.einew;
      LinearLayout einew = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.einew);
      if (einew == null) {
        break missingId;
      }

      id = R.id.imagelayout;
      LinearLayout imagelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.imagelayout);
      if (imagelayout == null) {
        break missingId;
      }

      id = R.id.imagelayout1;
      LinearLayout imagelayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.imagelayout1);
      if (imagelayout1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatTextView indicator = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator1;
      AppCompatTextView indicator1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.indicator1);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.ivAssistCall;
      ImageView ivAssistCall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAssistCall);
      if (ivAssistCall == null) {
        break missingId;
      }

      id = R.id.linearchat;
      LinearLayout linearchat = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearchat);
      if (linearchat == null) {
        break missingId;
      }

      id = R.id.llCallFree;
      LinearLayout llCallFree = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCallFree);
      if (llCallFree == null) {
        break missingId;
      }

      id = R.id.loadmorephotos;
      Button loadmorephotos = (Button) ViewBindings.findChildViewById(rootView, R.id.loadmorephotos);
      if (loadmorephotos == null) {
        break missingId;
      }

      id = R.id.oldEi;
      LinearLayout oldEi = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.oldEi);
      if (oldEi == null) {
        break missingId;
      }

      id = R.id.own_view_options;
      RelativeLayout ownViewOptions = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.own_view_options);
      if (ownViewOptions == null) {
        break missingId;
      }

      id = R.id.own_view_options2;
      RelativeLayout ownViewOptions2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.own_view_options2);
      if (ownViewOptions2 == null) {
        break missingId;
      }

      id = R.id.own_view_options_addPhoto;
      RelativeLayout ownViewOptionsAddPhoto = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.own_view_options_addPhoto);
      if (ownViewOptionsAddPhoto == null) {
        break missingId;
      }

      id = R.id.photo_basic_exp_action;
      ImageView photoBasicExpAction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_basic_exp_action);
      if (photoBasicExpAction == null) {
        break missingId;
      }

      id = R.id.photo_basic_shrt_action;
      ImageView photoBasicShrtAction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_basic_shrt_action);
      if (photoBasicShrtAction == null) {
        break missingId;
      }

      id = R.id.photo_basic_shrt_action_text;
      TextView photoBasicShrtActionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_basic_shrt_action_text);
      if (photoBasicShrtActionText == null) {
        break missingId;
      }

      id = R.id.photo_chat;
      ImageView photoChat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_chat);
      if (photoChat == null) {
        break missingId;
      }

      id = R.id.photo_chat_text;
      TextView photoChatText = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_chat_text);
      if (photoChatText == null) {
        break missingId;
      }

      id = R.id.photo_delete;
      TextView photoDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_delete);
      if (photoDelete == null) {
        break missingId;
      }

      id = R.id.photo_exp_text;
      TextView photoExpText = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_exp_text);
      if (photoExpText == null) {
        break missingId;
      }

      id = R.id.photo_exp_textnew;
      TextView photoExpTextnew = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_exp_textnew);
      if (photoExpTextnew == null) {
        break missingId;
      }

      id = R.id.photo_mak_main;
      TextView photoMakMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.photo_mak_main);
      if (photoMakMain == null) {
        break missingId;
      }

      id = R.id.photo_root;
      LinearLayout photoRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.photo_root);
      if (photoRoot == null) {
        break missingId;
      }

      id = R.id.photo_view_action_expr_shrt;
      LinearLayout photoViewActionExprShrt = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.photo_view_action_expr_shrt);
      if (photoViewActionExprShrt == null) {
        break missingId;
      }

      id = R.id.photo_view_action_expr_shrt1;
      LinearLayout photoViewActionExprShrt1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.photo_view_action_expr_shrt1);
      if (photoViewActionExprShrt1 == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is handed to MyToolbarBinding.bind
      // rather than stored as a widget.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind surfaces from this call, before the remaining ids
      // below are checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager1;
      ViewPager viewPager1 = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager1);
      if (viewPager1 == null) {
        break missingId;
      }

      id = R.id.viewprofile_bt;
      TextView viewprofileBt = (TextView) ViewBindings.findChildViewById(rootView, R.id.viewprofile_bt);
      if (viewprofileBt == null) {
        break missingId;
      }

      id = R.id.viewprofile_upgrade;
      TextView viewprofileUpgrade = (TextView) ViewBindings.findChildViewById(rootView, R.id.viewprofile_upgrade);
      if (viewprofileUpgrade == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. rootView is cast here, so a root
      // that is not a LinearLayout fails only after all its children were found.
      return new ActivityPhotoViewerBinding((LinearLayout) rootView, PhotoInfo, PhotoTabToRetry,
          addPhotoOwnProfile, backicon, daily6ActionPhotoviewer, einew, imagelayout, imagelayout1,
          indicator, indicator1, ivAssistCall, linearchat, llCallFree, loadmorephotos, oldEi,
          ownViewOptions, ownViewOptions2, ownViewOptionsAddPhoto, photoBasicExpAction,
          photoBasicShrtAction, photoBasicShrtActionText, photoChat, photoChatText, photoDelete,
          photoExpText, photoExpTextnew, photoMakMain, photoRoot, photoViewActionExprShrt,
          photoViewActionExprShrt1, binding_toolbar, viewPager, viewPager1, viewprofileBt,
          viewprofileUpgrade);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // failed PhotoInfo lookup yields a message ending in id/PhotoInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
