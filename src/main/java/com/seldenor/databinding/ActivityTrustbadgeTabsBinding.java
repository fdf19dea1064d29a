/*
 * Declares the typed handle for the trust badge tabs layout. It exposes public final fields for
 * the header, tab strip, pager, progress bar and consent panel views, plus a BadgeTabsViewModel
 * slot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_trustbadge_tabs. The bind overloads wrap an existing view of that layout and
 * cast it to this type, and setViewModel is left to the subclass.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.seldenor.viewmodel.trustbadge.BadgeTabsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTrustbadgeTabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout cnslHeader;

  @NonNull
  public final RelativeLayout consentLayout;

  @NonNull
  public final TextView contenttxt;

  @NonNull
  public final TextView ctatxt;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIntermediateClose;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TabLayout tlTrustTabs;

  @NonNull
  public final AppCompatTextView tvTrustTopLbl;

  @NonNull
  public final ViewPager vpTrustBadge;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel.
   */
  public BadgeTabsViewModel mViewModel;

  /**
   * Takes twelve views in the order in which the subclass casts them from the mapped array, so
   * this parameter order and that cast list must stay in step.
   */
  public ActivityTrustbadgeTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RelativeLayout cnslHeader, RelativeLayout consentLayout,
      TextView contenttxt, TextView ctatxt, View divider, AppCompatImageView ivIntermediateClose,
      AppCompatImageView ivTopImage, ProgressBar pbLoader, TabLayout tlTrustTabs,
      AppCompatTextView tvTrustTopLbl, ViewPager vpTrustBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.cnslHeader = cnslHeader;
    this.consentLayout = consentLayout;
    this.contenttxt = contenttxt;
    this.ctatxt = ctatxt;
    this.divider = divider;
    this.ivIntermediateClose = ivIntermediateClose;
    this.ivTopImage = ivTopImage;
    this.pbLoader = pbLoader;
    this.tlTrustTabs = tlTrustTabs;
    this.tvTrustTopLbl = tvTrustTopLbl;
    this.vpTrustBadge = vpTrustBadge;
  }

  /**
   * The subclass only stores the model, so setting it schedules no rebind.
   */
  public abstract void setViewModel(@Nullable BadgeTabsViewModel viewModel);

  @Nullable
  public BadgeTabsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the result of inflateInternal; when attachToRoot is true, the new view is also added
    // to root.
    return ((ActivityTrustbadgeTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trustbadge_tabs, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityTrustbadgeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityTrustbadgeTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trustbadge_tabs, null, false, component));
  }

  public static ActivityTrustbadgeTabsBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Same as the form below with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTrustbadgeTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrustbadgeTabsBinding)bind(component, view, R.layout.activity_trustbadge_tabs);
  }
}
