/*
 * Declares the typed view fields and the view-model slot for the ei_accept_undo layout, and leaves
 * the binding logic to a concrete subclass that implements setEiviewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the ei_accept_undo layout id, and bind ends in
 * ViewDataBinding.bind, which chooses the concrete binding for that layout. The overloads without
 * a component argument pass null as the component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class EiAcceptUndoBinding extends ViewDataBinding {
  @NonNull
  public final TextView MailUndo;

  @NonNull
  public final TextView ViewUndo;

  @NonNull
  public final LinearLayout eiAcceptUndo;

  @NonNull
  public final TextView myEiResult;

  @NonNull
  public final TextView myEiUndo;

  @NonNull
  public final TextView myPmUndo;

  @NonNull
  public final TextView myReqUndo;

  /**
   * Holds the model last given to setEiviewModel in the shown subclass, stays null until then, and
   * is what getEiviewModel returns.
   */
  public ViewProfileViewModel mEiviewModel;

  @NonNull
  public final View toastDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  public EiAcceptUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MailUndo, TextView ViewUndo, LinearLayout eiAcceptUndo, TextView myEiResult,
      TextView myEiUndo, TextView myPmUndo, TextView myReqUndo, View toastDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MailUndo = MailUndo;
    this.ViewUndo = ViewUndo;
    this.eiAcceptUndo = eiAcceptUndo;
    this.myEiResult = myEiResult;
    this.myEiUndo = myEiUndo;
    this.myPmUndo = myPmUndo;
    this.myReqUndo = myReqUndo;
    this.toastDivider = toastDivider;
  }

  /**
   * The shown subclass stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setEiviewModel(@Nullable ViewProfileViewModel eiviewModel);

  @Nullable
  public ViewProfileViewModel getEiviewModel() {
    return mEiviewModel;
  }

  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the shared data binding state; no component is passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned binding's root is detached and gets no layout
    // parameters from a parent.
    return (EiAcceptUndoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ei_accept_undo, null, false, component);
  }

  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static EiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return (EiAcceptUndoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ei_accept_undo, root, attachToRoot, component);
  }

  public static EiAcceptUndoBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static EiAcceptUndoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ei_accept_undo, whose layout id is passed so
    // that the matching binding class is chosen.
    return (EiAcceptUndoBinding) bind(component, view, R.layout.ei_accept_undo);
  }
}
