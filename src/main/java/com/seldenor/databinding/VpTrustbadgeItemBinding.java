/*
 * Abstract binding for vp_trustbadge_item. It exposes seven views as public final fields: three
 * TextViews, a CardView, an ImageView and two plain Views. It also holds two bindable values, a
 * TRUSTBADGEITEM and a TrustBadgeItemModel. Their setters are abstract and left to a concrete
 * subclass, while the getters here return the protected fields as stored. Every static inflate
 * overload ends in inflateInternal with R.layout.vp_trustbadge_item, and the shorter ones fetch
 * DataBindingUtil's default component first. bind attaches a binding to a view already inflated
 * from the layout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.TRUSTBADGEITEM;
import com.seldenor.viewmodel.viewProfile.TrustBadgeItemModel;

public abstract class VpTrustbadgeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vpGetBadgeTxt;

  @NonNull
  public final CardView vpTrustBadgeCardView;

  @NonNull
  public final ImageView vpTrustBadgeImage;

  @NonNull
  public final TextView vpTrustBadgeTxt;

  @NonNull
  public final TextView vpTrustBadgeValueTxt;

  @NonNull
  public final View vpTrustView;

  @NonNull
  public final View vpTrustViewEnd;

  /**
   * Set through the subclass's setTrustBadgeResult. It is null until then, and getTrustBadgeResult
   * returns it as stored.
   */
  @Bindable
  protected TRUSTBADGEITEM mTrustBadgeResult;

  /**
   * Set through the subclass's setViewmodel. It is null until then, and getViewmodel returns it as
   * stored.
   */
  @Bindable
  protected TrustBadgeItemModel mViewmodel;

  /**
   * The parameter order is the contract with the concrete subclass, which must pass the views in
   * exactly this order. _localFieldCount sizes ViewDataBinding's listener slots for observed
   * fields.
   */
  protected VpTrustbadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vpGetBadgeTxt,
      CardView vpTrustBadgeCardView,
      ImageView vpTrustBadgeImage,
      TextView vpTrustBadgeTxt,
      TextView vpTrustBadgeValueTxt,
      View vpTrustView,
      View vpTrustViewEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpGetBadgeTxt = vpGetBadgeTxt;
    this.vpTrustBadgeCardView = vpTrustBadgeCardView;
    this.vpTrustBadgeImage = vpTrustBadgeImage;
    this.vpTrustBadgeTxt = vpTrustBadgeTxt;
    this.vpTrustBadgeValueTxt = vpTrustBadgeValueTxt;
    this.vpTrustView = vpTrustView;
    this.vpTrustViewEnd = vpTrustViewEnd;
  }

  /**
   * No subclass is shown, so anything a subclass does on this call beyond storing the value has to
   * be read from that subclass.
   */
  public abstract void setTrustBadgeResult(@Nullable TRUSTBADGEITEM trustBadgeResult);

  @Nullable
  public TRUSTBADGEITEM getTrustBadgeResult() {
    return mTrustBadgeResult;
  }

  public abstract void setViewmodel(@Nullable TrustBadgeItemModel viewmodel);

  @Nullable
  public TrustBadgeItemModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is resolved at call time, before delegating to the overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpTrustbadgeItemBinding>inflateInternal(inflater, R.layout.vp_trustbadge_item, root, attachToRoot, component);
  }

  @NonNull
  public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpTrustbadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<VpTrustbadgeItemBinding>inflateInternal(inflater, R.layout.vp_trustbadge_item, null, false, component);
  }

  public static VpTrustbadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpTrustbadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes it is
    // this class.
    return (VpTrustbadgeItemBinding)bind(component, view, R.layout.vp_trustbadge_item);
  }
}
