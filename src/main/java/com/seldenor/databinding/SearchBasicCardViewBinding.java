/*
 * Holds typed references to the views of the search_basic_card_view resource, whose root is a
 * FrameLayout. The inflate overloads inflate the tree and pass its root to bind, which looks up
 * eleven child ids one after another. The first absent id ends the lookups and is reported by name
 * in a NullPointerException. Otherwise every found view plus the root goes into a new instance.
 * The root also fills the cardViewSingleProfile field, so no id lookup exists for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchBasicCardViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view carrying this id must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final TextView blurrImageTitle;

  @NonNull
  public final FrameLayout cardViewSingleProfile;

  @NonNull
  public final AppCompatTextView horoPercentangeIcon;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final TextView notifyMeTxt;

  @NonNull
  public final ImageView paymentBannerTag;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final ImageView srchResMemPhotoImgId;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  @NonNull
  public final LinearLayout tagLay;

  private SearchBasicCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView badgeVerifyTag, @NonNull TextView blurrImageTitle,
      @NonNull FrameLayout cardViewSingleProfile,
      @NonNull AppCompatTextView horoPercentangeIcon, @NonNull ImageView moreOptions,
      @NonNull TextView notifyMeTxt, @NonNull ImageView paymentBannerTag,
      @NonNull TextView srchResMemNamTxtId, @NonNull ImageView srchResMemPhotoImgId,
      @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName, @NonNull LinearLayout tagLay) {
    this.rootView = rootView;
    this.badgeVerifyTag = badgeVerifyTag;
    this.blurrImageTitle = blurrImageTitle;
    this.cardViewSingleProfile = cardViewSingleProfile;
    this.horoPercentangeIcon = horoPercentangeIcon;
    this.moreOptions = moreOptions;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
    this.tagLay = tagLay;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the inflated root is left detached and gets no parent layout params.
   */
  @NonNull
  public static SearchBasicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBasicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_basic_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBasicCardViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error path after the labeled block can turn it into
    // the name of the missing view.
    int id;
    missingId: {
      id = R.id.badge_verify_tag;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, which is why the root-backed field below is cast rather than looked up.
      AppCompatTextView badgeVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.blurr_image_title;
      TextView blurrImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (blurrImageTitle == null) {
        break missingId;
      }

      // Cast from the root without a lookup. A root that is not a FrameLayout throws
      // ClassCastException here, after the first two lookups have already passed.
      FrameLayout cardViewSingleProfile = (FrameLayout) rootView;

      id = R.id.horo_percentange_icon;
      AppCompatTextView horoPercentangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeIcon == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.notifyMeTxt;
      TextView notifyMeTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeTxt == null) {
        break missingId;
      }

      id = R.id.payment_banner_tag;
      ImageView paymentBannerTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerTag == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id;
      TextView srchResMemNamTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtId == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_photo_img_id;
      ImageView srchResMemPhotoImgId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemPhotoImgId == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view;
      TextView srchResultMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_name;
      TextView srchResultMemberNameTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewName == null) {
        break missingId;
      }

      id = R.id.tag_lay;
      LinearLayout tagLay = ViewBindings.findChildViewById(rootView, id);
      if (tagLay == null) {
        break missingId;
      }

      // The root and cardViewSingleProfile receive the same object, so getRoot and that field are
      // interchangeable.
      return new SearchBasicCardViewBinding((FrameLayout) rootView, badgeVerifyTag, blurrImageTitle,
          cardViewSingleProfile, horoPercentangeIcon, moreOptions, notifyMeTxt, paymentBannerTag,
          srchResMemNamTxtId, srchResMemPhotoImgId, srchResultMemberNameTextView,
          srchResultMemberNameTextViewName, tagLay);
    }
    // Only reached by a break. For example, if tag_lay alone is missing, all ten earlier lookups
    // succeed and the message names tag_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
