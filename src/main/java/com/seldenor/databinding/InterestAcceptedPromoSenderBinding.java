/*
 * Wraps the interest_accepted_promo_sender layout in one object whose final fields hold typed
 * references to its views, so callers need no further lookups by id. Both inflate overloads build
 * the view tree and pass its root to bind. bind searches that tree for fifteen views plus the
 * toolbar, in a fixed order. It either returns a filled instance or throws a NullPointerException
 * that names the first id it could not find. The toolbar view is wrapped in its own
 * MyToolbarBinding, so this binding holds a second binding inside it. Only bind creates instances,
 * because the constructor is private.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class InterestAcceptedPromoSenderBinding implements ViewBinding {
  /**
   * This is the root that was passed into bind, and getRoot hands back this same object, so it is
   * the view a caller attaches to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ScrollView interestAccept;

  /**
   * In Java this differs from interestAccept only by letter case, but it maps to a separate id,
   * interestaccept, and is a LinearLayout rather than the ScrollView.
   */
  @NonNull
  public final LinearLayout interestaccept;

  @NonNull
  public final LinearLayout intermediateToolbar;

  @NonNull
  public final TextView memberCall;

  @NonNull
  public final CircleImageView memberImage;

  @NonNull
  public final TextView memberPhone;

  @NonNull
  public final TextView memberPhoneClick;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView memberViewprofile;

  @NonNull
  public final View placeAutocompleteSeparator;

  @NonNull
  public final View placeAutocompleteSeparator1;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this field.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private InterestAcceptedPromoSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ScrollView interestAccept,
      @NonNull LinearLayout interestaccept, @NonNull LinearLayout intermediateToolbar,
      @NonNull TextView memberCall, @NonNull CircleImageView memberImage,
      @NonNull TextView memberPhone, @NonNull TextView memberPhoneClick,
      @NonNull TextView memberTitle, @NonNull TextView memberViewprofile,
      @NonNull View placeAutocompleteSeparator, @NonNull View placeAutocompleteSeparator1,
      @NonNull ProgressBar progress, @NonNull TextView srchResMemNamTxtId,
      @NonNull TextView srchResultMemberNameTextViewName, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.interestAccept = interestAccept;
    this.interestaccept = interestaccept;
    this.intermediateToolbar = intermediateToolbar;
    this.memberCall = memberCall;
    this.memberImage = memberImage;
    this.memberPhone = memberPhone;
    this.memberPhoneClick = memberPhoneClick;
    this.memberTitle = memberTitle;
    this.memberViewprofile = memberViewprofile;
    this.placeAutocompleteSeparator = placeAutocompleteSeparator;
    this.placeAutocompleteSeparator1 = placeAutocompleteSeparator1;
    this.progress = progress;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static InterestAcceptedPromoSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestAcceptedPromoSenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type, while the next step alone decides whether to attach.
    View root = inflater.inflate(R.layout.interest_accepted_promo_sender, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestAcceptedPromoSenderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Example: if closeBtn is found but interest_accept is not, id still holds
    // R.id.interest_accept when the break fires, so the exception names that view and the later
    // lookups never run.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.interest_accept;
      ScrollView interestAccept = ViewBindings.findChildViewById(rootView, id);
      if (interestAccept == null) {
        break missingId;
      }

      id = R.id.interestaccept;
      LinearLayout interestaccept = ViewBindings.findChildViewById(rootView, id);
      if (interestaccept == null) {
        break missingId;
      }

      id = R.id.intermediate_toolbar;
      LinearLayout intermediateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (intermediateToolbar == null) {
        break missingId;
      }

      id = R.id.memberCall;
      TextView memberCall = ViewBindings.findChildViewById(rootView, id);
      if (memberCall == null) {
        break missingId;
      }

      id = R.id.member_image;
      CircleImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_phone;
      TextView memberPhone = ViewBindings.findChildViewById(rootView, id);
      if (memberPhone == null) {
        break missingId;
      }

      id = R.id.member_phone_click;
      TextView memberPhoneClick = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoneClick == null) {
        break missingId;
      }

      id = R.id.memberTitle;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.member_viewprofile;
      TextView memberViewprofile = ViewBindings.findChildViewById(rootView, id);
      if (memberViewprofile == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_separator;
      View placeAutocompleteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteSeparator == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_separator1;
      View placeAutocompleteSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteSeparator1 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id;
      TextView srchResMemNamTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtId == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_name;
      TextView srchResultMemberNameTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewName == null) {
        break missingId;
      }

      // The toolbar is looked up last and typed only as View, because it is handed to
      // MyToolbarBinding.bind rather than stored directly.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown by the nested bind, so such an exception leaves
      // this method as it is, without the missing-id message below.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The cast requires rootView to be a RelativeLayout; a root of another type throws
      // ClassCastException here, even after all the children were found.
      return new InterestAcceptedPromoSenderBinding((RelativeLayout) rootView, closeBtn,
          interestAccept, interestaccept, intermediateToolbar, memberCall, memberImage, memberPhone,
          memberPhoneClick, memberTitle, memberViewprofile, placeAutocompleteSeparator,
          placeAutocompleteSeparator1, progress, srchResMemNamTxtId,
          srchResultMemberNameTextViewName, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message for an absent progress bar: "Missing required view with ID:
    // ...:id/progress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
