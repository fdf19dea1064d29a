/*
 * Declares the typed view fields and factory methods for the dailyswipecard_new layout on top of
 * the data-binding library's ViewDataBinding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding's static bind. The library decides which concrete subclass to create for that
 * layout id, and the overloads cast the result or let the generic return infer it. Overloads
 * without a component argument use the default component from DataBindingUtil. The subclass
 * constructor fills every field from the views it has mapped.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

public abstract class DailyswipecardNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView bigImage;

  @NonNull
  public final TextView dailyBottomBtnTxt;

  @NonNull
  public final TextView dailyContentTxt;

  @NonNull
  public final AppCompatImageView dailyLikeSkipImg;

  @NonNull
  public final ProgressBar dailyProgressBar;

  @NonNull
  public final LinearLayout dailySwipeLay;

  @NonNull
  public final CardView dailyTimerCardLay;

  @NonNull
  public final LinearLayout dailyViewLay;

  @NonNull
  public final TextView dailyViewSkipTxt;

  @NonNull
  public final RelativeLayout dlyThreeImgLay;

  @NonNull
  public final RelativeLayout dlyTwoImgLay;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadeOneCard;

  @NonNull
  public final RelativeLayout shadeTwoCard;

  @NonNull
  public final com.seldenor.dailyswipe.SwipeStack swipeStack;

  /**
   * A nested binding for the toolbar view rather than the view itself; its children are reached
   * through its own fields.
   */
  @NonNull
  public final com.seldenor.databinding.RewardActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrLbl;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteLbl;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecLbl;

  @NonNull
  public final CircleImageView userFirstImg;

  @NonNull
  public final CircleImageView userLeftImg;

  @NonNull
  public final CircleImageView userRightImg;

  @NonNull
  public final CircleImageView userSecondImg;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The count tells the
   * base class how many observable fields to track, and the subclass passes 0. The remaining
   * arguments are stored one to one in declaration order.
   */
  public DailyswipecardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView bigImage, TextView dailyBottomBtnTxt, TextView dailyContentTxt,
      AppCompatImageView dailyLikeSkipImg, ProgressBar dailyProgressBar, LinearLayout dailySwipeLay,
      CardView dailyTimerCardLay, LinearLayout dailyViewLay, TextView dailyViewSkipTxt,
      RelativeLayout dlyThreeImgLay, RelativeLayout dlyTwoImgLay, View shadeOneCard,
      RelativeLayout shadeTwoCard, com.seldenor.dailyswipe.SwipeStack swipeStack,
      com.seldenor.databinding.RewardActivityToolbarBinding toolbar, TextView tvDot1,
      TextView tvDot2, TextView tvHr, TextView tvHrLbl, TextView tvMinute, TextView tvMinuteLbl,
      TextView tvSec, TextView tvSecLbl, CircleImageView userFirstImg, CircleImageView userLeftImg,
      CircleImageView userRightImg, CircleImageView userSecondImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.dailyBottomBtnTxt = dailyBottomBtnTxt;
    this.dailyContentTxt = dailyContentTxt;
    this.dailyLikeSkipImg = dailyLikeSkipImg;
    this.dailyProgressBar = dailyProgressBar;
    this.dailySwipeLay = dailySwipeLay;
    this.dailyTimerCardLay = dailyTimerCardLay;
    this.dailyViewLay = dailyViewLay;
    this.dailyViewSkipTxt = dailyViewSkipTxt;
    this.dlyThreeImgLay = dlyThreeImgLay;
    this.dlyTwoImgLay = dlyTwoImgLay;
    this.shadeOneCard = shadeOneCard;
    this.shadeTwoCard = shadeTwoCard;
    this.swipeStack = swipeStack;
    this.toolbar = toolbar;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvHr = tvHr;
    this.tvHrLbl = tvHrLbl;
    this.tvMinute = tvMinute;
    this.tvMinuteLbl = tvMinuteLbl;
    this.tvSec = tvSec;
    this.tvSecLbl = tvSecLbl;
    this.userFirstImg = userFirstImg;
    this.userLeftImg = userLeftImg;
    this.userRightImg = userRightImg;
    this.userSecondImg = userSecondImg;
  }

  /**
   * Delegates with the framework's default binding component.
   */
  @NonNull
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last given to DataBindingUtil.setDefaultComponent,
    // which may be null.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true, and returns the binding bound to the inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dailyswipecard_new, root, attachToRoot, component);
  }

  @NonNull
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload below, which inflates with no parent.
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dailyswipecard_new, null, false, component);
  }

  public static DailyswipecardNewBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static DailyswipecardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind helper is declared to return the
    // base ViewDataBinding type.
    return (DailyswipecardNewBinding)bind(component, view, R.layout.dailyswipecard_new);
  }
}
