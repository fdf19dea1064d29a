/*
 * Abstract binding for the vp_secsubicons layout. It exposes ten views as public final fields and
 * holds one bindable ViewProfileViewModel. Each inflate overload without a component fetches
 * DataBindingUtil's default component and ends in inflateInternal with R.layout.vp_secsubicons.
 * bind attaches a binding to a view that was already inflated from that layout. The concrete
 * subclass builds the instance and passes the views in this constructor's parameter order, so the
 * field list and that order must change together.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpSecsubiconsBinding extends ViewDataBinding {
  @NonNull
  public final TextView conDate;

  @NonNull
  public final TextView conDesc;

  @NonNull
  public final TextView conType;

  @NonNull
  public final TextView plusmoreconversation;

  @NonNull
  public final TextView readMessageAction;

  @NonNull
  public final LinearLayout vpSubiconss;

  @NonNull
  public final TextView vpViewcmmnPendingAction;

  @NonNull
  public final TextView vpViewcmmnPrimaryAction;

  @NonNull
  public final View vpViewcmmnRequestAction;

  @NonNull
  public final TextView vpViewcmmnSecondaryAction;

  /**
   * Holds the model last passed to the subclass's setSubviewModel. It is null until one is set,
   * and getSubviewModel returns it as stored.
   */
  @Bindable
  protected ViewProfileViewModel mSubviewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the listener slots
   * for observed fields. The subclass passes 0.
   */
  protected VpSecsubiconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conDate,
      TextView conDesc,
      TextView conType,
      TextView plusmoreconversation,
      TextView readMessageAction,
      LinearLayout vpSubiconss,
      TextView vpViewcmmnPendingAction,
      TextView vpViewcmmnPrimaryAction,
      View vpViewcmmnRequestAction,
      TextView vpViewcmmnSecondaryAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conDate = conDate;
    this.conDesc = conDesc;
    this.conType = conType;
    this.plusmoreconversation = plusmoreconversation;
    this.readMessageAction = readMessageAction;
    this.vpSubiconss = vpSubiconss;
    this.vpViewcmmnPendingAction = vpViewcmmnPendingAction;
    this.vpViewcmmnPrimaryAction = vpViewcmmnPrimaryAction;
    this.vpViewcmmnRequestAction = vpViewcmmnRequestAction;
    this.vpViewcmmnSecondaryAction = vpViewcmmnSecondaryAction;
  }

  /**
   * The subclass implements this by storing the value in mSubviewModel. Callers outside the
   * binding can also reach it through setVariable.
   */
  public abstract void setSubviewModel(@Nullable ViewProfileViewModel subviewModel);

  @Nullable
  public ViewProfileViewModel getSubviewModel() {
    return mSubviewModel;
  }

  @NonNull
  public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is resolved here, before delegating, so every short overload picks up
    // whatever DataBindingUtil currently holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpSecsubiconsBinding>inflateInternal(inflater, R.layout.vp_secsubicons, root, attachToRoot, component);
  }

  @NonNull
  public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload this reaches passes a null parent and false. The view therefore gets no parent
    // layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VpSecsubiconsBinding>inflateInternal(inflater, R.layout.vp_secsubicons, null, false, component);
  }

  public static VpSecsubiconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpSecsubiconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes that
    // binding is a VpSecsubiconsBinding.
    return (VpSecsubiconsBinding)bind(component, view, R.layout.vp_secsubicons);
  }
}
