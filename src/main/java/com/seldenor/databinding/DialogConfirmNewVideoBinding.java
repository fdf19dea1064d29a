/*
 * Declares the typed view fields for the dialog_confirm_new_video layout, a cancel text, a label
 * and a yes text, on top of ViewDataBinding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and those calls
 * produce the concrete subclass that fills these fields. The overloads without a component
 * argument pass null for it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class DialogConfirmNewVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvExitLbl;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Subclasses supply the three views already looked up. _localFieldCount is the number of
   * observable fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  public DialogConfirmNewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCancel, AppCompatTextView tvExitLbl, AppCompatTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvExitLbl = tvExitLbl;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, and returns the binding for the new root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_new_video, null, false, component);
  }

  @NonNull
  public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewDataParent, boolean attachToViewDataParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, viewDataParent, attachToViewDataParent, null);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewDataParent, boolean attachToViewDataParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_new_video, viewDataParent, attachToViewDataParent, component);
  }

  public static DialogConfirmNewVideoBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogConfirmNewVideoBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from dialog_confirm_new_video, so the binding created
    // for it is of this type.
    return (DialogConfirmNewVideoBinding)bind(component, view, R.layout.dialog_confirm_new_video);
  }
}
