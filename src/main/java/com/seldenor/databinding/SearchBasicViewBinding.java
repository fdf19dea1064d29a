/*
 * Holds typed references to the views of the search_basic_view layout: a LinearLayout root and
 * nineteen child views found by id. It has twenty public view fields, one of which is the root
 * itself. Callers get an instance from inflate, which builds the layout from XML and then hands
 * the new root to bind, or from bind directly on a view tree inflated elsewhere. bind resolves
 * each child in a fixed order and passes them all to the private constructor, so every field of a
 * returned instance refers to a view that existed when bind ran. If any child is absent, bind
 * makes no instance and throws instead.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchBasicViewBinding {
  /**
   * The view getRoot returns. bind sets it to the same object as SingleProfile, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, which is also what
   * rootView holds.
   */
  @NonNull
  public final LinearLayout SingleProfile;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final TextView blurrImageTxtlist;

  @NonNull
  public final RelativeLayout commonidview;

  @NonNull
  public final AppCompatTextView horoPercentangeIcon;

  @NonNull
  public final AppCompatTextView horoPercentangeTag;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout llPaymentPromo;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final AppCompatTextView mutualIcon;

  @NonNull
  public final TextView notifyMeTxt;

  @NonNull
  public final AppCompatTextView paymentBannerTag;

  @NonNull
  public final TextView reqPhototxt;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final ImageView srchResMemPhotoImgId;

  @NonNull
  public final FrameLayout srchResPrefLayId;

  @NonNull
  public final TextView srchResProfileTime;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  @NonNull
  public final AppCompatTextView tvPrimeLbl;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing, relying on bind to pass only views it has found.
   */
  private SearchBasicViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SingleProfile, @NonNull AppCompatTextView badgeVerifyTag,
      @NonNull TextView blurrImageTxtlist, @NonNull RelativeLayout commonidview,
      @NonNull AppCompatTextView horoPercentangeIcon, @NonNull AppCompatTextView horoPercentangeTag,
      @NonNull ImageView ivReload, @NonNull LinearLayout llPaymentPromo,
      @NonNull ImageView moreOptions, @NonNull AppCompatTextView mutualIcon,
      @NonNull TextView notifyMeTxt, @NonNull AppCompatTextView paymentBannerTag,
      @NonNull TextView reqPhototxt, @NonNull TextView srchResMemNamTxtId,
      @NonNull ImageView srchResMemPhotoImgId, @NonNull FrameLayout srchResPrefLayId,
      @NonNull TextView srchResProfileTime, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName, @NonNull AppCompatTextView tvPrimeLbl) {
    this.rootView = rootView;
    this.SingleProfile = SingleProfile;
    this.badgeVerifyTag = badgeVerifyTag;
    this.blurrImageTxtlist = blurrImageTxtlist;
    this.commonidview = commonidview;
    this.horoPercentangeIcon = horoPercentangeIcon;
    this.horoPercentangeTag = horoPercentangeTag;
    this.ivReload = ivReload;
    this.llPaymentPromo = llPaymentPromo;
    this.moreOptions = moreOptions;
    this.mutualIcon = mutualIcon;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.reqPhototxt = reqPhototxt;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.srchResPrefLayId = srchResPrefLayId;
    this.srchResProfileTime = srchResProfileTime;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
    this.tvPrimeLbl = tvPrimeLbl;
  }

  /**
   * Returns the layout's top-level LinearLayout, the same object that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the view is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SearchBasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static SearchBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The inflater then uses
    // parent only to build the root's layout params and returns the layout root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.search_basic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the new view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static SearchBasicViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with a ClassCastException
    // before any child is checked.
    LinearLayout SingleProfile = (LinearLayout) rootView;

    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null from ViewBindings.findChildViewById, so
    // only the first absent view is named even when several are missing. A view found under an id
    // but of another type fails its cast with a ClassCastException instead of the missing-view
    // message.
    missingId: {
      id = R.id.badge_verify_tag;
      AppCompatTextView badgeVerifyTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.blurr_image_txtlist;
      TextView blurrImageTxtlist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blurrImageTxtlist == null) {
        break missingId;
      }

      id = R.id.commonidview;
      RelativeLayout commonidview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonidview == null) {
        break missingId;
      }

      id = R.id.horo_percentange_icon;
      AppCompatTextView horoPercentangeIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeIcon == null) {
        break missingId;
      }

      id = R.id.horo_percentangeTag;
      AppCompatTextView horoPercentangeTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeTag == null) {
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

      id = R.id.more_options;
      ImageView moreOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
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

      id = R.id.srch_res_pref_lay_id;
      FrameLayout srchResPrefLayId = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (srchResPrefLayId == null) {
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

      id = R.id.tvPrimeLbl;
      AppCompatTextView tvPrimeLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeLbl == null) {
        break missingId;
      }

      // rootView is passed twice, once as the cast SingleProfile, because the same view fills both
      // the private root field and the public SingleProfile field.
      return new SearchBasicViewBinding(SingleProfile, SingleProfile, badgeVerifyTag,
          blurrImageTxtlist, commonidview, horoPercentangeIcon, horoPercentangeTag, ivReload,
          llPaymentPromo, moreOptions, mutualIcon, notifyMeTxt, paymentBannerTag, reqPhototxt,
          srchResMemNamTxtId, srchResMemPhotoImgId, srchResPrefLayId, srchResProfileTime,
          srchResultMemberNameTextView, srchResultMemberNameTextViewName, tvPrimeLbl);
    }
    // Reached only through a break, so id holds the resource whose lookup came back null.
    // getResourceName turns it into a package:type/entry string. For example, if only the last
    // lookup failed, the message ends in id/tvPrimeLbl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers of bind and inflate never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
