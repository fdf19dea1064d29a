/*
 * Gives typed, final references to the twenty-five child views of the add_photo layout, whose root
 * is a FrameLayout; the children include text views, image views, nested layouts and AppCompat
 * text views. inflate builds the layout from the resource and passes it to bind, and bind can also
 * be called alone on an existing tree. bind looks up each id in a fixed order and constructs the
 * object only when every lookup succeeds, so no partly bound instance can exist. The first absent
 * id aborts with an exception that names it. After construction the instance only hands out these
 * references and never changes them.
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
 * ViewBinding lets generic code reach the root through getRoot; here that root is the FrameLayout
 * passed to bind.
 */
public final class AddPhotoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts its argument to FrameLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout addPhotoBanners;

  @NonNull
  public final ImageView addPhotoOnboard;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under addphoto_btn must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException. The same
   * rule holds for hobbies and upgradeButton.
   */
  @NonNull
  public final AppCompatTextView addphotoBtn;

  @NonNull
  public final TextView addtext;

  @NonNull
  public final ImageView bannerClose;

  /**
   * A FrameLayout nested inside the root, distinct from the root FrameLayout that getRoot returns;
   * paidBannerPromoLayout is a second, separate FrameLayout found under its own id.
   */
  @NonNull
  public final FrameLayout bannerPromoLayout;

  @NonNull
  public final ImageView closePhoto;

  @NonNull
  public final AppCompatTextView hobbies;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout linAddPhotoOnboard;

  @NonNull
  public final FrameLayout paidBannerPromoLayout;

  @NonNull
  public final ImageView paidIcClose;

  @NonNull
  public final ImageView paidImgBanner;

  @NonNull
  public final ImageView paymentPromo;

  @NonNull
  public final LinearLayout profileCompleteLogicBanner;

  @NonNull
  public final ImageView promoHobbies;

  @NonNull
  public final LinearLayout promoHobbiesinterest;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView todayMatchesContent;

  /**
   * Typed as RelativeLayout, so the view under the todaysmatches id must be a RelativeLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout todaysmatches;

  /**
   * bind looks this view up by R.id.tvNoProfileLbl, a camel-case id, while every other view here
   * uses a snake_case id.
   */
  @NonNull
  public final TextView tvNoProfileLbl;

  @NonNull
  public final AppCompatTextView upgradeButton;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies all twenty-six
   * arguments only after each lookup has returned a view.
   */
  private AddPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView addButton,
      @NonNull LinearLayout addPhotoBanners, @NonNull ImageView addPhotoOnboard,
      @NonNull AppCompatTextView addphotoBtn, @NonNull TextView addtext,
      @NonNull ImageView bannerClose, @NonNull FrameLayout bannerPromoLayout,
      @NonNull ImageView closePhoto, @NonNull AppCompatTextView hobbies,
      @NonNull ImageView imageAdd, @NonNull ImageView imgBanner,
      @NonNull LinearLayout linAddPhotoOnboard, @NonNull FrameLayout paidBannerPromoLayout,
      @NonNull ImageView paidIcClose, @NonNull ImageView paidImgBanner,
      @NonNull ImageView paymentPromo, @NonNull LinearLayout profileCompleteLogicBanner,
      @NonNull ImageView promoHobbies, @NonNull LinearLayout promoHobbiesinterest,
      @NonNull TextView srchResMemNamTxtId, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView todayMatchesContent, @NonNull RelativeLayout todaysmatches,
      @NonNull TextView tvNoProfileLbl, @NonNull AppCompatTextView upgradeButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addPhotoBanners = addPhotoBanners;
    this.addPhotoOnboard = addPhotoOnboard;
    this.addphotoBtn = addphotoBtn;
    this.addtext = addtext;
    this.bannerClose = bannerClose;
    this.bannerPromoLayout = bannerPromoLayout;
    this.closePhoto = closePhoto;
    this.hobbies = hobbies;
    this.imageAdd = imageAdd;
    this.imgBanner = imgBanner;
    this.linAddPhotoOnboard = linAddPhotoOnboard;
    this.paidBannerPromoLayout = paidBannerPromoLayout;
    this.paidIcClose = paidIcClose;
    this.paidImgBanner = paidImgBanner;
    this.paymentPromo = paymentPromo;
    this.profileCompleteLogicBanner = profileCompleteLogicBanner;
    this.promoHobbies = promoHobbies;
    this.promoHobbiesinterest = promoHobbiesinterest;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.todayMatchesContent = todayMatchesContent;
    this.todaysmatches = todaysmatches;
    this.tvNoProfileLbl = tvNoProfileLbl;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated root itself; with true it would
    // return parent, and bind would search the wrong view. Passing parent still lets the root's
    // layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.add_photo, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.add_button;
      // findChildViewById returns null, not an exception, when no view beneath rootView has the
      // id, and that null is what each check turns into a break.
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_photo_banners;
      LinearLayout addPhotoBanners = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBanners == null) {
        break missingId;
      }

      id = R.id.add_photo_onboard;
      ImageView addPhotoOnboard = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoOnboard == null) {
        break missingId;
      }

      id = R.id.addphoto_btn;
      // Lookups stop at the first failure; if add_button through addtext are present but
      // addphoto_btn and hobbies are both absent, the loop never reaches hobbies and addphoto_btn
      // is the id reported.
      AppCompatTextView addphotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addphotoBtn == null) {
        break missingId;
      }

      id = R.id.addtext;
      TextView addtext = ViewBindings.findChildViewById(rootView, id);
      if (addtext == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.banner_promo_layout;
      FrameLayout bannerPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerPromoLayout == null) {
        break missingId;
      }

      id = R.id.close_photo;
      ImageView closePhoto = ViewBindings.findChildViewById(rootView, id);
      if (closePhoto == null) {
        break missingId;
      }

      id = R.id.hobbies;
      AppCompatTextView hobbies = ViewBindings.findChildViewById(rootView, id);
      if (hobbies == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.lin_add_photo_onboard;
      LinearLayout linAddPhotoOnboard = ViewBindings.findChildViewById(rootView, id);
      if (linAddPhotoOnboard == null) {
        break missingId;
      }

      id = R.id.paid_banner_promo_layout;
      FrameLayout paidBannerPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidBannerPromoLayout == null) {
        break missingId;
      }

      id = R.id.paid_ic_close;
      ImageView paidIcClose = ViewBindings.findChildViewById(rootView, id);
      if (paidIcClose == null) {
        break missingId;
      }

      id = R.id.paid_img_banner;
      ImageView paidImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (paidImgBanner == null) {
        break missingId;
      }

      id = R.id.payment_promo;
      ImageView paymentPromo = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromo == null) {
        break missingId;
      }

      id = R.id.profile_complete_logic_banner;
      LinearLayout profileCompleteLogicBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileCompleteLogicBanner == null) {
        break missingId;
      }

      id = R.id.promo_hobbies;
      ImageView promoHobbies = ViewBindings.findChildViewById(rootView, id);
      if (promoHobbies == null) {
        break missingId;
      }

      id = R.id.promo_hobbiesinterest;
      LinearLayout promoHobbiesinterest = ViewBindings.findChildViewById(rootView, id);
      if (promoHobbiesinterest == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id;
      TextView srchResMemNamTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtId == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view;
      TextView srchResultMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.today_matches_content;
      TextView todayMatchesContent = ViewBindings.findChildViewById(rootView, id);
      if (todayMatchesContent == null) {
        break missingId;
      }

      id = R.id.todaysmatches;
      RelativeLayout todaysmatches = ViewBindings.findChildViewById(rootView, id);
      if (todaysmatches == null) {
        break missingId;
      }

      id = R.id.tvNoProfileLbl;
      TextView tvNoProfileLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProfileLbl == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      AppCompatTextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only after all twenty-five views were found. The cast to FrameLayout is the last
      // requirement on the root.
      return new AddPhotoBinding((FrameLayout) rootView, addButton, addPhotoBanners, addPhotoOnboard,
          addphotoBtn, addtext, bannerClose, bannerPromoLayout, closePhoto, hobbies, imageAdd,
          imgBanner, linAddPhotoOnboard, paidBannerPromoLayout, paidIcClose, paidImgBanner,
          paymentPromo, profileCompleteLogicBanner, promoHobbies, promoHobbiesinterest,
          srchResMemNamTxtId, srchResultMemberNameTextView, todayMatchesContent, todaysmatches,
          tvNoProfileLbl, upgradeButton);
    }
    // Converts the int id into a readable name of the form package:id/entry, such as one ending in
    // id/upgrade_button; getResourceName throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so a returned binding always has every public field
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
