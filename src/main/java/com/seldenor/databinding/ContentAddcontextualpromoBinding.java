/*
 * Declares the binding type for the content_addcontextualpromo layout. It holds final references
 * to twelve views: two TextViews, nine LinearLayouts and one RelativeLayout. It also has one
 * bindable AddHobbiessViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id, so the caller gets whatever
 * binding the library maps to that id. Subclasses supply setViewModel, and getViewModel only reads
 * back the field they store.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddHobbiessViewModel;

public abstract class ContentAddcontextualpromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout booksLayout;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView contextualPromoTitle;

  @NonNull
  public final LinearLayout cuisineLayout;

  @NonNull
  public final LinearLayout dressLayout;

  @NonNull
  public final LinearLayout hobbiesLayout;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final LinearLayout languageFlowLayout;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final LinearLayout moviesLayout;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final LinearLayout sportsLayout;

  /**
   * Stays null until a subclass's setViewModel assigns it, and getViewModel returns exactly this
   * field.
   */
  @Bindable
  protected AddHobbiessViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it will track. Each view
   * argument is stored once, because the fields are final and cannot be reassigned later.
   */
  protected ContentAddcontextualpromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout booksLayout,
      TextView button,
      TextView contextualPromoTitle,
      LinearLayout cuisineLayout,
      LinearLayout dressLayout,
      LinearLayout hobbiesLayout,
      LinearLayout interestLayout,
      LinearLayout languageFlowLayout,
      RelativeLayout languageLayout,
      LinearLayout moviesLayout,
      LinearLayout musicLayout,
      LinearLayout sportsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booksLayout = booksLayout;
    this.button = button;
    this.contextualPromoTitle = contextualPromoTitle;
    this.cuisineLayout = cuisineLayout;
    this.dressLayout = dressLayout;
    this.hobbiesLayout = hobbiesLayout;
    this.interestLayout = interestLayout;
    this.languageFlowLayout = languageFlowLayout;
    this.languageLayout = languageLayout;
    this.moviesLayout = moviesLayout;
    this.musicLayout = musicLayout;
    this.sportsLayout = sportsLayout;
  }

  /**
   * Implementations must write the model into mViewModel, since getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable AddHobbiessViewModel viewModel);

  @Nullable
  public AddHobbiessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() gives the same result as calling the
    // four-argument overload with it directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot false and a non-null root, root only
    // supplies layout parameters. With true, the inflated view is also added to root.
    return ViewDataBinding.<ContentAddcontextualpromoBinding>inflateInternal(inflater, R.layout.content_addcontextualpromo, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAddcontextualpromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no parent layout
    // parameters and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ContentAddcontextualpromoBinding>inflateInternal(inflater, R.layout.content_addcontextualpromo, null, false, component);
  }

  public static ContentAddcontextualpromoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAddcontextualpromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from content_addcontextualpromo.
    return (ContentAddcontextualpromoBinding)bind(component, view, R.layout.content_addcontextualpromo);
  }
}
