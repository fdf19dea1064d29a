/*
 * Declares the data-binding class for the matches_comm_undo layout, holding eight final view
 * references on top of what ViewDataBinding provides. Because the class is abstract, its static
 * inflate and bind helpers pass the layout id to ViewDataBinding and return the concrete subclass
 * instance it builds. The non-deprecated overloads fetch DataBindingUtil's default component and
 * forward it to the deprecated overloads, which take the component as a plain Object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class MatchesCommUndoBinding extends ViewDataBinding {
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

  /**
   * Public so subclasses can call it. The three leading arguments go unchanged to ViewDataBinding,
   * and each view is stored exactly as given.
   */
  public MatchesCommUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Ends up inflating with a null root and no attachment, through the two-argument deprecated
   * overload.
   */
  @NonNull
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read and passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Equivalent to inflating with no parent, no attachment and the default component.
    return inflate(inflater, defaultComponent);
  }

  @NonNull
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, defaultComponent);
  }

  @NonNull
  @Deprecated
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and root and attachToRoot reach inflateInternal unchanged. Its
    // generic return type lets the result come back without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.matches_comm_undo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchesCommUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false;
    // component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.matches_comm_undo, null, false, component);
  }

  public static MatchesCommUndoBinding bind(@NonNull View view) {
    // The default component is read and passed on.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, defaultComponent);
  }

  @Deprecated
  public static MatchesCommUndoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the fixed layout id and casts the result. A view that
    // binds to some other binding class would make this cast throw ClassCastException.
    return (MatchesCommUndoBinding)bind(component, view, R.layout.matches_comm_undo);
  }
}
