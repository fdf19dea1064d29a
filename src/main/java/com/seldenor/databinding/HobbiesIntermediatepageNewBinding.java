/*
 * Declares the data-binding class for hobbies_intermediatepage_new, with five bound views and an
 * AddHobbiessViewModel variable; setViewModel is left to a subclass. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * non-deprecated ones first fetch DataBindingUtil's default component and pass it on.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;

public abstract class HobbiesIntermediatepageNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView contextualPromoTitle;

  @NonNull
  public final RecyclerView hobbiesInterestRv;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Read by getViewModel; it stays null until something assigns it.
   */
  public AddHobbiessViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public HobbiesIntermediatepageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView closeBtn, TextView contextualPromoTitle,
      RecyclerView hobbiesInterestRv, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeBtn = closeBtn;
    this.contextualPromoTitle = contextualPromoTitle;
    this.hobbiesInterestRv = hobbiesInterestRv;
    this.layoutBottom = layoutBottom;
  }

  public abstract void setViewModel(AddHobbiessViewModel viewModel);

  public AddHobbiessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field loads its class
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    // The default component, which may be null, becomes the component argument, so its binding
    // adapters apply to this layout.
    return inflate(inflater, ignored);
  }

  @NonNull
  @Deprecated
  public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, leaving the root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hobbies_intermediatepage_new, null, false, component);
  }

  @NonNull
  public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the field loads its class
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, ignored);
  }

  @NonNull
  @Deprecated
  public static HobbiesIntermediatepageNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hobbies_intermediatepage_new, root, attachToRoot, component);
  }

  public static HobbiesIntermediatepageNewBinding bind(@NonNull View view) {
    // reading the field loads its class
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return bind(view, ignored);
  }

  @Deprecated
  public static HobbiesIntermediatepageNewBinding bind(@NonNull View view,
      Object component) {
    // view must be the root of an already inflated hobbies_intermediatepage_new tree.
    return ViewDataBinding.bind(component, view, R.layout.hobbies_intermediatepage_new);
  }
}
