/*
 * Declares the binding type for the row_id_proof layout, exposing a divider view and two text
 * views as final fields. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * library then returns the matching concrete subclass. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take the
 * component as an Object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class RowIdProofBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvIdProof;

  @NonNull
  public final TextView tvIdProofBold;

  protected RowIdProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      TextView tvIdProof,
      TextView tvIdProofBold) {
    // The base class receives the observable-field count; the three view references are set once
    // here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvIdProof = tvIdProof;
    this.tvIdProofBold = tvIdProofBold;
  }

  @NonNull
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result equals the four-argument call with no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIdProofBinding>inflateInternal(inflater, R.layout.row_id_proof, root, attachToRoot, component);
  }

  @NonNull
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIdProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and no attach, so the caller owns placing the returned root in a
    // container.
    return ViewDataBinding.<RowIdProofBinding>inflateInternal(inflater, R.layout.row_id_proof, null, false, component);
  }

  public static RowIdProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIdProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (RowIdProofBinding)bind(component, view, R.layout.row_id_proof);
  }
}
