/*
 * Declares the data-binding class for the rating-bar dialog layout, exposing ten views, among them
 * the rating bar, its loaders and the UI holder, plus a slot for a RatingViewModel. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding's bind
 * with the activity_rating_bar_dialog layout id, and the library returns the concrete subclass.
 * The view model is set through the abstract setViewModel and read back through getViewModel.
 */
package com.seldenor.databinding;

import Util.SvgRatingBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.ui.ratingBar.RatingViewModel;

public abstract class ActivityRatingBarDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView emojiIV;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingBarholder;

  @NonNull
  public final ProgressBar ratingSubmitLoader;

  @NonNull
  public final RelativeLayout ratingUILoader;

  @NonNull
  public final TextView ratingbarHeader;

  @NonNull
  public final TextView ratingbarTitle;

  @NonNull
  public final TextView ratingbarbottomTitle;

  @NonNull
  public final RelativeLayout uiHolder;

  /**
   * Holds the last view model stored by a subclass's setViewModel; getViewModel returns null until
   * then.
   */
  public RatingViewModel mViewModel;

  /**
   * Stores the views the subclass has already cast from its binding array; the order of these
   * parameters, not the layout order, decides which view lands in which field.
   */
  public ActivityRatingBarDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button, ImageView emojiIV, SvgRatingBar ratingBar,
      LinearLayout ratingBarholder, ProgressBar ratingSubmitLoader, RelativeLayout ratingUILoader,
      TextView ratingbarHeader, TextView ratingbarTitle, TextView ratingbarbottomTitle,
      RelativeLayout uiHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.emojiIV = emojiIV;
    this.ratingBar = ratingBar;
    this.ratingBarholder = ratingBarholder;
    this.ratingSubmitLoader = ratingSubmitLoader;
    this.ratingUILoader = ratingUILoader;
    this.ratingbarHeader = ratingbarHeader;
    this.ratingbarTitle = ratingbarTitle;
    this.ratingbarbottomTitle = ratingbarbottomTitle;
    this.uiHolder = uiHolder;
  }

  public abstract void setViewModel(@Nullable RatingViewModel viewModel);

  @Nullable
  public RatingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated four-argument overload with a null component; a true attachToRoot
   * adds the inflated tree to root.
   */
  @NonNull
  public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityRatingBarDialogBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result to this abstract type; the object is whichever subclass
    // the library maps to this layout.
    return ViewDataBinding.<ActivityRatingBarDialogBinding>inflateInternal(inflater, R.layout.activity_rating_bar_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRatingBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRatingBarDialogBinding>inflateInternal(inflater, R.layout.activity_rating_bar_dialog, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_rating_bar_dialog layout, because the layout
   * id passed here selects the binding class.
   */
  @Deprecated
  public static ActivityRatingBarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRatingBarDialogBinding)bind(component, view, R.layout.activity_rating_bar_dialog);
  }
}
