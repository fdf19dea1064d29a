/*
 * Declares the typed view holder for ui_frag_mailbox_refresh_lay. It holds the nested bottom-sheet
 * binding and a progress bar. Its static inflate and bind methods let ViewDataBinding build the
 * concrete subclass, which passes the located views to this constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class UiFragMailboxRefreshLayBinding extends ViewDataBinding {
  /**
   * The binding of the included ui_bottom_sheet layout. Its views and its setClickAction are
   * reached through this field.
   */
  @NonNull
  public final UiBottomSheetBinding mbBottomLay;

  @NonNull
  public final ProgressBar mbProgressBar;

  /**
   * The subclass passes 1 as the local field count, so the base class observes the nested binding
   * as local field 0.
   */
  public UiFragMailboxRefreshLayBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, UiBottomSheetBinding mbBottomLay,
                                           ProgressBar mbProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbBottomLay = mbBottomLay;
    this.mbProgressBar = mbProgressBar;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the view is added to root. This
   * overload forwards a null component.
   */
  @NonNull
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UiFragMailboxRefreshLayBinding>inflateInternal(inflater, R.layout.ui_frag_mailbox_refresh_lay, root, attachToRoot, component);
  }

  /**
   * The call inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, so the
   * view is inflated with no parent and is not attached.
   */
  @NonNull
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static UiFragMailboxRefreshLayBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UiFragMailboxRefreshLayBinding>inflateInternal(inflater, R.layout.ui_frag_mailbox_refresh_lay, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated ui_frag_mailbox_refresh_lay. The cast to this type
   * comes from the deprecated overload.
   */
  public static UiFragMailboxRefreshLayBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UiFragMailboxRefreshLayBinding bind(@NonNull View view, Object component) {
    return (UiFragMailboxRefreshLayBinding)bind(component, view, R.layout.ui_frag_mailbox_refresh_lay);
  }
}
