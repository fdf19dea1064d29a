/*
 * Declares the views and view model of the hobbies intermediate layout on the data binding
 * library's ViewDataBinding. The views are a Button, two AppCompatImageViews, a TextView, a
 * RelativeLayout, a RecyclerView and a NestedScrollView. The constructor assigns the views once.
 * The view model sits in the mutable mViewmodel field, read by getViewmodel, and the abstract
 * setViewmodel is left to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.hobbies_intermedaite.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel;

public abstract class HobbiesIntermedaiteBinding extends ViewDataBinding {
  @NonNull
  public final Button SubmitBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final RelativeLayout hobbi;

  @NonNull
  public final RecyclerView hobbiesRecycleView;

  @NonNull
  public final NestedScrollView hobbiesScrollview;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Public and not final. It stays null until assigned, and no method in this class assigns it.
   */
  public HobbiesIntemediateViewModel mViewmodel;

  /**
   * Receives views already resolved by the subclass and forwards the component, root and
   * observed-field count to ViewDataBinding.
   */
  public HobbiesIntermedaiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button SubmitBtn, AppCompatImageView closeBtn, TextView headingTxt, RelativeLayout hobbi,
      RecyclerView hobbiesRecycleView, NestedScrollView hobbiesScrollview,
      AppCompatImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SubmitBtn = SubmitBtn;
    this.closeBtn = closeBtn;
    this.headingTxt = headingTxt;
    this.hobbi = hobbi;
    this.hobbiesRecycleView = hobbiesRecycleView;
    this.hobbiesScrollview = hobbiesScrollview;
    this.imgIcon = imgIcon;
  }

  @NonNull
  public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the library's default component applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hobbies_intermedaite and casts to this type, which holds only if the library maps
    // that layout to this binding.
    return (HobbiesIntermedaiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hobbies_intermedaite, root, attachToRoot, component);
  }

  @NonNull
  public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static HobbiesIntermedaiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed at null and attachment at false, so the root has no container layout
    // params.
    return (HobbiesIntermedaiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hobbies_intermedaite, null, false, component);
  }

  public static HobbiesIntermedaiteBinding bind(@NonNull View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // The view must come from hobbies_intermedaite. The layout id is passed so the library can
    // choose the binding class.
    return bind(view, null);
  }

  @Deprecated
  public static HobbiesIntermedaiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HobbiesIntermedaiteBinding)bind(component, view, R.layout.hobbies_intermedaite);
  }

  /**
   * Returns whatever was last stored in mViewmodel, possibly null.
   */
  public HobbiesIntemediateViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The concrete subclass decides how a new view model reaches the bound views. The parameter is
   * nullable.
   */
  public abstract void setViewmodel(
      @Nullable HobbiesIntemediateViewModel viewmodel);
}
