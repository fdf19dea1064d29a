/*
 * Abstract data-binding holder for fragment_choose_elite_packages that exposes ten views as final
 * fields: five LinearLayouts, three ImageViews, a TextView and an AppCompatTextView. A subclass
 * finds the views and passes them to the constructor. The static inflate and bind overloads funnel
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentChooseElitePackagesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calssicBenifitsDetails;

  @NonNull
  public final LinearLayout classicPackagesBenifitsDrawable;

  @NonNull
  public final ImageView highlightleft;

  @NonNull
  public final ImageView highlightright;

  @NonNull
  public final AppCompatTextView payctaName;

  @NonNull
  public final LinearLayout paymentTitle;

  @NonNull
  public final TextView pkgName;

  @NonNull
  public final LinearLayout pkgSelBenifits;

  @NonNull
  public final ImageView recommentImg;

  @NonNull
  public final LinearLayout subscribe;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must match each
   * argument by name. Each one is stored as given.
   */
  public FragmentChooseElitePackagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calssicBenifitsDetails,
      LinearLayout classicPackagesBenifitsDrawable, ImageView highlightleft,
      ImageView highlightright, AppCompatTextView payctaName, LinearLayout paymentTitle,
      TextView pkgName, LinearLayout pkgSelBenifits, ImageView recommentImg,
      LinearLayout subscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calssicBenifitsDetails = calssicBenifitsDetails;
    this.classicPackagesBenifitsDrawable = classicPackagesBenifitsDrawable;
    this.highlightleft = highlightleft;
    this.highlightright = highlightright;
    this.payctaName = payctaName;
    this.paymentTitle = paymentTitle;
    this.pkgName = pkgName;
    this.pkgSelBenifits = pkgSelBenifits;
    this.recommentImg = recommentImg;
    this.subscribe = subscribe;
  }

  @NonNull
  public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views go under root; otherwise a non-null root only
    // informs layout params.
    return ViewDataBinding.<FragmentChooseElitePackagesBinding>inflateInternal(inflater, R.layout.fragment_choose_elite_packages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseElitePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent.
    return ViewDataBinding.<FragmentChooseElitePackagesBinding>inflateInternal(inflater, R.layout.fragment_choose_elite_packages, null, false, component);
  }

  public static FragmentChooseElitePackagesBinding bind(@NonNull View view) {
    // view should be the root of this layout from an earlier inflation; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseElitePackagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (FragmentChooseElitePackagesBinding)bind(component, view, R.layout.fragment_choose_elite_packages);
  }
}
