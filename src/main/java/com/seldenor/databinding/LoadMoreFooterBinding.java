/*
 * Declares typed references to the load-more footer views (a ProgressBar, a TextView and the
 * LinearLayout container) on top of the data binding runtime, plus static factories that create a
 * binding. The short inflate and bind paths delegate to the overloads that take a binding
 * component, passing null. Those overloads give the layout id to ViewDataBinding, which inflates
 * and maps the views and returns the concrete subclass. The fields are final and set once by the
 * constructor, which the subclass calls with views it has already located.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class LoadMoreFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreTabView;

  @NonNull
  public final LinearLayout searchFooterContainer;

  public LoadMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadMoreProgressBar, TextView loadMoreTabView,
      LinearLayout searchFooterContainer) {
    // _localFieldCount tells the runtime how many observable fields this binding tracks. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreTabView = loadMoreTabView;
    this.searchFooterContainer = searchFooterContainer;
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null argument selects the deprecated inflate(LayoutInflater, Object) overload, so the
    // footer is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // This call resolves to the four-argument overload with a null component, which keeps root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.load_more_footer and returns the binding the runtime
    // builds for it. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<LoadMoreFooterBinding>inflateInternal(inflater, R.layout.load_more_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadMoreFooterBinding>inflateInternal(inflater, R.layout.load_more_footer, null, false, component);
  }

  public static LoadMoreFooterBinding bind(@NonNull View view) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null resolves to the two-argument bind below, not to this method.
    return bind(view, null);
  }

  @Deprecated
  public static LoadMoreFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The call goes to the inherited static ViewDataBinding.bind(Object, View, int), so this is
    // not recursion. The cast relies on the runtime returning a LoadMoreFooterBinding for this
    // layout id.
    return (LoadMoreFooterBinding)bind(component, view, R.layout.load_more_footer);
  }
}
