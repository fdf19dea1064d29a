/*
 * Abstract data-binding class for fragment_social_badge. It holds the layout's views and two
 * included bindings, for the verified badge and the next-badge set, as final fields, plus a
 * SocialBadgeViewModel variable. The static inflate and bind overloads go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind using this layout's id. The overloads
 * without a component argument pass null as the component. The concrete subclass generated for the
 * layout supplies setViewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.viewmodel.trustbadge.SocialBadgeViewModel;

public abstract class FragmentSocialBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeNextSetBinding cnslNextBadges;

  @NonNull
  public final ConstraintLayout cnslSocial;

  @NonNull
  public final AppCompatImageView ivFbLogo;

  @NonNull
  public final AppCompatTextView tvBadgeContent;

  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final BadgeVerifiedViewBinding verifiedView;

  /**
   * getViewModel returns this field, and subclass implementations of setViewModel store into it.
   */
  public SocialBadgeViewModel mViewModel;

  public FragmentSocialBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeNextSetBinding cnslNextBadges, ConstraintLayout cnslSocial, AppCompatImageView ivFbLogo,
      AppCompatTextView tvBadgeContent, AppCompatTextView tvFacebook,
      BadgeVerifiedViewBinding verifiedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslNextBadges = cnslNextBadges;
    this.cnslSocial = cnslSocial;
    this.ivFbLogo = ivFbLogo;
    this.tvBadgeContent = tvBadgeContent;
    this.tvFacebook = tvFacebook;
    this.verifiedView = verifiedView;
  }

  /**
   * In FragmentSocialBadgeBindingImpl this only stores the model, without marking anything dirty
   * or requesting a rebind.
   */
  public abstract void setViewModel(@Nullable SocialBadgeViewModel viewModel);

  @Nullable
  public SocialBadgeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Null parent and attachToRoot false, so the new root comes back detached.
    return ViewDataBinding.<FragmentSocialBadgeBinding>inflateInternal(inflater, R.layout.fragment_social_badge, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, inflation adds the new root to root; root must then be non-null.
    return ViewDataBinding.<FragmentSocialBadgeBinding>inflateInternal(inflater, R.layout.fragment_social_badge, root, attachToRoot, _bindingComponent);
  }

  public static FragmentSocialBadgeBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSocialBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding built for the given layout id, which is
    // why the result is cast.
    return (FragmentSocialBadgeBinding)bind(component, view, R.layout.fragment_social_badge);
  }
}
