/*
 * Gives typed access to the 45 views of the vh_matches_list layout, among them text views, image
 * views, linear layouts, two RecyclerViews and several plain Views. The protected constructor only
 * stores the views it receives, in a fixed parameter order. The inflate overloads fill in a null
 * parent, attachToRoot false and DataBindingUtil.getDefaultComponent() where arguments are left
 * out, then call ViewDataBinding.inflateInternal with this layout id. The bind overloads go
 * through the base class bind, which chooses the concrete subclass from the same layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VhMatchesListBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View chatDivider;

  @NonNull
  public final View cnslActionCompleted;

  @NonNull
  public final LinearLayout cnslProfileDetails;

  /**
   * Declared as a RecyclerView. This class stores only the reference, so any adapter or layout
   * manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView cnslSimilarView;

  /**
   * Declared as a TextView, so text calls apply directly.
   */
  @NonNull
  public final TextView icBgCrossFtv;

  @NonNull
  public final View icBgCrossPromo;

  @NonNull
  public final TextView icBgTickFtv;

  @NonNull
  public final View icBgTickPromo;

  @NonNull
  public final View icBgTickWhitePromo;

  @NonNull
  public final TextView icCrossFtv;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout lvImgCallPromo;

  @NonNull
  public final ImageView lvImgChat;

  /**
   * Declared as a TextView, not an ImageView, so it takes text calls rather than image calls.
   */
  @NonNull
  public final TextView lvImgMsgPromo;

  @NonNull
  public final ImageView lvImgPaidSkip;

  @NonNull
  public final ImageView lvImgProfPic;

  @NonNull
  public final ImageView lvImgReload;

  @NonNull
  public final ImageView lvImgSendEI;

  @NonNull
  public final ImageView lvImgSkip;

  @NonNull
  public final LinearLayout lvMODContainer;

  @NonNull
  public final TextView lvTxtAction;

  @NonNull
  public final TextView lvTxtActionCompleted;

  @NonNull
  public final TextView lvTxtBlur;

  @NonNull
  public final TextView lvTxtHoroPercent;

  @NonNull
  public final TextView lvTxtHoroTag;

  @NonNull
  public final TextView lvTxtLike;

  @NonNull
  public final TextView lvTxtMutualTag;

  @NonNull
  public final TextView lvTxtPhotoCount;

  /**
   * An AppCompatTextView, like lvTxtVerifyTag, so AppCompat text features are available without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView lvTxtPremiumTag;

  @NonNull
  public final TextView lvTxtProfDetails;

  @NonNull
  public final TextView lvTxtProfName;

  @NonNull
  public final TextView lvTxtRecentJoinedTag;

  @NonNull
  public final TextView lvTxtRequestPhoto;

  @NonNull
  public final TextView lvTxtShortlist;

  @NonNull
  public final TextView lvTxtTimeStamp;

  @NonNull
  public final AppCompatTextView lvTxtVerifyTag;

  /**
   * Declared as an ImageView, while chatDivider and modBottomLine are plain Views.
   */
  @NonNull
  public final ImageView matchDivider;

  @NonNull
  public final LinearLayout matchesCtrLayoutTap;

  @NonNull
  public final View modBottomLine;

  /**
   * Declared as a plain View, so callers can change visibility or background but need a cast for
   * anything more specific.
   */
  @NonNull
  public final View pbSimilarProfiles;

  @NonNull
  public final ImageView pgMatchesIcon;

  /**
   * A second RecyclerView, apart from cnslSimilarView; each one needs its own adapter from the
   * caller.
   */
  @NonNull
  public final RecyclerView rvSimilarProfiles;

  @NonNull
  public final ImageView tillIconHover;

  @NonNull
  public final TextView tvSimilarTitle;

  /**
   * The 45 views are positional, and many neighbours share a type. For example, chatDivider and
   * cnslActionCompleted are both View, and lvTxtAction through lvTxtPhotoCount are all TextView.
   * Any reordering therefore compiles but fills the wrong fields, so this order must match the
   * order used by the subclass.
   */
  protected VhMatchesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chatDivider,
      View cnslActionCompleted,
      LinearLayout cnslProfileDetails,
      RecyclerView cnslSimilarView,
      TextView icBgCrossFtv,
      View icBgCrossPromo,
      TextView icBgTickFtv,
      View icBgTickPromo,
      View icBgTickWhitePromo,
      TextView icCrossFtv,
      ImageView ivActionIcon,
      LinearLayout llAction,
      LinearLayout lvImgCallPromo,
      ImageView lvImgChat,
      TextView lvImgMsgPromo,
      ImageView lvImgPaidSkip,
      ImageView lvImgProfPic,
      ImageView lvImgReload,
      ImageView lvImgSendEI,
      ImageView lvImgSkip,
      LinearLayout lvMODContainer,
      TextView lvTxtAction,
      TextView lvTxtActionCompleted,
      TextView lvTxtBlur,
      TextView lvTxtHoroPercent,
      TextView lvTxtHoroTag,
      TextView lvTxtLike,
      TextView lvTxtMutualTag,
      TextView lvTxtPhotoCount,
      AppCompatTextView lvTxtPremiumTag,
      TextView lvTxtProfDetails,
      TextView lvTxtProfName,
      TextView lvTxtRecentJoinedTag,
      TextView lvTxtRequestPhoto,
      TextView lvTxtShortlist,
      TextView lvTxtTimeStamp,
      AppCompatTextView lvTxtVerifyTag,
      ImageView matchDivider,
      LinearLayout matchesCtrLayoutTap,
      View modBottomLine,
      View pbSimilarProfiles,
      ImageView pgMatchesIcon,
      RecyclerView rvSimilarProfiles,
      ImageView tillIconHover,
      TextView tvSimilarTitle) {
    // The base constructor runs first; the views are stored without checks afterwards, so any null
    // argument stays null despite the @NonNull field annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatDivider = chatDivider;
    this.cnslActionCompleted = cnslActionCompleted;
    this.cnslProfileDetails = cnslProfileDetails;
    this.cnslSimilarView = cnslSimilarView;
    this.icBgCrossFtv = icBgCrossFtv;
    this.icBgCrossPromo = icBgCrossPromo;
    this.icBgTickFtv = icBgTickFtv;
    this.icBgTickPromo = icBgTickPromo;
    this.icBgTickWhitePromo = icBgTickWhitePromo;
    this.icCrossFtv = icCrossFtv;
    this.ivActionIcon = ivActionIcon;
    this.llAction = llAction;
    this.lvImgCallPromo = lvImgCallPromo;
    this.lvImgChat = lvImgChat;
    this.lvImgMsgPromo = lvImgMsgPromo;
    this.lvImgPaidSkip = lvImgPaidSkip;
    this.lvImgProfPic = lvImgProfPic;
    this.lvImgReload = lvImgReload;
    this.lvImgSendEI = lvImgSendEI;
    this.lvImgSkip = lvImgSkip;
    this.lvMODContainer = lvMODContainer;
    this.lvTxtAction = lvTxtAction;
    this.lvTxtActionCompleted = lvTxtActionCompleted;
    this.lvTxtBlur = lvTxtBlur;
    this.lvTxtHoroPercent = lvTxtHoroPercent;
    this.lvTxtHoroTag = lvTxtHoroTag;
    this.lvTxtLike = lvTxtLike;
    this.lvTxtMutualTag = lvTxtMutualTag;
    this.lvTxtPhotoCount = lvTxtPhotoCount;
    this.lvTxtPremiumTag = lvTxtPremiumTag;
    this.lvTxtProfDetails = lvTxtProfDetails;
    this.lvTxtProfName = lvTxtProfName;
    this.lvTxtRecentJoinedTag = lvTxtRecentJoinedTag;
    this.lvTxtRequestPhoto = lvTxtRequestPhoto;
    this.lvTxtShortlist = lvTxtShortlist;
    this.lvTxtTimeStamp = lvTxtTimeStamp;
    this.lvTxtVerifyTag = lvTxtVerifyTag;
    this.matchDivider = matchDivider;
    this.matchesCtrLayoutTap = matchesCtrLayoutTap;
    this.modBottomLine = modBottomLine;
    this.pbSimilarProfiles = pbSimilarProfiles;
    this.pgMatchesIcon = pgMatchesIcon;
    this.rvSimilarProfiles = rvSimilarProfiles;
    this.tillIconHover = tillIconHover;
    this.tvSimilarTitle = tvSimilarTitle;
  }

  @NonNull
  public static VhMatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhMatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned. When it is false, root only supplies layout parameters for the new root.
    return ViewDataBinding.<VhMatchesListBinding>inflateInternal(inflater, R.layout.vh_matches_list, root, attachToRoot, component);
  }

  @NonNull
  public static VhMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no parent layout parameters and the caller must add it
    // to a container.
    return ViewDataBinding.<VhMatchesListBinding>inflateInternal(inflater, R.layout.vh_matches_list, null, false, component);
  }

  public static VhMatchesListBinding bind(@NonNull View view) {
    // Reuses the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMatchesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a vh_matches_list layout, because the base
    // bind resolves the binding class from that layout id.
    return (VhMatchesListBinding)bind(component, view, R.layout.vh_matches_list);
  }
}
