/*
 * Gives typed access to four views of the vh_matches_footer layout: a LinearLayout, a ProgressBar
 * and two TextViews. The inflate overloads default the component to
 * DataBindingUtil.getDefaultComponent() and the parent to null with attachToRoot false, then call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reach the base class
 * bind and return the concrete subclass that fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhMatchesFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cnslFooterParent;

  /**
   * Declared as ProgressBar, so progress and indeterminate state can be set directly.
   */
  @NonNull
  public final ProgressBar cnslLoader;

  @NonNull
  public final TextView lvTxtLoading;

  @NonNull
  public final TextView lvTxtTapToRetry;

  /**
   * The arguments are positional. lvTxtLoading and lvTxtTapToRetry are both TextView, so swapping
   * them compiles but crosses the fields.
   */
  protected VhMatchesFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cnslFooterParent,
      ProgressBar cnslLoader,
      TextView lvTxtLoading,
      TextView lvTxtTapToRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnslFooterParent = cnslFooterParent;
    this.cnslLoader = cnslLoader;
    this.lvTxtLoading = lvTxtLoading;
    this.lvTxtTapToRetry = lvTxtTapToRetry;
  }

  @NonNull
  public static VhMatchesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhMatchesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before this returns.
    return ViewDataBinding.<VhMatchesFooterBinding>inflateInternal(inflater, R.layout.vh_matches_footer, root, attachToRoot, component);
  }

  @NonNull
  public static VhMatchesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMatchesFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<VhMatchesFooterBinding>inflateInternal(inflater, R.layout.vh_matches_footer, null, false, component);
  }

  public static VhMatchesFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMatchesFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a vh_matches_footer layout, because the base bind
    // resolves the class by layout id.
    return (VhMatchesFooterBinding)bind(component, view, R.layout.vh_matches_footer);
  }
}
