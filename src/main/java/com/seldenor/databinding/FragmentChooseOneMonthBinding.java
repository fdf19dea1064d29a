/*
 * Abstract data-binding holder for fragment_choose_one_month with sixteen final fields: fifteen
 * views and one nested PaymentAssistanceBinding. A subclass supplies them through the constructor.
 * The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. Every field is set once, during construction.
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

import com.seldenor.R;

public abstract class FragmentChooseOneMonthBinding extends ViewDataBinding {
  /**
   * A binding for a nested layout rather than a view, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final PaymentAssistanceBinding assistanceView;

  @NonNull
  public final LinearLayout classicBenifitsDetails;

  @NonNull
  public final LinearLayout classicPackagesBenifitsDrawable;

  @NonNull
  public final ImageView highlightleft;

  @NonNull
  public final ImageView highlightright;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutDividerBg;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView newOfferLayTxt;

  @NonNull
  public final LinearLayout paymentTitle;

  @NonNull
  public final TextView pkgName;

  @NonNull
  public final ImageView recommentImg;

  @NonNull
  public final AppCompatTextView tvActualPkgPrice;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvPayNow;

  @NonNull
  public final AppCompatTextView tvPkgContent;

  @NonNull
  public final AppCompatTextView tvPkgPrice;

  /**
   * Arguments arrive in alphabetical field order and are stored as given. A subclass that swaps
   * two of the same type, such as tvCurrency and tvPayNow, would still compile but would bind the
   * wrong views.
   */
  public FragmentChooseOneMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentAssistanceBinding assistanceView,
      LinearLayout classicBenifitsDetails, LinearLayout classicPackagesBenifitsDrawable,
      ImageView highlightleft, ImageView highlightright, View layoutDividerBg,
      LinearLayout llPriceContainer, TextView newOfferLayTxt, LinearLayout paymentTitle,
      TextView pkgName, ImageView recommentImg, AppCompatTextView tvActualPkgPrice,
      AppCompatTextView tvCurrency, AppCompatTextView tvPayNow, AppCompatTextView tvPkgContent,
      AppCompatTextView tvPkgPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistanceView = assistanceView;
    this.classicBenifitsDetails = classicBenifitsDetails;
    this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
    this.highlightleft = highlightleft;
    this.highlightright = highlightright;
    this.layoutDividerBg = layoutDividerBg;
    this.llPriceContainer = llPriceContainer;
    this.newOfferLayTxt = newOfferLayTxt;
    this.paymentTitle = paymentTitle;
    this.pkgName = pkgName;
    this.recommentImg = recommentImg;
    this.tvActualPkgPrice = tvActualPkgPrice;
    this.tvCurrency = tvCurrency;
    this.tvPayNow = tvPayNow;
    this.tvPkgContent = tvPkgContent;
    this.tvPkgPrice = tvPkgPrice;
  }

  @NonNull
  public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been set, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the views are attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentChooseOneMonthBinding>inflateInternal(inflater, R.layout.fragment_choose_one_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseOneMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false.
    return ViewDataBinding.<FragmentChooseOneMonthBinding>inflateInternal(inflater, R.layout.fragment_choose_one_month, null, false, component);
  }

  public static FragmentChooseOneMonthBinding bind(@NonNull View view) {
    // view should come from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseOneMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the result is cast to this
    // abstract type.
    return (FragmentChooseOneMonthBinding)bind(component, view, R.layout.fragment_choose_one_month);
  }
}
