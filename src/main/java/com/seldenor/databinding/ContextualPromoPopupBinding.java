/*
 * Declares the binding type for the contextual_promo_popup layout. It holds final references to a
 * Button, two LinearLayouts, the TextView icnInterest, five CircleImageViews and three
 * FrameLayouts. It carries two independent bindable slots, a ContextualData and a
 * ContextualPromotions. Each slot is written by an abstract setter and read back by a plain
 * getter. All inflate and bind overloads end in inflateInternal or bind with the same layout id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.seldenor.ContextualData;
import com.seldenor.ContextualPromotions;
import com.seldenor.R;

public abstract class ContextualPromoPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button contextualAction;

  @NonNull
  public final LinearLayout contextualParentView;

  @NonNull
  public final TextView icnInterest;

  @NonNull
  public final CircleImageView icnMem1;

  @NonNull
  public final CircleImageView icnMem2;

  @NonNull
  public final CircleImageView icnMem3;

  @NonNull
  public final CircleImageView icnMem4;

  @NonNull
  public final CircleImageView icnOthers;

  @NonNull
  public final FrameLayout otherView;

  @NonNull
  public final FrameLayout recentWvmpView;

  @NonNull
  public final FrameLayout recentWvmpView1;

  @NonNull
  public final LinearLayout twoImages;

  /**
   * Null until setContextual stores a value. It does not depend on mAction, so either slot can be
   * set without the other.
   */
  @Bindable
  protected ContextualData mContextual;

  /**
   * Null until setAction stores a value, and getAction returns exactly this field.
   */
  @Bindable
  protected ContextualPromotions mAction;

  /**
   * Subclasses must pass the views in exactly this order. Neighbouring parameters share types,
   * such as five CircleImageViews in a row and three FrameLayouts, so a swap would still compile
   * but store the wrong view in a field.
   */
  protected ContextualPromoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contextualAction,
      LinearLayout contextualParentView,
      TextView icnInterest,
      CircleImageView icnMem1,
      CircleImageView icnMem2,
      CircleImageView icnMem3,
      CircleImageView icnMem4,
      CircleImageView icnOthers,
      FrameLayout otherView,
      FrameLayout recentWvmpView,
      FrameLayout recentWvmpView1,
      LinearLayout twoImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextualAction = contextualAction;
    this.contextualParentView = contextualParentView;
    this.icnInterest = icnInterest;
    this.icnMem1 = icnMem1;
    this.icnMem2 = icnMem2;
    this.icnMem3 = icnMem3;
    this.icnMem4 = icnMem4;
    this.icnOthers = icnOthers;
    this.otherView = otherView;
    this.recentWvmpView = recentWvmpView;
    this.recentWvmpView1 = recentWvmpView1;
    this.twoImages = twoImages;
  }

  /**
   * Implementations must write into mContextual for getContextual to return the new value.
   */
  public abstract void setContextual(@Nullable ContextualData contextual);

  @Nullable
  public ContextualData getContextual() {
    return mContextual;
  }

  /**
   * Implementations must write into mAction for getAction to return the new value.
   */
  public abstract void setAction(@Nullable ContextualPromotions action);

  @Nullable
  public ContextualPromotions getAction() {
    return mAction;
  }

  @NonNull
  public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the inflated view is added to it.
    return ViewDataBinding.<ContextualPromoPopupBinding>inflateInternal(inflater, R.layout.contextual_promo_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextualPromoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ContextualPromoPopupBinding>inflateInternal(inflater, R.layout.contextual_promo_popup, null, false, component);
  }

  public static ContextualPromoPopupBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContextualPromoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from contextual_promo_popup.
    return (ContextualPromoPopupBinding)bind(component, view, R.layout.contextual_promo_popup);
  }
}
