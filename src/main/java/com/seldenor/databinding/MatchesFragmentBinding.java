/*
 * Wraps the matches_fragment layout, which exposes no named views, with static factories that
 * inflate the layout or attach to a tree already inflated from it. Overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class MatchesFragmentBinding extends ViewDataBinding {
  /**
   * Only the component, root view and local field count reach the base class, as there are no view
   * fields to set.
   */
  protected MatchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and added to it only when attachToRoot is true.
    return ViewDataBinding.<MatchesFragmentBinding>inflateInternal(inflater, R.layout.matches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchesFragmentBinding>inflateInternal(inflater, R.layout.matches_fragment, null, false, component);
  }

  public static MatchesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the matches_fragment id selects the binding class created for the
    // view.
    return (MatchesFragmentBinding)bind(component, view, R.layout.matches_fragment);
  }
}
