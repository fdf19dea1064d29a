/*
 * Declares the binding type for the contextual_promo layout. It exposes two ImageViews, a plain
 * View and a TextView, plus a bindable PromoList slot. Every inflate and bind overload resolves to
 * inflateInternal or bind with that layout id. The subclass stores the list through setList, and
 * getList reads it back.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.contextual_promo.PromoList;

public abstract class ContextualPromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcons;

  @NonNull
  public final View promoview;

  @NonNull
  public final TextView tvText;

  /**
   * Null until a subclass's setList stores a value.
   */
  @Bindable
  protected PromoList mList;

  /**
   * promoview is typed as plain View, so callers must cast it to reach any widget-specific method.
   */
  protected ContextualPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      ImageView ivIcons,
      View promoview,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIcons = ivIcons;
    this.promoview = promoview;
    this.tvText = tvText;
  }

  /**
   * Implementations must write into mList for getList to return the new value.
   */
  public abstract void setList(@Nullable PromoList list);

  @Nullable
  public PromoList getList() {
    return mList;
  }

  @NonNull
  public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the new view is added to it.
    return ViewDataBinding.<ContextualPromoBinding>inflateInternal(inflater, R.layout.contextual_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ContextualPromoBinding>inflateInternal(inflater, R.layout.contextual_promo, null, false, component);
  }

  public static ContextualPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextualPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from contextual_promo.
    return (ContextualPromoBinding)bind(component, view, R.layout.contextual_promo);
  }
}
