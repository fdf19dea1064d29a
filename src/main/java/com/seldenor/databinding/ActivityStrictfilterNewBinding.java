/*
 * Declares typed references to the bound views of the strict filter layout, the included toolbar
 * binding and a slot for its view model, and offers static factories that inflate that layout or
 * bind an already inflated view. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_strictfilter_new, and bind goes through ViewDataBinding.bind with the
 * same id. The concrete subclass created there fills the final fields through the constructor. The
 * view model must be set through setStrictviewmodel so the subclass can mark it dirty and schedule
 * a rebind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.viewmodel.strictfliters.StrictFilterNewViewModel;

public abstract class ActivityStrictfilterNewBinding extends ViewDataBinding {
  /**
   * Java keeps type names and variable names apart, so this LinearLayout field can be called
   * ProgressBar while the next field and the constructor still use the android.widget.ProgressBar
   * type.
   */
  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final RelativeLayout basicPrefLay;

  @NonNull
  public final TextView basicprefTitleContent;

  @NonNull
  public final TextView locTitleContent;

  @NonNull
  public final TableLayout partPrefBasDetLayout;

  @NonNull
  public final TableLayout partPrefLocDetLayout;

  @NonNull
  public final TableLayout partPrefProfDetLayout;

  @NonNull
  public final TableLayout partPrefRelDetLayout;

  @NonNull
  public final RelativeLayout profLocLay;

  @NonNull
  public final RelativeLayout profPrefLay;

  @NonNull
  public final TextView profTitleContent;

  @NonNull
  public final RelativeLayout religiousPrefLay;

  @NonNull
  public final TextView religiousTitleContent;

  @NonNull
  public final TextView strictFilterContent;

  @NonNull
  public final AppCompatTextView strictSubmitBtn;

  @NonNull
  public final LinearLayout strictSubmitLay;

  /**
   * Not a view but the binding of the included toolbar layout; the subclass forwards invalidation,
   * pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final MyToolbarNewBinding toolbar;

  /**
   * Public, but writing it directly skips the dirty flag, property notification and rebind that
   * setStrictviewmodel performs; the click handler reads it at click time, so a null value makes
   * the submit button do nothing.
   */
  public StrictFilterNewViewModel mStrictviewmodel;

  /**
   * The subclass passes 1 for _localFieldCount, the toolbar being the only observed child, and
   * supplies each view from its slot in the mapped bindings array.
   */
  public ActivityStrictfilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ProgressBar, ProgressBar ProgressBarCustom, RelativeLayout basicPrefLay,
      TextView basicprefTitleContent, TextView locTitleContent, TableLayout partPrefBasDetLayout,
      TableLayout partPrefLocDetLayout, TableLayout partPrefProfDetLayout,
      TableLayout partPrefRelDetLayout, RelativeLayout profLocLay, RelativeLayout profPrefLay,
      TextView profTitleContent, RelativeLayout religiousPrefLay, TextView religiousTitleContent,
      TextView strictFilterContent, AppCompatTextView strictSubmitBtn,
      LinearLayout strictSubmitLay, MyToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.basicPrefLay = basicPrefLay;
    this.basicprefTitleContent = basicprefTitleContent;
    this.locTitleContent = locTitleContent;
    this.partPrefBasDetLayout = partPrefBasDetLayout;
    this.partPrefLocDetLayout = partPrefLocDetLayout;
    this.partPrefProfDetLayout = partPrefProfDetLayout;
    this.partPrefRelDetLayout = partPrefRelDetLayout;
    this.profLocLay = profLocLay;
    this.profPrefLay = profPrefLay;
    this.profTitleContent = profTitleContent;
    this.religiousPrefLay = religiousPrefLay;
    this.religiousTitleContent = religiousTitleContent;
    this.strictFilterContent = strictFilterContent;
    this.strictSubmitBtn = strictSubmitBtn;
    this.strictSubmitLay = strictSubmitLay;
    this.toolbar = toolbar;
  }

  public abstract void setStrictviewmodel(@Nullable StrictFilterNewViewModel strictviewmodel);

  @Nullable
  public StrictFilterNewViewModel getStrictviewmodel() {
    return mStrictviewmodel;
  }

  /**
   * inflate(inflater, null) resolves to the two-argument overload taking an Object component, so
   * this ends in inflateInternal with root null, attachToRoot false and a null component.
   */
  @NonNull
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate path ends here or in the next overload, both fixed to the strict filter layout
   * id, so the returned binding matches that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrictfilterNewBinding>inflateInternal(inflater, R.layout.activity_strictfilter_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStrictfilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStrictfilterNewBinding>inflateInternal(inflater, R.layout.activity_strictfilter_new, null, false, component);
  }

  /**
   * For a view already inflated from this layout; bind(view, null) resolves to the deprecated
   * overload below with a null component.
   */
  public static ActivityStrictfilterNewBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStrictfilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_strictfilter_new
    // layout.
    return (ActivityStrictfilterNewBinding)bind(component, view, R.layout.activity_strictfilter_new);
  }
}
