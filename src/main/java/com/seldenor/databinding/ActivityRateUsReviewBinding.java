/*
 * Declares the data-binding class for the rate-us review layout: it exposes seven views and a
 * view-model slot, and its static factories inflate or bind that layout through ViewDataBinding
 * and return the concrete subclass the library creates. The shorter inflate and bind overloads
 * forward to the deprecated overloads with a null component, and those supply the layout id.
 * Subclasses implement setViewModel and store the value in mViewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;

public abstract class ActivityRateUsReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiIV;

  @NonNull
  public final View emojiShadowIV;

  @NonNull
  public final View feedbackemptyView;

  @NonNull
  public final TextView notNowbutton;

  @NonNull
  public final TextView ratingbarHeader;

  @NonNull
  public final TextView ratingbarbottomTitle;

  @NonNull
  public final TextView yesbutton;

  /**
   * Public and mutable; getViewModel returns whatever was last stored here, and null before any
   * view model is set.
   */
  public RatingBarDialogActivity mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding tracks.
   */
  public ActivityRateUsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiIV, View emojiShadowIV, View feedbackemptyView, TextView notNowbutton,
      TextView ratingbarHeader, TextView ratingbarbottomTitle, TextView yesbutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiIV = emojiIV;
    this.emojiShadowIV = emojiShadowIV;
    this.feedbackemptyView = feedbackemptyView;
    this.notNowbutton = notNowbutton;
    this.ratingbarHeader = ratingbarHeader;
    this.ratingbarbottomTitle = ratingbarbottomTitle;
    this.yesbutton = yesbutton;
  }

  public abstract void setViewModel(@Nullable RatingBarDialogActivity viewModel);

  @Nullable
  public RatingBarDialogActivity getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with a null component; root is handed to the inflater
   * together with attachToRoot.
   */
  @NonNull
  public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityRateUsReviewBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated views to this binding type, and the type argument casts the
    // result to this abstract class.
    return ViewDataBinding.<ActivityRateUsReviewBinding>inflateInternal(inflater, R.layout.activity_rate_us_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRateUsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateUsReviewBinding>inflateInternal(inflater, R.layout.activity_rate_us_review, null, false, component);
  }

  /**
   * view should be the root of an activity_rate_us_review layout, since the layout id passed here
   * selects which binding class is built.
   */
  @Deprecated
  public static ActivityRateUsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRateUsReviewBinding)bind(component, view, R.layout.activity_rate_us_review);
  }
}
