/*
 * Holds typed references to the views that the match_of_the_day layout must contain, under a
 * LinearLayout root. The inflate overloads turn that layout resource into a view tree and hand its
 * root to bind. bind looks up each required id in a fixed order, casts each hit to its expected
 * widget type and passes the results to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a returned instance
 * has every looked-up field non-null. All fields are final, and callers reach the views through
 * the public fields and getRoot.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Pairs the root LinearLayout with one final field per required child view. Instances come only
 * from bind, because the constructor is private, so no partly filled binding can be built from
 * outside.
 */
public final class MatchOfTheDayBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the view handed to bind, cast to
   * LinearLayout, and is never searched for by id like the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow their ids converted to camel case, so this one keeps the capital letter of
   * R.id.SingleProfile_mod, the id under which bind finds it.
   */
  @NonNull
  public final LinearLayout SingleProfileMod;

  @NonNull
  public final ImageView actionComposeMod;

  @NonNull
  public final TextView actionSingleclickMod;

  /**
   * Typed as AppCompatTextView, so the view inflated for badge_verify_tag must be that class or a
   * subclass; a plain TextView there makes the cast in bind throw ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final TextView blurrImageTxtlistMod;

  @NonNull
  public final RelativeLayout commonidviewMod;

  /**
   * Kept as a plain View, so bind applies no cast and any widget carrying the divider id is
   * accepted; overlaylayoutMod is handled the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout linearchatMod;

  @NonNull
  public final LinearLayout lineardeleteMod;

  @NonNull
  public final ImageView listActionInterestMod;

  @NonNull
  public final LinearLayout listActionNewMod;

  @NonNull
  public final ImageView listActionSkipMod;

  @NonNull
  public final TextView listActionTitleMod;

  @NonNull
  public final TextView listActionTitleRegionalMod;

  @NonNull
  public final LinearLayout llPaymentPromo;

  @NonNull
  public final ImageView moreOptionsMod;

  @NonNull
  public final AppCompatTextView mutualIconMod;

  @NonNull
  public final View overlaylayoutMod;

  @NonNull
  public final ImageView paymentBannerMod;

  @NonNull
  public final AppCompatTextView paymentBannerTag;

  @NonNull
  public final TextView reqPhototxtMod;

  @NonNull
  public final LinearLayout singleclickMod;

  @NonNull
  public final TextView srchBasicExpActionMod;

  @NonNull
  public final ImageView srchBasicShrtDeleteMod;

  @NonNull
  public final TextView srchBasicShrtDeleteTextMod;

  @NonNull
  public final RelativeLayout srchBasicviewActionLinearMod;

  @NonNull
  public final LinearLayout srchBasicviewContainerListMod;

  @NonNull
  public final TextView srchResMemNamTxtIdMod;

  @NonNull
  public final ImageView srchResMemOnlineTxtIdMatchingprofileMod;

  @NonNull
  public final TextView srchResMemOnlineTxtIdMatchingprofileTextMod;

  @NonNull
  public final ImageView srchResMemPhotoImgIdMod;

  @NonNull
  public final FrameLayout srchResPrefLayIdMod;

  @NonNull
  public final TextView srchResProfileTimeMod;

  @NonNull
  public final TextView srchResultMemberNameTextViewMod;

  @NonNull
  public final TextView srchResultMemberNameTextViewNameMod;

  /**
   * Stores views that bind has already checked. bind passes its arguments in exactly this
   * parameter order, and many neighbours share the TextView or ImageView type, so reordering one
   * list without the other still compiles but silently swaps views between fields.
   */
  private MatchOfTheDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SingleProfileMod, @NonNull ImageView actionComposeMod,
      @NonNull TextView actionSingleclickMod, @NonNull AppCompatTextView badgeVerifyTag,
      @NonNull TextView blurrImageTxtlistMod, @NonNull RelativeLayout commonidviewMod,
      @NonNull View divider, @NonNull ImageView ivReload, @NonNull LinearLayout linearchatMod,
      @NonNull LinearLayout lineardeleteMod, @NonNull ImageView listActionInterestMod,
      @NonNull LinearLayout listActionNewMod, @NonNull ImageView listActionSkipMod,
      @NonNull TextView listActionTitleMod, @NonNull TextView listActionTitleRegionalMod,
      @NonNull LinearLayout llPaymentPromo, @NonNull ImageView moreOptionsMod,
      @NonNull AppCompatTextView mutualIconMod, @NonNull View overlaylayoutMod,
      @NonNull ImageView paymentBannerMod, @NonNull AppCompatTextView paymentBannerTag,
      @NonNull TextView reqPhototxtMod, @NonNull LinearLayout singleclickMod,
      @NonNull TextView srchBasicExpActionMod, @NonNull ImageView srchBasicShrtDeleteMod,
      @NonNull TextView srchBasicShrtDeleteTextMod,
      @NonNull RelativeLayout srchBasicviewActionLinearMod,
      @NonNull LinearLayout srchBasicviewContainerListMod, @NonNull TextView srchResMemNamTxtIdMod,
      @NonNull ImageView srchResMemOnlineTxtIdMatchingprofileMod,
      @NonNull TextView srchResMemOnlineTxtIdMatchingprofileTextMod,
      @NonNull ImageView srchResMemPhotoImgIdMod, @NonNull FrameLayout srchResPrefLayIdMod,
      @NonNull TextView srchResProfileTimeMod, @NonNull TextView srchResultMemberNameTextViewMod,
      @NonNull TextView srchResultMemberNameTextViewNameMod) {
    this.rootView = rootView;
    this.SingleProfileMod = SingleProfileMod;
    this.actionComposeMod = actionComposeMod;
    this.actionSingleclickMod = actionSingleclickMod;
    this.badgeVerifyTag = badgeVerifyTag;
    this.blurrImageTxtlistMod = blurrImageTxtlistMod;
    this.commonidviewMod = commonidviewMod;
    this.divider = divider;
    this.ivReload = ivReload;
    this.linearchatMod = linearchatMod;
    this.lineardeleteMod = lineardeleteMod;
    this.listActionInterestMod = listActionInterestMod;
    this.listActionNewMod = listActionNewMod;
    this.listActionSkipMod = listActionSkipMod;
    this.listActionTitleMod = listActionTitleMod;
    this.listActionTitleRegionalMod = listActionTitleRegionalMod;
    this.llPaymentPromo = llPaymentPromo;
    this.moreOptionsMod = moreOptionsMod;
    this.mutualIconMod = mutualIconMod;
    this.overlaylayoutMod = overlaylayoutMod;
    this.paymentBannerMod = paymentBannerMod;
    this.paymentBannerTag = paymentBannerTag;
    this.reqPhototxtMod = reqPhototxtMod;
    this.singleclickMod = singleclickMod;
    this.srchBasicExpActionMod = srchBasicExpActionMod;
    this.srchBasicShrtDeleteMod = srchBasicShrtDeleteMod;
    this.srchBasicShrtDeleteTextMod = srchBasicShrtDeleteTextMod;
    this.srchBasicviewActionLinearMod = srchBasicviewActionLinearMod;
    this.srchBasicviewContainerListMod = srchBasicviewContainerListMod;
    this.srchResMemNamTxtIdMod = srchResMemNamTxtIdMod;
    this.srchResMemOnlineTxtIdMatchingprofileMod = srchResMemOnlineTxtIdMatchingprofileMod;
    this.srchResMemOnlineTxtIdMatchingprofileTextMod = srchResMemOnlineTxtIdMatchingprofileTextMod;
    this.srchResMemPhotoImgIdMod = srchResMemPhotoImgIdMod;
    this.srchResPrefLayIdMod = srchResPrefLayIdMod;
    this.srchResProfileTimeMod = srchResProfileTimeMod;
    this.srchResultMemberNameTextViewMod = srchResultMemberNameTextViewMod;
    this.srchResultMemberNameTextViewNameMod = srchResultMemberNameTextViewNameMod;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater builds no layout
   * params for the root, so its XML layout_ attributes take effect only once a container adds it
   * with params of its own.
   */
  @NonNull
  public static MatchOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; passing true with a null parent makes
   * the addView call below throw NullPointerException.
   */
  @NonNull
  public static MatchOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when parent is given. parent still lets it
    // build layout params for the root from the XML, while attaching is done separately below.
    View root = inflater.inflate(R.layout.match_of_the_day, parent, false);
    // Attaching happens before bind runs, so if a required view is missing, the root has already
    // been added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. The view must be a LinearLayout
   * containing every id checked below with the matching widget types; otherwise a
   * NullPointerException or ClassCastException results.
   */
  @NonNull
  public static MatchOfTheDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labeled block stands in for deeply nested ifs. Each failed lookup breaks out with id still
    // holding the id just tried, and only a run in which every lookup succeeds reaches the return
    // inside the block.
    missingId: {
      // Lookups follow field declaration order, which decides the reported id when several are
      // absent: if both SingleProfile_mod and divider are missing, the message names
      // SingleProfile_mod, because it is checked first.
      id = R.id.SingleProfile_mod;
      // findChildViewById searches the tree below rootView. The cast runs on whatever view carries
      // this id, so a wrong widget type throws ClassCastException immediately, and bind does not
      // catch it.
      LinearLayout SingleProfileMod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (SingleProfileMod == null) {
        break missingId;
      }

      id = R.id.action_compose_mod;
      ImageView actionComposeMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionComposeMod == null) {
        break missingId;
      }

      id = R.id.action_singleclick_mod;
      TextView actionSingleclickMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionSingleclickMod == null) {
        break missingId;
      }

      id = R.id.badge_verify_tag;
      AppCompatTextView badgeVerifyTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.blurr_image_txtlist_mod;
      TextView blurrImageTxtlistMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blurrImageTxtlistMod == null) {
        break missingId;
      }

      id = R.id.commonidview_mod;
      RelativeLayout commonidviewMod = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonidviewMod == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, since the field accepts any View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivReload;
      ImageView ivReload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.linearchat_mod;
      LinearLayout linearchatMod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearchatMod == null) {
        break missingId;
      }

      id = R.id.lineardelete_mod;
      LinearLayout lineardeleteMod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineardeleteMod == null) {
        break missingId;
      }

      id = R.id.list_action_Interest_mod;
      ImageView listActionInterestMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listActionInterestMod == null) {
        break missingId;
      }

      id = R.id.list_action_new_mod;
      LinearLayout listActionNewMod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listActionNewMod == null) {
        break missingId;
      }

      id = R.id.list_action_Skip_mod;
      ImageView listActionSkipMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listActionSkipMod == null) {
        break missingId;
      }

      id = R.id.list_action_title_mod;
      TextView listActionTitleMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listActionTitleMod == null) {
        break missingId;
      }

      id = R.id.list_action_title_regional_mod;
      TextView listActionTitleRegionalMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listActionTitleRegionalMod == null) {
        break missingId;
      }

      id = R.id.llPaymentPromo;
      LinearLayout llPaymentPromo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPromo == null) {
        break missingId;
      }

      id = R.id.more_options_mod;
      ImageView moreOptionsMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMod == null) {
        break missingId;
      }

      id = R.id.mutual_icon_mod;
      AppCompatTextView mutualIconMod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mutualIconMod == null) {
        break missingId;
      }

      id = R.id.overlaylayout_mod;
      // Like divider, this lookup takes the result as a plain View without a cast.
      View overlaylayoutMod = ViewBindings.findChildViewById(rootView, id);
      if (overlaylayoutMod == null) {
        break missingId;
      }

      id = R.id.payment_banner_mod;
      ImageView paymentBannerMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerMod == null) {
        break missingId;
      }

      id = R.id.payment_banner_tag;
      AppCompatTextView paymentBannerTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerTag == null) {
        break missingId;
      }

      id = R.id.req_phototxt_mod;
      TextView reqPhototxtMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reqPhototxtMod == null) {
        break missingId;
      }

      id = R.id.singleclick_mod;
      LinearLayout singleclickMod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleclickMod == null) {
        break missingId;
      }

      id = R.id.srch_basic_exp_action_mod;
      TextView srchBasicExpActionMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchBasicExpActionMod == null) {
        break missingId;
      }

      id = R.id.srch_basic_shrt_delete_mod;
      ImageView srchBasicShrtDeleteMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srchBasicShrtDeleteMod == null) {
        break missingId;
      }

      id = R.id.srch_basic_shrt_delete_text_mod;
      TextView srchBasicShrtDeleteTextMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchBasicShrtDeleteTextMod == null) {
        break missingId;
      }

      id = R.id.srch_basicview_action_linear_mod;
      RelativeLayout srchBasicviewActionLinearMod = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (srchBasicviewActionLinearMod == null) {
        break missingId;
      }

      id = R.id.srch_basicview_container_list_mod;
      LinearLayout srchBasicviewContainerListMod = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (srchBasicviewContainerListMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id_mod;
      TextView srchResMemNamTxtIdMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtIdMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_online_txt_id_matchingprofile_mod;
      ImageView srchResMemOnlineTxtIdMatchingprofileMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemOnlineTxtIdMatchingprofileMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_online_txt_id_matchingprofile_text_mod;
      TextView srchResMemOnlineTxtIdMatchingprofileTextMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemOnlineTxtIdMatchingprofileTextMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_photo_img_id_mod;
      ImageView srchResMemPhotoImgIdMod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (srchResMemPhotoImgIdMod == null) {
        break missingId;
      }

      id = R.id.srch_res_pref_lay_id_mod;
      FrameLayout srchResPrefLayIdMod = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (srchResPrefLayIdMod == null) {
        break missingId;
      }

      id = R.id.srch_res_profile_time_mod;
      TextView srchResProfileTimeMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResProfileTimeMod == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_mod;
      TextView srchResultMemberNameTextViewMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewMod == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_name_mod;
      // Last lookup; getting past this check means all thirty-six required views were found and
      // cast successfully.
      TextView srchResultMemberNameTextViewNameMod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewNameMod == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup. A root of another type
      // therefore fails with ClassCastException only when all ids were found; if one is missing,
      // the NullPointerException below wins.
      return new MatchOfTheDayBinding((LinearLayout) rootView, SingleProfileMod, actionComposeMod,
          actionSingleclickMod, badgeVerifyTag, blurrImageTxtlistMod, commonidviewMod, divider,
          ivReload, linearchatMod, lineardeleteMod, listActionInterestMod, listActionNewMod,
          listActionSkipMod, listActionTitleMod, listActionTitleRegionalMod, llPaymentPromo,
          moreOptionsMod, mutualIconMod, overlaylayoutMod, paymentBannerMod, paymentBannerTag,
          reqPhototxtMod, singleclickMod, srchBasicExpActionMod, srchBasicShrtDeleteMod,
          srchBasicShrtDeleteTextMod, srchBasicviewActionLinearMod, srchBasicviewContainerListMod,
          srchResMemNamTxtIdMod, srchResMemOnlineTxtIdMatchingprofileMod,
          srchResMemOnlineTxtIdMatchingprofileTextMod, srchResMemPhotoImgIdMod,
          srchResPrefLayIdMod, srchResProfileTimeMod, srchResultMemberNameTextViewMod,
          srchResultMemberNameTextViewNameMod);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the readable resource name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, so
    // callers that want to recover must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
