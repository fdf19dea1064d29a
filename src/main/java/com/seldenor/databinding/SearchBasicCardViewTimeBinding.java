/*
 * Holds typed references to the views of the search_basic_card_view_time resource, a card rooted
 * in a FrameLayout. inflate builds the tree and passes the root to bind, which checks ten child
 * ids in order. bind throws NullPointerException naming the first absent id, or else returns an
 * instance holding the root and all ten views. The root is reachable only through getRoot.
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

public final class SearchBasicCardViewTimeBinding {

  /**
   * Set once from the cast rootView in bind and returned unchanged by getRoot; no public field
   * exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  /**
   * Declared as AppCompatTextView, so a view with this id of another TextView class makes bind
   * fail with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final AppCompatTextView horoPercentangeIcon;

  @NonNull
  public final TextView notifyMeTxt;

  @NonNull
  public final ImageView paymentBannerTag;

  @NonNull
  public final TextView shortlistBlurrImageTitle;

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

  private SearchBasicCardViewTimeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView badgeVerifyTag,
      @NonNull AppCompatTextView horoPercentangeIcon, @NonNull TextView notifyMeTxt,
      @NonNull ImageView paymentBannerTag, @NonNull TextView shortlistBlurrImageTitle,
      @NonNull TextView srchResMemNamTxtId, @NonNull ImageView srchResMemPhotoImgId,
      @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName, @NonNull LinearLayout tagLay) {
    this.rootView = rootView;
    this.badgeVerifyTag = badgeVerifyTag;
    this.horoPercentangeIcon = horoPercentangeIcon;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.shortlistBlurrImageTitle = shortlistBlurrImageTitle;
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
   * No parent: the inflated root stays detached and gets no parent layout params.
   */
  @NonNull
  public static SearchBasicCardViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBasicCardViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation and done by addView afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_basic_card_view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBasicCardViewTimeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.badge_verify_tag;
      // findChildViewById searches below the root, not the root itself, so an id placed only on
      // the root would count as missing.
      AppCompatTextView badgeVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.horo_percentange_icon;
      AppCompatTextView horoPercentangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeIcon == null) {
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

      id = R.id.shortlist_blurr_image_title;
      TextView shortlistBlurrImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortlistBlurrImageTitle == null) {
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

      // The root is cast only here, after all ten lookups. A root that is not a FrameLayout then
      // fails with ClassCastException rather than the missing-id error.
      return new SearchBasicCardViewTimeBinding((FrameLayout) rootView, badgeVerifyTag,
          horoPercentangeIcon, notifyMeTxt, paymentBannerTag, shortlistBlurrImageTitle,
          srchResMemNamTxtId, srchResMemPhotoImgId, srchResultMemberNameTextView,
          srchResultMemberNameTextViewName, tagLay);
    }
    // Reached only through a break, so the first absent id in lookup order is named. For example,
    // with notifyMeTxt and tag_lay both missing, the message names notifyMeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
