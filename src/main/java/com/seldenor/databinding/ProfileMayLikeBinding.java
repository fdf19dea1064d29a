/*
 * Binds the views of the R.layout.profile_may_like layout, whose root must be a CardView, to final
 * fields. inflate creates the tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind finds each of the 22 required children by id in a fixed order, throws on the
 * first one that is absent, and otherwise hands all of them and the root to the private
 * constructor. The fields mix TextViews, ImageViews including one CircleImageView, several
 * LinearLayouts, a ScrollView and a RelativeLayout.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Exposes 22 child views and the root. It can be created only through bind, because the
 * constructor is private.
 */
public final class ProfileMayLikeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers get card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView basicDetails;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final LinearLayout bottomActionCom;

  @NonNull
  public final TextView comContent;

  @NonNull
  public final TextView comDate;

  @NonNull
  public final LinearLayout comHolder;

  @NonNull
  public final TextView comTitle;

  /**
   * This is the one field typed with the de.hdodenhof CircleImageView class. bind casts to that
   * class, so the view with this id in the layout must be of that type.
   */
  @NonNull
  public final CircleImageView icnRelate;

  @NonNull
  public final TextView interestedTxt;

  @NonNull
  public final LinearLayout linearBottomAction;

  @NonNull
  public final ImageView mainPic;

  @NonNull
  public final TextView matriId;

  @NonNull
  public final LinearLayout memberBasicDetails;

  @NonNull
  public final TextView memberLocation;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final LinearLayout noBtn;

  @NonNull
  public final ScrollView pageScroll;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView photocount;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final RelativeLayout vpPage;

  @NonNull
  public final LinearLayout yesBtn;

  /**
   * Stores references only. bind is the sole caller and passes views that have already been
   * checked for null.
   */
  private ProfileMayLikeBinding(@NonNull CardView rootView, @NonNull TextView basicDetails,
      @NonNull LinearLayout bottomAction, @NonNull LinearLayout bottomActionCom,
      @NonNull TextView comContent, @NonNull TextView comDate, @NonNull LinearLayout comHolder,
      @NonNull TextView comTitle, @NonNull CircleImageView icnRelate,
      @NonNull TextView interestedTxt, @NonNull LinearLayout linearBottomAction,
      @NonNull ImageView mainPic, @NonNull TextView matriId,
      @NonNull LinearLayout memberBasicDetails, @NonNull TextView memberLocation,
      @NonNull TextView memberName, @NonNull LinearLayout noBtn, @NonNull ScrollView pageScroll,
      @NonNull TextView pageTitle, @NonNull TextView photocount, @NonNull ImageView premiumTag,
      @NonNull RelativeLayout vpPage, @NonNull LinearLayout yesBtn) {
    this.rootView = rootView;
    this.basicDetails = basicDetails;
    this.bottomAction = bottomAction;
    this.bottomActionCom = bottomActionCom;
    this.comContent = comContent;
    this.comDate = comDate;
    this.comHolder = comHolder;
    this.comTitle = comTitle;
    this.icnRelate = icnRelate;
    this.interestedTxt = interestedTxt;
    this.linearBottomAction = linearBottomAction;
    this.mainPic = mainPic;
    this.matriId = matriId;
    this.memberBasicDetails = memberBasicDetails;
    this.memberLocation = memberLocation;
    this.memberName = memberName;
    this.noBtn = noBtn;
    this.pageScroll = pageScroll;
    this.pageTitle = pageTitle;
    this.photocount = photocount;
    this.premiumTag = premiumTag;
    this.vpPage = vpPage;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only shapes the layout params, and attachment
    // happens by hand below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.profile_may_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws after the card is already in parent.
    return bind(root);
  }

  /**
   * Returns only when every lookup succeeds. If basicDetails and yesBtn were both missing, the
   * thrown message would name basicDetails, since it is checked first. Each cast assumes the id's
   * view has the declared type.
   */
  @NonNull
  public static ProfileMayLikeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Success returns from inside this labeled block, and every failed lookup breaks out to the
    // throw below.
    missingId: {
      id = R.id.basicDetails;
      TextView basicDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicDetails == null) {
        break missingId;
      }

      id = R.id.bottomAction;
      LinearLayout bottomAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.bottomActionCom;
      LinearLayout bottomActionCom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionCom == null) {
        break missingId;
      }

      id = R.id.comContent;
      TextView comContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comContent == null) {
        break missingId;
      }

      id = R.id.comDate;
      TextView comDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comDate == null) {
        break missingId;
      }

      id = R.id.comHolder;
      LinearLayout comHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (comHolder == null) {
        break missingId;
      }

      id = R.id.comTitle;
      TextView comTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comTitle == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase, while the field names are all camelCase. The lookup
      // always uses the id exactly as it is named in R.
      id = R.id.icn_relate;
      CircleImageView icnRelate = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (icnRelate == null) {
        break missingId;
      }

      id = R.id.interested_txt;
      TextView interestedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestedTxt == null) {
        break missingId;
      }

      id = R.id.linear_bottom_action;
      LinearLayout linearBottomAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBottomAction == null) {
        break missingId;
      }

      id = R.id.mainPic;
      ImageView mainPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainPic == null) {
        break missingId;
      }

      id = R.id.matriId;
      TextView matriId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matriId == null) {
        break missingId;
      }

      id = R.id.memberBasicDetails;
      LinearLayout memberBasicDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberBasicDetails == null) {
        break missingId;
      }

      id = R.id.memberLocation;
      TextView memberLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberLocation == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.noBtn;
      LinearLayout noBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // A ScrollView inside the card is bound like any other child. The lookup searches below
      // rootView, not only its direct children.
      id = R.id.pageScroll;
      ScrollView pageScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageScroll == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.photocount;
      TextView photocount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photocount == null) {
        break missingId;
      }

      id = R.id.premiumTag;
      ImageView premiumTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      id = R.id.vpPage;
      RelativeLayout vpPage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      LinearLayout yesBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root is cast to CardView only after all 22 lookups succeed. A wrong root type
      // therefore surfaces as a ClassCastException only when every child exists.
      return new ProfileMayLikeBinding((CardView) rootView, basicDetails, bottomAction,
          bottomActionCom, comContent, comDate, comHolder, comTitle, icnRelate, interestedTxt,
          linearBottomAction, mainPic, matriId, memberBasicDetails, memberLocation, memberName,
          noBtn, pageScroll, pageTitle, photocount, premiumTag, vpPage, yesBtn);
    }
    // Reached only through a break; the message carries the full resource name, for example
    // "com.seldenor:id/basicDetails".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order. Other absent views are not listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
