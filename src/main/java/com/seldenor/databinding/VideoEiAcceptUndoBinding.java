/*
 * Declares the typed view fields and the model slot for the accept-with-undo banner layout,
 * leaving the model setter and the update logic to a subclass. Every inflate overload ends in the
 * data binding inflateInternal with this layout id, using the default binding component when none
 * is given. Both bind overloads go through the data binding bind with the same id. Callers reach
 * the model through setEiviewModel and getEiviewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VideoEiAcceptUndoBinding extends androidx.databinding.ViewDataBinding {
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

  @NonNull
  public final View toastDivider;

  @Bindable
  public ViewProfileViewModel mEiviewModel;

  /**
   * The int counts the observable fields the subclass tracks; the views arrive already located and
   * are stored as given.
   */
  public VideoEiAcceptUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setEiviewModel(@Nullable ViewProfileViewModel EiviewModel);

  @Nullable
  public ViewProfileViewModel getEiviewModel() {
    return mEiviewModel;
  }

  @NonNull
  public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells data binding which binding to build and return as this type;
    // attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<VideoEiAcceptUndoBinding>inflateInternal(inflater, R.layout.video_ei_accept_undo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoEiAcceptUndoBinding>inflateInternal(inflater, R.layout.video_ei_accept_undo, null, false, component);
  }

  public static VideoEiAcceptUndoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoEiAcceptUndoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoEiAcceptUndoBinding)bind(component, view, R.layout.video_ei_accept_undo);
  }
}
