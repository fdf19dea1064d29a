/*
 * Holds typed references to the views of the search_basic_view_time layout: a LinearLayout root
 * and thirteen child views found by id. inflate creates the layout from XML and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks each child up in a
 * fixed order. Only when all thirteen are found does it build an instance through the private
 * constructor; otherwise it throws, naming the first absent id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchBasicViewTimeBinding {
  /**
   * The top-level view. No public field in this class exposes it, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout llPaymentPromo;

  @NonNull
  public final AppCompatTextView mutualIcon;

  @NonNull
  public final TextView notifyMeTxt;

  @NonNull
  public final AppCompatTextView paymentBannerTag;

  @NonNull
  public final TextView reqPhototxt;

  @NonNull
  public final TextView shortlistBlurrImageList;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final ImageView srchResMemPhotoImgId;

  @NonNull
  public final TextView srchResProfileTime;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  /**
   * Private, so instances come only from bind, which passes views it has found. The constructor
   * stores them without checks.
   */
  private SearchBasicViewTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView badgeVerifyTag, @NonNull ImageView ivReload,
      @NonNull LinearLayout llPaymentPromo, @NonNull AppCompatTextView mutualIcon,
      @NonNull TextView notifyMeTxt, @NonNull AppCompatTextView paymentBannerTag,
      @NonNull TextView reqPhototxt, @NonNull TextView shortlistBlurrImageList,
      @NonNull TextView srchResMemNamTxtId, @NonNull ImageView srchResMemPhotoImgId,
      @NonNull TextView srchResProfileTime, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName) {
    this.rootView = rootView;
    this.badgeVerifyTag = badgeVerifyTag;
    this.ivReload = ivReload;
    this.llPaymentPromo = llPaymentPromo;
    this.mutualIcon = mutualIcon;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.reqPhototxt = reqPhototxt;
    this.shortlistBlurrImageList = shortlistBlurrImageList;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.srchResProfileTime = srchResProfileTime;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
  }

  /**
   * Returns the same view object that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static SearchBasicViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static SearchBasicViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, with params built
    // from parent when one is given. Attaching is done separately below.
    View root = inflater.inflate(R.layout.search_basic_view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a view added on the line above stays in parent.
    return bind(root);
  }

  @NonNull
  public static SearchBasicViewTimeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null from ViewBindings.findChildViewById, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.badge_verify_tag;
      AppCompatTextView badgeVerifyTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.ivReload;
      ImageView ivReload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.llPaymentPromo;
      LinearLayout llPaymentPromo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPromo == null) {
        break missingId;
      }

      id = R.id.mutual_icon;
      AppCompatTextView mutualIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mutualIcon == null) {
        break missingId;
      }

      id = R.id.notifyMeTxt;
      TextView notifyMeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyMeTxt == null) {
        break missingId;
      }

      id = R.id.payment_banner_tag;
      AppCompatTextView paymentBannerTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerTag == null) {
        break missingId;
      }

      id = R.id.req_phototxt;
      TextView reqPhototxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reqPhototxt == null) {
        break missingId;
      }

      id = R.id.shortlist_blurr_image_list;
      TextView shortlistBlurrImageList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shortlistBlurrImageList == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id;
      TextView srchResMemNamTxtId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtId == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_photo_img_id;
      ImageView srchResMemPhotoImgId = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemPhotoImgId == null) {
        break missingId;
      }

      id = R.id.srch_res_profile_time;
      TextView srchResProfileTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResProfileTime == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view;
      TextView srchResultMemberNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_name;
      TextView srchResultMemberNameTextViewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout but has
      // every child therefore passes every lookup and fails here with a ClassCastException.
      return new SearchBasicViewTimeBinding((LinearLayout) rootView, badgeVerifyTag, ivReload,
          llPaymentPromo, mutualIcon, notifyMeTxt, paymentBannerTag, reqPhototxt,
          shortlistBlurrImageList, srchResMemNamTxtId, srchResMemPhotoImgId, srchResProfileTime,
          srchResultMemberNameTextView, srchResultMemberNameTextViewName);
    }
    // Runs only after a break, so id is the resource whose lookup returned null. getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that wants to handle a missing view has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
