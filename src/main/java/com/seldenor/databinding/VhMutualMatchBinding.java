/*
 * Exposes six views of the vh_mutual_match layout as public final fields: an image, two
 * LinearLayouts and three TextViews. Static inflate and bind methods pass R.layout.vh_mutual_match
 * to ViewDataBinding so the data binding library builds the concrete binding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VhMutualMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final TextView tvBasicDetails;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order here fixes the argument order a subclass must use:
   * VhMutualMatchBindingImpl passes slots 5, 6, 1, 2, 3, 4 to line up with ivProfilePic through
   * tvName.
   */
  protected VhMutualMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePic,
      LinearLayout llContent,
      LinearLayout llViewAll,
      TextView tvBasicDetails,
      TextView tvMatchCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.llContent = llContent;
    this.llViewAll = llViewAll;
    this.tvBasicDetails = tvBasicDetails;
    this.tvMatchCount = tvMatchCount;
    this.tvName = tvName;
  }

  @NonNull
  public static VhMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static VhMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<VhMutualMatchBinding>inflateInternal(inflater, R.layout.vh_mutual_match, root, attachToRoot, component);
  }

  @NonNull
  public static VhMutualMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VhMutualMatchBinding>inflateInternal(inflater, R.layout.vh_mutual_match, null, false, component);
  }

  public static VhMutualMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMutualMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from vh_mutual_match; the cast assumes the library returns
    // this type for that layout id.
    return (VhMutualMatchBinding)bind(component, view, R.layout.vh_mutual_match);
  }
}
