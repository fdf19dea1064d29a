/*
 * Holds typed references to the nine identified views of the equality-intermediate layout and
 * provides static inflate and bind methods for it. The layout declares no variables, so the class
 * exposes only views. The inflate overloads differ only in the parent they pass and whether a
 * component is given, and all of them end in inflateInternal with activity_equality_intermediate.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityEqualityIntermediateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored in the public field of the same name; the subclass supplies them
   * from its own id lookup.
   */
  protected ActivityEqualityIntermediateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibClose,
      ImageView ivBanner,
      LinearLayout llParent,
      ProgressBar pbLoader,
      RecyclerView rvQuestions,
      TextView tvContent,
      TextView tvSubContent,
      TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ivBanner = ivBanner;
    this.llParent = llParent;
    this.pbLoader = pbLoader;
    this.rvQuestions = rvQuestions;
    this.tvContent = tvContent;
    this.tvSubContent = tvSubContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate. When attachToRoot is false, root
    // only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityEqualityIntermediateBinding>inflateInternal(inflater, R.layout.activity_equality_intermediate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEqualityIntermediateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityEqualityIntermediateBinding>inflateInternal(inflater, R.layout.activity_equality_intermediate, null, false, component);
  }

  public static ActivityEqualityIntermediateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqualityIntermediateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_equality_intermediate.
    return (ActivityEqualityIntermediateBinding)bind(component, view, R.layout.activity_equality_intermediate);
  }
}
