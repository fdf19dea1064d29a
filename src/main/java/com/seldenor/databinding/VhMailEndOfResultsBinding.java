/*
 * Gives typed access to three views of the vh_mail_end_of_results layout: one LinearLayout and two
 * TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in the base class bind. Overloads that leave out the component use
 * DataBindingUtil.getDefaultComponent(), and overloads that leave out the parent inflate with null
 * and attachToRoot false, which returns a detached root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhMailEndOfResultsBinding extends ViewDataBinding {
  /**
   * Declared as LinearLayout, so child views and orientation can be used without a cast.
   */
  @NonNull
  public final LinearLayout rlAction1;

  @NonNull
  public final TextView tvActionContent1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional, and tvActionContent1 and tvTitle are both TextView, so swapping
   * them compiles but fills the wrong fields.
   */
  protected VhMailEndOfResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlAction1,
      TextView tvActionContent1,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAction1 = rlAction1;
    this.tvActionContent1 = tvActionContent1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhMailEndOfResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VhMailEndOfResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to root's children before the binding is
    // returned.
    return ViewDataBinding.<VhMailEndOfResultsBinding>inflateInternal(inflater, R.layout.vh_mail_end_of_results, root, attachToRoot, component);
  }

  @NonNull
  public static VhMailEndOfResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMailEndOfResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent and no parent layout parameters; the caller must attach it.
    return ViewDataBinding.<VhMailEndOfResultsBinding>inflateInternal(inflater, R.layout.vh_mail_end_of_results, null, false, component);
  }

  public static VhMailEndOfResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMailEndOfResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a vh_mail_end_of_results layout, because the base
    // bind chooses the binding class from that layout id.
    return (VhMailEndOfResultsBinding)bind(component, view, R.layout.vh_mail_end_of_results);
  }
}
