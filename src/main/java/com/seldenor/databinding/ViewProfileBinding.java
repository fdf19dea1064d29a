/*
 * Holds final, typed references to the id-bearing views of the view_profile layout. Screen code
 * can reach its header, badge panels, detail tables, recycler lists, error screen and loading
 * views through these fields. Five fields are bindings rather than views (ProgressBarBinding
 * twice, VpSecsubiconsBinding, VpSubiconsBinding and PayProStickyBinding), each exposing the views
 * of a nested layout. A subclass locates every view and passes it to the protected constructor.
 * The static inflate and bind overloads are the public way to get an instance, and all of them
 * resolve to R.layout.view_profile.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.seldenor.R;

public abstract class ViewProfileBinding extends ViewDataBinding {
  /**
   * Use the field name as written. It begins with an upper-case letter, so it is read through an
   * instance, as in binding.DocVersality.
   */
  @NonNull
  public final LinearLayout DocVersality;

  @NonNull
  public final RelativeLayout HeaderLayout;

  @NonNull
  public final TextView abtFmlyDetTv;

  @NonNull
  public final TextView abtFmlyTv;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library. It extends ImageView, so
   * ImageView calls work on it as well.
   */
  @NonNull
  public final CircleImageView accptMemImg;

  @NonNull
  public final TextView accptMemViewprofileText;

  @NonNull
  public final TextView badgeTitle;

  /**
   * One of seven TableLayout fields, with fmlyDetDisplayLayout, hobyIntDisplayLayout,
   * horoScoreDisplayLayout, locInfoDisplayLayout, profInfoDisplayLayout and regInfoDisplayLayout.
   * No field here exposes their rows, so a row has to be reached through the table's children.
   */
  @NonNull
  public final TableLayout basDetDisplayLayout;

  @NonNull
  public final TextView basDetTv;

  /**
   * basicbadge, locBadge, profbadge and socialBadge each come as a Name TextView, a Details
   * TextView and a Promoview LinearLayout. Keep the three of one group together when changing a
   * badge.
   */
  @NonNull
  public final TextView basicbadgeDetails;

  @NonNull
  public final TextView basicbadgeName;

  @NonNull
  public final LinearLayout basicbadgePromoview;

  @NonNull
  public final ImageView contactloclk;

  @NonNull
  public final TextView contacttview;

  @NonNull
  public final LinearLayout discoverListContainer;

  /**
   * One of four RecyclerView fields, with mavRecycler, viewSimilarContentBottom and
   * viewSimilarContentTop. Each needs its own layout manager and adapter before it shows items,
   * and they share no state through this class.
   */
  @NonNull
  public final RecyclerView discoverSmililarProfiles;

  @NonNull
  public final TextView discoversimilartext;

  @NonNull
  public final LinearLayout dynamicBadgeLay;

  /**
   * Declared as plain View, as is hobyIntView. Only View members such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View equalityDivider;

  @NonNull
  public final TableLayout fmlyDetDisplayLayout;

  @NonNull
  public final TextView fmlyDetTv;

  @NonNull
  public final TableLayout hobyIntDisplayLayout;

  @NonNull
  public final TextView hobyIntTv;

  @NonNull
  public final View hobyIntView;

  @NonNull
  public final LinearLayout horoCompatibilityContainer;

  @NonNull
  public final ImageView horoCompatibilityImg;

  @NonNull
  public final LinearLayout horoContainer;

  @NonNull
  public final TableLayout horoScoreDisplayLayout;

  @NonNull
  public final TextView leftMenuUserStatus;

  @NonNull
  public final LinearLayout llEquality1;

  @NonNull
  public final LinearLayout llEquality2;

  /**
   * A ProgressBar view inside this layout. It is separate from vpProgressBar and
   * vpProgressBarDaily6, which are nested bindings and not views.
   */
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTabView;

  @NonNull
  public final TextView locBadgeDetails;

  @NonNull
  public final TextView locBadgeName;

  @NonNull
  public final LinearLayout locBadgePromoview;

  @NonNull
  public final TableLayout locInfoDisplayLayout;

  @NonNull
  public final TextView locInfoTv;

  @NonNull
  public final TextView mailOrUpgradeText;

  @NonNull
  public final RecyclerView mavRecycler;

  @NonNull
  public final LinearLayout memberalsoviewedContainer;

  @NonNull
  public final TextView paidpromoview;

  @NonNull
  public final TableLayout profInfoDisplayLayout;

  @NonNull
  public final TextView profInfoTv;

  @NonNull
  public final ImageView profPic;

  @NonNull
  public final RelativeLayout profPromoCont;

  @NonNull
  public final TextView profbadgeDetails;

  @NonNull
  public final TextView profbadgeName;

  @NonNull
  public final LinearLayout profbadgePromoview;

  @NonNull
  public final TableLayout regInfoDisplayLayout;

  @NonNull
  public final TextView regInfoTv;

  @NonNull
  public final TextView sendmailOrUpgrade;

  @NonNull
  public final TextView shortlistedheaderPhoto;

  @NonNull
  public final TextView socialBadgeDetails;

  @NonNull
  public final TextView socialBadgeName;

  @NonNull
  public final LinearLayout socialBadgePromoview;

  @NonNull
  public final TextView trustBadgeDescTxt;

  @NonNull
  public final LinearLayout trustBadgeLay;

  @NonNull
  public final TextView tvEqualitySubTitle1;

  @NonNull
  public final TextView tvEqualitySubTitle2;

  @NonNull
  public final TextView tvEqualityTitle;

  @NonNull
  public final TextView tvMreAbtMe;

  @NonNull
  public final TextView tvMreAbtMeDet;

  /**
   * An AppCompatTextView, a subclass of TextView, so code written for TextView fields also works
   * here.
   */
  @NonNull
  public final AppCompatTextView upgradeNewFooter;

  @NonNull
  public final LinearLayout viewHoroContainer;

  @NonNull
  public final ImageView viewHoroImg;

  @NonNull
  public final RecyclerView viewSimilarContentBottom;

  @NonNull
  public final RecyclerView viewSimilarContentTop;

  @NonNull
  public final LinearLayout viewSimilarLoading;

  @NonNull
  public final LinearLayout viewSimilarParent;

  @NonNull
  public final LinearLayout viewSimilarParentTop;

  /**
   * The NestedScrollView that scrolls the page content. Scroll position calls go through this
   * field.
   */
  @NonNull
  public final NestedScrollView viewprofileScroll;

  @NonNull
  public final LinearLayout vpBannerContainer;

  @NonNull
  public final ImageView vpBannerImg;

  @NonNull
  public final LinearLayout vpBasDetailsLayout;

  @NonNull
  public final LinearLayout vpBorderLayout;

  @NonNull
  public final TextView vpErrMsg;

  @NonNull
  public final TextView vpErrTapMsg;

  @NonNull
  public final LinearLayout vpErrorScreen;

  /**
   * A CardView, so its corner radius and elevation are set through CardView methods, not plain
   * View ones.
   */
  @NonNull
  public final CardView vpMainheader;

  /**
   * A nested binding, not a view. Its inner views come from its own fields and its top view from
   * getRoot().
   */
  @NonNull
  public final ProgressBarBinding vpProgressBar;

  /**
   * A second binding of the same ProgressBarBinding type. It has its own views, so showing or
   * hiding one does not affect vpProgressBar.
   */
  @NonNull
  public final ProgressBarBinding vpProgressBarDaily6;

  /**
   * A nested binding for a sub-layout. Reach its widgets through its fields, not through this
   * class.
   */
  @NonNull
  public final VpSecsubiconsBinding vpSecsubicons;

  @NonNull
  public final VpSubiconsBinding vpSubicons;

  /**
   * Also a nested binding. Its type is PayProStickyBinding even though the field name follows the
   * vpSubicons pattern.
   */
  @NonNull
  public final PayProStickyBinding vpSubiconsContainerPaymen;

  /**
   * vpVsmAlreadyPaidUser1 holds two fields of its own below, Child1 and Child2. The plain
   * vpVsmAlreadyPaidUser field is a separate view.
   */
  @NonNull
  public final LinearLayout vpVsmAlreadyPaidUser;

  @NonNull
  public final LinearLayout vpVsmAlreadyPaidUser1;

  @NonNull
  public final LinearLayout vpVsmAlreadyPaidUser1Child1;

  @NonNull
  public final LinearLayout vpVsmAlreadyPaidUser1Child2;

  @NonNull
  public final TextView vspTop;

  /**
   * Around ninety arguments are positional, and many share a type such as TextView or
   * LinearLayout. Swapping two of the same type compiles but wires each field to the other's view.
   */
  protected ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout DocVersality,
      RelativeLayout HeaderLayout,
      TextView abtFmlyDetTv,
      TextView abtFmlyTv,
      CircleImageView accptMemImg,
      TextView accptMemViewprofileText,
      TextView badgeTitle,
      TableLayout basDetDisplayLayout,
      TextView basDetTv,
      TextView basicbadgeDetails,
      TextView basicbadgeName,
      LinearLayout basicbadgePromoview,
      ImageView contactloclk,
      TextView contacttview,
      LinearLayout discoverListContainer,
      RecyclerView discoverSmililarProfiles,
      TextView discoversimilartext,
      LinearLayout dynamicBadgeLay,
      View equalityDivider,
      TableLayout fmlyDetDisplayLayout,
      TextView fmlyDetTv,
      TableLayout hobyIntDisplayLayout,
      TextView hobyIntTv,
      View hobyIntView,
      LinearLayout horoCompatibilityContainer,
      ImageView horoCompatibilityImg,
      LinearLayout horoContainer,
      TableLayout horoScoreDisplayLayout,
      TextView leftMenuUserStatus,
      LinearLayout llEquality1,
      LinearLayout llEquality2,
      ProgressBar loadMoreProgressBar,
      TextView loadMoreTabView,
      TextView locBadgeDetails,
      TextView locBadgeName,
      LinearLayout locBadgePromoview,
      TableLayout locInfoDisplayLayout,
      TextView locInfoTv,
      TextView mailOrUpgradeText,
      RecyclerView mavRecycler,
      LinearLayout memberalsoviewedContainer,
      TextView paidpromoview,
      TableLayout profInfoDisplayLayout,
      TextView profInfoTv,
      ImageView profPic,
      RelativeLayout profPromoCont,
      TextView profbadgeDetails,
      TextView profbadgeName,
      LinearLayout profbadgePromoview,
      TableLayout regInfoDisplayLayout,
      TextView regInfoTv,
      TextView sendmailOrUpgrade,
      TextView shortlistedheaderPhoto,
      TextView socialBadgeDetails,
      TextView socialBadgeName,
      LinearLayout socialBadgePromoview,
      TextView trustBadgeDescTxt,
      LinearLayout trustBadgeLay,
      TextView tvEqualitySubTitle1,
      TextView tvEqualitySubTitle2,
      TextView tvEqualityTitle,
      TextView tvMreAbtMe,
      TextView tvMreAbtMeDet,
      AppCompatTextView upgradeNewFooter,
      LinearLayout viewHoroContainer,
      ImageView viewHoroImg,
      RecyclerView viewSimilarContentBottom,
      RecyclerView viewSimilarContentTop,
      LinearLayout viewSimilarLoading,
      LinearLayout viewSimilarParent,
      LinearLayout viewSimilarParentTop,
      NestedScrollView viewprofileScroll,
      LinearLayout vpBannerContainer,
      ImageView vpBannerImg,
      LinearLayout vpBasDetailsLayout,
      LinearLayout vpBorderLayout,
      TextView vpErrMsg,
      TextView vpErrTapMsg,
      LinearLayout vpErrorScreen,
      CardView vpMainheader,
      ProgressBarBinding vpProgressBar,
      ProgressBarBinding vpProgressBarDaily6,
      VpSecsubiconsBinding vpSecsubicons,
      VpSubiconsBinding vpSubicons,
      PayProStickyBinding vpSubiconsContainerPaymen,
      LinearLayout vpVsmAlreadyPaidUser,
      LinearLayout vpVsmAlreadyPaidUser1,
      LinearLayout vpVsmAlreadyPaidUser1Child1,
      LinearLayout vpVsmAlreadyPaidUser1Child2,
      TextView vspTop) {
    // _localFieldCount sizes the base class's tracking of observable fields and must be set up
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Every assignment runs once. The fields are final, so an instance stays tied to the one
    // inflated tree it was built from.
    this.DocVersality = DocVersality;
    this.HeaderLayout = HeaderLayout;
    this.abtFmlyDetTv = abtFmlyDetTv;
    this.abtFmlyTv = abtFmlyTv;
    this.accptMemImg = accptMemImg;
    this.accptMemViewprofileText = accptMemViewprofileText;
    this.badgeTitle = badgeTitle;
    this.basDetDisplayLayout = basDetDisplayLayout;
    this.basDetTv = basDetTv;
    this.basicbadgeDetails = basicbadgeDetails;
    this.basicbadgeName = basicbadgeName;
    this.basicbadgePromoview = basicbadgePromoview;
    this.contactloclk = contactloclk;
    this.contacttview = contacttview;
    this.discoverListContainer = discoverListContainer;
    this.discoverSmililarProfiles = discoverSmililarProfiles;
    this.discoversimilartext = discoversimilartext;
    this.dynamicBadgeLay = dynamicBadgeLay;
    this.equalityDivider = equalityDivider;
    this.fmlyDetDisplayLayout = fmlyDetDisplayLayout;
    this.fmlyDetTv = fmlyDetTv;
    this.hobyIntDisplayLayout = hobyIntDisplayLayout;
    this.hobyIntTv = hobyIntTv;
    this.hobyIntView = hobyIntView;
    this.horoCompatibilityContainer = horoCompatibilityContainer;
    this.horoCompatibilityImg = horoCompatibilityImg;
    this.horoContainer = horoContainer;
    this.horoScoreDisplayLayout = horoScoreDisplayLayout;
    this.leftMenuUserStatus = leftMenuUserStatus;
    this.llEquality1 = llEquality1;
    this.llEquality2 = llEquality2;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTabView = loadMoreTabView;
    this.locBadgeDetails = locBadgeDetails;
    this.locBadgeName = locBadgeName;
    this.locBadgePromoview = locBadgePromoview;
    this.locInfoDisplayLayout = locInfoDisplayLayout;
    this.locInfoTv = locInfoTv;
    this.mailOrUpgradeText = mailOrUpgradeText;
    this.mavRecycler = mavRecycler;
    this.memberalsoviewedContainer = memberalsoviewedContainer;
    this.paidpromoview = paidpromoview;
    this.profInfoDisplayLayout = profInfoDisplayLayout;
    this.profInfoTv = profInfoTv;
    this.profPic = profPic;
    this.profPromoCont = profPromoCont;
    this.profbadgeDetails = profbadgeDetails;
    this.profbadgeName = profbadgeName;
    this.profbadgePromoview = profbadgePromoview;
    this.regInfoDisplayLayout = regInfoDisplayLayout;
    this.regInfoTv = regInfoTv;
    this.sendmailOrUpgrade = sendmailOrUpgrade;
    this.shortlistedheaderPhoto = shortlistedheaderPhoto;
    this.socialBadgeDetails = socialBadgeDetails;
    this.socialBadgeName = socialBadgeName;
    this.socialBadgePromoview = socialBadgePromoview;
    this.trustBadgeDescTxt = trustBadgeDescTxt;
    this.trustBadgeLay = trustBadgeLay;
    this.tvEqualitySubTitle1 = tvEqualitySubTitle1;
    this.tvEqualitySubTitle2 = tvEqualitySubTitle2;
    this.tvEqualityTitle = tvEqualityTitle;
    this.tvMreAbtMe = tvMreAbtMe;
    this.tvMreAbtMeDet = tvMreAbtMeDet;
    this.upgradeNewFooter = upgradeNewFooter;
    this.viewHoroContainer = viewHoroContainer;
    this.viewHoroImg = viewHoroImg;
    this.viewSimilarContentBottom = viewSimilarContentBottom;
    this.viewSimilarContentTop = viewSimilarContentTop;
    this.viewSimilarLoading = viewSimilarLoading;
    this.viewSimilarParent = viewSimilarParent;
    this.viewSimilarParentTop = viewSimilarParentTop;
    this.viewprofileScroll = viewprofileScroll;
    this.vpBannerContainer = vpBannerContainer;
    this.vpBannerImg = vpBannerImg;
    this.vpBasDetailsLayout = vpBasDetailsLayout;
    this.vpBorderLayout = vpBorderLayout;
    this.vpErrMsg = vpErrMsg;
    this.vpErrTapMsg = vpErrTapMsg;
    this.vpErrorScreen = vpErrorScreen;
    this.vpMainheader = vpMainheader;
    this.vpProgressBar = vpProgressBar;
    this.vpProgressBarDaily6 = vpProgressBarDaily6;
    this.vpSecsubicons = vpSecsubicons;
    this.vpSubicons = vpSubicons;
    this.vpSubiconsContainerPaymen = vpSubiconsContainerPaymen;
    this.vpVsmAlreadyPaidUser = vpVsmAlreadyPaidUser;
    this.vpVsmAlreadyPaidUser1 = vpVsmAlreadyPaidUser1;
    this.vpVsmAlreadyPaidUser1Child1 = vpVsmAlreadyPaidUser1Child1;
    this.vpVsmAlreadyPaidUser1Child2 = vpVsmAlreadyPaidUser1Child2;
    this.vspTop = vspTop;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_profile under root. The tree is attached only when attachToRoot is true;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent route. It goes through the default component like the parent-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the new tree detached. The caller adds getRoot() to a container
    // to show it.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  public static ViewProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, not a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from R.layout.view_profile, so view should be the root
    // of a view_profile tree for the cast to hold.
    return (ViewProfileBinding)bind(component, view, R.layout.view_profile);
  }
}
