/*
 * Declares typed references to the try-again views (an AppCompatButton and an AppCompatTextView)
 * on the data binding runtime, with static factories for creating a binding. The shorter inflate
 * and bind overloads forward a null component to the deprecated ones. Those pass
 * R.layout.lv_matches_try_again to ViewDataBinding, which inflates, maps and returns the concrete
 * subclass instance.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class LvMatchesTryAgainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton lvBtnTryAgain;

  @NonNull
  public final AppCompatTextView lvTxtTryAgainLbl;

  public LvMatchesTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton lvBtnTryAgain, AppCompatTextView lvTxtTryAgainLbl) {
    // The local field count is how many observable fields the runtime watches. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBtnTryAgain = lvBtnTryAgain;
    this.lvTxtTryAgainLbl = lvTxtTryAgainLbl;
  }

  @NonNull
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null selects inflate(LayoutInflater, Object), which inflates with no parent and never
    // attaches.
    return inflate(inflater, null);
  }

  @NonNull
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // This forwards to the four-argument overload with a null component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the runtime's binding for it. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<LvMatchesTryAgainBinding>inflateInternal(inflater, R.layout.lv_matches_try_again, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LvMatchesTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvMatchesTryAgainBinding>inflateInternal(inflater, R.layout.lv_matches_try_again, null, false, component);
  }

  public static LvMatchesTryAgainBinding bind(@NonNull View view) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null argument resolves to the two-argument bind below.
    return bind(view, null);
  }

  @Deprecated
  public static LvMatchesTryAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind(Object, View, int), not this method.
    // The cast relies on the runtime mapping this layout id to a LvMatchesTryAgainBinding.
    return (LvMatchesTryAgainBinding)bind(component, view, R.layout.lv_matches_try_again);
  }
}
