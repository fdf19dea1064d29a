/*
 * Holds typed references to the views of the matches_tab_fragment layout plus a
 * MatchesTabViewModel slot, and offers static inflate and bind entry points that return a concrete
 * subclass. Each public overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass must fill every view field through the
 * protected constructor and supply setViewModel, while getViewModel only reads the stored field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.matches.MatchesTabViewModel;

public abstract class MatchesTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cnslHeaderContainer;

  @NonNull
  public final LinearLayout flMatchesContainer;

  @NonNull
  public final LinearLayout llMatchesContainer;

  @NonNull
  public final RecyclerView lvRVMatchTabs;

  @NonNull
  public final AppCompatTextView lvTxtMatchesCount;

  @NonNull
  public final AppCompatTextView lvTxtViewed;

  @NonNull
  public final AppCompatTextView lvTxtYetToView;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it stays null until
   * a subclass assigns it.
   */
  @Bindable
  protected MatchesTabViewModel mViewModel;

  protected MatchesTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cnslHeaderContainer,
      LinearLayout flMatchesContainer,
      LinearLayout llMatchesContainer,
      RecyclerView lvRVMatchTabs,
      AppCompatTextView lvTxtMatchesCount,
      AppCompatTextView lvTxtViewed,
      AppCompatTextView lvTxtYetToView) {
    // The superclass is set up with the component, root and local field count before the view
    // fields are assigned; the subclass resolves each view argument before calling.
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslHeaderContainer = cnslHeaderContainer;
    this.flMatchesContainer = flMatchesContainer;
    this.llMatchesContainer = llMatchesContainer;
    this.lvRVMatchTabs = lvRVMatchTabs;
    this.lvTxtMatchesCount = lvTxtMatchesCount;
    this.lvTxtViewed = lvTxtViewed;
    this.lvTxtYetToView = lvTxtYetToView;
  }

  /**
   * Left to the subclass, which decides whether storing a new view model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable MatchesTabViewModel viewModel);

  @Nullable
  public MatchesTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MatchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form is the usual entry point and always uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static MatchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates matches_tab_fragment under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<MatchesTabFragmentBinding>inflateInternal(inflater, R.layout.matches_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MatchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchesTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<MatchesTabFragmentBinding>inflateInternal(inflater, R.layout.matches_tab_fragment, null, false, component);
  }

  public static MatchesTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchesTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from matches_tab_fragment, whose id is passed to bind to
    // pick the binding class.
    return (MatchesTabFragmentBinding)bind(component, view, R.layout.matches_tab_fragment);
  }
}
