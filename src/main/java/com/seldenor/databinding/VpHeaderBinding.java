/*
 * Gives typed access to every view in the vp_header layout, so callers work with named fields
 * instead of looking up each view themselves. Both inflate overloads build the view tree and pass
 * its root to bind, which does the work. bind searches the tree for each required child id in a
 * fixed order and builds the binding only when all of them are found. If any is absent it throws a
 * NullPointerException that names the first missing id. The root RelativeLayout is held privately
 * and also exposed as the public FullProfDetails field, and nothing is reassigned after
 * construction.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance belongs to one inflated or bound view tree and holds only references into it. Keep
 * one binding per tree and don't share it across trees.
 */
public final class VpHeaderBinding {
  /**
   * Private so the root is reached only through getRoot, even though FullProfDetails holds the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id in bind. It receives the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout FullProfDetails;

  @NonNull
  public final FrameLayout FullProfPhoto;

  @NonNull
  public final ImageView aadharverifysymbol;

  @NonNull
  public final Button addPhotoButton;

  @NonNull
  public final ImageView assistVisibleIcon;

  @NonNull
  public final TextView blurrImageTitle;

  @NonNull
  public final RelativeLayout enlphoto;

  @NonNull
  public final LinearLayout layoutMutualAadhar;

  @NonNull
  public final ImageView membershipDetailsImg;

  @NonNull
  public final AppCompatTextView mutualIcon;

  @NonNull
  public final ImageView parentContact;

  @NonNull
  public final TextView photocount;

  @NonNull
  public final TextView photocountForDaily6;

  @NonNull
  public final RelativeLayout profileDetails;

  @NonNull
  public final ImageView profimage;

  @NonNull
  public final Button requestPhotoButton;

  @NonNull
  public final FrameLayout scoreParent;

  @NonNull
  public final ProgressBar scoreProgressbar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView shortlistedheader;

  @NonNull
  public final FrameLayout toolbarBg;

  @NonNull
  public final ImageView trans;

  @NonNull
  public final ImageView transTop;

  @NonNull
  public final TextView tvProfLocation;

  @NonNull
  public final TextView tvProfMatriid;

  @NonNull
  public final TextView tvProfNameTitle;

  @NonNull
  public final TextView tvProfNotifystatus;

  @NonNull
  public final TextView txtRecentlyjoined;

  @NonNull
  public final ImageView vpNext;

  @NonNull
  public final ImageView vpPrev;

  /**
   * Does no checking of its own. It relies on bind having found every view first, which is why it
   * is private and bind is the only path that creates an instance.
   */
  private VpHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout FullProfDetails,
      @NonNull FrameLayout FullProfPhoto, @NonNull ImageView aadharverifysymbol,
      @NonNull Button addPhotoButton, @NonNull ImageView assistVisibleIcon,
      @NonNull TextView blurrImageTitle, @NonNull RelativeLayout enlphoto,
      @NonNull LinearLayout layoutMutualAadhar, @NonNull ImageView membershipDetailsImg,
      @NonNull AppCompatTextView mutualIcon, @NonNull ImageView parentContact,
      @NonNull TextView photocount, @NonNull TextView photocountForDaily6,
      @NonNull RelativeLayout profileDetails, @NonNull ImageView profimage,
      @NonNull Button requestPhotoButton, @NonNull FrameLayout scoreParent,
      @NonNull ProgressBar scoreProgressbar, @NonNull TextView scoreText,
      @NonNull TextView shortlistedheader, @NonNull FrameLayout toolbarBg, @NonNull ImageView trans,
      @NonNull ImageView transTop, @NonNull TextView tvProfLocation, @NonNull TextView tvProfMatriid,
      @NonNull TextView tvProfNameTitle, @NonNull TextView tvProfNotifystatus,
      @NonNull TextView txtRecentlyjoined, @NonNull ImageView vpNext, @NonNull ImageView vpPrev) {
    this.rootView = rootView;
    this.FullProfDetails = FullProfDetails;
    this.FullProfPhoto = FullProfPhoto;
    this.aadharverifysymbol = aadharverifysymbol;
    this.addPhotoButton = addPhotoButton;
    this.assistVisibleIcon = assistVisibleIcon;
    this.blurrImageTitle = blurrImageTitle;
    this.enlphoto = enlphoto;
    this.layoutMutualAadhar = layoutMutualAadhar;
    this.membershipDetailsImg = membershipDetailsImg;
    this.mutualIcon = mutualIcon;
    this.parentContact = parentContact;
    this.photocount = photocount;
    this.photocountForDaily6 = photocountForDaily6;
    this.profileDetails = profileDetails;
    this.profimage = profimage;
    this.requestPhotoButton = requestPhotoButton;
    this.scoreParent = scoreParent;
    this.scoreProgressbar = scoreProgressbar;
    this.scoreText = scoreText;
    this.shortlistedheader = shortlistedheader;
    this.toolbarBg = toolbarBg;
    this.trans = trans;
    this.transTop = transTop;
    this.tvProfLocation = tvProfLocation;
    this.tvProfMatriid = tvProfMatriid;
    this.tvProfNameTitle = tvProfNameTitle;
    this.tvProfNotifystatus = tvProfNotifystatus;
    this.txtRecentlyjoined = txtRecentlyjoined;
    this.vpNext = vpNext;
    this.vpPrev = vpPrev;
  }

  /**
   * Returns the top-level RelativeLayout of the layout. Callers use it as the content view or add
   * it to a container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is not attached anywhere and the caller must
   * add getRoot to a container.
   */
  @NonNull
  public static VpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. With false,
   * parent may be null.
   */
  @NonNull
  public static VpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater.inflate then returns the layout's
    // own root rather than parent, so bind gets the RelativeLayout it expects. Passing parent
    // still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.vp_header, parent, false);
    // The root is added only after inflation, so any addView failure happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the lookups run on the same tree whether or not it was added
    // to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout root of vp_header. Either all 31 views bind and a
   * new instance is returned, or an exception is thrown and no instance exists.
   */
  @NonNull
  public static VpHeaderBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // rather than the missing-id exception.
    RelativeLayout rootView_ = (RelativeLayout) rootView;
    // Set to each id just before its lookup, so when a break leaves the labelled block, id still
    // holds the id that was not found.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.FullProfPhoto;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is never looked up here. The result is assigned to the declared type, so a view of
      // another class under this id fails with ClassCastException.
      FrameLayout FullProfPhoto = ViewBindings.findChildViewById(rootView, R.id.FullProfPhoto);
      if (FullProfPhoto == null) {
        break missingId;
      }

      id = R.id.aadharverifysymbol;
      // Each of these blocks follows the same pattern: record the id, look it up, and break on
      // null. A failed lookup skips all later lookups.
      ImageView aadharverifysymbol = ViewBindings.findChildViewById(rootView, R.id.aadharverifysymbol);
      if (aadharverifysymbol == null) {
        break missingId;
      }

      id = R.id.add_photo_button;
      Button addPhotoButton = ViewBindings.findChildViewById(rootView, R.id.add_photo_button);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.assist_visible_icon;
      ImageView assistVisibleIcon = ViewBindings.findChildViewById(rootView, R.id.assist_visible_icon);
      if (assistVisibleIcon == null) {
        break missingId;
      }

      id = R.id.blurr_image_title;
      TextView blurrImageTitle = ViewBindings.findChildViewById(rootView, R.id.blurr_image_title);
      if (blurrImageTitle == null) {
        break missingId;
      }

      id = R.id.enlphoto;
      RelativeLayout enlphoto = ViewBindings.findChildViewById(rootView, R.id.enlphoto);
      if (enlphoto == null) {
        break missingId;
      }

      id = R.id.layout_mutual_aadhar;
      LinearLayout layoutMutualAadhar = ViewBindings.findChildViewById(rootView, R.id.layout_mutual_aadhar);
      if (layoutMutualAadhar == null) {
        break missingId;
      }

      id = R.id.membershipDetailsImg;
      ImageView membershipDetailsImg = ViewBindings.findChildViewById(rootView, R.id.membershipDetailsImg);
      if (membershipDetailsImg == null) {
        break missingId;
      }

      id = R.id.mutual_icon;
      AppCompatTextView mutualIcon = ViewBindings.findChildViewById(rootView, R.id.mutual_icon);
      if (mutualIcon == null) {
        break missingId;
      }

      id = R.id.parentContact;
      ImageView parentContact = ViewBindings.findChildViewById(rootView, R.id.parentContact);
      if (parentContact == null) {
        break missingId;
      }

      id = R.id.photocount;
      TextView photocount = ViewBindings.findChildViewById(rootView, R.id.photocount);
      if (photocount == null) {
        break missingId;
      }

      id = R.id.photocountForDaily6;
      TextView photocountForDaily6 = ViewBindings.findChildViewById(rootView, R.id.photocountForDaily6);
      if (photocountForDaily6 == null) {
        break missingId;
      }

      id = R.id.profileDetails;
      RelativeLayout profileDetails = ViewBindings.findChildViewById(rootView, R.id.profileDetails);
      if (profileDetails == null) {
        break missingId;
      }

      id = R.id.profimage;
      ImageView profimage = ViewBindings.findChildViewById(rootView, R.id.profimage);
      if (profimage == null) {
        break missingId;
      }

      id = R.id.request_photo_button;
      Button requestPhotoButton = ViewBindings.findChildViewById(rootView, R.id.request_photo_button);
      if (requestPhotoButton == null) {
        break missingId;
      }

      id = R.id.score_parent;
      FrameLayout scoreParent = ViewBindings.findChildViewById(rootView, R.id.score_parent);
      if (scoreParent == null) {
        break missingId;
      }

      id = R.id.score_progressbar;
      ProgressBar scoreProgressbar = ViewBindings.findChildViewById(rootView, R.id.score_progressbar);
      if (scoreProgressbar == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, R.id.score_text);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.shortlistedheader;
      TextView shortlistedheader = ViewBindings.findChildViewById(rootView, R.id.shortlistedheader);
      if (shortlistedheader == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      FrameLayout toolbarBg = ViewBindings.findChildViewById(rootView, R.id.toolbar_bg);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = ViewBindings.findChildViewById(rootView, R.id.trans);
      if (trans == null) {
        break missingId;
      }

      id = R.id.trans_top;
      ImageView transTop = ViewBindings.findChildViewById(rootView, R.id.trans_top);
      if (transTop == null) {
        break missingId;
      }

      id = R.id.tv_prof_location;
      TextView tvProfLocation = ViewBindings.findChildViewById(rootView, R.id.tv_prof_location);
      if (tvProfLocation == null) {
        break missingId;
      }

      id = R.id.tv_prof_matriid;
      TextView tvProfMatriid = ViewBindings.findChildViewById(rootView, R.id.tv_prof_matriid);
      if (tvProfMatriid == null) {
        break missingId;
      }

      id = R.id.tv_prof_name_title;
      TextView tvProfNameTitle = ViewBindings.findChildViewById(rootView, R.id.tv_prof_name_title);
      if (tvProfNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_prof_notifystatus;
      TextView tvProfNotifystatus = ViewBindings.findChildViewById(rootView, R.id.tv_prof_notifystatus);
      if (tvProfNotifystatus == null) {
        break missingId;
      }

      id = R.id.txt_recentlyjoined;
      TextView txtRecentlyjoined = ViewBindings.findChildViewById(rootView, R.id.txt_recentlyjoined);
      if (txtRecentlyjoined == null) {
        break missingId;
      }

      id = R.id.vp_next;
      ImageView vpNext = ViewBindings.findChildViewById(rootView, R.id.vp_next);
      if (vpNext == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 30 child lookups succeeded.
      id = R.id.vp_prev;
      ImageView vpPrev = ViewBindings.findChildViewById(rootView, R.id.vp_prev);
      if (vpPrev == null) {
        break missingId;
      }

      // The first two arguments are the same root object, stored as both rootView and
      // FullProfDetails. The argument order must match the constructor's parameter order exactly,
      // because many parameters share a type and a swap would still compile.
      return new VpHeaderBinding((RelativeLayout) rootView, rootView_, FullProfPhoto,
          aadharverifysymbol, addPhotoButton, assistVisibleIcon, blurrImageTitle, enlphoto,
          layoutMutualAadhar, membershipDetailsImg, mutualIcon, parentContact, photocount,
          photocountForDaily6, profileDetails, profimage, requestPhotoButton, scoreParent,
          scoreProgressbar, scoreText, shortlistedheader, toolbarBg, trans, transTop,
          tvProfLocation, tvProfMatriid, tvProfNameTitle, tvProfNotifystatus, txtRecentlyjoined,
          vpNext, vpPrev);
    }
    // getResourceName gives the package:type/entry form, so a missing vp_prev reports "Missing
    // required view with ID: com.seldenor:id/vp_prev".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. Callers get this exception instead of a binding with a null
    // field, so every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
