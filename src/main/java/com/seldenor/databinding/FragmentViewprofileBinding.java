/*
 * Declares the typed view holder for the view-profile fragment layout. It has one final field per
 * view with an id, one per included layout's binding, and the @Bindable view model reference. A
 * subclass supplies all of these through the protected constructor and implements setViewModel.
 * The static inflate and bind methods use R.layout.fragment_viewprofile and the library's internal
 * inflate or bind calls, falling back to the default component when none is passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

/**
 * Abstract because setViewModel and the binding pass are left to a subclass; callers obtain
 * instances only from inflate or bind.
 */
public abstract class FragmentViewprofileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accptMemImg;

  @NonNull
  public final TextView accptMemViewprofileText;

  @NonNull
  public final TextView mailOrUpgradeText;

  @NonNull
  public final LinearLayout scrollToTopFAB;

  @NonNull
  public final TextView sendmailOrUpgrade;

  /**
   * Included layouts are exposed as their own binding objects rather than as views, so their inner
   * views are reached through them, for example through the fields of vpsupeimpLayout.
   */
  @NonNull
  public final VpBannerLayoutBinding vpBannerLayout;

  @NonNull
  public final VpDicsoverLayoutBinding vpDiscoverLayout;

  @NonNull
  public final TextView vpErrMsg;

  @NonNull
  public final TextView vpErrTapMsg;

  /**
   * Typed only as View, so a caller needing a specific widget API must cast.
   */
  @NonNull
  public final View vpErrorScreen;

  @NonNull
  public final VpHeaderNewBinding vpHeaderLayout;

  @NonNull
  public final VpMavLayoutBinding vpMAVLayout;

  @NonNull
  public final VpPiInfoBinding vpPIinfo;

  @NonNull
  public final VpPrfmaylikeLayoutBinding vpPMLLayout;

  @NonNull
  public final VpPpInfoNewBinding vpPPinfo;

  @NonNull
  public final VpPhotoHeaderBinding vpPhotoLayout;

  @NonNull
  public final ProgressBarBinding vpProgressBar;

  @NonNull
  public final NestedScrollView vpScroll;

  @NonNull
  public final PayProStickyBinding vpSubiconsContainerPaymen;

  @NonNull
  public final EiAcceptUndoBinding vpToastLayout;

  @NonNull
  public final ViewprofilePromoBinding vpViewProfilePromo;

  @NonNull
  public final View vpVsmAlreadyPaidUser;

  @NonNull
  public final View vpVsmAlreadyPaidUser1;

  @NonNull
  public final View vpVsmAlreadyPaidUser1Child1;

  @NonNull
  public final View vpVsmAlreadyPaidUser1Child2;

  @NonNull
  public final VpSupUnblkLayBinding vpsupUnblckLayout;

  @NonNull
  public final VpSupEipmLayBinding vpsupeimpLayout;

  @Bindable
  protected ViewProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed child slots the subclass tracks; the view-profile
   * subclass passes 14, one per included binding. The arguments arrive in this fixed order and
   * each is stored as given.
   */
  protected FragmentViewprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accptMemImg,
      TextView accptMemViewprofileText,
      TextView mailOrUpgradeText,
      LinearLayout scrollToTopFAB,
      TextView sendmailOrUpgrade,
      VpBannerLayoutBinding vpBannerLayout,
      VpDicsoverLayoutBinding vpDiscoverLayout,
      TextView vpErrMsg,
      TextView vpErrTapMsg,
      View vpErrorScreen,
      VpHeaderNewBinding vpHeaderLayout,
      VpMavLayoutBinding vpMAVLayout,
      VpPiInfoBinding vpPIinfo,
      VpPrfmaylikeLayoutBinding vpPMLLayout,
      VpPpInfoNewBinding vpPPinfo,
      VpPhotoHeaderBinding vpPhotoLayout,
      ProgressBarBinding vpProgressBar,
      NestedScrollView vpScroll,
      PayProStickyBinding vpSubiconsContainerPaymen,
      EiAcceptUndoBinding vpToastLayout,
      ViewprofilePromoBinding vpViewProfilePromo,
      View vpVsmAlreadyPaidUser,
      View vpVsmAlreadyPaidUser1,
      View vpVsmAlreadyPaidUser1Child1,
      View vpVsmAlreadyPaidUser1Child2,
      VpSupUnblkLayBinding vpsupUnblckLayout,
      VpSupEipmLayBinding vpsupeimpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accptMemImg = accptMemImg;
    this.accptMemViewprofileText = accptMemViewprofileText;
    this.mailOrUpgradeText = mailOrUpgradeText;
    this.scrollToTopFAB = scrollToTopFAB;
    this.sendmailOrUpgrade = sendmailOrUpgrade;
    this.vpBannerLayout = vpBannerLayout;
    this.vpDiscoverLayout = vpDiscoverLayout;
    this.vpErrMsg = vpErrMsg;
    this.vpErrTapMsg = vpErrTapMsg;
    this.vpErrorScreen = vpErrorScreen;
    this.vpHeaderLayout = vpHeaderLayout;
    this.vpMAVLayout = vpMAVLayout;
    this.vpPIinfo = vpPIinfo;
    this.vpPMLLayout = vpPMLLayout;
    this.vpPPinfo = vpPPinfo;
    this.vpPhotoLayout = vpPhotoLayout;
    this.vpProgressBar = vpProgressBar;
    this.vpScroll = vpScroll;
    this.vpSubiconsContainerPaymen = vpSubiconsContainerPaymen;
    this.vpToastLayout = vpToastLayout;
    this.vpViewProfilePromo = vpViewProfilePromo;
    this.vpVsmAlreadyPaidUser = vpVsmAlreadyPaidUser;
    this.vpVsmAlreadyPaidUser1 = vpVsmAlreadyPaidUser1;
    this.vpVsmAlreadyPaidUser1Child1 = vpVsmAlreadyPaidUser1Child1;
    this.vpVsmAlreadyPaidUser1Child2 = vpVsmAlreadyPaidUser1Child2;
    this.vpsupUnblckLayout = vpsupUnblckLayout;
    this.vpsupeimpLayout = vpsupeimpLayout;
  }

  /**
   * Implementations decide what else happens when the model is set, such as attaching listeners.
   */
  public abstract void setViewModel(@Nullable ViewProfileViewModel viewModel);

  /**
   * Returns whatever was last assigned, or null before any assignment.
   */
  @Nullable
  public ViewProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewprofileBinding>inflateInternal(inflater, R.layout.fragment_viewprofile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout parameters are
    // not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false directly; the non-deprecated single-argument overload relies on this.
    return ViewDataBinding.<FragmentViewprofileBinding>inflateInternal(inflater, R.layout.fragment_viewprofile, null, false, component);
  }

  public static FragmentViewprofileBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_viewprofile layout inflated with data binding; the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewprofileBinding)bind(component, view, R.layout.fragment_viewprofile);
  }
}
