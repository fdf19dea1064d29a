/*
 * Typed entry point for the en_ei_accept_undo layout. Static inflate and bind methods name that
 * layout resource and pass control to ViewDataBinding, which returns the registered
 * implementation. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated Object-component overloads. No view fields are exposed, so callers work through the
 * root view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class EnEiAcceptUndoBinding extends ViewDataBinding {
  /**
   * A zero local field count comes from the implementation, which observes no fields.
   */
  protected EnEiAcceptUndoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.en_ei_accept_undo, adds it to root only if attachToRoot is true, and
    // builds the binding for the inflated tree.
    return ViewDataBinding.<EnEiAcceptUndoBinding>inflateInternal(inflater, R.layout.en_ei_accept_undo, root, attachToRoot, component);
  }

  @NonNull
  public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnEiAcceptUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the root's layout params are not resolved against any container
    // until the caller adds it.
    return ViewDataBinding.<EnEiAcceptUndoBinding>inflateInternal(inflater, R.layout.en_ei_accept_undo, null, false, component);
  }

  public static EnEiAcceptUndoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnEiAcceptUndoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an en_ei_accept_undo layout for the cast to this type to hold.
    return (EnEiAcceptUndoBinding)bind(component, view, R.layout.en_ei_accept_undo);
  }
}
