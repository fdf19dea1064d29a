/*
 * Declares the typed handle for the trust badge screen layout: public final fields for six of its
 * views, a slot for a TrustBadgesViewModel, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Both bind overloads go through
 * ViewDataBinding.bind with that same id and cast the result to this type. The subclass supplies
 * setViewModel, which decides how a new view model reaches the views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustBadgesViewModel;

public abstract class ActivityTrustBadgeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeLevelImg;

  @NonNull
  public final RecyclerView badgesRecyclerview;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final ImageView mBackImag;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvBadgeTitle;

  /**
   * Written through the subclass's setViewModel and may be null; getViewModel returns it
   * unchanged.
   */
  public TrustBadgesViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the mapped binding array, and this constructor
   * only stores them.
   */
  public ActivityTrustBadgeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeLevelImg, RecyclerView badgesRecyclerview, LinearLayout llPageContainer,
      ImageView mBackImag, ProgressBar pbLoader, TextView tvBadgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLevelImg = badgeLevelImg;
    this.badgesRecyclerview = badgesRecyclerview;
    this.llPageContainer = llPageContainer;
    this.mBackImag = mBackImag;
    this.pbLoader = pbLoader;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  /**
   * The implementation stores the model in mViewModel, which is the field getViewModel returns and
   * the click handler reads.
   */
  public abstract void setViewModel(@Nullable TrustBadgesViewModel viewModel);

  @Nullable
  public TrustBadgesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_trust_badge_screen under root; when attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return ((ActivityTrustBadgeScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_screen, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument form below, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityTrustBadgeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityTrustBadgeScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trust_badge_screen, null, false, component));
  }

  public static ActivityTrustBadgeScreenBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from this layout, using the form below with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTrustBadgeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding returned for this layout id to be of this type.
    return (ActivityTrustBadgeScreenBinding)bind(component, view, R.layout.activity_trust_badge_screen);
  }
}
